// Stands in for com.amap.api.navi.enums.NaviType of the AMap navigation SDK (the served navi 10.x
// does not fit this code): the kind of guidance startNavi is asked for.
package com.amap.api.navi.enums;

public class NaviType {
    /** Guidance from real GPS fixes. */
    public static final int GPS = 1;
    /** Simulated guidance along the route. */
    public static final int EMULATOR = 2;
}
