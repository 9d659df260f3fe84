/*
 * Builds an HttpService against the fixed BaseApplication.APP_SERVE_HZY_URL, with Gson decoding
 * and the shared header and logging interceptors. Connect and read timeouts are 30 seconds and the
 * write timeout is 20 seconds. It also registers the RxJava2 call adapter, so interface methods
 * could return RxJava types. The current HttpService methods all return Call, which Retrofit's
 * built-in adapter serves.
 */
package com.hzy.net;

import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_network.net.InterceptorUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHzyProvider {
    private static RetrofitHzyProvider retrofitProvider;

    private HttpService httpService;


    private RetrofitHzyProvider(){
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(BaseApplication.APP_SERVE_HZY_URL);
        builder.client(getOkhttpClient());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        Retrofit retrofit = builder.build();
        httpService = retrofit.create(HttpService.class);

    }
    public HttpService getRetrofitServer(){
        return httpService;
    }

    /**
     * Returns the stored instance when one is set; otherwise it constructs a new provider with its
     * own client.
     */
    public static RetrofitHzyProvider getInstance(){
        if(retrofitProvider != null){
            return retrofitProvider;
        }else {
            return new RetrofitHzyProvider();
        }
    }
    private OkHttpClient getOkhttpClient(){
        return new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(InterceptorUtil.HeaderInterceptor())
                .addInterceptor(InterceptorUtil.getLogIntercepter()).build();
    }



}
