/*
 * Builds one field point for upload through setters. center and position are two separate
 * CoordinateObject values, and only center can be read back.
 */
package com.allarix.lib_network.net.requestEntity;

import com.allarix.lib_network.net.response_entity.buildjsons.Attributes;

import java.util.List;

/**
 * 一个外业点的上传内容: 类型、中心与定位坐标、属性、编号、采集时间和逆地理编码得到的地址。
 */
public class Coordinate {
    private String type;
    private CoordinateObject center;
    private CoordinateObject position;
    /**
     * The list is stored as passed, not copied.
     */
    private List<Attributes> attributes;
    private String description;
    private String pointNum;
    /**
     * Because this is a primitive, a point that never gets setDelete(true) is sent as false.
     */
    private boolean delete;
    /**
     * 采集时间, 毫秒时间戳
     */
    private long acquisitionDate;
    private String remark;
    private String formattedAddress;

    public void setType(String type) {
        this.type = type;
    }

    public CoordinateObject getCenter() {
        return center;
    }

    public void setCenter(CoordinateObject center) {
        this.center = center;
    }

    public void setPosition(CoordinateObject position) {
        this.position = position;
    }

    public void setAttributes(List<Attributes> attributes) {
        this.attributes = attributes;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPointNum(String pointNum) {
        this.pointNum = pointNum;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public void setAcquisitionDate(long acquisitionDate) {
        this.acquisitionDate = acquisitionDate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }
}
