/*
 * Drives a two-level water-project map on the AMap SDK. At the project level the presenter's
 * project list becomes one icon marker per project and a searchable drawer, and tapping either
 * fills a detail panel with BIM, detail and navigation buttons. At the design level, presenter
 * callbacks load shapes and buildings from the local database, draw polygons, polylines and
 * markers, and fill a four-level shape tree, sensor and field-work markers, and legend grids that
 * toggle marker visibility. Every marker carries a snippet tag that routes clicks and info
 * windows. layerFlag, naviFlag and the per-type marker lists are shared state, and location fixes
 * keep currentLat/currentLng current for distances and navigation.
 */
package com.allarix.lib_water_supply.activity.drinkingwatermap;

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
import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.cy.translucentparent.StatusNavUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.allarix.lib_common_entity.Item;
import com.allarix.lib_common_ui.utils.AnimationUtils;
import com.allarix.lib_map.activity.navigation.NavigationExactViewActivity;
import com.allarix.lib_map.activity.navigation.NavigationViewActivity;
import com.allarix.lib_map.activity.watermap.adapter.ProjectListAdapter;
import com.allarix.lib_map.activity.watermap.adapter.Recycler1Adapter;
import com.allarix.lib_map.activity.watermap.adapter.RecyclerAttributeAdapter;
import com.allarix.lib_map.activity.watermap.mapEntity.AttributeItemQqslBean;
import com.allarix.lib_map.activity.watermap.mapEntity.BuildDetailBean;
import com.allarix.lib_map.activity.watermap.mapEntity.Legend;
import com.allarix.lib_map.activity.watermap.mapEntity.RiverDetailsBean;
import com.allarix.lib_map.activity.watermap.mapEntity.SectionDetailBean;
import com.allarix.lib_map.utils.BuildIcon;
import com.allarix.lib_map.utils.ShapeUtils;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.bean.Coor;
import com.allarix.lib_network.net.response_entity.BuildingBean;
import com.allarix.lib_network.net.response_entity.ChannelBean;
import com.allarix.lib_network.net.response_entity.ProjectBuildingBean;
import com.allarix.lib_network.net.response_entity.ProjectListItem;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_network.net.response_entity.SensorResponse;
import com.allarix.lib_network.net.response_entity.ShapDetailResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ProjectShapListResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeCoorsBean;
import com.allarix.lib_network.net.util.DBUtil;
import com.allarix.lib_network.net.util.TimeUtils;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.Utils.DateUtils;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.entity.MapSetting;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.lib_water_supply.R;
import com.allarix.lib_water_supply.activity.drinkingsecondwatermap.WaterSupplySecondWaterMap;
import com.allarix.lib_water_supply.databinding.ActivityWaterapplyQqslProjectMapBinding;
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
 * 地图
 */
