/*
 * Lets the user pick a point on an AMap map and return it with its street address. The starting
 * point comes from an optional "coordinate" intent extra, or a fixed fallback, and each map tap
 * replaces it. Every change removes the old marker, recenters the camera and draws one new marker
 * at the point. The collect button reverse-geocodes the current point and, when the address
 * arrives, finishes with RESULT_OK carrying "LatLng" and "address". The map view must be created
 * in onCreateView before initView or initEvent use aMap, and the activity lifecycle calls are
 * forwarded to it.
 */
package com.allarix.lib_map.activity.amap_center_coordinate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_map.R;
import com.allarix.lib_map.databinding.ActivityAmapCenterCoordinateBinding;
import com.allarix.lib_map.utils.GeographyUtils;

public class Activity_Amap_Center_Coordinate extends BaseActivityViewModel
        implements AMap.OnMapClickListener {
    /**
     * The one marker on the map, held so the next selection can remove it before adding its
     * replacement.
     */
    private Marker overlay_balloon;
    private UiSettings uiSettings;
    private AMap aMap;
    private ActivityAmapCenterCoordinateBinding mBinding;
    /**
     * The selected point, written by initView and onMapClick and read when the collect button's
     * address callback runs.
     */
    private LatLng mLatLng;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_amap_center_coordinate);
        initMap(savedInstanceState);
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void initView() {
        String coor = getIntent().getStringExtra("coordinate");
        if (coor != null && !coor.isEmpty()) {
            // The extra is "longitude,latitude" while LatLng takes latitude first, so "101.7,36.6"
            // becomes LatLng(36.6, 101.7); a string without a comma throws
            // ArrayIndexOutOfBoundsException and a non-number throws NumberFormatException.
            String[] split = coor.split(",");
            mLatLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
        } else
            mLatLng = new LatLng(36.625701, 101.765558);
        getNearlyFieldPoint(mLatLng);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        aMap.setOnMapClickListener(this);
        mBinding.btCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is looked up for the point selected at click time, and the result is
                // returned only from the callback, so the activity stays open until the address
                // arrives.
                GeographyUtils.getInstance()
                        .getFormattedAddress(Activity_Amap_Center_Coordinate.this, mLatLng,
                                new GeographyUtils.GeoInfoCallBack() {
                                    @Override
                                    public void callBack(String address) {
                                        Intent intent = new Intent();
                                        intent.putExtra("LatLng", mLatLng);
                                        intent.putExtra("address", address);
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    }
                                });
            }
        });
    }

    private void initMap(Bundle savedInstanceState) {
        // MapView.onCreate must receive the saved state before getMap is called; onResume,
        // onPause, onDestroy and onSaveInstanceState below pass the matching events on.
        mBinding.map.onCreate(savedInstanceState);
        aMap = mBinding.map.getMap();
        // Zoom is clamped to levels 3 through 18, and rotation gestures and zoom buttons are
        // turned off.
        aMap.setMaxZoomLevel(18);
        aMap.setMinZoomLevel(3);
        uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.map.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.map.onSaveInstanceState(outState);
    }

    private void getNearlyFieldPoint(LatLng latLng) {
        StringBuilder builder = new StringBuilder()
                .append(latLng.longitude)
                .append(",")
                .append(latLng.latitude);

        String coordinate = new String(builder);
        // Removing the previous marker first keeps exactly one marker on the map; on the first
        // call there is none yet.
        if (overlay_balloon != null)
            overlay_balloon.remove();
        positioning(latLng.latitude, latLng.longitude);
        addBalloon(latLng.latitude, latLng.longitude);
    }

    private void addBalloon(double lat, double lon) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(
                BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(), R.mipmap.maker)));
        markerOption.position(new LatLng(lat, lon));
        overlay_balloon = aMap.addMarker(markerOption);
    }

    private void positioning(double lat, double lon) {
        // changeLatLng only recenters and keeps the current zoom, and moveCamera jumps without
        // animation.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(lat, lon)));
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Storing the tap before redrawing makes the collect button return this point.
        mLatLng = latLng;
        getNearlyFieldPoint(latLng);
    }
}
