package com.allarix.lib_water_base.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * 外业点: a point collected in the field, stored with LitePal (queried by projectId, pointId,
 * isOnline, uploaded and delete, so those column names are fixed) and passed between screens as a
 * Serializable extra.
 */
public class Point extends LitePalSupport implements Serializable {
    /*row id (LitePal)*/
    private int id;
    /*id of the point on the server*/
    private int pointId;
    private String name;
    /*point number shown to the user (编号)*/
    private String alias;
    /*类型名称, e.g. "林地"; public because the map screens fill it directly*/
    public String type;
    /*类型代码, e.g. "LIND"*/
    public String typeMark;
    private String remark;
    /*address looked up for the position*/
    private String formattedAddress;
    /*position shown on the map*/
    private double latitude;
    private double longitude;
    private double elevation;
    /*position as measured, WGS-84*/
    private double latGPS84;
    private double lonGPS84;
    /*milliseconds*/
    private long acquisitionDate;
    private int projectId;
    /**
     * 0: collected on this device; 1: loaded from the server, collected on another device;
     * 3: a nearby point of another project, shown only.
     */
    private int isOnline;
    /*已上传到服务器*/
    private boolean uploaded;
    /*已删除 (kept until the deletion is uploaded)*/
    private boolean delete;

    public int getId() {
        return id;
    }

    public int getPointId() {
        return pointId;
    }

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeMark() {
        return typeMark;
    }

    public void setTypeMark(String typeMark) {
        this.typeMark = typeMark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getElevation() {
        return elevation;
    }

    public void setElevation(double elevation) {
        this.elevation = elevation;
    }

    public double getLatGPS84() {
        return latGPS84;
    }

    public void setLatGPS84(double latGPS84) {
        this.latGPS84 = latGPS84;
    }

    public double getLonGPS84() {
        return lonGPS84;
    }

    public void setLonGPS84(double lonGPS84) {
        this.lonGPS84 = lonGPS84;
    }

    public long getAcquisitionDate() {
        return acquisitionDate;
    }

    public void setAcquisitionDate(long acquisitionDate) {
        this.acquisitionDate = acquisitionDate;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    @Override
    public String toString() {
        return "Point{" +
                "id=" + id +
                ", pointId=" + pointId +
                ", name='" + name + '\'' +
                ", alias='" + alias + '\'' +
                ", type='" + type + '\'' +
                ", typeMark='" + typeMark + '\'' +
                ", remark='" + remark + '\'' +
                ", formattedAddress='" + formattedAddress + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", elevation=" + elevation +
                ", latGPS84=" + latGPS84 +
                ", lonGPS84=" + lonGPS84 +
                ", acquisitionDate=" + acquisitionDate +
                ", projectId=" + projectId +
                ", isOnline=" + isOnline +
                ", uploaded=" + uploaded +
                ", delete=" + delete +
                '}';
    }
}
