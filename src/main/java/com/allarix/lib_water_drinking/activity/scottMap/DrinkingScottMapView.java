/*
 * Callbacks the presenter invokes on the attached screen after project shapes load and after a
 * patrol upload succeeds.
 */
package com.allarix.lib_water_drinking.activity.scottMap;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;

import java.util.List;

interface DrinkingScottMapView extends MvpView {

    void projectShapeListSuccess(List<ProjectShapeListBean> projectShapeListBeans);

    void uploadCruiseSuccess();
}
