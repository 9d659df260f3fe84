package com.allarix.lib_network.net.response_entity;

import java.io.Serializable;
import java.util.List;

/**
 * A node of the hydrology tree: a station group, a station or an instrument; the list holds its
 * children.
 */
public class HydrologyModelResponse implements Serializable {
    private int id;
    private int pId;
    private String name;
    private String type;
    private List<HydrologyModelResponse> list;

    public int getId() {
        return id;
    }

    public int getPId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public List<HydrologyModelResponse> getList() {
        return list;
    }

    public void setList(List<HydrologyModelResponse> list) {
        this.list = list;
    }
}
