// Stands in for com.amap.api.maps.model.PolygonOptions of the AMap 3D map SDK: holds the outline,
// holes and style a polygon is made from (AMap.addPolygon).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only keeps the outline, holes and style given for AMap.addPolygon; in this stub no renderer ever
 * reads them, whereas the SDK draws the polygon with them.
 */
public final class PolygonOptions {
    private final List<LatLng> points = new ArrayList<>();
    private final List<PolygonHoleOptions> holes = new ArrayList<>();
    private float strokeWidth = 10f;
    private int strokeColor = 0xFF000000;
    private int fillColor = 0xFF000000;
    private float zIndex;
    private boolean visible = true;

    public PolygonOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolygonOptions addAll(Iterable<LatLng> morePoints) {
        if (morePoints != null) {
            for (LatLng point : morePoints) {
                points.add(point);
            }
        }
        return this;
    }

    public PolygonOptions addHoles(PolygonHoleOptions... moreHoles) {
        if (moreHoles != null) {
            Collections.addAll(holes, moreHoles);
        }
        return this;
    }

    public PolygonOptions strokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public PolygonOptions strokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public PolygonOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public PolygonOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PolygonOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public List<PolygonHoleOptions> getHoleOptions() {
        return holes;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    /** A copy: a polygon keeps its own values, whatever later happens to these options. */
    PolygonOptions copy() {
        PolygonOptions copy = new PolygonOptions().addAll(points).strokeWidth(strokeWidth)
                .strokeColor(strokeColor).fillColor(fillColor).zIndex(zIndex).visible(visible);
        copy.holes.addAll(holes);
        return copy;
    }
}
