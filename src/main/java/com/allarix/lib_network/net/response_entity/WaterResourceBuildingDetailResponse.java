package com.allarix.lib_network.net.response_entity;

import java.util.List;

/**
 * A building of the water resource map with its attribute rows.
 */
public class WaterResourceBuildingDetailResponse {
    private int id;
    private String name;
    private List<Attribute> attribute;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Attribute> getAttribute() {
        return attribute;
    }
}
