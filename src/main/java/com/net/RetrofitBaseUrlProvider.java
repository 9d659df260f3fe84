/*
 * Builds a Retrofit client whose base URL comes from Control's runtime configuration, and exposes
 * the HttpService proxy created from it. All wiring happens in the constructor, so a provider
 * keeps the URL that Control held at construction time.
 */
package com.net;

import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_network.net.InterceptorUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitBaseUrlProvider {

    private static RetrofitBaseUrlProvider retrofitBaseUrlProvider;

    private Retrofit retrofit;

    private HttpService httpService;

    private RetrofitBaseUrlProvider() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL that does not end in a slash, so a bad value from Control
        // fails here with an exception.
        builder.baseUrl(Control.getInstance().getHttpBaseUrl());  //设置baseurl
        builder.client(getOkhttpClient());
        builder.addConverterFactory(GsonConverterFactory.create());
        retrofit = builder.build();
        httpService = retrofit.create(HttpService.class);
    }

    public HttpService getRetrofitServer() {
        return httpService;
    }


    public static RetrofitBaseUrlProvider getInstance() {
        if (retrofitBaseUrlProvider != null)
            return retrofitBaseUrlProvider;
        else

            return new RetrofitBaseUrlProvider();
    }

    /**
     * Sets 20-second connect, read and write timeouts. The header interceptor is added before the
     * logging one, so the logged request includes the headers it added.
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
