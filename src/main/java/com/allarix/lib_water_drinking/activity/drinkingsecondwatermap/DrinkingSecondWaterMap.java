package com.allarix.lib_water_drinking.activity.drinkingsecondwatermap;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.cy.translucentparent.StatusNavUtils;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitIrrigationProvider;
import com.allarix.lib_network.net.response_entity.BuildingBean;
import com.allarix.lib_network.net.response_entity.ChannelBean;
import com.allarix.lib_network.net.response_entity.IrrigationInstrumentDetailResponse;
import com.allarix.lib_network.net.response_entity.IrrigationProjects;
import com.allarix.lib_network.net.response_entity.ProjectBuildingBean;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_network.net.util.TimeUtils;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_drinking.R;
import com.allarix.lib_water_drinking.activity.drinkingsecondwatermap.adapter.Recycler1Adapter;
import com.allarix.lib_water_drinking.activity.drinkingsecondwatermap.mapEntity.BuildDetailBean;
import com.allarix.lib_water_drinking.activity.drinkingsecondwatermap.mapEntity.Legend;
import com.allarix.lib_water_drinking.activity.drinkingsecondwatermap.mapEntity.RiverDetailsBean;
import com.allarix.lib_water_drinking.activity.drinkingsecondwatermap.mapEntity.SecondBuildingsBean;
import com.allarix.lib_water_drinking.activity.drinkingsecondwatermap.mapEntity.SectionDetailBean;
import com.allarix.lib_water_drinking.databinding.DrinkingSecondWaterMapBinding;
import com.vondear.rxtool.RxLocationTool;
import com.vondear.rxtool.model.Gps;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;
import com.pelnetia.utils.AnimationUtils;
import com.pelnetia.xining.custom.CustomDialog;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 二级
 */
