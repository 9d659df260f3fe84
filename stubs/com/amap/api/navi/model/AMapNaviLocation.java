// Stands in for com.amap.api.navi.model.AMapNaviLocation of the AMap navigation SDK (the served
// navi 10.x does not fit this code): a fix reported by the navigation engine. The stand-in has no
// engine, so it never reports one; the class only has the coordinate the code reads.
package com.amap.api.navi.model;

public class AMapNaviLocation {
    private NaviLatLng coord;

    public NaviLatLng getCoord() {
        return coord;
    }
}
