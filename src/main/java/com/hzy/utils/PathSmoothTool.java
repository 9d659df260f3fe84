/*
 * Smooths a recorded track of LatLng points in up to three stages. Noise removal drops interior
 * points lying at least mNoiseThreshhold metres from the line joining the last kept point to the
 * next raw point. A per-axis Kalman-style filter pulls each point toward the previous filtered
 * one. A reducer drops interior points no more than mThreshhold metres from that line. The public
 * path methods chain these stages in fixed orders, and because the filter keeps its spread terms
 * in instance fields, an instance carries state from one call to the next.
 */
package com.hzy.utils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class PathSmoothTool {
    /**
     * Number of filter passes applied to each point; values outside 1..5 are clamped when the
     * filter runs, not when they are set.
     */
    private int mIntensity = 3;
    /**
     * Distance in metres for reducerVerticalThreshold: an interior point survives only if it lies
     * farther than this from its neighbouring segment.
     */
    private float mThreshhold = 0.3f;
    /**
     * Distance in metres for noise removal: an interior point survives only if it lies closer than
     * this to its neighbouring segment, so large jumps are dropped.
     */
    private float mNoiseThreshhold = 100f;
    private double lastLocation_x;
    private double lastLocation_y;
    private double currentLocation_x;
    private double currentLocation_y;

    /**
     * Per-axis spread carried between filter steps; each kalmanFilter call rewrites it, so its
     * value depends on every earlier call on this instance.
     */
    private double mdelt_x;
    private double mdelt_y;

    /**
     * Per-axis spread fed into every step; it is zero on a new instance, which kalmanFilterPoint
     * reads as not yet initialised.
     */
    private double pdelt_x;
    private double pdelt_y;

    private double gauss_x;
    private double gauss_y;

    private double kalmanGain_x;
    private double kalmanGain_y;

    private double estimate_x;
    private double estimate_y;

    /**
     * Added to gauss and to the gain respectively; at zero they leave both unchanged.
     */
    private double m_R = 0d;
    private double m_Q = 0d;

    /**
     * get inner intensity
     */
    public int getIntensity() {
        return mIntensity;
    }

    /**
     * set inner intensity
     */
    public void setIntensity(int intensity) {
        mIntensity = intensity;
    }

    /**
     * get reducer vertical threshold
     */
    public float getThreshhold() {
        return mThreshhold;
    }

    /**
     * set reducer vertical threshold
     */
    public void setThreshhold(float threshhold) {
        mThreshhold = threshhold;
    }

    public void setNoiseThreshhold(float noiseThreshold) {
        mNoiseThreshhold = noiseThreshold;
    }

    public List<LatLng> pathOptimize(List<LatLng> originList) {
        // Noise is removed before filtering so outliers do not pull the filtered path; the
        // vertical reducer is not applied here.
        List<LatLng> denoiseList = removeNoisePoint(originList);
        return kalmanFilterPath(denoiseList, mIntensity);
    }

    public List<LatLng> pathMarkerOptimize(List<LatLng> originList, List<Marker> markers) {
        // Same as pathOptimize, but markers sitting on dropped points are moved to the preceding
        // kept point.
        List<LatLng> denoiseList = removeNoiseMarkerPoint(originList, markers);
        return kalmanFilterPath(denoiseList, mIntensity);
    }

    public List<LatLng> pathAllOptimize(List<LatLng> originList) {
        // Order: noise removal, then filtering, then dropping near-collinear points from the
        // filtered result.
        List<LatLng> path = kalmanFilterPath(removeNoisePoint(originList));
        return reducerVerticalThreshold(path);
    }

    /**
     * kalman filter
     */
    public List<LatLng> kalmanFilterPath(List<LatLng> originList) {
        return kalmanFilterPath(originList, mIntensity);
    }

    /**
     * Remove noise point
     */
    public List<LatLng> removeNoisePoint(List<LatLng> originList) {
        return reduceNoisePoint(originList, mNoiseThreshhold);
    }

    /**
     * Remove noise point
     */
    public List<LatLng> removeNoiseMarkerPoint(List<LatLng> originList, List<Marker> markers) {
        return reduceNoiseMarkerPoint(originList, mNoiseThreshhold, markers);
    }

    /**
     * get filtered point
     */
    public LatLng kalmanFilterPoint(LatLng lastLocation, LatLng currentLocation) {
        // Does not reset the filter state, so repeated calls on one instance keep adapting from
        // where the previous call left off.
        return kalmanFilterPoint(lastLocation, currentLocation, this.mIntensity);
    }

    /**
     * Smooth path
     */
    public List<LatLng> reducerVerticalThreshold(List<LatLng> originList) {
        return reducerVerticalThreshold(originList, mThreshhold);
    }

    private List<LatLng> kalmanFilterPath(List<LatLng> originList, int intensity) {
        List<LatLng> pathlines = new ArrayList<LatLng>();
        // A null list or one with two or fewer points yields an empty list, not the input.
        if (originList != null && originList.size() > 2) {
            // Resets the spreads so each path starts from the same filter state regardless of
            // earlier calls.
            initial();
            LatLng lastLocation = originList.get(0);
            pathlines.add(lastLocation);
            for (int i = 1; i < originList.size(); i++) {
                LatLng currentLocation = originList.get(i);
                // Each raw point is filtered against the previous filtered point, so smoothing
                // accumulates along the path; the first point is kept as is.
                LatLng kalmanPoint = kalmanFilterPoint(lastLocation,
                        currentLocation, intensity);
                if (kalmanPoint != null) {
                    pathlines.add(kalmanPoint);
                    lastLocation = kalmanPoint;
                }
            }
        }
        return pathlines;
    }

    private LatLng kalmanFilterPoint(LatLng lastLocation, LatLng currentLocation, int intensity) {
        // The fields start at zero on a new instance, so the first point filtered outside
        // kalmanFilterPath triggers initial() here.
        if (pdelt_x == 0d || pdelt_y == 0d) {
            initial();
        }
        LatLng kalmanPoint = null;
        if (lastLocation != null && currentLocation != null) {
            // Clamps the pass count to 1..5; zero or a negative value still gives one pass.
            if (intensity < 1) {
                intensity = 1;
            } else if (intensity > 5) {
                intensity = 5;
            }
            // Each pass keeps lastLocation fixed and feeds the previous estimate back in as the
            // current point, so with a steady gain k the result lies k^n of the way from last to
            // current; with k about 0.755 and three passes that is about 0.43.
            for (int i = 0; i < intensity; i++) {
                kalmanPoint = kalmanFilter(lastLocation.longitude,
                        currentLocation.longitude, lastLocation.latitude,
                        currentLocation.latitude);
                currentLocation = kalmanPoint;
            }
        }
        return kalmanPoint;
    }

    private void initial() {
        pdelt_x = 0.001d;
        pdelt_y = 0.001d;
        // With pdelt at 0.001 and m_Q and m_R at zero, one kalmanFilter step gives a gain of about
        // 0.755 and returns mdelt to about this same value, so the gain stays nearly constant
        // along a path.
        mdelt_x = 0.0005698402909980532;
        mdelt_y = 0.0005698402909980532;
    }

    /**
     * 卡尔曼滤波
     *
     * @param lastLocation_long    上次定位点经度
     * @param currentLocation_long 本次定位点经度
     * @param lastLocation_lat     上次定位点纬度
     * @param currentLocation_lat  本次定位点纬度
     */
    private LatLng kalmanFilter(double lastLocation_long,
                                double currentLocation_long, double lastLocation_lat,
                                double currentLocation_lat) {
        lastLocation_x = lastLocation_long;
        currentLocation_x = currentLocation_long;
        // gauss = sqrt(pdelt^2 + mdelt^2) + m_Q; with the initial values that is about 0.00115,
        // and the gain sqrt(g^2 / (g^2 + pdelt^2)) comes to about 0.755.
        gauss_x = Math.sqrt(pdelt_x * pdelt_x + mdelt_x * mdelt_x) + m_Q;
        kalmanGain_x = Math.sqrt((gauss_x * gauss_x) / (gauss_x * gauss_x + pdelt_x
                * pdelt_x)) + m_R;
        // Moves from the last point toward the current one by the gain: last 120.000, current
        // 120.001 and gain 0.755 give about 120.000755.
        estimate_x = kalmanGain_x
                * (currentLocation_x - lastLocation_x)
                + lastLocation_x;
        // Shrinks the spread by (1 - gain) for the next step; the latitude block below repeats the
        // same steps with the y fields.
        mdelt_x = Math.sqrt((1 - kalmanGain_x) * gauss_x * gauss_x);

        lastLocation_y = lastLocation_lat;
        currentLocation_y = currentLocation_lat;
        gauss_y = Math.sqrt(pdelt_y * pdelt_y + mdelt_y * mdelt_y) + m_Q;
        kalmanGain_y = Math.sqrt((gauss_y * gauss_y) / (gauss_y * gauss_y + pdelt_y
                * pdelt_y)) + m_R;
        estimate_y = kalmanGain_y
                * (currentLocation_y - lastLocation_y)
                + lastLocation_y;
        mdelt_y = Math.sqrt((1 - kalmanGain_y) * gauss_y * gauss_y);
        // LatLng takes latitude first, so y (latitude) is passed before x (longitude).
        return new LatLng(estimate_y, estimate_x);
    }

    /**
     * 减少数据冗余，使曲线更平滑
     *
     * @param originList         原始定位点集合
     * @param verticalTheshhold 阈值(米)
     */
    private List<LatLng> reducerVerticalThreshold(List<LatLng> originList, float verticalTheshhold) {
        if (originList == null) {
            return null;
        }
        // Two or fewer points are returned as the same list instance, not a new list.
        if (originList.size() <= 2) {
            return originList;
        }
        List<LatLng> pathlinePoints = new ArrayList<LatLng>();
        for (int i = 0; i < originList.size(); i++) {
            // Compares against the last kept point rather than the previous raw one, so a run of
            // dropped points does not move the anchor.
            LatLng lastLocation = getLastLocation(pathlinePoints);
            LatLng currentLocation = originList.get(i);
            if (lastLocation == null
                    || i == originList.size() - 1) {
                // 第一个与最后一个点需保留
                pathlinePoints.add(currentLocation);
            } else {
                // i + 1 is always in range here because the last index takes the branch above.
                double verticalDistance = calculateDistanceFromPoint(
                        currentLocation, lastLocation,
                        originList.get(i + 1));
                // Points no farther than the threshold from the segment are treated as redundant
                // and dropped.
                if (verticalDistance > verticalTheshhold) {
                    pathlinePoints.add(currentLocation);
                }
            }
        }
        return pathlinePoints;
    }

    private static LatLng getLastLocation(List<LatLng> pathlinePoints) {
        if (pathlinePoints == null || pathlinePoints.size() == 0) {
            return null;
        }
        return pathlinePoints.get(pathlinePoints.size() - 1);
    }

    /**
     * 计算点到线的最短距离
     *
     * @param point 目标点
     * @param start 线起点
     * @param end   线终点
     */
    private static double calculateDistanceFromPoint(LatLng point, LatLng start,
                                                     LatLng end) {
        double Vx = point.longitude - start.longitude;
        double Vy = point.latitude - start.latitude;
        double Bx = end.longitude - start.longitude;
        double By = end.latitude - start.latitude;

        double dotValue = Vx * Bx + Vy * By;
        double Blen = Bx * Bx + By * By;
        // r is where point projects onto start->end, as a fraction of the segment: 0.5 means the
        // foot lies midway, below 0 means before start, and above 1 means past end.
        double r = dotValue / Blen;

        double Ux = 0d;
        double Uy = 0d;
        // When start equals end, Blen is zero and r is NaN, which fails both r comparisons; the
        // equality test sends that case to start instead of producing NaN coordinates.
        if (r < 0 || (start.longitude == end.longitude && start.latitude == end.latitude)) {
            // 点point到点start之间的线段最短
            Ux = start.longitude;
            Uy = start.latitude;
        } else if (r > 1) {
            // 点point到点end之间的线段最短
            Ux = end.longitude;
            Uy = end.latitude;
        } else {
            // 点point到线段start、end之间的垂直距离最短
            Ux = start.longitude + r * Bx;
            Uy = start.latitude + r * By;
        }
        LatLng U = new LatLng(Uy, Ux);
        // The projection is done on raw degrees, but the returned distance is in metres from
        // AMapUtils.
        return AMapUtils.calculateLineDistance(point, U);
    }

    private List<LatLng> reduceNoisePoint(List<LatLng> originList, float threshold) {
        if (originList == null) {
            return null;
        }
        if (originList.size() <= 2) {
            return originList;
        }
        List<LatLng> pathlinePoints = new ArrayList<LatLng>();
        for (int i = 0; i < originList.size(); i++) {
            LatLng lastLocation = getLastLocation(pathlinePoints);
            LatLng currentLocation = originList.get(i);
            if (lastLocation == null || i == originList.size() - 1) {
                // 第一个与最后一个点需保留
                pathlinePoints.add(currentLocation);
            } else {
                double verticalDistance = calculateDistanceFromPoint(
                        currentLocation, lastLocation,
                        originList.get(i + 1));
                // This is the opposite test to the reducer: a point far from the line between its
                // kept predecessor and raw successor is treated as a jump and dropped.
                if (verticalDistance < threshold) {
                    pathlinePoints.add(currentLocation);
                }
            }
        }
        return pathlinePoints;
    }

    private List<LatLng> reduceNoiseMarkerPoint(List<LatLng> originList, float threshold, List<Marker> markers) {
        if (originList == null) {
            return null;
        }
        if (originList.size() <= 2) {
            return originList;
        }
        List<LatLng> pathlinePoints = new ArrayList<LatLng>();
         for (int i = 0; i < originList.size(); i++) {
            LatLng lastLocation = getLastLocation(pathlinePoints);
            LatLng currentLocation = originList.get(i);
            if (lastLocation == null || i == originList.size() - 1) {
                // 第一个与最后一个点需保留
                pathlinePoints.add(currentLocation);
            } else {
                double verticalDistance = calculateDistanceFromPoint(
                        currentLocation, lastLocation,
                        originList.get(i + 1));
                if (verticalDistance < threshold) {
                    pathlinePoints.add(currentLocation);
                } else if (markers != null) {
                    for (Marker marker : markers) {
                        if (currentLocation.equals(marker.getPosition()))
                            marker.setPosition(lastLocation);
                    }
                }
            }
        }
        return pathlinePoints;
    }
}
