/*
 * Callbacks the presenter invokes when each of its four requests succeeds; each method receives
 * the parsed response exactly as the network layer delivered it, and is only called while the view
 * is attached.
 */
package com.pelnetia.xining.activity.patrolrecord;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.CruiseWarningDetailsBean;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_network.net.response_entity.RainsResponse;
import com.allarix.lib_network.net.response_entity.WaterResponse;

import java.util.List;

interface PatrolRecordView extends MvpView {

    void getWatersSuccess(List<WaterResponse> riverResponses);

    void getRainsSuccess(List<RainsResponse> rainsResponses);

    void projectShapeListSuccess(List<ProjectShapeListBean> projectShapeListBeans);

    void getCruiseInfoSuccess(CruiseWarningDetailsBean cruiseWarningDetailsBean);
}
