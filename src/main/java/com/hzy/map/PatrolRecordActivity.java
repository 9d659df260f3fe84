/*
 * Shows one patrol record on an AMap map: the walked route, the records logged along it and, when
 * the patrol belongs to a river segment, that segment's bank, management and protection lines.
 * onCreate sets up the map through initView, which asks the server for the patrol details. The
 * success callback fills the string and JSONArray fields, binds the lower views, wires listeners
 * in initEven and then calls initData, which either downloads the segment lines or posts message 2
 * to the handler. Drawing methods share markerList, boundsList, pathoptimizeList and mtileOverlay.
 * Click handlers switch the base map, replay the route or frame the river, and open record
 * details.
 */
package com.hzy.map;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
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
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.TileProvider;
import com.amap.api.maps.model.UrlTileProvider;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mirerio.hzy.android.xin.R;
import com.mirerio.hzy.android.xin.databinding.PatrolrecordHzyBinding;
import com.hzy.bean.CruiseRecord;
import com.hzy.net.HttpService;
import com.hzy.net.RetrofitEntityCallBack;
import com.hzy.net.RetrofitProvider;
import com.hzy.utils.DialogUtils;
import com.hzy.utils.ImageUtils;
import com.hzy.utils.PathSmoothTool;
import com.hzy.utils.TimeUtils;
import com.plugin.pluginentity.CruiseDetailResponseBean;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.vondear.rxtool.RxTool;
import com.vondear.rxui.view.dialog.RxDialogTool;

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

public class PatrolRecordActivity extends Activity implements View.OnClickListener, AMap.InfoWindowAdapter {
    private String TAG = "PatrolRecordActivity";
    private Gson gson;
    private PatrolrecordHzyBinding mbinding;
    private String token = null;
    /**
     * Each array starts empty so that drawLine and addMaker run zero times when the server sends
     * nothing. downLoadRiverCoors replaces it with an array of lines, each an array of {lat, lng}
     * objects.
     */
    private JSONArray riverTrajectoryList = new JSONArray();
    private JSONArray riverManagerList = new JSONArray();
    private JSONArray riverPreserveList = new JSONArray();
    /**
     * Route points of the patrol, parsed from the server's path JSON in cruiseDetails.
     * drawCruiseLine and addMaker read them.
     */
    private JSONArray patrolTrajectoryList = new JSONArray();
    /**
     * Records logged during the patrol. Each is an object with a coorGcj {lat, lng} and a code;
     * addMaker turns each into a marker.
     */
    private JSONArray cruiseRecordList = new JSONArray();

    /**
     * 网络请求接口。
     */
    private HttpService retrofitServer = null;

    /**
     * AMap是地图对象
     */
    private AMap aMap;
    private MapView mMapView = null;

    private RelativeLayout addEven;
    private TextView back;
    private TextView riverNameTextView;
    private TextView beginTimeTextView;
    private TextView timeLengthTextView;
    private TextView recordAccountTextView;
    private TextView distanceTextView;
    /**
     * When nonzero, these override the record's own ticketId and matterId in the intent that opens
     * the detail screen.
     */
    private int mTicketId;
    private int mMatterId;

    /**
     * Holds only the start and end markers from addStartMaker and addEndMaker, not the record
     * markers. It is handed to PathSmoothTool and toggled by setMarkerShow.
     */
    private List<Marker> markerList = new ArrayList<>();
    //管理地图上所有的点，以便于缩放
    private List<LatLng> boundsList = new ArrayList<>();

    private LinearLayout administrativeMap;
    private LinearLayout satelliteMap;
    /**
     * The tile providers read this flag each time they fetch a tile, so it must be set before the
     * overlays are rebuilt.
     */
    private boolean isShowSatellite = false;

    private float zoom;
    /**
     * Created in the details callback. A tap on the map hides the info window of every marker in
     * it.
     */
    private List<Marker> markerWindonList;

    private LatLng centerLatLng;
    /**
     * The single base tile layer currently shown, vector or satellite. Switching removes it and
     * adds the other; the label layer is not stored here, so it stays.
     */
    private TileOverlay mtileOverlay;
    private SmoothMoveMarker smoothMarker;
    /**
     * Smoothed route, kept so the replay toggle can restart playback without smoothing again.
     */
    private List<LatLng> pathoptimizeList;
    /**
     * True while the view is in route replay mode. The lookRiverLay click flips it between replay
     * and the whole river view.
     */
    private boolean isSmoothMove = true;
    private PopupWindow popupWindow;
    private View popupView;
    private TranslateAnimation animation;

