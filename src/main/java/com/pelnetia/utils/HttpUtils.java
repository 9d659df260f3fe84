/*
 * Sends form-encoded POST requests over HttpURLConnection and returns the body as a string.
 * submitPostData encodes the map with getRequestData, writes it, and reads the body with
 * dealResponseResult only on HTTP 200. Any other status or an IOException yields null, and the
 * connection is disconnected in finally once opened.
 */
package com.pelnetia.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 表单方式的 HTTP POST
 */
public class HttpUtils {
    private static final String TAG = "HttpUtils";

    private HttpUtils() {
    }

    /**
     * 以 application/x-www-form-urlencoded 提交参数, 返回响应正文; 请求失败或响应码不是 200 时为 null
     *
     * @param url    地址
     * @param params 表单参数
     * @param encode 参数与响应的字符编码, 如 "utf-8"
     */
    public static String submitPostData(String url, Map<String, String> params, String encode) {
        HttpURLConnection connection = null;
        try {
            // Encoding happens before connecting, so an unknown encode name raises
            // UnsupportedEncodingException, an IOException, and returns null with no connection
            // opened.
            byte[] data = getRequestData(params, encode).getBytes(encode);
            connection = (HttpURLConnection) new URL(url).openConnection();
            // 3 seconds to connect and 15 for each read; expiry raises SocketTimeoutException,
            // caught below as an IOException.
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(15000);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Byte count after encoding, e.g. {name=a b} becomes name=a+b, 8 bytes.
            connection.setRequestProperty("Content-Length", String.valueOf(data.length));
            // The output stream is closed before getResponseCode reads the response.
            try (OutputStream outputStream = connection.getOutputStream()) {
                outputStream.write(data);
            }
            // Only 200 counts as success; 201 or 204 also return null.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                try (InputStream inputStream = connection.getInputStream()) {
                    return dealResponseResult(inputStream, encode);
                }
            }
            // getResponseCode returns the code already read above, without a second request.
            Log.i(TAG, "response code " + connection.getResponseCode());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * 拼成 key1=value1&key2=value2, 键与值都按 encode 编码
     */
    private static String getRequestData(Map<String, String> params, String encode) throws UnsupportedEncodingException {
        StringBuilder stringBuilder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The ampersand goes before every pair but the first; an empty map gives an empty
            // body.
            if (stringBuilder.length() > 0) {
                stringBuilder.append('&');
            }
            stringBuilder.append(URLEncoder.encode(entry.getKey(), encode))
                    .append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), encode));
        }
        return stringBuilder.toString();
    }

    private static String dealResponseResult(InputStream inputStream, String encode) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Bytes are collected and decoded once at the end, so a multi-byte character split across
        // two reads is still decoded whole.
        byte[] data = new byte[1024];
        int len;
        while ((len = inputStream.read(data)) != -1) {
            byteArrayOutputStream.write(data, 0, len);
        }
        // Decodes with encode, whatever charset the server declares.
        return new String(byteArrayOutputStream.toByteArray(), encode);
    }
}
