/*
 * The callback the presenter uses to hand a loaded check-accept record to the screen.
 */
package com.allarix.qqslcloudtest.activity.checkacceptdetail;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.ProjectAcceptDetail;

interface View_Check_Accept_Detail extends MvpView {




    void getProjectAcceptSuccess(ProjectAcceptDetail mProjectAcceptDetail);


}
