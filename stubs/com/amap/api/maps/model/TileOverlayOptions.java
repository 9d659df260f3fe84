// Stands in for com.amap.api.maps.model.TileOverlayOptions of the AMap 3D map SDK: holds the tile
// provider and cache settings a tile overlay is made from (AMap.addTileOverlay).
package com.amap.api.maps.model;

public final class TileOverlayOptions {
    private TileProvider tileProvider;
    private float zIndex;
    private boolean memoryCacheEnabled = true;
    private int memCacheSize;
    private boolean diskCacheEnabled = true;
    private String diskCacheDir;
    private int diskCacheSize;

    public TileOverlayOptions tileProvider(TileProvider tileProvider) {
        this.tileProvider = tileProvider;
        return this;
    }

    public TileOverlayOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public TileOverlayOptions memoryCacheEnabled(boolean memoryCacheEnabled) {
        this.memoryCacheEnabled = memoryCacheEnabled;
        return this;
    }

    public TileOverlayOptions memCacheSize(int memCacheSize) {
        this.memCacheSize = memCacheSize;
        return this;
    }

    public TileOverlayOptions diskCacheEnabled(boolean diskCacheEnabled) {
        this.diskCacheEnabled = diskCacheEnabled;
        return this;
    }

    public TileOverlayOptions diskCacheDir(String diskCacheDir) {
        this.diskCacheDir = diskCacheDir;
        return this;
    }

    public TileOverlayOptions diskCacheSize(int diskCacheSize) {
        this.diskCacheSize = diskCacheSize;
        return this;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }

    public float getZIndex() {
        return zIndex;
    }

    /** A copy: a tile overlay keeps its own values, whatever later happens to these options. */
    TileOverlayOptions copy() {
        return new TileOverlayOptions().tileProvider(tileProvider).zIndex(zIndex)
                .memoryCacheEnabled(memoryCacheEnabled).memCacheSize(memCacheSize)
                .diskCacheEnabled(diskCacheEnabled).diskCacheDir(diskCacheDir)
                .diskCacheSize(diskCacheSize);
    }
}
