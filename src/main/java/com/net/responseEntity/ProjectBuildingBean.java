/*
 * Holds one project building as id, type and a nested position, all exposed only through getters.
 */
package com.net.responseEntity;

/**
 * 项目建筑物(project/buildings): 类型与 GCJ-02 坐标。
 */
public class ProjectBuildingBean {
    private int id;
    private String type;
    private CoorGcjBean coorGcj;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public CoorGcjBean getCoorGcj() {
        return coorGcj;
    }

    /**
     * Same lat and lng pair as ProjectShapeListBean.CoorBean, but a separate type, so the two are
     * not interchangeable.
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
