/*
 * Runs GET requests on one shared OkHttpClient with 20-second connect and read limits. Each result
 * is delivered through a main-looper Handler, so ResultCallback methods run on the main thread.
 * The response body is read into a string on OkHttp's background thread before posting, so
 * callbacks do no network reading.
 */
package com.hzy.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 简单的 GET 请求: 在后台取回响应正文, 再回到主线程交给回调。
 */
public class OkHttpUtils {
    /**
     * One shared client lets every call reuse the same connection pool and dispatcher threads.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();
    /**
     * Bound to the main looper when the class loads, so posting works from any background thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private OkHttpUtils() {
    }

    /**
     * A reply that is not 2xx, or that fails to arrive, goes to onFailure.
     */
    public static void get(String url, final ResultCallback<String> callback) {
        Request request = new Request.Builder().url(url).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check, and a missing body becomes "". For an
                // error reply, the body text is consumed here, but only the status code and url
                // reach onFailure.
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    handler.post(() -> callback.onSuccess(body));
                } else {
                    // For example, a 404 reply gives the message "HTTP 404 " followed by the
                    // requested url.
                    IOException e = new IOException("HTTP " + response.code() + " " + url);
                    handler.post(() -> callback.onFailure(e));
                }
            }
        });
    }

    /**
     * 请求结果, 在主线程回调
     */
    public interface ResultCallback<T> {
        void onSuccess(T response);

        void onFailure(Exception e);
    }
}
