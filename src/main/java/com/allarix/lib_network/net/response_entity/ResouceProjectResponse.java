package com.allarix.lib_network.net.response_entity;

/**
 * A point drawn on the water map; the map fills it from warnings, rain gauges, water stations,
 * disasters and cameras.
 */
public class ResouceProjectResponse {
    private int id;
    private String name;
    private String type;
    private String typeC;
    private String code;
    private Coor coorGcj;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeC(String typeC) {
        this.typeC = typeC;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Coor getCoorGcj() {
        return coorGcj;
    }

    public void setCoorGcj(Coor coorGcj) {
        this.coorGcj = coorGcj;
    }
}
