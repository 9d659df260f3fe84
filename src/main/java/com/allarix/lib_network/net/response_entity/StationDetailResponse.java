/*
 * Describes one station. Apart from coorStr and the flow model's x values, every field is
 * read-only. Coor holds lat and lon as Strings, and flowModel and riverModel are lists of x and y
 * pairs. The outer class and all three nested classes implement Serializable, which Java
 * serialization requires of every object it reaches, so the whole tree can be serialized together.
 */
package com.allarix.lib_network.net.response_entity;

import java.io.Serializable;
import java.util.List;

/**
 * A hydrological station with its water-level to flow model and its river cross-section model.
 */
public class StationDetailResponse implements Serializable {
    private String name;
    private String address;
    private String description;
    private String coorStr; // display text of the coordinate, made by the presenter
    /**
     * A primitive double, so it reads 0.0 when absent.
     */
    private double bottomElevation;
    private CoorBean coor;
    private List<FlowModelBean> flowModel;
    private List<RiverModelBean> riverModel;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public String getCoorStr() {
        return coorStr;
    }

    /**
     * CoorStr starts null and holds only what this setter stores; nothing in this class derives it
     * from coor.
     */
    public void setCoorStr(String coorStr) {
        this.coorStr = coorStr;
    }

    public double getBottomElevation() {
        return bottomElevation;
    }

    public CoorBean getCoor() {
        return coor;
    }

    public List<FlowModelBean> getFlowModel() {
        return flowModel;
    }

    public List<RiverModelBean> getRiverModel() {
        return riverModel;
    }

    /**
     * Lat and lon are Strings here, so any formatting or computation must parse them first, and
     * Double.parseDouble throws on null or non-numeric text.
     */
    public static class CoorBean implements Serializable {
        private String lat;
        private String lon;

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }
    }

    public static class FlowModelBean implements Serializable {
        private double x;
        private double y;

        public double getX() {
            return x;
        }

        /**
         * Only x has a setter, so x values can be replaced in place while y keeps what was filled
         * in.
         */
        public void setX(double x) {
            this.x = x;
        }

        public double getY() {
            return y;
        }
    }

    /**
     * Uses boxed Doubles, unlike the primitives of the flow model, so either member of a pair can
     * be null; unboxing one without a check throws NullPointerException.
     */
    public static class RiverModelBean implements Serializable {
        private Double x;
        private Double y;

        public Double getX() {
            return x;
        }

        public Double getY() {
            return y;
        }
    }
}
