/*
 * Presenter for the enforcement map screen. Its constructor keeps the activity, creates a Gson
 * instance and initialises RxTool, and the shared Retrofit service is fetched when the presenter
 * is built. No request methods are declared.
 */
package com.hzy.map.enforcelawmap;

import android.app.Activity;

import com.amap.api.maps.MapView;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hzy.net.HttpService;
import com.hzy.net.RetrofitProvider;
import com.vondear.rxtool.RxTool;

public class EnforceLawMapPresenter extends MvpBasePresenter<EnforceLawMapView> implements MvpPresenter<EnforceLawMapView> {
    private final HttpService retrofitServer = RetrofitProvider.getInstance().getRetrofitServer();
    private MapView mMapView;
    private Activity activity;
    private Gson gson;

    public EnforceLawMapPresenter(Activity activity) {
        this.activity = activity;
        gson = new Gson();
        RxTool.init(activity);
    }
}
