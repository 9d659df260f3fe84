/*
 * Callbacks through which WaterMapPresenter delivers each successful response, one per request
 * type. Each method takes the decoded response as received: a list, or a single detail object for
 * the sensor and camera lookups. No failure callback is declared, so an implementation hears
 * nothing from these methods when a request fails.
 */
package com.pelnetia.xining.activity.watermap;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.AdministrativeRegionResponse;
import com.allarix.lib_network.net.response_entity.AllSubmergeAnalyze;
import com.allarix.lib_network.net.response_entity.CameraDetailResponse;
import com.allarix.lib_network.net.response_entity.DisasterResponse;
import com.allarix.lib_network.net.response_entity.MapCamerasResponse;
import com.allarix.lib_network.net.response_entity.RainsResponse;
import com.allarix.lib_network.net.response_entity.ResouceProjectResponse;
import com.allarix.lib_network.net.response_entity.RiverResponse;
import com.allarix.lib_network.net.response_entity.SensorIrrigationDetailResponse;
import com.allarix.lib_network.net.response_entity.WarningNowResponse;
import com.allarix.lib_network.net.response_entity.WarningRainNumStationResponse;
import com.allarix.lib_network.net.response_entity.WaterResponse;

import java.util.List;

/**
 * 地图管理
 *
 */
public interface WaterMapView extends MvpView {

    void  getDisasterAlarmNowSuccess(List<DisasterResponse> disasterResponses);

    void  getWarningNowSuccess(List<WarningNowResponse> list);

    void  getWatersSuccess(List<WaterResponse> waterResponseList);

    void  getRainsSuccess(List<RainsResponse> rainsResponseList);

    void getMapCamerasSuccess(List<MapCamerasResponse> cameras);

    void getAdministrativeRegionSuccess(List<AdministrativeRegionResponse> administrativeRegionResponseList);

    void getAllRiverSuccess(List<RiverResponse> riverResponse);

    /**
     * A single object, not a list. The sensor id that was requested is not passed back with it.
     */
    void getSensorDetailSuccess(SensorIrrigationDetailResponse response);

    /**
     * The two station callbacks share an element type. Which one fires depends only on whether
     * getMesureStation or getMesureRainWaterStation made the request.
     */
    void getMesureStationSuccess(List<WarningRainNumStationResponse> list);

    void getMesureRainWaterStationSuccess(List<WarningRainNumStationResponse> list);

    /**
     * Receives one camera's details. The number used in the request is not included.
     */
    void getMCameraInfoSuccess(CameraDetailResponse cameraDetailResponse);

    void getResourceProjectSuccess(List<ResouceProjectResponse> datas);

    void getSubmergeAnalyzeSuccess(List<AllSubmergeAnalyze> datas);
}
