package com.allarix.wisdomqqslcloud.irrigationactivity.watermap.mapEntity;

/**
 * 河段左岸或右岸的一个坐标(经度 lng, 纬度 lat)。
 */
public class CoorBean {
    private double lng;
    private double lat;
}
