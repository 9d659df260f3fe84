// Stands in for com.amap.api.maps.CameraUpdate of the AMap 3D map SDK: one change of the camera,
// made by CameraUpdateFactory and applied by AMap.moveCamera/animateCamera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public abstract class CameraUpdate {
    CameraUpdate() {
    }

    /**
     * The camera after this change, from the current one. The map's size in pixels is given for
     * changes that fit bounds into the view (0 when the view has no size yet).
     */
    abstract CameraPosition apply(CameraPosition current, int mapWidth, int mapHeight);
}
