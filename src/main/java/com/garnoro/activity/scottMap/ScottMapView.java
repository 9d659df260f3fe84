/*
 * Callbacks the presenter invokes on the map screen after each successful request.
 */
package com.garnoro.activity.scottMap;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.net.responseEntity.ProjectShapeListBean;

import java.util.List;

interface ScottMapView extends MvpView {

    void projectShapeListSuccess(List<ProjectShapeListBean> data);

    void uploadCruiseSuccess();
}
