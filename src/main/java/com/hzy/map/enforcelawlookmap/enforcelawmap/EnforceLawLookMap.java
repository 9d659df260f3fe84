/*
 * Shows an enforcement record's building outline on an AMap view and lets the user measure, edit
 * and return that outline with its area. onCreate wires the map, an asynchronous district-border
 * search and the location client, then initData draws any outline passed in the "enforceRecord"
 * extra and downloads three line sets when a "riverId" extra is given. The ordered points in
 * measurementLatLngs are the shared state of the measuring tools: markers and segments are rebuilt
 * from them, getMeasureSurface closes them into a polygon and stores the area, and
 * getFarthestDistance measures them against the downloaded protect lines. The complete button
 * sends the area, the farthest distance and the points back as the activity result. Base tiles
 * come from one shared TileOverlay that the map-type buttons replace.
 */
package com.hzy.map.enforcelawlookmap.enforcelawmap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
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
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.TileProvider;
import com.amap.api.maps.model.UrlTileProvider;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.cy.translucentparent.StatusNavUtils;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.mirerio.hzy.android.xin.R;
import com.mirerio.hzy.android.xin.databinding.ActivityEnforceLookMapBindingImpl;
import com.hzy.custom.CustomDialog;
import com.hzy.entity.EnforceRecord;
import com.hzy.net.HttpService;
import com.hzy.net.RetrofitEntityCallBack;
import com.hzy.net.RetrofitProvider;
import com.hzy.utils.MeasurementUtils;
import com.hzy.utils.ShowToast;
import com.allarix.lib_common_entity.Item;
import com.allarix.lib_common_ui.utils.AnimationUtils;
import com.allarix.lib_map.activity.navigation.NavigationViewActivity;
import com.allarix.lib_map.activity.watermap.mapEntity.BuildDetailBean;
import com.allarix.lib_map.activity.watermap.mapEntity.Legend;
import com.allarix.lib_map.activity.waterresourcemap.adapter.RecyclerAttributeAdapter;
import com.allarix.lib_map.utils.BuildIcon;
import com.allarix.lib_map.utils.ShapeUtils;
import com.allarix.lib_network.net.response_entity.Coor;
import com.allarix.lib_network.net.response_entity.ShapDetailResponse;
import com.allarix.lib_network.net.response_entity.WaterResourceDetail;
import com.allarix.lib_network.net.response_entity.WaterResourceRiverList;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ProjectShapListResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeCoorsBean;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.entity.MapSetting;
import com.allarix.lib_water_base.manager.UserManager;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnforceLawLookMap extends MvpActivity<EnforceLawLookMapView, EnforceLawLookMapPresenter> implements View.OnClickListener, AMap.InfoWindowAdapter, DistrictSearch.OnDistrictSearchListener, AMapLocationListener,EnforceLawLookMapView{
    /**
     * Record passed in the "enforceRecord" extra; it is null when the extra is absent, and then no
     * outline is drawn at start.
     */
    private EnforceRecord mEnforceRecord;
    /**
     * Area in square metres from the last getMeasureSurface call; deleteMeasure and clearMarker
     * reset it to 0, and the complete button sends it as "enforceBuildArea".
     */
    private float mEnforceBuildArea;
    /**
     * Largest point-to-protect-line distance in metres, or null when it has not been computed
     * since the points were last reset.
     */
    private Float mMaxDistance;

    private String TAG = "WaterProjectMap";
    private List<Polyline> onePolylineList = new ArrayList<>();
    private boolean isFirst = true;
    //是否移动地图绘制区域线
    private boolean isMove = false;
    /**
     * Zoom of the first finished camera change; 0 means none has been recorded yet.
     */
    private float initializeZoom = 0;
    private int layerFlag = 1;
    private int mainRiverWidth = 8;
    private List<BuildDetailBean.AttributeBean> extraAttributesList = new ArrayList<>();
    private boolean isShowSatellite = false;//是否显示卫星图


    private BuildIcon buildicon = new BuildIcon(this);
    private ShapeUtils shapeUtils = new ShapeUtils(this);

    //定位信息
    public AMapLocationClientOption mLocationOption = null;

    private double currentLat = 0;
    private double currentLng = 0;
    private String currentAddress = "";

    private float currentAccuracy = 0;
    private boolean isOpenPosition = false;

    //=================测量=================
    //测量类型（测距、测面）
    private int measurementType = 1;// 0:测线     1:测面
    //测量的点信息集合
    private List<LatLng> measurementLatLngs = new ArrayList<>();
    //测量的点图标信息集合
    private List<Marker> measurementMarkerList = new ArrayList<>();
    //测量的线信息集合
    private List<Polyline> measurementPolylineList = new ArrayList<>();
    //测量的面
    private Polygon polygon_measurement = null;
    /**
     * Area label placed at the last point by the surface methods; deleteMeasure and clearMarker
     * remove it from the map.
     */
    private Text text_measurement = null;
    //是否完成测面
    private boolean isFinishDrawSurface = false;
    //是否允许测量
    private boolean isAllowMeasure = true;

    /**
     * Line sets from the segment download, each an array of arrays of {lat,lng} objects. They
     * start as empty arrays, so drawing and getFarthestDistance still work when no download
     * happens.
     */
    private JSONArray riverTrajectoryList = new JSONArray();
    private JSONArray riverManagerList = new JSONArray();
    private JSONArray riverPreserveList = new JSONArray();
    /**
     * Package-private, so the injector class in the same package can assign it from the
     * "projectInstanceId" extra.
     */
    String projectInstanceId;
    /**
     * Parsed from the "riverId" string extra; it stays 0 when the extra is absent, and 0 skips the
     * segment download.
     */
    private int riverId;

    private Gson gson;
    private List<Marker> projectListMarkers;
    private List<Text> designTexts;
    private Handler handler;
    private int screenHeight;
    private int screenWidth;
    private int fontsize;

    private List<WaterResourceRiverList> mRiverList;
    private List<Polygon> onePolygonList = new ArrayList<>();

    private AMap aMap;
    private Marker interestMarker;

    //=================样式相关=================
    private MyLocationStyle myLocationStyle;

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * shows the toast.
     */
    private long mExitTime;
    private List<LatLng> boundsList = new ArrayList<>();
    private List<Polygon> polygonList = new ArrayList<>();
    private List<Polyline> polylineList = new ArrayList<>();
    private List<Polyline> waterFunctionAreaPolylineList = new ArrayList<>();
    private List<Polyline> exploitUtilizeList = new ArrayList<>();
    private List<Polyline> projectAreaList = new ArrayList<>();
    private List<Marker> markerWindonList = new ArrayList<>();
    private List<Marker> waterOriginMarkers = new ArrayList<>();
    private List<Marker> buildingMarkers = new ArrayList<>();
    private List<Marker> sectionMarkers = new ArrayList<>();
    private List<Marker> markerListTemp;


    /**
     * Navigation target shown in the balloon info window and passed to the navigation intents;
     * drawNavi sets both values.
     */
    private double navigating_latitude;
    private double navigating_longitude;
    private HttpService retrofitServer;

    private TextView riverSegmentStartView;
    private TextView riverSegmentEndView;
    private TextView rightRiverSegmentStartView;
    private TextView rightRiverSegmentEndView;

    //当前位置
    private double positionLat, positionLon;
    private boolean naviFlag;
    private ActivityEnforceLookMapBindingImpl mBinding;
    public AMapLocationClient mlocationClient;
    private RecyclerAttributeAdapter attributeAdapter;

    /**
     * The order of steps in onCreate matters: window features come before the content view, the
     * MapView is created before getMap, and the map exists before initView, initLocation and
     * initData use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before the content view is set, which happens below
        // through DataBindingUtil.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the screen on while the map is open; the next flag lets content draw under a
        // translucent status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //inflate 布局
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_enforce_look_map);
        StatusNavUtils.setStatusBarColor(this, Color.TRANSPARENT);
        // Integer.parseInt throws NumberFormatException for a non-numeric extra; without the
        // extra, riverId keeps 0.
        if (getIntent().getStringExtra("riverId") != null) {
            riverId = Integer.parseInt(getIntent().getStringExtra("riverId"));
        }
        // Null when the extra is missing; initData checks for that before drawing.
        mEnforceRecord = (EnforceRecord) getIntent().getSerializableExtra("enforceRecord");
        mBinding.back.setOnClickListener(this);
        // The district search runs asynchronously, and its result arrives later through
        // onDistrictSearched.
        drawRegionBorder();
        retrofitServer = RetrofitProvider.getInstance().getRetrofitServer();
        gson = new Gson();
        mMapView = (MapView) findViewById(R.id.map);
        // The MapView needs its lifecycle calls forwarded; this onCreate pairs with the onResume,
        // onPause and onDestroy overrides below.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Only under the "84" coordinate setting are the built-in labels hidden and the
                // label tiles, vector tiles and a blank ground overlay over the given world bounds
                // added; otherwise the default map stays.
                if (BaseApplication.COORDINATE.equals("84")) {
                    //隐藏地图默认注记
                    aMap.showMapText(false);
                    //初始化行政区域划分
                    initLabelMap();
                    initAdministrativeMap();
                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                    LatLngBounds bounds = new LatLngBounds(new LatLng(-84.967724, -179.92817), new LatLng(84.967724, 179.92817));
                    groundOverlayOptions.positionFromBounds(bounds);
                    groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(EnforceLawLookMap.this.getResources(), R.mipmap.blank)));
                    aMap.addGroundOverlay(groundOverlayOptions);
                }
            }
        });
        // Zoom is clamped to levels 3 through 18.
        aMap.setMaxZoomLevel(18);//最大放大级别
        aMap.setMinZoomLevel(3);//最小缩小级别
        // Routes marker info windows through getInfoWindow below, which picks a layout by snippet.
        aMap.setInfoWindowAdapter(this);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        // Fills projectInstanceId from the intent through the injector class.
        ARouter.getInstance().inject(this);
        // initView reads the screen size and sets the panel pivots, initLocation configures the
        // location layer on aMap, and initData draws the record and registers the listeners.
        initView();
        initLocation();
        initData();
    }

    /**
     * Creates the working lists, starts the optional segment download, and draws the record's
     * saved outline when it has at least one point. initEven runs last, so the listeners are
     * registered after that outline is on the map.
     */
    private void initData() {
        handler = new Handler();
        projectListMarkers = new ArrayList<>();
        designTexts = new ArrayList<>();
        mRiverList = new ArrayList<>();
        markerListTemp = new ArrayList<Marker>();
        // The request is sent only when riverId is non-zero; its lines are drawn later, when the
        // reply arrives.
        downLoadRiverCoors();

        if (mEnforceRecord != null) {
            if (mEnforceRecord.getIllegalBuildAreaCoorGcj() != null && mEnforceRecord.getIllegalBuildAreaCoorGcj().size() > 0) {
                initArea(mEnforceRecord.getIllegalBuildAreaCoorGcj());

            }
        }

        initEven();
    }

    /**
     * Replaces the current points with the record's saved coordinates, redraws them as numbered
     * markers and segments, and closes them into the area polygon. The camera then animates to fit
     * all points with 60 pixels of padding. The caller passes a non-empty list, and
     * getMeasureSurface needs at least one point to place its label.
     */
    private void initArea(List<EnforceRecord.IllegalBuildAreaCoorGcjBean> illegalBuildAreaCoorGcj) {
        measurementLatLngs.clear();
        for (EnforceRecord.IllegalBuildAreaCoorGcjBean item : illegalBuildAreaCoorGcj
        ) {
            measurementLatLngs.add(new LatLng(item.getLat(), item.getLng()));
        }

        // The markers are drawn here, then getMeasureSurface removes them and sets
        // isFinishDrawSurface, so the saved outline starts in the finished state.
        drawMeasureLine();
        getMeasureSurface();
        //添加自适应范围
        //创建 LatLngBounds 的 Builder 对象，将绘制的多边形的坐标信息都添加进去
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < measurementLatLngs.size(); i++) {
            builder.include(measurementLatLngs.get(i));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 60));
    }

    /**
     * Fetches the segment detail for riverId and draws its three line sets in blue, red and
     * yellow.
     */
    private void downLoadRiverCoors() {
        if (riverId != 0) {
            // Shows a loading dialog while the request is in flight.
            RxDialogTool.loadingHttp(this, getString(R.string.in_process_of_loading));
            retrofitServer.getSegmentDetail(riverId)
                    .enqueue(new RetrofitEntityCallBack<Object>(EnforceLawLookMap.this) {
                        @Override
                        public void success(Object response) {
                            // Skips drawing when the activity is already finishing, so no overlays
                            // are added to a closing screen.
                            if (!isFinishing()) {
                                // The reply arrives as a generic Object, so Gson turns it back
                                // into JSON text, which is then reparsed as a JSONObject.
                                String s = gson.toJson(response);
                                JSONObject jsonObject = null;
                                System.out.println(response.toString());
                                try {
                                    jsonObject = new JSONObject(s);
                                    // optString returns an empty string for a missing key, so an
                                    // absent set leaves its field as the empty default array. A
                                    // present value that is not an array makes getJSONArray throw,
                                    // and the keys after it are then skipped.
                                    if (!jsonObject.optString("leftRightCoorsGcj").equals("")) {
                                        riverTrajectoryList = jsonObject.getJSONArray("leftRightCoorsGcj");
                                    }
                                    if (!jsonObject.optString("managerCoorsGcj").equals("")) {
                                        riverManagerList = jsonObject.getJSONArray("managerCoorsGcj");
                                    }
                                    if (!jsonObject.optString("protectCoorsGcj").equals("")) {
                                        riverPreserveList = jsonObject.getJSONArray("protectCoorsGcj");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Types 0, 1 and 2 select blue, red and yellow, and an empty array
                                // draws nothing.
                                drawLine(riverTrajectoryList, 0);
                                drawLine(riverManagerList, 1);
                                drawLine(riverPreserveList, 2);
                            }
                        }

                        @Override
                        public void failure(int errorCode, String msg) {

                        }
                    });
        }

    }

    /**
     * Draws one polyline per inner array of {lat,lng} objects, with width 10 and zIndex 10,
     * coloured by type. A malformed inner array is logged and skipped, and the remaining arrays
     * are still drawn. The polylines are not stored in any list, so nothing in this class removes
     * them.
     */
    private void drawLine(JSONArray jsonArray, int type) {
        for (int i = 0; i < jsonArray.length(); i++) {
            List<LatLng> latLngList = new ArrayList<>();
            JSONArray jsonArray1 = null;
            try {
                jsonArray1 = jsonArray.getJSONArray(i);
                for (int j = 0; j < jsonArray1.length(); j++) {
                    double lat = jsonArray1.getJSONObject(j).getDouble("lat");
                    double lng = jsonArray1.getJSONObject(j).getDouble("lng");
                    latLngList.add(new LatLng(lat, lng));
                }
                // Any type other than 0 to 2 keeps the blue default.
                int color = R.color.blue;
                switch (type) {
                    case 0:
                        color = R.color.blue;
                        break;

                    case 1:
                        color = R.color.red;
                        break;

                    case 2:
                        color = R.color.highYellow;
                        break;

                }

                Polyline polyline = aMap.addPolyline(new PolylineOptions().addAll(latLngList)
                        .width(10)
                        .color(getResources().getColor(color)).zIndex(10));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 首次进入时地图移动到当前位置
     */
    private void lookRiver() {
        isMove = false;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < boundsList.size(); i++) {
            //把所有点都include 进去（LatLng类型）
            builder.include(boundsList.get(i));
        }
        // Recentres on currentLat/currentLng only while isFirst is set; changeLatLng moves the
        // centre and keeps the zoom.
        if (isFirst) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentLat, currentLng)));
        }
    }

    /**
     * 绘制综合图层区域
     */
    private void drawShapeArea(ProjectShapListResponse response) {
        String type = response.getType();//类型
        String remark = response.getRemark();//名称
        String createDate = response.getCreateDate();
        int id = response.getShapeId();
        List<ShapeCoorsBean> coordinates = response.getCoordinates();
        List<LatLng> latLngs = new ArrayList<>();
        PolygonOptions polygonOptions = new PolygonOptions();
        // Coordinates arrive as strings; Double.parseDouble throws NumberFormatException on a
        // malformed value, which aborts the whole shape.
        for (int i = 0; i < coordinates.size(); i++) {
            ShapeCoorsBean shapeCoorsBean = coordinates.get(i);
            double lat = Double.parseDouble(coordinates.get(i).getLat());
            double lng = Double.parseDouble(coordinates.get(i).getLng());
            LatLng latlng = new LatLng(lat, lng);
            polygonOptions.add(latlng);
            latLngs.add(new LatLng(latlng.latitude, latlng.longitude));
            ShapeBuildBean build = coordinates.get(i).getBuild();
            if (build == null) {
                continue;
            }
            if ("".equals(build.getTypeC())) {
                continue;
            } else {
                ShapDetailResponse.CoorsBean coorsBean = new ShapDetailResponse.CoorsBean();
                coorsBean.setLat(shapeCoorsBean.getLat());
                coorsBean.setLng(shapeCoorsBean.getLng());
                coorsBean.setBuildRemark(build.getRemark());
                coorsBean.setBuildTypeC(build.getTypeC());
                coorsBean.setId(build.getId());
            }
        }

        // The fill colour comes from shapeUtils by type, and zIndex uses the shape id, so shapes
        // with higher ids draw over lower ones.
        int areaBackgroundColor = shapeUtils.getAreaBackgroundColor(type);
        polygonOptions
                .strokeWidth(5)
                .strokeColor(getResources().getColor(R.color.light_blue))
                .fillColor(areaBackgroundColor)
                .visible(true)
                .zIndex(id);
        Polygon polygon = aMap.addPolygon(polygonOptions);
        // Kept in polygonList so hideDesign can remove it later.
        polygonList.add(polygon);
    }


    /**
     * 设计图层隐藏
     */
    private void hideDesign() {
        // Each overlay is removed from the map before its list is cleared; clearing first would
        // lose the references needed for removal.
        for (Marker item : waterOriginMarkers) {
            item.remove();
        }
        for (Marker item : buildingMarkers) {
            item.remove();
        }
        for (Marker item : sectionMarkers) {
            item.remove();
        }
        for (Polygon item : polygonList) {
            item.remove();
        }
        for (Polyline item : polylineList) {
            item.remove();
        }
        waterOriginMarkers.clear();
        buildingMarkers.clear();
        sectionMarkers.clear();
        polygonList.clear();
        polylineList.clear();
        //===========================================
        waterResourcesNameList.clear();
        // The legend name and entry lists are emptied as well, so addElementToList accepts those
        // names again afterwards.
        waterResourcesList.clear();

        waterFunctionList.clear();

        fieldWorkNameList.clear();
        fieldWorkList.clear();

        sensorWorkList.clear();
        sensorWorkNameList.clear();
        waterOriginNameList.clear();
    }

    /**
     * 设计图层数据层
     */
    private void designTextsClear() {
        // Removes every design label from the map, then forgets the references.
        for (Text item : designTexts) {
            item.remove();
        }
        designTexts.clear();
    }

    /**
     * Reads the display size in pixels; getMarkerFontsize reads screenWidth, so this method must
     * run first.
     */
    private void getScreenPix() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        Log.i(TAG, "===分辨率=" + screenWidth + "=====" + screenHeight);
    }

    /**
     * Widths up to 720 pixels get font size 20 and wider screens get 35; for example, a width of
     * 1080 gives 35.
     */
    private void getMarkerFontsize() {
        if (screenWidth <= 720) {
            fontsize = 20;
        } else {
            fontsize = 35;
        }
    }

    /**
     * Assigned in onCreate from R.id.map; the lifecycle overrides below call it without a null
     * check.
     */
    private MapView mMapView = null;

    /**
     * MvpActivity calls this to build the presenter, passing this activity as its view.
     */
    @Override
    public EnforceLawLookMapPresenter createPresenter() {
        return new EnforceLawLookMapPresenter(this);
    }

    /**
     * Returns null; the custom views are built in getInfoWindow.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    private void initView() {
        currentProjectCoor = new ArrayList<>();
        getScreenPix();
        getMarkerFontsize();

        // Pivot Y of 0 anchors the scale animations of the filter and detail panels at their top
        // edge, so they unfold downward.
        mBinding.llFilter.setPivotY(0);
        mBinding.llDetail.setPivotY(0);
    }

    /**
     * Registers the click, marker, camera and map listeners.
     */
    private void initEven() {
        // Complete returns the current measurement as RESULT_OK: the area, the farthest distance
        // and the points as Coor objects. The screen then closes.
        mBinding.llComplete.setOnClickListener(v -> {
            Intent mIntent = new Intent();
            // The area from the last getMeasureSurface call, or 0 after a reset.
            mIntent.putExtra("enforceBuildArea", mEnforceBuildArea);
            // mMaxDistance is a boxed Float, so this call resolves to the Serializable overload of
            // putExtra. It carries null until getFarthestDistance has run since the last edit,
            // which happens only through the finish-surface button.
            mIntent.putExtra("maxDistance", mMaxDistance);
            List<Coor> lists = new ArrayList<>();
            for (LatLng item:measurementLatLngs
            ) {
                Coor coor = new Coor();
                coor.setLat(item.latitude);
                coor.setLng(item.longitude);
                lists.add(coor);
            }

            // ArrayList implements Serializable, so the cast lets the whole list travel as one
            // Serializable extra.
            mIntent.putExtra("illegalBuildAreaCoorGcj",(Serializable)lists);
            setResult(Activity.RESULT_OK, mIntent);
            finish();
        });

        mBinding.llCollection.setOnClickListener(v -> {
            // This button only shows a warning toast.
            RxToast.warning("精度不够");
        });
        mBinding.llEdit.setOnClickListener(v -> {
            // Drops the polygon, area, distance and label but keeps the points, redrawing them as
            // numbered markers and segments so they can be edited again.
            deleteMeasure();
        });


        // 行政地图切换
        mBinding.administrativeMap.setOnClickListener(v -> {
            // isShowSatellite is set before initAdministrativeMap, because that method and its
            // tile provider both read the flag.
            isShowSatellite = false;
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_yellow_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_white_shape));
            mBinding.tvSatelliteMap.setTextColor(getResources().getColor(R.color.select_orange));
            mBinding.tvAdministrativeMap.setTextColor(getResources().getColor(R.color.white));
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            initAdministrativeMap();
        });

        mBinding.satelliteMap.setOnClickListener(v -> {
            // The satellite button uses the same order: the flag is set first, and
            // initGooleSatelliteMap adds tiles only while the flag is true.
            isShowSatellite = true;
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_white_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_yellow_shape));
            mBinding.tvSatelliteMap.setTextColor(getResources().getColor(R.color.white));
            mBinding.tvAdministrativeMap.setTextColor(getResources().getColor(R.color.select_orange));
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();

        });

        //模块过滤
        mBinding.flHideAreaList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAreaList();
            }
        });
        //当前分类结构列表隐藏显示
        mBinding.flHideDetailList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDetailList();
                // The pull tab becomes visible after the toggle; tapping it hides the tab again
                // and expands the detail list.
                mBinding.consPull.setVisibility(View.VISIBLE);
            }
        });
        //定位信息切换
        mBinding.beidoumessageSwitchLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beidouMessageSwitch();
            }
        });

        // A measurement marker click opens its window. A click on the balloon toggles its
        // window, and any other marker click drops the single balloon at the clicked position.
        // Returning true consumes the click, so the map's default click handling does not run.
        aMap.setOnMarkerClickListener(marker -> {
            String snippet = marker.getSnippet();
            // Any marker click first collapses the filter panel.
            shrinkShapeList();

            if ("measurement".equals(snippet)) {
                marker.showInfoWindow();
                return true;
            }
            if (!"overlay_balloon".equals(snippet)) {
                addBalloon(marker.getPosition().latitude, marker.getPosition().longitude);
            }
            if ("overlay_balloon".equals(marker.getSnippet())) {
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                } else {
                    marker.showInfoWindow();
                }
            }
            return true;
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition mapStatus) {
                Log.i(TAG, "========>>" + mapStatus.zoom);
                float zoom = mapStatus.zoom;
                // Only the first finished camera change sets initializeZoom.
                if (initializeZoom == 0) {
                    initializeZoom = zoom;
                }
                new Thread(() -> {
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }).start();
            }
        });

        // Map taps do nothing here; measurement points are added only through the collect button,
        // at the current position.
        aMap.setOnMapClickListener(latLng -> {
        });

        mBinding.positionSwitchLayout.setOnClickListener(this);
        mBinding.measurementLineLayout.setOnClickListener(this);
        mBinding.measurementSurfaceLayout.setOnClickListener(this);
        mBinding.measurementClearLayout.setOnClickListener(this);
        mBinding.collectPointTextView.setOnClickListener(this);
        mBinding.positionLayout.setOnClickListener(this);

        //锁定侧滑
        mBinding.drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        mBinding.consPull.setOnClickListener(this);

    }

    /**
     * 添加测量点
     *
     * @param latLng
     */
    private void addMeasurePoint(LatLng latLng) {
        // The point is appended before the marker and segment are drawn, because both read
        // measurementLatLngs. The marker's distance sums the points up to index num-1, and the
        // segment starts from the point before. For example, the third point gets number 3, label
        // "3#" and index 2.
        measurementLatLngs.add(latLng);
        int num = measurementLatLngs.size();

        addMeasurePointMarker(latLng, num);
        drawMeasureLine(latLng);
    }

    /**
     * Adds a numbered marker for a point and attaches a JSONObject holding its name, zero-based
     * index, "lat;lng" text and cumulative distance, which getInfoWindow reads back. The marker is
     * tagged "measurement", its window opens at once, and it is kept in measurementMarkerList so
     * it can be removed later. num is one-based, and measurementLatLngs must already hold at least
     * num points.
     */
    private void addMeasurePointMarker(LatLng latLng, int num) {
        View view = LayoutInflater.from(this).inflate(R.layout.measurementpoint_view, null);
        TextView textView = view.findViewById(R.id.textview);
        textView.setText(num + "#");
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromView(view));
        options.position(latLng);
        Marker marker = aMap.addMarker(options);
        //给marker添加信息
        JSONObject markerInfo = new JSONObject();
        try {
            markerInfo.put("name", num + "#");
            markerInfo.put("index", num - 1);
            // The coordinates are joined with a semicolon, latitude first.
            markerInfo.put("coor", latLng.latitude + ";" + latLng.longitude);
            markerInfo.put("distance", getMeasureLineDistance(num));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        marker.setObject(markerInfo);
        marker.setSnippet("measurement");
        marker.showInfoWindow();
        measurementMarkerList.add(marker);
    }

    /**
     * Draws the segment from the second-to-last point to latLng, which the caller has already
     * appended; with a single point there is no segment.
     */
    private void drawMeasureLine(LatLng latLng) {
        List<LatLng> latLngs = new ArrayList<>();
        if (measurementLatLngs.size() > 1) {
            latLngs.add(measurementLatLngs.get(measurementLatLngs.size() - 2));
            latLngs.add(latLng);
            //画线
            Polyline polyline = aMap.addPolyline(new PolylineOptions().addAll(latLngs)
                    .width(10).color(getResources().getColor(R.color.light_blue)).zIndex(10));
            measurementPolylineList.add(polyline);
        }
    }

    /**
     * Sums the straight distances along the first num points and formats the total in kilometres
     * with three decimals. For example, segments of 1200 m and 350 m give 1.55, shown as
     * "1.550km"; num 1 gives "0.000km".
     */
    private String getMeasureLineDistance(int num) {
        double distance = 0;
        for (int i = 0; i < (num - 1); i++) {
            LatLng latLng1 = measurementLatLngs.get(i);
            LatLng latLng2 = measurementLatLngs.get(i + 1);
            // The distance comes back in metres, so each segment is divided by 1000 before it is
            // added.
            distance = distance + (CoordinateConverter.calculateLineDistance(new DPoint(latLng1.latitude, latLng1.longitude), new DPoint(latLng2.latitude, latLng2.longitude)) / 1000);
        }
        return new DecimalFormat("0.000").format(distance) + "km";
    }

    /**
     * Places the balloon at mapLatLng and records that position as the navigation target read by
     * the balloon info window.
     */
    private void drawNavi(LatLng mapLatLng) {
        if (overlay_balloon != null) {
            overlay_balloon.hideInfoWindow();
            overlay_balloon.remove();
        }
        addBalloon(mapLatLng.latitude, mapLatLng.longitude);
        navigating_latitude = mapLatLng.latitude;
        navigating_longitude = mapLatLng.longitude;
    }

    /**
     * Shows the item's name as the title and lists its attributes vertically through a new
     * RecyclerAttributeAdapter.
     */
    private void initWaterResourceDetailData(WaterResourceDetail data) {
        mBinding.tvTitle.setText(data.getName());
        attributeAdapter = new RecyclerAttributeAdapter(this, data.getAttributes());
        mBinding.recyAttribute.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyAttribute.setAdapter(attributeAdapter);

        Item item = new Item(data.getId(), data.getName(), null, null, null, null, null);
    }

    /**
     * 北斗视图切换
     */
    private void beidouMessageSwitch() {
        // Flips the shared MapSetting flag, shows or hides the llGps panel and swaps the arrow
        // icon to match, then writes the setting back through Control. For example, a flag that is
        // true hides the panel and becomes false.
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        if (mapSetting.isBdMessage_switch()) {
            mBinding.llGps.setVisibility(View.GONE);
            mBinding.beidoumessageSwitchImageView.setImageDrawable(getResources().getDrawable(R.mipmap.offline_map_up));
            mapSetting.setBdMessage_switch(false);
        } else {
            mBinding.llGps.setVisibility(View.VISIBLE);
            mBinding.beidoumessageSwitchImageView.setImageDrawable(getResources().getDrawable(R.mipmap.offline_map_down));
            mapSetting.setBdMessage_switch(true);
        }
        Control.getInstance().setMapSetting(mapSetting);
    }

    private void hideNavi() {
        mBinding.linearNavi.setVisibility(View.GONE);
    }

    /**
     * 定位
     */
    private void initLocation() {
        // The location icon is rendered from an inflated layout, and the accuracy circle uses
        // alpha 0 for both stroke and fill, so no circle is visible.
        View marker_runningman = LayoutInflater.from(this).inflate(R.layout.marker_runningman, mBinding.map, false);
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(marker_runningman));
        myLocationStyle.interval(2000);
        // This location type updates the position without moving the camera; updates come every
        // 2000 ms.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.showMyLocation(false);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * 实现定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

    }

    /**
     * Animates the camera to centre on the first point; an empty list leaves the camera where it
     * is.
     */
    private void moveCamera(List<LatLng> latLngList) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < latLngList.size(); i++) {
            //把所有点都include 进去（LatLng类型）
            builder.include(latLngList.get(i));
        }
        if (latLngList != null) {
            if (latLngList.size() > 0) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLngList.get(0)));
            }
        }
    }

    private void moveCametaPoint(LatLng latLng) {
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
    }


    private int getRiverWidth() {
        return mainRiverWidth;
    }

    /**
     * addBalloon removes the previous balloon before adding a new one, so at most one balloon is
     * on the map at a time.
     */
    private Marker overlay_balloon = null;

    /**
     * Each name list pairs with a Legend list, so addElementToList can skip duplicate names;
     * hideDesign empties most of these lists.
     */
    private List<Legend> waterResourcesList = new ArrayList<>();
    private List<String> waterResourcesNameList = new ArrayList<>();
    private List<String> waterOriginNameList = new ArrayList<>();

    private List<Legend> waterFunctionList = new ArrayList<>();
    private List<String> waterFunctionNameList = new ArrayList<>();

    private List<Legend> fieldWorkList = new ArrayList<>();
    private List<String> fieldWorkNameList = new ArrayList<>();

    private List<Legend> sensorWorkList = new ArrayList<>();
    private List<String> sensorWorkNameList = new ArrayList<>();


    /**
     * Builds the info window for a marker according to its snippet: the balloon gets a navigation
     * panel, "riverInfo" gets a river panel, and "measurement" gets a point panel while the
     * surface is unfinished. For any other snippet, or once the surface is finished, the view
     * stays null.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View view = null;
        String snippet = marker.getSnippet();

        if ("overlay_balloon".equals(marker.getSnippet())) {
            view = this.getLayoutInflater().inflate(R.layout.navigation_infowindow, null);
            TextView lat = view.findViewById(R.id.lat_textView);
            TextView lon = view.findViewById(R.id.lon_textView);
            TextView distance = view.findViewById(R.id.distance_textView);
            TextView recommended = view.findViewById(R.id.recommended);
            //设置值
            lat.setText(new DecimalFormat("0.000").format(navigating_latitude) + "");
            lon.setText(new DecimalFormat("0.000").format(navigating_longitude) + "");
            // Distances over 1000 m are shown in kilometres with a driving hint, and shorter ones
            // in metres with a walking hint. For example, 2500 m shows "2.500公里" and 800 m shows
            // "800.0米". The target coordinates above are shown with three decimals.
            double number = getNavigationDistance();
            if (number > 1000) {
                number = number / 1000;
                distance.setText(new DecimalFormat("0.000").format(number) + "公里");
                recommended.setText("建议使用驾车导航");
            } else {
                distance.setText(new DecimalFormat("0.0").format(number) + "米");
                recommended.setText("建议使用步行导航");
            }
            //点击事件
            TextView driverNavigation = view.findViewById(R.id.driverNavigation);
            TextView walkNavigation = view.findViewById(R.id.walkNavigation);
            // Both navigation buttons remove the balloon first, then open NavigationViewActivity
            // with request code 100, passing the target, the current position and the navigation
            // type.
            driverNavigation.setOnClickListener(v -> {
                if (overlay_balloon != null) {
                    overlay_balloon.hideInfoWindow();
                    overlay_balloon.remove();
                }
                Intent driverIntent = new Intent(this, NavigationViewActivity.class);
                driverIntent.putExtra("lat", navigating_latitude);
                driverIntent.putExtra("lon", navigating_longitude);
                driverIntent.putExtra("currentLat", currentLat);
                driverIntent.putExtra("currentLon", currentLng);
                driverIntent.putExtra("navigationType", "driver");
                startActivityForResult(driverIntent, 100);
            });
            walkNavigation.setOnClickListener(v -> {
                if (overlay_balloon != null) {
                    overlay_balloon.hideInfoWindow();
                    overlay_balloon.remove();
                }
                Intent walkIntent = new Intent(this, NavigationViewActivity.class);
                walkIntent.putExtra("lat", navigating_latitude);
                walkIntent.putExtra("lon", navigating_longitude);
                walkIntent.putExtra("currentLat", currentLat);
                walkIntent.putExtra("currentLon", currentLng);
                walkIntent.putExtra("navigationType", "walk");
                startActivityForResult(walkIntent, 100);
            });
        } else if (snippet.equals("riverInfo")) {
            view = LayoutInflater.from(this).inflate(R.layout.riversemenmarker, mMapView, false);
            TextView riverSegmentName = view.findViewById(R.id.riverSegmentName);
            // The four text views are stored in fields and given the same fixed text; the fields
            // are reassigned each time this window is built.
            riverSegmentStartView = view.findViewById(R.id.riverSegmentStart);
            riverSegmentEndView = view.findViewById(R.id.riverSegmentEnd);
            rightRiverSegmentStartView = view.findViewById(R.id.rightRiverSegmentStart);
            rightRiverSegmentEndView = view.findViewById(R.id.rightRiverSegmentEnd);
            ImageView cancelView = view.findViewById(R.id.iv_cancel);
            riverSegmentStartView.setText("暂无");
            riverSegmentEndView.setText("暂无");
            rightRiverSegmentStartView.setText("暂无");
            rightRiverSegmentEndView.setText("暂无");

            cancelView.setOnClickListener(v -> {
            });
            // Shifts the window 100 pixels down from its default position.
            view.setTranslationY(100);
        } else if (snippet.equals("measurement")) {
            // Once a surface is finished, no point panel is built, and the view stays null.
            if (!isFinishDrawSurface) {
                // getObject returns the JSONObject set in addMeasurePointMarker; optString turns
                // the numeric index into text.
                JSONObject markerInfo = (JSONObject) marker.getObject();
                String name = markerInfo.optString("name"); //点编号
                String index = markerInfo.optString("index");//点索引
                String coor = markerInfo.optString("coor");//点坐标
                String distance = markerInfo.optString("distance");//点间距离

                view = this.getLayoutInflater().inflate(R.layout.measurementpointview, null);
                TextView pointNameTextView = view.findViewById(R.id.pointName);
                TextView pointIndexTextView = view.findViewById(R.id.pointIndex);
                TextView pointCoorTextView = view.findViewById(R.id.pointCoors);
                TextView pointDistanceTextView = view.findViewById(R.id.pointDiatance);
                //底部线框布局
                TextView deletePointTextView = view.findViewById(R.id.deletePoint);
                TextView closePointTextView = view.findViewById(R.id.closePoint);
                TextView finishSurface = view.findViewById(R.id.finishSurface);
                //设置值
                pointNameTextView.setText(name + getString(R.string.point));
                pointIndexTextView.setText(index);
                pointCoorTextView.setText(coor);
                pointDistanceTextView.setText(distance);
                //点击事件
                deletePointTextView.setOnClickListener(v -> {
                    // The stored zero-based index selects the point to delete, and deleteMeasure
                    // then redraws the remaining points with new numbers. For example, deleting 2#
                    // of three points leaves two markers numbered 1# and 2#.
                    measurementLatLngs.remove(Integer.parseInt(index));
                    deleteMeasure();
                });
                closePointTextView.setOnClickListener(v -> {
                    marker.hideInfoWindow();
                });

                // Closes the points into the area polygon, computes the farthest protect-line
                // distance, and then hides this window.
                finishSurface.setOnClickListener(v -> {
                    getMeasureSurface();
                    getFarthestDistance();
                    marker.hideInfoWindow();
                });
                // Finish is offered only in area mode (type 1), and only when more than two points
                // exist, the fewest a polygon can have.
                switch (measurementType) {
                    case 0:
                        finishSurface.setVisibility(View.GONE);

                        break;

                    case 1:
                        if (measurementLatLngs.size() > 2) {
                            finishSurface.setVisibility(View.VISIBLE);
                        } else {
                            finishSurface.setVisibility(View.GONE);
                        }

                        break;

                }
            }
        }
        return view;
    }

    /**
     * Computes mMaxDistance, the largest distance in metres from any measurement point to the
     * downloaded protect lines.
     */
    private void getFarthestDistance() {
        List<LatLng> lines = new ArrayList<>();

        // Every protect-line array is appended, in order, to one flat point list. A malformed
        // array stops at its bad entry, and the points read before that entry stay in the list.
        for (int i = 0; i < riverPreserveList.length(); i++) {
            JSONArray jsonArray1 = null;
            try {
                jsonArray1 = riverPreserveList.getJSONArray(i);
                for (int j = 0; j < jsonArray1.length(); j++) {
                    double lat = jsonArray1.getJSONObject(j).getDouble("lat");
                    double lng = jsonArray1.getJSONObject(j).getDouble("lng");
                    lines.add(new LatLng(lat, lng));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        List<Float> list = new ArrayList<>();
        // One distance in metres per measurement point, measured to the nearest point on the
        // joined protect line. Sorting ascending puts the largest distance last. The finish button
        // is shown only in area mode with more than two points, so this list is not empty when
        // reached from there, unless no protect line is available.
        for (LatLng p3 : measurementLatLngs) {
            Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(lines, p3);
            if (pair == null) {
                continue;
            }
            float v = AMapUtils.calculateLineDistance(pair.second, p3);
            list.add(v);
            System.out.println(pair);
        }
        if (list.isEmpty()) {
            mMaxDistance = null;
            return;
        }
        Collections.sort(list);
        mMaxDistance = list.get(list.size() - 1);
        System.out.println(list.get(list.size() - 1));
        System.out.println(list);
        System.out.println(list);
    }

    /**
     * Closes the points into a white-filled polygon in the same way as getMeasureSurface, but
     * computes the area with MeasurementUtils and chooses the unit by size.
     */
    private void drawMeasureSurface() {
        //完成测面
        isFinishDrawSurface = true;

        for (int i = 0; i < measurementPolylineList.size(); i++) {
            measurementPolylineList.get(i).remove();
        }
        for (int i = 0; i < measurementMarkerList.size(); i++) {
            measurementMarkerList.get(i).remove();
        }

        DecimalFormat df = new DecimalFormat("###0.00");
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions
                .strokeWidth(5)
                .strokeColor(getResources().getColor(R.color.red))
                .fillColor(getResources().getColor(R.color.white))
                .visible(true)
                .addAll(measurementLatLngs)
                .zIndex(10);
        if (polygon_measurement != null) {
            polygon_measurement.remove();
        }
        polygon_measurement = aMap.addPolygon(polygonOptions);

        double area = MeasurementUtils.getArea(measurementLatLngs);
        //若面积计算异常 则重测
        if (area < 0) {
            // A negative area opens a dialog whose OK button clears every point.
            CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            customDialog.show();
            TextView cancelTextView = customDialog.findViewById(R.id.cancel);
            TextView continueTextView = customDialog.findViewById(R.id.continueTo);
            TextView promptTextView = customDialog.findViewById(R.id.cruisePromptText);
            cancelTextView.setVisibility(View.GONE);
            promptTextView.setText(R.string.data_error_please_clear_data_remesure);
            continueTextView.setText(R.string.OK);
            continueTextView.setOnClickListener(v -> {
                customDialog.dismiss();
                isFinishDrawSurface = false;
                clearMarker();
            });
        }
        //显示测量结果
        String measureResult = "";
        // The unit follows the size: below 10000 the value is shown in square metres, up to
        // 1000000 in units of ten thousand square metres, and above that in square kilometres. For
        // example, 25000 shows "2.50万平方米".
        if (area < 10000) {
            measureResult = df.format(area) + "平方米";
        } else if (area <= 1000000 && area >= 10000) {
            measureResult = df.format(area / 10000) + "万平方米";
        } else if (area > 1000000 && area < 1410065408) {
            measureResult = df.format(area / 1000000) + "平方公里";
        } else {
            measureResult = df.format(area / 1000000000 / 10) + "万平方公里";
        }
        text_measurement = aMap.addText(new TextOptions().text(measureResult)
                .fontSize(20)
                .fontColor(getResources().getColor(R.color.red))
                .position(measurementLatLngs.get(measurementLatLngs.size() - 1)));

    }

    /**
     * Marks the surface finished, hides the point markers and segments, and draws the red-outlined
     * polygon. The area is stored in square metres in mEnforceBuildArea and labelled at the last
     * point. The point list must hold at least one point so the label has a position.
     */
    private void getMeasureSurface() {
        //完成测面
        isFinishDrawSurface = true;
        for (int i = 0; i < measurementPolylineList.size(); i++) {
            measurementPolylineList.get(i).remove();
        }
        for (int i = 0; i < measurementMarkerList.size(); i++) {
            measurementMarkerList.get(i).remove();
        }

        DecimalFormat df = new DecimalFormat("###0.000");
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions
                .strokeWidth(5)
                .strokeColor(getResources().getColor(R.color.red))
                .fillColor(getResources().getColor(R.color.blue_fill))
                .visible(true)
                .addAll(measurementLatLngs)
                .zIndex(10);
        if (polygon_measurement != null) {
            polygon_measurement.remove();
        }
        // Any earlier area polygon is removed just above, so only one area polygon is on the map
        // at a time.
        polygon_measurement = aMap.addPolygon(polygonOptions);

         // AMapUtils.calculateArea returns the area in square metres.
         mEnforceBuildArea = AMapUtils.calculateArea(measurementLatLngs);

        //若面积计算异常 则重测
        if (mEnforceBuildArea < 0) {
            // A negative area opens a dialog whose OK button clears every point; the label below
            // is still added.
            CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            customDialog.show();
            TextView cancelTextView = customDialog.findViewById(R.id.cancel);
            TextView continueTextView = customDialog.findViewById(R.id.continueTo);
            TextView promptTextView = customDialog.findViewById(R.id.cruisePromptText);
            cancelTextView.setVisibility(View.GONE);
            promptTextView.setText(R.string.data_error_please_clear_data_remesure);
            continueTextView.setText(R.string.OK);
            continueTextView.setOnClickListener(v -> {
                customDialog.dismiss();
                isFinishDrawSurface = false;
                clearMarker();
            });
        }
        //显示测量结果
        String measureResult = df.format(mEnforceBuildArea) + "平方米";
        // Three decimals are used; for example, 1234.5 becomes "1234.500平方米".
        text_measurement = aMap.addText(new TextOptions().text(measureResult)
                .fontSize(20)
                .fontColor(getResources().getColor(R.color.red))
                .position(measurementLatLngs.get(measurementLatLngs.size() - 1)));

    }

    /**
     * Returns from the finished state to editing. It resets the area and distance, removes the
     * polygon, label, segments and markers, then redraws markers and segments from the points it
     * keeps.
     */
    private void deleteMeasure() {
        isFinishDrawSurface = false;
        mEnforceBuildArea = 0;
        mMaxDistance = null;
        if (polygon_measurement != null) {
            polygon_measurement.remove();
        }
        if (text_measurement != null) {
            text_measurement.remove();
        }
        for (int i = 0; i < measurementPolylineList.size(); i++) {
            measurementPolylineList.get(i).remove();
        }
        for (int i = 0; i < measurementMarkerList.size(); i++) {
            measurementMarkerList.get(i).remove();
        }

        drawMeasureLine();
    }

    /**
     * Redraws every point as a numbered marker from 1# onward and joins consecutive points with
     * segments, so n points give n markers and n-1 segments. The closing edge is left to the
     * polygon.
     */
    private void drawMeasureLine() {
        for (int i = 0; i < measurementLatLngs.size(); i++) {
            LatLng latLng = measurementLatLngs.get(i);
            addMeasurePointMarker(latLng, i + 1);
        }
        for (int i = 0; i < measurementLatLngs.size() - 1; i++) {
            List<LatLng> latLngs = new ArrayList<>();
            LatLng latLng1 = measurementLatLngs.get(i);
            LatLng latLng2 = measurementLatLngs.get(i + 1);
            latLngs.add(latLng1);
            latLngs.add(latLng2);
            //画线
            Polyline polyline = aMap.addPolyline(new PolylineOptions().addAll(latLngs)
                    .width(10).color(getResources().getColor(R.color.light_blue)).zIndex(10));
            measurementPolylineList.add(polyline);
        }
    }


    /**
     * Hides the info windows of the markers in markerWindonList without removing the markers.
     */
    private void removeMarkerWindon() {
        for (int i = 0; i < markerWindonList.size(); i++) {
            markerWindonList.get(i).hideInfoWindow();
        }
    }

    /**
     * Sampled points from the last successful district boundary result; the list is rebuilt on
     * each success.
     */
    private List<LatLng> borderList;
    private List<LatLng> currentProjectCoor;

    /**
     * Turns the first district's boundary strings into polygons, collects the sampled points in
     * borderList, and passes the polygons to onDistrictSearchedSuccess. Nothing happens for a null
     * result, a null district list or a non-success error code.
     */
    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        if (districtResult == null || districtResult.getDistrict() == null) {
            return;
        }

        AMapException aMapException = districtResult.getAMapException();
        if (aMapException.getErrorCode() == AMapException.CODE_AMAP_SUCCESS) {
            ArrayList<DistrictItem> district = districtResult.getDistrict();
            if (district != null && district.size() > 0) {
                String[] boundaryStrs = district.get(0).districtBoundary();
                List<PolygonOptions> polygonOptionsList = new ArrayList<>();
                borderList = new ArrayList<>();
                // Each boundary string lists "lng,lat" pairs separated by semicolons, and one
                // polygon is built per string.
                for (int i = 0; i < boundaryStrs.length; i++) {
                    PolygonOptions polygonOption = new PolygonOptions();
                    String[] polygonPoint = boundaryStrs[i].split(";");
                    // Only every fifth point is kept; for example, a string of 23 points yields
                    // indices 0, 5, 10, 15 and 20, which gives five vertices.
                    for (int j = 0; j < polygonPoint.length; j += 5) {
                        String[] lngLatString = polygonPoint[j].split(",");
                        // Longitude comes first in each pair, so index 1 holds the latitude.
                        double latitude = Double.parseDouble(lngLatString[1]);
                        double longitude = Double.parseDouble(lngLatString[0]);
                        LatLng latLng = new LatLng(latitude, longitude);
                        borderList.add(latLng);
                        polygonOption.add(latLng);
                    }
                    polygonOption.strokeWidth(2)
                            .strokeColor(Color.argb(255, 100, 159, 93))
                            .fillColor(Color.argb(100, 243, 245, 242))
                            .zIndex(10);
                    polygonOptionsList.add(polygonOption);
                }
                onDistrictSearchedSuccess(polygonOptionsList);
            }
        }
    }

    /**
     * Adds each boundary polygon to the map and keeps it in onePolygonList.
     */
    private void onDistrictSearchedSuccess(List<PolygonOptions> polygonOptionsList) {
        //初始化聚焦的区域
        for (int i = 0; i < polygonOptionsList.size(); i++) {
            onePolygonList.add(aMap.addPolygon(polygonOptionsList.get(i)));

        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < borderList.size(); i++) {
            //把所有点都include 进去（LatLng类型）
            builder.include(borderList.get(i));
        }
    }

    /**
     * Handles the buttons registered with this listener, dispatching on the view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Back closes the screen only while layerFlag is 1. It returns RESULT_OK with an
                // empty intent, so no measurement is sent back this way.
                if (layerFlag == 1) {
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();

                    hideNavi();
                }
                break;
            case R.id.cons_pull:
                mBinding.consPull.setVisibility(View.GONE);
                expandDetailList();
                break;
            //卫星地图切换页面
            case R.id.satellitemapLinear:
                isShowSatellite = true;
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);

                initGooleSatelliteMap();
                hideNavi();
                break;

            //平面地图切换页面
            case R.id.planemapLinear:
                isShowSatellite = false;
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                initAdministrativeMap();
                hideNavi();
                break;

            //侧滑栏跳转
            case R.id.riverListDrawerLayout:
                //河段侧滑
                switch (layerFlag) {
                    case 1:
                        break;

                    case 2:
                        toggleAreaList();
                        break;
                }
                break;

            case R.id.positionSwitchLayout:
                positionJudgeSwitch();
                hideNavi();
                break;

            case R.id.linear_legend:
                hideNavi();
                break;

            case R.id.measurementLineLayout:
                measurementJudgeSwitch(0);
                hideNavi();
                break;

            case R.id.measurementSurfaceLayout:
                measurementJudgeSwitch(1);
                hideNavi();
                break;

            case R.id.measurementClearLayout:
                clearMeasureData();
                hideNavi();
                break;

            case R.id.collectPointTextView:
                // Once a surface is finished, collecting is refused with a prompt until the data
                // is cleared or edited.
                if (isFinishDrawSurface) {
                    finishDrawSurfacePrompt();
                    return;
                }
                // New points are taken at currentLat/currentLng, not at a position tapped on the
                // map.
                addMeasurePoint(new LatLng(currentLat, currentLng));
                hideNavi();
                break;
        }
    }

    /**
     * Shows a one-button prompt with the surface-finished message; OK only closes it.
     */
    private void finishDrawSurfacePrompt() {
        CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
        customDialog.show();
        TextView cancelTextView = customDialog.findViewById(R.id.cancel);
        TextView continueTextView = customDialog.findViewById(R.id.continueTo);
        TextView promptTextView = customDialog.findViewById(R.id.cruisePromptText);
        cancelTextView.setVisibility(View.GONE);
        promptTextView.setText(R.string.measure_surface_success_please_clear_data);
        continueTextView.setText(R.string.OK);
        continueTextView.setOnClickListener(v -> {
            customDialog.dismiss();
        });
    }

    /**
     * When points exist, asks for confirmation before clearing everything and leaving the finished
     * state; when there are none, shows a short toast.
     */
    private void clearMeasureData() {
        if (measurementLatLngs.size() > 0) {
            CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            customDialog.show();
            TextView cancelTextView = customDialog.findViewById(R.id.cancel);
            TextView continueTextView = customDialog.findViewById(R.id.continueTo);
            TextView promptTextView = customDialog.findViewById(R.id.cruisePromptText);
            promptTextView.setText(R.string.whether_clear_measure_data);
            continueTextView.setText(R.string.yes);
            continueTextView.setOnClickListener(v -> {
                customDialog.dismiss();
                isFinishDrawSurface = false;
                clearMarker();
            });
            cancelTextView.setOnClickListener(v -> {
                customDialog.dismiss();
            });
        } else {
            ShowToast.showToast(this, getString(R.string.havent_measure_data), 500);
        }
    }

    /**
     * When points exist and the requested mode differs, asks for confirmation, then clears the
     * points and switches. Otherwise it switches at once and keeps the existing points. For
     * example, tapping area while in line mode with two points opens the dialog.
     */
    private void measurementJudgeSwitch(int swicthTo) {
        if (measurementLatLngs.size() > 0) {
            String tips = "";
            if (measurementType != swicthTo) {
                switch (measurementType) {
                    case 0:// 0:测线     1:测面
                        tips = getString(R.string.line_measuring_whether_clear_data_swicth_to_measure_surface);

                        break;

                    case 1:
                        tips = getString(R.string.surface_measuring_whether_clear_data_switch_to_measure_line);

                        break;

                }
                CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
                customDialog.show();
                TextView cancelTextView = customDialog.findViewById(R.id.cancel);
                TextView continueTextView = customDialog.findViewById(R.id.continueTo);
                TextView promptTextView = customDialog.findViewById(R.id.cruisePromptText);
                promptTextView.setText(tips);
                continueTextView.setText(R.string.yes);

                continueTextView.setOnClickListener(v -> {
                    customDialog.dismiss();
                    clearMarker();
                    measurementSwitch(swicthTo);
                });
                cancelTextView.setOnClickListener(v -> {
                    customDialog.dismiss();
                });
            } else {
                measurementSwitch(swicthTo);
            }
        } else {
            measurementSwitch(swicthTo);
        }

    }

    /**
     * Offers to clear the points when any exist; with no points it does nothing.
     */
    private void positionJudgeSwitch() {
        if (measurementLatLngs.size() > 0) {
            CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            customDialog.show();
            TextView cancelTextView = customDialog.findViewById(R.id.cancel);
            TextView continueTextView = customDialog.findViewById(R.id.continueTo);
            TextView promptTextView = customDialog.findViewById(R.id.cruisePromptText);

            promptTextView.setText(R.string.whether_clear_measure_data_switch_measure_model);
            continueTextView.setText(R.string.yes);
            continueTextView.setOnClickListener(v -> {
                customDialog.dismiss();
                isFinishDrawSurface = false;
                clearMarker();
            });
            cancelTextView.setOnClickListener(v -> {
                customDialog.dismiss();
            });
        }
    }

    /**
     * Sets the mode, clears the finished flag and restyles both buttons so the chosen one is
     * highlighted.
     */
    private void measurementSwitch(int swicthTo) {
        isFinishDrawSurface = false;
        measurementType = swicthTo;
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
     * 清除marker
     */
    private void clearMarker() {
        // Discards every point and result and removes all measurement overlays from the map; the
        // callers reset isFinishDrawSurface themselves where they need to.
        measurementLatLngs.clear();
        mEnforceBuildArea = 0;
        mMaxDistance = null;
        for (int i = 0; i < measurementPolylineList.size(); i++) {
            measurementPolylineList.get(i).remove();
        }
        for (int i = 0; i < measurementMarkerList.size(); i++) {
            measurementMarkerList.get(i).remove();
        }

        if (polygon_measurement != null) {
            polygon_measurement.remove();
        }
        if (text_measurement != null) {
            text_measurement.remove();
        }
    }

    /**
     * Collapses the detail panel and hides the pull tab, then toggles the filter panel's scale
     * animation when the panel is GONE or VISIBLE; an INVISIBLE panel is left as it is.
     */
    private void toggleAreaList() {
        shrinkDetailList();
        int flag = mBinding.llFilter.getVisibility();
        mBinding.consPull.setVisibility(View.GONE);
        if (flag == View.GONE) {
            AnimationUtils.getInstance().toggleScleY(
                    mBinding.llFilter, null);
        } else if (flag == View.VISIBLE) {

            AnimationUtils.getInstance().toggleScleY(
                    mBinding.llFilter, null);

        }
    }

    /**
     * Hides the pull tab and toggles the detail panel the same way.
     */
    private void toggleDetailList() {
        int flag = mBinding.llDetail.getVisibility();
        mBinding.consPull.setVisibility(View.GONE);
        if (flag == View.GONE) {
            AnimationUtils.getInstance().toggleScleY(
                    mBinding.llDetail, null);
        } else if (flag == View.VISIBLE) {

            AnimationUtils.getInstance().toggleScleY(
                    mBinding.llDetail, null);

        }
    }

    /**
     * Hides the pull tab and plays the expand animation on the detail panel.
     */
    private void expandDetailList() {
        mBinding.consPull.setVisibility(View.GONE);
        AnimationUtils.getInstance().expandScleY(
                mBinding.llDetail, null);
    }

    /**
     * Visibility is set to GONE before the shrink animation starts.
     */
    private void shrinkDetailList() {
        mBinding.llDetail.setVisibility(View.GONE);
        AnimationUtils.getInstance().shrinkScleY(
                mBinding.llDetail, null);
    }

    /**
     * Sets the filter panel to GONE, then shrinks it, in the same order as shrinkDetailList.
     */
    private void shrinkShapeList() {
        mBinding.llFilter.setVisibility(View.GONE);
        AnimationUtils.getInstance().shrinkScleY(
                mBinding.llFilter, null);
    }

    /**
     * Adds a Legend only for a name not yet in strs, so a repeated name keeps its first entry.
     */
    private void addElementToList(List<String> strs, List<Legend> legend, String name, String title, Drawable src, boolean isChecked) {
        if (!strs.contains(name)) {
            strs.add(name);
            legend.add(new Legend(name, src, isChecked, title));
        }
    }

    /**
     * Single base tile overlay shared by the satellite and administrative loaders; each loader
     * removes the current overlay before adding its own.
     */
    private TileOverlay mtileOverlay;

    /**
     * Installs a satellite tile layer of 256-pixel tiles when isShowSatellite is set, replacing
     * the current base overlay.
     */
    private void initGooleSatelliteMap() {
        TileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    Random rd = new Random();
                    //谷歌卫星图
                    String google_satellite = String.format("http://mt1.google.cn/vt/lyrs=y&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galile", x, y, z);
                    //坐标系为84时使用天地图卫星图
                    String urlString = BaseApplication.COORDINATE.equals("84")
                            ? String.format("http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=YOUR_TIANDITU_TK&x=%d&y=%d&l=%d", x, y, z)
                            : google_satellite;
                    // urlString is the Tianditu image tile URL under the "84" setting and the
                    // other satellite URL otherwise, with x, y and z filled in for each tile.
                    return new URL(urlString);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    // Returning null means no tile is shown for that request.
                    return null;
                }
            }
        };
        //设置瓦片图层选项
        if (isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
            // Tiles are cached on disk and in memory. zIndex -9999 keeps this base layer below the
            // label layer at -9000 and below the other overlays.
            tileOverlayOptions.tileProvider(tileProvider).diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache").diskCacheSize(100000) // 手动指定缓存图片大小
                    .memoryCacheEnabled(true)
                    .zIndex(-9999)
                    .memCacheSize(100000); // 手动指定缓存图片大小

            mtileOverlay = aMap.addTileOverlay(tileOverlayOptions);
        }
    }


    /**
     * Back is consumed here and passed to exit for the double-press check.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 按下的如果是BACK
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A press more than 2000 ms after the last recorded one shows the toast, cancels any loading
     * dialog and records the time. A second press within 2000 ms finishes with RESULT_OK; for
     * example, presses 1500 ms apart close the screen.
     */
    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            RxDialogTool.loadingHttpCancel();
            RxToast.showToast(EnforceLawLookMap.this, getString(R.string.double_click_cancel) + getResources().getString(R.string.project_qqsl_map), 500);
            mExitTime = System.currentTimeMillis();
        } else {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Searches for the user's district by the first six characters of the top region code, with
     * boundary data requested. substring throws when the code is shorter than six characters, and
     * one specific code is replaced by another before the query.
     */
    private void drawRegionBorder() {
        //获取行政区边界
        DistrictSearch districtSearch = new DistrictSearch(getApplicationContext());
        districtSearch.setOnDistrictSearchListener(this);
        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
        System.out.println("西宁");
        String districtCode = UserManager.getInstance().getUser().getTopRegionCode().substring(0, 6);
        if ("630122".equals(districtCode)) {
            districtCode = "630106";
        }
        districtSearchQuery.setKeywords(districtCode);
        districtSearchQuery.setShowBoundary(true);
        districtSearch.setQuery(districtSearchQuery);
        // Runs asynchronously; onDistrictSearched receives the result.
        districtSearch.searchDistrictAsyn();
    }

    /**
     * 添加气泡
     *
     * @param lat
     * @param lng
     */
    private void addBalloon(double lat, double lng) {
        if (overlay_balloon != null) {
            overlay_balloon.hideInfoWindow();
            overlay_balloon.remove();
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(
                BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                                getResources(),
                                R.mipmap.maker
                        )
                )
        );
        markerOptions.position(new LatLng(lat, lng));
        // The marker click handler and the info window builder recognise this marker by the
        // "overlay_balloon" snippet; zIndex -1 draws it beneath markers with higher indexes.
        markerOptions.snippet("overlay_balloon");
        markerOptions.zIndex(-1);
        overlay_balloon = aMap.addMarker(markerOptions);
    }

    /**
     * Straight-line distance in metres from the current position to the navigation target.
     */
    private double getNavigationDistance() {
        double distance = AMapUtils.calculateLineDistance(
                new LatLng(currentLat, currentLng),
                new LatLng(navigating_latitude, navigating_longitude)
        );
        return Math.abs(distance);
    }

    /**
     * Opens another map screen through ARouter with the item's name and id, using request code 0.
     */
    private void startWaterResourceMap(Item item) {
        RxToast.warning("地图启动中...");
        ARouter.getInstance()
                .build("/map/water_resource_second_map")
                .withString("riverName", item.getName())
                .withInt("riverId", item.getId())
                .navigation(this, 0);
    }

    /**
     * Installs the vector tile layer when the satellite flag is off, replacing the current base
     * overlay.
     */
    private void initAdministrativeMap() {
        TileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    // The provider checks the flag for each tile, so once satellite is on it
                    // returns null even while this layer is still attached.
                    if (isShowSatellite) {
                        return null;
                    } else {
                        String tileUrl = "";
                        if (BaseApplication.COORDINATE.equals("84")) {
                            tileUrl = String.format("https://t7.tianditu.gov.cn/DataServer?T=vec_w&tk=YOUR_TIANDITU_TK&x=%d&y=%d&l=%d", x, y, z);
                        }
                        // Outside the "84" setting tileUrl stays empty; new URL("") throws
                        // MalformedURLException, which is caught below and returns null, so no
                        // tiles load.
                        return new URL(tileUrl);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        };
        //设置瓦片图层选项
        if (!isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
            tileOverlayOptions.tileProvider(tileProvider).diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache").diskCacheSize(100000) // 手动指定缓存图片大小
                    .memoryCacheEnabled(true)
                    .zIndex(-9999)
                    .memCacheSize(100000); // 手动指定缓存图片大小

            mtileOverlay = aMap.addTileOverlay(tileOverlayOptions);
        }
    }

    /**
     * Adds the label tile layer, which onMapLoaded calls only under the "84" setting. The overlay
     * is not kept in a field, so the base-layer swaps leave it in place above them at zIndex
     * -9000.
     */
    private void initLabelMap() {
        TileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    String tileUrl = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        tileUrl = String.format("https://t7.tianditu.gov.cn/DataServer?T=cva_w&tk=YOUR_TIANDITU_TK&x=%d&y=%d&l=%d", x, y, z);
                    }
                    return new URL(tileUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        };
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        tileOverlayOptions.tileProvider(tileProvider).diskCacheEnabled(true)
                .diskCacheDir("/storage/emulated/0/demo/cache").diskCacheSize(100000) // 手动指定缓存图片大小
                .memoryCacheEnabled(true)
                .zIndex(-9000)
                .memCacheSize(100000); // 手动指定缓存图片大小

        aMap.addTileOverlay(tileOverlayOptions);
    }

    /**
     * Forwards resume to the MapView, as the AMap MapView requires.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * Forwards pause to the MapView, matching onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Stops and destroys the location client before destroying the map view; the null check covers
     * a destroy that happens before initLocation ran.
     */
    @Override
    protected void onDestroy() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mMapView.onDestroy();
        super.onDestroy();
    }

}
