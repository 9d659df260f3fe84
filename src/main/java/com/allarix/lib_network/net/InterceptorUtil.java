/*
 * Supplies the OkHttp interceptors shared by the Retrofit providers: one stamps each request with
 * the current user's token, the other handles logging.
 */
package com.allarix.lib_network.net;

import com.ayvytr.okhttploginterceptor.LoggingInterceptor;
import com.ayvytr.okhttploginterceptor.LoggingLevel;
import com.allarix.lib_water_base.manager.UserManager;

import okhttp3.Interceptor;
import okhttp3.Request;

public class InterceptorUtil {
    /**
     * 用于在Header中添加公共参数
     */
    public static Interceptor HeaderInterceptor() {
        return chain -> {
            Request request = chain.request();
            // The token is read as each request runs, not when the interceptor is built, and
            // addHeader appends to any existing Authorization header rather than replacing it.
            request = request.newBuilder()
                    .addHeader("Authorization", UserManager.getInstance().getUser().getJwtToken())
                    .build();
            return chain.proceed(request);
        };
    }

    /**
     * 获取网络日志拦截器
     */
    public static LoggingInterceptor getLogIntercepter() {
        // Logging is off, so request headers and bodies are not written to the device log.
        return new LoggingInterceptor(LoggingLevel.NONE, LoggingInterceptor.Logger.WARN);

    }
}
