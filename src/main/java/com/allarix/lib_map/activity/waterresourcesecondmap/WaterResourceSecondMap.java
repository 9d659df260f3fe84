/*
 * Shows one river on an AMap map together with its water sources, protection zones, buildings,
 * monitoring sections and water-function lines. It also provides a legend drawer for switching
 * layers, a searchable water-source list, a detail panel and a navigation balloon. Loading runs as
 * a chain: each presenter success callback draws its layer and then starts the next request, from
 * river detail to water places, buildings, sections and function areas. Every drawn marker is kept
 * in per-kind lists, and its legend entry goes into parallel name and legend lists that the inner
 * adapters read and toggle. Location updates feed the distance shown in the balloon.
 */
package com.allarix.lib_map.activity.waterresourcesecondmap;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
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

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.cy.translucentparent.StatusNavUtils;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.allarix.lib_common_entity.Item;
import com.allarix.lib_common_ui.utils.AnimationUtils;
import com.allarix.lib_map.R;
import com.allarix.lib_map.activity.navigation.NavigationViewActivity;
import com.allarix.lib_map.activity.watermap.mapEntity.BuildDetailBean;
import com.allarix.lib_map.activity.watermap.mapEntity.Legend;
import com.allarix.lib_map.activity.watermap.mapEntity.RiverDetailsBean;
import com.allarix.lib_map.activity.watermap.mapEntity.SectionDetailBean;
import com.allarix.lib_map.activity.waterresourcesecondmap.adapter.RecyclerAttributeAdapter;
import com.allarix.lib_map.activity.waterresourcesecondmap.adapter.WaterOriginListAdapter;
import com.allarix.lib_map.databinding.ActivityQqslWaterResourceSecondMapBinding;
import com.allarix.lib_map.utils.BuildIcon;
import com.allarix.lib_map.utils.ShapeUtils;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.response_entity.Attribute;
import com.allarix.lib_network.net.response_entity.Coor;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_network.net.response_entity.SensorResponse;
import com.allarix.lib_network.net.response_entity.ShapDetailResponse;
import com.allarix.lib_network.net.response_entity.WaterFunctionArea;
import com.allarix.lib_network.net.response_entity.WaterOriginPlace;
import com.allarix.lib_network.net.response_entity.WaterPlaceResponse;
import com.allarix.lib_network.net.response_entity.WaterPlaceSecondResponse;
import com.allarix.lib_network.net.response_entity.WaterResourceBuildingDetailResponse;
import com.allarix.lib_network.net.response_entity.WaterResourceDetail;
import com.allarix.lib_network.net.response_entity.WaterResourceRiverList;
import com.allarix.lib_network.net.response_entity.WaterResourceRiverSummarize;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ProjectShapListResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_network.net.util.TimeUtils;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.entity.MapSetting;
import com.allarix.lib_water_base.entity.Point;
import com.vondear.rxtool.RxKeyboardTool;
import com.vondear.rxtool.RxLocationTool;
import com.vondear.rxtool.model.Gps;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;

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
 * The MVP view for WaterResourceMapSecondPresenter. The presenter's get...Success callbacks land
 * here. The activity is also the map's info-window adapter, the district-search listener and the
 * location listener. Every marker added here carries a snippet string ("origin", "building",
 * "section", "sensor", "field" or "overlay_balloon") and, for data markers, a payload object whose
 * class matches that snippet. The marker-click and info-window handlers switch on the snippet and
 * cast the payload back.
 */
public class WaterResourceSecondMap extends MvpActivity<WaterResourceSecondMapView, WaterResourceMapSecondPresenter> implements View.OnClickListener, AMap.InfoWindowAdapter, DistrictSearch.OnDistrictSearchListener, AMapLocationListener, WaterResourceSecondMapView {
    /**
     * Legend adapters for the left drawer. Each one is an inner class that reads one of the outer
     * Legend lists below. To refresh a legend section, change its list and then call
     * notifyDataSetChanged on the matching adapter.
     */
    private SensorAdapter sensorAdapter;
    private SectionBuildingAdaper sectionBuildingAdaper;
    private WaterBuildingAdaper waterBuildingAdaper;
    private WaterOriginAdapter waterOriginAdaper;
    private FieldWorkAdaper fieldWorkAdaper;
    private SensorWorkAdaper sensorWorkAdaper;
    private WaterFunctionAdapter waterFunctionAdapter;
    private OtherAdaper otherAdaper;
    private ExtraAttributeAdapter extraAttributeAdapter;
    private List<Text> designTexts;
    /**
     * The search view's internal text field, looked up in initSearch by its appcompat id so that
     * its hint colour can be changed.
     */
    private SearchView.SearchAutoComplete searchText;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always counts as a first press.
     */
    private long mExitTime;
    private ActivityQqslWaterResourceSecondMapBinding mBinding;
    private MyLocationStyle myLocationStyle;
    /**
     * Chooses the base tile layer. Both tile providers read this flag each time a tile is
     * requested, so the switch listeners set it before calling initGooleSatelliteMap or
     * initAdministrativeMap.
     */
    boolean isShowSatellite;
    /**
     * The single highlighted point marker. getExtraDetails removes the previous one before adding
     * a new one, so at most one is on the map.
     */
    private Marker interestMarker;
    /**
     * Created in initView. After a list item is tapped it holds the source point first, then every
     * protection-zone vertex. moveCamera2Shape fits the camera to all of them.
     */
    private List<LatLng> currentProjectCoor;
    List<View> rightViewList = new ArrayList<>();
    private String TAG = "WaterProjectMap";
    private RecyclerAttributeAdapter attributeAdapter;
    private AMap aMap;//地图控制器
    private HttpService retrofitServer = null;

    //polyline
    private List<Polyline> onePolylineList = new ArrayList<>();
    private MapView mMapView = null;
    /**
     * Zero means the first camera stop has not happened yet. onCameraChangeFinish stores the zoom
     * of that first stop and keeps it afterwards.
     */
    private float initializeZoom = 0;
    private String layerLogo = "first";
    /**
     * Either 1 or 2. At 1 the drawer button opens the right-hand drawer and back finishes the
     * screen. At 2 the drawer button toggles the filter list and back returns the flag to 1.
     */
    private int layerFlag = 1;


    /**
     * Polyline width passed to AMap through getRiverWidth for every river line drawn by
     * drawWaterRiverList.
     */
    private int mainRiverWidth = 50;
    /**
     * Holds the polygons built from district boundary rings in onDistrictSearchedSuccess, so they
     * stay reachable after they are added to the map.
     */
    private List<Polygon> onePolygonList = new ArrayList<>();
    private List<RiverDetailsBean.AttributeBean> attributesList = new ArrayList<>();

    private List<Point> onlinePointList = new ArrayList<>();
    private List<Point> onlineSensorList = new ArrayList<>();
    /**
     * Backing data for RiverListAdapter. Each element is expected to be a JSON object with "id",
     * "name", "length" and "levelC" fields.
     */
    private JSONArray riverList = new JSONArray();
    private List<BuildDetailBean.AttributeBean> extraAttributesList = new ArrayList<>();

    private Gson gson;
    /**
     * The one navigation balloon marker, or null. addBalloon and drawNavi remove the old one
     * before creating a replacement, and the navigation buttons remove it before starting
     * navigation.
     */
    private Marker overlay_balloon = null;
    /**
     * Created in initData on the thread that runs onCreate. The sensor and field marker loaders
     * post their legend refresh through it so that notifyDataSetChanged runs on that thread's
     * queue.
     */
    private Handler handler;
    /**
     * Each Legend list is paired with a String name list. addElementToList checks the name list
     * first, so each legend name appears once per section, however many markers share it.
     */
    private List<Legend> waterResourcesList = new ArrayList<>();
    private List<String> waterResourcesNameList = new ArrayList<>();
    private List<Legend> waterOriginList = new ArrayList<>();//水源地
    private List<String> waterOriginNameList = new ArrayList<>();//水源地名称
    private List<Legend> waterBuildingList = new ArrayList<>();//建筑物
    private List<String> waterBuildingNameList = new ArrayList<>();//建筑物名称
    private List<Legend> waterSectionList = new ArrayList<>();//断面
    private List<String> waterSectionNameList = new ArrayList<>();//断面名称
    private List<Legend> waterFunctionList = new ArrayList<>();//功能区
    private List<String> waterFunctionNameList = new ArrayList<>();//功能区名称
    private List<String> otherNameList = new ArrayList<>();
    private List<Legend> fieldWorkList = new ArrayList<>();//外业点
    private List<String> fieldWorkNameList = new ArrayList<>();//外业点名称
    private List<Legend> sensorWorkList = new ArrayList<>();//仪表
    private List<String> sensorWorkNameList = new ArrayList<>();//仪表名称
    /**
     * The per-kind marker lists below are filled by addMarker2Left from a marker's type code.
     * itemOnClick reads them when a legend row is toggled, filtering by snippet.
     */
    private List<Marker> allMarkerList = new ArrayList<>();//所有点
    private List<Marker> gqMarkerList = new ArrayList<>();//灌区
    private List<Marker> skMarkerList = new ArrayList<>();//水库
    private List<Marker> gateMarkerList = new ArrayList<>();//闸门
    private List<Marker> pugMarkerList = new ArrayList<>();//排水沟
    private List<Marker> paiHQList = new ArrayList<>();//排灌渠
    private List<Marker> gufList = new ArrayList<>();//固沟坝
    private List<Marker> fskList = new ArrayList<>();//分水口
    private List<Marker> fskkList = new ArrayList<>();//分水闸
    private List<Marker> xscList = new ArrayList<>();//溢洪道/泄水渠
    private List<Marker> diGList = new ArrayList<>();//地下管道
    private List<Marker> jsldList = new ArrayList<>();//节制坝/拦河坝/橡胶坝
    private List<Marker> jjList = new ArrayList<>();//渠道/排灌渠
    private List<Marker> liusuyiMarkerList = new ArrayList<>();//流速仪
    private List<Marker> shuiweijiMarkerList = new ArrayList<>();//水位计
    private List<Marker> shexiangtouMarkerList = new ArrayList<>();//摄像头

    private List<Marker> billboardList = new ArrayList<>();//广告牌

    private List<Legend> sectionList = new ArrayList<>();
    private List<String> sectionNameList = new ArrayList<>();
    private List<Marker> gkMarkerList = new ArrayList<>();//国控
    private List<Marker> shkMarkerList = new ArrayList<>();//省控
    private List<Marker> shikMarkerList = new ArrayList<>();//市控
    private List<Legend> otherList = new ArrayList<>();//下排（其它类型点）
    private List<Legend> secondaryList = new ArrayList<>();//下排（其它类型点）
    private List<String> secondaryNameList = new ArrayList<>();//下排（其它类型点）
    private List<Marker> bzMarkerList = new ArrayList<>();//泵站
    private List<Marker> jinshuikouMarkerList = new ArrayList<>();//进水口
    private List<Marker> sdzMarkerList = new ArrayList<>();//水电站
    private List<Marker> pollutionMarkerList = new ArrayList<>();//工业园区
    private List<Marker> pwkMarkerList = new ArrayList<>();//排污口
    private List<Marker> sewageMarkerList = new ArrayList<>();//污水处理厂
    private List<Marker> rainMarkerList = new ArrayList<>();//雨量
    private List<Marker> weatherMarkerList = new ArrayList<>();//气象
    private List<Marker> shuiwenMarkerList = new ArrayList<>();//水文站
    private List<Marker> shuiwMarkerList = new ArrayList<>();//水位站
    private List<Marker> oneWaterFunctionAreaMarkerList = new ArrayList<>();//一级水源保护功能区
    private List<Marker> lcMarkerList = new ArrayList<>();
    private List<Marker> szMarkerList = new ArrayList<>();//水闸
    private List<Marker> xjbMarkerList = new ArrayList<>();
    private List<Marker> qskMarkerList = new ArrayList<>();//取水口
    private List<Marker> jzMarkerList = new ArrayList<>();//界桩
    private List<Marker> gspMarkerList = new ArrayList<>();//告示牌
    private List<Marker> sydMarkerList = new ArrayList<>();//水源地
    private List<Marker> quanshiMarkerList = new ArrayList<>();
    private List<Marker> dakoujingMarkerList = new ArrayList<>();//大口井
    private List<Marker> dieshuiMarkerList = new ArrayList<>();//跌水
    private List<Marker> gongsjMarkerList = new ArrayList<>();
    private List<Marker> xiaolcMarkerList = new ArrayList<>();
    private List<Marker> swenMarkerList = new ArrayList<>();
    private List<Marker> qxiangMarkerList = new ArrayList<>();//气象
    private List<Marker> jiancjMarkerList = new ArrayList<>();//检查井
    private List<Marker> jumqMarkerList = new ArrayList<>();
    private List<Marker> pentouMarkerList = new ArrayList<>();//喷头
    private List<Marker> fangkjMarkerList = new ArrayList<>();
    private List<Marker> yudibaMarkerList = new ArrayList<>();
    private List<Marker> dianzMarkerList = new ArrayList<>();
    private List<Marker> doupMarkerList = new ArrayList<>();
    private List<Marker> daohxMarkerList = new ArrayList<>();
    private List<Marker> dizdMarkerList = new ArrayList<>();
    private List<Marker> haimMarkerList = new ArrayList<>();//海漫
    private List<Marker> jianyMarkerList = new ArrayList<>();
    private List<Marker> paiqjMarkerList = new ArrayList<>();
    private List<Marker> dianlMarkerList = new ArrayList<>();
    private List<Marker> guanjingMarkerList = new ArrayList<>();//管井
    private List<Marker> gongkqMarkerList = new ArrayList<>();
    private List<Marker> lindiMarkerList = new ArrayList<>();//林地
    private List<Marker> fanghdMarkerList = new ArrayList<>();//防护堤
    private List<Marker> gengdiMarkerList = new ArrayList<>();//耕地
    private List<Marker> ducaoMarkerList = new ArrayList<>();
    private List<Marker> jiezhuangMarkerList = new ArrayList<>();
    private List<Marker> gongshipaiMarkerList = new ArrayList<>();//公示牌
    private List<Marker> hanDMarkerList = new ArrayList<>();
    private List<Marker> dangqiangMarkerList = new ArrayList<>();//挡墙
    private List<Marker> personWaterMarkerList = new ArrayList<>();//人饮水
    private List<Marker> waterFactoryMarkerList = new ArrayList<>();//水厂
    private List<Marker> lakeMarkerList = new ArrayList<>();//湖泊
    private List<Marker> panoramMarkerList = new ArrayList<>();//全景
    private List<Marker> evenMarkerList = new ArrayList<>();//水事件
    private List<Marker> complaintMarkerList = new ArrayList<>();//投诉事件
    /**
     * Turns type strings such as a typeC name or "一级保护" into the drawables used for marker icons
     * and legend rows.
     */
    private BuildIcon buildicon = new BuildIcon(this);
    /**
     * Supplies protection-zone fill colours and the PolylineOptions for water-function lines,
     * based on their type string.
     */
    private ShapeUtils shapeUtils = new ShapeUtils(this);
    /**
     * Collects every river-area vertex from drawRiverArea and every function-line point from
     * drawShapeLine. drawRiverArea fits the camera to the points gathered so far.
     */
    private List<LatLng> boundsList = new ArrayList<>();

    //水功能区
    private List<Polygon> polygonPrimaryList = new ArrayList<>();
    private List<Polygon> polygonSecondList = new ArrayList<>();
    private List<Polyline> polylineList = new ArrayList<>();
    /**
     * Every water-function polyline, whatever its type. show/hideRiverFunction("all") walks this
     * list. A line whose type matches one of the seven known types is also placed in that type's
     * own list.
     */
    private List<Polyline> waterFunctionAreaPolylineList = new ArrayList<>();
    private List<Polyline> transitionList = new ArrayList<>();
    private List<Polyline> drinkingWaterList = new ArrayList<>();//饮用水
    private List<Polyline> industrialWaterList = new ArrayList<>();//工业用水
    private List<Polyline> landscapeEntertainmentList = new ArrayList<>();//景观娱乐
    private List<Polyline> sewageList = new ArrayList<>();//排污控制
    private List<Polyline> agriculturalWaterAreaList = new ArrayList<>();//农业用水
    private List<Polyline> developmentUtilizationList = new ArrayList<>();
    /**
     * Markers whose info windows removeMarkerWindon hides on a map tap. The navigation balloon is
     * not added here, so a map tap leaves its window alone.
     */
    private List<Marker> markerWindonList = new ArrayList<>();
    //添加的Markers
    private List<Marker> waterOriginMarkers = new ArrayList<>();
    private List<Marker> buildingMarkers = new ArrayList<>();
    private List<Marker> sectionMarkers = new ArrayList<>();

