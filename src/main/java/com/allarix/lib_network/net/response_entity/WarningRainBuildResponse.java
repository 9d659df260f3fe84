package com.allarix.lib_network.net.response_entity;

import java.util.List;

/**
 * A building of the warning map with its attribute rows.
 */
public class WarningRainBuildResponse {
    private String name;
    private List<Attribute> buildAttributes;

    public String getName() {
        return name;
    }

    public List<Attribute> getBuildAttributes() {
        return buildAttributes;
    }
}
