/*
 * Filled through setters for one upload of field points under a project, together with the
 * uploader's name and device.
 */
package com.allarix.lib_network.net.requestEntity;

import java.util.List;

/**
 * 保存外业工作点: 一个项目下本次上传的外业点, 以及上传者与设备。accountId 只在子账号上传时发送。
 */
public class SaveFieldWork {
    private int projectId;
    private List<Coordinate> coordinates;
    private String name;
    private String deviceMac;
    /**
     * This is an Integer, not an int, so it stays null until setAccountId is called; the setter
     * takes an int and boxes it.
     */
    private Integer accountId;

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setCoordinates(List<Coordinate> coordinates) {
        this.coordinates = coordinates;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }
}
