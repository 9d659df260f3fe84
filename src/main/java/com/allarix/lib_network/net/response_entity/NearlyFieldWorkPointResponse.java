/*
 * Describes a nearby field work point as read-only values: project name, type and typeC, point
 * number, description, device MAC, acquisition time, and a centre coordinate held in the nested
 * CenterCoorBean rather than in the shared Coor type.
 */
package com.allarix.lib_network.net.response_entity;

/**
 * A field work point near the current position.
 */
public class NearlyFieldWorkPointResponse {
    private int id;
    private String projectName;
    private String type;
    private String typeC;
    private String pointNum;
    private String description;
    private String deviceMac;
    private long acquisitionDate;
    /**
     * Null when no centre was filled in; check it before reading lat or lon.
     */
    private CenterCoorBean centerCoor;

    public int getId() {
        return id;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getType() {
        return type;
    }

    public String getTypeC() {
        return typeC;
    }

    public String getPointNum() {
        return pointNum;
    }

    public String getDescription() {
        return description;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public long getAcquisitionDate() {
        return acquisitionDate;
    }

    public CenterCoorBean getCenterCoor() {
        return centerCoor;
    }

    /**
     * Keeps lat and lon as primitive doubles, so a missing value reads as 0.0, not null. Because
     * 0.0 is itself a real position, these fields cannot mark that a value is absent.
     */
    public static class CenterCoorBean {
        private double lat;
        private double lon;

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }
    }
}
