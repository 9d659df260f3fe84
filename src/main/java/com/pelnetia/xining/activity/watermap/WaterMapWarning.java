/*
 * Shows a full-screen map of alerts, gauges, stations, rivers and water projects, with a bottom
 * panel that lists one kind of alert at a time and shows the details of a chosen row. On creation
 * it starts an asynchronous region-boundary search and then a fixed chain of presenter requests.
 * Each success callback draws its results and only then asks for the next set: regions, rivers,
 * cameras, rain stations, rain-and-water stations, resource projects and flood analyses, after
 * which map events and the location client are set up. Markers come from one type dispatcher that
 * picks the icon, files the marker in a per-kind list and adds a legend entry; the legend grids
 * later show or hide a whole list by legend name. The four alert tabs share attributesList,
 * attributesDetailList and alertType, so a row tap reads whichever response list the last
 * non-empty tab answer stored.
 */
package com.pelnetia.xining.activity.watermap;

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
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.cy.translucentparent.StatusNavUtils;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitWarningProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.AdministrativeRegionResponse;
import com.allarix.lib_network.net.response_entity.AllSubmergeAnalyze;
import com.allarix.lib_network.net.response_entity.CameraDetailResponse;
import com.allarix.lib_network.net.response_entity.ChannelBean;
import com.allarix.lib_network.net.response_entity.Coor;
import com.allarix.lib_network.net.response_entity.DisasterResponse;
import com.allarix.lib_network.net.response_entity.MapCamerasResponse;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_network.net.response_entity.RainsResponse;
import com.allarix.lib_network.net.response_entity.ResouceProjectResponse;
import com.allarix.lib_network.net.response_entity.RiverResponse;
import com.allarix.lib_network.net.response_entity.SensorIrrigationDetailResponse;
import com.allarix.lib_network.net.response_entity.WarningNowResponse;
import com.allarix.lib_network.net.response_entity.WarningRainBuildResponse;
import com.allarix.lib_network.net.response_entity.WarningRainNumStationResponse;
import com.allarix.lib_network.net.response_entity.WaterResponse;
import com.allarix.lib_network.net.util.TimeUtils;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.xining.R;
import com.allarix.xining.databinding.WaterMapWarningBinding;
import com.vondear.rxtool.RxLocationTool;
import com.vondear.rxtool.model.Gps;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;
import com.pelnetia.xining.activity.watermap.adapter.RecyclerAdapter;
import com.pelnetia.xining.activity.watermap.bean.JumpFlutterBean;
import com.pelnetia.xining.activity.watermap.mapEntity.AttributeListItemBean;
import com.pelnetia.xining.activity.watermap.mapEntity.BuildDetailBean;
import com.pelnetia.xining.activity.watermap.mapEntity.Legend;
import com.pelnetia.xining.activity.watermap.mapEntity.RiverDetailsBean;
import com.pelnetia.xining.activity.watermap.mapEntity.SecondBuildingsBean;
import com.pelnetia.xining.activity.watermap.mapEntity.SectionDetailBean;
import com.pelnetia.xining.activity.yscloud.YsCloudActivityWarning;
import com.pelnetia.xining.custom.CustomDialog;
import com.pelnetia.xining.submerge.SubmergeMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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
 * Serves as the presenter's view and as the map's listener for district search results, location
 * fixes and custom info windows. Drawn overlays are reachable only through the lists held in the
 * fields below, so hiding, showing or recolouring a kind of overlay means walking its list.
 */
