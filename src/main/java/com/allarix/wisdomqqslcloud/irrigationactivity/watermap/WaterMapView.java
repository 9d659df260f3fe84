/*
 * Callbacks that WaterMapPresenter invokes with successful response data, one per request method.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity.watermap;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.BuildingBean;
import com.allarix.lib_network.net.response_entity.ChannelBean;
import com.allarix.lib_network.net.response_entity.IrrigationInstrumentDetailResponse;
import com.allarix.lib_network.net.response_entity.IrrigationProjects;
import com.allarix.lib_network.net.response_entity.ProjectBuildingBean;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;

import java.util.List;

public interface WaterMapView extends MvpView {
    /**
     * Each method gets the payload exactly as onSuccess received it; the presenter calls none of
     * them on failure, and a list may arrive empty.
     */
    void projectShapeListSuccess(List<ProjectShapeListBean> list);
    void projectShapeZtreeListSuccess(List<ChannelBean> list);
    void getProjectBuildingsSuccess(List<ProjectBuildingBean> list);
    void getBuildingDetailsSuccess(BuildingBean data);
    void getInstrumentDetailsSuccess(IrrigationInstrumentDetailResponse data);
    void getProjectListSuccess(List<IrrigationProjects> data);
}
