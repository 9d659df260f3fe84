/*
 * Declares the three callbacks the presenter uses to deliver project detail, the phase tree
 * response, and the finished shape refresh to the activity.
 */
package com.allarix.qqslcloudtest.activity.projectdetail;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.ProjectPhazeTreeResonse;
import com.allarix.qqslcloudtest.activity.projectdetail.model.ProjectInfo;

import java.util.List;

interface Activity_Project_Detail_View extends MvpView {
    void initDataSuccess(ProjectInfo projectInfo);

    void initPhaseTreeSuccess(List<ProjectPhazeTreeResonse> responseList);

    void getShapeListSuccess(int size);
}
