/*
 * Shows one finished inspection patrol on a map and lets the user inspect it. onCreate reads a
 * CruiseDetailsBean from the intent, fills the summary labels, and turns its path and records into
 * JSON arrays. A handler then draws record markers, start and end markers and a smoothed track on
 * the main thread, and animates a moving icon along the track. Project shapes arrive later through
 * the presenter's projectShapeListSuccess callback and are drawn as lines, areas and interest
 * markers. Click handlers switch between tile layers, move the camera between the track and the
 * project shapes, show the patrol text in a popup, and finish with a result code.
 */
package com.allarix.lib_water_supply.activity.patrolrecord;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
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
import com.allarix.lib_network.net.bean.CruiseRecordDetail;
import com.allarix.lib_network.net.response_entity.CruiseDetailsBean;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_network.net.util.TimeUtils;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_supply.R;
import com.allarix.lib_water_supply.databinding.WaterapplyPatrolrecordBinding;
import com.vondear.rxtool.RxTool;
import com.vondear.rxui.view.dialog.RxDialogTool;
import com.pelnetia.utils.DialogUtils;
import com.pelnetia.utils.PathSmoothTool;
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
 * Acts as the Mosby MVP view for its presenter and handles clicks for every button wired in
 * initEven. It also implements the AMap info-window adapter, building its views from a marker's
 * snippet.
 */
public class WaterSupplyPatrolRecordActivity extends MvpActivity<WaterSupplyRecordView, WaterSupplyPatrolRecordPresenter> implements WaterSupplyRecordView, View.OnClickListener, AMap.InfoWindowAdapter {


    private String TAG = "PatrolRecordActivity";

    private RelativeLayout addEven;
    private LinearLayout administrativeMap, satelliteMap;
    private LinearLayout lookContent;
    private LinearLayout lookRiverLay;
    private TextView riverNameTextView, beginTimeTextView, timeLengthTextView, distanceTextView, recordAccountTextView, back, lookTypeMessage;
    private CardView patrolDesLay;

    private WaterapplyPatrolrecordBinding mBinding;

    private View popupView;
    private PopupWindow popupWindow;
    private TranslateAnimation animation;

    /**
     * Filled by drawLine, drawArea, drawSensors and drawPointBuiding as project shapes are drawn;
     * the shown code only adds to these lists.
     */
    private List<Polyline> onePolylineList = new ArrayList<>();
    private List<Polygon> onePolygonList = new ArrayList<>();
    private List<Marker> oneMarkerList = new ArrayList<>();
    private String riverId, content;
    private String token = null;
    private JSONArray riverTrajectoryList = new JSONArray();
    private JSONArray riverManagerList = new JSONArray();
    private JSONArray riverPreserveList = new JSONArray();
    private JSONArray patrolTrajectoryList = new JSONArray();
    /**
     * Smoothed patrol track from drawCruiseLine; it stays empty until that runs, and
     * lookProjectSet checks it before using it for the camera.
     */
    private List<LatLng> pathoptimizeList = new ArrayList<>();
    private JSONArray cruiseRecordList = new JSONArray();
    private Gson gson;
    private MapView mMapView = null;
    /**
     * Holds only the start and end trajectory markers; setMarkerShow toggles them and
     * drawCruiseLine passes them to the smoothing tool.
     */
    private List<Marker> markerList = new ArrayList<>();
    private AMap aMap;
    private List<LatLng> boundsList = new ArrayList<>();
    private List<LatLng> currentList = new ArrayList<>();
    private double positionLat, positionLon;
    private String matterId;

    /**
     * The init steps must run in this order. initMap creates aMap, which initView needs for its
     * click listener. getField needs gson, which is set just above. initEven uses views that
     * initView finds. initData posts the drawing after all of these.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DataBindingUtil.setContentView(this, R.layout.waterapply_patrolrecord);
        RxTool.init(this);
        gson = new Gson();
        initMap(savedInstanceState);
        initView();
        initEven();
        initData();
    }

    /**
     * Markers whose info windows are hidden on any map tap; created in initView before the tap
     * listener that reads it.
     */
    private List<Marker> markerWindonList;