    /**
     * The current base tile overlay. Switching between satellite and vector layers removes it and
     * stores the new one. The label overlay from initLabelMap is not kept here, so it survives
     * base-layer switches.
     */
    private TileOverlay mtileOverlay;


    //----------定位
    //声明AMapLocationClient类对象，定位发起端
    public AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象，定位参数
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Latest device position, accuracy and address from onLocationChanged. Until the first fix the
     * coordinates stay 0, so balloon distances and the position button use (0, 0) until then.
     */
    private double currentLat = 0;
    private double currentLng = 0;
    private String currentAddress = "";
    private float currentAccuracy = 0;

    /**
     * Set to true when the user asks to follow the position. It is cleared about five seconds
     * after each camera stop by the worker thread started in onCameraChangeFinish.
     */
    private boolean isMove = true;
    /**
     * While true, map taps return before reaching the measuring step. positionSwitch flips it
     * together with the location layer and client.
     */
    private boolean isOpenPosition = false;

    //------------测量
    private int measurementType = 0;//0默认模式1测线2测面
    /**
     * Measuring points in tap order. drawMeasureLine joins the last two points, and
     * getMeasureLineDistance sums the segments between consecutive points.
     */
    private List<LatLng> measurementLatLngs = new ArrayList<>();
    private List<Marker> measurementMarkerList = new ArrayList<>();
    private List<Polyline> measurementPolylineList = new ArrayList<>();
    private Polygon polygon_measurement = null;
    private Text text_measurement = null;
    private boolean isFinishDrawSurface = false;
    /**
     * The map-click handler stops early unless isAllowMeasure is true and isFinishDrawSurface is
     * false. getRiverSegmentCoor sets isAllowMeasure to true.
     */
    private boolean isAllowMeasure = false;
    private List<Marker> sectionMarkerList = new ArrayList<>();
    private int LightRiver = -1;

