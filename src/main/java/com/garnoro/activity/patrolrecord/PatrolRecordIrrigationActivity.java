/*
 * Displays one finished patrol record on an AMap map. The record arrives as a CruiseDetailsBean
 * intent extra and is drawn as a smoothed trajectory with an animated walker marker, plus
 * clickable problem-record markers. The project's lines, areas, buildings and sensors are fetched
 * through the Mosby presenter and drawn when projectShapeListSuccess runs. onCreate sets up the
 * map, reads the extra into strings and JSONArrays, and binds listeners. It then posts a message
 * so the handler draws record markers before the trajectory on the main thread. Two buttons swap
 * one shared base tile layer between vector and satellite tiles, and a popup shows the patrol's
 * result text.
 */
package com.garnoro.activity.patrolrecord;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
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
import com.net.HttpService;
import com.net.RetrofitProvider;
import com.net.responseEntity.CruiseDetailsBean;
import com.net.responseEntity.ProjectShapeListBean;
import com.allarix.irrigation.mobile.R;
import com.allarix.irrigation.mobile.databinding.PatrolrecordIrrigationBinding;
import com.allarix.lib_water_base.BaseApplication;
import com.utils.DialogUtils;
import com.utils.PathSmoothTool;
import com.utils.TimeUtils;
import com.vondear.rxtool.RxTool;
import com.vondear.rxui.view.dialog.RxDialogTool;
import com.garnoro.activity.LookPatrolRecordDetailsIrrigation;
import com.garnoro.activity.bean.CruiseRecordDetail;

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
 * Mosby view for PatrolRecordPresenter, click listener for its own buttons, and an AMap
 * info-window adapter whose view is built from a marker's JSON snippet.
 */
