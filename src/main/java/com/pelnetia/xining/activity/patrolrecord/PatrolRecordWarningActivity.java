/*
 * Shows one patrol (cruise) record on an AMap map: the walked track, its start and end points, the
 * records logged along it, rain and water station markers, and the project's line and area shapes
 * with their sensor and building markers. onCreate sets up the map. The presenter is then asked
 * for rain points, which chain into water points, and for the cruise named by the "cruiseId"
 * intent extra. getCruiseInfoSuccess parses the track and records into JSON arrays, fills the
 * summary views, wires the listeners and posts a message so the Handler draws the markers and the
 * animated track; it then requests the project shapes, which projectShapeListSuccess draws.
 * borderList, markerList and the JSON arrays are shared by these callbacks, and buttons switch
 * base tiles, reframe the camera and show the result text in a popup.
 */
package com.pelnetia.xining.activity.patrolrecord;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitWarningProvider;
import com.allarix.lib_network.net.bean.CruiseRecordDetail;
import com.allarix.lib_network.net.response_entity.CruiseWarningDetailsBean;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_network.net.response_entity.RainsResponse;
import com.allarix.lib_network.net.response_entity.WaterResponse;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.xining.R;
import com.allarix.xining.databinding.PatrolrecordWarningBinding;
import com.vondear.rxtool.RxLocationTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.model.Gps;
import com.vondear.rxui.view.dialog.RxDialogTool;
import com.pelnetia.utils.DialogUtils;
import com.pelnetia.utils.PathSmoothTool;
import com.pelnetia.utils.TimeUtils;
import com.pelnetia.xining.activity.LookPatrolRecordDetails;

import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the Mosby view of PatrolRecordPresenter and receives its success callbacks; it also
 * handles clicks on its views, supplies custom info windows and takes location updates.
 */
public class PatrolRecordWarningActivity extends MvpActivity<PatrolRecordView, PatrolRecordPresenter> implements PatrolRecordView, View.OnClickListener, AMap.InfoWindowAdapter, AMapLocationListener {

    private String TAG = "PatrolRecordActivity";

    private PatrolrecordWarningBinding mBinding;

    /**
     * Taken from the binding's MapView in initMap. Every drawing method uses it, so nothing may
     * draw before onCreate has run initMap.
     */
    private AMap aMap;

    /**
     * Lines, areas and interest markers drawn from the project shapes, kept after drawing so they
     * stay reachable.
     */
    private List<Polyline> onePolylineList = new ArrayList<>();
    private List<Polygon> onePolygonList = new ArrayList<>();
    private List<Marker> oneMarkerList = new ArrayList<>();

    private String token = null;


    private JSONArray riverTrajectoryList = new JSONArray();

    private JSONArray riverManagerList = new JSONArray();

    private JSONArray riverPreserveList = new JSONArray();

    /**
     * Last location fix from onLocationChanged, in the map's coordinate mode. It stays 0.0 until a
     * fix arrives, and lookProjectSet frames it when there is no track.
     */
    private double positionLon = 0.0;

    private double positionLat = 0.0;

    /**
     * Camera target and zoom as of the last finished camera move, refreshed by the listener set in
     * initEven.
     */
    private LatLng centerLatLng;

    private TranslateAnimation animation;


    /**
     * Track points as JSON objects with lat and lng keys, parsed from the cruise path in
     * getCruiseInfoSuccess; empty when the cruise has no path.
     */
    private JSONArray patrolTrajectoryList = new JSONArray();
    /**
     * Smoothed track drawn as the polyline. movingCruise writes into this same list and slides the
     * marker along a view of it.
     */
    private List<LatLng> pathoptimizeList = new ArrayList<>();
    /**
     * Patrol records as JSON objects, each with a coor object holding lat and lng plus an
     * instanceId; one map marker is made per entry.
     */
    private JSONArray cruiseRecordList = new JSONArray();

    private HttpService retrofitServer = null;

    /**
     * Start, end, rain and water markers, shown or hidden together by setMarkerShow. Record
     * markers are not added to this list.
     */
    private List<Marker> markerList = new ArrayList<>();

    private Gson gson;

    private float zoom ;

    private PopupWindow popupWindow;


    private View popupView;
    /**
     * boundsList holds the points framed by lookRiver; currentList is a one-element list that
     * passes the current location to moveCamera.
     */
    private List<LatLng> boundsList = new ArrayList<>();
    private List<LatLng> currentList = new ArrayList<>();
    /**
     * Decides which base tile provider returns tiles. Each provider checks it on every tile
     * request, so it must be set before the matching overlay is added.
     */
    private boolean isShowSatellite = false;

    /**
     * Marker that slides along the track, created anew on each movingCruise call.
     */
    private SmoothMoveMarker smoothMarker;


    /**
     * Current base tile overlay. Choosing the administrative or satellite layer removes the old
     * one first, so only one base overlay exists at a time.
     */
    private TileOverlay mtileOverlay;


