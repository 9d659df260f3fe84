// Stands in for com.amap.api.maps.AMapUtils of the AMap 3D map SDK. Both helpers compute for real:
// the great-circle distance (haversine, mean earth radius 6 371 000 m) and the area of a polygon on
// the sphere (the spherical-excess approximation of Chamberlain and Duquette, earth radius 6 378
// 137 m).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public final class AMapUtils {
    private static final double MEAN_EARTH_RADIUS = 6371000.0;
    private static final double EQUATORIAL_EARTH_RADIUS = 6378137.0;

    private AMapUtils() {
    }

    /** Distance in metres between two points; 0 if either is missing. */
    public static float calculateLineDistance(LatLng start, LatLng end) {
        if (start == null || end == null) {
            return 0f;
        }
        double latitude1 = Math.toRadians(start.latitude);
        double latitude2 = Math.toRadians(end.latitude);
        double deltaLatitude = latitude2 - latitude1;
        double deltaLongitude = Math.toRadians(end.longitude - start.longitude);
        double haversine = Math.sin(deltaLatitude / 2) * Math.sin(deltaLatitude / 2)
                + Math.cos(latitude1) * Math.cos(latitude2)
                * Math.sin(deltaLongitude / 2) * Math.sin(deltaLongitude / 2);
        double angle = 2 * Math.atan2(Math.sqrt(haversine), Math.sqrt(1 - haversine));
        return (float) (MEAN_EARTH_RADIUS * angle);
    }

    /** Area in square metres of the polygon through the points; 0 for fewer than 3 points. */
    public static float calculateArea(List<LatLng> points) {
        if (points == null || points.size() < 3) {
            return 0f;
        }
        double sum = 0;
        int size = points.size();
        for (int i = 0; i < size; i++) {
            LatLng current = points.get(i);
            LatLng next = points.get((i + 1) % size);
            sum += Math.toRadians(next.longitude - current.longitude)
                    * (2 + Math.sin(Math.toRadians(current.latitude))
                    + Math.sin(Math.toRadians(next.latitude)));
        }
        return (float) Math.abs(sum * EQUATORIAL_EARTH_RADIUS * EQUATORIAL_EARTH_RADIUS / 2.0);
    }
}
