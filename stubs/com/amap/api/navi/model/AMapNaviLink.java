// Stands in for com.amap.api.navi.model.AMapNaviLink of the AMap navigation SDK (the served navi
// 10.x does not fit this code): one link of a route step, holding its points, length and road name.
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviLink {
    private List<NaviLatLng> coords;
    private int length;
    private String roadName;

    public void setCoords(List<NaviLatLng> coords) {
        this.coords = coords;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }
}
