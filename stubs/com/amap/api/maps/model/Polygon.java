// Stands in for com.amap.api.maps.model.Polygon of the AMap 3D map SDK. A polygon made by
// AMap.addPolygon: it keeps its options and the values set on it; remove() takes it off the map.
// Nothing is drawn.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polygon {
    private final Collection<Polygon> owner;
    private final PolygonOptions options;

    public Polygon(Collection<Polygon> owner, PolygonOptions options) {
        this.owner = owner;
        this.options = options.copy();
    }

    public PolygonOptions getOptions() {
        return options;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.getPoints());
    }

    public int getFillColor() {
        return options.getFillColor();
    }

    public void setFillColor(int fillColor) {
        options.fillColor(fillColor);
    }

    public float getZIndex() {
        return options.getZIndex();
    }

    public boolean isVisible() {
        return options.isVisible();
    }

    public void setVisible(boolean visible) {
        options.visible(visible);
    }

    public void remove() {
        owner.remove(this);
    }
}
