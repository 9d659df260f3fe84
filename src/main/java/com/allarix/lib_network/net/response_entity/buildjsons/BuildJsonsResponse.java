/*
 * A LitePal model for a building class: its id, name and the building types under it, each a
 * BuildsBeanX with attribute groups. All fields are read-only.
 */
package com.allarix.lib_network.net.response_entity.buildjsons;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * A building class with its building types.
 */
public class BuildJsonsResponse extends LitePalSupport {
    private int id;
    private String name;
    private List<BuildsBeanX> builds;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<BuildsBeanX> getBuilds() {
        return builds;
    }
}