    /**
     * Forwards onCreate to the MapView, takes its AMap, and applies fixed zoom limits and gesture
     * settings before any overlay is drawn.
     */
    private void initMap(Bundle savedInstanceState) {
        mMapView = (MapView) findViewById(R.id.map);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {//监听地图加载

            @Override
            public void onMapLoaded() {
                // Runs only when BaseApplication.COORDINATE is "84". It hides the built-in map
                // text and adds the label layer and the administrative base layer.
                if (BaseApplication.COORDINATE.equals("84")) {
                    aMap.showMapText(false);
                    initLabelMap();
                    initAdministrativeMap();
                    //构造GroundOverlayOptions
                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                    // These bounds span almost the full longitude range and nearly all latitudes,
                    // so the blank image is stretched over most of the world.
                    LatLngBounds LatLngBounds = new LatLngBounds(new LatLng(-84.967724, -179.92817), new LatLng(84.967724, 179.92817));
                    groundOverlayOptions.positionFromBounds(LatLngBounds);
                    groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.blank)));
                    aMap.addGroundOverlay(groundOverlayOptions);
                }
            }
        });
        // The zoom range is 3 to 18. The camera then starts at the maximum zoom 18 on a fixed
        // centre until a track or record moves it.
        aMap.setMaxZoomLevel(18f);
        aMap.setMinZoomLevel(3f);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false); // 隐藏默认的定位按钮
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        //放大地图到某个缩放级别，并设置地图中心
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18f));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(36.579407, 101.834344)));
    }

    /**
     * Ids of the shapes targeted by this patrol; drawBuiding paints a shape red when its id is in
     * this list, blue otherwise.
     */
    private List<Integer> target;

    /**
     * Finds the summary views and fills them from the intent data, sets the map-tap listener, and
     * asks the presenter for the project shapes. The presenter's answer comes back through
     * projectShapeListSuccess.
     */
    private void initView() {
        addEven = (RelativeLayout) findViewById(R.id.addEven);
        back = (TextView) findViewById(R.id.back);

        beginTimeTextView = (TextView) findViewById(R.id.beginTime);
        timeLengthTextView = (TextView) findViewById(R.id.timeLength);
        distanceTextView = (TextView) findViewById(R.id.distance);
        recordAccountTextView = (TextView) findViewById(R.id.recordAccount);
        riverNameTextView = (TextView) findViewById(R.id.riverName);

        // getField must run before the parsing below, because it sets path, cruiseRevords,
        // beginTime, duration and length.
        getField();
        hasWorkOrder = getIntent().getBooleanExtra("hasWorkOrder", false);
        //设置文本框跑马灯效果持续进行
        riverNameTextView.setSelected(true);
        //巡河轨迹
        try {
            // A null path or record list leaves the matching JSONArray empty, so later drawing
            // steps skip it; malformed JSON is only logged.
            if (path != null) {
                patrolTrajectoryList = new JSONArray(path);
            }
            if (cruiseRevords != null) {
                cruiseRecordList = new JSONArray(cruiseRevords);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // beginTime and duration are string copies of bean values and must hold numbers here, or
        // parsing throws.
        beginTimeTextView.setText(TimeUtils.getDateTimeFromMillisecond(Long.valueOf(Long.parseLong(beginTime))));
        // Integer division drops the last three digits, e.g. 125400 becomes 125 before
        // TimeUtils.change formats it.
        timeLengthTextView.setText(TimeUtils.change(Integer.parseInt(duration) / 1000));
        // DecimalFormat "0.000" keeps three decimals, e.g. a length of 3.14159 shows as "3.142km".
        distanceTextView.setText(new DecimalFormat("0.000").format(Double.parseDouble(length)) + "km");
        // Shows the count of records followed by the R.string.tiao suffix; an empty list shows 0.
        recordAccountTextView.setText(cruiseRecordList.length() + getString(R.string.tiao));
        markerWindonList = new ArrayList<>(); //问题记录marker
        // Any tap on bare map closes the info window of each marker in markerWindonList; an empty
        // list does nothing.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (markerWindonList.size() > 0) {
                    for (int i = 0; i < markerWindonList.size(); i++) {
                        markerWindonList.get(i).hideInfoWindow();
                    }
                }
            }
        });
        administrativeMap = (LinearLayout) findViewById(R.id.administrativeMap);
        satelliteMap = (LinearLayout) findViewById(R.id.satelliteMap);
        lookContent = (LinearLayout) findViewById(R.id.lookContent);
        lookRiverLay = (LinearLayout) findViewById(R.id.lookRiverLay);
        lookTypeMessage = (TextView) findViewById(R.id.lookTypeMessage);
        patrolDesLay = (CardView) findViewById(R.id.patrolDesLay);
        // Starts the async shape load. mCruiseDetails must already be set by getField, since its
        // project id is read here.
        presenter.projectShapeList(mCruiseDetails.getProjectId(), mMapView);
    }

    /**
     * The patrol passed in under the "cruiseDetails" extra. The string fields below are copies of
     * its values made by getField.
     */
    private CruiseDetailsBean mCruiseDetails;
    private String beginTime, cruiseTypeStr, duration, length, path, cruiseRevords, coorList, criuseId, riverName;
    private int cruiseType;
    private int mMatterId, mTicketId;

    /**
     * Reads the serializable bean and copies its values into fields. Path and records are
     * re-encoded with Gson into JSON text, which initView then parses into JSONArray objects for
     * the drawing code.
     */
    private void getField() {
        mCruiseDetails = (CruiseDetailsBean) getIntent().getSerializableExtra("cruiseDetails");
        target = mCruiseDetails.getTarget();
        beginTime = String.valueOf(mCruiseDetails.getBeginTime());
        content = mCruiseDetails.getResult();
        duration = String.valueOf(mCruiseDetails.getDuration());
        length = String.valueOf(mCruiseDetails.getLength());
        if (mCruiseDetails.getPath() != null) {
            path = gson.toJson(mCruiseDetails.getPath());
        }
        if (mCruiseDetails.getRecords() != null) {
            cruiseRevords = gson.toJson(mCruiseDetails.getRecords());
        }
    }

    /**
     * Sets the title, then sends message 2 from a worker thread. The handler runs addMaker and
     * drawCruiseLine on the main thread after onCreate has returned.
     */
    private void initData() {
        riverNameTextView.setText("巡检标题 : " + mCruiseDetails.getTitle());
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
     * Sets the visibility of every marker in markerList, i.e. the start and end markers.
     */
    private void setMarkerShow(boolean isShow) {
        for (int i = 0; i < markerList.size(); i++) {
            markerList.get(i).setVisible(isShow);
        }
    }

    private boolean hasWorkOrder;

    /**
     * Wires the click listeners and map callbacks. It must run after initView has found the views
     * it uses.
     */
    private void initEven() {
        addEven.setOnClickListener(this);
        mBinding.linearProblemRecord.setOnClickListener(this);
        mBinding.mapPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Record markers open their detail screen through this listener; other markers fall back
        // to the map's default handling.
        aMap.setOnMarkerClickListener(markerClickListener);
        back.setOnClickListener(this);
        // After each camera move ends, the new centre and zoom are saved to centerLatLng and zoom.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                centerLatLng = cameraPosition.target;
                zoom = cameraPosition.zoom; //放大级别
            }
        });
        // Seeds centerLatLng with the start camera target so it is set before the first camera
        // move finishes.
        centerLatLng = aMap.getCameraPosition().target;
        administrativeMap.setOnClickListener(this);
        satelliteMap.setOnClickListener(this);
        lookRiverLay.setOnClickListener(this);
        lookContent.setOnClickListener(this);
    }

    /**
     * 地图切换
     * 卫星地图
     * isShowSatellite = false  不显示卫星地图
     * isShowSatellite = true  显示卫星地图
     */
    private boolean isShowSatellite = false;

    /**
     * 巡检路径
     */
    private void drawCruiseLine() {
        // Nothing is drawn when the trajectory is empty. Each point is read with optDouble, which
        // gives NaN for a missing lat or lng; a point that fails to parse is skipped.
        if (patrolTrajectoryList.length() > 0) {
            List<LatLng> list = new ArrayList<>();
            for (int i = 0; i < patrolTrajectoryList.length(); i++) {
                try {
                    list.add(new LatLng(patrolTrajectoryList.getJSONObject(i).optDouble("lat"), patrolTrajectoryList.getJSONObject(i).optDouble("lng")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The smoothing tool takes the raw points plus markerList, and its returned list is
            // stored and used for both drawing and animation.
            PathSmoothTool pathSmoothTool = new PathSmoothTool();
            pathSmoothTool.setIntensity(1);
            pathoptimizeList = pathSmoothTool.pathMarkerOptimize(list, markerList);
            // The track is drawn 10 wide at zIndex 15, the same layer as project lines, which are
            // 8 wide.
            aMap.addPolyline(new PolylineOptions().addAll(pathoptimizeList).width(10).color(getResources().getColor(R.color.light_blue)).zIndex(15));
            // movingCruise receives pathoptimizeList itself, not a copy, so changes made there
            // also change the stored track.
            movingCruise(pathoptimizeList);
        }
    }

    /**
     * Frames the track, plays a smooth-move icon along it, and then frames all the points.
     */
    private void movingCruise(List<LatLng> list) {
        //创建一个LatLngBounds.Builder对象
        if (list != null && list.size() > 0) {
            // Paths with fewer than three points get no camera move and no moving icon.
            if (list.size() < 3) {
                return;
            }
            // This first frame uses only the first point and the second-to-last point, e.g.
            // indexes 0 and 3 for a five-point list. The framing over all points below follows it.
            final LatLngBounds latLngBounds = new LatLngBounds.Builder().include(list.get(0)).include(list.get(list.size() - 2)).build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 50));

            //图标自动寻路功能实现
            smoothMarker = new SmoothMoveMarker(aMap);
            smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.amap_man));
            // 取轨迹点的第一个点 最为平滑移动的启动位置
            LatLng drivePoint = list.get(0);
            // calShortestDistancePoint returns an index and a point on the path. That index slot
            // is overwritten with the start point, so the travelled sublist begins exactly at
            // drivePoint.
            Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(list, drivePoint);
            list.set(pair.first, drivePoint);
            // subList is a view over the same list, so the marker travels from the chosen index to
            // the last point.
            List<LatLng> subList = list.subList(pair.first, list.size());
            // 设置滑动的轨迹坐标点
            smoothMarker.setPoints(subList);
            // 设置滑动的总时间
            smoothMarker.setTotalDuration(40);
            // 开始滑动
            smoothMarker.startSmoothMove();
            // On each move step the icon's rotation is set to the fixed value 10.
            smoothMarker.setMoveListener(new SmoothMoveMarker.MoveListener() {
                @Override
                public void move(double v) {
                    smoothMarker.setRotate(10);
                }
            });
            //自动寻路结束
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // Every point feeds the final bounds, which are framed with 150 padding on each side.
            for (int i = 0; i < list.size(); i++) {
                builder.include(list.get(i)); //把所有点都包含在内
            }
            LatLngBounds bounds = builder.build();
            //第二个参数为四周留空宽度
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
        }
    }

    /**
     * 添加标志
     */
    private void addMaker() {
        // One MarkerOptions object is reused. Each addMarker call makes a new marker from its
        // current icon and position.
        MarkerOptions markerOptions = new MarkerOptions();
        if (cruiseRecordList.length() > 0) {
            try {
                // Before the markers are added, the camera is centred on the first record's "coor"
                // position.
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(cruiseRecordList.getJSONObject(0).getJSONObject("coor").optDouble("lat"), cruiseRecordList.getJSONObject(0).getJSONObject("coor").optDouble("lng"))));
                for (int i = 0; i < cruiseRecordList.length(); i++) {
                    // A JSONException on any record stops the loop, so the records after it get no
                    // marker.
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ico)));
                    markerOptions.position(new LatLng(cruiseRecordList.getJSONObject(i).getJSONObject("coor").optDouble("lat"), cruiseRecordList.getJSONObject(i).getJSONObject("coor").optDouble("lng")));
                    // zIndex 200 keeps record markers above the track and shape overlays.
                    markerOptions.zIndex(200);
                    Marker marker = aMap.addMarker(markerOptions);
                    // The record's JSON is stored as the marker object; markerClickListener uses
                    // that object to tell record markers apart from all others.
                    marker.setObject(cruiseRecordList.getJSONObject(i));
                    // The snippet holds the record's instanceId, which is empty when the key is
                    // missing.
                    marker.setSnippet(cruiseRecordList.getJSONObject(i).optString("instanceId"));

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Start and end markers need more than two trajectory points. Their coordinates come from
        // the raw first and last points, not the smoothed list.
        if (patrolTrajectoryList.length() > 2) {
            try {
                // addStartMaker also recentres the camera on the start point, overriding the
                // centre set for the first record.
                addStartMaker(new LatLng(patrolTrajectoryList.getJSONObject(0).optDouble("lat"), patrolTrajectoryList.getJSONObject(0).optDouble("lng")));
                addEndMaker(new LatLng(patrolTrajectoryList.getJSONObject(patrolTrajectoryList.length() - 1).optDouble("lat"), patrolTrajectoryList.getJSONObject(patrolTrajectoryList.length() - 1).optDouble("lng")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Adds a start icon at the given point, recentres the camera there, and records the marker in
     * markerList.
     */
    private void addStartMaker(LatLng startLatLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.trajectory_begin)));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(startLatLng));
        markerOptions.position(startLatLng);
        Marker marker = aMap.addMarker(markerOptions);
        markerList.add(marker);
    }

    /**
     * Adds an end icon at the given point and records it in markerList. Unlike the start marker,
     * it leaves the camera alone.
     */
    private void addEndMaker(LatLng endLatLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.trajectory_end)));
        markerOptions.position(endLatLng);
        Marker marker = aMap.addMarker(markerOptions);
        markerList.add(marker);
    }


    /**
     * Created on the main thread, so its messages run on the UI thread. The map calls in addMaker
     * and drawCruiseLine can then be sent from worker threads.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Code 1 does the same drawing and then cancels the RxDialogTool loading dialog.
                case 1:
                    addMaker();
                    drawCruiseLine();
                    RxDialogTool.loadingHttpCancel();
                    break;
                // Code 2 is what initData sends. addMaker runs first, so markerList holds the
                // start and end markers before drawCruiseLine hands it to the smoothing tool.
                case 2:
                    addMaker();
                    drawCruiseLine();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Returns true only for record markers, which consumes the click. Returning false for any
     * other marker leaves the map's default handling in place.
     */
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Only markers given a JSONObject by addMaker pass this check; sensor and building
            // markers do not.
            if (!(marker.getObject() instanceof JSONObject)) {
                return false;
            }
            JSONObject cruiseRecordJson = (JSONObject) marker.getObject();
            Log.i(TAG, cruiseRecordJson.toString());
            // The record's JSON is mapped by Gson onto CruiseRecordDetail, so its field names must
            // match that class.
            CruiseRecordDetail cruiseRecordDetail = gson.fromJson(cruiseRecordJson.toString(), CruiseRecordDetail.class);

            Log.i(TAG, cruiseRecordDetail.toString());
            Intent intent = new Intent(WaterSupplyPatrolRecordActivity.this, LookPatrolRecordDetails.class);
            intent.putExtra("cruiseRecord", cruiseRecordDetail);
            // Request code 1; onActivityResult only forwards the result to super.
            startActivityForResult(intent, 1);
            return true;
        }
    };


    /**
     * The one base tile layer currently on the map. Each map switch removes it before adding a new
     * one; the label layer is not kept here.
     */
    private TileOverlay mtileOverlay;
    /**
     * Set by movingCruise; stays null when the path has fewer than three points.
     */
    private SmoothMoveMarker smoothMarker;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The moving icon is stopped and destroyed before the MapView is destroyed below.
        if (smoothMarker != null) {
            smoothMarker.stopMove();
            smoothMarker.destroy();
        }
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();
    }

    /**
     * Called by Mosby to make the presenter used through the presenter field, e.g. in initView and
     * drawSensors.
     */
    @Override
    public WaterSupplyPatrolRecordPresenter createPresenter() {
        return new WaterSupplyPatrolRecordPresenter(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Last camera centre and zoom, updated after each camera move finishes.
     */
    private LatLng centerLatLng;
    private float zoom;

    /**
     * The back view returns RESULT_OK (-1) and the add view returns RESULT_CANCELED (0), so the
     * caller can tell the two exits apart.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        int id = view.getId();
        if (id == R.id.back) { //返回
            setResult(-1, intent);
            finish();
        } else if (id == R.id.linear_problem_record) { //巡河记录
            // A TypeToken keeps the generic List<CruiseRecordDetail> type for Gson. A null
            // cruiseRevords gives a null list to the dialog.
            Type type = new TypeToken<List<CruiseRecordDetail>>() {
            }.getType();
            List<CruiseRecordDetail> cruiseRecordDetailList = gson.fromJson(cruiseRevords, type);
            DialogUtils.getLookPatrolMarkerListDialog(this, cruiseRecordDetailList);
        } else if (id == R.id.administrativeMap) { //行政地图
            // The flag must change before initAdministrativeMap runs, because both its guard and
            // its tile provider read isShowSatellite.
            isShowSatellite = false;
            administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_blue_shape));
            satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_white_shape));
            mBinding.administrativeMapTv.setTextColor(getResources().getColor(R.color.white));
            mBinding.satelliteMapTv.setTextColor(getResources().getColor(R.color.text_gray_int));
            // After switching the map type, the satellite overlay is replaced with the
            // administrative one. The old provider also returns null once the flag is false.
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            initAdministrativeMap();
        } else if (id == R.id.satelliteMap) { //卫星地图
            isShowSatellite = true;
            administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_white_shape));
            satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_blue_shape));
            mBinding.administrativeMapTv.setTextColor(getResources().getColor(R.color.text_gray_int));
            mBinding.satelliteMapTv.setTextColor(getResources().getColor(R.color.white));
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
        } else if (id == R.id.lookContent) { //查看巡河内容
            Log.i(TAG, "===kkkk===>>" + content);
            // The popup is shown and the patrol summary card is hidden; the popup's dismiss
            // listener shows the card again.
            changeIcon(content);
            patrolDesLay.setVisibility(View.GONE);
        } else if (id == R.id.lookRiverLay) {
            lookProjectSet();
        } else if (id == R.id.addEven) { //添加
            // finish follows setResult here, so the caller receives RESULT_CANCELED.
            setResult(0, intent);
            finish();
        }
    }

    /**
     * Toggles the label between two strings, and each click frames whatever the label named before
     * the click. With the track-playback label, the click frames the track and the label switches
     * to the channel string. The next click frames the project shapes and switches it back.
     */
    private void lookProjectSet() {
        // The strings come from the com.allarix.xining R class, not this module's R, so the label
        // text must match that resource exactly.
        if (lookTypeMessage.getText().toString().equals(getString(com.allarix.xining.R.string.track_playback))) {
            lookTypeMessage.setText(getString(com.allarix.xining.R.string.look_channel));
            if (pathoptimizeList.size() > 0) {
                moveCamera(pathoptimizeList);
            } else {
                // With no smoothed track, the camera frames the single point
                // positionLat/positionLon.
                currentList.clear();
                currentList.add(new LatLng(positionLat, positionLon));
                moveCamera(currentList);
            }
        } else {
            // borderList stays null until the shapes have loaded, so this click does nothing
            // before then.
            lookTypeMessage.setText(getString(com.allarix.xining.R.string.track_playback));
            if (borderList != null) {
                moveCamera(borderList);
            }
        }
    }

    /**
     * Builds the popup once, on first use. Its text is fixed to the content passed in that first
     * call; later calls only show it again.
     */
    private void changeIcon(String content) {
        if (popupWindow == null) {
            popupView = View.inflate(this, R.layout.patrolcontent, null);
            // The popup is full width and 350 pixels tall.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, 350);
            TextView contentTextView = (TextView) popupView.findViewById(R.id.content);
            // The text is prefixed with R.string.retract, and its first two characters are made
            // transparent to indent the content. This needs at least two characters in total, or
            // setSpan throws.
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(getString(R.string.retract) + content);
            spannableBuilder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            contentTextView.setText(spannableBuilder);
            // Dismissing restores full window brightness and shows the summary card hidden by the
            // lookContent click.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lighton();
                    patrolDesLay.setVisibility(View.VISIBLE);
                }
            });
            // The background drawable and outside-touchable flag let a tap outside the popup
            // dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // The popup slides in from the bottom, moving from one parent-height below to its
            // place in 200 ms with acceleration.
            animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                    1.0f, Animation.RELATIVE_TO_PARENT,
                    0.0f);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200);
        }
        // A popup already on screen is dismissed first, then shown again and re-animated.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        popupWindow.showAtLocation((View) findViewById(R.id.lookContent), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void lightoff() {
        // Dims the whole window to 30% opacity through its layout attributes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    /**
     * Restores the window to full opacity.
     */
    private void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * Frames every point in boundsList with 50 padding.
     */
    private void lookRiver() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < boundsList.size(); i++) {
            builder.include(boundsList.get(i)); //把所有点都包含在内
        }
        LatLngBounds bounds = builder.build();
        //第二个参数为四周留空宽度
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
    }

    /**
     * The back key is not passed to the superclass, so the activity does not handle it as a back
     * press. The back and add views are the exits.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any other key goes to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 添加卫星图层
     */
    private void initGooleSatelliteMap() {
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                URL url = null;
                try {
                    // The provider reads isShowSatellite when each tile is requested, so it
                    // returns no tile once the administrative map is chosen.
                    if (!isShowSatellite) {
                        return null;
                    }
                    // nextInt(3) picks server 0, 1 or 2 for each tile request.
                    String googleMap = "http://mt" + new Random().nextInt(3) + ".google.cn/vt/lyrs=s@142&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galil";
                    String tianDiTu = "";
                    String mapUrl = "";
                    // In "84" mode the x, y and z values go into the tianditu imagery URL;
                    // otherwise they go into the Google template.
                    if (BaseApplication.COORDINATE.equals("84")) {
                        tianDiTu = String.format("http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                        mapUrl = tianDiTu;
                    } else {
                        googleMap = String.format(googleMap, x, y, z);
                        mapUrl = googleMap;
                    }
                    url = new URL(mapUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return url;
            }
        };

        //图层管理
        if (isShowSatellite) {
            // The overlay is added only in satellite mode, and the previous base overlay is
            // removed first so just one stays on the map.
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            // zIndex -9999 puts this layer beneath all other overlays, including the label layer
            // at -9000.
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions()
                    .tileProvider(urlTileProvider).diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000)
                    .zIndex(-9999)
                    .memoryCacheEnabled(true).memCacheSize(100000));
        }
    }

    /**
     * Builds the info window from the marker snippet, which must be JSON holding name, type,
     * description and coorGcj. On a JSONException the fields filled so far stay and the rest are
     * blank.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View view = getLayoutInflater().inflate(R.layout.infowindow, null);
        TextView type = (TextView) view.findViewById(R.id.interestType);
        TextView name = (TextView) view.findViewById(R.id.interestName);
        TextView description = (TextView) view.findViewById(R.id.interestDescription);
        TextView lon = (TextView) view.findViewById(R.id.interestLon);
        TextView lat = (TextView) view.findViewById(R.id.interestLat);
        ImageView imageView = (ImageView) view.findViewById(R.id.interestIamge);
        String snippet = marker.getSnippet();
        try {
            // Record markers carry an instanceId snippet, so this parse only fills the view when
            // the snippet is such a JSON object.
            JSONObject jsonObject = new JSONObject(snippet);
            name.setText(jsonObject.getString("name"));
            type.setText(jsonObject.getString("type"));
            String desc = jsonObject.getString("description");
            //添加缩进
            SpannableStringBuilder spannable = new SpannableStringBuilder(getString(R.string.retract) + desc);
            // The same two-character transparent indent as the popup text.
            spannable.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            description.setText(spannable);
            JSONObject coorGcj = jsonObject.getJSONObject("coorGcj");
            lon.setText(String.valueOf(coorGcj.getDouble("lng")));
            lat.setText(String.valueOf(coorGcj.getDouble("lat")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Returns null; the whole window comes from getInfoWindow.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }


    /**
     * Results from the record detail screen (request code 1) are only passed to super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private List<ProjectShapeListBean> mProjectShapeListBeanList;

    /**
     * Presenter callback for the shape request made in initView. It stores the list and draws it.
     */
    @Override
    public void projectShapeListSuccess(List<ProjectShapeListBean> projectShapeListBeanList) {
        mProjectShapeListBeanList = projectShapeListBeanList;
        drawbuilding();
    }

    /**
     * Resets borderList before drawing, so each callback rebuilds the camera bounds from scratch.
     */
    private void drawbuilding() {
        borderList = new ArrayList<>();
        drawBuiding();
    }

    /**
     * All drawn shape points, used by lookProjectSet to frame the project; null until the first
     * shapes callback.
     */
    private List<LatLng> borderList;

    /**
     * Every shape gets its sensors drawn. LINE shapes also need a non-empty coordinate list, while
     * AREA shapes are drawn with whatever coordinates they have. Other display types get only
     * their sensors.
     */
    private void drawBuiding() {
        for (ProjectShapeListBean projectShapeListBean : mProjectShapeListBeanList) {
            // A shape counts as managed when target holds its id, which decides between the red
            // and blue colours.
            boolean isManager = target.contains(projectShapeListBean.getId());
            drawSensors(projectShapeListBean.getSensors());
            if ("LINE".equals(projectShapeListBean.getDisplayType())) {
                if (projectShapeListBean.getCoordinates() != null && projectShapeListBean.getCoordinates().size() > 0) {
                    drawLine(projectShapeListBean.getCoordinates(), isManager);
                }
            } else if ("AREA".equals(projectShapeListBean.getDisplayType())) {
                drawArea(projectShapeListBean.getCoordinates(), isManager);
            }
        }
    }

    /**
     * 传感器标注
     */
    private void drawSensors(List<ProjectShapeListBean.SensorsBean> sensorsBeans) {
        // Adds one interest marker per sensor at its coorGcj position, through the presenter. A
        // null or empty list adds nothing.
        if (sensorsBeans != null && sensorsBeans.size() > 0) {
            for (ProjectShapeListBean.SensorsBean sensorsBean : sensorsBeans) {
                MarkerOptions options = new MarkerOptions();
                String interestType = sensorsBean.getType();
                int interestId = sensorsBean.getId();
                double riverLat = sensorsBean.getCoorGcj().getLat();
                double riverLng = sensorsBean.getCoorGcj().getLng();
                LatLng latLng = new LatLng(riverLat, riverLng);
                oneMarkerList.add(presenter.getInterestMarker(interestType, latLng, interestId, "interest", ""));
            }
        }
    }

    /**
     * 画线
     */
    private void drawLine(List<ProjectShapeListBean.CoordinatesBean> coordinatesBeanList, boolean isManager) {
        // Coordinates with latitude exactly 0.0 are skipped, along with their building marker. For
        // example, three points with one at lat 0.0 give a two-point line.
        List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < coordinatesBeanList.size(); i++) {
            if (coordinatesBeanList.get(i).getLat() != 0.0) {
                latLngList.add(new LatLng(coordinatesBeanList.get(i).getLat(), coordinatesBeanList.get(i).getLng()));
                drawPointBuiding(coordinatesBeanList.get(i).getBuild());
            }
        }
        PolylineOptions options = null;
        // Managed lines are red and others blue, both 8 wide at zIndex 15.
        if (isManager) {
            options = new PolylineOptions().addAll(latLngList).width(8).color(this.getResources().getColor(R.color.red)).zIndex(15);
        } else {
            options = new PolylineOptions().addAll(latLngList).width(8).color(this.getResources().getColor(R.color.blue)).zIndex(15);
        }
        Polyline polyline = aMap.addPolyline(options);
        onePolylineList.add(polyline);
        // The kept points join borderList, so lookProjectSet frames them.
        borderList.addAll(latLngList);
    }

    /**
     * 制作面
     */
    private void drawArea(final List<ProjectShapeListBean.CoordinatesBean> areaKmlObjList, boolean isManager) {
        // Uses the same rule as drawLine: points at latitude 0.0 are dropped together with their
        // building markers.
        List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < areaKmlObjList.size(); i++) {
            if (areaKmlObjList.get(i).getLat() != 0.0) {
                latLngList.add(new LatLng(areaKmlObjList.get(i).getLat(), areaKmlObjList.get(i).getLng()));
                drawPointBuiding(areaKmlObjList.get(i).getBuild());
            }
        }
        PolygonOptions polygonOptions = new PolygonOptions();
        if (isManager) {
            // Only the stroke colour differs between managed and other areas. The fill alpha is
            // 100 of 255, about 39% opaque, and zIndex 10 keeps areas under the lines.
            polygonOptions.strokeWidth(5)
                    .strokeColor(this.getResources().getColor(R.color.red))
                    .fillColor(Color.argb(100, 197, 230, 144))
                    .visible(true)
                    .addAll(latLngList)
                    .zIndex(10);
        } else {
            polygonOptions.strokeWidth(5)
                    .strokeColor(this.getResources().getColor(R.color.blue))
                    .fillColor(Color.argb(100, 197, 230, 144))
                    .visible(true)
                    .addAll(latLngList)
                    .zIndex(10);
        }
        // Area points also go into borderList for framing.
        Polygon polygon = aMap.addPolygon(polygonOptions);
        onePolygonList.add(polygon);
        borderList.addAll(latLngList);
    }

    /**
     * A null build adds nothing. Otherwise a presenter-made interest marker is placed at the
     * build's coor, which is a different field from the coorGcj used for sensors.
     */
    private void drawPointBuiding(ProjectShapeListBean.CoordinatesBean.BuildBean build) {
        if (build != null) {
            MarkerOptions options = new MarkerOptions();
            String interestType = build.getType();
            int interestId = build.getId();
            double riverLat = build.getCoor().getLat();
            double riverLng = build.getCoor().getLng();
            LatLng latLng = new LatLng(riverLat, riverLng);
            oneMarkerList.add(presenter.getInterestMarker(interestType, latLng, interestId, "interest", ""));
        }
    }

    /**
     * 移动镜头，使所有点都在可视范围内
     */
    private void moveCamera(final List<LatLng> latLngList) {
        // Builds bounds from all the given points before animating the camera.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < latLngList.size(); i++) {
            builder.include(latLngList.get(i)); //把所有点都包含在内
        }
        // The padding is left 100, right 100, top 800, bottom 100, which pushes the framed points
        // toward the lower part of the map.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 100, 100, 800, 100));
    }


    /**
     * Installs the administrative base layer, replacing any earlier base layer. Its provider
     * returns null while satellite mode is on.
     */
    private void initAdministrativeMap() {

        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                URL url = null;
                try {
                    // Like the satellite provider, this checks the flag per tile, so a stale
                    // overlay yields no tiles after the mode changes.
                    if (isShowSatellite) {
                        return null;
                    }
                    String googleMap = "";
                    String tianDiTu = "";
                    String mapUrl = "";
                    // In "84" mode the tile coordinates fill the tianditu vector URL.
                    if (BaseApplication.COORDINATE.equals("84")) {
                        tianDiTu = String.format("https://t7.tianditu.gov.cn/DataServer?T=vec_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                        mapUrl = tianDiTu;
                    } else {
                        googleMap = String.format(googleMap, x, y, z);
                        mapUrl = googleMap;
                    }
                    url = new URL(mapUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return url;
            }
        };

        //图层管理
        if (!isShowSatellite) {
            // The overlay is added only when satellite mode is off, and the previous base layer is
            // removed first.
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions()
                    .tileProvider(urlTileProvider).diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000)
                    .memoryCacheEnabled(true)
                    .zIndex(-9999)
                    .memCacheSize(100000));
        }
    }

    /**
     * Adds a label tile layer with no mode check and no field to hold it, so it stays for the life
     * of the map across every base-layer switch. Its zIndex -9000 keeps it above the -9999 base
     * layers.
     */
    private void initLabelMap() {
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                URL url = null;
                try {
                    String googleMap = "";
                    String tianDiTu = "";
                    String mapUrl = "";
                    // In "84" mode the tile coordinates fill the tianditu label URL.
                    if (BaseApplication.COORDINATE.equals("84")) {
                        tianDiTu = String.format("https://t7.tianditu.gov.cn/DataServer?T=cva_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                        mapUrl = tianDiTu;
                    } else {
                        googleMap = String.format(googleMap, x, y, z);
                        mapUrl = googleMap;
                    }
                    url = new URL(mapUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return url;
            }
        };
        //图层管理
        aMap.addTileOverlay(new TileOverlayOptions()
                .tileProvider(urlTileProvider).diskCacheEnabled(true)
                .diskCacheDir("/storage/emulated/0/demo/cache")
                .diskCacheSize(100000)
                .memoryCacheEnabled(true)
                .zIndex(-9000)
                .memCacheSize(100000));
    }
}
