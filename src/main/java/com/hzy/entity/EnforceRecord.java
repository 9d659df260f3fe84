/*
 * Serializable so the measurement can be passed as an Intent extra, as the record detail screen
 * does. The vertex class is Serializable too, which the list needs for the whole object to
 * serialize.
 */
package com.hzy.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 行政执法测量结果: 违建面积(平方米)、离岸线最大距离(米)与违建范围的坐标(GCJ-02)。
 */
public class EnforceRecord implements Serializable {
    private float enforceBuildArea;
    private double maxDistance;
    /**
     * The detail screen shows the measurement section only when this list is non-null and
     * non-empty, whatever the area and distance hold.
     */
    private List<IllegalBuildAreaCoorGcjBean> illegalBuildAreaCoorGcj;

    public float getEnforceBuildArea() {
        return enforceBuildArea;
    }

    public void setEnforceBuildArea(float enforceBuildArea) {
        this.enforceBuildArea = enforceBuildArea;
    }

    public double getMaxDistance() {
        return maxDistance;
    }

    public void setMaxDistance(double maxDistance) {
        this.maxDistance = maxDistance;
    }

    public List<IllegalBuildAreaCoorGcjBean> getIllegalBuildAreaCoorGcj() {
        return illegalBuildAreaCoorGcj;
    }

    public void setIllegalBuildAreaCoorGcj(List<IllegalBuildAreaCoorGcjBean> illegalBuildAreaCoorGcj) {
        this.illegalBuildAreaCoorGcj = illegalBuildAreaCoorGcj;
    }

    /**
     * 违建范围的一个顶点
     */
    public static class IllegalBuildAreaCoorGcjBean implements Serializable {
        /**
         * Getters only; coordinates here are doubles, while AreaCoorGcj keeps them as strings.
         */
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
