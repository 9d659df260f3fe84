/*
 * Callbacks the presenter calls on its attached view after each successful request: points loaded,
 * build detail loaded, cruise uploaded.
 */
package com.hzy.map.scottMap;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hzy.map.scottMap.model.BuildDetail;
import com.hzy.map.scottMap.model.BuildPoint;

import java.util.List;

interface ScottMapView extends MvpView {

    void getWaterResourceSuccess(List<BuildPoint> buildPoints);

    void getCruiseBuildDetailSuccess(BuildDetail buildDetail);

    void uploadCruiseSuccess();
}
