/*
 * Declares the callback through which the presenter delivers a successfully loaded project shape
 * list to the screen.
 */
package com.allarix.lib_water_drinking.activity.patrolrecord;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;

import java.util.List;

interface DrinkingPatrolRecordView extends MvpView {
    void projectShapeListSuccess(List<ProjectShapeListBean> list);
}
