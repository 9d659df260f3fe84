/*
 * Shows projects on an AMap map and lets the user move from a project list into one project's
 * design drawing. Startup requests a district border, sets up the map, location tracking and
 * legend adapters, then asks the presenter for projects; that callback places project markers and
 * registers every click, search and camera listener. Opening a design asks the presenter for
 * shapes, a channel tree, sensors and field points; the callbacks draw polygons, polylines and
 * typed markers and fill the legend grids. Marker snippets route taps to detail panels, navigation
 * screens or info windows, and layerFlag records whether the project layer (1) or design layer (2)
 * is shown.
 */
package com.allarix.lib_water_drinking.activity.drinkingwatermap;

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
import com.allarix.lib_water_drinking.R;
import com.allarix.lib_water_drinking.activity.drinkingsecondwatermap.DrinkingSecondWaterMap;
import com.allarix.lib_water_drinking.databinding.ActivityDrinkingQqslProjectMapBinding;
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
 * Serves as the Mosby MVP view for DrinkingWaterMapPresenter and also as the map's info-window
 * adapter, district-search listener and location listener, so presenter results, map events, the
 * border search result and location fixes all arrive on this one instance and share its fields.
 */
public class DrinkingWaterProjectMap extends MvpActivity<DrinkingWaterMapView, DrinkingWaterMapPresenter>
        implements View.OnClickListener, AMap.InfoWindowAdapter,
        DistrictSearch.OnDistrictSearchListener, AMapLocationListener, DrinkingWaterMapView {
    /**
     * Set once in onCreate by DataBindingUtil; nearly every view, drawer and panel in this screen
     * is reached through it, so nothing that touches the layout may run before onCreate assigns
     * it.
     */
    private ActivityDrinkingQqslProjectMapBinding mBinding;
    /**
     * Rows read by setRightListColor; each view must contain a TextView with id riverName or the
     * lookup there returns null.
     */
    List<View> rightViewList = new ArrayList<>();
    private String TAG = "WaterProjectMap";
    /**
     * Filled in onCreate from the shared Retrofit provider; all requests shown here go through the
     * presenter instead.
     */
    private HttpService retrofitServer = null;
    private AMap aMap;
    private MapView mMapView = null;
    /**
     * Zoom of the first finished camera move; 0 means nothing has been recorded yet, and
     * onCameraChangeFinish only writes it while it is still 0.
     */
    private float initializeZoom = 0;
    private String layerLogo = "first";
    /**
     * 1 while the project markers are shown, 2 after jump2Design opens a design; the back button
     * and the riverListDrawerLayout click branch on this value.
     */
    private int layerFlag = 1;
    private int mainRiverWidth = 8;
    private List<Polygon> onePolygonList = new ArrayList<>();
    private List<RiverDetailsBean.AttributeBean> attributesList = new ArrayList<>();
    private List<Point> onlinePointList = new ArrayList<>();
    private List<Point> onlineSensorList = new ArrayList<>();
    /**
     * Backing data for RiverListAdapter; each element is expected to be a JSONObject carrying id,
     * name, length and levelC, and missing keys are caught per row there.
     */
    private JSONArray riverList = new JSONArray();
    private List<BuildDetailBean.AttributeBean> extraAttributesList = new ArrayList<>();
    private boolean isShowSatellite = false;
    /**
     * The single navigation destination marker; drawNavi removes any old one before adding a new
     * one, so at most one balloon is on the map at a time.
     */
    private Marker overlay_balloon = null;
    private RecyclerAttributeAdapter attributeAdapter;
    private List<Legend> waterResourcesList = new ArrayList<>();
    private List<String> waterResourcesNameList = new ArrayList<>();
    private List<String> otherNameList = new ArrayList<>();
    private List<Legend> fieldWorkList = new ArrayList<>();
    private List<String> fieldWorkNameList = new ArrayList<>();
    private List<Legend> sensorWorkList = new ArrayList<>();
    private List<String> sensorWorkNameList = new ArrayList<>();
    /**
     * This block of per-type marker lists is filled by addMarker2Left from each marker's type code
     * and read by itemOnClick, which toggles the visibility of the markers in the list matching a
     * legend entry.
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
    private List<Marker> shexiangtouMarkerList = new ArrayList<>();
    private List<Marker> billboardList = new ArrayList<>();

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
    private List<Marker> rainMarkerList = new ArrayList<>();//雨量监测站
    private List<Marker> weatherMarkerList = new ArrayList<>();//气象监测站
    private List<Marker> shuiwenMarkerList = new ArrayList<>();//水文监测站
    private List<Marker> shuiwMarkerList = new ArrayList<>();//水位监测站
    private List<Marker> oneWaterFunctionAreaMarkerList = new ArrayList<>();//一级水功能区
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
    private List<Marker> waterFactoryMarkerList = new ArrayList<>();
    private List<Marker> lakeMarkerList = new ArrayList<>();
    private List<Marker> panoramMarkerList = new ArrayList<>();
    private List<Marker> evenMarkerList = new ArrayList<>();
    private List<Marker> complaintMarkerList = new ArrayList<>();
    /**
     * Both helpers are built at field initialisation with this activity as their context;
     * buildicon maps type codes to drawables and shapeUtils supplies area colours and line
     * options.
     */
    private BuildIcon buildicon = new BuildIcon(this);
    private ShapeUtils shapeUtils = new ShapeUtils(this);
    private List<LatLng> borderList;
    private List<LatLng> boundsList = new ArrayList<>();//线面设计上传的坐标列表
    private List<Polygon> polygonList = new ArrayList<>();//线面设计上传的面图形
    private List<Polyline> polylineList = new ArrayList<>();//线面设计上传的折线图形
    /**
     * Every building, sensor and field marker is added here so removeMarkerWindon can hide all
     * their info windows when the map is tapped.
     */
    private List<Marker> markerWindonList = new ArrayList<>();
    private FieldWorkAdaper fieldWorkAdaper;
    private SensorWorkAdaper sensorWorkAdaper;
    private WaterResourcesAdapter waterResourcesAdapter;
    private OtherAdaper otherAdaper;
    private ExtraAttributeAdapter extraAttributeAdapter;
    /**
     * Building, sensor and field markers of the open design; hideDesign removes each from the map
     * and then empties this list.
     */
    private List<Marker> designMarkers = new ArrayList<>();
    private int screenWidth;
    private int screenHeight;
    private int fontsize; // marker字体大小
    private List<Text> designTexts;
    /**
     * Full project list from the last getProjectListSuccess; the search filter reads it and writes
     * matches into mProjectListTemp.
     */
    private List<ProjectListItem.ContentBean> mProjectList;
    /**
     * Filtered copy handed to the project list adapter on every change of the search text.
     */
    private List<ProjectListItem.ContentBean> mProjectListTemp;
    /**
     * Project markers drawn by drawProjectList; jump2Design removes them from the map but keeps
     * the Marker objects so jump2Project can rebuild them from their options.
     */
    private List<Marker> projectListMarkers;
    /**
     * Scratch list jump2Project fills with rebuilt project markers before swapping them into
     * projectListMarkers.
     */
    private List<Marker> markerListTemp;
    private ProjectListAdapter mProjectListAdapter;
    private Gson gson;
    private List<ProjectShapeListBean> mProjectShapeListBeanList;
    private List<SectionDetailBean> sectionDetailBeans;
    //定位
    public AMapLocationClient mlocationClient;
    private MyLocationStyle myLocationStyle;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * The base tile overlay currently added, satellite or vector; each switch removes it before
     * adding its successor, while the label overlay from initLabelMap is not stored here and
     * stays.
     */
    private TileOverlay mtileOverlay;
    /**
     * Created in initData on the main thread; used to post legend adapter refreshes after marker
     * drawing.
     */
    private Handler handler;
    /**
     * Latest fix from onLocationChanged, converted to WGS-84 when BaseApplication.COORDINATE is
     * "84"; both stay 0 until the first successful fix, so distances and navigation start points
     * measured before then use 0,0.
     */
    private double currentLat = 0;
    private double currentLng = 0;
    private String currentAddress = "";
    private float currentAccuracy = 0;
    /**
     * Set true when the camera is sent to the user's position or location is switched on, and set
     * false by a background thread five seconds after each finished camera move.
     */
    private boolean isMove = true;
    /**
     * Toggled by positionSwitch; while true the map tap handler returns before hideNavi.
     */
    private boolean isOpenPosition = false;
    private Marker interestMarker;
    private int measurementType = 0;
    /**
     * Points of the current distance measurement in tap order; drawMeasureLine joins the last two
     * and getMeasureLineDistance sums the segments.
     */
    private List<LatLng> measurementLatLngs = new ArrayList<>();
    private List<Marker> measurementMarkerList = new ArrayList<>();//存多边形的Marker
    private List<Polyline> measurementPolylineList = new ArrayList<>();
    private Polygon polygon_measurement = null;
    private Text text_measurement = null;
    private SearchView.SearchAutoComplete searchText;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always shows the toast instead of closing.
     */
    private long mExitTime;
    /**
     * Created in initView; holds zero or one point for the selected project, and moveCamera
     * centres on its first point.
     */
    private List<LatLng> currentProjectCoor;

    /**
     * Removes every measurement polyline, vertex marker, the polygon and its label from the map;
     * only measurementLatLngs is emptied here, while the Polyline and Marker lists keep their
     * entries.
     */
    private void clearMarker() {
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

    /**
     * Gates for the map tap handler: hideNavi only runs when measuring is allowed and no surface
     * has been finished; isAllowMeasure turns true in getRiverSegmentCoor.
     */
    private boolean isFinishDrawSurface = false;
    private boolean isAllowMeasure = false;

    //基层站点
    private List<Marker> sectionMarkerList = new ArrayList<>();
    private TextView riverSegmentStartView;
    private TextView riverSegmentEndView;
    private TextView rightRiverSegmentStartView;
    private TextView rightRiverSegmentEndView;
    /**
     * Id of the river segment selected in RiverListAdapter; rows whose id equals it are drawn in
     * blue.
     */
    private int riverSegmentId;
    private int LightRiver = -1;

    /**
     * Builds the screen in a fixed order: window flags and binding first, then the MapView, map
     * settings and listeners, then initView, initLocation and initData, each of which relies on
     * aMap and mBinding already existing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature before content is set, so this must stay ahead of
        // DataBindingUtil.setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The layout is inflated and bound here; mBinding is used by drawRegionBorder's later
        // callback and by every init method below.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_drinking_qqsl_project_map);
        StatusNavUtils.setStatusBarColor(this, Color.TRANSPARENT);
        mBinding.back.setOnClickListener(this);
        // Starts an asynchronous district search whose result, handled in onDistrictSearched,
        // draws the border polygons with aMap assigned a few lines later.
        drawRegionBorder();
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
        gson = new Gson();
        mMapView = findViewById(R.id.map);
        // MapView must receive onCreate with the saved state before getMap is used; the lifecycle
        // forwarding continues in onResume, onPause and onDestroy.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        // Zoom is clamped to the range 3 to 18, which also bounds the zoom levels requested from
        // the custom tile providers.
        aMap.setMaxZoomLevel(18);
        aMap.setMinZoomLevel(3);
        // Registers this activity so getInfoWindow and getInfoContents build every marker's info
        // window.
        aMap.setInfoWindowAdapter(this);
        UiSettings uiSettings = aMap.getUiSettings();
        // Zoom buttons and rotation gestures are switched off, so the map keeps north up.
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        // The custom layers are added only once the map has finished loading, so they are not
        // created before the map is ready.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // In "84" mode the built-in map text is hidden and replaced by the label and
                // vector tile overlays, and a blank ground overlay is laid across the map.
                if (BaseApplication.COORDINATE.equals("84")) {
                    aMap.showMapText(false);
                    initLabelMap();
                    initAdministrativeMap();
                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                    // The bounds cover almost the full latitude and longitude range, so the blank
                    // image spans practically the whole map.
                    LatLngBounds bounds = new LatLngBounds(new LatLng(-84.967724, -179.928170), new LatLng(84.967724, 179.928170));
                    groundOverlayOptions.positionFromBounds(bounds);
                    groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.blank)));
                    aMap.addGroundOverlay(groundOverlayOptions);
                }
            }
        });
        ARouter.getInstance().inject(this);

        // initView must run before any presenter result, because it creates currentProjectCoor and
        // the four legend adapters the callbacks use.
        initView();
        initLocation();
        // initData is last because it fires the project list request whose callback needs the
        // views, lists and map set up above.
        initData(savedInstanceState);
    }

    //设计列表图形
    private List<ProjectShapListResponse> designPointList = new ArrayList<>();
    /**
     * Filled together with designPointList from the local database in initDesignPointList;
     * showDesignView turns each entry into a building marker.
     */
    private List<ShapeBuildBean> designBuildingList = new ArrayList<>();
    /**
     * Project of the open design, set in projectShapeZtreeListSuccess; getSensors and
     * getProjectBuildings read it, so they must run after that assignment.
     */
    private int projectId;

    /**
     * Creates the handler and project lists before the request, because getProjectListSuccess and
     * the search filter write into them when the response arrives.
     */
    private void initData(Bundle savedInstanceState) {
        handler = new Handler();
        projectListMarkers = new ArrayList<>();
        designTexts = new ArrayList<>();
        mProjectList = new ArrayList<>();
        mProjectListTemp = new ArrayList<>();
        markerListTemp = new ArrayList<>();


        // The response comes back through getProjectListSuccess, which draws markers and registers
        // the remaining listeners.
        presenter.getProjectList();
    }

    /**
     * Replaces the stored project list, builds the drawer list adapter with its item click
     * behaviour, draws one marker per project, then registers the screen's listeners; each further
     * call registers them again.
     */
    @Override
    public void getProjectListSuccess(List<ProjectListItem.ContentBean> list) {

        mProjectList.clear();
        mProjectList.addAll(list);

        Log.d(TAG, list.toString());


        // The adapter gets the response list itself, while mProjectList holds a separate copy used
        // as the search source.
        mProjectListAdapter = new ProjectListAdapter(this, list) {
            @Override
            protected void onClickItem(List<TextView> list, LinearLayout linearLayout, TextView textView, ProjectListItem.ContentBean reservoirItem) {

                // Kept so the field and building detail screens can receive it as their treePath
                // extra.
                projectInstanceId = reservoirItem.getInstanceId();

                String projectName = reservoirItem.getName();
                mBinding.mapTitle.setText(projectName);

                // The list is emptied first so it holds at most this project's point; a project
                // without a coordinate leaves it empty and moveCamera then leaves the camera where
                // it is.
                currentProjectCoor.clear();
                if (reservoirItem.getCoordinate() != null)
                    currentProjectCoor.add(new LatLng(
                            reservoirItem.getCoordinate().getLat(),
                            reservoirItem.getCoordinate().getLng()));

                Log.d(TAG, reservoirItem.toString());

                initProjectDetailData(reservoirItem);

                expandDetailList();
                // Centres on the project, then closes the right drawer so the map and the detail
                // panel are visible.
                moveCamera(currentProjectCoor);
                mBinding.drawerlayout.closeDrawer(mBinding.llDrawerRight);
            }
        };
        mBinding.drawerRight.recyProjectList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.drawerRight.recyProjectList.setAdapter(mProjectListAdapter);

        // Projects without a coordinate, or with a latitude or longitude of exactly 0, are skipped
        // inside drawProjectList.
        setProjectListMarkers(list);

        // Listeners are attached only after the first project list arrives, so taps and searches
        // before then do nothing.
        initEven();
    }


    /**
     * Switches to the design layer: map taps start dropping navigation balloons, project markers
     * leave the map, and the presenter is asked for the design's shapes.
     */
    private void jump2Design(int projectId) {

        naviFlag = true;
        mBinding.linearLegend.setVisibility(View.VISIBLE);
        // remove() takes the markers off the map, but the objects stay in projectListMarkers so
        // jump2Project can rebuild them from getOptions.
        for (Marker projectListMarker : projectListMarkers) {
            projectListMarker.remove();
        }
        mBinding.drawerlayout.closeDrawer(mBinding.llDrawerRight);
        // From here the back button returns to the project layer instead of finishing.
        layerFlag = 2;
        presenter.getQqslShapeBuildingList(projectId);
        mBinding.titleRight.setText("线面");
        moveCamera(currentProjectCoor);
    }

    /**
     * 水利工程--线面
     */
    @Override
    public void getShapeListSuccess(int projectId) {
        Log.d(TAG, projectId + "");

        // Local shapes are drawn at once, then the channel tree is requested; its callback goes on
        // to load sensors and field points.
        initDesignPointList(projectId);
        presenter.projectShapeZtreeList(projectId);
    }

    /**
     * Reads this project's field points through the presenter's local store and draws them.
     */
    @Override
    public void getOnlineFieldWorkPointListSuccess(int projectId) {
        initPointList(presenter.getLocalPoints(projectId));
    }

    /**
     * Clears the stored sensor list and draws the received sensors; a null or empty list draws
     * nothing.
     */
    @Override
    public void getOnlineSensorPointListSuccess(List<SensorResponse> sensorResponseList) {
        onlineSensorList.clear();
        initOnlineSensorMarkers(sensorResponseList);
    }

    /**
     * Copies the points into onlinePointList and then draws them, so that list always reflects the
     * latest presenter result.
     */
    private void initPointList(List<Point> pointList) {
        onlinePointList.clear();
        for (Point point : pointList
        ) {
            onlinePointList.add(point);
        }
        initOnlineFieldMarkers();
    }

    /**
     * 根据在线接口传过来的数据绘制传感器标注点
     */
    private void initOnlineSensorMarkers(List<SensorResponse> sensorResponseList) {
        // Each sensor is drawn at its GCJ-02 coordinate; the legend grid refresh is posted once
        // after the loop, and a null or empty list skips both drawing and refresh.
        if (sensorResponseList != null && sensorResponseList.size() > 0) {
            for (SensorResponse sensorResponse : sensorResponseList
            ) {
                ShapDetailResponse.CoorsBean bean = new ShapDetailResponse.CoorsBean();
                bean.setLat(String.valueOf(sensorResponse.getCoorGcj().getLat()));
                bean.setLng(String.valueOf(sensorResponse.getCoorGcj().getLng()));
                bean.setBuildRemark(sensorResponse.getName());
                bean.setBuildTypeC(sensorResponse.getType());
                bean.setId(sensorResponse.getId());
                drawSensorWork(new LatLng(sensorResponse.getCoorGcj().getLat(), sensorResponse.getCoorGcj().getLng()), sensorResponse, bean);
            }
            // Posting puts notifyDataSetChanged on the main thread after the current work, when
            // all legend entries for the sensor types have been added.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    sensorWorkAdaper.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 根据在线接口的数据绘制外业点
     */
    private void initOnlineFieldMarkers() {
        // Draws every stored field point at its latitude and longitude and then posts one refresh
        // of the field legend grid; an empty list draws nothing.
        if (onlinePointList != null && onlinePointList.size() > 0) {
            for (Point point : onlinePointList
            ) {
                ShapDetailResponse.CoorsBean bean = new ShapDetailResponse.CoorsBean();
                bean.setLat(String.valueOf(point.getLatitude()));
                bean.setLng(String.valueOf(point.getLongitude()));
                bean.setBuildRemark(point.getRemark());
                bean.setBuildTypeC(point.getType());
                bean.setId(point.getId());
                drawFieldWork(new LatLng(point.getLatitude(), point.getLongitude()), point, bean);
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
     * Requests sensors for the current projectId, so projectId must already be set by
     * projectShapeZtreeListSuccess.
     */
    private void getSensors() {
        presenter.getOnlineSensorPointList(this, projectId);
    }

    /**
     * Loads the design's shapes and buildings from the local database, parses each shape's stored
     * coordinate JSON, and draws everything only when at least one shape exists.
     */
    private void initDesignPointList(int projectId) {

        designPointList = DBUtil.getInstance().getDesignByProjectId(projectId);
        designBuildingList = DBUtil.getInstance().getDesignBuildingByProjectId(projectId);

        if (designPointList.size() > 0) {
            for (ProjectShapListResponse item : designPointList
            ) {
                // Shapes with null or empty coordinate JSON are skipped here and keep whatever
                // coordinates they already carry.
                if (item.getCoorsJson() == null || item.getCoorsJson().isEmpty()) continue;
                // The TypeToken carries the generic List element type that erasure would otherwise
                // lose, so Gson builds ShapeCoorsBean objects instead of maps.
                item.setCoordinates(gson.fromJson(item.getCoorsJson(), new TypeToken<List<ShapeCoorsBean>>() {
                }.getType()));
            }
            showDesignView();
        }
    }

    /**
     * Draws AREA shapes as polygons and LINE shapes as polylines; any other display type is
     * ignored.
     */
    private void showDesignView() {
        for (int i = 0; i < designPointList.size(); i++) {
            String type = designPointList.get(i).getDisplayType();
            if (type.equals("AREA")) {
                drawShapeArea(designPointList.get(i));
            } else if (type.equals("LINE")) {
                drawShapeLine(designPointList.get(i));
            }
        }

        // Each building becomes a marker at its own coordinate; the bean is assembled from the
        // building's fields before drawShapeBuild files the marker under its type.
        for (ShapeBuildBean designBuilding : designBuildingList
        ) {
            ShapDetailResponse.CoorsBean bean = new ShapDetailResponse.CoorsBean();
            bean.setName(designBuilding.getName());
            bean.setLat(String.valueOf(designBuilding.getCoor().getLat()));
            bean.setLng(String.valueOf(designBuilding.getCoor().getLng()));
            bean.setBuildRemark(designBuilding.getRemark());
            bean.setBuildTypeC(designBuilding.getTypeC());
            bean.setId(designBuilding.getId());
            drawShapeBuild(new LatLng(designBuilding.getCoor().getLat(), designBuilding.getCoor().getLng()), designBuilding, bean);
        }
        // The camera is fitted only after all shapes are drawn, since drawShapeArea and
        // drawShapeLine fill boundsList.
        lookEngineeringLayout();
        waterResourcesAdapter.notifyDataSetChanged();
    }

    /**
     * 工程图观察缩放范围
     */
    private void lookEngineeringLayout() {
        // Fits the camera to every vertex collected in boundsList with 150 pixels of padding;
        // points from earlier designs stay in that list because hideDesign does not clear it.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        Log.i(TAG, "=====>>" + boundsList.size());
        for (int i = 0; i < boundsList.size(); i++) {
            builder.include(boundsList.get(i));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 150));
    }

    /**
     * 绘制工程图的多边形
     */
    private void drawShapeArea(ProjectShapListResponse shapListResponse) {
        // Builds one polygon from the shape's coordinate strings, adds its vertices to boundsList,
        // and colours it by shape type with a light blue 5-pixel outline.
        String type = shapListResponse.getType();
        shapListResponse.getRemark();
        shapListResponse.getCreateDate();
        int shapeId = shapListResponse.getShapeId();

        List<ShapeCoorsBean> coorsBeanList = shapListResponse.getCoordinates();

        List<LatLng> latLngList = new ArrayList<>();

        PolygonOptions options = new PolygonOptions();
        for (int i = 0; i < coorsBeanList.size(); i++) {
            ShapeCoorsBean coorsBean = coorsBeanList.get(i);
            // Double.parseDouble throws NumberFormatException on a non-numeric coordinate string,
            // which stops drawing the whole design.
            double lat = Double.parseDouble(coorsBeanList.get(i).getLat());
            double lng = Double.parseDouble(coorsBeanList.get(i).getLng());
            LatLng latLng = new LatLng(lat, lng);
            options.add(latLng);

            latLngList.add(new LatLng(latLng.latitude, latLng.longitude));
            ShapeBuildBean buildBean = coorsBeanList.get(i).getBuild();
            if (buildBean != null && !"".equals(buildBean.getTypeC())) {
                ShapDetailResponse.CoorsBean bean = new ShapDetailResponse.CoorsBean();
                bean.setLat(coorsBean.getLat());
                bean.setLng(coorsBean.getLng());
                bean.setBuildRemark(buildBean.getRemark());
                bean.setBuildTypeC(buildBean.getTypeC());
                bean.setId(buildBean.getId());
            }
            // Every vertex joins boundsList so lookEngineeringLayout can frame the whole drawing.
            boundsList.add(latLng);
        }
        int areaColor = shapeUtils.getAreaBackgroundColor(type);
        // The zIndex is the shape id; selectPolyLine later compares each polygon's zIndex with a
        // channel id to find the shape to highlight.
        options.strokeWidth(5)
                .strokeColor(getResources().getColor(R.color.light_blue))
                .fillColor(areaColor)
                .visible(true)
                .zIndex(shapeId);
        Polygon onePoly = aMap.addPolygon(options);
        polygonList.add(onePoly);
    }

    /**
     * Returns the map to an empty design: empties the legend lists and their adapters, removes
     * design markers and shapes from the map, and clears the name lists so addElementToList can
     * add those types again.
     */
    private void hideDesign() {
        waterResourcesAdapter.clear();
        waterResourcesAdapter.notifyDataSetChanged();
        fieldWorkAdaper.clear();
        fieldWorkAdaper.notifyDataSetChanged();
        // Markers and shapes are removed from the map first, then their lists are emptied, so no
        // reference to a removed object remains in them.
        for (Marker designMarker : designMarkers) {
            designMarker.remove();
        }
        for (Polygon one : polygonList) {
            one.remove();
        }
        for (Polyline one : polylineList) {
            one.remove();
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
    }

    /**
     * 绘制建筑物
     */
    private void drawShapeBuild(LatLng latLng, ShapeBuildBean buildBean, ShapDetailResponse.CoorsBean bean) {
        // Renders an icon-and-name view into a marker bitmap, attaches the building as the marker
        // object, and registers the type for the water-resources legend and the per-type lists.
        MarkerOptions options = new MarkerOptions();
        View view = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView iconImageView = view.findViewById(R.id.buildIcon);
        TextView nameTextView = view.findViewById(R.id.name);
        nameTextView.setText(buildBean.getName());
        Drawable drawable = buildicon.getBuildDrawable(buildBean.getTypeC());
        iconImageView.setImageDrawable(drawable);
        // fromView snapshots the view into a bitmap, so changing the inflated view afterwards does
        // not change the marker.
        options.icon(BitmapDescriptorFactory.fromView(view));
        options.position(latLng);
        Marker marker = aMap.addMarker(options);
        // The marker click listener casts this object back to ShapeBuildBean when the snippet is
        // "building", so object and snippet must stay paired.
        marker.setObject(buildBean);
        marker.setSnippet("building");
        designMarkers.add(marker);
        markerWindonList.add(marker);
        // The legend entry is keyed by the readable type name, so several buildings of one type
        // give a single legend row using the first building's icon.
        addElementToList(waterResourcesNameList, waterResourcesList, buildBean.getTypeC(), buildBean.getType(), drawable, true);
        // Filed by the type code, which itemOnClick also matches, together with the "building"
        // snippet, when its legend row is tapped.
        addMarker2Left(buildBean.getType(), marker);
    }

    /**
     * Removes each design text from the map and then empties the list.
     */
    private void designTextsClear() {
        for (Text text : designTexts) {
            text.remove();
        }
        designTexts.clear();
    }

    /**
     * Reads the display size in pixels; getMarkerFontsize depends on screenWidth, so this runs
     * first in initView.
     */
    private void getScreenPix() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        Log.i(TAG, "===分辨率=" + screenWidth + "=====" + screenHeight);
    }

    /**
     * Width up to 720 pixels gives 20, anything wider 35; a 1080-pixel-wide screen therefore gets
     * 35.
     */
    private void getMarkerFontsize() {
        if (screenWidth <= 720) {
            fontsize = 20;
        } else {
            fontsize = 35;
        }
    }

    /**
     * 绘制传感器
     */
    private void drawSensorWork(LatLng latLng, SensorResponse sensorResponse, ShapDetailResponse.CoorsBean bean) {
        // Draws a sensor as an icon-only marker with the sensor as its object and "sensor" as
        // snippet, then registers its type for the sensor legend and the per-type lists.
        MarkerOptions options = new MarkerOptions();
        View view = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView iconImageView = view.findViewById(R.id.buildIcon);
        // The icon comes from the sensor's readable type name, while addMarker2Left files the
        // marker by its type code.
        Drawable drawable = buildicon.getBuildDrawable(sensorResponse.getTypeC());
        iconImageView.setImageDrawable(drawable);
        options.icon(BitmapDescriptorFactory.fromView(view));
        options.position(latLng);
        Marker marker = aMap.addMarker(options);
        Log.d("仪表ID:--------->", sensorResponse.getId() + "");
        marker.setObject(sensorResponse);
        marker.setSnippet("sensor");
        designMarkers.add(marker);
        markerWindonList.add(marker);
        addElementToList(sensorWorkNameList, sensorWorkList, sensorResponse.getTypeC(), sensorResponse.getType(), drawable, true);
        addMarker2Left(sensorResponse.getType(), marker);
    }

    /**
     * 绘制外业点
     */
    private void drawFieldWork(LatLng latLng, Point point, ShapDetailResponse.CoorsBean bean) {
        // Draws a field point as an icon-only marker with the Point as its object and "field" as
        // snippet, then registers it for the field legend and per-type lists.
        MarkerOptions options = new MarkerOptions();
        View view = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView iconImageView = view.findViewById(R.id.buildIcon);
        Drawable drawable = buildicon.getBuildDrawable(point.getType());
        iconImageView.setImageDrawable(drawable);
        options.icon(BitmapDescriptorFactory.fromView(view));
        options.position(latLng);
        Marker marker = aMap.addMarker(options);
        Log.d("绘制外业点ID:--------->", point.getPointId() + "");
        // The click listener casts this object to Point when the snippet is "field".
        marker.setObject(point);
        marker.setSnippet("field");
        designMarkers.add(marker);
        markerWindonList.add(marker);
        // For field points the legend uses getType as the shown name and getTypeMark as the code
        // that addMarker2Left and itemOnClick match.
        addElementToList(fieldWorkNameList, fieldWorkList, point.getType(), point.getTypeMark(), drawable, true);
        addMarker2Left(point.getTypeMark(), marker);
    }


    /**
     * 绘制工程图的线脉络
     */
    private void drawShapeLine(ProjectShapListResponse shapListResponse) {
        // A non-empty level chooses the line style; a null or empty level falls back to the shape
        // type.
        String waterResourceType = shapListResponse.getLevel() != null && !"".equals(shapListResponse.getLevel())
                ? shapListResponse.getLevel() : shapListResponse.getType();
        int shapeId = shapListResponse.getShapeId();

        List<ShapeCoorsBean> coorsBeanList = shapListResponse.getCoordinates();

        List<LatLng> latLngList = new ArrayList<>();
        // Null or empty coordinates draw nothing; otherwise each vertex also joins boundsList for
        // camera fitting.
        if (coorsBeanList != null && coorsBeanList.size() > 0) {
            for (int i = 0; i < coorsBeanList.size(); i++) {
                ShapeCoorsBean coorsBean = coorsBeanList.get(i);
                double lat = Double.parseDouble(coorsBeanList.get(i).getLat());
                double lng = Double.parseDouble(coorsBeanList.get(i).getLng());
                LatLng latLng = new LatLng(lat, lng);
                latLngList.add(new LatLng(latLng.latitude, latLng.longitude));
                ShapeBuildBean buildBean = coorsBeanList.get(i).getBuild();
                if (buildBean != null && !"".equals(buildBean.getTypeC())) {
                    ShapDetailResponse.CoorsBean bean = new ShapDetailResponse.CoorsBean();
                    bean.setLat(coorsBean.getLat());
                    bean.setLng(coorsBean.getLng());
                    bean.setBuildRemark(buildBean.getRemark());
                    bean.setBuildTypeC(buildBean.getTypeC());
                    bean.setId(buildBean.getId());
                }
                boundsList.add(latLng);
            }
            // The shape id is passed to the line options together with the style type and points,
            // and the polyline is kept so hideDesign and selectPolyLine can reach it.
            Polyline onePolyline = aMap.addPolyline(shapeUtils.getLineOptions(this, waterResourceType, latLngList, shapeId, false));
            polylineList.add(onePolyline);
        }
    }

    /**
     * True on the design layer; map taps then place a navigation balloon at the tapped point.
     */
    private boolean naviFlag;

    /**
     * Returns from a design to the project layer: drops the balloon and texts, empties the channel
     * tree lists, re-adds the project markers, clears all design objects and resets layerFlag to
     * 1.
     */
    private void jump2Project() {
        if (overlay_balloon != null) {
            overlay_balloon.remove();
        }
        naviFlag = false;
        designTextsClear();
        mBinding.mapTitle.setText(R.string.project_qqsl_map);
        mBinding.linearLegend.setVisibility(View.GONE);
        markerListTemp.clear();
        // Clearing the four tree adapters drops the channel tree of the design that was open.
        mBinding.recy1.setAdapter(null);
        mBinding.recy2.setAdapter(null);
        mBinding.recy3.setAdapter(null);
        mBinding.recy4.setAdapter(null);
        // Markers removed by jump2Design cannot be shown again, so new markers are built from the
        // old options and get their snippet, object and title copied over.
        for (Marker reservoirListMarker : projectListMarkers) {
            Marker projectM = aMap.addMarker(reservoirListMarker.getOptions());
            projectM.setSnippet("PROJECT");
            projectM.setObject(reservoirListMarker.getObject());
            projectM.setTitle(reservoirListMarker.getTitle());
            markerListTemp.add(projectM);
        }
        // The rebuilt markers replace the old ones, so later calls to jump2Design remove the
        // markers that are actually on the map.
        projectListMarkers.clear();
        projectListMarkers.addAll(markerListTemp);
        mBinding.drawerlayout.closeDrawer(mBinding.llDrawerRight);
        shrinkDetailList();
        hideDesign();
        // Back presses now finish the activity instead of leaving a design.
        layerFlag = 1;
        mBinding.titleRight.setText("项目");
        mBinding.llFilter.setVisibility(View.GONE);
    }

    /**
     * Draws a marker for each project in list order; drawProjectList itself skips projects without
     * usable coordinates.
     */
    private void setProjectListMarkers(List<ProjectListItem.ContentBean> list) {

        for (ProjectListItem.ContentBean item : list) {
            drawProjectList(item);
        }
    }

    /**
     * 绘制项目列表标注
     */
    private void drawProjectList(ProjectListItem.ContentBean projectitem) {
        // A null coordinate or an exact 0 latitude or longitude is treated as having no position,
        // and no marker is drawn.
        if (projectitem.getCoordinate() == null)
            return;
        if (projectitem.getCoordinate().getLat() == 0 || projectitem.getCoordinate().getLng() == 0) return;
        LatLng latLng = new LatLng(projectitem.getCoordinate().getLat(), projectitem.getCoordinate().getLng());
        MarkerOptions options = new MarkerOptions();
        View view = LayoutInflater.from(this).inflate(R.layout.project_list_icon, mMapView, false);
        ImageView iconImageView = view.findViewById(R.id.project_list_Icon);
        TextView nameTextView = view.findViewById(R.id.name);
        // The name label is hidden, so project markers show only their type icon; the name goes
        // into the marker title.
        nameTextView.setVisibility(View.GONE);
        setProjectIcon(iconImageView, projectitem.getType());
        options.icon(BitmapDescriptorFactory.fromView(view));
        options.position(latLng);
        Marker marker = aMap.addMarker(options);
        projectListMarkers.add(marker);
        marker.setVisible(true);
        marker.setObject(projectitem);
        // Snippet, object and title are what the marker click listener reads to fill the title,
        // detail panel and camera target.
        marker.setSnippet("PROJECT");
        marker.setTitle(projectitem.getName());
    }

    /**
     * Picks the project icon by exact type code and falls back to a generic icon for any other
     * value.
     */
    private void setProjectIcon(ImageView iconImageView, String type) {

        // A switch on a null String throws NullPointerException, so type must not be null.
        switch (type) {
            case "DRINGING_WATER":
                iconImageView.setImageDrawable(getResources().getDrawable(R.drawable.people_domestic_drinking_water_project));

                break;
            case "FLOOD_DEFENCES":
                iconImageView.setImageDrawable(getResources().getDrawable(R.drawable.prevent_flood_subtract_disaster_project));
                break;
            case "WATER_SUPPLY":
                iconImageView.setImageDrawable(getResources().getDrawable(R.drawable.supply_water_safeguard_project));
                break;
            case "AGRICULTURAL_IRRIGATION":
                iconImageView.setImageDrawable(getResources().getDrawable(R.drawable.irrigation_project));
                break;
            case "CONSERVATION":
                iconImageView.setImageDrawable(getResources().getDrawable(R.drawable.water_earth_maintain_project));
                break;
            case "HYDROPOWER_ENGINEERING":
                iconImageView.setImageDrawable(getResources().getDrawable(R.drawable.village_little_water_electricity_project));
                break;
            default:
                iconImageView.setImageDrawable(getResources().getDrawable(R.drawable.project_icon));
                break;

        }

    }

    /**
     * Mosby calls this to create the presenter, which receives this activity as its view for all
     * the result callbacks.
     */
    @Override
    public DrinkingWaterMapPresenter createPresenter() {
        return new DrinkingWaterMapPresenter(this);
    }

    /**
     * MapView needs resume and pause forwarded from the activity for rendering to start and stop
     * with the screen.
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
     * Location updates are stopped and the client destroyed before the MapView is destroyed and
     * the activity finishes.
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

    /**
     * Creates the project point list, sizes marker text from the screen width and connects the
     * four legend grids to their adapters.
     */
    private void initView() {
        currentProjectCoor = new ArrayList<>();
        getScreenPix();
        getMarkerFontsize();
        // A top pivot makes the scale-Y animations of the filter and detail panels grow from and
        // shrink to their top edge.
        mBinding.llFilter.setPivotY(0f);
        mBinding.llDetail.setPivotY(0f);
        // These adapters read the legend lists directly, so later additions show after
        // notifyDataSetChanged.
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
     * Wires search, base-map switching, panel toggles, marker and map clicks and camera tracking,
     * and installs the location marker style.
     */
    private void initEven() {

        initSearch();

        // Selecting the administrative map highlights its tab, switches AMap to normal type and
        // adds the vector tile overlay.
        mBinding.administrativeMap.setOnClickListener((View view) -> {
            isShowSatellite = false;
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_yellow_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_white_shape));
            mBinding.tvSatelliteMap.setTextColor(getResources().getColor(R.color.select_orange));
            mBinding.tvAdministrativeMap.setTextColor(getResources().getColor(R.color.white));
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            initAdministrativeMap();
        });

        // Selecting satellite highlights its tab, switches AMap to satellite type and adds the
        // satellite tile overlay; isShowSatellite is set first because the tile providers check
        // it.
        mBinding.satelliteMap.setOnClickListener((View view) -> {
            isShowSatellite = true;
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_white_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_yellow_shape));
            mBinding.tvSatelliteMap.setTextColor(getResources().getColor(R.color.white));
            mBinding.tvAdministrativeMap.setTextColor(getResources().getColor(R.color.select_orange));
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
        });

        // Tapping the area strip toggles the filter panel, and tapping the detail strip toggles
        // the detail panel.
        mBinding.flHideAreaList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleAreaList();
            }
        });

        mBinding.flHideDetailList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleDetailList();
            }
        });

        // Shows or hides the GPS readout and saves the choice in the stored map settings.
        mBinding.beidoumessageSwitchLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                beidouMessageSwitch();
            }
        });
        // Routes a marker tap by its snippet: the balloon toggles its info window, building, field
        // and sensor markers open their detail panel, and project markers also set the title and
        // selected point.
        aMap.setOnMarkerClickListener((Marker marker) -> {
            String type = marker.getSnippet();
            shrinkShapeList();
            // The balloon is checked with the constant on the left; its info window toggles on
            // each tap.
            if ("overlay_balloon".equals(marker.getSnippet())) {
                //导航标识点
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                } else {
                    marker.showInfoWindow();
                }
                return true;
            } else if (type.equals("building")) {
                ShapeBuildBean buildBean = (ShapeBuildBean) marker.getObject();
                Log.d(TAG, buildBean.toString());

                initBuildingDetailData(buildBean);
                expandDetailList();
            } else if ("field".equalsIgnoreCase(type)) {
                Point point = (Point) marker.getObject();
                Log.d(TAG, point.toString());

                initFieldDetailData(point);
                expandDetailList();
            } else if ("sensor".equalsIgnoreCase(type)) {
                SensorResponse sensorResponse = (SensorResponse) marker.getObject();
                Log.d(TAG, sensorResponse.toString());
                initSensorDetailData(sensorResponse);
                expandDetailList();
            } else if ("PROJECT".equalsIgnoreCase(type)) {

                // Uses the title and position stored on the marker, so the detail panel and camera
                // target follow the tapped project.
                String projectName = marker.getTitle();
                mBinding.mapTitle.setText(projectName);
                currentProjectCoor.clear();
                currentProjectCoor.add(marker.getPosition());

                ProjectListItem.ContentBean reservoirItem = (ProjectListItem.ContentBean) marker.getObject();

                projectInstanceId = reservoirItem.getInstanceId();

                Log.d(TAG, reservoirItem.toString());

                initProjectDetailData(reservoirItem);

                expandDetailList();
            }
            // Returning true consumes the tap, so the map's own marker handling does not run after
            // this.
            return true;
        });
        // Only the end of a camera move is handled, recording the first zoom and starting a timer
        // for isMove.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.i(TAG, "========>>" + cameraPosition.zoom);
                float zoom = cameraPosition.zoom;
                // The first settled zoom is kept; later moves do not overwrite it.
                if (initializeZoom == 0) {
                    initializeZoom = zoom;
                }

                // Each finished move starts its own background thread that sleeps five seconds and
                // then sets isMove false, so several quick moves run several such threads.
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
        // A tap on the design layer drops a navigation balloon, then every info window is hidden;
        // hideNavi runs only when measuring is allowed, location is off and no surface is
        // finished.
        aMap.setOnMapClickListener((LatLng latLng) -> {
            if (naviFlag) {
                drawNavi(latLng);
            }
            removeMarkerWindon();
            if (!isAllowMeasure) return;

            if (isOpenPosition) return;
            if (isFinishDrawSurface) return;

            hideNavi();
        });
        mBinding.legendImageView.setOnClickListener(this);
        mBinding.linearLegend.setOnClickListener(this);
        // Locked closed, the drawers cannot be swiped open and open only through openDrawer in
        // onClick.
        mBinding.drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mBinding.consPull.setOnClickListener(this);

        mBinding.left.satellitemapLinear.setOnClickListener(this);
        mBinding.left.planemapLinear.setOnClickListener(this);
        // Replaces the style set in initLocation with a new one using the running-man icon, a
        // 2-second interval, no auto-centring and a transparent accuracy circle.
        View view = LayoutInflater.from(this).inflate(R.layout.marker_runningman, mMapView, false);
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(view));
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        mBinding.riverListDrawerLayout.setOnClickListener(this);
    }

    /**
     * Replaces any existing balloon with one at the tapped point and stores that point as the
     * navigation destination read by getInfoWindow.
     */
    private void drawNavi(LatLng latLng) {
        if (overlay_balloon != null) {
            overlay_balloon.hideInfoWindow();
            overlay_balloon.remove();
        }
        // The balloon carries the "overlay_balloon" snippet that the click listener and
        // getInfoWindow key on.
        addBalloon(latLng.latitude, latLng.longitude);
        navigating_latitude = latLng.latitude;//导航目的地纬度
        navigating_longitude = latLng.longitude;//导航目的地经度
    }

    /**
     * Fills the detail panel with six project rows and wires the buttons for a project, with no
     * BIM model and navigation only when the project has a coordinate.
     */
    private void initProjectDetailData(ProjectListItem.ContentBean reservoirItem) {


        List<AttributeItemQqslBean> attributes = new ArrayList<>();

        attributes.add(new AttributeItemQqslBean("项目名称:", reservoirItem.getName()));
        attributes.add(new AttributeItemQqslBean("项目编码：", reservoirItem.getCode()));
        attributes.add(new AttributeItemQqslBean("项目进度：", reservoirItem.getSchedule()));
        attributes.add(new AttributeItemQqslBean("项目由来：", reservoirItem.getPlanning()));
        // A start date of 0 is shown as the "none" placeholder instead of the 1970 epoch time.
        attributes.add(new AttributeItemQqslBean("新建时间：", (reservoirItem.getStartDate() != 0) ?
                DateUtils.getDateTimeFromMillisecond(reservoirItem.getStartDate()) : "暂无"));
        attributes.add(new AttributeItemQqslBean("编辑时间：", DateUtils.getDateTimeFromMillisecond(reservoirItem.getModifiedDate())));

        attributeAdapter = new RecyclerAttributeAdapter(this, attributes);
        mBinding.recyAttribute.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyAttribute.setAdapter(attributeAdapter);
        // Only id and name are filled; the project branch of selectDetailButton reads only the id.
        Item item = new Item(reservoirItem.getId(), reservoirItem.getName(), null,
                null, null, null, null);
        // bimId 0 and isSection false hide the BIM card.
        selectDetailButton(0, reservoirItem.getCoordinate(), item, false, "project", reservoirItem.getCoordinate() != null);
    }

    /**
     * Shows name, type and classification rows for a building and wires the BIM, detail and
     * navigation buttons, with the BIM card shown only when the building has a section type.
     */
    private void initBuildingDetailData(ShapeBuildBean buildBean) {


        List<AttributeItemQqslBean> attributes = new ArrayList<>();

        attributes.add(new AttributeItemQqslBean("建筑物名称:", buildBean.getName()));
        attributes.add(new AttributeItemQqslBean("建筑物类型：", buildBean.getTypeC()));
        attributes.add(new AttributeItemQqslBean("建筑物描述：", buildBean.getClassifyC()));

        attributeAdapter = new RecyclerAttributeAdapter(this, attributes);
        mBinding.recyAttribute.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyAttribute.setAdapter(attributeAdapter);
        // The Item carries classification, section type, build id as text, description and uuid
        // for the building detail screen.
        Item item = new Item(buildBean.getId(), buildBean.getName(), buildBean.getClassifyC(),
                buildBean.getSectionTypeC(), String.valueOf(buildBean.getBuildId()), buildBean.getDescription(), buildBean.getUuid());
        // getBuildId doubles as the BIM model id; a value of 0 makes the BIM card show a warning
        // instead of opening a model.
        selectDetailButton(buildBean.getBuildId(), buildBean.getCoor(), item, buildBean.getSectionType() != null, "building", true, buildBean);
    }

    /**
     * Shows name, type and coordinate rows for a field point and wires the detail and navigation
     * buttons.
     */
    private void initFieldDetailData(Point point) {


        List<AttributeItemQqslBean> attributes = new ArrayList<>();

        attributes.add(new AttributeItemQqslBean("仪表名称：", point.getName()));
        attributes.add(new AttributeItemQqslBean("外业点类型：", point.getType()));
        attributes.add(new AttributeItemQqslBean("外业点坐标：", point.getLatitude() + "," + point.getLongitude()));

        attributeAdapter = new RecyclerAttributeAdapter(this, attributes);
        mBinding.recyAttribute.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyAttribute.setAdapter(attributeAdapter);


        // Longitude is passed before latitude, the same order initSensorDetailData uses.
        Coor coor = new Coor(point.getLongitude(), point.getLatitude(), 0);
        Item item = new Item(point.getPointId(), point.getName(), point.getTypeMark(),
                point.getFormattedAddress(), "");
        // The "field" type opens the field detail screen, with project instance id as its
        // treePath.
        selectDetailButton(0, coor, item, false, "field", true);
    }

    /**
     * Shows name, code and type rows for a sensor; navigation goes to the sensor's GCJ-02
     * coordinate.
     */
    private void initSensorDetailData(SensorResponse sensorResponse) {

        List<AttributeItemQqslBean> attributes = new ArrayList<>();

        attributes.add(new AttributeItemQqslBean("仪表名称：", sensorResponse.getName()));
        attributes.add(new AttributeItemQqslBean("编码：", sensorResponse.getInstanceCode()));
        attributes.add(new AttributeItemQqslBean("类型：", sensorResponse.getTypeC()));

        attributeAdapter = new RecyclerAttributeAdapter(this, attributes);
        mBinding.recyAttribute.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyAttribute.setAdapter(attributeAdapter);


        // Longitude first, matching the Coor construction in initFieldDetailData.
        Coor coor = new Coor(sensorResponse.getCoorGcj().getLng(), sensorResponse.getCoorGcj().getLat(), 0);
        Item item = new Item(sensorResponse.getId(), sensorResponse.getName(), sensorResponse.getType(),
                sensorResponse.getName(), "sensor");
        selectDetailButton(0, coor, item, false, "sensor", true);
    }

    /**
     * Convenience form with no Item and no building.
     */
    void selectDetailButton(int bimId, Coor coor, boolean isSection, String type, boolean showNavi) {
        selectDetailButton(bimId, coor, null, isSection, type, showNavi);
    }

    /**
     * Convenience form with no building; only the building detail screen uses one.
     */
    void selectDetailButton(int bimId, Coor coor, Item item, boolean isSection, String type, boolean showNavi) {
        selectDetailButton(bimId, coor, item, isSection, type, showNavi, null);
    }

    /**
     * Sets up the three detail-panel cards: the BIM card by isSection, the detail card by type,
     * and the navigation card by showNavi; each card's listener captures this call's arguments.
     */
    void selectDetailButton(int bimId, Coor coor, Item item, boolean isSection, String type, boolean showNavi, ShapeBuildBean buildBean) {
        if (isSection) {
            mBinding.cardBIM.setVisibility(View.VISIBLE);
            mBinding.cardBIM.setOnClickListener(new View.OnClickListener() {//查看bim模型
                @Override
                public void onClick(View view) {
                    // A bimId of 0 means no model, and a warning toast is shown instead of
                    // routing.
                    if (bimId == 0) {
                        RxToast.warning("暂无BIM模型");
                        return;
                    }
                    ARouter.getInstance().build("/bim/BimShowActivity")
                            .withInt("bimId", bimId)
                            .navigation();
                }
            });
        } else {
            mBinding.cardBIM.setVisibility(View.GONE);
        }
        // A blank type hides the detail card; a null type throws at trim.
        if (!type.trim().isEmpty()) {
            if ("sensor".equalsIgnoreCase(type)) {
                mBinding.cardDeatil.setVisibility(View.VISIBLE);
                mBinding.cardDeatil.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ARouter.getInstance().build("/hydraulic/activity_sensor_detail")
                                .withSerializable("sensorId", item.getId())
                                .navigation(DrinkingWaterProjectMap.this);
                    }
                });
            } else if ("field".equalsIgnoreCase(type)) {
                mBinding.cardDeatil.setVisibility(View.VISIBLE);
                mBinding.cardDeatil.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ARouter.getInstance().build("/hydraulic/activity_field_Online_Look_Over")
                                .withSerializable("point", item)
                                .withString("treePath", projectInstanceId)
                                .navigation(DrinkingWaterProjectMap.this);
                    }
                });
            } else if ("building".equalsIgnoreCase(type)) {
                mBinding.cardDeatil.setVisibility(View.VISIBLE);
                mBinding.cardDeatil.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ARouter.getInstance().build("/hydraulic/activity_Project_Set_Online_Look_Over")
                                .withSerializable("point", item)
                                .withString("treePath", projectInstanceId)
                                .withString("bim", projectInstanceId)
                                .withSerializable("shapeBuildBean", buildBean)
                                .navigation(DrinkingWaterProjectMap.this);
                    }
                });
            } else if ("project".equalsIgnoreCase(type)) {
                // The project card starts the second-level map with the user's top region code and
                // the project id from the Item.
                mBinding.cardDeatil.setVisibility(View.VISIBLE);
                mBinding.cardDeatil.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(DrinkingWaterProjectMap.this, DrinkingSecondWaterMap.class);
                        intent.putExtra("specialRegionCode", UserManager.getInstance().getUser().getTopRegionCode());
                        intent.putExtra("projectId", item.getId());
                        startActivity(intent);
                    }
                });
            }
        } else {
            mBinding.cardDeatil.setVisibility(View.GONE);
        }

        // Navigation picks driving when the straight-line distance from the last fix exceeds 1000
        // metres and walking otherwise.
        if (showNavi) {
            mBinding.cardNavi.setVisibility(View.VISIBLE);
            mBinding.cardNavi.setOnClickListener(new View.OnClickListener() {//导航
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(DrinkingWaterProjectMap.this, NavigationExactViewActivity.class);
                    intent.putExtra("lat", coor.getLat());//导航终点的经纬度
                    intent.putExtra("lon", coor.getLng());
                    intent.putExtra("currentLat", currentLat);
                    intent.putExtra("currentLon", currentLng);

                    // AMapUtils.calculateLineDistance gives metres; a destination 1500 m away
                    // yields "driver", one 800 m away "walk".
                    if (Math.abs(AMapUtils.calculateLineDistance(new LatLng(coor.getLat(), coor.getLng()), new LatLng(currentLat, currentLng))) > 1000) {
                        intent.putExtra("navigationType", "driver");
                    } else {
                        intent.putExtra("navigationType", "walk");
                    }
                    // Starts navigation with request code 100, the same code the balloon info
                    // window uses.
                    startActivityForResult(intent, 100);
                }
            });
        } else {
            mBinding.cardNavi.setVisibility(View.GONE);
        }
    }

    /**
     * Flips the stored Beidou message setting, shows the GPS readout when it becomes on and hides
     * it when it becomes off, then writes the setting back.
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
        // Writing back is needed for the new flag to be kept in the shared map settings.
        Control.getInstance().setMapSetting(mapSetting);
    }

    private void hideNavi() {
        mBinding.linearNavi.setVisibility(View.GONE);
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // Sets a location style with a custom icon and 2-second interval, enables the location
        // layer and starts a high-accuracy client that reports to onLocationChanged every 2
        // seconds.
        View view = LayoutInflater.from(this).inflate(R.layout.marker_runningman, mBinding.map, false);
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(view));
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        // The built-in location marker is hidden by this style; initEven later installs a new
        // style without this call.
        myLocationStyle.showMyLocation(false);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        // The client reports to this activity's onLocationChanged, where the current position
        // fields are updated.
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * get project shape
     */
    @Override
    public void projectShapeZtreeListSuccess(List<ChannelBean> list, int projectId) {

        // Stores the project id first, because getSensors at the end reads it.
        this.projectId = projectId;

        // Each of the four lists needs a layout manager before it can show items.
        mBinding.recy1.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recy2.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recy3.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recy4.setLayoutManager(new LinearLayoutManager(this));
        // Builds a four-level cascade: tapping a channel highlights its shapes, clears the deeper
        // levels and fills the next level with the channel's children.
        mBinding.recy1.setAdapter(new Recycler1Adapter(this, list) {
            @Override
            protected void onClickItem(List<TextView> list, LinearLayout linearLayout, TextView textView, ChannelBean channelBean) {
                selectPolyLine(channelBean);

                // Levels three and four are cleared so no stale children of an earlier pick stay
                // visible.
                mBinding.recy3.setAdapter(null);
                mBinding.recy4.setAdapter(null);

                textView.setTextColor(getResources()
                        .getColor(R.color.yellow_select));
                // Missing children are replaced by an empty list so the next level shows nothing
                // instead of failing.
                List<ChannelBean> recy2List = channelBean.getChildren() != null ? channelBean.getChildren() : new ArrayList<>();
                mBinding.recy2.setAdapter(new Recycler1Adapter(DrinkingWaterProjectMap.this, recy2List) {
                    @Override
                    protected void onClickItem(List<TextView> list, LinearLayout linearLayout, TextView textView, ChannelBean channelBean) {
                        selectPolyLine(channelBean);

                        mBinding.recy4.setAdapter(null);
                        textView.setTextColor(getResources()
                                .getColor(R.color.yellow_select));
                        List<ChannelBean> recy3List = channelBean.getChildren() != null ? channelBean.getChildren() : new ArrayList<>();
                        mBinding.recy3.setAdapter(new Recycler1Adapter(DrinkingWaterProjectMap.this, recy3List) {
                            @Override
                            protected void onClickItem(List<TextView> list, LinearLayout linearLayout, TextView textView, ChannelBean channelBean) {
                                selectPolyLine(channelBean);
                                textView.setTextColor(getResources()
                                        .getColor(R.color.yellow_select));
                                List<ChannelBean> recy4List = channelBean.getChildren() != null ? channelBean.getChildren() : new ArrayList<>();
                                mBinding.recy4.setAdapter(new Recycler1Adapter(DrinkingWaterProjectMap.this, recy4List) {
                                    @Override
                                    protected void onClickItem(List<TextView> list, LinearLayout linearLayout, TextView textView, ChannelBean channelBean) {
                                        selectPolyLine(channelBean);
                                        textView.setTextColor(getResources()
                                                .getColor(R.color.yellow_select));
                                    }
                                });
                            }
                        });
                    }
                });

            }
        });
        // Sensors and field points are requested only after the tree is built; their callbacks
        // draw the markers.
        getSensors();
        presenter.getOnlineFieldWorkPointList(this, projectId);
    }

    /**
     * Instance id of the last tapped project, sent as treePath and bim extras to the detail
     * screens.
     */
    String projectInstanceId;

    /**
     * Requests building data for the current projectId.
     */
    private void getProjectBuildings() {
        presenter.getProjectBuildings(projectId);
    }

    /**
     * Resets every polyline to light blue and every polygon to a semi-transparent green, then
     * paints red those whose zIndex equals the channel id.
     */
    private void selectPolyLine(ChannelBean channelBean) {
        for (Polyline onePolyline : polylineList) {
            onePolyline.setColor(getResources().getColor(R.color.blue_light));
            float zIndex = onePolyline.getZIndex();
            // The int id is widened to float for this comparison with the zIndex set from the
            // shape id.
            if (zIndex == channelBean.getId()) {
                onePolyline.setColor(getResources().getColor(R.color.red));
            }
        }
        for (Polygon onePolygon : polygonList) {
            onePolygon.setFillColor(Color.argb(100, 197, 230, 144));
            float zIndex = onePolygon.getZIndex();
            if (zIndex == channelBean.getId()) {
                onePolygon.setFillColor(getResources().getColor(R.color.red));
            }
        }
    }

    @Override
    public void getProjectBuildingsSuccess(List<ProjectBuildingBean> list) {
    }

    /**
     * Requests details for one building; the answer arrives in getBuildingDetailsSuccess.
     */
    private void getBuildingDetails(int buildingId) {
        presenter.getBuildingDetails(buildingId);
    }

    /**
     * Rebuilds attributesList as a name row followed by one row per returned attribute; a null
     * bean leaves the previous rows.
     */
    @Override
    public void getBuildingDetailsSuccess(BuildingBean buildingBean) {
        if (buildingBean != null) {
            Log.d(TAG, buildingBean.toString());
            attributesList.clear();
            attributesList.add(new RiverDetailsBean.AttributeBean(getString(R.string.name), buildingBean.getName()));
            List<BuildingBean.AttributesBean> attributesBeans = buildingBean.getAttributes();
            for (BuildingBean.AttributesBean item : attributesBeans
            ) {
                attributesList.add(new RiverDetailsBean.AttributeBean(item.getAlias(), item.getValue()));
            }
        }
    }

    /**
     * 视图移动到中心
     */
    private void moveCamera(List<LatLng> latLngList) {
        // Only the first point sets the new camera centre, and the zoom stays as it is.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (int i = 0; i < latLngList.size(); i++) {
            builder.include(latLngList.get(i));
        }
        // An empty list leaves the camera where it is.
        if (latLngList != null && latLngList.size() > 0) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLngList.get(0)));
        }
    }

    /**
     * Centres the camera on one point without changing zoom.
     */
    private void moveCametaPoint(LatLng latLng) {
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    /**
     * Returns the fixed main river width, 8.
     */
    private int getRiverWidth() {
        return mainRiverWidth;
    }

    /**
     * Only closes any loading dialog.
     */
    private void getTwoRiverList() {

        RxDialogTool.loadingHttpCancel();
    }

    /**
     * Keeps one interest marker: the old one is removed, a new non-clickable marker is placed at
     * the point, the camera is centred, and the loading dialog is closed.
     */
    private void getExtraDetails(int riverId, LatLng latLng) {
        //标记点
        if (interestMarker != null) {
            interestMarker.remove();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromView(view));
        options.position(latLng);
        // A zIndex of 10000 draws this marker above the other markers and shapes.
        options.zIndex(10000);
        interestMarker = aMap.addMarker(options);
        interestMarker.setClickable(false);

        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        RxDialogTool.loadingHttpCancel();
    }

    /**
     * Closes the loading dialog and allows measuring on later map taps.
     */
    private void getRiverSegmentCoor() {
        RxDialogTool.loadingHttpCancel();
        isAllowMeasure = true;
        Log.i(TAG, "===riverSegmentId==>>" + riverSegmentId);
    }

    /**
     * Builds a custom info window per marker snippet: navigation details for the balloon, a river
     * segment card for "riverInfo", and an event summary for "even"; other snippets get null.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = null;
        String type = marker.getSnippet();

        if ("overlay_balloon".equals(marker.getSnippet())) {
            //导航标识点
            infoWindow = getLayoutInflater().inflate(R.layout.navigation_infowindow, null);
            TextView latTextView = (TextView) infoWindow.findViewById(R.id.lat_textView);
            TextView lonTextView = (TextView) infoWindow.findViewById(R.id.lon_textView);
            TextView distanceTextView = (TextView) infoWindow.findViewById(R.id.distance_textView);
            TextView tvRecommended = infoWindow.findViewById(R.id.recommended);
            // Coordinates are shown with three decimals, so 36.61749 shows as "36.617".
            latTextView.setText("" + new DecimalFormat("0.000").format(navigating_latitude));
            lonTextView.setText("" + new DecimalFormat("0.000").format(navigating_longitude));

            // Distances over 1000 metres show in kilometres with three decimals and a driving
            // hint, others in metres with one decimal and a walking hint; 2345.6 m gives "2.346公里"
            // and 850 m gives "850.0米".
            double distance = getNavigationDistance();
            String distanceString;
            if (distance > 1000) {

                distanceString = new DecimalFormat("0.000").format(distance / 1000) + "公里";
                tvRecommended.setText("建议使用驾车导航");
            } else {
                distanceString = new DecimalFormat("0.0").format(distance) + "米";
                tvRecommended.setText("建议使用步行导航");
            }
            distanceTextView.setText(distanceString);
            TextView driverNavigation = (TextView) infoWindow.findViewById(R.id.driverNavigation);
            TextView walkNavigation = (TextView) infoWindow.findViewById(R.id.walkNavigation);
            // Both buttons remove the balloon first and then open navigation from the last fix to
            // the stored destination with request code 100.
            driverNavigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (overlay_balloon != null) {
                        overlay_balloon.hideInfoWindow();
                        overlay_balloon.remove();
                    }
                    Intent intent = new Intent(DrinkingWaterProjectMap.this, NavigationViewActivity.class);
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
                    Intent intent = new Intent(DrinkingWaterProjectMap.this, NavigationViewActivity.class);
                    intent.putExtra("lat", navigating_latitude);
                    intent.putExtra("lon", navigating_longitude);
                    intent.putExtra("currentLat", currentLat);
                    intent.putExtra("currentLon", currentLng);
                    intent.putExtra("navigationType", "walk");
                    startActivityForResult(intent, 100);
                }
            });

        } else if (type.equals("pnoram")) {

        } else if (type.equals("riverInfo")) {

            // The card starts with placeholders in all four segment fields and is shifted down 100
            // pixels.
            infoWindow = LayoutInflater.from(this).inflate(R.layout.riversemenmarker, mMapView, false);
            TextView riverSegmentName = infoWindow.findViewById(R.id.riverSegmentName);
            riverSegmentStartView = infoWindow.findViewById(R.id.riverSegmentStart);
            riverSegmentEndView = infoWindow.findViewById(R.id.riverSegmentEnd);
            rightRiverSegmentStartView = infoWindow.findViewById(R.id.rightRiverSegmentStart);
            rightRiverSegmentEndView = infoWindow.findViewById(R.id.rightRiverSegmentEnd);
            ImageView cancelButton = infoWindow.findViewById(R.id.iv_cancel);
            riverSegmentStartView.setText("暂无");
            riverSegmentEndView.setText("暂无");
            rightRiverSegmentStartView.setText("暂无");
            rightRiverSegmentEndView.setText("暂无");
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            infoWindow.setTranslationY(100);
        } else if (type.equals("even")) {
            // The marker object must be a JSONObject for this cast.
            JSONObject json = (JSONObject) marker.getObject();
            infoWindow = getLayoutInflater().inflate(R.layout.evendetailsview, null);
            TextView evenTitle = (TextView) infoWindow.findViewById(R.id.evenTitle);
            TextView evenSource = (TextView) infoWindow.findViewById(R.id.evenSource);
            TextView evenRiver = (TextView) infoWindow.findViewById(R.id.evenRiver);
            TextView evenStatus = (TextView) infoWindow.findViewById(R.id.evenStatus);
            TextView evenDate = (TextView) infoWindow.findViewById(R.id.evenDate);
            LinearLayout evenDetails = (LinearLayout) infoWindow.findViewById(R.id.evenDetails);
            // optString and optLong give empty values for missing keys, but getInt and
            // getJSONObject throw; the exception is caught and the fields after it stay unset.
            try {

                evenTitle.setText(json.optString("title"));
                evenSource.setText(json.optString("typeC"));
                evenRiver.setText(json.optString("waterResourceName"));
                evenStatus.setText(json.optString("statusC"));
                evenDate.setText(TimeUtils.getDateTimeFromMillisecond(json.optLong("registerDate")));
                final String evenId = Integer.toString(json.getInt("id"));
                JSONObject coorGcj = json.getJSONObject("coorGcj");
                final double lng = coorGcj.optDouble("lng");
                final double lat = coorGcj.optDouble("lat");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            evenDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        }
        return infoWindow;
    }

    /**
     * Hides the info window of every building, sensor and field marker.
     */
    private void removeMarkerWindon() {
        for (int i = 0; i < markerWindonList.size(); i++) {
            markerWindonList.get(i).hideInfoWindow();
        }
    }

    /**
     * Files a marker into the per-type list matching its code, hiding some types at once; branches
     * are tested in order and the first equal code decides, while codes matching nothing leave the
     * marker only on the map.
     */
    private Marker addMarker2Left(String type, Marker marker) {
        // A type code of null throws here, so every caller must pass a non-null code.
        if (type.equals("BILLBOARD")) {
            billboardList.add(marker);//工程布局广告牌
            marker.setVisible(false);//默认不显示
            skMarkerList.add(marker);//水库

        } else if (type.equals("GATE")) {
            gateMarkerList.add(marker);
        } else if (type.equals("FENSHJ")) {
            fskList.add(marker);
        } else if (type.equals("DIVERSIONPORT")) {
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
            jinshuikouMarkerList.add(marker);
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
        } else if (type.equals("WATER_WORKS")) {
            // Types such as water works, lakes and water sources start hidden and appear only when
            // their legend row is switched on.
            marker.setVisible(false);
            waterFactoryMarkerList.add(marker);
        } else if (type.equals("LAKE")) {
            marker.setVisible(false);
            lakeMarkerList.add(marker);//湖泊
        } else if (type.equals("IRRIGATION_AREA")) {
            gqMarkerList.add(marker);
        } else if (type.equals("INTAKE")) {
            marker.setVisible(false);
            qskMarkerList.add(marker);
        } else if (type.equals("BOUNDARYMARKER")) {
            jzMarkerList.add(marker);
        } else if (type.equals("NOTICEBOARD")) {
            gspMarkerList.add(marker);
        } else if (type.equals("WATER_PLACE")) {
            marker.setVisible(false);
            sydMarkerList.add(marker);//水源地
        } else if (type.equals("DRINGING_WATER")) {
            marker.setVisible(false);
            personWaterMarkerList.add(marker);//人饮工程
        } else if (type.equals("OUTLET")) {
            marker.setVisible(false);
            pwkMarkerList.add(marker);
        } else if (type.equals("SEWAGE_FACTORY")) {
            marker.setVisible(false);
            sewageMarkerList.add(marker);
        } else if (type.equals("YUL")) {
            marker.setVisible(false);
            rainMarkerList.add(marker);
        } else if (type.equals("QIXIANG")) {
            marker.setVisible(false);
            weatherMarkerList.add(marker);
        } else if (type.equals("SHUIWEN")) {
            marker.setVisible(false);
            shuiwenMarkerList.add(marker);
        } else if (type.equals("SHUIW")) {
            marker.setVisible(false);
            shuiwMarkerList.add(marker);
        } else if (type.equals("FIRST_WATER_PROTECTION")) {
            marker.setVisible(false);
            oneWaterFunctionAreaMarkerList.add(marker);
        } else if (type.equals("SECOND_GRADE_WATER_FUNCTION")) {

        } else if (type.equals("WHARF")) {//码头

        } else if (type.equals("BANK_PROTECTION")) {//护岸

        } else if (type.equals("SHUIZH")) {
            szMarkerList.add(marker);
        } else if (type.equals("WATER_POWER_STATION")) {
            marker.setVisible(false);
            sdzMarkerList.add(marker);
        } else if (type.equals("INDUSTRIAL_PARK")) {
            marker.setVisible(false);
            pollutionMarkerList.add(marker);
        } else if (type.equals("XIANGJB")) {
            xjbMarkerList.add(marker);
        } else if (type.equals("ROLLING_DAM")) {//橡胶坝

        } else if (type.equals("BRIDGE")) {//桥

        } else if (type.equals("CULVERT")) {

        } else if (type.equals("TUNNEL")) {

        } else if (type.equals("AQUEDUCT")) {

        } else if (type.equals("ECOLOGICAL_PROTECTED_AREAS")) {

        } else if (type.equals("WETLAND_PARK_ALONG_LAKE")) {

        } else if (type.equals("AQUATIC_BIOLOGICAL_RESERVE")) {

        } else if (type.equals("LEVEE")) {

        } else if (type.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")) {

        } else if (type.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")) {

        } else if (type.equals("NATIONAL_KEY_SCENIC_SPOTS")) {

        } else if (type.equals("LAOCHI")) {
            marker.setVisible(false);
            lcMarkerList.add(marker);
        } else if (type.equals("COUNTRY")) {
            gkMarkerList.add(marker);//国控
        } else if (type.equals("PROVINCE")) {
            shkMarkerList.add(marker);//省控
        } else if (type.equals("CITY")) {
            shikMarkerList.add(marker);//市控
        }
        return marker;
    }

    /**
     * Draws the first matching district's boundary as polygons, one per boundary ring, and
     * collects the kept points for camera fitting.
     */
    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // 错误码1000表示检索成功
        if (districtResult != null && districtResult.getDistrict() != null
                && districtResult.getAMapException().getErrorCode() == 1000) {

            ArrayList<DistrictItem> item = districtResult.getDistrict();

            if (item != null && item.size() > 0) {
                // Only the first returned district is used.
                String[] polyStr = item.get(0).districtBoundary();

                List<PolygonOptions> optionsList = new ArrayList<>();
                // A new list per result, so a repeated search does not mix points with the
                // previous border.
                borderList = new ArrayList<>();
                for (int i = 0; i < polyStr.length; i++) {
                    PolygonOptions polygonOption = new PolygonOptions();
                    // Each ring is a semicolon-separated list of "lng,lat" pairs.
                    String[] lonLatStr = polyStr[i].split(";");
                    // Only every fifth point is kept to thin the outline; a ring of 23 points
                    // keeps indices 0, 5, 10, 15 and 20, five vertices.
                    for (int j = 0; j < lonLatStr.length; j += 5) {
                        // The pair is longitude first, so index 1 is read as latitude and index 0
                        // as longitude.
                        String[] loctions = lonLatStr[j].split(",");
                        double lat = Double.parseDouble(loctions[1]);
                        double lon = Double.parseDouble(loctions[0]);
                        LatLng latLng = new LatLng(lat, lon);
                        borderList.add(latLng);
                        polygonOption.add(latLng);
                    }
                    // A 2-pixel green outline over a light translucent fill, with zIndex 10.
                    polygonOption.strokeWidth(2)
                            .strokeColor(Color.argb(255, 100, 159, 93))
                            .fillColor(Color.argb(100, 243, 245, 242))
                            .zIndex(10);
                    optionsList.add(polygonOption);
                }
                onDistrictSearchedSuccess(optionsList);
            }
        }
    }

    /**
     * Adds the border polygons to the map and fits the camera to all kept border points with 60
     * pixels of padding.
     */
    private void onDistrictSearchedSuccess(List<PolygonOptions> optionsList) {
        for (int i = 0; i < optionsList.size(); i++) {
            Polygon mpolygon = aMap.addPolygon(optionsList.get(i));
            onePolygonList.add(mpolygon);
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (int i = 0; i < borderList.size(); i++) {
            builder.include(borderList.get(i));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 60));
    }

    /**
     * Toggles one legend row: picks the marker list by the row's display name or type code, keeps
     * only markers whose snippet equals level, then shows or hides them and flips the row's
     * checkbox and stored flag.
     */
    private void itemOnClick(TextView legendNameView, List<Legend> legendList, int i, ConstraintLayout
            constraintLayout, ImageView checkboxImageview, String level) {
        boolean isShow = legendList.get(i).isShow();
        String typeName = legendList.get(i).getName();
        String type = legendList.get(i).getType();

        // Filtering by snippet lets one type list hold markers from buildings, sensors and field
        // points while each legend grid toggles only its own origin; a sensor row passes "sensor"
        // and touches only sensor markers.
        List<Marker> layerMarkerList = new ArrayList<>();

        // Names are compared with string resources, so a legend name must equal the resource text
        // exactly to match.
        if (typeName.equals(getString(R.string.reservoir))) {
            for (Marker marker : skMarkerList) {//水库
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }

        } else if (typeName.equals(getString(R.string.irrigated_area))) {//灌区
            for (Marker marker : gqMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.having_canal))) {//有渠系
            for (Marker marker : paiHQList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.water_factory))) {//水厂
            for (Marker marker : waterFactoryMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.fsk))) {
            for (Marker marker : fskList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.fskk))) {
            for (Marker marker : fskkList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.xsc))) {
            for (Marker marker : xscList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.jj))) {
            for (Marker marker : jjList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.jsld))) {
            for (Marker marker : jsldList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.hupo))) {
            for (Marker marker : lakeMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.gate))) {
            for (Marker marker : gateMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.liusuyi))) {
            for (Marker marker : liusuyiMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.guf))) {
            for (Marker marker : gufList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.shuiweiji))) {
            for (Marker marker : shuiweijiMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.shexiangtou))) {
            for (Marker marker : shexiangtouMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.quansh))) {
            for (Marker marker : quanshiMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }

        } else if (typeName.equals(getString(R.string.dakoujing))) {
            for (Marker marker : dakoujingMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.dangqiang))) {
            for (Marker marker : dangqiangMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.dieshui)) || "DIESH".equalsIgnoreCase(type)) {
            for (Marker marker : dieshuiMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.lindi)) || "LIND".equalsIgnoreCase(type)) {
            for (Marker marker : lindiMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.fanghongdi)) || "FANGHD".equalsIgnoreCase(type)) {
            for (Marker marker : fanghdMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("GONGSHJ".equalsIgnoreCase(type)) {
            for (Marker marker : gongsjMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("XIAOLCH".equalsIgnoreCase(type)) {
            for (Marker marker : xiaolcMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("SHUIWEN".equalsIgnoreCase(type)) {
            for (Marker marker : swenMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("QIX".equalsIgnoreCase(type)) {
            for (Marker marker : qxiangMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("JIANCHJ".equalsIgnoreCase(type)) {
            for (Marker marker : jiancjMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }

        } else if ("JUMQ".equalsIgnoreCase(type)) {
            for (Marker marker : jumqMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("PENT".equalsIgnoreCase(type)) {
            for (Marker marker : pentouMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("FANGKJ".equalsIgnoreCase(type)) {
            for (Marker marker : fangkjMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("YUDB".equalsIgnoreCase(type)) {
            for (Marker marker : yudibaMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("DIANZHCF".equalsIgnoreCase(type)) {
            for (Marker marker : dianzMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("DOUP".equalsIgnoreCase(type)) {
            for (Marker marker : doupMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("DAOHX".equalsIgnoreCase(type)) {
            for (Marker marker : daohxMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("DIZHD".equalsIgnoreCase(type)) {
            for (Marker marker : dizdMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("HAIM".equalsIgnoreCase(type)) {
            for (Marker marker : haimMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("JIANYJ".equalsIgnoreCase(type)) {
            for (Marker marker : jianyMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("PAIQJ".equalsIgnoreCase(type)) {
            for (Marker marker : paiqjMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("DIANL".equalsIgnoreCase(type)) {
            for (Marker marker : dianlMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("GUANJ".equalsIgnoreCase(type)) {
            for (Marker marker : guanjingMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("GONGKQ".equalsIgnoreCase(type)) {
            for (Marker marker : gongkqMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("GENGD".equalsIgnoreCase(type)) {
            for (Marker marker : gengdiMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("DUC".equalsIgnoreCase(type)) {
            for (Marker marker : ducaoMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("JIEZHUANG".equalsIgnoreCase(type)) {
            for (Marker marker : jiezhuangMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("BIAOSHIPAI".equalsIgnoreCase(type)) {
            for (Marker marker : gongshipaiMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("HAND".equalsIgnoreCase(type)) {
            for (Marker marker : hanDMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("PUG".equalsIgnoreCase(type)) {
            for (Marker marker : pugMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if ("DIG".equalsIgnoreCase(type)) {
            for (Marker marker : diGList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.panorama))) {
            // With no panorama markers loaded, a loading toast is shown and the row's checkbox and
            // flag stay unchanged.
            if (panoramMarkerList.size() <= 0) {
                RxToast.info(getString(R.string.loading));
                return;
            }
            layerMarkerList = panoramMarkerList;

        } else if (typeName.equals(getString(R.string.complaint))) {
            for (Marker marker : complaintMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.event))) {
            for (Marker marker : evenMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }

        } else if (typeName.equals(getString(R.string.pump_station))) {
            for (Marker marker : bzMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }

        } else if (typeName.equals(getString(R.string.jinshuikou))) {//进水口
            for (Marker marker : jinshuikouMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.hydropower_station))) {//水电站
            for (Marker marker : sdzMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.industrial_area))) {//工业区
            for (Marker marker : pollutionMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.drain_outlet))) {//排污口
            for (Marker marker : pwkMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.sewage_factory))) {//污水处理厂
            for (Marker marker : sewageMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }

        } else if (typeName.equals(getString(R.string.rainfall_station))) {//雨量监测站
            for (Marker marker : rainMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }

        } else if (typeName.equals(getString(R.string.hydrology_station))) {//水文监测站
            for (Marker marker : shuiwenMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }

        } else if (typeName.equals(getString(R.string.water_level_station))) {//水位监测站
            for (Marker marker : shuiwMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }

        } else if (typeName.equals(getString(R.string.one_level_function_area))) {//一级水功能区
            for (Marker marker : oneWaterFunctionAreaMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }

        } else if (typeName.equals(getString(R.string.meteorological_station))) {//气象站
            for (Marker marker : weatherMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.lao_chi))) {//老池
            for (Marker marker : lcMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }

        } else if (typeName.equals(getString(R.string.sluice))) {//水闸
            for (Marker marker : szMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }
        } else if (typeName.equals(getString(R.string.rubber_dam))) {//橡胶坝
            for (Marker marker : xjbMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }

        } else if (typeName.equals(getString(R.string.water_entrance))) {//取水口
            for (Marker marker : qskMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }

        } else if (typeName.equals(getString(R.string.jz))) {//界址
            for (Marker marker : jzMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }

        } else if (typeName.equals(getString(R.string.gsp))) {//公示牌
            for (Marker marker : gspMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }

        } else if (typeName.equals(getString(R.string.water_source))) {//水源地
            for (Marker marker : sydMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }

        } else if (typeName.equals(getString(R.string.person_drink))) {//人饮
            for (Marker marker : personWaterMarkerList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }


        } else if (typeName.equals(getString(R.string.billboard))) {//广告牌
            for (Marker marker : billboardList) {
                if (level.equals(marker.getSnippet())) {
                    layerMarkerList.add(marker);
                }
            }

        } else if (typeName.equals(getString(R.string.country_control_surface))) {//国控
            // The control-section lists are used whole, without the snippet filter.
            layerMarkerList = gkMarkerList;

        } else if (typeName.equals(getString(R.string.province_control_surface))) {//省控
            layerMarkerList = shkMarkerList;

        } else if (typeName.equals(getString(R.string.city_control_surface))) {//市控
            layerMarkerList = shikMarkerList;
        }
        // A row that is on turns off and hides its markers, and a row that is off turns on and
        // shows them; a name matching no branch flips only the checkbox and flag.
        if (isShow) {
            checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            legendList.get(i).setShow(false);
            removeMarkerList(layerMarkerList);
        } else {
            checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            legendList.get(i).setShow(true);
            addMarkerList(layerMarkerList);
        }
    }

    /**
     * Hides markers without removing them, so they can be shown again.
     */
    private void removeMarkerList(List<Marker> layerMarkerList) {
        for (int i = 0; i < layerMarkerList.size(); i++) {
            layerMarkerList.get(i).setVisible(false);
        }
    }

    /**
     * Shows every marker in the list.
     */
    private void addMarkerList(List<Marker> layerMarkerList) {
        for (int i = 0; i < layerMarkerList.size(); i++) {
            layerMarkerList.get(i).setVisible(true);
        }
    }

    /**
     * Handles taps on the views this activity registered, branching on the view id.
     */
    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.back) {
            // On the project layer, back sets result -1, which is Activity.RESULT_OK, and
            // finishes; on the design layer it returns to the project layer.
            if (layerFlag == 1) {
                setResult(-1, new Intent());
                finish();
                hideNavi();
            } else if (layerFlag == 2) {
                layerFlag = 1;
                jump2Project();
            }
        } else if (id == R.id.cons_pull) {
            // Tapping the pull hint hides it.
            mBinding.consPull.setVisibility(View.GONE);
        } else if (id == R.id.satellitemapLinear) {
            // The side-menu base-map buttons mirror the map-type tabs: they set isShowSatellite,
            // update icons and colours, switch the map type and add the matching tile overlay.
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
            if (layerFlag == 1) {
                mBinding.drawerlayout.openDrawer(mBinding.llDrawerRight);
            } else if (layerFlag == 2) {
                toggleAreaList();
            }

        } else if (id == R.id.legendImageView) {
            // Both legend controls open the legend drawer and hide the navigation bar.
            mBinding.drawerlayout.openDrawer(mBinding.legendLinear);
            hideNavi();
        } else if (id == R.id.linear_legend) {
            mBinding.drawerlayout.openDrawer(mBinding.legendLinear);
            hideNavi();
        } else if (id == R.id.positionLayout) {
            // Marks the camera as following the user and centres on the last fix, which is 0,0
            // before any fix arrives.
            isMove = true;
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentLat, currentLng)));
            hideNavi();
        }
    }

    /**
     * Closes the detail panel and then toggles the filter panel; a panel in INVISIBLE state is
     * left unchanged.
     */
    private void toggleAreaList() {
        shrinkDetailList();
        int visibility = mBinding.llFilter.getVisibility();

        mBinding.consPull.setVisibility(View.GONE);
        if (visibility == View.GONE) {
            AnimationUtils.getInstance().toggleScleY(mBinding.llFilter, null);
        } else if (visibility == View.VISIBLE) {
            AnimationUtils.getInstance().toggleScleY(mBinding.llFilter, null);
        }
    }

    /**
     * Toggles the detail panel when it is GONE or VISIBLE; INVISIBLE is left unchanged.
     */
    private void toggleDetailList() {
        int visibility = mBinding.llDetail.getVisibility();

        mBinding.consPull.setVisibility(View.GONE);
        if (visibility == View.GONE) {
            AnimationUtils.getInstance().toggleScleY(mBinding.llDetail, null);
        } else if (visibility == View.VISIBLE) {
            AnimationUtils.getInstance().toggleScleY(mBinding.llDetail, null);
        }
    }

    /**
     * Hides the pull hint and expands the detail panel downward from its top pivot.
     */
    private void expandDetailList() {
        mBinding.consPull.setVisibility(View.GONE);
        AnimationUtils.getInstance().expandScleY(mBinding.llDetail, null);
    }

    /**
     * Sets the panel to GONE before starting the shrink animation.
     */
    private void shrinkDetailList() {
        mBinding.llDetail.setVisibility(View.GONE);
        AnimationUtils.getInstance().shrinkScleY(mBinding.llDetail, null);
    }

    /**
     * Same as shrinkDetailList, but for the filter panel.
     */
    private void shrinkShapeList() {
        mBinding.llFilter.setVisibility(View.GONE);
        AnimationUtils.getInstance().shrinkScleY(mBinding.llFilter, null);
    }

    /**
     * 工程图的搜索视图
     */
    private void initSearch() {
        // Keeps the search view expanded with a transparent plate and a light grey hint, and
        // filters the project list as text changes.
        mBinding.drawerRight.svSearch.setIconifiedByDefault(false);// 设置SearchView展开状态
        ImageView searchIcon = mBinding.drawerRight.svSearch.findViewById(R.id.search_mag_icon);

        // The plate view may be missing, so its background is changed only when found.
        final View view = mBinding.drawerRight.svSearch.findViewById(R.id.search_plate);
        if (view != null) {
            view.setBackgroundColor(Color.TRANSPARENT);
        }


        searchText = mBinding.drawerRight.svSearch.findViewById(R.id.search_src_text);
        searchText.setHintTextColor(getResources().getColor(R.color.light_gray));
        ImageView closeButton = mBinding.drawerRight.svSearch.findViewById(R.id.search_close_btn);
        // Submitting only hides the keyboard, because filtering already happens on each text
        // change.
        mBinding.drawerRight.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // 点击搜索时，键盘下方会出现一个搜索按键，点击时触发事件

                RxKeyboardTool.hideSoftInput(DrinkingWaterProjectMap.this);
                return true;

            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // 输入每个字符时，触发事件
                BaseApplication.qqslHomeSearchText = newText;
                // The filtered list is rebuilt from the full list each time, and the typed text is
                // stored in BaseApplication so the query can be restored later.
                mProjectListTemp.clear();
                for (ProjectListItem.ContentBean service : mProjectList) {
                    // contains is case-sensitive, and an empty query matches every project.
                    if (service.getName().contains(newText))
                        mProjectListTemp.add(service);
                }

                mProjectListAdapter.setData(mProjectListTemp);
                mProjectListAdapter.notifyDataSetChanged();

                // Returning false leaves the search view's default handling in place.
                return false;
            }
        });
        // Restores the saved query once the adapter exists; submit true fires the listener so the
        // restored filter applies.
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
     * Shows the national, provincial or city control markers only for legend rows switched on;
     * other names match an empty list and change nothing.
     */
    private void showSection() {
        for (Legend legend : sectionList) {
            boolean isShow = legend.isShow();
            String typeName = legend.getName();
            List<Marker> layerMarkerList = new ArrayList<>();

            if (typeName.equals(getString(R.string.country_control_surface))) {//国控
                layerMarkerList = gkMarkerList;
            } else if (typeName.equals(getString(R.string.province_control_surface))) {//省控
                layerMarkerList = shkMarkerList;
            } else if (typeName.equals(getString(R.string.city_control_surface))) {//市控
                layerMarkerList = shikMarkerList;
            }
            if (isShow) {
                for (Marker marker : layerMarkerList) {
                    marker.setVisible(true);
                }
            }
        }
    }

    /**
     * Turns the location layer and client off, or turns both on again with the stored style and
     * camera-following reset.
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
     * Draws a light blue segment from the second-to-last stored point to latLng, so the new point
     * is expected to be appended to measurementLatLngs already; with fewer than two points nothing
     * is drawn.
     */
    private void drawMeasureLine(LatLng latLng) {
        List<LatLng> latLngList = new ArrayList<>();
        if (measurementLatLngs.size() > 1) {
            latLngList.add(measurementLatLngs.get(measurementLatLngs.size() - 2));
            latLngList.add(latLng);
            Polyline polyline = aMap.addPolyline(new PolylineOptions()
                    .addAll(latLngList)
                    .width(10)
                    .color(getResources().getColor(R.color.light_blue))
                    .zIndex(10));
            measurementPolylineList.add(polyline);
        }
    }

    /**
     * Sums the straight segments between the first index points in kilometres with three decimals;
     * for index 3 with segments of 1200 m and 800 m it returns "2.000km", and index 0 or 1 gives
     * "0.000km".
     */
    private String getMeasureLineDistance(int index) {
        double distance = 0;
        String distanceString;
        // Segment i joins points i and i+1, so index points give index-1 segments.
        for (int i = 0; i < index - 1; i++) {
            LatLng latLng1 = measurementLatLngs.get(i);
            LatLng latLng2 = measurementLatLngs.get(i + 1);
            distance += CoordinateConverter.calculateLineDistance(new DPoint(latLng1.latitude, latLng1.longitude), new DPoint(latLng2.latitude, latLng2.longitude)) / 1000;
        }
        distanceString = new DecimalFormat("0.000").format(distance) + "km";

        return distanceString;
    }

    /**
     * Updates the current position and the GPS readout on each successful fix; failed fixes and
     * nulls change nothing.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 means the fix succeeded.
            if (aMapLocation.getErrorCode() == 0) {//定位正常
                LatLng latLng;
                // In "84" mode the GCJ-02 fix is converted to WGS-84 so the stored position
                // matches the map's coordinate system.
                if (BaseApplication.COORDINATE.equals("84")) {
                    Gps wgs84 = RxLocationTool.GCJ02ToGPS84(aMapLocation.getLongitude(), aMapLocation.getLatitude());
                    latLng = new LatLng(wgs84.getLatitude(), wgs84.getLongitude());
                } else {
                    latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }
                int locationType = aMapLocation.getLocationType();

                currentLat = latLng.latitude;
                currentLng = latLng.longitude;
                currentAddress = aMapLocation.getAddress();
                currentAccuracy = aMapLocation.getAccuracy();
                Log.i(TAG, "=====>>" + currentLat + "=====>>" + currentLng + "=====>>" + currentAddress + "====>>" + currentAccuracy);

                // Latitude, longitude, altitude and accuracy are written as raw numbers to the
                // readout.
                mBinding.tvCurrentLat.setText("" + currentLat);
                mBinding.tvCurrentLng.setText("" + currentLng);
                mBinding.tvCurrentEle.setText("" + aMapLocation.getAltitude());
                mBinding.tvCurrentAccuracy.setText("" + aMapLocation.getAccuracy());
            }
        }
    }


    /**
     * Adds a legend entry only the first time a type name is seen; a second building of the same
     * type adds nothing and keeps the first icon.
     */
    private void addElementToList(List<String> nameList, List<Legend> list, String typeName, String type, Drawable drawable, boolean isShow) {
        if (!nameList.contains(typeName)) {
            nameList.add(typeName);
            list.add(new Legend(typeName, drawable, isShow, type));
        }
    }

    /**
     * 底图影像
     */
    private void initGooleSatelliteMap() {
        // Supplies 256-pixel satellite tiles for each x, y and zoom, from another server in "84"
        // mode.
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    // Once the map leaves satellite mode, this provider returns null for new
                    // tiles.
                    if (!isShowSatellite)
                        return null;
                    Random random = new Random();
                    String url;
                    url = String.format("http://mt1.google.cn/vt/lyrs=y&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galile", x, y, z);
                    if (BaseApplication.COORDINATE.equals("84")) {

                        url = String.format("http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                    }
                    // A malformed URL is caught and no tile is returned.
                    return new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                return null;
            }
        };
        // As in initAdministrativeMap, the previous base overlay is removed before this one is
        // added.
        if (isShowSatellite) {
            if (mtileOverlay != null)
                mtileOverlay.remove();
            // The overlay sits at zIndex -9999, below shapes and markers and below the label
            // overlay at -9000, with disk and memory caching.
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


    /**
     * Returning null leaves the contents to getInfoWindow, which builds every custom window.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * 左侧单选多选布局 start
     **/

    private class FieldWorkAdaper extends BaseAdapter {

        /**
         * Legend grid for field-point types, reading fieldWorkList directly; each row toggles
         * markers with the "field" snippet.
         */
        @Override
        public int getCount() {
            return fieldWorkList.size();
        }

        @Override
        public Object getItem(int position) {
            return fieldWorkList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Empties the shared list; the grid updates on the next notifyDataSetChanged.
         */
        public void clear() {
            fieldWorkList.clear();
        }

        @Override
        public View getView(final int i, View view, ViewGroup parent) {
            // Each row is inflated fresh and shows the type's icon and name, greyed with an empty
            // box when its markers are hidden.
            view = LayoutInflater.from(DrinkingWaterProjectMap.this).inflate(R.layout.legendview_water_resource, null);

            ImageView legendIconView = (ImageView) view.findViewById(R.id.legendIconView);
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = (ImageView) view.findViewById(R.id.checkboxImageview);

            Drawable drawable = fieldWorkList.get(i).getPath();
            legendIconView.setImageDrawable(drawable);
            legendNameView.setText(fieldWorkList.get(i).getName());
            if (fieldWorkList.get(i).isShow()) {
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }

            // The position is captured so the click toggles the row shown at that index.
            view.setOnClickListener(v -> itemOnClick(legendNameView, fieldWorkList, i, constraintLayout, checkboxImageview, "field"));
            return view;

        }
    }

    private class SensorWorkAdaper extends BaseAdapter {

        /**
         * Legend grid for sensor types; rows toggle markers whose snippet is "sensor".
         */
        @Override
        public int getCount() {

            return sensorWorkList.size();
        }

        @Override
        public Object getItem(int position) {
            return sensorWorkList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void clear() {
            sensorWorkList.clear();
        }

        @Override
        public View getView(final int i, View view, ViewGroup parent) {
            view = LayoutInflater.from(DrinkingWaterProjectMap.this).inflate(R.layout.legendview_water_resource, null);

            ImageView legendIconView = (ImageView) view.findViewById(R.id.legendIconView);
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = (ImageView) view.findViewById(R.id.checkboxImageview);

            Drawable drawable = sensorWorkList.get(i).getPath();
            legendIconView.setImageDrawable(drawable);
            legendNameView.setText(sensorWorkList.get(i).getName());
            if (sensorWorkList.get(i).isShow()) {
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }

            view.setOnClickListener(v -> itemOnClick(legendNameView, sensorWorkList, i, constraintLayout, checkboxImageview, "sensor"));
            return view;

        }
    }

    private class WaterResourcesAdapter extends BaseAdapter {

        /**
         * Legend grid for building types from the design; rows toggle markers whose snippet is
         * "building".
         */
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

        public void clear() {
            waterResourcesList.clear();
        }

        @Override
        public View getView(final int i, View view, ViewGroup parent) {
            view = LayoutInflater.from(DrinkingWaterProjectMap.this).inflate(R.layout.legendview_water_resource, null);

            ImageView legendIconView = (ImageView) view.findViewById(R.id.legendIconView);
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = (ImageView) view.findViewById(R.id.checkboxImageview);

            Drawable drawable = waterResourcesList.get(i).getPath();
            legendIconView.setImageDrawable(drawable);
            legendNameView.setText(waterResourcesList.get(i).getName());
            if (waterResourcesList.get(i).isShow()) {
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }

            view.setOnClickListener(v -> {
                Log.i(TAG, waterResourcesList.get(i).toString());
                itemOnClick(legendNameView, waterResourcesList, i, constraintLayout, checkboxImageview, "building");
            });
            return view;

        }
    }

    private class OtherAdaper extends BaseAdapter {

        /**
         * Legend grid for otherList; rows pass "other" as level to itemOnClick.
         */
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
        public View getView(final int i, View view, ViewGroup parent) {
            view = LayoutInflater.from(DrinkingWaterProjectMap.this).inflate(R.layout.legendview_water_resource, null);

            ImageView legendIconView = (ImageView) view.findViewById(R.id.legendIconView);
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = (ImageView) view.findViewById(R.id.checkboxImageview);

            Drawable drawable = otherList.get(i).getPath();
            legendIconView.setImageDrawable(drawable);
            legendNameView.setText(otherList.get(i).getName());
            if (otherList.get(i).isShow()) {
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            view.setOnClickListener(v -> itemOnClick(legendNameView, otherList, i, constraintLayout, checkboxImageview, "other"));
            return view;
        }
    }

    /** 左侧单选多选布局 end **/

    private class RiverListAdapter extends BaseAdapter {

        /**
         * Rows for the river list from riverList; tapping one selects that segment and redraws so
         * the highlight moves.
         */
        @Override
        public int getCount() {
            return riverList.length();
        }

        /**
         * A failed lookup returns an empty JSONObject instead of throwing.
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
        public View getView(final int i, View view, ViewGroup parent) {
            view = LayoutInflater.from(DrinkingWaterProjectMap.this).inflate(R.layout.riverview, null);

            LinearLayout riverListItem = (LinearLayout) view.findViewById(R.id.riverListItem);
            TextView riverNameView = (TextView) view.findViewById(R.id.riverName);
            TextView riverLengthView = (TextView) view.findViewById(R.id.riverLength);
            TextView riverLevenView = (TextView) view.findViewById(R.id.riverLeven);

            // -1 stays when the id cannot be read, so that row is highlighted only when
            // riverSegmentId is also -1.
            int id = -1;
            try {
                id = riverList.getJSONObject(i).getInt("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 当前选中的河段高亮
            if (riverSegmentId == id) {
                riverNameView.setTextColor(getResources().getColor(R.color.blue));
                riverLengthView.setTextColor(getResources().getColor(R.color.blue));
                riverLevenView.setTextColor(getResources().getColor(R.color.blue));
            }
            // The selected id is stored before getRiverSegmentCoor runs, and notifyDataSetChanged
            // redraws rows so only the new one is blue.
            riverListItem.setOnClickListener(v -> {
                try {
                    riverSegmentId = riverList.getJSONObject(i).getInt("id");
                    getRiverSegmentCoor();
                    notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            try {
                riverNameView.setText(riverList.getJSONObject(i).getString("name"));
                riverLengthView.setText("" + riverList.getJSONObject(i).getDouble("length"));
                riverLevenView.setText(riverList.getJSONObject(i).getString("levelC"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return view;
        }
    }

    private class ExtraAttributeAdapter extends BaseAdapter {

        /**
         * Shows extraAttributesList as "name:" and value rows, reusing a recycled row view when
         * one is given.
         */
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
        public View getView(int i, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(DrinkingWaterProjectMap.this).inflate(R.layout.attributesview, null);
            }
            TextView attributeName = (TextView) view.findViewById(R.id.attributeName);
            TextView attributeValue = (TextView) view.findViewById(R.id.attributeValue);
            attributeName.setText(extraAttributesList.get(i).getName() + ":");
            attributeValue.setText(extraAttributesList.get(i).getValue());
            return view;
        }
    }

    /**
     * Every back-key press is consumed and sent to exit's double-press check.
     */
    @Override
    public boolean onKeyDown(int key, KeyEvent event) {

        if (key == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(key, event);
    }

    /**
     * 双击返回
     */
    public void exit() {
        // A second press within 2000 ms of the toast finishes with result -1; otherwise the toast
        // is shown and the time saved, so presses 3 s apart never close the screen.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            RxDialogTool.loadingHttpCancel();
            RxToast.showToast(DrinkingWaterProjectMap.this, getString(R.string.double_click_cancel) + getResources().getString(R.string.project_qqsl_map), 500);
            mExitTime = System.currentTimeMillis();
        } else {
            setResult(-1, new Intent());
            finish();
        }

    }

    /**
     * Greys every row in rightViewList and then colours the given row light blue, leaving one
     * highlighted row.
     */
    public void setRightListColor(TextView riverNameView) {
        for (View view : rightViewList) {
            TextView textView = view.findViewById(R.id.riverName);
            textView.setTextColor(getResources().getColor(R.color.text_gray_int));
        }
        riverNameView.setTextColor(getResources().getColor(R.color.blue_light));
    }

    /**
     * 绘制边界
     */
    private void drawRegionBorder() {
        // Searches asynchronously for the fixed district keyword with boundaries; the result goes
        // to onDistrictSearched.
        DistrictSearch districtSearch = new DistrictSearch(getApplicationContext());
        districtSearch.setOnDistrictSearchListener(this); //设置回调

        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();    //检索参数为区域编码或这关键字
        System.out.println("西宁");
        districtSearchQuery.setKeywords("西宁");
        districtSearchQuery.setShowBoundary(true);
        districtSearch.setQuery(districtSearchQuery);
        districtSearch.searchDistrictAsyn();
    }

    /**
     * Destination of the last map tap on the design layer, shown in the balloon window and sent to
     * navigation.
     */
    private double navigating_latitude;//导航目的地纬度
    private double navigating_longitude;//导航目的地经度

    /**
     * 关于导航marker的方法
     */
    private void addBalloon(double lat, double lon) {
        // The balloon uses a bitmap icon and the "overlay_balloon" snippet, and is stored so the
        // next drawNavi or navigation start can remove it.
        MarkerOptions ooBalloon = new MarkerOptions();
        ooBalloon.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.maker)));
        ooBalloon.position(new LatLng(lat, lon));
        ooBalloon.snippet("overlay_balloon");
        overlay_balloon = aMap.addMarker(ooBalloon);
    }

    /**
     * Straight-line distance in metres from the last fix to the destination.
     */
    private double getNavigationDistance() {
        //获取两点之间的距离
        return Math.abs(AMapUtils.calculateLineDistance(new LatLng(currentLat, currentLng), new LatLng(navigating_latitude, navigating_longitude)));
    }

    /**
     * 行政地图
     */
    private void initAdministrativeMap() {
        // Supplies vector tiles only in "84" mode; in other modes the URL stays empty, new URL("")
        // throws MalformedURLException, which is caught, and no tile is returned, leaving AMap's
        // own base map.
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                String url = "";
                try {
                    // Once the map is in satellite mode this provider returns no tiles.
                    if (isShowSatellite) return null;
                    if (BaseApplication.COORDINATE.equals("84")) {
                        url = String.format("https://t7.tianditu.gov.cn/DataServer?T=vec_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                    } else {
                        url = "";
                    }
                    return new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };

        // The overlay is replaced only in vector mode, so a call while satellite is shown adds
        // nothing.
        if (!isShowSatellite) {
            if (mtileOverlay != null)
                mtileOverlay.remove();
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

    /**
     * Adds a label tile overlay at zIndex -9000 above either base overlay; it is not stored, so
     * switching base maps leaves it in place.
     */
    private void initLabelMap() {
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                String url = "";
                try {
                    if (BaseApplication.COORDINATE.equals("84")) {
                        url = String.format("https://t7.tianditu.gov.cn/DataServer?T=cva_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                    } else {
                        url = "";
                    }
                    return new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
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
