// Stands in for com.amap.api.maps.model.PolygonHoleOptions of the AMap 3D map SDK: the points of a
// hole cut out of a polygon.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonHoleOptions {
    private final List<LatLng> points = new ArrayList<>();

    public PolygonHoleOptions addAll(Iterable<LatLng> morePoints) {
        if (morePoints != null) {
            for (LatLng point : morePoints) {
                points.add(point);
            }
        }
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
