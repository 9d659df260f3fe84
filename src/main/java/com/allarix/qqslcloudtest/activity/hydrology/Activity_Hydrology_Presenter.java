/*
 * Loads station details by id through the shared Retrofit service and turns the coordinates into
 * one display string. The result goes to the view only if the view is still attached. The response
 * reaches the screen through Activity_Hydrology_View.getStationDetailsSuccess.
 */
package com.allarix.qqslcloudtest.activity.hydrology;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.StationDetailResponse;

import java.text.DecimalFormat;

public class Activity_Hydrology_Presenter extends MvpBasePresenter<Activity_Hydrology_View> {

    /**
     * The service comes from the provider singleton, so all presenters share one Retrofit client.
     */
    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
    private Gson gson = new Gson();
    private Activity activity;

    Activity_Hydrology_Presenter(Activity activity) {
        this.activity = activity;
    }

    void initData(int id) {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getStationDetails(id),
                new BaseObserver<StationDetailResponse>(activity) {
                    @Override
                    protected void onSuccess(StationDetailResponse response) {
                        // Mosby runs this block only while a view is attached, so a response that
                        // arrives after the screen is gone is dropped.
                        ifViewAttached(view -> {
                            // This pattern always gives six decimals and no required integer
                            // digit, rounding half-even. For example, 30.5 becomes "30.500000" and
                            // 0.5 becomes ".500000".
                            DecimalFormat decimalFormat = new DecimalFormat("#.000000");
                            Log.d("Hydrology_Presenter", response.toString());
                            String coorStr;
                            if (response.getCoor() != null) {
                                // If lat is "30.5" and lon is "114.3", coorStr is
                                // "30.500000,114.300000". A value that is not numeric makes
                                // parseDouble throw inside this callback, and then the view is
                                // never notified.
                                coorStr = decimalFormat.format(Double.parseDouble(response.getCoor().getLat()))
                                        + "," + decimalFormat.format(Double.parseDouble(response.getCoor().getLon()));
                            } else {
                                // With no coordinate object, coorStr is set to null and the
                                // response is still sent on.
                                coorStr = null;
                            }
                            response.setCoorStr(coorStr);
                            view.getStationDetailsSuccess(response);
                        });
                    }
                });
    }
}
