/*
 * Callback contract through which the detail presenter hands a fetched supervisor log to its
 * screen.
 */
package com.allarix.qqslcloudtest.activity.supervisorlogdetail;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.SupervisorLogDetailResponse;

interface View_Work_SuperVisor_Detail extends MvpView {
    //监理日志详情获取成功
    public void getMyLogsSuccess(SupervisorLogDetailResponse response);
}
