/*
 * Reads one project shape as data: a list of points, each optionally carrying a building, and a
 * separate list of sensors, all exposed only through getters. Buildings and sensors both use the
 * nested CoorBean for position, under the field names coor and coorGcj.
 */
package com.net.responseEntity;

import java.util.List;

/**
 * 项目图形(project/shape/{projectId}): 线(LINE)或面(AREA)的坐标点, 点上的建筑物, 以及图形上的
 * 传感器。
 */
public class ProjectShapeListBean {
    private int id;
    private String displayType;
    private List<CoordinatesBean> coordinates;
    /**
     * Kept apart from the points, each sensor with its own position.
     */
    private List<SensorsBean> sensors;

    public int getId() {
        return id;
    }

    public String getDisplayType() {
        return displayType;
    }

    public List<CoordinatesBean> getCoordinates() {
        return coordinates;
    }

    public List<SensorsBean> getSensors() {
        return sensors;
    }

    /**
     * 图形的一个坐标点, 可带一个建筑物
     */
    public static class CoordinatesBean {
        private double lat;
        private double lng;
        /**
         * Unset on points without a building, so getBuild() returns null there and must be checked
         * before use.
         */
        private BuildBean build;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public BuildBean getBuild() {
            return build;
        }

        /**
         * 坐标点上的建筑物
         */
        public static class BuildBean {
            private int id;
            private String type;
            private CoorBean coor;

            public int getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public CoorBean getCoor() {
                return coor;
            }
        }
    }

    /**
     * 图形上的传感器, 坐标为 GCJ-02
     */
    public static class SensorsBean {
        private int id;
        private String type;
        /**
         * Named coorGcj but typed with the shared CoorBean, while ProjectBuildingBean uses its own
         * CoorGcjBean for a GCJ-02 point.
         */
        private CoorBean coorGcj;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public CoorBean getCoorGcj() {
            return coorGcj;
        }
    }

    /**
     * Shared lat and lng pair for building and sensor positions in this response.
     */
    public static class CoorBean {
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
