/*
 * Same wiring as RetrofitBaseUrlProvider, but the base URL is fixed by
 * BaseApplication.APP_SERVE_WARNING_URL, so the same HttpService methods go to that host instead.
 * The proxy is built once in the constructor and returned by getRetrofitServer.
 */
package com.net;

import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_network.net.InterceptorUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider {

    private static RetrofitProvider retrofitProvider;

    private Retrofit retrofit;

    private HttpService httpService;

    private RetrofitProvider() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The URL is read when the constructor runs, not per request.
        builder.baseUrl(BaseApplication.APP_SERVE_WARNING_URL);  //设置baseurl
        builder.client(getOkhttpClient());
        builder.addConverterFactory(GsonConverterFactory.create());
        retrofit = builder.build();
        httpService = retrofit.create(HttpService.class);

    }

    public HttpService getRetrofitServer() {
        return httpService;
    }


    public static RetrofitProvider getInstance() {
        if (retrofitProvider != null)
            return retrofitProvider;
        else
            return new RetrofitProvider();
    }

    /**
     * Uses the same 20-second timeouts and interceptor order as RetrofitBaseUrlProvider. Changing
     * this client does not change the other one.
     */
    private OkHttpClient getOkhttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(InterceptorUtil.HeaderInterceptor())
                .addInterceptor(InterceptorUtil.getLogIntercepter())
                .build();
    }
}
