/*
 * Describes one drawn project shape: its id, type, display type and ordered corner points. Each
 * corner may carry a building with its own id, type and remark. The fields are filled by copying
 * from the response beans, so their names must stay in line with those beans.
 */
package com.allarix.lib_map.activity.riverpatrol.model;

import java.util.List;

/**
 * 工程布置图形（航道）及其角点；角点上可带一个建筑物。
 * Filled from ProjectShapListResponse / ShapeCoorsBean / ShapeBuildBean with CopyBeanUtil, so the
 * field names follow those beans.
 */
public class ShapListModel {

    private int id;
    private String type;
    private String displayType;
    private List<CoorsBean> coors;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getDisplayType() {
        return displayType;
    }

    public List<CoorsBean> getCoors() {
        return coors;
    }

    public void setCoors(List<CoorsBean> coors) {
        this.coors = coors;
    }

    /**
     * 图形的一个角点
     */
    public static class CoorsBean {
        /**
         * Coordinates are kept as strings, so any code that draws the shape has to parse them into
         * numbers first.
         */
        private String lat;
        private String lng;
        /**
         * The class note says a corner may carry a building, so readers of this value should be
         * ready for null.
         */
        private BuildBean build;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public BuildBean getBuild() {
            return build;
        }

        public void setBuild(BuildBean build) {
            this.build = build;
        }

        /**
         * 角点上的建筑物
         */
        public static class BuildBean {
            private int id;
            private String typeC;
            private String remark;

            public int getId() {
                return id;
            }

            public String getTypeC() {
                return typeC;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
