/*
 * Lists the callbacks through which WaterMapPresenter delivers each successful response, one per
 * request method. Each takes the parsed body exactly as it arrived. Failures have no callback
 * here.
 */
package com.allarix.wisdomqqslcloud.activity.watermap;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.AdministrativeRegionResponse;
import com.allarix.lib_network.net.response_entity.DisasterResponse;
import com.allarix.lib_network.net.response_entity.RainsResponse;
import com.allarix.lib_network.net.response_entity.ResouceProjectResponse;
import com.allarix.lib_network.net.response_entity.RiverResponse;
import com.allarix.lib_network.net.response_entity.SensorIrrigationDetailResponse;
import com.allarix.lib_network.net.response_entity.WarningNowResponse;
import com.allarix.lib_network.net.response_entity.WaterResponse;

import java.util.List;

/**
 * 描述: 水系的所有View
 */
public interface  WaterMapView extends MvpView {
    void getAdministrativeRegionSuccess(List<AdministrativeRegionResponse> administrativeRegionResponses);

    void getAllRiverSuccess(List<RiverResponse> riverResponses);

    void getDisasterAlarmNowSuccess(List<DisasterResponse> disasterResponses);

    /**
     * Unlike the other callbacks, this receives one object, matching the per-device request in
     * getSensorDetail.
     */
    void getSensorDetailSuccess(SensorIrrigationDetailResponse response);

    void getWarningNowSuccess(List<WarningNowResponse> objects);

    void getWatersSuccess(List<WaterResponse> objects);

    void getRainsSuccess(List<RainsResponse> objects);

    void getResourceProjectSuccess(List<ResouceProjectResponse> resouceProjectResponses);
}
