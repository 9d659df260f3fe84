// Stands in for com.amap.api.navi.AMapNavi of the AMap navigation SDK, in the 6.x/7.0 form this
// code was written for (the served navi 10.x does not fit it and needs its native engine). There is
// no routing engine here, and the stand-in says so through the listeners the way the real engine
// reports a route it could not plan: a listener that is added is told the engine is ready
// (onInitNaviSuccess), and every route calculation then fails (onCalculateRouteFailure, with the
// error code and the AMapCalcRouteResult). No guidance ever starts. All callbacks are posted to the
// main thread, as the real engine delivers them.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    /** The error code of every calculation: the stand-in has no routing engine. */
    private static final int ERROR_NO_ROUTING_ENGINE = -1;
    private static final String NO_ROUTING_ENGINE =
            "no routing engine in this build: route not planned";

    private static AMapNavi instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private boolean useInnerVoice;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onInitNaviSuccess();
                }
            }
        });
    }

    public void setUseInnerVoice(boolean useInnerVoice) {
        this.useInnerVoice = useInnerVoice;
    }

    /**
     * The real engine turns the route preferences into one of its strategy numbers. The stand-in
     * plans no routes and has no strategies: every combination gives 0, the classic strategy.
     */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean prioritiseHighway, boolean multipleRoute) {
        return 0;
    }

    /** Accepted, then reported as failed: there is no routing engine. */
    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        reportRouteFailure();
        return true;
    }

    /** Accepted, then reported as failed: there is no routing engine. */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to,
                                       List<NaviLatLng> wayPoints, int strategy) {
        reportRouteFailure();
        return true;
    }

    /** No route was ever planned, so guidance cannot start. */
    public boolean startNavi(int naviType) {
        return false;
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void stopNavi() {
    }

    public void destroy() {
        listeners.clear();
        mainHandler.removeCallbacksAndMessages(null);
        synchronized (AMapNavi.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    private void reportRouteFailure() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AMapCalcRouteResult result =
                        new AMapCalcRouteResult(ERROR_NO_ROUTING_ENGINE, NO_ROUTING_ENGINE);
                for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                    listener.onCalculateRouteFailure(ERROR_NO_ROUTING_ENGINE);
                    listener.onCalculateRouteFailure(result);
                }
            }
        });
    }
}
