/*
 * Holds a river's id, name, attribute rows and simplified area outline for the water resource map.
 * The fields have no setters and are filled only by reflection.
 */
package com.allarix.lib_network.net.response_entity;

import java.util.List;

/**
 * A river of the water resource map with its attribute rows and its simplified area outline.
 */
public class WaterResourceDetail {
    private int id;
    private String name;
    private List<Attribute> attributes;
    /**
     * Nested lists: each inner list is one ordered sequence of lat/lng text points, and the outer
     * list lets one river carry several such sequences.
     */
    private List<List<RiverSimpleAreaCoorsGcjBean>> riverSimpleAreaCoorsGcj;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Attribute> getAttributes() {
        return attributes;
    }

    public List<List<RiverSimpleAreaCoorsGcjBean>> getRiverSimpleAreaCoorsGcj() {
        return riverSimpleAreaCoorsGcj;
    }

    public static class RiverSimpleAreaCoorsGcjBean {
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
