/*
 * Callback the presenter uses to hand the loaded station detail, with its coordinate string
 * already filled in, back to the screen.
 */
package com.allarix.qqslcloudtest.activity.hydrology;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.StationDetailResponse;

interface Activity_Hydrology_View extends MvpView {

    void getStationDetailsSuccess(StationDetailResponse response);
}