    private String content;
    private LinearLayout lookContent;
    private LinearLayout lookRiverLay;
    private LinearLayout patrolDesLay;
    private String criuseId;
    private String cruiseRevords;
    private String path;
    private String riverName;
    private String riverId;
    private String length;
    private String beginTime;
    private String duration;
    private int hasOrder;
    /**
     * 1 for SPECIAL, 0 for DAILY, 2 for any other type string, as set in cruiseDetails. initData
     * branches on it.
     */
    private int cruiseType;
    private String cruiseTypeStr;
    private String ticketId;
    private String matterId;
    private String coorList;
    /**
     * True when the details response carries a non-null record list. It is passed on to the record
     * dialog and the detail screen.
     */
    private boolean hasWorkOrder;
    private TextView lookTypeMessage;
    /**
     * Taken from the first point of the first bank line, when that point exists.
     */
    private double positionLon;
    private double positionLat;

    /**
     * Removing the title must come before setContentView, which the data binding call performs.
     * gson is created before initView because the network callback it starts uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mbinding = DataBindingUtil.setContentView(this, R.layout.patrolrecord_hzy);
        RxTool.init(this);
        gson = new Gson();
        initView(savedInstanceState);
    }

    /**
     * Binds the header views, creates the map and limits its zoom. It centers the map on a fixed
     * point at zoom 18 until data arrives, then starts the details request. Everything that needs
     * the response runs later, in cruiseDetails' success callback.
     */
    private void initView(Bundle savedInstanceState) {
        retrofitServer = RetrofitProvider.getInstance().getRetrofitServer();
        addEven = (RelativeLayout) findViewById(R.id.addEven);
        back = (TextView) findViewById(R.id.back);
        beginTimeTextView = (TextView) findViewById(R.id.beginTime);
        timeLengthTextView = (TextView) findViewById(R.id.timeLength);
        distanceTextView = (TextView) findViewById(R.id.distance);
        recordAccountTextView = (TextView) findViewById(R.id.recordAccount);
        riverNameTextView = (TextView) findViewById(R.id.riverName);
        mMapView = (MapView) findViewById(R.id.map);
        // The MapView must receive onCreate with the saved state before getMap returns a usable
        // map.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        // Only when the app's COORDINATE setting is "84": the map's own text is hidden, the label
        // layer and the vector base layer are added, and a blank image is stretched across the
        // bounds below.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                if (BaseApplication.COORDINATE.equals("84")) {
                    aMap.showMapText(false);
                    initLabelMap();
                    initAdministrativeMap();
                    // 设置背景图
                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                    LatLngBounds latLngBounds = new LatLngBounds(new LatLng(-84.967724, -179.92817), new LatLng(84.967724, 179.92817));
                    groundOverlayOptions.positionFromBounds(latLngBounds);
                    groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.blank)));
                    aMap.addGroundOverlay(groundOverlayOptions);
                }
            }
        });
        // Zoom stays between 3 and 18, so the initial zoomTo(18) is the closest allowed view.
        aMap.setMaxZoomLevel(18);
        aMap.setMinZoomLevel(3);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);//控制是否允许通过手势旋转地图。
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(36.579407, 101.834344)));
        // Asynchronous. The views found in the callback stay null until it succeeds.
        cruiseDetails();
    }

    private void initData() {
        // Types 0 and 2 have a river segment, so its lines are downloaded. Type 1 has none: the
        // river toggle is hidden and only markers and the route are drawn.
        switch (cruiseType) {
            case 0:
                downLoadRiverCoors();
                riverNameTextView.setText(getString(R.string.present_reach) + riverName);
                break;
            case 1:
                lookRiverLay.setVisibility(View.INVISIBLE);
                riverNameTextView.setText(R.string.own_patrol);
                // The message is posted from a worker thread, but the handler was created on the
                // main thread, so addMaker and drawCruiseLine still run there.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Message message = Message.obtain();
                        message.what = 2;
                        handler.sendMessage(message);
                    }
                }).start();
                break;
            case 2:
                downLoadRiverCoors();
                riverNameTextView.setText(getString(R.string.present_reach) + riverName);
                break;
        }
    }

    private void downLoadRiverCoors() {
        // riverId comes from the details response and must be a numeric string for Long.parseLong.
        // The call throws before the request if it is null or not a number.
        retrofitServer.getSegmentDetail(Long.parseLong(riverId)).enqueue(new RetrofitEntityCallBack<Object>(PatrolRecordActivity.this) {
            @Override
            public void success(Object result) {
                // The result arrives as a generic object. It is written back to JSON text so that
                // org.json can read the nested arrays.
                String json = gson.toJson(result);
                System.out.println(result.toString());
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // optString returns "" for a missing key. In that case the field keeps its
                    // empty array and drawLine draws nothing for it.
                    if (!jsonObject.optString("leftRightCoorsGcj").equals("")) {
                        riverTrajectoryList = jsonObject.optJSONArray("leftRightCoorsGcj");
                        // Each level is checked before reading, so a missing first line or first
                        // point leaves positionLon and positionLat unchanged.
                        if (riverTrajectoryList != null && riverTrajectoryList.optJSONArray(0) != null && riverTrajectoryList.optJSONArray(0).optJSONObject(0) != null) {
                            positionLon = riverTrajectoryList.optJSONArray(0).optJSONObject(0).optDouble("lng");
                            positionLat = riverTrajectoryList.optJSONArray(0).optJSONObject(0).optDouble("lat");
                        }

                    }
                    if (!jsonObject.optString("managerCoorsGcj").equals("") && riverManagerList != null) {
                        riverManagerList = jsonObject.optJSONArray("managerCoorsGcj");
                    }
                    if (!jsonObject.optString("protectCoorsGcj").equals("") && riverPreserveList != null) {
                        riverPreserveList = jsonObject.optJSONArray("protectCoorsGcj");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // River lines are drawn after the route, and drawLine fills boundsList. lookRiver
                // can only frame the river once this success path has run.
                addMaker();
                drawCruiseLine();
                drawLine(riverTrajectoryList, 0);
                drawLine(riverManagerList, 1);
                drawLine(riverPreserveList, 2);
                RxDialogTool.loadingHttpCancel();

            }

            @Override
            public void failure(int code, String msg) {
                // On failure the markers and route are still drawn, but no river lines are.
                // boundsList stays empty and lookRiver then does nothing.
                addMaker();
                drawCruiseLine();
                RxDialogTool.loadingHttpCancel();
            }
        });
    }

    private void setMarkerShow(boolean markerIsShow) {
        // Affects only the start and end markers, since record markers are never added to
        // markerList.
        for (int i = 0; i < markerList.size(); i++) {
            markerList.get(i).setVisible(markerIsShow);
        }
    }

    private void initEven() {
        // Must run after cruiseDetails has found administrativeMap, satelliteMap, lookRiverLay and
        // lookContent. Called earlier, those listeners would be set on null views.
        addEven.setOnClickListener(this);
        mbinding.linearProblemRecordHzy.setOnClickListener(this);
        aMap.setOnMarkerClickListener(markerClickListener);
        // This activity builds the info windows itself in getInfoWindow.
        aMap.setInfoWindowAdapter(this);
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
        // Seeds the center before any camera change; later moves update it in
        // onCameraChangeFinish.
        centerLatLng = aMap.getCameraPosition().target;
        administrativeMap.setOnClickListener(this);
        satelliteMap.setOnClickListener(this);
        lookRiverLay.setOnClickListener(this);
        lookContent.setOnClickListener(this);
    }

    /**
     * Above 3000 points only every third index is kept (0, 3, 6, ...). For example, 3001 points
     * become indexes 0 to 3000 in steps of 3, which is 1001 points, while exactly 3000 points are
     * left whole. Each kept point is then rebuilt as {lat, lng, ele: 0}. A point without a numeric
     * lat or lng throws inside the try and is left out.
     */
    private JSONArray finishingCoors(JSONArray src) {
        Log.i(TAG, src.length() + "====>>");
        JSONArray jsonArray1 = new JSONArray();
        JSONArray jsonArray = new JSONArray();
        if (src.length() > 3000) {
            for (int i = 0; i < src.length(); i++) {
                if (i % 3 == 0) {
                    try {
                        jsonArray1.put(src.get(i));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            src = jsonArray1;
        }
        for (int i = 0; i < src.length(); i++) {
            try {
                LatLng latLng = new LatLng(src.getJSONObject(i).getDouble("lat"), src.getJSONObject(i).getDouble("lng"));
                JSONObject jb = new JSONObject();
                jb.put("lat", latLng.latitude);
                jb.put("lng", latLng.longitude);
                jb.put("ele", 0);
                jsonArray.put(jb);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray;
    }

    //画巡查路线
    private void drawCruiseLine() {
        // A missing lat or lng becomes NaN through optDouble. The smoothed path is drawn at zIndex
        // 15, above the river lines at 10, and then replayed by movingCruise.
        if (patrolTrajectoryList.length() > 0) {
            List<LatLng> latLngList = new ArrayList<>();
            for (int i = 0; i < patrolTrajectoryList.length(); i++) {
                try {
                    latLngList.add(new LatLng(patrolTrajectoryList.getJSONObject(i).optDouble("lat"), patrolTrajectoryList.getJSONObject(i).optDouble("lng")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            PathSmoothTool pathSmoothTool = new PathSmoothTool();
            pathSmoothTool.setIntensity(1);
            pathoptimizeList = pathSmoothTool.pathMarkerOptimize(latLngList, markerList);
            aMap.addPolyline(new PolylineOptions().addAll(pathoptimizeList).width(10).color(getResources().getColor(R.color.light_blue)).zIndex(15));
            movingCruise(pathoptimizeList);
        }
    }

    private void movingCruise(List<LatLng> pathoptimizeList) {
        // Fewer than three points draw the line but skip replay and framing, because the bounds
        // below use the second-to-last point.
        if (pathoptimizeList != null && pathoptimizeList.size() > 0) {
            if (pathoptimizeList.size() < 3) {
                return;
            }
            // A first frame runs from the start to the second-to-last point with 50 px padding.
            // The full-route frame with 150 px padding is issued at the end of this method.
            LatLngBounds bounds = new LatLngBounds.Builder().include(pathoptimizeList.get(0)).include(pathoptimizeList.get(pathoptimizeList.size() - 2)).build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
            smoothMarker = new SmoothMoveMarker(aMap);
            // 设置滑动的图标
            smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.amap_man));

            LatLng drivePoint = pathoptimizeList.get(0);
            // Finds the path index nearest to the start point and puts the start point there.
            // Playback then runs from that index to the end. Because subList is a view and set
            // writes into the list passed in, this changes the shared pathoptimizeList when it is
            // the argument.
            Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(pathoptimizeList, drivePoint);
            pathoptimizeList.set(pair.first, drivePoint);
            List<LatLng> subList = pathoptimizeList.subList(pair.first, pathoptimizeList.size());
            // 设置滑动的轨迹坐标点
            smoothMarker.setPoints(subList);
            // 设置滑动的总时间
            smoothMarker.setTotalDuration(40);
            // 开始滑动
            smoothMarker.startSmoothMove();
            // Every step sets the same fixed rotation of 10 degrees on the moving icon.
            smoothMarker.setMoveListener(new SmoothMoveMarker.MoveListener() {
                @Override
                public void move(double v) {
                    smoothMarker.setRotate(10f);
                }
            });
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < pathoptimizeList.size(); i++) {
                builder.include(pathoptimizeList.get(i));
            }
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 150));
        }
    }

    /**
     * Message 1 draws everything and closes the loading dialog. Message 2 draws only markers and
     * the route, as used for special patrols.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    addMaker();
                    drawCruiseLine();
                    drawLine(riverTrajectoryList, 0);
                    drawLine(riverManagerList, 1);
                    drawLine(riverPreserveList, 2);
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
     * riverBank is an array of lines. type 0 draws blue, 1 red and 2 yellow; any other value keeps
     * blue. A point without numeric lat or lng throws and skips the rest of that line, but points
     * already added stay in boundsList.
     */
    private void drawLine(JSONArray riverBank, int type) {
        for (int i = 0; i < riverBank.length(); i++) {
            JSONArray linePoints = null;
            try {
                linePoints = riverBank.getJSONArray(i);
                List<LatLng> latLngList = new ArrayList<>();
                for (int j = 0; j < linePoints.length(); j++) {
                    double latitude = linePoints.getJSONObject(j).getDouble("lat");
                    double longitude = linePoints.getJSONObject(j).getDouble("lng");
                    latLngList.add(new LatLng(latitude, longitude));
                    boundsList.add(new LatLng(latitude, longitude));
                }
                int lineColor = R.color.blue;
                switch (type) {
                    case 0:
                        lineColor = R.color.blue;
                        break;
                    case 1:
                        lineColor = R.color.red;
                        break;
                    case 2:
                        lineColor = R.color.highYellow;
                        break;
                }
                aMap.addPolyline(new PolylineOptions().addAll(latLngList).width(10).color(getResources().getColor(lineColor)).zIndex(10));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void addMaker() {
        // One MarkerOptions object is reused for all records. Each marker stores its record
        // JSONObject, which the click listener reads, and the record's code as snippet. A JSON
        // error stops the loop, leaving later records without markers.
        if (cruiseRecordList.length() > 0) {
            MarkerOptions markerOptions = new MarkerOptions();
            try {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(cruiseRecordList.getJSONObject(0).getJSONObject("coorGcj").optDouble("lat"), cruiseRecordList.getJSONObject(0).getJSONObject("coorGcj").optDouble("lng"))));
                for (int i = 0; i < cruiseRecordList.length(); i++) {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ico)));
                    markerOptions.position(new LatLng(cruiseRecordList.getJSONObject(i).getJSONObject("coorGcj").optDouble("lat"), cruiseRecordList.getJSONObject(i).getJSONObject("coorGcj").optDouble("lng")));
                    markerOptions.zIndex(200);
                    Marker marker = aMap.addMarker(markerOptions);
                    marker.setObject(cruiseRecordList.getJSONObject(i));
                    marker.setSnippet(String.valueOf(cruiseRecordList.getJSONObject(i).optString("code")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Start and end markers need more than two route points. addStartMaker also moves the
        // camera, so the map ends up centered on the route start rather than on the first record.
        if (patrolTrajectoryList.length() > 2) {
            try {
                //添加起点Marker
                addStartMaker(new LatLng(patrolTrajectoryList.getJSONObject(0).optDouble("lat"), patrolTrajectoryList.getJSONObject(0).optDouble("lng")));
                //添加终点marker
                addEndMaker(new LatLng(patrolTrajectoryList.getJSONObject(patrolTrajectoryList.length() - 1).optDouble("lat"), patrolTrajectoryList.getJSONObject(patrolTrajectoryList.length() - 1).optDouble("lng")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //添加起点
    private void addStartMaker(LatLng locationLatLng) {
        // Moving the camera here recenters the map on the route start each time addMaker runs.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.trajectory_begin)));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(locationLatLng));
        markerOptions.position(locationLatLng);
        Marker marker = aMap.addMarker(markerOptions);
        markerList.add(marker);
    }

    //添加终点
    private void addEndMaker(LatLng endLatLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.trajectory_end)));
        markerOptions.position(endLatLng);
        Marker marker = aMap.addMarker(markerOptions);
        markerList.add(marker);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The moving marker is stopped and destroyed before the map view it draws on is destroyed.
        if (smoothMarker != null) {
            smoothMarker.stopMove();
            smoothMarker.destroy();
        }
        mMapView.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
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
     * The back view finishes with RESULT_OK and addEven with RESULT_CANCELED. Both return the same
     * empty intent.
     */
    @Override
    public void onClick(View v) {
        Intent data = new Intent();
        int id = v.getId();
        if (id == R.id.back) {
            setResult(RESULT_OK, data);
            finish();
        } else if (id == R.id.linear_problem_record_hzy) {
            Type type = new TypeToken<List<CruiseRecord>>() {
            }.getType();
            // cruiseRevords is the JSON text of the records saved in cruiseDetails. It is read
            // into CruiseRecord beans through the generic TypeToken for the dialog.
            List<CruiseRecord> cruiseRecordBeanList = gson.fromJson(this.cruiseRevords, type);
            DialogUtils.getPatrolMarkerListDialog(PatrolRecordActivity.this, cruiseRecordBeanList, cruiseType, hasWorkOrder, hasOrder, riverId);
        } else if (id == R.id.administrativeMap) {
            isShowSatellite = false;
            administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_green_shape));
            satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_white_shape));
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            // initAdministrativeMap skips adding its layer while isShowSatellite is true, so the
            // flag is cleared first. The satellite branch sets it before its own call for the same
            // reason.
            initAdministrativeMap();
        } else if (id == R.id.satelliteMap) {
            isShowSatellite = true;
            administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_white_shape));
            satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_green_shape));
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
        } else if (id == R.id.lookContent) {
            Log.i(TAG, "===kkkk===>>" + content);
            changeIcon(content);
            // The description bar is hidden while the popup shows. The popup's dismiss listener
            // makes it visible again.
            patrolDesLay.setVisibility(View.GONE);
        } else if (id == R.id.lookRiverLay) {
            // In replay mode this frames the whole river, removes the moving marker and relabels
            // the button for playback. Otherwise replay restarts from the saved smoothed path with
            // a new moving marker.
            if (isSmoothMove) {
                lookRiver();
                isSmoothMove = false;
                lookTypeMessage.setText(R.string.track_playback);
                if (smoothMarker != null) {
                    smoothMarker.removeMarker();
                }
            } else {
                movingCruise(pathoptimizeList);
                isSmoothMove = true;
                lookTypeMessage.setText(R.string.examine_reach);
            }
        } else if (id == R.id.addEven) {
            // This returns RESULT_CANCELED, while the back button returns RESULT_OK.
            setResult(RESULT_CANCELED, data);
            finish();
        }

    }

    private void changeIcon(String content) {
        // The popup and its text are built only on the first call, so later calls show the content
        // captured then. It is 350 px tall and full width. The first two characters get color
        // 0x000000, whose alpha is 0, so they render transparent.
        if (popupWindow == null) {
            popupView = View.inflate(this, R.layout.patrolcontent, null);
            popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, 350);
            TextView contextTextView = (TextView) popupView.findViewById(R.id.content);
            SpannableStringBuilder spannableString = new SpannableStringBuilder(getString(R.string.retract) + content);
            spannableString.setSpan(new ForegroundColorSpan(0x000000), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            contextTextView.setText(spannableString);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lighton();
                    patrolDesLay.setVisibility(View.VISIBLE);
                }
            });
            // A background drawable lets the popup close on an outside touch, and the dismiss
            // listener then resets the window alpha.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // Slides the popup from one parent height below its place up to it, over 200 ms.
            animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f
            );
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200);
        }
        // A popup already showing is dismissed and then shown again, which replays the slide
        // animation.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        popupWindow.showAtLocation((View) findViewById(R.id.lookContent), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);

    }

    private void lightoff() {
        // Dims the whole window to 30 percent opacity; lighton sets it back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    private void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }


    /**
     * 让河段所有坐标点显示到界面中
     */
    private void lookRiver() {
        // Empty when no river lines were drawn, such as for special patrols or a failed segment
        // request.
        if (boundsList.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < boundsList.size(); i++) {
            builder.include(boundsList.get(i));
        }
        aMap.animateCamera(CameraUpdateFactory
                .newLatLngBounds(builder.build(), 50));
    }

    //禁用返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key never reaches super. Users leave through the back or addEven views, which
        // set a result before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void initGooleSatelliteMap() {
        // Each 256 px tile picks one of three hosts through nextInt(3), giving 0, 1 or 2. Under
        // the "84" setting a different imagery source is used. A malformed URL yields a null tile.
        TileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    String url = String.format("http://mt" + new Random().nextInt(3) + ".google.cn/vt/lyrs=s@142&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galil", x, y, z);
                    if (BaseApplication.COORDINATE.equals("84")) {
                        url =
                                String.format("http://t7.tianditu.gov.cn/DataServer?T=img_w" +
                                        "&tk=YOUR_TIANDITU_KEY" +
                                        "&x=%d&y=%d&l=%d", x, y, z);
                    }
                    return new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // The layer is added only while the satellite flag is set. It replaces the current base
        // layer at zIndex -9999, below the label layer at -9000.
        if (isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider)
                    .diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000)
                    .zIndex(-9999)
                    .memoryCacheEnabled(true)
                    .memCacheSize(100000));
        }
    }

    /**
     * Results from the detail screen, started with request code 1, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Reads the marker snippet as JSON with name, type, description and coorGcj. A parse or key
     * error leaves the remaining fields blank but still returns the view. The click listener only
     * opens info windows for markers whose object is a String.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View view = getLayoutInflater().inflate(R.layout.infowindow, null);
        TextView interestType = view.findViewById(R.id.interestType);
        TextView interestName = view.findViewById(R.id.interestName);
        TextView interestDescription = view.findViewById(R.id.interestDescription);
        TextView interestLon = view.findViewById(R.id.interestLon);
        TextView interestLat = view.findViewById(R.id.interestLat);
        ImageView interestImage = view.findViewById(R.id.interestIamge);
        String markerInfo = marker.getSnippet();
        JSONObject json;
        try {
            json = new JSONObject(markerInfo);
            interestName.setText(json.getString("name"));
            interestType.setText(json.getString("type"));
            interestImage.setImageDrawable(getResources().getDrawable(ImageUtils.getInterestImage(json.getString("type"))));
            SpannableStringBuilder spannableString = new SpannableStringBuilder(getString(R.string.retract) + json.getString("description"));
            spannableString.setSpan(new ForegroundColorSpan(0x000000), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            interestDescription.setText(spannableString);
            JSONObject coor = json.getJSONObject("coorGcj");
            interestLon.setText(String.valueOf(coor.getDouble("lng")));
            interestLat.setText(String.valueOf(coor.getDouble("lat")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Returning null here means the view from getInfoWindow is used as the whole window.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Returning true consumes every marker click, so the map does not apply its default click
     * handling. Markers with a null object, such as start and end, do nothing.
     */
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {

        @Override
        public boolean onMarkerClick(Marker marker) {// 监听点击Marker事件

            if (marker.getObject() instanceof String) {
                Log.i(TAG, "======>>" + marker.getObject());
                marker.showInfoWindow();
            } else if (marker.getObject() != null) {
                JSONObject jsonObject = (JSONObject) marker.getObject();

                Log.i(TAG, jsonObject.toString());
                // The stored JSONObject is converted to a CruiseRecord through Gson to read its
                // fields.
                CruiseRecord cruiseRecordBean = gson.fromJson(jsonObject.toString(), CruiseRecord.class);
                Log.i(TAG, cruiseRecordBean.toString());
                String classifyC = cruiseRecordBean.getClassifyC();
                int ticketId = cruiseRecordBean.getTicketId();
                int matterId = cruiseRecordBean.getMatterId();
                Intent intent = new Intent(PatrolRecordActivity.this, PatrolRecordDetailsHzy.class);
                intent.putExtra("cruiseRecordId", cruiseRecordBean.getId());
                intent.putExtra("hasOrder", hasOrder);
                // cruiseRecordId and criuseId both carry the record id.
                intent.putExtra("criuseId", cruiseRecordBean.getId());
                intent.putExtra("buildName", cruiseRecordBean.getBuildName());
                intent.putExtra("index", marker.getSnippet());
                intent.putExtra("ticketId", ticketId);
                intent.putExtra("enforceRecord", cruiseRecordBean.getEnforceRecord());
                // A second putExtra with the same key replaces the first, so a nonzero field wins
                // over the record's value.
                if (mTicketId != 0) {
                    intent.putExtra("ticketId", mTicketId);
                }
                intent.putExtra("matterId", matterId);
                if (mMatterId != 0) {
                    intent.putExtra("matterId", mMatterId);
                }
                intent.putExtra("cruiseType", cruiseType);
                intent.putExtra("hasWorkOrder", hasWorkOrder);
                intent.putExtra("riverId", riverId);
                intent.putExtra("typeMessage", classifyC);
                Log.i(TAG, "====>>" + classifyC);
                startActivityForResult(intent, 1);
            }
            return true;
        }
    };

    /**
     * Requests the patrol by the intent's "id", 0 if absent. On success it saves the fields,
     * parses path and records into the JSONArrays and fills the header texts. It then finds the
     * lower views and calls initEven before initData, which needs lookRiverLay. On failure only
     * the loading dialog is closed and nothing is drawn.
     */
    private void cruiseDetails() {
        retrofitServer.getCruisedetail(getIntent().getIntExtra("id", 0)).enqueue(new RetrofitEntityCallBack<CruiseDetailResponseBean>(PatrolRecordActivity.this) {

            @Override
            public void success(CruiseDetailResponseBean result) {
                beginTime = result.getBeginTime();
                content = result.getResult();
                duration = result.getDuration();
                length = result.getLength();
                criuseId = getIntent().getStringExtra("criuseId");
                path = gson.toJson(result.getPathGcj());
                cruiseRevords = gson.toJson(result.getRecord());
                riverId = result.getSegmentId();
                hasOrder = getIntent().getIntExtra("hasOrder", -1);
                // Ends as 0 when the logged-in user id equals the record's user id, and -1
                // otherwise.
                if (Control.getInstance().getUserId() == result.getUserId()) {
                    hasOrder = 0;
                } else {
                    hasOrder = -1;
                }
                riverName = result.getSegmentName();
                cruiseTypeStr = result.getType();
                if ("SPECIAL".equals(cruiseTypeStr)) {
                    cruiseType = 1;
                } else if ("DAILY".equals(cruiseTypeStr)) {
                    cruiseType = 0;
                } else {
                    cruiseType = 2;
                }
                hasWorkOrder = result.getRecord() != null;
                riverNameTextView.setText(getString(R.string.present_reach) + riverName);
                try {
                    // On a JSON error the arrays keep their previous contents, which are empty at
                    // this point.
                    patrolTrajectoryList = new JSONArray(path);
                    cruiseRecordList = new JSONArray(cruiseRevords);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // beginTime is epoch milliseconds as text. duration is milliseconds, cut to whole
                // seconds, so "125000" becomes 125. length is kilometres shown to three decimals,
                // so "2.5" becomes "2.500km".
                beginTimeTextView.setText(TimeUtils.getDateTimeFromMillisecond(Long.valueOf(Long.parseLong(beginTime))));
                timeLengthTextView.setText(TimeUtils.change((Integer.parseInt(duration) / 1000)));
                distanceTextView.setText(new DecimalFormat("0.000").format(Double.parseDouble(length)) + "km");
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
                patrolDesLay = (LinearLayout) findViewById(R.id.patrolDesLay);
                initEven();
                initData();
            }

            @Override
            public void failure(int code, String msg) {
                RxDialogTool.loadingHttpCancel();
            }

        });
    }

    private void initAdministrativeMap() {
        // While the satellite flag is set the provider returns no tiles. Without the "84" setting
        // the URL stays empty, new URL throws MalformedURLException and null is returned, so no
        // tile is drawn.
        TileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    if (isShowSatellite) {
                        return null;
                    }
                    String url = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        url =
                                String.format("https://t7.tianditu.gov.cn/DataServer?T=vec_w" +
                                        "&tk=YOUR_TIANDITU_KEY" +
                                        "&x=%d&y=%d&l=%d", x, y, z);
                    }
                    return new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // Replaces the current base layer only when the vector map is selected, keeping a single
        // base layer at zIndex -9999.
        if (!isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider)
                    .diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000)
                    .memoryCacheEnabled(true)
                    .zIndex(-9999)
                    .memCacheSize(100000));
        }
    }

    private void initLabelMap() {
        // The label layer is added once, when the map loads, and never stored. It sits at zIndex
        // -9000, above either base layer, and stays when the base map switches.
        TileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {

                    String url = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        url =
                                String.format("https://t7.tianditu.gov.cn/DataServer?T=cva_w" +
                                        "&tk=YOUR_TIANDITU_KEY" +
                                        "&x=%d&y=%d&l=%d", x, y, z);
                    }
                    return new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        aMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider)
                .diskCacheEnabled(true)
                .diskCacheDir("/storage/emulated/0/demo/cache")
                .diskCacheSize(100000)
                .memoryCacheEnabled(true)
                .zIndex(-9000)
                .memCacheSize(100000));
    }
}
