/*
 * A read-only area vertex; with no setters or constructor, its two string fields only get values
 * reflectively.
 */
package com.hzy.entity;

/**
 * 范围面的一个顶点(GCJ-02), 经纬度以字符串返回。
 */
public class AreaCoorGcj {
    private String lat;
    private String lng;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
