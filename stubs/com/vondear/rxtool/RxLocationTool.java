// Stands in for RxTool's RxKit (com.github.vondear.RxTool), which no registry here serves.
package com.vondear.rxtool;

import com.vondear.rxtool.model.Gps;

/**
 * Converts AMap's GCJ-02 coordinates back to WGS-84 (GPS) with the public GCJ-02 offset formulas
 * (Krasovsky ellipsoid). Points outside China carry no offset and are returned unchanged.
 */
public class RxLocationTool {

    private static final double SEMI_MAJOR_AXIS = 6378245.0;
    private static final double ECCENTRICITY_SQUARED = 0.00669342162296594323;
    private static final double INVERSE_TOLERANCE_DEGREES = 1e-10;
    private static final int INVERSE_MAX_STEPS = 30;

    private RxLocationTool() {
    }

    /**
     * GCJ-02 to WGS-84. The forward offset has no closed inverse, so the WGS-84 point is found by
     * repeatedly correcting a guess until its GCJ-02 image meets the given point.
     *
     * @param longitude GCJ-02 longitude in degrees
     * @param latitude  GCJ-02 latitude in degrees
     */
    public static Gps GCJ02ToGPS84(double longitude, double latitude) {
        if (outOfChina(longitude, latitude)) {
            return new Gps(latitude, longitude);
        }
        double wgsLongitude = longitude;
        double wgsLatitude = latitude;
        for (int step = 0; step < INVERSE_MAX_STEPS; step++) {
            double[] gcj = toGcj02(wgsLongitude, wgsLatitude);
            double longitudeError = gcj[0] - longitude;
            double latitudeError = gcj[1] - latitude;
            wgsLongitude -= longitudeError;
            wgsLatitude -= latitudeError;
            if (Math.abs(longitudeError) < INVERSE_TOLERANCE_DEGREES
                    && Math.abs(latitudeError) < INVERSE_TOLERANCE_DEGREES) {
                break;
            }
        }
        return new Gps(wgsLatitude, wgsLongitude);
    }

    /** WGS-84 to GCJ-02: {longitude, latitude}. */
    private static double[] toGcj02(double longitude, double latitude) {
        double latitudeOffset = offsetLatitude(longitude - 105.0, latitude - 35.0);
        double longitudeOffset = offsetLongitude(longitude - 105.0, latitude - 35.0);
        double radianLatitude = latitude / 180.0 * Math.PI;
        double magic = Math.sin(radianLatitude);
        magic = 1 - ECCENTRICITY_SQUARED * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        latitudeOffset = (latitudeOffset * 180.0)
                / ((SEMI_MAJOR_AXIS * (1 - ECCENTRICITY_SQUARED)) / (magic * sqrtMagic) * Math.PI);
        longitudeOffset = (longitudeOffset * 180.0)
                / (SEMI_MAJOR_AXIS / sqrtMagic * Math.cos(radianLatitude) * Math.PI);
        return new double[]{longitude + longitudeOffset, latitude + latitudeOffset};
    }

    private static double offsetLatitude(double x, double y) {
        double offset = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y
                + 0.2 * Math.sqrt(Math.abs(x));
        offset += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        offset += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        offset += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return offset;
    }

    private static double offsetLongitude(double x, double y) {
        double offset = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y
                + 0.1 * Math.sqrt(Math.abs(x));
        offset += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        offset += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        offset += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return offset;
    }

    private static boolean outOfChina(double longitude, double latitude) {
        return longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271;
    }
}
