// Stands in for com.amap.api.maps.model.PolylineOptions of the AMap 3D map SDK: holds the points
// and style a polyline is made from (AMap.addPolyline).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Only keeps the points, style and texture settings given for AMap.addPolyline; in this stub no
 * renderer ever reads them, so no line or texture is drawn, whereas the SDK renders the line with
 * them.
 */
public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private float width = 10f;
    private int color = 0xFF000000;
    private float zIndex;
    private boolean visible = true;
    private boolean useTexture;
    private List<BitmapDescriptor> customTextureList;
    private List<Integer> customTextureIndex;

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> morePoints) {
        if (morePoints != null) {
            for (LatLng point : morePoints) {
                points.add(point);
            }
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions setUseTexture(boolean useTexture) {
        this.useTexture = useTexture;
        return this;
    }

    public PolylineOptions setCustomTextureList(List<BitmapDescriptor> customTextureList) {
        this.customTextureList = customTextureList;
        return this;
    }

    public PolylineOptions setCustomTextureIndex(List<Integer> customTextureIndex) {
        this.customTextureIndex = customTextureIndex;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    /** A copy: a polyline keeps its own values, whatever later happens to these options. */
    PolylineOptions copy() {
        return new PolylineOptions().addAll(points).width(width).color(color).zIndex(zIndex)
                .visible(visible).setUseTexture(useTexture).setCustomTextureList(customTextureList)
                .setCustomTextureIndex(customTextureIndex);
    }
}
