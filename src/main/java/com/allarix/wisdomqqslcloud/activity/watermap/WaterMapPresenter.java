/*
 * Fetches map data for the water map screen from the irrigation HTTP service and hands each result
 * to the attached WaterMapView. Each public method builds one service request and passes it to the
 * shared HttpManager with a BaseObserver built on the stored activity. On success the observer
 * forwards the response to the matching view callback. Results reach the view only while one is
 * attached, so a response that arrives after detaching is dropped. The methods share no mutable
 * state, so they can be called in any order, and only success results reach the view through this
 * class.
 */
package com.allarix.wisdomqqslcloud.activity.watermap;

import android.app.Activity;
import android.util.Log;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitIrrigationProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.AdministrativeRegionResponse;
import com.allarix.lib_network.net.response_entity.DisasterResponse;
import com.allarix.lib_network.net.response_entity.RainsResponse;
import com.allarix.lib_network.net.response_entity.ResouceProjectResponse;
import com.allarix.lib_network.net.response_entity.RiverResponse;
import com.allarix.lib_network.net.response_entity.SensorIrrigationDetailResponse;
import com.allarix.lib_network.net.response_entity.WarningNowResponse;
import com.allarix.lib_network.net.response_entity.WaterResponse;
import com.vondear.rxtool.RxTool;

import java.util.List;

/**
 * 描述: 关于河道的所有接口.
 */
public class WaterMapPresenter extends MvpBasePresenter<WaterMapView> {

    /**
     * Passed as the context of every BaseObserver this presenter creates; it is set only in the
     * constructor.
     */
    private Activity activity;

    /**
     * Request factory taken once from the provider's singleton and reused by every request method.
     */
    private final HttpService retrofitServer;

    public WaterMapPresenter(Activity activity) {
        // The service is resolved before any request method can run, so request methods never see
        // it unset.
        retrofitServer = RetrofitIrrigationProvider.getInstance().getRetrofitServer();
        this.activity = activity;
        // Runs on every construction of the presenter, using the activity given here.
        RxTool.init(activity);
    }

    /**
     * 描述: 获取区域.
     */
    public void getAdministrativeRegion() {
        // Same pattern as every other request method: the service builds the call, HttpManager
        // runs it, and only onSuccess is overridden, so failures never reach WaterMapView from
        // here.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getAdministrativeRegion(), new BaseObserver<List<AdministrativeRegionResponse>>(activity) {
            @Override
            protected void onSuccess(List<AdministrativeRegionResponse> administrativeRegionResponses) {
                // Mosby runs this lambda only when a view is attached, so a response that arrives
                // after the screen detached is discarded rather than delivered to a stale view.
                ifViewAttached(v -> {
                    v.getAdministrativeRegionSuccess(administrativeRegionResponses);
                });
            }
        });
    }

    /**
     * 描述: 获取所有的水系信息.
     */
    public void getAllRiver() {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getAllRiver(), new BaseObserver<List<RiverResponse>>(activity) {
            @Override
            protected void onSuccess(List<RiverResponse> riverResponses) {
                ifViewAttached(v -> {
                    v.getAllRiverSuccess(riverResponses);
                });
            }
        });
    }

    /**
     * 灾害获取警报
     */
    public void getDisasterAlarmNow() {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getDisasterAlarmNow(), new BaseObserver<List<DisasterResponse>>(activity) {
            @Override
            protected void onSuccess(List<DisasterResponse> disasterResponses) {
                ifViewAttached(v -> {
                    v.getDisasterAlarmNowSuccess(disasterResponses);
                });
            }
        });
    }

    /**
     * 获取单个传感器的详细信息
     */
    public void getSensorDetail(int deviceId) {
        // The device id goes straight into the request, and the result is a single detail object
        // rather than a list.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getSensorDetail(deviceId), new BaseObserver<SensorIrrigationDetailResponse>(activity) {
            @Override
            protected void onSuccess(SensorIrrigationDetailResponse sensorIrrigationDetailResponse) {
                ifViewAttached(v -> {
                    v.getSensorDetailSuccess(sensorIrrigationDetailResponse);
                });
            }
        });
    }

    /**
     * 水系获取警报
     */
    public void getWarningNow() {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getWarningNow(), new BaseObserver<List<WarningNowResponse>>(activity) {
            @Override
            protected void onSuccess(List<WarningNowResponse> objects) {
                ifViewAttached(v -> {
                    v.getWarningNowSuccess(objects);
                });
            }
        });
    }

    /**
     * 描述: 查询全部的水位信息.
     */
    public void getWaters() {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getWaters(), new BaseObserver<List<WaterResponse>>(activity) {
            @Override
            protected void onSuccess(List<WaterResponse> objects) {
                ifViewAttached(v -> {
                    // Logs the whole list under the WaterMap tag before delivering it, as getRains
                    // also does.
                    Log.d("WaterMap", objects.toString());
                    v.getWatersSuccess(objects);
                });
            }
        });
    }

    /**
     * 描述: 获取雨量信息.
     */
    public void getRains() {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getRains(), new BaseObserver<List<RainsResponse>>(activity) {
            @Override
            protected void onSuccess(List<RainsResponse> objects) {
                ifViewAttached(v -> {
                    Log.d("WaterMap", objects.toString());
                    v.getRainsSuccess(objects);
                });
            }
        });
    }

    /**
     * 描述: 获取水工程信息.
     */
    public void getResourceProject() {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getResourceProject(), new BaseObserver<List<ResouceProjectResponse>>(activity) {
            @Override
            protected void onSuccess(List<ResouceProjectResponse> resouceProjectResponses) {
                ifViewAttached(v -> {
                    v.getResourceProjectSuccess(resouceProjectResponses);
                });
            }
        });
    }

}
