/*
 * A walking route overlay that passes its context, map, walking path, start and end points
 * unchanged to the parent overlay class and adds no behaviour.
 */
package com.hzy.map.routeoverlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;

/**
 * 步行路线图层，即 com.allarix.lib_map.overlay.WalkRouteOverlay
 */
public class WalkRouteOverlay extends com.allarix.lib_map.overlay.WalkRouteOverlay {

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath walkPath, LatLonPoint start, LatLonPoint target) {
        super(context, aMap, walkPath, start, target);
    }
}
