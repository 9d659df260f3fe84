/*
 * Latitude, longitude and elevation, each set on its own; elevation has a setter but no getter,
 * and any value never set stays 0.0.
 */
package com.allarix.lib_network.net.requestEntity;

/**
 * 坐标上传接口中的一个坐标: 纬度、经度与海拔。
 */
public class CoordinateObject {
    private double lat;
    private double lng;
    private double ele;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setEle(double ele) {
        this.ele = ele;
    }
}
