/*
 * Serializable holder of a named point whose latitude and longitude are kept as strings.
 */
package com.pelnetia.flutter_plugin.pluginentity;

import java.io.Serializable;

/**
 * 巡查目标点: Flutter 传来的名称与坐标(纬度、经度, 文本形式), 随巡查页面的 Intent 传递
 */
public class AnyPoint implements Serializable {
    private String name;
    /**
     * Text rather than a number, so a reader parses it, e.g. Double.parseDouble("12.5"), before
     * using it as a coordinate.
     */
    private String lat;
    private String lng;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
