/*
 * Models a water source place with its id, name, code, type pair, position and two protection area
 * shapes. The position reuses WaterPlaceResponse.CoorJsonBean, so that class's comma-joined
 * toString applies here as well.
 */
package com.allarix.lib_network.net.response_entity;

import java.util.List;

/**
 * A water source place of a secondary water resource map with its protection areas.
 */
public class WaterPlaceSecondResponse {
    private int id;
    private String name;
    private String code;
    private String type;
    private String typeC;
    private WaterPlaceResponse.CoorJsonBean coorJson;
    /**
     * Each area is a list of point lists. Every inner list is one ordered sequence of points, and
     * the outer list holds several of them, so one class of area can span more than one shape.
     */
    private List<List<ClassAreaBean>> classOneArea;
    private List<List<ClassAreaBean>> classTwoArea;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getTypeC() {
        return typeC;
    }

    public WaterPlaceResponse.CoorJsonBean getCoorJson() {
        return coorJson;
    }

    public List<List<ClassAreaBean>> getClassOneArea() {
        return classOneArea;
    }

    public List<List<ClassAreaBean>> getClassTwoArea() {
        return classTwoArea;
    }

    public static class ClassAreaBean {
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
