/*
 * Callbacks the presenter calls on the map screen when a shape list loads or a patrol upload
 * succeeds.
 */
package com.allarix.lib_water_supply.activity.scottMap;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;

import java.util.List;

interface WaterSupplyScottMapView extends MvpView {
    void projectShapeListSuccess(List<ProjectShapeListBean> projectShapeListBeans);
    void uploadCruiseSuccess();
}
