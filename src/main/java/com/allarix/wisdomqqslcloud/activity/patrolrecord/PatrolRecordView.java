/*
 * Callbacks that PatrolRecordPresenter invokes, one per request type. Each is called only on a
 * successful response and only while the view is attached. It receives the bean or list exactly as
 * the observer delivered it.
 */
package com.allarix.wisdomqqslcloud.activity.patrolrecord;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.CruiseDetailsBean;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_network.net.response_entity.RainsResponse;
import com.allarix.lib_network.net.response_entity.WaterResponse;

import java.util.List;

interface PatrolRecordView extends MvpView {
    //巡查状况的详细信息
    void getCruiseInfoSuccess(CruiseDetailsBean cruiseDetailsBean);

    //项目形状列表的详细信息
    void projectShapeListSuccess(List<ProjectShapeListBean> projectShapeListBean);

    // 氺位水量数据请求成功
    void getWatersSuccess(List<WaterResponse> waters);

    // 雨雪量数据请求成功
    void getRainsSuccess(List<RainsResponse> rains);

}
