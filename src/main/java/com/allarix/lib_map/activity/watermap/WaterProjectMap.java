package com.allarix.lib_map.activity.watermap;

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
import com.amap.api.services.district.DistrictSearchQuery;
import com.cy.translucentparent.StatusNavUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.allarix.lib_common_entity.Item;
import com.allarix.lib_common_ui.utils.AnimationUtils;
import com.allarix.lib_map.R;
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
import com.allarix.lib_map.databinding.ActivityQqslProjectMapBinding;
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
 * 在线标绘作业
 */
public class WaterProjectMap extends MvpActivity<WaterMapView, WaterMapPresenter> implements View.OnClickListener, AMap.InfoWindowAdapter, DistrictSearch.OnDistrictSearchListener, AMapLocationListener, WaterMapView {
    private String TAG = "WaterProjectMap";

    /**
     * Fetched from the provider singleton in onCreate; network calls in the shown code go through
     * the presenter instead.
     */
    private HttpService retrofitServer = null;
    private Gson gson;
    private AMap aMap;
    private MapView mMapView = null;
    /**
     * Camera-fit points for the overview: onDistrictSearched replaces this list with sampled
     * boundary points, and drawProjectList appends each drawn project coordinate to it.
     */
    private List<LatLng> borderList = new ArrayList<>();
    /**
     * Zero means "not yet recorded"; the first finished camera change stores its zoom here, and
     * the value is kept after that.
     */
    private float initializeZoom = 0;//最初的地图放大等级
    private String layerLogo = "first";
    /**
     * Drives the back button and the right-drawer button: at level 1 they close the activity or
     * open the project list, at level 2 they return to the overview or toggle the area tree.
     */
    private int layerFlag = 1;//1是一级菜单，2是二级菜单
    /**
     * Read only through getRiverWidth.
     */
    private int mainRiverWidth = 8;//主干河道基础宽度
    /**
     * District boundary polygons added in onDistrictSearchedSuccess; hideDesign does not touch
     * them, so the boundary stays on the map across both layers.
     */
    private List<Polygon> onePolygonList = new ArrayList<>();
    /**
     * Filled by getBuildingDetailsSuccess with a name row followed by one alias/value row per
     * building attribute.
     */
    private List<RiverDetailsBean.AttributeBean> attributesList = new ArrayList<>();

    private List<Point> onlinePointList = new ArrayList<>();//在线外业点
    private List<Point> onlineSensorList = new ArrayList<>();//在线仪表

    /**
     * Backing data for RiverListAdapter; each element is read as a JSON object with "id", "name",
     * "length" and "levelC" keys.
     */
    private JSONArray riverList = new JSONArray();
    /**
     * Rows shown by ExtraAttributeAdapter.
     */
    private List<BuildDetailBean.AttributeBean> extraAttributesList = new ArrayList<>();
    /**
     * Read by the tile providers on every tile request, not just when an overlay is added: the
     * satellite provider returns no tile while this is false, and the administrative provider
     * returns none while it is true.
     */
    private boolean isShowSatellite = false;
    /**
     * Navigation target marker; drawNavi removes the old one before adding a new one, so at most
     * one exists through that path.
     */
    private Marker overlay_balloon = null;
    /**
     * Latitude of the last point tapped in navigation mode; the balloon info window and both
     * navigation intents read it.
     */
    private double navigating_latitude;
    private double navigating_longitude;
    /**
     * True only while a single project's design is shown (set in jump2Design, cleared in
     * jump2Project); while true, every map tap drops a navigation balloon.
     */
    private boolean naviFlag;
    /**
     * Legend entries for building markers, shown in the water-resources grid;
     * waterResourcesNameList holds the same keys and is what addElementToList checks to avoid
     * duplicates.
     */
    private List<Legend> waterResourcesList = new ArrayList<>();
    private List<String> waterResourcesNameList = new ArrayList<>();
    /**
     * The four legend grid adapters are created in initView and must exist before any marker
     * drawing, because the draw and hide paths call notifyDataSetChanged on them.
     */
    private WaterResourcesAdapter waterResourcesAdapter;
    private FieldWorkAdaper fieldWorkAdaper;
    private SensorWorkAdaper sensorWorkAdaper;
    private OtherAdaper otherAdaper;
    private List<String> otherNameList = new ArrayList<>();
    private List<Legend> fieldWorkList = new ArrayList<>();
    private List<String> fieldWorkNameList = new ArrayList<>();
    private List<Legend> sensorWorkList = new ArrayList<>();
    private List<String> sensorWorkNameList = new ArrayList<>();
    /**
     * Per-type marker buckets: addMarker2Left appends each design, sensor or field marker to the
     * bucket for its type code, and itemOnClick picks a bucket by legend name or type code to
     * switch its markers on or off.
     */
    private List<Marker> allMarkerList = new ArrayList<>();
    private List<Marker> gqMarkerList = new ArrayList<>();
    private List<Marker> skMarkerList = new ArrayList<>();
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
    private List<Marker> gejiqudaoMarkerList = new ArrayList<>();
    private List<Marker> shuiweiMarkerList = new ArrayList<>();
    private List<Marker> shexiangtouMarkerList = new ArrayList<>();
    private List<Marker> billboardList = new ArrayList<>();
    /**
     * Legends for the control-section buckets; showSection walks this list and re-shows the
     * buckets whose legend is marked as shown.
     */
    private List<Legend> sectionList = new ArrayList<>();
    private List<String> sectionNameList = new ArrayList<>();
    private List<Marker> gkMarkerList = new ArrayList<>();
    private List<Marker> shkMarkerList = new ArrayList<>();
    private List<Marker> shikMarkerList = new ArrayList<>();
    private List<Legend> otherList = new ArrayList<>();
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

    private List<Marker> quanshiMarkerList = new ArrayList<>();//泉室
    private List<Marker> dakoujingMarkerList = new ArrayList<>();//大口井
    private List<Marker> dieshuiMarkerList = new ArrayList<>();//跌水
    private List<Marker> gongsjMarkerList = new ArrayList<>();//供水井
    private List<Marker> xiaolcMarkerList = new ArrayList<>();
    private List<Marker> swenMarkerList = new ArrayList<>();//水文
    private List<Marker> qxiangMarkerList = new ArrayList<>();//气象
    private List<Marker> jiancjMarkerList = new ArrayList<>();//检查井
    private List<Marker> jumqMarkerList = new ArrayList<>();
    private List<Marker> pentouMarkerList = new ArrayList<>();//喷头
    private List<Marker> fangkjMarkerList = new ArrayList<>();
    private List<Marker> yudibaMarkerList = new ArrayList<>();//淤地坝
    private List<Marker> dianzMarkerList = new ArrayList<>();
    private List<Marker> doupMarkerList = new ArrayList<>();
    private List<Marker> daohxMarkerList = new ArrayList<>();
    private List<Marker> dizdMarkerList = new ArrayList<>();
    private List<Marker> haimMarkerList = new ArrayList<>();//海漫
    private List<Marker> jianyMarkerList = new ArrayList<>();
    private List<Marker> paiqjMarkerList = new ArrayList<>();
    private List<Marker> dianlMarkerList = new ArrayList<>();
    private List<Marker> guanjingMarkerList = new ArrayList<>();
    private List<Marker> gongkqMarkerList = new ArrayList<>();
    private List<Marker> lindiMarkerList = new ArrayList<>();//林地
    private List<Marker> fanghdMarkerList = new ArrayList<>();//防洪堤
    private List<Marker> gengdiMarkerList = new ArrayList<>();//耕地
    private List<Marker> ducaoMarkerList = new ArrayList<>();
    private List<Marker> jiezhuangMarkerList = new ArrayList<>();//界桩
    private List<Marker> gongshipaiMarkerList = new ArrayList<>();//公示牌
    private List<Marker> hanDMarkerList = new ArrayList<>();
    private List<Marker> dangqiangMarkerList = new ArrayList<>();//挡墙

    private List<Marker> personWaterMarkerList = new ArrayList<>();//人饮

    private List<Marker> waterFactoryMarkerList = new ArrayList<>();//制水厂
    private List<Marker> lakeMarkerList = new ArrayList<>();//湖泊
    private List<Marker> panoramMarkerList = new ArrayList<>();//全景
    private List<Marker> evenMarkerList = new ArrayList<>();//事件
    private List<Marker> complaintMarkerList = new ArrayList<>();//信访
    /**
     * Maps a type code to the drawable used both for the marker icon and for its legend cell.
     */
    private BuildIcon buildicon = new BuildIcon(this);
    /**
     * Supplies area fill colours by shape type and builds the polyline options for line shapes.
     */
    private ShapeUtils shapeUtils = new ShapeUtils(this);
    /**
     * Every vertex of every drawn area and line, collected so lookEngineeringLayout can fit the
     * camera to the whole design; hideDesign empties it when returning to the overview.
     */
    private List<LatLng> boundsList = new ArrayList<>();
    /**
     * Design polygons and polylines; their zIndex carries the shape id, which is how
     * selectPolyLine finds the shape for a tapped tree node.
     */
    private List<Polygon> polygonList = new ArrayList<>();
    private List<Polyline> polylineList = new ArrayList<>();
    /**
     * Markers whose info windows are hidden on every map tap by removeMarkerWindon.
     */
    private List<Marker> markerWindonList = new ArrayList<>();
    /**
     * Every design, sensor and field marker, so hideDesign can take them all off the map in one
     * pass.
     */
    private List<Marker> designMarkers = new ArrayList<>();
    private List<Text> designTexts = new ArrayList<>();
    private int screenWidth;
    private int screenHeight;
    /**
     * Set by getMarkerFontsize from the screen width.
     */
    private int fontsize;
    /**
     * Comes from the "projectId" intent extra and is later overwritten with the id passed to
     * projectShapeZtreeListSuccess, so sensor and field queries use the project actually being
     * shown.
     */
    private int projectId;
    /**
     * Instance id of the project last chosen from the list or the map; passed as "treePath" to the
     * field and building detail screens.
     */
    String projectInstanceId;

    /**
     * Full project list from the server; the search box filters it into mProjectListTemp, which
     * the list adapter then shows.
     */
    private List<ProjectListItem.ContentBean> mProjectList;
    private List<ProjectListItem.ContentBean> mProjectListTemp;
    /**
     * Scratch list used by jump2Project while re-adding project markers.
     */
    private List<Marker> markerListTemp;
    /**
     * Project markers of the overview; jump2Design takes them off the map but keeps them here so
     * jump2Project can draw them again.
     */
    private List<Marker> projectListMarkers;
    /**
     * The single base-map tile overlay (satellite or administrative); each switch removes it
     * before adding the replacement, so the two never stack.
     */
    private TileOverlay mtileOverlay;

    private ProjectListAdapter mProjectListAdapter;

    /**
     * Created in initData on the main thread, so posts to it run on the main looper; the sensor
     * and field marker code uses it to refresh legend grids after drawing.
     */
    private Handler handler;
    /**
     * Built in initLocation and rebuilt in initEven; positionSwitch re-applies whichever one is
     * stored here last.
     */
    private MyLocationStyle myLocationStyle;

    /*定位需要的声明*/
    public AMapLocationClient mlocationClient;//定位发起端
    public AMapLocationClientOption mLocationOption = null;//定位参数
    private double currentLat = 0;//当前位置纬度
    private double currentLng = 0;//当前位置经度
    private String currentAddress = "";//当前位置地址
    private float currentAccuracy = 0;//精度
    private boolean isMove = true;//是否移动地图
    private boolean isOpenPosition = false;//是否打开定位
    /**
     * Set only in this declaration.
     */
    private int measurementType = 0;//量测模式
    /**
     * Points tapped in measuring mode, in tap order; drawMeasureLine and getMeasureLineDistance
     * read consecutive pairs from it.
     */
    private List<LatLng> measurementLatLngs = new ArrayList<>();
    private List<Marker> measurementMarkerList = new ArrayList<>();
    private List<Polyline> measurementPolylineList = new ArrayList<>();
    private Polygon polygon_measurement = null;
    private Text text_measurement = null;
    /**
     * When true, the map-click handler stops before hiding the navigation panel.
     */
    private boolean isFinishDrawSurface = false;

    /**
     * Starts false, so the map-click handler returns right after hiding info windows;
     * getRiverSegmentCoor sets it true.
     */
    private boolean isAllowMeasure = false;
    private List<Marker> sectionMarkerList = new ArrayList<>();
    /**
     * Not assigned in the shown code.
     */
    private List<SectionDetailBean> sectionDetailBeans;

    /**
     * Assigned each time a "riverInfo" info window is built, so they always point at the newest
     * window's views.
     */
    private TextView riverSegmentStartView;//上一级
    private TextView rightRiverSegmentStartView;//上一级
    private TextView riverSegmentEndView;//下一级
    private TextView rightRiverSegmentEndView;//下一级
    /**
     * Id of the selected river; RiverListAdapter colours the row whose "id" equals it.
     */
    private int riverSegmentId;
    private int LightRiver = -1;

    /**
     * At most one interest marker is kept, because getExtraDetails removes the previous one before
     * adding a new one.
     */
    private Marker interestMarker;
    private List<ProjectShapListResponse> designPointList = new ArrayList<>();//设计分层数据
    private List<ShapeBuildBean> designBuildingList = new ArrayList<>();//设计分层数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before content is set, so the window setup here has to
        // stay ahead of DataBindingUtil.setContentView.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏顶头标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //透明状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // mBinding is assigned here; every later method reaches views through it, so nothing that
        // touches the binding may run earlier.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_qqsl_project_map);
        StatusNavUtils.setStatusBarColor(this, 0);
        mBinding.back.setOnClickListener(this);