public class WaterMapWarning extends MvpActivity<WaterMapView, WaterMapPresenter>
        implements View.OnClickListener, DistrictSearch.OnDistrictSearchListener, AMapLocationListener, WaterMapView,
        AMap.InfoWindowAdapter {

    private WaterMapWarningBinding mBinding;
    private AttributeAdapter attributeAdapter;
    private AttributeDetailAdapter attributeDetailAdapter;
    private ExtraAttributeAdapter extraAttributeAdapter;
    private WaterResourcesAdapter waterResourcesAdapter;
    private RiverNameListAdapter riverNameListAdapter;
    private WaterEngineeringAdaper waterEngineeringAdaper;
    private MesureStationAdaper mesureStationAdaper;
    private OtherAdaper otherAdaper;
    private SecondaryAdapter secondaryAdapter;
    private TextView riverSegmentStartView, riverSegmentEndView, rightRiverSegmentStartView,
        rightRiverSegmentEndView;
    /**
     * The base tile layer now on the map. The plane and satellite loaders each remove it before
     * adding their own, so at most one of those two providers sits at z-index -9999 at a time; the
     * label layer is added separately and is not held here.
     */
    private TileOverlay mtileOverlay;
    private MyLocationStyle myLocationStyle;
    private DrawerLayout drawerLayout;
    /**
     * Row views of the region drawer, collected by RiverNameListAdapter as it binds rows, so the
     * highlight colour of every row can be reset when a region is tapped or an eye marker lights
     * up.
     */
    List<View> rightViewList = new ArrayList<>();

    private String TAG = "WaterMapWarning", riverName;
    private Gson gson;
    /**
     * interestMarker is the single highlight pin; every method that places a new one removes the
     * old one first. lightUpEyeEd is the eye marker now showing the open-eye icon, reset to the
     * closed-eye icon when another river is selected or the panel closes.
     */
    private Marker interestMarker, lightUpEyeEd, riverSementMarker;
    private MapView mMapView = null;
    private AMap aMap;
    private DistrictSearch districtSearch;
    private DistrictSearchQuery fromQuery;
    /**
     * Zoom seen when the first camera move finished; it stays 0 until then, and that 0 is how the
     * listener knows it has not been set.
     */
    private float initializeZoom = 0;
    private String oneInterestTypeEd, rightRiverSegmentStart, rightRiverSegmentEnd,
            riverSegmentName, riverSegmentStart, riverSegmentEnd;
    private String layerLogo = "first";
    private List<TextView> textViewList = new ArrayList<>();
    /**
     * sensorId is written only by getSensorDetailSuccess and read by the sensor curve button, so
     * before any sensor detail arrives the button sends id 0 and a null name.
     */
    private int layerFlag = 1, projectId, sensorId;
    /**
     * Which tab last answered with rows: -1 before any, 0 warnings, 1 rain gauges, 2 water gauges,
     * 3 disasters. It decides which response list a row tap reads and whether detail rows hide
     * their label column.
     */
    private int alertType = -1;
    private String sensorName;
    /**
     * The only width getRiverWidth returns, so rivers and project channels are all drawn 8 px
     * wide; the tributary width is not read by any method here.
     */
    private int mainRiverWidth = 8;
    private int tributaryRiverWidth = 4;
    /**
     * River and channel polylines. Their z-index holds the river or layer id, which
     * selectPolyLine, lightUpRiver and the panel-close handler compare against to find a line.
     */
    private List<Polyline> onePolylineList = new ArrayList<>();
    private List<Marker> oneMarkerList = new ArrayList<>();
    private List<MarkerOptions> eyeMarkerOptionsList = new ArrayList<>();
    private List<Marker> eyeMarkerList = new ArrayList<>();
    private Boolean isShowEyeMarker = false;
    /**
     * While false, every tab callback hides the operation column of the list header.
     */
    private Boolean isShowAttributeOperation = false;
    /**
     * Regions from the first request of the loading chain; they fill the right-hand drawer list.
     */
    private List<AdministrativeRegionResponse> administrativeRegions = new ArrayList<>();

    private JSONArray oneIrrigationArea, oneReservoir, oneLakes;
    private JSONArray waterPlaceArea = new JSONArray(), pumpingStation = new JSONArray(),
            waterWorks = new JSONArray(), waterPowerStation = new JSONArray();

    private JSONArray laochi = new JSONArray(), dringingWater = new JSONArray();
    private boolean isShowOneRiver = true;
    /**
     * Region boundary polygons and project area polygons share this list, so a new district search
     * result removes both kinds before it draws the new border.
     */
    private List<Polygon> onePolygonList = new ArrayList<>();
    private JSONArray attributes = new JSONArray();
    /**
     * Rows of the list panel. Each tab callback clears it and refills it in the same loop order as
     * the response list it stores, which is what lets a row position index that response list.
     */
    private List<AttributeListItemBean> attributesList = new ArrayList<>();
    /**
     * Rows of the detail panel, filled either directly by a row tap or later by
     * getSensorDetailSuccess.
     */
    private List<RiverDetailsBean.AttributeBean> attributesDetailList = new ArrayList<>();
    /**
     * While this is empty the tab callbacks hide the river details layout.
     */
    private String riverContent = "";
    private JSONArray riverList = new JSONArray(), extraList = new JSONArray();
    private List<Marker> twoMarkerList = new ArrayList<>();
    private JSONArray riverAreaCoors = new JSONArray(), riverCoors = new JSONArray();
    private Polygon riverAreaPolygon, riverAreaPolygonFirst, riverAreaPolygonSecond;
    private Polyline riverCenterPolyline;
    private Polyline riverCenterPolylineRight;
    private JSONArray extraAttributes = new JSONArray();
    private List<BuildDetailBean.AttributeBean> extraAttributesList = new ArrayList<>();
    private String riverTabsState = "riverList";
    /**
     * The river polyline now drawn red; the previous one is set back to blue before another is
     * selected.
     */
    private Polyline polylineselected;
    private int riverId;
    /**
     * Id of the chosen river segment; RiverListAdapter paints the row with this id blue.
     */
    private int riverSegmentId;
    private JSONArray riverSegmentCoors = new JSONArray(),
            riverSegmentManager = new JSONArray(), riverSegmentPreserve = new JSONArray(),
            reservoirFirstLake = new JSONArray(), reservoirSecondLake = new JSONArray();
    /**
     * Created only by initLocation at the end of the loading chain, so it is null before that
     * point.
     */
    public AMapLocationClient mlocationClient;
    private List<Polyline> riverSegmentPolylineList = new ArrayList<>();
    /**
     * Read by both tile providers each time a tile is requested, so after a switch the provider of
     * the other mode returns null instead of a tile address.
     */
    private boolean isShowSatellite = false;
    /**
     * Each legend list is paired with a name list; addElementToList checks the name list so a kind
     * gets one legend entry however many markers of it are drawn.
     */
    private List<Legend> waterResourcesList = new ArrayList<>();
    private List<String> waterResourcesNameList = new ArrayList<>();
    private List<String> otherNameList = new ArrayList<>();
    private List<Legend> mesureStationList = new ArrayList<>();
    private List<String> mesureStationNameList = new ArrayList<>();
    private List<Legend> waterEngineeringList = new ArrayList<>();
    private List<String> waterEngineeringNameList = new ArrayList<>();
    /**
     * Per-kind marker lists filled by getInterestMarker. itemOnClick maps a legend name to one of
     * these lists and hides or shows the whole kind at once.
     */
    private List<Marker> gqMarkerList = new ArrayList<>();
    private List<Marker> skMarkerList = new ArrayList<>();
    private List<Marker> gateMarkerList = new ArrayList<>();
    private List<Marker> liusuyiMarkerList = new ArrayList<>();
    private List<Marker> manualWarningMarkerList = new ArrayList<>();
    private List<Marker> rainNumMarkerList = new ArrayList<>();
    private List<Marker> rainNumjiMarkerList = new ArrayList<>();
    private List<Marker> rainWaterNumjiMarkerList = new ArrayList<>();
    private List<Marker> system_warningMarkerList = new ArrayList<>();
    private List<Marker> submergeAnalyzeMarkerList = new ArrayList<>();
    private List<Marker> shuiweijiMarkerList = new ArrayList<>();
    private List<Marker> hanchaoMarkerList = new ArrayList<>();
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
    private List<Marker> rainMarkerList = new ArrayList<>();
    private List<Marker> rainWaterMarkerList = new ArrayList<>();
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
    private List<Marker> panoramMarkerList = new ArrayList<>();
    private List<Marker> evenMarkerList = new ArrayList<>();
    private List<Marker> complaintMarkerList = new ArrayList<>();
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Last location fix, converted to WGS-84 in "84" coordinate mode. Both stay 0.0 until the
     * first successful fix.
     */
    private double currentLat = 0.0;
    private double currentlon = 0.0;
    private String currentAddress = "";
    private float currentAccuracy = 0;
    /**
     * While true, each location fix recentres the camera. A background thread sets it false 5 s
     * after any camera move finishes; turning location on sets it true again.
     */
    private boolean isMove = true;
    /**
     * While location is on, map taps add no measurement points.
     */
    private boolean isOpenPosition = false;
    /**
     * Points gathered for fitting the camera. The district search and drawbuilding each replace it
     * with a new list before filling it.
     */
    private List<LatLng> borderList;
    private int measurementType = 0;
    /**
     * Measurement points in tap order; marker numbers and the cumulative distance both come from
     * positions in this list.
     */
    private List<LatLng> measurementLatLngs = new ArrayList<>();

    private List<Marker> measurementMarkerList = new ArrayList<>();
    private List<Polyline> measurementPolylineList = new ArrayList<>();
    private Polygon polygon_measurement = null;
    private Text text_measurement = null;
    /**
     * Measurement taps are taken only while isAllowMeasure is true and isFinishDrawSurface is
     * false. getRiverSegmentCoor sets isAllowMeasure true, and clearing the data resets
     * isFinishDrawSurface.
     */
    private boolean isFinishDrawSurface = false;
    private boolean isAllowMeasure = false;
    /**
     * Every marker made by either getInterestMarkerExcessive overload, kept so a map tap can hide
     * all their info windows at once.
     */
    private List<Marker> markerWindonList = new ArrayList<>();
    private List<Marker> sectionMarkerList = new ArrayList<>();
    /**
     * Id of the highlighted region row, -1 for none; rows rebound later check it to keep their
     * highlight.
     */
    private int LightRiver = -1;
    /**
     * Used directly by the camera and station info windows, which fetch their own data without
     * going through the presenter.
     */
    private HttpService retrofitServer = null;
    /**
     * Time of the last back press that showed the exit toast; exit compares against it.
     */
    private long mExitTime;
    /**
     * Kept so a row tap can read coordinates and fields by position; each list is replaced only
     * when its tab answers with at least one row.
     */
    private List<WarningNowResponse> warningNowResponseList=new ArrayList<>();
    private List<RainsResponse> rainsResponseList=new ArrayList<>();
    private List<WaterResponse> waterResponsesList=new ArrayList<>();
    private List<DisasterResponse> disasterResponsesList=new ArrayList<>();
    /**
     * drawBuiding iterates this list, so it must be set before drawbuilding runs.
     */
    private List<ProjectShapeListBean> mProjectShapeListBeanList;
    private List<SectionDetailBean> sectionDetailBeans;


    /**
     * Removes the measurement markers, segment lines, area polygon and label from the map and
     * empties the point list, so the next tap starts numbering again at 1#.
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
        // Requesting a window feature must happen before the content view is set, or Android
        // refuses it; that is why the window setup comes ahead of the binding.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Inflates the layout and binds it; every mBinding view used below comes from this call.
        mBinding = DataBindingUtil.setContentView(this, R.layout.water_map_warning);
        //设置状态栏透明
        StatusNavUtils.setStatusBarColor(this, 0);
        // Starts the boundary search for the region code from the launching intent; the result
        // arrives later in onDistrictSearched, which draws on aMap.
        drawRegionBorder();
        // Shared network service, used here only by the info windows.
        retrofitServer = RetrofitWarningProvider.getInstance().getRetrofitServer();
        gson = new Gson();
        oneInterestTypeEd = getString(R.string.reservoir);
        mMapView = (MapView) findViewById(R.id.map);
        // MapView needs its lifecycle calls forwarded; this one pairs with onResume, onPause and
        // onDestroy further down.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        // Runs once the base map has loaded. In "84" coordinate mode it hides the built-in map
        // text, adds the label and vector tile layers, and lays a blank ground image over almost
        // the whole globe.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                if (BaseApplication.COORDINATE.equals("84")) {
                    aMap.showMapText(false);
                    initLabelMap();
                    initAdministrativeMap();
                    // The bounds run to ±84.967724 latitude and ±179.92817 longitude, close to the
                    // full range a Mercator map can show.
                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                    groundOverlayOptions.positionFromBounds(new LatLngBounds(new LatLng(-84.967724,
                            -179.92817), new LatLng(84.967724, 179.92817)));
                    groundOverlayOptions.image(
                            BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(WaterMapWarning.this.getResources(), R.mipmap.blank)));
                    aMap.addGroundOverlay(groundOverlayOptions);
                }

            }
        });
        // Zoom is held between 3 and 18.
        aMap.setMaxZoomLevel(18f);
        aMap.setMinZoomLevel(3);
        // With this activity as adapter, getInfoWindow builds the window of every marker.
        aMap.setInfoWindowAdapter(this);

        UiSettings settings = aMap.getUiSettings();
        //隐藏缩放按钮
        settings.setZoomControlsEnabled(false);
        // Along with the hidden zoom buttons, rotation gestures are off, so the map stays
        // north-up.
        settings.setRotateGesturesEnabled(false);
        // Runs after the map is ready so the loading chain can draw on aMap.
        initData(savedInstanceState);
    }

    private void initData(Bundle savedInstanceState) {
        // initView builds the adapters first because the success callbacks of the chain started by
        // getAdministrative notify them; the reverse order would leave those adapters null.
        initView();
        getAdministrative();
    }

    /**
     * The loading dialog shown here stays up until getSubmergeAnalyzeSuccess, the last step of the
     * chain, cancels it.
     */
    private void getAdministrative() {
        RxDialogTool.loadingHttp(this);
        presenter.getAdministrativeRegion();
    }
    @Override
    public void getAdministrativeRegionSuccess(List<AdministrativeRegionResponse> administrativeRegionResponseList) {
        // Replaces the list the region drawer reads; the drawer refreshes when drawRiverCoors
        // notifies its adapter.
        this.administrativeRegions=administrativeRegionResponseList;
        // Each success callback in this chain starts the next request, so the order is regions,
        // rivers, cameras, measuring stations, rain-and-water stations, resource projects, flood
        // analyses.
        presenter.getAllRiver();
    }

    @Override
    public void getAllRiverSuccess(List<RiverResponse> riverResponseList) {
        // The list must not be null, because drawRiverCoors reads its size straight away.
        drawRiverCoors(riverResponseList);
        presenter.getMapCameras();
    }

    @Override
    public void getMapCamerasSuccess(List<MapCamerasResponse> mapCamerasResponseList) {
        // A null or empty answer draws nothing but still moves the chain on to the next request.
        if (mapCamerasResponseList!=null&&mapCamerasResponseList.size()>0) {
            for (MapCamerasResponse mapCamerasResponse : mapCamerasResponseList) {
                // Each camera is copied into a project response so the same drawing path handles
                // it; the dispatcher picks the icon from the copied type.
                ResouceProjectResponse resouceProjectResponse=new ResouceProjectResponse();
                resouceProjectResponse.setType(mapCamerasResponse.getType());
                resouceProjectResponse.setTypeC(mapCamerasResponse.getTypeC());
                resouceProjectResponse.setCode(mapCamerasResponse.getCode());
                resouceProjectResponse.setId(mapCamerasResponse.getId());
                // Appending "" turns a null name into the text "null" rather than leaving null.
                resouceProjectResponse.setName(mapCamerasResponse.getName()+"");
                resouceProjectResponse.setCoorGcj(mapCamerasResponse.getCoorGcj());
                drawResourceProject(resouceProjectResponse);
            }
        }
        presenter.getMesureStation();
    }

    @Override
    public void getMCameraInfoSuccess(CameraDetailResponse cameraDetailResponse) {
        // Opens the camera viewer with four credential strings from the camera detail as intent
        // extras; it is called from the camera info window's detail button.
        Intent intent = new Intent(this, YsCloudActivityWarning.class);
        String appId = cameraDetailResponse.getAppCode();
        String appKey = cameraDetailResponse.getAppKey();
        String appSecret = cameraDetailResponse.getSecret();
        String accessToken = cameraDetailResponse.getToken();
        intent.putExtra("appCode", appId);
        intent.putExtra("appKey", appKey);
        intent.putExtra("appSecret", appSecret);
        intent.putExtra("accessToken", accessToken);
        startActivity(intent);
    }

    @Override
    public void getMesureStationSuccess(List<WarningRainNumStationResponse> warningRainNumStationResponseList) {
        // Rain stations are drawn with the snippet "station", which makes their info window load
        // station data for kinds built by the four-argument builder.
        if (warningRainNumStationResponseList!=null&&warningRainNumStationResponseList.size()>0) {
            for (WarningRainNumStationResponse warningRainNumStationResponse : warningRainNumStationResponseList){
                ResouceProjectResponse resouceProjectResponse=new ResouceProjectResponse();
                resouceProjectResponse.setType(warningRainNumStationResponse.getType());
                resouceProjectResponse.setTypeC(warningRainNumStationResponse.getTypeC());
                resouceProjectResponse.setCode(warningRainNumStationResponse.getCode());
                resouceProjectResponse.setId(warningRainNumStationResponse.getId());
                resouceProjectResponse.setName(warningRainNumStationResponse.getName()+"");
                resouceProjectResponse.setCoorGcj(warningRainNumStationResponse.getCoorJson());
                drawStationroject(resouceProjectResponse);
            }
        }
        presenter.getMesureRainWaterStation();
    }

    @Override
    public void getMesureRainWaterStationSuccess(List<WarningRainNumStationResponse> warningRainWaterStationResponseList) {
        // Rain-and-water stations follow the same path as rain stations, including the "station"
        // snippet.
        if (warningRainWaterStationResponseList!=null&&warningRainWaterStationResponseList.size()>0) {
            for (WarningRainNumStationResponse warningRainWaterStationResponse : warningRainWaterStationResponseList){
                ResouceProjectResponse resouceProjectResponse=new ResouceProjectResponse();
                resouceProjectResponse.setType(warningRainWaterStationResponse.getType());
                resouceProjectResponse.setTypeC(warningRainWaterStationResponse.getTypeC());
                resouceProjectResponse.setCode(warningRainWaterStationResponse.getCode());
                resouceProjectResponse.setId(warningRainWaterStationResponse.getId());
                resouceProjectResponse.setName(warningRainWaterStationResponse.getName()+"");
                resouceProjectResponse.setCoorGcj(warningRainWaterStationResponse.getCoorJson());
                drawStationroject(resouceProjectResponse);
            }
        }
        presenter.getResourceProject();
    }

    @Override
    public void getResourceProjectSuccess(List<ResouceProjectResponse> resouceProjectResponseList) {
        // Resource projects use the snippet "building"; that snippet is kept only for kinds drawn
        // by the four-argument builder.
        if (resouceProjectResponseList!=null&&resouceProjectResponseList.size()>0) {
            for (ResouceProjectResponse resouceProjectResponse : resouceProjectResponseList) {
                drawResourceProject(resouceProjectResponse);
            }
        }
        // Drawing projects may have added legend entries to the water engineering grid, so it is
        // refreshed here.
        waterEngineeringAdaper.notifyDataSetChanged();
        presenter.getSubmergeAnalyze();

    }

    @Override
    public void getSubmergeAnalyzeSuccess(List<AllSubmergeAnalyze> allSubmergeAnalyzeList) {
        // Final step of the loading chain.
        Log.d(TAG,String.valueOf(allSubmergeAnalyzeList));
        if (allSubmergeAnalyzeList!=null&&allSubmergeAnalyzeList.size()>0) {
            for (AllSubmergeAnalyze allSubmergeAnalyze : allSubmergeAnalyzeList) {
                drawSubmergeAnalyze(allSubmergeAnalyze);
            }
        }
        // Flood analysis markers add entries to the other legend grid, which is refreshed before
        // the panel is used.
        otherAdaper.notifyDataSetChanged();
        // Closes the dialog opened in getAdministrative now that every layer of the chain is
        // drawn.
        RxDialogTool.loadingHttpCancel();
        // Map and panel listeners are installed only after all markers exist, so taps cannot
        // arrive on a half-built map.
        initEven();
        // Builds the location client but does not start it; positionSwitch starts it.
        initLocation();
    }

    @Override
    public void getWarningNowSuccess(List<WarningNowResponse> warningNowResponseList) {
        // A null or empty answer leaves alertType and the stored lists from the previous tab
        // untouched, so rows already on screen still point at the data they came from.
        if (warningNowResponseList!=null&&warningNowResponseList.size()>0) {
            mBinding.tvSensorDetail.setVisibility(View.GONE);
            // Setting alertType together with the stored list keeps a row tap reading this
            // response list.
            alertType = 0;
            this.warningNowResponseList=warningNowResponseList;
            Log.d(TAG,warningNowResponseList.toString());
            attributesList.clear();
            // One loop both adds the row and draws the marker, so row position and response
            // position stay equal.
            for (WarningNowResponse warningNowResponse : warningNowResponseList) {
                AttributeListItemBean bean = new AttributeListItemBean(warningNowResponse.getName(),
                        warningNowResponse.getTypeC(), warningNowResponse.getCreatedData());
                attributesList.add(bean);
                ResouceProjectResponse resouceProjectResponse=new ResouceProjectResponse();
                // The marker kind comes from the warning's warn field, not its type; a null warn
                // value would fail in the dispatcher, which calls equals on it.
                resouceProjectResponse.setType(warningNowResponse.getWarn());
                resouceProjectResponse.setCoorGcj(warningNowResponse.getCoorJson());
                resouceProjectResponse.setId(warningNowResponse.getId());
                resouceProjectResponse.setName(warningNowResponse.getName());
                drawResourceProject(resouceProjectResponse);
            }
            otherAdaper.notifyDataSetChanged();
            // Column headers of the list panel for this tab.
            mBinding.attributeName.setText("预警名称");
            mBinding.attributeType.setText("预警类型");
            mBinding.attributeTime.setText("预警时间");
            mBinding.llDetails.setVisibility(View.VISIBLE);
            mBinding.detailsClose.setVisibility(View.VISIBLE);
            // The operation column and the river details layout follow the two fields rather than
            // the answer itself.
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
            // Switches the panel to the list view and refreshes the row adapter.
            selection();
        }else{
            RxToast.warning("暂无数据");
        }
    }
    /**
     * 绘制资源工程点位
     */
    private void drawResourceProject(ResouceProjectResponse resouceProjectResponse) {
        // Entries without coordinates are skipped; the type must be non-null because the
        // dispatcher calls equals on it.
        if (resouceProjectResponse != null) {
            if (resouceProjectResponse.getCoorGcj() == null) {
                return;
            }
            MarkerOptions markerOption = new MarkerOptions();
            String type = resouceProjectResponse.getType();
            int id = resouceProjectResponse.getId();
            double lat = resouceProjectResponse.getCoorGcj().getLat();
            double lon = resouceProjectResponse.getCoorGcj().getLng();
            LatLng latlng = new LatLng(lat, lon);
            // The name goes in as the title argument. Kinds drawn by the six-argument builder then
            // show it as the snippet and carry their kind label as title.
            Marker marker = getInterestMarker(type, latlng, id, "building",
                    resouceProjectResponse.getName());
            oneMarkerList.add(marker);
        }
    }
    /**
     * Draws one flood analysis marker whatever type the response carries: the type is fixed to
     * "SubmergeAnalyze", whose branch gives the marker the flood label as title and the integer id
     * as object, which the info window needs to open the flood map.
     */
    private void drawSubmergeAnalyze(AllSubmergeAnalyze allSubmergeAnalyze) {
        if (allSubmergeAnalyze != null) {
            if (allSubmergeAnalyze.getCoorJson() == null) {
                return;
            }
            MarkerOptions markerOption = new MarkerOptions();
            String type = allSubmergeAnalyze.getType();
            int id = allSubmergeAnalyze.getId();
            double lat = allSubmergeAnalyze.getCoorJson().getLat();
            double lon = allSubmergeAnalyze.getCoorJson().getLng();
            LatLng latlng = new LatLng(lat, lon);
            Marker marker =getInterestMarker("SubmergeAnalyze", latlng, id, "submerge",
                    allSubmergeAnalyze.getName());
            oneMarkerList.add(marker);
        }
    }


    /**
     * 监测站站
     */
    private void drawStationroject(ResouceProjectResponse resouceProjectResponse) {
        // Kinds drawn by the four-argument builder keep the "station" snippet and the id as title,
        // and getInfoWindow relies on both to load station data.
        if (resouceProjectResponse!=null) {
            if (resouceProjectResponse.getCoorGcj()==null) {
                return;
            }
            MarkerOptions markerOption = new MarkerOptions();
            String type = resouceProjectResponse.getType();
            int id = resouceProjectResponse.getId();
            double lat = resouceProjectResponse.getCoorGcj().getLat();
            double lon = resouceProjectResponse.getCoorGcj().getLng();
            LatLng latlng = new LatLng(lat, lon);
            Marker marker = getInterestMarker(type, latlng, id, "station",
                    resouceProjectResponse.getName());
            oneMarkerList.add(marker);
        }
    }

    @Override
    public void getRainsSuccess(List<RainsResponse> rainsResponseList) {
        // Same flow as the warning tab, with alertType 1 and rain gauges as rows.
        if (rainsResponseList!=null&&rainsResponseList.size()>0) {
            // The sensor curve button is shown only on the two gauge tabs and hidden on the
            // warning and disaster tabs.
            mBinding.tvSensorDetail.setVisibility(View.VISIBLE);
            alertType = 1;
            this.rainsResponseList=rainsResponseList;
            Log.d(TAG,rainsResponseList.toString());
            attributesList.clear();
            for (RainsResponse rainsResponse : rainsResponseList) {
                AttributeListItemBean bean = new AttributeListItemBean(rainsResponse.getName(),
                        rainsResponse.getTypeC(), rainsResponse.getTime());
                attributesList.add(bean);
                // No name is copied, so these markers get a null name as snippet.
                ResouceProjectResponse resouceProjectResponse=new ResouceProjectResponse();
                resouceProjectResponse.setType(rainsResponse.getType());
                resouceProjectResponse.setCoorGcj(rainsResponse.getCoorGcj());
                resouceProjectResponse.setId(rainsResponse.getId());
                drawResourceProject(resouceProjectResponse);
            }
            otherAdaper.notifyDataSetChanged();
            mBinding.attributeName.setText("仪表名称");
            mBinding.attributeType.setText("仪表类型");
            mBinding.attributeTime.setText("仪表时间");
            mBinding.llDetails.setVisibility(View.VISIBLE);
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
            selection();
        }else {
            RxToast.warning("暂无数据");
        }
    }

    @Override
    public void getWatersSuccess(List<WaterResponse> waterResponseList) {
        // Same flow as the rain tab with alertType 2; a row tap then asks for sensor detail by the
        // gauge id.
        if (waterResponseList!=null&&waterResponseList.size()>0) {
            mBinding.tvSensorDetail.setVisibility(View.VISIBLE);
            alertType = 2;
            this.waterResponsesList=waterResponseList;
            Log.d(TAG,waterResponseList.toString());
            attributesList.clear();
            for (WaterResponse waterResponse : waterResponseList) {
                AttributeListItemBean bean = new AttributeListItemBean(waterResponse.getName(),
                        waterResponse.getTypeC(), waterResponse.getTime());
                attributesList.add(bean);
                ResouceProjectResponse resouceProjectResponse=new ResouceProjectResponse();
                resouceProjectResponse.setType(waterResponse.getType());
                resouceProjectResponse.setCoorGcj(waterResponse.getCoorGcj());
                resouceProjectResponse.setId(waterResponse.getId());
                drawResourceProject(resouceProjectResponse);
            }
            otherAdaper.notifyDataSetChanged();
            mBinding.attributeName.setText("仪表名称");
            mBinding.attributeType.setText("仪表类型");
            mBinding.attributeTime.setText("仪表时间");
            mBinding.llDetails.setVisibility(View.VISIBLE);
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
            selection();
        }else {
            RxToast.warning("暂无数据");
        }
    }

    @Override
    public void getDisasterAlarmNowSuccess(List<DisasterResponse> disasterResponseList) {
        // Same flow again with alertType 3 and disaster title, type and creation time as row
        // fields.
        if (disasterResponseList!=null&&disasterResponseList.size()>0) {
            mBinding.tvSensorDetail.setVisibility(View.GONE);
            alertType = 3;
            this.disasterResponsesList=disasterResponseList;
            Log.d(TAG,disasterResponseList.toString());
            attributesList.clear();
            for (DisasterResponse disasterResponse : disasterResponseList) {
                AttributeListItemBean bean = new AttributeListItemBean(disasterResponse.getTitle(),
                        disasterResponse.getType(), disasterResponse.getCreateTime());
                attributesList.add(bean);
                ResouceProjectResponse resouceProjectResponse=new ResouceProjectResponse();
                // The type is fixed to "HANCHAO", so every disaster is drawn with that kind's icon
                // and filed in its list.
                resouceProjectResponse.setType("HANCHAO");
                resouceProjectResponse.setCoorGcj(disasterResponse.getCoor());
                resouceProjectResponse.setId(disasterResponse.getId());
                drawResourceProject(resouceProjectResponse);
            }
            otherAdaper.notifyDataSetChanged();
            mBinding.attributeName.setText("灾害标题");
            mBinding.attributeType.setText("灾害类型");
            mBinding.attributeTime.setText("灾害时间");
            mBinding.llDetails.setVisibility(View.VISIBLE);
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
            selection();
        }else {
            RxToast.warning("暂无数据");
        }
    }

    /**
     * Replaces the detail rows with this sensor's, so an answer to a gauge marker tap, which clears
     * nothing before asking, does not pile up after earlier rows. The id and name are kept for the
     * sensor curve button.
     */
    @Override
    public void getSensorDetailSuccess(SensorIrrigationDetailResponse sensorIrrigationDetailResponse) {
        sensorId=sensorIrrigationDetailResponse.getId();
        sensorName=sensorIrrigationDetailResponse.getName();
            attributesDetailList.clear();
            attributesDetailList.add(new RiverDetailsBean.AttributeBean("仪表名称", sensorIrrigationDetailResponse.getName()));
            attributesDetailList.add(new RiverDetailsBean.AttributeBean("仪表编码", sensorIrrigationDetailResponse.getCode()));
            attributesDetailList.add(new RiverDetailsBean.AttributeBean("仪表类型", sensorIrrigationDetailResponse.getSensorTypeC()));
            attributesDetailList.add(new RiverDetailsBean.AttributeBean("仪表状态", sensorIrrigationDetailResponse.getStatus()));
            attributesDetailList.add(new RiverDetailsBean.AttributeBean("所属行政区", sensorIrrigationDetailResponse.getRegionName()));
            attributesDetailList.add(new RiverDetailsBean.AttributeBean("安装类型", sensorIrrigationDetailResponse.getInstallationTypeC()));
            attributesDetailList.add(new RiverDetailsBean.AttributeBean("安装地址", sensorIrrigationDetailResponse.getAddress()));
            attributesDetailList.add(new RiverDetailsBean.AttributeBean("所属流域", sensorIrrigationDetailResponse.getWaterResourceName()));
            // Switches the panel to the detail view, so the reply is shown even if the list view
            // was open.
            selectionDetail();
    }

    /**
     * Resets all four tabs to white with normal text and then highlights the tapped one; it relies
     * on initSelections having filled textViewList.
     */
    void selectSelection(TextView textView) {
        for (int i = 0; i < textViewList.size(); i++) {
            textViewList.get(i).setBackgroundResource(R.color.white);
            textViewList.get(i).setTextColor(getResources().getColor(R.color.text));
        }
        textView.setBackgroundResource(R.color.blue_select);
        textView.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public WaterMapPresenter createPresenter() {
        return new WaterMapPresenter(this);
    }

    private void initView() {
        // Pivot at the top edge, so any scaling of the filter bar grows or shrinks downward.
        mBinding.llFilter.setPivotY(0);
        attributeAdapter = new AttributeAdapter();
        attributeDetailAdapter = new AttributeDetailAdapter();
        extraAttributeAdapter = new ExtraAttributeAdapter();
        waterResourcesAdapter = new WaterResourcesAdapter();
        riverNameListAdapter = new RiverNameListAdapter();
        waterEngineeringAdaper = new WaterEngineeringAdaper();
        mesureStationAdaper = new MesureStationAdaper();
        otherAdaper = new OtherAdaper();
        secondaryAdapter = new SecondaryAdapter();
        // 左右滑动抽屉
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        // Adapters are attached here, before any data arrives, so later callbacks only need to
        // notify them.
        mBinding.attributesListview.setAdapter(attributeAdapter);
        mBinding.attributesDetailListview.setAdapter(attributeDetailAdapter);
        mBinding.extraDetailsListview.setAdapter(extraAttributeAdapter);
        mBinding.left.waterEngineeringGridView.setAdapter(waterEngineeringAdaper);
        mBinding.left.waterResourcesGridView.setAdapter(waterResourcesAdapter);
        mBinding.left.sectionGridView.setAdapter(mesureStationAdaper);
        mBinding.left.otherGridView.setAdapter(otherAdaper);
        mBinding.left.secondaryGridView.setAdapter(secondaryAdapter);
        mBinding.right.riverNameListListview.setAdapter(riverNameListAdapter);
        initSelections();
    }

    private void initSelections() {
        // The four alert tabs, in the order selectSelection walks them.
        textViewList.add(mBinding.tvAlert);
        textViewList.add(mBinding.tvRainState);
        textViewList.add(mBinding.tvWaterState);
        textViewList.add(mBinding.tvDisaster);
    }

    /**
     * 绘制项目
     */
    private void drawbuilding() {
        // A fresh border list is filled by drawBuiding, used to fit the camera, then emptied.
        borderList = new ArrayList<LatLng>();
        drawBuiding();
        moveCamera(borderList);
        borderList.clear();
    }

    private void initEven() {
        // Tapping a marker toggles its info window. Returning true marks the tap handled, so the
        // map's own marker-tap handling is skipped.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                } else {
                    marker.showInfoWindow();
                }
                return true;
            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            /**
             * 地图视角变化中
             */
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            /**
             * 地图视角变化结束
             */
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.i(TAG, "========>>" + cameraPosition.zoom);
                final float zoom = cameraPosition.zoom;
                // Records only the first finished zoom.
                if (initializeZoom == 0) {
                    initializeZoom = zoom;
                }
                // Stops auto-follow 5 s after any camera move ends, including moves made by a
                // location fix. For example, a fix at t=0 animates the camera, the move ends at
                // 0.5 s, and from 5.5 s later fixes no longer recentre until something sets isMove
                // back to true.
                Thread thread = new Thread(() -> {
                    try {
                        Thread.sleep(5 * 1000);
                        isMove = false;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                });
                thread.start();
            }
        });

        // Opens the sensor curve page for the last sensor whose detail arrived. The request is
        // serialised to JSON and URL-encoded so it survives as a query value; if encoding fails an
        // empty string is sent.
        mBinding.tvSensorDetail.setOnClickListener(view -> {
            JumpFlutterBean flutterBean=new JumpFlutterBean(String.valueOf(sensorId),false,sensorName);
            String requestString = gson.toJson(flutterBean);
            try {
                requestString= URLEncoder.encode(requestString,"utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                requestString = "";
            }
            // The route string carries the encoded request after requestMapString=.
            ARouter.getInstance().build("/app/jump2flutteractivity")
                    .withAction("android.intent.action.RUN")
                    .withString("route", "/sensorCurvePage?requestMapString="+requestString)
                    .navigation();
        });

        // 测量
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            /**
             * 单击地图
             */
            @Override
            public void onMapClick(LatLng latLng) {
                // Any tap on the map first hides every info window opened from markerWindonList;
                // the three checks below then decide whether it also adds a measurement point.
                removeMarkerWindon();
                if (!isAllowMeasure) {
                    return;
                }
                if (isOpenPosition) {
                    return;
                }
                if (isFinishDrawSurface) {
                    return;
                }
                addMeasurePoint(latLng);
                // Hides the navigation strip after a point is added.
                hideNavi();
            }
        });

        // The drawers are locked closed just after these listeners, so users cannot swipe them
        // open, while the buttons still open them through openDrawer.
        mBinding.legendImageView.setOnClickListener(this);
        mBinding.linearLegend.setOnClickListener(this);
        // 设置此时抽屉不可用
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mBinding.back.setOnClickListener(this);
        mBinding.detailsClose.setOnClickListener(this);
        mBinding.riverDetails.setOnClickListener(this);
        mBinding.rivers.setOnClickListener(this);
        mBinding.riverListScaling.setOnClickListener(this);
        mBinding.consPull.setOnClickListener(this);
        mBinding.left.satellitemapLinear.setOnClickListener(this);
        mBinding.left.planemapLinear.setOnClickListener(this);
        // The location dot uses a custom view as its icon.
        View locationView =
                LayoutInflater.from(this).inflate(R.layout.marker_runningman, mMapView, false);
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(
                BitmapDescriptorFactory.fromView(locationView));// 设置小蓝点的图标
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);// 连续定位，定位点依照设备方向旋转
        // Fully transparent stroke and fill hide the accuracy circle around the dot.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        mBinding.riverListDrawerLayout.setOnClickListener(this);
        initClick();
    }

    private void initClick() {
        // Each tab clears the old detail rows before asking for new data, so the detail view of
        // the new tab starts empty.
        mBinding.tvAlert.setOnClickListener(view -> {
            attributesDetailList.clear();
            attributeDetailAdapter.notifyDataSetChanged();
            mBinding.alertList.setText("预警列表");
            mBinding.alertDetail.setText("预警详情");
            selectSelection(mBinding.tvAlert);
            presenter.getWarningNow();
        });
        // The rain and water tabs use the same headers, and each asks the presenter for its own
        // list.
        mBinding.tvRainState.setOnClickListener(view -> {
            attributesDetailList.clear();
            attributeDetailAdapter.notifyDataSetChanged();
            mBinding.alertList.setText("仪表列表");
            mBinding.alertDetail.setText("仪表详情");
            selectSelection(mBinding.tvRainState);
            presenter.getRains();
        });
        mBinding.tvWaterState.setOnClickListener(view -> {
            attributesDetailList.clear();
            attributeDetailAdapter.notifyDataSetChanged();
            mBinding.alertList.setText("仪表列表");
            mBinding.alertDetail.setText("仪表详情");
            selectSelection(mBinding.tvWaterState);
            presenter.getWaters();
        });
        // The disaster tab sets the same headers as the gauge tabs, so the panel titles read as an
        // instrument list.
        mBinding.tvDisaster.setOnClickListener(view -> {
            attributesDetailList.clear();
            attributeDetailAdapter.notifyDataSetChanged();
            mBinding.alertList.setText("仪表列表");
            mBinding.alertDetail.setText("仪表详情");
            selectSelection(mBinding.tvDisaster);
            presenter.getDisasterAlarmNow();
        });
        // The two panel headers switch between the list view and the detail view without reloading
        // data.
        mBinding.llList.setOnClickListener(view -> selection());
        mBinding.llDetail.setOnClickListener(view -> selectionDetail());
    }

    /**
     * Hides the navigation strip; most actions call it so the strip does not stay over the map.
     */
    private void hideNavi() {
        mBinding.linearNavi.setVisibility(View.GONE);
    }

    /**
     * Configures a high-accuracy client that reports every 2000 ms and delivers fixes to
     * onLocationChanged, without starting it.
     */
    private void initLocation() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);

    }


    /**
     * Resets every channel line to light blue and every area to its default fill, then turns the
     * ones whose z-index equals the channel id red and fits the camera to them; if several match,
     * the last one fitted wins. Ids are compared as floats, which hold whole numbers exactly only
     * up to 16,777,216.
     */
    private void selectPolyLine(ChannelBean channelBean) {
        for (int i = 0; i < onePolylineList.size(); i++) {
            onePolylineList.get(i).setColor(getResources().getColor(R.color.blue_light));
            if (onePolylineList.get(i).getZIndex() == channelBean.getId()) {
                onePolylineList.get(i).setColor(getResources().getColor(R.color.red));
                moveCamera(onePolylineList.get(i).getPoints());
            }
        }
        for (int i = 0; i < onePolygonList.size(); i++) {
            onePolygonList.get(i).setFillColor(Color.argb(100, 197, 230, 144));
            if (onePolygonList.get(i).getZIndex() == channelBean.getId()) {
                onePolygonList.get(i).setFillColor(getResources().getColor(R.color.red));
                moveCamera(onePolygonList.get(i).getPoints());
            }
        }
    }

    private void drawLine(ProjectShapeListBean chnLayerBean) {
        // Coordinates with latitude 0 are skipped; each kept point may also carry a building,
        // which gets its own marker.
        List<ProjectShapeListBean.CoordinatesBean> coordinatesBeanList = chnLayerBean.getCoordinates();
        List<LatLng> dotList = new ArrayList<LatLng>();
        for (int j = 0; j < coordinatesBeanList.size(); j++) {
            if (coordinatesBeanList.get(j).getLat()!=0) {
                double lat = coordinatesBeanList.get(j).getLat();
                double lon = coordinatesBeanList.get(j).getLng();
                LatLng latLng = new LatLng(lat, lon);
                dotList.add(latLng);
                drawPointBuiding(coordinatesBeanList.get(j).getBuild());
            }
        }
        // The layer id is stored as the z-index so selectPolyLine can find this line again.
        PolylineOptions lineOption = new PolylineOptions().addAll(dotList).width(getRiverWidth())
                .color(getResources().getColor(R.color.blue_light))
                .zIndex(chnLayerBean.getId());
        Polyline polyline = aMap.addPolyline(lineOption);
        onePolylineList.add(polyline);
        // Points are added to borderList so drawbuilding can fit the camera over all layers.
        borderList.addAll(dotList);
    }

    private void drawArea(ProjectShapeListBean chnLayerBean) {
        // Same walk as drawLine, but the points become a filled polygon. Unlike the line case, the
        // caller does not check for missing coordinates first.
        List<ProjectShapeListBean.CoordinatesBean> coordinatesBeanList = chnLayerBean.getCoordinates();
        List<LatLng> dotList = new ArrayList<LatLng>();
        for (int j = 0; j < coordinatesBeanList.size(); j++) {
            if (coordinatesBeanList.get(j).getLat()!=0) {
                double lat = coordinatesBeanList.get(j).getLat();
                double lon = coordinatesBeanList.get(j).getLng();
                LatLng latLng = new LatLng(lat, lon);
                dotList.add(latLng);
                drawPointBuiding(coordinatesBeanList.get(j).getBuild());
            }
        }
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.strokeWidth(5).strokeColor(getResources().getColor(R.color.blue_light))
                .fillColor(Color.argb(100, 197, 230, 144))
                .visible(true)
                .addAll(dotList)
                .zIndex(chnLayerBean.getId());
        Polygon polygon = aMap.addPolygon(polygonOptions);
        onePolygonList.add(polygon);
        borderList.addAll(dotList);
    }

    private void drawPointBuiding(ProjectShapeListBean.CoordinatesBean.BuildBean buildBean) {
        // A coordinate without a building draws nothing. A building must have coordinates, since
        // they are read without a check.
        if (buildBean!=null) {

            MarkerOptions markerOption = new MarkerOptions();
            String type = buildBean.getType();
            int id = buildBean.getId();
            double lat = buildBean.getCoor().getLat();
            double lon = buildBean.getCoor().getLng();
            LatLng latlng = new LatLng(lat, lon);
            Marker marker = getInterestMarker(type, latlng, id, "interest");
            oneMarkerList.add(marker);
        }
    }


    /**
     * 绘制工程
     */
    private void drawBuiding() {
        // Sensors are drawn for every layer; outlines only for LINE layers with points and for
        // AREA layers, so other display types show sensors alone.
        for (ProjectShapeListBean layerBean : mProjectShapeListBeanList) {
            // 绘制传感器点位
            drawSensors(layerBean.getSensors());
            if ("LINE".equals(layerBean.getDisplayType())) {
                if (layerBean.getCoordinates() != null && layerBean.getCoordinates().size() > 0) {
                    drawLine(layerBean);
                }
            } else if ("AREA".equals(layerBean.getDisplayType())) {
                drawArea(layerBean);
            }
        }
    }

    private void drawSensors(List<ProjectShapeListBean.SensorsBean> sensors) {
        // Each sensor needs a non-null GCJ coordinate, which is read without a check.
        if (sensors!=null&&sensors.size()>0) {
            for (ProjectShapeListBean.SensorsBean buildSensorBean : sensors) {
                MarkerOptions markerOption = new MarkerOptions();
                String type = buildSensorBean.getType();
                int id = buildSensorBean.getId();
                double lat = buildSensorBean.getCoorGcj().getLat();
                double lon = buildSensorBean.getCoorGcj().getLng();
                LatLng latlng = new LatLng(lat, lon);
                Marker marker = getInterestMarker(type, latlng, id, "interest");
                oneMarkerList.add(marker);
            }
        }
    }

    /**
     * Restores the previously selected line to blue, reads the river id back from the new line's
     * z-index, and paints that line red. Eye markers sharing the same z-index switch to the
     * open-eye icon, and the last such marker becomes lightUpEyeEd. The camera then fits the line.
     */
    private void lightUpRiver(Polyline polyline) {
        if (polylineselected != null) {
            polylineselected.setColor(getResources().getColor(R.color.blue));
        }
        riverId = (int) polyline.getZIndex();
        polyline.setColor(getResources().getColor(R.color.red));
        polylineselected = polyline;
        if (lightUpEyeEd != null) {
            View locationView =
                    LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
            ImageView imageView = locationView.findViewById(R.id.interestIcon);
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
            lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(locationView));
        }
        for (int i = 0; i < eyeMarkerList.size(); i++) {
            if (eyeMarkerList.get(i).getZIndex() == (float) riverId) {
                View locationView =
                        LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
                ImageView imageView = locationView.findViewById(R.id.interestIcon);
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.eyeon));
                eyeMarkerList.get(i).setIcon(BitmapDescriptorFactory.fromView(locationView));
                String name = eyeMarkerList.get(i).getSnippet();
                setRightListColorByEye(riverId);
                lightUpEyeEd = eyeMarkerList.get(i);
            }
        }

        // 地图移动到最适合级别
        moveCamera(polyline.getPoints());
    }

    /**
     * Selects a point of interest: closes the lit eye, returns the selected river line to blue and
     * moves a single highlight pin to the point. Z-index 10000 keeps the pin above the other
     * markers.
     */
    private void interestDetails(int id, LatLng latlng) {
        riverId = id;
        if (lightUpEyeEd != null) {
            View locationView =
                    LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
            ImageView imageView = locationView.findViewById(R.id.interestIcon);
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
            lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(locationView));
        }
        // 把点亮的线设置为之前颜色
        if (polylineselected != null) {
            polylineselected.setColor(getResources().getColor(R.color.blue));
        }
        // 清除上一次点击点位
        if (interestMarker != null) {
            interestMarker.remove();
        }
        View locationView =
                LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(locationView));
        markerOptions.position(latlng);
        markerOptions.zIndex(10000);// 设置点的层级，值越大在覆盖物中越靠上，默认为0
        interestMarker = aMap.addMarker(markerOptions);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latlng));
    }


    /**
     * Fits the camera to all given points, with padding of 100 on three sides and 800 on the top,
     * so the shape sits clear of the top of the map area.
     */
    private void moveCamera(List<LatLng> latLngList) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int k = 0; k < latLngList.size(); k++) {
            builder.include(latLngList.get(k));
        }
        aMap.animateCamera(CameraUpdateFactory
                .newLatLngBoundsRect(builder.build(), 100, 100, 800, 100));
    }

    private void moveCametaPoint(LatLng latLng) {
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    /**
     * Every river and channel line uses the main width.
     */
    private int getRiverWidth() {
        return mainRiverWidth;
    }

    /**
     * These three steps only dismiss the loading dialog; the river list switch calls them in a
     * row.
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
     * Serialising the untyped object with Gson and parsing it again turns it into the typed
     * buildings bean.
     */
    public void getTwoBuildDetailsSuccess(Object o) {
        String builds = gson.toJson(o);
        SecondBuildingsBean secondBuildingsBean = gson.fromJson(builds, SecondBuildingsBean.class);
        drawBuildsInterest(secondBuildingsBean);
    }

    private void drawBuildsInterest(SecondBuildingsBean secondBuildingsBean) {
        // 老池
        List<SecondBuildingsBean.LaochiBean> laochiBeanList = secondBuildingsBean.getLaochi();
        // Each group below is optional. Its coordinates arrive as strings and are parsed with
        // Double.parseDouble, so a non-numeric value throws NumberFormatException; ids are cut to
        // int.
        if (laochiBeanList != null) {
            for (int i = 0; i < laochiBeanList.size(); i++) {
                String type = laochiBeanList.get(i).getType();
                int id = (int) laochiBeanList.get(i).getId();
                double lat = Double.parseDouble(laochiBeanList.get(i).getLakeCoorGcj().getLat());
                double lon = Double.parseDouble(laochiBeanList.get(i).getLakeCoorGcj().getLng());
                LatLng latlng = new LatLng(lat, lon);
                Marker marker = getInterestMarker(type, latlng, id, "interest2");
                twoMarkerList.add(marker);
            }
        }
        // 水源地
        List<SecondBuildingsBean.WaterPlaceBean> waterPlaceBeanList =
                secondBuildingsBean.getWaterPlace();
        if (waterPlaceBeanList != null) {
            for (int i = 0; i < waterPlaceBeanList.size(); i++) {
                String type = waterPlaceBeanList.get(i).getType();
                int id = (int) waterPlaceBeanList.get(i).getId();
                double lat = Double.parseDouble(waterPlaceBeanList.get(i).getLakeCoorGcj().getLat());
                double lon = Double.parseDouble(waterPlaceBeanList.get(i).getLakeCoorGcj().getLng());
                LatLng latlng = new LatLng(lat, lon);
                Marker marker = getInterestMarker(type, latlng, id, "interest2");
                twoMarkerList.add(marker);
            }
        }
        // 灌区
        List<SecondBuildingsBean.IrrigationAreaBean> irrigationArealist =
                secondBuildingsBean.getIrrigationArea();
        if (irrigationArealist != null) {
            for (int i = 0; i < irrigationArealist.size(); i++) {
                String type = irrigationArealist.get(i).getType();
                int id = (int) irrigationArealist.get(i).getId();
                double lat =
                        Double.parseDouble(irrigationArealist.get(i).getLakeCoorGcj().getLat());
                double lon =
                        Double.parseDouble(irrigationArealist.get(i).getLakeCoorGcj().getLng());
                LatLng latlng = new LatLng(lat, lon);
                Marker marker = getInterestMarker(type, latlng, id, "interest2");
                twoMarkerList.add(marker);
            }
        }
        // 泵站
        List<SecondBuildingsBean.PumpingStationBean> pumpingStationBeanList =
                secondBuildingsBean.getPumpingStation();
        if (pumpingStationBeanList != null) {
            for (int i = 0; i < pumpingStationBeanList.size(); i++) {
                String type = pumpingStationBeanList.get(i).getType();
                int id = (int) pumpingStationBeanList.get(i).getId();
                double lat =
                        Double.parseDouble(pumpingStationBeanList.get(i).getLakeCoorGcj().getLat());
                double lon =
                        Double.parseDouble(pumpingStationBeanList.get(i).getLakeCoorGcj().getLng());
                LatLng latlng = new LatLng(lat, lon);
                Marker marker = getInterestMarker(type, latlng, id, "interest2");
                twoMarkerList.add(marker);
            }
        }
        // 水库
        List<SecondBuildingsBean.ReservoirBean> reservoirBeanList =
                secondBuildingsBean.getReservoir();
        if (reservoirBeanList != null) {
            for (int i = 0; i < reservoirBeanList.size(); i++) {
                String type = reservoirBeanList.get(i).getType();
                int id = (int) reservoirBeanList.get(i).getId();
                double lat = Double.parseDouble(reservoirBeanList.get(i).getLakeCoorGcj().getLat());
                double lon = Double.parseDouble(reservoirBeanList.get(i).getLakeCoorGcj().getLng());
                LatLng latlng = new LatLng(lat, lon);
                Marker marker = getInterestMarker(type, latlng, id, "interest2");
                twoMarkerList.add(marker);
            }
        }
        // 饮水
        List<SecondBuildingsBean.DringingWaterBean> dringingWaterBeanList =
                secondBuildingsBean.getDringingWater();
        if (dringingWaterBeanList != null) {
            for (int i = 0; i < dringingWaterBeanList.size(); i++) {
                String type = dringingWaterBeanList.get(i).getType();
                int id = (int) dringingWaterBeanList.get(i).getId();
                double lat =
                        Double.parseDouble(dringingWaterBeanList.get(i).getLakeCoorGcj().getLat());
                double lon =
                        Double.parseDouble(dringingWaterBeanList.get(i).getLakeCoorGcj().getLng());
                LatLng latlng = new LatLng(lat, lon);
                Marker marker = getInterestMarker(type, latlng, id, "interest2");
                twoMarkerList.add(marker);
            }
        }
        // 水电站
        List<SecondBuildingsBean.WaterPowerStationBean> waterPowerStationBeanList =
                secondBuildingsBean.getWaterPowerStation();
        if (waterPowerStationBeanList != null) {
            for (int i = 0; i < waterPowerStationBeanList.size(); i++) {
                String type = waterPowerStationBeanList.get(i).getType();
                int id = (int) waterPowerStationBeanList.get(i).getId();
                double lat =
                        Double.parseDouble(waterPowerStationBeanList.get(i).getLakeCoorGcj().getLat());
                double lon =
                        Double.parseDouble(waterPowerStationBeanList.get(i).getLakeCoorGcj().getLng());
                LatLng latlng = new LatLng(lat, lon);
                Marker marker = getInterestMarker(type, latlng, id, "interest2");
                twoMarkerList.add(marker);
            }
        }
        // The dispatcher may have added secondary legend entries, so that grid is refreshed once
        // after all groups.
        secondaryAdapter.notifyDataSetChanged();
    }


    /**
     * Moves the highlight pin to the extra item's point. The pin is made unclickable so taps on it
     * do not open an info window.
     */
    private void getExtraDetails(int id, LatLng latlng) {
        if (interestMarker != null) {
            interestMarker.remove();
        }
        View locationView =
                LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(locationView));
        markerOptions.position(latlng);
        markerOptions.zIndex(10000);// 设置点的层级，值越大在覆盖物中越靠上，默认为0
        interestMarker = aMap.addMarker(markerOptions);
        interestMarker.setClickable(false);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latlng));
        RxDialogTool.loadingHttpCancel();
    }

    /**
     * Same pin placement as getExtraDetails, but the pin stays clickable.
     */
    private void markSelectedPoint(int id, LatLng latlng) {
        if (interestMarker != null) {
            interestMarker.remove();
        }
        View locationView =
                LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(locationView));
        markerOptions.position(latlng);
        markerOptions.zIndex(10000);// 设置点的层级，值越大在覆盖物中越靠上，默认为0
        interestMarker = aMap.addMarker(markerOptions);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latlng));
        RxDialogTool.loadingHttpCancel();
    }


    /**
     * Enables measurement taps once a river segment is chosen.
     */
    private void getRiverSegmentCoor() {
        RxDialogTool.loadingHttpCancel();
        isAllowMeasure = true;
        Log.i(TAG, "===riverSegmentId==>>" + riverSegmentId);


    }

    /**
     * Picks the window layout from the marker's title first and its snippet second. Kinds built by
     * the six-argument builder carry their kind label as title and the item id as an Integer
     * object. Kinds built by the four-argument builder carry the id as a decimal string title and
     * the caller's snippet.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = null;
        final String title = marker.getTitle();
        if ("摄像头".equals(title)) { // 摄像头
            infoWindow = getLayoutInflater().inflate(R.layout.camerainfowarning, null);
            final TextView pnoramName = (TextView) infoWindow.findViewById(R.id.pnoramName);
            final TextView pnoramLat = (TextView) infoWindow.findViewById(R.id.pnoramLat);
            final TextView pnoramLon = (TextView) infoWindow.findViewById(R.id.pnoramLon);
            // The camera lookup below is asynchronous: the window is returned at once with empty
            // fields, which are filled when the reply arrives. The cast needs the Integer id that
            // the six-argument builder stores.
            final LinearLayout pnoramDetails = (LinearLayout) infoWindow.findViewById(R.id.pnoramDetails);
            // 点击详情
          retrofitServer.getCametaInfo((int) marker.getObject()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CameraDetailResponse>(this) {
              @Override
              protected void onSuccess(CameraDetailResponse cameraDetailResponse) {
                  if (cameraDetailResponse != null) {
                      pnoramName.setText(cameraDetailResponse.getName());
                      pnoramLat.setText(cameraDetailResponse.getWaterResourceName());
                      pnoramLon.setText(cameraDetailResponse.getSettingAddress());
                      // The detail button is wired only after the reply arrives, and it opens the
                      // camera viewer with that reply.
                      pnoramDetails.setOnClickListener(v -> getMCameraInfoSuccess(cameraDetailResponse));
                  }
              }
          });
        } else if ("complaint".equals(title)) {
            // Complaint markers store their data as a JSON object whose createDate is in
            // milliseconds; a missing key stops filling at that field and the exception is only
            // printed.
            JSONObject object = (JSONObject) marker.getObject();
            infoWindow = getLayoutInflater().inflate(R.layout.complaintdetailsview, null);
            // 获取外面View中的组件
            final TextView comTitle = infoWindow.findViewById(R.id.complaintTitle);
            final TextView comAddress = infoWindow.findViewById(R.id.complaintAddress);
            final TextView comSegment = infoWindow.findViewById(R.id.complaintSegment);
            final TextView comStatus = infoWindow.findViewById(R.id.complaintStatus);
            final TextView comDate = infoWindow.findViewById(R.id.complaintDate);
            LinearLayout details = infoWindow.findViewById(R.id.complaintDetails);
            try {
                comTitle.setText(object.getString("title"));
                comAddress.setText(object.getString("address"));
                comSegment.setText(object.getString("segmentName"));
                comStatus.setText(object.getString("statusC"));
                comDate.setText(TimeUtils.getDateTimeFromMillisecond(object.getLong("createDate")));
                String id = object.getInt("id") + "";
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 点击详情
            details.setOnClickListener(v -> {

            });
        } else if ("station".equals(marker.getSnippet())) {
            // Station markers carry their id as the title string, which is parsed back to an int
            // for the station lookup.
            infoWindow = getLayoutInflater().inflate(R.layout.mesure_station_details_view, null);
            // 获取外面View中的组件
            final RecyclerView recyclerView =  infoWindow.findViewById(R.id.recy);
            final TextView tittle = infoWindow.findViewById(R.id.tittle);
            final LinearLayout pnoramDetails = (LinearLayout) infoWindow.findViewById(R.id.pnoramDetails);
            // The rows list and the station name are filled when the station lookup answers.
            retrofitServer.getRainBuild(Integer.parseInt(marker.getTitle())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<WarningRainBuildResponse>(this) {
                @Override
                protected void onSuccess(WarningRainBuildResponse warningRainBuildResponse) {
                    // 设置布局
                    recyclerView.setLayoutManager(new LinearLayoutManager(WaterMapWarning.this));
                    tittle.setText(warningRainBuildResponse.getName());
                    recyclerView.setAdapter(new RecyclerAdapter(WaterMapWarning.this,warningRainBuildResponse.getBuildAttributes()));
                    pnoramDetails.setOnClickListener(v -> {
                        // The curve page receives the station id as text together with the station
                        // name.
                        JumpFlutterBean flutterBean=new JumpFlutterBean(marker.getTitle(),false,warningRainBuildResponse.getName());
                        String requestString = gson.toJson(flutterBean);
                        try {
                            requestString= URLEncoder.encode(requestString,"utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            requestString = "";
                        }
                        ARouter.getInstance().build("/app/jump2flutteractivity")
                                .withAction("android.intent.action.RUN")
                                .withString("route", "/stationCurvePage?requestMapString="+requestString)
                                .navigation();
                    });
                }
            });
        } else if ("水位计".equals(title)) {
            // 标题为类型名，编号存于 object 中
            presenter.getSensorDetail((int) marker.getObject());
        } else if ("淹没".equalsIgnoreCase(title)) {
            // Flood markers carry the analysis id as their object. The button opens the flood map
            // with that id as extra "id".
            infoWindow = getLayoutInflater().inflate(R.layout.submerge_type_name, null);
            // 获取外面View中的组件
            final TextView type = infoWindow.findViewById(R.id.type);
            final TextView name = infoWindow.findViewById(R.id.name);
            LinearLayout detail = infoWindow.findViewById(R.id.detail);
            type.setText(marker.getTitle());
            name.setText(marker.getSnippet());
            int clickId = (int) marker.getObject();

            detail.setOnClickListener(v -> {
                // 进入淹没的地图
                Intent intent = new Intent(WaterMapWarning.this, SubmergeMap.class);
                intent.putExtra("id", clickId);
                startActivity(intent);
            });
        } else {
            // Any other marker shows its title and snippet as type and name.
            infoWindow = getLayoutInflater().inflate(R.layout.warning_type_name, null);
            final TextView type = infoWindow.findViewById(R.id.type);
            final TextView name = infoWindow.findViewById(R.id.name);
            type.setText(marker.getTitle());
            name.setText(marker.getSnippet());
        }
        return infoWindow;
    }

    /**
     * Returns null, so only getInfoWindow supplies window views.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }


    /**
     * Hides the info window of every tracked point marker; a map tap runs it.
     */
    private void removeMarkerWindon() {
        for (int i = 0; i < markerWindonList.size(); i++) {
            markerWindonList.get(i).hideInfoWindow();
        }
    }

    private Marker getInterestMarker(String type, LatLng latlng, int id, String snippet) {
        // Kinds that take a title then get a null name as snippet.
        return getInterestMarker(type,latlng,id,snippet,null);
    }
    /**
     * Maps a type string to an icon, a default visibility, a per-kind marker list and a legend
     * entry. Kinds given a label use the six-argument builder, so their title is the kind label
     * and their snippet the name; the rest use the four-argument builder with the id as title. A
     * type that matches no branch returns null, and callers add that null to their lists.
     * addElementToList resets the legend checkbox to the branch's default each time another marker
     * of the kind arrives.
     */
    private Marker getInterestMarker(String type, LatLng latlng, int id, String snippet,String title) {
        Marker marker = null;

        // Billboards start hidden, with an unchecked entry in the secondary legend.
        if (type.equals("BILLBOARD")) {// 广告屏
            marker = getInterestMarkerExcessive(latlng, R.drawable.gsp, snippet, id);
            billboardList.add(marker);
            marker.setVisible(false);
            addElementToList(secondaryNameList, secondaryList,
                         getString(R.string.billboard), R.drawable.gsp,
                                false);
        } else if (type.equals("RESERVOIR")) { // 水库
            // Reservoirs start hidden with an unchecked water engineering entry. If the entry was
            // checked and a new reservoir arrives, the entry resets to unchecked and the new
            // marker is hidden, while earlier markers keep their state.
            marker = getInterestMarkerExcessive(latlng, R.drawable.sk_warning, snippet, id, getString(R.string.reservoir),title);
            marker.setVisible(false);
            skMarkerList.add(marker);
            addElementToList(waterEngineeringNameList,
                    waterEngineeringList, getString(R.string.reservoir),
                    R.drawable.sk_warning, false);
        } else if (type.equals("GATE")) {// 闸门
            marker = getInterestMarkerExcessive(latlng, R.drawable.zhaimen, snippet, id);
            gateMarkerList.add(marker);
            addElementToList(waterResourcesNameList,
                    waterResourcesList, getString(R.string.gate),
                    R.drawable.zhaimen, true);
        } else if (type.equals("CURRENT_METER")) {// 流速仪
            marker = getInterestMarkerExcessive(latlng, R.drawable.liusuyi, snippet, id);
            liusuyiMarkerList.add(marker);
            addElementToList(waterResourcesNameList,
                    waterResourcesList, getString(R.string.liusuyi),
                    R.drawable.liusuyi, true);
        } else if (type.equals("SystemWarning")) {// 预警
            // System warnings and flood analyses pass "gif" as the snippet argument, but the
            // six-argument builder does not use it; the snippet becomes the name.
            marker = getInterestMarkerExcessive(latlng, R.drawable.manual_warning, "gif", id, getString(R.string.system_warning),title);
            system_warningMarkerList.add(marker);
            addElementToList(otherNameList, otherList,
                    getString(R.string.system_warning),
                    R.drawable.manual_warning, true);
        } else if (type.equals("SubmergeAnalyze")) {// 淹没
            marker = getInterestMarkerExcessive(latlng, R.drawable.submerge_analyze, "gif", id, getString(R.string.submerge_analyze),title);
            submergeAnalyzeMarkerList.add(marker);
            addElementToList(otherNameList, otherList,
                    getString(R.string.submerge_analyze),
                    R.drawable.submerge_analyze, true);
        } else if (type.equals("ManWarning")) {// 预警
            // Kinds without a setVisible call stay visible, matching their checked legend default.
            marker = getInterestMarkerExcessive(latlng, R.drawable.manual_warning, snippet, id, getString(R.string.manual_warnign),title);
            manualWarningMarkerList.add(marker);
            addElementToList(otherNameList, otherList,
                    getString(R.string.manual_warnign),
                    R.drawable.manual_warning, true);
        } else if (type.equals("RAINFALL")) {// 雨量站
            marker = getInterestMarkerExcessive(latlng, R.drawable.rain, snippet, id, getString(R.string.rain_num),title);
            rainNumMarkerList.add(marker);
            addElementToList(otherNameList, otherList,
                    getString(R.string.rain_num),
                    R.drawable.rain, true);
        } else if (type.equals("RAIN_GAUGE")) {// 雨量计
            marker = getInterestMarkerExcessive(latlng, R.drawable.ylj, snippet, id, getString(R.string.rain_num_ji),title);
            rainNumjiMarkerList.add(marker);
            addElementToList(otherNameList, otherList,
                    getString(R.string.rain_num_ji),
                    R.drawable.ylj, true);
        } else if (type.equals("RAIN_HYDROLOGICAL_GAUGE")) {// 雨水情计
            marker = getInterestMarkerExcessive(latlng, R.drawable.ylswj, snippet, id, getString(R.string.rain_water_num_ji),title);
            rainWaterNumjiMarkerList.add(marker);
            addElementToList(otherNameList, otherList,
                    getString(R.string.rain_water_num_ji),
                    R.drawable.ylswj, true);
        } else if (type.equals("HYDROLOGICAL_GAUGE")) {// 水位计
            marker = getInterestMarkerExcessive(latlng, R.drawable.shuiweiji, snippet, id, getString(R.string.shuiweiji),title);
            shuiweijiMarkerList.add(marker);
            addElementToList(otherNameList, otherList,
                    getString(R.string.shuiweiji),
                    R.drawable.shuiweiji, true);
        } else if (type.equals("HANCHAO")) {// 旱潮
            // Disasters from the disaster tab are drawn through this branch.
            marker = getInterestMarkerExcessive(latlng, R.drawable.hupo, snippet, id, getString(R.string.hanchao),title);
            hanchaoMarkerList.add(marker);
            addElementToList(otherNameList, otherList,
                    getString(R.string.hanchao),
                    R.drawable.hupo, true);
        } else if (type.equals("camera")) {//摄像头
            // Cameras carry the camera label as title, which getInfoWindow compares to choose the
            // camera layout.
            marker = getInterestMarkerExcessive(latlng, R.drawable.shexiangtou, snippet, id, getString(R.string.shexiangtou),title);
            shexiangtouMarkerList.add(marker);
            addElementToList(otherNameList, otherList,
                    getString(R.string.shexiangtou),
                    R.drawable.shexiangtou, true);
        } else if (type.equals("PUMPING_STATION")) {//泵站
            // Pumping stations start hidden, with an unchecked water engineering entry.
            marker = getInterestMarkerExcessive(latlng, R.drawable.bz_warning, snippet, id, getString(R.string.pump_station),title);
            marker.setVisible(false);
            bzMarkerList.add(marker);
            addElementToList(waterEngineeringNameList,
                    waterEngineeringList, getString(R.string.pump_station),
                    R.drawable.bz_warning, false);
        } else if (type.equals("INTAKE")) {// 取水口
            marker = getInterestMarkerExcessive(latlng, R.drawable.iconqsk, snippet, id);
            jinshuikouMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.jinshuikou),
                    R.drawable.iconqsk, true);
        } else if (type.equals("QUANSH")) {// 泉水
            marker = getInterestMarkerExcessive(latlng, R.drawable.iconqs, snippet, id);
            quanshiMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.quansh),
                    R.drawable.iconqs, true);
        } else if (type.equals("DAKJ")) {// 大口径
            marker = getInterestMarkerExcessive(latlng, R.drawable.icondkj, snippet, id);
            dakoujingMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.dakoujing),
                    R.drawable.icondkj, true);
        } else if (type.equals("DANGQ")) {// 挡墙
            marker = getInterestMarkerExcessive(latlng, R.drawable.icondq, snippet, id);
            dangqiangMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.dangqiang),
                    R.drawable.icondq, true);
        } else if (type.equals("DIESH")) { // 跌水
            marker = getInterestMarkerExcessive(latlng, R.drawable.iconds, snippet, id);
            dieshuiMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.dieshui),
                    R.drawable.iconds, true);
        } else if (type.equals("WATER_WORKS")) {// 水厂
            marker = getInterestMarkerExcessive(latlng, R.drawable.water_factory, snippet, id);
            marker.setVisible(false);
            waterFactoryMarkerList.add(marker);
            addElementToList(waterResourcesNameList,
                    waterResourcesList, getString(R.string.water_factory),
                    R.drawable.water_factory, false);
        } else if (type.equals("LAKE")) {// 湖泊
            // Lakes get two legend entries: unchecked in water resources and checked in the
            // secondary grid, although the marker starts hidden.
            marker = getInterestMarkerExcessive(latlng, R.drawable.hupo, snippet, id);
            marker.setVisible(false);
            lakeMarkerList.add(marker);
            addElementToList(waterResourcesNameList,
                    waterResourcesList, getString(R.string.hupo), R.drawable.hupo, false);
            addElementToList(secondaryNameList, secondaryList,
                    getString(R.string.hupo), R.drawable.hupo, true);

        } else if (type.equals("IRRIGATION_AREA")) { // 灌区
            marker = getInterestMarkerExcessive(latlng, R.drawable.gq_warning, snippet, id, getString(R.string.irrigated_area),title);
            marker.setVisible(false);
            gqMarkerList.add(marker);
            addElementToList(waterEngineeringNameList,
                    waterEngineeringList, getString(R.string.irrigated_area),
                    R.drawable.gq_warning, false);
        } else if (type.equals("INTAKE")) { // 取水口
            marker = getInterestMarkerExcessive(latlng, R.drawable.qsk, snippet, id);
            marker.setVisible(false);
            qskMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList,
                    getString(R.string.water_entrance),
                    R.drawable.qsk, false);
        } else if (type.equals("BOUNDARYMARKER")) { // 界桩
            marker = getInterestMarkerExcessive(latlng, R.drawable.jz, snippet, id);
            jzMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList,
                    getString(R.string.jz), R.drawable.jz,
                    false);
        } else if (type.equals("NOTICEBOARD")) {// 公示牌
            marker = getInterestMarkerExcessive(latlng, R.drawable.gsp2, snippet, id);
            gspMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList,
                    getString(R.string.gsp),
                    R.drawable.gsp2, false);
        } else if (type.equals("WATER_PLACE")) {// 水源地
            marker = getInterestMarkerExcessive(latlng, R.drawable.yysyd_warning, snippet, id, getString(R.string.water_source),title);
            marker.setVisible(false);
            sydMarkerList.add(marker);
            addElementToList(waterEngineeringNameList,
                    waterEngineeringList, getString(R.string.water_source),
                    R.drawable.yysyd_warning, false);
        } else if (type.equals("DRINGING_WATER")) {// 饮用水
            marker = getInterestMarkerExcessive(latlng, R.drawable.person_water, snippet, id);
            marker.setVisible(false);
            personWaterMarkerList.add(marker);
            addElementToList(waterEngineeringNameList,
                    waterEngineeringList, getString(R.string.person_drink),
                    R.drawable.person_water, false);
            addElementToList(secondaryNameList, secondaryList,
                    getString(R.string.person_drink),
                    R.drawable.person_water, false);
        } else if (type.equals("OUTLET")) { // 排污口
            marker = getInterestMarkerExcessive(latlng, R.drawable.pwk, snippet, id);
            marker.setVisible(false);
            pwkMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList,
                    getString(R.string.drain_outlet),
                    R.drawable.pwk, false);
        } else if (type.equals("SEWAGE_FACTORY")) {// 污水处理厂

            marker = getInterestMarkerExcessive(latlng, R.drawable.wsclc, snippet, id);
            marker.setVisible(false);
            sewageMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList,
                    getString(R.string.sewage_factory),
                    R.drawable.wsclc, false);
        } else if (type.equals("YUL") || type.equals("RAINGAUGE")) {// 雨量站
            // Rain and water stations are the visible default of the measuring station grid, and
            // both type spellings share one list.
            marker = getInterestMarkerExcessive(latlng, R.drawable.rain_num_mesure_station, snippet, id);
            marker.setVisible(true);
            rainMarkerList.add(marker);
            addElementToList(mesureStationNameList,
                    mesureStationList, getString(R.string.rainfall_station),
                    R.drawable.rain_num_mesure_station, true);
        } else if (type.equals("PROJECTSTATION")) {// 水情站
            marker = getInterestMarkerExcessive(latlng, R.drawable.rain_water_num_mesure_station, snippet, id);
            marker.setVisible(true);
            rainWaterMarkerList.add(marker);
            addElementToList(mesureStationNameList,
                    mesureStationList,
                    getString(R.string.rainfall_water_station),
                    R.drawable.rain_water_num_mesure_station, true);
        } else if (type.equals("QIXIANG")) {// 气象站
            marker = getInterestMarkerExcessive(latlng, R.drawable.weather, snippet, id);
            marker.setVisible(false);
            weatherMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList,
                    getString(R.string.meteorological_station),
                    R.drawable.weather, false);
        } else if (type.equals("SHUIWEN")) {// 水文站
            marker = getInterestMarkerExcessive(latlng, R.drawable.water, snippet, id);
            marker.setVisible(false);
            shuiwenMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList,
                    getString(R.string.hydrology_station),
                    R.drawable.water, false);
        } else if (type.equals("SHUIW")) {// 水位站
            marker = getInterestMarkerExcessive(latlng, R.drawable.waternum, snippet, id);
            marker.setVisible(false);
            shuiwMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList,
                    getString(R.string.water_level_station),
                    R.drawable.waternum, false);
        } else if (type.equals("FIRST_WATER_PROTECTION")) {// 一级水功能区
            marker = getInterestMarkerExcessive(latlng, R.drawable.yjsgnq, snippet, id);
            marker.setVisible(false);
            oneWaterFunctionAreaMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList,
                    getString(R.string.one_level_function_area),
                    R.drawable.yjsgnq, false);
        } else if (type.equals("SECOND_GRADE_WATER_FUNCTION")) { // 二级水功能区
            // From here to the wharf, protection, dam, bridge, culvert, tunnel, aqueduct and
            // reserve kinds, markers are drawn but filed in no list and given no legend entry, so
            // no legend toggle can hide them.
            marker = getInterestMarkerExcessive(latlng, R.drawable.ejsgnq, snippet, id);
        } else if (type.equals("WHARF")) { // 码头
            marker = getInterestMarkerExcessive(latlng, R.drawable.gkmt, snippet, id);
        } else if (type.equals("BANK_PROTECTION")) { // 堤岸防护
            marker = getInterestMarkerExcessive(latlng, R.drawable.dahp, snippet, id);
        } else if (type.equals("SHUIZH")) { // 水闸
            marker = getInterestMarkerExcessive(latlng, R.drawable.lhb, snippet, id);
            szMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList,
                    getString(R.string.sluice),
                    R.drawable.lhb, true);
        } else if (type.equals("WATER_POWER_STATION")) {// 水电站
            marker = getInterestMarkerExcessive(latlng, R.drawable.sdz_warning, snippet, id, getString(R.string.hydropower_station),title);
            marker.setVisible(false);
            sdzMarkerList.add(marker);
            addElementToList(waterEngineeringNameList,
                    waterEngineeringList, getString(R.string.hydropower_station),
                    R.drawable.sdz_warning, false);
        } else if (type.equals("INDUSTRIAL_PARK")) { // 工业园区
            marker = getInterestMarkerExcessive(latlng, R.drawable.pollution, snippet, id);
            marker.setVisible(false);
            pollutionMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList,
                    getString(R.string.industrial_area),
                    R.drawable.pollution, false);
        } else if (type.equals("XIANGJB")) { // 橡胶坝
            marker = getInterestMarkerExcessive(latlng, R.drawable.xjb, snippet, id);
            xjbMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList,
                    getString(R.string.rubber_dam),
                    R.drawable.xjb, true);
        } else if (type.equals("ROLLING_DAM")) { // 滚水坝
            marker = getInterestMarkerExcessive(latlng, R.drawable.gsb, snippet, id);
        } else if (type.equals("NAVIGATION_BUILDING")) { // 通航建筑物
            marker = getInterestMarkerExcessive(latlng, R.drawable.thjzw, snippet, id);
        } else if (type.equals("BRIDGE")) { // 桥梁
            marker = getInterestMarkerExcessive(latlng, R.drawable.ql, snippet, id);
        } else if (type.equals("CULVERT")) { // 涵洞
            marker = getInterestMarkerExcessive(latlng, R.drawable.hd, snippet, id);
        } else if (type.equals("TUNNEL")) { // 隧道
            marker = getInterestMarkerExcessive(latlng, R.drawable.sd, snippet, id);
        } else if (type.equals("AQUEDUCT")) { // 渡槽
            marker = getInterestMarkerExcessive(latlng, R.drawable.dc, snippet, id);
        } else if (type.equals("ECOLOGICAL_PROTECTED_AREAS")) { // 生态保护区
            marker = getInterestMarkerExcessive(latlng, R.drawable.stbhq, snippet, id);
        } else if (type.equals("WETLAND_PARK_ALONG_LAKE")) { // 沿湖湿地公园
            marker = getInterestMarkerExcessive(latlng, R.drawable.sk_warning, snippet, id);
        } else if (type.equals("AQUATIC_BIOLOGICAL_RESERVE")) { // 水生生物保护区
            marker = getInterestMarkerExcessive(latlng, R.drawable.sk_warning, snippet, id);
        } else if (type.equals("LEVEE")) { // 防洪堤
            marker = getInterestMarkerExcessive(latlng, R.drawable.sk_warning, snippet, id);
        } else if (type.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")) { // 自然文化资源保护区
            marker = getInterestMarkerExcessive(latlng, R.drawable.zrwhzybhq, snippet, id);
        } else if (type.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")) { // 国家重要生态功能区
            marker = getInterestMarkerExcessive(latlng, R.drawable.sk_warning, snippet, id);
        } else if (type.equals("NATIONAL_KEY_SCENIC_SPOTS")) { // 国家重点风景名胜区
            marker = getInterestMarkerExcessive(latlng, R.drawable.zdfjmsq, snippet, id);
        } else if (type.equals("LAOCHI")) { // 老池
            marker = getInterestMarkerExcessive(latlng, R.drawable.lc_warning, snippet, id, getString(R.string.lao_chi),title);
            marker.setVisible(false);
            lcMarkerList.add(marker);
            addElementToList(waterEngineeringNameList,
                    waterEngineeringList, getString(R.string.lao_chi),
                    R.drawable.lc_warning, false);
            addElementToList(secondaryNameList, secondaryList,
                    getString(R.string.lao_chi),
                    R.drawable.lc_warning, false);
        } else if (type.equals("COUNTRY")) { // 国控断面
            // Control sections go to the section lists that showSection walks, with unchecked
            // entries, while their markers stay visible.
            marker = getInterestMarkerExcessive(latlng, R.drawable.gkdm, snippet, id);
            gkMarkerList.add(marker);
            addElementToList(sectionNameList, sectionList,
                    getString(R.string.country_control_surface),
                    R.drawable.gkdm, false);
        } else if (type.equals("PROVINCE")) { // 省控断面
            marker = getInterestMarkerExcessive(latlng, R.drawable.skdm, snippet, id);
            shkMarkerList.add(marker);
            addElementToList(sectionNameList, sectionList,
                    getString(R.string.province_control_surface), R.drawable.skdm,
                    false);
        } else if (type.equals("CITY")) { // 市控断面
            marker = getInterestMarkerExcessive(latlng, R.drawable.shikdm, snippet, id);
            shikMarkerList.add(marker);
            addElementToList(sectionNameList, sectionList,
                    getString(R.string.city_control_surface), R.drawable.shikdm,
                    false);
        }
        // Null when the type matched no branch.
        return marker; // 返回点位
    }

    /**
     * The snippet argument is not read: the marker gets the name as snippet, the kind label as
     * title and the id as an Integer object. Each call inflates a new icon view and turns it into
     * a bitmap.
     */
    private Marker getInterestMarkerExcessive(LatLng latlng, int drawable, String snippet,
                                              int id, String title,String name) {
        MarkerOptions markerOption = new MarkerOptions();
        View locationView =
                LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
        ImageView imageView = locationView.findViewById(R.id.interestIcon);
        imageView.setImageDrawable(getResources().getDrawable(drawable));
        markerOption.icon(BitmapDescriptorFactory.fromView(locationView));
        markerOption.position(new LatLng(latlng.latitude, latlng.longitude));
            markerOption.title(title);
        markerOption.snippet(name);
        Marker marker = aMap.addMarker(markerOption);
        marker.setObject(id);
        marker.setSnippet(name);
        marker.setTitle(title);
        markerWindonList.add(marker);
        return marker;
    }

    /**
     * The id becomes the title as text, for example id 37 gives "37", which the station info
     * window parses back. No object is set, so info window branches that cast the object do not
     * suit these markers.
     */
    private Marker getInterestMarkerExcessive(LatLng latlng, int drawable, String snippet,
                                              int id) {
        MarkerOptions markerOption = new MarkerOptions();
        View locationView =
                LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
        ImageView imageView = locationView.findViewById(R.id.interestIcon);
        imageView.setImageDrawable(getResources().getDrawable(drawable));
        markerOption.icon(BitmapDescriptorFactory.fromView(locationView));
        markerOption.position(new LatLng(latlng.latitude, latlng.longitude));
        Marker marker = aMap.addMarker(markerOption);
        marker.setSnippet(snippet);
        marker.setTitle(id+"");
        markerWindonList.add(marker);
        return marker;
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // Clears every polygon in onePolygonList before looking at the result, so on a failed
        // search the map is left without boundary or area polygons.
        if (onePolygonList != null) {
            for (Polygon p : onePolygonList) {
                p.remove();
            }
        }
        // Any missing result, missing district list or error code other than 1000 leaves the map
        // without a border.
        if (districtResult == null || null == districtResult.getDistrict()
                || districtResult.getAMapException().getErrorCode() != 1000) {
            //请求失败
        }else {
            ArrayList<DistrictItem> districtItemList = districtResult.getDistrict();
            if (districtItemList == null || districtItemList.size() <= 0) {
                return;
            }
            // Only the first matching district is drawn.
            DistrictItem districtItem = districtItemList.get(0);
            // Each boundary string is a ";"-separated list of "lng,lat" pairs, and one district
            // can have several rings.
            String[] regions = districtItem.districtBoundary();// 区域边界坐标
            List<PolygonOptions> polygonOptList = new ArrayList<>();
            borderList = new ArrayList<LatLng>();
            for (int x = 0; x < regions.length; x++) {
                PolygonOptions polygonOpt = new PolygonOptions();
                String[] boundaryStr = regions[x].split(";");
                // Keeps every fifth point to lighten the polygon; a ring of 23 points keeps
                // indices 0, 5, 10, 15 and 20.
                for (int y = 0; y < boundaryStr.length; y = y + 5) {
                    String[] coordinate = boundaryStr[y].split(",");
                    // Pairs arrive longitude first, so index 1 is the latitude.
                    double lat = Double.parseDouble(coordinate[1]);
                    double lon = Double.parseDouble(coordinate[0]);
                    LatLng latLng = new LatLng(lat, lon);
                    borderList.add(latLng);
                    polygonOpt.add(latLng);
                }
                polygonOpt.strokeWidth(2).strokeColor(Color.argb(255, 76, 167, 251))
                        .fillColor(Color.argb(80, 76, 167, 251)).zIndex(10);
                polygonOptList.add(polygonOpt);
            }
            onDistrictSearchedSuccess(polygonOptList);
        }
    }

    /**
     * Adds the rings to onePolygonList so the next search removes them, then fits the camera over
     * all ring points with 60 px padding.
     */
    private void onDistrictSearchedSuccess(List<PolygonOptions> polygonOptList) {
        for (int i = 0; i < polygonOptList.size(); i++) {
            Polygon pl = aMap.addPolygon(polygonOptList.get(i));
            onePolygonList.add(pl);
        }
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < borderList.size(); i++) {
            builder.include(borderList.get(i));
        }

        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 60));
    }

    /**
     * Shows the detail view and refreshes its adapter, so rows filled before the call appear.
     */
    private void selectionDetail() {
        mBinding.tvAlertList.setVisibility(View.GONE);
        mBinding.tvAlertDetail.setVisibility(View.VISIBLE);
        mBinding.alertList.setTextColor(getResources().getColor(R.color.hint));
        mBinding.alertDetail.setTextColor(getResources().getColor(R.color.blue_underline));
        mBinding.attributeTitle.setVisibility(View.GONE);
        mBinding.attributesListview.setVisibility(View.GONE);
        mBinding.llAttributesDetailListview.setVisibility(View.VISIBLE);
        attributeDetailAdapter.notifyDataSetChanged();
    }

    /**
     * The list-view counterpart of selectionDetail.
     */
    private void selection() {
        mBinding.tvAlertList.setVisibility(View.VISIBLE);
        mBinding.tvAlertDetail.setVisibility(View.GONE);
        mBinding.alertList.setTextColor(getResources().getColor(R.color.blue_underline));
        mBinding.alertDetail.setTextColor(getResources().getColor(R.color.hint));
        mBinding.attributeTitle.setVisibility(View.VISIBLE);
        mBinding.attributesListview.setVisibility(View.VISIBLE);
        mBinding.llAttributesDetailListview.setVisibility(View.GONE);
        attributeAdapter.notifyDataSetChanged();
    }


    /**
     * Binds list panel rows and handles row taps. A tap uses alertType to choose which stored
     * response list the position indexes, so it relies on attributesList having been built in the
     * same order as that list.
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
                convertView =
                        LayoutInflater.from(WaterMapWarning.this).inflate(R.layout.attributesview, null);
            }
            TextView name = (TextView) convertView.findViewById(R.id.attributeName);
            TextView value = (TextView) convertView.findViewById(R.id.attributeValue);
            TextView date = (TextView) convertView.findViewById(R.id.attributeDate);
            name.setText(attributesList.get(position).getName() + ":");
            value.setText(attributesList.get(position).getValue());
            // Row dates are milliseconds, shown to the minute.
            date.setText(TimeUtils.getDateTimeMinuteFromMillisecond(attributesList.get(position).getDate()));
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // One highlight pin at a time: the old one is removed before the tapped row
                    // places its own.
                    if (interestMarker != null) {
                        interestMarker.remove();
                    }
                    // Detail rows are cleared before they are refilled; for the gauge tabs they
                    // are refilled later by the sensor detail reply.
                    attributesDetailList.clear();
                    LatLng latlng =null;
                    switch (alertType) {
                        // Warnings fill their detail rows here, with the region label fixed to one
                        // city name.
                        case 0:
                            latlng = new LatLng(warningNowResponseList.get(position).getCoorJson().getLat(),
                                    warningNowResponseList.get(position).getCoorJson().getLng());
                            aMap.animateCamera(CameraUpdateFactory.changeLatLng(latlng));
                            View locationView = LayoutInflater.from(WaterMapWarning.this)
                                    .inflate(R.layout.interest_marker, mMapView, false);
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.icon(BitmapDescriptorFactory.fromView(locationView));
                            markerOptions.position(latlng);
                            // A z-index of -1 draws the pin beneath markers at the default level
                            // 0.
                            markerOptions.zIndex(-1);// 设置点的层级，值越大在覆盖物中越靠上，默认为0
                            interestMarker = aMap.addMarker(markerOptions);
                            attributesDetailList.add(
                                    new RiverDetailsBean.AttributeBean("预警名称", warningNowResponseList.get(position).getName())
                            );
                            attributesDetailList.add(
                                    new RiverDetailsBean.AttributeBean("预警类型", warningNowResponseList.get(position).getTypeC())
                            );
                            attributesDetailList.add(
                                    new RiverDetailsBean.AttributeBean("预警地址", warningNowResponseList.get(position).getAddress())
                            );
                            attributesDetailList.add(
                                    new RiverDetailsBean.AttributeBean("预警坐标", warningNowResponseList.get(position).getCoorJson().toString())
                            );
                            attributesDetailList.add(
                                    new RiverDetailsBean.AttributeBean("所属行政区", "西宁市")
                            );
                            attributesDetailList.add(
                                    new RiverDetailsBean.AttributeBean("预警等级", warningNowResponseList.get(position).getLevelC())
                            );
                            attributesDetailList.add(
                                    new RiverDetailsBean.AttributeBean("预警操作", warningNowResponseList.get(position).getOperationC())
                            );
                            attributesDetailList.add(
                                    new RiverDetailsBean.AttributeBean("所属日期", TimeUtils.getDateTimeMinuteFromMillisecond(warningNowResponseList.get(position).getCreatedData()))
                            );
                            break;
                        // Gauge rows only place the pin and ask for the sensor detail; the detail
                        // view opens empty until getSensorDetailSuccess fills it.
                        case 1:
                            latlng = new LatLng(rainsResponseList.get(position).getCoorGcj().getLat(),
                                    rainsResponseList.get(position).getCoorGcj().getLng());
                            aMap.animateCamera(CameraUpdateFactory.changeLatLng(latlng));
                            View locationView1 = LayoutInflater.from(WaterMapWarning.this)
                                    .inflate(R.layout.interest_marker, mMapView, false);
                            MarkerOptions markerOptions1 = new MarkerOptions();
                            markerOptions1.icon(BitmapDescriptorFactory.fromView(locationView1));
                            markerOptions1.position(latlng);
                            markerOptions1.zIndex(-1);// 设置点的层级，值越大在覆盖物中越靠上，默认为0
                            interestMarker = aMap.addMarker(markerOptions1);
                            presenter.getSensorDetail(rainsResponseList.get(position).getId());
                            break;
                        case 2:
                            latlng = new LatLng(waterResponsesList.get(position).getCoorGcj().getLat(),
                                    waterResponsesList.get(position).getCoorGcj().getLng());
                            aMap.animateCamera(CameraUpdateFactory.changeLatLng(latlng));
                            View locationView2 = LayoutInflater.from(WaterMapWarning.this)
                                    .inflate(R.layout.interest_marker, mMapView, false);
                            MarkerOptions markerOptions2 = new MarkerOptions();
                            markerOptions2.icon(BitmapDescriptorFactory.fromView(locationView2));
                            markerOptions2.position(latlng);
                            markerOptions2.zIndex(-1);// 设置点的层级，值越大在覆盖物中越靠上，默认为0
                            interestMarker = aMap.addMarker(markerOptions2);
                            presenter.getSensorDetail(waterResponsesList.get(position).getId());
                            break;
                        // A disaster shows a single row with an empty label holding the full text,
                        // and the detail adapter hides the label column for it.
                        case 3:
                            latlng = new LatLng(disasterResponsesList.get(position).getCoor().getLat(),
                                    disasterResponsesList.get(position).getCoor().getLng());
                            aMap.animateCamera(CameraUpdateFactory.changeLatLng(latlng));
                            View locationView3 = LayoutInflater.from(WaterMapWarning.this)
                                    .inflate(R.layout.interest_marker, mMapView, false);
                            MarkerOptions markerOptions3 = new MarkerOptions();
                            markerOptions3.icon(BitmapDescriptorFactory.fromView(locationView3));
                            markerOptions3.position(latlng);
                            markerOptions3.zIndex(-1);// 设置点的层级，值越大在覆盖物中越靠上，默认为0
                            interestMarker = aMap.addMarker(markerOptions3);
                            attributesDetailList.add(
                                    new RiverDetailsBean.AttributeBean("", disasterResponsesList.get(position).getTxt())
                            );
                            default:
                                break;
                    }
                    // Opens the detail view for every tab, whether its rows are already filled or
                    // still on their way.
                    selectionDetail();
                }
            });
            return convertView;
        }
    }


    /**
     * Binds detail rows; the layout changes with alertType, so rows are rebound after a tab
     * switch.
     */
    private class AttributeDetailAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return attributesDetailList.size();
        }

        @Override
        public Object getItem(int position) {
            return attributesDetailList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView =
                        LayoutInflater.from(WaterMapWarning.this).inflate(R.layout.attributesdetailview, null);
            }
            LinearLayout ll_name = (LinearLayout) convertView.findViewById(R.id.ll_attributeName);
            LinearLayout ll_total = (LinearLayout) convertView.findViewById(R.id.ll_total);
            TextView name = (TextView) convertView.findViewById(R.id.attributeName);
            TextView value = (TextView) convertView.findViewById(R.id.attributeValue);
            name.setText(attributesDetailList.get(position).getName() + ":");
            value.setText(attributesDetailList.get(position).getValue());
            // 灾害变样
            if (alertType == 3) {
                // Disaster rows drop the label column and take wrap-content height so long text
                // fits.
                ll_name.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = ll_total.getLayoutParams();
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                convertView.setLayoutParams(layoutParams);
            } else {
                // A recycled row may come from a disaster detail, so the label column is shown again.
                ll_name.setVisibility(View.VISIBLE);
            }
            return convertView;
        }
    }

    /**
     * Binds rows from the extraAttributes JSON array. A value whose text contains "lat" is read as
     * an object with lat, lng and ele; {"lat":36.6,"lng":101.7,"ele":2200} shows as
     * "36.6;101.7;2200.0".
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
                convertView =
                        LayoutInflater.from(WaterMapWarning.this).inflate(R.layout.attributesview, null);
            }
            TextView name = (TextView) convertView.findViewById(R.id.attributeName);
            TextView value = (TextView) convertView.findViewById(R.id.attributeValue);
            try {
                name.setText(extraAttributes.getJSONObject(position).getString("name") + ":");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                String values = extraAttributes.getJSONObject(position).optString("value");
                if (values.indexOf("lat") != -1) {
                    JSONObject coor = extraAttributes.getJSONObject(position).getJSONObject("value");
                    double lat = coor.getDouble("lat");
                    double lng = coor.getDouble("lng");
                    double ele = coor.getDouble("ele");
                    value.setText(lat + ";" + lng + ";" + ele);
                } else {
                    value.setText(values);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return convertView;
        }
    }

    /**
     * Binds extra attribute beans as name and value rows.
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
                convertView =
                        LayoutInflater.from(WaterMapWarning.this).inflate(R.layout.attributesview, null);
            }
            TextView name = (TextView) convertView.findViewById(R.id.attributeName);
            TextView value = (TextView) convertView.findViewById(R.id.attributeValue);
            name.setText(extraAttributesList.get(position).getName() + ":");
            value.setText(extraAttributesList.get(position).getValue());
            return convertView;
        }
    }

    /**
     * Hides or shows every line in onePolylineList, rivers and project channels alike.
     */
    private void hideOneRiverLine() {
        for (int i = 0; i < onePolylineList.size(); i++) {
            onePolylineList.get(i).setVisible(false);
        }
    }

    private void showOneRiverLine() {
        for (int i = 0; i < onePolylineList.size(); i++) {
            onePolylineList.get(i).setVisible(true);
        }
    }

    /**
     * Finds the marker list whose legend label matches the tapped entry by comparing string
     * resources, then flips the entry's flag and checkbox and hides or shows that list. A label
     * with no match flips only the checkbox and flag.
     */
    private void itemOnClick(TextView textView, List<Legend> list, int position, ConstraintLayout top_layout, ImageView core_watermark) {
        boolean isShow = list.get(position).isShow();
        String name = list.get(position).getName();
        List<Marker> markerList = new ArrayList<>();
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
        }else if (name.equals(getString(R.string.system_warning))) {
            markerList = system_warningMarkerList;
        }else if (name.equals(getString(R.string.submerge_analyze))) {
            markerList = submergeAnalyzeMarkerList;
        }else if (name.equals(getString(R.string.manual_warnign))) {
            markerList = manualWarningMarkerList;
        }else if (name.equals(getString(R.string.rain_num))) {
            markerList = rainNumMarkerList;
        }else if (name.equals(getString(R.string.rain_num_ji))) {
            markerList = rainNumjiMarkerList;
        }else if (name.equals(getString(R.string.rain_water_num_ji))) {
            markerList = rainWaterNumjiMarkerList;
        }else if (name.equals(getString(R.string.hanchao))) {
            markerList = hanchaoMarkerList;
        }else if (name.equals(getString(R.string.shuiweiji))) {
            markerList = shuiweijiMarkerList;
        }else if (name.equals(getString(R.string.shexiangtou))) {
            markerList = shexiangtouMarkerList;
        }else if (name.equals(getString(R.string.quansh))) {
            markerList = quanshiMarkerList;
        } else if (name.equals(getString(R.string.dakoujing))) {
            markerList = dakoujingMarkerList;
        } else if (name.equals(getString(R.string.dangqiang))) {
            markerList = dangqiangMarkerList;
        } else if (name.equals(getString(R.string.dieshui))) {
            markerList = dieshuiMarkerList;
        } else if (name.equals(getString(R.string.panorama))) {
            // The panorama entry does nothing but toast until at least one panorama marker exists.
            if (panoramMarkerList.size() <= 0) {
                RxToast.info(getString(R.string.loading));
                return;
            }
            markerList = panoramMarkerList;
        } else if (name.equals(getString(R.string.complaint))) {
            markerList = complaintMarkerList;
        } else if (name.equals(getString(R.string.event))) {
            markerList = evenMarkerList;
        }else if (name.equals(getString(R.string.pump_station))){
            markerList = bzMarkerList;
        }
         else if (name.equals(getString(R.string.jinshuikou))){
            markerList = jinshuikouMarkerList;
        }else if (name.equals(getString(R.string.hydropower_station))){
            markerList = sdzMarkerList;
        }else if (name.equals(getString(R.string.industrial_area))){
            markerList = pollutionMarkerList;
        }else if (name.equals(getString(R.string.drain_outlet))){
            markerList = pwkMarkerList;

        }else if (name.equals(getString(R.string.sewage_factory))){
            markerList = sewageMarkerList;

        }else if (name.equals(getString(R.string.rainfall_station))){
            markerList = rainMarkerList;
        }else if (name.equals(getString(R.string.rainfall_water_station))){
            markerList = rainWaterMarkerList;

        }else if (name.equals(getString(R.string.hydrology_station))){
            markerList = shuiwenMarkerList;

        }else if (name.equals(getString(R.string.water_level_station))){
            markerList = shuiwMarkerList;
        }else if (name.equals(getString(R.string.one_level_function_area))){
            markerList = oneWaterFunctionAreaMarkerList;
        }else if (name.equals(getString(R.string.meteorological_station))){
            markerList = weatherMarkerList;

        }else if (name.equals(getString(R.string.lao_chi))){
            markerList = lcMarkerList;
        }else if (name.equals(getString(R.string.sluice))){
            markerList = szMarkerList;
        }else if (name.equals(getString(R.string.rubber_dam))){
            markerList = xjbMarkerList;
        }else if (name.equals(getString(R.string.water_entrance))){
            markerList = qskMarkerList;
        }else if (name.equals(getString(R.string.jz))){
            markerList = jzMarkerList;
        }else if (name.equals(getString(R.string.gsp))){
            markerList = gspMarkerList;
        }else if (name.equals(getString(R.string.water_source))){
            markerList = sydMarkerList;
        }else if(name.equals(getString(R.string.person_drink))){
            markerList = personWaterMarkerList;
        }else if(name.equals(getString(R.string.billboard))){
            markerList = billboardList;
        }else if(name.equals(getString(R.string.country_control_surface))){
            markerList = gkMarkerList;
        }else if(name.equals(getString(R.string.province_control_surface))){
            markerList = shkMarkerList;
        }else if(name.equals(getString(R.string.city_control_surface))){
            markerList = shikMarkerList;
        }

        // The stored flag is the state before the tap, so true means the kind is now being hidden.
        if (isShow) {
            core_watermark.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            list.get(position).setShow(false);
            removeMarkerList(markerList);
        } else {
            core_watermark.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            list.get(position).setShow(true);
            addMarkerList(markerList);
        }
    }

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
        int id = view.getId();
        // Returns RESULT_OK to the caller and closes.
        if (id == R.id.back) {  // 返回上个界面
            setResult(RESULT_OK, new Intent());
            finish();
            hideNavi();
        } else if (id == R.id.detailsClose) {
            // 点击关闭详情面板
            mBinding.consPull.setVisibility(View.VISIBLE);
            // Closing the panel shows the pull tab, returns the selected river line to blue along
            // with any line sharing its z-index, and closes the lit eye marker.
            mBinding.llDetails.setVisibility(View.GONE);
            mBinding.detailsClose.setVisibility(View.GONE);
            mBinding.attributeOperation.setVisibility(View.GONE);
            if (polylineselected != null) {
                polylineselected.setColor(getResources().getColor(R.color.blue));
                float zIndex = polylineselected.getZIndex();
                for (int i = 0; i < onePolylineList.size(); i++) {
                    if (onePolylineList.get(i).getZIndex() == zIndex) {
                        onePolylineList.get(i).setColor(getResources().getColor(R.color.blue));
                    }
                }
            }
            if (lightUpEyeEd != null) { // 点亮的标注点改为未选择的
                View locationView =
                        LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
                ImageView imageView = locationView.findViewById(R.id.interestIcon);
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
                lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(locationView));
                // The eye marker's object is set to false when it is closed.
                lightUpEyeEd.setObject(false);
            }
            hideNavi();
        } else if (id == R.id.riverDetails) {
            // 不做处理
        } else if (id == R.id.cons_pull) { // 唤出详情
            // Opens the panel again from the pull tab.
            mBinding.consPull.setVisibility(View.GONE);
            mBinding.llDetails.setVisibility(View.VISIBLE);
            mBinding.detailsClose.setVisibility(View.VISIBLE);
        } else if (id == R.id.rivers) {// 点击河流切换回上级界面
            // Moves to the second level: drops the river area polygons and center lines, hides
            // every first-level legend group, and empties the secondary legend so later markers
            // refill it.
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
            mBinding.left.sectionLayout.setVisibility(View.GONE);
            mBinding.left.sectionGridView.setVisibility(View.GONE);
            mBinding.left.waterEngineeringGridView.setVisibility(View.GONE);
            mBinding.left.waterEngineeringLayout.setVisibility(View.GONE);
            mBinding.left.otherLayout.setVisibility(View.GONE);
            mBinding.left.otherGridView.setVisibility(View.GONE);
            secondaryList.clear();
            secondaryNameList.clear();
            mBinding.left.secondaryLayout.setVisibility(View.VISIBLE);
            mBinding.left.secondaryGridView.setVisibility(View.VISIBLE);
            hideSection();
            // These three calls only dismiss the loading dialog.
            getTwoRiverList();
            getExtraList();
            getTwoRiverDetails();
            layerFlag = 2;
            isShowOneRiver = true;
            hideNavi();
        } else if (id == R.id.riverListScaling) { // 收缩展开列表信息
            // The collapsed or expanded state lives in the button's tag, which must hold one of
            // the two string resources compared here.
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
        } else if (id == R.id.satellitemapLinear) { // 切换为卫星地图
            // Satellite mode must be set before initGooleSatelliteMap, which adds its layer only
            // when the flag is true and whose provider returns no tiles otherwise.
            isShowSatellite = true;
            mBinding.left.planemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.planemap_normal));
            mBinding.left.satellitemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.satellitemap_selected));
            mBinding.left.planemapTextView.setTextColor(getResources().getColor(R.color.hint));
            mBinding.left.satellitemapTextView.setTextColor(getResources().getColor(R.color.blue));
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            // 叠加卫星影像图层
            initGooleSatelliteMap();
            hideNavi();
        } else if (id == R.id.planemapLinear) { // 切换为平面地图
            // Plane mode turns the flag off before initAdministrativeMap, so the satellite
            // provider stops serving tiles and the vector layer replaces it.
            isShowSatellite = false;
            mBinding.left.planemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.planemap_selected));
            mBinding.left.satellitemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.satellitemap_normal));
            mBinding.left.planemapTextView.setTextColor(getResources().getColor(R.color.blue));
            mBinding.left.satellitemapTextView.setTextColor(getResources().getColor(R.color.hint));
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            initAdministrativeMap();
            hideNavi();
        } else if (id == R.id.riverListDrawerLayout) { // 开关右侧列表
            closeTopList();
        } else if (id == R.id.legendImageView) { // 打开左侧AppBar
            // Both legend buttons open the same left drawer.
            drawerLayout.openDrawer(mBinding.legendLinear);
            hideNavi();
        } else if (id == R.id.linear_legend) { // 打开左侧AppBar
            drawerLayout.openDrawer(mBinding.legendLinear);
            hideNavi();
        } else if (id == R.id.positionLayout) { // 定位到当前位置
            // Recentres on the last fix, which is 0,0 before the first fix, and turns auto-follow
            // back on.
            isMove=true;
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentLat, currentlon)));
            hideNavi();
        }
    }

    private void closeTopList() {
        // Toggles the right-hand region drawer.
        if (drawerLayout.isDrawerOpen(mBinding.riverNameListLinear)) {
            // 将抽屉关闭
            drawerLayout.closeDrawer(mBinding.riverNameListLinear);
        } else {
            // 将抽屉打开
            drawerLayout.openDrawer(mBinding.riverNameListLinear);
        }
    }


    private void hideSection() {
        // Hides the markers held in sectionMarkerList.
        for (Marker marker : sectionMarkerList) {
            marker.setVisible(false);
        }
    }

    private void showSection() {
        // Shows again only the control-section kinds whose legend entry is checked; unchecked
        // kinds are left as they are.
        for (Legend legend : sectionList) {
            boolean isShow = legend.isShow();
            String name = legend.getName();
            List<Marker> markerList = new ArrayList<>();
            if (name.equals(getString(R.string.country_control_surface))) {
                markerList = gkMarkerList;
            } else if (name.equals(getString(R.string.province_control_surface))) {
                markerList = shkMarkerList;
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

    private void positionSwitch() {
        // Toggles the location dot and the location client together. initLocation must have run
        // first, since mlocationClient is used without a check.
        if (isOpenPosition) {
            isOpenPosition = false;
            aMap.setMyLocationEnabled(false);// 设置为false表示关闭定位小蓝点
            mlocationClient.stopLocation();//停止定位
        } else {
            isOpenPosition = true;
            isMove=true;
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
            mlocationClient.startLocation();//启动定位
        }
    }

    private void positionJudgeSwitch() {
        // With measurement points on the map, confirmation is asked before location is toggled;
        // confirming toggles it and removes the points. Without points it toggles at once.
        if (measurementLatLngs.size() > 0) {
            CustomDialog cruisePrompt = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            cruisePrompt.show();
            TextView cancel = (TextView) cruisePrompt.findViewById(R.id.cancel);
            TextView continueTo = (TextView) cruisePrompt.findViewById(R.id.continueTo);
            TextView cruisePromptText = (TextView) cruisePrompt.findViewById(R.id.cruisePromptText);
            cruisePromptText.setText(R.string.whether_clear_measure_data_switch_measure_model);
            continueTo.setText(R.string.yes);
            continueTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cruisePrompt.dismiss();
                    positionSwitch();
                    clearMarker();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cruisePrompt.dismiss();
                }
            });
        } else {
            positionSwitch();
        }
    }

    private void clearMeasureData() {
        // Asks before removing measurement points; confirming resets isFinishDrawSurface and
        // clears the overlays. Without points it shows a short toast.
        if (measurementLatLngs.size() > 0) {
            CustomDialog cruisePrompt = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            cruisePrompt.show();
            TextView cancel = (TextView) cruisePrompt.findViewById(R.id.cancel);
            TextView continueTo = (TextView) cruisePrompt.findViewById(R.id.continueTo);
            TextView cruisePromptText = (TextView) cruisePrompt.findViewById(R.id.cruisePromptText);
            cruisePromptText.setText(R.string.whether_clear_measure_data);
            continueTo.setText(R.string.yes);
            continueTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cruisePrompt.dismiss();
                    isFinishDrawSurface = false;
                    clearMarker();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cruisePrompt.dismiss();
                }
            });
        } else {
            RxToast.showToast(this, getString(R.string.havent_measure_data), 500);
        }
    }

    private void addMeasurePoint(final LatLng latLng) {
        // The point is added before its marker so the list size gives the marker number and the
        // distance includes the new point.
        measurementLatLngs.add(latLng);
        addMeasurePointMarker(latLng, measurementLatLngs.size());
        drawMeasureLine(latLng);
    }

    private void addMeasurePointMarker(final LatLng latLng, final int count) {
        // Builds a numbered label marker. Its JSON object holds the label, the zero-based index,
        // the coordinate as "lat;lng" and the running distance; the third point gets "3#" and
        // index 2.
        View locationView =
                LayoutInflater.from(this).inflate(R.layout.measurementpoint_view, null);
        TextView textView = locationView.findViewById(R.id.textview);
        textView.setText(count + "#");
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(locationView));
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        markerOptions.position(latLng);
        Marker marker = aMap.addMarker(markerOptions);
        JSONObject object = new JSONObject();
        try {
            object.put("name", count + "#");
            object.put("index", count - 1);
            object.put("coor", latLng.latitude + ";" + latLng.longitude);
            object.put("distance", getMeasureLineDistance(count));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        marker.setObject(object);
        marker.setSnippet("measurement");
        // The label is shown as soon as the point is placed.
        marker.showInfoWindow();
        measurementMarkerList.add(marker);
    }

    private void drawMeasureLine(final LatLng latLng) {
        List<LatLng> latLngList = new ArrayList<>();
        // The first point has no predecessor, so a segment is drawn only from the second point
        // onward, joining the two latest points.
        if (measurementLatLngs.size() > 1) {
            latLngList.add(measurementLatLngs.get(measurementLatLngs.size() - 2));
            latLngList.add(latLng);
            PolylineOptions polylineOptions = new PolylineOptions().addAll(latLngList).width(10)
                    .color(getResources().getColor(R.color.light_blue))
                    .zIndex(10);
            Polyline polyline = aMap.addPolyline(polylineOptions);
            measurementPolylineList.add(polyline);
        }
    }

    /**
     * Adds the geodesic lengths of the first count-1 segments, converts metres to km and keeps
     * three decimals. Segments of 1234.5 m and 765.5 m give "2.000km"; a single point gives
     * "0.000km".
     */
    private String getMeasureLineDistance(int count) {
        double distance = 0;
        for (int i = 0; i < (count - 1); i++) {
            LatLng startLatLng = measurementLatLngs.get(i);
            LatLng endLatLng = measurementLatLngs.get(i + 1);
            float measureDistance = CoordinateConverter
                    .calculateLineDistance(new DPoint(startLatLng.latitude, startLatLng.longitude),
                            new DPoint(endLatLng.latitude, endLatLng.longitude));
            distance = distance + measureDistance / 1000;
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.000");
        return decimalFormat.format(distance) + "km";
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only fixes with error code 0 are used; failed fixes change nothing.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                LatLng latLng = null;
                // In "84" mode the GCJ-02 fix is converted to WGS-84 to match that mode's tiles;
                // the converter takes longitude first.
                if(BaseApplication.COORDINATE.equals("84")){
                    Gps gps = RxLocationTool.GCJ02ToGPS84(aMapLocation.getLongitude(), aMapLocation.getLatitude());
                    latLng = new LatLng(gps.getLatitude(),gps.getLongitude());
                }else {
                    latLng=new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude());
                }
                int status = aMapLocation.getLocationType();
                currentLat = latLng.latitude;
                currentlon = latLng.longitude;
                currentAddress = aMapLocation.getAddress();
                currentAccuracy = aMapLocation.getAccuracy();
                // The camera follows each fix only while isMove is true.
                if (isMove) {
                    aMap.animateCamera(
                            CameraUpdateFactory.changeLatLng(new LatLng(currentLat, currentlon)));
                }
                Log.i(TAG,
                        "=====>>" + currentLat + "=====>>" + currentlon + "=====>>" + currentAddress +
                                "====>>" + currentAccuracy);

            }
        }
    }


    /**
     * Adds a legend entry the first time a name appears. When the name is already known it only
     * resets that entry's show flag, so the last marker of a kind decides the checkbox: a checked
     * reservoir entry turns unchecked when another reservoir arrives.
     */
    private void addElementToList(List<String> nameList, List<Legend> list, String S, int drawable,
                                  boolean show) {
        if (!nameList.contains(S)) {
            nameList.add(S);
            list.add(new Legend(S, drawable, show));
        } else {
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getName().equals(S)) {
                        list.get(i).setShow(show);
                    }
                }
            }
        }
    }

    private void initGooleSatelliteMap() {
        // Tiles are 256 px square and are addressed by the x, y and zoom values the map passes in.
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    // Returns no tile while the plane map is selected, so this layer stays empty
                    // until satellite mode is on.
                    if (!isShowSatellite) {
                        return null;
                    }
                    Random random = new Random();
                    String googleSatelliteMap =
                            "http://mt1.google.cn/vt/lyrs=y&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galile";
                    googleSatelliteMap = String.format(googleSatelliteMap, x, y, z);
                    // In "84" mode a different tile server replaces the default satellite source.
                    if (BaseApplication.COORDINATE.equals("84")) {
                        googleSatelliteMap =
                                "http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d";
                        googleSatelliteMap = String.format(googleSatelliteMap, x, y, z);
                    }
                    return new URL(googleSatelliteMap);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // Removes the current base layer before adding this one, so only one base layer is held.
        if (isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            // Tiles are cached in memory and on disk under a fixed path; z-index -9999 keeps them
            // beneath the label layer and the drawn overlays.
            mtileOverlay = aMap.addTileOverlay(
                    new TileOverlayOptions().tileProvider(tileProvider).diskCacheEnabled(true)
                            .diskCacheDir("/storage/emulated/0/demo/cache").diskCacheSize(
                            100000).memoryCacheEnabled(true).zIndex(-9999)
                            .memCacheSize(100000));
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and handled by exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Two back presses within 2000 ms close the screen. With presses at 10,000 ms and 11,500
        // ms the gap is 1,500 ms and the screen closes; at 12,500 ms the gap is 2,500 ms, so the
        // toast shows again and the window restarts. Because mExitTime starts at 0, the first
        // press always shows the toast.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            RxDialogTool.loadingHttpCancel();
            RxToast.showToast(this, getString(R.string.double_click_cancel) +
                    getResources().getString(R.string.disaster_river_map), 500);
            mExitTime = System.currentTimeMillis();
        } else {
            // Returns RESULT_OK to the caller before closing.
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the activity lifecycle to the map view.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view after the activity's own teardown.
        mMapView.onDestroy();
        // initLocation runs only at the end of the loading chain, so the client may not exist yet.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
    }

    private void hideRiverAreaPolygon() {
        // Removes whichever river area polygons exist.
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
     * Greys every collected region row, highlights the tapped one and rebinds the list.
     */
    public void setRightListColor(TextView textView) {
        for (View view : rightViewList) {
            TextView textView1 = view.findViewById(R.id.riverName);
            textView1.setTextColor(getResources().getColor(R.color.text_gray_int));
        }
        textView.setTextColor(getResources().getColor(R.color.blue_light));
        riverNameListAdapter.notifyDataSetChanged();

    }

    /**
     * Highlights the region row whose tag equals the river id and greys the rest, keeping the id
     * in LightRiver for rows bound later; a matching row also shows a toast with the id.
     */
    private void setRightListColorByEye(int riverId) {
        LightRiver = riverId;
        for (View view : rightViewList) {
            TextView textView = view.findViewById(R.id.riverName);
            int Id = (int) textView.getTag();
            if (riverId == Id) {
                RxToast.success(Id + "");
                textView.setTextColor(getResources().getColor(R.color.blue_light));
            } else {
                textView.setTextColor(getResources().getColor(R.color.text_gray_int));
            }
        }
    }

    private void drawRegionBorder() {
        // The listener is set before the first search so its result reaches onDistrictSearched.
        districtSearch = new DistrictSearch(getApplicationContext());
        districtSearch.setOnDistrictSearchListener(this);
        fromQuery = new DistrictSearchQuery();
        // 获取指定行政区域边界坐标点
        String regionName = "西宁";
        System.out.println(regionName);
        // The intent extra must be non-null with at least six characters, since only its first six
        // are used; substring throws otherwise.
        String regionCode = getIntent().getStringExtra("specialRegionCode").substring(0, 6);
        // One code is searched as another before the query is sent.
        if ("630122".equals(regionCode)) {
            regionCode = "630106";
        }
        fromQuery.setKeywords(regionCode);// 传入行政区域关键字或adcode
        fromQuery.setShowBoundary(true);// 设置是否返回边界值
        districtSearch.setQuery(fromQuery);// 不支持多个关键字同时查询
        // Asynchronous; the result arrives in onDistrictSearched.
        districtSearch.searchDistrictAsyn();
    }

    private void getRegionBorder(String selfRegionCode) {
        // Reuses the query and search object built in drawRegionBorder, so that method must have
        // run; the result removes the old border before drawing the new one.
        String regionCode = selfRegionCode.substring(0, 6);
        String selfRegion = "西宁";
        System.out.println(selfRegion);
        fromQuery.setKeywords(regionCode);// 传入行政区域关键字或adcode
        fromQuery.setShowBoundary(true);// 设置是否返回边界值
        districtSearch.setQuery(fromQuery);// 不支持多个关键字同时查询
        districtSearch.searchDistrictAsyn();
    }

    private void drawRiverCoors(List<RiverResponse> riverResponseList) {
        for (int j = 0; j < riverResponseList.size(); j++) {
            String name = riverResponseList.get(j).getName();
            int id = riverResponseList.get(j).getId();
            List<List<Coor>> riverSimpleCoorsGcj = riverResponseList.get(j).
                    getRiverSimpleCoorsGcj();
            // Rivers without simplified coordinates are skipped.
            if (riverSimpleCoorsGcj== null||riverSimpleCoorsGcj.size()==0){
                continue;
            }

            List<List<Coor>> riverSimpleCoorsGcj1 = riverResponseList.get(j).
                    getRiverSimpleCoorsGcj();
            List<LatLng> newlatlng =new ArrayList<>();
            for (int i = 0; i < riverSimpleCoorsGcj1.size(); i++) {
                List<Coor> coorList = riverSimpleCoorsGcj1.get(i);
                List<LatLng> latlngs = new ArrayList<>();
                // 每隔10个点取一个点，减少绘制量
                for (int k = 0; k < coorList.size(); k = k + 10) {
                    // Each part keeps every tenth coordinate, and points with latitude 0 are
                    // dropped; a part of 25 coordinates keeps indices 0, 10 and 20.
                    double lat = coorList.get(k).getLat();
                    double lon = coorList.get(k).getLng();
                    if (lat==0.0){
                        continue;
                    }
                    LatLng latlng = new LatLng(lat, lon);
                    latlngs.add(latlng);
                    newlatlng.addAll(latlngs);
                }
                // Each part becomes its own polyline, with the river id as z-index for later
                // lookup.
                PolylineOptions lineOption =
                        new PolylineOptions().addAll(latlngs).width(getRiverWidth())
                                .color(getResources().getColor(R.color.blue)).zIndex(id);
                riverNameListAdapter.notifyDataSetChanged();
                Polyline polyline = aMap.addPolyline(lineOption);
                onePolylineList.add(polyline);
                // The river legend entry is added once, checked; later parts only reset its flag
                // to true.
                addElementToList(waterResourcesNameList,
                        waterResourcesList, getResources().getString(R.string.river),
                        R.drawable.hl, true);
                waterResourcesAdapter.notifyDataSetChanged();
            }

        }
    }

    private void initAdministrativeMap() {
        // Builds the vector base layer, whose provider is read again for each tile.
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    // Returns no tile while satellite mode is on.
                    if (isShowSatellite) {
                        return null;
                    }

                    String administrativeZoneMap = "";
                    // Only in "84" mode is a tile address built.
                    if (BaseApplication.COORDINATE.equals("84")) {
                        administrativeZoneMap =
                                "https://t7.tianditu.gov.cn/DataServer?T=vec_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d";
                        administrativeZoneMap = String.format(administrativeZoneMap, x, y, z);
                    }
                    return new URL(administrativeZoneMap);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // Takes the place of the current base layer only while the plane map is selected.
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

    /**
     * Adds a label layer at z-index -9000, just above the base layers, and keeps no reference to
     * it, so map-type switches leave it in place.
     */
    private void initLabelMap() {
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {

                    String administrativeZoneMap = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        administrativeZoneMap =
                                "https://t7.tianditu.gov.cn/DataServer?T=cva_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d";
                        administrativeZoneMap = String.format(administrativeZoneMap, x, y, z);
                    }
                    return new URL(administrativeZoneMap);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };

        // Shares the cache path and sizes of the base layers.
        aMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider)
                .diskCacheEnabled(true)
                .diskCacheDir("/storage/emulated/0/demo/cache")
                .diskCacheSize(100000)
                .memoryCacheEnabled(true)
                .zIndex(-9000)
                .memCacheSize(100000));

    }
    /**
     * Binds the measuring station legend.
     */
    private class MesureStationAdaper extends BaseAdapter {

        @Override
        public int getCount() {
            return mesureStationList.size();
        }

        @Override
        public Object getItem(int position) {
            return mesureStationList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated on every call, so rows never reuse old views and each row
            // carries its own listener.
            View view = LayoutInflater.from(WaterMapWarning.this).inflate(R.layout.legendview, null);
            ImageView legendIconView = view.findViewById(R.id.legendIconView);
            ConstraintLayout cons_legendIconView = view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = view.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(
                    getResources().getDrawable(mesureStationList.get(position).getPath()));
            legendNameView.setText(mesureStationList.get(position).getName());
            if (mesureStationList.get(position).isShow()) {
                checkboxImageview.setImageDrawable(
                        getResources().getDrawable(R.drawable.check_pressed));
            } else {
                checkboxImageview.setImageDrawable(
                        getResources().getDrawable(R.drawable.check_normal));
            }
            // A tap hands the row's list and position to itemOnClick, which toggles the markers of
            // that kind.
            view.setOnClickListener(v -> itemOnClick(legendNameView, mesureStationList,
                    position, cons_legendIconView, checkboxImageview));
            return view;
        }
    }

    /**
     * Binds the water engineering legend the same way as the measuring station grid.
     */
    private class WaterEngineeringAdaper extends BaseAdapter {

        @Override
        public int getCount() {
            return waterEngineeringList.size();
        }

        @Override
        public Object getItem(int position) {
            return waterEngineeringList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(WaterMapWarning.this).inflate(R.layout.legendview, null);
            ImageView legendIconView = view.findViewById(R.id.legendIconView);
            ConstraintLayout cons_legendIconView = view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = view.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(
                    getResources().getDrawable(waterEngineeringList.get(position).getPath()));
            legendNameView.setText(waterEngineeringList.get(position).getName());
            if (waterEngineeringList.get(position).isShow()) {
                checkboxImageview.setImageDrawable(
                        getResources().getDrawable(R.drawable.check_pressed));
            } else {
                checkboxImageview.setImageDrawable(
                        getResources().getDrawable(R.drawable.check_normal));
            }
            view.setOnClickListener(v -> itemOnClick(legendNameView, waterEngineeringList,
                    position, cons_legendIconView, checkboxImageview));
            return view;
        }
    }

    /**
     * Binds the region list of the right drawer from administrativeRegions, keeps the row views in
     * rightViewList for recolouring, and loads a region's border when its name is tapped.
     */
    private class RiverNameListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return administrativeRegions.size();
        }

        @Override
        public Object getItem(int position) {
            return administrativeRegions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(WaterMapWarning.this).inflate(R.layout.rivernameview, null);
            TextView riverName = (TextView) view.findViewById(R.id.riverName);
            String name = administrativeRegions.get(position).getName();
            int id = administrativeRegions.get(position).getId();
            riverName.setText(name);
            riverName.setTag(id);
            // Looks for a kept row with the same tag object; when none is found the new view is
            // appended below.
            boolean b = true;
            for (View v : rightViewList) {
                TextView riverName1 = (TextView) v.findViewById(R.id.riverName);
                if (riverName1.getTag() == riverName.getTag()) {
                    b = false;
                }
            }
            // A view already kept at this position is replaced by the new one, so recolouring
            // reaches the view on screen.
            if (rightViewList.size() >= position + 1) {
                rightViewList.set(position, view);
            }

            if (b) {
                rightViewList.add(view);
            }
            int Id = (int) riverName.getTag();
            // Restores the highlight of the lit region when its row is bound again.
            if (LightRiver == Id) {
                riverName.setTextColor(getResources().getColor(R.color.blue_light));
            }
            // A tap records the region as lit, recolours the rows and, unless the launching region
            // code is 630122, searches that region's border.
            riverName.setOnClickListener(v -> {
                LightRiver = id;
                setRightListColor(riverName);
                String stringExtra = getIntent().getStringExtra("specialRegionCode");
                String substring = stringExtra.substring(0, 6);
                if (!"630122".equals(substring)) {
                    getRegionBorder(administrativeRegions.get(position).getCode());
                }
            });

            return view;
        }
    }
    /**
     * Binds the secondary legend, colouring names blue when checked and grey when not.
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
            View view = LayoutInflater.from(WaterMapWarning.this).inflate(R.layout.legendview, null);
            ImageView legendIconView = (ImageView) view.findViewById(R.id.legendIconView);
            ConstraintLayout cons_legendIconView=view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = (ImageView) view.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(getResources().getDrawable(secondaryList.get(position).getPath()));
            legendNameView.setText(secondaryList.get(position).getName());
            if( secondaryList.get(position).isShow()){
                legendNameView.setTextColor(getResources().getColor(R.color.blue));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            }else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            view.setOnClickListener(v ->
                    itemOnClick(legendNameView, secondaryList,position,cons_legendIconView,checkboxImageview));
            return view;
        }
    }
    /**
     * Binds the other legend. Only unchecked names are greyed, so checked ones keep the layout's
     * text colour.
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
            View view = LayoutInflater.from(WaterMapWarning.this).inflate(R.layout.legendview, null);
            ImageView legendIconView = view.findViewById(R.id.legendIconView);
            ConstraintLayout cons_legendIconView = view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = view.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(
                    getResources().getDrawable(otherList.get(position).getPath()));
            legendNameView.setText(otherList.get(position).getName());
            if (otherList.get(position).isShow()) {

                checkboxImageview.setImageDrawable(
                        getResources().getDrawable(R.drawable.check_pressed));
            } else {
                // Rows are inflated fresh, so a checked row never keeps the grey left by an
                // earlier unchecked one.
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(
                        getResources().getDrawable(R.drawable.check_normal));
            }
            view.setOnClickListener(v -> itemOnClick(legendNameView, otherList, position,
                    cons_legendIconView, checkboxImageview));
            return view;
        }
    }

    /**
     * Binds the water resources legend; its tap handler works only for the river entry.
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
            View view = LayoutInflater.from(WaterMapWarning.this).inflate(R.layout.legendview, null);
            ImageView legendIconView = view.findViewById(R.id.legendIconView);
            ConstraintLayout cons_legendIconView = view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = view.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(
                    getResources().getDrawable(waterResourcesList.get(position).getPath()));
            legendNameView.setText(waterResourcesList.get(position).getName());
            if (waterResourcesList.get(position).isShow()) {
                checkboxImageview.setImageDrawable(
                        getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(
                        getResources().getDrawable(R.drawable.check_normal));
            }
            // Only the two river labels in the cases react to a tap; other entries in this grid
            // are ignored.
            view.setOnClickListener(v -> {
                Log.i(TAG, waterResourcesList.get(position).toString());
                String name = waterResourcesList.get(position).getName();
                boolean isShow = waterResourcesList.get(position).isShow();
                switch (name) {
                    case "河流": // 河流
                    case "\u0f46\u0f74\u0f0b\u0f56\u0f7c\u0f0d": // 河流（藏文）
                        // Toggling the river entry updates its row in place and shows or hides
                        // every line in onePolylineList, without rebinding the grid.
                        if (isShow) {
                            isShowOneRiver = false;
                            waterResourcesList.get(position).setShow(false);
                            legendNameView.setTextColor(getResources().getColor(R.color.gray));
                            cons_legendIconView.setBackground(null);
                            checkboxImageview.setImageDrawable(
                                    getResources().getDrawable(R.drawable.check_normal));
                            hideOneRiverLine();
                        } else {
                            isShowOneRiver = true;
                            waterResourcesList.get(position).setShow(true);
                            legendNameView.setTextColor(getResources().getColor(R.color.blue));
                            checkboxImageview.setImageDrawable(
                                    getResources().getDrawable(R.drawable.check_pressed));
                            showOneRiverLine();
                        }

                        break;
                }

            });
            return view;
        }
    }


    /**
     * Binds river segment rows from the riverList JSON array and lets a tap choose the segment for
     * measurement.
     */
    private class RiverListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return riverList.length();
        }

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
            View view = LayoutInflater.from(WaterMapWarning.this).inflate(R.layout.riverview, null);
            LinearLayout riverListItem = (LinearLayout) view.findViewById(R.id.riverListItem);
            TextView riverName = (TextView) view.findViewById(R.id.riverName);
            TextView riverLength = (TextView) view.findViewById(R.id.riverLength);
            TextView riverLeven = (TextView) view.findViewById(R.id.riverLeven);
            int id = -1;
            try {
                id = riverList.getJSONObject(position).getInt("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The chosen segment's row is drawn blue; other rows keep the layout colours, since
            // each row is inflated fresh.
            if (riverSegmentId == id) {
                riverName.setTextColor(getResources().getColor(R.color.blue));
                riverLength.setTextColor(getResources().getColor(R.color.blue));
                riverLeven.setTextColor(getResources().getColor(R.color.blue));
            }
            // Stores the tapped segment id, enables measurement taps and rebinds the list so the
            // highlight moves.
            riverListItem.setOnClickListener(v -> {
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

}
