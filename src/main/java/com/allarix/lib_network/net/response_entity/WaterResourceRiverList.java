package com.allarix.lib_network.net.response_entity;

import java.util.List;

/**
 * A river of the water resource list with its simplified course.
 */
public class WaterResourceRiverList {
    private int id;
    private String name;
    private String code;
    private List<List<Coor>> riverSimpleCoorsGcj;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<List<Coor>> getRiverSimpleCoorsGcj() {
        return riverSimpleCoorsGcj;
    }
}
