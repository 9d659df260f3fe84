package com.hzy.map.watermap;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;
import com.amap.api.services.district.DistrictSearch;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.mirerio.hzy.android.xin.R;
import com.mirerio.hzy.android.xin.databinding.WaterMapHzyBinding;
import com.hzy.bean.Legend;
import com.hzy.custom.CustomDialog;
import com.hzy.entity.AreaCoorGcj;
import com.hzy.entity.WaterResourceLineBean;
import com.hzy.utils.ShowToast;
import com.allarix.lib_map.utils.ShapeUtils;
import com.allarix.lib_water_base.BaseApplication;
import com.vondear.rxtool.RxLocationTool;
import com.vondear.rxtool.model.Gps;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @des 河务模块 地图界面
 */
public class WaterMapHzy  extends MvpActivity<WaterMapView,WaterMapPresenter> implements View.OnClickListener,
        AMap.InfoWindowAdapter,
        DistrictSearch.OnDistrictSearchListener, AMapLocationListener,
        WaterMapView {
    private WaterMapHzyBinding mBinding;
    private AMap aMap;
    private long mExitTime;

    private Polygon riverAreaPolygonFirst, riverAreaPolygonSecond;
    private Polygon riverAreaPolygon;
    List<View> rightViewList = new ArrayList<>();
    private String TAG = "WaterMap";
    private List<LatLng> boundsList = new ArrayList<>();
    private List<Polyline> secondPolylineList = new ArrayList<>();
    private List<Polygon> secondPolygonList = new ArrayList<>();
    // 定位设置
    public AMapLocationClient mlocationClient;
    private MyLocationStyle myLocationStyle;
    private boolean isShowSatellite = false;
    private List<Legend> sectionList = new ArrayList<>();
    private List<Marker> gkMarkerList = new ArrayList<>();
    private List<Marker> shkMarkerList = new ArrayList<>();
    private List<Marker> shikMarkerList = new ArrayList<>();
    private double currentLat = 0, currentlon = 0;
    private String currentAddress = "";
    private float currentAccuracy = 0;
    private TileOverlay mtileOverlay;
    private boolean isMove = true;
    private boolean isOpenPosition = false;
    private boolean isFinishDrawSurface;
    private int measurementType = 0;
    private List<LatLng> measurementLatLngs = new ArrayList<LatLng>();
    private List<Marker> measurementMarkerList = new ArrayList<Marker>();
    private List<Polyline> measurementPolylineList = new ArrayList<Polyline>();
    private List<Marker> sectionMarkerList = new ArrayList<>();
    /**
     * Rebuilds secondPolylineList from value, with one polyline per inner coordinate list. Null or
     * empty inner lists are skipped. Coordinates are strings, so Double.parseDouble throws on a
     * null or non-numeric value.
     */
    private void drawShapeLine(List<WaterResourceLineBean> value){
        secondPolylineList.clear();
        for (WaterResourceLineBean waterResourceLineBean : value) {
            String type = waterResourceLineBean.getType();
           int id = waterResourceLineBean.getId();
            if (waterResourceLineBean.getLineCoorGcj()!=null){
                for (List<WaterResourceLineBean.LineCoorGcjBean> lineCoorGcjBeans : waterResourceLineBean.getLineCoorGcj()) {
                    List<LatLng> points = new ArrayList<>();
                    if (lineCoorGcjBeans != null && lineCoorGcjBeans.size() > 0) {
                        for (int i = 0; i < lineCoorGcjBeans.size(); i++) {
                            double lat = Double.parseDouble(lineCoorGcjBeans.get(i).getLat());
                            double lon = Double.parseDouble(lineCoorGcjBeans.get(i).getLng());
                            LatLng latLng = new LatLng(lat, lon);
                            points.add(latLng);
                        }
                        Polyline polyline = aMap.addPolyline(shapeUtils.getLineOptions(this, type, points, id, false));
                        secondPolylineList.add(polyline);
                    }
                }
            }

        }
    }

    private ShapeUtils shapeUtils = new ShapeUtils(this);
    /**
     * Unlike drawShapeLine, this appends without clearing. secondPolygonList and the field
     * boundsList keep growing across calls. Each polygon's zIndex is its id, so higher ids are
     * drawn on top.
     */
    private void drawShapeArea(List<WaterResourceLineBean> value){
        for (WaterResourceLineBean waterResourceLineBean : value) {
            String type = waterResourceLineBean.getType();
            String remark = waterResourceLineBean.getRemark();
            String createDate = waterResourceLineBean.getCreateDate();
            int id = waterResourceLineBean.getId();

            List<AreaCoorGcj> areaCoorGcj = waterResourceLineBean.getAreaCoorGcj();
            List<LatLng> boundsList = new ArrayList<>();
            // 首先添加多边形
            PolygonOptions polygonOptions = new PolygonOptions();
            for (int i = 0; i < areaCoorGcj.size(); i++) {
                double lat = Double.parseDouble(areaCoorGcj.get(i).getLat());
                double lon = Double.parseDouble(areaCoorGcj.get(i).getLng());
                LatLng latLng = new LatLng(lat, lon);
                polygonOptions.add(latLng);
                boundsList.add(new LatLng(latLng.latitude, latLng.longitude));
                // The field boundsList collects every vertex of every area drawn so far, not only
                // the current polygon.
                this.boundsList.add(latLng);
            }
            int colorInt = shapeUtils.getAreaBackgroundColor(type);
            polygonOptions.strokeWidth(3f)
                    .strokeColor(getResources().getColor(com.allarix.lib_map.R.color.little_blue))
                    .fillColor(colorInt)
                    .visible(true)
                    .zIndex(id);
            Polygon polygon = aMap.addPolygon(polygonOptions);
            secondPolygonList.add(polygon);
        }
    }
    /**
     * Hides every section marker regardless of legend state.
     */
    private void hideSection(){
        for (Marker marker : sectionMarkerList) {
            marker.setVisible(false);
        }
    }

    /**
     * Legends are matched to marker lists by their localized names. An unknown name gets an empty
     * list. Unselected legends are not hidden here, so call hideSection first to reset.
     */
    private void showSection() {
        for (Legend legend : sectionList) {
            boolean isSelect = legend.isShow();
            String name = legend.getName();
            List<Marker> markerList = new ArrayList<>();
            if (name.equals(getString(R.string.country_control_surface))) {
                markerList = gkMarkerList;

            } else if (name.equals(getString(R.string.province_control_surface))) {
                markerList = shkMarkerList;


            } else if (name.equals(getString(R.string.city_control_surface))) {
                markerList = shikMarkerList;

            }
            if (isSelect) {
                for (Marker marker : markerList) {
                    marker.setVisible(true);
                }

            }


        }
    }
    /**
     * Flips isOpenPosition and updates the button to match. When turning on, the style is applied
     * before enabling the my-location layer and starting the client. Turning off stops the client.
     */
    private void positionSwitch() {
        if (isOpenPosition) {
            isOpenPosition = false;
            mBinding.collectPointTextView.setVisibility(View.GONE);
            mBinding.positionSwitchImage.setImageDrawable(getResources().getDrawable(R.mipmap.confirm_point));
            mBinding.positionSwitchLayout.setBackground(getResources().getDrawable(R.drawable.collectpoint_share_unselect));
            mBinding.tvPosition.setTextColor(getResources().getColor(R.color.black));
            aMap.setMyLocationEnabled(false);//去掉原来的定位小蓝点
            mlocationClient.stopLocation();
        } else {
            isOpenPosition = true;
            mBinding.collectPointTextView.setVisibility(View.VISIBLE);
            mBinding.positionSwitchImage.setImageDrawable(getResources().getDrawable(R.mipmap.confirm_point_unselect));
            mBinding.positionSwitchLayout.setBackground(getResources().getDrawable(R.drawable.collectpoint_share_select));
            mBinding.tvPosition.setTextColor(getResources().getColor(R.color.white));
            isMove = true;
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
            mlocationClient.startLocation();

        }
    }

    /**
     * Toggling positioning while measurement points exist asks first. On confirm it toggles and
     * then calls clearMarker. Cancel leaves both the mode and the points unchanged.
     */
    private void positionJudgeSwitch() {
        if (measurementLatLngs.size() > 0) {
            CustomDialog dialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            dialog.show();
            TextView tv_cancel = (TextView) dialog.findViewById(R.id.cancel);
            TextView tv_continue = (TextView) dialog.findViewById(R.id.continueTo);
            TextView tv_hint = (TextView) dialog.findViewById(R.id.cruisePromptText);
            tv_hint.setText(R.string.whether_clear_measure_data_switch_measure_model);
            tv_continue.setText(R.string.yes);
            tv_continue.setOnClickListener(view -> {
                dialog.dismiss();
                positionSwitch();
                clearMarker();
            });
            tv_cancel.setOnClickListener(view -> {
                dialog.dismiss();
            });

        } else {
            positionSwitch();
        }

    }

    /**
     * Type 0 is line measuring and 1 is surface measuring. Confirmation is asked only when points
     * exist and the type actually changes. On confirm the markers are cleared before switching.
     */
    private void measurementJudgeSwitch(int type) {

        if (measurementLatLngs.size() > 0) {
            if (measurementType != type) {
                String hint = "";
                // The hint is chosen by the current mode, not the requested one. A type other than
                // 0 or 1 leaves the hint empty.
                switch (measurementType) {
                    case 0:
                        hint = getString(R.string.line_measuring_whether_clear_data_swicth_to_measure_surface);
                        break;
                    case 1:
                        hint = getString(R.string.surface_measuring_whether_clear_data_switch_to_measure_line);
                        break;
                }
                CustomDialog dialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
                dialog.show();
                int finalType = type;
                TextView tv_cancel = (TextView) dialog.findViewById(R.id.cancel);
                TextView tv_continue = (TextView) dialog.findViewById(R.id.continueTo);
                TextView tv_hint = (TextView) dialog.findViewById(R.id.cruisePromptText);
                tv_hint.setText(hint);
                tv_continue.setText(R.string.yes);
                tv_continue.setOnClickListener(view -> {
                    dialog.dismiss();
                    clearMarker();
                    measurementSwitch(finalType);
                });
                tv_cancel.setOnClickListener(view -> {
                    dialog.dismiss();
                });
            } else {
                measurementSwitch(type);
            }
        } else {
            measurementSwitch(type);
        }

    }

    /**
     * Always resets isFinishDrawSurface. Only types 0 and 1 restyle the two buttons. Any other
     * value is stored without changing the UI.
     */
    private void measurementSwitch(int type) {
        isFinishDrawSurface = false;
        measurementType = type;
        switch (measurementType) {
            case 0:
                mBinding.measurementLineLayout.setBackground(getResources().getDrawable(R.drawable.measurement_line_selected));
                mBinding.measurementLineTextView.setTextColor(getResources().getColor(R.color.white));
                mBinding.ivMeasurementLineTextView.setImageResource(R.mipmap.measure_linear_unselect);
                mBinding.measurementSurfaceLayout.setBackground(getResources().getDrawable(R.drawable.measurement_surface_unselected));
                mBinding.measurementSurfaceTextView.setTextColor(getResources().getColor(R.color.black));
                mBinding.tvMeasurementSurfaceTextView.setImageResource(R.mipmap.measure_area);
                break;
            case 1:
                mBinding.measurementLineLayout.setBackground(getResources().getDrawable(R.drawable.measurement_line_unselected));
                mBinding.measurementLineTextView.setTextColor(getResources().getColor(R.color.black));
                mBinding.ivMeasurementLineTextView.setImageResource(R.mipmap.measure_linear);
                mBinding.measurementSurfaceLayout.setBackground(getResources().getDrawable(R.drawable.measurement_surface_selected));
                mBinding.measurementSurfaceTextView.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvMeasurementSurfaceTextView.setImageResource(R.mipmap.measure_area_unselect);
                break;
        }
    }

    /**
     * Clears only after confirmation, and only when points exist. With no points it just shows a
     * toast.
     */
    private void clearMeasureData() {
        if (measurementLatLngs.size() > 0) {
            CustomDialog dialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            dialog.show();
            TextView tv_cancel = (TextView) dialog.findViewById(R.id.cancel);
            TextView tv_continue = (TextView) dialog.findViewById(R.id.continueTo);
            TextView tv_hint = (TextView) dialog.findViewById(R.id.cruisePromptText);
            tv_hint.setText(R.string.whether_clear_measure_data);
            tv_continue.setText(R.string.yes);
            tv_continue.setOnClickListener(view -> {
                dialog.dismiss();
                isFinishDrawSurface = false;
                clearMarker();
            });
            tv_cancel.setOnClickListener(view -> {
                dialog.dismiss();
            });
        } else {
            ShowToast.showToast(this, getString(R.string.havent_measure_data), 500L);
        }
    }

    /**
     * The order matters. The point is added first, so the marker label equals the new size and its
     * distance includes the new segment. drawMeasureLine then finds the previous point at size -
     * 2.
     */
    private void addMeasurePoint(LatLng latLng) {
        measurementLatLngs.add(latLng);
        addMeasurePointMarker(latLng, measurementLatLngs.size());
        drawMeasureLine(latLng);

    }

    /**
     * index is the 1-based label shown on the marker. The stored JSON "index" is its 0-based
     * position in measurementLatLngs, and "coor" is "latitude;longitude".
     */
    private void addMeasurePointMarker(LatLng latLng, int index) {
        View view = LayoutInflater.from(this).inflate(R.layout.measurementpoint_view, null);
        TextView name = (TextView) view.findViewById(R.id.textview);
        name.setText(index + "#");
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        markerOption.position(latLng);
        Marker marker = aMap.addMarker(markerOption);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", index + "#");
            jsonObject.put("index", index - 1);
            jsonObject.put("coor", latLng.latitude + ";" + latLng.longitude);
            // The marker stores the running total up to this point, not the length of the last
            // segment alone.
            jsonObject.put("distance", getMeasureLineDistance(index));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        marker.setObject(jsonObject);
        marker.setSnippet("measurement");
        marker.showInfoWindow();
        measurementMarkerList.add(marker);
    }

    /**
     * Draws one two-point polyline from the previous point to the new one. With a single point
     * nothing is drawn, so there is always one polyline fewer than there are points.
     */
    private void drawMeasureLine(LatLng latLng) {
        List<LatLng> latLngs = new ArrayList<LatLng>();
        if (measurementLatLngs.size() > 1) {
            latLngs.add(measurementLatLngs.get(measurementLatLngs.size() - 2));
            latLngs.add(latLng);
            Polyline polyline = aMap.addPolyline(new PolylineOptions()
                    .addAll(latLngs).width(10).color(getResources().getColor(R.color.light_blue)).zIndex(10));
            measurementPolylineList.add(polyline);
        }

    }

    /**
     * Returns the cumulative path length from point 1 to point num in kilometres, formatted to
     * three decimals. Each segment is measured in metres, divided in float, then summed as double.
     * Example: segments of 1200 m and 345 m give "1.545km"; num of 1 or less skips the loop and
     * gives "0.000km".
     */
    private String getMeasureLineDistance(int num) {
        double distanceDouble = 0.0;
        // Reads points 0..num-1, so num must not exceed measurementLatLngs.size().
        // addMeasurePointMarker passes the size just after the add, so the result is the total up
        // to the newest point.
        for (int i = 0; i < num - 1; i++) {
            LatLng sourceLatLng = measurementLatLngs.get(i);
            LatLng endLatLng = measurementLatLngs.get(i + 1);
            DPoint sourceDPoint = new DPoint(sourceLatLng.latitude, sourceLatLng.longitude);
            DPoint endDPoint = new DPoint(endLatLng.latitude, endLatLng.longitude);
            float distance = CoordinateConverter.calculateLineDistance(sourceDPoint, endDPoint);
            double distanceKm = distance / 1000;
            distanceDouble += distanceKm;
        }
        DecimalFormat df = new DecimalFormat("0.000");
        String distanceString = df.format(distanceDouble) + "km";
        return distanceString;

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Only fixes with error code 0 are used. Any other code leaves currentLat, currentlon,
        // currentAddress and currentAccuracy at the last good fix.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {

                LatLng latLng = null;
                //定位成功回调信息，设置相关消息
                if (BaseApplication.COORDINATE.equals("84")) {
                    Gps wgs84 = RxLocationTool.GCJ02ToGPS84(amapLocation.getLongitude(), amapLocation.getLatitude());
                    latLng = new LatLng(wgs84.getLatitude(), wgs84.getLongitude());
                } else {
                    latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                }
                int locationType = amapLocation.getLocationType();
                currentLat = latLng.latitude;
                currentlon = latLng.longitude;
                currentAddress = amapLocation.getAddress();
                currentAccuracy = amapLocation.getAccuracy();
                // The camera follows every fix while isMove is true. positionSwitch sets it back
                // to true each time positioning is turned on.
                if (isMove) {
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentLat, currentlon)));
                }
                Log.i(TAG, "=====>>" + currentLat + "=====>>" + currentlon + "=====>>" + currentAddress + "====>>" + currentAccuracy);
            }
        }
    }

    /**
     * 名字不重复时添加图例
     */
    private void addElementToList(List<String> nameList, List<Legend> legends, String name, int order, boolean isSelect) {
        // Deduplicates by name. nameList must hold the same names as legends. For a repeated name,
        // the first order and isSelect are kept.
        if (!nameList.contains(name)) {
            nameList.add(name);
            legends.add(new Legend(name, order, isSelect));
        }
    }

    private void initAdministrativeMap() {
        // The base vector layer. It returns null for every tile while satellite mode is on, so it
        // draws nothing then. It shares the mtileOverlay slot with the satellite layer, so the
        // previous overlay is removed first.
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    if (isShowSatellite) {
                        return null;
                    }
                    String tk = "YOUR_TIANDITU_KEY";
                    String prefixUrl = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        prefixUrl = "https://t7.tianditu.gov.cn/DataServer?T=vec_w&tk=" + tk + "&x=%d&y=%d&l=%d";

                        prefixUrl = String.format(prefixUrl, x, y, z);
                    } else {
                        prefixUrl = "";
                        prefixUrl = String.format(prefixUrl, x, y, z);
                    }
                    URL url = new URL(prefixUrl);
                    return url;
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        if (!isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            // zIndex -9999 keeps the base tiles under the label layer (-9000) and under every
            // shape.
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions()
                    .tileProvider(urlTileProvider)
                    .diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000)
                    .memoryCacheEnabled(true)
                    .zIndex(-9999)
                    .memCacheSize(100000));
        }


    }

    /**
     * The label layer is drawn at -9000, above either base layer, whichever one is active.
     */
    private void initLabelMap() {
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {

                    String tk = "YOUR_TIANDITU_KEY";
                    String prefixUrl = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        prefixUrl = "https://t7.tianditu.gov.cn/DataServer?T=cva_w&tk=" + tk + "&x=%d&y=%d&l=%d";
                        prefixUrl = String.format(prefixUrl, x, y, z);
                    } else {
                        prefixUrl = "";
                        prefixUrl = String.format(prefixUrl, x, y, z);
                    }
                    URL url = new URL(prefixUrl);
                    return url;
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };

        aMap.addTileOverlay(new TileOverlayOptions()
                .tileProvider(urlTileProvider).diskCacheEnabled(true)
                .diskCacheDir("/storage/emulated/0/demo/cache")
                .diskCacheSize(100000).memoryCacheEnabled(true)
                .zIndex(-9000).memCacheSize(100000));
    }

    /**
     * Mirror of initAdministrativeMap. It yields tiles only while isShowSatellite is true. With
     * COORDINATE "84" it uses the WGS-84 imagery URL, and otherwise the other satellite URL.
     */
    private void initGooleSatelliteMap() {
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    if (!isShowSatellite) {
                        return null;
                    }
                    String prefixUrl = "http://mt1.google.cn/vt/lyrs=y&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galile";
                    Random rand = new Random();
                    String sat = String.format(prefixUrl, x, y, z);
                    String tk = "YOUR_TIANDITU_KEY";
                    String mapTianDiTu = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        mapTianDiTu = "http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=" + tk + "&x=%d&y=%d&l=%d";
                        mapTianDiTu = String.format(mapTianDiTu, x, y, z);
                    } else {
                        mapTianDiTu = sat;
                    }
                    URL url = new URL(mapTianDiTu);
                    return url;
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };

        if (isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions()
                    .tileProvider(urlTileProvider)
                    .diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000)
                    .memoryCacheEnabled(true)
                    .zIndex(-9999)
                    .memCacheSize(100000));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 如果是返回键,退出应用
            exit();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Two back presses within 2000 ms finish the activity with RESULT_OK. mExitTime starts at 0,
     * so the first press always takes the toast branch and also cancels any loading dialog.
     */
    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            RxDialogTool.loadingHttpCancel();
            ShowToast.showToast(this, getString(R.string.double_click_cancel) + "河湖地图", 500L);
            mExitTime = System.currentTimeMillis();
        } else {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * Null checks allow calling this before any of the three polygons has been drawn.
     */
    private void hideRiverAreaPolygon() {
        if (riverAreaPolygon != null) {
            riverAreaPolygon.remove();
        }
        if (riverAreaPolygonFirst != null) {
            riverAreaPolygonFirst.remove();
        }
        if (riverAreaPolygonSecond != null) {
            riverAreaPolygonSecond.remove();
        }
    }

    /**
     * Every view in rightViewList must contain a riverName TextView. All rows are reset to gray
     * before currentTextView is highlighted.
     */
    public void setRightListColor(TextView currentTextView) {
        for (View view : rightViewList) {
            TextView riverName = view.findViewById(R.id.riverName);
            riverName.setTextColor(getResources().getColor(R.color.text_gray_int));
        }
        currentTextView.setTextColor(getResources().getColor(R.color.blue_light));
    }


}
