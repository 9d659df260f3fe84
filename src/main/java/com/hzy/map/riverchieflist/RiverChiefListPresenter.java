/*
 * Presenter for the directory screen. It only stores the activity, initialises RxTool with it and
 * obtains the shared Retrofit service, and it declares no request methods.
 */
package com.hzy.map.riverchieflist;

import android.app.Activity;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hzy.net.HttpService;
import com.hzy.net.RetrofitProvider;
import com.vondear.rxtool.RxTool;

public class RiverChiefListPresenter extends MvpBasePresenter<RiverChifListView> {
    private final HttpService retrofitServer = RetrofitProvider.getInstance().getRetrofitServer();
    private Activity activity;

    public RiverChiefListPresenter(Activity activity) {
        this.activity = activity;
        RxTool.init(activity);
    }
}
