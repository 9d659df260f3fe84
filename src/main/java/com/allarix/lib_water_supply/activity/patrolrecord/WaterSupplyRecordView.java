/*
 * Callback contract through which the presenter delivers a loaded project shape list to its
 * screen.
 */
package com.allarix.lib_water_supply.activity.patrolrecord;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;

import java.util.List;

interface WaterSupplyRecordView extends MvpView {
    void projectShapeListSuccess(List<ProjectShapeListBean> list);
}
