/*
 * Fetches project detail, the phase tree and shape data over HTTP for the detail activity and
 * passes results to its view. Each request goes through HttpManager with a BaseObserver built on
 * the activity. Every success handler does its work inside ifViewAttached, so nothing reaches a
 * detached view. The shape refresh is a two-step chain: buildings are stored first, then
 * getShapeList stores the shapes and reports the count that ends the activity's loading dialog.
 */
package com.allarix.qqslcloudtest.activity.projectdetail;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.bean.Coor;
import com.allarix.lib_network.net.response_entity.ProjectPhazeTreeResonse;
import com.allarix.lib_network.net.response_entity.ProjectQqslDetailResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ProjectShapListResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeCoorsBean;
import com.allarix.lib_water_base.Utils.DateUtils;
import com.allarix.qqslcloudtest.activity.projectdetail.model.ProjectInfo;

import java.util.List;

class Activity_Project_Detail_Presenter extends MvpBasePresenter<Activity_Project_Detail_View> {
    private Activity activity;
    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
    /**
     * Turns each shape's coordinate list into a JSON string for storage.
     */
    private  Gson gson = new Gson();

    Activity_Project_Detail_Presenter(Activity activity) {
        this.activity = activity;
    }


    void initData(int projectId) {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslProjectDetail(projectId), new BaseObserver<ProjectQqslDetailResponse>(activity) {
            @Override
            protected void onSuccess(ProjectQqslDetailResponse response) {
                ifViewAttached(view -> {
                    // Maps the response into ProjectInfo before delivery; status is left for the
                    // activity to set.
                    view.initDataSuccess(getProjectInfo(response));
                });
            }
        });
    }


    void initPhaseTree(int projectId) {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslProjectPhaseTree(projectId), new BaseObserver<List<ProjectPhazeTreeResonse>>(activity) {
            @Override
            protected void onSuccess(List<ProjectPhazeTreeResonse> responseList) {
                ifViewAttached(view -> {
                    view.initPhaseTreeSuccess(responseList);
                });
            }
        });
    }


    /**
     * Copies response fields one to one. A start date of 0 means unset and gets placeholder text,
     * while the modified date is always formatted with the same pattern.
     */
    private ProjectInfo getProjectInfo(ProjectQqslDetailResponse response) {
        ProjectInfo projectInfo = new ProjectInfo();
        projectInfo.setProjectId(response.getId());
        projectInfo.setTreePath(response.getInstanceId());
        projectInfo.setProjectNo(response.getCode());
        projectInfo.setCoordinate(response.getCoordinate());
        projectInfo.setEarlyBase(response.getBaseInfo());
        projectInfo.setEarlyMatter(response.getBuildContent());
        projectInfo.setEarlyInvestment(response.getInvestment());
        projectInfo.setProjectProgress(response.getSchedule());
        projectInfo.setProjectType(response.getTypeC());
        projectInfo.setProjectOrigin(response.getPlanning());
        projectInfo.setDesignCompanay(response.getDesigner());
        projectInfo.setConstructionCompany(response.getBuilder());
        if (response.getStartDate() == 0) {
            projectInfo.setBuildNewTime("暂无");
        } else
            projectInfo.setBuildNewTime(DateUtils.transforTimestamp2String(response.getStartDate(), "yyyy-MM-dd HH:mm:ss"));
        projectInfo.setEditTime(DateUtils.transforTimestamp2String(response.getModifiedDate(), "yyyy-MM-dd HH:mm:ss"));
        return projectInfo;
    }

    public void getQqslShapeBuildingList(int projectId) {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslShapeBuildingList(projectId), new BaseObserver<List<ShapeBuildBean>>(activity) {
            @Override
            protected void onSuccess(List<ShapeBuildBean> list) {
                // All storing happens inside ifViewAttached, so if the view is gone nothing is
                // saved and the shape step never runs.
                ifViewAttached(view -> {
                    // An empty list skips storing but still goes on to getShapeList.
                    if (list.size() > 0) {
                        for (ShapeBuildBean buildBean : list) {
                            buildBean.setProjectId(projectId);
                            buildBean.setBuildId(buildBean.getId());
                            // Each building is saved or updated by buildId, which is copied from
                            // the server id, and its coordinate is saved or updated by a pid set
                            // to that buildId.
                            buildBean.saveOrUpdate("buildId=?", String.valueOf(buildBean.getBuildId()));
                            Coor coor = buildBean.getCoor();
                            if (coor != null) {
                                coor.setPid(buildBean.getBuildId());
                                coor.saveOrUpdate("pid=?", String.valueOf(coor.getPid()));
                            }
                        }
                    }
                    getShapeList(projectId);
                });
            }
        });

    }

    public void getShapeList(long projectId) {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslShapeList(projectId), new BaseObserver<List<ProjectShapListResponse>>(activity) {
            @Override
            protected void onSuccess(List<ProjectShapListResponse> list) {
                ifViewAttached(view -> {
                    long currentTimeMillis = System.currentTimeMillis();
                    Log.d("ProjectShapList", list.toString());
                    for (ProjectShapListResponse shape : list
                    ) {
                        // projectId is narrowed from long to int for the entity.
                        shape.setProjectId((int) projectId);
                        shape.setShapeId(shape.getId());
                        List<ShapeCoorsBean> shapeCoorsBeanList = shape.getCoordinates();
                        // Coordinates are kept as a JSON string in coorsJson, then the shape is
                        // saved or updated by matching shapeId.
                        shape.setCoorsJson(gson.toJson(shapeCoorsBeanList));
                        shape.saveOrUpdate("shapeId=?", String.valueOf(shape.getShapeId()));
                    }
                    // Elapsed time is logged in whole seconds, so 2500 ms logs as 2.
                    long delta = System.currentTimeMillis() - currentTimeMillis;
                    Log.d("设计点更新完毕---------->", delta / 1000 + "秒");
                    Log.d("设计点更新完毕---------->", "一共 " + list.size() + "个线面");
                    // Reports the shape count only, not the building count.
                    view.getShapeListSuccess(list.size());


                });
            }
        });

    }



}
