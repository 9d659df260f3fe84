// Stands in for RxTool's RxKit (com.github.vondear.RxTool), which no registry here serves.
package com.vondear.rxtool.model;

/**
 * A point in degrees, as RxLocationTool's conversions return it.
 */
public class Gps {

    private final double latitude;
    private final double longitude;

    public Gps(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
