// Stands in for com.amap.api.navi.AMapNaviViewOptions of the AMap navigation SDK (the served navi
// 10.x does not fit this code): keeps how the navigation view should look. The stand-in view draws
// nothing, so the options are only kept.
package com.amap.api.navi;

import android.graphics.Bitmap;

public class AMapNaviViewOptions {
    private boolean layoutVisible = true;
    private boolean autoDrawRoute = true;
    private boolean trafficBarEnabled = true;
    private Bitmap endPointBitmap;

    public void setLayoutVisible(boolean layoutVisible) {
        this.layoutVisible = layoutVisible;
    }

    public void setAutoDrawRoute(boolean autoDrawRoute) {
        this.autoDrawRoute = autoDrawRoute;
    }

    public void setTrafficBarEnabled(boolean trafficBarEnabled) {
        this.trafficBarEnabled = trafficBarEnabled;
    }

    public void setEndPointBitmap(Bitmap endPointBitmap) {
        this.endPointBitmap = endPointBitmap;
    }
}
