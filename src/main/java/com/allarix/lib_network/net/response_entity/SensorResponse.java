/*
 * Holds one installed instrument as read-only values: id, name, type and typeC, instanceCode and
 * position.
 */
package com.allarix.lib_network.net.response_entity;

/**
 * A measuring instrument installed in a project.
 */
public class SensorResponse {
    private int id;
    private String name;
    private String type;
    private String typeC;
    private String instanceCode;
    /**
     * Null when no position was filled in, so code that places the instrument must check it first.
     */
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

    public String getInstanceCode() {
        return instanceCode;
    }

    public Coor getCoorGcj() {
        return coorGcj;
    }
}