    private boolean isSmoothMove = true;
    private CruiseWarningDetailsBean mCruiseDetails;
    private List<ProjectShapeListBean> mProjectShapeListBeanList;
    private String beginTime;
    private String content;
    private String duration;
    private String length;
    private String path;
    /**
     * Records of the cruise turned back into JSON text; stays null when the response has none. The
     * records dialog reads it again on click.
     */
    private String cruiseRevords;
    private String riverId;
    private String ticketId;
    private String matterId;
    private String coorList;
    private String riverName;
    private int hasOrder;
    private int cruiseType;
    private String cruiseTypeStr;
    /**
     * Points used to frame the whole project. The rain callback resets it; water points and every
     * drawn line and area point are then appended.
     */
    private List<LatLng> borderList;
    private boolean hasWorkOrder;
    private String criuseId;
    /**
     * Markers whose info windows a map tap hides; created empty in getCruiseInfoSuccess.
     */
    private List<Marker> markerWindonList;
    private int mTicketId;
    private int mMatterId;

    /**
     * Built while the activity is constructed on the main thread, so it handles messages on the
     * main looper. Both messages draw the record and start/end markers and then the track; message
     * 1 also dismisses the loading dialog. addMaker runs first, so the start and end markers are
     * already in markerList when drawCruiseLine hands that list to the smoothing tool.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    addMaker();
                    drawCruiseLine();
                    RxDialogTool.loadingHttpCancel();
                    break;
                case 2:
                    addMaker();
                    drawCruiseLine();
                    break;
            }
        }
    };

    /**
     * The title feature must be requested before the content view is set. Mosby's superclass
     * builds the presenter in super.onCreate, so initView can only call it after that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DataBindingUtil.setContentView(this, R.layout.patrolrecord_warning);
        RxTool.init(this);
        gson = new Gson();
        initMap(savedInstanceState);
        initView();
    }




    /**
     * The MapView must receive onCreate with the saved state before getMap is used; the rest of
     * its lifecycle is forwarded from onResume, onPause, onSaveInstanceState and onDestroy. Zoom
     * is held between levels 3 and 18, rotation is off, and the camera starts at zoom 18 over a
     * fixed point until data moves it.
     */
    private void initMap(Bundle savedInstanceState) {
        mBinding.map.onCreate(savedInstanceState);
        aMap = mBinding.map.getMap();
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Only in the "84" coordinate mode. Built-in map text is hidden and replaced by
                // the label tile layer, the vector base layer is added, and a ground overlay of
                // the blank bitmap is laid over bounds of about ±84.97 latitude and ±179.93
                // longitude, nearly the whole map.
                if (BaseApplication.COORDINATE.equals("84")) {
                    aMap.showMapText(false);
                    initLabelMap();//设置标签
                    initAdministrativeMap();
                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                    LatLngBounds bounds = new LatLngBounds(new LatLng(-84.967724, -179.928170), new LatLng(84.967724, 179.928170));
                    groundOverlayOptions.positionFromBounds(bounds);
                    groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(PatrolRecordWarningActivity.this.getResources(), R.mipmap.blank)));
                    aMap.addGroundOverlay(groundOverlayOptions);
                }
            }
        });
        aMap.setMaxZoomLevel(18);//最大显示级别
        aMap.setMinZoomLevel(3);//最小显示级别
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);// 隐藏默认的定位按钮
        uiSettings.setZoomControlsEnabled(false);//隐藏缩放按钮
        uiSettings.setRotateGesturesEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
