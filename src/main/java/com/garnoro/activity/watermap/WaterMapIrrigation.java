/*
 * Shows an irrigation project on an AMap map. It loads the project's line and area shapes, sensor
 * and structure markers and a channel hierarchy through the presenter, then lets the user select
 * shapes, read structure attributes, toggle marker groups from legend grids, switch base layers,
 * follow the device location and measure distances. Loading is a chain of callbacks: onCreate asks
 * for the shape list, projectShapeListSuccess asks for buildings, and getProjectBuildingsSuccess
 * draws everything, builds adapters, wires listeners and location, then requests the channel tree.
 * Shape ids travel as overlay z-index and marker ids as marker titles, with the snippet telling
 * click handlers which kind of marker was hit. Many fields are state shared between these steps,
 * notably borderList for camera fitting, the per-type marker lists that the legend toggles, and
 * the measurement lists.
 */
package com.garnoro.activity.watermap;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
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
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.custom.CustomDialog;
import com.cy.translucentparent.StatusNavUtils;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.net.HttpService;
import com.net.RetrofitProvider;
import com.net.responseEntity.BuildingBean;
import com.net.responseEntity.ProjectBuildingBean;
import com.net.responseEntity.ProjectShapeListBean;
import com.allarix.irrigation.mobile.R;
import com.allarix.irrigation.mobile.databinding.WaterMapIrrigationBinding;
import com.allarix.lib_water_base.BaseApplication;
import com.utils.AnimationUtils;
import com.utils.TimeUtils;
import com.vondear.rxtool.RxLocationTool;
import com.vondear.rxtool.model.Gps;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;
import com.garnoro.activity.watermap.adapter.Recycler1Adapter;
import com.garnoro.activity.watermap.mapEntity.BuildDetailBean;
import com.garnoro.activity.watermap.mapEntity.ChannelBean;
import com.garnoro.activity.watermap.mapEntity.Legend;
import com.garnoro.activity.watermap.mapEntity.RiverDetailsBean;
import com.garnoro.activity.watermap.mapEntity.SecondBuildingsBean;
import com.garnoro.activity.watermap.mapEntity.SectionDetailBean;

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
 * Serves as the Mosby view for WaterMapPresenter and as its own click listener, info window
 * adapter, district search listener and location listener, so every callback lands on this one
 * instance and works on the same fields.
 */
public class WaterMapIrrigation extends MvpActivity<WaterMapView, WaterMapPresenter> implements View.OnClickListener, AMap.InfoWindowAdapter, DistrictSearch.OnDistrictSearchListener, AMapLocationListener, WaterMapView {

    /**
     * Data-binding object for the water_map_irrigation layout; the views reached through it exist
     * only after setContentView in onCreate.
     */
    private WaterMapIrrigationBinding mBinding;
    /**
     * Rows of the right-hand river list. Each row's riverName view must carry an Integer tag
     * holding a river id, because setRightListColorByEye unboxes that tag and compares it.
     */
    List<View> rightViewList = new ArrayList<>();
    private String TAG = "WaterMap";
    private HttpService retrofitServer = null;
    private Gson gson;
    private AMap aMap;
    private MapView mMapView = null;
    // 初始缩放比例
    private float initializeZoom = 0;
    /**
     * Layer name; the rivers button in onClick sets it to "second" when it switches to the
     * second-level view.
     */
    private String layerLogo = "first";
    // 1表示一级图层 2表示二级图层 3表示三级图层以此类推
    private int layerFlag = 1;
    /**
     * Width handed to every project polyline through getRiverWidth.
     */
    private int mainRiverWidth = 8;
    private int tributaryRiverWidth = 4;
    /**
     * Every LINE shape drawn by drawLine, each carrying its shape id as its z-index;
     * selectPolyLine and the detailsClose branch match on that z-index.
     */
    private List<Polyline> onePolylineList = new ArrayList<>();
    /**
     * Initialised to the reservoir string in onCreate.
     */
    private String oneInterestTypeEd;
    private JSONArray oneIrrigationArea;
    private JSONArray oneReservoir;
    private JSONArray oneLakes;
    /**
     * Markers from project buildings, shape sensors and coordinate builds. getInterestMarker
     * returns null for a type it has no branch for, and that null is added to this list as well.
     */
    private List<Marker> oneMarkerList = new ArrayList<>();
    private List<MarkerOptions> eyeMarkerOptionsList = new ArrayList<>();
    /**
     * The eye marker currently showing the eyeon icon; lightUpRiver, interestDetails and the
     * detailsClose branch switch it back to eyeoff before anything else is lit.
     */
    private Marker lightUpEyeEd;
    /**
     * Eye markers whose z-index holds the river id they belong to; lightUpRiver compares it with
     * the clicked polyline's z-index.
     */
    private List<Marker> eyeMarkerList = new ArrayList<>();
    /**
     * The single highlight marker drawn at z-index 10000. Every method that places it removes the
     * previous one first, so at most one is on the map at a time.
     */
    private Marker interestMarker;
    private Boolean isShowEyeMarker = false;
    /**
     * Starts with the same Boolean value as isShowEyeMarker (false); the two are independent after
     * that. The polyline click listener sets this one to true, which lets
     * getBuildingDetailsSuccess show the attribute operation bar.
     */
    private Boolean isShowAttributeOperation = isShowEyeMarker;
    /**
     * JSON arrays that hold raw layer data as lists of JSONObject entries.
     */
    private JSONArray oneRivers = new JSONArray();
    private JSONArray waterPlaceArea = new JSONArray();
    private JSONArray pumpingStation = new JSONArray();
    private JSONArray waterWorks = new JSONArray();
    private JSONArray waterPowerStation = new JSONArray();
    private JSONArray laochi = new JSONArray();
    private JSONArray dringingWater = new JSONArray();
    private boolean isShowOneRiver = true;
    /**
     * AREA shapes from drawArea, keyed by z-index like onePolylineList, plus the district boundary
     * polygons that onDistrictSearchedSuccess adds.
     */
    private List<Polygon> onePolygonList = new ArrayList<>();
    private DrawerLayout drawerLayout;
    // 属性表数组
    private JSONArray attributes = new JSONArray();
    /**
     * Adapter over attributesList, created in initView and notified by getBuildingDetailsSuccess.
     */
    private AttributeAdapter attributeAdapter;
    private int riverId;
    // 属性list数据表
    private List<RiverDetailsBean.AttributeBean> attributesList = new ArrayList<>();
    private String riverName;
    /**
     * While this is empty, getBuildingDetailsSuccess hides riverDetailsLayout.
     */
    private String riverContent = "";
    // 左侧边栏的河段list
    private JSONArray riverList = new JSONArray();
    private JSONArray extraList = new JSONArray();
    private JSONArray extraAttributes = new JSONArray();
    private ExtraAttributeAdapter extraAttributeAdapter;
    private List<BuildDetailBean.AttributeBean> extraAttributesList = new ArrayList<>();
    /**
     * Chooses which panel the riverListScaling button reopens: the subtitle while this equals
     * "riverList", otherwise extraDetailsLayout.
     */
    private String riverTabsState = "riverList";
    /**
     * Markers built from a SecondBuildingsBean, all with the "interest2" snippet.
     */
    private List<Marker> twoMarkerList = new ArrayList<>();
    private JSONArray riverAreaCoors = new JSONArray();
    private JSONArray riverCoors = new JSONArray();
    /**
     * River area polygons that hideRiverAreaPolygon removes when the rivers button switches level.
     */
    private Polygon riverAreaPolygon;
    private Polygon riverAreaPolygonFirst;
    private Polygon riverAreaPolygonSecond;
    /**
     * Both tile providers read this at tile-request time, so changing it changes which provider
     * returns tiles; the satellite and plane buttons set it before adding their overlay.
     */
    private boolean isShowSatellite = false;
    // 水资源工程数据
    private List<Legend> waterResourcesList = new ArrayList<>();
    private WaterResourcesAdapter waterResourcesAdapter;
    private List<String> waterResourcesNameList = new ArrayList<>();
    private OtherAdaper otherAdaper;
    private List<Legend> otherList = new ArrayList<>();
    private List<String> otherNameList = new ArrayList<>();
    private List<Legend> waterEngineeringList = new ArrayList<>();
    private List<String> waterEngineeringNameList = new ArrayList<>();
    /**
     * Per-type marker lists that getInterestMarker fills and itemOnClick shows or hides as a whole
     * when the matching legend entry is toggled.
     */
    private List<Marker> gqMarkerList = new ArrayList<>();
    private List<Marker> skMarkerList = new ArrayList<>();
    private List<Marker> gateMarkerList = new ArrayList<>();
    private List<Marker> liusuyiMarkerList = new ArrayList<>();
    private List<Marker> shuiweijiMarkerList = new ArrayList<>();
    private List<Marker> shexiangtouMarkerList = new ArrayList<>();
    private List<Legend> sectionList = new ArrayList<>();
    private List<String> sectionNameList = new ArrayList<>();
    private List<SectionDetailBean> sectionDetailBeans;
    /**
     * Section markers by control level; showSection re-shows those whose legend entry is checked.
     */
    private List<Marker> gkMarkerList = new ArrayList<>();
    private List<Marker> shkMarkerList = new ArrayList<>();
    private List<Marker> shikMarkerList = new ArrayList<>();
    private SecondaryAdapter secondaryAdapter;
    private List<Legend> secondaryList = new ArrayList<>();
    private List<String> secondaryNameList = new ArrayList<>();
    private List<Marker> bzMarkerList = new ArrayList<>();
    private List<Marker> jinshuikouMarkerList = new ArrayList<>();
    private List<Marker> sdzMarkerList = new ArrayList<>();
    private List<Marker> pollutionMarkerList = new ArrayList<>();
    private List<Marker> pwkMarkerList = new ArrayList<>();
    private List<Marker> sewageMarkerList = new ArrayList<>();
    private List<Marker> rainMarkerList = new ArrayList<>();
    private List<Marker> weatherMarkerList = new ArrayList<>();
    private List<Marker> shuiwenMarkerList = new ArrayList<>();
    private List<Marker> shuiwMarkerList = new ArrayList<>();
    private List<Marker> oneWaterFunctionAreaMarkerList = new ArrayList<>();
    private List<Marker> lcMarkerList = new ArrayList<>();
    private List<Marker> szMarkerList = new ArrayList<>();
    private List<Marker> xjbMarkerList = new ArrayList<>();
    private List<Marker> qskMarkerList = new ArrayList<>();
    private List<Marker> jzMarkerList = new ArrayList<>();
    private List<Marker> gspMarkerList = new ArrayList<>();
    private List<Marker> sydMarkerList = new ArrayList<>();
    private List<Marker> quanshiMarkerList = new ArrayList<>();
    private List<Marker> dakoujingMarkerList = new ArrayList<>();
    private List<Marker> dieshuiMarkerList = new ArrayList<>();
    private List<Marker> dangqiangMarkerList = new ArrayList<>();
    private List<Marker> personWaterMarkerList = new ArrayList<>();
    private List<Marker> waterFactoryMarkerList = new ArrayList<>();
    private List<Marker> lakeMarkerList = new ArrayList<>();
    private List<Marker> billboardList = new ArrayList<>();
    /**
     * Segment chosen in RiverListAdapter; stays 0 until a row is clicked.
     */
    private int riverSegmentId;
    private JSONArray riverSegmentCoors = new JSONArray();
    private List<Polyline> riverSegmentPolylineList = new ArrayList<>();
    private JSONArray riverSegmentManager = new JSONArray();
    private JSONArray riverSegmentPreserve = new JSONArray();
    /**
     * Shared buffer of points for camera fitting. drawbuilding and onDistrictSearched each replace
     * it with a new list, the drawing code appends to it, and the camera-fit code reads it.
     */
    private List<LatLng> borderList;
    private Polyline riverCenterPolyline;
    /**
     * Marker whose info window is the "riverInfo" view; that window's cancel icon hides it.
     */
    private Marker riverSementMarker;
    private String riverSegmentName;
    private String riverSegmentStart;
    private String riverSegmentEnd;
    /**
     * Reassigned each time the "riverInfo" info window is built, so they point at the most recent
     * window's views.
     */
    private TextView riverSegmentStartView;
    private TextView riverSegmentEndView;
    private String rightRiverSegmentStart;
    private String rightRiverSegmentEnd;
    private TextView rightRiverSegmentStartView;
    private TextView rightRiverSegmentEndView;
    private JSONArray reservoirFirstLake = new JSONArray();
    private JSONArray reservoirSecondLake = new JSONArray();
    private Polyline riverCenterPolylineRight;
    /**
     * Time of the last back press that showed the exit toast; exit compares the current time with
     * it against a 2000 ms window.
     */
    private long mExitTime;
    /**
     * Created in initLocation and only started by positionSwitch. It stays null until the
     * buildings response has been handled, which is why onDestroy checks it.
     */
    public AMapLocationClient mlocationClient;
    private MyLocationStyle myLocationStyle;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Last location fix from onLocationChanged, already converted in "84" mode; the positionLayout
     * branch pans to it. Both stay 0 until a fix arrives.
     */
    private double currentLat = 0;
    private double currentlon = 0;
    private String currentAddress = "";
    private float currentAccuracy = 0;
    /**
     * The one replaceable base-tile overlay, satellite or vector, swapped by initGooleSatelliteMap
     * and initAdministrativeMap; the label overlay from initLabelMap is not kept here.
     */
    private TileOverlay mtileOverlay;
    /**
     * While true, each location fix recentres the camera. positionSwitch and positionLayout set it
     * to true, and a background thread sets it to false five seconds after a camera move finishes.
     */
    private boolean isMove = true;
    /**
     * True while location mode is on; map clicks add no measurement points then.
     */
    private boolean isOpenPosition = false;
    private int measurementType = 0;
    /**
     * Measurement points in click order; each point marker's label and cumulative distance come
     * from its position in this list.
     */
    private List<LatLng> measurementLatLngs = new ArrayList<>();
    /**
     * One marker per measurement point, each with the "measurement" snippet.
     */
    private List<Marker> measurementMarkerList = new ArrayList<>();
    /**
     * Segments between consecutive measurement points, one per point after the first.
     */
    private List<Polyline> measurementPolylineList = new ArrayList<>();
    private Polygon polygon_measurement = null;
    private Text text_measurement = null;
    /**
     * Once true, map clicks are ignored until clearMeasureData resets it.
     */
    private boolean isFinishDrawSurface = false;
    /**
     * Measurement stays off until getRiverSegmentCoor sets this to true.
     */
    private boolean isAllowMeasure = false;
    /**
     * The polyline that lightUpRiver last coloured red.
     */
    private Polyline polylineselected;
    /**
     * Shapes from projectShapeListSuccess; drawBuiding reads them, so this must be set before
     * initView runs.
     */
    private List<ProjectShapeListBean> mProjectShapeListBeanList;
    /**
     * Read from the launching Intent's "projectId" extra, 0 when absent, and passed with each
     * presenter request.
     */
    private int projectId;
    /**
     * Panorama markers; itemOnClick refuses to toggle the panorama legend entry while this list is
     * empty.
     */
    private List<Marker> panoramMarkerList = new ArrayList<>();
    private List<Marker> evenMarkerList = new ArrayList<>();
    private List<Marker> complaintMarkerList = new ArrayList<>();
    /**
     * Markers whose info windows removeMarkerWindon closes on each map click.
     */
    private List<Marker> markerWindonList = new ArrayList<>();
    /**
     * Markers that hideSection hides when the rivers button switches level.
     */
    private List<Marker> sectionMarkerList = new ArrayList<>();

