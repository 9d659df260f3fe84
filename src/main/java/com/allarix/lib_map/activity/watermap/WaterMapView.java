/*
 * Declares the callbacks the presenter uses to return results to the map screen. Some callbacks
 * carry the downloaded lists themselves. Others, such as the shape-list and field-work callbacks,
 * pass only the project id, because by then the data has been stored locally and the screen reads
 * it from there.
 */
package com.allarix.lib_map.activity.watermap;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.response_entity.BuildingBean;
import com.allarix.lib_network.net.response_entity.ChannelBean;
import com.allarix.lib_network.net.response_entity.ProjectBuildingBean;
import com.allarix.lib_network.net.response_entity.ProjectListItem;
import com.allarix.lib_network.net.response_entity.SensorResponse;

import java.util.List;

/**
 * Describe :  绘制地图View
 */
public interface WaterMapView extends MvpView {


    /***
     * 获取建筑群列表成功
     */
    void getProjectBuildingsSuccess(List<ProjectBuildingBean> bean);

    /**
     * 获取某建筑详细信息成功
     */
    void getBuildingDetailsSuccess(BuildingBean bean);

    /***
     * 获取线面列表成功
     */
    void getShapeListSuccess(int projectId);


    /**
     * 查询项目树形目录成功
     */
    void projectShapeZtreeListSuccess(List<ChannelBean> bean, int projectId);

    /**
     * Called on the UI thread once the field-work saves have finished, so getLocalPoints can then
     * return the merged points.
     */
    void getOnlineFieldWorkPointListSuccess(int projectId);

    void getProjectListSuccess(List<ProjectListItem.ContentBean> bean);

    void getOnlineSensorPointListSuccess(List<SensorResponse> bean);
}