//        初始化视角
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(36.579407, 101.834344)));

    }

    /**
     * Starts two independent request chains: rains, then waters, for the station markers, and the
     * cruise detail for the track. Their callbacks may come back in either order, and both draw
     * onto aMap.
     */
    private void initView() {
        borderList = new ArrayList<>();
        retrofitServer = RetrofitWarningProvider.getInstance().getRetrofitServer();
        presenter.getRains();
        getField();
    }


    /**
     * A missing "cruiseId" extra yields 0, which is still sent to the presenter.
     */
    private void getField() {
        Intent intent = getIntent();
        int criuseId = intent.getIntExtra("cruiseId", 0);
        presenter.getCruiseInfo(criuseId);

    }

    /**
     * Called from getCruiseInfoSuccess once the JSON arrays are filled. The worker thread only
     * posts message 2, so the drawing itself runs later on the main thread through the Handler.
     */
    private void initData() {
        mBinding.riverName.setText("巡检标题 : " + mCruiseDetails.getTitle());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = 2;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Affects only the markers in markerList: start, end, rain and water markers.
     */
    private void setMarkerShow(boolean isShow) {
        for (int i = 0; i < markerList.size(); i++) {
            Marker marker = markerList.get(i);
            marker.setVisible(isShow);
        }
    }

    /**
     * Called from getCruiseInfoSuccess, so these listeners exist only after the cruise detail has
     * loaded. centerLatLng is seeded from the current camera so that it holds a value before any
     * camera move finishes.
     */
    private void initEven() {
        mBinding.addEven.setOnClickListener(this);
        mBinding.linearProblemRecord.setOnClickListener(this);
        mBinding.mapPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Record markers carry their JSON record as the marker object, and the listener opens
        // details only for those.
        aMap.setOnMarkerClickListener(markerClickListener);
        mBinding.back.setOnClickListener(this);


        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                centerLatLng = cameraPosition.target;
                zoom = cameraPosition.zoom;
            }
        });
        centerLatLng = aMap.getCameraPosition().target;

        mBinding.administrativeMap.setOnClickListener(this);
        mBinding.satelliteMap.setOnClickListener(this);
        mBinding.lookRiverLay.setOnClickListener(this);
        mBinding.lookContent.setOnClickListener(this);
    }


    /**
     * Builds LatLngs from the track and smooths them with PathSmoothTool at intensity 1, passing
     * markerList along. The result is drawn as a 10 px polyline at z-index 15, which puts it above
     * the z-10 areas and below the z-200 record markers, and a marker is then animated along it.
     * An entry that fails to parse is skipped, and a missing lat or lng becomes NaN through
     * optDouble.
     */
    private void drawCruiseLine() {
        if (patrolTrajectoryList.length() > 0) {
            List<LatLng> points = new ArrayList<>();
            for (int i = 0; i < patrolTrajectoryList.length(); i++) {
                try {
                    LatLng latLng = new LatLng(patrolTrajectoryList.getJSONObject(i).optDouble("lat"), patrolTrajectoryList.getJSONObject(i).optDouble("lng"));
                    points.add(latLng);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            PathSmoothTool pathSmoothTool = new PathSmoothTool();
            pathSmoothTool.setIntensity(1);
            // The smoothed list is stored in pathoptimizeList, which lookProjectSet later frames.
            pathoptimizeList = pathSmoothTool.pathMarkerOptimize(points, markerList);
            aMap.addPolyline(new PolylineOptions().
                    addAll(pathoptimizeList).width(10).color(getResources().getColor(R.color.light_blue)).zIndex(15));
            movingCruise(pathoptimizeList);
        }
    }

    /**
     * Needs at least three points; a shorter list gets no moving marker and leaves the camera
     * alone. The list passed in is pathoptimizeList itself, so the set call below writes into that
     * field, and the sliding path is a subList view backed by it.
     */
    private void movingCruise(List<LatLng> list) {
        if (list != null && list.size() > 0) {
            if (list.size() < 3) {
                return;
            }
            // First frames the first and the second-to-last point with 50 px padding. The
            // animation at the end of the method replaces this with a frame around all points.
            LatLngBounds bounds = new LatLngBounds.Builder().include(list.get(0)).include(list.get(list.size() - 2)).build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
            smoothMarker = new SmoothMoveMarker(aMap);
            // 设置滑动的图标
            smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.amap_man));
            LatLng drivePoint = list.get(0);
            // calShortestDistancePoint returns an index and a point on the path nearest the
            // driving point. That entry is overwritten with the driving point, and sliding starts
            // there. The driving point is the track's first point, so when the nearest index is 0
            // the whole track is used.
            Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(list, drivePoint);
            list.set(pair.first, drivePoint);
            List<LatLng> subList = list.subList(pair.first, list.size());

            // 设置滑动的轨迹坐标点
            smoothMarker.setPoints(subList);
            // 设置滑动的总时间
            smoothMarker.setTotalDuration(40);
            // 开始滑动
            smoothMarker.startSmoothMove();
            // 设置滑动的监听
            smoothMarker.setMoveListener(
                    new SmoothMoveMarker.MoveListener() {
                        @Override
                        public void move(final double distance) {
                            // Turns the marker to a fixed angle of 10 on every move step, whatever
                            // the track's direction.
                            smoothMarker.setRotate((float) 10);
                        }
                    });


            // Final frame: the bounds of every track point with 150 px padding.
            LatLngBounds.Builder b = new LatLngBounds.Builder();
            for (int i = 0; i < list.size(); i++) {
                b.include(list.get(i));
            }
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 150));
        }

    }

    /**
     * Centers the camera on the first record, then adds one marker per record at z-index 200. A
     * single MarkerOptions is reused, and each addMarker call takes the options as they stand at
     * that moment. A JSONException, for example from a record without coor, ends the loop, so the
     * records after it get no marker.
     */
    private void addMaker() {
        if (cruiseRecordList.length() > 0) {
            MarkerOptions markerOption = new MarkerOptions();
            try {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(cruiseRecordList.getJSONObject(0).getJSONObject("coor").optDouble("lat"), cruiseRecordList.getJSONObject(0).getJSONObject("coor").optDouble("lng"))));
                for (int i = 0; i < cruiseRecordList.length(); i++) {
                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                            R.drawable.ico)));
                    markerOption.position(new LatLng(cruiseRecordList.getJSONObject(i).getJSONObject("coor").optDouble("lat"), cruiseRecordList.getJSONObject(i).getJSONObject("coor").optDouble("lng")));
                    markerOption.zIndex(200);
                    Marker marker = aMap.addMarker(markerOption);
                    // The record JSON becomes the marker object, which markerClickListener reads;
                    // the snippet holds the record's instanceId.
                    marker.setObject(cruiseRecordList.getJSONObject(i));
                    marker.setSnippet(cruiseRecordList.getJSONObject(i).optString("instanceId"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Start and end markers need more than two track points. With three points, index 0 gets
        // the start marker and index 2 the end marker.
        if (patrolTrajectoryList.length() > 2) {
            try {
                addStartMaker(new LatLng(patrolTrajectoryList.getJSONObject(0).optDouble("lat"), patrolTrajectoryList.getJSONObject(0).optDouble("lng")));
                addEndMaker(new LatLng(patrolTrajectoryList.getJSONObject(patrolTrajectoryList.length() - 1).optDouble("lat"), patrolTrajectoryList.getJSONObject(patrolTrajectoryList.length() - 1).optDouble("lng")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Also moves the camera to the start, which overrides addMaker's earlier move to the first
     * record.
     */
    private void addStartMaker(LatLng latLng) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.drawable.trajectory_begin)));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        markerOption.position(latLng);
        Marker marker = aMap.addMarker(markerOption);
        markerList.add(marker);
    }

    /**
     * Renders the interest_icon layout with the yysyd_warning drawable into the marker icon. The
     * camera moves to each point as it is added, so after a batch it rests on the last one.
     */
    private void addRainsMaker(LatLng latLng) {
        MarkerOptions markerOption = new MarkerOptions();
        View view = LayoutInflater.from(PatrolRecordWarningActivity.this).inflate(R.layout.interest_icon, mBinding.map, false);
        ImageView imageView = view.findViewById(R.id.interestIcon);
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.yysyd_warning));
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        markerOption.position(latLng);
        Marker marker = aMap.addMarker(markerOption);
        markerList.add(marker);
    }

    /**
     * Works like addRainsMaker but uses the rain drawable; it is called for water points.
     */
    private void addWatersMaker(LatLng latLng) {
        MarkerOptions markerOption = new MarkerOptions();
        View view = LayoutInflater.from(PatrolRecordWarningActivity.this).inflate(R.layout.interest_icon, mBinding.map, false);
        ImageView imageView = view.findViewById(R.id.interestIcon);
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.rain));
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        markerOption.position(latLng);
        Marker marker = aMap.addMarker(markerOption);
        markerList.add(marker);
    }

    /**
     * Unlike addStartMaker, this does not move the camera.
     */
    private void addEndMaker(LatLng latLng) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.drawable.trajectory_end)));
        markerOption.position(latLng);
        Marker marker = aMap.addMarker(markerOption);
        markerList.add(marker);
    }


    /**
     * Each map lifecycle call follows the matching activity call, which the MapView needs to
     * manage its own state.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.map.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.map.onResume();
    }

    /**
     * Called by the Mosby base class to build the presenter bound to this view.
     */
    @Override
    public PatrolRecordPresenter createPresenter() {
        return new PatrolRecordPresenter(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.map.onSaveInstanceState(outState);
    }

    /**
     * Both exits finish with the same empty Intent: back reports -1 (RESULT_OK) and addEven
     * reports 0 (RESULT_CANCELED). The map type and the tile layer switch together, and the flag
     * is set first so that the newly added provider returns tiles.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        int id = view.getId();
        if (id == R.id.back) {
            setResult(-1, intent);
            finish();
        } else if (id == R.id.linear_problem_record) {
            // The anonymous TypeToken subclass keeps the List<CruiseRecordDetail> type at runtime,
            // so Gson can rebuild the records from the JSON text kept in getCruiseInfoSuccess.
            Type type = new TypeToken<List<CruiseRecordDetail>>() {
            }.getType();
            List<CruiseRecordDetail> cruiseRecordDetailList = gson.fromJson(cruiseRevords, type);
            DialogUtils.getLookPatrolMarkerListDialog(this, cruiseRecordDetailList);
        } else if (id == R.id.administrativeMap) {
            isShowSatellite = false;
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_blue_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_white_shape));
            mBinding.administrativeMapTv.setTextColor(getResources().getColor(R.color.white));
            mBinding.satelliteMapTv.setTextColor(getResources().getColor(R.color.text_gray_int));
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            initAdministrativeMap();
        } else if (id == R.id.satelliteMap) {
            isShowSatellite = true;
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_white_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_blue_shape));
            mBinding.administrativeMapTv.setTextColor(getResources().getColor(R.color.text_gray_int));
            mBinding.satelliteMapTv.setTextColor(getResources().getColor(R.color.white));
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
        } else if (id == R.id.lookContent) {
            // Shows the cruise result text in the bottom popup and hides the description bar; the
            // popup's dismiss listener shows the bar again.
            Log.i(TAG, "===kkkk===>>" + content);
            changeIcon(content);
            mBinding.patrolDesLay.setVisibility(View.GONE);
        } else if (id == R.id.lookRiverLay) {
            lookProjectSet();
        } else if (id == R.id.addEven) {
            setResult(0, intent);
            finish();
        }

    }

    /**
     * Toggles between two views by comparing the label's current text with the track_playback
     * string. From track_playback it switches the label to look_channel and frames the smoothed
     * track, or the last location fix when there is no track. Otherwise it sets track_playback and
     * frames borderList.
     */
    private void lookProjectSet() {
        if (mBinding.lookTypeMessage.getText().toString().equals(getString(R.string.track_playback))) {
            mBinding.lookTypeMessage.setText(getString(R.string.look_channel));
            if (pathoptimizeList.size() > 0) {
                moveCamera(pathoptimizeList);
            } else {
                currentList.clear();
                currentList.add(new LatLng(positionLat, positionLon));
                moveCamera(currentList);
            }
        } else {
            mBinding.lookTypeMessage.setText(getString(R.string.track_playback));
            moveCamera(borderList);
        }
    }

    /**
     * Builds the popup once and reuses it. Its text is set only on that first build, so later
     * calls show the content that was passed the first time. The popup spans the full width (-1 is
     * MATCH_PARENT) and is 350 px high.
     */
    private void changeIcon(String content) {
        if (popupWindow == null) {
            popupView = View.inflate(this, R.layout.patrolcontent, null);
            popupWindow = new PopupWindow(popupView, -1, 350);
            TextView textView = (TextView) popupView.findViewById(R.id.content);
            SpannableStringBuilder spannableString = new SpannableStringBuilder(getString(R.string.retract) + content);
            // Color 0 is fully transparent, so the first two characters of the retract prefix take
            // up space but cannot be seen, which indents the text.
            ForegroundColorSpan span = new ForegroundColorSpan(0);
            spannableString.setSpan(span, 0, 2, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lighton();
                    mBinding.patrolDesLay.setVisibility(View.VISIBLE);
                }
            });
            // A background drawable is set so that touches outside the popup dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // Y runs from 1 to 0 of the parent's height, so the content slides up from the bottom
            // over 200 ms, speeding up as it goes.
            animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT,
                    0, TranslateAnimation.RELATIVE_TO_PARENT, 0,
                    TranslateAnimation.RELATIVE_TO_PARENT, 1,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200);

        }
        // Dismissing an open popup runs its dismiss listener; the popup is then shown again with
        // the slide animation.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        popupWindow.showAtLocation(mBinding.lookContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    /**
     * Dims the window to 30 % opacity; lighton restores full opacity.
     */
    private void lightoff() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.3f;
        getWindow().setAttributes(params);
    }

    private void lighton() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }

    /**
     * Frames every point in boundsList with 50 px padding.
     */
    private void lookRiver() {
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (int i = 0; i < boundsList.size(); i++) {
            b.include(boundsList.get(i));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 50));
    }

    /**
     * Back returns false before the superclass sees the key, so the superclass's handling of it
     * does not run from here. The back and addEven views are what finish the activity.
     */
    @Override
    public boolean onKeyDown(int keycode, KeyEvent event) {
        switch (keycode) {
            case KeyEvent.KEYCODE_BACK:
                return false;
        }

        return super.onKeyDown(keycode, event);
    }

    /**
     * Adds the satellite base layer, replacing the current base overlay, and only while
     * isShowSatellite is true. The provider is asked once per 256×256 tile and picks a random
     * mirror number of 0, 1 or 2 for each request. In the "84" mode it formats a different tile
     * server's image layer instead, passing z as the level.
     */
    private void initGooleSatelliteMap() {
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    // A null tile means this provider supplies nothing while the administrative
                    // layer is chosen.
                    if (!isShowSatellite) {
                        return null;
                    }
                    Random r = new Random();
                    int count = r.nextInt(3);
                    String gooleSatellitePlusUrl = "http://mt" + count + ".google.cn/vt/lyrs=s@142&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galil";
                    gooleSatellitePlusUrl = String.format(gooleSatellitePlusUrl, x, y, z);
                    if (BaseApplication.COORDINATE.equals("84")) {
                        gooleSatellitePlusUrl = "http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=YOUR_TIANDITU_TK&x=%d&y=%d&l=%d";
                        gooleSatellitePlusUrl = String.format(gooleSatellitePlusUrl, x, y, z);
                    }
                    return new URL(gooleSatellitePlusUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // Base overlays sit at z-index -9999, below the label layer at -9000. They share one disk
        // cache directory, and both disk and memory cache sizes are set to 100000.
        if (isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions()
                    .tileProvider(urlTileProvider)
                    .diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000)
                    .zIndex(-9999)
                    .memoryCacheEnabled(true)
                    .memCacheSize(100000));
        }
    }

    /**
     * Builds the info window by reading the marker snippet as a JSON object with name, type,
     * description and a coorGcj object holding lng and lat. If parsing or a key fails, the fields
     * set before the failure keep their text, the rest stay as laid out, and the view is still
     * returned. The description gets the same transparent two-character prefix as the result
     * popup.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View view = getLayoutInflater().inflate(R.layout.infowindow, null);
        TextView interestType = view.findViewById(R.id.interestType);
        TextView interestName = view.findViewById(R.id.interestName);
        TextView interestDescription = view.findViewById(R.id.interestDescription);
        TextView interestLon = view.findViewById(R.id.interestLon);
        TextView interestLat = view.findViewById(R.id.interestLat);
        ImageView interestIamge = view.findViewById(R.id.interestIamge);
        String markerSnippet = marker.getSnippet();
        try {
            JSONObject jsonObject = new JSONObject(markerSnippet);
            interestName.setText(jsonObject.getString("name"));
            interestType.setText(jsonObject.getString("type"));
            SpannableStringBuilder spannableString = new SpannableStringBuilder(getString(R.string.retract) + jsonObject.getString("description"));
            ForegroundColorSpan span = new ForegroundColorSpan(0);
            spannableString.setSpan(span, 0, 2, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            interestDescription.setText(spannableString);
            JSONObject coorGcj = jsonObject.getJSONObject("coorGcj");
            interestLon.setText(String.valueOf(coorGcj.getDouble("lng")));
            interestLat.setText(String.valueOf(coorGcj.getDouble("lat")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Returns null because getInfoWindow already supplies the whole window.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }


    /**
     * Maps the record JSON to CruiseRecordDetail through Gson and passes it to
     * LookPatrolRecordDetails with request code 1. Returning true consumes the click, so the map's
     * default marker handling does not run for records.
     */
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            JSONObject tag = (JSONObject) marker.getObject();
            // 起点、终点等标记不带巡检记录
            if (tag == null) {
                return false;
            }
            Log.i(TAG, tag.toString());
            CruiseRecordDetail cruiseRecordDetail = gson.fromJson(tag.toString(), CruiseRecordDetail.class);
            Log.i(TAG, cruiseRecordDetail.toString());
            Intent intent = new Intent(PatrolRecordWarningActivity.this, LookPatrolRecordDetails.class);
            intent.putExtra("cruiseRecord", cruiseRecordDetail);
            startActivityForResult(intent, 1);
            return true;
        }
    };

    /**
     * Results from LookPatrolRecordDetails (request code 1) are only passed on to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Keeps the shapes and draws them at once. drawBuiding iterates this list, so it must not be
     * null.
     */
    @Override
    public void projectShapeListSuccess(List<ProjectShapeListBean> projectShapeListBeanList) {
        mProjectShapeListBeanList = projectShapeListBeanList;
        drawbuilding();
    }

    /**
     * Central step of the flow: parse, show the summary, wire the listeners, draw the track, then
     * request the project shapes. The path and records are turned back into JSON text and parsed
     * into the arrays the drawing code reads. Parts missing from the response leave those arrays
     * empty.
     */
    @Override
    public void getCruiseInfoSuccess(CruiseWarningDetailsBean cruiseWarningDetailsBean) {
        mCruiseDetails = cruiseWarningDetailsBean;
        beginTime = String.valueOf(cruiseWarningDetailsBean.getBeginTime());
        content = mCruiseDetails.getResult();
        duration = String.valueOf(cruiseWarningDetailsBean.getDuration());
        length = String.valueOf(cruiseWarningDetailsBean.getLength());
        if (cruiseWarningDetailsBean.getPath() != null) {
            path = gson.toJson(cruiseWarningDetailsBean.getPath());
        }
        if (cruiseWarningDetailsBean.getRecords() != null) {
            cruiseRevords = gson.toJson(cruiseWarningDetailsBean.getRecords());
        }
        hasWorkOrder = getIntent().getBooleanExtra("hasWorkOrder", false);
        // Selecting the title view is what lets a TextView with marquee ellipsizing scroll.
        mBinding.riverName.setSelected(true);
        try {
            if (path != null) {
                patrolTrajectoryList = new JSONArray(path);
            }
            if (cruiseRevords != null) {
                cruiseRecordList = new JSONArray(cruiseRevords);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // These parse calls need numeric beginTime, duration and length. Duration is divided by
        // 1000 before formatting, so 125000 becomes 125. A length of 3.14159 is shown as "3.142km"
        // through the 0.000 format.
        mBinding.beginTime.setText(TimeUtils.getDateTimeFromMillisecond(Long.valueOf(Long.parseLong(beginTime))));
        mBinding.timeLength.setText(TimeUtils.change(Integer.parseInt(duration) / 1000));
        DecimalFormat df = new DecimalFormat("0.000");
        mBinding.distance.setText(df.format(Double.parseDouble(length)) + "km");
        // The count label is the number of parsed records followed by the tiao string.
        mBinding.recordAccount.setText(cruiseRecordList.length() + getString(R.string.tiao));
        markerWindonList = new ArrayList<>();
        // A tap on the map hides the info window of each marker in markerWindonList.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (markerWindonList.size() > 0) {
                    for (int i = 0; i < markerWindonList.size(); i++) {
                        Marker marker = markerWindonList.get(i);
                        marker.hideInfoWindow();
                    }
                }
            }
        });
        // initEven and initData must run after the arrays above are filled, because the Handler
        // draws from them.
        initEven();
        initData();
        // Project shapes are requested last, using the project id from the cruise detail.
        presenter.projectShapeList(mCruiseDetails.getProjectId(), mBinding.map);
    }


    /**
     * Appends each water point to borderList after the rain points and adds a water marker for it.
     */
    @Override
    public void getWatersSuccess(List<WaterResponse> waterResponseList) {
        for (WaterResponse w : waterResponseList) {
            LatLng latLng = new LatLng(w.getCoorGcj().getLat(), w.getCoorGcj().getLng());
            borderList.add(latLng);
            addWatersMaker(latLng);
        }
    }

    /**
     * Clears borderList first, which drops any points added before this callback. It then adds the
     * rain points and markers, and only after that requests the water points, so waters always
     * follow rains in the list.
     */
    @Override
    public void getRainsSuccess(List<RainsResponse> rainsResponseList) {
        borderList.clear();
        for (RainsResponse r : rainsResponseList) {
            LatLng latLng = new LatLng(r.getCoorGcj().getLat(), r.getCoorGcj().getLng());
            borderList.add(latLng);
            addRainsMaker(latLng);
        }
        presenter.getWaters();

    }

    /**
     * Delegates to drawBuiding.
     */
    private void drawbuilding() {
        drawBuiding();
    }

    /**
     * Draws sensor markers for every shape, then LINE shapes as polylines when they have
     * coordinates and AREA shapes as polygons; other display types add only their sensors. Both
     * calls pass false, so outlines are blue.
     */
    private void drawBuiding() {
        for (ProjectShapeListBean p : mProjectShapeListBeanList) {
            drawSensors(p.getSensors());
            if ("LINE".equals(p.getDisplayType())) {
                if (p.getCoordinates() != null && p.getCoordinates().size() > 0) {
                    drawLine(p.getCoordinates(), false);
                }
            } else if ("AREA".equals(p.getDisplayType())) {
                drawArea(p.getCoordinates(), false);
            }
        }
    }

    /**
     * A null or empty sensor list draws nothing. Each sensor becomes a marker that the presenter
     * builds from its type, id and GCJ coordinate, and the marker is kept in oneMarkerList.
     */
    private void drawSensors(List<ProjectShapeListBean.SensorsBean> sensors) {
        if (sensors != null && sensors.size() > 0) {
            for (ProjectShapeListBean.SensorsBean s : sensors) {
                MarkerOptions markerOption = new MarkerOptions();
                String name = s.getType();
                int instanceId = s.getId();
                double latitude = s.getCoorGcj().getLat();
                double longitude = s.getCoorGcj().getLng();
                LatLng latLng = new LatLng(latitude, longitude);
                Marker marker = presenter.getInterestMarker(name, latLng, instanceId, "interest", "");
                oneMarkerList.add(marker);
            }
        }
    }

    /**
     * Points whose latitude is exactly 0 are skipped together with their building marker.
     * isDisplayName chooses red over blue, and the line is 8 px wide. The kept points are added to
     * borderList for framing.
     */
    private void drawLine(List<ProjectShapeListBean.CoordinatesBean> coordinatesBeanList, boolean isDisplayName) {
        List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < coordinatesBeanList.size(); i++) {
            if (coordinatesBeanList.get(i).getLat() != 0) {
                latLngList.add(new LatLng(coordinatesBeanList.get(i).getLat(), coordinatesBeanList.get(i).getLng()));
                drawPointBuiding(coordinatesBeanList.get(i).getBuild());
            }
        }
        PolylineOptions polylineOptions = null;
        if (isDisplayName) {
            polylineOptions = new PolylineOptions().addAll(latLngList).width(8).color(getResources().getColor(R.color.red));
        } else {
            polylineOptions = new PolylineOptions().addAll(latLngList).width(8).color(getResources().getColor(R.color.blue));
        }
        Polyline polyline = aMap.addPolyline(polylineOptions);
        onePolylineList.add(polyline);
        borderList.addAll(latLngList);
    }

    /**
     * Uses the same point filter as drawLine. The fill is argb(100, 197, 230, 144), about 39 %
     * opaque, at z-index 10 under the track line; the stroke is 5 px, red or blue by
     * isDisplayName.
     */
    private void drawArea(List<ProjectShapeListBean.CoordinatesBean> coordinatesBeanList, boolean isDisplayName) {
        List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < coordinatesBeanList.size(); i++) {
            if (coordinatesBeanList.get(i).getLat() != 0) {
                latLngList.add(new LatLng(coordinatesBeanList.get(i).getLat(), coordinatesBeanList.get(i).getLng()));
                drawPointBuiding(coordinatesBeanList.get(i).getBuild());
            }
        }
        PolygonOptions polygonOptions = new PolygonOptions();
        if (isDisplayName) {
            polygonOptions.strokeWidth(5)
                    .strokeColor(getResources().getColor(R.color.red))
                    .fillColor(Color.argb(100, 197, 230, 144))
                    .visible(true)
                    .addAll(latLngList)
                    .zIndex(10);
        } else {
            polygonOptions.strokeWidth(5)
                    .strokeColor(getResources().getColor(R.color.blue))
                    .fillColor(Color.argb(100, 197, 230, 144))
                    .visible(true)
                    .addAll(latLngList)
                    .zIndex(10);
        }
        Polygon polygon = aMap.addPolygon(polygonOptions);
        onePolygonList.add(polygon);
        borderList.addAll(latLngList);
    }

    /**
     * A coordinate may carry a building. When it does, the presenter makes an interest marker at
     * the building's coor position.
     */
    private void drawPointBuiding(ProjectShapeListBean.CoordinatesBean.BuildBean build) {
        if (build != null) {
            MarkerOptions markerOption = new MarkerOptions();
            String name = build.getType();
            int instanceId = build.getId();
            double latitude = build.getCoor().getLat();
            double longitude = build.getCoor().getLng();
            LatLng latLng = new LatLng(latitude, longitude);
            com.amap.api.maps.model.Marker marker = presenter.getInterestMarker(name, latLng, instanceId, "interest", "");
            oneMarkerList.add(marker);
        }
    }

    /**
     * Frames all points in the list with newLatLngBoundsRect. The paddings are 100, 100, 800 and
     * 100, so one side of the view keeps far more room than the others.
     */
    private void moveCamera(List<LatLng> list) {
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (int i = 0; i < list.size(); i++) {
            b.include(list.get(i));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(b.build(), 100, 100, 800, 100));
    }


    /**
     * 定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Ignores null fixes and fixes with a latitude of exactly 0. In the "84" mode the fix is
        // converted from GCJ-02 to WGS-84, with longitude passed first; otherwise the GCJ-02
        // coordinate is kept. Only positionLat and positionLon change, and nothing is drawn.
        if (aMapLocation != null) {
            if (aMapLocation.getLatitude() == 0) {
                return;
            }
            LatLng gcjLatLng;
            if (BaseApplication.COORDINATE.equals("84")) {
                Gps userGps = RxLocationTool.GCJ02ToGPS84(aMapLocation.getLongitude(), aMapLocation.getLatitude());
                gcjLatLng = new LatLng(userGps.getLatitude(), userGps.getLongitude());
            } else {
                gcjLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            }
            positionLat = gcjLatLng.latitude;
            positionLon = gcjLatLng.longitude;
        }
    }


    /**
     * Dismisses the loading dialog before the activity stops being visible.
     */
    @Override
    protected void onStop() {
        RxDialogTool.loadingHttpCancel();
        super.onStop();
    }

    /**
     * Adds the vector base layer while the satellite layer is not shown, replacing the current
     * base overlay. Tile URLs are formatted only in the "84" mode; a malformed URL is caught, and
     * the tile is returned as null.
     */
    private void initAdministrativeMap() {
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            /**
             * 重写getTileUrl（）方法，来获取切片所对应的URL
             */
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    // This provider stops supplying tiles while satellite is shown.
                    if (isShowSatellite) {
                        return null;
                    }
                    String tiandituMapUrl = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        tiandituMapUrl = "https://t7.tianditu.gov.cn/DataServer?T=vec_w&tk=YOUR_TIANDITU_TK&x=%d&y=%d&l=%d";
                        tiandituMapUrl = String.format(tiandituMapUrl, x, y, z);
                    }
                    return new URL(tiandituMapUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // Repeats the provider's own check, so the overlay is swapped only when administrative
        // tiles are wanted.
        if (!isShowSatellite) {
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

    /**
     * Adds the text label layer at z-index -9000, just above the base layers at -9999, so labels
     * draw over both vector and satellite tiles. It is added once, from onMapLoaded, and is not
     * replaced when the base layer changes.
     */
    private void initLabelMap() {
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            /**
             * 重写getTileUrl（）方法，来获取切片所对应的URL
             */
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    String tiandituMapUrl = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        tiandituMapUrl = "https://t7.tianditu.gov.cn/DataServer?T=cva_w&tk=YOUR_TIANDITU_TK&x=%d&y=%d&l=%d";
                        tiandituMapUrl = String.format(tiandituMapUrl, x, y, z);
                    }
                    return new URL(tiandituMapUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };

        aMap.addTileOverlay(new TileOverlayOptions()
                .tileProvider(urlTileProvider)
                .diskCacheEnabled(true)
                .diskCacheDir("/storage/emulated/0/demo/cache")
                .diskCacheSize(100000)
                .memoryCacheEnabled(true)
                .zIndex(-9000)
                .memCacheSize(100000));
    }


}
