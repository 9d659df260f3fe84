/*
 * Shows one finished patrol record on an AMap map: the route, the points where records were
 * logged, and the project's channels and facilities. onCreate reads a CruiseDetailsBean from the
 * launching Intent, fills the header text, and turns its path and records into JSONArrays. It then
 * asks the presenter for project shapes, which come back through projectShapeListSuccess and are
 * drawn as lines, areas and markers. A background thread posts a Handler message so the record
 * markers and the smoothed, animated route are added on the main thread. Clicks switch base tile
 * layers, move the camera between route and channel extents, show the result text in a popup, or
 * finish with a result code.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity.patrolrecord;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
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
import com.hzy.custom.CustomDialog;
import com.hzy.map.NavigationViewActivity;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitIrrigationProvider;
import com.allarix.lib_network.net.bean.CruiseRecordDetail;
import com.allarix.lib_network.net.response_entity.CruiseDetailsBean;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.wisdomqqslcloud.R;
import com.allarix.wisdomqqslcloud.activity.LookPatrolRecordDetails;
import com.vondear.rxtool.RxTool;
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
 * Serves as the MVP view for PatrolRecordPresenter, the click listener for its own views, and an
 * AMap info-window adapter whose layout is filled from a marker's snippet.
 */
public class PatrolRecordActivity extends MvpActivity<PatrolRecordView, PatrolRecordPresenter> implements PatrolRecordView, View.OnClickListener, AMap.InfoWindowAdapter {
    private String TAG = "PatrolRecordActivity";
    private RelativeLayout addEven;
    private TextView back;
    private TextView beginTimeTextView;
    private TextView timeLengthTextView;
    private TextView distanceTextView;
    private TextView recordAccountTextView;
    private TextView riverNameTextView;
    private AMap aMap;
    /**
     * Collects the project-shape overlays that drawLine, drawArea, drawSensors and
     * drawPointBuiding create, so they are still referenced after drawing.
     */
    private List<Polyline> onePolylineList = new ArrayList<>();
    private List<Polygon> onePolygonList = new ArrayList<>();
    private List<Marker> oneMarkerList = new ArrayList<>();
    /**
     * Set from the current camera in initEven and updated each time a camera move finishes.
     */
    private LatLng centerLatLng;
    private String token = null;
    private JSONArray riverTrajectoryList = new JSONArray();
    private JSONArray riverManagerList = new JSONArray();
    private JSONArray riverPreserveList = new JSONArray();
    private String riverId;
    private String riverName;
    /**
     * Trajectory parsed from path in initView; each element is read as an object with "lat" and
     * "lng". Stays empty if path was null or failed to parse, and then drawCruiseLine and the
     * start/end markers are skipped.
     */
    private JSONArray patrolTrajectoryList = new JSONArray();
    /**
     * Smoothed route produced by drawCruiseLine; empty until the Handler message runs.
     * lookProjectSet uses its size to choose between the route and a single fallback point.
     */
    private List<LatLng> pathoptimizeList = new ArrayList<>();
    /**
     * JSON text that Gson builds from the bean's path in getField; null when the bean has no path.
     */
    private String path;
    /**
     * Patrol records; each element needs a "coor" object with "lat"/"lng", and may carry
     * "instanceId", which addMaker uses as the marker snippet.
     */
    private JSONArray cruiseRecordList = new JSONArray();
    /**
     * Gson text of the bean's records. It is parsed twice: into cruiseRecordList in initView and
     * into CruiseRecordDetail objects when linear_problem_record is clicked.
     */
    private String cruiseRevords;
    private String coorList;
    private HttpService retrofitServer = null;
    private CardView patrolDesLay;
    private int mMatterId;
    private int mTicketId;
    private boolean hasWorkOrder;
    private TranslateAnimation animation;
    private View popupView;
    private PopupWindow popupWindow;
    private String beginTime;
    private String duration;
    private String length;
    private MapView mMapView = null;

    private String cruiseTypeStr;
    /**
     * Holds only the start and end markers. Both setMarkerShow and the path smoother in
     * drawCruiseLine read it.
     */
    private List<Marker> markerList = new ArrayList<>();
    private List<LatLng> boundsList = new ArrayList<>();
    /**
     * Created in initView; a tap on empty map hides the info window of every marker in it.
     */
    private List<Marker> markerWindonList;
    private List<LatLng> currentList = new ArrayList<>();
    private double positionLat;
    private double positionLon;
    /**
     * Zoom level of the last finished camera move.
     */
    private float zoom;
    private int cruiseType;
    private int hasOrder;
    private String matterId;
    private String ticketId;
    private String criuseId;
    private Gson gson;
    /**
     * Bean passed as the Serializable extra "cruiseDetails". getField dereferences it right away,
     * so the activity cannot start without it.
     */
    private CruiseDetailsBean mCruiseDetails;
    private List<ProjectShapeListBean> mProjectShapeListBeanList;
    /**
     * Ids of the project shapes drawn in red rather than blue by drawBuiding.
     */
    private List<Integer> target;
    /**
     * The patrol result text shown in the popup built by changeIcon.
     */
    private String content;

