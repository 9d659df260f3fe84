package com.allarix.lib_network.net.requestEntity;

/**
 * 上传用坐标: 经度 lng, 纬度 lat, 高程 ele。
 */
public class Coor {
    private double lng;
    private double lat;
    private double ele;

    /**
     * Longitude comes first, then latitude.
     */
    public Coor(double lng, double lat) {
        this.lng = lng;
        this.lat = lat;
    }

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

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }
}