public class DrinkingSecondWaterMap extends MvpActivity<DrinkingSecondWaterMapView, DrinkingSecondWaterMapPresenter>
        implements View.OnClickListener, AMap.InfoWindowAdapter, DistrictSearch.OnDistrictSearchListener, AMapLocationListener, DrinkingSecondWaterMapView {

    /**
     * Generated binding for drinking_second_water_map, set in onCreate; every view this activity
     * touches is reached through it, including the MapView and the included left drawer.
     */
    private DrinkingSecondWaterMapBinding mBinding;

    /**
     * Found in initView; initEven locks it closed, so only the openDrawer call in onClick's
     * legendImageView branch shows the legend.
     */
    private DrawerLayout drawerLayout;
    /**
     * The five adapters are created in initView; the three legend adapters read
     * waterResourcesList, otherList and secondaryList on every bind, so entries that
     * getInterestMarker adds before initView still appear once the grids are bound.
     */
    private AttributeAdapter attributeAdapter;
    private ExtraAttributeAdapter extraAttributeAdapter;
    private WaterResourcesAdapter waterResourcesAdapter;
    private OtherAdaper otherAdaper;
    private SecondaryAdapter secondaryAdapter;

    /**
     * Rows read by setRightListColor and setRightListColorByEye; each view must contain a
     * riverName TextView, and setRightListColorByEye casts that TextView's tag to int.
     */
    List<View> rightViewList = new ArrayList<>(); // 二级水系列表
    /**
     * Time in milliseconds of the last back press that showed the exit toast; exit() finishes only
     * if the next press comes within 2000 ms of it.
     */
    private long mExitTime;
    private String TAG = "WaterMap";
    /**
     * Fetched in onCreate from the shared provider; the requests in this activity go through the
     * presenter rather than this field.
     */
    private HttpService retrofitServer = null;
    /**
     * Map controller taken from the binding's MapView in onCreate; the district search callback,
     * every draw method and every listener use it.
     */
    private AMap aMap;
    /**
     * One slot shared by the satellite and vector base layers: initGooleSatelliteMap and
     * initAdministrativeMap each remove what is stored here before adding their own overlay, so
     * switching map type swaps one for the other.
     */
    private TileOverlay mtileOverlay;
    /**
     * 0 means not yet recorded; onCameraChangeFinish stores the zoom of the first finished move,
     * and since the minimum zoom is 3 a recorded value is never 0 again.
     */
    private float initializeZoom = 0; // 记录初始加载地图的层级
    /**
     * onClick's rivers branch moves these to "second" and 2 when the second level is entered.
     */
    private String layerLogo = "first";
    private int layerFlag = 1; // 层级
    /**
     * Shared scratch list for fitting the camera: drawbuilding and onDistrictSearched each assign
     * a fresh list, fill it with the points they draw, and fit the camera to it.
     */
    private List<LatLng> borderList;// 地图边自适应范围
    private Polyline riverCenterPolyline;// 一级水系主河道范围
    private Polyline riverCenterPolylineRight;// 一级水系河道范围
    /**
     * Last polyline painted red by lightUpRiver; lightUpRiver, interestDetails and
     * closeAttributeDetail put it back to blue.
     */
    private Polyline polylineselected;// 被选中的一级水系
    private String oneInterestTypeEd;// 一级水系触发点：如（水库...）
    private JSONArray oneReservoir;// 触发点水库数据
    private JSONArray oneLakes;
    private JSONArray oneIrrigationArea;
    /**
     * Width returned by getRiverWidth and used for every project line drawn in drawLine.
     */
    private int mainRiverWidth = 8; // 主河流宽度
    private int tributaryRiverWidth = 4; // 支流宽度
    /**
     * Every project line from drawLine; each carries its shape id as zIndex, which selectPolyLine
     * and closeAttributeDetail match against.
     */
    private List<Polyline> onePolylineList = new ArrayList<>(); // 一级河流标绘全局对象
    /**
     * Receives every marker from drawProjectBuiding, drawPointBuiding and drawSensors, including a
     * null whenever getInterestMarker has no branch for the type key.
     */
    private List<Marker> oneMarkerList = new ArrayList<>(); // 一级河流图标标绘全局对象
    private List<MarkerOptions> eyeMarkerOptionsList = new ArrayList<>(); // 一级河流眼睛标绘全局对象
    /**
     * lightUpRiver lights the entries whose zIndex equals the chosen river id.
     */
    private List<Marker> eyeMarkerList = new ArrayList<>(); // 一级河流眼睛标绘全局对象
    /**
     * Eye marker currently showing the eyeon icon; lightUpRiver, interestDetails and
     * closeAttributeDetail switch it back to eyeoff.
     */
    private Marker lightUpEyeEd; // 高亮处理的眼睛
    /**
     * The single highlight marker for the current pick; each details method removes the old one
     * before adding a new, non-clickable one, so only one is tracked at a time.
     */
    private Marker interestMarker; // 一级赋予高亮背景的对象
    private Boolean isShowEyeMarker = false; // 是否显示热区上图标
    /**
     * Starts with the value isShowEyeMarker held at construction, false; afterwards it is set per
     * pick: true for a clicked polyline or an instrument, false for a building.
     */
    private Boolean isShowAttributeOperation = isShowEyeMarker;
    private JSONArray oneRivers = new JSONArray();
    private JSONArray waterPlaceArea = new JSONArray();
    private JSONArray pumpingStation = new JSONArray();
    private JSONArray waterWorks = new JSONArray();
    private JSONArray waterPowerStation = new JSONArray();
    private JSONArray laochi = new JSONArray();
    private JSONArray dringingWater = new JSONArray();
    private boolean isShowOneRiver = true;
    private Polygon riverAreaPolygonFirst; //水域范围图形
    private Polygon riverAreaPolygonSecond; //水域范围图形
    private Polygon riverAreaPolygon; //水域范围图形
    /**
     * Holds project areas from drawArea (zIndex = shape id) and also the district boundary
     * polygons from onDistrictSearchedSuccess (zIndex 10); selectPolyLine walks all of them.
     */
    private List<Polygon> onePolygonList = new ArrayList<>(); // 一级多边形形标绘全局对象
    private JSONArray attributes = new JSONArray(); // 基本信息数据
    /**
     * Rows of the detail panel; both detail success callbacks clear and refill it, then notify
     * attributeAdapter.
     */
    private List<RiverDetailsBean.AttributeBean> attributesList = new ArrayList<>();
    /**
     * getBuildingDetailsSuccess shows riverDetailsLayout only when this text is non-empty.
     */
    private String riverContent = ""; // 河道简介
    /**
     * Backing data for RiverListAdapter; each item is read for id, name, length and levelC.
     */
    private JSONArray riverList = new JSONArray(); // 二级版 河道列表数据
    private JSONArray extraList = new JSONArray(); // 二级版 额外列表数据
    /**
     * Markers placed by drawBuildsInterest, all with the snippet "interest2".
     */
    private List<Marker> twoMarkerList = new ArrayList<>(); // 二级触发点列表
    private JSONArray riverAreaCoors = new JSONArray();
    private JSONArray riverCoors = new JSONArray();
    private JSONArray extraAttributes = new JSONArray();
    private List<BuildDetailBean.AttributeBean> extraAttributesList = new ArrayList<>();
    /**
     * onClick's riverListScaling branch reopens the river subtitle when this equals "riverList"
     * and the extra details panel otherwise.
     */
    private String riverTabsState = "riverList";
    private JSONArray riverSegmentCoors = new JSONArray(); // 人河拾音-河道线数据
    private JSONArray riverSegmentManager = new JSONArray(); // 人河拾音-联系人数据
    private JSONArray riverSegmentPreserve = new JSONArray(); // 人河拾音-河道河长数据
    /**
     * Id of the row picked in RiverListAdapter; that row is drawn blue, and getRiverSegmentCoor
     * logs it.
     */
    private int riverSegmentId; // 人河拾音点击河段的id
    private JSONArray reservoirFirstLake = new JSONArray(); // 人河拾音-河长制信息
    private JSONArray reservoirSecondLake = new JSONArray(); // 人河拾音-河长制信息
    private List<Polyline> riverSegmentPolylineList = new ArrayList<>(); //二级版 河段画线
    /**
     * Also read inside the tile providers on each tile request: the satellite provider returns no
     * URL while this is false and the vector provider returns none while it is true, so an overlay
     * left behind stops fetching tiles.
     */
    private boolean isShowSatellite = false; //是否显示谷歌卫星
    /**
     * Each legend list is paired with a name list that addElementToList checks first, so a name
     * enters a legend once, with the icon and selected flag of the first marker of that type.
     */
    private List<Legend> waterResourcesList = new ArrayList<>(); //水资源图例集合
    private List<String> waterResourcesNameList = new ArrayList<>(); //水资源图例名字集合
    private List<String> otherNameList = new ArrayList<>(); //其他图例名字集合
    private List<Legend> waterEngineeringList = new ArrayList<>(); //水工程图例集合
    private List<String> waterEngineeringNameList = new ArrayList<>(); //水工程图例名字集合
    /**
     * Per-category marker lists: getInterestMarker appends to them, and itemOnClick or showSection
     * flips the visibility of a whole list at once.
     */
    private List<Marker> gqMarkerList = new ArrayList<>(); //灌区避让点集合
    private List<Marker> skMarkerList = new ArrayList<>(); //水库避让点集合
    private List<Marker> gateMarkerList = new ArrayList<>(); //闸门避让点集合
    private List<Marker> liusuyiMarkerList = new ArrayList<>(); //流速仪避让点集合
    private List<Marker> shuiweijiMarkerList = new ArrayList<>(); //水位计避让点集合
    private List<Marker> shexiangtouMarkerList = new ArrayList<>(); //摄像头避让点集合
    /**
     * onClick's rivers branch empties this and secondaryNameList before the second level loads;
     * drawBuildsInterest then refreshes secondaryAdapter.
     */
    private List<Legend> secondaryList = new ArrayList<>(); // 底部图例集合
    private List<Legend> otherList = new ArrayList<>(); // 其他图例集合
    private List<String> secondaryNameList = new ArrayList<>(); //底部图例名字集合
    private List<Marker> bzMarkerList = new ArrayList<>(); //提水泵站避让点集合
    private List<Marker> jinshuikouMarkerList = new ArrayList<>(); //进水口避让点集合
    private List<Marker> sdzMarkerList = new ArrayList<>(); //水电站避让点集合
    private List<Marker> pollutionMarkerList = new ArrayList<>(); //工业污染避让点集合
    private List<Marker> pwkMarkerList = new ArrayList<>(); //排水口避让点集合
    private List<Marker> sewageMarkerList = new ArrayList<>(); //污水厂避让点集合
    private List<Marker> rainMarkerList = new ArrayList<>(); //雨量站避让点集合
    private List<Marker> weatherMarkerList = new ArrayList<>(); //气象站避让点集合
    private List<Marker> shuiwenMarkerList = new ArrayList<>(); //水文站避让点集合
    private List<Marker> shuiwMarkerList = new ArrayList<>(); //水位站避让点集合
    private List<Marker> oneWaterFunctionAreaMarkerList = new ArrayList<>(); //一级水功能避让点集合
    private List<Marker> lcMarkerList = new ArrayList<>(); //老池避让点集合
    private List<Marker> szMarkerList = new ArrayList<>(); //水闸避让点集合
    private List<Marker> xjbMarkerList = new ArrayList<>(); //橡胶坝避让点集合
    private List<Marker> qskMarkerList = new ArrayList<>(); //取水口避让点集合
    private List<Marker> jzMarkerList = new ArrayList<>(); //界桩避让点集合
    private List<Marker> gspMarkerList = new ArrayList<>(); //公示牌避让点集合
    private List<Marker> sydMarkerList = new ArrayList<>(); //水源地避让点集合
    private List<Marker> quanshiMarkerList = new ArrayList<>(); //泉水避让点集合
    private List<Marker> dakoujingMarkerList = new ArrayList<>(); //大口井避让点集合
    private List<Marker> dieshuiMarkerList = new ArrayList<>(); //跌水避让点集合
    private List<Marker> dangqiangMarkerList = new ArrayList<>(); //挡墙避让点集合
    private List<Marker> personWaterMarkerList = new ArrayList<>(); //人饮避让点集合
    private List<Marker> waterFactoryMarkerList = new ArrayList<>(); //水厂避让点集合
    private List<Marker> lakeMarkerList = new ArrayList<>(); //湖泊避让点集合
    private List<Marker> panoramMarkerList = new ArrayList<>(); //实景图点集合
    private List<Marker> evenMarkerList = new ArrayList<>(); //事件点集合
    private List<Marker> complaintMarkerList = new ArrayList<>(); //投诉点集合
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Last fix from onLocationChanged in the map's coordinates (converted to GPS84 when COORDINATE
     * is "84"); both stay 0 until the first fix, so a positionLayout tap before any fix pans to
     * latitude 0, longitude 0.
     */
    private double currentLat = 0; //当前经纬度
    private double currentlon = 0;
    private String currentAddress = ""; //当前地址
    private float currentAccuracy = 0; //当前精度范围
    public AMapLocationClient mlocationClient; // 位置参数
    private MyLocationStyle myLocationStyle;
    /**
     * While true, each location fix pans the camera; stopMoveRunnable clears it after a finished
     * camera move, and positionSwitch and the positionLayout tap set it again.
     */
    private boolean isMove = true; // 控制定位跟随
    /**
     * Bound to the main looper; onDestroy removes any pending stopMoveRunnable so it does not run
     * after teardown.
     */
    private final Handler moveHandler = new Handler(Looper.getMainLooper());
    private final Runnable stopMoveRunnable = () -> isMove = false;
    /**
     * While true, map taps add no measurement points; positionSwitch flips it together with the
     * location layer and the client.
     */
    private boolean isOpenPosition = false; //是否打开定位
    private int measurementType = 0; //测量模式
    /**
     * Tapped measurement points in order; marker number n sits at index n-1, and
     * getMeasureLineDistance sums segments along this list.
     */
    private List<LatLng> measurementLatLngs = new ArrayList<>();
    private List<Marker> measurementMarkerList = new ArrayList<>();
    private List<Polyline> measurementPolylineList = new ArrayList<>();
    private Polygon polygon_measurement = null;
    private Text text_measurement = null;
    /**
     * While true, map taps add no points; clearMeasureData resets it to false on confirmation.
     */
    private boolean isFinishDrawSurface = false;
    /**
     * Gate for map-tap measuring; getRiverSegmentCoor is where it becomes true.
     */
    private boolean isAllowMeasure = false; //测量模式开关
    /**
     * removeMarkerWindon hides the info windows of these markers on every map tap, before the
     * measurement gates are checked.
     */
    private List<Marker> markerWindonList = new ArrayList<>();
    /**
     * The cancel icon inside the riverInfo window hides this marker.
     */
    private Marker riverSementMarker; // 人河拾音-河段窗口
    private TextView riverSegmentStartView;
    private TextView riverSegmentEndView;
    private String riverSegmentStart; // 人河拾音-左河段起点
    private String riverSegmentEnd; // 人河拾音-左河段终点
    private TextView rightRiverSegmentStartView;
    private TextView rightRiverSegmentEndView;
    private String rightRiverSegmentStart; // 人河拾音-右河段起点
    private String rightRiverSegmentEnd; // 人河拾音-右河段终点
    private String riverName; // 河段对应河道名字
    private String riverSegmentName; // 河段名字

    /**
     * hideSection hides these markers when the second level is entered.
     */
    private List<Marker> sectionMarkerList = new ArrayList<>(); //操作面点集合
    private List<Legend> sectionList = new ArrayList<>(); // 底部图例集合
    private List<String> sectionNameList = new ArrayList<>();  //底部图例名字集合
    /**
     * Control-section markers from the COUNTRY, PROVINCE and CITY keys; showSection shows each
     * list whose sectionList legend entry is selected.
     */
    private List<Marker> gkMarkerList = new ArrayList<>(); //国控断面避让点集合
    private List<Marker> shkMarkerList = new ArrayList<>(); //省控断面避让点集合
    private List<Marker> shikMarkerList = new ArrayList<>(); //市控断面避让点集合
    private List<Marker> billboardList = new ArrayList<>(); //广告牌避让点集合
    /**
     * Set by projectShapeListSuccess and read by drawBuiding; initView is only called from
     * getProjectBuildingsSuccess, which the presenter reaches after this is set.
     */
    private List<ProjectShapeListBean> mProjectShapeListBeanList;
    /**
     * From the "projectId" extra, 0 when the extra is absent; every request in the startup chain
     * passes it.
     */
    private int projectId;

    /**
     * Sets up the window, binding and map, then starts the data chain; the district search is sent
     * first and its callback draws the boundary later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before the content view is set, which happens in the
        // DataBindingUtil call below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mBinding = DataBindingUtil.setContentView(this, R.layout.drinking_second_water_map);
        StatusNavUtils.setStatusBarColor(this, Color.TRANSPARENT);
        // 绘制行政区域边界
        drawRegionBorder();
        retrofitServer = RetrofitIrrigationProvider.getInstance().getRetrofitServer();
        // Used later by getInstrumentDetailsSuccess and getTwoBuildDetailsSuccess to convert
        // responses.
        gson = new Gson();
        oneInterestTypeEd = getString(R.string.reservoir);
        // The MapView must receive onCreate with the saved state before getMap; onResume, onPause,
        // onSaveInstanceState and onDestroy below forward the rest of its lifecycle.
        mBinding.map.onCreate(savedInstanceState);
        aMap = mBinding.map.getMap();
        // Zoom stays between 3 and 18, which is why initializeZoom can use 0 as its unset value.
        aMap.setMaxZoomLevel(18);
        aMap.setMinZoomLevel(3);
        // This activity supplies the window views itself; see getInfoWindow and getInfoContents.
        aMap.setInfoWindowAdapter(this);
        final UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        initData(savedInstanceState);
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    private void initData(Bundle savedInstanceState) {
        // First step of the chain: the presenter answers in projectShapeListSuccess, which
        // requests the buildings, whose answer builds the rest of the screen.
        projectId = getIntent().getIntExtra("projectId", 0);
        presenter.projectShapeList(projectId);
    }

    private Gson gson;

    /**
     * Only logs the list; nothing drawn on the map depends on it.
     */
    @Override
    public void getProjectListSuccess(List<IrrigationProjects> list) {
        Log.d(TAG, list.toString());

    }

    /**
     * Mosby calls this to create the presenter that the presenter field refers to throughout the
     * startup chain.
     */
    @Override
    public DrinkingSecondWaterMapPresenter createPresenter() {
        return new DrinkingSecondWaterMapPresenter(this);
    }
    /**
     * 初始化View
     */
    private void initView() {
        // A pivot of 0 makes the Y-scale animations on the filter panel grow and shrink from its
        // top edge.
        mBinding.llFilterIrrigation.setPivotY(0F);
        // Draws every shape and fits the camera; it reads mProjectShapeListBeanList, so this must
        // run after projectShapeListSuccess.
        drawbuilding();
        attributeAdapter = new AttributeAdapter();
        extraAttributeAdapter = new ExtraAttributeAdapter();
        waterResourcesAdapter = new WaterResourcesAdapter();
        otherAdaper = new OtherAdaper();
        secondaryAdapter = new SecondaryAdapter();

        drawerLayout = findViewById(R.id.drawerlayout);
        mBinding.attributesListview.setAdapter(attributeAdapter);
        mBinding.extraDetailsListview.setAdapter(extraAttributeAdapter);
        mBinding.leftDrawer.waterResourcesGridView.setAdapter(waterResourcesAdapter);
        mBinding.leftDrawer.otherGridView.setAdapter(otherAdaper);
        mBinding.leftDrawer.secondaryGridView.setAdapter(secondaryAdapter);
    }
    /**
     * 绘制建设项目范围
     */
    private void drawbuilding() {
        // A fresh list collects every drawn point; after the camera fit it is emptied, so the next
        // user of borderList starts from nothing.
        borderList = new ArrayList<>();
        drawBuiding();
        moveCamera(borderList);
        borderList.clear();
    }
    /**
     * 初始化地图事件监听
     */
    private void initEven() {
        // Only with the "84" coordinate setting: hides AMap's own map text, adds the label and
        // vector tile layers, and lays the blank image over bounds of ±84.967724 latitude and
        // ±179.92817 longitude.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                if (BaseApplication.COORDINATE.equals("84")) {
                    aMap.showMapText(false);
                    initLabelMap();
                    initAdministrativeMap();
                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                    groundOverlayOptions.positionFromBounds(new LatLngBounds(new LatLng(-84.967724, -179.92817),
                            new LatLng(84.967724, 179.92817)));
                    groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.blank)));
                    aMap.addGroundOverlay(groundOverlayOptions);
                }
            }
        });
        // 一级线对象选中监听
        aMap.setOnPolylineClickListener(polyline -> {
            // A polyline tap first drops the highlight marker; hideNavi runs whether or not the
            // line gets selected.
            if (interestMarker != null){
                interestMarker.remove();
            }
            // zIndex is the shape id set in drawLine, so only ids below 1000 are lit; for id 37
            // lightUpRiver reads 37.0 and sets riverId to 37.
            if (polyline.getZIndex() < 1000) {
                isShowAttributeOperation = true;
                lightUpRiver(polyline);
            }
            hideNavi();
        });
        // 此处完成点击之后的一系列操作
        aMap.setOnMarkerClickListener(marker -> {
            // Closes the detail panel, shows the tapped marker's window and shrinks the filter
            // panel before routing on the snippet; returning true tells AMap the tap is handled.
            closeDetail();
            marker.showInfoWindow();
            AnimationUtils.getInstance().shrinkScleY(mBinding.llFilterIrrigation, null);
            String snippet = marker.getSnippet();
            // The title holds the id as text from getInterestMarkerExcessive, so parseInt recovers
            // it; "building" comes from drawProjectBuiding, "interest" from sensors and shape
            // points, while "interest2" and "measurement" trigger no lookup.
            if (snippet.equals("building")) {
                buildingDetails(Integer.parseInt(marker.getTitle()), marker.getPosition());
            }
            else if (snippet.equals("interest")) {
                instrumentDetails(Integer.parseInt(marker.getTitle()), marker.getPosition());
            }
            return true;
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.i(TAG, "========>>" + cameraPosition.zoom);
                float zoom = cameraPosition.zoom;
                if (initializeZoom == 0) {
                    initializeZoom = zoom;
                }

                // Every finished camera move posts a main-thread timer that clears isMove after
                // 5000 ms; switching following back on cancels the pending ones.
                moveHandler.postDelayed(stopMoveRunnable, 5000);

            }
        });

        // Each tap hides open info windows first, so a tap with measuring off still closes them;
        // the three gates then decide whether a point is added.
        aMap.setOnMapClickListener(latLng -> {
            removeMarkerWindon();
            if (!isAllowMeasure) return;
            if (isOpenPosition) return;
            if (isFinishDrawSurface) return;
            // addMeasurePoint numbers the point, labels it with the running distance and joins it
            // to the previous point.
            addMeasurePoint(latLng);
            hideNavi();
        });
        // 图例按钮监听
        mBinding.legendImageView.setOnClickListener(this);
        mBinding.linearLegend.setOnClickListener(this);
        // 左边拉图例自动打开，自动关闭的效果取消
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mBinding.back.setOnClickListener(this);
        mBinding.detailsClose.setOnClickListener(this);
        mBinding.riverDetails.setOnClickListener(this);
        // 展开收起
        mBinding.riverListScaling.setOnClickListener(this);
        mBinding.consPull.setOnClickListener(this);
        // 地图切换点击
        mBinding.leftDrawer.satellitemapLinear.setOnClickListener(this);
        mBinding.leftDrawer.planemapLinear.setOnClickListener(this);
        // 定位点
        View view1 = LayoutInflater.from(this).inflate(R.layout.marker_runningman, mBinding.map, false);
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(view1));
        // The layer refreshes every 2000 ms, the same interval initLocation gives the location
        // client.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 此处设置透明度为0，不让他显示
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 此处设置透明度为0，不让他显示
        aMap.setMyLocationStyle(myLocationStyle);
        mBinding.riverListDrawerLayout.setOnClickListener(this);
    }

    /**
     * 控制详情的关闭
     */
    private void closeDetail() {
        // Hides the panel, its close button and the operation bar together; marker taps call this
        // before the new details arrive.
        this.mBinding.detailLayout.setVisibility(View.GONE);
        this.mBinding.detailsClose.setVisibility(View.GONE);
        this.mBinding.attributeOperation.setVisibility(View.GONE);
    }

    /**
     * Called at the end of most click handlers, so the navi bar closes on nearly any other action.
     */
    private void hideNavi() {
        mBinding.linearNavi.setVisibility(View.GONE);
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // Created here but started only by positionSwitch; onDestroy checks it for null because
        // this runs only once the buildings response has arrived.
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // A fix every 2000 ms in high-accuracy mode; each one reaches onLocationChanged.
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
    }

    /**
     * Stores the shapes and requests the buildings; the shapes are drawn later from initView,
     * after the buildings response is in.
     */
    @Override
    public void projectShapeListSuccess(List<ProjectShapeListBean> projectShapeListBeans) {
        mProjectShapeListBeanList = projectShapeListBeans;
        getProjectBuildings();
    }

    /**
     * Fills up to four cascading lists from the channel tree: recy1 holds the roots, and each
     * click selects that node's shape on the map and loads its children into the next list.
     */
    @Override
    public void projectShapeZtreeListSuccess(List<ChannelBean> channelBeans) {
        this.mBinding.recy1.setLayoutManager(new LinearLayoutManager(this));
        this.mBinding.recy2.setLayoutManager(new LinearLayoutManager(this));
        this.mBinding.recy3.setLayoutManager(new LinearLayoutManager(this));
        this.mBinding.recy4.setLayoutManager(new LinearLayoutManager(this));
        this.mBinding.recy1.setAdapter(new Recycler1Adapter(DrinkingSecondWaterMap.this, channelBeans) {
            @Override
            protected void onClickItem(List<TextView> linkTextViews, LinearLayout linkedLayout, TextView textView, ChannelBean bean) {
                selectPolyLine(bean);
                // Each level builds the next level's adapter from the clicked item's children,
                // using an empty list when there are none. A pick at the first level clears the
                // levels below it: recy3's adapter and recy4's adapter.
                mBinding.recy3.setAdapter(null);
                mBinding.recy4.setAdapter(null);
                textView.setTextColor(getResources().getColor(R.color.blue));
                // A null children list becomes an empty one, so the next level shows no rows
                // rather than failing.
                mBinding.recy2.setAdapter(new Recycler1Adapter(DrinkingSecondWaterMap.this, bean.getChildren() == null ? new ArrayList<>() : bean.getChildren()) {
                    @Override
                    protected void onClickItem(List<TextView> linkTextViews, LinearLayout linkedLayout, TextView textView, ChannelBean bean) {
                        selectPolyLine(bean);
                        // A second-level pick clears only recy4, since recy3 gets the new adapter
                        // just below.
                        mBinding.recy4.setAdapter(null);
                        textView.setTextColor(getResources().getColor(R.color.blue));
                        mBinding.recy3.setAdapter(new Recycler1Adapter(DrinkingSecondWaterMap.this, bean.getChildren() == null ? new ArrayList<>() : bean.getChildren()) {
                            @Override
                            protected void onClickItem(List<TextView> linkTextViews, LinearLayout linkedLayout, TextView textView, ChannelBean bean) {
                                selectPolyLine(bean);
                                textView.setTextColor(getResources().getColor(R.color.blue));
                                mBinding.recy4.setAdapter(new Recycler1Adapter(DrinkingSecondWaterMap.this, bean.getChildren() == null ? new ArrayList<>() : bean.getChildren()) {
                                    @Override
                                    protected void onClickItem(List<TextView> linkTextViews, LinearLayout linkedLayout, TextView textView, ChannelBean bean) {
                                        // The fourth level is the last: a pick there only selects
                                        // the shape on the map.
                                        selectPolyLine(bean);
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
     * Second request of the startup chain; the answer arrives in getProjectBuildingsSuccess.
     */
    private void getProjectBuildings() {
        presenter.getProjectBuildings(projectId);
    }

    /**
     * Draws each building as a "building" marker, then builds views, listeners and location
     * whether or not any buildings came back, and finally requests the channel tree. Running
     * initView here means the shape list from projectShapeListSuccess is already stored.
     */
    @Override
    public void getProjectBuildingsSuccess(List<ProjectBuildingBean> projectBuildingBeans) {
        Log.d(TAG, String.valueOf(projectBuildingBeans));
        if (projectBuildingBeans != null && projectBuildingBeans.size() > 0) {
            for (ProjectBuildingBean projectBuildingBean : projectBuildingBeans) {
                drawProjectBuiding(projectBuildingBean);
            }
        }
        initView();
        initEven();
        initLocation();
        presenter.projectShapeZtreeList(projectId);
    }

    /**
     * A null bean is skipped; the marker sits at the bean's GCJ coordinate, and its "building"
     * snippet makes a tap call buildingDetails with the bean id.
     */
    private void drawProjectBuiding(ProjectBuildingBean bean) {
        if (bean != null) {
            MarkerOptions markerOption = new MarkerOptions();
            String key = bean.getType();
            int id = bean.getId();
            double lat = bean.getCoorGcj().getLat();
            double lng = bean.getCoorGcj().getLng();
            LatLng latLng = new LatLng(lat, lng);
            Marker interestMarkerExcessive = getInterestMarker(key, latLng, id, "building");
            oneMarkerList.add(interestMarkerExcessive);
        }
    }

    /**
     * Resets every project line to blue_light and every polygon to the default fill, then paints
     * red and fits the camera to each shape whose zIndex equals the channel id. A float zIndex
     * compares exactly with int ids up to 2^24, so id 37 matches a shape drawn with zIndex 37.
     */
    private void selectPolyLine(ChannelBean bean) {
        for (Polyline polyline : onePolylineList) {
            polyline.setColor(getResources().getColor(R.color.blue_light));
            if (polyline.getZIndex() == bean.getId()) {
                polyline.setColor(getResources().getColor(R.color.red));
                moveCamera(polyline.getPoints());
            }
        }
        for (Polygon polygon : onePolygonList) {
            // The district polygons in this list were drawn with the same fill, so the reset
            // leaves their look as before.
            polygon.setFillColor(Color.argb(100, 0xc5, 0xe6, 0x90));
            if (polygon.getZIndex() == bean.getId()) {
                polygon.setFillColor(getResources().getColor(R.color.red));
                moveCamera(polygon.getPoints());
            }
        }
    }

    /**
     * Keeps coordinates with a nonzero latitude, drawing each kept point's building if it has one,
     * then adds one polyline with the shape id as zIndex and adds the points to borderList.
     * Example: (0, 0), (30.1, 100.2), (30.2, 100.3) give a two-point line.
     */
    private void drawLine(ProjectShapeListBean projectShapeListBean) {
        List<ProjectShapeListBean.CoordinatesBean> coors = projectShapeListBean.getCoordinates();
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < coors.size(); i++) {
            // A latitude of exactly 0 drops the point from the line, from the camera bounds and
            // from building drawing.
            if (coors.get(i).getLat() != 0) {
                points.add(new LatLng(coors.get(i).getLat(),coors.get(i).getLng()));
                drawPointBuiding(coors.get(i).getBuild());
            }
        }
        PolylineOptions options = new PolylineOptions().addAll(points).width(getRiverWidth()).color(getResources().getColor(R.color.blue_light)).zIndex(projectShapeListBean.getId());
        Polyline polyline = aMap.addPolyline(options);
        onePolylineList.add(polyline);
        borderList.addAll(points);
    }

    /**
     * Same filtering as drawLine, but the kept points form a filled polygon with stroke width 5
     * and a translucent fill, again with the shape id as zIndex.
     */
    private void drawArea(ProjectShapeListBean projectShapeListBean) {
        List<ProjectShapeListBean.CoordinatesBean> coors = projectShapeListBean.getCoordinates();
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < coors.size(); i++) {
            if (coors.get(i).getLat() != 0) {
                points.add(new LatLng(coors.get(i).getLat(),coors.get(i).getLng()));
                drawPointBuiding(coors.get(i).getBuild());
            }
        }
        PolygonOptions options = new PolygonOptions();
        options.strokeWidth(5)
                .strokeColor(getResources().getColor(R.color.blue_light))
                .fillColor(Color.argb(100, 0xc5, 0xe6, 0x90))
                .visible(true)
                .addAll(points).zIndex(projectShapeListBean.getId());
        Polygon polygon = aMap.addPolygon(options);
        onePolygonList.add(polygon);
        borderList.addAll(points);
    }

    /**
     * Buildings attached to shape coordinates become "interest" markers, so a tap on one opens
     * instrument details for its id; a null build is skipped.
     */
    private void drawPointBuiding(ProjectShapeListBean.CoordinatesBean.BuildBean buildBean) {
        if (buildBean != null) {
            MarkerOptions markerOption = new MarkerOptions();
            String key = buildBean.getType();
            int id = buildBean.getId();
            double lat = buildBean.getCoor().getLat();
            double lng = buildBean.getCoor().getLng();
            LatLng latLng = new LatLng(lat, lng);
            Marker interestMarkerExcessive = getInterestMarker(key, latLng, id, "interest");
            oneMarkerList.add(interestMarkerExcessive);
        }
    }

    /**
     * For each shape the sensors are drawn first; "LINE" shapes with coordinates then become
     * polylines and "AREA" shapes polygons. Any other display type contributes only its sensors.
     */
    private void drawBuiding() {
        for (ProjectShapeListBean projectShapeListBean : mProjectShapeListBeanList) {
            drawSensors(projectShapeListBean.getSensors());
            if ("LINE".equals(projectShapeListBean.getDisplayType())) {
               if (projectShapeListBean.getCoordinates() != null && projectShapeListBean.getCoordinates().size() > 0) {
                   drawLine(projectShapeListBean);
               }
            } else if ("AREA".equals(projectShapeListBean.getDisplayType())){
                if (projectShapeListBean.getCoordinates() != null && projectShapeListBean.getCoordinates().size() > 0) {
                    drawArea(projectShapeListBean);
                }
            }
        }
    }

    /**
     * Each sensor becomes an "interest" marker at its GCJ coordinate; a null or empty list draws
     * nothing.
     */
    private void drawSensors(List<ProjectShapeListBean.SensorsBean> sensorsBeans) {
        if (sensorsBeans != null) {
            if (sensorsBeans.size() > 0) {
                for (ProjectShapeListBean.SensorsBean sensorsBean : sensorsBeans) {
                    MarkerOptions markerOption = new MarkerOptions();
                    String key = sensorsBean.getType();
                    int id = sensorsBean.getId();
                    double lat = sensorsBean.getCoorGcj().getLat();
                    double lng = sensorsBean.getCoorGcj().getLng();
                    LatLng latLng = new LatLng(lat, lng);
                    Marker interestMarkerExcessive = getInterestMarker(key, latLng, id, "interest");
                    oneMarkerList.add(interestMarkerExcessive);
                }

            }
        }
    }

    /**
     * Id of the current pick: lightUpRiver takes it from the polyline zIndex, the details methods
     * from the marker title.
     */
    private int riverId; // 点击一级河道的某条河道id

    /**
     * Returns the previous pick to blue and paints this polyline red, switches the old eye icon to
     * eyeoff and each eye marker with the same id to eyeon, recolors the right-hand list for that
     * id, and fits the camera to the line.
     */
    private void lightUpRiver(Polyline polyline) {
        if (polylineselected != null) {
            polylineselected.setColor(getResources().getColor(R.color.blue));
        }
        riverId = (int) polyline.getZIndex();
        polyline.setColor(getResources().getColor(R.color.red));
        polylineselected = polyline;
        if (lightUpEyeEd != null) {
            View view = LayoutInflater.from(this).inflate(R.layout.interest_icon, mBinding.map, false);
            ((ImageView) view.findViewById(R.id.interestIcon)).setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
            lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(view));
        }

        // 设置之后开始高亮
        for (int i = 0; i < eyeMarkerList.size(); i++) {
            if (eyeMarkerList.get(i).getZIndex() == riverId) {
                View view = LayoutInflater.from(this).inflate(R.layout.interest_icon, mBinding.map, false);
                ((ImageView) view.findViewById(R.id.interestIcon)).setImageDrawable(getResources().getDrawable(R.drawable.eyeon));
                eyeMarkerList.get(i).setIcon(BitmapDescriptorFactory.fromView(view));
                String eyeSnippet = eyeMarkerList.get(i).getSnippet();
                setRightListColorByEye(riverId);
                lightUpEyeEd = eyeMarkerList.get(i);
                continue;
            }

        }
        moveCamera(polyline.getPoints());
    }

    // 总触摸点详情
    private void interestDetails(int id, LatLng position) {
        riverId = id;

        // 先熄灭已高亮的眼睛
        if (lightUpEyeEd != null) {
            View view3 = LayoutInflater.from(this).inflate(R.layout.interest_icon, mBinding.map, false);
            ((ImageView) view3.findViewById(R.id.interestIcon)).setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
            lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(view3));
        }
        // 如果已经选取了线 则撤销的选中的标线
        if (polylineselected != null) {
            polylineselected.setColor(getResources().getColor(R.color.blue));
        }

        if (interestMarker != null) {
            interestMarker.remove();
        }

        View view = LayoutInflater.from(this).inflate(R.layout.interest_marker, mBinding.map, false);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        markerOption.position(position);
        // With its clicks and info window turned off, the highlight stays out of the marker click
        // listener, which reads a snippet this marker does not have.
        markerOption.zIndex(0);
        markerOption.infoWindowEnable(false);
        interestMarker = aMap.addMarker(markerOption);
        interestMarker.setClickable(false);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(position));
    }

    // 建筑物详情
    private void buildingDetails(int id, LatLng position) {

        // Same highlight steps as interestDetails without the eye and line reset; the presenter
        // answers in getBuildingDetailsSuccess.
        riverId = id;
        if (interestMarker != null) {
            interestMarker.remove();
        }

        View view = LayoutInflater.from(this).inflate(R.layout.interest_marker, mBinding.map, false);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        markerOption.position(position);
        markerOption.zIndex(0);
        markerOption.infoWindowEnable(false);
        interestMarker = aMap.addMarker(markerOption);
        interestMarker.setClickable(false);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(position));
        getBuildingDetails(id);
    }

    // 仪表详情
    private void instrumentDetails(int id, LatLng position) {

        // Same highlight steps; the presenter answers in getInstrumentDetailsSuccess.
        riverId = id;
        if (interestMarker != null) {
            interestMarker.remove();
        }

        View view = LayoutInflater.from(this).inflate(R.layout.interest_marker, mBinding.map, false);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        markerOption.position(position);
        markerOption.zIndex(0);
        markerOption.infoWindowEnable(false);
        interestMarker = aMap.addMarker(markerOption);
        interestMarker.setClickable(false);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(position));
        getInstrumentDetails(id);
    }

    private void getBuildingDetails(int id) {
        presenter.getBuildingDetails(id);
    }

    private void getInstrumentDetails(int id) {
        presenter.getInstrumentDetails(id);
    }

    /**
     * Rebuilds the rows as a name row followed by one alias and value row per attribute, hides the
     * operation bar and shows the panel; a null response changes nothing. Example: name "A" with
     * attributes height 3 and width 2 gives the three rows name, height, width.
     */
    @Override
    public void getBuildingDetailsSuccess(BuildingBean buildingDetailsResponse) {
        if (buildingDetailsResponse != null) {
            Log.d(TAG, buildingDetailsResponse.toString());
            // Set false just above, so the branch below hides the operation bar for every
            // building.
            isShowAttributeOperation = false;
            attributesList.clear();
            attributesList.add(new RiverDetailsBean.AttributeBean(getString(R.string.name),buildingDetailsResponse.getName()));
            for (BuildingBean.AttributesBean attributesBean : buildingDetailsResponse.getAttributes()) {
                attributesList.add(new RiverDetailsBean.AttributeBean(attributesBean.getAlias(),attributesBean.getValue()));
            }
            mBinding.detailLayout.setVisibility(View.VISIBLE);
            mBinding.detailsClose.setVisibility(View.VISIBLE);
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
     * Passes straight to the default; the back key itself is intercepted in onKeyDown and sent to
     * exit().
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * onResume, onPause and onSaveInstanceState forward to the MapView, which needs each lifecycle
     * call from its host.
     */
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.map.onSaveInstanceState(outState);
    }

    /**
     * Cancels the pending follow timer first so it cannot fire after teardown, then destroys the
     * location client if initLocation ran, then the map, with the superclass last.
     */
    @Override
    protected void onDestroy() {
        moveHandler.removeCallbacks(stopMoveRunnable);
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        mBinding.map.onDestroy();
        super.onDestroy();
    }

    /**
     * Shows a two-row panel of name and sensor type with the operation bar visible, and binds the
     * rivers button to this instrument.
     */
    @Override
    public void getInstrumentDetailsSuccess(IrrigationInstrumentDetailResponse instrumentDetailsResponse) {
        if (instrumentDetailsResponse != null) {
            Log.d(TAG, instrumentDetailsResponse.toString());
            isShowAttributeOperation = true;
            attributesList.clear();
            attributesList.add(new RiverDetailsBean.AttributeBean(getString(R.string.name),instrumentDetailsResponse.getName()));
            attributesList.add(new RiverDetailsBean.AttributeBean(getString(R.string.type),instrumentDetailsResponse.getSensorTypeC()));
            mBinding.detailLayout.setVisibility(View.VISIBLE);
            mBinding.detailsClose.setVisibility(View.VISIBLE);
            mBinding.attributeOperation.setVisibility(View.VISIBLE);
            // Each response sets a new listener, so the button acts on the latest instrument; a
            // tap sets back to false, serializes the response with gson and URL-encodes that JSON
            // as UTF-8.
            mBinding.rivers.setOnClickListener(v -> {
                instrumentDetailsResponse.setBack(false);
                String response = gson.toJson(instrumentDetailsResponse);

                try {
                    String urlEnpdoer = URLEncoder.encode(response, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            });

            attributeAdapter.notifyDataSetChanged();
        }
    }

    // 移动摄像机到可见区域
    private void moveCamera(List<LatLng> latLngs) {

        // The bounds cover every given point; the camera then animates to them with uneven pixel
        // padding of 100, 100, 800 and 100, the 800 leaving a much wider margin on one side.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (int i = 0; i < latLngs.size(); i++) {
            builder.include(latLngs.get(i));
        }
        //下边是地图最终缩放成的样子，自适应区域
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 100, 100, 800, 100));
    }

    /**
     * Pans to the position and keeps the current zoom.
     */
    private void moveCametaPoint(LatLng position) {
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(position));

    }

    /**
     * Every project line uses mainRiverWidth, 8.
     */
    private int getRiverWidth() {
        return mainRiverWidth;
    }

    // 请求河道列表
    private void getTwoRiverList() {
        // Only dismisses RxDialogTool's loading dialog; onClick's rivers branch calls this,
        // getExtraList and getTwoRiverDetails in a row.
        RxDialogTool.loadingHttpCancel();
    }

    // 请求额外列表
    private void getExtraList() {
        RxDialogTool.loadingHttpCancel();
    }

    // 请求右侧列表详情
    private void getTwoRiverDetails() {
        RxDialogTool.loadingHttpCancel();
    }

    /**
     * Round-trips the untyped response through JSON so gson can rebuild it as SecondBuildingsBean,
     * then draws its points.
     */
    public void getTwoBuildDetailsSuccess(Object mapReturn) {
        String allData = gson.toJson(mapReturn);
            SecondBuildingsBean secondBuildingsBean = gson.fromJson(allData,SecondBuildingsBean.class);
            this.drawBuildsInterest(secondBuildingsBean);

    }

    /**
     * 绘制二级版 -触发点
     * @param secondBuildingsBean
     */
    private void drawBuildsInterest(SecondBuildingsBean secondBuildingsBean) {
        // Seven categories go through the same steps: the type key picks the icon in
        // getInterestMarker, the id is narrowed to int, and the latitude and longitude strings are
        // parsed with Double.parseDouble, which throws on text that is not a number. The
        // "interest2" tag leaves taps on these markers without any details lookup.
        List<SecondBuildingsBean.LaochiBean> laochi = secondBuildingsBean.getLaochi();
        if (laochi != null) {
            for (int i=0; i < laochi.size(); i++) {

                String key = laochi.get(i).getType();
                // The cast drops any fraction, so an id of 12.0 becomes 12.
                int id = (int) laochi.get(i).getId();
                double lat = Double.parseDouble(laochi.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(laochi.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                Marker interestMarkerExcessive = getInterestMarker(key, latLng, id, "interest2");
                twoMarkerList.add(interestMarkerExcessive);
            }
        }
        List<SecondBuildingsBean.WaterPlaceBean> waterPlace = secondBuildingsBean.getWaterPlace();
        if (waterPlace != null) {
            for (int i=0; i < waterPlace.size(); i++) {

                String key = waterPlace.get(i).getType();
                int id = (int) waterPlace.get(i).getId();
                double lat = Double.parseDouble(waterPlace.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(waterPlace.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                Marker interestMarkerExcessive = getInterestMarker(key, latLng, id, "interest2");
                twoMarkerList.add(interestMarkerExcessive);
            }
        }
        List<SecondBuildingsBean.IrrigationAreaBean> irrigationArea = secondBuildingsBean.getIrrigationArea();
        if (irrigationArea != null) {
            for (int i=0; i < irrigationArea.size(); i++) {

                String key = irrigationArea.get(i).getType();
                int id = (int) irrigationArea.get(i).getId();
                double lat = Double.parseDouble(irrigationArea.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(irrigationArea.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                Marker interestMarkerExcessive = getInterestMarker(key, latLng, id, "interest2");
                twoMarkerList.add(interestMarkerExcessive);
            }
        }
        List<SecondBuildingsBean.PumpingStationBean> pumpingStation = secondBuildingsBean.getPumpingStation();
        if (pumpingStation != null) {
            for (int i=0; i < pumpingStation.size(); i++) {

                String key = pumpingStation.get(i).getType();
                int id = (int) pumpingStation.get(i).getId();
                double lat = Double.parseDouble(pumpingStation.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(pumpingStation.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                Marker interestMarkerExcessive = getInterestMarker(key, latLng, id, "interest2");
                twoMarkerList.add(interestMarkerExcessive);
            }
        }
        List<SecondBuildingsBean.ReservoirBean> reservoir = secondBuildingsBean.getReservoir();
        if (reservoir != null) {
            for (int i=0; i < reservoir.size(); i++) {

                String key = reservoir.get(i).getType();
                int id = (int) reservoir.get(i).getId();
                double lat = Double.parseDouble(reservoir.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(reservoir.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                Marker interestMarkerExcessive = getInterestMarker(key, latLng, id, "interest2");
                twoMarkerList.add(interestMarkerExcessive);
            }
        }
        List<SecondBuildingsBean.DringingWaterBean> dringingWater = secondBuildingsBean.getDringingWater();
        if (dringingWater != null) {
            for (int i=0; i < dringingWater.size(); i++) {

                String key = dringingWater.get(i).getType();
                int id = (int) dringingWater.get(i).getId();
                double lat = Double.parseDouble(dringingWater.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(dringingWater.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                Marker interestMarkerExcessive  = getInterestMarker(key, latLng, id, "interest2");
                twoMarkerList.add(interestMarkerExcessive );
            }
        }
        List<SecondBuildingsBean.WaterPowerStationBean> waterPowerStation = secondBuildingsBean.getWaterPowerStation();
        if (waterPowerStation != null) {
            for (int i=0; i < waterPowerStation.size(); i++) {
                String key = waterPowerStation.get(i).getType();
                int id = (int) waterPowerStation.get(i).getId();
                double lat = Double.parseDouble(waterPowerStation.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(waterPowerStation.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                Marker interestMarkerExcessive  = getInterestMarker(key, latLng, id, "interest2");
                twoMarkerList.add(interestMarkerExcessive );
            }
        }
        // The secondary legend may have gained entries through addElementToList, so its grid is
        // redrawn; secondaryAdapter exists only after initView has run.
        secondaryAdapter.notifyDataSetChanged();
    }

    // 获取额外详情
    private void getExtraDetails(int id, LatLng position) {

        // Moves the single highlight to the position and pans there, then dismisses the loading
        // dialog.
        if (interestMarker != null) {
            interestMarker.remove();
        }

        View view = LayoutInflater.from(this).inflate(R.layout.interest_marker, mBinding.map, false);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        markerOption.position(position);
        markerOption.zIndex(0);
        markerOption.infoWindowEnable(false);
        interestMarker = aMap.addMarker(markerOption);
        interestMarker.setClickable(false);
        interestMarker.setClickable(false);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(position));
        RxDialogTool.loadingHttpCancel();
    }

    // 获取绘制详情
    private void markSelectedPoint(int id, LatLng position) {
        // Same highlight move as getExtraDetails, ending with the loading dialog dismissed.
        if (interestMarker != null) {
            interestMarker.remove();
        }

        View view = LayoutInflater.from(this).inflate(R.layout.interest_marker, mBinding.map, false);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        markerOption.position(position);
        markerOption.zIndex(0);
        markerOption.infoWindowEnable(false);
        interestMarker = aMap.addMarker(markerOption);
        interestMarker.setClickable(false);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(position));
        RxDialogTool.loadingHttpCancel();

    }

    private List<SectionDetailBean> sectionDetailBeans;

    /**
     * 获取河段详情
     * @param position
     */
    private void getSectionDetails(int id, LatLng position) {

        // Unlike getExtraDetails, this also hides the detail panel, its close button and the
        // operation bar before placing the highlight.
        if (interestMarker != null) {
            interestMarker.remove();
        }

        mBinding.detailLayout.setVisibility(View.GONE);
        mBinding.detailsClose.setVisibility(View.GONE);
        mBinding.attributeOperation.setVisibility(View.GONE);


        View view = LayoutInflater.from(this).inflate(R.layout.interest_marker, mBinding.map, false);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        markerOption.position(position);
        markerOption.zIndex(0);
        markerOption.infoWindowEnable(false);
        interestMarker = aMap.addMarker(markerOption);
        interestMarker.setClickable(false);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(position));
        RxDialogTool.loadingHttpCancel();

    }

    /**
     * Runs after a river row is picked in RiverListAdapter; this is the place where map-tap
     * measuring is switched on.
     */
    private void getRiverSegmentCoor() {

        RxDialogTool.loadingHttpCancel();

        isAllowMeasure = true;

        Log.i(TAG,"===riverSegmentId==>>"+riverSegmentId);

    }


    /**
     * Builds a view per snippet: "complaint" and "even" read the JSONObject stored on the marker,
     * "riverInfo" uses the segment name field; "pnoram" and every other snippet leave the view
     * null.
     */
    @Override
    public View getInfoWindow(Marker marker) {

        View view = null;
        String descrition = marker.getSnippet();

        if(descrition.equals("pnoram")) {
        }else if(descrition.equals("complaint")){
            // The marker's object must be a JSONObject; a missing key throws at that getter, so
            // the fields after it stay empty while the earlier ones keep their text.
            JSONObject data = (JSONObject) marker.getObject();
            view = getLayoutInflater().inflate(R.layout.complaintdetailsview, null);

            final TextView complaintTitle = (TextView) view.findViewById(R.id.complaintTitle);
            final TextView complaintAddress = (TextView) view.findViewById(R.id.complaintAddress);
            final TextView complaintSegment = (TextView) view.findViewById(R.id.complaintSegment);
            final TextView complaintStatus = (TextView) view.findViewById(R.id.complaintStatus);
            final TextView complaintDate = (TextView) view.findViewById(R.id.complaintDate);
            final LinearLayout complaintDetails = (LinearLayout) view.findViewById(R.id.complaintDetails);
            String complaintId = "";
            try {
                complaintTitle.setText(data.getString("title"));
                complaintAddress.setText(data.getString("address"));
                complaintSegment.setText(data.getString("segmentName"));
                complaintStatus.setText(data.getString("statusC"));
                // createDate is read as milliseconds and formatted by TimeUtils.
                complaintDate.setText(TimeUtils.getDateTimeFromMillisecond(data.getLong("createDate")));
                complaintId = Integer.toString(data.getInt("id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            complaintDetails.setOnClickListener(v ->{
            });
        }else if(descrition.equals("riverInfo")){
            view = LayoutInflater.from(this).inflate(R.layout.riversemenmarker, mBinding.map, false);

            TextView riverSegmentNameView = (TextView) view.findViewById(R.id.riverSegmentName);
            // The start and end views go into fields, so the most recently built riverInfo window
            // is the one other code can reach.
            riverSegmentStartView = (TextView) view.findViewById(R.id.riverSegmentStart);
            riverSegmentEndView = (TextView) view.findViewById(R.id.riverSegmentEnd);
            rightRiverSegmentStartView = (TextView) view.findViewById(R.id.rightRiverSegmentStart);
            rightRiverSegmentEndView = (TextView) view.findViewById(R.id.rightRiverSegmentEnd);
            ImageView cancel = (ImageView) view.findViewById(R.id.iv_cancel);
            riverSegmentNameView.setText(riverSegmentName);
            riverSegmentStartView.setText("暂无");
            riverSegmentEndView.setText("暂无");
            rightRiverSegmentStartView.setText("暂无");
            rightRiverSegmentEndView.setText("暂无");
            cancel.setOnClickListener(v -> {
                riverSementMarker.setVisible(false);
            });
            // Moves the window view 100 px down.
            view.setTranslationY(100);
        }else if(descrition.equals("even")){

            JSONObject data = (JSONObject) marker.getObject();
            view = getLayoutInflater().inflate(R.layout.evendetailsview, null);

            final TextView evenTitle = (TextView) view.findViewById(R.id.evenTitle);
            final TextView evenSource = (TextView) view.findViewById(R.id.evenSource);
            final TextView evenRiver = (TextView) view.findViewById(R.id.evenRiver);
            final TextView evenStatus = (TextView) view.findViewById(R.id.evenStatus);
            final TextView evenDate = (TextView) view.findViewById(R.id.evenDate);
            final LinearLayout evenDetails = (LinearLayout) view.findViewById(R.id.evenDetails);
            String evenId = "";
            double lat = 0;
            double lng = 0;
            try {
                // optString and optLong give an empty string or 0 for missing keys, so only the
                // getInt for id and the getJSONObject for coorGcj can end this block early.
                evenTitle.setText(data.optString("title"));
                evenSource.setText(data.optString("typeC"));
                evenRiver.setText(data.optString("waterResourceName"));
                evenStatus.setText(data.optString("statusC"));
                evenDate.setText(TimeUtils.getDateTimeFromMillisecond(data.optLong("registerDate")));
                evenId = Integer.toString(data.getInt("id"));
                JSONObject coorGcj = data.getJSONObject("coorGcj");
                lng = coorGcj.optDouble("lng");
                lat = coorGcj.optDouble("lat");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            evenDetails.setOnClickListener(v ->{
            });
        }

        return view;
    }

    /**
     * Only hides the windows; the markers stay on the map and the list is not changed.
     */
    private void removeMarkerWindon(){
        for(int i=0;i<markerWindonList.size();i++){
            markerWindonList.get(i).hideInfoWindow();
        }
    }

    // 转换水工程的marker
    private Marker getInterestMarker(String key, LatLng latLng, int id, String layer) {

        // Maps a type key, compared case-sensitively, to an icon drawable, a per-category list and
        // legend entries. Types shown by default register their legend entry as selected and types
        // hidden here as unselected, so the checkbox matches the map. A key with no branch returns
        // null.
        Marker interestMarker = null;

        // 根据点的类型去判断获取什么样的图层对象
        if (key.equals("BILLBOARD")) {

            // Starts hidden, with an unchecked entry in the secondary legend; checking it shows
            // every billboard.
            int data = R.drawable.gsp;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            billboardList.add(interestMarker);
            interestMarker.setVisible(false);
            this.addElementToList(secondaryNameList, secondaryList, getString(R.string.billboard), data,false);

        }else if(key.equals("RESERVOIR")) {

            // A reservoir appears in both the water engineering and the secondary legend, and both
            // entries toggle the same skMarkerList.
            int data = R.drawable.sk;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            skMarkerList.add(interestMarker);
            this.addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.reservoir), data,true);
            this.addElementToList(secondaryNameList, secondaryList, getString(R.string.reservoir), data,true);

        }else if(key.equals("GATE")) {
            int data = R.drawable.zhaimen;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            gateMarkerList.add(interestMarker);
            this.addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.gate), data,true);
        }else   if (key.equals("CURRENT_METER")) {
            int data = R.drawable.liusuyi;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            liusuyiMarkerList.add(interestMarker);
            this.addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.liusuyi), data,true);
        }else   if (key.equals("HYDROLOGICAL_GAUGE")) {
            int data = R.drawable.shuiweiji;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            shuiweijiMarkerList.add(interestMarker);
            this.addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.shuiweiji), data,true);
        }else   if (key.equals("camera")) {
            int data = R.drawable.shexiangtou;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            shexiangtouMarkerList.add(interestMarker);
            this.addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.shexiangtou), data,true);
        }else   if (key.equals("BENGZH")) {
            int data = R.drawable.bz;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            bzMarkerList.add(interestMarker);
            this.addElementToList(otherNameList, otherList, getString(R.string.pump_station), data,true);
        } else if (key.equals("INTAKE")) {
            int data = R.drawable.iconqsk;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            jinshuikouMarkerList.add(interestMarker);
            // INTAKE, QUANSH, DAKJ, DANGQ and DIESH add one otherList entry per name.
            this.addElementToList(otherNameList, otherList, getString(R.string.jinshuikou), data,true);
        } else if (key.equals("QUANSH")) {
            int data = R.drawable.iconqs;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            quanshiMarkerList.add(interestMarker);
            this.addElementToList(otherNameList, otherList, getString(R.string.quansh), data,true);
        } else if (key.equals("DAKJ")) {
            int data = R.drawable.icondkj;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            dakoujingMarkerList.add(interestMarker);
            this.addElementToList(otherNameList, otherList, getString(R.string.dakoujing), data,true);
        } else if (key.equals("DANGQ")) {
            int data = R.drawable.icondq;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            dangqiangMarkerList.add(interestMarker);
            this.addElementToList(otherNameList, otherList, getString(R.string.dangqiang), data,true);
        } else if (key.equals("DIESH")) {
            int data = R.drawable.iconds;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            dieshuiMarkerList.add(interestMarker);
            this.addElementToList(otherNameList, otherList, getString(R.string.dieshui), data,true);
        } else if(key.equals("WATER_WORKS")){
            // Hidden by default, so its legend entry starts unchecked to match.
            int data = R.drawable.water_factory;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            interestMarker.setVisible(false);
            waterFactoryMarkerList.add(interestMarker);
            this.addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.water_factory), data,false);
        }else if(key.equals("LAKE")){
            int data = R.drawable.hupo;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            interestMarker.setVisible(false);
            lakeMarkerList.add(interestMarker);
            this.addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.hupo), data,false);
            this.addElementToList(secondaryNameList, secondaryList, getString(R.string.hupo), data,false);

        }else if(key.equals("IRRIGATION_AREA")){
            int data = R.drawable.gq;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            gqMarkerList.add(interestMarker);
            this.addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.irrigated_area), data,true);
            this.addElementToList(secondaryNameList, secondaryList, getString(R.string.irrigated_area), data,true);
        }else if(key.equals("INTAKE")){
            int data = R.drawable.qsk;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            interestMarker.setVisible(false);
            qskMarkerList.add(interestMarker);
            this.addElementToList(secondaryNameList, secondaryList, getString(R.string.water_entrance), data,false);
        }else if(key.equals("BOUNDARYMARKER")){
            int data = R.drawable.jz;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            jzMarkerList.add(interestMarker);
            this.addElementToList(secondaryNameList, secondaryList, getString(R.string.jz), data,true);
        }else if(key.equals("NOTICEBOARD")){
            int data = R.drawable.gsp2;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            gspMarkerList.add(interestMarker);
            this.addElementToList(secondaryNameList, secondaryList, getString(R.string.gsp), data,true);
        }else if(key.equals("WATER_PLACE")){
            int data = R.drawable.yysyd;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            interestMarker.setVisible(false);
            sydMarkerList.add(interestMarker);
            this.addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.water_source), data,false);
            this.addElementToList(secondaryNameList, secondaryList, getString(R.string.water_source), data,false);
        }else if(key.equals("DRINGING_WATER")){
            int data = R.drawable.person_water;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            interestMarker.setVisible(false);
            personWaterMarkerList.add(interestMarker);
            this.addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.person_drink), data,false);
            this.addElementToList(secondaryNameList, secondaryList, getString(R.string.person_drink), data,false);
        }else if(key.equals("OUTLET")){
            int data = R.drawable.pwk;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            interestMarker.setVisible(false);
            pwkMarkerList.add(interestMarker);
            this.addElementToList(secondaryNameList, secondaryList, getString(R.string.drain_outlet), data,false);
        }else if(key.equals("SEWAGE_FACTORY")){
            int data = R.drawable.wsclc;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            interestMarker.setVisible(false);
            sewageMarkerList.add(interestMarker);
            this.addElementToList(secondaryNameList, secondaryList, getString(R.string.sewage_factory), data,false);

        }else if(key.equals("YUL")){
            int data = R.drawable.rain;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            interestMarker.setVisible(false);
            rainMarkerList.add(interestMarker);
            this.addElementToList(secondaryNameList, secondaryList, getString(R.string.rainfall_station), data,false);
        }else if(key.equals("QIXIANG")){
            int data = R.drawable.weather;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            interestMarker.setVisible(false);
            weatherMarkerList.add(interestMarker);
            this.addElementToList(secondaryNameList, secondaryList, getString(R.string.meteorological_station), data,false);
        }else if(key.equals("SHUIWEN")){
            int data = R.drawable.water;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            interestMarker.setVisible(false);
            shuiwenMarkerList.add(interestMarker);
            this.addElementToList(secondaryNameList, secondaryList, getString(R.string.hydrology_station), data,false);
        }else if(key.equals("SHUIW")){
            int data = R.drawable.waternum;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            interestMarker.setVisible(false);
            shuiwMarkerList.add(interestMarker);
            this.addElementToList(secondaryNameList, secondaryList, getString(R.string.water_level_station), data,false);
        }else if(key.equals("FIRST_WATER_PROTECTION")){
            int data = R.drawable.yjsgnq;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            interestMarker.setVisible(false);
            oneWaterFunctionAreaMarkerList.add(interestMarker);
            this.addElementToList(secondaryNameList, secondaryList, getString(R.string.one_level_function_area), data,false);
        }else if(key.equals("SECOND_GRADE_WATER_FUNCTION")){
            // SECOND_GRADE_WATER_FUNCTION, WHARF, BANK_PROTECTION and ROLLING_DAM through
            // NATIONAL_KEY_SCENIC_SPOTS get a visible marker but join no list or legend, so no
            // checkbox can hide them.
            int data = R.drawable.ejsgnq;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
        }else if(key.equals("WHARF")){
            int data = R.drawable.gkmt;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
        }else if(key.equals("BANK_PROTECTION")){
            int data = R.drawable.dahp;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
        }else if(key.equals("SHUIZH")){
            int data = R.drawable.lhb;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            szMarkerList.add(interestMarker);
            this.addElementToList(secondaryNameList, secondaryList, getString(R.string.sluice), data,true);
        }else if(key.equals("WATER_POWER_STATION")){
            int data = R.drawable.sdz;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            interestMarker.setVisible(false);
            sdzMarkerList.add(interestMarker);
            this.addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.hydropower_station), data,false);
            this.addElementToList(secondaryNameList, secondaryList, getString(R.string.hydropower_station), data,false);
        }else if(key.equals("INDUSTRIAL_PARK")){
            int data = R.drawable.pollution;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            interestMarker.setVisible(false);
            pollutionMarkerList.add(interestMarker);
            this.addElementToList(secondaryNameList, secondaryList, getString(R.string.industrial_area), data,false);
        }else if(key.equals("XIANGJB")){
            int data = R.drawable.xjb;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            xjbMarkerList.add(interestMarker);
            this.addElementToList(secondaryNameList, secondaryList, getString(R.string.rubber_dam), data,true);
        }else if(key.equals("ROLLING_DAM")){
            int data = R.drawable.gsb;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
        }else if(key.equals("NAVIGATION_BUILDING")){
            int data = R.drawable.thjzw;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
        }else if(key.equals("BRIDGE")){
            int data = R.drawable.ql;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
        }else if(key.equals("CULVERT")){
            int data = R.drawable.hd;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
        }else if(key.equals("TUNNEL")){
            int data = R.drawable.sd;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
        }else if(key.equals("AQUEDUCT")){
            int data = R.drawable.dc;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
        }else if(key.equals("ECOLOGICAL_PROTECTED_AREAS")){
            int data = R.drawable.stbhq;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
        }else if(key.equals("WETLAND_PARK_ALONG_LAKE")){
            int data = R.drawable.sk;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
        }else if(key.equals("AQUATIC_BIOLOGICAL_RESERVE")){
            int data = R.drawable.sk;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
        }else if(key.equals("LEVEE")){
            int data = R.drawable.sk;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
        }else if(key.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")){
            int data = R.drawable.zrwhzybhq;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
        }else if(key.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")){
            int data = R.drawable.sk;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
        }else if(key.equals("NATIONAL_KEY_SCENIC_SPOTS")){
            int data = R.drawable.zdfjmsq;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
        }else if(key.equals("LAOCHI")){
            int data = R.drawable.lc;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            interestMarker.setVisible(false);
            lcMarkerList.add(interestMarker);
            this.addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.lao_chi), data,false);
            this.addElementToList(secondaryNameList, secondaryList, getString(R.string.lao_chi), data,false);
        }else if(key.equals("COUNTRY")){
            // COUNTRY, PROVINCE and CITY fill sectionList, which showSection reads; these start
            // visible and selected.
            int data = R.drawable.gkdm;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            gkMarkerList.add(interestMarker);
            this.addElementToList(sectionNameList, sectionList, getString(R.string.country_control_surface), data,true);
        }else if(key.equals("PROVINCE")){
            int data = R.drawable.skdm;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            shkMarkerList.add(interestMarker);
            this.addElementToList(sectionNameList, sectionList, getString(R.string.province_control_surface), data,true);
        }else if(key.equals("CITY")){
            int data = R.drawable.shikdm;
            interestMarker = getInterestMarkerExcessive(latLng, data,layer,id);
            shikMarkerList.add(interestMarker);
            this.addElementToList(sectionNameList, sectionList, getString(R.string.city_control_surface), data,true);
        }

        return interestMarker;
    }

    /**
     * Renders the drawable inside the interest_icon layout as the marker bitmap, then stores the
     * layer tag as snippet and the id as title; the marker click listener routes and parses on
     * those two fields. Example: id 42 in layer "interest" gives snippet "interest" and title
     * "42".
     */
    private Marker getInterestMarkerExcessive(LatLng position, int data, String layer, int id) {

        MarkerOptions markerOption = new MarkerOptions();

        View view1 = LayoutInflater.from(this).inflate(R.layout.interest_icon, mBinding.map, false);
        ((ImageView) view1.findViewById(R.id.interestIcon)).setImageDrawable(getResources().getDrawable(data));
        markerOption.icon(BitmapDescriptorFactory.fromView(view1));
        markerOption.position(new LatLng(position.latitude, position.longitude));
        Marker interestMarker = aMap.addMarker(markerOption);
        interestMarker.setSnippet(layer);
        interestMarker.setTitle(String.valueOf(id));

        return interestMarker;
    }

    /**
     * Draws the boundary for the query sent in drawRegionBorder: error code 1000 is success, and
     * only the first district item is used. Each boundary string is one ring of "lng,lat" pairs
     * separated by ";", and every fifth pair is kept, so a ring of 23 pairs keeps indices 0, 5,
     * 10, 15 and 20.
     */
    @Override
    public void onDistrictSearched(DistrictResult districtResult) {

        // 1.	获取行政区域对象
        if (districtResult == null || districtResult.getDistrict() == null) {
            return;
        }

        if (districtResult.getAMapException().getErrorCode() == 1000) {

            ArrayList<DistrictItem> districtItemList = districtResult.getDistrict();
            if (districtItemList == null || districtItemList.size() <= 0) {
                return;
            }
            // 行政区域的边界坐标
            String[] points = districtItemList.get(0).districtBoundary();
            List<PolygonOptions> polygonOptionsList = new ArrayList<>();
            // Replaces the shared borderList, so the fit in onDistrictSearchedSuccess covers only
            // this boundary.
            borderList = new ArrayList<>();
            for (int i = 0; i < points.length; i++) {
                PolygonOptions polygonOptions = new PolygonOptions();
                String[] boundaryStr = points[i].split(";");
                // 每隔5个点取一个
                for (int j = 0; j < boundaryStr.length; j += 5) {
                    String[] boundaryPoint = boundaryStr[j].split(",");
                    // Pairs are longitude first, so index 1 is the latitude.
                    double lat = Double.parseDouble(boundaryPoint[1]);
                    double lng = Double.parseDouble(boundaryPoint[0]);
                    LatLng latLng = new LatLng(lat, lng);
                    borderList.add(latLng);
                    polygonOptions.add(latLng);
                }
                polygonOptions.strokeWidth(2).strokeColor(Color.argb(255, 100, 159, 93)).fillColor(Color.argb(100, 0xc5, 0xe6, 0x90)).zIndex(10);
                polygonOptionsList.add(polygonOptions);
            }
            onDistrictSearchedSuccess(polygonOptionsList);

        }

    }

    /**
     * Adds the rings to the map and to onePolygonList, then fits the camera to all kept points
     * with 60 px padding; drawbuilding also animates the camera, and the later of the two moves
     * sets the final view.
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
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 60));
    }

    /**
     * 图例点击方法
     *
     * @param legendNameView
     * @param lengendList
     * @param i
     * @param legendIconView
     * @param isSelectedImageView
     */
    private void itemOnClick(TextView legendNameView, List<Legend> lengendList, int i, ConstraintLayout legendIconView, ImageView isSelectedImageView) {
        // Finds the marker list for the tapped row by comparing its name with the localized
        // strings, then flips the row's show flag, its checkbox image and the visibility of every
        // marker in that list. A name with no match keeps an empty list, so only the flag and
        // checkbox change; the panorama row with no markers shows a loading toast and changes
        // nothing.
        boolean isSelected = lengendList.get(i).isShow();
        String name = lengendList.get(i).getName();
        List<Marker> markerList = new ArrayList<>();

        if (name.equals(getString(R.string.reservoir))) {
            markerList = skMarkerList;
        }else if (name.equals(getString(R.string.irrigated_area))) {
            markerList = gqMarkerList;
        }else if (name.equals(getString(R.string.water_factory))) {
            markerList = waterFactoryMarkerList;
        }else if (name.equals(getString(R.string.hupo))) {
            markerList = lakeMarkerList;
        }else if (name.equals(getString(R.string.gate))) {
            markerList = gateMarkerList;
        }else if (name.equals(getString(R.string.liusuyi))) {
            markerList = liusuyiMarkerList;
        }else if (name.equals(getString(R.string.shuiweiji))) {
            markerList = shuiweijiMarkerList;
        }else if (name.equals(getString(R.string.shexiangtou))) {
            markerList = shexiangtouMarkerList;
        }else if (name.equals(getString(R.string.quansh))) {
            markerList = quanshiMarkerList;
        }else if (name.equals(getString(R.string.dakoujing))) {
            markerList = dakoujingMarkerList;
        }else if (name.equals(getString(R.string.dangqiang))) {
            markerList = dangqiangMarkerList;
        }else if (name.equals(getString(R.string.dieshui))) {
            markerList = dieshuiMarkerList;
        }else if (name.equals(getString(R.string.panorama))) {
            if(panoramMarkerList.size()>0){
                markerList = panoramMarkerList;
            }else{
                RxToast.info(getString(R.string.loading));
                return;
            }
        }else if (name.equals(getString(R.string.complaint))) {
            markerList = complaintMarkerList;
        }else if (name.equals(getString(R.string.event))) {
            markerList = evenMarkerList;
        }else if (name.equals(getString(R.string.pump_station))) {
            markerList = bzMarkerList;
        }else if (name.equals(getString(R.string.jinshuikou))) {
            markerList = jinshuikouMarkerList;
        }else if (name.equals(getString(R.string.hydropower_station))) {
            markerList = sdzMarkerList;
        }else if (name.equals(getString(R.string.industrial_area))) {
            markerList = pollutionMarkerList;
        }else if (name.equals(getString(R.string.drain_outlet))) {
            markerList = pwkMarkerList;
        }else if (name.equals(getString(R.string.sewage_factory))) {
            markerList = sewageMarkerList;
        }else if (name.equals(getString(R.string.rainfall_station))) {
            markerList = rainMarkerList;
        }else if (name.equals(getString(R.string.hydrology_station))) {
            markerList = shuiwenMarkerList;
        }else if (name.equals(getString(R.string.water_level_station))) {
            markerList = shuiwMarkerList;
        }else if (name.equals(getString(R.string.one_level_function_area))) {
            markerList = oneWaterFunctionAreaMarkerList;
        }else if (name.equals(getString(R.string.meteorological_station))) {
            markerList = weatherMarkerList;
        }else if (name.equals(getString(R.string.lao_chi))) {
            markerList = lcMarkerList;
        }else if (name.equals(getString(R.string.sluice))) {
            markerList = szMarkerList;
        }else if (name.equals(getString(R.string.rubber_dam))) {
            markerList = xjbMarkerList;
        }else if (name.equals(getString(R.string.water_entrance))) {
            markerList = qskMarkerList;
        }else if (name.equals(getString(R.string.jz))) {
            markerList = jzMarkerList;
        }else if (name.equals(getString(R.string.gsp))) {
            markerList = gspMarkerList;
        }else if (name.equals(getString(R.string.water_source))) {
            markerList = sydMarkerList;
        }else if (name.equals(getString(R.string.person_drink))) {
            markerList = personWaterMarkerList;
        }else if (name.equals(getString(R.string.billboard))) {
            markerList = billboardList;
        }else if (name.equals(getString(R.string.country_control_surface))) {
            markerList = gkMarkerList;
        }else if (name.equals(getString(R.string.province_control_surface))) {
            markerList = shkMarkerList;
        }else if (name.equals(getString(R.string.city_control_surface))) {
            markerList = shikMarkerList;
        }

        // Example: a checked reservoir row becomes unchecked and every marker in skMarkerList is
        // hidden; a second tap checks it and shows them again.
        if (isSelected) {
            isSelectedImageView.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            lengendList.get(i).setShow(false);
            removeMarkerList(markerList);
        } else {
            isSelectedImageView.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            lengendList.get(i).setShow(true);
            addMarkerList(markerList);
        }
    }

    /**
     * Hides rather than removes, so addMarkerList can show the same markers again later.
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

    /**
     * Routes taps by view id for the buttons registered in initEven and the drawer items.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            Intent intent = new Intent();
            // -1 is Activity.RESULT_OK, the same result exit() returns.
            setResult(-1, intent);
            finish();
            hideNavi();
        } else if (id == R.id.detailsClose) {
            // 关闭详情框
            closeAttributeDetail();
            hideNavi();
        } else if (id == R.id.riverDetails) {

        } else if (id == R.id.cons_pull) {
            mBinding.consPull.setVisibility(View.GONE);
            mBinding.detailLayout.setVisibility(View.VISIBLE);
            mBinding.detailsClose.setVisibility(View.VISIBLE);

        } else if(id == R.id.rivers) {
            // 跳转到第二层级
            layerLogo = "second";
            mBinding.backText.setText(R.string.back_to_up_level);
            hideRiverAreaPolygon();
            if (riverCenterPolyline != null) {
                riverCenterPolyline.remove();
            }
            if (riverCenterPolylineRight != null) {
                riverCenterPolylineRight.remove();
            }
            mBinding.leftDrawer.waterResourcesLayout.setVisibility(View.GONE);
            mBinding.leftDrawer.waterResourcesGridView.setVisibility(View.GONE);
            mBinding.leftDrawer.otherLayout.setVisibility(View.GONE);
            mBinding.leftDrawer.otherGridView.setVisibility(View.GONE);
            secondaryList.clear();
            secondaryNameList.clear();
            mBinding.leftDrawer.secondaryLayout.setVisibility(View.VISIBLE);
            mBinding.leftDrawer.secondaryGridView.setVisibility(View.VISIBLE);
            hideSection();
            getTwoRiverList();
            getExtraList();
            getTwoRiverDetails();
            layerFlag = 2;
            isShowOneRiver = true;
            hideNavi();

        } else if (id == R.id.riverListScaling) {

            // The tag holds the current label text: pickup means the panel is open, so this branch
            // collapses it and shows consPull; otherwise the panel reopens and riverTabsState
            // decides which section comes back.
            if(mBinding.riverListScaling.getTag().toString().trim().equals(getString(R.string.pickup))){
                mBinding.riverListScaling.setTag(getString(R.string.expansion));
                mBinding.consPull.setVisibility(View.VISIBLE);
                mBinding.riverListSubtitle.setVisibility(View.GONE);
                mBinding.extraDetailsLayout.setVisibility(View.GONE);

            }else{
                mBinding.riverListScaling.setTag(getString(R.string.pickup));
                mBinding.consPull.setVisibility(View.GONE);
                mBinding.riverListScaling.setImageResource(R.mipmap.arrow_bottom);
                if(riverTabsState.equals("riverList")){
                    mBinding.riverListSubtitle.setVisibility(View.VISIBLE);
                }else{
                    mBinding.extraDetailsLayout.setVisibility(View.VISIBLE);
                }

            }
            hideNavi();

        }
        // =================================================================================切换底图
        else if (id == R.id.satellitemapLinear) {

            // Set before initGooleSatelliteMap, which adds its overlay only while this is true and
            // whose tile provider checks it on each request.
            isShowSatellite = true;
            // 改变名称颜色
            mBinding.leftDrawer.planemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.planemap_normal));
            mBinding.leftDrawer.satellitemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.satellitemap_selected));

            mBinding.leftDrawer.planemapTextView.setTextColor(getResources().getColor(R.color.hint));
            mBinding.leftDrawer.satellitemapTextView.setTextColor(getResources().getColor(R.color.blue));

            // 设置之后改变地图
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
            hideNavi();

        } else if (id == R.id.planemapLinear) {

            // Set before initAdministrativeMap, which adds the vector overlay only while this is
            // false.
            isShowSatellite = false;

            // 改变名称颜色
            mBinding.leftDrawer.planemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.planemap_selected));
            mBinding.leftDrawer.satellitemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.satellitemap_normal));


            mBinding.leftDrawer.planemapTextView.setTextColor(getResources().getColor(R.color.blue));
            mBinding.leftDrawer.satellitemapTextView.setTextColor(getResources().getColor(R.color.hint));

            // 设置之后改变地图
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            // 初始化行政区域图层
            initAdministrativeMap();
            hideNavi();
        } else if(id == R.id.riverListDrawerLayout){
            this.closeTopList();
        } else if (id == R.id.legendImageView) {

            // Opening the legend also closes the detail panel and shrinks the channel filter
            // panel.
            drawerLayout.openDrawer(mBinding.legendLinear);
            closeAttributeDetail();
            channelCloseTopList();
            hideNavi();
        } else if (id == R.id.positionLayout) {
            // Recentres on the last fix and turns following back on; removing the pending
            // stopMoveRunnable keeps an earlier camera timer from switching it off again.
            isMove = true;
            moveHandler.removeCallbacks(stopMoveRunnable);
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentLat, currentlon)));
            hideNavi();
        }
    }

    /**
     * Hides the pull tab and detail panel, then runs the filter panel's Y-scale toggle when it is
     * GONE or VISIBLE; an INVISIBLE panel is left as it is.
     */
    private void closeTopList() {
        int visibility = mBinding.llFilterIrrigation.getVisibility();
        this.mBinding.consPull.setVisibility(View.GONE);
        this.mBinding.detailLayout.setVisibility(View.GONE);
        this.mBinding.detailsClose.setVisibility(View.GONE);

        if (visibility == View.GONE) {
            AnimationUtils.getInstance().toggleScleY(mBinding.llFilterIrrigation, null);

        } else if (visibility == View.VISIBLE) {

            //默认方式：
            AnimationUtils.getInstance().toggleScleY(mBinding.llFilterIrrigation, null);
        }
    }

    /**
     * Same hiding as closeTopList, but shrinks the filter panel in every case instead of toggling
     * it.
     */
    private void channelCloseTopList() {
        int visibility = mBinding.llFilterIrrigation.getVisibility();
        this.mBinding.consPull.setVisibility(View.GONE);
        this.mBinding.detailLayout.setVisibility(View.GONE);
        this.mBinding.detailsClose.setVisibility(View.GONE);
        //默认方式：
        AnimationUtils.getInstance().shrinkScleY(mBinding.llFilterIrrigation, null);
    }

    /**
     * 关闭详情
     */
    private void closeAttributeDetail() {
        // Closes the panel but shows consPull so it can be reopened, returns the selected line and
        // every line with the same zIndex to blue, and resets the lit eye to eyeoff with its
        // object set to false.
        mBinding.consPull.setVisibility(View.VISIBLE);
        mBinding.detailLayout.setVisibility(View.GONE);
        mBinding.detailsClose.setVisibility(View.GONE);
        if (polylineselected != null) {
            polylineselected.setColor(getResources().getColor(R.color.blue));
            float zIndex = polylineselected.getZIndex();
            for (Polyline polyline : onePolylineList) {
                if (polyline.getZIndex() == zIndex){
                    polyline.setColor(getResources().getColor(R.color.blue));
                }
            }
        }
        if (lightUpEyeEd != null) {
            View view = LayoutInflater.from(this).inflate(R.layout.interest_icon, mBinding.map, false);
            ((ImageView) view.findViewById(R.id.interestIcon)).setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
            lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(view));
            lightUpEyeEd.setObject(false);
        }
    }


    private void hideSection() {

        // Hides only sectionMarkerList; the country, province and city lists are not touched here.
        for (Marker marker : sectionMarkerList) {
            marker.setVisible(false);
        }
    }

    /**
     * Shows control-section markers for legend entries marked selected; markers of unselected
     * entries are left as they are, not hidden.
     */
    private void showSection() {
        for (Legend legend : sectionList) {
            boolean isSelected = legend.isShow();
            String name = legend.getName();
            List<Marker> markerList = new ArrayList<>();
            if (name.equals(getString(R.string.country_control_surface))) {
                markerList = gkMarkerList;
            } else if (name.equals(getString(R.string.province_control_surface))) {
                markerList = shkMarkerList;
            } else if (name.equals(getString(R.string.city_control_surface))) {
                markerList = shikMarkerList;
            }

            if (isSelected == true) {
                for (Marker marker : markerList) {
                    marker.setVisible(true);
                }
            }
        }
    }

    /**
     * 开启或者关闭定位
     */
    private void positionSwitch() {
        // Flips between off (layer disabled, client stopped) and on (follow reset, style
        // reapplied, layer enabled, client started); mlocationClient comes from initLocation, so
        // this must not run before getProjectBuildingsSuccess.
        if (isOpenPosition) {
            isOpenPosition = false;
            aMap.setMyLocationEnabled(false);
            mlocationClient.stopLocation();
        } else {
            isOpenPosition = true;
            isMove = true;
            moveHandler.removeCallbacks(stopMoveRunnable);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
            mlocationClient.startLocation();
        }
    }

    /**
     * 判断是否开启定位
     */
    private void positionJudgeSwitch() {
        // With measurement points present it asks first; confirming toggles location and then
        // clears the measurement. With no points it toggles at once.
        if (measurementLatLngs.size() > 0) {
            CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            customDialog.show();
            TextView cancel = (TextView) customDialog.findViewById(R.id.cancel);
            TextView continueTo = (TextView) customDialog.findViewById(R.id.continueTo);
            TextView cruisePromptText = (TextView) customDialog.findViewById(R.id.cruisePromptText);
            cruisePromptText.setText(R.string.whether_clear_measure_data_switch_measure_model);
            continueTo.setText(R.string.yes);
            continueTo.setOnClickListener(v -> {
                customDialog.dismiss();
                positionSwitch();
                clearMarker();
            });
            cancel.setOnClickListener(v -> {
                customDialog.dismiss();
            });
        } else {
            positionSwitch();
        }
    }

    /**
     * 清除测量点、线、面
     */
    private void clearMarker() {
        // Empties the point list and removes every segment, every point marker, the polygon and
        // the text from the map.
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

    /**
     * 清除测量
     */
    private void clearMeasureData() {
        // Asks before clearing; confirming also resets isFinishDrawSurface so taps can add points
        // again. With no points it only shows a 500 ms toast.
        if (measurementLatLngs.size() > 0) {
            CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            customDialog.show();
            TextView cancel = (TextView) customDialog.findViewById(R.id.cancel);
            TextView continueTo = (TextView) customDialog.findViewById(R.id.continueTo);
            TextView cruisePromptText = (TextView) customDialog.findViewById(R.id.cruisePromptText);
            cruisePromptText.setText(R.string.whether_clear_measure_data);
            continueTo.setText(R.string.yes);
            continueTo.setOnClickListener(v -> {
                customDialog.dismiss();
                isFinishDrawSurface = false;
                clearMarker();
            });
            cancel.setOnClickListener(v -> {
                customDialog.dismiss();
            });
        } else {
            RxToast.showToast(this, getString(R.string.havent_measure_data), 500);
        }
    }

    /**
     * 添加测量点
     *
     * @param latLng
     */
    private void addMeasurePoint(LatLng latLng) {
        // The point is added before the marker is built, so size() is the new point's 1-based
        // number and the distance label includes it.
        measurementLatLngs.add(latLng);
        addMeasurePointMarker(latLng, measurementLatLngs.size());
        drawMeasureLine(latLng);
    }

    /**
     * Labels the point "n#" and stores its name, 0-based index, "lat;lng" text and running
     * distance as a JSONObject on the marker, tagged "measurement". Example: the third point gets
     * name "3#", index 2 and the distance through points 1 to 3.
     */
    private void addMeasurePointMarker(LatLng latLng, int number) {

        View view = LayoutInflater.from(this).inflate(R.layout.measurementpoint_view, null);
        TextView markerNumber = (TextView) view.findViewById(R.id.textview);
        markerNumber.setText(number + "#");

        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        // The camera pans to each new point as it is added.
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));

        markerOption.position(latLng);
        Marker marker = aMap.addMarker(markerOption);

        JSONObject checkSituation = new JSONObject();
        try {

            checkSituation.put("name", number + "#");
            checkSituation.put("index", number - 1);
            String coor = latLng.latitude + ";" + latLng.longitude;
            checkSituation.put("coor", coor);
            checkSituation.put("distance", getMeasureLineDistance(number));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        marker.setObject(checkSituation);
        marker.setSnippet("measurement");
        marker.showInfoWindow();
        measurementMarkerList.add(marker);

    }

    /**
     * Joins the new point to the one before it as a separate polyline; the first point draws
     * nothing, so n points give n-1 polylines.
     */
    private void drawMeasureLine(LatLng latLng) {

        List<LatLng> latLngList = new ArrayList<>();
        if (measurementLatLngs.size() > 1) {
            latLngList.add(measurementLatLngs.get(measurementLatLngs.size() - 2));
            latLngList.add(latLng);
            Polyline polyline = aMap.addPolyline(new PolylineOptions().addAll(latLngList).width(10).color(getResources().getColor(R.color.light_blue)).zIndex(10));
            measurementPolylineList.add(polyline);
        }

    }

    /**
     * Sums the straight distances between consecutive points up to the given number, converts
     * metres to kilometres and formats to three decimals. Example: segments of 1200 m and 345 m
     * give 1.545, returned as "1.545km"; number 1 gives "0.000km".
     */
    private String getMeasureLineDistance(int number) {
        double distance = 0;
        for (int i = 0; i < number - 1; i++) {
            LatLng start = measurementLatLngs.get(i);
            LatLng end = measurementLatLngs.get(i + 1);
            float distance1 = CoordinateConverter.calculateLineDistance(new DPoint(start.latitude, start.longitude), new DPoint(end.latitude, end.longitude));
            distance += (distance1 / 1000);
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.000");//构造方法的字符格式这里如果小数不足3位,会以0补足.
        String p = decimalFormat.format(distance);//format 返回的是字符串
        return p + "km";
    }


    /**
     * Stores each successful fix (error code 0) in map coordinates and pans to it while following
     * is on; a null location or a failed fix changes nothing.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        if (amapLocation == null) return;

        if (amapLocation.getErrorCode() == 0) {

            LatLng latLng;

            // RxLocationTool takes longitude first; with the "84" setting the fix is converted
            // from GCJ-02 to GPS84 before it is stored or used for the camera.
            if (BaseApplication.COORDINATE.equals("84")) {
                Gps coor84 = RxLocationTool.GCJ02ToGPS84(amapLocation.getLongitude(), amapLocation.getLatitude());
                latLng = new LatLng(coor84.getLatitude(), coor84.getLongitude());
            } else {
                latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            }

            //定位成功回调信息，设置相关消息
            int type = amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
            currentLat = latLng.latitude;//获取纬度
            currentlon = latLng.longitude;//获取经度
            currentAddress = amapLocation.getAddress();
            currentAccuracy = amapLocation.getAccuracy();//获取精度信息

            if (isMove) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentLat, currentlon)));
            }

            Log.i(TAG, "=====>>" + currentLat + "=====>>" + currentlon + "=====>>" + currentAddress+"====>>"+currentAccuracy);

        }

    }

    /**
     * Adds a legend entry only the first time a name is seen; the name list is the duplicate
     * check, so the icon and selected flag of the first marker of that type are kept. Example:
     * three reservoirs add a single reservoir entry.
     */
    private void addElementToList(List<String> str, List<Legend> list,String name,int id,boolean isSelected){
        if(!str.contains(name)){
            str.add(name);
            list.add(new Legend(name,id,isSelected));
        }
    }

    /**
     * 初始化谷歌卫星地图
     */
    private void initGooleSatelliteMap() {
        // 瓦片操作
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            // Called by AMap for each tile x, y and zoom; returns null once satellite is off, so
            // this provider stops serving even if its overlay stays. With the "84" setting the
            // source changes to the tianditu image service.
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    if (!isShowSatellite) return null;
                    Random r = new Random();

                    String url = String.format("http://mt1.google.cn/vt/lyrs=y&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galile", x, y, z);
                    if (BaseApplication.COORDINATE.equals("84")) {
                        url = String.format("http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                    }
                    return new URL(url);
                } catch (
                        MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };

        // Only while satellite is on: the base overlay held in mtileOverlay is removed and this
        // one takes its place at zIndex -9999, below the label overlay at -9000.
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

    /**
     * Consumes the back key and hands it to exit(); other keys keep the default handling.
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
     * Back must be pressed twice within 2000 ms: a press more than 2000 ms after mExitTime shows a
     * toast and restamps it, a closer one finishes with RESULT_OK. Example: presses at 10000 ms
     * and 11500 ms close the screen; at 10000 ms and 12500 ms the second only shows the toast
     * again.
     */
    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            RxDialogTool.loadingHttpCancel();
            RxToast.showToast(this, getString(R.string.double_click_cancel) + "地图", 500);
            mExitTime = System.currentTimeMillis();
        } else {
            Intent intent = new Intent();
            setResult(-1, intent);
            finish();
        }
    }

    /**
     * 移除水域范围图形
     */
    private void hideRiverAreaPolygon() {
        // Removes whichever of the three water-area polygons exist; onClick's rivers branch calls
        // this when entering the second level.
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
     * Renders riverList rows, inflating a new view each time; the row whose id equals
     * riverSegmentId is blue, and a tap stores that id, enables measuring through
     * getRiverSegmentCoor and re-renders so the highlight moves.
     */
    private class RiverListAdapter extends BaseAdapter {

        RiverListAdapter() {}

        @Override
        public int getCount() {
            return riverList.length();
        }

        @Override
        public Object getItem(int position) {
            JSONObject river = new JSONObject();
            try {
                river = (JSONObject) riverList.get(position);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return river;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View view = LayoutInflater.from(DrinkingSecondWaterMap.this).inflate(R.layout.riverview, null);

            LinearLayout riverListItem = (LinearLayout) view.findViewById(R.id.riverListItem);
            TextView riverName = (TextView) view.findViewById(R.id.riverName);
            TextView riverLength = (TextView) view.findViewById(R.id.riverLength);
            TextView riverLeven = (TextView) view.findViewById(R.id.riverLeven);

            // -1 stays when the id cannot be read, so that row is highlighted only if
            // riverSegmentId is also -1.
            int id = -1;
            try {
                id = riverList.getJSONObject(position).getInt("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (riverSegmentId == id) {
                riverName.setTextColor(getResources().getColor(R.color.blue));
                riverLength.setTextColor(getResources().getColor(R.color.blue));
                riverLeven.setTextColor(getResources().getColor(R.color.blue));
            }

            riverListItem.setOnClickListener(v->{
                try {

                    riverSegmentId = riverList.getJSONObject(position).getInt("id");
                    getRiverSegmentCoor();

                    notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            });

            try {
                riverName.setText(riverList.getJSONObject(position).getString("name"));
                riverLength.setText(riverList.getJSONObject(position).getDouble("length") + "");
                riverLeven.setText(riverList.getJSONObject(position).getString("levelC"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return view;
        }
    }

    /**
     * Grays every row in rightViewList, then colors the given view blue_light; the given view need
     * not belong to the list.
     */
    public void setRightListColor(TextView textView) {
        // 先全部置灰
        for (View view : rightViewList) {
            TextView tv = (TextView) view.findViewById(R.id.riverName);
            tv.setTextColor(getResources().getColor(R.color.text_gray_int));
        }
        textView.setTextColor(getResources().getColor(R.color.blue_light));
    }

    /**
     * Last id passed to setRightListColorByEye, -1 until the first call.
     */
    private int LightRiver = -1;

    /**
     * Colors the row whose riverName tag equals the id blue_light and grays the rest, with a toast
     * of the matched id; every tag must hold an Integer for the cast.
     */
    private void setRightListColorByEye(int position) {

        LightRiver = position;
        // 选中的高亮，其余置灰
        for (View view : rightViewList) {
            TextView tv = (TextView) view.findViewById(R.id.riverName);
            int id = (int) tv.getTag();

            if (position == id) {
                RxToast.success("" + id);
                tv.setTextColor(getResources().getColor(R.color.blue_light));
            } else {
                tv.setTextColor(getResources().getColor(R.color.text_gray_int));
            }
        }
    }



    /**
     * Binds attributesList rows as "name:" and value, reusing convertView when the list recycles
     * one.
     */
    private class AttributeAdapter extends BaseAdapter {
        AttributeAdapter() {
        }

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
                convertView = LayoutInflater.from(DrinkingSecondWaterMap.this).inflate(R.layout.attributesview, null);
            }
            TextView attributeName = (TextView) convertView.findViewById(R.id.attributeName);
            TextView attributeValue = (TextView) convertView.findViewById(R.id.attributeValue);

            attributeName.setText(attributesList.get(position).getName() + ":");
            attributeValue.setText(attributesList.get(position).getValue());

            return convertView;
        }
    }
    /**
     * Same binding as AttributeAdapter, over extraAttributesList.
     */
    private class ExtraAttributeAdapter extends BaseAdapter {
        ExtraAttributeAdapter() {
        }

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
                convertView = LayoutInflater.from(DrinkingSecondWaterMap.this).inflate(R.layout.attributesview, null);
            }
            TextView attributeName = (TextView) convertView.findViewById(R.id.attributeName);
            TextView attributeValue = (TextView) convertView.findViewById(R.id.attributeValue);

            attributeName.setText(extraAttributesList.get(position).getName() + ":");
            attributeValue.setText(extraAttributesList.get(position).getValue());

            return convertView;
        }
    }

    /**
     * Sends an asynchronous district search with boundaries on, and onDistrictSearched draws the
     * result. The keyword depends on the first six characters of the "specialRegionCode" extra, so
     * that extra must be present and at least six characters long.
     */
    private void drawRegionBorder() {
        DistrictSearch districtSearch = new DistrictSearch(getApplicationContext());
        districtSearch.setOnDistrictSearchListener(this);
        DistrictSearchQuery query = new DistrictSearchQuery();
        System.out.println("西宁");
        query.setKeywords("630122".equals(getIntent().getStringExtra("specialRegionCode").substring(0,6)) ? "630106" : "西宁");
        query.setShowBoundary(true);
        districtSearch.setQuery(query);//设置查询条件
        districtSearch.searchDistrictAsyn();
    }


    /**
     * Legend grid for the water resources group; a tap passes this row's index to itemOnClick,
     * which swaps only the checkbox, so the gray name color of an unchecked row stays until the
     * row is bound again.
     */
    private class WaterResourcesAdapter extends BaseAdapter {
        WaterResourcesAdapter() {
        }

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
        public View getView(int p, View convertView, ViewGroup parent) {

            View legendview = LayoutInflater.from(DrinkingSecondWaterMap.this).inflate(R.layout.legendview, null);

            ImageView legendIconView = (ImageView) legendview.findViewById(R.id.legendIconView);
            ConstraintLayout cons_legendIconView = (ConstraintLayout) legendview.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) legendview.findViewById(R.id.legendNameView);
            ImageView isSelectedImageView = (ImageView) legendview.findViewById(R.id.checkboxImageview);


            legendIconView.setImageDrawable(getResources().getDrawable(waterResourcesList.get(p).getPath()));
            legendNameView.setText(waterResourcesList.get(p).getName());
            if (waterResourcesList.get(p).isShow()) {
                isSelectedImageView.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                isSelectedImageView.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            legendview.setOnClickListener(v -> {

                Log.i(TAG,waterResourcesList.get(p).toString());
                itemOnClick(legendNameView, waterResourcesList, p, cons_legendIconView, isSelectedImageView);
            });

            return legendview;
        }
    }
    /**
     * Same binding and tap handling as WaterResourcesAdapter, over otherList.
     */
    private class OtherAdaper extends BaseAdapter {

        OtherAdaper() {
        }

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
        public View getView(int p, View convertView, ViewGroup parent) {

            View legendview = LayoutInflater.from(DrinkingSecondWaterMap.this).inflate(R.layout.legendview, null);

            ImageView legendIconView = (ImageView) legendview.findViewById(R.id.legendIconView);
            ConstraintLayout cons_legendIconView = (ConstraintLayout) legendview.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) legendview.findViewById(R.id.legendNameView);
            ImageView isSelectedImageView = (ImageView) legendview.findViewById(R.id.checkboxImageview);


            legendIconView.setImageDrawable(getResources().getDrawable(otherList.get(p).getPath()));
            legendNameView.setText(otherList.get(p).getName());
            if (otherList.get(p).isShow()) {
                isSelectedImageView.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                isSelectedImageView.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            legendview.setOnClickListener(v -> {
                itemOnClick(legendNameView, otherList, p, cons_legendIconView, isSelectedImageView);
            });

            return legendview;
        }
    }

    /**
     * Secondary legend grid; a checked row also gets blue text and the legend_shape background
     * when bound.
     */
    private class SecondaryAdapter extends BaseAdapter {
        SecondaryAdapter() {
        }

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
        public View getView(int i, View convertView, ViewGroup parent) {

            View legendview = LayoutInflater.from(DrinkingSecondWaterMap.this).inflate(R.layout.legendview, null);

            ImageView legendIconView = (ImageView) legendview.findViewById(R.id.legendIconView);
            ConstraintLayout cons_legendIconView = (ConstraintLayout) legendview.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) legendview.findViewById(R.id.legendNameView);
            ImageView isSelectedImageView = (ImageView) legendview.findViewById(R.id.checkboxImageview);

            legendIconView.setImageDrawable(getResources().getDrawable(secondaryList.get(i).getPath()));
            legendNameView.setText(secondaryList.get(i).getName());
            if (secondaryList.get(i).isShow()) {
                legendNameView.setTextColor(getResources().getColor(R.color.blue));
                cons_legendIconView.setBackground(getResources().getDrawable(R.drawable.legend_shape));
                isSelectedImageView.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                isSelectedImageView.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            legendview.setOnClickListener(v -> {
                itemOnClick(legendNameView, secondaryList, i, cons_legendIconView, isSelectedImageView);
            });
            return legendview;

        }
    }

    //加载汉字，英文，数字
    private void initLabelMap() {
        // 瓦片操作
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            // Supplies label tiles only with the "84" setting; otherwise the URL stays empty, new
            // URL("") throws MalformedURLException, and null is returned.
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    String url = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        url = String.format("https://t7.tianditu.gov.cn/DataServer?T=cva_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d",x,y,z);
                    }
                    return new URL(url);
                } catch (
                        MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // Not kept in mtileOverlay, so base-map switches do not remove it; zIndex -9000 keeps it
        // above the base layers at -9999.
        aMap.addTileOverlay(new TileOverlayOptions()
                .tileProvider(urlTileProvider)
                .diskCacheEnabled(true)
                .diskCacheDir("/storage/emulated/0/demo/cache")
                .diskCacheSize(100000)
                .memoryCacheEnabled(true)
                .zIndex(-9000)
                .memCacheSize(100000));
    }


    //加载行政区划图层
    private void initAdministrativeMap() {
        // 瓦片操作
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            // Returns null while satellite is shown; without the "84" setting the empty URL throws
            // and null is returned as well.
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    if (isShowSatellite) return null;
                    String url = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        url = String.format("https://t7.tianditu.gov.cn/DataServer?T=vec_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d",x,y,z);
                    }
                    return new URL(url);
                } catch (
                        MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };

        // Added only while satellite is off, replacing whatever base overlay mtileOverlay held.
        if (isShowSatellite == false) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }

            mtileOverlay = aMap.addTileOverlay(
                    new TileOverlayOptions()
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
     * Returns null; the custom views come from getInfoWindow.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

}
