/*
 * The callbacks through which the presenter delivers its results to the view. ScottMapPresenter
 * calls getWatersSuccess, getRainsSuccess and uploadCruiseSuccess inside ifViewAttached, so each
 * runs only while the view is attached.
 */
package com.pelnetia.xining.activity.scottMap;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_network.net.response_entity.RainsResponse;
import com.allarix.lib_network.net.response_entity.WaterResponse;

import java.util.List;

interface ScottMapView extends MvpView {
    /**
     * 获取水域
     */
    void getWatersSuccess(List<WaterResponse> watersResponse);

    /**
     * 获取雨情
     */
    void getRainsSuccess(List<RainsResponse> rainsResponses);


    /**
     * 获取 重点工程
     */
    void projectShapeListSuccess(List<ProjectShapeListBean> projectShapeListBeans);

    /**
     * 巡河上传成功
     */
    void uploadCruiseSuccess();
}
