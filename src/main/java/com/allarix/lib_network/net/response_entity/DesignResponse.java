package com.allarix.lib_network.net.response_entity;

/**
 * A design shape of a project.
 */
public class DesignResponse {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
