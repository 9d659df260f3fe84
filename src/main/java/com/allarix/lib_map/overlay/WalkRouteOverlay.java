/*
 * Draws a walking route on an AMap: start and end markers and one polyline through every step's
 * points. addToMap creates these map objects and keeps them in the marker and polyline lists.
 * zoomToSpan reads those lists to frame the route, and removeFromMap removes and forgets them, so
 * the same overlay can be drawn again later.
 */
package com.allarix.lib_map.overlay;

import android.content.Context;

import com.allarix.lib_map.R;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

/**
 * 步行路线图层：起点、终点两个标记和沿各步行路段的一条折线
 */
public class WalkRouteOverlay {

    /**
     * Line width and camera padding, both in pixels.
     */
    private static final int ROUTE_WIDTH = 18;
    private static final int ROUTE_PADDING = 100;

    private final Context context;
    private final AMap aMap;
    private final WalkPath walkPath;
    private final LatLng startPoint;
    private final LatLng endPoint;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath walkPath, LatLonPoint start, LatLonPoint target) {
        this.context = context;
        this.aMap = aMap;
        this.walkPath = walkPath;
        // Converted once here, so the markers and both ends of the line share the same LatLng
        // values.
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(target);
    }

    /**
     * 画出起终点和路线
     */
    public void addToMap() {
        // Calling addToMap twice adds a second set of markers and a second line. Both sets are
        // tracked and removed together.
        markers.add(aMap.addMarker(new MarkerOptions().position(startPoint).title("起点")
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.navigation_begin))));
        markers.add(aMap.addMarker(new MarkerOptions().position(endPoint).title("终点")
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.navigation_end))));
        PolylineOptions options = new PolylineOptions().width(ROUTE_WIDTH).color(context.getResources().getColor(R.color.blue_line));
        // The line begins at the given start point and ends at the given end point, so any gap to
        // the first or last step point is joined by a straight segment.
        options.add(startPoint);
        for (WalkStep step : walkPath.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                options.add(toLatLng(point));
            }
        }
        options.add(endPoint);
        polylines.add(aMap.addPolyline(options));
    }

    /**
     * 移动视野使整条路线可见
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(startPoint);
        builder.include(endPoint);
        // Before addToMap the polyline list is empty, and only the two end points set the bounds.
        for (Polyline polyline : polylines) {
            for (LatLng point : polyline.getPoints()) {
                builder.include(point);
            }
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), ROUTE_PADDING));
    }

    /**
     * 去掉画上的标记和路线
     */
    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        // Clearing the lists stops a second removeFromMap from touching objects already removed.
        markers.clear();
        polylines.clear();
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
