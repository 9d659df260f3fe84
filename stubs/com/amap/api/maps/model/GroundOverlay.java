// Stands in for com.amap.api.maps.model.GroundOverlay of the AMap 3D map SDK. A ground overlay made
// by AMap.addGroundOverlay: it keeps its options; remove() takes it off the map. Nothing is drawn.
package com.amap.api.maps.model;

import java.util.Collection;

public final class GroundOverlay {
    private final Collection<GroundOverlay> owner;
    private final GroundOverlayOptions options;

    public GroundOverlay(Collection<GroundOverlay> owner, GroundOverlayOptions options) {
        this.owner = owner;
        this.options = options.copy();
    }

    public LatLngBounds getBounds() {
        return options.getBounds();
    }

    public void remove() {
        owner.remove(this);
    }
}
