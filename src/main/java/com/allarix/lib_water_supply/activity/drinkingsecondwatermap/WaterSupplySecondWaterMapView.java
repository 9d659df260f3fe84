/*
 * Callbacks through which the presenter hands server results to the screen, one for each request
 * method, each taking the decoded payload. Shapes, projects, channels and segment buildings arrive
 * as lists, while building and instrument details arrive as single objects. The presenter calls
 * these only on success and only while the view is attached.
 */
package com.allarix.lib_water_supply.activity.drinkingsecondwatermap;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.BuildingBean;
import com.allarix.lib_network.net.response_entity.ChannelBean;
import com.allarix.lib_network.net.response_entity.IrrigationInstrumentDetailResponse;
import com.allarix.lib_network.net.response_entity.IrrigationProjects;
import com.allarix.lib_network.net.response_entity.ProjectBuildingBean;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;

import java.util.List;

public interface WaterSupplySecondWaterMapView extends MvpView {

    void projectShapeListSuccess(List<ProjectShapeListBean> data);
    void getProjectListSuccess(List<IrrigationProjects> data);
    void projectShapeZtreeListSuccess(List<ChannelBean> data);
    void getProjectBuildingsSuccess(List<ProjectBuildingBean> data);
    void getBuildingDetailsSuccess(BuildingBean data);
    void getInstrumentDetailsSuccess(IrrigationInstrumentDetailResponse data);
}
