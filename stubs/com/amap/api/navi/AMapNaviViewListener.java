// Stands in for com.amap.api.navi.AMapNaviViewListener of the AMap navigation SDK (the served navi
// 10.x does not fit this code): the callbacks of the navigation view's buttons and modes, exactly
// as the app's navigation screens implement them. The stand-in view has no buttons, so none of
// these is ever called by it.
package com.amap.api.navi;

public interface AMapNaviViewListener {
    void onNaviSetting();

    void onNaviCancel();

    boolean onNaviBackClick();

    void onNaviMapMode(int mode);

    void onNaviTurnClick();

    void onNextRoadClick();

    void onScanViewButtonClick();

    void onLockMap(boolean isLock);

    void onNaviViewLoaded();

    void onNaviViewShowMode(int showMode);

    void onMapTypeChanged(int mapType);
}
