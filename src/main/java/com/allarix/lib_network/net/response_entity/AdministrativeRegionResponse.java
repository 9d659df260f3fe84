/*
 * A region read from a response, through getters only: a numeric id, a display name and a code
 * string.
 */
package com.allarix.lib_network.net.response_entity;

/**
 * An administrative region.
 */
public class AdministrativeRegionResponse {
    private int id;
    private String name;
    private String code;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
