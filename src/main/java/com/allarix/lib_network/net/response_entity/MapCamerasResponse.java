/*
 * Holds one camera for the map as read-only values: id, name, code, type and typeC, and its
 * position in coorGcj.
 */
package com.allarix.lib_network.net.response_entity;

/**
 * A camera placed on the map.
 */
public class MapCamerasResponse {
    private int id;
    private String name;
    private String code;
    private String type;
    private String typeC;
    /**
     * Stays null when no position was filled in, so callers must check it before placing the
     * camera.
     */
    private Coor coorGcj;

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

    public Coor getCoorGcj() {
        return coorGcj;
    }
}
