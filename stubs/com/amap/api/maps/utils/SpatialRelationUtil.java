// Stands in for com.amap.api.maps.utils.SpatialRelationUtil of the AMap 3D map SDK. The nearest
// point of a path to a given point is computed for real: each segment is projected onto a local
// plane (longitude scaled by the cosine of the latitude) and the closest foot point wins.
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public final class SpatialRelationUtil {
    private SpatialRelationUtil() {
    }

    /**
     * The point of the path nearest to {@code point}, with the index of the path point that starts
     * its segment; null for an empty path.
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> path, LatLng point) {
        if (path == null || path.isEmpty() || point == null) {
            return null;
        }
        if (path.size() == 1) {
            return new Pair<>(0, path.get(0));
        }
        double scale = Math.cos(Math.toRadians(point.latitude));
        int bestIndex = 0;
        LatLng bestPoint = path.get(0);
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < path.size() - 1; i++) {
            LatLng start = path.get(i);
            LatLng end = path.get(i + 1);
            double startX = start.longitude * scale;
            double endX = end.longitude * scale;
            double pointX = point.longitude * scale;
            double segmentX = endX - startX;
            double segmentY = end.latitude - start.latitude;
            double lengthSquared = segmentX * segmentX + segmentY * segmentY;
            double fraction = 0;
            if (lengthSquared > 0) {
                fraction = ((pointX - startX) * segmentX
                        + (point.latitude - start.latitude) * segmentY) / lengthSquared;
                fraction = Math.max(0, Math.min(1, fraction));
            }
            double footX = startX + fraction * segmentX;
            double footY = start.latitude + fraction * segmentY;
            double distance = (pointX - footX) * (pointX - footX)
                    + (point.latitude - footY) * (point.latitude - footY);
            if (distance < bestDistance) {
                bestDistance = distance;
                bestIndex = i;
                double footLongitude = footX / scale;
                bestPoint = fraction == 0 ? start
                        : fraction == 1 ? end : new LatLng(footY, footLongitude);
            }
        }
        return new Pair<>(bestIndex, bestPoint);
    }
}
