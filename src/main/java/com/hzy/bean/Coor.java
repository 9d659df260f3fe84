package com.hzy.bean;

import com.google.gson.annotations.Expose;

/**
 * 坐标: 经度 lng, 纬度 lat, 高程 ele (巡河小记的位置, 随巡河单一起上传)。
 */
public class Coor {
    @Expose
    private double lng;
    @Expose
    private double lat;
    @Expose
    private double ele;

    /**
     * Longitude comes first, then latitude and elevation.
     */
    public Coor(double lng, double lat, double ele) {
        this.lng = lng;
        this.lat = lat;
        this.ele = ele;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }

    public double getEle() {
        return ele;
    }
}
