// Stands in for com.amap.api.maps.model.GroundOverlayOptions of the AMap 3D map SDK: holds the
// image and the bounds a ground overlay is laid over (AMap.addGroundOverlay).
package com.amap.api.maps.model;

public final class GroundOverlayOptions {
    private BitmapDescriptor image;
    private LatLngBounds bounds;

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }

    public BitmapDescriptor getImage() {
        return image;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    /** A copy: a ground overlay keeps its own values, whatever later happens to these options. */
    GroundOverlayOptions copy() {
        return new GroundOverlayOptions().image(image).positionFromBounds(bounds);
    }
}
