package com.garnoro.activity.bean;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * 坐标: 经度 lng, 纬度 lat, 高程 ele。LitePal 表中以 pid (所属设计点/外业点的 id) 与其建筑物关联。
 */
public class Coor extends LitePalSupport implements Serializable {
    private int pid;
    private double lng;
    private double lat;
    private double ele;

    public Coor() {
    }

    /**
     * Longitude comes first, then latitude and elevation.
     */
    public Coor(double lng, double lat, double ele) {
        this.lng = lng;
        this.lat = lat;
        this.ele = ele;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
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
