// Stands in for com.amap.api.maps.model.UrlTileProvider of the AMap 3D map SDK. The app's
// subclasses give the address of each tile; the stand-in keeps the tile size only. Nothing
// downloads or draws tiles, so getTileUrl is never called by the stand-in.
package com.amap.api.maps.model;

import java.net.URL;

public abstract class UrlTileProvider implements TileProvider {
    private final int tileWidth;
    private final int tileHeight;

    public UrlTileProvider(int tileWidth, int tileHeight) {
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
    }

    public abstract URL getTileUrl(int x, int y, int zoom);
}
