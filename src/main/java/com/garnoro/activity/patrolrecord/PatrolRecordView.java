/*
 * Receives the loaded project shape list once the presenter's request succeeds.
 */
package com.garnoro.activity.patrolrecord;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.net.responseEntity.ProjectShapeListBean;

import java.util.List;

interface PatrolRecordView extends MvpView {
    void projectShapeListSuccess(List<ProjectShapeListBean> projectShapeListBeans);
}
