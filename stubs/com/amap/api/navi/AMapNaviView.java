// Stands in for com.amap.api.navi.AMapNaviView of the AMap navigation SDK (the served navi 10.x
// does not fit this code). A plain FrameLayout holding a stand-in MapView, whose AMap getMap
// returns; it draws no route, guidance panel or buttons, so its listener is kept but never called.
// The lifecycle calls are passed on to the map view.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;

public class AMapNaviView extends FrameLayout {
    /** The map is drawn with north up. */
    public static final int NORTH_UP_MODE = 1;

    private final MapView mapView;
    private AMapNaviViewOptions viewOptions = new AMapNaviViewOptions();
    private AMapNaviViewListener listener;
    private int naviMode;

    public AMapNaviView(Context context) {
        this(context, null);
    }

    public AMapNaviView(Context context, AttributeSet attributes) {
        this(context, attributes, 0);
    }

    public AMapNaviView(Context context, AttributeSet attributes, int defaultStyle) {
        super(context, attributes, defaultStyle);
        mapView = new MapView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public AMap getMap() {
        return mapView.getMap();
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    public AMapNaviViewOptions getViewOptions() {
        return viewOptions;
    }

    public void setViewOptions(AMapNaviViewOptions viewOptions) {
        this.viewOptions = viewOptions;
    }

    public void setNaviMode(int naviMode) {
        this.naviMode = naviMode;
    }

    public void onCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
    }

    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onDestroy() {
        mapView.onDestroy();
    }
}
