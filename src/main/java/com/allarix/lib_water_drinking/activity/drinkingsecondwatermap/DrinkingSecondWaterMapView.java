/*
 * Callbacks through which the presenter hands over each successful response. Each method matches
 * one presenter request by name and receives the decoded body as it arrived. None of the methods
 * here reports an error.
 */
package com.allarix.lib_water_drinking.activity.drinkingsecondwatermap;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.BuildingBean;
import com.allarix.lib_network.net.response_entity.ChannelBean;
import com.allarix.lib_network.net.response_entity.IrrigationInstrumentDetailResponse;
import com.allarix.lib_network.net.response_entity.IrrigationProjects;
import com.allarix.lib_network.net.response_entity.ProjectBuildingBean;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;

import java.util.List;

public interface DrinkingSecondWaterMapView extends MvpView {
    /**
     * Called with the result of projectShapeList. The other methods pair with the presenter's
     * requests in the same way.
     */
    void projectShapeListSuccess(List<ProjectShapeListBean> projectShapeListBeans);
    void getProjectListSuccess(List<IrrigationProjects> irrigationProjects);
    void projectShapeZtreeListSuccess(List<ChannelBean> channelBeans);
    void getProjectBuildingsSuccess(List<ProjectBuildingBean> projectBuildingBeans);
    void getBuildingDetailsSuccess(BuildingBean buildingBean);
    void getInstrumentDetailsSuccess(IrrigationInstrumentDetailResponse irrigationInstrumentDetailResponse);
}
