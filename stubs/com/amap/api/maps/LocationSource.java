// Stands in for com.amap.api.maps.LocationSource of the AMap 3D map SDK: the interface a class
// implements to feed fixes to a map's my-location layer.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
