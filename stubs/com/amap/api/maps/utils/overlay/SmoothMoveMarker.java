// Stands in for com.amap.api.maps.utils.overlay.SmoothMoveMarker of the AMap 3D map SDK: a marker
// that travels along a path. The stand-in really moves its marker: setPoints puts a marker (on the
// given AMap) at the first point, and startSmoothMove steps it from point to point on the main
// thread, each step taking its share of the total duration by length, and tells the MoveListener
// the distance still to go (in metres) after each step. Nothing is drawn and there is no in-between
// motion.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class SmoothMoveMarker {
    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private BitmapDescriptor descriptor;
    private Marker marker;
    private MoveListener moveListener;
    private long totalDurationMillis = 10000;
    private float rotate;
    private int index;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            moveToNextPoint();
        }
    };

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
        if (marker != null) {
            marker.getOptions().icon(descriptor);
        }
    }

    public void setPoints(List<LatLng> newPoints) {
        handler.removeCallbacks(step);
        points.clear();
        if (newPoints != null) {
            points.addAll(newPoints);
        }
        index = 0;
        if (points.isEmpty()) {
            return;
        }
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions().position(points.get(0)).icon(descriptor));
        } else {
            marker.setPosition(points.get(0));
        }
    }

    /** The whole trip takes this many seconds. */
    public void setTotalDuration(int seconds) {
        totalDurationMillis = seconds * 1000L;
    }

    public void setMoveListener(MoveListener moveListener) {
        this.moveListener = moveListener;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public void startSmoothMove() {
        handler.removeCallbacks(step);
        if (points.size() < 2 || marker == null) {
            return;
        }
        scheduleNextStep();
    }

    public void stopMove() {
        handler.removeCallbacks(step);
    }

    public void destroy() {
        removeMarker();
        moveListener = null;
    }

    public void removeMarker() {
        handler.removeCallbacks(step);
        if (marker != null) {
            marker.remove();
            marker = null;
        }
    }

    private void scheduleNextStep() {
        if (index >= points.size() - 1) {
            return;
        }
        double total = distanceFrom(0);
        double segment = AMapUtils.calculateLineDistance(points.get(index), points.get(index + 1));
        long delay = total > 0 ? Math.round(totalDurationMillis * segment / total)
                : totalDurationMillis / (points.size() - 1);
        handler.postDelayed(step, delay);
    }

    private void moveToNextPoint() {
        if (marker == null) {
            return;
        }
        index++;
        marker.setPosition(points.get(index));
        if (moveListener != null) {
            moveListener.move(distanceFrom(index));
        }
        scheduleNextStep();
    }

    private double distanceFrom(int start) {
        double distance = 0;
        for (int i = start; i < points.size() - 1; i++) {
            distance += AMapUtils.calculateLineDistance(points.get(i), points.get(i + 1));
        }
        return distance;
    }

    public interface MoveListener {
        void move(double distance);
    }
}
