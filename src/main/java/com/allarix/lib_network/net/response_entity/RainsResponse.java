/*
 * Holds one rain gauge as read-only values: id, name, type and typeC, the time of its latest
 * reading and its position.
 */
package com.allarix.lib_network.net.response_entity;

/**
 * A rain gauge with its latest reading time.
 */
public class RainsResponse {
    private int id;
    private String name;
    private String type;
    private String typeC;
    /**
     * Stays 0 when nothing was filled in, which callers cannot tell apart from a real value of
     * zero.
     */
    private long time;
    private Coor coorGcj;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getTypeC() {
        return typeC;
    }

    public long getTime() {
        return time;
    }

    public Coor getCoorGcj() {
        return coorGcj;
    }
}
