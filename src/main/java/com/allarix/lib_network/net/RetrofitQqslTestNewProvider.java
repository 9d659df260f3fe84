/*
 * Creates the Retrofit HttpService proxy for the "qqsl-test-new/" path of the server. The
 * constructor resolves BaseApplication.BASE_URL against "../qqsl-test-new/", uses the OkHttpClient
 * from getOkhttpClient, registers Gson for bodies and RxJava2 for Observable returns, and stores
 * the proxy read by getRetrofitServer. For example, a BASE_URL path of /a/qqsl/ gives
 * /a/qqsl-test-new/. A BASE_URL path lacking the final slash, such as /a/qqsl, would give
 * /qqsl-test-new/.
 */
package com.allarix.lib_network.net;

import com.ayvytr.okhttploginterceptor.LoggingInterceptor;
import com.allarix.lib_water_base.BaseApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 【水利工程云平台(新接口)】
 */
public class RetrofitQqslTestNewProvider {
    /**
     * Uses the "qqsl-test-new/" path of the server setting, beside BASE_URL's "qqsl/". The RxJava2 adapter
     * lets service methods return Observable as well as Call.
     */
    private HttpService httpService;
    private static RetrofitQqslTestNewProvider retrofitProvider;

    /**
     * 使用单例的策略初始化 Retrofit
     */
    private RetrofitQqslTestNewProvider() {
        //创建Retrofit的构造器
        Retrofit.Builder builder = new Retrofit.Builder();
        //设置基地址
        builder.baseUrl(HttpUrl.get(BaseApplication.BASE_URL).resolve("../qqsl-test-new/"));
        //设置自定义OkHttpClient
        builder.client(getOkhttpClient());
        //使用GsonConverterFactory来实现数据的自动转换
        builder.addConverterFactory(GsonConverterFactory.create());
        //配置RxJavaCallAdapterFactory 转化为rxjava可以识别的observable
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // 获取一个服务的代理  HttpService才是用于直接与服务器接口交互的服务，retrofit只是用来给httpService提供接口代理和数据转换
        httpService = builder.build().create(HttpService.class);
    }

    /**
     * 获取Retrofit中HttpService的函数，使用它来访问具体的服务器API接口
     */
    public HttpService getRetrofitServer() {
        // Shared by every caller of this provider, so all of them use the same base URL and the
        // same client settings.
        return httpService;
    }

    /**
     * 初始化 Retrofit
     */
    public static RetrofitQqslTestNewProvider getInstance() {
        if (retrofitProvider != null) {
            return retrofitProvider;
        }
        // With no stored provider, this builds a new one, which creates a fresh client and proxy
        // and picks up the current BASE_URL.
        return new RetrofitQqslTestNewProvider();
    }

    /**
     * 设置OkHttp
     */
    private OkHttpClient getOkhttpClient() {
        // Connect and read allow 30 seconds each, while write allows 20. A timeout fails the call,
        // and HttpManager delivers that failure to its observer's onError.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //连接超时(可选)，这里设置30秒
        builder.connectTimeout(30, TimeUnit.SECONDS);
        //读取超时(可选)，这里设置30秒
        builder.readTimeout(30, TimeUnit.SECONDS);
        //写入超时(可选)，这里设置20秒
        builder.writeTimeout(20, TimeUnit.SECONDS);
        // 添加公共参数拦截器
        builder.addInterceptor(InterceptorUtil.HeaderInterceptor());
        // 添加日志拦截器
        LoggingInterceptor logInterceptor = InterceptorUtil.getLogIntercepter();
        // Application interceptors run in the order added: the header interceptor goes first and
        // hands its request to the logger.
        builder.addInterceptor(logInterceptor);
        return builder.build();
    }


}
