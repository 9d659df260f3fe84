/*
 * Read-only record of one monitoring section. It holds a long id, several text fields and a
 * CoorGcjBean position. Unlike SecondBuildingsBean, the coordinates here are doubles, so they need
 * no parsing.
 */
package com.hzy.map.watermap.mapEntity;

/**
 * 监测断面: 级别(COUNTRY 国控、PROVINCE 省控、CITY 市控)决定图标, 位置、所在河流、目标水质与监测类型。
 */
public class SectionDetailBean {
    private long id;
    private String name;
    private String level;
    private String address;
    private String waterResourceName;
    private String targetQualitlyC;
    private String typeC;
    private CoorGcjBean coorGcj;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Compare against the exact upper-case codes. Any other value, including null, matches none of
     * them.
     */
    public String getLevel() {
        return level;
    }

    public String getAddress() {
        return address;
    }

    public String getWaterResourceName() {
        return waterResourceName;
    }

    public String getTargetQualitlyC() {
        return targetQualitlyC;
    }

    public String getTypeC() {
        return typeC;
    }

    /**
     * Returns null when no position was assigned, so check it before reading lat or lng.
     */
    public CoorGcjBean getCoorGcj() {
        return coorGcj;
    }

    /**
     * 断面位置(GCJ-02)
     */
    public static class CoorGcjBean {
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
