// Stands in for com.amap.api.navi.model.AMapNaviStep of the AMap navigation SDK (the served navi
// 10.x does not fit this code): one step of a route, holding its points, length, links and the
// indexes of its first and last point in the route.
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviStep {
    private List<NaviLatLng> coords;
    private int length;
    private List<AMapNaviLink> links;
    private int startIndex;
    private int endIndex;

    public void setCoords(List<NaviLatLng> coords) {
        this.coords = coords;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setLinks(List<AMapNaviLink> links) {
        this.links = links;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }
}
