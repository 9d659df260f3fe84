/*
 * Defines the callbacks the presenter uses to return results to the map screen. Project lists,
 * sensors and ztree channels arrive as lists. The shape and field-work callbacks receive only the
 * project id, once the matching rows are stored in the local database.
 */
package com.allarix.lib_water_drinking.activity.drinkingwatermap;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.BuildingBean;
import com.allarix.lib_network.net.response_entity.ChannelBean;
import com.allarix.lib_network.net.response_entity.ProjectBuildingBean;
import com.allarix.lib_network.net.response_entity.ProjectListItem;
import com.allarix.lib_network.net.response_entity.SensorResponse;

import java.util.List;

public interface DrinkingWaterMapView extends MvpView {
    void getProjectListSuccess(List<ProjectListItem.ContentBean> contentBeans);
    void getShapeListSuccess(int projectId);
    void getOnlineFieldWorkPointListSuccess(int projectId);
    void getOnlineSensorPointListSuccess(List<SensorResponse> contentBeans);
    void projectShapeZtreeListSuccess(List<ChannelBean> contentBeans,int projectId);
    void getProjectBuildingsSuccess(List<ProjectBuildingBean> contentBeans);
    void getBuildingDetailsSuccess(BuildingBean contentBeans);
}
