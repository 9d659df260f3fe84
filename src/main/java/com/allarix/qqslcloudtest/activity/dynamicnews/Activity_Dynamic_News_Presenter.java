/*
 * Fetches the news list through the shared Retrofit service and HttpManager, then hands a
 * successful result to the view.
 */
package com.allarix.qqslcloudtest.activity.dynamicnews;

import android.app.Activity;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.News;

import java.util.List;

class Activity_Dynamic_News_Presenter extends MvpBasePresenter<Activity_Dynamic_News_View> {

    private Activity activity;

    /**
     * The service is taken from the provider singleton once, when the presenter is built.
     */
    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();

    Activity_Dynamic_News_Presenter(Activity activity) {
        this.activity = activity;
    }

    void initData() {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getNews(), new BaseObserver<List<News>>(activity) {
            @Override
            protected void onSuccess(List<News> data) {
                // If the view has detached before the response arrives, the result is dropped.
                ifViewAttached(view -> view.initDataSuccess(data));
            }
        });
    }
}
