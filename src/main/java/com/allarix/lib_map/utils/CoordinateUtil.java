/*
 * Converts between GPS (WGS-84) coordinates and the GCJ-02 coordinates used by AMap. The forward
 * direction builds a latitude offset and a longitude offset from the point's distance to 105°E,
 * 35°N. It then scales both to degrees using the ellipsoid radii at that latitude. The reverse
 * direction is handed to RxLocationTool.
 */
package com.allarix.lib_map.utils;

import com.amap.api.maps.model.LatLng;
import com.vondear.rxtool.RxLocationTool;
import com.vondear.rxtool.model.Gps;

/**
 * WGS-84（GPS）与 GCJ-02（高德）坐标互转，用公开的 GCJ-02 偏移公式（克拉索夫斯基椭球）。
 * 中国境外的点没有偏移，原样返回。
 */
public class CoordinateUtil {

    private static final double SEMI_MAJOR_AXIS = 6378245.0;
    private static final double ECCENTRICITY_SQUARED = 0.00669342162296594323;

    private CoordinateUtil() {
    }

    /**
     * WGS-84 转 GCJ-02
     */
    public static LatLng transformFromWGSToGCJ(LatLng wgs) {
        // Both branches build a new LatLng, so the argument is never returned itself.
        if (outOfChina(wgs.latitude, wgs.longitude)) {
            return new LatLng(wgs.latitude, wgs.longitude);
        }
        double x = wgs.longitude - 105.0;
        double y = wgs.latitude - 35.0;
        double latitudeOffset = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        latitudeOffset += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        latitudeOffset += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        latitudeOffset += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double longitudeOffset = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        longitudeOffset += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        longitudeOffset += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        longitudeOffset += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        // The offsets are in metres. Dividing by the meridian radius a(1-e²)/(1-e²sin²φ)^1.5 and
        // by the parallel radius a·cosφ/√(1-e²sin²φ), then multiplying by 180/π, turns them into
        // degrees. At 105°E, 35°N, x and y are 0, the sums are -100 and 300, and the result is
        // about 34.99910, 105.00329.
        double radianLatitude = wgs.latitude / 180.0 * Math.PI;
        double magic = Math.sin(radianLatitude);
        magic = 1 - ECCENTRICITY_SQUARED * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        latitudeOffset = (latitudeOffset * 180.0)
                / ((SEMI_MAJOR_AXIS * (1 - ECCENTRICITY_SQUARED)) / (magic * sqrtMagic) * Math.PI);
        longitudeOffset = (longitudeOffset * 180.0) / (SEMI_MAJOR_AXIS / sqrtMagic * Math.cos(radianLatitude) * Math.PI);
        return new LatLng(wgs.latitude + latitudeOffset, wgs.longitude + longitudeOffset);
    }

    /**
     * GCJ-02 转 WGS-84
     */
    public static LatLng gcj02towgs84(LatLng gcj) {
        // RxLocationTool takes longitude first, then latitude.
        Gps gps = RxLocationTool.GCJ02ToGPS84(gcj.longitude, gcj.latitude);
        return new LatLng(gps.getLatitude(), gps.getLongitude());
    }

    private static boolean outOfChina(double latitude, double longitude) {
        // A plain latitude and longitude rectangle, so every point inside it is shifted, whatever
        // country it lies in.
        return longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271;
    }
}
