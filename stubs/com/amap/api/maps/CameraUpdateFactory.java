// Stands in for com.amap.api.maps.CameraUpdateFactory of the AMap 3D map SDK. The updates are
// computed for real: a new centre, a new zoom, or bounds fitted into the map view on the Web
// Mercator scale of 256-pixel tiles (when the view has no size yet, only the centre moves).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Only changeLatLng, zoomTo, newLatLngBounds and newLatLngBoundsRect are offered here, whereas the
 * SDK's factory also has updates such as zoomIn, zoomOut, newLatLngZoom and newCameraPosition, so
 * calls to those do not compile against this class.
 */
public final class CameraUpdateFactory {
    private static final double TILE_SIZE = 256;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate changeLatLng(final LatLng target) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int mapWidth, int mapHeight) {
                return new CameraPosition(target, current.zoom, current.tilt, current.bearing);
            }
        };
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int mapWidth, int mapHeight) {
                return new CameraPosition(current.target, zoom, current.tilt, current.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }

    public static CameraUpdate newLatLngBoundsRect(final LatLngBounds bounds, final int paddingLeft,
                                                   final int paddingRight, final int paddingTop,
                                                   final int paddingBottom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int mapWidth, int mapHeight) {
                if (bounds == null || bounds.southwest == null || bounds.northeast == null) {
                    return current;
                }
                LatLng southwest = bounds.southwest;
                LatLng northeast = bounds.northeast;
                double north = mercatorY(northeast.latitude);
                double south = mercatorY(southwest.latitude);
                LatLng target = new LatLng(latitudeOf((north + south) / 2),
                        (southwest.longitude + northeast.longitude) / 2);
                float zoom = current.zoom;
                int width = mapWidth - paddingLeft - paddingRight;
                int height = mapHeight - paddingTop - paddingBottom;
                double spanX = (northeast.longitude - southwest.longitude) / 360.0;
                double spanY = (north - south) / (2 * Math.PI);
                if (width > 0 && height > 0 && (spanX > 0 || spanY > 0)) {
                    double zoomX = spanX > 0
                            ? log2(width / (TILE_SIZE * spanX)) : Double.MAX_VALUE;
                    double zoomY = spanY > 0
                            ? log2(height / (TILE_SIZE * spanY)) : Double.MAX_VALUE;
                    zoom = (float) Math.min(zoomX, zoomY);
                }
                return new CameraPosition(target, zoom, current.tilt, current.bearing);
            }
        };
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude))));
        return 0.5 * Math.log((1 + sin) / (1 - sin));
    }

    private static double latitudeOf(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(mercatorY)));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
