/*
 * Shows one recorded patrol on an AMap map: its route, start and end points, record flags, nearby
 * rain and water stations, and the project's lines and areas. onCreate sets up the map and asks
 * the presenter for rain stations and for the cruise whose id came in the intent. The presenter
 * answers through the PatrolRecordView callbacks, and each callback draws its layer.
 * getCruiseInfoSuccess parses the route and records into JSON arrays, fills the summary text,
 * finds the remaining views and wires listeners, then posts a message so the handler draws markers
 * and the animated route. Points from stations and shapes gather in borderList for camera framing,
 * and the base tile layer is held in mtileOverlay so switching map types replaces it.
 */
package com.allarix.wisdomqqslcloud.activity.patrolrecord;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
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
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitIrrigationProvider;
import com.allarix.lib_network.net.bean.CruiseRecordDetail;
import com.allarix.lib_network.net.response_entity.CruiseDetailsBean;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_network.net.response_entity.RainsResponse;
import com.allarix.lib_network.net.response_entity.WaterResponse;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.wisdomqqslcloud.R;
import com.allarix.wisdomqqslcloud.activity.LookPatrolRecordDetails;
import com.vondear.rxtool.RxLocationTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.model.Gps;
import com.vondear.rxui.view.dialog.RxDialogTool;
import com.pelnetia.utils.DialogUtils;
import com.pelnetia.utils.PathSmoothTool;
import com.pelnetia.utils.TimeUtils;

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
 * Acts as the presenter's view, the click handler for its buttons, the map's info window adapter
 * and a location listener that keeps the last known position.
 */
