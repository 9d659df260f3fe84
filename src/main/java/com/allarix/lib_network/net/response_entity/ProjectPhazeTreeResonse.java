package com.allarix.lib_network.net.response_entity;

/**
 * A node of a project's phase tree; pId "0" marks a top node.
 */
public class ProjectPhazeTreeResonse {
    private String id;
    private String pId;
    private String name;
    private boolean special;

    public String getId() {
        return id;
    }

    public String getPId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public boolean getSpecial() {
        return special;
    }
}
