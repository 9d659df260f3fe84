// Stands in for the ayvytr okhttploginterceptor (com.ayvytr:okhttploginterceptor, 1.x/2.x API),
// which no registry here serves.
package com.ayvytr.okhttploginterceptor;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * An OkHttp interceptor that writes each request and its response to android.util.Log, as much of
 * them as the LoggingLevel says, at the priority of the given Logger. Bodies are logged only when
 * their content type is text-like (text/*, json, xml, form); the response body is read through a
 * peek, so the caller still gets all of it.
 */
public class LoggingInterceptor implements Interceptor {

    private static final String TAG = "OkHttp";
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final long MAX_BODY_BYTES = 1024 * 1024;

    /**
     * The log priority the lines are written with.
     */
    public enum Logger {
        VERBOSE(Log.VERBOSE),
        DEBUG(Log.DEBUG),
        INFO(Log.INFO),
        WARN(Log.WARN),
        ERROR(Log.ERROR);

        private final int priority;

        Logger(int priority) {
            this.priority = priority;
        }

        void log(String message) {
            Log.println(priority, TAG, message);
        }
    }

    private final LoggingLevel level;
    private final Logger logger;

    public LoggingInterceptor(LoggingLevel level, Logger logger) {
        this.level = level;
        this.logger = logger;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == LoggingLevel.NONE) {
            return chain.proceed(request);
        }
        logRequest(request);

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.log("<-- HTTP FAILED: " + request.url() + " " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        logResponse(response, tookMs);
        return response;
    }

    private void logRequest(Request request) throws IOException {
        StringBuilder text = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (level != LoggingLevel.BASIC) {
            RequestBody body = request.body();
            if (body != null && body.contentType() != null) {
                text.append("\nContent-Type: ").append(body.contentType());
            }
            appendHeaders(text, request.headers());
            if (level == LoggingLevel.ALL && body != null) {
                if (isText(body.contentType())) {
                    Buffer buffer = new Buffer();
                    body.writeTo(buffer);
                    text.append("\n\n").append(buffer.readString(charset(body.contentType())));
                } else {
                    text.append("\n(").append(body.contentLength()).append("-byte body omitted)");
                }
            }
        }
        text.append("\n--> END ").append(request.method());
        logger.log(text.toString());
    }

    private void logResponse(Response response, long tookMs) throws IOException {
        StringBuilder text = new StringBuilder("<-- ").append(response.code());
        if (!response.message().isEmpty()) {
            text.append(' ').append(response.message());
        }
        text.append(' ').append(response.request().url()).append(" (").append(tookMs).append("ms)");
        if (level != LoggingLevel.BASIC) {
            appendHeaders(text, response.headers());
            ResponseBody body = response.body();
            if (level == LoggingLevel.ALL && body != null) {
                if (isText(body.contentType())) {
                    ResponseBody peeked = response.peekBody(MAX_BODY_BYTES);
                    text.append("\n\n").append(peeked.string());
                } else {
                    text.append("\n(").append(body.contentLength()).append("-byte body omitted)");
                }
            }
        }
        text.append("\n<-- END HTTP");
        logger.log(text.toString());
    }

    private static void appendHeaders(StringBuilder text, Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            text.append('\n').append(headers.name(i)).append(": ").append(headers.value(i));
        }
    }

    private static boolean isText(MediaType contentType) {
        if (contentType == null) {
            return false;
        }
        String subtype = contentType.subtype().toLowerCase();
        return "text".equals(contentType.type())
                || subtype.contains("json")
                || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded")
                || subtype.contains("html");
    }

    private static Charset charset(MediaType contentType) {
        Charset charset = contentType == null ? null : contentType.charset();
        return charset == null ? UTF8 : charset;
    }
}
