/*
 * Callback the work log detail presenter uses to deliver a loaded WorkLogDetailResponse.
 */
package com.allarix.qqslcloudtest.activity.worklogdetail;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.WorkLogDetailResponse;

interface View_Work_Log_Detail extends MvpView {
    void getMyLogsSuccess(WorkLogDetailResponse response);
}