    private List<ProjectShapListResponse> designPointList = new ArrayList<>();
    private List<ShapeBuildBean> designBuildingList = new ArrayList<>();
    /**
     * Sampled district boundary points, rebuilt on each district search result and used to fit the
     * camera around all boundary rings.
     */
    private List<LatLng> borderList;
    private int projectId;
    int riverId;
    String riverName;
    String projectInstanceId;
    /**
     * Full water-place list from the last server response. The search box filters it into
     * mProjectListTemp and never changes it.
     */
    private List<WaterPlaceSecondResponse> mRiverList;
    private WaterOriginListAdapter mWaterOriginListAdapter;
    private List<Marker> markerListTemp;
    private List<Marker> projectListMarkers;
    /**
     * Filtered subset shown by mWaterOriginListAdapter. onQueryTextChange clears and refills it
     * and then hands it to the adapter through setData.
     */
    private List<WaterPlaceSecondResponse> mProjectListTemp;
    /**
     * Marker text size chosen from screen width: 20 at 720 px or less, 35 above that. For example,
     * a 1080-px-wide screen gets 35.
     */
    private int fontsize;
    private int screenWidth;
    private int screenHeight;
    /**
     * When true, a map tap moves the navigation balloon to the tapped point.
     */
    private boolean naviFlag;
    private List<SectionDetailBean> sectionDetailBeans;
    private List<ProjectShapeListBean> mProjectShapeListBeanList;
    /**
     * Id of the highlighted row in RiverListAdapter. A row whose "id" equals this value is drawn
     * in blue.
     */
    private int riverSegmentId;
    /**
     * Navigation target, written by drawNavi. The balloon's info window reads it for its
     * coordinates and distance, and the navigation intents read it for their "lat" and "lon"
     * extras.
     */
    private double navigating_latitude;
    private double navigating_longitude;
    private TextView riverSegmentStartView;
    private TextView riverSegmentEndView;
    private TextView rightRiverSegmentStartView;
    private TextView rightRiverSegmentEndView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before DataBindingUtil.setContentView installs the
        // layout. The platform throws if a feature is requested after content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//防止手机睡眠
        // Together with StatusNavUtils.setStatusBarColor(this, 0), this makes the status bar
        // translucent so the layout can draw beneath it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The binding owns every view referenced through mBinding, including the left legend
        // grids, the right drawer with search and list, and the detail panel.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_qqsl_water_resource_second_map);
        ARouter.getInstance().inject(this);
        StatusNavUtils.setStatusBarColor(this, 0);
        mBinding.back.setOnClickListener(this);
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
        gson = new Gson();
        mMapView = findViewById(R.id.map);
        // AMap's MapView must get onCreate with the saved state before getMap is used. onResume,
        // onPause and onDestroy below forward the rest of the lifecycle to it.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        // Runs once the map has finished loading. The extra layers are added only when the global
        // COORDINATE setting is "84": built-in map text is hidden, the label and vector tile
        // overlays are added, and a blank bitmap ground overlay is stretched over nearly the whole
        // globe.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                if (BaseApplication.COORDINATE.equals("84")) {
                    aMap.showMapText(false);
                    initLabelMap();
                    initAdministrativeMap();
                    GroundOverlayOptions option = new GroundOverlayOptions();
                    LatLngBounds bounds = new LatLngBounds(new LatLng(-84.967724, -179.928170), new LatLng(84.967724, 179.928170));
                    option.positionFromBounds(bounds);
                    option.image(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.blank)));
                    aMap.addGroundOverlay(option);
                }
            }
        });
        // Zoom is clamped to levels 3 through 18, so the tile providers are asked for z values in
        // that range.
        aMap.setMaxZoomLevel(18);//高德最大放大
        aMap.setMinZoomLevel(3);//高德最小放大
        // Routes info-window requests to getInfoWindow, which builds the balloon's navigation
        // window and a few other snippet-specific views.
        aMap.setInfoWindowAdapter(this);

        UiSettings uiSettings = aMap.getUiSettings();//隐藏高德的放大缩小按钮
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        ARouter.getInstance().inject(this);
        // initView must run before initData. The request that initData starts leads to callbacks
        // that call notifyDataSetChanged on the legend adapters and use currentProjectCoor, and
        // initView creates both.
        initView();
        initLocation();
        initData();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client started in initLocation is stopped and released here, so updates
        // stop reaching onLocationChanged once the screen is destroyed.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    private void initEvent() {
        initSearch();
        // The drawer is locked closed in initEven, so this button is how the user reaches the
        // right-hand water-source list at layer 1. At layer 2 it toggles the filter list instead.
        mBinding.riverListDrawerLayout.setOnClickListener(view -> {
            if (layerFlag == 1) {
                mBinding.drawerlayout.openDrawer(mBinding.llDrawerRight);
            } else if (layerFlag == 2) {
                toggleAreaList();
            }
        });
    }

    //**************************************----------搜索
    private void initSearch() {
        //初始化
        mBinding.drawerRight.svSearch.setIconifiedByDefault(false);
        // Finds the SearchView's internal icon, plate, text and close views by their appcompat
        // ids. The plate's background is made transparent only if the view is found.
        int searchImgId = R.id.search_mag_icon;
        ImageView searchIcon = (ImageView) mBinding.drawerRight.svSearch.findViewById(searchImgId);
        //利用findViewById()获得搜索框，搜索框背景
        View searchPlate = mBinding.drawerRight.svSearch.findViewById(R.id.search_plate);
        if (searchPlate != null) {
            searchPlate.setBackgroundColor(Color.TRANSPARENT);
        }
        //获取到TextView的ID
        int searchSrcTextId = R.id.search_src_text;
        searchText = (SearchView.SearchAutoComplete) mBinding.drawerRight.svSearch.findViewById(searchSrcTextId);
        searchText.setHintTextColor(getResources().getColor(R.color.light_gray));
        int searchCloseBtnId = R.id.search_close_btn;
        ImageView closeBtn = (ImageView) mBinding.drawerRight.svSearch.findViewById(searchCloseBtnId);
        //设置搜索框的监听事件
        mBinding.drawerRight.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                RxKeyboardTool.hideSoftInput(WaterResourceSecondMap.this);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The query is stored in BaseApplication so it outlives this screen and can be
                // replayed later. The list is then rebuilt from mRiverList by case-sensitive
                // substring match. For example, typing "河" keeps every place whose name contains
                // "河", and clearing the box matches all.
                BaseApplication.qqslHomeSearchText = newText;
                mProjectListTemp.clear();
                for (WaterPlaceSecondResponse response : mRiverList) {
                    if (response.getName().contains(newText)) {
                        mProjectListTemp.add(response);
                    }
                }
                if (mWaterOriginListAdapter != null) {
                    mWaterOriginListAdapter.setData(mProjectListTemp);
                    mWaterOriginListAdapter.notifyDataSetChanged();
                }
                // Returning false lets the SearchView keep its default handling of text changes.
                return false;
            }
        });
        // If the list adapter already exists, the stored query is written back into the box with
        // submit set to true. This runs the change listener and re-filters the list to match.
        if (mWaterOriginListAdapter != null) {
            mBinding.drawerRight.svSearch.setQuery(BaseApplication.qqslHomeSearchText, true);
        }
    }


    private void initData() {
        //初始化
        handler = new Handler();
        projectListMarkers = new ArrayList<>();
        designTexts = new ArrayList<>();
        mRiverList = new ArrayList<>();
        mProjectListTemp = new ArrayList<>();
        markerListTemp = new ArrayList<>();
        // First link of the loading chain. getRiverDetailSuccess draws the river area and asks for
        // water places. Each later callback then requests the next layer: buildings, sections,
        // then function areas.
        presenter.getRiverDetail(riverId);
        // isShowSatellite is false unless something sets it before initData. When it is true, the
        // toggle is styled as satellite and the satellite tile layer is installed.
        if (isShowSatellite) {
            isShowSatellite = true;
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_white_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_yellow_shape));
            mBinding.tvSatelliteMap.setTextColor(getResources().getColor(R.color.white));
            mBinding.tvAdministrativeMap.setTextColor(getResources().getColor(R.color.select_orange));
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
        }
        // Wires the select-all headers, map-type switches, panel toggles, marker, camera and map
        // click listeners, and the location style.
        initEven();
    }

    @Override
    public void getWaterResourcefunctionSuccess(List<WaterFunctionArea> waterFunction) {
        // Last step of the loading chain: draws the water-function lines and adds their legend
        // rows.
        drawShapeLine(waterFunction);
    }

    @Override
    public void getWaterResourceSecondWaterPlaceSuccess(List<WaterPlaceSecondResponse> responses) {
        // The previous list is replaced in place rather than reassigned, because the search filter
        // keeps iterating the same mRiverList object.
        mRiverList.clear();
        mRiverList.addAll(responses);
        // Draws the markers and protection polygons before the list is built, then asks for
        // buildings, the next link of the chain.
        initSecondWaterOriginMarkers(responses);
        initWaterOriginList(responses);
        presenter.getWaterResourceSecondBuilding(riverId);
    }

    private void initWaterOriginList(List<WaterPlaceSecondResponse> responses) {
        // Anonymous list adapter whose item click focuses one water source. It turns on all
        // water-source layers, colours the tapped row blue, rebuilds currentProjectCoor, drops the
        // balloon on the source, opens the detail panel, fits the camera and requests the source's
        // detail.
        mWaterOriginListAdapter = new WaterOriginListAdapter(WaterResourceSecondMap.this, responses) {
            @Override
            protected void onClickItem(List<TextView> textViewList, LinearLayout linearLayout, TextView tv, WaterPlaceSecondResponse response) {
                showWaterOrigin();
                tv.setTextColor(getResources().getColor(R.color.blue));
                projectInstanceId = response.getCode();
                // Cleared so the camera fit covers only this source. The point goes first because
                // drawNavi reads index 0.
                currentProjectCoor.clear();
                if (response.getCoorJson() != null) {
                    // A null or empty latitude puts the point at (0, 0) instead of parsing.
                    // Otherwise both strings must parse as doubles, or parseDouble throws.
                    currentProjectCoor.add(response.getCoorJson().getLat() != null && !response.getCoorJson().getLat().isEmpty() ? new LatLng(Double.parseDouble(response.getCoorJson().getLat()),
                            Double.parseDouble(response.getCoorJson().getLng())) : new LatLng(0, 0));
                }
                if (response.getCoorJson() != null) {
                    drawNavi(currentProjectCoor.get(0));
                }
                // Every vertex of every class-one and class-two ring is appended after the point.
                // For example, a point plus two rings of four vertices gives nine LatLngs for the
                // bounds.
                if (response.getClassOneArea() != null) {
                    for (List<WaterPlaceSecondResponse.ClassAreaBean> list : response.getClassOneArea()) {
                        for (WaterPlaceSecondResponse.ClassAreaBean classAreaBean : list) {
                            currentProjectCoor.add(new LatLng(Double.parseDouble(classAreaBean.getLat()), Double.parseDouble(classAreaBean.getLng())));
                        }
                    }
                }
                if (response.getClassTwoArea() != null) {
                    for (List<WaterPlaceSecondResponse.ClassAreaBean> list : response.getClassTwoArea()) {
                        for (WaterPlaceSecondResponse.ClassAreaBean classAreaBean : list) {
                            currentProjectCoor.add(new LatLng(Double.parseDouble(classAreaBean.getLat()), Double.parseDouble(classAreaBean.getLng())));
                        }
                    }
                }
                Log.d(TAG, response.toString());
                expandDetailList();
                moveCamera2Shape(currentProjectCoor);
                //加载水源地详情
                WaterResourceSecondMap.this.presenter.getWaterResourcePrimaryWaterPlaceDetail(response.getId());
            }
        };
        // The adapter is created once per water-place response and attached here. Later searches
        // only swap its data through setData.
        mBinding.drawerRight.recyProjectList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.drawerRight.recyProjectList.setAdapter(mWaterOriginListAdapter);
    }

    @Override
    public void getWaterResourceSecondBuildingSuccess(List<WaterPlaceResponse> responses) {
        initPrimaryBuildingMarkers(responses);
        // Buildings are drawn before sections are requested, keeping the chain strictly
        // sequential.
        presenter.getWaterResourceSecondSection(riverId);
        //尝试根据response 加载断面数据
    }


    @Override
    public void getWaterResourceSecondSectionSuccess(List<WaterPlaceResponse> responses) {
        initPrimarySectionMarkers(responses);
        // Sections are drawn before the function areas, the final request, are asked for.
        presenter.getWaterResourcefunction(riverId);
        //尝试根据respons 加载水功能区
    }

    @Override
    public void getRiverDetailSuccess(WaterResourceDetail response) {
        initWaterResourceDetailData(response);
        // The river area and its camera fit are done before water places are requested, so their
        // markers are added on top of a framed view.
        presenter.getWaterResourceSecondWaterPlace(riverId);
    }

    @Override
    public void getOnlineFieldWorkPointListSuccess(int prjectCode) {
        // The points are read from the presenter's local store for the given project code, not
        // from a response body, and then drawn.
        List<Point> points = getPresenter().getLocalPoints(prjectCode);
        initPointList(points);
    }

    @Override
    public void getOnlineSensorPointListSuccess(List<SensorResponse> response) {
        // Cleared before drawing. The sensors themselves are drawn straight from the response.
        onlineSensorList.clear();
        initOnlineSensorMarkers(response);

    }

    private void initPointList(List<Point> points) {
        // Copies the points into onlinePointList, which initOnlineFieldMarkers iterates. Earlier
        // points are dropped by the clear.
        onlinePointList.clear();
        for (Point point : points) {
            onlinePointList.add(point);
        }
        initOnlineFieldMarkers();
    }

    /**
     * Each sensor is placed at its GCJ coordinates and registered like a water-source marker. The
     * legend refresh is posted once after the loop, and only when the list is non-empty.
     */
    private void initOnlineSensorMarkers(List<SensorResponse> response) {
        if (response != null) {
            if (response.size() > 0) {
                for (SensorResponse sensor : response) {
                    ShapDetailResponse.CoorsBean coorsBean = new ShapDetailResponse.CoorsBean();
                    coorsBean.setLat(String.valueOf(sensor.getCoorGcj().getLat()));
                    coorsBean.setLng(String.valueOf(sensor.getCoorGcj().getLng()));
                    coorsBean.setBuildRemark(sensor.getName());
                    coorsBean.setBuildTypeC(sensor.getType());
                    coorsBean.setId(sensor.getId());
                    drawSensorWork(new LatLng(sensor.getCoorGcj().getLat(), sensor.getCoorGcj().getLng()), sensor, coorsBean);
                }
                handler.post(() -> {
                    sensorWorkAdaper.notifyDataSetChanged();
                });
            }
        }
    }

    /**
     * Draws one marker per stored field point and then posts one refresh of the field legend
     * adapter. Nothing happens for an empty list.
     */
    private void initOnlineFieldMarkers() {
        if (onlinePointList != null) {
            if (onlinePointList.size() > 0) {
                for (Point point : onlinePointList) {
                    ShapDetailResponse.CoorsBean coorsBean = new ShapDetailResponse.CoorsBean();
                    coorsBean.setLat(String.valueOf(point.getLatitude()));
                    coorsBean.setLng(String.valueOf(point.getLongitude()));
                    coorsBean.setBuildRemark(point.getRemark());
                    coorsBean.setBuildTypeC(point.getType());
                    coorsBean.setId(point.getId());
                    drawFieldWork(new LatLng(point.getLatitude(), point.getLongitude()), point, coorsBean);
                }
                handler.post(() -> {
                    fieldWorkAdaper.notifyDataSetChanged();
                });
            }
        }
    }

    /**
     * Uses raw pixel sizes from the display metrics. getMarkerFontsize, which runs right after
     * this in initView, depends on screenWidth being set.
     */
    private void getScreenPix() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        Log.i(TAG, "===分辨率=" + screenWidth + "=====" + screenHeight);
    }

    private void getMarkerFontsize() {
        if (screenWidth <= 720) {
            fontsize = 20;
        } else {
            fontsize = 35;
        }
    }

    private void initSecondWaterOriginMarkers(List<WaterPlaceSecondResponse> response) {
        // Each place must carry a non-null coordinate object. A null or empty latitude places the
        // marker at (0, 0). Both protection-zone kinds are drawn per place, and the legend adapter
        // is refreshed once after the loop.
        if (response != null && response.size() > 0) {
            for (WaterPlaceSecondResponse waterPlaceSecondResponse : response) {
                ShapDetailResponse.CoorsBean coorsBean = new ShapDetailResponse.CoorsBean();
                coorsBean.setLat(waterPlaceSecondResponse.getCoorJson().getLat());
                coorsBean.setLng(waterPlaceSecondResponse.getCoorJson().getLng());
                coorsBean.setBuildRemark(waterPlaceSecondResponse.getName());
                coorsBean.setBuildTypeC(waterPlaceSecondResponse.getType());
                coorsBean.setId(waterPlaceSecondResponse.getId());
                addMarkerPrimaryWaterOrigin(waterPlaceSecondResponse.getCoorJson().getLat() != null && !waterPlaceSecondResponse.getCoorJson().getLat().isEmpty() ? new LatLng(Double.parseDouble(waterPlaceSecondResponse.getCoorJson().getLat()), Double.parseDouble(waterPlaceSecondResponse.getCoorJson().getLng())) : new LatLng(0, 0), waterPlaceSecondResponse, coorsBean);
                //将一级保护、二级保护图形也画出来
                drawShapeArea(waterPlaceSecondResponse);
            }
            waterOriginAdaper.notifyDataSetChanged();
        }
    }

    /**
     * Turns each class-one ring into a blue-stroked polygon and each class-two ring into a
     * purple-stroked one, both at zIndex 1. The two lists feed the protect show/hide helpers. A
     * vertex whose lat or lng is not a numeric string makes parseDouble throw and stops the
     * remaining rings.
     */
    private void drawShapeArea(WaterPlaceSecondResponse waterPlaceSecondResponse) {
        //一级保护
        if (waterPlaceSecondResponse.getClassOneArea() != null) {
            for (List<WaterPlaceSecondResponse.ClassAreaBean> list : waterPlaceSecondResponse.getClassOneArea()) {
                List<LatLng> latLngs = new ArrayList<>();
                PolygonOptions polygonOptions = new PolygonOptions();
                for (int j = 0; j < list.size(); j += 1) {
                    double lat = Double.parseDouble(list.get(j).getLat());
                    double lng = Double.parseDouble(list.get(j).getLng());
                    LatLng latLng = new LatLng(lat, lng);
                    polygonOptions.add(latLng);
                    latLngs.add(new LatLng(latLng.latitude, latLng.longitude));
                }
                int fillColor = shapeUtils.getAreaBackgroundColor("oneArea");
                polygonOptions.strokeWidth(5)
                        .strokeColor(getResources().getColor(R.color.blue_line))
                        .fillColor(fillColor).visible(true).zIndex(1);
                Polygon polygon = aMap.addPolygon(polygonOptions);
                polygonPrimaryList.add(polygon);

                View view1 = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
                ImageView imageView = view1.findViewById(R.id.buildIcon);
                Drawable bd = buildicon.getBuildDrawable("一级保护");
                imageView.setImageDrawable(bd);
                imageView.setImageDrawable(bd);
                //左侧的水源地,将一级、二级保护区加入图例
                addElementToList(waterOriginNameList, waterOriginList, "一级保护", waterPlaceSecondResponse.getType(), bd, true);
            }
        }
        //二级保护
        if (waterPlaceSecondResponse.getClassTwoArea() != null) {
            // Same steps as the class-one loop, with the purple stroke and the "twoArea" fill
            // colour.
            for (List<WaterPlaceSecondResponse.ClassAreaBean> list : waterPlaceSecondResponse.getClassTwoArea()) {
                List<LatLng> latLngs = new ArrayList<>();
                PolygonOptions polygonOptions = new PolygonOptions();
                for (int j = 0; j < list.size(); j += 1) {
                    double lat = Double.parseDouble(list.get(j).getLat());
                    double lng = Double.parseDouble(list.get(j).getLng());
                    LatLng latLng = new LatLng(lat, lng);
                    polygonOptions.add(latLng);
                    latLngs.add(new LatLng(latLng.latitude, latLng.longitude));
                }
                int fillColor = shapeUtils.getAreaBackgroundColor("twoArea");
                polygonOptions.strokeWidth(5)
                        .strokeColor(getResources().getColor(R.color.line_purple))
                        .fillColor(fillColor).visible(true).zIndex(1);
                Polygon polygon = aMap.addPolygon(polygonOptions);
                polygonSecondList.add(polygon);
                View view2 = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
                ImageView imageView = view2.findViewById(R.id.buildIcon);
                Drawable bd = buildicon.getBuildDrawable("二级保护");
                imageView.setImageDrawable(bd);
                imageView.setImageDrawable(bd);
                //左侧的水源地,将一级、二级保护区加入图例
                addElementToList(waterOriginNameList, waterOriginList, "二级保护", waterPlaceSecondResponse.getType(), bd, true);
            }
        }
    }

    /**
     * Draws each river-area ring as a translucent blue polygon at zIndex 10, above the protection
     * zones at zIndex 1. Every vertex goes into boundsList, and the camera is fitted once after
     * all rings. A null list draws nothing and leaves the camera where it is.
     */
    private void drawRiverArea(List<List<WaterResourceDetail.RiverSimpleAreaCoorsGcjBean>> riverSimpleAreaCoorsGcj) {
        if (riverSimpleAreaCoorsGcj != null) {
            for (List<WaterResourceDetail.RiverSimpleAreaCoorsGcjBean> list : riverSimpleAreaCoorsGcj) {
                List<LatLng> latLngs = new ArrayList<>();
                PolygonOptions polygonOptions = new PolygonOptions();
                for (int j = 0; j < list.size(); j += 1) {
                    double lat = Double.parseDouble(list.get(j).getLat());
                    double lng = Double.parseDouble(list.get(j).getLng());
                    LatLng latLng = new LatLng(lat, lng);
                    polygonOptions.add(latLng);
                    latLngs.add(new LatLng(latLng.latitude, latLng.longitude));
                    boundsList.add(new LatLng(latLng.latitude, latLng.longitude));
                }
                // An alpha of 178 out of 255 is about 70% opacity, so base tiles stay faintly
                // visible under the river area.
                int fillColor = Color.argb(178, 127, 148, 252);
                polygonOptions.strokeWidth(2)
                        .strokeColor(Color.argb(255, 42, 76, 253))
                        .fillColor(fillColor)
                        .zIndex(10);
                Polygon polygon = aMap.addPolygon(polygonOptions);
            }
            moveCamera2Shape(boundsList);
        }
    }

    /**
     * One marker per building at its coordinates, or at (0, 0) when the latitude is null or empty.
     * The building legend is refreshed once at the end, and only for a non-empty response.
     */
    private void initPrimaryBuildingMarkers(List<WaterPlaceResponse> response) {
        if (response != null) {
            if (response.size() > 0) {
                for (WaterPlaceResponse result : response) {
                    ShapDetailResponse.CoorsBean coorsBean = new ShapDetailResponse.CoorsBean();
                    coorsBean.setLat(result.getCoorJson().getLat());
                    coorsBean.setLng(result.getCoorJson().getLng());
                    coorsBean.setBuildRemark(result.getName());
                    coorsBean.setBuildTypeC(result.getType());
                    coorsBean.setId(result.getId());
                    addMarkerBuildingOrigin(result.getCoorJson().getLat() != null && !result.getCoorJson().getLat().isEmpty() ? new LatLng(Double.parseDouble(result.getCoorJson().getLat()), Double.parseDouble(result.getCoorJson().getLng())) : new LatLng(0, 0), result, coorsBean);
                }
                waterBuildingAdaper.notifyDataSetChanged();
            }
        }
    }

    /**
     * Same flow as the building loader, but each marker gets the "section" snippet and the section
     * legend is refreshed.
     */
    private void initPrimarySectionMarkers(List<WaterPlaceResponse> response) {
        if (response != null) {
            if (response.size() > 0) {
                for (WaterPlaceResponse sectionResponse : response) {
                    ShapDetailResponse.CoorsBean coorsBean = new ShapDetailResponse.CoorsBean();
                    coorsBean.setLat(sectionResponse.getCoorJson().getLat());
                    coorsBean.setLng(sectionResponse.getCoorJson().getLng());
                    coorsBean.setBuildRemark(sectionResponse.getName());
                    coorsBean.setBuildTypeC(sectionResponse.getType());
                    coorsBean.setId(sectionResponse.getId());
                    addMarkerSection(sectionResponse.getCoorJson().getLat() != null && !sectionResponse.getCoorJson().getLat().isEmpty() ? new LatLng(Double.parseDouble(sectionResponse.getCoorJson().getLat()), Double.parseDouble(sectionResponse.getCoorJson().getLng())) : new LatLng(0, 0), sectionResponse, coorsBean);
                }
                sectionBuildingAdaper.notifyDataSetChanged();
            }
        }
    }

    private void initWaterWaterResourcePrimaryWaterPlace(List<WaterPlaceResponse> response) {

    }

    /**
     * The icon is a buildmarker_icon view showing the drawable for the place's typeC, rendered
     * into a bitmap by fromView. The payload is the WaterPlaceSecondResponse that the "origin"
     * click branch casts back. The legend row is keyed by typeC, and addMarker2Left files the
     * marker by type code, which can also change its visibility.
     */
    private void addMarkerPrimaryWaterOrigin(LatLng latLng, WaterPlaceSecondResponse response, ShapDetailResponse.CoorsBean coorsBean) {
        MarkerOptions markerOption = new MarkerOptions();
        View view = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView imageView = view.findViewById(R.id.buildIcon);
        Drawable bd = buildicon.getBuildDrawable(response.getTypeC());
        imageView.setImageDrawable(bd);
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        markerOption.position(latLng);
        Marker marker = aMap.addMarker(markerOption);
        Log.d("一级水源地:--------->", response.getId() + "");
        marker.setTitle(response.getName());
        marker.setObject(response);
        marker.setSnippet("origin");
        waterOriginMarkers.add(marker);
        markerWindonList.add(marker);
        //左侧的水源地
        addElementToList(waterOriginNameList, waterOriginList, response.getTypeC(), response.getType(), bd, true);
        addMarker2Left(response.getType(), marker);
    }

    /**
     * Same construction as the water-source marker. The snippet is "building" and the payload a
     * WaterPlaceResponse, which the click handler passes to getBuildingDetails by id.
     */
    private void addMarkerBuildingOrigin(LatLng latLng, WaterPlaceResponse response, ShapDetailResponse.CoorsBean coorsBean) {
        MarkerOptions markerOption = new MarkerOptions();
        View view = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView imageView = view.findViewById(R.id.buildIcon);
        Drawable bd = buildicon.getBuildDrawable(response.getTypeC());
        imageView.setImageDrawable(bd);
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        markerOption.position(latLng);
        Marker marker = aMap.addMarker(markerOption);
        Log.d("一级建筑物:--------->", response.getId() + "");
        marker.setTitle(response.getName());
        marker.setObject(response);
        marker.setSnippet("building");
        buildingMarkers.add(marker);
        markerWindonList.add(marker);
        //左侧的建筑物
        addElementToList(waterBuildingNameList, waterBuildingList, response.getTypeC(), response.getType(), bd, true);
        addMarker2Left(response.getType(), marker);
    }

    /**
     * The "section" snippet makes a click fill the detail panel locally through
     * initSectionDetailData, with no extra request.
     */
    private void addMarkerSection(LatLng latLng, WaterPlaceResponse response, ShapDetailResponse.CoorsBean coorsBean) {
        MarkerOptions markerOption = new MarkerOptions();
        View view = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView imageView = view.findViewById(R.id.buildIcon);
        Drawable bd = buildicon.getBuildDrawable(response.getTypeC());
        imageView.setImageDrawable(bd);
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        markerOption.position(latLng);
        Marker marker = aMap.addMarker(markerOption);
        Log.d("一级断面:--------->", response.getId() + "");
        marker.setTitle(response.getName());
        marker.setObject(response);
        marker.setSnippet("section");
        sectionMarkers.add(marker);
        markerWindonList.add(marker);
        //左侧的断面
        addElementToList(waterSectionNameList, waterSectionList, response.getTypeC(), response.getType(), bd, true);
        addMarker2Left(response.getType(), marker);
    }

    /**
     * Sensor markers get no title. Their payload is the SensorResponse and their snippet "sensor",
     * which on click only opens the detail panel.
     */
    private void drawSensorWork(LatLng latLng, SensorResponse response, ShapDetailResponse.CoorsBean coorsBean) {
        MarkerOptions markerOption = new MarkerOptions();
        View view = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView imageView = view.findViewById(R.id.buildIcon);
        Drawable bd = buildicon.getBuildDrawable(response.getTypeC());
        imageView.setImageDrawable(bd);
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        markerOption.position(latLng);
        Marker marker = aMap.addMarker(markerOption);
        Log.d("仪表ID:--------->", response.getId() + "");
        marker.setObject(response);
        marker.setSnippet("sensor");
        waterOriginMarkers.add(marker);
        markerWindonList.add(marker);
        //左侧的仪表
        addElementToList(sensorWorkNameList, sensorWorkList, response.getTypeC(), response.getType(), bd, true);
        addMarker2Left(response.getType(), marker);
    }

    /**
     * The icon and legend name come from the point's type, while the legend type and
     * addMarker2Left use its typeMark code. Both calls only register the marker, so their order
     * does not matter.
     */
    private void drawFieldWork(LatLng latLng, Point point, ShapDetailResponse.CoorsBean coorsBean) {
        MarkerOptions markerOption = new MarkerOptions();
        View view = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView imageView = view.findViewById(R.id.buildIcon);
        Drawable drawable = buildicon.getBuildDrawable(point.getType());
        imageView.setImageDrawable(drawable);
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        markerOption.position(latLng);
        Marker marker = aMap.addMarker(markerOption);
        Log.d("绘制外业点ID:--------->", point.getPointId() + "");
        marker.setObject(point);
        marker.setSnippet("field");
        waterOriginMarkers.add(marker);
        markerWindonList.add(marker);
        addMarker2Left(point.getTypeMark(), marker);
        //加入图例
        addElementToList(fieldWorkNameList, fieldWorkList, point.getType(), point.getTypeMark(), drawable, true);
    }


    private void drawShapeLine(List<WaterFunctionArea> waterFunctionAreas) {
        // Each area's type string must be non-null because it is compared with equals. Areas with
        // null or empty coordinates get no line, but they still add a legend row below.
        for (WaterFunctionArea waterFunctionArea : waterFunctionAreas) {
            String type = waterFunctionArea.getType();
            int code = waterFunctionArea.getId();
            List<WaterFunctionArea.CoorsBean> coor = waterFunctionArea.getCoors();
            List<LatLng> latLngs = new ArrayList<>();
            if (coor != null && coor.size() > 0) {
                for (int i = 0; i < coor.size(); i++) {
                    double lat = Double.parseDouble(coor.get(i).getLat());
                    double lng = Double.parseDouble(coor.get(i).getLng());
                    LatLng latLng = new LatLng(lat, lng);
                    latLngs.add(latLng);
                    boundsList.add(latLng);
                }
                // Line style comes from shapeUtils based on the type and id. Each point is also
                // added to boundsList.
                PolylineOptions polylineOptions = shapeUtils.getLineOptions(this, type, latLngs, code, false);
                Polyline polyline_add = aMap.addPolyline(polylineOptions);

                // Exact, case-sensitive type strings choose the per-type list used by the
                // individual legend toggles. A type outside these seven still gets its line into
                // the all-lines list below.
                if (type.equals("transitionRegion"))
                    transitionList.add(polyline_add);//过渡
                else if (type.equals("DrinkingWaterSourceArea"))
                    drinkingWaterList.add(polyline_add);//饮用水
                else if (type.equals("IndustrialWaterArea"))
                    industrialWaterList.add(polyline_add);//工业用水
                else if (type.equals("LandscapeEntertainment"))
                    landscapeEntertainmentList.add(polyline_add);//景观娱乐
                else if (type.equals("SewageControlArea"))
                    sewageList.add(polyline_add);//排污控制
                else if (type.equals("AgriculturalWaterArea"))
                    agriculturalWaterAreaList.add(polyline_add);//农业用水
                else if (type.equals("DevelopmentUtilizationZone"))
                    developmentUtilizationList.add(polyline_add);
                waterFunctionAreaPolylineList.add(polyline_add);//加入全部
            }
            View view1 = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
            ImageView imageView = view1.findViewById(R.id.buildIcon);
            Drawable bd = buildicon.getBuildDrawable(waterFunctionArea.getType());
            imageView.setImageDrawable(bd);

            //添加图例
            addElementToList(waterFunctionNameList, waterFunctionList, waterFunctionArea.getTypeC().replace("区", ""), waterFunctionArea.getType(), bd, true);
        }
        waterFunctionAdapter.notifyDataSetChanged();
    }

    /**
     * Draws every river line and adds one shared "河流" legend row of type "river", then refreshes
     * the river legend grid.
     */
    private void setWaterRiverMarkers(List<WaterResourceRiverList> waterRiverList) {
        //绘制河流
        drawWaterRiverList(waterRiverList);
        //加入图例
        addElementToList(waterResourcesNameList, waterResourcesList, "河流", "river", getResources().getDrawable(R.drawable.hl), true);
        sensorAdapter.notifyDataSetChanged();
    }

    /**
     * Rivers with no coordinate rings are skipped. The adapter refresh inside the loop needs
     * mWaterOriginListAdapter to exist already, so this may run only after initWaterOriginList.
     */
    private void drawWaterRiverList(List<WaterResourceRiverList> waterRiverList) {
        for (int i = 0; i < waterRiverList.size(); i++) {
            int riverKey = waterRiverList.get(i).getId();
            List<List<Coor>> riverSimpleCoorsGcj = waterRiverList.get(i).getRiverSimpleCoorsGcj();
            if (riverSimpleCoorsGcj == null || riverSimpleCoorsGcj.size() == 0) {
                continue;
            }
            List<LatLng> boundslatlng = new ArrayList<>();
            for (int j = 0; j < riverSimpleCoorsGcj.size(); j++) {
                List<Coor> oneRiverShapeList = riverSimpleCoorsGcj.get(j);

                List<LatLng> latLngs = new ArrayList<>();
                // Takes every tenth point of a ring. For example, a 25-point ring keeps indices 0,
                // 10 and 20. Points with latitude exactly 0 are skipped.
                for (int x = 0; x < oneRiverShapeList.size(); x += 10) {
                    double lat = oneRiverShapeList.get(x).getLat();
                    double lng = oneRiverShapeList.get(x).getLng();
                    if (lat == 0)
                        continue;
                    LatLng latLng = new LatLng(lat, lng);
                    latLngs.add(latLng);
                    boundslatlng.addAll(latLngs);
                }
                PolylineOptions polylineOptions = new PolylineOptions().
                        addAll(latLngs).width(getRiverWidth()).color(getResources().getColor(R.color.blue)).zIndex(riverKey);
                mWaterOriginListAdapter.notifyDataSetChanged();
                Polyline polyline_add = aMap.addPolyline(polylineOptions);
                onePolylineList.add(polyline_add);
            }
        }
    }

    @Override
    public WaterResourceMapSecondPresenter createPresenter() {
        // Mosby calls this to build the presenter, giving it this activity as its view.
        return new WaterResourceMapSecondPresenter(this);
    }

    private void initView() {
        mBinding.mapTitle.setText(riverName);
        currentProjectCoor = new ArrayList<>();
        //获取屏幕分辨率
        getScreenPix();
        getMarkerFontsize();
        // Pivot Y of 0 makes the scale-Y animations on the filter and detail panels grow and
        // shrink from their top edge.
        mBinding.llFilter.setPivotY(0);
        mBinding.llDetail.setPivotY(0);
        //初始化图例选项卡
        fieldWorkAdaper = new FieldWorkAdaper();
        sensorWorkAdaper = new SensorWorkAdaper();
        waterOriginAdaper = new WaterOriginAdapter();
        waterBuildingAdaper = new WaterBuildingAdaper();
        sectionBuildingAdaper = new SectionBuildingAdaper();

        sensorAdapter = new SensorAdapter();
        waterFunctionAdapter = new WaterFunctionAdapter();
        otherAdaper = new OtherAdaper();

        // The river legend grid uses sensorAdapter, which is backed by waterResourcesList. The
        // other grids each take the adapter whose list their section fills.
        mBinding.left.gvSensor.setAdapter(sensorAdapter);
        mBinding.left.gvWaterOrigin.setAdapter(waterOriginAdaper);
        mBinding.left.gvBuilding.setAdapter(waterBuildingAdaper);
        mBinding.left.gvBoundary.setAdapter(sectionBuildingAdaper);
        mBinding.left.gvPrimaryWaterFunction.setAdapter(waterFunctionAdapter);
    }

    private void initEven() {
        initSelectAll();
        // The flag is cleared before initAdministrativeMap so that its provider, which checks the
        // flag per tile, serves vector tiles. The map type is also set back to normal.
        mBinding.administrativeMap.setOnClickListener(v -> {
            isShowSatellite = false;
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_yellow_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_white_shape));
            mBinding.tvSatelliteMap.setTextColor(getResources().getColor(R.color.select_orange));
            mBinding.tvAdministrativeMap.setTextColor(getResources().getColor(R.color.white));
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            initAdministrativeMap();
        });
        // The flag is set before initGooleSatelliteMap so its provider returns tile URLs and the
        // overlay is actually installed.
        mBinding.satelliteMap.setOnClickListener(v -> {
            isShowSatellite = true;
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_white_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_yellow_shape));
            mBinding.tvSatelliteMap.setTextColor(getResources().getColor(R.color.white));
            mBinding.tvAdministrativeMap.setTextColor(getResources().getColor(R.color.select_orange));
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
        });

        mBinding.flHideAreaList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleAreaList();
            }
        });
        mBinding.flHideDetailList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the detail panel is hidden, the pull tab is shown so the user can bring
                // the panel back.
                toggleDetailList();
                mBinding.consPull.setVisibility(View.VISIBLE);
            }
        });
        mBinding.beidoumessageSwitchLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beidouMessageSwitch();
            }
        });

        // Marker clicks first collapse the filter list. Any marker other than the balloon moves
        // the balloon to its position. A balloon click toggles the balloon's info window. Other
        // markers are handled by snippet. Returning true consumes the click, so AMap does not run
        // its default centring and info window. A clickable marker without a snippet would make
        // type.equals throw.
        aMap.setOnMarkerClickListener(marker -> {
            String type = marker.getSnippet();
            shrinkShapeList();
            if (!"overlay_balloon".equals(type)) drawNavi(marker.getPosition());
            if ("overlay_balloon".equals(marker.getSnippet())) {
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                } else {
                    marker.showInfoWindow();
                }
            } else {
                // "building" is compared case-sensitively, while the remaining snippets are
                // compared with equalsIgnoreCase.
                if (type.equals("building")) {
                    WaterPlaceResponse response = (WaterPlaceResponse) marker.getObject();
                    Log.d(TAG, response.toString());
                    expandDetailList();
                    getBuildingDetails(response.getId());
                } else if ("origin".equalsIgnoreCase(type)) {
                    WaterPlaceSecondResponse response = (WaterPlaceSecondResponse) marker.getObject();
                    Log.d(TAG, response.toString());
                    getWaterOriginInfo(response);
                    expandDetailList();
                } else if ("section".equalsIgnoreCase(type)) {
                    WaterPlaceResponse response = (WaterPlaceResponse) marker.getObject();
                    Log.d(TAG, response.toString());
                    initSectionDetailData(response);
                    expandDetailList();
                } else if ("field".equalsIgnoreCase(type)) {
                    Point response = (Point) marker.getObject();
                    Log.d(TAG, response.toString());
                    expandDetailList();
                } else if ("sensor".equalsIgnoreCase(type)) {
                    SensorResponse response = (SensorResponse) marker.getObject();
                    Log.d(TAG, response.toString());
                    expandDetailList();
                } else if ("PROJECT".equalsIgnoreCase(type)) {
                    // A "PROJECT" marker's payload must be a WaterResourceRiverList. Its code
                    // becomes projectInstanceId, and its position becomes the only entry in
                    // currentProjectCoor.
                    mBinding.mapTitle.setText(marker.getTitle());
                    currentProjectCoor.clear();
                    currentProjectCoor.add(marker.getPosition());
                    WaterResourceRiverList riverResponse = (WaterResourceRiverList) marker.getObject();
                    projectInstanceId = riverResponse.getCode();
                    Log.d(TAG, riverResponse.toString());
                    expandDetailList();
                }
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
                // The zoom of the first camera stop is stored once. Each stop then starts a worker
                // thread that sleeps 5000 ms and clears isMove.
                float zoom = cameraPosition.zoom;
                if (initializeZoom == 0f) {
                    initializeZoom = zoom;
                }
                new Thread(() -> {
                    try {
                        Thread.sleep(5000L);
                        isMove = false;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }).start();
            }
        });
        // Map taps move the balloon only when naviFlag is set, and they always hide the registered
        // info windows. The navigation panel is hidden only when measuring is allowed, positioning
        // is off and no surface is finished.
        aMap.setOnMapClickListener(latLng -> {
            //导航
            if (naviFlag) {
                drawNavi(latLng);
            }
            removeMarkerWindon();
            //测量
            if (!isAllowMeasure) return;
            if (isOpenPosition) return;
            if (isFinishDrawSurface) return;
            hideNavi();
        });
        mBinding.legendImageView.setOnClickListener(this);
        mBinding.linearLegend.setOnClickListener(this);
        // Locked closed, the drawers cannot be opened by swiping. The openDrawer calls in onClick
        // and the drawer button still open them.
        mBinding.drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);


        mBinding.consPull.setOnClickListener(this);
        //-------------------------------------------------
        //定位样式
        View view = LayoutInflater.from(this).inflate(R.layout.marker_runningman, mMapView, false);
        // A 2000 ms refresh interval and a fully transparent accuracy circle, since alpha 0 draws
        // neither the stroke nor the fill.
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(view));
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
    }

    private void getWaterOriginInfo(WaterPlaceSecondResponse response) {
        // The reply arrives in getWaterResourcePrimaryWaterPlaceDetailSuccess and replaces the
        // detail panel's rows.
        presenter.getWaterResourcePrimaryWaterPlaceDetail(response.getId());
    }

    @Override
    public void getWaterResourcePrimaryWaterPlaceDetailSuccess(WaterOriginPlace response) {
        initWaterOriginDetailData(response);
    }

    //--------------------------水资源全选
    private void initSelectAll() {//全选
        selectWaterResource();
    }

    private void selectWaterResource() {
        // Each section header keeps its checked state as the String tag "true" or "false" on its
        // checkbox. Any tag other than "true", including one not yet set, counts as unchecked, so
        // the first click selects.
        mBinding.left.llSenor.setOnClickListener(view -> {
            if ("true".equals(mBinding.left.ivSensorSelectAll.getTag())) {
                mBinding.left.ivSensorSelectAll.setImageResource(0);
                mBinding.left.ivSensorSelectAll.setTag("false");
                for (Legend legend : waterResourcesList) {
                    legend.setShow(false);
                }
                // hideOneRiverLine also writes the header's icon and tag itself, so calling it
                // from another place keeps the header in step.
                hideOneRiverLine();

            } else {
                mBinding.left.ivSensorSelectAll.setImageResource(R.drawable.check_pressed);
                mBinding.left.ivSensorSelectAll.setTag("true");
                for (Legend legend : waterResourcesList) {
                    legend.setShow(true);
                }
                showOneRiverLine();
            }
            sensorAdapter.notifyDataSetChanged();
        });
        //水功能区-开始
        mBinding.left.llPrimaryWaterFunction.setOnClickListener(view -> {
            if ("true".equals(mBinding.left.ivPrimaryWaterFunctionSelectAll.getTag())) {
                mBinding.left.ivPrimaryWaterFunctionSelectAll.setImageResource(0);
                mBinding.left.ivPrimaryWaterFunctionSelectAll.setTag("false");
                for (Legend legend : waterFunctionList) {
                    legend.setShow(false);
                }
                // "all" walks the complete function-line list, whatever the per-type lists hold.
                hideRiverFunction("all");
            } else {
                mBinding.left.ivPrimaryWaterFunctionSelectAll.setImageResource(R.drawable.check_pressed);
                mBinding.left.ivPrimaryWaterFunctionSelectAll.setTag("true");
                for (Legend legend : waterFunctionList) {
                    legend.setShow(true);
                }
                showRiverFunction("all");
            }
            waterFunctionAdapter.notifyDataSetChanged();
        });
        //水功能区-结束
        //水源地-开始
        mBinding.left.llWaterOrigin.setOnClickListener(view -> {
            // Water sources have their own method because showWaterOrigin is also used by the
            // list-item click to force the layer on.
            toggleWaterOrigin();
        });
        mBinding.left.llBuilding.setOnClickListener(view -> {
            if ("true".equals(mBinding.left.ivBuildingSelectAll.getTag())) {
                mBinding.left.ivBuildingSelectAll.setImageResource(0);
                mBinding.left.ivBuildingSelectAll.setTag("false");
                for (Legend legend : waterBuildingList) {
                    legend.setShow(false);
                }
                // Hiding only changes marker visibility. The markers stay in buildingMarkers and
                // can be shown again without redrawing.
                hideWaterBuildingMarkers();
            } else {
                mBinding.left.ivBuildingSelectAll.setImageResource(R.drawable.check_pressed);
                mBinding.left.ivBuildingSelectAll.setTag("true");
                for (Legend legend : waterBuildingList) {
                    legend.setShow(true);
                }
                showWaterBuildingMarkers();
            }
            waterBuildingAdaper.notifyDataSetChanged();
        });
        mBinding.left.llBoundary.setOnClickListener(view -> {
            if ("true".equals(mBinding.left.ivBoundarySelectAll.getTag())) {
                mBinding.left.ivBoundarySelectAll.setImageResource(0);
                mBinding.left.ivBoundarySelectAll.setTag("false");
                for (Legend legend : waterSectionList) {
                    legend.setShow(false);
                }
                hideSectionMarkers();
            } else {
                mBinding.left.ivBoundarySelectAll.setImageResource(R.drawable.check_pressed);
                mBinding.left.ivBoundarySelectAll.setTag("true");
                for (Legend legend : waterSectionList) {
                    legend.setShow(true);
                }
                showSectionMarkers();
            }
            sectionBuildingAdaper.notifyDataSetChanged();
        });
    }

    private void toggleWaterOrigin() {
        // Hiding clears the header, marks every source legend row unchecked, and hides both
        // protection-polygon sets and all water-source markers. Showing goes through
        // showWaterOrigin.
        if ("true".equals(mBinding.left.ivWaterOriginSelectAll.getTag())) {
            mBinding.left.ivWaterOriginSelectAll.setImageResource(0);
            mBinding.left.ivWaterOriginSelectAll.setTag("false");
            for (Legend legend : waterOriginList) {
                legend.setShow(false);
            }
            for (Polygon polygon : onePolygonList) {
            }
            // Passing null for the legend and checkbox skips updating a single row, because every
            // row was already updated in the loop above.
            hideOneProtect(null, null);
            hideWaterOriginMarkers();
            hideTwoProtect(null, null);
            hideWaterOriginMarkers();
            waterOriginAdaper.notifyDataSetChanged();
        } else {
            showWaterOrigin();
        }
    }

    private void showWaterOrigin() {
        // Forces the whole water-source section on: header tag and icon, every legend row, both
        // protection-zone sets and all water-source markers. The legend grid is refreshed at the
        // end.
        mBinding.left.ivWaterOriginSelectAll.setImageResource(R.drawable.check_pressed);
        mBinding.left.ivWaterOriginSelectAll.setTag("true");
        for (Legend legend : waterOriginList) {
            legend.setShow(true);
        }

        showOneProtect(null, null);
        showTwoProtect(null, null);
        showWaterOriginMarkers();
        waterOriginAdaper.notifyDataSetChanged();
    }

    private void showSectionMarkers() {
        // The show and hide helpers below only flip setVisible. Markers stay on the map and in
        // their lists.
        for (Marker marker : sectionMarkers) {
            marker.setVisible(true);
        }
    }

    private void hideSectionMarkers() {
        for (Marker marker : sectionMarkers) {
            marker.setVisible(false);
        }
    }

    private void showWaterBuildingMarkers() {
        for (Marker marker : buildingMarkers) {
            marker.setVisible(true);
        }
    }

    private void hideWaterBuildingMarkers() {
        for (Marker marker : buildingMarkers) {
            marker.setVisible(false);
        }
    }

    private void showWaterOriginMarkers() {
        for (Marker marker : waterOriginMarkers) {
            marker.setVisible(true);
        }
    }

    private void hideWaterOriginMarkers() {
        for (Marker marker : waterOriginMarkers) {
            marker.setVisible(false);
        }
    }

    private void drawNavi(LatLng latLng) {
        // Replaces any existing balloon with one at the point and records the point as the
        // navigation target that the info window and navigation intents read.
        if (overlay_balloon != null) {
            overlay_balloon.hideInfoWindow();
            overlay_balloon.remove();
        }
        addBalloon(latLng.latitude, latLng.longitude);
        navigating_latitude = latLng.latitude;
        navigating_longitude = latLng.longitude;
    }

    private void initWaterResourceDetailData(WaterResourceDetail response) {
        // Uses the river name as the panel title and draws the river area, which also fits the
        // camera to it.
        mBinding.tvTitle.setText(response.getName());
        drawRiverArea(response.getRiverSimpleAreaCoorsGcj());
    }

    /**
     * Builds the source detail rows in a fixed order. The area row joins the levels that are
     * present: with class-one "2.5" and class-two "8" it reads "一级:2.5 二级8". The area row is left
     * out when the area object is null. A new adapter replaces the old one on each call.
     */
    private void initWaterOriginDetailData(WaterOriginPlace response) {
        mBinding.tvTitle.setText("水源地信息");
        List<Attribute> attributeList = new ArrayList<>();
        attributeList.add(new Attribute("名称:", response.getName()));
        attributeList.add(new Attribute("编码:", response.getCode()));
        String s = "";
        if (response.getArea() != null) {
            if (response.getArea().getClassOneArea() != null) {
                s += "一级:" + response.getArea().getClassOneArea();
            }
            if (response.getArea().getClassTwoArea() != null) {
                s += " 二级" + response.getArea().getClassTwoArea();
            }
            attributeList.add(new Attribute("面积:", s));
        }
        attributeList.add(new Attribute("级别:", response.getLevel()));
        attributeList.add(new Attribute("管理单位:", response.getUnit()));
        attributeList.add(new Attribute("备注:", response.getRemark()));
        attributeList.add(new Attribute("建设年份:", response.getConYear()));
        attributeList.add(new Attribute("供水人口:", response.getPopulation()));
        attributeList.add(new Attribute("设计供水规模:", response.getDwaterSca()));
        attributeList.add(new Attribute("供水方式:", response.getWaterModel()));
        attributeList.add(new Attribute("年供水量:", response.getWaterSupp()));
        attributeList.add(new Attribute("工程等级:", response.getEngOrder()));
        attributeList.add(new Attribute("取水方式:", response.getIntakeModel()));
        attributeList.add(new Attribute("水源类型:", response.getWaterType()));
        attributeList.add(new Attribute("设计饮水流量:", response.getDeFlowRate()));
        attributeList.add(new Attribute("执行水价:", response.getWaterPrice()));
        attributeList.add(new Attribute("水质:", response.getWaterTarge()));
        attributeList.add(new Attribute("行政区:", response.getRegionName()));
        attributeList.add(new Attribute("所在河流:", response.getWaterResourceName()));
        attributeList.add(new Attribute("所在水系:", response.getWaterSys()));
        attributeAdapter = new RecyclerAttributeAdapter(this, attributeList);
        mBinding.recyAttribute.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyAttribute.setAdapter(attributeAdapter);
        // The "waterOrigin" mark hides the detail card, and hasMap false hides the BIM card.
        selectDetailButton(0, null, new Item(response.getId(), response.getName(), null, null, null, null, null), false, "waterOrigin", false, null);
    }

    private void initSectionDetailData(WaterPlaceResponse response) {
        mBinding.tvTitle.setText("断面信息");
        List<Attribute> attributeList = new ArrayList<>();
        attributeList.add(new Attribute("编码:", response.getCode()));
        attributeList.add(new Attribute("名称:", response.getName()));
        attributeList.add(new Attribute("类型:", response.getTypeC()));
        attributeList.add(new Attribute("目标水质:", response.getTargetQualityC()));
        // The coordinate row shows whatever the coordinate object's toString returns.
        attributeList.add(new Attribute("坐标:", response.getCoorJson().toString()));
        attributeList.add(new Attribute("地址:", response.getAddress()));
        attributeAdapter = new RecyclerAttributeAdapter(this, attributeList);
        mBinding.recyAttribute.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyAttribute.setAdapter(attributeAdapter);
        selectDetailButton(0, null, new Item(response.getId(), response.getName(), null, null, null, null, null), false, "section", false, null);
    }

    @Override
    public void getRiverSummarizeSuccess(WaterResourceRiverSummarize response) {
        // Only the missing-content case gives feedback, a warning toast. A summary with content
        // shows nothing here.
        if (response.getContent() == null) {
            RxToast.warning("暂未录入河流概况信息");
        }
    }

    private void initBuildingDetailData(WaterResourceBuildingDetailResponse response) {
        // The rows come straight from the response's attribute list. The mark "waterOrigin" hides
        // the detail card, as the building mark would.
        attributeAdapter = new RecyclerAttributeAdapter(this, response.getAttribute());
        mBinding.tvTitle.setText("建筑物信息");
        mBinding.recyAttribute.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyAttribute.setAdapter(attributeAdapter);
        selectDetailButton(0, null, new Item(response.getId(), response.getName(), null, null, null, null, null), false, "waterOrigin", false, null);
    }

    void selectDetailButton(int bim, com.allarix.lib_network.net.bean.Coor coor, boolean hasMap, String mark, boolean isDetailInfo) {
        // Convenience overloads: the shorter forms pass null for the Item and then for the
        // ShapeBuildBean.
        selectDetailButton(bim, coor, null, hasMap, mark, isDetailInfo);
    }

    void selectDetailButton(int bim, com.allarix.lib_network.net.bean.Coor coor, Item item, boolean hasMap, String mark, boolean isDetailInfo) {
        selectDetailButton(bim, coor, item, hasMap, mark, isDetailInfo, null);
    }

    /**
     * hasMap shows the BIM card, which opens startWaterResourceMap when tapped. mark chooses the
     * detail card: "river" shows it and binds a summary request, while the other listed marks or a
     * blank mark hide it. mark must be non-null because it is trimmed. The navigation card is
     * hidden in every case.
     */
    void selectDetailButton(int bim, com.allarix.lib_network.net.bean.Coor coor, Item item, boolean hasMap, String mark, boolean isDetailInfo, ShapeBuildBean shapeBuildBean) {
        if (hasMap) {
            mBinding.cardBIM.setVisibility(View.VISIBLE);
            mBinding.cardBIM.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startWaterResourceMap();
                }
            });
        } else {
            mBinding.cardBIM.setVisibility(View.GONE);
        }
        if (!mark.trim().isEmpty()) {
            if ("river".equalsIgnoreCase(mark)) {
                mBinding.cardDeatil.setVisibility(View.VISIBLE);
                mBinding.cardDeatil.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // item is read only when the card is clicked, so it
                        // must be non-null whenever mark is "river".
                        presenter.getRiverSummarize(item.getId());
                    }
                });
            } else if ("waterOrigin".equalsIgnoreCase(mark)) {
                mBinding.cardDeatil.setVisibility(View.GONE);
            } else if ("building".equalsIgnoreCase(mark)) {
                mBinding.cardDeatil.setVisibility(View.GONE);
            } else if ("section".equalsIgnoreCase(mark)) {
                mBinding.cardDeatil.setVisibility(View.GONE);
            }
        } else {
            mBinding.cardDeatil.setVisibility(View.GONE);
        }
        mBinding.cardNavi.setVisibility(View.GONE);
    }

    /**
     * Reads the shared MapSetting, flips its message flag, shows or hides the GPS readout with the
     * matching icon, and writes the setting back through Control so other screens see the new
     * state.
     */
    private void beidouMessageSwitch() {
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

    private void initLocation() {
        View view = LayoutInflater.from(this).inflate(R.layout.marker_runningman, mBinding.map, false);
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(view));
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        // showMyLocation(false) hides AMap's own location dot while the location layer stays
        // enabled. Coordinates come from the separate client set up below.
        myLocationStyle.showMyLocation(false);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        //声明mlocationClient对象
        mlocationClient = new AMapLocationClient(this);
        //声明mLocationOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * Resets every river line to light blue, then paints red the line whose zIndex equals the
     * river id, relying on drawWaterRiverList using the id as zIndex. Primary polygons are handled
     * the same way by their zIndex.
     */
    private void selectPolyLine(WaterResourceRiverList riverResponse) {
        for (Polyline polyline : onePolylineList) {
            polyline.setColor(getResources().getColor(R.color.blue_light));
            if (polyline.getZIndex() == riverResponse.getId()) {
                polyline.setColor(getResources().getColor(R.color.red));
            }
        }
        for (Polygon polygon : polygonPrimaryList) {
            polygon.setFillColor(Color.argb(100, 197, 230, 144));
            if (polygon.getZIndex() == riverResponse.getId()) {
                polygon.setFillColor(getResources().getColor(R.color.red));
            }
        }

    }

    private void getBuildingDetails(int id_index) {
        // The reply comes back through getWaterResourceBuildingDetailSuccess.
        presenter.getWaterResourceBuildingDetail(id_index);
    }

    @Override
    public void getWaterResourceBuildingDetailSuccess(WaterResourceBuildingDetailResponse response) {
        // A null response is ignored, so the panel keeps whatever it showed before.
        if (response != null) {
            initBuildingDetailData(response);
        }
    }

    private void moveCamera(List<LatLng> list) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < list.size(); i++) {
            builder.include(list.get(i));
        }
        if (list != null && list.size() > 0) {
            // Pans to the first point without changing zoom. An empty list leaves the camera
            // alone.
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(list.get(0)));
        }
    }

    /**
     * Fits the camera to all points using padding left 100, right 100, top 800 and bottom 100 px.
     * The large top padding keeps the shape in the lower part of the view. A single point gives
     * zero-size bounds.
     */
    private void moveCamera2Shape(List<LatLng> list) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < list.size(); i++) {
            builder.include(list.get(i));
        }
        LatLngBounds bounds = builder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 100, 100, 800, 100));
    }


    private void moveCametaPoint(LatLng latLng) {
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    private int getRiverWidth() {
        return mainRiverWidth;
    }

    /**
     * Builds every row fresh from riverList. A row whose "id" fails to parse keeps id -1 and is
     * highlighted only if riverSegmentId is -1. Tapping a row selects it, turns measuring on
     * through getRiverSegmentCoor and redraws the list so the highlight moves.
     */
    private class RiverListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return riverList.length();
        }

        @Override
        public Object getItem(int i) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = (JSONObject) riverList.get(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(WaterResourceSecondMap.this).inflate(R.layout.riverview, null);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.riverListItem);
            TextView riverName = (TextView) view.findViewById(R.id.riverName);
            TextView riverLength = (TextView) view.findViewById(R.id.riverLength);
            TextView riverLeven = (TextView) view.findViewById(R.id.riverLeven);
            int id = -1;
            try {
                id = riverList.getJSONObject(i).getInt("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (riverSegmentId == id) {
                riverName.setTextColor(getResources().getColor(R.color.blue));
                riverLength.setTextColor(getResources().getColor(R.color.blue));
                riverLeven.setTextColor(getResources().getColor(R.color.blue));
            }
            linearLayout.setOnClickListener(view1 -> {
                try {
                    riverSegmentId = riverList.getJSONObject(i).getInt("id");
                    getRiverSegmentCoor();
                    notifyDataSetChanged();//更新列表
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            try {
                riverName.setText(riverList.getJSONObject(i).getString("name"));
                riverLength.setText(riverList.getJSONObject(i).getDouble("length") + "");
                riverLeven.setText(riverList.getJSONObject(i).getString("levelC"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return view;
        }
    }

    private void getTwoRiverList() {
        // Only dismisses the loading dialog.
        RxDialogTool.loadingHttpCancel();
    }

    private void getExtraDetails(int objectId, LatLng latLng) {
        // Replaces the single interest marker with an unclickable one at zIndex 10000, so it draws
        // above the other overlays, then pans to it and dismisses the loading dialog.
        if (interestMarker != null) interestMarker.remove();
        View viewInterest = LayoutInflater.from(WaterResourceSecondMap.this).inflate(R.layout.interest_marker, mMapView, false);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(viewInterest));
        markerOptions.position(latLng);
        markerOptions.zIndex(10000);
        interestMarker = aMap.addMarker(markerOptions);
        interestMarker.setClickable(false);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        RxDialogTool.loadingHttpCancel();
    }

    private void getRiverSegmentCoor() {
        RxDialogTool.loadingHttpCancel();
        // Selecting a river segment enables measuring, which opens the measurement gate in the
        // map-click handler.
        isAllowMeasure = true;
        Log.i(TAG, "===riverSegmentId==>>" + riverSegmentId);
    }

    /**
     * AMap asks for a window for the marker whose info window is shown. Returning null lets AMap
     * fall back to getInfoContents and its default window, which is what happens for snippets
     * without a view here.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View view = null;
        String type = marker.getSnippet();
        if ("overlay_balloon".equals(marker.getSnippet())) {
            view = getLayoutInflater().inflate(R.layout.navigation_infowindow, null);
            TextView lat_textView = (TextView) view.findViewById(R.id.lat_textView);
            TextView lon_textView = (TextView) view.findViewById(R.id.lon_textView);
            TextView distance_textView = (TextView) view.findViewById(R.id.distance_textView);
            TextView recommended = (TextView) view.findViewById(R.id.recommended);
            // Coordinates are shown to three decimal places. Distances over 1000 m are shown in
            // kilometres with three decimals and a driving hint: 2345.6 m becomes "2.346公里".
            // Otherwise metres with one decimal and a walking hint: 850.27 m becomes "850.3米".
            lat_textView.setText(new DecimalFormat("0.000").format(navigating_latitude) + "");
            lon_textView.setText(new DecimalFormat("0.000").format(navigating_longitude) + "");
            String distanceText = "";
            double navigationDistance = getNavigationDistance();
            if (navigationDistance > 1000) {
                distanceText = new DecimalFormat("0.000").format(navigationDistance / 1000) + "公里";
                recommended.setText("建议使用驾车导航");
            } else {
                distanceText = new DecimalFormat("0.0").format(navigationDistance) + "米";
                recommended.setText("建议使用步行导航");
            }
            distance_textView.setText(distanceText);
            TextView driverNavigation = (TextView) view.findViewById(R.id.driverNavigation);
            TextView walkNavigation = (TextView) view.findViewById(R.id.walkNavigation);
            // Both buttons remove the balloon, then open NavigationViewActivity with the target,
            // the current position and the mode "driver" or "walk", using request code 100.
            driverNavigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (overlay_balloon != null) {
                        overlay_balloon.hideInfoWindow();
                        overlay_balloon.remove();
                    }
                    Intent intent = new Intent(WaterResourceSecondMap.this, NavigationViewActivity.class);
                    intent.putExtra("lat", navigating_latitude);
                    intent.putExtra("lon", navigating_longitude);
                    intent.putExtra("currentLat", currentLat);
                    intent.putExtra("currentLon", currentLng);
                    intent.putExtra("navigationType", "driver");
                    startActivityForResult(intent, 100);
                }
            });
            walkNavigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (overlay_balloon != null) {
                        overlay_balloon.hideInfoWindow();
                        overlay_balloon.remove();
                    }
                    Intent intent = new Intent(WaterResourceSecondMap.this, NavigationViewActivity.class);
                    intent.putExtra("lat", navigating_latitude);
                    intent.putExtra("lon", navigating_longitude);
                    intent.putExtra("currentLat", currentLat);
                    intent.putExtra("currentLon", currentLng);
                    intent.putExtra("navigationType", "walk");
                    startActivityForResult(intent, 100);
                }
            });
        } else if (type.equals("origin")) {
            RxToast.success("origin");
        } else if (type.equals("pnoram")) {

        } else if (type.equals("riverInfo")) {
            // The river-segment window fills all four range fields with the placeholder "暂无" and
            // is shifted 100 px down.
            view = LayoutInflater.from(this).inflate(R.layout.riversemenmarker, mMapView, false);
            TextView riverSegmentName = (TextView) view.findViewById(R.id.riverSegmentName);
            riverSegmentStartView = (TextView) view.findViewById(R.id.riverSegmentStart);
            riverSegmentEndView = (TextView) view.findViewById(R.id.riverSegmentEnd);
            rightRiverSegmentStartView = (TextView) view.findViewById(R.id.rightRiverSegmentStart);
            rightRiverSegmentEndView = (TextView) view.findViewById(R.id.rightRiverSegmentEnd);
            ImageView iv_cancel = (ImageView) view.findViewById(R.id.iv_cancel);
            riverSegmentStartView.setText("暂无");
            riverSegmentEndView.setText("暂无");
            rightRiverSegmentStartView.setText("暂无");
            rightRiverSegmentEndView.setText("暂无");
            iv_cancel.setOnClickListener(view1 -> {
            });
            view.setTranslationY(100);
        } else if (type.equals("even")) {
            // The payload of an "even" marker must be a JSONObject. optString gives an empty
            // string for missing fields. A missing "id" or "coorGcj" throws JSONException, which
            // is caught after the text fields are set.
            JSONObject object = (JSONObject) marker.getObject();
            view = getLayoutInflater().inflate(R.layout.evendetailsview, null);
            TextView textView_title, textView_source, textView_status, textView_river, textView_date;
            LinearLayout linearLayout;
            textView_title = (TextView) view.findViewById(R.id.evenTitle);
            textView_source = (TextView) view.findViewById(R.id.evenSource);
            textView_river = (TextView) view.findViewById(R.id.evenRiver);
            textView_status = (TextView) view.findViewById(R.id.evenStatus);
            textView_date = (TextView) view.findViewById(R.id.evenDate);
            linearLayout = (LinearLayout) view.findViewById(R.id.evenDetails);
            try {
                textView_title.setText(object.optString("title"));
                textView_source.setText(object.optString("typeC"));
                textView_river.setText(object.optString("waterResourceName"));
                textView_status.setText(object.optString("statusC"));
                textView_date.setText(TimeUtils.getDateTimeFromMillisecond(object.optLong("registerDate")));
                String eventID = Integer.toString(object.getInt("id"));
                JSONObject jsonObject = object.getJSONObject("coorGcj");
                double longitude = jsonObject.optDouble("lng");
                double latitude = jsonObject.optDouble("lat");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            linearLayout.setOnClickListener(view1 -> {


            });
        }
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // With getInfoWindow returning null, this null leaves AMap's default info window in use.
        return null;
    }

    private void removeMarkerWindon() {
        for (int i = 0; i < markerWindonList.size(); i++) {
            markerWindonList.get(i).hideInfoWindow();
        }
    }

    /**
     * Files a marker into the per-kind list for its type code, which must be non-null, and sets
     * the starting visibility for some kinds. Codes are compared case-sensitively except
     * "WATER_PLACE", and the first matching branch wins. Example: "LAKE" hides the marker and puts
     * it in lakeMarkerList, and the lake legend row reveals it. Codes that match nothing stay on
     * the map but cannot be toggled by legend.
     */
    private Marker addMarker2Left(String type, Marker m) {
        if (type.equals("BILLBOARD")) {//广告牌
            billboardList.add(m);
            m.setVisible(false);
        } else if (type.equals("GATE")) {//闸门
            gateMarkerList.add(m);
        } else if (type.equals("FENSHJ")) {//分水闸
            fskList.add(m);
        } else if (type.equals("DIVERSIONPORT")) {//分水口
            fskkList.add(m);
        } else if (type.equals("XUSHCH")) {//溢洪道/泄水渠
            xscList.add(m);
        } else if (type.equals("JIJ")) {//渠道
            jjList.add(m);
        } else if (type.equals("JIESHLD")) {//节制坝/拦河坝/橡胶坝
            jsldList.add(m);
        } else if (type.equals("PAIHQ")) {//排灌渠
            paiHQList.add(m);
        } else if (type.equals("PAIHQ")) {
            fskList.add(m);
        } else if (type.equals("DIG")) {//地下管道
            diGList.add(m);
        } else if (type.equals("PUG")) {//排水沟
            pugMarkerList.add(m);
        } else if (type.equals("PAIHQ")) {//排灌渠
            jjList.add(m);
        } else if (type.equals("GUF")) {//固沟坝
            gufList.add(m);
        } else if (type.equals("CURRENT_METER")) {//流速仪
            liusuyiMarkerList.add(m);
        } else if (type.equals("HYDROLOGICAL_GAUGE")) {//水位计
            shuiweijiMarkerList.add(m);
        } else if (type.equals("camera")) {//摄像头
            shexiangtouMarkerList.add(m);
        } else if (type.equals("BENGZH")) {//泵站
            bzMarkerList.add(m);
        } else if (type.equals("INTAKE")) {//进水口
            jinshuikouMarkerList.add(m);
        } else if (type.equals("QUANSH")) {
            quanshiMarkerList.add(m);
        } else if (type.equals("DAKJ")) {//大口井
            dakoujingMarkerList.add(m);
        } else if (type.equals("DANGQ")) {//挡墙
            dangqiangMarkerList.add(m);
        } else if (type.equals("DIESH")) {//跌水
            dieshuiMarkerList.add(m);
        } else if (type.equals("GONGSHJ")) {
            gongsjMarkerList.add(m);
        } else if (type.equals("XIAOLCH")) {
            xiaolcMarkerList.add(m);
        } else if (type.equals("SHUIWEN")) {
            swenMarkerList.add(m);
        } else if (type.equals("QIX")) {//气象
            qxiangMarkerList.add(m);
        } else if (type.equals("JIANCHJ")) {//检查井
            jiancjMarkerList.add(m);
        } else if (type.equals("JUMQ")) {
            jumqMarkerList.add(m);
        } else if (type.equals("PENT")) {//喷头
            pentouMarkerList.add(m);
        } else if (type.equals("FANGKJ")) {
            fangkjMarkerList.add(m);
        } else if (type.equals("YUDB")) {
            yudibaMarkerList.add(m);
        } else if (type.equals("DIANZHCF")) {
            dianzMarkerList.add(m);
        } else if (type.equals("DOUP")) {
            doupMarkerList.add(m);
        } else if (type.equals("DAOHX")) {
            daohxMarkerList.add(m);
        } else if (type.equals("DIZHD")) {
            dizdMarkerList.add(m);
        } else if (type.equals("HAIM")) {//海漫
            haimMarkerList.add(m);
        } else if (type.equals("JIANYJ")) {
            jianyMarkerList.add(m);
        } else if (type.equals("PAIQJ")) {
            paiqjMarkerList.add(m);
        } else if (type.equals("DIANL")) {
            dianlMarkerList.add(m);
        } else if (type.equals("GUANJ")) {//管井
            guanjingMarkerList.add(m);
        } else if (type.equals("GONGKQ")) {
            gongkqMarkerList.add(m);
        } else if (type.equals("LIND")) {//林地
            lindiMarkerList.add(m);
        } else if (type.equals("FANGHD")) {//防护堤
            fanghdMarkerList.add(m);
        } else if (type.equals("GENGD")) {//耕地
            gengdiMarkerList.add(m);
        } else if (type.equals("DUC")) {
            ducaoMarkerList.add(m);
        } else if (type.equals("JIEZHUANG")) {
            jiezhuangMarkerList.add(m);
        } else if (type.equals("BIAOSHIPAI")) {//标识牌
            gongshipaiMarkerList.add(m);
        } else if (type.equals("HAND")) {
            hanDMarkerList.add(m);
        } else if (type.equals("WATER_WORKS")) {//水厂
            m.setVisible(false);
            waterFactoryMarkerList.add(m);
        } else if (type.equals("LAKE")) {//湖泊
            m.setVisible(false);
            lakeMarkerList.add(m);
        } else if (type.equals("IRRIGATION_AREA")) {//灌区
            gqMarkerList.add(m);
        } else if (type.equals("INTAKE")) {//取水口
            m.setVisible(false);
            qskMarkerList.add(m);
        } else if (type.equals("BOUNDARYMARKER")) {//界桩
            jzMarkerList.add(m);
        } else if (type.equals("NOTICEBOARD")) {//告示牌
            gspMarkerList.add(m);
        } else if (type.equalsIgnoreCase("WATER_PLACE")) {//水源地
            // Water-place markers are forced visible and put in sydMarkerList, which the
            // water-source legend row toggles.
            m.setVisible(true);
            sydMarkerList.add(m);
        } else if (type.equals("DRINGING_WATER")) {//人饮水
            m.setVisible(false);
            personWaterMarkerList.add(m);
        } else if (type.equals("OUTLET")) {//排污口
            m.setVisible(true);
            pwkMarkerList.add(m);
        } else if (type.equals("SEWAGE_FACTORY")) {//污水处理厂
            m.setVisible(false);
            sewageMarkerList.add(m);
        } else if (type.equals("YUL")) {//雨量
            m.setVisible(false);
            rainMarkerList.add(m);
        } else if (type.equals("QIXIANG")) {//气象
            m.setVisible(false);
            weatherMarkerList.add(m);
        } else if (type.equals("SHUIWEN")) {//水文
            m.setVisible(false);
            shuiwenMarkerList.add(m);
        } else if (type.equals("SHUIW")) {//水位站
            m.setVisible(false);
            shuiwMarkerList.add(m);
        } else if (type.equals("FIRST_WATER_PROTECTION")) {//一级水源保护功能区
            m.setVisible(false);
            oneWaterFunctionAreaMarkerList.add(m);
        } else if (type.equals("SECOND_GRADE_WATER_FUNCTION")) {//二级水功能区
        } else if (type.equals("WHARF")) {//码头
        } else if (type.equals("BANK_PROTECTION")) {//护岸
        } else if (type.equals("SHUIZH")) {//水闸
            szMarkerList.add(m);
        } else if (type.equals("WATER_POWER_STATION")) {//水电站
            m.setVisible(false);
            sdzMarkerList.add(m);
        } else if (type.equals("INDUSTRIAL_PARK")) {//工业园区
            m.setVisible(false);
            pollutionMarkerList.add(m);
        } else if (type.equals("XIANGJB")) {
            xjbMarkerList.add(m);
        } else if (type.equals("ROLLING_DAM")) {
        } else if (type.equals("BRIDGE")) {//桥

        } else if (type.equals("CULVERT")) {//涵洞
        } else if (type.equals("TUNNEL")) {//隧道
        } else if (type.equals("AQUEDUCT")) {//渡槽
        } else if (type.equals("ECOLOGICAL_PROTECTED_AREAS")) {//生态保护区
        } else if (type.equals("WETLAND_PARK_ALONG_LAKE")) {//湿地公园
        } else if (type.equals("AQUATIC_BIOLOGICAL_RESERVE")) {//水生生物保护区
        } else if (type.equals("LEVEE")) {
        } else if (type.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")) {
        } else if (type.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")) {
        } else if (type.equals("NATIONAL_KEY_SCENIC_SPOTS")) {
        } else if (type.equals("LAOCHI")) {
            m.setVisible(false);
            lcMarkerList.add(m);

        } else if (type.equals("COUNTRY")) {
            m.setVisible(true);
            gkMarkerList.add(m);
        } else if (type.equals("PROVINCE")) {
            m.setVisible(true);
            shkMarkerList.add(m);
        } else if (type.equals("CITY")) {
            m.setVisible(true);
            shikMarkerList.add(m);

        }
        return m;
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // Error code 1000 is what AMap's search services return on success. Only the first
        // matching district is used.
        if (districtResult != null && districtResult.getDistrict() != null
                && districtResult.getAMapException().getErrorCode() == 1000) {
            ArrayList<DistrictItem> districtItems = districtResult.getDistrict();
            if (districtItems != null && districtItems.size() > 0) {
                String[] polyStr = districtItems.get(0).districtBoundary();
                List<PolygonOptions> polygonList = new ArrayList<>();
                borderList = new ArrayList<>();
                for (int i = 0; i < polyStr.length; i++) {
                    PolygonOptions polygonOption = new PolygonOptions();
                    // Each boundary string is a list of "lng,lat" pairs separated by ";".
                    // Longitude comes first, hence index 1 for latitude.
                    String[] lat = polyStr[i].split(";");
                    // Keeps every fifth vertex. For example, a 23-vertex ring keeps 0, 5, 10, 15
                    // and 20. Sampled points also go into borderList for the camera fit.
                    for (int j = 0; j < lat.length; j += 5) {
                        String[] lats = lat[j].split(",");
                        double latitude = Double.parseDouble(lats[1]);
                        double longitude = Double.parseDouble(lats[0]);
                        LatLng latLng = new LatLng(latitude, longitude);
                        borderList.add(latLng);
                        polygonOption.add(latLng);
                    }
                    polygonOption.strokeWidth(2).strokeColor(Color.argb(255, 100, 159, 93)).fillColor(Color.argb(100, 243, 245, 242)).zIndex(10);
                    polygonList.add(polygonOption);
                }
                onDistrictSearchedSuccess(polygonList);
            }
        }
    }

    /**
     * Adds every boundary polygon and keeps it in onePolygonList, then fits the camera around all
     * sampled border points with 60 px of padding.
     */
    private void onDistrictSearchedSuccess(List<PolygonOptions> polygonOptionList) {
        for (int i = 0; i < polygonOptionList.size(); i++) {
            Polygon polygon = aMap.addPolygon(polygonOptionList.get(i));
            onePolygonList.add(polygon);
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < borderList.size(); i++) {
            builder.include(borderList.get(i));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 60));


    }


    /**
     * Also writes the river header's icon and tag, so the per-row river toggle keeps the
     * select-all header in step.
     */
    private void hideOneRiverLine() {
        for (int i = 0; i < onePolylineList.size(); i++) {
            onePolylineList.get(i).setVisible(false);
        }
        mBinding.left.ivSensorSelectAll.setImageResource(0);
        mBinding.left.ivSensorSelectAll.setTag("false");
    }

    private void showOneRiverLine() {
        for (int i = 0; i < onePolylineList.size(); i++) {
            onePolylineList.get(i).setVisible(true);
        }
        mBinding.left.ivSensorSelectAll.setImageResource(R.drawable.check_pressed);
        mBinding.left.ivSensorSelectAll.setTag("true");
    }

    /**
     * The polygons always change. The legend and checkbox are optional: the select-all paths pass
     * null, and polyOnclick passes the tapped row.
     */
    private void hideOneProtect(Legend legend, ImageView checkBox) {
        for (int i = 0; i < polygonPrimaryList.size(); i++) {
            polygonPrimaryList.get(i).setVisible(false);
        }
        if (legend != null)
            legend.setShow(false);
        if (checkBox != null)
            checkBox.setImageResource(0);
    }

    private void showOneProtect(Legend legend, ImageView checkBox) {
        for (int i = 0; i < polygonPrimaryList.size(); i++) {
            polygonPrimaryList.get(i).setVisible(true);
        }
        if (legend != null)
            legend.setShow(true);
        if (checkBox != null)
            checkBox.setImageResource(R.drawable.check_pressed);
    }

    private void hideTwoProtect(Legend legend, ImageView checkBox) {
        for (int i = 0; i < polygonSecondList.size(); i++) {
            polygonSecondList.get(i).setVisible(false);
        }
        if (legend != null)
            legend.setShow(false);
        if (checkBox != null)
            checkBox.setImageResource(0);
    }

    private void showTwoProtect(Legend legend, ImageView checkBox) {
        for (int i = 0; i < polygonSecondList.size(); i++) {
            polygonSecondList.get(i).setVisible(true);
        }
        if (legend != null)
            legend.setShow(true);
        if (checkBox != null)
            checkBox.setImageResource(R.drawable.check_pressed);
    }

    /**
     * "all" hides every function line. Each known type hides only its own list. An unrecognised
     * type hides nothing.
     */
    private void hideRiverFunction(String type) {
        if (type.equals("all")) {
            for (Polyline polyline : waterFunctionAreaPolylineList) {
                polyline.setVisible(false);
            }
        } else if (type.equals("DevelopmentUtilizationZone")) {
            for (int i = 0; i < developmentUtilizationList.size(); i++) {
                developmentUtilizationList.get(i).setVisible(false);
            }
        } else if (type.equals("transitionRegion")) {
            for (int i = 0; i < transitionList.size(); i++) {
                transitionList.get(i).setVisible(false);
            }
        } else if (type.equals("DrinkingWaterSourceArea")) {
            for (int i = 0; i < drinkingWaterList.size(); i++) {
                drinkingWaterList.get(i).setVisible(false);
            }
        } else if (type.equals("IndustrialWaterArea")) {
            for (int i = 0; i < industrialWaterList.size(); i++) {
                industrialWaterList.get(i).setVisible(false);
            }
        } else if (type.equals("LandscapeEntertainment")) {
            for (int i = 0; i < landscapeEntertainmentList.size(); i++) {
                landscapeEntertainmentList.get(i).setVisible(false);
            }
        } else if (type.equals("SewageControlArea")) {
            for (int i = 0; i < sewageList.size(); i++) {
                sewageList.get(i).setVisible(false);
            }
        } else if (type.equals("AgriculturalWaterArea")) {
            for (int i = 0; i < agriculturalWaterAreaList.size(); i++) {
                agriculturalWaterAreaList.get(i).setVisible(false);
            }
        }
    }

    /**
     * Mirror of hideRiverFunction with setVisible(true). Lines hidden by type come back only when
     * that same type or "all" is shown.
     */
    private void showRiverFunction(String type) {
        if (type.equals("all")) {
            for (Polyline polyline : waterFunctionAreaPolylineList) {
                polyline.setVisible(true);
            }
        } else if (type.equals("DevelopmentUtilizationZone")) {
            for (int i = 0; i < developmentUtilizationList.size(); i++) {
                developmentUtilizationList.get(i).setVisible(true);
            }
        } else if (type.equals("transitionRegion")) {
            for (int i = 0; i < transitionList.size(); i++) {
                transitionList.get(i).setVisible(true);
            }
        } else if (type.equals("DrinkingWaterSourceArea")) {
            for (int i = 0; i < drinkingWaterList.size(); i++) {
                drinkingWaterList.get(i).setVisible(true);
            }
        } else if (type.equals("IndustrialWaterArea")) {
            for (int i = 0; i < industrialWaterList.size(); i++) {
                industrialWaterList.get(i).setVisible(true);
            }
        } else if (type.equals("LandscapeEntertainment")) {
            for (int i = 0; i < landscapeEntertainmentList.size(); i++) {
                landscapeEntertainmentList.get(i).setVisible(true);
            }
        } else if (type.equals("SewageControlArea")) {
            for (int i = 0; i < sewageList.size(); i++) {
                sewageList.get(i).setVisible(true);
            }
        } else if (type.equals("AgriculturalWaterArea")) {
            for (int i = 0; i < agriculturalWaterAreaList.size(); i++) {
                agriculturalWaterAreaList.get(i).setVisible(true);
            }
        }
    }

    /**
     * Maps the protection-zone name to 0 or 1, and any other name to -1, which does nothing. The
     * row's current show state decides whether that polygon set is hidden or shown.
     */
    private void polyOnclick(Legend legend, ImageView checkBox, String type) {
        int mark = -1;
        switch (type) {
            case "一级保护":
                mark = 0;
                break;
            case "二级保护":
                mark = 1;
                break;
        }

        switch (mark) {
            case 0:
                if (legend.isShow()) {
                    hideOneProtect(legend, checkBox);
                } else {
                    showOneProtect(legend, checkBox);
                }
                break;
            case 1:
                if (legend.isShow()) {
                    hideTwoProtect(legend, checkBox);
                } else {
                    showTwoProtect(legend, checkBox);
                }
                break;
        }
    }

    /**
     * Like the other legend adapters, it inflates a fresh row on every call instead of reusing the
     * convertView. Unchecked rows get a grey name. A click passes the snippet "other" to
     * itemOnClick, so only markers with that snippet are toggled.
     */
    private class OtherAdaper extends BaseAdapter {
        @Override
        public int getCount() {
            return otherList.size();
        }

        @Override
        public Object getItem(int i) {
            return otherList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(WaterResourceSecondMap.this).inflate(R.layout.legendview_water_resource, null);
            ImageView legendIconView = (ImageView) view.findViewById(R.id.legendIconView);
            ConstraintLayout consLegendIconView = (ConstraintLayout) view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = (ImageView) view.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(otherList.get(i).getPath());
            legendNameView.setText(otherList.get(i).getName());
            if (otherList.get(i).isShow()) {
                checkboxImageview.setImageResource(R.drawable.check_pressed);
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageResource(0);
            }
            view.setOnClickListener(view1 -> {
                itemOnClick(legendNameView, otherList, i, consLegendIconView, checkboxImageview, "other");
            });
            return view;
        }
    }

    private class SectionBuildingAdaper extends BaseAdapter {
        @Override
        public int getCount() {
            return waterSectionList.size();
        }

        @Override
        public Object getItem(int i) {
            return waterSectionList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Clears only the backing list. The caller must call notifyDataSetChanged for the grid to
         * follow.
         */
        public void clear() {
            waterSectionList.clear();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(WaterResourceSecondMap.this).inflate(R.layout.legendview_water_resource, null);
            ImageView legendIconView = (ImageView) view.findViewById(R.id.legendIconView);
            ConstraintLayout consLegendIconView = (ConstraintLayout) view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = (ImageView) view.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(waterSectionList.get(i).getPath());
            legendNameView.setText(waterSectionList.get(i).getName());
            if (waterSectionList.get(i).isShow()) {
                checkboxImageview.setImageResource(R.drawable.check_pressed);
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageResource(0);
            }
            view.setOnClickListener(view1 -> {
                // The snippet "section" limits itemOnClick to markers created by addMarkerSection.
                itemOnClick(legendNameView, waterSectionList, i, consLegendIconView, checkboxImageview, "section");
            });
            return view;
        }
    }

    private class WaterBuildingAdaper extends BaseAdapter {
        @Override
        public int getCount() {
            return waterBuildingList.size();
        }

        @Override
        public Object getItem(int i) {
            return waterBuildingList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        public void clear() {
            waterBuildingList.clear();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(WaterResourceSecondMap.this).inflate(R.layout.legendview_water_resource, null);
            ImageView legendIconView = (ImageView) view.findViewById(R.id.legendIconView);
            ConstraintLayout consLegendIconView = (ConstraintLayout) view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = (ImageView) view.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(waterBuildingList.get(i).getPath());
            legendNameView.setText(waterBuildingList.get(i).getName());
            if (waterBuildingList.get(i).isShow()) {
                checkboxImageview.setImageResource(R.drawable.check_pressed);
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageResource(0);
            }
            view.setOnClickListener(view1 -> {
                // The snippet "building" limits itemOnClick to markers created by
                // addMarkerBuildingOrigin.
                itemOnClick(legendNameView, waterBuildingList, i, consLegendIconView, checkboxImageview, "building");
            });
            return view;
        }
    }

    private class WaterOriginAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return waterOriginList.size();
        }

        @Override
        public Object getItem(int i) {
            return waterOriginList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        public void clear() {
            waterOriginList.clear();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(WaterResourceSecondMap.this).inflate(R.layout.legendview_water_resource, null);
            ImageView legendIconView = (ImageView) view.findViewById(R.id.legendIconView);
            ConstraintLayout consLegendIconView = (ConstraintLayout) view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = (ImageView) view.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(waterOriginList.get(i).getPath());
            legendNameView.setText(waterOriginList.get(i).getName());
            if (waterOriginList.get(i).isShow()) {
                checkboxImageview.setImageResource(R.drawable.check_pressed);
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageResource(0);
            }
            // Protection-zone rows toggle polygons through polyOnclick. Every other row toggles
            // markers with the snippet "origin".
            view.setOnClickListener(view1 -> {
                if (waterOriginList.get(i).getName().equals("一级保护")) {
                    polyOnclick(waterOriginList.get(i), checkboxImageview, "一级保护");
                } else if (waterOriginList.get(i).getName().equals("二级保护")) {
                    polyOnclick(waterOriginList.get(i), checkboxImageview, "二级保护");
                } else {
                    itemOnClick(legendNameView, waterOriginList, i, consLegendIconView, checkboxImageview, "origin");
                }
            });
            return view;
        }
    }

    private class FieldWorkAdaper extends BaseAdapter {
        @Override
        public int getCount() {
            return fieldWorkList.size();
        }

        @Override
        public Object getItem(int i) {
            return fieldWorkList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        public void clear() {
            fieldWorkList.clear();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(WaterResourceSecondMap.this).inflate(R.layout.legendview_water_resource, null);
            ImageView legendIconView = (ImageView) view.findViewById(R.id.legendIconView);
            ConstraintLayout consLegendIconView = (ConstraintLayout) view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = (ImageView) view.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(fieldWorkList.get(i).getPath());
            legendNameView.setText(fieldWorkList.get(i).getName());
            if (fieldWorkList.get(i).isShow()) {
                checkboxImageview.setImageResource(R.drawable.check_pressed);
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageResource(0);
            }
            view.setOnClickListener(view1 -> {
                // The snippet "field" matches the markers drawn by drawFieldWork.
                itemOnClick(legendNameView, fieldWorkList, i, consLegendIconView, checkboxImageview, "field");
            });
            return view;
        }
    }

    private class SensorWorkAdaper extends BaseAdapter {
        @Override
        public int getCount() {
            return sensorWorkList.size();
        }

        @Override
        public Object getItem(int i) {
            return sensorWorkList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        public void clear() {
            sensorWorkList.clear();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(WaterResourceSecondMap.this).inflate(R.layout.legendview_water_resource, null);
            ImageView legendIconView = (ImageView) view.findViewById(R.id.legendIconView);
            ConstraintLayout consLegendIconView = (ConstraintLayout) view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = (ImageView) view.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(sensorWorkList.get(i).getPath());
            legendNameView.setText(sensorWorkList.get(i).getName());
            if (sensorWorkList.get(i).isShow()) {
                checkboxImageview.setImageResource(R.drawable.check_pressed);
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageResource(0);
            }
            view.setOnClickListener(view1 -> {
                // The snippet "sensor" matches the markers drawn by drawSensorWork.
                itemOnClick(legendNameView, sensorWorkList, i, consLegendIconView, checkboxImageview, "sensor");
            });
            return view;
        }
    }

    private class WaterFunctionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return waterFunctionList.size();
        }

        @Override
        public Object getItem(int i) {
            return waterFunctionList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        public void clear() {
            waterFunctionList.clear();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(WaterResourceSecondMap.this).inflate(R.layout.legendview_water_resource, null);
            ImageView legendIconView = (ImageView) view.findViewById(R.id.legendIconView);
            ConstraintLayout consLegendIconView = (ConstraintLayout) view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = (ImageView) view.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(waterFunctionList.get(i).getPath());
            legendNameView.setText(waterFunctionList.get(i).getName());
            if (waterFunctionList.get(i).isShow()) {
                checkboxImageview.setImageResource(R.drawable.check_pressed);
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageResource(0);
            }
            // Toggles the row inline. Its legend type is the English area type from drawShapeLine,
            // which selects the per-type polyline list in show/hideRiverFunction.
            view.setOnClickListener(view1 -> {
                boolean isCheck = waterFunctionList.get(i).isShow();
                Log.i(TAG, waterFunctionList.get(i).toString());
                if (isCheck) {//已选中
                    waterFunctionList.get(i).setShow(false);
                    legendNameView.setTextColor(getResources().getColor(R.color.gray));
                    checkboxImageview.setImageResource(0);
                    hideRiverFunction(waterFunctionList.get(i).getType());
                } else {
                    waterFunctionList.get(i).setShow(true);
                    checkboxImageview.setImageResource(R.drawable.check_pressed);
                    showRiverFunction(waterFunctionList.get(i).getType());
                }
            });
            return view;
        }
    }

    private class SensorAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return waterResourcesList.size();
        }

        @Override
        public Object getItem(int i) {
            return waterResourcesList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        public void clear() {
            waterResourcesList.clear();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(WaterResourceSecondMap.this).inflate(R.layout.legendview_water_resource, null);
            ImageView legendIconView = (ImageView) view.findViewById(R.id.legendIconView);
            ConstraintLayout consLegendIconView = (ConstraintLayout) view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = (ImageView) view.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(waterResourcesList.get(i).getPath());
            legendNameView.setText(waterResourcesList.get(i).getName());
            if (waterResourcesList.get(i).isShow()) {
                checkboxImageview.setImageResource(R.drawable.check_pressed);
            } else {
                checkboxImageview.setImageResource(0);
            }
            // The "河流" row toggles every river line at once. Any other row falls back to
            // itemOnClick with the snippet "building".
            view.setOnClickListener(view1 -> {
                String type = waterResourcesList.get(i).getName();
                boolean isCheck = waterResourcesList.get(i).isShow();
                Log.i(TAG, waterResourcesList.get(i).toString());
                int typeInt = -1;
                switch (type) {
                    case "河流":
                        typeInt = 0;
                        break;
                }
                switch (typeInt) {
                    case 0:
                        if (isCheck) {//已选中
                            waterResourcesList.get(i).setShow(false);
                            legendNameView.setTextColor(getResources().getColor(R.color.gray));
                            checkboxImageview.setImageResource(0);
                            hideOneRiverLine();
                        } else {
                            waterResourcesList.get(i).setShow(true);
                            checkboxImageview.setImageResource(R.drawable.check_pressed);
                            showOneRiverLine();
                        }
                        break;
                    default:
                        itemOnClick(legendNameView, waterResourcesList, i, consLegendIconView, checkboxImageview, "building");
                        break;
                }
            });
            return view;
        }
    }

    /**
     * Unlike the legend adapters, this one reuses convertView when given one. Each row shows the
     * attribute name followed by ":" and its value.
     */
    private class ExtraAttributeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return extraAttributesList.size();
        }

        @Override
        public Object getItem(int i) {
            return extraAttributesList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(WaterResourceSecondMap.this).inflate(R.layout.attributesview, null);
            }
            TextView attributeName = (TextView) view.findViewById(R.id.attributeName);
            TextView attributeValue = (TextView) view.findViewById(R.id.attributeValue);

            attributeName.setText(extraAttributesList.get(i).getName() + ":");
            attributeValue.setText(extraAttributesList.get(i).getValue());
            return view;
        }
    }

    /**
     * Picks a marker bucket by the row's display name, compared against string resources, or for
     * several kinds by its type code case-insensitively. From that bucket it keeps the markers
     * whose snippet equals type, then flips the row's state and the markers' visibility. A row
     * matching no bucket only flips its checkbox and state.
     */
    private void itemOnClick(TextView tv, List<Legend> datas, int position, ConstraintLayout consLegend, ImageView iv, String type) {

        boolean isChecked = datas.get(position).isShow();
        final String name = datas.get(position).getName();
        final String listDataType = datas.get(position).getType();

        List<Marker> listMa = new ArrayList<>();
        if (name.equals(getString(R.string.reservoir))) {
            for (Marker marker : skMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.irrigated_area))) {
            for (Marker marker : gqMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.having_canal))) {
            for (Marker marker : paiHQList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.water_factory))) {
            for (Marker marker : waterFactoryMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.fsk))) {
            for (Marker marker : fskList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.fskk))) {
            for (Marker marker : fskkList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.xsc))) {
            for (Marker marker : xscList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.jj))) {
            for (Marker marker : jjList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.jsld))) {
            for (Marker marker : jsldList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.hupo))) {
            for (Marker marker : lakeMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.gate))) {
            for (Marker marker : gateMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.liusuyi))) {
            for (Marker marker : liusuyiMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.guf))) {
            for (Marker marker : gufList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.shuiweiji))) {
            for (Marker marker : shuiweijiMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.shexiangtou))) {
            for (Marker marker : shexiangtouMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.quansh))) {
            for (Marker marker : quanshiMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.dakoujing))) {
            for (Marker marker : dakoujingMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.dangqiang))) {
            for (Marker marker : dangqiangMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.dieshui)) || "DIESH".equalsIgnoreCase(listDataType)) {
            for (Marker marker : dieshuiMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.lindi)) || "LIND".equalsIgnoreCase(listDataType)) {
            for (Marker marker : lindiMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.fanghongdi)) || "FANGHD".equalsIgnoreCase(listDataType)) {
            for (Marker marker : fanghdMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("GONGSHJ".equalsIgnoreCase(listDataType)) {
            for (Marker marker : gongsjMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("XIAOLCH".equalsIgnoreCase(listDataType)) {
            for (Marker marker : xiaolcMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("SHUIWEN".equalsIgnoreCase(listDataType)) {
            for (Marker marker : swenMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("QIX".equalsIgnoreCase(listDataType)) {
            for (Marker marker : qxiangMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("JIANCHJ".equalsIgnoreCase(listDataType)) {
            for (Marker marker : jiancjMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("JUMQ".equalsIgnoreCase(listDataType)) {
            for (Marker marker : jumqMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("PENT".equalsIgnoreCase(listDataType)) {
            for (Marker marker : pentouMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("FANGKJ".equalsIgnoreCase(listDataType)) {
            for (Marker marker : fangkjMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("YUDB".equalsIgnoreCase(listDataType)) {
            for (Marker marker : yudibaMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("DIANZHCF".equalsIgnoreCase(listDataType)) {
            for (Marker marker : dianzMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("DOUP".equalsIgnoreCase(listDataType)) {
            for (Marker marker : doupMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("DAOHX".equalsIgnoreCase(listDataType)) {
            for (Marker marker : daohxMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("DIZHD".equalsIgnoreCase(listDataType)) {
            for (Marker marker : dizdMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("HAIM".equalsIgnoreCase(listDataType)) {
            for (Marker marker : haimMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("JIANYJ".equalsIgnoreCase(listDataType)) {
            for (Marker marker : jianyMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("PAIQJ".equalsIgnoreCase(listDataType)) {
            for (Marker marker : paiqjMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("DIANL".equalsIgnoreCase(listDataType)) {
            for (Marker marker : dianlMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("GUANJ".equalsIgnoreCase(listDataType)) {
            for (Marker marker : guanjingMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("GONGKQ".equalsIgnoreCase(listDataType)) {
            for (Marker marker : gongkqMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("GENGD".equalsIgnoreCase(listDataType)) {
            for (Marker marker : gengdiMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("DUC".equalsIgnoreCase(listDataType)) {
            for (Marker marker : ducaoMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("JIEZHUANG".equalsIgnoreCase(listDataType)) {
            for (Marker marker : jiezhuangMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("BIAOSHIPAI".equalsIgnoreCase(listDataType)) {
            for (Marker marker : gongshipaiMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("HAND".equalsIgnoreCase(listDataType)) {
            for (Marker marker : hanDMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("PUG".equalsIgnoreCase(listDataType)) {
            for (Marker marker : pugMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if ("DIG".equalsIgnoreCase(listDataType)) {
            for (Marker marker : diGList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.panorama))) {
            // Panorama uses its whole list without snippet filtering. While the list is still
            // empty, a loading toast is shown and the method returns before the checkbox or state
            // changes.
            if (panoramMarkerList.size() > 0) {
                listMa = panoramMarkerList;
            } else {
                RxToast.info(getString(R.string.loading));
                return;
            }
        } else if (name.equals(getString(R.string.complaint))) {
            for (Marker marker : complaintMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.event))) {
            for (Marker marker : evenMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.pump_station))) {
            for (Marker marker : bzMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.jinshuikou))) {
            for (Marker marker : jinshuikouMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.hydropower_station))) {
            for (Marker marker : sdzMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }

        } else if (name.equals(getString(R.string.industrial_area))) {
            for (Marker marker : pollutionMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }

        } else if (name.equals(getString(R.string.drain_outlet))) {
            for (Marker marker : pwkMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.sewage_factory))) {
            for (Marker marker : sewageMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.rainfall_station))) {
            for (Marker marker : rainMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.hydrology_station))) {
            for (Marker marker : shuiwenMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.water_level_station))) {
            for (Marker marker : shuiwMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.one_level_function_area))) {
            for (Marker marker : oneWaterFunctionAreaMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.meteorological_station))) {
            for (Marker marker : weatherMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.lao_chi))) {
            for (Marker marker : lcMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.sluice))) {
            for (Marker marker : szMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.rubber_dam))) {
            for (Marker marker : xjbMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.water_entrance))) {
            for (Marker marker : qskMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.jz))) {
            for (Marker marker : jzMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.gsp))) {
            for (Marker marker : gspMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.water_source))) {
            for (Marker marker : sydMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.person_drink))) {
            for (Marker marker : personWaterMarkerList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.billboard))) {
            for (Marker marker : billboardList) {
                if (type.equals(marker.getSnippet()))
                    listMa.add(marker);
            }
        } else if (name.equals(getString(R.string.country_control))) {
            // The control-level buckets are used whole, without snippet filtering. Toggling
            // changes only their visibility, so the lists themselves stay intact.
            listMa = gkMarkerList;
        } else if (name.equals(getString(R.string.province_control))) {
            listMa = shkMarkerList;
        } else if (name.equals(getString(R.string.city_control))) {
            listMa = shikMarkerList;
        }
        // The row's state before the click decides the direction: a checked row is unchecked and
        // its markers hidden, otherwise the reverse.
        if (isChecked) {//已选中
            iv.setImageResource(0);
            datas.get(position).setShow(false);
            removeMarkerList(listMa);
        } else {
            iv.setImageResource(R.drawable.check_pressed);
            datas.get(position).setShow(true);
            addMarkerList(listMa);
        }
    }

    private void removeMarkerList(List<Marker> listMa) {
        // Despite the name, this only hides the markers. They stay on the map and in their lists,
        // and addMarkerList shows them again.
        for (int i = 0; i < listMa.size(); i++) {
            listMa.get(i).setVisible(false);
        }
    }

    private void addMarkerList(List<Marker> listMa) {
        for (int i = 0; i < listMa.size(); i++) {
            listMa.get(i).setVisible(true);
        }
    }

    @Override
    public void onClick(View view) {
        // Back at layer 1 finishes with result -1, the platform's RESULT_OK. At layer 2 it steps
        // back to layer 1. The pull tab reopens the details, both legend controls open the legend
        // drawer, and the position control pans to the last fix.
        int id = view.getId();
        if (id == R.id.back) {
            if (layerFlag == 1) {
                setResult(-1, new Intent());
                finish();
                hideNavi();
            } else if (layerFlag == 2) {
                layerFlag = 1;
            }
        } else if (id == R.id.cons_pull) {
            mBinding.consPull.setVisibility(View.GONE);
            expandDetailList();
        } else if (id == R.id.legendImageView) {
            mBinding.drawerlayout.openDrawer(mBinding.legendLinear);
            hideNavi();
        } else if (id == R.id.linear_legend) {
            mBinding.drawerlayout.openDrawer(mBinding.legendLinear);
            hideNavi();
        } else if (id == R.id.positionLayout) {
            isMove = true;
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentLat, currentLng)));
            hideNavi();
        }
    }

    private void toggleAreaList() {
        //隐藏详情
        shrinkDetailList();
        // Collapses the detail panel and hides the pull tab first, so the filter list does not
        // overlap them, then animates the filter list.
        int visibility = mBinding.llFilter.getVisibility();
        mBinding.consPull.setVisibility(View.GONE);
        if (visibility == View.GONE) {
            AnimationUtils.getInstance().toggleScleY(mBinding.llFilter, null);
        } else if (visibility == View.VISIBLE) {
            AnimationUtils.getInstance().toggleScleY(mBinding.llFilter, null);
        }
    }

    private void toggleDetailList() {
        // Hides the pull tab and animates the detail panel. The caller in initEven shows the tab
        // again afterwards.
        int visibility = mBinding.llDetail.getVisibility();
        mBinding.consPull.setVisibility(View.GONE);
        if (visibility == View.GONE) {
            AnimationUtils.getInstance().toggleScleY(mBinding.llDetail, null);
        } else if (visibility == View.VISIBLE) {
            AnimationUtils.getInstance().toggleScleY(mBinding.llDetail, null);
        }

    }

    private void expandDetailList() {
        // Hides the pull tab because the panel it reopens is about to be shown.
        mBinding.consPull.setVisibility(View.GONE);
        //显示详情
        AnimationUtils.getInstance().expandScleY(mBinding.llDetail, null);
    }

    private void shrinkDetailList() {
        // Visibility is set to GONE before the shrink animation, so toggleDetailList's visibility
        // check already sees the panel as hidden.
        mBinding.llDetail.setVisibility(View.GONE);
        //隐藏详情
        AnimationUtils.getInstance().shrinkScleY(mBinding.llDetail, null);
    }

    //-----------------------------------

    private void shrinkShapeList() {
        // Same immediate-hide-then-animate pattern as shrinkDetailList, used when a marker is
        // clicked.
        mBinding.llFilter.setVisibility(View.GONE);
        //隐藏筛选列表
        AnimationUtils.getInstance().shrinkScleY(mBinding.llFilter, null);
    }

    private void hideSection() {
        // Works on sectionMarkerList, not on the sectionMarkers that addMarkerSection fills.
        for (Marker marker : sectionMarkerList) {
            marker.setVisible(false);
        }
    }

    private void showSection() {
        // Shows the country, province and city control markers only for legend rows that are
        // checked. Unchecked rows are left as they are, not hidden.
        for (Legend legend : sectionList) {
            boolean isChecked = legend.isShow();
            String name = legend.getName();
            List<Marker> list = new ArrayList<>();
            if (name.equals(getString(R.string.country_control_surface))) {
                list = gkMarkerList;
            } else if (name.equals(getString(R.string.province_control_surface))) {
                list = shkMarkerList;
            } else if (name.equals(getString(R.string.city_control_surface))) {
                list = shikMarkerList;
            }
            if (isChecked) {//已选中
                for (Marker marker : list) {
                    marker.setVisible(true);
                }
            }
        }
    }

    private void positionSwitch() {
        // Turns the location layer and the client off or on together. Turning on also sets isMove
        // and reapplies the location style.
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

    private void drawMeasureLine(LatLng latLng) {
        // Expects the new point to be the last entry of measurementLatLngs already. It joins the
        // second-to-last point to it. With fewer than two points nothing is drawn.
        List<LatLng> latLngs = new ArrayList<>();
        if (measurementLatLngs.size() > 1) {
            latLngs.add(measurementLatLngs.get(measurementLatLngs.size() - 2));
            latLngs.add(latLng);

            PolylineOptions polylineOptions = new PolylineOptions().addAll(latLngs).width(10).color(getResources().getColor(R.color.light_blue)).zIndex(10);
            Polyline polyline_add = aMap.addPolyline(polylineOptions);
            measurementPolylineList.add(polyline_add);
        }
    }

    /**
     * Sums the straight-line distances between consecutive points among the first pointNum points,
     * in kilometres to three decimals. Segments of 1200 m and 800 m give "2.000km". pointNum must
     * not exceed the list size, or get throws.
     */
    private String getMeasureLineDistance(int pointNum) {
        double distance = 0;
        for (int i = 0; i < pointNum - 1; i++) {
            LatLng latLng1 = measurementLatLngs.get(i);
            LatLng latLng2 = measurementLatLngs.get(i + 1);
            distance += (double) (CoordinateConverter.calculateLineDistance(new DPoint(latLng1.latitude, latLng1.longitude), new DPoint(latLng2.latitude, latLng2.longitude)) / 1000);

        }
        return new DecimalFormat("0.000").format(distance) + "km";
    }

    private void clearMarker() {
        // Forgets the tapped points and removes the measuring lines, point markers, polygon and
        // label from the map.
        measurementLatLngs.clear();
        for (int i = 0; i < measurementPolylineList.size(); i++) {
            measurementPolylineList.get(i).remove();
        }
        for (int i = 0; i < measurementMarkerList.size(); i++) {
            measurementMarkerList.get(i).remove();
        }
        if (polygon_measurement != null)
            polygon_measurement.remove();
        if (text_measurement != null)
            text_measurement.remove();

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 is a successful fix. In "84" mode the GCJ-02 result is converted to
            // WGS-84 before being stored, so the shown coordinates and the balloon distance use
            // the same system as that mode's tiles.
            if (amapLocation.getErrorCode() == 0) {//可在其中解析amapLocation获取相应内容。
                LatLng latLng;
                if (BaseApplication.COORDINATE.equals(("84"))) {
                    Gps gps = RxLocationTool.GCJ02ToGPS84(amapLocation.getLongitude(), amapLocation.getLatitude());
                    latLng = new LatLng(gps.getLatitude(), gps.getLongitude());
                } else {
                    latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                }

                int locationType = amapLocation.getLocationType(); //获取当前定位结果来源，如网络定位结果，详见定位类型表
                currentLat = latLng.latitude;
                currentLng = latLng.longitude;
                currentAddress = amapLocation.getAddress();//定位成功回调信息，设置相关消息
                currentAccuracy = amapLocation.getAccuracy();
                Log.i(TAG, "=====>>" + currentLat + "=====>>" + currentLng + "=====>>" + currentAddress + "====>>" + currentAccuracy);
                mBinding.tvCurrentLat.setText("" + currentLat);
                mBinding.tvCurrentLng.setText("" + currentLng);
                mBinding.tvCurrentEle.setText("" + amapLocation.getAltitude());

                mBinding.tvCurrentAccuracy.setText("" + amapLocation.getAccuracy());
            }
        }
    }

    /**
     * Adds a legend row only for a name not yet listed, so the first registration decides its
     * icon, type and starting state. For example, two places with typeC "水源地" produce a single
     * row.
     */
    private void addElementToList(List<String> nameList, List<Legend> elementList, String name, String type, Drawable path, boolean isShow) {
        boolean isAdd = nameList.contains(name);
        if (!isAdd) {
            nameList.add(name);
            elementList.add(new Legend(name, path, isShow, type));
        }
    }

    private void initGooleSatelliteMap() {
        // Serves 256-px tiles. The flag is checked on every request, so once satellite is switched
        // off the provider returns null and no tiles are fetched. In "84" mode the alternative
        // imagery server is used.
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {

                URL url = null;
                try {
                    if (isShowSatellite) {
                        Random random = new Random();
                        String s = String.format("http://mt1.google.cn/vt/lyrs=y&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galile", x, y, z);
                        if (BaseApplication.COORDINATE.equals(("84"))) {
                            s = String.format("http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                        }
                        url = new URL(s);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return url;
            }
        };
        // The overlay is installed only in satellite mode, replacing the previous base layer. Its
        // zIndex of -9999 keeps it below the label layer at -9000 and the other overlays.
        if (isShowSatellite) {
            if (mtileOverlay != null)
                mtileOverlay.remove();
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions().tileProvider(urlTileProvider) // 设置瓦片图层的提供者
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
        // The hardware back key goes through the double-press exit and is consumed, so the
        // activity does not close on a single press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // The first press, or any press more than 2000 ms after the last toast, dismisses the
        // loading dialog, shows a 500 ms toast and stamps the time. A second press within 2 s
        // finishes with RESULT_OK. Presses at t and t+1.5 s exit; presses at t and t+2.5 s show
        // the toast again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            RxDialogTool.loadingHttpCancel();
            RxToast.showToast(this, getString(R.string.double_click_cancel) + getResources().getString(R.string.project_qqsl_map), 500);
            mExitTime = System.currentTimeMillis();
        } else {
            setResult(-1, new Intent());
            finish();
        }
    }

    public void setRightListColor(TextView textView) {
        // Greys the riverName text of every view in rightViewList, then highlights the given view,
        // so exactly one of them is blue.
        for (View view : rightViewList) {
            TextView right_textView = view.findViewById(R.id.riverName);
            right_textView.setTextColor(getResources().getColor(R.color.text_gray_int));
        }
        textView.setTextColor(getResources().getColor(R.color.blue_light));
    }

    private void addBalloon(double lat, double lng) {
        // Keeps a single balloon. Its snippet "overlay_balloon" is what the click and info-window
        // handlers check, and zIndex -1 places it under markers with higher zIndex.
        if (overlay_balloon != null) {
            overlay_balloon.hideInfoWindow();
            overlay_balloon.remove();
        }
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.maker)));
        markerOption.position(new LatLng(lat, lng));
        markerOption.snippet("overlay_balloon");
        markerOption.zIndex(-1);
        overlay_balloon = aMap.addMarker(markerOption);
    }

    private double getNavigationDistance() {
        // AMapUtils returns the distance in metres between the last fix and the navigation target.
        return Math.abs(AMapUtils.calculateLineDistance(new LatLng(currentLat, currentLng), new LatLng(navigating_latitude, navigating_longitude)));
    }

    private void startWaterResourceMap() {
        RxToast.warning("地图启动中...");
        // Shows a toast, then opens the "/map/water_resource_second_map" route through ARouter
        // with request code 0.
        ARouter.getInstance().build("/map/water_resource_second_map").navigation(this, 0);
    }

    /**
     * 初始化行政区划地图
     */
    private void initAdministrativeMap() {
        // Returns a vector tile URL per request only while satellite mode is off, formatting x, y
        // and zoom into the request. The overlay replaces the previous base layer at the same
        // zIndex as the satellite layer.
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                URL url = null;
                try {
                    if (!isShowSatellite) {
                        String url_index = "";
                        if (BaseApplication.COORDINATE.equals(("84"))) {
                            url_index = String.format("https://t7.tianditu.gov.cn/DataServer?T=vec_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                        }
                        url = new URL(url_index);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return url;
            }
        };
        if (!isShowSatellite) {
            if (mtileOverlay != null)
                mtileOverlay.remove();
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions().tileProvider(urlTileProvider).diskCacheEnabled(true).diskCacheDir("/storage/emulated/0/demo/cache").diskCacheSize(100000).memoryCacheEnabled(true).zIndex(-9999).memCacheSize(100000));
        }
    }

    /**
     * 添加标签
     */
    private void initLabelMap() {
        // Label tiles are added as their own overlay at zIndex -9000, above either base layer.
        // They are not stored in mtileOverlay, so switching base layers leaves the labels in
        // place.
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                URL url = null;
                try {
                    String url_index = "";
                    if (BaseApplication.COORDINATE.equals(("84"))) {
                        url_index = String.format("https://t7.tianditu.gov.cn/DataServer?T=cva_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                    }
                    url = new URL(url_index);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return url;
            }
        };
        aMap.addTileOverlay(new TileOverlayOptions().tileProvider(urlTileProvider).diskCacheEnabled(true).diskCacheDir("/storage/emulated/0/demo/cache").diskCacheSize(100000).memoryCacheEnabled(true).zIndex(-9000).memCacheSize(100000));
    }
}
