/*
 * Callbacks the main screen implements so Main_Activity_Presenter can report finished downloads,
 * version info, the project-manager flag and uploaded points.
 */
package com.allarix.qqslcloudtest.activity.main;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.lib_water_base.manager.appinfo.AppInfo;

import java.util.List;

interface Main_Activity_View extends MvpView {
    void getGeologyJsonSuccess();

    void getBuildJsonsSuccess();

    void getVersionSuccess(AppInfo info);

    void IsProjectManagerSuccess(boolean isProjectManager);

    void uploadSuccess(List<Point> pointList);
}
