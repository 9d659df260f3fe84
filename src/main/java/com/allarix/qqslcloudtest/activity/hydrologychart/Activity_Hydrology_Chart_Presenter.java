/*
 * Runs the three network requests of the chart screen and passes each successful result to the
 * attached view. Sensor details and the monitor token come from one service instance and the
 * monitoring records from a second, monitor-specific one; each call goes through HttpManager with
 * a BaseObserver tied to the activity. The presenter never chains requests itself: the view starts
 * the next call from its success callback, so a step that does not succeed ends the sequence.
 */
package com.allarix.qqslcloudtest.activity.hydrologychart;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitMonitorProvider;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.MonitorDayDateResponse;
import com.allarix.lib_network.net.response_entity.MonitorToken;
import com.allarix.lib_network.net.response_entity.SensorDetailResponse;

import java.util.List;

public class Activity_Hydrology_Chart_Presenter extends MvpBasePresenter<Activity_Hydrology_Chart_View> {

    /**
     * Serves the sensor-detail and token requests.
     */
    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
    /**
     * Serves only the monitoring-record request.
     */
    private final HttpService retrofitMonitorServer = RetrofitMonitorProvider.getInstance().getRetrofitServer();
    private Activity activity;
    private Gson gson;

    Activity_Hydrology_Chart_Presenter(Activity activity) {
        this.activity = activity;
        this.gson = new Gson();
    }

    void initData(int sensorId){
        HttpManager.getInstance().doHttpDeal(retrofitServer.getSensorDetails(sensorId), new BaseObserver<SensorDetailResponse>(activity) {
            @Override
            protected void onSuccess(SensorDetailResponse sensorDetailResponse) {
                // Mosby runs this action only while a view is attached, so a response that arrives
                // after the screen detaches is dropped.
                ifViewAttached(view -> {
                    Log.d("Hydrology_Chart", sensorDetailResponse.toString());
                    view.getSensorDetailsSuccess(sensorDetailResponse);
                });
            }
        });
    }

    void getMonitorToken(){
        HttpManager.getInstance().doHttpDeal(retrofitServer.getMonitorToken(), new BaseObserver<MonitorToken>(activity) {
            @Override
            protected void onSuccess(MonitorToken response) {
                ifViewAttached(view -> {
                    Log.d("Hydrology_Chart", "monitor token received");
                    view.getMonitorTokenSuccess(response);
                });
            }
        });
    }

    void getMonitorDayDate(String token, String noticeStr, String code){
        // Needs the token, notice string and sensor code produced by the two earlier steps.
        HttpManager.getInstance().doHttpDeal(retrofitMonitorServer.getMonitorDayDate(token, noticeStr, code), new BaseObserver<List<MonitorDayDateResponse>>(activity) {
            @Override
            protected void onSuccess(List<MonitorDayDateResponse> response) {
                ifViewAttached(view -> {
                    Log.d("Hydrology_Chart", response.toString());
                    view.getMonitorDayDateSuccess(response);
                });
            }
        });
    }
}
