/*
 * Callbacks a presenter invokes on the map screen under the Mosby view contract: they deliver
 * loaded water, rain and project-shape lists and report a successful cruise upload.
 */
package com.allarix.wisdomqqslcloud.activity.scottMap;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_network.net.response_entity.RainsResponse;
import com.allarix.lib_network.net.response_entity.WaterResponse;

import java.util.List;

interface ScottMapView extends MvpView {

    void getWatersSuccess(List<WaterResponse> waterResponseList);
    void getRainsSuccess(List<RainsResponse> rainsResponseList);
    void projectShapeListSuccess(List<ProjectShapeListBean> projectShapeListBeans);

    void uploadCruiseSuccess();
}
