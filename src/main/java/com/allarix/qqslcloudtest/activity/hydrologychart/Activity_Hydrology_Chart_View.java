/*
 * Declares the three success callbacks the presenter calls, one per request; the activity moves on
 * to the next request from within each.
 */
package com.allarix.qqslcloudtest.activity.hydrologychart;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.MonitorDayDateResponse;
import com.allarix.lib_network.net.response_entity.MonitorToken;
import com.allarix.lib_network.net.response_entity.SensorDetailResponse;

import java.util.List;

interface Activity_Hydrology_Chart_View extends MvpView {

    void getSensorDetailsSuccess(SensorDetailResponse response);

    void getMonitorTokenSuccess(MonitorToken response);

    void getMonitorDayDateSuccess(List<MonitorDayDateResponse> response);
}
