package com.allarix.lib_network.net.response_entity;

/**
 * A building of a project, placed on the map by its GCJ coordinate.
 */
public class ProjectBuildingBean {
    private int id;
    private String type;
    private Coor coorGcj;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public Coor getCoorGcj() {
        return coorGcj;
    }
}
