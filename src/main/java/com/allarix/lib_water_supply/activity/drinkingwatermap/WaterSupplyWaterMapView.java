/*
 * Lists the callbacks the map screen provides so the presenter can return results; several carry
 * only a project id, because the data was first written to the local database.
 */
package com.allarix.lib_water_supply.activity.drinkingwatermap;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.BuildingBean;
import com.allarix.lib_network.net.response_entity.ChannelBean;
import com.allarix.lib_network.net.response_entity.ProjectBuildingBean;
import com.allarix.lib_network.net.response_entity.ProjectListItem;
import com.allarix.lib_network.net.response_entity.SensorResponse;

import java.util.List;

public interface WaterSupplyWaterMapView extends MvpView {
    void getProjectListSuccess(List<ProjectListItem.ContentBean> list);

    /**
     * Called only after both buildings and shape lines for this project have been stored.
     */
    void getShapeListSuccess(int projectId);

    void getOnlineFieldWorkPointListSuccess(int projectId);

    void getOnlineSensorPointListSuccess(List<SensorResponse> list);

    void projectShapeZtreeListSuccess(List<ChannelBean> entity, int projectId);

    void getProjectBuildingsSuccess(List<ProjectBuildingBean> buildings);
    void getBuildingDetailsSuccess(BuildingBean building);
}