        // Starts the asynchronous district-boundary search; its listener draws polygons onto aMap,
        // which is assigned a few lines below.
        drawRegionBorder();
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
        gson = new Gson();
        mMapView = findViewById(R.id.map);
        // MapView needs its lifecycle calls forwarded; onCreate here pairs with the onResume,
        // onPause, onSaveInstanceState and onDestroy overrides further down.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {//地图加载完成后调用
            @Override
            public void onMapLoaded() {
                // In "84" coordinate mode the built-in labels are turned off and replaced by label
                // and administrative tile layers, and a blank image is stretched over latitudes
                // ±84.967724 and longitudes ±179.92817 so it sits over nearly the whole built-in
                // map.
                if (BaseApplication.COORDINATE.equals("84")) {
                    aMap.showMapText(false);
                    //添加注记图层
                    initLabelMap();
                    //添加行政区划图层
                    initAdministrativeMap();
                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                    groundOverlayOptions.positionFromBounds(new LatLngBounds(new LatLng(-84.967724, -179.92817),
                            new LatLng(84.967724, 179.92817)));
                    groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.blank)));
                    aMap.addGroundOverlay(groundOverlayOptions);
                }
            }
        });
        // Zoom is held between levels 3 and 18.
        aMap.setMaxZoomLevel(18);
        aMap.setMinZoomLevel(3);
        // Registers this activity as the info-window adapter, so getInfoWindow builds the popup
        // for every marker.
        aMap.setInfoWindowAdapter(this);//自定义 info 窗口
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);//设置地图是否可以旋转
        // Fills any ARouter-injected fields of this activity before the views and data are set up.
        ARouter.getInstance().inject(this);
        // Order matters: initView creates currentProjectCoor and the legend adapters that initData
        // and the presenter callbacks use, and initLocation creates the location client before any
        // later code can stop or restart it.
        initView();
        initLocation();
        initData(savedInstanceState);
    }

    private void initData(Bundle savedInstanceState) {
        // The handler and the marker lists are created here, before any presenter callback can run
        // and use them.
        handler = new Handler();
        projectListMarkers = new ArrayList<>();
        designTexts = new ArrayList<>();
        mProjectList = new ArrayList<>();
        mProjectListTemp = new ArrayList<>();
        markerListTemp = new ArrayList<>();

        // A projectId of 0 (extra missing) means overview mode with the full project list; any
        // other value opens that one project straight away.
        projectId = getIntent().getIntExtra("projectId", 0);//项目ID
        if (projectId != 0) {//单个项目
            mBinding.mapTitle.setText(getIntent().getStringExtra("projectName"));
            currentProjectCoor.clear();
            double lat = getIntent().getDoubleExtra("lat", 0);
            double lng = getIntent().getDoubleExtra("lng", 0);
            // The intent coordinate is used only when neither part is exactly 0; otherwise
            // currentProjectCoor stays empty for the camera move in jump2Design.
            if (lat != 0 && lng != 0) {
                currentProjectCoor.add(new LatLng(lat, lng));
            }
            jump2Design(projectId);
            // In single-project mode the listeners are wired here, while in list mode
            // getProjectListSuccess wires them once the list has arrived.
            initEven();

            // Replaces the back listener set in onCreate, so in single-project mode the back
            // button closes the activity instead of going through the layerFlag logic in onClick.
            mBinding.back.setOnClickListener(v -> finish());
        } else {//多个项目
            presenter.getProjectList();
        }
    }

    @Override
    public void getProjectListSuccess(List<ProjectListItem.ContentBean> contentBeanList) {
        // Keeps its own copy of the list so the search filter always starts from the full set.
        mProjectList.clear();
        mProjectList.addAll(contentBeanList);
        Log.d(TAG, contentBeanList.toString());
        // Tapping a row selects that project: title, instance id and coordinate are stored, the
        // detail panel is filled and opened, the camera moves, and the drawer closes.
        mProjectListAdapter = new ProjectListAdapter(this, contentBeanList) {
            @Override
            protected void onClickItem(List<TextView> textViewList, LinearLayout linearLayout, TextView tv_detail, ProjectListItem.ContentBean bean) {
                projectInstanceId = bean.getInstanceId();
                mBinding.mapTitle.setText(bean.getName());
                currentProjectCoor.clear();
                // A project without a coordinate leaves currentProjectCoor empty, so the following
                // moveCamera has no point to fit.
                if (bean.getCoordinate() != null) {
                    currentProjectCoor.add(new LatLng(bean.getCoordinate().getLat(), bean.getCoordinate().getLng()));
                }
                Log.d(TAG, bean.toString());
                initProjectDetailData(bean);
                expandDetailList();
                moveCamera(currentProjectCoor);
                mBinding.drawerlayout.closeDrawer(mBinding.llDrawerRight);
            }
        };
        mBinding.drawerRight.recyProjectList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.drawerRight.recyProjectList.setAdapter(mProjectListAdapter);

        // Markers are drawn first because drawProjectList appends each coordinate to borderList,
        // which the camera then fits together with the boundary points.
        setProjectListMarkers(contentBeanList);
        moveCamera(borderList);
        // initEven runs after the adapter exists, which lets initSearch restore the saved search
        // text into the list.
        initEven();
    }

    private void jump2Design(int projectId) {
        // Turns on navigation mode, so taps on the design map drop a navigation balloon.
        naviFlag = true;
        mBinding.linearLegend.setVisibility(View.VISIBLE);
        // Project markers are only removed from the map; projectListMarkers still holds them, and
        // jump2Project re-adds them from their options.
        for (Marker marker : projectListMarkers) {
            marker.remove();
        }

        mBinding.drawerlayout.closeDrawer(mBinding.llDrawerRight);

        // Switches to the design layer before the request, so the back and right-drawer buttons
        // behave for level 2 while data is loading.
        layerFlag = 2;
        // First step of the design load chain: its success arrives in getShapeListSuccess.
        presenter.getQqslShapeBuildingList(projectId);
        mBinding.titleRight.setText("线面");
        moveCamera(currentProjectCoor);
    }

    @Override
    public void getShapeListSuccess(int projectId) {//显示建筑物和河道
        // Called once the presenter has stored the project's shapes: draws them from the local
        // database, then requests the area tree, whose success goes on to fetch sensors and field
        // points.
        Log.d(TAG, "" + projectId);
        initDesignPointList(projectId);
        presenter.projectShapeZtreeList(projectId);
    }

    @Override
    public void getOnlineFieldWorkPointListSuccess(int projectId) {
        // The callback carries only the project id; the points themselves are read back from the
        // presenter's local store.
        List<Point> pointList = getPresenter().getLocalPoints(projectId);
        initPointList(pointList);
    }

    @Override
    public void getOnlineSensorPointListSuccess(List<SensorResponse> response) {
        // onlineSensorList is only emptied; markers are drawn straight from the response list.
        onlineSensorList.clear();
        initOnlineSensorMarkers(response);
    }

    private void initPointList(List<Point> pointList) {//外业点
        // Replaces the cached field points with the new set before drawing; markers from an
        // earlier call stay on the map, since nothing here removes them.
        onlinePointList.clear();
        for (Point p : pointList) {
            onlinePointList.add(p);
        }
        initOnlineFieldMarkers();
    }

    private void initOnlineSensorMarkers(List<SensorResponse> pointList) {//初始化在线仪表
        // A null or empty response draws nothing and skips the legend refresh.
        if (pointList != null && pointList.size() > 0) {
            for (SensorResponse p : pointList) {
                //适配类
                ShapDetailResponse.CoorsBean shapBuildBean = new ShapDetailResponse.CoorsBean();
                shapBuildBean.setLat(String.valueOf(p.getCoorGcj().getLat()));
                shapBuildBean.setLng(String.valueOf(p.getCoorGcj().getLng()));
                shapBuildBean.setBuildRemark(p.getName());
                shapBuildBean.setBuildTypeC(p.getType());
                shapBuildBean.setId(p.getId());

                // Each sensor must have a GCJ coordinate; its lat/lng become the marker position.
                drawSensorWork(new LatLng(p.getCoorGcj().getLat(), p.getCoorGcj().getLng()), p, shapBuildBean);
            }
            // Posting queues the legend-grid refresh on the main looper, after all markers and
            // legend entries for this batch have been added.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    sensorWorkAdaper.notifyDataSetChanged();
                }
            });
        }
    }

    private void initOnlineFieldMarkers() {//初始化在线外业点
        // Nothing is drawn and the legend is not refreshed when there are no points.
        if (onlinePointList != null && onlinePointList.size() > 0) {
            for (Point point : onlinePointList) {
                //适配类
                ShapDetailResponse.CoorsBean shapBuildBean = new ShapDetailResponse.CoorsBean();
                shapBuildBean.setLat(String.valueOf(point.getLatitude()));
                shapBuildBean.setLng(String.valueOf(point.getLongitude()));
                shapBuildBean.setBuildRemark(point.getRemark());
                shapBuildBean.setBuildTypeC(point.getType());
                shapBuildBean.setId(point.getId());

                //绘制外业点
                drawFieldWork(new LatLng(point.getLatitude(), point.getLongitude()), point, shapBuildBean);
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    fieldWorkAdaper.notifyDataSetChanged();
                }
            });
        }
    }

    private void getSensors() {
        presenter.getOnlineSensorPointList(this, projectId);//仪表信息
    }

    private void initDesignPointList(int projectId) {//子节点显示
        // Shapes and buildings come from the local database, which the presenter filled before
        // calling getShapeListSuccess.
        designPointList = DBUtil.getInstance().getDesignByProjectId(projectId);
        designBuildingList = DBUtil.getInstance().getDesignBuildingByProjectId(projectId);
        // With no shapes, showDesignView is skipped entirely, so buildings are not drawn and the
        // camera does not move either.
        if (designPointList.size() > 0) {
            for (ProjectShapListResponse entity : designPointList) {
                if (entity.getCoorsJson() != null && !entity.getCoorsJson().isEmpty()) {
                    // Vertex lists are stored as JSON strings and parsed with Gson into
                    // ShapeCoorsBean objects; shapes with a null or empty string keep whatever
                    // coordinates they already had.
                    List<ShapeCoorsBean> coordinates = gson.fromJson(entity.getCoorsJson(), new TypeToken<List<ShapeCoorsBean>>() {
                    }.getType());
                    entity.setCoordinates(coordinates);
                }
            }
            showDesignView();//分层赋值
        }

    }

    private void showDesignView() {//画在线标绘图形
        // displayType decides the drawing: "AREA" becomes a polygon, "LINE" a polyline, and any
        // other value is skipped; a null displayType would throw here.
        for (int i = 0; i < designPointList.size(); i++) {
            String shapeType = designPointList.get(i).getDisplayType();
            if (shapeType.equals("AREA")) {
                drawShapeArea(designPointList.get(i));//面
            } else if (shapeType.equals("LINE")) {
                drawShapeLine(designPointList.get(i));//线
            }
        }
        // Every design building becomes a labelled marker at its coordinate, which must be
        // non-null.
        for (ShapeBuildBean build : designBuildingList) {

            //适配类
            ShapDetailResponse.CoorsBean shapBuildBean = new ShapDetailResponse.CoorsBean();
            shapBuildBean.setName(build.getName());
            shapBuildBean.setLat(String.valueOf(build.getCoor().getLat()));
            shapBuildBean.setLng(String.valueOf(build.getCoor().getLng()));
            shapBuildBean.setBuildRemark(build.getRemark());
            shapBuildBean.setBuildTypeC(build.getTypeC());
            shapBuildBean.setId(build.getId());

            drawShapeBuild(new LatLng(build.getCoor().getLat(), build.getCoor().getLng()), build, shapBuildBean);
        }
        // The camera fits only boundsList, which holds shape vertices; building positions are not
        // added to it.
        lookEngineeringLayout();
        waterResourcesAdapter.notifyDataSetChanged();
    }

    private void lookEngineeringLayout() {//查看工程布局
        // Builds bounds around every collected vertex and animates to them with 150 px padding.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        Log.i(TAG, "=====>>" + boundsList.size());
        for (int i = 0; i < boundsList.size(); i++) {
            builder.include(boundsList.get(i));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 150));
    }

    private void drawShapeArea(ProjectShapListResponse shape) {//面显示
        String shapeType = shape.getType();
        shape.getRemark();
        shape.getCreateDate();
        int id = shape.getShapeId();

        // Each vertex is parsed from strings with Double.parseDouble, so a malformed coordinate
        // throws NumberFormatException and stops drawing the rest.
        List<ShapeCoorsBean> coordinates = shape.getCoordinates();
        List<LatLng> latLngList = new ArrayList<>();
        PolygonOptions polygonOptions = new PolygonOptions();
        for (int i = 0; i < coordinates.size(); i++) {
            ShapeCoorsBean coor = coordinates.get(i);
            double lat = Double.parseDouble(coordinates.get(i).getLat());
            double lng = Double.parseDouble(coordinates.get(i).getLng());
            LatLng latLng = new LatLng(lat, lng);
            polygonOptions.add(latLng);
            LatLng newLatLng = new LatLng(latLng.latitude, latLng.longitude);
            latLngList.add(newLatLng);
            //设计的建筑物
            ShapeBuildBean buildBean = coordinates.get(i).getBuild();
            // A vertex whose building has a non-empty type is mapped into a CoorsBean; that bean
            // is not passed on from here.
            if (buildBean != null && !"".equals(buildBean.getTypeC())) {
                //适配类
                ShapDetailResponse.CoorsBean shapBuildBean = new ShapDetailResponse.CoorsBean();
                shapBuildBean.setLat(coor.getLat());
                shapBuildBean.setLng(coor.getLng());
                shapBuildBean.setBuildRemark(buildBean.getRemark());
                shapBuildBean.setBuildTypeC(buildBean.getTypeC());
                shapBuildBean.setId(buildBean.getId());
            }
            boundsList.add(latLng);
        }

        // Fill colour depends on the shape type, while the outline is always light blue and 5 px
        // wide.
        int fillColor = shapeUtils.getAreaBackgroundColor(shapeType);

        // zIndex is set to the shape id so selectPolyLine can find this polygon again; shape id 42
        // gets zIndex 42 and is highlighted when tree node 42 is tapped.
        polygonOptions.strokeWidth(5)
                .strokeColor(getResources().getColor(R.color.light_blue))
                .fillColor(fillColor)
                .visible(true).zIndex(id);

        Polygon polygon = aMap.addPolygon(polygonOptions);
        polygonList.add(polygon);
    }

    private void hideDesign() {//隐藏所有图层
        // Empties the legend lists and takes design shapes and markers off the map; the per-type
        // buckets and markerWindonList are not reset here.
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
        waterResourcesNameList.clear();
        waterResourcesList.clear();
        fieldWorkNameList.clear();
        fieldWorkList.clear();
        sensorWorkList.clear();
        sensorWorkNameList.clear();
        sensorWorkAdaper.notifyDataSetChanged();
        // Clearing boundsList keeps the next project's camera fit from including this project's
        // vertices.
        boundsList.clear();
    }

    private void drawShapeBuild(LatLng latLng, ShapeBuildBean build, ShapDetailResponse.CoorsBean shapBuildBean) {//建筑物显示
        MarkerOptions markerOption = new MarkerOptions();
        // The marker's look comes from an inflated layout that is turned into a bitmap by
        // fromView, so name and icon must be set before the descriptor is created.
        View handleView_info = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView buildIcon = handleView_info.findViewById(R.id.buildIcon);
        TextView buildName = handleView_info.findViewById(R.id.name);

        buildName.setText(build.getName());
        /*判断图标*/
        Drawable drawable = buildicon.getBuildDrawable(build.getTypeC());
        buildIcon.setImageDrawable(drawable);

        markerOption.icon(BitmapDescriptorFactory.fromView(handleView_info));
        markerOption.position(latLng);
        Marker marker = aMap.addMarker(markerOption);
        // The click handler casts this object back to ShapeBuildBean when the snippet is
        // "building", so the two must stay paired.
        marker.setObject(build);
        marker.setSnippet("building");
        designMarkers.add(marker);
        markerWindonList.add(marker);

        // The legend key is the building's typeC and the bucket key is its type code, so several
        // buildings of one type share one legend cell.
        addElementToList(waterResourcesNameList, waterResourcesList, build.getTypeC(), build.getType(), drawable, true);

        addMarker2Left(build.getType(), marker);
    }

    private void designTextsClear() {
        // Removes the design text labels from the map and then forgets them.
        for (Text text : designTexts) {
            text.remove();
        }
        designTexts.clear();
    }

    private void getScreenPix() {
        // Reads the screen size in pixels; getMarkerFontsize depends on screenWidth being set
        // first.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        Log.i(TAG, "===分辨率=" + screenWidth + "=====" + screenHeight);
    }

    private void getMarkerFontsize() {
        // Screens 720 px wide or narrower get size 20, wider ones 35; a 1080 px screen gets 35.
        if (screenWidth <= 720) {
            fontsize = 20;
        } else {
            fontsize = 35;
        }
    }

    private void drawSensorWork(LatLng latLng, SensorResponse sensorResponse, ShapDetailResponse.CoorsBean shapBuildBean) {//显示在线仪表
        MarkerOptions markerOption = new MarkerOptions();

        // Sensor markers use the building layout but leave its name view as inflated.
        View handleView_info = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView buildIcon = handleView_info.findViewById(R.id.buildIcon);
        /*判断图标*/
        Drawable drawable = buildicon.getBuildDrawable(sensorResponse.getTypeC());
        buildIcon.setImageDrawable(drawable);

        markerOption.icon(BitmapDescriptorFactory.fromView(handleView_info));
        markerOption.position(latLng);
        Marker marker = aMap.addMarker(markerOption);
        Log.d("仪表ID:--------->", "" + sensorResponse.getId());
        // Tagged "sensor" with the SensorResponse attached, which is what the click handler
        // expects for this snippet.
        marker.setObject(sensorResponse);
        marker.setSnippet("sensor");
        designMarkers.add(marker);
        markerWindonList.add(marker);
        // The legend key is the sensor's typeC, while the bucket in addMarker2Left is chosen by
        // its type code.
        addElementToList(sensorWorkNameList, sensorWorkList, sensorResponse.getTypeC(), sensorResponse.getType(), drawable, true);
        addMarker2Left(sensorResponse.getType(), marker);
    }

    private void drawFieldWork(LatLng latLng, Point point, ShapDetailResponse.CoorsBean shapBuildBean) {//外业点
        MarkerOptions markerOption = new MarkerOptions();
        View handleView_info = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView buildIcon = handleView_info.findViewById(R.id.buildIcon);
        /*判断图标*/
        Drawable drawable = buildicon.getBuildDrawable(point.getType());
        buildIcon.setImageDrawable(drawable);

        markerOption.icon(BitmapDescriptorFactory.fromView(handleView_info));
        markerOption.position(latLng);
        Marker marker = aMap.addMarker(markerOption);
        Log.d("绘制外业点ID:--------->", "" + point.getPointId());
        marker.setObject(point);
        // Tagged "field" with the Point attached; the click handler casts the object back to Point
        // for this snippet.
        marker.setSnippet("field");
        designMarkers.add(marker);
        markerWindonList.add(marker);
        addElementToList(fieldWorkNameList, fieldWorkList, point.getType(), point.getTypeMark(), drawable, true);
        // Bucketed by typeMark, while the legend is keyed by type, so the two values play
        // different roles.
        addMarker2Left(point.getTypeMark(), marker);
    }

    private void drawShapeLine(ProjectShapListResponse shape) {
        // The line style key is the shape's level when that is non-empty, and otherwise its type.
        String shapeType = shape.getLevel() != null && !"".equals(shape.getLevel()) ?
                shape.getLevel() : shape.getType();
        int id = shape.getShapeId();

        List<ShapeCoorsBean> coordinates = shape.getCoordinates();
        List<LatLng> latLngList = new ArrayList<>();
        // Shapes with no coordinates draw no line at all.
        if (coordinates != null && coordinates.size() > 0) {
            for (int i = 0; i < coordinates.size(); i++) {
                ShapeCoorsBean coor = coordinates.get(i);
                double lat = Double.parseDouble(coordinates.get(i).getLat());
                double lng = Double.parseDouble(coordinates.get(i).getLng());
                LatLng latLng = new LatLng(lat, lng);
                LatLng newLatLng = new LatLng(latLng.latitude, latLng.longitude);
                latLngList.add(newLatLng);
                //设计的建筑物
                ShapeBuildBean buildBean = coordinates.get(i).getBuild();
                if (buildBean != null && !"".equals(buildBean.getTypeC())) {
                    //适配类
                    ShapDetailResponse.CoorsBean shapBuildBean = new ShapDetailResponse.CoorsBean();
                    shapBuildBean.setLat(coor.getLat());
                    shapBuildBean.setLng(coor.getLng());
                    shapBuildBean.setBuildRemark(buildBean.getRemark());
                    shapBuildBean.setBuildTypeC(buildBean.getTypeC());
                    shapBuildBean.setId(buildBean.getId());
                }
                // Every vertex also goes into boundsList so lookEngineeringLayout can fit the
                // camera to the lines.
                boundsList.add(latLng);
            }

            // The shape id is passed to getLineOptions; selectPolyLine later compares each
            // polyline's zIndex with a tree node id.
            PolylineOptions option = shapeUtils.getLineOptions(this, shapeType, latLngList, id, false);
            Polyline polyline = aMap.addPolyline(option);
            polylineList.add(polyline);
        }
    }

    private void jump2Project() {
        // Goes back from one project's design to the overview: the navigation balloon is removed
        // and navigation mode is turned off, so map taps stop dropping balloons.
        if (overlay_balloon != null) {
            overlay_balloon.remove();
        }
        naviFlag = false;

        designTextsClear();

        mBinding.mapTitle.setText(R.string.project_qqsl_map);
        mBinding.linearLegend.setVisibility(View.GONE);


        //重绘地图标记点样式--开始
        markerListTemp.clear();
        // Detaching the four tree adapters clears the area tree of the project being left.
        mBinding.recy1.setAdapter(null);
        mBinding.recy2.setAdapter(null);
        mBinding.recy3.setAdapter(null);
        mBinding.recy4.setAdapter(null);

        // Each project marker was removed in jump2Design, so a new one is added from its saved
        // options; snippet, object and title are set again on it so clicks still route as
        // "PROJECT".
        for (Marker marker : projectListMarkers) {
            Marker markerTemp = aMap.addMarker(marker.getOptions());
            markerTemp.setSnippet("PROJECT");
            markerTemp.setObject(marker.getObject());
            markerTemp.setTitle(marker.getTitle());
            markerListTemp.add(markerTemp);
        }
        // The removed markers are swapped out for the new ones, keeping projectListMarkers equal
        // to what is on the map.
        projectListMarkers.clear();
        projectListMarkers.addAll(markerListTemp);
        //重绘地图标记点样式--结束

        mBinding.drawerlayout.closeDrawer(mBinding.llDrawerRight);
        // Detail panel and legends are reset before layerFlag goes back to 1, so nothing from the
        // design layer stays on screen.
        shrinkDetailList();
        hideDesign();//隐藏所有图层
        layerFlag = 1;
        mBinding.titleRight.setText("项目");
        mBinding.llFilter.setVisibility(View.GONE);
    }

    private void setProjectListMarkers(List<ProjectListItem.ContentBean> contentBeanList) {//显示项目标记点
        // Draws one marker per project, in list order; projects without usable coordinates are
        // skipped inside drawProjectList.
        for (ProjectListItem.ContentBean bean : contentBeanList) {
            drawProjectList(bean);
        }
    }

    private void drawProjectList(ProjectListItem.ContentBean projectContentBean) {
        // A missing coordinate, or a latitude or longitude of exactly 0, skips the project: it
        // gets no marker and adds no point to borderList.
        if (projectContentBean.getCoordinate() == null || projectContentBean.getCoordinate().getLat() == 0 || projectContentBean.getCoordinate().getLng() == 0) {
            return;
        }

        LatLng latLng = new LatLng(projectContentBean.getCoordinate().getLat(), projectContentBean.getCoordinate().getLng());//坐标点

        MarkerOptions markerOption = new MarkerOptions();
        View handleView_info = LayoutInflater.from(WaterProjectMap.this).inflate(R.layout.project_list_icon, mMapView, false);
        ImageView projectIcon = handleView_info.findViewById(R.id.project_list_Icon);
        TextView name = handleView_info.findViewById(R.id.name);
        // The name label is hidden; the project name lives in the marker title instead, which the
        // click handler puts in the map title.
        name.setVisibility(View.GONE);

        setProjectIcon(projectIcon, projectContentBean.getType());

        markerOption.icon(BitmapDescriptorFactory.fromView(handleView_info));
        markerOption.position(latLng);
        // Adding the point to borderList lets the overview camera include every project marker.
        borderList.add(latLng);
        Marker marker = aMap.addMarker(markerOption);
        projectListMarkers.add(marker);
        marker.setVisible(true);
        marker.setObject(projectContentBean);
        // "PROJECT" routes clicks to the project detail branch, and the object must be a
        // ProjectListItem.ContentBean for the cast there.
        marker.setSnippet("PROJECT");
        marker.setTitle(projectContentBean.getName());
    }

    private void setProjectIcon(ImageView projectIcon, String type) {
        Drawable drawable;

        // The type string is first turned into an index, and the index then picks the drawable;
        // any unlisted type leaves -1 and falls to the generic icon.
        int buildtypes = -1;

        // A null type throws NullPointerException here, since Java's switch on a String
        // dereferences it.
        switch (type) {
            case "DRINGING_WATER"://人畜饮水安全
                buildtypes = 0;
                break;
            case "FLOOD_DEFENCES"://防洪减灾
                buildtypes = 1;
                break;
            // For example "WATER_SUPPLY" becomes index 2 and shows the supply-safeguard icon.
            case "WATER_SUPPLY"://供水安全
                buildtypes = 2;
                break;
            case "AGRICULTURAL_IRRIGATION"://农田灌溉排水
                buildtypes = 3;
                break;
            case "CONSERVATION"://水土保持
                buildtypes = 4;
                break;
            case "HYDROPOWER_ENGINEERING"://小水电
                buildtypes = 5;
                break;
        }

        switch (buildtypes) {
            case 0:
                drawable = getResources().getDrawable(R.drawable.people_domestic_drinking_water_project);
                projectIcon.setImageDrawable(drawable);
                break;
            case 1:
                drawable = getResources().getDrawable(R.drawable.prevent_flood_subtract_disaster_project);
                projectIcon.setImageDrawable(drawable);
                break;
            case 2:
                drawable = getResources().getDrawable(R.drawable.supply_water_safeguard_project);
                projectIcon.setImageDrawable(drawable);
                break;
            case 3:
                drawable = getResources().getDrawable(R.drawable.irrigation_project);
                projectIcon.setImageDrawable(drawable);
                break;
            case 4:
                drawable = getResources().getDrawable(R.drawable.water_earth_maintain_project);
                projectIcon.setImageDrawable(drawable);
                break;
            case 5:
                drawable = getResources().getDrawable(R.drawable.village_little_water_electricity_project);
                projectIcon.setImageDrawable(drawable);
                break;
            // Covers -1, so unknown project types still get an icon.
            default:
                drawable = getResources().getDrawable(R.drawable.project_icon);
                projectIcon.setImageDrawable(drawable);
                break;
        }
    }

    @Override
    public WaterMapPresenter createPresenter() {
        // Mosby calls this to create the presenter, which keeps the activity as its view for the
        // success callbacks.
        return new WaterMapPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView has to receive onResume to resume rendering.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume so the map stops rendering while the activity is paused.
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView save its own state into the activity's bundle.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the location client created in initLocation before the map view is
        // destroyed.
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
        mMapView.onDestroy();
    }

    /**
     * Assigned in onCreate and used by nearly every method afterwards.
     */
    private ActivityQqslProjectMapBinding mBinding;

    private void initView() {
        // Must exist before initData clears it or adds the intent coordinate.
        currentProjectCoor = new ArrayList<>();
        getScreenPix();
        getMarkerFontsize();
        // A top pivot makes the filter and detail panels scale open and shut from their top edge.
        mBinding.llFilter.setPivotY(0);//设置结束缩放的新中心点位置。
        mBinding.llDetail.setPivotY(0);

        //初始化四个图层的GridView的适配器
        fieldWorkAdaper = new FieldWorkAdaper();
        sensorWorkAdaper = new SensorWorkAdaper();
        waterResourcesAdapter = new WaterResourcesAdapter();
        otherAdaper = new OtherAdaper();

        //将四个Adapter加载到GridView中
        mBinding.left.waterResourcesGridView.setAdapter(waterResourcesAdapter);
        mBinding.left.fieldWorkGridView.setAdapter(fieldWorkAdaper);
        mBinding.left.sensorWorkGridView.setAdapter(sensorWorkAdaper);
        mBinding.left.otherGridView.setAdapter(otherAdaper);
    }

    /**
     * Row views coloured by setRightListColor.
     */
    List<View> rightViewList = new ArrayList<>();

    private List<ProjectShapeListBean> mProjectShapeListBeanList;

    private void initEven() {
        // Wires the search box and all map and panel listeners; it runs once per launch, from
        // initData in single-project mode or from getProjectListSuccess in list mode.
        initSearch();//搜索框

        // Switches to the normal map and adds the administrative tile overlay, which replaces any
        // satellite overlay.
        mBinding.administrativeMap.setOnClickListener((View v) -> {//行政区划
            isShowSatellite = false;
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_yellow_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_white_shape));
            mBinding.tvSatelliteMap.setTextColor(getResources().getColor(R.color.select_orange));
            mBinding.tvAdministrativeMap.setTextColor(getResources().getColor(R.color.white));
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            initAdministrativeMap();
        });
        // Switches to satellite imagery; the tile overlay is replaced only after isShowSatellite
        // is true, because the tile provider checks that flag.
        mBinding.satelliteMap.setOnClickListener((View v) -> {//卫星图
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
            public void onClick(View v) {
                toggleAreaList();
            }
        });

        mBinding.flHideDetailList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDetailList();
            }
        });


        mBinding.beidoumessageSwitchLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beidouMessageSwitch();
            }
        });
        /*
         *marker点击事件
         */
        aMap.setOnMarkerClickListener((Marker marker) -> {
            String type = marker.getSnippet();


            shrinkShapeList();


            // The navigation balloon only toggles its own info window.
            if ("overlay_balloon".equals(marker.getSnippet())) {
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                } else marker.showInfoWindow();
                // Returning true tells the map the click was handled, so its own default click
                // handling is skipped for every marker.
                return true;
            }

            if (type.equals("building")) {//建筑物
                // The object attached in drawShapeBuild is cast back here, so the snippet and
                // object type must match.
                ShapeBuildBean buildBean = (ShapeBuildBean) marker.getObject();
                Log.d(TAG, buildBean.toString());
                initBuildingDetailData(buildBean);
                expandDetailList();
            } else if ("field".equalsIgnoreCase(type)) {//外业点
                Point point = (Point) marker.getObject();
                Log.d(TAG, point.toString());
                initFieldDetailData(point);
                expandDetailList();
            } else if ("sensor".equalsIgnoreCase(type)) {//仪表
                SensorResponse sensorResponse = (SensorResponse) marker.getObject();
                Log.d(TAG, sensorResponse.toString());
                initSensorDetailData(sensorResponse);
                expandDetailList();
            } else if ("PROJECT".equalsIgnoreCase(type)) {
                mBinding.mapTitle.setText(marker.getTitle());
                currentProjectCoor.clear();
                currentProjectCoor.add(marker.getPosition());

                ProjectListItem.ContentBean contentBean = (ProjectListItem.ContentBean) marker.getObject();
                projectInstanceId = contentBean.getInstanceId();

                Log.d(TAG, contentBean.toString());
                initProjectDetailData(contentBean);
                expandDetailList();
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
                float cameraChangeLevel = cameraPosition.zoom;
                if (initializeZoom == 0) {
                    initializeZoom = cameraChangeLevel;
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

        //地图点击事件
        aMap.setOnMapClickListener((LatLng point) -> {

            /*导航模式*/
            if (naviFlag) {
                drawNavi(point);
            }

            // Open info windows are hidden before the early returns, so this happens on every tap.
            removeMarkerWindon();

            // The navigation panel is hidden only when measuring is allowed, positioning is off
            // and no surface is finished.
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
        // The drawer cannot be opened by swiping; only onClick and the row click handler open or
        // close it.
        mBinding.drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mBinding.consPull.setOnClickListener(this);
        mBinding.left.satellitemapLinear.setOnClickListener(this);
        mBinding.left.planemapLinear.setOnClickListener(this);

        // 自定义系统定位小蓝点
        View handleView = LayoutInflater.from(this).inflate(R.layout.marker_runningman, mMapView, false);
        myLocationStyle = new MyLocationStyle();// 初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(handleView));
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style


        mBinding.riverListDrawerLayout.setOnClickListener(this);
    }

    private void drawNavi(LatLng latLng) {
        // Removes the previous balloon so there is only one navigation target at a time.
        if (overlay_balloon != null) {
            overlay_balloon.hideInfoWindow();
            overlay_balloon.remove();
        }
        addBalloon(latLng.latitude, latLng.longitude);
        // The tapped point is stored so the info window and the navigation buttons can use it.
        navigating_latitude = latLng.latitude;
        navigating_longitude = latLng.longitude;
    }

    private void initProjectDetailData(ProjectListItem.ContentBean contentBean) {
        List<AttributeItemQqslBean> attributeItemQqslBeanList = new ArrayList<>();
        attributeItemQqslBeanList.add(new AttributeItemQqslBean("项目名称:", contentBean.getName()));
        attributeItemQqslBeanList.add(new AttributeItemQqslBean("项目编码：", contentBean.getCode()));
        attributeItemQqslBeanList.add(new AttributeItemQqslBean("项目进度：", contentBean.getSchedule()));
        attributeItemQqslBeanList.add(new AttributeItemQqslBean("项目由来：", contentBean.getPlanning()));
        // A start date of 0 shows a placeholder instead of a formatted date.
        attributeItemQqslBeanList.add(new AttributeItemQqslBean("新建时间：", contentBean.getStartDate() != 0 ? DateUtils.getDateTimeFromMillisecond(contentBean.getStartDate()) : "暂无"));
        attributeItemQqslBeanList.add(new AttributeItemQqslBean("编辑时间：", DateUtils.getDateTimeFromMillisecond(contentBean.getModifiedDate())));
        attributeAdapter = new RecyclerAttributeAdapter(this, attributeItemQqslBeanList);
        mBinding.recyAttribute.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyAttribute.setAdapter(attributeAdapter);

        Item point = new Item(contentBean.getId(), contentBean.getName(),null,null,null,null,null);
        // Projects never show the BIM card; the navigation card appears only when the project has
        // a coordinate, and the detail card opens the project's design.
        selectDetailButton(0, contentBean.getCoordinate(), point, false,"project",contentBean.getCoordinate() != null,null);
    }

    private void initBuildingDetailData(ShapeBuildBean build) {
        List<AttributeItemQqslBean> attributeItemQqslBeanList = new ArrayList<>();
        attributeItemQqslBeanList.add(new AttributeItemQqslBean("建筑物名称:", build.getName()));
        attributeItemQqslBeanList.add(new AttributeItemQqslBean("建筑物类型：", build.getTypeC()));
        attributeItemQqslBeanList.add(new AttributeItemQqslBean("建筑物描述：", build.getClassifyC()));
        attributeAdapter = new RecyclerAttributeAdapter(this, attributeItemQqslBeanList);
        mBinding.recyAttribute.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyAttribute.setAdapter(attributeAdapter);

        // The Item carries the building's ids and text fields to the building detail screen.
        Item point = new Item(build.getId(), build.getName(), build.getClassifyC(),
                build.getSectionTypeC(), String.valueOf(build.getBuildId()),build.getDescription(),build.getUuid());
        // The BIM card appears only when the building has a section type, and buildId is the model
        // id it opens.
        selectDetailButton(build.getBuildId(), build.getCoor(), point, build.getSectionType() != null,"building",true,build);
    }

    private void initFieldDetailData(Point fieldWorkPoint) {
        List<AttributeItemQqslBean> attributeItemQqslBeanList = new ArrayList<>();
        attributeItemQqslBeanList.add(new AttributeItemQqslBean("仪表名称：", fieldWorkPoint.getName()));
        attributeItemQqslBeanList.add(new AttributeItemQqslBean("外业点类型：", fieldWorkPoint.getType()));
        attributeItemQqslBeanList.add(new AttributeItemQqslBean("外业点坐标：", fieldWorkPoint.getLatitude() + "," + fieldWorkPoint.getLongitude()));
        attributeAdapter = new RecyclerAttributeAdapter(this, attributeItemQqslBeanList);
        mBinding.recyAttribute.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyAttribute.setAdapter(attributeAdapter);

        Item point = new Item(fieldWorkPoint.getPointId(), fieldWorkPoint.getName(), fieldWorkPoint.getTypeMark(), fieldWorkPoint.getFormattedAddress(), "");
        // Coor takes longitude first: a point at latitude 10.0 and longitude 20.0 becomes new
        // Coor(20.0, 10.0, 0).
        selectDetailButton(0, new Coor(fieldWorkPoint.getLongitude(), fieldWorkPoint.getLatitude(), 0), point, false,"field",true);
    }

    private void initSensorDetailData(SensorResponse sensor) {
        List<AttributeItemQqslBean> attributeItemQqslBeanList = new ArrayList<>();
        attributeItemQqslBeanList.add(new AttributeItemQqslBean("仪表名称：", sensor.getName()));
        attributeItemQqslBeanList.add(new AttributeItemQqslBean("编码：", sensor.getInstanceCode()));
        attributeItemQqslBeanList.add(new AttributeItemQqslBean("类型：", sensor.getTypeC()));
        attributeAdapter = new RecyclerAttributeAdapter(this, attributeItemQqslBeanList);
        mBinding.recyAttribute.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyAttribute.setAdapter(attributeAdapter);

        Item point = new Item(sensor.getId(), sensor.getName(), sensor.getType(), sensor.getName(), "sensor");
        // Uses the sensor's GCJ coordinate, longitude first, for the navigation card.
        selectDetailButton(0, new Coor(sensor.getCoorGcj().getLng(), sensor.getCoorGcj().getLat(), 0), point, false,"sensor",true);
    }

    void selectDetailButton(int bimId, Coor latLng, boolean hasBim,String showtype ,boolean hasNavi){
        // Shortcut with no point item and no building bean.
        selectDetailButton(bimId, latLng, null, hasBim,showtype ,hasNavi);
    }
    void selectDetailButton(int bimId, Coor latLng, Item point, boolean hasBim,String showtype ,boolean hasNavi){
        // Shortcut with no building bean.
        selectDetailButton(bimId, latLng, point, hasBim,showtype ,hasNavi,null);
    }
    void selectDetailButton(int bimId, Coor latLng, Item point, boolean hasBim,String showtype ,boolean hasNavi ,ShapeBuildBean shapeBuildBean){
        // Each call sets new click listeners, so the cards always act on the item shown most
        // recently.
        if (hasBim){
            mBinding.cardBIM.setVisibility(View.VISIBLE);
            mBinding.cardBIM.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A bimId of 0 means there is no model: a toast is shown instead of opening
                    // the BIM screen.
                    if (bimId==0){
                        RxToast.warning("暂无BIM模型");
                    }else {
                        ARouter.getInstance()
                                .build("/bim/BimShowActivity")
                                .withInt("bimId", bimId)
                                .navigation();
                    }
                }
            });
        }else {
            mBinding.cardBIM.setVisibility(View.GONE);
        }

        // showtype must not be null; an empty or blank value hides the detail card, and a value
        // matching none of the four branches leaves the card as the previous call left it.
        if (!showtype.trim().isEmpty()){
            if (showtype.equalsIgnoreCase("sensor")){
                mBinding.cardDeatil.setVisibility(View.VISIBLE);
                mBinding.cardDeatil.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance()
                                .build("/hydraulic/activity_sensor_detail")
                                .withSerializable("sensorId", point.getId())
                                .navigation(WaterProjectMap.this);
                    }
                });
            }else if (showtype.equalsIgnoreCase("field")){
                mBinding.cardDeatil.setVisibility(View.VISIBLE);
                mBinding.cardDeatil.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance()
                                .build("/hydraulic/activity_field_Online_Look_Over")
                                .withSerializable("point", point)
                                .withString("treePath",projectInstanceId)
                                .navigation(WaterProjectMap.this);
                    }
                });
            }else if (showtype.equalsIgnoreCase("building")){
                mBinding.cardDeatil.setVisibility(View.VISIBLE);
                mBinding.cardDeatil.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance()
                                .build("/hydraulic/activity_Project_Set_Online_Look_Over")
                                .withSerializable("point", point)
                                .withString("treePath",projectInstanceId)
                                .withString("bim",projectInstanceId)
                                .withSerializable("shapeBuildBean",shapeBuildBean)
                                .navigation(WaterProjectMap.this);
                    }
                });
            }else if (showtype.equalsIgnoreCase("project")){
                mBinding.cardDeatil.setVisibility(View.VISIBLE);
                mBinding.cardDeatil.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //标绘作业
                        jump2Design(point.getId());
                        shrinkDetailList();
                    }
                });
            }
        }else {
            mBinding.cardDeatil.setVisibility(View.GONE);
        }


        // The navigation card chooses a mode by straight-line distance from the current location.
        if (hasNavi){
            mBinding.cardNavi.setVisibility(View.VISIBLE);
            mBinding.cardNavi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(WaterProjectMap.this, NavigationExactViewActivity.class);
                    intent.putExtra("lat", latLng.getLat());
                    intent.putExtra("lon", latLng.getLng());
                    intent.putExtra("currentLat", currentLat);
                    intent.putExtra("currentLon", currentLng);
                    // More than 1000 m picks driving, otherwise walking: 1500 m gives "driver" and
                    // 800 m gives "walk". Before the first location fix the current position is
                    // still (0, 0), so the distance is large and driving is picked.
                    if (Math.abs(AMapUtils.calculateLineDistance(new LatLng(latLng.getLat(), latLng.getLng()), new LatLng(currentLat, currentLng))) > 1000) {
                        intent.putExtra("navigationType", "driver");
                    } else {
                        intent.putExtra("navigationType", "walk");
                    }
                    // Request code 100 is used for every navigation screen started here.
                    startActivityForResult(intent, 100);
                }
            });
        }else {
            mBinding.cardNavi.setVisibility(View.GONE);
        }
    }

    private void beidouMessageSwitch() {
        // Reads the shared map settings, flips the message flag and the GPS panel together, and
        // writes the settings back so the choice is kept.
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
     * 初始化定位
     */
    private void initLocation() {
        // 自定义系统定位小蓝点
        View handleView = LayoutInflater.from(WaterProjectMap.this).inflate(R.layout.marker_runningman, mBinding.map, false);
        myLocationStyle = new MyLocationStyle();// 初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(handleView));
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        // The location layer is switched on to receive fixes, but its marker is hidden.
        myLocationStyle.showMyLocation(false);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        // The client is created here and onDestroy stops it, so onDestroy depends on initLocation
        // having run in onCreate.
        mlocationClient = new AMapLocationClient(this);//初始化定位
        mLocationOption = new AMapLocationClientOption();// 初始化定位参数
        mlocationClient.setLocationListener(this);//设置定位回调监听
        // High-accuracy fixes every 2000 ms, each delivered to onLocationChanged.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);// 给定位客户端对象设置定位参数
        mlocationClient.startLocation();//启动定位
    }

    @Override
    public void projectShapeZtreeListSuccess(List<ChannelBean> channelBeans, int projectId) {
        // Adopts the id the tree belongs to, so the sensor and field queries below use the same
        // project.
        this.projectId = projectId;
        mBinding.recy1.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recy2.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recy3.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recy4.setLayoutManager(new LinearLayoutManager(this));

        // Four linked list levels: tapping a node highlights its shape, fills the next level with
        // its children and clears any deeper levels; a node with null children gives an empty next
        // level.
        Recycler1Adapter adapter1 = new Recycler1Adapter(this, channelBeans) {
            @Override
            protected void onClickItem(List<TextView> textViewList, LinearLayout linearLayout, TextView tv_detail, ChannelBean bean) {
                selectPolyLine(bean);
                //清空下级列表
                mBinding.recy3.setAdapter(null);
                mBinding.recy4.setAdapter(null);
                tv_detail.setTextColor(getResources().getColor(R.color.yellow_select));

                // 列表2
                List<ChannelBean> childList2 = bean.getChildren();
                if (childList2 == null) childList2 = new ArrayList<>();
                mBinding.recy2.setAdapter(new Recycler1Adapter(WaterProjectMap.this, childList2) {
                    @Override
                    protected void onClickItem(List<TextView> textViewList, LinearLayout linearLayout, TextView tv_detail, ChannelBean bean) {
                        selectPolyLine(bean);
                        //清空下级列表
                        mBinding.recy4.setAdapter(null);
                        tv_detail.setTextColor(getResources().getColor(R.color.yellow_select));

                        // 列表3
                        List<ChannelBean> childList3 = bean.getChildren();
                        if (childList3 == null) childList3 = new ArrayList<>();
                        mBinding.recy3.setAdapter(new Recycler1Adapter(WaterProjectMap.this, childList3) {
                            @Override
                            protected void onClickItem(List<TextView> textViewList, LinearLayout linearLayout, TextView tv_detail, ChannelBean bean) {
                                selectPolyLine(bean);

                                tv_detail.setTextColor(getResources().getColor(R.color.yellow_select));

                                // 列表4
                                List<ChannelBean> childList4 = bean.getChildren();
                                if (childList4 == null) childList4 = new ArrayList<>();
                                mBinding.recy4.setAdapter(new Recycler1Adapter(WaterProjectMap.this, childList4) {
                                    @Override
                                    protected void onClickItem(List<TextView> textViewList, LinearLayout linearLayout, TextView tv_detail, ChannelBean bean) {
                                        selectPolyLine(bean);

                                        tv_detail.setTextColor(getResources().getColor(R.color.yellow_select));
                                    }
                                });
                            }
                        });
                    }
                });
            }
        };
        // Only the top level is filled now; lower levels appear as nodes are tapped.
        mBinding.recy1.setAdapter(adapter1);

        //查询点位
        getSensors();
        presenter.getOnlineFieldWorkPointList(this, projectId);
    }

    private void getProjectBuildings() {
        presenter.getProjectBuildings(projectId);
    }

    // 选中区域分层
    private void selectPolyLine(ChannelBean bean) {
        //线
        for (Polyline polyline : polylineList) {
            // Every line is first reset to the default colour, so only the chosen shape stays red.
            polyline.setColor(getResources().getColor(R.color.blue_light));//先恢复默认颜色
            // Matches by zIndex, which holds the shape id; id 7 matches a zIndex of 7.0.
            if (polyline.getZIndex() == bean.getId()) {
                polyline.setColor(getResources().getColor(R.color.red));
            }
        }

        //面
        for (Polygon polygon : polygonList) {
            // Polygons are reset to a fixed translucent green, not to the type colour they were
            // drawn with.
            polygon.setFillColor(Color.argb(100, 197, 230, 144));
            if (polygon.getZIndex() == bean.getId()) {
                polygon.setFillColor(getResources().getColor(R.color.red));
            }
        }
    }

    private void getBuildingDetails(int id) {
        presenter.getBuildingDetails(id);
    }

    @Override
    public void getBuildingDetailsSuccess(BuildingBean buildingBean) {
        // A null bean changes nothing; otherwise the attribute list is rebuilt with the name
        // first.
        if (buildingBean != null) {
            Log.d(TAG, buildingBean.toString());
            attributesList.clear();
            attributesList.add(new RiverDetailsBean.AttributeBean(getString(R.string.name), buildingBean.getName()));
            for (BuildingBean.AttributesBean bean : buildingBean.getAttributes()) {
                attributesList.add(new RiverDetailsBean.AttributeBean(bean.getAlias(), bean.getValue()));
            }
        }
    }

    private void moveCamera(List<LatLng> borderList) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < borderList.size(); i++) {
            builder.include(borderList.get(i));
        }
        // Fits the points with padding of 100 px left, right and bottom and 800 px at the top, so
        // they sit in the lower part of the screen.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 100, 100, 800, 100));
    }

    private void moveCametaPoint(LatLng latLng) {
        // Pans to the point and leaves the zoom unchanged.
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    private int getRiverWidth() {
        return mainRiverWidth;
    }

    /*查询上下游河段*/
    private void getTwoRiverList() {
        // Only dismisses the loading dialog.
        RxDialogTool.loadingHttpCancel();
    }

    /*查询区域和兴趣点的精确信息*/
    private void getExtraDetails(int riverId, LatLng latLng) {
        if (interestMarker != null) {
            interestMarker.remove();
        }

        View handleView_interest = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        MarkerOptions interestMarkerOption = new MarkerOptions();
        interestMarkerOption.icon(BitmapDescriptorFactory.fromView(handleView_interest));
        interestMarkerOption.position(latLng);
        // A very high zIndex keeps the interest marker above the other overlays, and it is not
        // clickable, so taps pass through it.
        interestMarkerOption.zIndex(10000);
        interestMarker = aMap.addMarker(interestMarkerOption);
        interestMarker.setClickable(false);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        RxDialogTool.loadingHttpCancel();
    }

    //查询断面
    private void getRiverSegmentCoor() {
        RxDialogTool.loadingHttpCancel();
        // Allows the rest of the map-tap handler to run.
        isAllowMeasure = true;
        Log.i(TAG, "===riverSegmentId==>>" + riverSegmentId);
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        String type = marker.getSnippet();
        View view = null;
        // The balloon window shows the target position to three decimals and the distance from the
        // current location.
        if ("overlay_balloon".equals(marker.getSnippet())) {
            view = getLayoutInflater().inflate(R.layout.navigation_infowindow, null);
            TextView lat_textView = (TextView) view.findViewById(R.id.lat_textView);
            TextView lon_textView = (TextView) view.findViewById(R.id.lon_textView);
            TextView distance_textView = (TextView) view.findViewById(R.id.distance_textView);
            TextView recommended = (TextView) view.findViewById(R.id.recommended);

            lat_textView.setText(new DecimalFormat("0.000").format(navigating_latitude) + "");
            lon_textView.setText(new DecimalFormat("0.000").format(navigating_longitude) + "");
            double distance = getNavigationDistance();
            String label;
            // Over 1000 m the distance is shown in kilometres with three decimals, otherwise in
            // metres with one: 2345 m gives "2.345公里" and 850 m gives "850.0米".
            if (distance > 1000) {
                label = new DecimalFormat("0.000").format(distance / 1000) + "公里";
                recommended.setText("建议使用驾车导航");
            } else {
                label = new DecimalFormat("0.0").format(distance) + "米";
                recommended.setText("建议使用步行导航");
            }
            distance_textView.setText(label);
            TextView driver = (TextView) view.findViewById(R.id.driverNavigation);
            TextView walk = (TextView) view.findViewById(R.id.walkNavigation);
            driver.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both buttons remove the balloon before starting navigation, so the map has
                    // no target marker when the user comes back.
                    if (overlay_balloon != null) {
                        overlay_balloon.hideInfoWindow();
                        overlay_balloon.remove();
                    }
                    Intent intent = new Intent(WaterProjectMap.this, NavigationViewActivity.class);
                    intent.putExtra("lat", navigating_latitude);
                    intent.putExtra("lon", navigating_longitude);
                    intent.putExtra("currentLat", currentLat);
                    intent.putExtra("currentLon", currentLng);
                    intent.putExtra("navigationType", "driver");
                    startActivityForResult(intent, 100);
                }
            });
            walk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (overlay_balloon != null) {
                        overlay_balloon.hideInfoWindow();
                        overlay_balloon.remove();
                    }
                    Intent intent = new Intent(WaterProjectMap.this, NavigationViewActivity.class);
                    intent.putExtra("lat", navigating_latitude);
                    intent.putExtra("lon", navigating_longitude);
                    intent.putExtra("currentLat", currentLat);
                    intent.putExtra("currentLon", currentLng);
                    intent.putExtra("navigationType", "walk");
                    startActivityForResult(intent, 100);
                }
            });
        } else if (!type.equals("pnoram")) {

            //河段信息
            if (type.equals("riverInfo")) {
                view = LayoutInflater.from(this).inflate(R.layout.riversemenmarker, mMapView, false);//添加断面信息
                TextView riverSegmentName = (TextView) view.findViewById(R.id.riverSegmentName);//地点名

                riverSegmentStartView = (TextView) view.findViewById(R.id.riverSegmentStart);
                riverSegmentEndView = (TextView) view.findViewById(R.id.riverSegmentEnd);
                rightRiverSegmentStartView = (TextView) view.findViewById(R.id.rightRiverSegmentStart);
                rightRiverSegmentEndView = (TextView) view.findViewById(R.id.rightRiverSegmentEnd);
                ImageView iv_cancel = (ImageView) view.findViewById(R.id.iv_cancel);

                // The four segment labels start with a placeholder text.
                riverSegmentStartView.setText("暂无");
                riverSegmentEndView.setText("暂无");
                rightRiverSegmentStartView.setText("暂无");
                rightRiverSegmentEndView.setText("暂无");

                iv_cancel.setOnClickListener((View v) -> {
                });
                // Moves the window 100 px down.
                view.setTranslationY(100);//垂直偏移

            } else if (type.equals("even")) {//事件
                JSONObject jsonObject1 = (JSONObject) marker.getObject();
                view = getLayoutInflater().inflate(R.layout.evendetailsview, null);
                TextView evenTitle = view.findViewById(R.id.evenTitle);//事件名称
                TextView evenSource = view.findViewById(R.id.evenSource);
                TextView evenRiver = view.findViewById(R.id.evenRiver);
                TextView evenStatus = view.findViewById(R.id.evenStatus);
                TextView evenDate = view.findViewById(R.id.evenDate);//时间
                LinearLayout evenDetails = view.findViewById(R.id.evenDetails);//详情

                try {
                    // optString gives an empty string for missing keys, while getInt and
                    // getJSONObject throw; that exception is caught, and labels set before it keep
                    // their values.
                    evenTitle.setText(jsonObject1.optString("title"));
                    evenSource.setText(jsonObject1.optString("typeC"));
                    evenRiver.setText(jsonObject1.optString("waterResourceName"));
                    evenStatus.setText(jsonObject1.optString("statusC"));
                    evenDate.setText(TimeUtils.getDateTimeFromMillisecond(jsonObject1.optLong("registerDate")));
                    Integer.toString(jsonObject1.getInt("id"));
                    JSONObject jsonObject2 = jsonObject1.getJSONObject("coorGcj");
                    jsonObject2.optDouble("lng");
                    jsonObject2.optDouble("lat");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                evenDetails.setOnClickListener((View v) -> {
                });
            }
        }
        return view;
    }

    private void removeMarkerWindon() {
        // Hides the info window of every tracked design, sensor and field marker.
        for (int i = 0; i < markerWindonList.size(); i++) {
            markerWindonList.get(i).hideInfoWindow();//隐藏
        }
    }

    private Marker addMarker2Left(String type, Marker marker) {//按类型把Marker归入对应列表
        // The first matching branch wins, so a type code that appears in more than one branch is
        // handled only by the first one.
        if (type.equals("BILLBOARD")) {//广告牌
            billboardList.add(marker);
            // Some types are hidden as soon as they are drawn and appear only when their legend
            // toggles them on.
            marker.setVisible(false);
        } else if (type.equals("GATE")) {//闸
            gateMarkerList.add(marker);
        } else if (type.equals("FENSHJ")) {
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
        } else if (type.equals("CURRENT_METER")) {//流速仪
            liusuyiMarkerList.add(marker);
        } else if (type.equals("HYDROLOGICAL_GAUGE")) {//水位计
            shuiweijiMarkerList.add(marker);
        } else if (type.equals("GEJQD")) {
            gejiqudaoMarkerList.add(marker);
        } else if (type.equals("SHUIW")) {//水位
            shuiweiMarkerList.add(marker);
        } else if (type.equals("camera")) {//摄像头
            shexiangtouMarkerList.add(marker);
        } else if (type.equals("BENGZH")) {//泵站
            bzMarkerList.add(marker);
        } else if (type.equals("INTAKE")) {//进水口
            jinshuikouMarkerList.add(marker);
        } else if (type.equals("QUANSH")) {//泉室
            quanshiMarkerList.add(marker);
        } else if (type.equals("DAKJ")) {//大口井
            dakoujingMarkerList.add(marker);
        } else if (type.equals("DANGQ")) {//挡墙
            dangqiangMarkerList.add(marker);
        } else if (type.equals("DIESH")) {//跌水
            dieshuiMarkerList.add(marker);
        } else if (type.equals("GONGSHJ")) {//供水井
            gongsjMarkerList.add(marker);
        } else if (type.equals("XIAOLCH")) {
            xiaolcMarkerList.add(marker);
        } else if (type.equals("SHUIWEN")) {//水文
            swenMarkerList.add(marker);
        } else if (type.equals("QIX")) {//气象
            qxiangMarkerList.add(marker);
        } else if (type.equals("JIANCHJ")) {//检查井
            jiancjMarkerList.add(marker);
        } else if (type.equals("JUMQ")) {
            jumqMarkerList.add(marker);
        } else if (type.equals("PENT")) {//喷头
            pentouMarkerList.add(marker);
        } else if (type.equals("FANGKJ")) {
            fangkjMarkerList.add(marker);
        } else if (type.equals("YUDB")) {//淤地坝
            yudibaMarkerList.add(marker);
        } else if (type.equals("DIANZHCF")) {
            dianzMarkerList.add(marker);
        } else if (type.equals("DOUP")) {
            doupMarkerList.add(marker);
        } else if (type.equals("DAOHX")) {
            daohxMarkerList.add(marker);
        } else if (type.equals("DIZHD")) {
            dizdMarkerList.add(marker);
        } else if (type.equals("HAIM")) {//海漫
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
        } else if (type.equals("LIND")) {//林地
            lindiMarkerList.add(marker);
        } else if (type.equals("FANGHD")) {//防洪堤
            fanghdMarkerList.add(marker);
        } else if (type.equals("GENGD")) {//耕地
            gengdiMarkerList.add(marker);
        } else if (type.equals("DUC")) {
            ducaoMarkerList.add(marker);
        } else if (type.equals("JIEZHUANG")) {//界桩
            jiezhuangMarkerList.add(marker);
        } else if (type.equals("BIAOSHIPAI")) {//公示牌
            gongshipaiMarkerList.add(marker);
        } else if (type.equals("HAND")) {
            hanDMarkerList.add(marker);
        } else if (type.equals("WATER_WORKS")) {//制水厂
            marker.setVisible(false);
            waterFactoryMarkerList.add(marker);
        } else if (type.equals("LAKE")) {//湖泊
            marker.setVisible(false);
            lakeMarkerList.add(marker);
        } else if (type.equals("IRRIGATION_AREA")) {//灌区
            gqMarkerList.add(marker);
        } else if (type.equals("INTAKE")) {//取水口
            marker.setVisible(false);
            qskMarkerList.add(marker);
        } else if (type.equals("BOUNDARYMARKER")) {//界桩
            jzMarkerList.add(marker);
        } else if (type.equals("NOTICEBOARD")) {//公示牌
            gspMarkerList.add(marker);
        } else if (type.equals("WATER_PLACE")) {//水源地
            marker.setVisible(false);
            sydMarkerList.add(marker);
        } else if (type.equals("DRINGING_WATER")) {//人饮
            marker.setVisible(false);
            personWaterMarkerList.add(marker);
        } else if (type.equals("OUTLET")) {//排污口
            marker.setVisible(false);
            pwkMarkerList.add(marker);
        } else if (type.equals("SEWAGE_FACTORY")) {//污水厂
            marker.setVisible(false);
            sewageMarkerList.add(marker);
        } else if (type.equals("YUL")) {//雨量
            marker.setVisible(false);
            rainMarkerList.add(marker);
        } else if (type.equals("QIXIANG")) {//气象
            marker.setVisible(false);
            weatherMarkerList.add(marker);
        } else if (type.equals("SHUIWEN")) {//水文
            marker.setVisible(false);
            shuiwenMarkerList.add(marker);
        } else if (type.equals("SHUIW")) {//水位
            marker.setVisible(false);
            shuiwMarkerList.add(marker);
        } else if (type.equals("FIRST_WATER_PROTECTION")) {//一级水功能区
            marker.setVisible(false);
            oneWaterFunctionAreaMarkerList.add(marker);
        } else if (!type.equals("SECOND_GRADE_WATER_FUNCTION") &&
                !type.equals("WHARF") &&
                !type.equals("BANK_PROTECTION")) {
            if (type.equals("SHUIZH")) {//水闸
                szMarkerList.add(marker);
            } else if (type.equals("WATER_POWER_STATION")) {//水电站
                marker.setVisible(false);
                sdzMarkerList.add(marker);
            } else if (type.equals("INDUSTRIAL_PARK")) {//工业园
                marker.setVisible(false);
                pollutionMarkerList.add(marker);
            } else if (type.equals("XIANGJB")) {//橡胶坝
                xjbMarkerList.add(marker);
            } else if (!type.equals("ROLLING_DAM") &&
                    !type.equals("BRIDGE") &&
                    !type.equals("CULVERT") &&
                    !type.equals("TUNNEL") &&
                    !type.equals("AQUEDUCT") &&
                    !type.equals("ECOLOGICAL_PROTECTED_AREAS") &&
                    !type.equals("WETLAND_PARK_ALONG_LAKE") &&
                    !type.equals("AQUATIC_BIOLOGICAL_RESERVE") &&
                    !type.equals("LEVEE") &&
                    !type.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE") &&
                    !type.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS") &&
                    !type.equals("NATIONAL_KEY_SCENIC_SPOTS")) {
                // After the second exclusion set, only the section codes below and "LAOCHI" still
                // get a bucket.
                if (type.equals("LAOCHI")) {//老池
                    marker.setVisible(false);
                    lcMarkerList.add(marker);
                } else if (type.equals("COUNTRY")) {//国控断面
                    gkMarkerList.add(marker);
                } else if (type.equals("PROVINCE")) {//省控断面
                    shkMarkerList.add(marker);
                } else if (type.equals("CITY")) {//市控断面
                    shikMarkerList.add(marker);
                }
            }
        }
        // Returns the marker it was given, unchanged except for visibility.
        return marker;
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // Proceeds only when the result has districts and its error code is 1000, the code this
        // search reports for success.
        if (districtResult != null && districtResult.getDistrict() != null && districtResult.getAMapException().getErrorCode() == 1000) {
            ArrayList<DistrictItem> districtList = districtResult.getDistrict();//行政区划对象列表
            if (districtList != null && districtList.size() > 0) {
                // Only the first matching district is used; each string in its boundary array is
                // one ring of the outline.
                String[] strs = districtList.get(0).districtBoundary();//边界坐标串
                List<PolygonOptions> optionsList = new ArrayList<>();
                // Replaces borderList with a new list, so it holds only boundary points from here
                // on.
                borderList = new ArrayList<>();
                for (int i = 0; i < strs.length; i++) {
                    PolygonOptions polygonOptions = new PolygonOptions();
                    String[] latStrings = strs[i].split(";");
                    //每隔5个点取一个
                    for (int j = 0; j < latStrings.length; j += 5) {
                        String[] lats = latStrings[j].split(",");
                        double lat = Double.parseDouble(lats[1]);
                        double lon = Double.parseDouble(lats[0]);
                        LatLng latLng = new LatLng(lat, lon);//纬经度创建位置对象
                        borderList.add(latLng);
                        polygonOptions.add(latLng);
                    }
                    // Each ring becomes a polygon with a thin green edge and a faint fill at
                    // zIndex 10.
                    polygonOptions.strokeWidth(2)
                            .strokeColor(Color.argb(255, 100, 159, 93))
                            .fillColor(Color.argb(100, 243, 245, 242))
                            .zIndex(10);
                    optionsList.add(polygonOptions);
                }
                onDistrictSearchedSuccess(optionsList);
            }
        }
    }

    private void onDistrictSearchedSuccess(List<PolygonOptions> optionsList_water) {
        // Draws the boundary rings and keeps them in onePolygonList.
        for (int i = 0; i < optionsList_water.size(); i++) {
            onePolygonList.add(aMap.addPolygon(optionsList_water.get(i)));
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();//包含所有边界点
        for (int i = 0; i < borderList.size(); i++) {
            builder.include(borderList.get(i));
        }
        // Fits the camera to all sampled boundary points with 60 px padding.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 60));
    }

    private void itemOnClick(TextView text, List<Legend> legendList, int position, ConstraintLayout legendIconBackground, ImageView checkbox, String overlayType) {
        // Toggles the legend entry at position: its marker bucket is found first, then its markers
        // and checkbox flip together.
        boolean isShow = legendList.get(position).isShow();
        String legendName = legendList.get(position).getName();
        String type = legendList.get(position).getType();
        // If no branch matches, the list stays empty; the checkbox and the stored flag still flip
        // but no marker changes.
        List<Marker> markerList = new ArrayList<>();
        // Branches compare either the legend name with a string resource or the type code, and the
        // first match wins.
        if (legendName.equals(getString(R.string.reservoir))) {//水库
            for (Marker marker : skMarkerList) {
                // Only markers whose snippet equals overlayType are taken, so a legend in the
                // field grid switches only field markers even if buildings share the bucket.
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.irrigated_area))) {//灌区
            for (Marker marker : gqMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (type.equals("GEJQD")) {
            for (Marker marker : gejiqudaoMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.having_canal))) {
            for (Marker marker : paiHQList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.water_factory))) {//制水厂
            for (Marker marker : waterFactoryMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.fsk))) {
            for (Marker marker : fskList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.fskk))) {
            for (Marker marker : fskkList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.xsc))) {
            for (Marker marker : xscList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.jj))) {
            for (Marker marker : jjList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.jsld))) {
            for (Marker marker : jsldList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.hupo))) {//湖泊
            for (Marker marker : lakeMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.gate))) {
            for (Marker marker : gateMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.liusuyi))) {//流速仪
            for (Marker marker : liusuyiMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.guf))) {
            for (Marker marker : gufList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.shuiweiji))) {//水位计
            for (Marker marker : shuiweijiMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (type.equals("SHUIW")) {//水位
            for (Marker marker : shuiweiMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (type.equals("GEJQD")) {
            for (Marker marker : gejiqudaoMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.shexiangtou))) {//摄像头
            for (Marker marker : shexiangtouMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.quansh))) {//泉室
            for (Marker marker : quanshiMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.dakoujing))) {//大口井
            for (Marker marker : dakoujingMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.dangqiang))) {//挡墙
            for (Marker marker : dangqiangMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.dieshui)) || "DIESH".equalsIgnoreCase(type)) {//跌水
            for (Marker marker : dieshuiMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.lindi)) || "LIND".equalsIgnoreCase(type)) {//林地
            for (Marker marker : lindiMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.fanghongdi)) || "FANGHD".equalsIgnoreCase(type)) {//防洪堤
            for (Marker marker : fanghdMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("GONGSHJ".equalsIgnoreCase(type)) {//供水井
            for (Marker marker : gongsjMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("XIAOLCH".equalsIgnoreCase(type)) {
            for (Marker marker : xiaolcMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("SHUIWEN".equalsIgnoreCase(type)) {//水文
            for (Marker marker : swenMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("QIX".equalsIgnoreCase(type)) {//气象
            for (Marker marker : qxiangMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("JIANCHJ".equalsIgnoreCase(type)) {//检查井
            for (Marker marker : jiancjMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("JUMQ".equalsIgnoreCase(type)) {
            for (Marker marker : jumqMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("PENT".equalsIgnoreCase(type)) {//喷头
            for (Marker marker : pentouMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("FANGKJ".equalsIgnoreCase(type)) {
            for (Marker marker : fangkjMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("YUDB".equalsIgnoreCase(type)) {//淤地坝
            for (Marker marker : yudibaMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("DIANZHCF".equalsIgnoreCase(type)) {
            for (Marker marker : dianzMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("DOUP".equalsIgnoreCase(type)) {
            for (Marker marker : doupMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("DAOHX".equalsIgnoreCase(type)) {
            for (Marker marker : daohxMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("DIZHD".equalsIgnoreCase(type)) {
            for (Marker marker : dizdMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("HAIM".equalsIgnoreCase(type)) {//海漫
            for (Marker marker : haimMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("JIANYJ".equalsIgnoreCase(type)) {
            for (Marker marker : jianyMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("PAIQJ".equalsIgnoreCase(type)) {
            for (Marker marker : paiqjMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("DIANL".equalsIgnoreCase(type)) {
            for (Marker marker : dianlMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("GUANJ".equalsIgnoreCase(type)) {
            for (Marker marker : guanjingMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("GONGKQ".equalsIgnoreCase(type)) {
            for (Marker marker : gongkqMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("GENGD".equalsIgnoreCase(type)) {//耕地
            for (Marker marker : gengdiMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("DUC".equalsIgnoreCase(type)) {
            for (Marker marker : ducaoMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("JIEZHUANG".equalsIgnoreCase(type)) {//界桩
            for (Marker marker : jiezhuangMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("BIAOSHIPAI".equalsIgnoreCase(type)) {//公示牌
            for (Marker marker : gongshipaiMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("HAND".equalsIgnoreCase(type)) {
            for (Marker marker : hanDMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("PUG".equalsIgnoreCase(type)) {
            for (Marker marker : pugMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if ("DIG".equalsIgnoreCase(type)) {
            for (Marker marker : diGList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.panorama))) {//全景
            // Panorama markers are used as a whole; with none loaded yet, a loading toast is shown
            // and nothing toggles.
            if (panoramMarkerList.size() > 0) {
                markerList = panoramMarkerList;
            } else {
                RxToast.info(getString(R.string.loading));
                return;
            }
        } else if (legendName.equals(getString(R.string.complaint))) {//信访
            for (Marker marker : complaintMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.event))) {//事件
            for (Marker marker : evenMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.pump_station))) {//泵站
            for (Marker marker : bzMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.jinshuikou))) {//进水口
            for (Marker marker : jinshuikouMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.hydropower_station))) {//水电站
            for (Marker marker : sdzMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.industrial_area))) {//工业园
            for (Marker marker : pollutionMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.drain_outlet))) {//排污口
            for (Marker marker : pwkMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.sewage_factory))) {//污水厂
            for (Marker marker : sewageMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.rainfall_station))) {//雨量
            for (Marker marker : rainMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.hydrology_station))) {//水文
            for (Marker marker : shuiwenMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.water_level_station))) {//水位
            for (Marker marker : shuiwMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.one_level_function_area))) {//一级水功能区
            for (Marker marker : oneWaterFunctionAreaMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.meteorological_station))) {//气象
            for (Marker marker : weatherMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.lao_chi))) {//老池
            for (Marker marker : lcMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.sluice))) {//水闸
            for (Marker marker : szMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.rubber_dam))) {//橡胶坝
            for (Marker marker : xjbMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.water_entrance))) {//取水口
            for (Marker marker : qskMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.jz))) {//界桩
            for (Marker marker : jzMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.gsp))) {//公示牌
            for (Marker marker : gspMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.water_source))) {//水源地
            for (Marker marker : sydMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.person_drink))) {//人饮
            for (Marker marker : personWaterMarkerList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.billboard))) {//广告牌
            for (Marker marker : billboardList) {
                if (overlayType.equals(marker.getSnippet()))
                    markerList.add(marker);
            }
        } else if (legendName.equals(getString(R.string.country_control_surface))) {//国控断面
            // Control-section buckets are used as they are, without the snippet filter.
            markerList = gkMarkerList;
        } else if (legendName.equals(getString(R.string.province_control_surface))) {//省控断面
            markerList = shkMarkerList;
        } else if (legendName.equals(getString(R.string.city_control_surface))) {//市控断面
            markerList = shikMarkerList;
        }
        // A shown entry is switched off and its markers hidden; a hidden entry is switched on and
        // its markers shown.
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



    private void removeMarkerList(List<Marker> markerList) {
        // Only changes visibility; the markers stay on the map and in their lists.
        for (int i = 0; i < markerList.size(); i++) {
            markerList.get(i).setVisible(false);
        }
    }

    private void addMarkerList(List<Marker> markerList) {
        // Shows every marker in the list, whatever its current visibility.
        for (int i = 0; i < markerList.size(); i++) {
            markerList.get(i).setVisible(true);

        }
    }

    /**
     * Created in initView and holding at most one point, the current project's position used for
     * camera moves.
     */
    private List<LatLng> currentProjectCoor;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            // At the overview level back returns RESULT_OK (-1) and closes the activity; at the
            // design level it goes back to the overview.
            if (layerFlag == 1) {
                setResult(-1, new Intent());
                finish();
                hideNavi();
            } else if (layerFlag == 2) {
                layerFlag = 1;
                jump2Project();
            }
        } else if (id == R.id.cons_pull) {
            // The pull tab is hidden; toggleAreaList, toggleDetailList and expandDetailList hide
            // it too.
            mBinding.consPull.setVisibility(View.GONE);
        } else if (id == R.id.satellitemapLinear) {
            // The left-drawer map switches mirror the top buttons in initEven, with their own
            // icons and text colours.
            isShowSatellite = true;
            mBinding.left.planemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.planemap_normal));
            mBinding.left.satellitemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.satellitemap_selected));
            mBinding.left.planemapTextView.setTextColor(getResources().getColor(R.color.hint));
            mBinding.left.satellitemapTextView.setTextColor(getResources().getColor(R.color.blue));
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
            hideNavi();
        } else if (id == R.id.planemapLinear) {
            isShowSatellite = false;
            mBinding.left.planemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.planemap_selected));
            mBinding.left.satellitemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.satellitemap_normal));
            mBinding.left.planemapTextView.setTextColor(getResources().getColor(R.color.blue));
            mBinding.left.satellitemapTextView.setTextColor(getResources().getColor(R.color.hint));
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            initAdministrativeMap();
            hideNavi();
        } else if (id == R.id.riverListDrawerLayout) {
            // The same button opens the project list drawer on the overview and toggles the area
            // tree in design mode.
            if (layerFlag == 1) {
                mBinding.drawerlayout.openDrawer(mBinding.llDrawerRight);
            } else if (layerFlag == 2) {
                toggleAreaList();
            }
        } else if (id == R.id.legendImageView) {
            mBinding.drawerlayout.openDrawer(mBinding.legendLinear);
            hideNavi();
        } else if (id == R.id.linear_legend) {
            mBinding.drawerlayout.openDrawer(mBinding.legendLinear);
            hideNavi();
        } else if (id == R.id.positionLayout) {
            isMove = true;
            // Recentres on the last fix without changing the zoom.
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentLat, currentLng)));
            hideNavi();
        }
    }

    private void toggleAreaList() {
        // The detail panel closes first so the two panels never overlap.
        shrinkDetailList();
        int visibility = mBinding.llFilter.getVisibility();
        mBinding.consPull.setVisibility(View.GONE);
        // Both branches run the same toggle animation; an INVISIBLE panel matches neither, so
        // nothing animates then.
        if (visibility == View.GONE) {
            AnimationUtils.getInstance().toggleScleY(mBinding.llFilter, null);
        } else if (visibility == View.VISIBLE) {//手动关闭
            AnimationUtils.getInstance().toggleScleY(mBinding.llFilter, null);
        }
    }

    private void toggleDetailList() {
        int visibility = mBinding.llDetail.getVisibility();
        mBinding.consPull.setVisibility(View.GONE);
        // Same toggle as toggleAreaList, but applied to the detail panel.
        if (visibility == View.GONE) {
            AnimationUtils.getInstance().toggleScleY(mBinding.llDetail, null);
        } else if (visibility == View.VISIBLE) {//手动关闭
            AnimationUtils.getInstance().toggleScleY(mBinding.llDetail, null);
        }
    }

    private void expandDetailList() {
        mBinding.consPull.setVisibility(View.GONE);
        // Always animates the detail panel open, whatever state it was in.
        AnimationUtils.getInstance().expandScleY(mBinding.llDetail, null);
    }

    private void shrinkDetailList() {
        // Set to GONE before the shrink animation, so the panel disappears at once even while the
        // animation runs.
        mBinding.llDetail.setVisibility(View.GONE);
        AnimationUtils.getInstance().shrinkScleY(mBinding.llDetail, null);
    }

    private void shrinkShapeList() {
        // Set to GONE straight away, as shrinkDetailList does with the detail panel.
        mBinding.llFilter.setVisibility(View.GONE);
        AnimationUtils.getInstance().shrinkScleY(mBinding.llFilter, null);
    }

    /**
     * Replaced each time a detail panel is filled.
     */
    private RecyclerAttributeAdapter attributeAdapter;
    private ExtraAttributeAdapter extraAttributeAdapter;

    private SearchView.SearchAutoComplete searchText;

    private void initSearch() {
        // Keeps the search field always expanded and removes the plate background.
        mBinding.drawerRight.svSearch.setIconifiedByDefault(false);
        ImageView searchButton = mBinding.drawerRight.svSearch.findViewById(R.id.search_mag_icon);
        View plate = mBinding.drawerRight.svSearch.findViewById(R.id.search_plate);
        if (plate != null) {
            plate.setBackgroundColor(Color.TRANSPARENT);
        }
        searchText = mBinding.drawerRight.svSearch.findViewById(R.id.search_src_text);
        searchText.setHintTextColor(getResources().getColor(R.color.light_gray));
        ImageView closeButton = mBinding.drawerRight.svSearch.findViewById(R.id.search_close_btn);
        mBinding.drawerRight.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only hides the keyboard, since filtering already happens on each text
                // change.
                RxKeyboardTool.hideSoftInput(WaterProjectMap.this);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The query is kept in BaseApplication so it can be restored when the search box
                // is set up again.
                BaseApplication.qqslHomeSearchText = newText;

                mProjectListTemp.clear();
                for (ProjectListItem.ContentBean bean : mProjectList) {
                    // Case-sensitive substring match on the project name; empty text matches every
                    // project, because contains("") is true.
                    if (bean.getName().contains(newText)) {
                        mProjectListTemp.add(bean);
                    }
                }

                // The adapter is switched to the filtered list; in single-project mode it is never
                // created, so typing depends on list mode.
                mProjectListAdapter.setData(mProjectListTemp);
                mProjectListAdapter.notifyDataSetChanged();

                return false;
            }
        });
        // The saved query is restored only when the list adapter exists, which is true in list
        // mode because getProjectListSuccess creates it before calling initEven.
        if (mProjectListAdapter != null) {
            mBinding.drawerRight.svSearch.setQuery(BaseApplication.qqslHomeSearchText, true);
        }
    }

    /**
     * 隐藏断面
     */
    private void hideSection() {
        // Hides every section marker; showSection is the matching call.
        for (Marker marker : sectionMarkerList) {
            marker.setVisible(false);
        }
    }

    /**
     * 显示断面
     */
    private void showSection() {
        // Re-shows only the control-section buckets whose legend is marked shown; hidden entries
        // are left as they are.
        for (Legend legend : sectionList) {
            boolean isShow = legend.isShow();
            String legendName = legend.getName();
            List<Marker> markerList = new ArrayList<>();
            if (legendName.equals(getString(R.string.country_control_surface))) {//国控断面
                markerList = gkMarkerList;
            } else if (legendName.equals(getString(R.string.province_control_surface))) {//省控断面
                markerList = shkMarkerList;
            } else if (legendName.equals(getString(R.string.city_control_surface))) {//市控断面
                markerList = shikMarkerList;
            }
            if (isShow) {
                for (Marker marker : markerList) {
                    marker.setVisible(true);
                }
            }
        }
    }

    private void positionSwitch() {
        // Turning positioning off hides the location layer and stops fixes; turning it on
        // re-applies the stored style and restarts the client.
        if (isOpenPosition) {
            isOpenPosition = false;
            aMap.setMyLocationEnabled(false);
            mlocationClient.stopLocation();
        } else {
            isOpenPosition = true;
            isMove = true;
            aMap.setMyLocationStyle(myLocationStyle);// 设置定位蓝点的Style
            aMap.setMyLocationEnabled(true);
            mlocationClient.startLocation();
        }
    }

    /*清除量测的点、线、面和文字*/
    private void clearMarker() {
        // Removes every measurement overlay and forgets the tapped points.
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

    private void drawMeasureLine(LatLng latLng) {
        List<LatLng> points = new ArrayList<>();
        // Draws only the newest segment, from the second-to-last stored point to latLng; with
        // points A and B stored and latLng equal to B it draws A to B, and nothing is drawn before
        // two points exist.
        if (measurementLatLngs.size() > 1) {
            points.add(measurementLatLngs.get(measurementLatLngs.size() - 2));
            points.add(latLng);
            Polyline polyline = aMap.addPolyline(new PolylineOptions().addAll(points).width(10).color(getResources().getColor(R.color.light_blue)).zIndex(10));
            measurementPolylineList.add(polyline);
        }
    }

    private String getMeasureLineDistance(int maxIndex) {
        double distance = 0;
        // Sums the segments between the first maxIndex points in kilometres: for maxIndex 3,
        // segments of 1200 m and 800 m give "2.000km", and a maxIndex of 1 or less gives
        // "0.000km".
        for (int i = 0; i < maxIndex - 1; i++) {
            float lineDistance = CoordinateConverter.calculateLineDistance(new DPoint(measurementLatLngs.get(i).latitude, measurementLatLngs.get(i).longitude),
                    new DPoint(measurementLatLngs.get(i + 1).latitude, measurementLatLngs.get(i + 1).longitude));
            distance += lineDistance / 1000.0f;
        }
        return new DecimalFormat("0.000").format(distance) + "km";
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only successful fixes, with error code 0, update the stored position.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            LatLng latLng;
            // In "84" mode the fix is converted from GCJ-02 to WGS-84 so it lines up with the
            // WGS-84 tile layers.
            if (BaseApplication.COORDINATE.equals("84")) {
                Gps gps = RxLocationTool.GCJ02ToGPS84(aMapLocation.getLongitude(), aMapLocation.getLatitude());
                latLng = new LatLng(gps.getLatitude(), gps.getLongitude());
            } else {
                latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            }
            aMapLocation.getLocationType();//获取当前定位结果来源
            // These values feed the navigation distance and the navigation intents, and are also
            // shown in the GPS panel.
            currentLat = latLng.latitude;
            currentLng = latLng.longitude;
            currentAddress = aMapLocation.getAddress();
            currentAccuracy = aMapLocation.getAccuracy();
            Log.i(TAG, "=====>>" + currentLat + "=====>>" + currentLng + "=====>>" + currentAddress + "====>>" + currentAccuracy);
            mBinding.tvCurrentLat.setText(currentLat + "");
            mBinding.tvCurrentLng.setText(currentLng + "");
            mBinding.tvCurrentEle.setText(aMapLocation.getAltitude() + "");
            mBinding.tvCurrentAccuracy.setText(aMapLocation.getAccuracy() + "");
        }
    }

    /*添加图例到相应的List里*/
    private void addElementToList(List<String> nameList, List<Legend> legendList, String key, String typeName, Drawable drawable, boolean isShow) {
        // Deduplicates by key, so the first drawable and type name seen for a key are kept; a
        // second building with the same typeC adds a marker but no new legend cell.
        if (!nameList.contains(key)) {
            nameList.add(key);
            legendList.add(new Legend(key, drawable, isShow, typeName));
        }
    }

    // 卫星图
    private void initGooleSatelliteMap() {
        // Tiles are 256 px square and requested by x, y and zoom.
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                URL url = null;
                try {
                    // The flag is checked on every request, so an overlay left over from satellite
                    // mode gives no tiles once the normal map is chosen.
                    if (!isShowSatellite) {
                        return null;
                    }
                    Random random = new Random();
                    String google_satellite_url = String.format("http://mt1.google.cn/vt/lyrs=y&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galile", x, y, z);
                    // The coordinate mode picks between two tile URL templates.
                    if (BaseApplication.COORDINATE.equals("84")) {
                        google_satellite_url = String.format("http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);//天地图卫星图
                    }
                    url = new URL(google_satellite_url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return url;
            }
        };

        // The overlay is added only in satellite mode, after removing the current base overlay so
        // just one exists.
        if (isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            // zIndex -9999 keeps the imagery beneath every other overlay, and tiles are cached
            // both in memory and on disk.
            mtileOverlay = aMap.addTileOverlay(new
                    TileOverlayOptions().
                    tileProvider(urlTileProvider).
                    diskCacheEnabled(true).
                    diskCacheDir("/storage/emulated/0/demo/cache").
                    diskCacheSize(100000).
                    memoryCacheEnabled(true).
                    zIndex(-9999f).
                    memCacheSize(100000));
        }
    }

    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * toast.
     */
    private long mExitTime;//之前点击返回键时的时间戳

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//按下
        // The back key is consumed here and handled by exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // A second press within 2000 ms closes the activity: presses at t and t+1500 ms close it,
        // while t+2500 ms shows the toast again and restarts the timing.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {//大于两秒
            RxDialogTool.loadingHttpCancel();
            RxToast.showToast(this, getString(R.string.double_click_cancel) + getResources().getString(R.string.project_qqsl_map), 500);
            mExitTime = System.currentTimeMillis();
        } else {
            setResult(-1, new Intent());
            finish();
        }
    }

    public void setRightListColor(TextView view) {
        // Greys every row's name, then highlights the given view.
        for (View textView : rightViewList) {
            ((TextView) textView.findViewById(R.id.riverName)).setTextColor(getResources().getColor(R.color.text_gray_int));
        }
        view.setTextColor(getResources().getColor(R.color.blue_light));
    }

    /*区域边界*/
    private void drawRegionBorder() {
        //初始化搜索对象
        DistrictSearch search = new DistrictSearch(getApplicationContext());
        //设置数据返回的监听器
        search.setOnDistrictSearchListener(this);
        //设置查询关键字，并显示边界
        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
        System.out.println("西宁");
        // The second setKeywords call below replaces this keyword.
        districtSearchQuery.setKeywords("西宁");
        // The first six characters of the user's top region code form the search keyword; a
        // shorter code makes substring throw StringIndexOutOfBoundsException.
        String regionCode = UserManager.getInstance().getUser().getTopRegionCode().substring(0, 6);
        // One specific region code is searched under a different code; all others are used as they
        // are.
        districtSearchQuery.setKeywords("630122".equals(regionCode) ? "630106" : regionCode);
        // Boundary coordinates are requested so onDistrictSearched can draw the outline.
        districtSearchQuery.setShowBoundary(true);
        //将查询对象传入。
        search.setQuery(districtSearchQuery);
        //执行查询。
        search.searchDistrictAsyn();
    }

    //添加气泡
    private void addBalloon(double lat, double lon) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.
                decodeResource(getResources(), R.mipmap.maker)));
        markerOption.position(new LatLng(lat, lon));
        // This snippet routes clicks and info windows for the navigation target.
        markerOption.snippet("overlay_balloon");
        overlay_balloon = aMap.addMarker(markerOption);
    }

    private double getNavigationDistance() {
        // Straight-line distance in metres from the last fix to the navigation target.
        return Math.abs(AMapUtils.calculateLineDistance
                (new LatLng(currentLat, currentLng),
                        new LatLng(navigating_latitude, navigating_longitude)));
    }

    //添加行政区划图层
    private void initAdministrativeMap() {//天地图

        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                URL url = null;
                try {
                    // Returns no tiles while satellite mode is on.
                    if (isShowSatellite) {
                        return null;
                    }
                    String administrative_division_url = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        administrative_division_url = String.format("https://t7.tianditu.gov.cn/DataServer?T=vec_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                    }
                    // Outside "84" mode the URL stays empty and new URL("") throws
                    // MalformedURLException, which is caught, so null is returned and no tiles
                    // appear.
                    url = new URL(administrative_division_url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return url;
            }
        };

        // Added only when not in satellite mode, replacing the previous base overlay.
        if (!isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions().
                    tileProvider(urlTileProvider)
                    .diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000).memoryCacheEnabled(true).
                            zIndex(-9999f)
                    .memCacheSize(100000));
        }
    }

    //添加注记图层
    private void initLabelMap() {
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                URL url = null;
                try {
                    String administrative_division_url = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        administrative_division_url = String.format("https://t7.tianditu.gov.cn/DataServer?T=cva_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                    }
                    // As with the administrative layer, only "84" mode yields a URL; otherwise a
                    // null URL is returned.
                    url = new URL(administrative_division_url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return url;
            }
        };
        // This layer is not stored in mtileOverlay, so map-type switches do not remove it; zIndex
        // -9000 places labels above the base tiles at -9999.
        aMap.addTileOverlay(new TileOverlayOptions().
                tileProvider(urlTileProvider).
                diskCacheEnabled(true).
                diskCacheDir("/storage/emulated/0/demo/cache").
                diskCacheSize(100000).
                memoryCacheEnabled(true).
                zIndex(-9000f)
                .memCacheSize(100000));
    }

    @Override
    public View getInfoContents(final Marker marker) {
        // Only getInfoWindow supplies custom content.
        return null;
    }

    @Override
    public void getProjectBuildingsSuccess(List<ProjectBuildingBean> projectBuildingBeans) {
    }

    /**
     * Shows extraAttributesList as "name:" and value rows, reusing the recycled row view when
     * there is one.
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
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(WaterProjectMap.this).inflate(R.layout.attributesview, null);
            }
            TextView attributeName = (TextView) view.findViewById(R.id.attributeName);
            TextView attributeValue = (TextView) view.findViewById(R.id.attributeValue);
            attributeName.setText(extraAttributesList.get(position).getName() + ":");
            attributeValue.setText(extraAttributesList.get(position).getValue());
            return view;
        }
    }

    private class RiverListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return riverList.length();
        }

        /**
         * Returns an empty JSONObject if the element cannot be read as an object.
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated for every call instead of reusing convertView.
            View view = LayoutInflater.from(WaterProjectMap.this).inflate(R.layout.riverview, null);
            LinearLayout riverListItem = (LinearLayout) view.findViewById(R.id.riverListItem);
            TextView riverName = (TextView) view.findViewById(R.id.riverName);
            TextView riverLength = (TextView) view.findViewById(R.id.riverLength);
            TextView riverLeven = (TextView) view.findViewById(R.id.riverLeven);
            // Stays -1 when the row has no "id", so it can match riverSegmentId only when that is
            // -1 too.
            int keepingRiverId = -1;
            try {
                keepingRiverId = riverList.getJSONObject(position).getInt("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (riverSegmentId == keepingRiverId) {
                riverName.setTextColor(getResources().getColor(R.color.blue));
                riverLength.setTextColor(getResources().getColor(R.color.blue));
                riverLeven.setTextColor(getResources().getColor(R.color.blue));
            }
            riverListItem.setOnClickListener((View v) -> {
                try {
                    // Tapping a row selects that river, allows measuring through
                    // getRiverSegmentCoor, and redraws the list to move the highlight.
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

    /*水资源GridView*/
    private class WaterResourcesAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return waterResourcesList.size();
        }

        @Override
        public Object getItem(int position) {
            return waterResourcesList.get(position);
        }

        /**
         * Empties the backing list itself; callers still need notifyDataSetChanged to refresh the
         * grid.
         */
        public void clear() {
            waterResourcesList.clear();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each cell is inflated fresh, so every refresh rebuilds its colours from isShow.
            View view = LayoutInflater.from(WaterProjectMap.this).inflate(R.layout.legendview_water_resource, null);
            ImageView legendIconView = view.findViewById(R.id.legendIconView);
            ConstraintLayout legendIconBackground = view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = view.findViewById(R.id.legendNameView);
            ImageView checkbox = view.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(waterResourcesList.get(position).getPath());
            legendNameView.setText(waterResourcesList.get(position).getName());

            // Hidden entries get a grey name and an empty checkbox.
            if (waterResourcesList.get(position).isShow()) {
                checkbox.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkbox.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            view.setOnClickListener(v -> {
                Log.i(TAG, waterResourcesList.get(position).toString());
                // Passes "building" so only markers with that snippet are toggled.
                itemOnClick(legendNameView, waterResourcesList, position, legendIconBackground, checkbox, "building");
            });
            return view;
        }
    }

    /*其他GridView*/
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(WaterProjectMap.this).inflate(R.layout.legendview_water_resource, null);
            ImageView legendIconView = (ImageView) view.findViewById(R.id.legendIconView);
            ConstraintLayout legendIconBackground = view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) view.findViewById(R.id.legendNameView);
            ImageView checkbox = (ImageView) view.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(otherList.get(position).getPath());
            legendNameView.setText(otherList.get(position).getName());
            if (otherList.get(position).isShow()) {
                checkbox.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkbox.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            view.setOnClickListener((View v) -> {
                // Uses the same toggle as the other grids, keyed by "other".
                itemOnClick(legendNameView, otherList, position, legendIconBackground, checkbox, "other");
            });
            return view;
        }
    }

    /*外业点GridView*/
    private class FieldWorkAdaper extends BaseAdapter {

        @Override
        public int getCount() {
            return fieldWorkList.size();
        }

        @Override
        public Object getItem(int position) {
            return fieldWorkList.get(position);
        }

        public void clear() {
            fieldWorkList.clear();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(WaterProjectMap.this).inflate(R.layout.legendview_water_resource, null);
            ImageView legendIconView = (ImageView) view.findViewById(R.id.legendIconView);
            ConstraintLayout legendIconBackground = view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) view.findViewById(R.id.legendNameView);
            ImageView checkbox = (ImageView) view.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(fieldWorkList.get(position).getPath());
            legendNameView.setText(fieldWorkList.get(position).getName());
            if (fieldWorkList.get(position).isShow()) {
                checkbox.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkbox.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            view.setOnClickListener((View v) -> {
                // Passes "field" so only field markers in the chosen bucket change visibility.
                itemOnClick(legendNameView, fieldWorkList, position, legendIconBackground, checkbox, "field");
            });
            return view;
        }
    }

    /*仪表GridView*/
    private class SensorWorkAdaper extends BaseAdapter {

        @Override
        public int getCount() {
            return sensorWorkList.size();
        }

        @Override
        public Object getItem(int position) {
            return sensorWorkList.get(position);
        }

        public void clear() {
            sensorWorkList.clear();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(WaterProjectMap.this).inflate(R.layout.legendview_water_resource, null);
            ImageView legendIconView = (ImageView) view.findViewById(R.id.legendIconView);
            ConstraintLayout legendIconBackground = view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) view.findViewById(R.id.legendNameView);
            ImageView checkbox = (ImageView) view.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(sensorWorkList.get(position).getPath());
            legendNameView.setText(sensorWorkList.get(position).getName());
            if (sensorWorkList.get(position).isShow()) {
                checkbox.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkbox.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            view.setOnClickListener((View v) -> {
                // Passes "sensor" so only sensor markers in the chosen bucket change visibility.
                itemOnClick(legendNameView, sensorWorkList, position, legendIconBackground, checkbox, "sensor");
            });
            return view;
        }
    }

}
