/*
 * Holds a station's name, remark, coordinate, administrative region and photo as plain strings,
 * with a getter and setter for each, and prints all five in toString.
 */
package com.allarix.qqslcloudtest.activity.hydrology.model;

public class StationModel {
    private String stationName; //名称
    private String stationRemark; //备注
    private String stationCoordinate; //坐标
    private String administrativeRegion; //行政区划
    private String stationPhoto;

    /**
     * Leaves all five fields null until the setters fill them.
     */
    public StationModel() {
        super();
    }

    /**
     * Arguments follow field declaration order; because all five are strings, swapping two still
     * compiles, so callers must keep the order.
     */
    public StationModel(String stationName, String stationRemark, String stationCoordinate,
                        String administrativeRegion, String stationPhoto) {
        super();
        this.stationName = stationName;
        this.stationRemark = stationRemark;
        this.stationCoordinate = stationCoordinate;
        this.administrativeRegion = administrativeRegion;
        this.stationPhoto = stationPhoto;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationRemark() {
        return stationRemark;
    }

    public void setStationRemark(String stationRemark) {
        this.stationRemark = stationRemark;
    }

    public String getStationCoordinate() {
        return stationCoordinate;
    }

    public void setStationCoordinate(String stationCoordinate) {
        this.stationCoordinate = stationCoordinate;
    }

    public String getAdministrativeRegion() {
        return administrativeRegion;
    }

    public void setAdministrativeRegion(String administrativeRegion) {
        this.administrativeRegion = administrativeRegion;
    }

    public String getStationPhoto() {
        return stationPhoto;
    }

    public void setStationPhoto(String stationPhoto) {
        this.stationPhoto = stationPhoto;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes and joined in declaration order; a null field
        // appears as the text null inside its quotes.
        return "StationModel{" +
                "stationName='" + stationName + '\'' +
                ", stationRemark='" + stationRemark + '\'' +
                ", stationCoordinate='" + stationCoordinate + '\'' +
                ", administrativeRegion='" + administrativeRegion + '\'' +
                ", stationPhoto='" + stationPhoto + '\'' +
                '}';
    }
}
