/*
 * Callbacks the presenter uses to hand each successful response to the map screen, one method per
 * request. Each is reached only through ifViewAttached, and the field-work one also through
 * runOnUiThread.
 */
package com.allarix.lib_map.activity.waterresourcesecondmap;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.SensorResponse;
import com.allarix.lib_network.net.response_entity.WaterFunctionArea;
import com.allarix.lib_network.net.response_entity.WaterOriginPlace;
import com.allarix.lib_network.net.response_entity.WaterPlaceResponse;
import com.allarix.lib_network.net.response_entity.WaterPlaceSecondResponse;
import com.allarix.lib_network.net.response_entity.WaterResourceBuildingDetailResponse;
import com.allarix.lib_network.net.response_entity.WaterResourceDetail;
import com.allarix.lib_network.net.response_entity.WaterResourceRiverSummarize;

import java.util.List;

public interface WaterResourceSecondMapView extends MvpView {

    /**
     * These eight callbacks run just before the presenter closes the loading dialog.
     */
    void getRiverDetailSuccess(WaterResourceDetail waterResourceDetail);

    void getWaterResourceSecondWaterPlaceSuccess(List<WaterPlaceSecondResponse> waterPlaceSecondResponses);

    void getWaterResourceSecondBuildingSuccess(List<WaterPlaceResponse> waterPlaceResponses);

    void getWaterResourceSecondSectionSuccess(List<WaterPlaceResponse> waterPlaceResponses);

    void getWaterResourcefunctionSuccess(List<WaterFunctionArea> waterFunctionAreas);

    void getWaterResourceBuildingDetailSuccess(WaterResourceBuildingDetailResponse waterResourceBuildingDetailResponse);

    void getWaterResourcePrimaryWaterPlaceDetailSuccess(WaterOriginPlace waterOriginPlace);

    void getRiverSummarizeSuccess(WaterResourceRiverSummarize waterResourceRiverSummarize);

    /**
     * Carries only the project id; by then the downloaded points are in the local database and can
     * be read through getLocalPoints.
     */
    void getOnlineFieldWorkPointListSuccess(int projectId);

    /**
     * Gets the sensor list as received, with no local copy.
     */
    void getOnlineSensorPointListSuccess(List<SensorResponse> response);
}
