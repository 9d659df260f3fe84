/*
 * A LitePal model grouping the field work points of one project and device: a local id, an online
 * id, the project id, the device MAC text and the point list.
 */
package com.allarix.lib_network.net.response_entity.fieldworkpoint;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * The field work points of one project and device, stored on the device.
 */
public class FieldWorkPointResponse extends LitePalSupport {
    private int id;
    /**
     * onlineId is kept apart from id and has a setter, so a record can receive it after it already
     * exists. It stays 0 until set.
     */
    private int onlineId;
    private int projectId;
    private String deviceMac;
    private List<FieldWorkPointsBean> workPoints;

    public int getId() {
        return id;
    }

    public int getOnlineId() {
        return onlineId;
    }

    public void setOnlineId(int onlineId) {
        this.onlineId = onlineId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public List<FieldWorkPointsBean> getWorkPoints() {
        return workPoints;
    }
}