public class WaterSupplyWaterProjectMap extends MvpActivity<WaterSupplyWaterMapView, WaterSupplyWaterMapPresenter> implements View.OnClickListener,
        AMap.InfoWindowAdapter, DistrictSearch.OnDistrictSearchListener, AMapLocationListener, WaterSupplyWaterMapView {
    /**
     * Set from DataBindingUtil in onCreate before any other view work; every panel, drawer,
     * recycler and legend grid below is reached through this binding, so nothing that touches it
     * may run earlier.
     */
    private ActivityWaterapplyQqslProjectMapBinding mBinding;
    //重点地区，河道名称
    List<View> rightViewList = new ArrayList<>();
    /**
     * Log tag shared by every Log call in this activity.
     */
    private String TAG = "WaterProjectMap";

    private HttpService retrofitServer = null;

    /**
     * The map view's lifecycle is forwarded by hand from onCreate, onResume, onPause and
     * onDestroy, as the AMap SDK requires for MapView.
     */
    private MapView mMapView = null;

    /**
     * Map controller taken from mMapView in onCreate; every marker, polygon, polyline and tile
     * overlay in this class is added through it.
     */
    private AMap aMap;
    /**
     * Zero means no camera change has finished yet; the first onCameraChangeFinish copies its zoom
     * here and later ones leave it alone.
     */
    private float initializeZoom = 0;//初始化缩放级别

    //图层标志位
    private String layerLogo = "first";
    /**
     * Selects which layer the back button and the layer button act on: 1 is the project layer, 2
     * is the design layer entered by jump2Design and left by jump2Project.
     */
    private int layerFlag = 1; //1:一级图层，2:二级图层

    //主河流宽度
    private int mainRiverWidth = 8;

    //行政区划绘制多边形
    private List<Polygon> onePolygonList = new ArrayList<>();

    //主要河道属性
    private List<RiverDetailsBean.AttributeBean> attributesList = new ArrayList<>();

    //蓝点位置
    private List<Point> onlinePointList = new ArrayList<>();
    /**
     * Cleared at the start of every sensor callback; the markers themselves are built straight
     * from the callback's list.
     */
    private List<Point> onlineSensorList = new ArrayList<>();
    //主要河道数组
    private JSONArray riverList = new JSONArray();
    //附加属性使用
    private List<BuildDetailBean.AttributeBean> extraAttributesList = new ArrayList<>();

    //图层查看模式
    private boolean isShowSatellite = false;

    //起始点弹窗
    private Marker overlay_balloon = null;

    /**
     * Target of the navigation balloon, written by drawNavi and read by getInfoWindow,
     * getNavigationDistance and the navigation intents.
     */
    private double navigating_latitude, navigating_longitude;

    //水源图例显示
    private List<Legend> waterResourcesList = new ArrayList<>();
    /**
     * Names already given a legend entry in waterResourcesList; addElementToList checks it so one
     * building type yields one legend row however many markers share it.
     */
    private List<String> waterResourcesNameList = new ArrayList<>();
    //水源适配器
    private WaterResourcesAdapter waterResourcesAdapter;
    //水源其他图例显示
    private OtherAdaper otherAdaper;
    /**
     * Kept beside otherList in the same name-list pattern as the other legend groups.
     */
    private List<String> otherNameList = new ArrayList<>();


    //蓝点图例显示
    private List<Legend> fieldWorkList = new ArrayList<>();
    /**
     * Dedupe list for fieldWorkList, filled through addElementToList from drawFieldWork and
     * emptied by hideDesign.
     */
    private List<String> fieldWorkNameList = new ArrayList<>();
    //蓝点适配器
    private FieldWorkAdaper fieldWorkAdaper;

    //传感器类型图例显示
    private List<Legend> sensorWorkList = new ArrayList<>();
    /**
     * Dedupe list for sensorWorkList, filled through addElementToList from drawSensorWork and
     * emptied by hideDesign.
     */
    private List<String> sensorWorkNameList = new ArrayList<>();
    //传感器适配器
    private SensorWorkAdaper sensorWorkAdaper;

    private List<Marker> allMarkerList = new ArrayList<>();
    //所有蓝点建筑物
    private List<Marker> gqMarkerList = new ArrayList<>();
    private List<Marker> skMarkerList = new ArrayList<>();
    /**
     * From here on, each list holds the markers of one type code: addMarker2Left files a marker
     * into the list matching its type, and itemOnClick reads a list back when the matching legend
     * row is tapped to hide or show those markers together.
     */
    private List<Marker> gateMarkerList = new ArrayList<>();
    private List<Marker> pugMarkerList = new ArrayList<>();
    private List<Marker> paiHQList = new ArrayList<>();
    private List<Marker> gufList = new ArrayList<>();
    private List<Marker> fskList = new ArrayList<>();
    private List<Marker> fskkList = new ArrayList<>();
    private List<Marker> xscList = new ArrayList<>();
    private List<Marker> diGList = new ArrayList<>();
    private List<Marker> jsldList = new ArrayList<>();
    private List<Marker> jjList = new ArrayList<>();
    private List<Marker> liusuyiMarkerList = new ArrayList<>();
    private List<Marker> shuiweijiMarkerList = new ArrayList<>();
    private List<Marker> shexiangtouMarkerList = new ArrayList<>();
    private List<Marker> billboardList = new ArrayList<>();

    /**
     * Legend entries read by showSection, which maps the country, province and city
     * control-surface names to gkMarkerList, shkMarkerList and shikMarkerList.
     */
    private List<Legend> sectionList = new ArrayList<>();
    private List<String> sectionNameList = new ArrayList<>();


    /**
     * Country, province and city control-surface markers; itemOnClick and showSection use these
     * three lists as they are, without filtering by snippet.
     */
    private List<Marker> gkMarkerList = new ArrayList<>();
    private List<Marker> shkMarkerList = new ArrayList<>();
    private List<Marker> shikMarkerList = new ArrayList<>();

    /**
     * Backing list of OtherAdaper, the fourth legend grid.
     */
    private List<Legend> otherList = new ArrayList<>();

    private List<Legend> secondaryList = new ArrayList<>();
    private List<String> secondaryNameList = new ArrayList<>();

    /**
     * Further per-type lists for pumping stations, intakes, stations, functional areas and field
     * structures, filled by addMarker2Left and read by itemOnClick.
     */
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
    private List<Marker> gongsjMarkerList = new ArrayList<>();
    private List<Marker> xiaolcMarkerList = new ArrayList<>();
    private List<Marker> swenMarkerList = new ArrayList<>();
    private List<Marker> qxiangMarkerList = new ArrayList<>();
    private List<Marker> jiancjMarkerList = new ArrayList<>();
    private List<Marker> jumqMarkerList = new ArrayList<>();
    private List<Marker> pentouMarkerList = new ArrayList<>();
    private List<Marker> fangkjMarkerList = new ArrayList<>();
    private List<Marker> yudibaMarkerList = new ArrayList<>();
    private List<Marker> dianzMarkerList = new ArrayList<>();
    private List<Marker> doupMarkerList = new ArrayList<>();
    private List<Marker> daohxMarkerList = new ArrayList<>();
    private List<Marker> dizdMarkerList = new ArrayList<>();
    private List<Marker> haimMarkerList = new ArrayList<>();
    private List<Marker> jianyMarkerList = new ArrayList<>();
    private List<Marker> paiqjMarkerList = new ArrayList<>();
    private List<Marker> dianlMarkerList = new ArrayList<>();
    private List<Marker> guanjingMarkerList = new ArrayList<>();
    private List<Marker> gongkqMarkerList = new ArrayList<>();
    private List<Marker> lindiMarkerList = new ArrayList<>();
    private List<Marker> fanghdMarkerList = new ArrayList<>();
    private List<Marker> gengdiMarkerList = new ArrayList<>();
    private List<Marker> ducaoMarkerList = new ArrayList<>();
    private List<Marker> jiezhuangMarkerList = new ArrayList<>();
    private List<Marker> gongshipaiMarkerList = new ArrayList<>();
    private List<Marker> hanDMarkerList = new ArrayList<>();
    private List<Marker> dangqiangMarkerList = new ArrayList<>();
    private List<Marker> personWaterMarkerList = new ArrayList<>();

    /**
     * Markers of these types are created hidden by addMarker2Left and become visible when their
     * legend row is toggled on.
     */
    private List<Marker> waterFactoryMarkerList = new ArrayList<>();
    private List<Marker> lakeMarkerList = new ArrayList<>();
    private List<Marker> panoramMarkerList = new ArrayList<>();
    private List<Marker> evenMarkerList = new ArrayList<>();
    private List<Marker> complaintMarkerList = new ArrayList<>();

    //建筑物图标Util
    private BuildIcon buildicon = new BuildIcon(this);
    /**
     * Supplies polygon fill colours by shape type and polyline options by shape name for the
     * design layer.
     */
    private ShapeUtils shapeUtils = new ShapeUtils(this);
    /**
     * Every vertex of every drawn design polygon and polyline; lookEngineeringLayout fits the
     * camera around all of them.
     */
    private List<LatLng> boundsList = new ArrayList<>();
    /**
     * Design polygons, each with its shape id as zIndex so selectPolyLine can find the one
     * matching a tapped tree node.
     */
    private List<Polygon> polygonList = new ArrayList<>();
    /**
     * Design polylines; drawShapeLine passes the shape id to getLineOptions, and selectPolyLine
     * compares getZIndex against the tapped node's id.
     */
    private List<Polyline> polylineList = new ArrayList<>();
    /**
     * Markers whose info windows are hidden whenever the map itself is tapped.
     */
    private List<Marker> markerWindonList = new ArrayList<>();
    /**
     * Every building, sensor and field-work marker of the design layer; hideDesign removes them
     * all from the map.
     */
    private List<Marker> designMarkers = new ArrayList<>();
    /**
     * Full project list from the last presenter callback; the search box filters from it into
     * mProjectListTemp so clearing the query restores every project.
     */
    private List<ProjectListItem.ContentBean> mProjectList;

    //项目详情属性Adapter
    private RecyclerAttributeAdapter attributeAdapter;
    private ExtraAttributeAdapter extraAttributeAdapter;
    private SearchView.SearchAutoComplete searchText;

    //项目名称图层
    private List<ProjectListItem.ContentBean> mProjectListTemp;
    /**
     * Created in getProjectListSuccess; initSearch and its text listener rely on it, which is why
     * initEven runs only after the list has arrived.
     */
    private ProjectListAdapter mProjectListAdapter;
    /**
     * Scratch list used by jump2Project to collect the rebuilt project markers before they replace
     * projectListMarkers.
     */
    private List<Marker> markerListTemp;
    private List<ProjectShapeListBean> mProjectShapeListBeanList;

    /**
     * Created in initData on the main thread, so runnables posted to it refresh the legend
     * adapters on the UI thread after the current drawing work finishes.
     */
    private Handler handler;
    /**
     * Id of the river row last tapped; RiverListAdapter paints the row whose JSON id equals it in
     * blue.
     */
    private int riverSegmentId;
    private List<SectionDetailBean> sectionDetailBeans;
    /**
     * Marker label size chosen from screen width by getMarkerFontsize: 20 up to 720 px wide, 35
     * above.
     */
    private int fontsize;

    /**
     * Markers of the project layer, one per project with a usable coordinate; jump2Design removes
     * them and jump2Project rebuilds them.
     */
    private List<Marker> projectListMarkers;
    private List<Text> designTexts;
    /**
     * Screen size in pixels, read once in initView through getScreenPix.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Assigned whenever a riverInfo info window is built, so they point at the views of the most
     * recent such window.
     */
    private TextView riverSegmentStartView, riverSegmentEndView;
    private TextView rightRiverSegmentStartView, rightRiverSegmentEndView;

    //返回键计时
    private long mExitTime;
    /**
     * District boundary points collected by onDistrictSearched and used by
     * onDistrictSearchedSuccess to fit the camera.
     */
    private List<LatLng> borderList;
    /**
     * Location style shared by initLocation, initEven and positionSwitch; initEven replaces the
     * instance initLocation created, and positionSwitch reapplies whichever is current.
     */
    private MyLocationStyle myLocationStyle;
    /**
     * Location client started in initLocation and stopped and destroyed in onDestroy; its fixes
     * arrive in onLocationChanged.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Last fix, in WGS-84 when BaseApplication.COORDINATE is "84" and as delivered otherwise; zero
     * until the first successful fix arrives.
     */
    private double currentLat = 0;
    private double currentLng = 0;
    private String currentAddress = "";
    private float currentAccuracy = 0;
    private boolean isMove = true;
    /**
     * While true, map taps return before hideNavi; positionSwitch flips it and starts or stops
     * location updates to match.
     */
    private boolean isOpenPosition = false;
    private int measurementType = 0;//测量类型
    /**
     * Ordered points of the current measurement; drawMeasureLine and getMeasureLineDistance both
     * read consecutive pairs from it.
     */
    private List<LatLng> measurementLatLngs = new ArrayList<>();
    private List<Marker> measurementMarkerList = new ArrayList<>();
    private List<Polyline> measurementPolylineList = new ArrayList<>();
    /**
     * Holds at most one point, the selected project's coordinate; it stays empty when the project
     * has none, and moveCamera then leaves the camera where it is.
     */
    private List<LatLng> currentProjectCoor;
    /**
     * The single base tile overlay; initGooleSatelliteMap and initAdministrativeMap remove the
     * previous one before adding theirs, so only one base source is on the map at a time.
     */
    private TileOverlay mtileOverlay;
    private Polygon polygon_measurement = null;
    private Text text_measurement = null;
    /**
     * With isAllowMeasure and isOpenPosition, gates the tail of the map-click handler; any of the
     * three stopping it leaves the navigation panel as it is.
     */
    private boolean isFinishDrawSurface = false;
    /**
     * Turned on by getRiverSegmentCoor; until then map taps return before hideNavi.
     */
    private boolean isAllowMeasure = false;
    /**
     * Set in projectShapeZtreeListSuccess; getSensors and getProjectBuildings read it, so they
     * must run after that callback.
     */
    private int projectId;
    /**
     * Instance id of the chosen project, set from the drawer list or a project marker, and sent as
     * treePath when opening field-work and building detail screens.
     */
    String projectInstanceId;
    /**
     * At most one interest marker exists; getExtraDetails removes the old one before adding a new
     * one.
     */
    private Marker interestMarker;

    /**
     * Section markers hidden together by hideSection.
     */
    private List<Marker> sectionMarkerList = new ArrayList<>();

    private int LightRiver = -1;
    /**
     * True on the design layer and false on the project layer; while true, every map tap moves the
     * navigation balloon to the tapped point.
     */
    private boolean naviFlag;
    private Gson gson;
    /**
     * Design shapes read from the local database for the current project; each one's coordinates
     * are parsed from its JSON text before drawing.
     */
    private List<ProjectShapListResponse> designPointList = new ArrayList<>();
    private List<ShapeBuildBean> designBuildingList = new ArrayList<>();


    /**
     * Erases the measurement drawing, meaning its polylines, point markers, polygon and label, and
     * forgets the measured points.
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

    /**
     * Sets up the window, binding and map, then runs initView, initLocation and initData in that
     * order, because presenter callbacks started by initData rely on the adapters and lists that
     * initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content view is set, so this comes before
        // the binding inflates the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the display awake while this screen is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Inflates the layout and stores the binding; mBinding is unusable before this line.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_waterapply_qqsl_project_map);
        //设置状态栏颜色为透明
        StatusNavUtils.setStatusBarColor(this, Color.TRANSPARENT);

        // Handled in onClick, whose branch depends on layerFlag.
        mBinding.back.setOnClickListener(this);

        // Starts an asynchronous district search; its result is drawn in onDistrictSearched
        // through aMap, which is assigned a few lines below once the map view exists.
        drawRegionBorder();

        // Network service taken from the shared provider.
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
        //借助gson解析
        gson = new Gson();
        //获取地图控件引用
        mMapView = findViewById(R.id.map);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mMapView.onCreate(savedInstanceState);
        // Valid only after mMapView.onCreate; every later map call uses this controller.
        aMap = mMapView.getMap();
        // Runs once the base map has loaded, so tile and ground overlays added here go onto a
        // ready map.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // In "84" mode the built-in map text is hidden and replaced by label and vector
                // tile overlays, and a blank bitmap is laid over the near-global bounds below.
                if (BaseApplication.COORDINATE.equals("84")) {
                    aMap.showMapText(false);
                    initLabelMap();
                    initAdministrativeMap();
                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                    groundOverlayOptions.positionFromBounds(new LatLngBounds(
                            new LatLng(-84.967724, -179.92817),
                            new LatLng(84.967724, 179.92817)));
                    // The blank bitmap is stretched over those bounds as a ground overlay.
                    groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.blank)));
                    aMap.addGroundOverlay(groundOverlayOptions);
                }
            }
        });
        // Zoom is held between levels 3 and 18.
        aMap.setMaxZoomLevel(18);
        aMap.setMinZoomLevel(3);
        // Routes info-window creation to getInfoWindow, which picks a layout from the marker's
        // snippet.
        aMap.setInfoWindowAdapter(this);
        UiSettings uiSettings = aMap.getUiSettings();
        // Built-in zoom buttons and rotation gestures are turned off.
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        // Lets ARouter fill any routed fields of this activity.
        ARouter.getInstance().inject(this);
        // Creates currentProjectCoor and the legend adapters that later callbacks use.
        initView();
        // Needs aMap for the location style, so it runs after the map controller is set.
        initLocation();
        // Issues the first network request last, after views and location are ready.
        initData(savedInstanceState);
    }

    /**
     * Creates the handler and the project-layer lists, then asks the presenter for projects; the
     * answer comes back in getProjectListSuccess.
     */
    private void initData(Bundle savedInstanceState) {
        // Bound to the main thread's looper because initData runs from onCreate.
        handler = new Handler();
        projectListMarkers = new ArrayList<>();
        designTexts = new ArrayList<>();
        mProjectList = new ArrayList<>();
        mProjectListTemp = new ArrayList<>();
        markerListTemp = new ArrayList<>();
        // Result arrives in getProjectListSuccess.
        presenter.getProjectList();
    }

    /**
     * Receives the project list: keeps a copy for search, builds the drawer list, draws project
     * markers and then wires every map and panel listener through initEven.
     */
    @Override
    public void getProjectListSuccess(List<ProjectListItem.ContentBean> list) {
        mProjectList.clear();
        // mProjectList keeps the full set even after searches narrow the drawer list.
        mProjectList.addAll(list);
        Log.d(TAG, list.toString());
        // Tapping a drawer row does the same work as tapping a project marker: it sets the title,
        // instance id and coordinate, fills the detail panel, pans the map and closes the drawer.
        mProjectListAdapter = new ProjectListAdapter(this, list) {
            @Override
            protected void onClickItem(List<TextView> textViewList, LinearLayout linearLayout, TextView textView, ProjectListItem.ContentBean bean) {
                projectInstanceId = bean.getInstanceId();
                mBinding.mapTitle.setText(bean.getName());
                // Cleared first so the list holds at most this project's point; a project without
                // coordinates leaves it empty and moveCamera does nothing.
                currentProjectCoor.clear();
                if (bean.getCoordinate() != null) {
                    currentProjectCoor.add(new LatLng(bean.getCoordinate().getLat(), bean.getCoordinate().getLng()));
                }
                Log.d(TAG, bean.toString());
                initProjectDetailData(bean);
                expandDetailList();
                // Pans without changing zoom, to the project's point.
                moveCamera(currentProjectCoor);
                mBinding.drawerlayout.closeDrawer(mBinding.llDrawerRight);
            }
        };
        mBinding.drawerRight.recyProjectList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.drawerRight.recyProjectList.setAdapter(mProjectListAdapter);
        // Draws one marker per project that has a non-zero coordinate.
        setProjectListMarkers(list);
        // Listeners and the search box are attached only here, once the list exists; each later
        // call of this callback attaches them again.
        initEven();

    }

    /**
     * 跳转到设计图层
     *
     * @param projectId
     */
    private void jump2Design(int projectId) {
        // Turns on balloon placement for map taps.
        naviFlag = true;

        //显示图例
        mBinding.linearLegend.setVisibility(View.VISIBLE);
        // Project markers are removed rather than hidden; jump2Project recreates them from their
        // options.
        for (Marker marker : this.projectListMarkers) {
            marker.remove();
        }
        //隐藏右边图层
        mBinding.drawerlayout.closeDrawer(mBinding.llDrawerRight);

        // The back button now returns to the project layer instead of closing the screen.
        layerFlag = 2;
        //获取规划信息
        presenter.getQqslShapeBuildingList(projectId);
        mBinding.titleRight.setText("线面");
        // Pans to the selected project, if one was set.
        moveCamera(currentProjectCoor);
    }

    /**
     * Draws the project's design shapes and buildings from the local database, then asks for the
     * shape tree, which arrives in projectShapeZtreeListSuccess.
     */
    @Override
    public void getShapeListSuccess(int projectId) {
        Log.d(TAG, projectId + "");
        //绘制点线面
        initDesignPointList(projectId);
        //获取项目空间管网树
        presenter.projectShapeZtreeList(projectId);

    }

    /**
     * Reads the project's field-work points from the presenter's local store and replaces the
     * field-work markers' data with them.
     */
    @Override
    public void getOnlineFieldWorkPointListSuccess(int projectId) {
        List<Point> localPoints = getPresenter().getLocalPoints(projectId);
        initPointList(localPoints);
    }

    @Override
    public void getOnlineSensorPointListSuccess(List<SensorResponse> list) {
        // Emptied before drawing; the markers are built straight from the callback's list.
        onlineSensorList.clear();
        initOnlineSensorMarkers(list);
    }

    /**
     * Replaces onlinePointList with the given points and draws a marker for each.
     */
    private void initPointList(List<Point> pointList) {
        onlinePointList.clear();
        for (Point point : pointList) {
            onlinePointList.add(point);
        }
        initOnlineFieldMarkers();
    }

    /**
     * The parameter shadows the field of the same name; markers are built from the GCJ coordinate
     * of each sensor, and an empty or null list draws nothing and skips the legend refresh.
     */
    private void initOnlineSensorMarkers(List<SensorResponse> onlineSensorList) {
        if (onlineSensorList != null && onlineSensorList.size() > 0) {
            for (SensorResponse item : onlineSensorList) {
                ShapDetailResponse.CoorsBean coorsBean = new ShapDetailResponse.CoorsBean();
                coorsBean.setLat(String.valueOf(item.getCoorGcj().getLat()));
                coorsBean.setLng(String.valueOf(item.getCoorGcj().getLng()));
                coorsBean.setBuildRemark(item.getName());
                coorsBean.setBuildTypeC(item.getType());
                coorsBean.setId(item.getId());
                LatLng latLng = new LatLng(item.getCoorGcj().getLat(), item.getCoorGcj().getLng());
                drawSensorWork(latLng, item, coorsBean);
            }
            // The legend refresh is posted so it runs on the main looper after all markers and
            // legend rows are in place.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    sensorWorkAdaper.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Draws one field-work marker per stored point, then posts a legend refresh; with no points
     * nothing is drawn or refreshed.
     */
    private void initOnlineFieldMarkers() {
        if (onlinePointList != null && onlinePointList.size() > 0) {
            for (Point item : onlinePointList) {
                ShapDetailResponse.CoorsBean coorsBean = new ShapDetailResponse.CoorsBean();
                coorsBean.setLat(String.valueOf(item.getLatitude()));
                coorsBean.setLng(String.valueOf(item.getLongitude()));
                coorsBean.setBuildRemark(item.getRemark());
                coorsBean.setBuildTypeC(item.getType());
                coorsBean.setId(item.getId());
                LatLng latLng = new LatLng(item.getLatitude(), item.getLongitude());
                drawFieldWork(latLng, item, coorsBean);
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    fieldWorkAdaper.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Uses the projectId field, so it only has meaning after projectShapeZtreeListSuccess has set
     * it.
     */
    private void getSensors() {
        presenter.getOnlineSensorPointList(this, projectId);
    }

    /**
     * 获取设计点线面
     *
     * @param projectId
     */
    private void initDesignPointList(int projectId) {
        // Shapes and buildings come from the local database, not from the network callback's
        // payload.
        designPointList = DBUtil.getInstance().getDesignByProjectId(projectId);
        designBuildingList = DBUtil.getInstance().getDesignBuildingByProjectId(projectId);
        // Buildings are drawn inside showDesignView, so a project with no design shapes gets no
        // building markers either.
        if (designPointList.size() > 0) {
            //处理Coors字段
            for (ProjectShapListResponse item : designPointList) {
                // A null or empty coordinate JSON leaves that shape's coordinates as they were;
                // drawShapeArea and drawShapeLine then skip a shape whose coordinate list is null
                // or empty.
                if (item.getCoorsJson() != null) {
                    if (item.getCoorsJson().isEmpty()) {
                        continue;
                    }
                    // Gson needs a TypeToken to keep the List element type ShapeCoorsBean at run
                    // time.
                    item.setCoordinates(gson.fromJson(item.getCoorsJson(), new TypeToken<List<ShapeCoorsBean>>() {
                    }.getType()));
                }
            }
            showDesignView();
        }
    }

    /**
     * Draws every design shape by display type, then one marker per design building, fits the
     * camera to all shape vertices and refreshes the building legend.
     */
    private void showDesignView() {
        for (int i = 0; i < designPointList.size(); i++) {
            String displayType = designPointList.get(i).getDisplayType();
            // Only "AREA" and "LINE" are drawn; a shape with any other display type adds nothing
            // to the map or to boundsList.
            if (displayType.equals("AREA")) {
                drawShapeArea(designPointList.get(i));
            } else if (displayType.equals("LINE")) {
                drawShapeLine(designPointList.get(i));
            }
        }
        // Each building's coordinate is copied into a CoorsBean before its marker is drawn at that
        // point.
        for (ShapeBuildBean item : designBuildingList) {
            ShapDetailResponse.CoorsBean coorsBean = new ShapDetailResponse.CoorsBean();
            coorsBean.setName(item.getName());
            coorsBean.setLat(String.valueOf(item.getCoor().getLat()));
            coorsBean.setLng(String.valueOf(item.getCoor().getLng()));
            coorsBean.setBuildRemark(item.getRemark());
            coorsBean.setBuildTypeC(item.getTypeC());
            coorsBean.setId(item.getId());
            LatLng latLng = new LatLng(item.getCoor().getLat(), item.getCoor().getLng());
            drawShapeBuild(latLng, item, coorsBean);
        }
        // Runs after all shapes are added so boundsList already holds every vertex.
        lookEngineeringLayout();
        // The legend rows were added by drawShapeBuild through addElementToList; this makes the
        // grid show them.
        waterResourcesAdapter.notifyDataSetChanged();
    }

    /**
     * Builds bounds from every point in boundsList and animates the camera to show them with 150
     * px padding; with one point the bounds collapse onto it.
     */
    private void lookEngineeringLayout() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        Log.i(TAG, "=====>>" + boundsList.size());
        for (int i = 0; i < boundsList.size(); i++) {
            builder.include(boundsList.get(i));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 150));
    }

    /**
     * Turns one AREA shape into a map polygon: each vertex is parsed from its string coordinates,
     * added to the polygon and to boundsList, and the polygon gets a fill colour by shape type and
     * the shape id as zIndex.
     */
    private void drawShapeArea(ProjectShapListResponse shapListResponse) {
        String shapeName = shapListResponse.getType();
        shapListResponse.getRemark();
        shapListResponse.getCreateDate();
        int shapeId = shapListResponse.getShapeId();
        List<ShapeCoorsBean> coordinates = shapListResponse.getCoordinates();
        List<LatLng> latLngList = new ArrayList<>();
        PolygonOptions polygonOptions = new PolygonOptions();
        // A shape without coordinates draws nothing and adds nothing to boundsList.
        if (coordinates == null || coordinates.size() <= 0) {
            return;
        }
        for (int i = 0; i < coordinates.size(); i++) {
            ShapeCoorsBean shapeCoorsBean = coordinates.get(i);
            // Coordinates arrive as strings; Double.parseDouble throws NumberFormatException on
            // text that is not a number.
            double lat = Double.parseDouble(coordinates.get(i).getLat());
            double lng = Double.parseDouble(coordinates.get(i).getLng());
            LatLng latLng = new LatLng(lat, lng);
            polygonOptions.add(latLng);
            latLngList.add(new LatLng(latLng.latitude, latLng.longitude));
            ShapeBuildBean buildBean = coordinates.get(i).getBuild();
            if (buildBean != null && !"".equals(buildBean.getTypeC())) {
                ShapDetailResponse.CoorsBean coorsBean = new ShapDetailResponse.CoorsBean();
                coorsBean.setLat(shapeCoorsBean.getLat());
                coorsBean.setLng(shapeCoorsBean.getLng());
                coorsBean.setBuildRemark(buildBean.getRemark());
                coorsBean.setBuildTypeC(buildBean.getTypeC());
                coorsBean.setId(buildBean.getId());
            }
            // Every vertex widens the area lookEngineeringLayout will show.
            boundsList.add(latLng);
        }
        // Fill colour depends on the shape type passed in as shapeName.
        int areaBackgroundColor = shapeUtils.getAreaBackgroundColor(shapeName);
        polygonOptions.strokeWidth(5)
                .strokeColor(getResources().getColor(R.color.light_blue))
                .fillColor(areaBackgroundColor)
                .visible(true)
                .zIndex(shapeId);
        Polygon polygon = aMap.addPolygon(polygonOptions);
        // Kept so hideDesign can remove it and selectPolyLine can recolour it.
        polygonList.add(polygon);
    }

    /**
     * Tears down the design layer: empties the legend data, removes design markers, polygons and
     * polylines from the map, then clears the lists so a later design load starts fresh.
     */
    private void hideDesign() {
        // clear() empties only waterResourcesList; the matching name list is emptied further down,
        // and both must be empty or addElementToList would skip types it saw before.
        waterResourcesAdapter.clear();
        waterResourcesAdapter.notifyDataSetChanged();
        fieldWorkAdaper.clear();
        fieldWorkAdaper.notifyDataSetChanged();
        for (Marker marker : designMarkers) {
            marker.remove();
        }
        for (Polygon polygon : polygonList) {
            polygon.remove();
        }
        for (Polyline polyline : polylineList) {
            polyline.remove();
        }
        designMarkers.clear();
        polygonList.clear();
        polylineList.clear();
        // Clearing the dedupe name lists lets the same types create legend rows again next time.
        waterResourcesNameList.clear();
        waterResourcesList.clear();
        fieldWorkNameList.clear();
        fieldWorkList.clear();
        sensorWorkList.clear();
        sensorWorkNameList.clear();
    }

    /**
     * 绘制点
     */
    private void drawShapeBuild(LatLng latLng, ShapeBuildBean shapeBuildBean, ShapDetailResponse.CoorsBean coorsBean) {
        // Builds a marker icon from an inflated view that holds the building's type icon and name.
        MarkerOptions markerOption = new MarkerOptions();
        // Inflated against the map view for layout parameters but not attached to it.
        View view = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView buildIconImage = view.findViewById(R.id.buildIcon);
        TextView buildNameTextView = view.findViewById(R.id.name);
        buildNameTextView.setText(shapeBuildBean.getName());
        Drawable buildDrawable = buildicon.getBuildDrawable(shapeBuildBean.getTypeC());
        buildIconImage.setImageDrawable(buildDrawable);
        // fromView renders the view to a bitmap now, so changing the view afterwards does not
        // change the marker.
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        markerOption.position(latLng);
        Marker marker = aMap.addMarker(markerOption);
        // The ShapeBuildBean stored here is cast back in the marker-click handler when the snippet
        // is "building".
        marker.setObject(shapeBuildBean);
        // The snippet tag is what the click handler, itemOnClick and getInfoWindow branch on.
        marker.setSnippet("building");
        designMarkers.add(marker);
        markerWindonList.add(marker);
        //避免重复添加图例！
        addElementToList(waterResourcesNameList, waterResourcesList, shapeBuildBean.getTypeC(), shapeBuildBean.getType(), buildDrawable, true);
        // Files the marker into the per-type list for its type code, so its legend row can toggle
        // it.
        addMarker2Left(shapeBuildBean.getType(), marker);
    }

    /**
     * Removes every design text from the map and empties designTexts.
     */
    private void designTextsClear() {
        for (Text text : designTexts) {
            text.remove();
        }
        designTexts.clear();
    }

    //获取屏幕分辨率
    private void getScreenPix() {
        // Reads the screen's pixel size for getMarkerFontsize.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        Log.i(TAG, "===分辨率=" + screenWidth + "=====" + screenHeight);
    }

    //根据屏幕宽度确定字号
    private void getMarkerFontsize() {
        // Example: 720 px wide gives 20, 1080 px wide gives 35.
        if (screenWidth <= 720) {
            fontsize = 20;
        } else {
            fontsize = 35;
        }
    }


    /**
     * 绘制传感器点位信息
     *
     * @param latLng
     * @param sensorResponse
     * @param coorsBean
     */
    private void drawSensorWork(LatLng latLng, SensorResponse sensorResponse, ShapDetailResponse.CoorsBean coorsBean) {
        // Same marker build as drawShapeBuild but without a name label; the icon comes from the
        // sensor's typeC.
        MarkerOptions markerOption = new MarkerOptions();
        View view = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView buildIconImage = view.findViewById(R.id.buildIcon);
        Drawable buildDrawable = buildicon.getBuildDrawable(sensorResponse.getTypeC());
        buildIconImage.setImageDrawable(buildDrawable);
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        markerOption.position(latLng);
        Marker marker = aMap.addMarker(markerOption);
        Log.d("仪表ID:--------->", sensorResponse.getId() + "");
        // The SensorResponse stored here is cast back when a "sensor" marker is tapped.
        marker.setObject(sensorResponse);
        // Tag routing taps on this marker to initSensorDetailData.
        marker.setSnippet("sensor");
        designMarkers.add(marker);
        markerWindonList.add(marker);
        //避免重复添加图例！
        addElementToList(sensorWorkNameList, sensorWorkList, sensorResponse.getTypeC(), sensorResponse.getType(), buildDrawable, true);
        // Filed by the sensor's type code.
        addMarker2Left(sensorResponse.getType(), marker);
    }

    /**
     * 绘制外业点位信息
     */
    private void drawFieldWork(LatLng latLng, Point point, ShapDetailResponse.CoorsBean coorsBean) {
        // Builds a field-work marker whose icon is chosen by the point's type.
        MarkerOptions markerOption = new MarkerOptions();
        View view = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView buildIconImage = view.findViewById(R.id.buildIcon);
        Drawable buildDrawable = buildicon.getBuildDrawable(point.getType());
        buildIconImage.setImageDrawable(buildDrawable);
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        markerOption.position(latLng);
        Marker marker = aMap.addMarker(markerOption);
        Log.d("绘制外业点ID:--------->", point.getPointId() + "");
        // The Point stored here is cast back when a "field" marker is tapped.
        marker.setObject(point);
        // Tag routing taps on this marker to initFieldDetailData.
        marker.setSnippet("field");
        designMarkers.add(marker);
        markerWindonList.add(marker);
        //避免重复添加图例！
        addElementToList(fieldWorkNameList, fieldWorkList, point.getType(), point.getTypeMark(), buildDrawable, true);
        // Filed by the point's type mark, which is also the legend type addElementToList records.
        addMarker2Left(point.getTypeMark(), marker);
    }

    /**
     * 绘制线
     */
    private void drawShapeLine(ProjectShapListResponse shapListResponse) {
        // The style name is the shape's level when that is set and non-empty, and its type
        // otherwise; for example a level of "" falls back to the type.
        String shapeName;
        if (shapListResponse.getLevel() != null && !"".equals(shapListResponse.getLevel())) {
            shapeName = shapListResponse.getLevel();
        } else {
            shapeName = shapListResponse.getType();
        }
        int shapeId = shapListResponse.getShapeId();
        List<ShapeCoorsBean> coordinates = shapListResponse.getCoordinates();
        List<LatLng> latLngList = new ArrayList<>();
        // A line without coordinates draws nothing.
        if (coordinates == null || coordinates.size() <= 0) {
            return;
        }
        for (int i = 0; i < coordinates.size(); i++) {
            ShapeCoorsBean shapeCoorsBean = coordinates.get(i);
            // Parsed from strings as in drawShapeArea; bad text throws NumberFormatException.
            double lat = Double.parseDouble(coordinates.get(i).getLat());
            double lng = Double.parseDouble(coordinates.get(i).getLng());
            LatLng latLng = new LatLng(lat, lng);
            latLngList.add(new LatLng(latLng.latitude, latLng.longitude));
            ShapeBuildBean buildBean = coordinates.get(i).getBuild();
            if (buildBean != null && !"".equals(buildBean.getTypeC())) {
                ShapDetailResponse.CoorsBean coorsBean = new ShapDetailResponse.CoorsBean();
                coorsBean.setLat(shapeCoorsBean.getLat());
                coorsBean.setLng(shapeCoorsBean.getLng());
                coorsBean.setBuildRemark(buildBean.getRemark());
                coorsBean.setBuildTypeC(buildBean.getTypeC());
                coorsBean.setId(buildBean.getId());
            }
            // Every line vertex widens the area lookEngineeringLayout will show.
            boundsList.add(latLng);
        }
        // The shape id is handed to getLineOptions along with the points and style name.
        Polyline polyline = aMap.addPolyline(shapeUtils.getLineOptions(this, shapeName, latLngList, shapeId, false));
        polylineList.add(polyline);
    }


    /**
     * 返回第一图层
     */
    private void jump2Project() {
        // Returns to the project layer: drops the balloon and design texts, resets title and tree,
        // recreates the project markers, collapses the panels and clears the design layer.
        if (overlay_balloon != null) {
            overlay_balloon.remove();
        }
        // Map taps stop placing the navigation balloon.
        naviFlag = false;
        designTextsClear();
        mBinding.mapTitle.setText(R.string.project_qqsl_map);
        mBinding.linearLegend.setVisibility(View.GONE);
        markerListTemp.clear();
        // Emptying all four tree levels hides the previous project's shape tree.
        mBinding.recy1.setAdapter(null);
        mBinding.recy2.setAdapter(null);
        mBinding.recy3.setAdapter(null);
        mBinding.recy4.setAdapter(null);
        // Each old marker is recreated from its options, then its snippet, object and title are
        // set again, because drawProjectList applied them after creation.
        for (Marker marker : projectListMarkers) {
            Marker projectM = aMap.addMarker(marker.getOptions());
            projectM.setSnippet("PROJECT");
            projectM.setObject(marker.getObject());
            projectM.setTitle(marker.getTitle());
            markerListTemp.add(projectM);
        }
        // The rebuilt markers replace the removed ones, so the next jump2Design removes these.
        projectListMarkers.clear();
        projectListMarkers.addAll(markerListTemp);
        //隐藏右边图层
        mBinding.drawerlayout.closeDrawer(mBinding.llDrawerRight);
        shrinkDetailList();
        // Empties the design layer's overlays and legend lists.
        hideDesign();
        // Back now closes the screen again.
        layerFlag = 1;
        mBinding.titleRight.setText("项目");
        mBinding.llFilter.setVisibility(View.GONE);
    }

    /**
     * Draws one project marker per list entry; drawProjectList skips entries it cannot place.
     */
    private void setProjectListMarkers(List<ProjectListItem.ContentBean> list) {
        for (ProjectListItem.ContentBean item : list) {
            drawProjectList(item);
        }
    }


    /**
     * 绘制项目图层
     *
     * @param item
     */
    private void drawProjectList(ProjectListItem.ContentBean item) {
        // Items with no coordinate, or with latitude or longitude exactly 0, get no marker.
        if (item.getCoordinate() == null || item.getCoordinate().getLat() == 0 || item.getCoordinate().getLng() == 0) {
            return;
        }
        LatLng latLng = new LatLng(item.getCoordinate().getLat(), item.getCoordinate().getLng());
        MarkerOptions markerOption = new MarkerOptions();
        View view = LayoutInflater.from(this).inflate(R.layout.project_list_icon, mMapView, false);
        ImageView buildIconImage = view.findViewById(R.id.project_list_Icon);
        TextView buildNameTextView = view.findViewById(R.id.name);
        // Project markers show only the icon; the name is kept as the marker title instead.
        buildNameTextView.setVisibility(View.GONE);
        // Picks the icon from the project type.
        setProjectIcon(buildIconImage, item.getType());
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        markerOption.position(latLng);
        Marker marker = aMap.addMarker(markerOption);
        projectListMarkers.add(marker);
        marker.setVisible(true);
        marker.setObject(item);
        // The "PROJECT" tag and ContentBean object are what the marker-click handler reads to open
        // the project's detail panel.
        marker.setSnippet("PROJECT");
        marker.setTitle(item.getName());
    }

    /**
     * Maps a project type code to its icon, falling back to a generic project icon for any other
     * code; a switch on a null String throws NullPointerException.
     */
    private void setProjectIcon(ImageView buildIconImage, String type) {
        /**
         * 根据type条件获取匹配对应的图标
         * * DRINGING_WATER	饮用水水源保护项目
         * * AGRICULTURAL_IRRIGATION	五小水利工程 - 农田灌溉	农田灌溉
         * * CONSERVATION	保护项目
         * * HYDROPOWER_ENGINEERING	五小水利工程- 小水电
         * * WATER_SUPPLY	五小水利工程 - 农村供水	农村供水保障
         * * FLOOD_DEFENCES	防洪减灾项目
         */
        switch (type) {
            case "DRINGING_WATER":
                buildIconImage.setImageDrawable(this.getResources().getDrawable(R.drawable.people_domestic_drinking_water_project));
                break;
            case "AGRICULTURAL_IRRIGATION":
                buildIconImage.setImageDrawable(this.getResources().getDrawable(R.drawable.irrigation_project));
                break;
            case "WATER_SUPPLY":
                buildIconImage.setImageDrawable(this.getResources().getDrawable(R.drawable.supply_water_safeguard_project));
                break;
            case "HYDROPOWER_ENGINEERING":
                buildIconImage.setImageDrawable(this.getResources().getDrawable(R.drawable.village_little_water_electricity_project));
                break;
            case "FLOOD_DEFENCES":
                buildIconImage.setImageDrawable(this.getResources().getDrawable(R.drawable.prevent_flood_subtract_disaster_project));
                break;
            case "CONSERVATION":
                buildIconImage.setImageDrawable(this.getResources().getDrawable(R.drawable.water_earth_maintain_project));
                break;
            default:
                buildIconImage.setImageDrawable(this.getResources().getDrawable(R.drawable.project_icon));
        }
    }

    /**
     * Mosby calls this to create the presenter this view talks to.
     */
    @Override
    public WaterSupplyWaterMapPresenter createPresenter() {
        return new WaterSupplyWaterMapPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        // Forwarding onPause pauses the map view with the activity.
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Location updates are stopped and the client destroyed before the map view, so no further
        // fix arrives to update views after teardown starts.
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
        mMapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Creates the selected-coordinate list, sizes marker labels from the screen, and attaches the
     * four legend adapters to their grids.
     */
    private void initView() {
        // Created here because drawer and marker taps clear and refill it.
        currentProjectCoor = new ArrayList<>();
        getScreenPix();
        getMarkerFontsize();
        // A pivot at the top edge makes the scale-Y animations grow and shrink these panels from
        // their top.
        mBinding.llFilter.setPivotY(0f);
        mBinding.llDetail.setPivotY(0f);
        // Adapters must exist before any presenter callback, since the drawing methods refresh
        // them.
        fieldWorkAdaper = new FieldWorkAdaper();
        sensorWorkAdaper = new SensorWorkAdaper();
        waterResourcesAdapter = new WaterResourcesAdapter();
        otherAdaper = new OtherAdaper();
        mBinding.left.waterResourcesGridView.setAdapter(waterResourcesAdapter);
        mBinding.left.fieldWorkGridView.setAdapter(fieldWorkAdaper);
        mBinding.left.sensorWorkGridView.setAdapter(sensorWorkAdaper);
        mBinding.left.otherGridView.setAdapter(otherAdaper);
    }

    /**
     * Wires the search box, map-type buttons, panel toggles, marker and map clicks, camera
     * listener, legend and drawer buttons, and the location style.
     */
    private void initEven() {
        initSearch();

        // Switches to the normal map and the vector tile overlay, and swaps the selected and
        // unselected styles of the two buttons.
        mBinding.administrativeMap.setOnClickListener(clickedView -> {
            isShowSatellite = false;
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_yellow_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_white_shape));
            mBinding.tvSatelliteMap.setTextColor(getResources().getColor(R.color.select_orange));
            mBinding.tvAdministrativeMap.setTextColor(getResources().getColor(R.color.white));
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            initAdministrativeMap();
        });
        // Switches to satellite imagery and the satellite tile overlay, with the button styles
        // reversed.
        mBinding.satelliteMap.setOnClickListener(clickedView -> {
            isShowSatellite = true;
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_white_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_yellow_shape));
            mBinding.tvSatelliteMap.setTextColor(getResources().getColor(R.color.white));
            mBinding.tvAdministrativeMap.setTextColor(getResources().getColor(R.color.select_orange));
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
        });

        //项目行政区划图标展开收起
        mBinding.flHideAreaList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAreaList();
            }
        });
        //项目详情展开收起
        mBinding.flHideDetailList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDetailList();
            }
        });
        //北斗测试
        mBinding.beidoumessageSwitchLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beidouMessageSwitch();
            }
        });
        // Routes a marker tap by its snippet: the balloon toggles its info window, and building,
        // field, sensor and project markers fill the detail panel from the object stored on them.
        aMap.setOnMarkerClickListener((marker) -> {
            String snippet = marker.getSnippet();
            // Any marker tap first collapses the shape-tree panel.
            shrinkShapeList();
            // The balloon's info window is the navigation panel built in getInfoWindow.
            if ("overlay_balloon".equals(marker.getSnippet())) {
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                } else {
                    marker.showInfoWindow();
                }
            } else {
                if (snippet.equals("building")) {
                    //构建物
                    ShapeBuildBean shapeBuildBean = (ShapeBuildBean) marker.getObject();
                    Log.d(TAG, shapeBuildBean.toString());
                    initBuildingDetailData(shapeBuildBean);
                    expandDetailList();
                } else if ("field".equalsIgnoreCase(snippet)) {
                    //外业点位
                    Point point = (Point) marker.getObject();
                    Log.d(TAG, point.toString());
                    initFieldDetailData(point);
                    expandDetailList();
                } else if ("sensor".equalsIgnoreCase(snippet)) {
                    //在线传感器数据
                    SensorResponse item = (SensorResponse) marker.getObject();
                    Log.d(TAG, item.toString());
                    initSensorDetailData(item);
                    expandDetailList();
                } else if ("PROJECT".equalsIgnoreCase(snippet)) {
                    // A project marker sets the same state as a drawer tap but does not move the
                    // camera or close the drawer.
                    mBinding.mapTitle.setText(marker.getTitle());
                    currentProjectCoor.clear();
                    currentProjectCoor.add(marker.getPosition());
                    ProjectListItem.ContentBean item = (ProjectListItem.ContentBean) marker.getObject();
                    projectInstanceId = item.getInstanceId();
                    Log.d(TAG, item.toString());
                    initProjectDetailData(item);
                    expandDetailList();
                }
            }
            // Returning true tells the map the tap is handled here.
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
                //如果初始缩放级别为0,则赋予
                if (initializeZoom == 0) {
                    // Only the first finished camera change is recorded.
                    initializeZoom = zoom;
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


        //单击地图
        aMap.setOnMapClickListener((latLng) -> {
            // On the design layer every tap moves the navigation balloon to the tapped point.
            if (naviFlag) {
                drawNavi(latLng);
            }
            // Any map tap hides the info windows of design markers.
            removeMarkerWindon();
            // The navigation panel is hidden only when measuring is allowed, positioning is off
            // and no surface drawing has finished.
            if (!isAllowMeasure) {
                return;
            }
            if (isOpenPosition) {
                return;
            }
            if (isFinishDrawSurface) {
                return;
            }
            hideNavi();
        });

        mBinding.legendImageView.setOnClickListener(this);
        mBinding.linearLegend.setOnClickListener(this);
        // Locked closed so the drawers cannot be swiped open; they are opened only by code in
        // onClick and the tap handlers.
        mBinding.drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mBinding.consPull.setOnClickListener(this);

        mBinding.left.satellitemapLinear.setOnClickListener(this);
        mBinding.left.planemapLinear.setOnClickListener(this);

        View view = LayoutInflater.from(this).inflate(R.layout.marker_runningman, mMapView, false);
        // Replaces the style initLocation set; positionSwitch reapplies this instance when
        // positioning is switched on.
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(view));
        myLocationStyle.interval(2000);
        // The location dot rotates with the device but the camera does not follow it.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        // Transparent stroke and fill hide the accuracy circle around the location dot.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);

        // The layer button opens the project drawer on layer 1 and toggles the shape tree on layer
        // 2.
        mBinding.riverListDrawerLayout.setOnClickListener(this);
    }

    /**
     * Keeps at most one balloon: the old one is closed and removed before a new one is placed, and
     * the tap's coordinates become the navigation target.
     */
    private void drawNavi(LatLng latLng) {
        if (overlay_balloon != null) {
            overlay_balloon.hideInfoWindow();
            overlay_balloon.remove();
        }
        addBalloon(latLng.latitude, latLng.longitude);
        navigating_latitude = latLng.latitude;
        navigating_longitude = latLng.longitude;
    }


    /**
     * Fills the detail panel with a project's name, code, schedule, origin and dates, then sets up
     * its buttons with no BIM card, a project detail button and navigation.
     */
    private void initProjectDetailData(ProjectListItem.ContentBean reservoirItem) {
        List<AttributeItemQqslBean> itemList = new ArrayList();
        itemList.add(new AttributeItemQqslBean("项目名称:", reservoirItem.getName()));
        itemList.add(new AttributeItemQqslBean("项目编码：", reservoirItem.getCode()));
        itemList.add(new AttributeItemQqslBean("项目进度：", reservoirItem.getSchedule()));
        itemList.add(new AttributeItemQqslBean("项目由来：", reservoirItem.getPlanning()));
        // A start date of 0 is shown as "暂无" rather than formatted.
        itemList.add(new AttributeItemQqslBean("新建时间：", reservoirItem.getStartDate() != 0 ? DateUtils.getDateTimeFromMillisecond(reservoirItem.getStartDate()) : "暂无"));
        itemList.add(new AttributeItemQqslBean("编辑时间：", DateUtils.getDateTimeFromMillisecond(reservoirItem.getModifiedDate())));
        // A new adapter is built for every selection, replacing the previous rows.
        attributeAdapter = new RecyclerAttributeAdapter(this, itemList);
        mBinding.recyAttribute.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyAttribute.setAdapter(attributeAdapter);
        Item item = new Item(
                reservoirItem.getId(),
                reservoirItem.getName(),
                null,
                null,
                null,
                null,
                null
        );
        // A bim id of 0 with isWater false hides the BIM card; the "project" snippet makes the
        // detail button open the second-level map.
        selectDetailButton(0, reservoirItem.getCoordinate(), item, false, "project", true, null);
    }

    /**
     * Fills the detail panel with a building's name, type and classification and sets up its
     * buttons.
     */
    private void initBuildingDetailData(ShapeBuildBean item) {
        List<AttributeItemQqslBean> itemList = new ArrayList();
        itemList.add(new AttributeItemQqslBean("建筑物名称:", item.getName()));
        itemList.add(new AttributeItemQqslBean("建筑物类型：", item.getTypeC()));
        itemList.add(new AttributeItemQqslBean("建筑物描述：", item.getClassifyC()));
        attributeAdapter = new RecyclerAttributeAdapter(this, itemList);
        mBinding.recyAttribute.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyAttribute.setAdapter(attributeAdapter);
        Item itemInfo = new Item(
                item.getId(),
                item.getName(),
                item.getClassifyC(),
                item.getSectionTypeC(),
                String.valueOf(item.getBuildId()),
                item.getDescription(),
                item.getUuid()
        );
        // The BIM card appears only when the building has a section type, and its id comes from
        // getBuildId.
        selectDetailButton(item.getBuildId(), item.getCoor(), itemInfo, item.getSectionType() != null, "building", true, item);
    }

    /**
     * Fills the detail panel with a field-work point's name, type and coordinates, with no BIM
     * card.
     */
    private void initFieldDetailData(Point point) {
        List<AttributeItemQqslBean> itemList = new ArrayList<>();
        itemList.add(new AttributeItemQqslBean("仪表名称：", point.getName()));
        itemList.add(new AttributeItemQqslBean("外业点类型：", point.getType()));
        itemList.add(new AttributeItemQqslBean("外业点坐标：", "" + point.getLatitude() + "," + point.getLongitude()));
        attributeAdapter = new RecyclerAttributeAdapter(this, itemList);
        mBinding.recyAttribute.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyAttribute.setAdapter(attributeAdapter);
        Item itemInfo = new Item(
                point.getPointId(),
                point.getName(),
                point.getTypeMark(),
                point.getFormattedAddress(),
                ""
        );
        // The coordinate is passed as longitude first, then latitude.
        selectDetailButton(0, new Coor(point.getLongitude(), point.getLatitude(), 0), itemInfo, false, "field", true);
    }

    /**
     * Fills the detail panel with a sensor's name, code and type, with no BIM card.
     */
    private void initSensorDetailData(SensorResponse item) {
        List<AttributeItemQqslBean> itemList = new ArrayList<>();
        itemList.add(new AttributeItemQqslBean("仪表名称：", item.getName()));
        itemList.add(new AttributeItemQqslBean("编码：", item.getInstanceCode()));
        itemList.add(new AttributeItemQqslBean("类型：", item.getTypeC()));
        attributeAdapter = new RecyclerAttributeAdapter(this, itemList);
        mBinding.recyAttribute.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyAttribute.setAdapter(attributeAdapter);
        Item itemInfo = new Item(
                item.getId(),
                item.getName(),
                item.getType(),
                item.getName(),
                "sensor"
        );

        // The navigation target is the sensor's GCJ coordinate, longitude first.
        selectDetailButton(0, new Coor(item.getCoorGcj().getLng(), item.getCoorGcj().getLat(), 0), itemInfo, false, "sensor", true);
    }

    /**
     * Shorthand that passes no Item and no ShapeBuildBean.
     */
    void selectDetailButton(int bim, Coor coor, boolean isWater, String snippet, boolean isSelectNavi) {
        selectDetailButton(bim, coor, null, isWater, snippet, isSelectNavi);
    }

    /**
     * Shorthand that passes no ShapeBuildBean.
     */
    void selectDetailButton(int bim, Coor coor, Item item, boolean isWater, String snippet, boolean isSelectNavi) {
        selectDetailButton(bim, coor, item, isWater, snippet, isSelectNavi, null);
    }

    /**
     * @param bim
     * @param coor
     * @param isWater    是否有BIM点
     * @param snippet    详情类型：传感器、外业点、建筑物或项目
     * @param isSelectNavi
     * @param item
     */
    void selectDetailButton(int bim, Coor coor, Item item, boolean isWater, String snippet, boolean isSelectNavi, ShapeBuildBean bean) {
        // With isWater set, the BIM card shows; a bim id of 0 gives a warning toast, and any other
        // id opens the BIM viewer route with it.
        if (isWater) {
            mBinding.cardBIM.setVisibility(View.VISIBLE);
            mBinding.cardBIM.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bim == 0) {
                        RxToast.warning("暂无BIM模型");
                    } else {
                        ARouter.getInstance().build("/bim/BimShowActivity").withInt("bimId", bim).navigation();
                    }
                }
            });
        } else {
            mBinding.cardBIM.setVisibility(View.GONE);
        }

        // An empty or blank snippet hides the detail card; a non-empty snippet matching none of
        // the four kinds leaves the card as an earlier call set it.
        if (!snippet.trim().isEmpty()) {
            if ("sensor".equalsIgnoreCase(snippet)) {
                mBinding.cardDeatil.setVisibility(View.VISIBLE);
                mBinding.cardDeatil.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads item.getId(), so the sensor path needs a non-null Item, which
                        // initSensorDetailData supplies.
                        ARouter.getInstance().build("/hydraulic/activity_sensor_detail")
                                .withSerializable("sensorId", item.getId())
                                .navigation(WaterSupplyWaterProjectMap.this);
                    }
                });
            } else if ("field".equalsIgnoreCase(snippet)) {
                mBinding.cardDeatil.setVisibility(View.VISIBLE);
                mBinding.cardDeatil.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the whole Item plus the project instance id as treePath.
                        ARouter.getInstance().build("/hydraulic/activity_field_Online_Look_Over")
                                .withSerializable("point", item)
                                .withString("treePath", projectInstanceId)
                                .navigation(WaterSupplyWaterProjectMap.this);
                    }
                });
            } else if ("building".equalsIgnoreCase(snippet)) {
                mBinding.cardDeatil.setVisibility(View.VISIBLE);
                mBinding.cardDeatil.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Also passes the ShapeBuildBean so the detail screen has the building's
                        // full record.
                        ARouter.getInstance().build("/hydraulic/activity_Project_Set_Online_Look_Over")
                                .withSerializable("point", item)
                                .withString("treePath", projectInstanceId)
                                .withString("bim", projectInstanceId)
                                .withSerializable("shapeBuildBean", bean)
                                .navigation(WaterSupplyWaterProjectMap.this);
                    }
                });
            } else if ("project".equalsIgnoreCase(snippet)) {
                mBinding.cardDeatil.setVisibility(View.VISIBLE);
                mBinding.cardDeatil.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the second-level map for this project, scoped to the user's top
                        // region code.
                        Intent intent = new Intent(WaterSupplyWaterProjectMap.this, WaterSupplySecondWaterMap.class);
                        intent.putExtra("specialRegionCode", UserManager.getInstance().getUser().getTopRegionCode());
                        intent.putExtra("projectId", item.getId());
                        startActivity(intent);
                    }
                });
            }
        } else {
            mBinding.cardDeatil.setVisibility(View.GONE);
        }


        // The navigation card picks walking or driving from the straight-line distance to the
        // current fix.
        if (isSelectNavi) {
            mBinding.cardNavi.setVisibility(View.VISIBLE);
            mBinding.cardNavi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(WaterSupplyWaterProjectMap.this, NavigationExactViewActivity.class);
                    intent.putExtra("lat", coor.getLat());
                    intent.putExtra("lon", coor.getLng());
                    intent.putExtra("currentLat", currentLat);
                    intent.putExtra("currentLon", currentLng);
                    // Over 1000 m selects driving, otherwise walking; for example 1500 m gives
                    // "driver" and 800 m gives "walk".
                    if (Math.abs(AMapUtils.calculateLineDistance(new LatLng(coor.getLat(), coor.getLng()), new LatLng(currentLat, currentLng))) > 1000) {
                        intent.putExtra("navigationType", "driver");
                    } else {
                        intent.putExtra("navigationType", "walk");
                    }
                    // Launched for a result with request code 100.
                    startActivityForResult(intent, 100);
                }
            });
        } else {
            mBinding.cardNavi.setVisibility(View.GONE);
        }
    }

    //北斗信息显示开关
    private void beidouMessageSwitch() {
        // Flips the persisted BeiDou-message setting, shows or hides the GPS panel and swaps the
        // arrow icon to match, then saves the setting.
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
        // Writes the changed setting back so it survives beyond this screen.
        Control.getInstance().setMapSetting(mapSetting);
    }

    //隐藏导航
    private void hideNavi() {
        mBinding.linearNavi.setVisibility(View.GONE);
    }

    /**
     * Sets a location style with the dot hidden and starts a high-accuracy location client that
     * reports every 2000 ms to onLocationChanged.
     */
    private void initLocation() {
        View view = LayoutInflater.from(this).inflate(R.layout.marker_runningman, mBinding.map, false);
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(view));
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        // The location dot stays hidden with this style.
        myLocationStyle.showMyLocation(false);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        // The map's own location layer is enabled alongside the separate location client.
        aMap.setMyLocationEnabled(true);

        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * Stores the project id, builds the four-level shape tree from the channel list, then asks for
     * online sensors and field-work points.
     */
    @Override
    public void projectShapeZtreeListSuccess(List<ChannelBean> list, int projectId) {
        // The sensor and field-work requests below read this field.
        this.projectId = projectId;
        mBinding.recy1.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recy2.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recy3.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recy4.setLayoutManager(new LinearLayoutManager(this));
        // Level 1: a tap highlights that shape on the map, clears levels 3 and 4, and loads the
        // node's children into level 2.
        mBinding.recy1.setAdapter(new Recycler1Adapter(this, list) {
            @Override
            protected void onClickItem(List<TextView> textViewList, LinearLayout linearLayout, TextView textView, ChannelBean channelBean) {
                selectPolyLine(channelBean);
                mBinding.recy3.setAdapter(null);
                mBinding.recy4.setAdapter(null);
                // Marks the tapped row's text in the selection colour.
                textView.setTextColor(getResources().getColor(R.color.yellow_select));
                // A node with null children gets an empty list, so the next level shows no rows.
                mBinding.recy2.setAdapter(new Recycler1Adapter(WaterSupplyWaterProjectMap.this, channelBean.getChildren() != null?channelBean.getChildren():new ArrayList<>()) {
                    @Override
                    protected void onClickItem(List<TextView> textViewList, LinearLayout linearLayout, TextView textView, ChannelBean channelBean) {
                        selectPolyLine(channelBean);
                        mBinding.recy4.setAdapter(null);
                        textView.setTextColor(getResources().getColor(R.color.yellow_select));
                        // Level 3 is filled the same way from a level-2 node's children, after
                        // clearing level 4.
                        mBinding.recy3.setAdapter(new Recycler1Adapter(WaterSupplyWaterProjectMap.this, channelBean.getChildren() != null?channelBean.getChildren():new ArrayList<>()) {
                            @Override
                            protected void onClickItem(List<TextView> textViewList, LinearLayout linearLayout, TextView textView, ChannelBean channelBean) {
                                selectPolyLine(channelBean);
                                textView.setTextColor(getResources().getColor(R.color.yellow_select));
                                // Level 4 is the last level; its taps only highlight the shape and
                                // row.
                                mBinding.recy4.setAdapter(new Recycler1Adapter(WaterSupplyWaterProjectMap.this, channelBean.getChildren() != null?channelBean.getChildren():new ArrayList<>()) {
                                    @Override
                                    protected void onClickItem(List<TextView> textViewList, LinearLayout linearLayout, TextView textView, ChannelBean channelBean) {
                                        selectPolyLine(channelBean);
                                        textView.setTextColor(getResources().getColor(R.color.yellow_select));
                                    }
                                });
                            }
                        });
                    }


                });
            }
        });
        // Results arrive in getOnlineSensorPointListSuccess.
        getSensors();
        // Results arrive in getOnlineFieldWorkPointListSuccess.
        presenter.getOnlineFieldWorkPointList(this, projectId);
    }

    private void getProjectBuildings() {
        // Reads the projectId field set in projectShapeZtreeListSuccess.
        presenter.getProjectBuildings(projectId);
    }

    /**
     * 获取项目建筑物列表
     *
     * @param list
     */
    @Override
    public void getProjectBuildingsSuccess(List<ProjectBuildingBean> list) {
    }

    /**
     * 高亮选中的线面
     *
     * @param channelBean
     */
    private void selectPolyLine(ChannelBean channelBean) {
        // Two passes reset every line and area to its default colour and paint red the one whose
        // zIndex equals the node id; for id 42, only the shape drawn with zIndex 42 turns red.
        for (Polyline polyline : polylineList) {
            polyline.setColor(getResources().getColor(R.color.blue_light));
            if (polyline.getZIndex() == channelBean.getId()) {
                polyline.setColor(getResources().getColor(R.color.red));
            }
        }
        for (Polygon polygon : polygonList) {
            // Every polygon's fill is reset to this translucent green before the match is painted.
            polygon.setFillColor(Color.argb(100, 197, 230, 144));
            if (polygon.getZIndex() == channelBean.getId()) {
                polygon.setFillColor(getResources().getColor(R.color.red));

            }
        }
    }

    /**
     * 获取建筑物详情
     *
     * @param buildId
     */
    private void getBuildingDetails(int buildId) {
        // Result arrives in getBuildingDetailsSuccess.
        presenter.getBuildingDetails(buildId);
    }

    @Override
    public void getBuildingDetailsSuccess(BuildingBean buildingBean) {
        // A null result leaves attributesList as it was.
        if (buildingBean != null) {
            Log.d(TAG, buildingBean.toString());
            attributesList.clear();
            // The name row comes first, followed by one row per returned attribute as alias and
            // value.
            attributesList.add(new RiverDetailsBean.AttributeBean(getString(R.string.name), buildingBean.getName()));
            for (BuildingBean.AttributesBean bean : buildingBean.getAttributes()) {
                attributesList.add(new RiverDetailsBean.AttributeBean(bean.getAlias(), bean.getValue()));
            }
        }
    }

    /**
     * 移动摄像头
     */
    private void moveCamera(List<LatLng> borderList) {
        // Pans to the first point of the list without changing zoom; an empty list leaves the
        // camera where it is.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < borderList.size(); i++) {
            builder.include(borderList.get(i));
        }
        /**地图缩放*/
        if (borderList != null && borderList.size() > 0) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(borderList.get(0)));
        }
    }

    private void moveCametaPoint(LatLng latLng) {
        // Pans to the point without changing zoom.
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    private int getRiverWidth() {
        return mainRiverWidth;
    }

    private void getTwoRiverList() {
        RxDialogTool.loadingHttpCancel();

    }

    /**
     * 获取附加属性
     *
     * @param bimId
     * @param latLng
     */
    private void getExtraDetails(int bimId, LatLng latLng) {
        // Keeps at most one interest marker on the map.
        if (interestMarker != null) {
            interestMarker.remove();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        markerOption.position(latLng);
        // A very high zIndex draws it above the other markers.
        markerOption.zIndex(10000);
        interestMarker = aMap.addMarker(markerOption);
        // Not clickable, so taps on it do not reach the marker-click handler.
        interestMarker.setClickable(false);
        moveCametaPoint(latLng);
        RxDialogTool.loadingHttpCancel();
    }

    /**
     * 获取河段信息
     */
    private void getRiverSegmentCoor() {
        // Closes the loading dialog and enables measuring, which lets map taps reach hideNavi.
        RxDialogTool.loadingHttpCancel();
        isAllowMeasure = true;
        Log.i(TAG, "===riverSegmentId==>>" + riverSegmentId);
    }

    /**
     * Builds the info window for a marker from its snippet: the balloon gets the navigation panel,
     * "riverInfo" a river-segment card, and "even" an event card filled from the marker's
     * JSONObject.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        String snippet = marker.getSnippet();
        View layout = null;
        if ("overlay_balloon".equals(marker.getSnippet())) {
            // Inflated fresh each time the window opens, so coordinates and distance are current.
            layout = getLayoutInflater().inflate(R.layout.navigation_infowindow, null);
            TextView lat_textView = (TextView) layout.findViewById(R.id.lat_textView);
            TextView lon_textView = (TextView) layout.findViewById(R.id.lon_textView);
            TextView distance_textView = (TextView) layout.findViewById(R.id.distance_textView);
            TextView recomment = (TextView) layout.findViewById(R.id.recommended);
            // Coordinates are shown to three decimal places, for example 36.61724 as 36.617.
            lat_textView.setText("" + new DecimalFormat("0.000").format(navigating_latitude));
            lon_textView.setText("" + new DecimalFormat("0.000").format(navigating_longitude));
            // Straight-line metres from the last fix to the balloon.
            double distance = getNavigationDistance();
            String showDistance;
            // Over 1000 m shows kilometres and suggests driving; for example 2345 m shows
            // "2.345公里", while 850 m shows "850.0米" and suggests walking.
            if (distance > 1000) {
                double distance_km = distance / 1000;
                showDistance = new DecimalFormat("0.000").format(distance_km) + "公里";
                recomment.setText("建议使用驾车导航");
            } else {
                showDistance = new DecimalFormat("0.0").format(distance) + "米";
                recomment.setText("建议使用步行导航");
            }
            distance_textView.setText(showDistance);
            TextView navi = (TextView) layout.findViewById(R.id.driverNavigation);
            TextView navi_walk = layout.findViewById(R.id.walkNavigation);
            // Both buttons remove the balloon and start navigation; this one always asks for
            // driving, regardless of the suggestion shown.
            navi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到导航界面
                    if (overlay_balloon != null) {
                        overlay_balloon.hideInfoWindow();
                        overlay_balloon.remove();
                    }
                    Intent intent = new Intent(WaterSupplyWaterProjectMap.this, NavigationViewActivity.class);
                    intent.putExtra("lat", navigating_latitude);
                    intent.putExtra("lon", navigating_longitude);
                    intent.putExtra("currentLat", currentLat);
                    intent.putExtra("currentLon", currentLng);
                    intent.putExtra("navigationType", "driver");
                    startActivityForResult(intent, 100);
                }
            });
            // Asks for walking navigation to the same target.
            navi_walk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (overlay_balloon != null) {
                        overlay_balloon.hideInfoWindow();
                        overlay_balloon.remove();
                    }
                    Intent intent = new Intent(WaterSupplyWaterProjectMap.this, NavigationViewActivity.class);
                    intent.putExtra("lat", navigating_latitude);
                    intent.putExtra("lon", navigating_longitude);
                    intent.putExtra("currentLat", currentLat);
                    intent.putExtra("currentLon", currentLng);
                    intent.putExtra("navigationType", "walk");
                    startActivityForResult(intent, 100);
                }
            });
        } else if (snippet.equals("pnoram")) {

        } else if (snippet.equals("riverInfo")) {
            layout = LayoutInflater.from(this).inflate(R.layout.riversemenmarker, mMapView, false);
            TextView riverSegmentNameTextView = (TextView) layout.findViewById(R.id.riverSegmentName);
            // The segment start and end views are kept in fields, and all four start out showing
            // "暂无".
            riverSegmentStartView = (TextView) layout.findViewById(R.id.riverSegmentStart);
            riverSegmentEndView = (TextView) layout.findViewById(R.id.riverSegmentEnd);
            rightRiverSegmentStartView = (TextView) layout.findViewById(R.id.rightRiverSegmentStart);
            rightRiverSegmentEndView = (TextView) layout.findViewById(R.id.rightRiverSegmentEnd);
            ImageView iv_cancel = (ImageView) layout.findViewById(R.id.iv_cancel);
            riverSegmentStartView.setText("暂无");
            riverSegmentEndView.setText("暂无");
            rightRiverSegmentStartView.setText("暂无");
            rightRiverSegmentEndView.setText("暂无");
            iv_cancel.setOnClickListener(view -> {});
            // Shifts the card down 100 px from where the map would place it.
            layout.setTranslationY(100);
        } else if (snippet.equals("even")) {
            // "even" markers carry a JSONObject as their object.
            JSONObject evenObject = (JSONObject) marker.getObject();
            layout = getLayoutInflater().inflate(R.layout.evendetailsview, null);
            TextView evenTitle = (TextView) layout.findViewById(R.id.evenTitle);
            TextView evenSource = (TextView) layout.findViewById(R.id.evenSource);
            TextView evenRiver = (TextView) layout.findViewById(R.id.evenRiver);
            TextView evenStatus = (TextView) layout.findViewById(R.id.evenStatus);
            TextView evenDate = (TextView) layout.findViewById(R.id.evenDate);
            LinearLayout evenDetails = (LinearLayout) layout.findViewById(R.id.evenDetails);
            try {
                // optString and optLong return defaults for missing keys, so absent fields do not
                // throw; getInt and getJSONObject below do throw, and the catch only logs.
                evenTitle.setText(evenObject.optString("title"));
                evenSource.setText(evenObject.optString("typeC"));
                evenRiver.setText(evenObject.optString("waterResourceName"));
                evenStatus.setText(evenObject.optString("statusC"));
                // registerDate is formatted from milliseconds.
                evenDate.setText(TimeUtils.getDateTimeFromMillisecond(evenObject.optLong("registerDate")));
                String evenId = Integer.toString(evenObject.getInt("id"));
                double lng;
                double lat;
                JSONObject coorGcj = evenObject.getJSONObject("coorGcj");
                lng = coorGcj.optDouble("lng");
                lat = coorGcj.optDouble("lat");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            evenDetails.setOnClickListener(view -> {});
        }
        return layout;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here leaves every window's layout to getInfoWindow.
        return null;
    }

    //移除窗口
    private void removeMarkerWindon() {
        // Hides the info window of every design marker; the markers stay on the map.
        for (int i = 0; i < markerWindonList.size(); i++) {
            markerWindonList.get(i).hideInfoWindow();
        }
    }

    //添加点到左边
    private Marker addMarker2Left(String type, Marker marker) {
        //广告牌
        if (type.equals("BILLBOARD")) {
            billboardList.add(marker);
            marker.setVisible(false);
            skMarkerList.add(marker);
        } else if (type.equals("GATE")) {//闸
            gateMarkerList.add(marker);
        } else if (type.equals("FENSHJ")) {//分水闸
            fskList.add(marker);
        } else if (type.equals("DIVERSIONPORT")) {//分水口
            fskkList.add(marker);
        } else if (type.equals("XUSHCH")) {
            xscList.add(marker);
        } else if (type.equals("JIJ")) {
            jjList.add(marker);
        } else if (type.equals("JIESHLD")) {
            jsldList.add(marker);
        } else if (type.equals("PAIHQ")) {
            paiHQList.add(marker);
        } else if (type.equals("PAIHQ")) {
            fskList.add(marker);
        } else if (type.equals("DIG")) {
            diGList.add(marker);
        } else if (type.equals("PUG")) {
            pugMarkerList.add(marker);
        } else if (type.equals("PAIHQ")) {
            jjList.add(marker);
        } else if (type.equals("GUF")) {
            gufList.add(marker);
        } else if (type.equals("CURRENT_METER")) {
            liusuyiMarkerList.add(marker);
        } else if (type.equals("HYDROLOGICAL_GAUGE")) {
            shuiweijiMarkerList.add(marker);
        } else if (type.equals("camera")) {
            shexiangtouMarkerList.add(marker);
        } else if (type.equals("BENGZH")) {
            bzMarkerList.add(marker);
        } else if (type.equals("INTAKE")) {
            // Intake markers go into two lists, so the intake legend and the water-entrance legend
            // both reach them.
            jinshuikouMarkerList.add(marker);
            qskMarkerList.add(marker);
        } else if (type.equals("QUANSH")) {
            quanshiMarkerList.add(marker);
        } else if (type.equals("DAKJ")) {
            dakoujingMarkerList.add(marker);
        } else if (type.equals("DANGQ")) {
            dangqiangMarkerList.add(marker);
        } else if (type.equals("DIESH")) {
            dieshuiMarkerList.add(marker);
        } else if (type.equals("GONGSHJ")) {
            gongsjMarkerList.add(marker);
        } else if (type.equals("XIAOLCH")) {
            xiaolcMarkerList.add(marker);
        } else if (type.equals("SHUIWEN")) {
            swenMarkerList.add(marker);
        } else if (type.equals("QIX")) {
            qxiangMarkerList.add(marker);
        } else if (type.equals("JIANCHJ")) {
            jiancjMarkerList.add(marker);
        } else if (type.equals("JUMQ")) {
            jumqMarkerList.add(marker);
        } else if (type.equals("PENT")) {
            pentouMarkerList.add(marker);
        } else if (type.equals("FANGKJ")) {
            fangkjMarkerList.add(marker);
        } else if (type.equals("YUDB")) {
            yudibaMarkerList.add(marker);
        } else if (type.equals("DIANZHCF")) {
            dianzMarkerList.add(marker);
        } else if (type.equals("DOUP")) {
            doupMarkerList.add(marker);
        } else if (type.equals("DAOHX")) {
            daohxMarkerList.add(marker);
        } else if (type.equals("DIZHD")) {
            dizdMarkerList.add(marker);
        } else if (type.equals("HAIM")) {
            haimMarkerList.add(marker);
        } else if (type.equals("JIANYJ")) {
            jianyMarkerList.add(marker);
        } else if (type.equals("PAIQJ")) {
            paiqjMarkerList.add(marker);
        } else if (type.equals("DIANL")) {
            dianlMarkerList.add(marker);
        } else if (type.equals("GUANJ")) {
            guanjingMarkerList.add(marker);
        } else if (type.equals("GONGKQ")) {
            gongkqMarkerList.add(marker);
        } else if (type.equals("LIND")) {
            lindiMarkerList.add(marker);
        } else if (type.equals("FANGHD")) {
            fanghdMarkerList.add(marker);
        } else if (type.equals("GENGD")) {
            gengdiMarkerList.add(marker);
        } else if (type.equals("DUC")) {
            ducaoMarkerList.add(marker);
        } else if (type.equals("JIEZHUANG")) {
            jiezhuangMarkerList.add(marker);
        } else if (type.equals("BIAOSHIPAI")) {
            gongshipaiMarkerList.add(marker);
        } else if (type.equals("HAND")) {
            hanDMarkerList.add(marker);
        }

        //水厂
        else if (type.equals("WATER_WORKS")) {
            // Water-works markers start hidden.
            marker.setVisible(false);
            waterFactoryMarkerList.add(marker);
        }
        //湖泊
        else if (type.equals("LAKE")) {
            // Lake markers start hidden.
            marker.setVisible(false);
            lakeMarkerList.add(marker);
        }
        //灌区
        else if (type.equals("IRRIGATION_AREA")) {
            // Irrigation-area markers stay visible and are filed for the irrigated-area legend.
            gqMarkerList.add(marker);
        } else if (type.equals("INTAKE")) {
            marker.setVisible(false);
            qskMarkerList.add(marker);
        }
        //界桩
        else if (type.equals("BOUNDARYMARKER")) {
            jzMarkerList.add(marker);
        }
        //公示牌
        else if (type.equals("NOTICEBOARD")) {
            gspMarkerList.add(marker);
        }
        //水源地
        else if (type.equals("WATER_PLACE")) {
            marker.setVisible(false);
            // Water-source markers start hidden.
            sydMarkerList.add(marker);
        }
        //农村人饮
        else if (type.equals("DRINGING_WATER")) {
            marker.setVisible(false);
            // Rural drinking-water markers start hidden.
            personWaterMarkerList.add(marker);
        }
        //排污口
        else if (type.equals("OUTLET")) {
            marker.setVisible(false);
            // Outlet markers start hidden.
            pwkMarkerList.add(marker);
        }
        //污水厂
        else if (type.equals("SEWAGE_FACTORY")) {
            marker.setVisible(false);
            // Sewage-plant markers start hidden.
            sewageMarkerList.add(marker);
        }
        /*******空间应用********/
        //雨量站测站
        else if (type.equals("YUL")) {
            // Rain-gauge markers start hidden.
            marker.setVisible(false);
            rainMarkerList.add(marker);
        }
        //气象测站
        else if (type.equals("QIXIANG")) {
            marker.setVisible(false);
            // Weather-station markers start hidden.
            weatherMarkerList.add(marker);
        }
        //水文站测站
        else if (type.equals("SHUIWEN")) {
            marker.setVisible(false);
            shuiwenMarkerList.add(marker);
        }
        //水位站
        else if (type.equals("SHUIW")) {
            marker.setVisible(false);
            shuiwMarkerList.add(marker);
        }
        //一级水功能区
        else if (type.equals("FIRST_WATER_PROTECTION")) {
            marker.setVisible(false);
            // First-level water-function-area markers start hidden.
            oneWaterFunctionAreaMarkerList.add(marker);
        }
        //二级水功能区
        else if (type.equals("SECOND_GRADE_WATER_FUNCTION")) {
        }
        //码头
        else if (type.equals("WHARF")) {
        }
        //护岸
        else if (type.equals("BANK_PROTECTION")) {
        }
        else if (type.equals("LAOCHI")) {
            // Markers of this type start hidden.
            marker.setVisible(false);
            lcMarkerList.add(marker);
        }
        //水闸
        else if (type.equals("SHUIZH")) {
            // Sluice markers stay visible.
            szMarkerList.add(marker);
        }
        //水电站
        else if (type.equals("WATER_POWER_STATION")) {
            marker.setVisible(false);
            // Hydropower-station markers start hidden.
            sdzMarkerList.add(marker);
        }
        //工业园区
        else if (type.equals("INDUSTRIAL_PARK")) {
            marker.setVisible(false);
            // Industrial-park markers start hidden.
            pollutionMarkerList.add(marker);
        }
        //橡胶坝
        else if (type.equals("XIANGJB")) {
            // Rubber-dam markers stay visible.
            xjbMarkerList.add(marker);
        }
        //滚水坝
        else if (type.equals("ROLLING_DAM")) {

        }
        //桥梁
        else if (type.equals("BRIDGE")) {

        }
        //涵洞
        else if (type.equals("CULVERT")) {

        }
        //隧洞
        else if (type.equals("TUNNEL")) {

        }
        //渡槽
        else if (type.equals("AQUEDUCT")) {

        }
        //生态保护区
        else if (type.equals("ECOLOGICAL_PROTECTED_AREAS")) {

        }
        //湖滨带
        else if (type.equals("WETLAND_PARK_ALONG_LAKE")) {

        }
        //水生生物保护区
        else if (type.equals("AQUATIC_BIOLOGICAL_RESERVE")) {

        }
        //堤防
        else if (type.equals("LEVEE")) {

        }
        //自然及文物资源保护区
        else if (type.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")) {

        }
        //国家重点生态功能区
        else if (type.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")) {

        }
        //国家重点风景区
        else if (type.equals("NATIONAL_KEY_SCENIC_SPOTS")) {

        }
        /******end******/

        //国家
        else if (type.equals("COUNTRY")) {
            // Control-surface markers are toggled by itemOnClick and showSection from these lists
            // directly, without the snippet filter.
            gkMarkerList.add(marker);
        }
        //省
        else if (type.equals("PROVINCE")) {
            shkMarkerList.add(marker);
        }
        //市
        else if (type.equals("CITY")) {
            shikMarkerList.add(marker);
        }

        // The same marker is returned, whether or not a list took it.
        return marker;
    }

    /**
     * Turns the district search result into boundary polygons: it uses the first district only,
     * splits each boundary ring into points, keeps every fifth point, and passes the polygons to
     * onDistrictSearchedSuccess.
     */
    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        if (districtResult != null && districtResult.getDistrict() != null) {
            // Only a success code from the search leads to drawing; any other result draws
            // nothing.
            if (districtResult.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS) {
                ArrayList<DistrictItem> districtItems = districtResult.getDistrict();
                if (districtItems != null && districtItems.size() > 0) {
                    // One district can have several boundary rings, each becoming its own polygon.
                    String[] boundaryStrings = districtItems.get(0).districtBoundary();
                    //多边形绘制参数
                    List<PolygonOptions> polygonOptionsList = new ArrayList<>();
                    borderList = new ArrayList<>();
                    for (int i = 0; i < boundaryStrings.length; i++) {
                        PolygonOptions polygonOptions = new PolygonOptions();
                        // A ring is a ';'-separated list of "lng,lat" pairs.
                        String[] boundaryStr = boundaryStrings[i].split(";");
                        // Taking every fifth point thins the outline; a ring of 12 points keeps
                        // indices 0, 5 and 10.
                        for (int j = 0; j < boundaryStr.length; j += 5) {
                            String[] boundaryPoint = boundaryStr[j].split(",");
                            // Longitude comes first in each pair, so index 1 is latitude.
                            double lat = Double.parseDouble(boundaryPoint[1]);
                            double lng = Double.parseDouble(boundaryPoint[0]);
                            LatLng latLng = new LatLng(lat, lng);
                            // Every kept point is also collected for the camera fit.
                            borderList.add(latLng);
                            polygonOptions.add(latLng);
                        }
                        polygonOptions.strokeWidth(2)
                                .strokeColor(Color.argb(255, 100, 159, 93))
                                .fillColor(Color.argb(100, 243, 245, 242))
                                .zIndex(10);
                        polygonOptionsList.add(polygonOptions);
                    }
                    onDistrictSearchedSuccess(polygonOptionsList);
                }
            }
        }
    }

    /**
     * Adds each district polygon to the map and keeps it in onePolygonList, then fits the camera
     * to all boundary points with 60 px padding.
     */
    private void onDistrictSearchedSuccess(List<PolygonOptions> polygonList) {
        for (int i = 0; i < polygonList.size(); i++) {
            onePolygonList.add(aMap.addPolygon(polygonList.get(i)));
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < borderList.size(); i++) {
            builder.include(borderList.get(i));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 60));
    }


    /**
     * Legend grid for design building types; each row's checkbox shows the type's visibility, and
     * tapping a row toggles the "building" markers of that type.
     */
    private class WaterResourcesAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return waterResourcesList.size();
        }

        @Override
        public Object getItem(int i) {
            return waterResourcesList.get(i);
        }

        /**
         * Empties only the legend rows; callers call notifyDataSetChanged and clear the matching
         * name list themselves.
         */
        public void clear() {
            waterResourcesList.clear();
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // A fresh row is inflated on every call, so colours and icons start from the layout
            // defaults and never carry over from another row.
            convertView = LayoutInflater.from(WaterSupplyWaterProjectMap.this).inflate(R.layout.legendview_water_resource, null);
            final ImageView legendIconView = convertView.findViewById(R.id.legendIconView);
            final ConstraintLayout legendIconViewCons = convertView.findViewById(R.id.cons_legendIconView);
            final TextView legendNameView = convertView.findViewById(R.id.legendNameView);
            final ImageView checkboxImageview = convertView.findViewById(R.id.checkboxImageview);
            //设置被选中的选项
            legendIconView.setImageDrawable(waterResourcesList.get(i).getPath());
            legendNameView.setText(waterResourcesList.get(i).getName());
            // A shown type gets a pressed checkbox; a hidden one gets grey text and an empty
            // checkbox.
            if (waterResourcesList.get(i).isShow()) {
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            convertView.setOnClickListener((v) -> {
                Log.i(TAG, waterResourcesList.get(i).toString());
                // Only markers whose snippet is "building" are toggled from this grid.
                itemOnClick(legendNameView, waterResourcesList, i, legendIconViewCons, checkboxImageview, "building");
            });
            return convertView;
        }
    }

    //点击图例事件
    private void itemOnClick(TextView legendNameView, List<Legend> legendList, int i, ConstraintLayout legendIconViewCons, ImageView checkboxImageview, String snippet) {
        // Finds the marker list for the tapped legend row, matching its name against string
        // resources or its type code against fixed codes, keeps only markers with the given
        // snippet, then flips the row's visibility and the markers' visibility together.
        boolean isShow = legendList.get(i).isShow();
        String name = legendList.get(i).getName();
        String typeMark = legendList.get(i).getType();
        // Stays empty if no branch matches, so the checkbox and flag still flip but no marker
        // changes.
        List<Marker> markerList = new ArrayList<>();
        //水库Marker
        if (name.equals(getString(R.string.reservoir))) {
            // The first branch whose name or code matches decides the list; later branches are not
            // tried.
            for (Marker marker : skMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*灌区*/
        } else if (name.equals(getString(R.string.irrigated_area))) {
            for (Marker marker : gqMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*排洪渠*/
        } else if (name.equals(getString(R.string.having_canal))) {
            for (Marker marker : paiHQList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (name.equals(getString(R.string.water_factory))) {
            for (Marker marker : waterFactoryMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (name.equals(getString(R.string.fsk))) {
            for (Marker marker : fskList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (name.equals(getString(R.string.fskk))) {
            for (Marker marker : fskkList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (name.equals(getString(R.string.xsc))) {
            for (Marker marker : xscList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (name.equals(getString(R.string.jj))) {
            for (Marker marker : jjList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (name.equals(getString(R.string.jsld))) {
            for (Marker marker : jsldList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*类型，湖泊*/
        } else if (name.equals(getString(R.string.hupo))) {
            for (Marker marker : lakeMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*闸*/
        } else if (name.equals(getString(R.string.gate))) {
            for (Marker marker : gateMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*流速仪*/
        } else if (name.equals(getString(R.string.liusuyi))) {
            for (Marker marker : liusuyiMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*GUF*/
        } else if (name.equals(getString(R.string.guf))) {
            for (Marker marker : gufList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*水位计*/
        } else if (name.equals(getString(R.string.shuiweiji))) {
            for (Marker marker : shuiweijiMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*摄像头*/
        } else if (name.equals(getString(R.string.shexiangtou))) {
            for (Marker marker : shexiangtouMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        }else if (name.equals(getString(R.string.quansh))) {//类型，泉水
            for (Marker marker : quanshiMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        }else if (name.equals(getString(R.string.dakoujing))) {//类型，大口井
            for (Marker marker : dakoujingMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (name.equals(getString(R.string.dangqiang))) {//类型，挡墙
            for (Marker marker : dangqiangMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (name.equals(getString(R.string.dieshui))|| "DIESH".equalsIgnoreCase(typeMark)) {//类型，跌水
            for (Marker marker : dieshuiMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (name.equals(getString(R.string.lindi))|| "LIND".equalsIgnoreCase(typeMark)) {//类型，林地
            for (Marker marker : lindiMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (name.equals(getString(R.string.fanghongdi))|| "FANGHD".equalsIgnoreCase(typeMark)) {//类型，防洪堤
            for (Marker marker : fanghdMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("GONGSHJ".equalsIgnoreCase(typeMark)) {//类型，供水井
            for (Marker marker : gongsjMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("XIAOLCH".equalsIgnoreCase(typeMark)) {
            for (Marker marker : xiaolcMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("SHUIWEN".equalsIgnoreCase(typeMark)) {//类型，水文
            for (Marker marker : swenMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("QIX".equalsIgnoreCase(typeMark)) {//类型，气象
            for (Marker marker : qxiangMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("JIANCHJ".equalsIgnoreCase(typeMark)) {
            for (Marker marker : jiancjMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("JUMQ".equalsIgnoreCase(typeMark)) {
            for (Marker marker : jumqMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("PENT".equalsIgnoreCase(typeMark)) {
            for (Marker marker : pentouMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("FANGKJ".equalsIgnoreCase(typeMark)) {
            for (Marker marker : fangkjMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("YUDB".equalsIgnoreCase(typeMark)) {
            for (Marker marker : yudibaMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("DIANZHCF".equalsIgnoreCase(typeMark)) {//类型，电站厂房
            for (Marker marker : dianzMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("DOUP".equalsIgnoreCase(typeMark)) {
            for (Marker marker : doupMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("DAOHX".equalsIgnoreCase(typeMark)) {//类型，倒虹吸
            for (Marker marker : daohxMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("DIZHD".equalsIgnoreCase(typeMark)) {
            for (Marker marker : dizdMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("HAIM".equalsIgnoreCase(typeMark)) {
            for (Marker marker : haimMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("JIANYJ".equalsIgnoreCase(typeMark)) {
            for (Marker marker : jianyMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("PAIQJ".equalsIgnoreCase(typeMark)) {
            for (Marker marker : paiqjMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("DIANL".equalsIgnoreCase(typeMark)) {
            for (Marker marker : dianlMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("GUANJ".equalsIgnoreCase(typeMark)) {
            for (Marker marker : guanjingMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("GONGKQ".equalsIgnoreCase(typeMark)) {
            for (Marker marker : gongkqMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("GENGD".equalsIgnoreCase(typeMark)) {//类型，耕地
            for (Marker marker : gengdiMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("DUC".equalsIgnoreCase(typeMark)) {//类型，渡槽
            for (Marker marker : ducaoMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("JIEZHUANG".equalsIgnoreCase(typeMark)) {//类型，界桩
            for (Marker marker : jiezhuangMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("BIAOSHIPAI".equalsIgnoreCase(typeMark)) {//类型，标识牌
            for (Marker marker : gongshipaiMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("HAND".equalsIgnoreCase(typeMark)) {
            for (Marker marker : hanDMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("PUG".equalsIgnoreCase(typeMark)) {//类型，PUG
            for (Marker marker : pugMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if ("DIG".equalsIgnoreCase(typeMark)) {//类型，DIG
            for (Marker marker : diGList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        }
        /*全景照片*/
        else if (name.equals(getString(R.string.panorama))) {
            // With no panorama markers yet, a toast is shown and the row's state is left
            // unchanged.
            if (panoramMarkerList.size() <= 0) {
                RxToast.info(getString(R.string.loading));
                return;
            }
            // Panorama markers are used as they are, without the snippet filter.
            markerList = panoramMarkerList;
            /*投诉*/
        } else if (name.equals(getString(R.string.complaint))) {
            for (Marker marker : complaintMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*事件*/
        } else if (name.equals(getString(R.string.event))) {
            for (Marker marker : evenMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        }
        /*泵站*/
        else if (name.equals(getString(R.string.pump_station))) {
            for (Marker marker : bzMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*进水口*/
        } else if (name.equals(getString(R.string.jinshuikou))) {
            for (Marker marker : jinshuikouMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*水电站*/
        } else if (name.equals(getString(R.string.hydropower_station))) {
            for (Marker marker : sdzMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*工业园区*/
        } else if (name.equals(getString(R.string.industrial_area))) {
            for (Marker marker : pollutionMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*排污口*/
        } else if (name.equals(getString(R.string.drain_outlet))) {
            for (Marker marker : pwkMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*污水厂*/
        } else if (name.equals(getString(R.string.sewage_factory))) {
            for (Marker marker : sewageMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*雨量站*/
        } else if (name.equals(getString(R.string.rainfall_station))) {
            for (Marker marker : rainMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*水文站*/
        } else if (name.equals(getString(R.string.hydrology_station))) {
            for (Marker marker : shuiwenMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*水位站*/
        } else if (name.equals(getString(R.string.water_level_station))) {
            for (Marker marker : shuiwMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*一级水功能区*/
        } else if (name.equals(getString(R.string.one_level_function_area))) {
            for (Marker marker : oneWaterFunctionAreaMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*气象站*/
        } else if (name.equals(getString(R.string.meteorological_station))) {
            for (Marker marker : weatherMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        }
        else if (name.equals(getString(R.string.lao_chi))) {
            for (Marker marker : lcMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*水闸*/
        } else if (name.equals(getString(R.string.sluice))) {
            for (Marker marker : szMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*橡胶坝*/
        } else if (name.equals(getString(R.string.rubber_dam))) {
            for (Marker marker : xjbMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*取水口*/
        } else if (name.equals(getString(R.string.water_entrance))) {
            for (Marker marker : qskMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*界桩*/
        } else if (name.equals(getString(R.string.jz))) {
            for (Marker marker : jzMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*公示牌*/
        } else if (name.equals(getString(R.string.gsp))) {
            for (Marker marker : gspMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*水源地*/
        } else if (name.equals(getString(R.string.water_source))) {
            for (Marker marker : sydMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
            /*农村人饮*/
        } else if (name.equals(getString(R.string.person_drink))) {
            for (Marker marker : personWaterMarkerList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        }

        else if (name.equals(getString(R.string.billboard))) {
            for (Marker marker : billboardList) {
                if (snippet.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        }
        /*国家*/
        else if (name.equals(getString(R.string.country_control_surface))) {
            // The three control-surface lists are used as they are, without the snippet filter.
            markerList = gkMarkerList;
            /*省*/
        } else if (name.equals(getString(R.string.province_control_surface))) {
            markerList = shkMarkerList;
            /*市*/
        } else if (name.equals(getString(R.string.city_control_surface))) {
            markerList = shikMarkerList;
        }
        // Flips the row's visibility flag and checkbox, then hides or shows the chosen markers;
        // the row is not redrawn, so its text colour stays as it was drawn.
        if (isShow) {
            //在可见的情况下
            checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            legendList.get(i).setShow(false);
            removeMarkerList(markerList);
        } else {
            checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            legendList.get(i).setShow(true);
            addMarkerList(markerList);
        }

    }

    /**
     * Hides markers without removing them, so showing them again needs no redraw.
     */
    private void removeMarkerList(List<Marker> markerList) {
        for (int i = 0; i < markerList.size(); i++) {
            markerList.get(i).setVisible(false);
        }
    }

    /**
     * Makes every marker in the list visible again.
     */
    private void addMarkerList(List<Marker> markerList) {
        for (int i = 0; i < markerList.size(); i++) {
            markerList.get(i).setVisible(true);
        }
    }

    /**
     * Handles the buttons registered with this listener, branching on view id.
     */
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.back) {
            // On the project layer back closes the screen with RESULT_OK; on the design layer it
            // returns to the project layer.
            if (layerFlag == 1) {
                setResult(RESULT_OK, new Intent());
                finish();
                hideNavi();
            } else if (layerFlag == 2) {
                layerFlag = 1;
                jump2Project();
            }
        } else if (vId == R.id.cons_pull) {
            mBinding.consPull.setVisibility(View.GONE);
        } else if (vId == R.id.satellitemapLinear) {//卫星图
            isShowSatellite = true;
            mBinding.left.planemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.planemap_normal));
            mBinding.left.satellitemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.satellitemap_selected));
            mBinding.left.planemapTextView.setTextColor(getResources().getColor(R.color.hint));
            mBinding.left.satellitemapTextView.setTextColor(getResources().getColor(R.color.blue));
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
            hideNavi();
        } else if (vId == R.id.planemapLinear) {//平面图
            isShowSatellite = false;
            mBinding.left.planemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.planemap_selected));
            mBinding.left.satellitemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.satellitemap_normal));
            mBinding.left.planemapTextView.setTextColor(getResources().getColor(R.color.blue));
            mBinding.left.satellitemapTextView.setTextColor(getResources().getColor(R.color.hint));
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            initAdministrativeMap();
            hideNavi();
        } else if (vId == R.id.riverListDrawerLayout) {//项目图层
            // Layer 1 opens the project drawer; layer 2 toggles the shape tree instead.
            if (layerFlag == 1) {
                mBinding.drawerlayout.openDrawer(mBinding.llDrawerRight);
            } else if (layerFlag == 2) {
                toggleAreaList();
            }
        } else if (vId == R.id.legendImageView) {//图例
            // Both legend controls open the legend drawer.
            mBinding.drawerlayout.openDrawer(mBinding.legendLinear);
            hideNavi();
        } else if (vId == R.id.linear_legend) {//图例
            mBinding.drawerlayout.openDrawer(mBinding.legendLinear);
            hideNavi();
        } else if (vId == R.id.positionLayout) {//定位
            // Pans to the last fix without changing zoom.
            isMove = true;
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentLat, currentLng)));
            hideNavi();
        }
    }

    /**
     * 切换项目列表区域收缩
     */
    private void toggleAreaList() {
        // Collapses the detail panel, then toggles the shape-tree panel with the scale-Y
        // animation; both branches make the same call, and the helper flips the panel either way.
        shrinkDetailList();
        int visibility = mBinding.llFilter.getVisibility();
        mBinding.consPull.setVisibility(View.GONE);
        if (visibility == View.GONE) {
            //展开
            AnimationUtils.getInstance().toggleScleY(mBinding.llFilter, null);
        } else if (visibility == View.VISIBLE) {
            //收起
            AnimationUtils.getInstance().toggleScleY(mBinding.llFilter, null);
        }
    }

    /**
     * 切换详情
     */
    private void toggleDetailList() {
        // Toggles the detail panel with the scale-Y animation.
        int visibility = mBinding.llDetail.getVisibility();
        mBinding.consPull.setVisibility(View.GONE);
        if (visibility == View.GONE) {
            //展开
            AnimationUtils.getInstance().toggleScleY(mBinding.llDetail, null);
        } else if (visibility == View.VISIBLE) {
            //收起
            AnimationUtils.getInstance().toggleScleY(mBinding.llDetail, null);
        }
    }

    /**
     * 展开详情
     */
    private void expandDetailList() {
        // Hides the pull hint and animates the detail panel open.
        mBinding.consPull.setVisibility(View.GONE);
        AnimationUtils.getInstance().expandScleY(mBinding.llDetail, null);
    }

    /**
     * 收缩详情
     */
    private void shrinkDetailList() {
        // Sets the panel GONE before running the shrink animation.
        mBinding.llDetail.setVisibility(View.GONE);
        AnimationUtils.getInstance().shrinkScleY(mBinding.llDetail, null);
    }

    /**
     * 收缩形状列表
     */
    private void shrinkShapeList() {
        // Sets the shape-tree panel GONE before running the shrink animation.
        mBinding.llFilter.setVisibility(View.GONE);
        AnimationUtils.getInstance().shrinkScleY(mBinding.llFilter, null);
    }

    /**
     * 初始化搜索框
     */
    private void initSearch() {
        // Keeps the search box expanded, clears its background, and filters the drawer's project
        // list by name on every text change.
        mBinding.drawerRight.svSearch.setIconifiedByDefault(false);
        ImageView img = mBinding.drawerRight.svSearch.findViewById(R.id.search_mag_icon);
        //searchplate可空
        View searchPlate = mBinding.drawerRight.svSearch.findViewById(R.id.search_plate);
        // The search plate may be missing, so its background is changed only when it is found.
        if (searchPlate != null) {
            searchPlate.setBackgroundColor(Color.TRANSPARENT);
        }
        searchText = mBinding.drawerRight.svSearch.findViewById(R.id.search_src_text);
        searchText.setHintTextColor(getResources().getColor(R.color.light_gray));
        ImageView cancel = mBinding.drawerRight.svSearch.findViewById(R.id.search_close_btn);

        mBinding.drawerRight.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                //去隐藏键盘
                RxKeyboardTool.hideSoftInput(WaterSupplyWaterProjectMap.this);
                // Submitting only hides the keyboard; filtering already happened while typing.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The query is kept on the application object so it can be replayed into the box
                // the next time initSearch runs.
                BaseApplication.qqslHomeSearchText = newText;
                mProjectListTemp.clear();
                for (ProjectListItem.ContentBean projectListitem : mProjectList) {
                    // Case-sensitive substring match on the project name, from the full list each
                    // time.
                    if (projectListitem.getName().contains(newText)) {
                        mProjectListTemp.add(projectListitem);
                    }
                }
                // The drawer shows only the filtered copy; mProjectList itself is untouched.
                mProjectListAdapter.setData(mProjectListTemp);
                mProjectListAdapter.notifyDataSetChanged();
                return false;
            }
        });
        // Replays the stored query, and the text listener then filters the list; this needs the
        // adapter, which exists once getProjectListSuccess has run.
        if (mProjectListAdapter != null) {
            mBinding.drawerRight.svSearch.setQuery(BaseApplication.qqslHomeSearchText, true);
        }
    }


    /**
     * Hides every section marker without removing it.
     */
    private void hideSection() {
        for (Marker marker : sectionMarkerList) {
            marker.setVisible(false);
        }
    }

    /**
     * Shows the control-surface markers of each section legend marked shown; rows marked hidden
     * are left as they are.
     */
    private void showSection() {
        for (Legend legend : sectionList) {
            boolean isShow = legend.isShow();
            String name = legend.getName();
            List<Marker> markerList = new ArrayList<>();
            if (name.equals(getString(R.string.country_control_surface))) {
                markerList = gkMarkerList;
                /*省*/
            } else if (name.equals(getString(R.string.province_control_surface))) {
                markerList = shkMarkerList;
                /*市*/
            } else if (name.equals(getString(R.string.city_control_surface))) {
                markerList = shikMarkerList;
            }
            if (isShow) {
                for (Marker marker : markerList) {
                    marker.setVisible(true);
                }
            }
        }
    }

    /**
     * 定位开关
     */
    private void positionSwitch() {
        // Turns positioning off by disabling the location layer and stopping the client, or on by
        // reapplying the style, enabling the layer and restarting the client.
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
     * 画线
     *
     * @param curLatLng
     */
    private void drawMeasureLine(LatLng curLatLng) {
        // Draws one segment from the second-to-last stored point to curLatLng, which is expected
        // to be the last stored point; with fewer than two stored points nothing is drawn.
        List<LatLng> latLngList = new ArrayList<>();
        if (measurementLatLngs.size() > 1) {
            // For stored points A, B, C and curLatLng C, this draws B to C.
            latLngList.add(measurementLatLngs.get(measurementLatLngs.size() - 2));
            latLngList.add(curLatLng);
            Polyline polyline = aMap.addPolyline(
                    new PolylineOptions()
                            .addAll(latLngList)
                            .width(10)
                            .color(getResources().getColor(R.color.light_blue))
                            .zIndex(10));
            measurementPolylineList.add(polyline);
        }
    }

    /**
     * 计算距离
     *
     * @param size
     * @return
     */
    private String getMeasureLineDistance(int size) {
        // Adds the distances between the first size stored points in order and returns kilometres
        // to three decimals; for legs of 1200 m and 800 m it returns "2.000km", and a size of 0 or
        // 1 returns "0.000km".
        double sum = 0;
        for (int i = 0; i < size - 1; i++) {
            LatLng startLatLng = measurementLatLngs.get(i);
            LatLng endLatLng = measurementLatLngs.get(i + 1);
            // The library distance is in metres, so dividing by 1000 gives kilometres.
            double distance = CoordinateConverter.calculateLineDistance(new DPoint(startLatLng.latitude, startLatLng.longitude), new DPoint(endLatLng.latitude, endLatLng.longitude)) / 1000f;
            sum += distance;
        }
        return new DecimalFormat("0.000").format(sum) + "km";
    }

    /**
     * Stores each successful fix as the current position and shows latitude, longitude, altitude
     * and accuracy in the GPS panel.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 marks a successful fix; other fixes change nothing.
            if (aMapLocation.getErrorCode() == 0) {
                LatLng latlng;
                if (BaseApplication.COORDINATE.equals("84")) {
                    // In "84" mode the GCJ-02 fix is converted to WGS-84 so it matches the
                    // coordinates the map uses in that mode.
                    Gps wgs84 = RxLocationTool.GCJ02ToGPS84(aMapLocation.getLongitude(), aMapLocation.getLatitude());
                    latlng = new LatLng(wgs84.getLatitude(), wgs84.getLongitude());
                } else {
                    latlng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }
                int locationType = aMapLocation.getLocationType();
                double latitude;
                double longitude;
                latitude = latlng.latitude;
                longitude = latlng.longitude;
                currentLat = latitude;
                currentLng = longitude;
                currentAddress = aMapLocation.getAddress();
                currentAccuracy = aMapLocation.getAccuracy();
                Log.i(TAG, "=====>>" + currentLat + "=====>>" + currentLng + "=====>>" + currentAddress + "====>>" + currentAccuracy);
                // Shows the stored coordinates, while altitude and accuracy come straight from the
                // fix.
                mBinding.tvCurrentLat.setText(currentLat + "");
                mBinding.tvCurrentLng.setText(currentLng + "");
                mBinding.tvCurrentEle.setText(aMapLocation.getAltitude() + "");
                mBinding.tvCurrentAccuracy.setText(aMapLocation.getAccuracy() + "");
            }
        }
    }

    /**
     * Adds one legend row per distinct name: the first marker of a type adds the row and later
     * markers with the same name are skipped, for example three gate markers yield one gate row.
     */
    private void addElementToList(List<String> nameList, List<Legend> legendList, String name, String type, Drawable drawable, boolean isShow) {
        //避免重复添加图例！
        if (!nameList.contains(name)) {
            nameList.add(name);
            legendList.add(new Legend(name, drawable, isShow, type));
        }
    }

    /**
     * 初始化卫星地图
     */
    private void initGooleSatelliteMap() {
        // Tile source for satellite imagery in 256-pixel tiles; the tile address depends on
        // whether "84" mode is set.
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    // When satellite mode is off the provider returns no tile URL.
                    if (isShowSatellite) {
                        Random random = new Random();
                        String url = String.format("http://mt1.google.cn/vt/lyrs=y&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galile", x, y, z);
                        if (BaseApplication.COORDINATE.equals("84")) {
                            url = String.format("http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                        }
                        return new URL(url);
                    } else {
                        return null;
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // The old base overlay is removed first, so satellite and vector tiles are never stacked.
        if (isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            // zIndex -9999 keeps the base tiles under every other overlay, with disk and memory
            // caches of the sizes given.
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions().tileProvider(urlTileProvider) // 设置瓦片图层的提供者
                    .diskCacheEnabled(true) // 是否使用磁盘缓存
                    .diskCacheDir("/storage/emulated/0/demo/cache") // 缓存目录
                    .diskCacheSize(100000) // 磁盘缓存大小
                    .memoryCacheEnabled(true) // 是否使用内存缓存
                    .zIndex(-9999)
                    .memCacheSize(100000));// 内存缓存大小
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下的如果是BACK
        switch (keyCode) {
            // Back is always handled here, turning it into the double-press exit, so the system
            // default is never reached for this key.
            case KeyEvent.KEYCODE_BACK:
                exit();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // A press more than 2000 ms after the last recorded press shows a toast and records the
        // time; one within 2000 ms closes with RESULT_OK. For example presses at 0 and 1500 ms
        // close the screen, while presses at 0 and 2500 ms show the toast twice.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            RxDialogTool.loadingHttpCancel();
            String str = getString(R.string.double_click_cancel) + getResources().getString(R.string.project_qqsl_map);
            RxToast.showToast(this, str, 500);
            mExitTime = System.currentTimeMillis();
        } else {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    //修改区域显示颜色，该区域被点击后显示蓝色，反之变成灰色
    public void setRightListColor(TextView textView) {
        //将重点区域颜色还原
        for (View view : rightViewList) {
            ((TextView) view.findViewById(R.id.riverName)).setTextColor(getResources().getColor(R.color.text_gray_int));
        }
        //显示当前被点击区域
        textView.setTextColor(getResources().getColor(R.color.blue_light));
    }

    //绘制行政区划
    private void drawRegionBorder() {
        // Searches one fixed district keyword asynchronously; onDistrictSearched receives the
        // result.
        DistrictSearch districtSearch = new DistrictSearch(getApplicationContext());
        districtSearch.setOnDistrictSearchListener(this);
        DistrictSearchQuery query = new DistrictSearchQuery();

        System.out.println("西宁");
        query.setKeywords("西宁");
        // Without boundary data, districtBoundary() would have no rings for onDistrictSearched to
        // draw.
        query.setShowBoundary(true);
        districtSearch.setQuery(query);
        districtSearch.searchDistrictAsyn();
    }

    //添加起始点气球
    private void addBalloon(double lat, double lng) {
        // Places the navigation balloon at the given point and keeps it in overlay_balloon so the
        // next placement can remove it.
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.maker)));
        markerOption.position(new LatLng(lat, lng));
        // This snippet makes a tap toggle the navigation info window instead of the detail panel.
        markerOption.snippet("overlay_balloon");
        overlay_balloon = aMap.addMarker(markerOption);
    }

    //获取导航距离，单位米
    private double getNavigationDistance() {
        // Straight-line metres between the last fix and the balloon; getInfoWindow picks the
        // suggested mode from it.
        return Math.abs(AMapUtils.calculateLineDistance(new LatLng(currentLat, currentLng), new LatLng(navigating_latitude, navigating_longitude)));
    }

    //初始化行政区划地图
    private void initAdministrativeMap() {
        // Tile source for vector map tiles, used only while satellite mode is off.
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    if (isShowSatellite) {
                        return null;
                    }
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
        // The overlay is swapped only in plain-map mode, replacing any previous base overlay.
        if (!isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions().tileProvider(urlTileProvider) // 设置瓦片图层的提供者
                    .diskCacheEnabled(true) // 是否使用磁盘缓存
                    .diskCacheDir("/storage/emulated/0/demo/cache") // 缓存目录
                    .diskCacheSize(100000) // 磁盘缓存大小
                    .memoryCacheEnabled(true) // 是否使用内存缓存
                    .zIndex(-9999)
                    .memCacheSize(100000));// 内存缓存大小
        }
    }

    private void initLabelMap() {
        // Label tiles added once on map load, at zIndex -9000 so they draw above the base tiles at
        // -9999; this overlay is not kept in a field.
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    String url = "";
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
        TileOverlay mtileOverlay1 = aMap.addTileOverlay(new TileOverlayOptions().tileProvider(urlTileProvider) // 设置瓦片图层的提供者
                .diskCacheEnabled(true) // 是否使用磁盘缓存
                .diskCacheDir("/storage/emulated/0/demo/cache") // 缓存目录
                .diskCacheSize(100000) // 磁盘缓存大小
                .memoryCacheEnabled(true) // 是否使用内存缓存
                .zIndex(-9000)
                .memCacheSize(100000));// 内存缓存大小
    }

    /**
     * Legend grid for field-work point types; tapping a row toggles the "field" markers of that
     * type.
     */
    private class FieldWorkAdaper extends BaseAdapter {

        @Override
        public int getCount() {
            return fieldWorkList.size();
        }

        @Override
        public Object getItem(int i) {
            return fieldWorkList.get(i);
        }

        /**
         * Empties only the legend rows; hideDesign calls notifyDataSetChanged and clears the name
         * list afterwards.
         */
        public void clear() {
            fieldWorkList.clear();
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            convertView = LayoutInflater.from(WaterSupplyWaterProjectMap.this).inflate(R.layout.legendview_water_resource, null);
            final ImageView legendIconView = convertView.findViewById(R.id.legendIconView);
            final ConstraintLayout legendIconViewCons = convertView.findViewById(R.id.cons_legendIconView);
            final TextView legendNameView = convertView.findViewById(R.id.legendNameView);
            final ImageView checkboxImageview = convertView.findViewById(R.id.checkboxImageview);
            //设置被选中的选项
            legendIconView.setImageDrawable(fieldWorkList.get(i).getPath());
            legendNameView.setText(fieldWorkList.get(i).getName());
            if (fieldWorkList.get(i).isShow()) {
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            convertView.setOnClickListener((v) -> {
                // Only markers tagged "field" are toggled from this grid.
                itemOnClick(legendNameView, fieldWorkList, i, legendIconViewCons, checkboxImageview, "field");
            });
            return convertView;
        }
    }

    /**
     * Legend grid for sensor types; tapping a row toggles the "sensor" markers of that type.
     */
    private class SensorWorkAdaper extends BaseAdapter {

        @Override
        public int getCount() {
            return sensorWorkList.size();
        }

        @Override
        public Object getItem(int i) {
            return sensorWorkList.get(i);
        }

        public void clear() {
            sensorWorkList.clear();
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            convertView = LayoutInflater.from(WaterSupplyWaterProjectMap.this).inflate(R.layout.legendview_water_resource, null);
            final ImageView legendIconView = convertView.findViewById(R.id.legendIconView);
            final ConstraintLayout legendIconViewCons = convertView.findViewById(R.id.cons_legendIconView);
            final TextView legendNameView = convertView.findViewById(R.id.legendNameView);
            final ImageView checkboxImageview = convertView.findViewById(R.id.checkboxImageview);
            //设置被选中的选项
            legendIconView.setImageDrawable(sensorWorkList.get(i).getPath());
            legendNameView.setText(sensorWorkList.get(i).getName());
            if (sensorWorkList.get(i).isShow()) {
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            convertView.setOnClickListener((v) -> {
                // Only markers tagged "sensor" are toggled from this grid.
                itemOnClick(legendNameView, sensorWorkList, i, legendIconViewCons, checkboxImageview, "sensor");
            });
            return convertView;
        }
    }

    /**
     * List of rivers backed by the riverList JSON array; the row matching riverSegmentId is
     * painted blue, and tapping a row selects that river.
     */
    private class RiverListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return riverList.length();
        }

        @Override
        public Object getItem(int i) {
            // Returns an empty JSONObject when the entry cannot be read as one.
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(WaterSupplyWaterProjectMap.this).inflate(R.layout.riverview, null);
            LinearLayout riverListItem = view.findViewById(R.id.riverListItem);
            TextView riverName = view.findViewById(R.id.riverName);
            TextView riverLength = view.findViewById(R.id.riverLength);
            TextView riverLeven = view.findViewById(R.id.riverLeven);
            //确定是否选择,默认不，即-1
            int riverId = -1;
            // A row whose JSON has no readable id keeps -1, which matches riverSegmentId only if
            // that also holds -1.
            try {
                riverId = riverList.getJSONObject(i).getInt("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (riverSegmentId == riverId) {
                riverName.setTextColor(getResources().getColor(R.color.blue));
                riverLength.setTextColor(getResources().getColor(R.color.blue));
                riverLeven.setTextColor(getResources().getColor(R.color.blue));
            }
            riverListItem.setOnClickListener((v) -> {
                try {
                    // Stores the tapped river's id, enables measuring, and redraws so the blue
                    // highlight moves to this row.
                    riverSegmentId = riverList.getJSONObject(i).getInt("id");
                    getRiverSegmentCoor();
                    notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            try {
                // Name, length and level come from the row's JSON; a missing key throws and the
                // catch only logs, leaving that text unset.
                riverName.setText(riverList.getJSONObject(i).getString("name"));
                riverLength.setText("" + riverList.getJSONObject(i).getDouble("length"));
                riverLeven.setText(riverList.getJSONObject(i).getString("levelC"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return view;
        }
    }

    /**
     * Name and value rows for extraAttributesList; unlike the legend adapters it reuses
     * convertView when one is passed in.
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
                view = LayoutInflater.from(WaterSupplyWaterProjectMap.this).inflate(R.layout.attributesview, null);
            }
            TextView name = view.findViewById(R.id.attributeName);
            TextView value = view.findViewById(R.id.attributeValue);
            // A colon is appended to each attribute name.
            name.setText(extraAttributesList.get(i).getName() + ":");
            value.setText(extraAttributesList.get(i).getValue());
            return view;
        }
    }

    /**
     * Fourth legend grid, backed by otherList; tapping a row toggles markers tagged "other".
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
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            convertView = LayoutInflater.from(WaterSupplyWaterProjectMap.this).inflate(R.layout.legendview_water_resource, null);
            final ImageView legendIconView = convertView.findViewById(R.id.legendIconView);
            final ConstraintLayout legendIconViewCons = convertView.findViewById(R.id.cons_legendIconView);
            final TextView legendNameView = convertView.findViewById(R.id.legendNameView);
            final ImageView checkboxImageview = convertView.findViewById(R.id.checkboxImageview);
            //设置被选中的选项
            legendIconView.setImageDrawable(otherList.get(i).getPath());
            legendNameView.setText(otherList.get(i).getName());
            if (otherList.get(i).isShow()) {
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            convertView.setOnClickListener((v) -> {
                // Only markers whose snippet is "other" are toggled from this grid.
                itemOnClick(legendNameView, otherList, i, legendIconViewCons, checkboxImageview, "other");
            });
            return convertView;
        }
    }

}
