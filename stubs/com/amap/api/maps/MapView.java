// Stands in for com.amap.api.maps.MapView of the AMap 3D map SDK. A plain, empty FrameLayout: no
// map is drawn. It owns one AMap (getMap) that keeps what the screen puts on the map; the lifecycle
// calls are accepted and do nothing more. Once the view is attached to a window the map counts as
// loaded (AMap fires onMapLoaded).
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public MapView(Context context, AttributeSet attributes, int defaultStyle) {
        super(context, attributes, defaultStyle);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        map.onViewAttached();
    }
}