public class PatrolRecordIrrigationActivity extends MvpActivity<PatrolRecordView, PatrolRecordPresenter>
        implements PatrolRecordView, View.OnClickListener, AMap.InfoWindowAdapter {

    private String TAG = "PatrolRecordActivity";
    private String token = null;
    private RelativeLayout addEven;
    private TextView back;
    private List<Polyline> onePolylineList = new ArrayList<>();     //当前河流下所有线
    private List<Polygon> onePolygonList = new ArrayList<>();       //当前河流下所有多边形
    private List<Marker> oneMarkerList = new ArrayList<>();         //当前河流下所有点
    private JSONArray riverTrajectoryList = new JSONArray();
    private JSONArray riverManagerList = new JSONArray();
    private JSONArray riverPreserveList = new JSONArray();
    /**
     * Trajectory points as JSON objects with "lat" and "lng". It stays an empty array when the
     * record has no path, and then drawCruiseLine and the start/end markers skip their work.
     */
    private JSONArray patrolTrajectoryList = new JSONArray();
    /**
     * Problem records, each with a "coor" object and an "instanceId". Its length is the count
     * shown in recordAccountTextView, and each entry is attached to its own marker for the click
     * listener.
     */
    private JSONArray cruiseRecordList = new JSONArray();
    private HttpService retrofitServer = null;

    private TextView beginTimeTextView, timeLengthTextView, distanceTextView, recordAccountTextView,
            riverNameTextView;
    /**
     * Holds only the trajectory's start and end markers; setMarkerShow toggles them and
     * drawCruiseLine hands them to PathSmoothTool.pathMarkerOptimize.
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * Null until the first presenter response, which lookProjectSet checks for; drawbuilding
     * replaces it on each response.
     */
    private List<LatLng> borderList;                        //项目线、面的经纬度集合
    private List<LatLng> boundsList = new ArrayList<>();    //河流边界范围
    private boolean hasWorkOrder;
    private LinearLayout administrativeMap, satelliteMap;
    /**
     * Read by the tile providers each time a tile is fetched as well as by the init methods, so it
     * must be set before initAdministrativeMap or initGooleSatelliteMap is called.
     */
    private boolean isShowSatellite = false;
    /**
     * The smoothed trajectory; movingCruise overwrites one of its entries and animates a subList
     * view of it.
     */
    private List<LatLng> pathoptimizeList;
    private AMap aMap;
    private MapView mMapView = null;
    /**
     * Markers whose info windows are hidden on any tap on the map.
     */
    private List<Marker> markerWindonList;

    /**
     * path and cruiseRevords hold Gson JSON of the bean's path and records, or null when the bean
     * had none. The other strings are String.valueOf of bean values and are parsed back into
     * numbers in initView.
     */
    private String beginTime, duration, length, content, path, cruiseRevords;
    private LinearLayout lookContent, lookRiverLay;
    private CruiseDetailsBean mCruiseDetails;
    /**
     * Camera target and zoom, refreshed each time a camera move finishes.
     */
    private LatLng centerLatLng;
    /**
     * Created on the first lookContent tap and reused afterwards, so its text is fixed by the
     * content passed that first time.
     */
    private PopupWindow popupWindow;
    private TranslateAnimation animation;
    private View popupView;
    private float zoom;
    private PatrolrecordIrrigationBinding mBinding;
    /**
     * Latest shape list from the presenter, walked by drawBuiding.
     */
    private List<ProjectShapeListBean> mProjectShapeListBeanList;
    private int mTicketId, mMatterId;
    private String cruiseTypeStr, criuseId, matterId, ticketId;
    private double positionLon;
    private double positionLat;
    private int cruiseType;
    private CardView patrolDesLay;
    /**
     * Ids of the project shapes this patrol aimed at; drawBuiding draws a shape red when its id is
     * in this list and blue otherwise.
     */
    private List<Integer> target;
    private int hasOrder;
    private String coorList, riverId, riverName;
    private TextView lookTypeMessage;
    /**
     * The single base tile layer, vector or satellite; each switch removes the previous layer
     * before adding the next. The label layer is not held here and survives switches.
     */
    private TileOverlay mtileOverlay;
    /**
     * Created in onCreate before initView runs, because getField serializes with it.
     */
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Mosby builds the presenter inside super.onCreate, and initView later calls
        // presenter.projectShapeList, so this call must come first.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DataBindingUtil.setContentView(this, R.layout.patrolrecord_irrigation);
        RxTool.init(this);
        gson = new Gson();
        // Order matters: initView registers a click listener on aMap, so the map must exist first.
        // initEven needs the views found by initView, and initData posts drawing work that needs
        // the parsed JSON arrays.
        initMap(savedInstanceState);
        initView();
        initEven();
        initData();
    }

    private void initMap(Bundle savedInstanceState) {
        //获取地图控件引用
        mMapView = (MapView) findViewById(R.id.map);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Only in this coordinate mode is the map's own text hidden and replaced by the
                // label and vector tile layers; other modes keep the built-in map.
                if (BaseApplication.COORDINATE.equals("84")) {
                    aMap.showMapText(false);
                    initLabelMap();
                    initAdministrativeMap();
                    // 屏蔽高德地图白色边缘
                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                    // The bounds span nearly the whole globe, latitudes ±84.967724 and longitudes
                    // ±179.92817, so the blank image covers every area the map can show.
                    LatLngBounds bounds = new LatLngBounds(new LatLng(-84.967724, -179.92817), new LatLng(84.967724, 179.92817));
                    groundOverlayOptions.positionFromBounds(bounds);
                    groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource
                            (getResources(), R.mipmap.blank)));
                    aMap.addGroundOverlay(groundOverlayOptions);
                }
            }
        });
        // Zoom is held between 3 and 18. The view starts at zoom 18 on a fixed point, and addMaker
        // and movingCruise later move the camera to the actual data.
        aMap.setMaxZoomLevel(18);//设置地图缩放比例
        aMap.setMinZoomLevel(3);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);   // 使定位当前位置按钮不显示
        uiSettings.setZoomControlsEnabled(false);//默认true显示缩放按钮，设置false不显示缩放按钮
        uiSettings.setRotateGesturesEnabled(false);     // 设置为false地图无法进行旋转操作
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(36.579407, 101.834344)));
    }

    private void initView() {
        retrofitServer = RetrofitProvider.getInstance().getRetrofitServer();
        addEven = (RelativeLayout) findViewById(R.id.addEven);
        back = (TextView) findViewById(R.id.back);
        beginTimeTextView = (TextView) findViewById(R.id.beginTime);
        timeLengthTextView = (TextView) findViewById(R.id.timeLength);
        distanceTextView = (TextView) findViewById(R.id.distance);
        recordAccountTextView = (TextView) findViewById(R.id.recordAccount);
        riverNameTextView = (TextView) findViewById(R.id.riverName);
        // Must run before the parsing below, since it fills path, cruiseRevords and the numeric
        // strings.
        getField();
        // False when the extra is absent.
        hasWorkOrder = getIntent().getBooleanExtra("hasWorkOrder", false);
        riverNameTextView.setSelected(true);
        // Both strings share this try. A JSONException in path therefore stops cruiseRevords from
        // being parsed too, and any array not reached keeps its empty default.
        try {
            //巡检轨迹与问题记录
            if (path != null) {
                patrolTrajectoryList = new JSONArray(path);
            }
            if (cruiseRevords != null) {
                cruiseRecordList = new JSONArray(cruiseRevords);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // beginTime, duration and length must be numeric strings. beginTime is epoch milliseconds,
        // and duration in milliseconds is cut to whole seconds for TimeUtils.change (125400 gives
        // 125). length is shown with three decimals plus "km" (2.5 gives "2.500km").
        beginTimeTextView.setText(TimeUtils.getDateTimeFromMillisecond(Long.valueOf(Long.parseLong(beginTime))));
        timeLengthTextView.setText(TimeUtils.change(Integer.parseInt(duration) / 1000));
        distanceTextView.setText(new DecimalFormat("0.000").format(Double.parseDouble(length)) + "km");
        // The count comes from the parsed array, so it is 0 when the record string was null or
        // failed to parse.
        recordAccountTextView.setText(cruiseRecordList.length() + getString(R.string.tiao));
        markerWindonList = new ArrayList<>();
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
        //按钮
        administrativeMap = (LinearLayout) findViewById(R.id.administrativeMap);
        satelliteMap = (LinearLayout) findViewById(R.id.satelliteMap);
        lookContent = (LinearLayout) findViewById(R.id.lookContent);
        lookRiverLay = (LinearLayout) findViewById(R.id.lookRiverLay);

        lookTypeMessage = (TextView) findViewById(R.id.lookTypeMessage);
        patrolDesLay = (CardView) findViewById(R.id.patrolDesLay);

        // Asynchronous request keyed by the bean's project id; the result comes back through
        // projectShapeListSuccess.
        presenter.projectShapeList(mCruiseDetails.getProjectId(), mMapView);
    }

    private void getField() {
        // The extra is required: without it mCruiseDetails is null and the calls below throw.
        mCruiseDetails = (CruiseDetailsBean) getIntent().getSerializableExtra("cruiseDetails");

        target = mCruiseDetails.getTarget();
        beginTime = String.valueOf(mCruiseDetails.getBeginTime());
        content = mCruiseDetails.getResult();
        duration = String.valueOf(mCruiseDetails.getDuration());
        length = String.valueOf(mCruiseDetails.getLength());
        if (mCruiseDetails.getPath() != null) {
            // Gson turns the bean's lists back into JSON text so that initView can read them as
            // org.json arrays.
            path = gson.toJson(mCruiseDetails.getPath());
        }
        if (mCruiseDetails.getRecords() != null) {
            cruiseRevords = gson.toJson(mCruiseDetails.getRecords());
        }
    }

    private void initData() {
        riverNameTextView.setText("当前巡检目标 : " + mCruiseDetails.getTitle());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Sending from a worker thread only defers the drawing to a later main-thread
                // message. The handler runs on the main thread, where it was created with the
                // activity.
                Message message = Message.obtain();
                message.what = 2;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Shows or hides the trajectory start and end markers together.
     */
    private void setMarkerShow(boolean show) {
        for (int i = 0; i < markerList.size(); i++) {
            markerList.get(i).setVisible(show);
        }
    }

    private void initEven() {
        addEven.setOnClickListener(this);
        mBinding.linearProblemRecord.setOnClickListener(this);
        mBinding.mapPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Record markers open the detail screen through this listener; see onMarkerClick below.
        aMap.setOnMarkerClickListener(markerClickListener);//marker点击事件
        back.setOnClickListener(this);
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
        // Seeds centerLatLng with the starting camera target, because onCameraChangeFinish only
        // fires after a move.
        centerLatLng = aMap.getCameraPosition().target;
        administrativeMap.setOnClickListener(this);     //行政图
        satelliteMap.setOnClickListener(this);          //卫星地图

        lookRiverLay.setOnClickListener(this);
        lookContent.setOnClickListener(this);

    }


    /**
     * Both message codes draw record markers and then the trajectory, in that order, because
     * addMaker fills markerList with the start and end markers that drawCruiseLine passes to the
     * path smoother. Code 1 also closes the loading dialog; initData sends code 2.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    addMaker();
                    drawCruiseLine();
                    RxDialogTool.loadingHttpCancel();//关闭加载框
                    break;
                case 2:
                    addMaker();
                    drawCruiseLine();
            }
        }

    };


    private void drawCruiseLine() {
        // With no points nothing is drawn and movingCruise is not called.
        if (patrolTrajectoryList.length() > 0) {
            List<LatLng> latLngList = new ArrayList<>();
            for (int j = 0; j < patrolTrajectoryList.length(); j++) {
                try {
                    // optDouble yields NaN for a missing "lat" or "lng"; an entry that is not a
                    // JSON object is logged and left out.
                    latLngList.add(new LatLng(patrolTrajectoryList.getJSONObject(j).optDouble("lat"),
                            patrolTrajectoryList.getJSONObject(j).optDouble("lng")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The smoother's output, not the raw points, is what gets drawn and animated;
            // intensity 1 sets the smoothing strength.
            PathSmoothTool mPathSmoothTool = new PathSmoothTool();
            mPathSmoothTool.setIntensity(1);//轨迹平滑强度
            pathoptimizeList = mPathSmoothTool.pathMarkerOptimize(latLngList, markerList);
            // zIndex 15 puts the route above project areas (zIndex 10) and below record markers
            // (zIndex 200).
            aMap.addPolyline(new PolylineOptions().addAll(pathoptimizeList).width(10).color(getResources().getColor
                    (R.color.light_blue)).zIndex(15));

            movingCruise(pathoptimizeList);
        }
    }

    private SmoothMoveMarker smoothMarker;

    private void movingCruise(List<LatLng> latLngList) {

        // A path with fewer than three points gets no camera move and no walker animation, though
        // drawCruiseLine has already drawn its polyline.
        if (latLngList != null && latLngList.size() > 0) {
            if (latLngList.size() < 3) {
                return;
            }
            // This first framing uses only the first and second-to-last points with 50 pixels of
            // padding; the framing at the end of this method covers every point with 150 pixels.
            LatLngBounds bounds1 = new LatLngBounds.Builder().include(latLngList.get(0)).include(latLngList.get(latLngList.size()-2)).build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds1, 50));

            smoothMarker = new SmoothMoveMarker(aMap);
            // 设置滑动的图标
            smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.amap_man));
            //以起点为当前位置，从轨迹上最近的点开始截取滑动轨迹
            LatLng drivePoint = latLngList.get(0);
            // The start point is the list's own first element, so the nearest point found is at
            // distance zero. The entry at the returned index is set to that point, and the
            // animation runs from there to the end.
            Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(latLngList, drivePoint);
            latLngList.set(pair.first, drivePoint);
            // subList is a view backed by the same list, which is pathoptimizeList, so the set
            // above also changes the stored path.
            List<LatLng> subList = latLngList.subList(pair.first, latLngList.size());
            smoothMarker.setPoints(subList);
            // 设置滑动的总时间
            smoothMarker.setTotalDuration(40);
            // 开始滑动
            smoothMarker.startSmoothMove();
            // 监听
            smoothMarker.setMoveListener(new SmoothMoveMarker.MoveListener() {
                // 滑动时的回调函数
                @Override
                public void move(double v) {
                    // Sets the same rotation of 10 on every move callback.
                    smoothMarker.setRotate(10);
                }
            });

            LatLngBounds bounds = null;
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (int i = 0; i < latLngList.size(); i++) {
                boundsBuilder.include(latLngList.get(i));
            }
            bounds = boundsBuilder.build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
        }
    }

    /**
     * 在地图上添加Marker，通过addMarker(markerOptions)方法完成。
     */
    private void addMaker() {
        // Records come first: the camera centers on the first record, and each record gets its own
        // marker.
        if (cruiseRecordList.length() > 0) {
            // One MarkerOptions object is reused, and each addMarker call builds a marker from the
            // icon, position and zIndex set at that moment.
            MarkerOptions markerOptions = new MarkerOptions();
            try {
                // getJSONObject throws when a record lacks "coor", which abandons the remaining
                // records; markers added before that stay on the map.
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(cruiseRecordList.getJSONObject(0).getJSONObject("coor").optDouble("lat"), cruiseRecordList.getJSONObject(0).getJSONObject("coor").optDouble("lng"))));
                for (int i = 0; i < cruiseRecordList.length(); i++) {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ico)));
                    markerOptions.position(new LatLng(cruiseRecordList.getJSONObject(i).getJSONObject("coor").optDouble("lat"), cruiseRecordList.getJSONObject(i).getJSONObject("coor").optDouble("lng")));
                    markerOptions.zIndex(200);
                    Marker marker = aMap.addMarker(markerOptions);//地图上添加Marker
                    // The click listener converts this attached JSONObject to a
                    // CruiseRecordDetail; the snippet holds the record's instanceId.
                    marker.setObject(cruiseRecordList.getJSONObject(i));
                    marker.setSnippet(cruiseRecordList.getJSONObject(i).optString("instanceId"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Start and end markers need more than two trajectory points. addStartMaker also moves the
        // camera to the start, replacing the move to the first record made above.
        if (patrolTrajectoryList.length() > 2) {
            try {
                addStartMaker(new LatLng(patrolTrajectoryList.getJSONObject(0).optDouble("lat"), patrolTrajectoryList.getJSONObject(0).optDouble("lng")));
                addEndMaker(new LatLng(patrolTrajectoryList.getJSONObject(patrolTrajectoryList.length() - 1).optDouble("lat"), patrolTrajectoryList.getJSONObject(patrolTrajectoryList.length() - 1).optDouble("lng")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void addStartMaker(LatLng latLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.trajectory_begin)));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        markerOptions.position(latLng);
        Marker marker = aMap.addMarker(markerOptions);//地图上添加Marker
        markerList.add(marker);
    }

    private void addEndMaker(LatLng latLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.trajectory_end)));
        markerOptions.position(latLng);
        Marker marker = aMap.addMarker(markerOptions);//地图上添加Marker
        markerList.add(marker);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // smoothMarker exists only when movingCruise received three or more points.
        if (smoothMarker != null) {
            smoothMarker.destroy();
        }
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    public PatrolRecordPresenter createPresenter() {
        // Mosby calls this to build the presenter that initView and the drawing methods reach
        // through presenter.
        return new PatrolRecordPresenter(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        // Both exits finish the screen with this empty intent: back reports RESULT_OK and addEven
        // reports RESULT_CANCELED.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.back:
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.linear_problem_record:
                // The record list is re-read from the saved JSON string; when cruiseRevords is
                // null, Gson returns null and the dialog receives null.
                Type type = new TypeToken<List<CruiseRecordDetail>>() {
                }.getType();
                List<CruiseRecordDetail> recordDetails = gson.fromJson(cruiseRevords, type);
                DialogUtils.getLookPatrolMarkerListDialog(this, recordDetails);
                break;
            case R.id.administrativeMap: //按钮 行政
                // The flag is flipped before the tile layer is rebuilt. The old provider, which
                // reads it, then stops returning tiles, and the init method's own check passes.
                isShowSatellite = false;
                administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_blue_shape));
                satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_white_shape));
                mBinding.administrativeMapTv.setTextColor(getResources().getColor(R.color.white));
                mBinding.satelliteMapTv.setTextColor(getResources().getColor(R.color.text_gray_int));
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);//普通地图
                initAdministrativeMap();
                break;
            case R.id.satelliteMap://卫星
                isShowSatellite = true;
                administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_white_shape));
                satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_blue_shape));
                mBinding.administrativeMapTv.setTextColor(getResources().getColor(R.color.text_gray_int));
                mBinding.satelliteMapTv.setTextColor(getResources().getColor(R.color.white));
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);//卫星图
                //卫星地图
                initGooleSatelliteMap();
                break;
            case R.id.lookContent:  //描述
                Log.i(TAG, "===kkkk===>>" + content);
                changeIcon(content);
                // The description card is hidden while the popup is open and shown again by the
                // popup's dismiss listener.
                patrolDesLay.setVisibility(View.GONE);
                break;
            case R.id.lookRiverLay:
                lookProjectSet();
                break;

            case R.id.addEven:
                setResult(RESULT_CANCELED, intent);
                finish();
                break;
        }


    }

    private void lookProjectSet() {
        // borderList is null until the first shape response arrives, so a tap before then does
        // nothing.
        if (borderList == null) {
            return;
        }
        moveCamera(borderList);
    }

    private void changeIcon(String content) {
        if (popupWindow == null) {
            popupView = View.inflate(this, R.layout.patrolcontent, null);
            // Full width and 350 pixels high.
            popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, 350);
            TextView descriptionTv = (TextView) popupView.findViewById(R.id.content);
            SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.retract) + content);
            ForegroundColorSpan transparentSpan = new ForegroundColorSpan(Color.TRANSPARENT);
            // Characters 0 and 1 of the combined retract-plus-content text are drawn transparent.
            builder.setSpan(transparentSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            descriptionTv.setText(builder);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lighton();
                    patrolDesLay.setVisibility(View.VISIBLE);
                }
            });
            // With a background drawable and outside touch enabled, a tap outside closes the
            // popup, which then runs the dismiss listener.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);// 设置允许在外点击消失
            // Moves from one parent height below to its final place over 200 milliseconds,
            // speeding up as it goes.
            animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1,
                    Animation.RELATIVE_TO_PARENT, 0);// 沿Y轴从父布局底部滑入
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200);
        }
        // A popup that is already showing is closed first, so it is shown afresh and the animation
        // restarts.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();// 关闭
            lighton();
        }
        popupWindow.showAtLocation((View) findViewById(R.id.lookContent), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    //使手机背景阴暗
    private void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    //使手机背景变亮
    private void lighton() {
        // Restores full window opacity; the popup's dismiss listener calls it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }


    /**
     * Frames every point in boundsList with 50 pixels of padding.
     */
    private void lookRiver() {
        LatLngBounds bounds = null;
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (int i = 0; i < boundsList.size(); i++) {
            boundsBuilder.include(boundsList.get(i));
        }
        bounds = boundsBuilder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips the Activity's default back handling, so the
        // hardware back key does not close this screen; the back and addEven views do.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    //加载卫星图层
    private void initGooleSatelliteMap() {
        // Serves 256×256 tiles addressed by x, y and zoom z.
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    // Returns no tile while vector mode is active, so this provider yields nothing
                    // after a switch away from satellite.
                    if (!isShowSatellite) {
                        return null;
                    }
                    // Each tile request picks a host prefix numbered 0, 1 or 2 at random.
                    String url = String.format("http://mt" + new Random().nextInt(3) + ".google.cn/vt/lyrs=s@142&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galil", x, y, z);
                    // WGS84坐标系使用天地图影像
                    if (BaseApplication.COORDINATE.equals("84")) {
                        // In this coordinate mode the imagery comes from a different tile server,
                        // addressed by the same x, y and z.
                        url = String.format("http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                    }
                    return new URL(url);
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
            // zIndex -9999 keeps the base layer below shapes and labels; tiles are cached in
            // memory and on disk in the given directory.
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider)
                    .diskCacheEnabled(true).diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000).zIndex(-9999)
                    .memoryCacheEnabled(true).memCacheSize(100000));
        }
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        View view = getLayoutInflater().inflate(R.layout.infowindow,
                null);
        //显示兴趣点名、类型、经纬度、描述信息
        final TextView interestType = (TextView) view.findViewById(R.id.interestType);
        final TextView interestName = (TextView) view.findViewById(R.id.interestName);
        final TextView interestDescription = (TextView) view.findViewById(R.id.interestDescription);
        final TextView interestLon = (TextView) view.findViewById(R.id.interestLon);
        final TextView interestLat = (TextView) view.findViewById(R.id.interestLat);
        final ImageView interestIamge = (ImageView) view.findViewById(R.id.interestIamge);
        //Marker自定义内容
        String snippet = marker.getSnippet();
        // On a JSONException the fields filled so far keep their text, the rest stay as inflated,
        // and the view is still returned.
        try {
            JSONObject jsonObject = new JSONObject(snippet);
            interestName.setText(jsonObject.getString("name"));
            interestType.setText(jsonObject.getString("type"));

            SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.retract) + jsonObject.getString("description"));
            ForegroundColorSpan transparentSpan = new ForegroundColorSpan(Color.TRANSPARENT);
            builder.setSpan(transparentSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            interestDescription.setText(builder);
            JSONObject jGcj = jsonObject.getJSONObject("coorGcj");
            interestLon.setText(String.valueOf(jGcj.getDouble("lng")));
            interestLat.setText(String.valueOf(jGcj.getDouble("lat")));
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // AMap uses getInfoWindow's view as the whole window, so no separate contents view is
        // supplied.
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void projectShapeListSuccess(List<ProjectShapeListBean> mProjectShapeListBeanList) {
        // Called by the presenter with the project's shapes; the list is stored before drawing
        // because drawBuiding reads it from the field.
        this.mProjectShapeListBeanList = mProjectShapeListBeanList;
        drawbuilding();
    }

    private void drawbuilding() {
        // A fresh list means borderList reflects only the latest response.
        borderList = new ArrayList<>();
        drawBuiding();
    }

    private void drawBuiding() {
        for (ProjectShapeListBean bean : mProjectShapeListBeanList) {
            // Sensors are drawn for every shape whatever its type. A LINE needs at least one
            // coordinate, an AREA is drawn from its list as given, and other display types draw
            // only their sensors.
            boolean scope = target.contains(bean.getId());
            drawSensors(bean.getSensors());
            if ("LINE".equals(bean.getDisplayType())) {
                if (bean.getCoordinates() != null && bean.getCoordinates().size() > 0) {
                    drawLine(bean.getCoordinates(), scope);
                }
            } else if ("AREA".equals(bean.getDisplayType())) {
                drawArea(bean.getCoordinates(), scope);
            }
        }
    }

    private void drawSensors(List<ProjectShapeListBean.SensorsBean> sensors) {
        if (sensors != null && sensors.size() > 0) {
            for (ProjectShapeListBean.SensorsBean bean : sensors) {
                MarkerOptions markerOption = new MarkerOptions();
                String sensorName = bean.getType();
                int id = bean.getId();
                double lat = bean.getCoorGcj().getLat();
                double lng = bean.getCoorGcj().getLng();
                LatLng latLng = new LatLng(lat, lng);
                // The presenter builds each marker from the sensor's type, GCJ position and id;
                // every marker is kept in oneMarkerList.
                Marker marker = presenter.getInterestMarker(sensorName, latLng, id
                        , "interest", "");
                oneMarkerList.add(marker);
            }
        }

    }

    //画线
    private void drawLine(List<ProjectShapeListBean.CoordinatesBean> coordinates, boolean scope) {
        List<LatLng> latLngList = new ArrayList<>();
        for (int j = 0; j < coordinates.size(); j++) {
            // A point whose latitude is exactly 0 is skipped together with its building; each kept
            // point may carry a building, which is drawn as its own marker.
            if (coordinates.get(j).getLat() != 0) {
                LatLng latLng = new LatLng(coordinates.get(j).getLat(), coordinates.get(j).getLng());
                latLngList.add(latLng);
                drawPointBuiding(coordinates.get(j).getBuild());
            }

        }
        PolylineOptions polylineOptions;
        // Only the color depends on scope, red when targeted and blue otherwise; width is 8 either
        // way.
        if (scope) {
            polylineOptions = new PolylineOptions()
                    .addAll(latLngList).width(8).color(getResources().getColor(R.color.red));
        } else {
            polylineOptions = new PolylineOptions()
                    .addAll(latLngList).width(8).color(getResources().getColor(R.color.blue));
        }
        Polyline polyline = aMap.addPolyline(polylineOptions);
        onePolylineList.add(polyline);
        // Every kept point joins borderList so lookProjectSet can frame all lines and areas
        // together.
        borderList.addAll(latLngList);

    }

    private void drawArea(List<ProjectShapeListBean.CoordinatesBean> coordinates, boolean scope) {
        List<LatLng> latLngList = new ArrayList<>();
        for (int j = 0; j < coordinates.size(); j++) {
            if (coordinates.get(j).getLat() != 0) {
                LatLng latLng = new LatLng(coordinates.get(j).getLat(), coordinates.get(j).getLng());
                latLngList.add(latLng);
                drawPointBuiding(coordinates.get(j).getBuild());
            }

        }
        PolygonOptions polygonOptions = new PolygonOptions();
        // scope changes only the stroke color; the fill, with alpha 100 out of 255, and zIndex 10
        // are the same in both branches.
        if (scope) {
            polygonOptions.strokeWidth(5) // 多边形的边框
                    .strokeColor(getResources().getColor(R.color.red)) // 边框颜色
                    .fillColor(Color.argb(100, 197, 230, 144)) // 多边形的填充色
                    .visible(true).addAll(latLngList)
                    .zIndex(10);
        } else {
            polygonOptions.strokeWidth(5) // 多边形的边框
                    .strokeColor(getResources().getColor(R.color.blue)) // 边框颜色
                    .fillColor(Color.argb(100, 197, 230, 144)) // 多边形的填充色
                    .visible(true).addAll(latLngList)
                    .zIndex(10);
        }
        Polygon polygon = aMap.addPolygon(polygonOptions);
        onePolygonList.add(polygon);
        borderList.addAll(latLngList);
    }

    private void drawPointBuiding(ProjectShapeListBean.CoordinatesBean.BuildBean build) {
        // A point without a building adds no marker.
        if (build != null) {
            MarkerOptions markerOption = new MarkerOptions();
            String sensorName = build.getType();
            int id = build.getId();
            double lat = build.getCoor().getLat();
            double lng = build.getCoor().getLng();
            LatLng latLng = new LatLng(lat, lng);
            Marker marker = presenter.getInterestMarker(sensorName, latLng, id
                    , "interest", "");
            oneMarkerList.add(marker);

        }
    }


    /**
     * Frames every point, with paddings of 100, 100, 800 and 100 pixels in the order
     * newLatLngBoundsRect takes them; the 800 leaves a large margin on that side.
     */
    private void moveCamera(List<LatLng> latLngList) {
        LatLngBounds bounds = null;
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (int i = 0; i < latLngList.size(); i++) {
            boundsBuilder.include(latLngList.get(i));
        }
        bounds = boundsBuilder.build();
        // 改变地图可视区域
        aMap.animateCamera(CameraUpdateFactory
                .newLatLngBoundsRect(bounds, 100, 100, 800, 100));
    }

    //加载行政地图
    private void initAdministrativeMap() {
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    // Returns no tile while satellite mode is active.
                    if (isShowSatellite) {
                        return null;
                    }
                    // Outside the "84" mode the url stays empty and new URL("") throws
                    // MalformedURLException. The provider then returns null, so this layer shows
                    // nothing in that mode.
                    String url = "";

                    if (BaseApplication.COORDINATE.equals("84")) {
                        url = String.format("https://t7.tianditu.gov.cn/DataServer?T=vec_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                    }
                    return new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // Only adds the layer in vector mode, replacing whichever base layer is held in
        // mtileOverlay.
        if (!isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider)
                    .diskCacheEnabled(true).diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000).memoryCacheEnabled(true)
                    .zIndex(-9999).memCacheSize(100000));
        }
    }

    //加载注记图层
    private void initLabelMap() {
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    String url = "";

                    // Same rule as the vector layer: without the "84" mode the empty url makes the
                    // provider return null.
                    if (BaseApplication.COORDINATE.equals("84")) {
                        url = String.format("https://t7.tianditu.gov.cn/DataServer?T=cva_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                    }

                    return new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // zIndex -9000 draws labels above the -9999 base layer. This overlay is not kept in
        // mtileOverlay, so map-type switches leave it in place.
        aMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider)
                .diskCacheEnabled(true).diskCacheDir("/storage/emulated/0/demo/cache")
                .diskCacheSize(100000).memoryCacheEnabled(true)
                .zIndex(-9000).memCacheSize(100000));
    }


    //监听 marker 点击事件
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {

        // marker 对象被点击时回调的接口
        // 返回 true 则表示接口已响应事件，否则返回false
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Record markers from addMaker carry their JSONObject. The start and end markers carry
            // none and return false, so AMap's default click handling runs for them.
            JSONObject jsonObject = (JSONObject) marker.getObject();
            if (jsonObject == null) {
                return false;
            }
            Log.i(TAG, jsonObject.toString());
            // Gson turns the record JSON into a CruiseRecordDetail, which is passed to the detail
            // screen opened with request code 1; returning true marks the click as handled.
            CruiseRecordDetail cruiseRecord = gson.fromJson(jsonObject.toString(), CruiseRecordDetail.class);
            Log.i(TAG, cruiseRecord.toString());
            Intent intent = new Intent(PatrolRecordIrrigationActivity.this, LookPatrolRecordDetailsIrrigation.class);
            intent.putExtra("cruiseRecord", cruiseRecord);
            startActivityForResult(intent, 1);
            return true;
        }
    };
}
