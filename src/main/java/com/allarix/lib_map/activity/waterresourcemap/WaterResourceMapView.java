/*
 * Callbacks the map presenter uses to deliver results to the screen, one for each network fetch of
 * the presenter.
 */
package com.allarix.lib_map.activity.waterresourcemap;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.SensorResponse;
import com.allarix.lib_network.net.response_entity.WaterFunctionArea;
import com.allarix.lib_network.net.response_entity.WaterOriginPlace;
import com.allarix.lib_network.net.response_entity.WaterPlaceResponse;
import com.allarix.lib_network.net.response_entity.WaterResourceBuildingDetailResponse;
import com.allarix.lib_network.net.response_entity.WaterResourceDetail;
import com.allarix.lib_network.net.response_entity.WaterResourceRiverList;
import com.allarix.lib_network.net.response_entity.WaterResourceRiverSummarize;

import java.util.List;

/**
 * Extends MvpView so that the presenter reaches these methods only through ifViewAttached, while a
 * view is attached.
 */
public interface WaterResourceMapView extends MvpView {

  /**
   * Receives the list that getRiverList fetches.
   */
  void getProjectListSuccess(List<WaterResourceRiverList> riverListData);

  void getRiverDetailSuccess(WaterResourceDetail riverDetail);

  /**
   * The three primary-place callbacks take the same list type and differ only in which one the
   * presenter calls.
   */
  void getWaterResourcePrimaryWaterPlaceSuccess(List<WaterPlaceResponse> waterPlaceResponses);

  void getWaterResourcePrimaryBuildingSuccess(List<WaterPlaceResponse> waterPlaceResponses);

  void getWaterResourcePrimarySectionSuccess(List<WaterPlaceResponse> waterPlaceResponses);

  void getWaterResourcefunctionSuccess(List<WaterFunctionArea> waterFunctionAreas);

  void getWaterResourceBuildingDetailSuccess(WaterResourceBuildingDetailResponse waterResourceBuildingDetailResponse);

  void getWaterResourcePrimaryWaterPlaceDetailSuccess(WaterOriginPlace waterOriginPlace);

  void getRiverSummarizeSuccess(WaterResourceRiverSummarize riverSummarize);

  void getOnlineSensorPointListSuccess(List<SensorResponse> sensorPointResponse);

  /**
   * Carries only the project id once the field-work sync has stored its data. The points
   * themselves come from storage, as getLocalPoints returns them.
   */
  void getOnlineFieldWorkPointListSuccess(int projectId);
}
