/*
 * Builds a Retrofit client for BaseApplication.BASE_URL and exposes its HttpService proxy. The
 * private constructor sets up an OkHttpClient with 20-second timeouts and the shared header and
 * logging interceptors, adds a Gson converter and creates the proxy that getRetrofitServer
 * returns. No RxJava2 call adapter is registered.
 */
package com.allarix.lib_network.net;

import com.ayvytr.okhttploginterceptor.LoggingInterceptor;
import com.allarix.lib_water_base.BaseApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 【Retrofit】
 */
public class RetrofitBaseUrlProvider {
    private Retrofit retrofit;
    private HttpService httpService;
    private static RetrofitBaseUrlProvider retrofitBaseUrlProvider;

    /**
     * 使用单例的策略初始化 Retrofit
     */
    private RetrofitBaseUrlProvider() {
        //创建Retrofit的构造器
        Retrofit.Builder builder = new Retrofit.Builder();
        //设置基地址
        builder.baseUrl(BaseApplication.BASE_URL);
        //设置自定义OkHttpClient
        builder.client(getOkhttpClient());
        //使用GsonConverterFactory来实现数据的自动转换
        builder.addConverterFactory(GsonConverterFactory.create());
        //获取到Retrofit构建后的对象
        retrofit = builder.build();
        // 获取一个服务的代理  HttpService才是用于直接与服务器接口交互的服务，retrofit只是用来给httpService提供接口代理和数据转换
        httpService = retrofit.create(HttpService.class);
    }

    /**
     * 获取Retrofit中HttpService的函数，使用它来访问具体的服务器API接口
     */
    public HttpService getRetrofitServer() {
        // Without an RxJava2 adapter, only HttpService methods whose return types Retrofit
        // supports by default can be called through this proxy.
        return httpService;
    }

    /**
     * 初始化 Retrofit
     */
    public static RetrofitBaseUrlProvider getInstance() {
        if (retrofitBaseUrlProvider != null) {
            return retrofitBaseUrlProvider;
        }
        return new RetrofitBaseUrlProvider();
    }

    /**
     * 设置OkHttp
     */
    private OkHttpClient getOkhttpClient() {
        // Every timeout here is 20 seconds, which is shorter than the 30-second connect and read
        // limits of the monitor and warning providers.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //连接超时(可选)，这里设置20秒
        builder.connectTimeout(20, TimeUnit.SECONDS);
        //读取超时(可选)，这里设置20秒
        builder.readTimeout(20, TimeUnit.SECONDS);
        //写入超时(可选)，这里设置20秒
        builder.writeTimeout(20, TimeUnit.SECONDS);
        // 添加公共参数拦截器
        builder.addInterceptor(InterceptorUtil.HeaderInterceptor());

        LoggingInterceptor log = InterceptorUtil.getLogIntercepter();
        // Interceptors run in the order they are added, so the logger sees each request after the
        // Authorization header is attached.
        builder.addInterceptor(log);
        return builder.build();
    }


}