    /**
     * Wipes the current measurement: empties the point list so labels and distances restart at
     * "1#" with the next click, and removes every measurement line, point marker, polygon and
     * label from the map.
     */
    private void clearMarker() {
        measurementLatLngs.clear();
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which comes a few lines later;
        // Android throws if a feature is requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置页面常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Translucent status bar lets the layout draw under it; the status bar colour is then set
        // to 0, which is fully transparent.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mBinding = DataBindingUtil.setContentView(this, R.layout.water_map_irrigation);
        StatusNavUtils.setStatusBarColor(this, 0);
        // Starts the asynchronous district search right away; its result arrives later in
        // onDistrictSearched, independent of the presenter chain.
        drawRegionBorder();

        // getTwoBuildDetailsSuccess relies on gson being created here.
        retrofitServer = RetrofitProvider.getInstance().getRetrofitServer();
        gson = new Gson();

        // 初始化“感兴趣”标识为水库
        oneInterestTypeEd = getString(R.string.reservoir);

        mMapView = (MapView) findViewById(R.id.map);
        // The MapView must receive onCreate with the saved state before getMap is used; onResume,
        // onPause and onDestroy forward the rest of its lifecycle.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        // 调用监听
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                if (BaseApplication.COORDINATE.equals("84")) {
                    // Built-in map text is hidden here because initLabelMap adds its own label
                    // tiles in this mode.
                    aMap.showMapText(false);
                    initLabelMap();
                    initAdministrativeMap();
                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                    // Stretches the blank bitmap across these latitude and longitude bounds as a
                    // ground overlay, so it lies over the base map across that whole range.
                    groundOverlayOptions.positionFromBounds(new LatLngBounds(new LatLng(-84.967724, -179.928170), new LatLng(84.967724, 179.928170)));
                    groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.blank)));
                    aMap.addGroundOverlay(groundOverlayOptions);
                }
            }
        });
        // Zoom is clamped to levels 3 through 18.
        aMap.setMaxZoomLevel(18);
        aMap.setMinZoomLevel(3);
        // Routes info window requests to getInfoWindow and getInfoContents in this class.
        aMap.setInfoWindowAdapter(this);
        UiSettings mUiSettings = aMap.getUiSettings();
        // Hides the zoom buttons and disables rotate gestures; other gestures keep the map's
        // defaults.
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);
        // Starts the loading chain; it runs after aMap exists because every later callback draws
        // on it.
        initData(savedInstanceState);
    }

    /**
     * Reads the project id and requests its shape list; projectShapeListSuccess continues the
     * chain.
     */
    private void initData(Bundle savedInstanceState) {
        projectId = getIntent().getIntExtra("projectId",0);
        presenter.projectShapeList(projectId);
    }


    /**
     * Draws the project shapes and creates the legend and attribute adapters. It runs once from
     * getProjectBuildingsSuccess, and initEven depends on the drawerLayout it looks up here.
     */
    private void initView() {
        // 设置图层的动画点
        mBinding.llFilter.setPivotY(0);

        // 轮询绘制所有的河段信息
        drawbuilding();

        // Adapters are created here, so any callback that notifies them has to come after
        // initView.
        attributeAdapter = new AttributeAdapter();
        extraAttributeAdapter = new ExtraAttributeAdapter();
        // 获取水资源工程数据
        waterResourcesAdapter = new WaterResourcesAdapter();
        otherAdaper = new OtherAdaper();
        secondaryAdapter = new SecondaryAdapter();
        // drawerLayout has to be assigned before initEven locks it.
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        // Each grid reads its legend list live, so entries added later by getInterestMarker show
        // once the adapter is notified or the grid rebuilds its rows.
        mBinding.attributesListview.setAdapter(attributeAdapter);
        mBinding.extraDetailsListview.setAdapter(extraAttributeAdapter);
        mBinding.left.waterResourcesGridView.setAdapter(waterResourcesAdapter);
        mBinding.left.otherGridView.setAdapter(otherAdaper);
        mBinding.left.secondaryGridView.setAdapter(secondaryAdapter);


    }

    /**
     * Collects every drawn shape point into a fresh borderList, fits the camera to all of them,
     * then empties the list.
     */
    private void drawbuilding() {
        borderList = new ArrayList<>();
        drawBuiding();
        moveCamera(borderList);
        borderList.clear();
    }


    /**
     * Installs the polyline, marker, camera and map click listeners, the button handlers and the
     * location marker style; it runs after initView because it uses drawerLayout.
     */
    private void initEven() {
        // 绑定poly点击侦听事件
        aMap.setOnPolylineClickListener(polyline -> {
            if (interestMarker != null) {
                interestMarker.remove();
            }
            if (polyline.getZIndex() < 1000) {
                isShowAttributeOperation = true;
                lightUpRiver(polyline);
            }
            hideNavi();
        });

        // Marker click: the title holds the numeric id and the snippet picks the handler,
        // "building" for project buildings, whose details are fetched, and "interest" for sensors
        // and coordinate builds. Other snippets, such as "interest2" and "measurement", do nothing
        // here.
        aMap.setOnMarkerClickListener(marker -> {
            String snippet = marker.getSnippet();
            if ("building".equals(snippet)) {
                buildingDetails(Integer.parseInt(marker.getTitle()), marker.getPosition());
            }else if ("interest".equals(snippet)){
                interestDetails(Integer.parseInt(marker.getTitle()), marker.getPosition());
            }


            // Returning true marks the click as handled, so the map's default marker click
            // behaviour does not run.
            return true;

        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.i(TAG, "========>>" + cameraPosition.zoom);
                float z = cameraPosition.zoom;
                // Zero means not yet recorded, so only the first finished move stores a value.
                if (initializeZoom == 0) {
                    initializeZoom = z;
                }
                new Thread(() -> {
                    try {
                        Thread.sleep(5000);
                        isMove = false;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }).start();
            }
        });
        // Map click: closes any open info windows, then adds a measurement point only when
        // measurement is allowed, location mode is off and no surface has been finished.
        aMap.setOnMapClickListener(latLng -> {
            removeMarkerWindon();
            if (!isAllowMeasure) {
                return;
            }
            if (isOpenPosition) {
                return;
            }
            // 已经绘制完面 继续点击抛出该次事件
            if (isFinishDrawSurface) {
                return;
            }
            // Adds the point together with its labelled marker and the segment from the previous
            // point.
            addMeasurePoint(latLng);
            hideNavi();
        });
        // Both legend controls open the legend drawer through onClick.
        mBinding.legendImageView.setOnClickListener(this);
        mBinding.linearLegend.setOnClickListener(this);
        //全局禁用滑动效果
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mBinding.back.setOnClickListener(this);
        mBinding.detailsClose.setOnClickListener(this);
        mBinding.riverDetails.setOnClickListener(this);
        mBinding.rivers.setOnClickListener(this);
        mBinding.riverListScaling.setOnClickListener(this);
        mBinding.consPull.setOnClickListener(this);
        mBinding.left.satellitemapLinear.setOnClickListener(this);
        mBinding.left.planemapLinear.setOnClickListener(this);
        // 初始化小人

        View locationIconView = LayoutInflater.from(this).inflate(R.layout.marker_runningman, mMapView, false);
        // Location icon comes from the marker_runningman layout and updates every 2000 ms; the
        // rotate-no-center type turns the icon without moving the camera, and fully transparent
        // stroke and fill hide the accuracy circle.
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(locationIconView));
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);


        // Toggles the filter panel through onClick.
        mBinding.riverListDrawerLayout.setOnClickListener(this);
    }

    // 隐藏吊起面板
    private void hideNavi() {
        // Called at the end of most click handlers, so the navigation panel closes whenever the
        // user acts elsewhere.
        mBinding.linearNavi.setVisibility(View.GONE);
    }


    /**
     * Configures but does not start the location client: high-accuracy mode, one fix every 2000
     * ms, results delivered to onLocationChanged. positionSwitch starts and stops it.
     */
    private void initLocation() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);
    }

    /**
     * Mosby calls this to build the presenter, which receives this activity as its view.
     */
    @Override
    public WaterMapPresenter createPresenter() {
        return new WaterMapPresenter(this);
    }

    /**
     * Resume and pause are forwarded to the MapView, as its lifecycle requires.
     */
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

    /**
     * Destroys the map view and, if initLocation has run, stops and destroys the location client.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
    }

    /**
     * First presenter callback: keeps the shapes for drawBuiding and requests the buildings, so
     * all drawing waits until the buildings arrive.
     */
    @Override
    public void projectShapeListSuccess(List<ProjectShapeListBean> projectShapeListBeanList) {
        mProjectShapeListBeanList = projectShapeListBeanList;
        getProjectBuildings();
    }

    /**
     * Builds a four-level cascade from the channel tree. Clicking an item highlights its shape,
     * turns its name blue, clears the deeper levels and fills the next level with its children,
     * using an empty list when children is null; the fourth level only highlights.
     */
    @Override
    public void projectShapeZtreeListSuccess(List<ChannelBean> channelBeanList) {
        // Each level gets a vertical LinearLayoutManager before any adapter is set on it.
        mBinding.recy1.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recy2.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recy3.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recy4.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recy1.setAdapter(new Recycler1Adapter(this, channelBeanList) {
            @Override
            protected void onClickItem(List<TextView> textViewList, LinearLayout llTitle, TextView tvName, ChannelBean channelBean) {
                selectPolyLine(channelBean);
                // Levels 3 and 4 belonged to the previous level-1 choice, so they are emptied
                // before level 2 is refilled.
                mBinding.recy3.setAdapter(null);
                mBinding.recy4.setAdapter(null);
                tvName.setTextColor(getResources().getColor(R.color.blue));
                mBinding.recy2.setAdapter(new Recycler1Adapter(WaterMapIrrigation.this, channelBean.getChildren() != null ? channelBean.getChildren() : new ArrayList<>()) {
                    @Override
                    protected void onClickItem(List<TextView> textViewList2, LinearLayout llTitle2, TextView tvName2, ChannelBean channelBean2) {
                        selectPolyLine(channelBean2);
                        mBinding.recy4.setAdapter(null);
                        tvName2.setTextColor(getResources().getColor(R.color.blue));
                        mBinding.recy3.setAdapter(new Recycler1Adapter(WaterMapIrrigation.this, channelBean2.getChildren() != null ? channelBean2.getChildren() : new ArrayList<>()) {
                            @Override
                            protected void onClickItem(List<TextView> textViewList3, LinearLayout llTitle3, TextView tvName3, ChannelBean channelBean3) {
                                selectPolyLine(channelBean3);
                                tvName3.setTextColor(getResources().getColor(R.color.blue));
                                mBinding.recy4.setAdapter(new Recycler1Adapter(WaterMapIrrigation.this, channelBean3.getChildren() != null ? channelBean3.getChildren() : new ArrayList<>()) {
                                    @Override
                                    protected void onClickItem(List<TextView> textViewList4, LinearLayout llTitle4, TextView tvName4, ChannelBean channelBean4) {
                                        selectPolyLine(channelBean4);
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Second request in the loading chain; getProjectBuildingsSuccess receives the answer.
     */
    private void getProjectBuildings() {
        presenter.getProjectBuildings(projectId);
    }

    /**
     * Draws a "building" marker for each project building, then runs the rest of setup in this
     * order: initView draws shapes and makes adapters, initEven wires listeners that use them,
     * initLocation prepares the client, and the channel tree is requested last. An empty list
     * skips only the markers.
     */
    @Override
    public void getProjectBuildingsSuccess(List<ProjectBuildingBean> listbean) {
        Log.d(TAG, listbean.toString());
        if (listbean != null && listbean.size() > 0) {
            for (ProjectBuildingBean bean : listbean) {
                drawProjectBuiding(bean);

            }
        }
        initView();
        initEven();
        initLocation();
        // Requested last, so the channel tree appears only after the shapes that selectPolyLine
        // highlights have been drawn.
        presenter.projectShapeZtreeList(projectId);
    }

    /**
     * Adds a marker at the building's GCJ coordinate with the "building" snippet, so clicking it
     * fetches details through buildingDetails.
     */
    private void drawProjectBuiding(ProjectBuildingBean bean) {
        if (bean != null) {
            MarkerOptions markerOptions = new MarkerOptions();
            String builtType = bean.getType();
            int id = bean.getId();
            double lat = bean.getCoorGcj().getLat();
            double lng = bean.getCoorGcj().getLng();
            LatLng latLng = new LatLng(lat, lng);
            oneMarkerList.add(getInterestMarker(builtType, latLng, id,"building"));
        }

    }

    /**
     * Resets every line to light blue and every polygon to the translucent green fill, then
     * colours red and fits the camera to each shape whose z-index equals the channel id. For
     * example, channel 42 matches the shape drawn with zIndex(42).
     */
    private void selectPolyLine(ChannelBean channelBean) {
        for (Polyline polyline : onePolylineList) {
            polyline.setColor(getResources().getColor(R.color.blue_light));
            // Compares the float z-index with the int id, relying on drawLine and drawArea having
            // stored the id as the z-index.
            if (polyline.getZIndex() == channelBean.getId()) {
                polyline.setColor(getResources().getColor(R.color.red));
                moveCamera(polyline.getPoints());
            }
        }
        for (Polygon polygon : onePolygonList) {
            polygon.setFillColor(Color.argb(100, 197, 230, 144));
            if (polygon.getZIndex() == channelBean.getId()) {
                polygon.setFillColor(getResources().getColor(R.color.red));
                moveCamera(polygon.getPoints());
            }
        }
    }

    /**
     * Turns a LINE shape into a light-blue polyline whose z-index is the shape id. Coordinates
     * with latitude 0 are skipped, each kept coordinate's build gets a marker, and the kept points
     * also go into borderList for the camera fit.
     */
    private void drawLine(ProjectShapeListBean item) {
        List<ProjectShapeListBean.CoordinatesBean> coordinates = item.getCoordinates();
        List<LatLng> originLatList = new ArrayList<>();
        for (int i = 0; i < coordinates.size(); i++) {
            // A latitude of exactly 0 drops the coordinate and its build marker.
            if (coordinates.get(i).getLat() != 0) {
                originLatList.add(new LatLng(coordinates.get(i).getLat(), coordinates.get(i).getLng()));
                drawPointBuiding(coordinates.get(i).getBuild());
            }
        }
        // The z-index carries the shape id, which selection and click handling read back.
        PolylineOptions originLineOptions = new PolylineOptions().addAll(originLatList).width(getRiverWidth()).color(getResources().getColor(R.color.blue_light)).zIndex(item.getId());
        Polyline polyline = aMap.addPolyline(originLineOptions);
        onePolylineList.add(polyline);
        borderList.addAll(originLatList);
    }

    /**
     * Same as drawLine but for an AREA shape: a polygon with a 5-px light-blue outline and a green
     * fill at alpha 100 of 255, its z-index set to the shape id.
     */
    private void drawArea(ProjectShapeListBean item) {
        List<ProjectShapeListBean.CoordinatesBean> coordinates = item.getCoordinates();
        List<LatLng> originLatList = new ArrayList<>();
        for (int i = 0; i < coordinates.size(); i++) {
            if (coordinates.get(i).getLat() != 0) {
                originLatList.add(new LatLng(coordinates.get(i).getLat(), coordinates.get(i).getLng()));
                drawPointBuiding(coordinates.get(i).getBuild());
            }
        }
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.strokeWidth(5).strokeColor(getResources().getColor(R.color.blue_light)).fillColor(Color.argb(100, 197, 230, 144)).visible(true).addAll(originLatList).zIndex(item.getId());
        Polygon polygon = aMap.addPolygon(polygonOptions);
        onePolygonList.add(polygon);
        borderList.addAll(originLatList);
    }

    /**
     * Adds an "interest" marker for a coordinate's build; a null build adds nothing.
     */
    private void drawPointBuiding(ProjectShapeListBean.CoordinatesBean.BuildBean build) {
        if (build != null) {
            MarkerOptions markerOptions = new MarkerOptions();
            String builtType = build.getType();
            int id = build.getId();
            double lat = build.getCoor().getLat();
            double lng = build.getCoor().getLng();
            LatLng latLng = new LatLng(lat, lng);
            oneMarkerList.add(getInterestMarker(builtType, latLng, id,"interest"));
        }
    }

    /**
     * For each shape, draws its sensors first, then draws the shape as a line when the display
     * type is "LINE" and it has coordinates, or as an area when it is "AREA"; any other display
     * type only gets its sensors.
     */
    private void drawBuiding() {
        for (int i = 0; i < mProjectShapeListBeanList.size(); i++) {
            ProjectShapeListBean item = mProjectShapeListBeanList.get(i);
            List<ProjectShapeListBean.SensorsBean> sensors = item.getSensors();
            drawSensors(sensors);
            if ("LINE".equals(item.getDisplayType())) {
                if (item.getCoordinates() != null && item.getCoordinates().size() > 0) {
                    drawLine(item);
                }
            } else if ("AREA".equals(item.getDisplayType())){
                drawArea(item);
            }

        }
    }

    /**
     * Adds an "interest" marker at each sensor's GCJ coordinate; a null or empty list adds
     * nothing.
     */
    private void drawSensors(List<ProjectShapeListBean.SensorsBean> sensors) {
        if (sensors != null) {
            if (sensors.size() > 0) {
                for (ProjectShapeListBean.SensorsBean bean : sensors) {
                    MarkerOptions markerOptions = new MarkerOptions();
                    String builtType = bean.getType();
                    int id = bean.getId();
                    double lat = bean.getCoorGcj().getLat();
                    double lng = bean.getCoorGcj().getLng();
                    LatLng latLng = new LatLng(lat, lng);
                    oneMarkerList.add(getInterestMarker(builtType, latLng, id,"interest"));
                }
            }
        }
    }

    /**
     * 点亮河段
     */
    private void lightUpRiver(Polyline polyline) {
        // Restores the previously selected line to blue before the new one turns red. riverId is
        // taken from the z-index, where drawLine stored the shape id.
        if (polylineselected != null) {
            polylineselected.setColor(getResources().getColor(R.color.blue));
        }
        float v = polyline.getZIndex();
        riverId = (int) v;
        polyline.setColor(getResources().getColor(R.color.red));
        polylineselected = polyline;
        // Switches the last lit eye marker off, then lights every eye marker tagged with this
        // river id and syncs the right-hand list; lightUpEyeEd ends on the last match.
        if (lightUpEyeEd != null) {
            View markerEye = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
            ImageView interestIcon = (ImageView) markerEye.findViewById(R.id.interestIcon);
            interestIcon.setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
            lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(markerEye));
        }
        for (int i = 0; i < eyeMarkerList.size(); i++) {
            float zIndex = eyeMarkerList.get(i).getZIndex();
            if (zIndex == riverId) {
                View markerEye = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
                ImageView interestIcon = (ImageView) markerEye.findViewById(R.id.interestIcon);
                interestIcon.setImageDrawable(getResources().getDrawable(R.drawable.eyeon));
                eyeMarkerList.get(i).setIcon(BitmapDescriptorFactory.fromView(markerEye));
                String snippet = eyeMarkerList.get(i).getSnippet();
                setRightListColorByEye(riverId);
                lightUpEyeEd = eyeMarkerList.get(i);
            }
        }
        // Fits the camera to the selected line's points.
        moveCamera(polyline.getPoints());
    }

    /**
     * Selects an "interest" marker: stores its id, switches off the lit eye marker and the
     * selected line, moves the highlight marker there and pans. Unlike buildingDetails it requests
     * no details.
     */
    private void interestDetails(int titleId, LatLng latLng) {
        this.riverId = titleId;
        if (lightUpEyeEd != null) {
            View markerEye = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
            ImageView interestIcon = (ImageView) markerEye.findViewById(R.id.interestIcon);
            interestIcon.setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
            lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(markerEye));
        }
        if (polylineselected != null) {
            polylineselected.setColor(getResources().getColor(R.color.blue));
        }
        if (interestMarker != null) {
            interestMarker.remove();
        }
        View markerEye = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(markerEye));
        markerOptions.position(latLng);
        // A z-index of 10000 draws the highlight above any overlay with a lower z-index.
        markerOptions.zIndex(10000);
        interestMarker = aMap.addMarker(markerOptions);
        // Pans to the point without changing the zoom.
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    /**
     * Selects a "building" marker: moves the highlight there, pans, and asks the presenter for
     * details, which arrive in getBuildingDetailsSuccess.
     */
    private void buildingDetails(int titleId, LatLng latLng) {
        this.riverId = titleId;
        if (interestMarker != null) {
            interestMarker.remove();
        }
        View markerEye = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(markerEye));
        markerOptions.position(latLng);
        markerOptions.zIndex(10000);
        interestMarker = aMap.addMarker(markerOptions);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        getBuildingDetails(titleId);
    }

    private void getBuildingDetails(int riverId) {
        presenter.getBuildingDetails(riverId);

    }

    /**
     * Rebuilds the attribute table with a name row first and then one row per alias and value, so
     * a building with two attributes gives three rows, then opens the detail panel. A null bean
     * changes nothing.
     */
    @Override
    public void getBuildingDetailsSuccess(BuildingBean buildingBean) {
        if (buildingBean != null) {
            Log.d(TAG, buildingBean.toString());
            attributesList.clear();
            RiverDetailsBean.AttributeBean attributeBean = new RiverDetailsBean.AttributeBean(getString(R.string.name), buildingBean.getName());
            attributesList.add(attributeBean);
            List<BuildingBean.AttributesBean> attributes = buildingBean.getAttributes();
            for (BuildingBean.AttributesBean item : attributes) {
                attributesList.add(new RiverDetailsBean.AttributeBean(item.getAlias(), item.getValue()));
            }
            mBinding.detailLayout.setVisibility(View.VISIBLE);
            mBinding.detailsTitle.setVisibility(View.VISIBLE);
            mBinding.detailsClose.setVisibility(View.VISIBLE);
            // The attribute operation bar shows only after a polyline click has set
            // isShowAttributeOperation.
            if (isShowAttributeOperation) {
                mBinding.attributeOperation.setVisibility(View.VISIBLE);
            } else {
                mBinding.attributeOperation.setVisibility(View.GONE);
            }
            if (riverContent.equals("")) {
                mBinding.riverDetailsLayout.setVisibility(View.GONE);
            } else {
                mBinding.riverDetailsLayout.setVisibility(View.VISIBLE);
            }
            attributeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fits the camera to the bounds of the given points, with the four paddings 100, 100, 800 and
     * 100 px, one margin much larger than the others.
     */
    private void moveCamera(List<LatLng> latLngList) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < latLngList.size(); i++) {
            builder.include(latLngList.get(i));
        }
        LatLngBounds latLngBounds = builder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, 100, 100, 800, 100));
    }

    private void moveCametaPoint(LatLng latLng) {
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
    }



    /**
     * Every project line uses mainRiverWidth.
     */
    private int getRiverWidth() {
        return mainRiverWidth;
    }

    /**
     * Only dismisses the loading dialog; the rivers button calls this together with getExtraList
     * and getTwoRiverDetails, which do the same.
     */
    private void getTwoRiverList() {
        RxDialogTool.loadingHttpCancel();
    }

    private void getExtraList() {
        RxDialogTool.loadingHttpCancel();
    }

    private void getTwoRiverDetails() {
        RxDialogTool.loadingHttpCancel();
    }


    /**
     * Round-trips an untyped response through Gson, to JSON and back, to get a
     * SecondBuildingsBean, then draws its markers.
     */
    public void getTwoBuildDetailsSuccess(Object o) {
        String json = gson.toJson(o);
        SecondBuildingsBean secondBuildingsBean = gson.fromJson(json, SecondBuildingsBean.class);
        drawBuildsInterest(secondBuildingsBean);
    }

    /**
     * For each of seven categories that is present, parses the string coordinates with
     * Double.parseDouble, casts the id to int and adds an "interest2" marker; a non-numeric
     * coordinate throws NumberFormatException and stops the drawing.
     */
    private void drawBuildsInterest(SecondBuildingsBean secondBuildingsBean) {
        if (secondBuildingsBean.getLaochi() != null) {
            for (int i = 0; i < secondBuildingsBean.getLaochi().size(); i++) {
                String typeName = secondBuildingsBean.getLaochi().get(i).getType();
                int buildId = (int) secondBuildingsBean.getLaochi().get(i).getId();
                double lat = Double.parseDouble(secondBuildingsBean.getLaochi().get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(secondBuildingsBean.getLaochi().get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                twoMarkerList.add(getInterestMarker(typeName, latLng, buildId,"interest2"));
            }
        }
        if (secondBuildingsBean.getWaterPlace() != null) {
            for (int i = 0; i < secondBuildingsBean.getWaterPlace().size(); i++) {
                String typeName = secondBuildingsBean.getWaterPlace().get(i).getType();
                int buildId = (int) secondBuildingsBean.getWaterPlace().get(i).getId();
                double lat = Double.parseDouble(secondBuildingsBean.getWaterPlace().get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(secondBuildingsBean.getWaterPlace().get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                twoMarkerList.add(getInterestMarker(typeName, latLng, buildId,"interest2"));
            }
        }
        if (secondBuildingsBean.getIrrigationArea() != null) {
            for (int i = 0; i < secondBuildingsBean.getIrrigationArea().size(); i++) {
                String typeName = secondBuildingsBean.getIrrigationArea().get(i).getType();
                int buildId = (int) secondBuildingsBean.getIrrigationArea().get(i).getId();
                double lat = Double.parseDouble(secondBuildingsBean.getIrrigationArea().get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(secondBuildingsBean.getIrrigationArea().get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                twoMarkerList.add(getInterestMarker(typeName, latLng, buildId,"interest2"));
            }
        }
        if (secondBuildingsBean.getPumpingStation() != null) {
            for (int i = 0; i < secondBuildingsBean.getPumpingStation().size(); i++) {
                String typeName = secondBuildingsBean.getPumpingStation().get(i).getType();
                int buildId = (int) secondBuildingsBean.getPumpingStation().get(i).getId();
                double lat = Double.parseDouble(secondBuildingsBean.getPumpingStation().get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(secondBuildingsBean.getPumpingStation().get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                twoMarkerList.add(getInterestMarker(typeName, latLng, buildId,"interest2"));
            }
        }
        if (secondBuildingsBean.getReservoir() != null) {
            for (int i = 0; i < secondBuildingsBean.getReservoir().size(); i++) {
                String typeName = secondBuildingsBean.getReservoir().get(i).getType();
                int buildId = (int) secondBuildingsBean.getReservoir().get(i).getId();
                double lat = Double.parseDouble(secondBuildingsBean.getReservoir().get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(secondBuildingsBean.getReservoir().get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                twoMarkerList.add(getInterestMarker(typeName, latLng, buildId,"interest2"));
            }
        }
        if (secondBuildingsBean.getDringingWater() != null) {
            for (int i = 0; i < secondBuildingsBean.getDringingWater().size(); i++) {
                String typeName = secondBuildingsBean.getDringingWater().get(i).getType();
                int buildId = (int) secondBuildingsBean.getDringingWater().get(i).getId();
                double lat = Double.parseDouble(secondBuildingsBean.getDringingWater().get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(secondBuildingsBean.getDringingWater().get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                twoMarkerList.add(getInterestMarker(typeName, latLng, buildId,"interest2"));
            }
        }
        if (secondBuildingsBean.getWaterPowerStation() != null) {
            for (int i = 0; i < secondBuildingsBean.getWaterPowerStation().size(); i++) {
                String typeName = secondBuildingsBean.getWaterPowerStation().get(i).getType();
                int buildId = (int) secondBuildingsBean.getWaterPowerStation().get(i).getId();
                double lat = Double.parseDouble(secondBuildingsBean.getWaterPowerStation().get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(secondBuildingsBean.getWaterPowerStation().get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                twoMarkerList.add(getInterestMarker(typeName, latLng, buildId,"interest2"));
            }
        }
        // Refreshed at the end because getInterestMarker may have added secondary legend entries
        // for the new types.
        secondaryAdapter.notifyDataSetChanged();
    }

    /**
     * Moves the highlight marker to the point, makes it unclickable so taps pass to what lies
     * beneath, pans there and dismisses the loading dialog.
     */
    private void getExtraDetails(int riverId, LatLng latLng) {
        if (interestMarker != null) {
            interestMarker.remove();
        }
        View markerEye = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(markerEye));
        markerOptions.position(latLng);
        markerOptions.zIndex(10000);
        interestMarker = aMap.addMarker(markerOptions);
        interestMarker.setClickable(false);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        RxDialogTool.loadingHttpCancel();
    }

    /**
     * Like getExtraDetails, except the highlight marker stays clickable.
     */
    private void markSelectedPoint(int riverId, LatLng latLng) {
        if (interestMarker != null) {
            interestMarker.remove();
        }
        View markerEye = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(markerEye));
        markerOptions.position(latLng);
        markerOptions.zIndex(10000);
        interestMarker = aMap.addMarker(markerOptions);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        RxDialogTool.loadingHttpCancel();
    }

    /**
     * Closes the detail panel and attribute bar, then places an unclickable highlight marker at
     * the point, pans there and dismisses the loading dialog.
     */
    private void getSectionDetails(int riverId, LatLng latLng) {
        if (interestMarker != null) {
            interestMarker.remove();
        }
        mBinding.detailLayout.setVisibility(View.GONE);
        mBinding.detailsTitle.setVisibility(View.GONE);
        mBinding.detailsClose.setVisibility(View.GONE);
        mBinding.attributeOperation.setVisibility(View.GONE);
        View markerEye = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(markerEye));
        markerOptions.position(latLng);
        markerOptions.zIndex(10000);
        interestMarker = aMap.addMarker(markerOptions);
        interestMarker.setClickable(false);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        RxDialogTool.loadingHttpCancel();
    }

    /**
     * Dismisses the loading dialog and turns measurement on, which lets map clicks add points.
     */
    private void getRiverSegmentCoor() {
        RxDialogTool.loadingHttpCancel();
        isAllowMeasure = true;
        Log.i(TAG, "===riverSegmentId==>>" + riverSegmentId);
    }

    /**
     * Builds a custom info window from the marker's snippet: panorama, complaint and event markers
     * read a JSONObject stored as the marker's object, while "riverInfo" uses the stored segment
     * fields. Any other snippet returns null, leaving the map to ask getInfoContents.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View view = null;
        String snippet = marker.getSnippet();
        if (snippet.equals("pnoram")) {
            JSONObject jsonObject = (JSONObject) marker.getObject();
            Log.i(TAG, "========>>" + jsonObject.toString());
            view = getLayoutInflater().inflate(R.layout.panoramdetailsview, null);
            TextView name = (TextView) view.findViewById(R.id.pnoramName);
            TextView address = (TextView) view.findViewById(R.id.pnoramAddress);
            TextView lat = (TextView) view.findViewById(R.id.pnoramLat);
            TextView lon = (TextView) view.findViewById(R.id.pnoramLon);
            TextView date = (TextView) view.findViewById(R.id.pnoramDate);
            LinearLayout jump = (LinearLayout) view.findViewById(R.id.pnoramDetails);
            // getString, getJSONObject and getLong throw JSONException for a missing key; the
            // catch only logs, so text views after the failing key stay unset.
            try {

                name.setText(jsonObject.getString("name"));
                address.setText(jsonObject.getString("address"));
                JSONObject coor = jsonObject.getJSONObject("coor");
                double latD = coor.getDouble("lat");
                lat.setText(latD + "");
                double lngD = coor.getDouble("lng");
                lon.setText(lngD + "");
                // createDate is read as milliseconds and formatted by TimeUtils.
                date.setText(TimeUtils.getDateTimeFromMillisecond(jsonObject.getLong("createDate")));
                String instanceId = jsonObject.getString("instanceId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jump.setOnClickListener(view1 -> {
            });
        } else if (snippet.equals("complaint")) {
            // Complaint window: title, address, segment name, status text and creation date from
            // the marker's JSONObject.
            JSONObject jsonObject = (JSONObject) marker.getObject();
            view = getLayoutInflater().inflate(R.layout.complaintdetailsview, null);
            TextView title = (TextView) view.findViewById(R.id.complaintTitle);
            TextView address = (TextView) view.findViewById(R.id.complaintAddress);
            TextView segmentName = (TextView) view.findViewById(R.id.complaintSegment);
            TextView status = (TextView) view.findViewById(R.id.complaintStatus);
            TextView date = (TextView) view.findViewById(R.id.complaintDate);
            LinearLayout jump = (LinearLayout) view.findViewById(R.id.complaintDetails);
            try {
                title.setText(jsonObject.getString("title"));
                address.setText(jsonObject.getString("address"));
                segmentName.setText(jsonObject.getString("segmentName"));
                status.setText(jsonObject.getString("statusC"));
                date.setText(TimeUtils.getDateTimeFromMillisecond(jsonObject.getLong("createDate")));
                String id = Integer.toString(jsonObject.getInt("id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jump.setOnClickListener(view1 -> {
            });

        } else if (snippet.equals("riverInfo")) {
            // The segment window stores its start and end text views in fields and fills them with
            // a placeholder; the cancel icon hides riverSementMarker.
            view = LayoutInflater.from(this).inflate(R.layout.riversemenmarker, mMapView, false);
            TextView segmentName = (TextView) view.findViewById(R.id.riverSegmentName);
            riverSegmentStartView = (TextView) view.findViewById(R.id.riverSegmentStart);
            riverSegmentEndView = (TextView) view.findViewById(R.id.riverSegmentEnd);
            rightRiverSegmentStartView = (TextView) view.findViewById(R.id.rightRiverSegmentStart);
            rightRiverSegmentEndView = (TextView) view.findViewById(R.id.rightRiverSegmentEnd);
            ImageView cancel = (ImageView) view.findViewById(R.id.iv_cancel);
            segmentName.setText(riverSegmentName);
            riverSegmentStartView.setText("暂无");
            riverSegmentEndView.setText("暂无");
            rightRiverSegmentStartView.setText("暂无");
            rightRiverSegmentEndView.setText("暂无");
            cancel.setOnClickListener(view2 -> {
                riverSementMarker.setVisible(false);
            });
            // Shifts the window 100 px down from where the map places it.
            view.setTranslationY(100);
        } else if (snippet.equals("even")) {
            JSONObject jsonObject = (JSONObject) marker.getObject();
            view = getLayoutInflater().inflate(R.layout.evendetailsview, null);
            TextView title = (TextView) view.findViewById(R.id.evenTitle);
            TextView source = (TextView) view.findViewById(R.id.evenSource);
            TextView riverName = (TextView) view.findViewById(R.id.evenRiver);
            TextView status = (TextView) view.findViewById(R.id.evenStatus);
            TextView date = (TextView) view.findViewById(R.id.evenDate);
            LinearLayout jump = (LinearLayout) view.findViewById(R.id.evenDetails);
            // optString and optLong return defaults for missing keys, but getInt("id") and
            // getJSONObject("coorGcj") still throw, and the catch only logs.
            try {
                title.setText(jsonObject.optString("title"));
                source.setText(jsonObject.optString("typeC"));
                riverName.setText(jsonObject.optString("waterResourceName"));
                status.setText(jsonObject.optString("statusC"));
                date.setText(TimeUtils.getDateTimeFromMillisecond(jsonObject.optLong("registerDate")));
                String id = Integer.toString(jsonObject.getInt("id"));
                JSONObject coor = jsonObject.getJSONObject("coorGcj");
                double lng = coor.optDouble("lng");
                double lat = coor.optDouble("lat");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jump.setOnClickListener(view1 -> {
            });


        }
        return view;
    }

    /**
     * Hides the info window of each marker in markerWindonList; the map click listener calls it
     * first on every click.
     */
    private void removeMarkerWindon() {
        for (int i = 0; i < markerWindonList.size(); i++) {
            markerWindonList.get(i).hideInfoWindow();
        }
    }


    /**
     * Returns null, so no custom contents are supplied.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * 根据builtType   获取不同类型的感兴趣
     */
    private Marker getInterestMarker(String builtType, LatLng latLng, int id,String snippet) {
        // Chooses the icon by type string, adds the marker, files it in that type's list and
        // registers a legend entry whose flag sets the initial checkbox. Types that call
        // setVisible(false) start hidden until their legend entry is switched on. An unknown type
        // returns null.
        Marker marker;
        if (builtType.equals("BILLBOARD")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsp, snippet, id);

            billboardList.add(marker);
            // Billboards start hidden, and their legend entry starts unchecked.
            marker.setVisible(false);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.billboard), R.drawable.gsp, false);
        } else if (builtType.equals("RESERVOIR")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, id);

            skMarkerList.add(marker);
            // 添加左侧水资源工程数据
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.reservoir), R.drawable.sk, true);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.reservoir), R.drawable.sk, true);
        } else if (builtType.equals("GATE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.zhaimen, snippet, id);

            gateMarkerList.add(marker);
            // 添加左侧水资源工程数据
            addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.gate), R.drawable.zhaimen, true);
        } else if (builtType.equals("CURRENT_METER")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.liusuyi, snippet, id);

            liusuyiMarkerList.add(marker);
            // 添加左侧水资源工程数据
            addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.liusuyi), R.drawable.liusuyi, true);
        } else if (builtType.equals("HYDROLOGICAL_GAUGE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.shuiweiji, snippet, id);

            shuiweijiMarkerList.add(marker);
            // 添加左侧水资源工程数据
            addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.shuiweiji), R.drawable.shuiweiji, true);
        } else if (builtType.equals("camera")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.shexiangtou, snippet, id);

            shexiangtouMarkerList.add(marker);
            // 添加左侧水资源工程数据
            addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.shexiangtou), R.drawable.shexiangtou, true);
        } else if (builtType.equals("BENGZH")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.bz, snippet, id);

            bzMarkerList.add(marker);
            // 添加左侧水资源工程数据
            addElementToList(otherNameList, otherList, getString(R.string.pump_station), R.drawable.bz, true);
        } else if (builtType.equals("INTAKE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconqsk, snippet, id);
            jinshuikouMarkerList.add(marker);
            // 添加左侧水资源工程数据
            addElementToList(otherNameList, otherList, getString(R.string.jinshuikou), R.drawable.iconqsk, true);
        } else if (builtType.equals("QUANSH")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconqs, snippet, id);
            quanshiMarkerList.add(marker);
            // 添加左侧水资源工程数据
            addElementToList(otherNameList, otherList, getString(R.string.quansh), R.drawable.iconqs, true);
        } else if (builtType.equals("DAKJ")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.icondkj, snippet, id);
            dakoujingMarkerList.add(marker);
            // 添加左侧水资源工程数据
            addElementToList(otherNameList, otherList, getString(R.string.dakoujing), R.drawable.icondkj, true);
        } else if (builtType.equals("DANGQ")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.icondq, snippet, id);
            dangqiangMarkerList.add(marker);
            // 添加左侧水资源工程数据
            addElementToList(otherNameList, otherList, getString(R.string.dangqiang), R.drawable.icondq, true);
        } else if (builtType.equals("DIESH")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconds, snippet, id);
            dieshuiMarkerList.add(marker);
            // 添加左侧水资源工程数据
            addElementToList(otherNameList, otherList, getString(R.string.dieshui), R.drawable.iconds, true);

        } else if (builtType.equals("WATER_WORKS")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.water_factory, snippet, id);
            marker.setVisible(false);
            waterFactoryMarkerList.add(marker);
            // 添加左侧水资源工程数据
            addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.water_factory), R.drawable.water_factory, false);
        } else if (builtType.equals("LAKE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.hupo, snippet, id);
            marker.setVisible(false);
            lakeMarkerList.add(marker);
            // 添加左侧水资源工程数据
            addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.hupo), R.drawable.hupo, false);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.hupo), R.drawable.hupo, false);
        } else if (builtType.equals("IRRIGATION_AREA")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.gq, snippet, id);
            gqMarkerList.add(marker);
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.irrigated_area), R.drawable.gq, true);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.irrigated_area), R.drawable.gq, true);
        } else if (builtType.equals("INTAKE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.qsk, snippet, id);
            marker.setVisible(false);
            qskMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.water_entrance), R.drawable.qsk, false);
        } else if (builtType.equals("BOUNDARYMARKER")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.jz, snippet, id);
            jzMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.jz), R.drawable.jz, false);
        } else if (builtType.equals("NOTICEBOARD")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsp2, snippet, id);
            gspMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.gsp), R.drawable.gsp2, false);
        } else if (builtType.equals("WATER_PLACE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.yysyd, snippet, id);
            marker.setVisible(false);
            sydMarkerList.add(marker);
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.water_source), R.drawable.yysyd, false);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.water_source), R.drawable.yysyd, false);
        } else if (builtType.equals("DRINGING_WATER")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.person_water, snippet, id);
            marker.setVisible(false);
            personWaterMarkerList.add(marker);
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.person_drink), R.drawable.person_water, false);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.person_drink), R.drawable.person_water, false);
        } else if (builtType.equals("OUTLET")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.pwk, snippet, id);
            marker.setVisible(false);
            pwkMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.drain_outlet), R.drawable.pwk, false);
        } else if (builtType.equals("SEWAGE_FACTORY")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.wsclc, snippet, id);
            marker.setVisible(false);
            sewageMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.sewage_factory), R.drawable.wsclc, false);
        } else if (builtType.equals("YUL")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.rain, snippet, id);
            marker.setVisible(false);
            rainMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.rainfall_station), R.drawable.rain, false);
        } else if (builtType.equals("QIXIANG")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.weather, snippet, id);
            marker.setVisible(false);
            weatherMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.meteorological_station), R.drawable.weather, false);
        } else if (builtType.equals("SHUIWEN")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.water, snippet, id);
            marker.setVisible(false);
            shuiwenMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.hydrology_station), R.drawable.water, false);
        } else if (builtType.equals("SHUIW")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.waternum, snippet, id);
            marker.setVisible(false);
            shuiwMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.water_level_station), R.drawable.waternum, false);
        } else if (builtType.equals("FIRST_WATER_PROTECTION")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.yjsgnq, snippet, id);
            marker.setVisible(false);
            oneWaterFunctionAreaMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.one_level_function_area), R.drawable.yjsgnq, false);
        } else if (builtType.equals("SECOND_GRADE_WATER_FUNCTION")) {
            // These types get a marker but no list or legend entry, so itemOnClick has nothing to
            // toggle for them.
            marker = getInterestMarkerExcessive(latLng, R.drawable.ejsgnq, snippet, id);
        } else if (builtType.equals("WHARF")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.gkmt, snippet, id);
        } else if (builtType.equals("BANK_PROTECTION")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.dahp, snippet, id);
        } else if (builtType.equals("SHUIZH")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.lhb, snippet, id);
            szMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.sluice), R.drawable.lhb, true);
        } else if (builtType.equals("WATER_POWER_STATION")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.sdz, snippet, id);
            marker.setVisible(false);
            sdzMarkerList.add(marker);
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.hydropower_station), R.drawable.sdz, false);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.hydropower_station), R.drawable.sdz, false);
        } else if (builtType.equals("INDUSTRIAL_PARK")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.pollution, snippet, id);
            marker.setVisible(false);
            pollutionMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.industrial_area), R.drawable.pollution, false);
        } else if (builtType.equals("XIANGJB")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.xjb, snippet, id);
            xjbMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.rubber_dam), R.drawable.xjb, true);
        } else if (builtType.equals("ROLLING_DAM")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsb, snippet, id);
        } else if (builtType.equals("NAVIGATION_BUILDING")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.thjzw, snippet, id);
        } else if (builtType.equals("BRIDGE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.ql, snippet, id);
        } else if (builtType.equals("CULVERT")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.hd, snippet, id);
        } else if (builtType.equals("TUNNEL")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.sd, snippet, id);
        } else if (builtType.equals("AQUEDUCT")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.dc, snippet, id);
        } else if (builtType.equals("ECOLOGICAL_PROTECTED_AREAS")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.stbhq, snippet, id);
        } else if (builtType.equals("WETLAND_PARK_ALONG_LAKE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, id);
        } else if (builtType.equals("AQUATIC_BIOLOGICAL_RESERVE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, id);
        } else if (builtType.equals("LEVEE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, id);
        } else if (builtType.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.zrwhzybhq, snippet, id);
        } else if (builtType.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, snippet, id);
        } else if (builtType.equals("NATIONAL_KEY_SCENIC_SPOTS")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.zdfjmsq, snippet, id);
        } else if (builtType.equals("LAOCHI")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.lc, snippet, id);
            marker.setVisible(false);
            lcMarkerList.add(marker);
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.lao_chi), R.drawable.lc, false);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.lao_chi), R.drawable.lc, false);
        } else if (builtType.equals("COUNTRY")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.gkdm, snippet, id);
            gkMarkerList.add(marker);
            // Control-level section types go into sectionList, which showSection reads.
            addElementToList(sectionNameList, sectionList, getString(R.string.country_control_surface), R.drawable.gkdm, false);
        } else if (builtType.equals("PROVINCE")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.skdm, snippet, id);
            shkMarkerList.add(marker);
            addElementToList(sectionNameList, sectionList, getString(R.string.province_control_surface), R.drawable.skdm, false);
        } else if (builtType.equals("CITY")) {
            marker = getInterestMarkerExcessive(latLng, R.drawable.shikdm, snippet, id);
            shikMarkerList.add(marker);
            addElementToList(sectionNameList, sectionList, getString(R.string.city_control_surface), R.drawable.shikdm, false);
        } else {
            marker = null;
        }
        return marker;
    }

    /**
     * Builds the icon from the interest_icon layout with the given drawable, adds the marker at
     * the point, and stores the id as the title and the kind as the snippet; the marker click
     * listener parses both back.
     */
    private Marker getInterestMarkerExcessive(LatLng latLng, int iconId, String snippet, int id) {
        MarkerOptions iconOptions = new MarkerOptions();
        View view = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
        ImageView markerIcon = (ImageView) view.findViewById(R.id.interestIcon);
        markerIcon.setImageDrawable(getResources().getDrawable(iconId));
        iconOptions.icon(BitmapDescriptorFactory.fromView(view));
        iconOptions.position(new LatLng(latLng.latitude, latLng.longitude));
        Marker marker = aMap.addMarker(iconOptions);
        marker.setSnippet(snippet);
        marker.setTitle(String.valueOf(id));
        return marker;
    }

    /**
     * 行政裁剪
     */
    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // Draws only for a non-null result with districts and a success code; otherwise nothing
        // changes. Only the first district item is used.
        if (districtResult != null && districtResult.getDistrict() != null) {
            if (districtResult.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS) {
                //通过AMapException.CODE_AMAP_SUCCESS判断行政区边界数据返回是否正常
                ArrayList<DistrictItem> district = districtResult.getDistrict();

                if (district != null && district.size() > 0) {
                    //DistrictItem item就是行政区查询结果项

                    String[] polyStr = district.get(0).districtBoundary();

                    // Each boundary string is one ring of "lng,lat" pairs separated by semicolons;
                    // a new borderList collects the kept points for the camera fit.
                    List<PolygonOptions> polygonOptionsList = new ArrayList<>();
                    borderList = new ArrayList<>();
                    for (int j = 0; j < polyStr.length; j++) {
                        PolygonOptions polygonOp = new PolygonOptions();
                        String[] district_polyStr = polyStr[j].split(";");
                        // Steps by 5 to keep every fifth vertex: a ring of 12 points keeps indices
                        // 0, 5 and 10. Within each pair index 1 is latitude and index 0 longitude.
                        for (int i = 0; i < district_polyStr.length; i += 5) {
                            String[] polyStrItem = district_polyStr[i].split(",");
                            double latitude = Double.parseDouble(polyStrItem[1]);
                            double longitude = Double.parseDouble(polyStrItem[0]);
                            LatLng lng = new LatLng(latitude, longitude);
                            borderList.add(lng);
                            polygonOp.add(lng);
                        }
                        // Green outline 2 px wide, a light fill at alpha 100, z-index 10.
                        polygonOp.strokeWidth(2)
                                .strokeColor(Color.argb(255, 100, 159, 93))
                                .fillColor(Color.argb(100, 243, 245, 242)).zIndex(10);
                        polygonOptionsList.add(polygonOp);
                    }
                    onDistrictSearchedSuccess(polygonOptionsList);

                }
            }
        }
    }

    /**
     * Adds the boundary polygons, keeps them in onePolygonList, and fits the camera to the sampled
     * points with 60 px padding.
     */
    private void onDistrictSearchedSuccess(List<PolygonOptions> polygonOptionsList) {
        for (int i = 0; i < polygonOptionsList.size(); i++) {
            Polygon polygon = aMap.addPolygon(polygonOptionsList.get(i));
            onePolygonList.add(polygon);
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < borderList.size(); i++) {
            builder.include(borderList.get(i));
        }
        LatLngBounds latLngBounds = builder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 60));
    }

    /**
     * 图例点击 切换对应标记的显示与隐藏
     */
    private void itemOnClick(TextView legendName, List<Legend> legendList, int position, ConstraintLayout legendLayout, ImageView checkbox) {
        // Finds the marker list whose localised name matches the legend entry, then flips the
        // entry's show flag, swaps the checkbox image and hides or shows every marker in that
        // list. An unmatched name gets an empty list, so only the flag and checkbox change.
        boolean isShow = legendList.get(position).isShow();
        String name = legendList.get(position).getName();
        List<Marker> markerList = new ArrayList<>();
        // Names are compared with resource strings, so a legend name has to match the string
        // getInterestMarker registered.
        if (name.equals(getString(R.string.reservoir))) {
            markerList = skMarkerList;
        } else if (name.equals(getString(R.string.irrigated_area))) {
            markerList = gqMarkerList;
        } else if (name.equals(getString(R.string.water_factory))) {
            markerList = waterFactoryMarkerList;
        } else if (name.equals(getString(R.string.hupo))) {
            markerList = lakeMarkerList;
        } else if (name.equals(getString(R.string.gate))) {
            markerList = gateMarkerList;
        } else if (name.equals(getString(R.string.liusuyi))) {
            markerList = liusuyiMarkerList;
        } else if (name.equals(getString(R.string.shuiweiji))) {
            markerList = shuiweijiMarkerList;
        } else if (name.equals(getString(R.string.shexiangtou))) {
            markerList = shexiangtouMarkerList;
        } else if (name.equals(getString(R.string.quansh))) {
            markerList = quanshiMarkerList;
        } else if (name.equals(getString(R.string.dakoujing))) {
            markerList = dakoujingMarkerList;
        } else if (name.equals(getString(R.string.dangqiang))) {
            markerList = dangqiangMarkerList;
        } else if (name.equals(getString(R.string.dieshui))) {
            markerList = dieshuiMarkerList;
        } else if (name.equals(getString(R.string.panorama))) {
            // With no panorama markers yet, shows a loading toast and returns without touching the
            // flag or checkbox.
            if (panoramMarkerList.size() <= 0) {
                RxToast.info(getString(R.string.loading));
                return;
            }
            markerList = panoramMarkerList;
        } else if (name.equals(getString(R.string.complaint))) {
            markerList = complaintMarkerList;
        } else if (name.equals(getString(R.string.event))) {
            markerList = evenMarkerList;
        } else if (name.equals(getString(R.string.pump_station))) {
            markerList = bzMarkerList;
        } else if (name.equals(getString(R.string.jinshuikou))) {
            markerList = jinshuikouMarkerList;
        } else if (name.equals(getString(R.string.hydropower_station))) {
            markerList = sdzMarkerList;
        } else if (name.equals(getString(R.string.industrial_area))) {
            markerList = pollutionMarkerList;
        } else if (name.equals(getString(R.string.drain_outlet))) {
            markerList = pwkMarkerList;
        } else if (name.equals(getString(R.string.sewage_factory))) {
            markerList = sewageMarkerList;
        } else if (name.equals(getString(R.string.rainfall_station))) {
            markerList = rainMarkerList;
        } else if (name.equals(getString(R.string.hydrology_station))) {
            markerList = shuiwenMarkerList;
        } else if (name.equals(getString(R.string.water_level_station))) {
            markerList = shuiwMarkerList;
        } else if (name.equals(getString(R.string.one_level_function_area))) {
            markerList = oneWaterFunctionAreaMarkerList;
        } else if (name.equals(getString(R.string.meteorological_station))) {
            markerList = weatherMarkerList;
        } else if (name.equals(getString(R.string.lao_chi))) {
            markerList = lcMarkerList;
        } else if (name.equals(getString(R.string.sluice))) {
            markerList = szMarkerList;
        } else if (name.equals(getString(R.string.rubber_dam))) {
            markerList = xjbMarkerList;
        } else if (name.equals(getString(R.string.water_entrance))) {
            markerList = qskMarkerList;
        } else if (name.equals(getString(R.string.jz))) {
            markerList = jzMarkerList;
        } else if (name.equals(getString(R.string.gsp))) {
            markerList = gspMarkerList;
        } else if (name.equals(getString(R.string.water_source))) {
            markerList = sydMarkerList;
        } else if (name.equals(getString(R.string.person_drink))) {
            markerList = personWaterMarkerList;
        } else if (name.equals(getString(R.string.billboard))) {
            markerList = billboardList;
        } else if (name.equals(getString(R.string.country_control_surface))) {
            markerList = gkMarkerList;
        } else if (name.equals(getString(R.string.province_control_surface))) {
            markerList = shkMarkerList;
        } else if (name.equals(getString(R.string.city_control_surface))) {
            markerList = shikMarkerList;
        }
        // The checkbox is changed here directly; the adapter is not notified, so other row styling
        // such as the name colour is only updated when the adapter next builds the row.
        if (isShow) {
            checkbox.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            legendList.get(position).setShow(false);
            removeMarkerList(markerList);
        } else {
            checkbox.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            legendList.get(position).setShow(true);
            addMarkerList(markerList);
        }
    }

    /**
     * Hides markers without removing them, so addMarkerList can show the same objects again.
     */
    private void removeMarkerList(List<Marker> markerList) {
        for (int i = 0; i < markerList.size(); i++) {
            markerList.get(i).setVisible(false);
        }
    }

    private void addMarkerList(List<Marker> markerList) {
        for (int i = 0; i < markerList.size(); i++) {
            markerList.get(i).setVisible(true);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view id; most branches end with hideNavi.
        int id = view.getId();
        if (id == R.id.back) {
            // Returns RESULT_OK to the caller before finishing.
            setResult(RESULT_OK, new Intent());
            finish();
            hideNavi();
        } else if (id == R.id.rivers) {
            // Switches to the second-level view: removes the river area and centre overlays, swaps
            // the left grids for the secondary grid with an emptied legend, hides sections, then
            // sets layerFlag to 2.
            layerLogo = "second";
            mBinding.backText.setText(R.string.back_to_up_level);
            hideRiverAreaPolygon();
            if (riverCenterPolyline != null) {
                riverCenterPolyline.remove();
            }
            if (riverCenterPolylineRight != null) {
                riverCenterPolylineRight.remove();
            }
            mBinding.left.waterResourcesLayout.setVisibility(View.GONE);
            mBinding.left.waterResourcesGridView.setVisibility(View.GONE);
            mBinding.left.otherLayout.setVisibility(View.GONE);
            mBinding.left.otherGridView.setVisibility(View.GONE);
            // Emptied so the secondary legend is rebuilt from scratch by later getInterestMarker
            // calls, such as those made by drawBuildsInterest.
            secondaryList.clear();
            secondaryNameList.clear();
            mBinding.left.secondaryLayout.setVisibility(View.VISIBLE);
            mBinding.left.secondaryGridView.setVisibility(View.VISIBLE);
            hideSection();
            getTwoRiverList();
            getExtraList();
            getTwoRiverDetails();
            layerFlag = 2;
            isShowOneRiver = true;
            hideNavi();
        } else if (id == R.id.cons_pull) {
            // Opening the detail panel hides the pull tab; the detailsClose branch does the
            // reverse.
            mBinding.consPull.setVisibility(View.GONE);
            mBinding.detailLayout.setVisibility(View.VISIBLE);
            mBinding.detailsTitle.setVisibility(View.VISIBLE);
            mBinding.detailsClose.setVisibility(View.VISIBLE);
        } else if (id == R.id.detailsClose) {
            // Closing details also restores every line with the selected z-index to blue and
            // switches the lit eye marker off, storing false as its object.
            mBinding.consPull.setVisibility(View.VISIBLE);
            mBinding.detailLayout.setVisibility(View.GONE);
            mBinding.detailsTitle.setVisibility(View.GONE);
            mBinding.detailsClose.setVisibility(View.GONE);
            mBinding.attributeOperation.setVisibility(View.GONE);
            if (polylineselected != null) {
                polylineselected.setColor(getResources().getColor(R.color.blue));
                float v = polylineselected.getZIndex();
                for (Polyline mpolyline : onePolylineList) {
                    float zIndex = mpolyline.getZIndex();
                    if (zIndex == v) {
                        mpolyline.setColor(getResources().getColor(R.color.blue));
                    }
                }
            }
            if (lightUpEyeEd != null) {
                View markerEye = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
                ImageView interestIcon = (ImageView) markerEye.findViewById(R.id.interestIcon);
                interestIcon.setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
                lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(markerEye));
                lightUpEyeEd.setObject(false);
            }
            hideNavi();
        } else if (id == R.id.satellitemapLinear) {
            // Satellite mode: updates the toggle styling, switches the base map type and adds the
            // satellite tile overlay. isShowSatellite must be set first because the tile provider
            // and the add check read it.
            isShowSatellite = true;
            mBinding.left.planemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.planemap_normal));
            mBinding.left.satellitemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.satellitemap_selected));
            mBinding.left.planemapTextView.setTextColor(getResources().getColor(R.color.hint));
            mBinding.left.satellitemapTextView.setTextColor(getResources().getColor(R.color.blue));
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
            hideNavi();
        } else if (id == R.id.planemapLinear) {
            // Plane mode mirrors the satellite branch and re-adds the vector tile overlay.
            isShowSatellite = false;
            mBinding.left.planemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.planemap_selected));
            mBinding.left.satellitemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.satellitemap_normal));
            mBinding.left.planemapTextView.setTextColor(getResources().getColor(R.color.blue));
            mBinding.left.satellitemapTextView.setTextColor(getResources().getColor(R.color.hint));
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            initAdministrativeMap();
            hideNavi();
        } else if (id == R.id.riverListScaling) {
            // The tag records the panel state: equal to the pickup string means open, so this
            // collapses it; otherwise the panel expands and reopens the subtitle or the extra
            // panel according to riverTabsState.
            if (mBinding.riverListScaling.getTag().toString().trim().equals(getString(R.string.pickup))) {
                mBinding.riverListScaling.setTag(getString(R.string.expansion));
                mBinding.consPull.setVisibility(View.VISIBLE);
                mBinding.riverListSubtitle.setVisibility(View.GONE);
                mBinding.extraDetailsLayout.setVisibility(View.GONE);

            } else {
                mBinding.riverListScaling.setTag(getString(R.string.pickup));
                mBinding.consPull.setVisibility(View.GONE);
                mBinding.riverListScaling.setImageResource(R.mipmap.arrow_bottom);
                if (riverTabsState.equals("riverList")) {
                    mBinding.riverListSubtitle.setVisibility(View.VISIBLE);
                } else {
                    mBinding.extraDetailsLayout.setVisibility(View.VISIBLE);
                }

            }
            hideNavi();
        } else if (id == R.id.riverListDrawerLayout) {
            // Closes the detail panel and runs the filter panel's scale toggle when it is GONE or
            // VISIBLE; INVISIBLE leaves the panel as it is.
            int visibility = mBinding.llFilter.getVisibility();
            mBinding.consPull.setVisibility(View.GONE);
            mBinding.detailLayout.setVisibility(View.GONE);
            mBinding.detailsTitle.setVisibility(View.GONE);
            mBinding.detailsClose.setVisibility(View.GONE);
            if (visibility == View.GONE) {
                AnimationUtils.getInstance().toggleScleY(mBinding.llFilter, null);
            }else if (visibility == View.VISIBLE){
                AnimationUtils.getInstance().toggleScleY(mBinding.llFilter, null);
            }

        } else if (id == R.id.legendImageView) {
            // Both legend controls open the same drawer.
            drawerLayout.openDrawer(mBinding.legendLinear);
            hideNavi();
        } else if (id == R.id.linear_legend) {
            drawerLayout.openDrawer(mBinding.legendLinear);
            hideNavi();
        } else if (id == R.id.positionLayout) {
            // Turns follow mode back on and pans to the last fix; before any fix this is latitude
            // 0, longitude 0.
            isMove = true;
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentLat, currentlon)));
            hideNavi();
        }
    }

    /**
     * 隐藏截面
     */
    private void hideSection() {
        // Hides markers in sectionMarkerList only; the per-level section lists are left as they
        // are.
        for (Marker m : sectionMarkerList) {
            m.setVisible(false);
        }
    }

    /**
     * Re-shows the markers of each section legend entry that is checked; unchecked entries are not
     * touched.
     */
    private void showSection() {
        for (Legend item : sectionList) {
            boolean isShow = item.isShow();
            String name = item.getName();
            List<Marker> markerList = new ArrayList<>();
            if (name.equals(getString(R.string.country_control_surface))) {
                markerList = gkMarkerList;
            } else if (name.equals(getString(R.string.province_control_surface))) {
                markerList = shkMarkerList;
            } else if (name.equals(getString(R.string.city_control_surface))) {
                markerList = shikMarkerList;
            }
            if (isShow) {
                for (Marker m : markerList) {
                    m.setVisible(true);
                }
            }
        }
    }


    /**
     * Toggles location mode. Turning it on re-applies the location style, enables the location
     * layer, starts the client and restores follow mode; turning it off disables the layer and
     * stops the client. It uses mlocationClient directly, so initLocation must have run.
     */
    private void positionSwitch() {
        if (isOpenPosition) {
            isOpenPosition = false;
            aMap.setMyLocationEnabled(false);
            mlocationClient.stopLocation();
        } else {
            isOpenPosition = true;
            isMove = true;
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
            mlocationClient.startLocation();
        }
    }

    /**
     * Guards the location switch: with measurement points present it asks first and, on confirm,
     * toggles location and clears the measurement; with none it toggles at once.
     */
    private void positionJudgeSwitch() {
        if (measurementLatLngs.size() > 0) {
            // Confirm dialog from the cruiseprompt layout, with the continue button relabelled to
            // yes.
            CustomDialog dialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            dialog.show();
            TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
            TextView ensure = (TextView) dialog.findViewById(R.id.continueTo);
            TextView promptText = (TextView) dialog.findViewById(R.id.cruisePromptText);
            promptText.setText(R.string.whether_clear_measure_data_switch_measure_model);
            ensure.setText(R.string.yes);
            cancel.setOnClickListener(view -> {
                dialog.dismiss();
            });
            ensure.setOnClickListener(view -> {
                dialog.dismiss();
                // 定位
                positionSwitch();
                // Cleared after the switch; both happen only on confirm, and cancel leaves
                // everything as it was.
                clearMarker();
            });

        } else {
            // 定位
            positionSwitch();
        }
    }

    /**
     * Asks before wiping the measurement and resets isFinishDrawSurface so clicks can start a new
     * one; with no points it shows a short toast instead, passing 500 as its duration.
     */
    private void clearMeasureData() {
        if (measurementLatLngs.size() > 0) {
            CustomDialog dialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            dialog.show();
            TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
            TextView ensure = (TextView) dialog.findViewById(R.id.continueTo);
            TextView promptText = (TextView) dialog.findViewById(R.id.cruisePromptText);
            promptText.setText(R.string.whether_clear_measure_data);
            ensure.setText(R.string.yes);
            cancel.setOnClickListener(view -> {
                dialog.dismiss();
            });
            ensure.setOnClickListener(view -> {
                dialog.dismiss();
                isFinishDrawSurface = false;
                clearMarker();
            });
        } else {
            RxToast.showToast(this, getString(R.string.havent_measure_data), 500);
        }
    }

    /**
     * 添加测量点位
     */
    private void addMeasurePoint(LatLng point) {
        // Appends first so the marker's label and distance include the new point; the third click,
        // for example, is labelled "3#".
        measurementLatLngs.add(point);
        addMeasurePointMarker(point, measurementLatLngs.size());
        drawMeasureLine(point);
    }

    /**
     * Labels the marker "n#" and attaches a JSONObject with the label, the zero-based index, the
     * coordinate as "lat;lng" and the cumulative distance, then opens its info window. The camera
     * pans to each new point.
     */
    private void addMeasurePointMarker(LatLng latLng, int index) {
        View MeasurePointMarker = LayoutInflater.from(this).inflate(R.layout.measurementpoint_view, null);
        TextView textview = (TextView) MeasurePointMarker.findViewById(R.id.textview);
        textview.setText(index + "#");
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromView(MeasurePointMarker));
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        options.position(latLng);
        Marker marker = aMap.addMarker(options);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", index + "#");
            jsonObject.put("index", index - 1);
            jsonObject.put("coor", latLng.latitude + ";" + latLng.longitude);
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
     * Draws only the segment from the previous point to the new one, so the first point draws
     * nothing and n points give n-1 separate polylines.
     */
    private void drawMeasureLine(LatLng point) {
        //  直线测
        List<LatLng> list = new ArrayList<>();
        if (measurementLatLngs.size() > 1) {
            // Index size-2 is the previous point because the new point is already appended.
            list.add(measurementLatLngs.get(measurementLatLngs.size() - 2));
            list.add(point);
            Polyline polyline = aMap.addPolyline(
                    new PolylineOptions()
                            .addAll(list)
                            .width(10)
                            .color(getResources().getColor(R.color.light_blue))
                            .zIndex(10));
            measurementPolylineList.add(polyline);
        }
    }

    /**
     * Sums the straight-line distances over the first index points, divides each by 1000 for
     * kilometres, and formats with exactly three decimals. With index 3 and segments of 1200 m and
     * 850 m the result is "2.050km"; index 1 runs no loop and gives "0.000km".
     */
    private String getMeasureLineDistance(int index) {
        double distanceSum = 0;
        DecimalFormat decimalFormat = new DecimalFormat("0.000");//构造方法的字符格式这里如果小数不足3位,会以0补足.
        for (int i = 0; i < index - 1; i++) {
            LatLng measurementLatLng1 = measurementLatLngs.get(i);
            LatLng measurementLatLng2 = measurementLatLngs.get(i + 1);
            float lineDistance = CoordinateConverter.calculateLineDistance(new DPoint(measurementLatLng1.latitude, measurementLatLng1.longitude), new DPoint(measurementLatLng2.latitude, measurementLatLng2.longitude)) / (float) 1000;
            distanceSum += lineDistance;
        }
        return decimalFormat.format(distanceSum) + "km";
    }

    /**
     * Ignores null fixes and non-zero error codes. In "84" mode the fix is converted with
     * RxLocationTool.GCJ02ToGPS84, called here with longitude first; otherwise it is used as is.
     * The fix is stored and, while isMove is true, the camera pans to it.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                LatLng latLng;
                if (BaseApplication.COORDINATE.equals("84")) {
                    Gps gps = RxLocationTool.GCJ02ToGPS84(aMapLocation.getLongitude(), aMapLocation.getLatitude());
                    latLng = new LatLng(gps.getLatitude(), gps.getLongitude());
                } else {
                    latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }
                int locationType = aMapLocation.getLocationType();
                currentLat = latLng.latitude;
                currentlon = latLng.longitude;
                currentAddress = aMapLocation.getAddress();
                currentAccuracy = aMapLocation.getAccuracy();
                if (isMove) {
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentLat, currentlon)));
                }
                Log.i(TAG, "=====>>" + currentLat + "=====>>" + currentlon + "=====>>" + currentAddress + "====>>" + currentAccuracy);
            }
        }
    }

    /**
     * 名称不存在时才添加到图例列表
     */
    private void addElementToList(List<String> nameList, List<Legend> legendList, String name, int iconId, boolean isShow) {
        // Adds a legend entry only for a new name, so the first call's icon and show flag stay for
        // that name; a second reservoir marker, for example, adds nothing.
        if (!nameList.contains(name)) {
            nameList.add(name);
            legendList.add(new Legend(name, iconId, isShow));
        }
    }

    /**
     * Grid adapter for the secondary legend. Each call inflates a fresh row, colours checked
     * entries blue with a background and unchecked ones gray, and hands clicks to itemOnClick with
     * secondaryList.
     */
    private class SecondaryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return secondaryList.size();
        }

        @Override
        public Object getItem(int position) {
            return secondaryList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View legendView = LayoutInflater.from(WaterMapIrrigation.this).inflate(R.layout.legendview, null);
            ImageView legendIconView = (ImageView) legendView.findViewById(R.id.legendIconView);
            ConstraintLayout consLegendIconView = (ConstraintLayout) legendView.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) legendView.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = (ImageView) legendView.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(getResources().getDrawable(secondaryList.get(position).getPath()));
            legendNameView.setText(secondaryList.get(position).getName());
            if (secondaryList.get(position).isShow()) {
                legendNameView.setTextColor(getResources().getColor(R.color.blue));
                consLegendIconView.setBackground(getResources().getDrawable(R.drawable.legend_shape));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            // The click passes this row's own views and position, so itemOnClick updates this
            // row's checkbox directly.
            legendView.setOnClickListener(view -> {
                itemOnClick(legendNameView, secondaryList, position, consLegendIconView, checkboxImageview);
            });
            return legendView;
        }
    }

    /**
     * Same row building as SecondaryAdapter over otherList, without the blue text and background
     * for checked entries.
     */
    private class OtherAdaper extends BaseAdapter {

        @Override
        public int getCount() {
            return otherList.size();
        }

        @Override
        public Object getItem(int position) {
            return otherList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View legendView = LayoutInflater.from(WaterMapIrrigation.this).inflate(R.layout.legendview, null);
            ImageView legendIconView = (ImageView) legendView.findViewById(R.id.legendIconView);
            ConstraintLayout consLegendIconView = (ConstraintLayout) legendView.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) legendView.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = (ImageView) legendView.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(getResources().getDrawable(otherList.get(position).getPath()));
            legendNameView.setText(otherList.get(position).getName());
            if (otherList.get(position).isShow()) {
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            legendView.setOnClickListener(view -> {
                itemOnClick(legendNameView, otherList, position, consLegendIconView, checkboxImageview);
            });
            return legendView;
        }
    }

    /**
     * Same as OtherAdaper over waterResourcesList; clicks are also logged before the toggle.
     */
    private class WaterResourcesAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return waterResourcesList.size();
        }

        @Override
        public Object getItem(int position) {
            return waterResourcesList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View legendView = LayoutInflater.from(WaterMapIrrigation.this).inflate(R.layout.legendview, null);
            ImageView legendIconView = (ImageView) legendView.findViewById(R.id.legendIconView);
            ConstraintLayout consLegendIconView = (ConstraintLayout) legendView.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) legendView.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = (ImageView) legendView.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(getResources().getDrawable(waterResourcesList.get(position).getPath()));
            legendNameView.setText(waterResourcesList.get(position).getName());
            if (waterResourcesList.get(position).isShow()) {
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            legendView.setOnClickListener(view -> {
                Log.i(TAG, waterResourcesList.get(position).toString());
                itemOnClick(legendNameView, waterResourcesList, position, consLegendIconView, checkboxImageview);
            });
            return legendView;
        }
    }

    /**
     * Lists river segments from the riverList JSON array, highlighting the row whose id equals
     * riverSegmentId. A row whose id cannot be read gets -1.
     */
    private class RiverListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return riverList.length();
        }

        /**
         * Returns an empty JSONObject when the position cannot be read.
         */
        @Override
        public Object getItem(int position) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = (JSONObject) riverList.get(position);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(WaterMapIrrigation.this).inflate(R.layout.riverview, null);
            LinearLayout riverListItem = (LinearLayout) convertView.findViewById(R.id.riverListItem);
            TextView riverName = (TextView) convertView.findViewById(R.id.riverName);
            TextView riverLength = (TextView) convertView.findViewById(R.id.riverLength);
            TextView riverLeven = (TextView) convertView.findViewById(R.id.riverLeven);
            int oneRiverId = -1;
            try {
                oneRiverId = riverList.getJSONObject(position).getInt("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (riverSegmentId == oneRiverId) {
                riverName.setTextColor(getResources().getColor(R.color.blue));
                riverLength.setTextColor(getResources().getColor(R.color.blue));
                riverLeven.setTextColor(getResources().getColor(R.color.blue));
            }
            // Selecting a row stores its id, enables measurement through getRiverSegmentCoor and
            // redraws the list so the highlight moves.
            riverListItem.setOnClickListener(view -> {
                try {
                    riverSegmentId = riverList.getJSONObject(position).getInt("id");
                    getRiverSegmentCoor();
                    this.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            try {
                // Name, length and level text from the JSON row; a missing key throws and leaves
                // the remaining fields unset.
                riverName.setText(riverList.getJSONObject(position).getString("name"));
                riverLength.setText(riverList.getJSONObject(position).getDouble("length") + "");
                riverLeven.setText(riverList.getJSONObject(position).getString("levelC"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return convertView;
        }
    }

    /**
     * Reuses convertView and shows each attributesList row as "name:" followed by its value.
     */
    private class AttributeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return attributesList.size();
        }

        @Override
        public Object getItem(int position) {
            return attributesList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(WaterMapIrrigation.this).inflate(R.layout.attributesview, null);
            }

            TextView attributeName = (TextView) convertView.findViewById(R.id.attributeName);
            TextView attributeValue = (TextView) convertView.findViewById(R.id.attributeValue);
            attributeName.setText(attributesList.get(position).getName() + ":");
            attributeValue.setText(attributesList.get(position).getValue());
            return convertView;
        }
    }

    /**
     * Shows the extraAttributes JSON array. A value whose text contains "lat" is read as an object
     * with lat, lng and ele and shown as "lat;lng;ele", for example 10.5;20.25;3.0; any other
     * value is shown as its text.
     */
    private class ExtraAttributeAdapter1 extends BaseAdapter {
        @Override
        public int getCount() {
            return extraAttributes.length();
        }

        @Override
        public Object getItem(int position) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = (JSONObject) extraAttributes.get(position);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(WaterMapIrrigation.this).inflate(R.layout.attributesview, null);
            }

            TextView attributeName = (TextView) convertView.findViewById(R.id.attributeName);
            TextView attributeValue = (TextView) convertView.findViewById(R.id.attributeValue);

            try {
                attributeName.setText(extraAttributes.getJSONObject(position).getString("name") + ":");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // optString gives an object value as its text, which is what the "lat" search runs
                // on; if getJSONObject then finds no object, the catch only logs.
                String value = extraAttributes.getJSONObject(position).optString("value");
                int valueIndex = value.indexOf("lat");
                if (valueIndex != -1) {
                    JSONObject jsonObject = extraAttributes.getJSONObject(position).getJSONObject("value");
                    double lat = jsonObject.getDouble("lat");
                    double lng = jsonObject.getDouble("lng");
                    double ele = jsonObject.getDouble("ele");
                    attributeValue.setText(lat + ";" + lng + ";" + ele);
                } else {
                    attributeValue.setText(value);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return convertView;
        }
    }

    /**
     * Same as AttributeAdapter over extraAttributesList.
     */
    private class ExtraAttributeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return extraAttributesList.size();
        }

        @Override
        public Object getItem(int position) {
            return extraAttributesList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(WaterMapIrrigation.this).inflate(R.layout.attributesview, null);
            }
            TextView attributeName = (TextView) convertView.findViewById(R.id.attributeName);
            TextView attributeValue = (TextView) convertView.findViewById(R.id.attributeValue);
            attributeName.setText(extraAttributesList.get(position).getName() + ":");
            attributeValue.setText(extraAttributesList.get(position).getValue());
            return convertView;
        }
    }

    /**
     * 设置选择某一河流、水源地 右侧列表显示颜色变化
     */
    public void setRightListColor(TextView item) {
        // Resets every right-hand row to gray, then colours the given view light blue.
        for (View v : rightViewList) {
            TextView riverName = (TextView) v.findViewById(R.id.riverName);
            riverName.setTextColor(getResources().getColor(R.color.text_gray_int));
        }
        item.setTextColor(getResources().getColor(R.color.blue_light));
    }

    /**
     * 记录正在选择的感兴趣河流
     */
    private int LightRiver = -1;

    /**
     * 设置选择某一河流、水源地 右侧列表显示颜色变化
     */
    private void setRightListColorByEye(int River) {
        // Records the river and colours the row whose tag equals it light blue and all others
        // gray, with a toast showing the id on a match.
        LightRiver = River;
        for (View v : rightViewList) {
            TextView riverName = (TextView) v.findViewById(R.id.riverName);
            // Unboxing the tag throws if a row carries none.
            int riverId = (int) riverName.getTag();
            if (River == riverId) {//选择某一河段
                RxToast.success(riverId + "");
                riverName.setTextColor(getResources().getColor(R.color.blue_light));
            } else
                riverName.setTextColor(getResources().getColor(R.color.text_gray_int));
        }

    }

    /**
     * Starts an asynchronous district search by a fixed keyword with boundaries requested;
     * onDistrictSearched receives the result.
     */
    private void drawRegionBorder() {
        // 高德地图
        DistrictSearch search = new DistrictSearch(getApplicationContext());
        search.setOnDistrictSearchListener(this);
        DistrictSearchQuery query = new DistrictSearchQuery();
        System.out.println("西宁");
        query.setKeywords("西宁");
        query.setShowBoundary(true);
        search.setQuery(query);
        search.searchDistrictAsyn();
    }

    /**
     * Consumes the back key and routes it to exit's double-press check instead of closing at once;
     * other keys keep the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Finishes only when two presses fall within 2000 ms. A press at 10000 ms shows the toast; one
     * at 11500 ms, 1500 ms later, finishes; one at 12500 ms shows the toast again and restarts the
     * window. mExitTime starts at 0, so the first press always shows the toast.
     */
    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            RxDialogTool.loadingHttpCancel();
            RxToast.showToast(this, getString(R.string.double_click_cancel) + getResources().getString(R.string.app_name), 500);
            mExitTime = System.currentTimeMillis();

        } else {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }


    /**
     * Removes whichever of the three river area polygons exist; the fields keep their references.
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
     * Adds a satellite tile overlay at z-index -9999, below other overlays, replacing the current
     * base overlay. The provider returns no tile while isShowSatellite is false and picks one of
     * two URL templates by COORDINATE, filling in x, y and z.
     */
    private void initGooleSatelliteMap() {
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    if (!isShowSatellite) {
                        return null;
                    }
                    new Random();
                    String googleUrl = String.format("http://mt1.google.cn/vt/lyrs=y&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galile", x, y, z);
                    String url = BaseApplication.COORDINATE.equals("84")
                            ? String.format("http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z)
                            : googleUrl;
                    return new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        };

        // The overlay is only added in satellite mode, so a call in plane mode changes nothing.
        if (isShowSatellite) {
            TileOverlayOptions tileOverlayOptions = new TileOverlayOptions().tileProvider(tileProvider)
                    .diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000)
                    .memoryCacheEnabled(true)
                    .zIndex(-9999f)
                    .memCacheSize(100000);
            // Removes the previous base overlay so only one base layer is on the map at a time.
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            mtileOverlay = aMap.addTileOverlay(tileOverlayOptions);
        }

    }

    /**
     * Adds a label tile overlay at z-index -9000, above the -9999 base tiles. It is not stored, so
     * switching base layers leaves it in place.
     */
    private void initLabelMap() {
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    String url = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        url = String.format("https://t7.tianditu.gov.cn/DataServer?T=cva_w&tk=YOUR_TIANDITU_KEY" +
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
                .zIndex(-9000f)
                .memCacheSize(100000));
    }

    /**
     * Vector counterpart of initGooleSatelliteMap: the provider returns no tile in satellite mode,
     * and outside satellite mode the call replaces the current base overlay.
     */
    private void initAdministrativeMap() {
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    if (isShowSatellite) {
                        return null;
                    }
                    String url = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        url = String.format("https://t7.tianditu.gov.cn/DataServer?T=vec_w&tk=YOUR_TIANDITU_KEY" +
                                "&x=%d&y=%d&l=%d", x, y, z);
                    }
                    return new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // Nothing is added in satellite mode, leaving the satellite overlay in place.
        if (!isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider)
                    .diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000)
                    .memoryCacheEnabled(true)
                    .zIndex(-9999f)
                    .memCacheSize(100000));
        }
    }

}
