/*
 * Holds the details of one project shape: id, name, type, level, display type, remark, creation
 * date as text, and a list of CoorsBean points. The top-level fields are read-only. Each point
 * keeps lat, lng and ele as Strings and has setters, so points can be built or edited field by
 * field.
 */
package com.allarix.lib_network.net.response_entity;

import java.util.List;

/**
 * Details of one project shape.
 */
public class ShapDetailResponse {
    private int id;
    private String name;
    private String type;
    private String level;
    private String displayType;
    private String remark;
    /**
     * Kept as text, so ordering by it compares strings as sent.
     */
    private String createDate;
    private List<CoorsBean> coordinates;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getLevel() {
        return level;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateDate() {
        return createDate;
    }

    public List<CoorsBean> getCoordinates() {
        return coordinates;
    }

    /**
     * The id is a primitive int, so a point created with new holds 0 until setId is called.
     */
    public static class CoorsBean {
        private int id;
        private String name;
        /**
         * Coordinates are Strings, not numbers. Code that measures or plots with them must parse
         * them first, and Double.parseDouble throws on null or non-numeric text.
         */
        private String lat;
        private String lng;
        private String ele;
        private String buildTypeC;
        private String buildRemark;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public void setEle(String ele) {
            this.ele = ele;
        }

        public String getBuildTypeC() {
            return buildTypeC;
        }

        public void setBuildTypeC(String buildTypeC) {
            this.buildTypeC = buildTypeC;
        }

        public String getBuildRemark() {
            return buildRemark;
        }

        public void setBuildRemark(String buildRemark) {
            this.buildRemark = buildRemark;
        }
    }
}
