// Stands in for com.amap.api.maps.model.TileProvider of the AMap 3D map SDK. The renderer asks a
// provider for tiles; no renderer runs here, so no tile is ever asked for.
package com.amap.api.maps.model;

public interface TileProvider {
}
