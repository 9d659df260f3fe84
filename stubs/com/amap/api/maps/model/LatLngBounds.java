// Stands in for com.amap.api.maps.model.LatLngBounds of the AMap 3D map SDK. A plain
// south-west/north-east box with the containment test and the builder the code uses. Longitudes are
// compared directly (no box crosses the 180th meridian here).
package com.amap.api.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public boolean contains(LatLng point) {
        if (point == null || southwest == null || northeast == null) {
            return false;
        }
        return southwest.latitude <= point.latitude && point.latitude <= northeast.latitude
                && southwest.longitude <= point.longitude && point.longitude <= northeast.longitude;
    }

    public LatLngBounds including(LatLng point) {
        if (point == null) {
            return this;
        }
        return new Builder().include(southwest).include(northeast).include(point).build();
    }

    @Override
    public String toString() {
        return "southwest=" + southwest + ", northeast=" + northeast;
    }

    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.POSITIVE_INFINITY;
        private double east = Double.NEGATIVE_INFINITY;

        public Builder include(LatLng point) {
            if (point == null) {
                return this;
            }
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            // Longitude takes a plain min and max here, while the SDK builder may widen the box
            // across the 180th meridian when that gives the narrower span, so boxes built near
            // that meridian can differ.
            west = Math.min(west, point.longitude);
            east = Math.max(east, point.longitude);
            return this;
        }

        public LatLngBounds build() {
            if (south > north) {
                return new LatLngBounds(null, null);
            }
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
