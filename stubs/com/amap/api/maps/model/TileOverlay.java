// Stands in for com.amap.api.maps.model.TileOverlay of the AMap 3D map SDK. A tile overlay made by
// AMap.addTileOverlay: it keeps its options; remove() takes it off the map. No tile is fetched or
// drawn.
package com.amap.api.maps.model;

import java.util.Collection;

public final class TileOverlay {
    private final Collection<TileOverlay> owner;
    private final TileOverlayOptions options;

    public TileOverlay(Collection<TileOverlay> owner, TileOverlayOptions options) {
        this.owner = owner;
        this.options = options.copy();
    }

    public TileOverlayOptions getOptions() {
        return options;
    }

    public void remove() {
        owner.remove(this);
    }
}