    /**
     * Order matters: ButterKnife must bind before initEven uses the bound views. gson must exist
     * before initView reaches getField. The map must exist before initView adds listeners to it.
     * initData must run after initView has parsed the lists its Handler message draws from.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView adds content; the framework
        // throws otherwise.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.irrigation_patrolrecord);
        ButterKnife.bind(this);
        RxTool.init(this);
        gson = new Gson();
        initMap(savedInstanceState);
        initView();
        initEven();
        initData();
    }

    /**
     * Creates the map, limits zoom to levels 3–18, disables the location button, zoom buttons and
     * rotation, and starts at zoom 18 over a fixed point. addMaker and movingCruise later move the
     * camera to the record's data.
     */
    private void initMap(Bundle savedInstanceState) {
        mMapView = (MapView) findViewById(R.id.map);
        // The MapView needs onCreate with the saved Bundle before getMap. The other lifecycle
        // overrides below forward onResume, onPause, onSaveInstanceState and onDestroy in the same
        // way.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        aMap = mMapView.getMap();
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Only when BaseApplication.COORDINATE equals "84": hides the built-in map labels,
                // adds the label and administrative tile layers, and stretches the R.mipmap.blank
                // image over latitude ±84.967724 and longitude ±179.928170 as a ground overlay.
                if (BaseApplication.COORDINATE.equals("84")) {
                    aMap.showMapText(false);
                    initLabelMap();
                    initAdministrativeMap();
                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                    LatLngBounds latLngBounds = new LatLngBounds(new LatLng(-84.967724, -179.928170), new LatLng(84.967724, 179.928170));
                    groundOverlayOptions.positionFromBounds(latLngBounds);
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.blank));
                    groundOverlayOptions.image(bitmapDescriptor);
                    aMap.addGroundOverlay(groundOverlayOptions);
                }
            }
        });
        aMap.setMaxZoomLevel(18);//设置地图最大缩放级别
        aMap.setMinZoomLevel(3);//设置地图最小缩放级别
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        uiSettings.setZoomControlsEnabled(false);//设置缩放按钮
        uiSettings.setRotateGesturesEnabled(false);//设置旋转手势
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));// 设置地图的缩放级别
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(36.579407, 101.834344)));// 设置地图的显示中心（控制显示界面）
    }

    /**
     * Finds the header views, reads the bean through getField, parses path and records, and fills
     * the header. It also finds the map-switch and view-toggle layouts that initEven later wires
     * up, then requests the project shapes.
     */
    private void initView() {
        retrofitServer = RetrofitIrrigationProvider.getInstance().getRetrofitServer();
        addEven = findViewById(R.id.addEven);
        back = findViewById(R.id.back);
        beginTimeTextView = findViewById(R.id.beginTime);
        timeLengthTextView = findViewById(R.id.timeLength);
        distanceTextView = findViewById(R.id.distance);
        recordAccountTextView = findViewById(R.id.recordAccount);
        riverNameTextView = findViewById(R.id.riverName);
        // Must run before the parsing below, because it fills path, cruiseRevords, beginTime,
        // duration and length.
        getField();
        hasWorkOrder = getIntent().getBooleanExtra("hasWorkOrder", false);
        riverNameTextView.setSelected(true);
        // Both arrays are parsed in one try block. If path is malformed, records are not parsed
        // either, and both lists stay empty, so nothing is drawn for them.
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
        // 设置界面控件状态
        beginTimeTextView.setText(TimeUtils.getDateTimeFromMillisecond(Long.valueOf(Long.parseLong(beginTime))));
        // duration is treated as milliseconds and cut to whole seconds by integer division, e.g.
        // 125400 becomes 125 before TimeUtils.change formats it.
        timeLengthTextView.setText(TimeUtils.change(Integer.parseInt(duration) / 1000));
        // Always three decimals, e.g. a length of 1.2 shows as "1.200km".
        distanceTextView.setText(new DecimalFormat("0.000").format(Double.parseDouble(length)) + "km");
        // Shows the number of parsed records followed by the R.string.tiao text, e.g. 3 records
        // give "3" plus that string.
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
        administrativeMap = (LinearLayout) findViewById(R.id.administrativeMap);
        satelliteMap = (LinearLayout) findViewById(R.id.satelliteMap);
        lookContent = (LinearLayout) findViewById(R.id.lookContent);
        lookRiverLay = (LinearLayout) findViewById(R.id.lookRiverLay);
        lookTypeMessage = (TextView) findViewById(R.id.lookTypeMessage);
        patrolDesLay = (CardView) findViewById(R.id.patrolDesLay);
        // The reply arrives asynchronously in projectShapeListSuccess, which fills borderList and
        // draws the shapes.
        presenter.projectShapeList(mCruiseDetails.getProjectId(),mMapView);
    }

    /**
     * Copies the bean's fields into string fields. The path and record lists are serialised back
     * to JSON text with Gson so the rest of the activity can read them through org.json.
     */
    private void getField() {
        mCruiseDetails = (CruiseDetailsBean)getIntent().getSerializableExtra("cruiseDetails");
        target=mCruiseDetails.getTarget();
        beginTime=String.valueOf(mCruiseDetails.getBeginTime());
        content=mCruiseDetails.getResult();
        duration=String.valueOf(mCruiseDetails.getDuration());
        length=String.valueOf(mCruiseDetails.getLength());
        if (mCruiseDetails.getPath()!=null){
            path=gson.toJson(mCruiseDetails.getPath());
        }
        if (mCruiseDetails.getRecords()!=null){
            cruiseRevords=gson.toJson(mCruiseDetails.getRecords());
        }

    }

    /**
     * The posted message lets addMaker and drawCruiseLine run on the main thread after onCreate
     * has returned and the layout is in place.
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
     * Created on the main thread while the activity is constructed, so handleMessage runs there.
     * Case 2 is what initData posts; case 1 also closes the RxDialogTool loading dialog.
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
                    // addMaker must come first: it puts the start and end markers into markerList,
                    // which drawCruiseLine hands to the path smoother.
                    addMaker();
                    drawCruiseLine();
                    break;
            }
        }
    };

    /**
     * 设置marker图标开关
     */
    private void setMarkerShow(boolean isShow) {
        // Shows or hides only the start and end markers; record, sensor and building markers are
        // not in markerList.
        for (int i = 0; i < markerList.size(); i++) {
            markerList.get(i).setVisible(isShow);
        }
    }

    private void initEven() {
        addEven.setOnClickListener(this);
        // linear_problem_record and mapPosition are ButterKnife fields, so they are non-null only
        // because onCreate binds before calling this.
        linear_problem_record.setOnClickListener(this);
        mapPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Only record markers carry a JSONObject, and the listener opens details for those alone.
        aMap.setOnMarkerClickListener(markerClickListener);
        back.setOnClickListener(this);

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                // Keeps the latest camera target and zoom, read after each move finishes rather
                // than on every frame.
                centerLatLng = position.target;
                zoom = position.zoom;
            }
        });
        centerLatLng = aMap.getCameraPosition().target;

        // These layouts are found in initView, so this method must run after it.
        administrativeMap.setOnClickListener(this);
        satelliteMap.setOnClickListener(this);
        lookRiverLay.setOnClickListener(this);
        lookContent.setOnClickListener(this);
    }


    /**
     * 绘制平滑后的巡查轨迹
     */
    private void drawCruiseLine() {
        // Builds a LatLng from each trajectory element; optDouble gives NaN for a missing key, and
        // an element that is not an object is skipped. The points are smoothed with intensity 1,
        // drawn as a 10-px light-blue polyline at zIndex 15, and the smoothed list is kept in
        // pathoptimizeList and animated.
        if (patrolTrajectoryList.length() > 0) {
            List<LatLng> points = new ArrayList<>();
            for (int i = 0; i < patrolTrajectoryList.length(); i++) {
                try {
                    points.add(new LatLng(patrolTrajectoryList.getJSONObject(i).optDouble("lat"),
                            patrolTrajectoryList.getJSONObject(i).optDouble("lng")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            PathSmoothTool pathSmoothTool = new PathSmoothTool();
            pathSmoothTool.setIntensity(1);
            pathoptimizeList = pathSmoothTool.pathMarkerOptimize(
                    points, markerList);
            aMap.addPolyline((new PolylineOptions()).
                    addAll(pathoptimizeList).width(10).
                    color(getResources().getColor(R.color.light_blue)).zIndex(15));
            movingCruise(pathoptimizeList);
        }
    }

    private SmoothMoveMarker smoothMarker;
    private boolean isSmoothMove = true;

    /**
     * 巡查轨迹动画
     */
    private void movingCruise(List<LatLng> list) {
        // Lists with fewer than three points get neither animation nor camera fit. This matches
        // addMaker, which adds start/end markers only for more than two raw points.
        if (list != null && list.size() > 0) {
            if (list.size() < 3) {
                return;
            }
            // First fits the camera to the first and second-to-last points with 50 px padding. The
            // animateCamera at the end replaces this with the full extent.
            LatLngBounds latLngBounds = new LatLngBounds.Builder().include(list.get(0)).include(list.get(list.size() - 2)).build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 50));
            smoothMarker = new SmoothMoveMarker(aMap);
            //移动的点图标。图标可以是bitmap,资源id ,view。
            smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.amap_man));
            LatLng drivePoint = list.get(0);
            // calShortestDistancePoint returns the index and point of the route vertex nearest to
            // drivePoint. Because drivePoint is the route's first point, the index is normally 0,
            // and subList then covers the whole route. set writes into the caller's list, which
            // here is pathoptimizeList.
            Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(list, drivePoint);
            list.set(pair.first, drivePoint);
            List<LatLng> subList = list.subList(pair.first, list.size());

            smoothMarker.setPoints(subList);
            // The whole subList is played over 40; SmoothMoveMarker counts its total duration in
            // seconds.
            smoothMarker.setTotalDuration(40);
            smoothMarker.startSmoothMove();
            // Called on each movement step; the marker icon is set to a fixed 10° rotation, not
            // turned to face the direction of travel.
            smoothMarker.setMoveListener(new SmoothMoveMarker.MoveListener() {
                @Override
                public void move(double v) {
                    smoothMarker.setRotate(10);
                }
            });
            // Fits the camera to every route point with 150 px padding, so the whole route stays
            // in view while the marker moves.
            final LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < list.size(); i++) {
                builder.include(list.get(i));
            }
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 150));
        }
    }

    /**
     * 地图上 添加 marker
     */
    private void addMaker() {
        // Centers on the first record, then adds one R.drawable.ico marker per record at zIndex
        // 200, above the polylines (15) and polygons (10). A record without a "coor" object throws
        // JSONException, and no further record markers are added.
        if (cruiseRecordList.length() > 0) {
            MarkerOptions markerOptions = new MarkerOptions();
            try {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(cruiseRecordList.getJSONObject(0).
                        getJSONObject("coor").
                        optDouble("lat"), cruiseRecordList.getJSONObject(0).
                        getJSONObject("coor").
                        optDouble("lng"))));
                Marker marker;
                for (int i = 0; i < cruiseRecordList.length(); i++) {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ico)));
                    markerOptions.position(new LatLng(cruiseRecordList.getJSONObject(i).
                            getJSONObject("coor").
                            optDouble("lat"), cruiseRecordList.getJSONObject(i).
                            getJSONObject("coor").
                            optDouble("lng")));
                    markerOptions.zIndex(200);
                    marker = aMap.addMarker(markerOptions);
                    // The attached JSONObject is how markerClickListener tells record markers
                    // apart and rebuilds the CruiseRecordDetail.
                    marker.setObject(cruiseRecordList.getJSONObject(i));
                    marker.setSnippet(cruiseRecordList.getJSONObject(i).optString("instanceId"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Start and end markers use the raw first and last trajectory points, not the smoothed
        // ones, and only when there are at least three points.
        if (patrolTrajectoryList.length() > 2) {
            try {
                addStartMaker(new LatLng(patrolTrajectoryList.getJSONObject(0).optDouble("lat"), patrolTrajectoryList.getJSONObject(0).optDouble("lng")));
                addEndMaker(new LatLng(patrolTrajectoryList.getJSONObject(patrolTrajectoryList.length() - 1).optDouble("lat"),
                        patrolTrajectoryList.getJSONObject(patrolTrajectoryList.length() - 1).optDouble("lng")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Besides adding the begin icon, it recenters the camera on the start point. The later
     * animateCamera calls in movingCruise override this when the route has three or more points.
     */
    private void addStartMaker(LatLng latLng) {
        Marker marker;
        MarkerOptions markerOptions = new MarkerOptions();   //标记设置
        BitmapDescriptor bitmap;
        bitmap = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.trajectory_begin));
        markerOptions.icon(bitmap);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));// 设置地图的显示中心（控制显示界面）
        markerOptions.position(latLng);
        marker = aMap.addMarker(markerOptions);
        markerList.add(marker);
    }

    /**
     * Adds the end icon without moving the camera. Like the start marker, it goes into markerList.
     */
    private void addEndMaker(LatLng latLng) {
        Marker marker;
        MarkerOptions markerOptions = new MarkerOptions();   //标记设置
        BitmapDescriptor bitmap;
        bitmap = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.trajectory_end));
        markerOptions.icon(bitmap);
        markerOptions.position(latLng);
        marker = aMap.addMarker(markerOptions);
        markerList.add(marker);
    }

    /**
     * The moving marker is destroyed before the MapView it draws on.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (smoothMarker != null) {
            smoothMarker.destroy();
        }
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public PatrolRecordPresenter createPresenter() {
        return new PatrolRecordPresenter(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Returns false for any marker without a JSONObject (start/end, sensor and building markers),
     * which leaves them to the map's default click handling. For a record marker it turns the
     * stored JSON back into CruiseRecordDetail with Gson, opens LookPatrolRecordDetails with
     * request code 1, and consumes the click.
     */
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            if (!(marker.getObject() instanceof JSONObject)) {
                return false;
            }
            JSONObject markerJsonObject = (JSONObject) marker.getObject();
            Log.i(TAG, markerJsonObject.toString());
            final CruiseRecordDetail cruiseRecord = gson.fromJson(markerJsonObject.toString(),CruiseRecordDetail.class);
            Log.i(TAG, cruiseRecord.toString());
            Intent intent = new Intent(PatrolRecordActivity.this, LookPatrolRecordDetails.class);
            intent.putExtra("cruiseRecord", cruiseRecord);
            startActivityForResult(intent, 1);
            return true;
        }
    };

    /**
     * addEven finishes with result 0 (Activity.RESULT_CANCELED) and back with -1
     * (Activity.RESULT_OK), both carrying an empty Intent.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.addEven:
                setResult(0, intent);
                finish();
                break;
            case R.id.back:
                setResult(-1, intent);
                finish();
                break;
            case R.id.linear_problem_record:
                // Turns cruiseRevords straight into CruiseRecordDetail objects for the list
                // dialog; Gson returns null for null input, so with no records the dialog receives
                // null.
                Type type = new TypeToken<List<CruiseRecordDetail>>(){}.getType();
                List<CruiseRecordDetail> cruiseRecordDetail  =   gson.fromJson(cruiseRevords,type);
                DialogUtils.getLookPatrolMarkerListDialog(this,cruiseRecordDetail);
                break;
            case R.id.administrativeMap:
                // The flag is set before initAdministrativeMap because that method, and its tile
                // provider, check it.
                isShowSatellite = false;
                administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_blue_shape));
                satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_white_shape));
                administrativeMapTv.setTextColor(getResources().getColor(R.color.white));
                satelliteMapTv.setTextColor(getResources().getColor(R.color.text_gray_int));
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                initAdministrativeMap();
                break;
            case R.id.satelliteMap:
                // Marks satellite mode first; initGooleSatelliteMap adds its overlay only while
                // this flag is true, and the administrative provider stops serving tiles.
                isShowSatellite = true;
                administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_white_shape));
                satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_blue_shape));
                administrativeMapTv.setTextColor(getResources().getColor(R.color.text_gray_int));
                satelliteMapTv.setTextColor(getResources().getColor(R.color.white));
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                initGooleSatelliteMap();
                break;
            case R.id.lookRiverLay:
                lookProjectSet();
                break;
            case R.id.lookContent:
                Log.i(TAG, "===kkkk===>>" + content);
                changeIcon(content);
                // The description card stays hidden while the popup is open; the popup's dismiss
                // listener shows it again.
                patrolDesLay.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 在轨迹视角与渠道视角之间切换
     */
    private void lookProjectSet() {
        // The label names the view the next tap will show. When it reads track_playback, the
        // camera fits the smoothed route, or the single point (positionLat, positionLon) if no
        // route was drawn. Otherwise it fits the channel points in borderList, which stays null
        // until the project shapes arrive.
        if (lookTypeMessage.getText().toString().equals(getString(R.string.track_playback))) {
            lookTypeMessage.setText(getString(R.string.look_channel));
            if (pathoptimizeList.size() > 0) {
                moveCamera(pathoptimizeList);
            } else {
                currentList.clear();
                currentList.add(new LatLng(positionLat, positionLon));
                moveCamera(currentList);
            }
        } else {
            lookTypeMessage.setText(getString(R.string.track_playback));
            if (borderList != null) {
                moveCamera(borderList);
            }
        }
    }

    /**
     * Builds the 350-px-high popup once and reuses it. Its text is set only on that first build,
     * from the string passed in then. Each call closes a visible popup and shows it again at the
     * bottom, sliding in from one parent height below over 200 ms.
     */
    private void changeIcon(String messageTitle) {
        if (popupWindow == null) {
            popupView = View.inflate(PatrolRecordActivity.this, R.layout.patrolcontent, null);
            popupWindow = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    350);
            TextView content = (TextView) popupView.findViewById(R.id.content);
            SpannableStringBuilder style = new SpannableStringBuilder(getString(R.string.retract) + messageTitle);
            // Makes the first two characters of the R.string.retract prefix transparent, so they
            // take up space like an indent without showing.
            style.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            content.setText(style);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lighton();
                    patrolDesLay.setVisibility(View.VISIBLE);
                }
            });
            // A background drawable together with focus and outside-touch makes taps outside the
            // popup dismiss it, which then triggers the dismiss listener.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200);
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        popupWindow.showAtLocation((View) findViewById(R.id.lookContent), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    /**
     * 整体消暗
     */
    private void lightoff() {
        // Dims the whole activity window to 30% opacity; lighton sets it back to fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    /**
     * 背景全亮
     */
    private void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * Fits the camera to boundsList with 50 px padding.
     */
    private void lookRiver() {
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (int i = 0; i < boundsList.size(); i++) {
            b.include(boundsList.get(i));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 50));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed without calling super, so it never reaches the default back
        // handling. Leaving goes through the back or addEven views, which set a result code.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 谷歌卫星图
     */
    private void initGooleSatelliteMap() {
        // The provider serves 256-px tiles. Each request picks server index 0–2 at random to
        // spread the load, and when COORDINATE equals "84" it uses a different tile server. Tiles
        // are only added in satellite mode, and the new overlay replaces whatever base overlay
        // mtileOverlay held.
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    String url;
                    String satelliteStr = String.format("http://mt" + new Random().nextInt(3) + ".google.cn/vt/lyrs=s@142&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galil", x, y, z);
                    if (BaseApplication.COORDINATE.equals("84")) {
                        satelliteStr = String.format("http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                        url = satelliteStr;
                    } else {
                        url = satelliteStr;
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
            // zIndex -9999 keeps these tiles under the label layer (-9000) and under all drawn
            // shapes and markers.
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider).diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache").diskCacheSize(100000)
                    .zIndex(-9999)//设置地图层级
                    .memoryCacheEnabled(true).memCacheSize(100000));
        }
    }


    /**
     * Expects the marker snippet to be a JSON object with name, type, description and a coorGcj
     * object holding lng/lat. If parsing fails, the inflated layout is returned with the remaining
     * fields as they were inflated.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View infoContent = getLayoutInflater().inflate(R.layout.infowindow, null);//绑定窗口布局
        TextView interestType = (TextView) infoContent.findViewById(R.id.interestType);
        TextView interestName = (TextView) infoContent.findViewById(R.id.interestName);
        TextView interestDescription = (TextView) infoContent.findViewById(R.id.interestDescription);
        TextView interestLon = (TextView) infoContent.findViewById(R.id.interestLon);
        TextView interestLat = (TextView) infoContent.findViewById(R.id.interestLat);
        ImageView interestIamge = (ImageView) infoContent.findViewById(R.id.interestIamge);
        String interestDetails = marker.getSnippet();

        try {
            JSONObject jsonObject = new JSONObject(interestDetails);
            interestName.setText(jsonObject.getString("name"));
            interestType.setText(jsonObject.getString("type"));
            SpannableStringBuilder style = new SpannableStringBuilder(getString(R.string.retract) + jsonObject.getString("description"));
            style.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            interestDescription.setText(style);
            JSONObject coorGcjobj = jsonObject.getJSONObject("coorGcj");
            interestLon.setText(String.valueOf(coorGcjobj.getDouble("lng")));
            interestLat.setText(String.valueOf(coorGcjobj.getDouble("lat")));

        } catch (JSONException e) {
            e.printStackTrace();
        }


        return infoContent;
    }


    /**
     * Returning null here leaves the whole window to getInfoWindow.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Presenter callback: stores the shapes and draws them.
     */
    @Override
    public void projectShapeListSuccess(List<ProjectShapeListBean> projectShapeListBean) {
        mProjectShapeListBeanList = projectShapeListBean;
        drawbuilding();
    }

   /**
    * Starts borderList afresh so a repeated response does not add duplicate points to the channel
    * extent; the drawn overlays, however, are added again.
    */
   private void drawbuilding() {
        borderList = new ArrayList<>();
        drawBuiding();
    }

    /**
     * Asks before navigating. Continue opens NavigationViewActivity with the target lat/lon; a
     * distance above 5000 picks "drive" and anything else "walk", e.g. 5000 gives walk and 5200
     * gives drive. Cancel closes the dialog, while Continue leaves it open.
     */
    private void ticketPrompt(double lat, double lng, double currentStartDistance) {
        final CustomDialog dialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
        dialog.show();
        TextView cancel = dialog.findViewById(R.id.cancel);
        TextView continueTo = dialog.findViewById(R.id.continueTo);
        TextView cruisePromptText = dialog.findViewById(R.id.cruisePromptText);
        cruisePromptText.setText(R.string.whether_start_navigation);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        continueTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PatrolRecordActivity.this, NavigationViewActivity.class);
                intent.putExtra("lat", lat);
                intent.putExtra("lon", lng);
                if (currentStartDistance > 5000) {
                    intent.putExtra("navigationType", "drive");
                } else {
                    intent.putExtra("navigationType", "walk");
                }
                startActivity(intent);
            }
        });
    }


    /**
     * Every shape gets its sensor markers. A shape whose id is in target is highlighted. LINE
     * shapes with coordinates become polylines, AREA shapes become polygons, and any other display
     * type is left with its sensor markers only.
     */
    private void drawBuiding() {
        for (ProjectShapeListBean projectShapeList : mProjectShapeListBeanList) {
            boolean equals = target.contains(projectShapeList.getId());
            drawSensors(projectShapeList.getSensors());
            if ("LINE".equals(projectShapeList.getDisplayType())) {
                if (projectShapeList.getCoordinates()!=null&&projectShapeList.getCoordinates().size() > 0) {
                    drawLine(projectShapeList.getCoordinates(), equals);
                }
            } else if ("AREA".equals(projectShapeList.getDisplayType())) {
                drawArea(projectShapeList.getCoordinates(), equals);
            }
        }

    }

    /**
     * Each sensor becomes a marker through presenter.getInterestMarker, built from its type, GCJ
     * coordinate and id with tag "interest". The returned marker is kept in oneMarkerList.
     */
    private void drawSensors(List<ProjectShapeListBean.SensorsBean> sensors) {
        if (sensors != null && sensors.size() > 0) {
            for (int sensor = 0; sensor < sensors.size(); sensor++) {
                MarkerOptions markerOption = new MarkerOptions();
                String imgType = sensors.get(sensor).getType();
                int niid = sensors.get(sensor).getId();
                double lat = sensors.get(sensor).getCoorGcj().getLat();
                double lng = sensors.get(sensor).getCoorGcj().getLng();
                LatLng latLng = new LatLng(lat, lng);
                oneMarkerList.add(presenter.getInterestMarker(imgType, latLng, niid, "interest", ""));
            }
        }
    }

    /**
     * Coordinates whose latitude is exactly 0 are dropped along with their building, e.g. lats
     * 36.5, 0, 36.6 give a two-point line. Selected lines are red, others blue, both 8 px at
     * zIndex 15. The kept points also feed borderList for the channel view.
     */
    private void drawLine(List<ProjectShapeListBean.CoordinatesBean> coordinates, boolean isSelected) {
        List<LatLng> lanLngs = new ArrayList<>();
        //显示直线
        for (int item = 0; item < coordinates.size(); item++) {
            if (coordinates.get(item).getLat() != 0) {
                lanLngs.add(new LatLng(coordinates.get(item).getLat(), coordinates.get(item).getLng()));
                drawPointBuiding(coordinates.get(item).getBuild());
            }
        }
        PolylineOptions polylineOption;
        if (isSelected) {
            polylineOption = new PolylineOptions().
                    addAll(lanLngs).
                    width(8).
                    color(getResources().getColor(R.color.red)).zIndex(15);
        } else {
            polylineOption = new PolylineOptions().
                    addAll(lanLngs).
                    width(8).
                    color(getResources().getColor(R.color.blue)).zIndex(15);
        }
        Polyline polyline = aMap.addPolyline(polylineOption);
        onePolylineList.add(polyline);
        borderList.addAll(lanLngs);
    }


    /**
     * All line and area points of the project; null until drawbuilding runs, which lookProjectSet
     * checks before using it.
     */
    private List<LatLng> borderList;

    /**
     * Uses the same zero-latitude filter and building markers as drawLine. The fill is argb(100,
     * 197, 230, 144), about 40% opaque, and zIndex 10 keeps areas under lines and the route.
     */
    private void drawArea(List<ProjectShapeListBean.CoordinatesBean> coordinates, boolean isSelected) {
        //显示面积
        List<LatLng> lanLngs = new ArrayList<>();
        for (int item = 0; item < coordinates.size(); item++) {
            if (coordinates.get(item).getLat() != 0) {
                lanLngs.add(new LatLng(coordinates.get(item).getLat(), coordinates.get(item).getLng()));
                drawPointBuiding(coordinates.get(item).getBuild());
            }
        }
        PolygonOptions polygonOption = new PolygonOptions();
        if (isSelected) {
            polygonOption.strokeWidth(5).strokeColor(getResources().getColor(R.color.red))
                    .fillColor(Color.argb(100, 197, 230, 144)).
                            visible(true).addAll(lanLngs).
                            zIndex(10);
        } else {
            polygonOption.strokeWidth(5).strokeColor(getResources().getColor(R.color.blue))
                    .fillColor(Color.argb(100, 197, 230, 144)).
                            visible(true).addAll(lanLngs).
                            zIndex(10);
        }
        Polygon polygon = aMap.addPolygon(polygonOption);
        onePolygonList.add(polygon);
        borderList.addAll(lanLngs);

    }

    /**
     * A null build is skipped. Buildings are placed from getCoor, while sensors use getCoorGcj.
     */
    private void drawPointBuiding(ProjectShapeListBean.CoordinatesBean.BuildBean build) {
        if (build != null) {
            MarkerOptions markerOption = new MarkerOptions();
            String imgType = build.getType();
            int niid = build.getId();
            double lat = build.getCoor().getLat();
            double lng = build.getCoor().getLng();
            LatLng latLng = new LatLng(lat, lng);
            oneMarkerList.add(presenter.getInterestMarker(imgType, latLng, niid, "interest", ""));
        }
    }

    /**
     * Fits the camera to every point in the list. The paddings are left 100, right 100, top 800
     * and bottom 100, so the large top margin keeps the fitted area in the lower part of the view.
     */
    private void moveCamera(List<LatLng> list) {
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (int i = 0; i < list.size(); i++) {
            //方法 LatLngBounds.Builder.include(LatLng LngLat) 添加经纬度点，
            // 使该点在 LatLngBounds 内。
            b.include(list.get(i));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(b.build(), 100, 100, 800, 100));
    }

    /**
     * The one base tile overlay, shared by the administrative and satellite switches; each switch
     * removes it before adding its own.
     */
    private TileOverlay mtileOverlay;
    /**
     * ButterKnife injects these fields, so they cannot be private.
     */
    @BindView(R.id.linear_problem_record)
    LinearLayout linear_problem_record;
    @BindView(R.id.map_position)
    ImageView mapPosition;
    @BindView(R.id.map_records)
    TextView map_records;
    @BindView(R.id.satelliteMap_tv)
    TextView satelliteMapTv;
    @BindView(R.id.administrativeMap_tv)
    TextView administrativeMapTv;
    private LinearLayout satelliteMap;
    private LinearLayout administrativeMap;
    private LinearLayout lookContent;
    private LinearLayout lookRiverLay;
    private TextView lookTypeMessage;
    /**
     * Starts in administrative mode. The administrative tile provider reads it on each tile
     * request, so after switching to satellite that provider serves no further tiles.
     */
    private boolean isShowSatellite = false;


    /**
     * 天地图行政图
     */
    private void initAdministrativeMap() {
        // Returns no tile in satellite mode. When COORDINATE is not "84", the url stays empty, new
        // URL throws MalformedURLException, and the provider returns null for that tile.
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    String url = "";
                    if (isShowSatellite) {
                        return null;
                    }
                    if (BaseApplication.COORDINATE.equals("84")) {
                        String administrativeStr = String.format("https://t7.tianditu.gov.cn/DataServer?T=vec_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                        url = administrativeStr;
                    }
                    return new URL(url);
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
            // Replaces the shared base overlay only in administrative mode, at zIndex -9999, with
            // disk and memory caches of 100000.
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider).diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache").diskCacheSize(100000)
                    .memoryCacheEnabled(true).zIndex(-9999)
                    .memCacheSize(100000));
        }
    }

    /**
     * 天地图标签
     */
    private void initLabelMap() {
        // Label tiles go into their own overlay at zIndex -9000, above either base layer. It is
        // not stored in mtileOverlay, so switching base layers keeps it.
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    String url = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        String LabelStr = String.format("https://t7.tianditu.gov.cn/DataServer?T=cva_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                        url = LabelStr;
                    }
                    return new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        aMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider).diskCacheEnabled(true)
                .diskCacheDir("/storage/emulated/0/demo/cache").diskCacheSize(100000)
                .memoryCacheEnabled(true).zIndex(-9000)
                .memCacheSize(100000));
    }
}
