/*
 * Holds a river's id and name and its course as a list of coordinate lists, so one river can carry
 * several separate runs of points, each in its own order.
 */
package com.allarix.lib_network.net.response_entity;

import java.util.List;

/**
 * A river with its simplified course.
 */
public class RiverResponse {
    private int id;
    private String name;
    private List<List<Coor>> riverSimpleCoorsGcj;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<List<Coor>> getRiverSimpleCoorsGcj() {
        return riverSimpleCoorsGcj;
    }
}
