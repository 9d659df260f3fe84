/*
 * Success callbacks the presenter sends: a project's pipe shapes, and completion of a patrol
 * upload.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity.scottMap;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;

import java.util.List;

interface ScottMapView extends MvpView {
    void projectShapeListSuccess(List<ProjectShapeListBean> data);
    void uploadCruiseSuccess();
}
