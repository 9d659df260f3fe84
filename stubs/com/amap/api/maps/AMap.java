// Stands in for com.amap.api.maps.AMap of the AMap 3D map SDK (the real one draws through a native
// renderer that cannot load here). This map draws nothing: it keeps the markers, polylines,
// polygons, texts, tile overlays and ground overlays it is given, the camera, the settings and the
// listeners, and hands them back, so a screen's result can be read off it (getMapScreenMarkers and
// the stand-in readers getPolylines, getPolygons, getTexts, getTileOverlays, getGroundOverlays;
// each overlay keeps a copy of the options it was made from). Callbacks that a rendered map would
// give without any user gesture are given too: onMapLoaded once, after the map's view is attached
// to a window, and onCameraChange/onCameraChangeFinish after each moveCamera/animateCamera (both
// posted to the main thread; animateCamera jumps, it does not animate). Gestures (map, marker,
// polyline clicks, touches) never happen, since nothing is on screen; their listeners are kept and
// can be read back (getOnMapClickListener etc., stand-in readers) to act the user's part.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    /** The camera a new map starts with: Beijing, zoom 10, as the real map starts. */
    private static final CameraPosition START_CAMERA =
            new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);

    private final View view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Text> texts = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();
    private final List<GroundOverlay> groundOverlays = new ArrayList<>();
    private CameraPosition cameraPosition = START_CAMERA;
    private float minZoomLevel = 3f;
    private float maxZoomLevel = 20f;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean mapTextShown = true;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private Marker infoWindowMarker;
    private View infoWindowView;
    private boolean loaded;

    private InfoWindowAdapter infoWindowAdapter;
    private OnMapLoadedListener onMapLoadedListener;
    private OnCameraChangeListener onCameraChangeListener;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnPolylineClickListener onPolylineClickListener;
    private OnMapTouchListener onMapTouchListener;

    AMap(View view) {
        this.view = view;
    }

    // ---- overlays

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(polygons, options);
        polygons.add(polygon);
        return polygon;
    }

    public Text addText(TextOptions options) {
        Text text = new Text(texts, options);
        texts.add(text);
        return text;
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay tileOverlay = new TileOverlay(tileOverlays, options);
        tileOverlays.add(tileOverlay);
        return tileOverlay;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay groundOverlay = new GroundOverlay(groundOverlays, options);
        groundOverlays.add(groundOverlay);
        return groundOverlay;
    }

    /** Every overlay is removed. */
    public void clear() {
        clear(false);
    }

    /**
     * Every overlay is removed. The stand-in has no my-location layer, so the flag that keeps it
     * changes nothing.
     */
    public void clear(boolean isKeepMyLocationOverlay) {
        hideInfoWindow(infoWindowMarker);
        markers.clear();
        polylines.clear();
        polygons.clear();
        texts.clear();
        tileOverlays.clear();
        groundOverlays.clear();
    }

    /** The markers on the map that are visible (no part of the map is off screen here). */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> visible = new ArrayList<>();
        for (Marker marker : markers) {
            if (marker.isVisible()) {
                visible.add(marker);
            }
        }
        return visible;
    }

    /** Stand-in reader: the polylines on the map, oldest first. */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** Stand-in reader: the polygons on the map, oldest first. */
    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    /** Stand-in reader: the texts on the map, oldest first. */
    public List<Text> getTexts() {
        return new ArrayList<>(texts);
    }

    /** Stand-in reader: the tile overlays on the map, oldest first. */
    public List<TileOverlay> getTileOverlays() {
        return new ArrayList<>(tileOverlays);
    }

    /** Stand-in reader: the ground overlays on the map, oldest first. */
    public List<GroundOverlay> getGroundOverlays() {
        return new ArrayList<>(groundOverlays);
    }

    // ---- markers call these

    /** Called by Marker.remove. */
    public void removeMarker(Marker marker) {
        hideInfoWindow(marker);
        markers.remove(marker);
    }

    /**
     * Called by Marker.showInfoWindow. One info window is open at a time; its view comes from the
     * InfoWindowAdapter (getInfoWindow, else getInfoContents), as a rendered map would ask for it.
     */
    public void showInfoWindow(Marker marker) {
        if (!markers.contains(marker)) {
            return;
        }
        infoWindowMarker = marker;
        infoWindowView = null;
        if (infoWindowAdapter != null) {
            infoWindowView = infoWindowAdapter.getInfoWindow(marker);
            if (infoWindowView == null) {
                infoWindowView = infoWindowAdapter.getInfoContents(marker);
            }
        }
    }

    /** Called by Marker.hideInfoWindow. */
    public void hideInfoWindow(Marker marker) {
        if (marker != null && marker == infoWindowMarker) {
            infoWindowMarker = null;
            infoWindowView = null;
        }
    }

    /** Called by Marker.isInfoWindowShown. */
    public boolean isInfoWindowShown(Marker marker) {
        return marker != null && marker == infoWindowMarker;
    }

    // ---- camera

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update);
    }

    public void animateCamera(CameraUpdate update) {
        changeCamera(update);
    }

    public void setMinZoomLevel(float zoomLevel) {
        minZoomLevel = zoomLevel;
        if (cameraPosition.zoom < zoomLevel) {
            changeCamera(CameraUpdateFactory.zoomTo(zoomLevel));
        }
    }

    public void setMaxZoomLevel(float zoomLevel) {
        maxZoomLevel = zoomLevel;
        if (cameraPosition.zoom > zoomLevel) {
            changeCamera(CameraUpdateFactory.zoomTo(zoomLevel));
        }
    }

    private void changeCamera(CameraUpdate update) {
        if (update == null) {
            return;
        }
        CameraPosition next = update.apply(cameraPosition, view.getWidth(), view.getHeight());
        float zoom = Math.max(minZoomLevel, Math.min(maxZoomLevel, next.zoom));
        LatLng target = next.target != null ? next.target : cameraPosition.target;
        final CameraPosition moved = new CameraPosition(target, zoom, next.tilt, next.bearing);
        cameraPosition = moved;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChange(moved);
                    onCameraChangeListener.onCameraChangeFinish(moved);
                }
            }
        });
    }

    // ---- settings

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getMapType() {
        return mapType;
    }

    public void showMapText(boolean enable) {
        mapTextShown = enable;
    }

    /**
     * The stand-in has no my-location layer: the flag and the style are only kept (no location is
     * asked for and no blue dot is drawn).
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    // ---- listeners

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        onMapLoadedListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        onPolylineClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        onMapTouchListener = listener;
    }

    /** Stand-in reader: the map-click listener set last, or null. */
    public OnMapClickListener getOnMapClickListener() {
        return onMapClickListener;
    }

    /** Stand-in reader: the marker-click listener set last, or null. */
    public OnMarkerClickListener getOnMarkerClickListener() {
        return onMarkerClickListener;
    }

    /** Stand-in reader: the polyline-click listener set last, or null. */
    public OnPolylineClickListener getOnPolylineClickListener() {
        return onPolylineClickListener;
    }

    /** Stand-in reader: the map-touch listener set last, or null. */
    public OnMapTouchListener getOnMapTouchListener() {
        return onMapTouchListener;
    }

    /** Called by the map's view once it is attached to a window: the map counts as loaded. */
    void onViewAttached() {
        if (loaded) {
            return;
        }
        loaded = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onMapLoadedListener != null) {
                    onMapLoadedListener.onMapLoaded();
                }
            }
        });
    }

    // ---- listener types

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }
}