public class PatrolRecordActivity extends MvpActivity<PatrolRecordView, PatrolRecordPresenter> implements
        PatrolRecordView, View.OnClickListener, AMap.InfoWindowAdapter, AMapLocationListener {
    @BindView(R.id.linear_problem_record)
    LinearLayout linear_problem_record;//查看巡查问题记录列表
    @BindView(R.id.map_records)
    TextView map_records;
    /**
     * Read from the intent in getCruiseInfoSuccess.
     */
    private boolean hasWorkOrder;//判断有没有问题上报
    private Gson gson;
    private String matterId;//要素Id
    private int mMatterId;//要素Id
    /**
     * Not read by any method here.
     */
    private int mTicketId;//巡查id
    private String ticketId;
    private TextView timeLengthTextView, distanceTextView, riverNameTextView, beginTimeTextView, recordAccountTextView;
    private int hasOrder;
    private MapView mMapView = null;  //地图控件
    private AMap aMap;
    private String TAG = "PatrolRecordActivity";
    private String riverName;
    private String riverId;
    /**
     * Not read by any method here.
     */
    private String coorList;
    private TextView back;
    private String criuseId;//巡查Id
    private CardView patrolDesLay;
    /**
     * Set once in getCruiseInfoSuccess; initData reads its title, so it must not run before that
     * callback.
     */
    private CruiseDetailsBean mCruiseDetails;
    private String beginTime;//巡查开始时间
    private String duration;//巡查时间
    /**
     * JSON text of the cruise records, reparsed into cruiseRecordList and, on a click, into a
     * CruiseRecordDetail list; stays null when the cruise has no records.
     */
    private String cruiseRevords;//巡查记录列表
    private String length;//巡查测总里程
    private String content;//巡查心得
    /**
     * JSON text of the route points, reparsed into patrolTrajectoryList; stays null when the
     * cruise has no path.
     */
    private String path;//巡查轨迹
    private List<ProjectShapeListBean> mProjectShapeListBeanList;
    private int cruiseType;
    private String cruiseTypeStr;

    /**
     * Lines, areas and interest markers drawn from project shapes; they are kept here but never
     * removed in this class.
     */
    private List<Polyline> onePolylineList = new ArrayList<Polyline>();
    private List<Polygon> onePolygonList = new ArrayList<Polygon>();
    private List<Marker> oneMarkerList = new ArrayList<Marker>();

    private String token = null;
    private JSONArray riverTrajectoryList = new JSONArray();//获取到的巡查轨迹
    private JSONArray riverManagerList = new JSONArray();//当前河道的管理者
    private JSONArray riverPreserveList = new JSONArray();//当前河道的保洁员
    /**
     * Stays 0 until onLocationChanged gets a non-zero latitude, so lookProjectSet falls back to
     * (0, 0) when no fix has arrived.
     */
    private double positionLon = 0;
    private double positionLat = 0;
    /**
     * Route points, each an object with "lat" and "lng"; it stays empty unless the cruise has a
     * path.
     */
    private JSONArray patrolTrajectoryList = new JSONArray();//河道巡查轨迹
    /**
     * Smoothed route made by drawCruiseLine; movingCruise changes one of its entries in place, so
     * it is not a copy of the raw points.
     */
    private List<LatLng> pathoptimizeList = new ArrayList<>();
    /**
     * Record flags, each an object with a "coor" object holding "lat" and "lng", plus an
     * "instanceId".
     */
    private JSONArray cruiseRecordList = new JSONArray();//插旗数组

    private HttpService retrofitServer = null;

    /**
     * Updated after every camera move ends, but only written in this class.
     */
    private LatLng centerLatLng;
    private float zoom;

    @BindView(R.id.map_position)
    ImageView mapPosition;

    /**
     * Start, end, rain and water markers; setMarkerShow toggles exactly these.
     */
    private List<Marker> markerList = new ArrayList<>();
    private List<LatLng> boundsList = new ArrayList<>();

    private LinearLayout administrativeMap, satelliteMap;//地图类型切换
    /**
     * Chooses the base tile layer; each tile provider checks it too, so it must be set before the
     * matching init call.
     */
    private boolean isShowSatellite = false;
    private boolean isSmoothMove = true;//是否跟随绘制轨迹
    private RelativeLayout addEven;
    /**
     * Starts empty in getCruiseInfoSuccess; the map click listener hides the info window of
     * whatever it holds.
     */
    private List<Marker> markerWindonList;//单机弹框样式改变集合
    private PopupWindow popupWindow;
    private View popupView;
    private TranslateAnimation animation;
    private LinearLayout lookContent, lookRiverLay;
    private TextView lookTypeMessage;//底部巡查轨迹类型
    /**
     * Points from rain and water stations and project lines and areas; lookProjectSet frames the
     * camera on it.
     */
    private List<LatLng> borderList;//所有点线面的坐标集合
    /**
     * The one base tile layer now shown, satellite or administrative, removed before a new one is
     * added so they never stack.
     */
    private TileOverlay mtileOverlay;
    private List<LatLng> currentList = new ArrayList<>();//当前位置
    @BindView(R.id.administrativeMap_tv)
    TextView administrativeMap_tv;
    @BindView(R.id.satelliteMap_tv)
    TextView satelliteMap_tv;
    /**
     * Built only when the smoothed route has three or more points, so onDestroy checks it for
     * null.
     */
    private SmoothMoveMarker smoothMarker;//动画绘制

    @Override
    public PatrolRecordPresenter createPresenter() {
        return new PatrolRecordPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature is asked for after super.onCreate but before setContentView, as
        // Android requires.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.patrolrecord_hzy);
        // Binding must come before initMap and initView, which use the bound views through
        // initEven and the click handlers.
        ButterKnife.bind(this);
        RxTool.init(this);
        gson = new Gson();
        // The map comes first because initView starts requests whose callbacks draw on aMap.
        initMap(savedInstanceState);
        initView();
    }


    //初始化地图控制器
    private void initMap(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.map);
        // MapView needs onCreate with the saved state before getMap, and the lifecycle forwarding
        // below for the rest of its life.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {

                // Only when BaseApplication.COORDINATE is "84" does the map switch to the tile
                // layers added here; otherwise the built-in base map and its labels stay.
                if (BaseApplication.COORDINATE.equals("84")) {
                    aMap.showMapText(false);//隐藏底图文字

                    // The label layer sits at zIndex -9000, above the base layer at -9999, so text
                    // is drawn over the map tiles.
                    initLabelMap();
                    initAdministrativeMap();

                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                    // Lays the R.mipmap.blank bitmap over bounds that reach nearly every latitude
                    // and longitude.
                    groundOverlayOptions.positionFromBounds(new LatLngBounds(new LatLng(-84.967724, -179.928170), new LatLng(84.967724, 179.928170)));
                    groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(PatrolRecordActivity.this.getResources(), R.mipmap.blank)));
                    aMap.addGroundOverlay(groundOverlayOptions);
                }

            }
        });
        // Zoom is held between 3 and 18, and the first view opens at the highest level.
        aMap.setMaxZoomLevel(18);
        aMap.setMinZoomLevel(3);
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        mUiSettings.setZoomControlsEnabled(false);//扩大，缩小放大看板
        mUiSettings.setRotateGesturesEnabled(false);//禁止旋转手势
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));

        // A fixed starting center; addMaker, addStartMaker, the station markers and the route
        // animation move the camera later.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(36.579407, 101.834344)));

    }


    private void initView() {
        // Created before the rain request so getRainsSuccess always has a list to clear and fill.
        borderList = new ArrayList<>();
        retrofitServer = RetrofitIrrigationProvider.getInstance().getRetrofitServer();
        addEven = findViewById(R.id.addEven);
        back = findViewById(R.id.back);
        beginTimeTextView = findViewById(R.id.beginTime);
        timeLengthTextView = findViewById(R.id.timeLength);
        distanceTextView = findViewById(R.id.distance);
        recordAccountTextView = findViewById(R.id.recordAccount);
        riverNameTextView = findViewById(R.id.riverName);
        // Rain stations are asked for first; getRainsSuccess then asks for water stations, so
        // water points are added after the clear.
        presenter.getRains();
        getField();
    }

    private void getField() {
        // A missing "cruiseId" extra gives 0, which is still sent to the presenter.
        Intent transmitIntent = getIntent();
        //巡查Id
        int cruiseId = transmitIntent.getIntExtra("cruiseId", 0);
        //获取巡查详情
        presenter.getCruiseInfo(cruiseId);
    }

    private void initData() {
        // Needs mCruiseDetails, so it is only called from getCruiseInfoSuccess.
        riverNameTextView.setText("巡检标题 : " + mCruiseDetails.getTitle());
        // The worker thread only posts message 2; the handler runs addMaker and drawCruiseLine on
        // the main thread once the current callback has returned.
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
     * Built with the no-argument constructor during field setup on the main thread, so it is bound
     * to the main looper and its work can touch views and the map.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Same drawing as case 2, and it also closes the loading dialog.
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
     * Only markers in markerList change; record flags and interest markers are not in that list.
     */
    private void setMarkerShow(boolean isShow) {
        for (int i = 0; i < markerList.size(); i++) {
            Marker marker = markerList.get(i);
            marker.setVisible(isShow);
        }
    }

    /**
     * Needs administrativeMap, satelliteMap, lookRiverLay and lookContent to have been found
     * first, or the setOnClickListener calls throw NullPointerException.
     */
    private void initEven() {
        addEven.setOnClickListener(this::onClick);
        linear_problem_record.setOnClickListener(this::onClick);
        mapPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Record flags carry their JSON as the marker object, which the listener uses to open the
        // detail screen.
        aMap.setOnMarkerClickListener(markerClickListener);
        back.setOnClickListener(this::onClick);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                centerLatLng = cameraPosition.target;
                zoom = cameraPosition.zoom;//获取缩放级别
            }
        });

        // Seeds centerLatLng before any camera move ends.
        centerLatLng = aMap.getCameraPosition().target;

        administrativeMap.setOnClickListener(this);
        satelliteMap.setOnClickListener(this);
        lookRiverLay.setOnClickListener(this);
        lookContent.setOnClickListener(this);
    }


    //绘制巡查轨迹
    private void drawCruiseLine() {
        // An empty or missing path draws nothing and starts no animation.
        if (patrolTrajectoryList.length() > 0) {
            List<LatLng> latLngList = new ArrayList<>();
            for (int i = 0; i < patrolTrajectoryList.length(); i++) {
                try {
                    // optDouble gives NaN when "lat" or "lng" is missing, while a non-object entry
                    // throws JSONException and is skipped.
                    latLngList.add(new LatLng(patrolTrajectoryList.getJSONObject(i).optDouble("lat"),
                            patrolTrajectoryList.getJSONObject(i).optDouble("lng")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            //路线轨迹平滑
            PathSmoothTool mpathSmoothTool = new PathSmoothTool();
            mpathSmoothTool.setIntensity(1);//设置平滑度
            // Intensity 1 is the level set for this route; markerList is passed in along with the
            // points.
            pathoptimizeList = mpathSmoothTool.pathMarkerOptimize(latLngList, markerList);

            // Width 10 at zIndex 15 draws the route above the project areas at zIndex 10.
            aMap.addPolyline(new PolylineOptions().
                    addAll(pathoptimizeList).width(10).
                    color(getResources().getColor(R.color.light_blue)).zIndex(15));

            movingCruise(pathoptimizeList);
        }
    }

    //巡查轨迹动画
    private void movingCruise(List<LatLng> latLngs) {
        // Fewer than three points gives no animation and no camera fit; the polyline is already
        // drawn.
        if (latLngs == null || latLngs.size() <= 0) {
            return;
        } else if (latLngs.size() < 3) {
            return;
        } else {


            // A first fit using only the first point and the next-to-last point, padded 50; the
            // second animateCamera below is issued right after it.
            LatLngBounds bounds = new LatLngBounds.Builder().include(latLngs.get(0)).include(latLngs.get(latLngs.size() - 2)).build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));//将巡查轨迹绘制到屏幕中央
            smoothMarker = new SmoothMoveMarker(aMap);

            smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.amap_man));

            LatLng drivePoint = latLngs.get(0);
            // The nearest point to the route's own first point is sought. When it is index 0, the
            // first point is set back into place and subList covers the whole route; otherwise the
            // moving marker starts from that index.
            Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(latLngs, drivePoint);
            latLngs.set(pair.first, drivePoint);
            // subList is a view backed by latLngs, which is pathoptimizeList, so later changes to
            // either show in both.
            List<LatLng> subList = latLngs.subList(pair.first, latLngs.size());


            smoothMarker.setPoints(subList);

            // The marker covers the whole sub-route in 40 units of the library's duration, however
            // many points it has.
            smoothMarker.setTotalDuration(40);

            smoothMarker.startSmoothMove();

            smoothMarker.setMoveListener(new SmoothMoveMarker.MoveListener() {
                @Override
                public void move(double v) {
                    // Every move step sets the same 10-degree rotation, so the icon does not turn
                    // to follow the route.
                    smoothMarker.setRotate(10f);
                }
            });

            // The second fit takes every point with 150 padding, so the whole route ends up in
            // view.
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (int i = 0; i < latLngs.size(); i++) {
                boundsBuilder.include(latLngs.get(i));
            }
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 150));//将巡查轨迹全部绘制出来


        }

    }

    //巡查记录标记及轨迹起终点
    private void addMaker() {
        // One MarkerOptions is reused, and each addMarker takes its state at that moment. A record
        // without "coor" is skipped and gets no flag. Flags are
        // not added to markerList, so setMarkerShow leaves them alone.
        if (cruiseRecordList.length() > 0) {
            MarkerOptions markerOptions = new MarkerOptions();
            try {
                // The camera centers on the first record flag; a first record without "coor"
                // throws here, the move is skipped and the flags are still added.
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(
                        cruiseRecordList.getJSONObject(0).getJSONObject("coor").optDouble("lat"),
                        cruiseRecordList.getJSONObject(0).getJSONObject("coor").optDouble("lng"))));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            for (int i = 0; i < cruiseRecordList.length(); i++) {
                try {
                    markerOptions.icon(BitmapDescriptorFactory
                            .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ico)));
                    markerOptions.position(new LatLng(
                            cruiseRecordList.getJSONObject(i).getJSONObject("coor").optDouble("lat"),
                            cruiseRecordList.getJSONObject(i).getJSONObject("coor").optDouble("lng")));
                    // zIndex 200 keeps flags above the route line and the project shapes.
                    markerOptions.zIndex(200);
                    Marker marker = aMap.addMarker(markerOptions);
                    // The record object lets markerClickListener rebuild a CruiseRecordDetail; the
                    // snippet holds the record's "instanceId" text.
                    marker.setObject(cruiseRecordList.getJSONObject(i));
                    marker.setSnippet(cruiseRecordList.getJSONObject(i).optString("instanceId"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Start and end markers need at least three route points; with one or two, no start or end
        // marker is drawn.
        if (patrolTrajectoryList.length() > 2) {
            try {
                // addStartMaker also moves the camera to the start, overriding the move to the
                // first flag above.
                addStartMaker(new LatLng(
                        patrolTrajectoryList.getJSONObject(0).optDouble("lat"),
                        patrolTrajectoryList.getJSONObject(0).optDouble("lng")));

                addEndMaker(new LatLng(
                        patrolTrajectoryList.getJSONObject(patrolTrajectoryList.length() - 1).optDouble("lat"),
                        patrolTrajectoryList.getJSONObject(patrolTrajectoryList.length() - 1).optDouble("lng")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //添加巡查轨迹起点icon
    private void addStartMaker(LatLng latLng) {
        MarkerOptions startOptions = new MarkerOptions();
        startOptions.icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.trajectory_begin)));
        // Centers the camera on the route's first point.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        startOptions.position(latLng);
        Marker startMarker = aMap.addMarker(startOptions);
        // Kept in markerList so setMarkerShow can hide or show it.
        markerList.add(startMarker);
    }

    //雨量站标注
    private void addRainsMaker(LatLng latLng) {
        MarkerOptions startOptions = new MarkerOptions();
        // The marker icon is made from an inflated interest_icon view rather than a single bitmap.
        View innerView = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
        ImageView interestIcon = innerView.findViewById(R.id.interestIcon);
        interestIcon.setImageDrawable(getResources().getDrawable(R.drawable.yysyd));
        startOptions.icon(BitmapDescriptorFactory.fromView(innerView));
        // The camera moves for every station, so after a list it rests on the last one added.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        startOptions.position(latLng);
        Marker startMarker = aMap.addMarker(startOptions);
        markerList.add(startMarker);
    }

    //水位站标注
    private void addWatersMaker(LatLng latLng) {
        MarkerOptions startOptions = new MarkerOptions();
        View innerView = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
        ImageView interestIcon = innerView.findViewById(R.id.interestIcon);
        // Same layout as the rain marker, with a different drawable.
        interestIcon.setImageDrawable(getResources().getDrawable(R.drawable.rain));
        startOptions.icon(BitmapDescriptorFactory.fromView(innerView));
        // As with rain stations, the camera ends on the last water station added.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        startOptions.position(latLng);
        Marker startMarker = aMap.addMarker(startOptions);
        markerList.add(startMarker);
    }

    //添加巡查轨迹终点icon
    private void addEndMaker(LatLng latLng) {
        MarkerOptions endOptions = new MarkerOptions();
        endOptions.icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.trajectory_end)));
        endOptions.position(latLng);
        // No camera move here, so the start point set in addStartMaker stays centered.
        Marker endMarker = aMap.addMarker(endOptions);
        markerList.add(endMarker);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The moving marker is stopped and freed before the map view is destroyed.
        if (smoothMarker != null) {
            smoothMarker.stopMove();
            smoothMarker.destroy();
        }
        // MapView needs each lifecycle event passed on, here and in the three methods below.
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View view) {
        // The same empty intent serves every button; only back and addEven pass it to setResult.
        Intent resultIntent = new Intent();
        switch (view.getId()) {
            case R.id.back:
                // -1 is Activity.RESULT_OK; since the hardware back key is ignored, this view is
                // how the screen closes normally.
                setResult(-1, resultIntent);
                finish();
                break;
            case R.id.addEven:
                // 0 is Activity.RESULT_CANCELED, the result when leaving through addEven.
                setResult(0, resultIntent);
                finish();
                break;
            case R.id.lookContent:
                Log.i(TAG, "===kkkk===>>" + content);
                changeIcon(content);
                // The summary card is hidden while the popup shows; the popup's dismiss listener
                // makes it visible again.
                patrolDesLay.setVisibility(View.GONE);
                break;
            case R.id.lookRiverLay:
                lookProjectSet();
                break;
            case R.id.satelliteMap:
                isShowSatellite = true;
                administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_white_shape));
                satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_blue_shape));
                administrativeMap_tv.setTextColor(getResources().getColor(R.color.text_gray_int));
                satelliteMap_tv.setTextColor(getResources().getColor(R.color.white));
                // The map type changes before the tile layer so the satellite overlay replaces the
                // administrative one in mtileOverlay.
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                initGooleSatelliteMap();
                break;
            case R.id.administrativeMap:
                isShowSatellite = false;
                administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_blue_shape));
                satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_white_shape));
                administrativeMap_tv.setTextColor(getResources().getColor(R.color.white));
                satelliteMap_tv.setTextColor(getResources().getColor(R.color.text_gray_int));
                // isShowSatellite is cleared first, because initAdministrativeMap only adds its
                // layer when it is false.
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                initAdministrativeMap();
                break;
            case R.id.linear_problem_record:
                //巡查记录
                Type type = new TypeToken<List<CruiseRecordDetail>>() {
                }.getType();
                // Gson gives null when cruiseRevords was never set, which happens when the cruise
                // had no records.
                List<CruiseRecordDetail> mList = gson.fromJson(cruiseRevords, type);
                DialogUtils.getLookPatrolMarkerListDialog(PatrolRecordActivity.this, mList);//点击工作历史记录事件
                break;
        }

    }

    private void lookProjectSet() {
        // The label text holds the mode: when it reads track_playback the button frames the route
        // and the label switches to look_channel; otherwise it frames borderList and the label
        // switches back.
        if (lookTypeMessage.getText().toString().equals(getString(R.string.track_playback))) {
            lookTypeMessage.setText(getString(R.string.look_channel));
            // With no smoothed route, it frames the single last known position, which is (0, 0) if
            // no location fix has arrived.
            if (pathoptimizeList.size() > 0) {
                moveCamera(pathoptimizeList);
            } else {
                currentList.clear();
                currentList.add(new LatLng(positionLat, positionLon));
                moveCamera(currentList);
            }
        } else {
            lookTypeMessage.setText(getString(R.string.track_playback));
            moveCamera(borderList);
        }
    }

    private void changeIcon(String content) {

        // The popup, its text and its animation are built once; later calls show the text from the
        // first call even if content has changed since.
        if (popupWindow == null) {
            popupView = View.inflate(this, R.layout.patrolcontent, null);
            // 350 is a height in pixels; the width fills the parent.
            popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, 350);
            TextView contentTextView = popupView.findViewById(R.id.content);
            // The retract string is placed before the content, and the span draws its first two
            // characters in transparent color.
            SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.retract) + content);
            ForegroundColorSpan graySpan = new ForegroundColorSpan(Color.TRANSPARENT);
            builder.setSpan(graySpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            contentTextView.setText(builder);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lighton();
                    patrolDesLay.setVisibility(View.VISIBLE);

                }
            });

            //需要设置一下此参数，点击外边可消失
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            //设置点击窗口外边窗口消失
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);

            //设置弹出窗体动画效果
            animation = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 1f, TranslateAnimation.RELATIVE_TO_PARENT, 0f);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200);
        }
        //关闭弹窗
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        //开启弹窗
        popupWindow.showAtLocation(findViewById(R.id.lookContent), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The slide runs each time the popup is shown, not only the first time.
        popupView.startAnimation(animation);

    }

    private void lightoff() {
        // Sets the whole window to 30% opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    private void lighton() {
        // Restores full window opacity; the popup's dismiss listener and changeIcon both call it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    private void lookRiver() {
        // Frames every point in boundsList with 50 pixels of padding.
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (int i = 0; i < boundsList.size(); i++) {
            boundsBuilder.include(boundsList.get(i));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 50));

    }


    //屏蔽返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false for back skips the default back handling, so the screen closes only
        // through its back and addEven views.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void initGooleSatelliteMap() {
        /*
        地图图层设置
         */
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    // nextInt(3) gives 0, 1 or 2, spreading requests over three host names, for
                    // example mt2 when it returns 2.
                    int random = new Random().nextInt(3);
                    String googleTileUrl = String.format("http://mt" + (random) + ".google.cn/vt/lyrs=s@142&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galil", x, y, z);
                    // When BaseApplication.COORDINATE is "84", the imagery server URL replaces the
                    // one built just above.
                    if (BaseApplication.COORDINATE.equals("84")) {
                        googleTileUrl = String.format("http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                    }

                    return new URL(googleTileUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    // A malformed URL gives null and no tile for that request.
                    return null;
                }
            }
        };
        // Without the satellite flag the provider is built but not added, so the current base
        // layer stays.
        if (isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            // zIndex -9999 puts the imagery below the label layer and every drawn shape; disk and
            // memory caches use the fixed directory and sizes given here.
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions()
                    .tileProvider(tileProvider)
                    .diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000)
                    .zIndex(-9999)
                    .memoryCacheEnabled(true)
                    .memCacheSize(100000));
        }
    }

    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Only record flags carry a JSONObject here; other markers return null.
            JSONObject mLookRecordObject = (JSONObject) marker.getObject();
            //只有巡查记录标记带有记录数据
            if (mLookRecordObject == null) {
                // False leaves the tap to the map's default marker handling.
                return false;
            }
            Log.i(TAG, mLookRecordObject.toString());
            CruiseRecordDetail mCruiseRecordDetail = gson.fromJson(mLookRecordObject.toString(), CruiseRecordDetail.class);
            Log.i(TAG, mCruiseRecordDetail.toString());
            Intent mIntent = new Intent(PatrolRecordActivity.this, LookPatrolRecordDetails.class);
            mIntent.putExtra("cruiseRecord", mCruiseRecordDetail);
            // Request code 1; onActivityResult only passes the result on to the superclass.
            startActivityForResult(mIntent, 1);
            // True consumes the tap, so no default handling follows.
            return true;
        }
    };

    //重写infoWindow样式
    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated for each call, filled from the marker's snippet parsed as JSON.
        View infoWindow = getLayoutInflater().inflate(R.layout.infowindow, null);

        TextView interestType = infoWindow.findViewById(R.id.interestType);
        TextView interestName = infoWindow.findViewById(R.id.interestName);
        TextView interestDescription = infoWindow.findViewById(R.id.interestDescription);
        TextView interestLon = infoWindow.findViewById(R.id.interestLon);
        TextView interestLat = infoWindow.findViewById(R.id.interestLat);
        ImageView interestIamge = infoWindow.findViewById(R.id.interestIamge);
        String snippet = marker.getSnippet();
        try {
            // The snippet must be a JSON object with "name", "type", "description" and a "coorGcj"
            // object; if it is not, the exception is caught and the view comes back with unfilled
            // fields.
            JSONObject jsonObject = new JSONObject(snippet);
            interestName.setText(jsonObject.getString("name"));
            interestType.setText(jsonObject.getString("type"));
            // Same retract prefix as the popup, with its first two characters transparent.
            SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.retract) + jsonObject.getString("description"));
            ForegroundColorSpan graySpan = new ForegroundColorSpan(Color.TRANSPARENT);
            builder.setSpan(graySpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            interestDescription.setText(builder);
            JSONObject jsonObject1 = jsonObject.getJSONObject("coorGcj");
            interestLon.setText(String.valueOf(jsonObject1.getDouble("lng")));
            interestLat.setText(String.valueOf(jsonObject1.getDouble("lat")));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return infoWindow;

    }

    @Override
    public View getInfoContents(Marker marker) {

        // Null here, since getInfoWindow already gives the whole window.
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void projectShapeListSuccess(List<ProjectShapeListBean> response) {
        // Kept in a field because drawBuiding reads the list rather than taking it as an argument.
        mProjectShapeListBeanList = response;
        drawbuilding();

    }

    @Override
    public void getCruiseInfoSuccess(CruiseDetailsBean cruiseDetails) {
        this.mCruiseDetails = cruiseDetails;
        // beginTime, duration and length must print as whole numbers or decimals, or the parse
        // calls below throw NumberFormatException.
        beginTime = String.valueOf(mCruiseDetails.getBeginTime());
        content = this.mCruiseDetails.getResult();
        duration = String.valueOf(mCruiseDetails.getDuration());
        length = String.valueOf(mCruiseDetails.getLength());
        if (mCruiseDetails.getPath() != null) {
            // The path and records go through Gson back to JSON text so they can be read as
            // org.json arrays and objects.
            path = gson.toJson(mCruiseDetails.getPath());
        }
        if (mCruiseDetails.getRecords() != null) {
            cruiseRevords = gson.toJson(mCruiseDetails.getRecords());
        }
        hasWorkOrder = getIntent().getBooleanExtra("hasWorkOrder", false);
        riverNameTextView.setSelected(true);
        try {
            //巡查轨迹
            if (path != null) {
                // A parse failure is caught below, leaving the arrays empty, so nothing is drawn
                // for them.
                patrolTrajectoryList = new JSONArray(path);
            }
            //巡查记录
            if (cruiseRevords != null) {
                cruiseRecordList = new JSONArray(cruiseRevords);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // beginTime is read as epoch milliseconds.
        beginTimeTextView.setText(TimeUtils.getDateTimeFromMillisecond(Long.valueOf(Long.parseLong(beginTime))));//巡查开始时间

        // Milliseconds become whole seconds by integer division, for example 125999 becomes 125;
        // the value must fit in an int.
        timeLengthTextView.setText(TimeUtils.change(Integer.parseInt(duration) / 1000));//巡查时长
        DecimalFormat df = new DecimalFormat("0.000");
        // Three decimals with a km suffix, for example 1.5 shows as 1.500km.
        distanceTextView.setText(df.format(Double.parseDouble(length)) + "km");//巡查距离
        // The count shown is the number of parsed record entries, including any without
        // coordinates.
        recordAccountTextView.setText(cruiseRecordList.length() + getString(R.string.tiao));//巡查记录

        markerWindonList = new ArrayList<>();
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Hides the info window of every marker held in markerWindonList on any map tap.
                if (markerWindonList.size() > 0) {
                    for (int i = 0; i < markerWindonList.size(); i++) {
                        Marker marker = markerWindonList.get(i);
                        marker.hideInfoWindow();
                    }
                }
            }
        });

        administrativeMap = findViewById(R.id.administrativeMap);
        satelliteMap = findViewById(R.id.satelliteMap);
        lookContent = findViewById(R.id.lookContent);
        lookRiverLay = findViewById(R.id.lookRiverLay);
        lookTypeMessage = findViewById(R.id.lookTypeMessage);
        patrolDesLay = findViewById(R.id.patrolDesLay);
        // The views above must be looked up first, and initData must come after them so drawing
        // starts only after all fields are set.
        initEven();

        initData();
        // The project id comes from the cruise info, so the project's shapes are asked for now.
        presenter.projectShapeList(mCruiseDetails.getProjectId(), mMapView);

    }

    @Override
    public void getWatersSuccess(List<WaterResponse> list) {
        // Adds to borderList without clearing it, so the rain points gathered just before are
        // kept.
        for (WaterResponse waterResponse : list) {
            LatLng latLng = new LatLng(waterResponse.getCoorGcj().getLat(), waterResponse.getCoorGcj().getLng());
            borderList.add(latLng);
            addWatersMaker(latLng);
        }
    }

    @Override
    public void getRainsSuccess(List<RainsResponse> list) {
        // borderList is started afresh here, so any points added before this callback are dropped.
        borderList.clear();
        for (RainsResponse rainsResponse : list) {
            LatLng latLng = new LatLng(rainsResponse.getCoorGcj().getLat(), rainsResponse.getCoorGcj().getLng());
            borderList.add(latLng);

            addRainsMaker(latLng);
        }
        // The water request is chained after the rain points so that this clear cannot wipe them.
        presenter.getWaters();
    }


    private void drawbuilding() {
        drawBuiding();
    }

    private void drawBuiding() {
        // Sensors are drawn for every shape; lines need a non-empty coordinate list and areas a
        // non-null one, and other display types get only their sensors.
        for (ProjectShapeListBean pojo : mProjectShapeListBeanList) {
            drawSensors(pojo.getSensors());
            if ("LINE".equals(pojo.getDisplayType())) {
                if (pojo.getCoordinates() != null && pojo.getCoordinates().size() > 0) {
                    drawLine(pojo.getCoordinates(), false);
                }
            } else if ("AREA".equals(pojo.getDisplayType())) {
                if (pojo.getCoordinates() != null) {
                    drawArea(pojo.getCoordinates(), false);
                }
            }
        }
    }

    private void drawSensors(List<ProjectShapeListBean.SensorsBean> sensors) {
        // A null or empty sensor list adds nothing.
        if (sensors != null && sensors.size() > 0) {
            for (ProjectShapeListBean.SensorsBean bean : sensors) {
                // This options object is built but not passed on; the presenter makes the marker.
                MarkerOptions markerOptions = new MarkerOptions();
                String type = bean.getType();
                int instanceId = bean.getId();
                double lat = bean.getCoorGcj().getLat();
                double lng = bean.getCoorGcj().getLng();
                LatLng latLng = new LatLng(lat, lng);

                // The presenter builds the marker from type, position and id, tagged "interest";
                // it is kept in oneMarkerList.
                oneMarkerList.add(presenter.getInterestMarker(type, latLng, instanceId, "interest", ""));
            }
        }
    }


    private void drawLine(List<ProjectShapeListBean.CoordinatesBean> coordinates, boolean isClick) {
        List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < coordinates.size(); i++) {
            // A point whose latitude is exactly 0 is skipped together with its building marker;
            // for example, of (0, 0) and (30.1, 120.2) only the second is drawn.
            if (coordinates.get(i).getLat() != 0) {
                LatLng latLng = new LatLng(coordinates.get(i).getLat(), coordinates.get(i).getLng());
                latLngList.add(latLng);
                drawPointBuiding(coordinates.get(i).getBuild());

            }
        }
        PolylineOptions polylineOptions;
        // Red is for a clicked line and blue for a normal one; the only caller here passes false.
        if (isClick) {
            polylineOptions = new PolylineOptions().
                    addAll(latLngList).width(8).color(getResources()
                    .getColor(R.color.red));
        } else {
            polylineOptions = new PolylineOptions().
                    addAll(latLngList).width(8).color(getResources()
                    .getColor(R.color.blue));

        }


        Polyline polyline = aMap.addPolyline(polylineOptions);
        onePolylineList.add(polyline);
        // The kept points join borderList so lookProjectSet can frame the shapes.
        borderList.addAll(latLngList);
    }

    private void drawArea(List<ProjectShapeListBean.CoordinatesBean> build, boolean isClick) {
        List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < build.size(); i++) {
            // Same zero-latitude rule as drawLine, applied to the polygon's corners.
            if (build.get(i).getLat() != 0) {
                LatLng latLng = new LatLng(build.get(i).getLat(), build.get(i).getLng());
                latLngList.add(latLng);
                drawPointBuiding(build.get(i).getBuild());

            }
        }
        PolygonOptions polygonOptions = new PolygonOptions();

        if (isClick) {
            polygonOptions.strokeWidth(5).
                    strokeColor(getResources().getColor(R.color.red))
                    .fillColor(Color.argb(100, 197, 230, 144))
                    .visible(true).addAll(latLngList)
                    .zIndex(10);
        } else {
            polygonOptions.strokeWidth(5).
                    strokeColor(getResources().getColor(R.color.blue))
                    .fillColor(Color.argb(100, 197, 230, 144))
                    .visible(true).addAll(latLngList)
                    .zIndex(10);
        }

        Polygon polygon = aMap.addPolygon(polygonOptions);
        onePolygonList.add(polygon);

        // Corner points join borderList for framing, like line points.
        borderList.addAll(latLngList);
    }

    //渲染建筑物坐标
    private void drawPointBuiding(ProjectShapeListBean.CoordinatesBean.BuildBean build) {
        // A point without a building adds no marker.
        if (build != null) {
            MarkerOptions markerOptions = new MarkerOptions();

            String type = build.getType();
            int instanceId = build.getId();
            // Buildings use getCoor, while sensors and stations use getCoorGcj.
            double lat = build.getCoor().getLat();
            double lng = build.getCoor().getLng();

            LatLng latLng = new LatLng(lat, lng);
            // Added through the presenter with the same "interest" tag as sensors.
            oneMarkerList.add(presenter.getInterestMarker(type, latLng, instanceId, "interest", ""));
        }

    }


    private void moveCamera(List<LatLng> latLngList) {
        // Every point in the list goes into one bounds box for the camera fit.
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (int i = 0; i < latLngList.size(); i++) {
            boundsBuilder.include(latLngList.get(i));
        }
        // Padding in pixels, with 800 as the fourth argument, much larger than the others, so one
        // side of the screen is left clear of the framed points.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(boundsBuilder.build(), 100, 100, 800, 100));

    }


    @Override
    public void onLocationChanged(AMapLocation location) {
        // A null location or a latitude of exactly 0 leaves the last stored position unchanged.
        if (location != null) {
            if (location.getLatitude() != 0) {
                LatLng latLng;
                // In "84" mode the fix is converted from GCJ02 to GPS84 so the stored position
                // uses the same coordinates as the map layers; note the converter takes longitude
                // first.
                if (BaseApplication.COORDINATE.equals("84")) {
                    //GCJ02转GPS84
                    Gps gps = RxLocationTool.GCJ02ToGPS84(location.getLongitude(), location.getLatitude());
                    latLng = new LatLng(gps.getLatitude(), gps.getLongitude());
                } else {
                    latLng = new LatLng(location.getLatitude(), location.getLongitude());
                }
                positionLat = latLng.latitude;
                positionLon = latLng.longitude;
            }

        }
    }

    @Override
    protected void onStop() {
        // Any loading dialog still open is closed when the screen stops.
        RxDialogTool.loadingHttpCancel();
        super.onStop();
    }

    private void initAdministrativeMap() {
        // Vector tiles, 256 by 256 pixels, requested for each x, y and zoom.
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {

                    String tianDiTu = "";
                    // While satellite mode is on, no vector tile is supplied.
                    if (isShowSatellite) {
                        return null;
                    }
                    // A vector tile URL is built only in "84" mode.
                    if (BaseApplication.COORDINATE.equals("84")) {
                        tianDiTu = String.format("https://t7.tianditu.gov.cn/DataServer?T=vec_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                    }


                    return new URL(tianDiTu);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        };
        // 向地图上添加 TileOverlayOptions 类对象。
        if (!isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            // zIndex -9999 matches the satellite layer, so either base layer lies under the labels
            // at -9000.
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions()
                    .tileProvider(tileProvider)
                    .diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000)
                    .memoryCacheEnabled(true)
                    .zIndex(-9999)
                    .memCacheSize(100000));
        }
    }

    private void initLabelMap() {

        // Label tiles, 256 by 256 pixels; this is only called from onMapLoaded in "84" mode.
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {

                    String tianMap = "";
                    // A label tile URL is built only in "84" mode.
                    if (BaseApplication.COORDINATE.equals("84")) {
                        tianMap = String.format("https://t7.tianditu.gov.cn/DataServer?T=cva_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                    }


                    return new URL(tianMap);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        };
        // 向地图上添加 TileOverlayOptions 类对象。
        aMap.addTileOverlay(new TileOverlayOptions()
                .tileProvider(tileProvider)
                .diskCacheEnabled(true)
                .diskCacheDir("/storage/emulated/0/demo/cache")
                .diskCacheSize(100000)
                .memoryCacheEnabled(true)
                .zIndex(-9000)
                .memCacheSize(100000));
    }


}
