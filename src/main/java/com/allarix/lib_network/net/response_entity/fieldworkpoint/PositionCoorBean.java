package com.allarix.lib_network.net.response_entity.fieldworkpoint;

import org.litepal.crud.LitePalSupport;

/**
 * The position a field work point was set at by hand.
 */
public class PositionCoorBean extends LitePalSupport {
    private String lat;
    private String lng;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
