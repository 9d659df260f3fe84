package com.allarix.lib_network.net.response_entity;

import java.io.Serializable;

/**
 * A plain latitude/longitude pair in degrees, as the map endpoints send it in their coordinate
 * fields.
 */
public class Coor implements Serializable {
    private double lat;
    private double lng;
    private double ele;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getEle() {
        return ele;
    }

    @Override
    public String toString() {
        return lat + "," + lng;
    }
}
