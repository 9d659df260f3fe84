/*
 * Describes one water function area as an id, a type pair and an ordered list of points for its
 * outline. With no setters, values arrive only by reflection.
 */
package com.allarix.lib_network.net.response_entity;

import java.util.List;

/**
 * A water function area outline.
 */
public class WaterFunctionArea {
    private int id;
    private String type;
    private String typeC;
    private List<CoorsBean> coors;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTypeC() {
        return typeC;
    }

    public List<CoorsBean> getCoors() {
        return coors;
    }

    /**
     * Each point keeps lat and lng as text, so they must be parsed to numbers before the outline
     * can be drawn.
     */
    public static class CoorsBean {
        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
