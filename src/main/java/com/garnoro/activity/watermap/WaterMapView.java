/*
 * Callbacks through which WaterMapPresenter delivers each successful response; each method matches
 * one presenter request and is called only while the view is attached.
 */
package com.garnoro.activity.watermap;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.net.responseEntity.BuildingBean;
import com.net.responseEntity.ProjectBuildingBean;
import com.net.responseEntity.ProjectShapeListBean;
import com.garnoro.activity.watermap.mapEntity.ChannelBean;

import java.util.List;

public interface WaterMapView extends MvpView {
        void projectShapeListSuccess(List<ProjectShapeListBean> list);
        void getProjectBuildingsSuccess(List<ProjectBuildingBean> list);
        void getBuildingDetailsSuccess(BuildingBean bean);
        void projectShapeZtreeListSuccess(List<ChannelBean> list);
}
