/*
 * Shows a full-screen AMap view of water infrastructure. A fixed presenter chain loads
 * administrative regions, then rivers, then resource projects, and draws them as polylines,
 * polygons and icon markers. A bottom panel lists warnings, rain gauges, water-level gauges or
 * disasters, with a detail tab. Each drawn marker goes into oneMarkerList and a per-type list, and
 * each type registers one Legend entry whose checkbox shows or hides that type. Polyline and
 * polygon z-indexes double as river or shape ids for highlighting. Map taps add
 * distance-measurement points once measuring is enabled, and tile overlays switch between plain
 * and satellite base maps.
 */
package com.allarix.wisdomqqslcloud.activity.watermap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.amap.api.maps.model.BitmapDescriptor;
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
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitIrrigationProvider;
import com.allarix.lib_network.net.response_entity.AdministrativeRegionResponse;
import com.allarix.lib_network.net.response_entity.ChannelBean;
import com.allarix.lib_network.net.response_entity.Coor;
import com.allarix.lib_network.net.response_entity.DisasterResponse;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_network.net.response_entity.RainsResponse;
import com.allarix.lib_network.net.response_entity.ResouceProjectResponse;
import com.allarix.lib_network.net.response_entity.RiverResponse;
import com.allarix.lib_network.net.response_entity.SensorIrrigationDetailResponse;
import com.allarix.lib_network.net.response_entity.WarningNowResponse;
import com.allarix.lib_network.net.response_entity.WaterResponse;
import com.allarix.lib_network.net.util.TimeUtils;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.wisdomqqslcloud.R;
import com.allarix.wisdomqqslcloud.activity.watermap.mapEntity.AttributeListItemBean;
import com.allarix.wisdomqqslcloud.activity.watermap.mapEntity.BuildDetailBean;
import com.allarix.wisdomqqslcloud.activity.watermap.mapEntity.Legend;
import com.allarix.wisdomqqslcloud.activity.watermap.mapEntity.RiverDetailsBean;
import com.allarix.wisdomqqslcloud.activity.watermap.mapEntity.SecondBuildingsBean;
import com.allarix.wisdomqqslcloud.activity.watermap.mapEntity.SectionDetailBean;
import com.allarix.wisdomqqslcloud.custom.CustomDialog;
import com.allarix.wisdomqqslcloud.custom.SodukuGridView;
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

public class WaterMap extends MvpActivity<WaterMapView, WaterMapPresenter> implements View.OnClickListener,
        DistrictSearch.OnDistrictSearchListener, AMapLocationListener, WaterMapView {

    private String TAG = "WaterMap";
    /**
     * Row views created by RiverNameListAdapter, kept here so setRightListColor and
     * setRightListColorByEye can recolour rows outside getView. Each row's riverName TextView
     * carries the region id as its tag, and that tag is how rows are matched and de-duplicated.
     */
    List<View> rightViewList = new ArrayList<>();
    /**
     * Bound to the same R.id.map view that onCreate also looks up into mMapView; the rest of the
     * class talks to the map through mMapView and aMap.
     */
    @BindView(R.id.map)
    MapView map;
    private HttpService retrofitServer = null;
    private MapView mMapView = null;
    private DrawerLayout drawerLayout;

    /**
     * Zoom level of the first finished camera move; it stays 0 until onCameraChangeFinish records
     * it, and is written only that once.
     */
    private float initializeZoom = 0;
    /**
     * Starts as "first" and becomes "second" when the rivers button switches the legend panel to
     * the secondary layer; layerFlag below moves from 1 to 2 at the same moment.
     */
    private String layerLogo = "first";
    private List<TextView> textViewList = new ArrayList<>();
    private int layerFlag = 1;

    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.tv_alert)
    TextView tvAlert;
    @BindView(R.id.tv_rain_state)
    TextView tvRainState;
    @BindView(R.id.tv_water_state)
    TextView tvWaterState;
    @BindView(R.id.tv_disaster)
    TextView tvDisaster;

    private AMap aMap;
    /**
     * The polyline currently drawn red by lightUpRiver; the next selection, interestDetails and
     * the close button turn it back to blue.
     */
    private Polyline polylineselected;

    /**
     * The single selection pin. Every place that draws one removes the previous pin first, so at
     * most one exists on the map at a time.
     */
    private Marker interestMarker;
    private AttributeAdapter attributeAdapter;
    private AttributeDetailAdapter attributeDetailAdapter;
    private ExtraAttributeAdapter extraAttributeAdapter;
    private WaterResourcesAdapter waterResourcesAdapter;
    private RiverNameListAdapter riverNameListAdapter;
    private TextView riverSegmentStartView;
    private TextView riverSegmentEndView;
    private TextView rightRiverSegmentStartView;
    private TextView rightRiverSegmentEndView;

    private MyLocationStyle myLocationStyle;
    private Polygon riverAreaPolygon;
    private Polygon riverAreaPolygonFirst;
    private Polygon riverAreaPolygonSecond;

    private DistrictSearch districtSearch;
    private DistrictSearchQuery fromQuery;
    private String oneInterestTypeEd;

    private Polyline riverCenterPolyline;
    private Polyline riverCenterPolylineRight;
    private Marker lightUpEyeEd;

    private WaterEngineeringAdaper waterEngineeringAdaper;
    private OtherAdaper otherAdaper;
    private SecondaryAdapter secondaryAdapter;

    private Gson gson;

    /**
     * Read by drawBuiding; it has to be assigned before drawbuilding runs, because drawBuiding
     * iterates it without a null check.
     */
    private List<ProjectShapeListBean> mProjectShapeListBeanList;
    private int projectId;
    private List<SectionDetailBean> sectionDetailBeans;

    //                                                                      一级河流、一级应急河网、一级蓄滞洪区背景参数
    private int alertType = -1;                                             // -1:未定义  0:预警  1:雨情  2:水情  3:防灾减灾
    /**
     * Set from a polyline's z-index in lightUpRiver or from the id passed to interestDetails, then
     * compared with eye-marker z-indexes to find the marker to light up.
     */
    private int riverId;                                                    //河流id、应急河网id、蓄滞洪区id
    private int mainRiverWidth = 8;                                         //一级河流宽
    private int tributaryRiverWidth = 4;                                    //一级支流宽
    /**
     * Holds every river polyline from drawRiverCoors and every LINE shape from drawLine. Their
     * z-index is the river or shape id, which selectPolyLine and the close button compare against.
     */
    private List<Polyline> onePolylineList = new ArrayList<>();             //一级管理河流集合
    /**
     * Besides node markers, it receives every marker from drawResourceProject, drawPointBuiding
     * and drawSensors, including null entries when getInterestMarker knows no type.
     * clearAlertMarkers relies on each alert load appending its markers at the end of this list.
     */
    private List<Marker> oneMarkerList = new ArrayList<>();                 //一级河流节点Marker集合
    private List<MarkerOptions> eyeMarkerOptionsList = new ArrayList<>();   //眼睛的点集合
    private List<Marker> eyeMarkerList = new ArrayList<>();                 //眼睛的marker集合
    private Boolean isShowEyeMarker = false;
    /**
     * Field initialisers run in declaration order, so this copies the current value of
     * isShowEyeMarker, which is false; later changes to either field do not affect the other. The
     * alert handlers read it to decide whether attributeOperation shows.
     */
    private Boolean isShowAttributeOperation = isShowEyeMarker;             //详情操作显示,默认隐藏
    private JSONArray oneReservoir;                                         //一级行政区/水库
    private JSONArray waterPlaceArea = new JSONArray();                     //一级流域
    private JSONArray pumpingStation = new JSONArray();                     //一级泵站
    private JSONArray waterWorks = new JSONArray();                         //一级水厂
    private JSONArray waterPowerStation = new JSONArray();                  //一级水电站
    private JSONArray laochi = new JSONArray();                             //一级老池
    private JSONArray dringingWater = new JSONArray();                      //一级供水工程
    private JSONArray oneIrrigationArea;                                    //一级灌区
    private JSONArray oneLakes;                                             //一级湖泊

    private boolean isShowOneRiver = true;
    /**
     * Shared by polygons from drawArea and boundary polygons from onDistrictSearched.
     * onDistrictSearched removes every polygon held here from the map before drawing a new
     * boundary.
     */
    private List<Polygon> onePolygonList = new ArrayList<>();
    public AMapLocationClient mlocationClient;
    private JSONArray attributes = new JSONArray();
    private List<AttributeListItemBean> attributesList = new ArrayList<>();
    private List<RiverDetailsBean.AttributeBean> attributesDetailList = new ArrayList<>();

    /**
     * The alert handlers check only whether this holds text: riverDetailsLayout is shown when it
     * does and hidden otherwise.
     */
    private String riverContent = "";
    private String riverName;
    private JSONArray riverList = new JSONArray();
    private JSONArray extraList = new JSONArray();
    private List<Marker> twoMarkerList = new ArrayList<>();
    private String rightRiverSegmentStart;
    private String rightRiverSegmentEnd;
    private JSONArray riverAreaCoors = new JSONArray();
    private JSONArray riverCoors = new JSONArray();
    private JSONArray extraAttributes = new JSONArray();
    private List<BuildDetailBean.AttributeBean> extraAttributesList = new ArrayList<>();
    private String riverTabsState = "riverList";

    private JSONArray riverSegmentCoors = new JSONArray();
    private String riverSegmentName;
    /**
     * Id of the row last tapped in RiverListAdapter; rows whose JSON id equals it are drawn in
     * blue.
     */
    private int riverSegmentId;
    private Marker riverSementMarker;
    private JSONArray riverSegmentManager = new JSONArray();
    private JSONArray riverSegmentPreserve = new JSONArray();
    private JSONArray reservoirFirstLake = new JSONArray();
    private JSONArray reservoirSecondLake = new JSONArray();
    private List<Polyline> riverSegmentPolylineList = new ArrayList<>();
    /**
     * Chooses which tile overlay the two tile initialisers install, and makes the plain-map
     * provider return no tiles while it is true.
     */
    private boolean isShowSatellite = false;
    /**
     * The single base-map tile overlay. Each initialiser removes the previous one before adding
     * its own, so only one base layer is present; the label layer from initLabelMap is not stored
     * here.
     */
    private TileOverlay mtileOverlay;
    private String riverSegmentStart;
    private String riverSegmentEnd;

    /**
     * Legend entries for the water resources grid, paired with waterResourcesNameList, which
     * addElementToList checks so that each name appears at most once.
     */
    private List<Legend> waterResourcesList = new ArrayList<>();
    private List<String> waterResourcesNameList = new ArrayList<>();
    private List<String> otherNameList = new ArrayList<>();

    private List<Legend> waterEngineeringList = new ArrayList<>();
    private List<String> waterEngineeringNameList = new ArrayList<>();
    /**
     * Per-type marker lists start here. getInterestMarker fills them, and itemOnClick looks them
     * up by legend name to show or hide all markers of one type together.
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
     * Last location reported by onLocationChanged; it stays 0,0 until the first successful update,
     * and the position button recentres there.
     */
    private double currentLat = 0;
    private double currentlon = 0;
    private String currentAddress = "";
    private float currentAccuracy = 0;
    /**
     * While true, each location update recentres the camera. A background thread clears it 5
     * seconds after every finished camera move, and positionSwitch and the position button set it
     * again.
     */
    private boolean isMove = true;
    /**
     * True while location tracking is on; map taps add no measurement point in that state.
     */
    private boolean isOpenPosition = false;
    private int measurementType = 0;
    /**
     * Tapped measurement points in order; point i has the marker labelled (i+1)#, and a segment
     * joins each point to the one before it.
     */
    private List<LatLng> measurementLatLngs = new ArrayList<>();
    private List<Marker> measurementMarkerList = new ArrayList<>();
    private List<Polyline> measurementPolylineList = new ArrayList<>();
    private Polygon polygon_measurement = null;
    private Text text_measurement = null;
    /**
     * When true, map taps add no more measurement points; clearMeasureData resets it after the
     * user confirms.
     */
    private boolean isFinishDrawSurface = false;
    /**
     * Measurement taps are ignored until getRiverSegmentCoor sets this to true.
     */
    private boolean isAllowMeasure = false;
    /**
     * Markers whose info windows removeMarkerWindon hides on every map tap.
     */
    private List<Marker> markerWindonList = new ArrayList<>();
    private List<Marker> sectionMarkerList = new ArrayList<>();
    /**
     * Region or river id whose row in the right-hand list is highlighted, with -1 meaning none.
     * Row clicks and setRightListColorByEye set it, and RiverNameListAdapter reapplies the colour
     * when it redraws rows.
     */
    private int LightRiver = -1;

    /**
     * Removes every measurement overlay from the map: point markers, segments, and the polygon and
     * text when present. Emptying measurementLatLngs makes the next tap start again at 1#, because
     * addMeasurePoint labels points by the list size.
     */
    private void clearMarker() {
        measurementLatLngs.clear();
        for (int i = 0; i < measurementPolylineList.size(); i++) {
            measurementPolylineList.get(i).remove();
        }
        for (int j = 0; j < measurementMarkerList.size(); j++) {
            measurementMarkerList.get(j).remove();
        }
        if (polygon_measurement != null) {
            polygon_measurement.remove();
        }
        if (text_measurement != null) {
            text_measurement.remove();
        }

    }

    /**
     * Prepares the window and views, starts the asynchronous district boundary search, sets up the
     * map, and ends by calling initData, which starts the presenter load chain.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, or Android throws. The two flags
        // keep the screen on and make the status bar translucent.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.water_map);
        StatusNavUtils.setStatusBarColor(this, 0);
        // ButterKnife.bind needs the content view in place; every @BindView field is null until
        // this call.
        ButterKnife.bind(this);

        // The search runs asynchronously, and its result arrives in onDistrictSearched, which
        // draws the boundary onto aMap and fits the camera to it.
        drawRegionBorder();
        retrofitServer = RetrofitIrrigationProvider.getInstance().getRetrofitServer();
        gson = new Gson();
        oneInterestTypeEd = getString(R.string.reservoir);

        mMapView = (MapView) findViewById(R.id.map);
        // MapView needs its lifecycle calls forwarded; onCreate is required for the map to render,
        // and onDestroy below forwards the matching teardown.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        aMap = mMapView.getMap();
        //事先设置一个回调
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                if (BaseApplication.COORDINATE.equals("84")) {
                    aMap.showMapText(false);
                    initLabelMap();
                    //在地图上添加图
                    initAdministrativeMap();
                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                    LatLngBounds bounds = new LatLngBounds(new LatLng(-84.967724, -179.928170),
                            new LatLng(84.967724, 179.928170));
                    groundOverlayOptions.positionFromBounds(bounds);

                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.blank);
                    BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(bitmap);
                    groundOverlayOptions.image(des);
                    aMap.addGroundOverlay(groundOverlayOptions);
                }
            }
        });
        // Keeps zoom between levels 3 and 18, and turns off zoom buttons and rotation gestures, so
        // the map always stays north-up.
        aMap.setMaxZoomLevel(18);
        aMap.setMinZoomLevel(3);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        initData(savedInstanceState);
    }

    /**
     * 业务开始
     *
     * @param savedInstanceState
     */
    private void initData(Bundle savedInstanceState) {
        initView();
        getAdministrative();
    }

    /**
     * 获取行政区域
     */
    private void getAdministrative() {
        // The loading dialog opened here stays up through the whole chain and is closed in
        // getResourceProjectSuccess.
        RxDialogTool.loadingHttp(this);
        presenter.getAdministrativeRegion();
    }

    @Override
    public void getAdministrativeRegionSuccess(List<AdministrativeRegionResponse> administrativeRegionResponses) {
        administrativeRegions = administrativeRegionResponses;
        //获取所有的河流信息
        presenter.getAllRiver();
    }

    @Override
    public void getAllRiverSuccess(List<RiverResponse> riverResponses) {
        drawRiverCoors(riverResponses);
        presenter.getResourceProject();
    }

    @Override
    public void getResourceProjectSuccess(List<ResouceProjectResponse> resouceProjectResponses) {
        if (resouceProjectResponses != null && resouceProjectResponses.size() > 0) {
            for (ResouceProjectResponse response : resouceProjectResponses) {
                drawResourceProject(response);
            }
        }
        waterEngineeringAdaper.notifyDataSetChanged();
        RxDialogTool.loadingHttpCancel();
        initEven();
        initLocation();
    }

    @Override
    public void getWarningNowSuccess(List<WarningNowResponse> warningNowResponses) {
        alertType = 0;
        warningNowResponseList = warningNowResponses;
        Log.d(TAG, warningNowResponses.toString());
        attributesList.clear();
        // Returns the index where this load's markers will begin in oneMarkerList. Example: with
        // 10 markers, 3 of them from the previous warning load, 7 remain and start is 7. Four new
        // warnings bring the size to 11, and subList(7, 11) below picks out exactly those 4.
        int alertStart = clearAlertMarkers(warningMarkers);
        for (WarningNowResponse response : warningNowResponses) {
            AttributeListItemBean listItemBean = new AttributeListItemBean(response.getName(), response.getTypeC(),
                    response.getCreatedData());
            attributesList.add(listItemBean);
            ResouceProjectResponse resouceProjectResponse = new ResouceProjectResponse();
            // getWarn supplies the marker type, so it has to equal one of the type strings that
            // getInterestMarker tests; any other value stores a null marker.
            resouceProjectResponse.setType(response.getWarn());
            resouceProjectResponse.setCoorGcj(response.getCoorJson());
            resouceProjectResponse.setId(response.getId());
            resouceProjectResponse.setName(response.getName());
            drawResourceProject(resouceProjectResponse);
        }
        // addAll copies the elements out of the subList view into warningMarkers, so later changes
        // to oneMarkerList do not change this list.
        warningMarkers.addAll(oneMarkerList.subList(alertStart, oneMarkerList.size()));
        otherAdaper.notifyDataSetChanged();
        attributeName.setText("预警名称");
        attributeType.setText("预警类型");
        attributeTime.setText("预警时间");
        llDetails.setVisibility(View.VISIBLE);
        detailsClose.setVisibility(View.VISIBLE);
        // The operation bar follows isShowAttributeOperation, which starts false.
        if (isShowAttributeOperation) {
            attributeOperation.setVisibility(View.VISIBLE);
        } else {
            attributeOperation.setVisibility(View.GONE);
        }

        if (riverContent.equals("")) {
            riverDetailsLayout.setVisibility(View.GONE);
        } else {
            riverDetailsLayout.setVisibility(View.VISIBLE);
        }
        // Switches the panel to the list tab and refreshes attributeAdapter so the new rows
        // appear.
        selection();
    }

    /**
     * Latest response list for each alert type. AttributeAdapter row clicks index into the one
     * that alertType selects, and each success callback replaces its list wholesale.
     */
    private List<WarningNowResponse> warningNowResponseList = new ArrayList<>();
    private List<RainsResponse> rainsResponseList = new ArrayList<>();
    private List<WaterResponse> waterResponsesList = new ArrayList<>();
    private List<DisasterResponse> disasterResponsesList = new ArrayList<>();
    /**
     * Markers drawn by the most recent load of each alert type, kept so that the next load of the
     * same type can remove them through clearAlertMarkers.
     */
    private List<Marker> warningMarkers = new ArrayList<>();
    private List<Marker> rainsMarkers = new ArrayList<>();
    private List<Marker> watersMarkers = new ArrayList<>();
    private List<Marker> disasterMarkers = new ArrayList<>();

    /**
     * Draws one building marker at the project's GCJ coordinate, skipping null responses and
     * responses without coordinates. The result, which is null for an unknown type, is appended to
     * oneMarkerList. The project name is passed on as the point name that the six-argument marker
     * builder stores in the snippet.
     */
    private void drawResourceProject(ResouceProjectResponse response) {
        if (response != null) {
            // Returning here appends nothing, so an alert load can add fewer markers than it has
            // responses.
            if (response.getCoorGcj() == null) {
                return;
            }
            MarkerOptions markerOptions = new MarkerOptions();
            String type = response.getType();
            int buildId = response.getId();
            double lat = response.getCoorGcj().getLat();
            double lng = response.getCoorGcj().getLng();
            LatLng interestMarkerLatlng = new LatLng(lat, lng);
            Marker marker = getInterestMarker(type, interestMarkerLatlng, buildId, "building", response.getName());
            oneMarkerList.add(marker);
        }
    }

    /**
     * Removes the markers drawn by the previous load of the same category and returns the index in
     * oneMarkerList where the markers of the next load start.
     */
    private int clearAlertMarkers(List<Marker> alertMarkers) {
        // Null entries come from types that getInterestMarker does not know. They are skipped for
        // remove, and removeAll below still drops them, along with any other null in
        // oneMarkerList.
        for (Marker marker : alertMarkers) {
            if (marker != null) {
                marker.remove();
            }
        }
        oneMarkerList.removeAll(alertMarkers);
        alertMarkers.clear();
        return oneMarkerList.size();
    }

    @Override
    public void getRainsSuccess(List<RainsResponse> rainsResponses) {
        alertType = 1;
        rainsResponseList = rainsResponses;
        Log.d(TAG, rainsResponses.toString());
        attributesList.clear();
        int alertStart = clearAlertMarkers(rainsMarkers);
        for (RainsResponse response : rainsResponses) {
            AttributeListItemBean listItemBean = new AttributeListItemBean(response.getName(), response.getTypeC(),
                    response.getTime());
            attributesList.add(listItemBean);
            ResouceProjectResponse resouceProjectResponse = new ResouceProjectResponse();
            // The sensor type becomes the marker type, so it has to match a type string in
            // getInterestMarker for an icon to be drawn.
            resouceProjectResponse.setType(response.getType());
            resouceProjectResponse.setCoorGcj(response.getCoorGcj());
            resouceProjectResponse.setId(response.getId());
            drawResourceProject(resouceProjectResponse);
        }
        rainsMarkers.addAll(oneMarkerList.subList(alertStart, oneMarkerList.size()));
        otherAdaper.notifyDataSetChanged();
        attributeName.setText("仪表名称");
        attributeType.setText("仪表类型");
        attributeTime.setText("仪表时间");
        llDetails.setVisibility(View.VISIBLE);
        detailsClose.setVisibility(View.VISIBLE);
        if (isShowAttributeOperation) {
            attributeOperation.setVisibility(View.VISIBLE);
        } else {
            attributeOperation.setVisibility(View.GONE);
        }

        if (riverContent.equals("")) {
            riverDetailsLayout.setVisibility(View.GONE);
        } else {
            riverDetailsLayout.setVisibility(View.VISIBLE);
        }

        selection();
    }

    @Override
    public void getWatersSuccess(List<WaterResponse> waterResponses) {
        alertType = 2;
        waterResponsesList = waterResponses;
        Log.d(TAG, waterResponses.toString());
        attributesList.clear();
        int alertStart = clearAlertMarkers(watersMarkers);
        for (WaterResponse response : waterResponses) {
            AttributeListItemBean listItemBean = new AttributeListItemBean(response.getName(), response.getTypeC(),
                    response.getTime());
            attributesList.add(listItemBean);
            ResouceProjectResponse resouceProjectResponse = new ResouceProjectResponse();
            resouceProjectResponse.setType(response.getType());
            resouceProjectResponse.setCoorGcj(response.getCoorGcj());
            resouceProjectResponse.setId(response.getId());
            drawResourceProject(resouceProjectResponse);
        }
        watersMarkers.addAll(oneMarkerList.subList(alertStart, oneMarkerList.size()));
        otherAdaper.notifyDataSetChanged();
        attributeName.setText("仪表名称");
        attributeType.setText("仪表类型");
        attributeTime.setText("仪表时间");
        llDetails.setVisibility(View.VISIBLE);
        detailsClose.setVisibility(View.VISIBLE);
        if (isShowAttributeOperation) {
            attributeOperation.setVisibility(View.VISIBLE);
        } else {
            attributeOperation.setVisibility(View.GONE);
        }

        if (riverContent.equals("")) {
            riverDetailsLayout.setVisibility(View.GONE);
        } else {
            riverDetailsLayout.setVisibility(View.VISIBLE);
        }

        selection();
    }

    @Override
    public void getDisasterAlarmNowSuccess(List<DisasterResponse> responses) {
        alertType = 3;
        disasterResponsesList = responses;
        Log.d(TAG, responses.toString());
        attributesList.clear();
        int alertStart = clearAlertMarkers(disasterMarkers);
        for (DisasterResponse response : responses) {
            AttributeListItemBean listItemBean = new AttributeListItemBean(response.getTitle(), response.getType(),
                    response.getCreateTime());
            attributesList.add(listItemBean);
            ResouceProjectResponse resouceProjectResponse = new ResouceProjectResponse();
            // The type is fixed here rather than taken from the response, whose own type is used
            // only as the list row's value column.
            resouceProjectResponse.setType("HANCHAO");
            resouceProjectResponse.setCoorGcj(response.getCoor());
            resouceProjectResponse.setId(response.getId());
            drawResourceProject(resouceProjectResponse);
        }
        disasterMarkers.addAll(oneMarkerList.subList(alertStart, oneMarkerList.size()));
        otherAdaper.notifyDataSetChanged();
        attributeName.setText("灾害标题");
        attributeType.setText("灾害类型");
        attributeTime.setText("灾害时间");
        llDetails.setVisibility(View.VISIBLE);
        detailsClose.setVisibility(View.VISIBLE);
        if (isShowAttributeOperation) {
            attributeOperation.setVisibility(View.VISIBLE);
        } else {
            attributeOperation.setVisibility(View.GONE);
        }

        if (riverContent.equals("")) {
            riverDetailsLayout.setVisibility(View.GONE);
        } else {
            riverDetailsLayout.setVisibility(View.VISIBLE);
        }

        selection();
    }

    @Override
    public void getSensorDetailSuccess(SensorIrrigationDetailResponse response) {
        attributesDetailList.add(new RiverDetailsBean.AttributeBean("仪表名称", response.getName()));
        attributesDetailList.add(new RiverDetailsBean.AttributeBean("仪表编码", response.getCode()));
        attributesDetailList.add(new RiverDetailsBean.AttributeBean("仪表类型", response.getSensorTypeC()));
        attributesDetailList.add(new RiverDetailsBean.AttributeBean("仪表状态", response.getStatus()));
        attributesDetailList.add(new RiverDetailsBean.AttributeBean("所属行政区", response.getRegionName()));
        attributesDetailList.add(new RiverDetailsBean.AttributeBean("安装类型", response.getInstallationTypeC()));
        attributesDetailList.add(new RiverDetailsBean.AttributeBean("安装地址", response.getAddress()));
        attributesDetailList.add(new RiverDetailsBean.AttributeBean("所属流域", response.getWaterResourceName()));
        selectionDetail();
    }

    @OnClick({R.id.tv_water_state, R.id.tv_alert, R.id.tv_rain_state, R.id.tv_disaster, R.id.ll_list, R.id.ll_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_list:
                selection();
                break;
            case R.id.ll_detail:
                selectionDetail();
                break;
            case R.id.tv_alert:
                // Clearing the detail rows before the request keeps details of an item from
                // another category off the detail tab.
                attributesDetailList.clear();
                attributeDetailAdapter.notifyDataSetChanged();
                alertList.setText("预警列表");
                alertDetail.setText("预警详情");
                selectSelection(tvAlert);
                presenter.getWarningNow();
                break;
            case R.id.tv_rain_state:
                attributesDetailList.clear();
                attributeDetailAdapter.notifyDataSetChanged();
                alertList.setText("仪表列表");
                alertDetail.setText("仪表详情");
                selectSelection(tvRainState);
                presenter.getRains();
                break;
            case R.id.tv_water_state:
                attributesDetailList.clear();
                attributeDetailAdapter.notifyDataSetChanged();
                alertList.setText("仪表列表");
                alertDetail.setText("仪表详情");
                selectSelection(tvWaterState);
                presenter.getWaters();
                break;
            case R.id.tv_disaster:
                attributesDetailList.clear();
                attributeDetailAdapter.notifyDataSetChanged();
                alertList.setText("仪表列表");
                alertDetail.setText("仪表详情");
                selectSelection(tvDisaster);
                presenter.getDisasterAlarmNow();
                break;
        }
    }

    @BindView(R.id.attributeOperation)
    LinearLayout attributeOperation;
    @BindView(R.id.alert_list)
    TextView alertList;
    @BindView(R.id.alert_detail)
    TextView alertDetail;

    /**
     * Resets the four category buttons that initSelections registered to white with normal text,
     * then highlights the given button; a view outside textViewList is highlighted but never
     * reset.
     */
    void selectSelection(TextView textView) {
        for (TextView tv : textViewList) {
            tv.setBackgroundResource(R.color.white);
            tv.setTextColor(getResources().getColor(R.color.text));
        }
        textView.setBackgroundResource(R.color.blue_select);
        textView.setTextColor(getResources().getColor(R.color.white));
    }

    @BindView(R.id.detailLayout)
    LinearLayout detailLayout;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;

    @BindView(R.id.attributeName)
    TextView attributeName;
    @BindView(R.id.attributeType)
    TextView attributeType;
    @BindView(R.id.attributeTime)
    TextView attributeTime;
    @BindView(R.id.tv_alert_list)
    TextView tvAlertList;
    @BindView(R.id.tv_alert_detail)
    TextView tvAlertDetail;
    @BindView(R.id.detailsTitle)
    LinearLayout detailsTitle;
    @BindView(R.id.detailsClose)
    ImageView detailsClose;
    @BindView(R.id.riverDetails)
    TextView riverDetails;
    @BindView(R.id.backText)
    TextView backText;
    @BindView(R.id.attribute_title)
    LinearLayout attributeTitle;
    @BindView(R.id.attributesListview)
    ListView attributesListview;
    @BindView(R.id.attributesDetailListview)
    ListView attributesDetailListview;
    @BindView(R.id.extraDetailsLayout)
    LinearLayout extraDetailsLayout;
    @BindView(R.id.extraDetailsListview)
    ListView extraDetailsListview;
    @BindView(R.id.waterEngineeringGridView)
    SodukuGridView waterEngineeringGridView;
    @BindView(R.id.otherLayout)
    LinearLayout otherLayout;
    @BindView(R.id.otherGridView)
    SodukuGridView otherGridView;
    @BindView(R.id.secondaryLayout)
    LinearLayout secondaryLayout;
    @BindView(R.id.secondaryGridView)
    SodukuGridView secondaryGridView;
    @BindView(R.id.waterEngineeringLayout)
    LinearLayout waterEngineeringLayout;
    @BindView(R.id.waterResourcesLayout)
    LinearLayout waterResourcesLayout;
    @BindView(R.id.waterResourcesGridView)
    SodukuGridView waterResourcesGridView;
    @BindView(R.id.legendImageView)
    ImageView legendImageView;
    @BindView(R.id.legendLinear)
    LinearLayout legendLinear;
    @BindView(R.id.planemapImageView)
    ImageView planemapImageView;
    @BindView(R.id.satellitemapImageView)
    ImageView satellitemapImageView;
    @BindView(R.id.planemapTextView)
    TextView planemapTextView;
    @BindView(R.id.satellitemapTextView)
    TextView satellitemapTextView;
    @BindView(R.id.planemapLinear)
    LinearLayout planemapLinear;
    @BindView(R.id.satellitemapLinear)
    LinearLayout satellitemapLinear;
    @BindView(R.id.mapTitle)
    TextView mapTitle;
    @BindView(R.id.riverDetailsLayout)
    LinearLayout riverDetailsLayout;
    @BindView(R.id.riverListSubtitle)
    LinearLayout riverListSubtitle;
    @BindView(R.id.riverListScaling)
    ImageView riverListScaling;
    @BindView(R.id.rivers)
    TextView rivers;
    @BindView(R.id.riverListDrawerLayout)
    LinearLayout riverListDrawerLayout;
    @BindView(R.id.riverNameListLinear)
    LinearLayout riverNameListLinear;
    @BindView(R.id.riverNameListListview)
    ListView riverNameListListview;
    @BindView(R.id.linear_navi)
    ImageView linear_navi;
    @BindView(R.id.recy_1)
    RecyclerView recy1;
    @BindView(R.id.recy_2)
    RecyclerView recy2;
    @BindView(R.id.recy_3)
    RecyclerView recy3;
    @BindView(R.id.recy_4)
    RecyclerView recy4;
    @BindView(R.id.linear_legend)
    LinearLayout linear_legend;
    @BindView(R.id.re_all)
    RelativeLayout re_all;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.cons_pull)
    ConstraintLayout cons_pull;
    @BindView(R.id.ll_details)
    LinearLayout llDetails;

    @Override
    public WaterMapPresenter createPresenter() {
        return new WaterMapPresenter(this);
    }

    private void initView() {
        // A pivot Y of 0 makes any vertical scaling of llFilter grow from its top edge.
        llFilter.setPivotY(0);

        //属性
        attributeAdapter = new AttributeAdapter();
        attributeDetailAdapter = new AttributeDetailAdapter();
        extraAttributeAdapter = new ExtraAttributeAdapter();
        waterResourcesAdapter = new WaterResourcesAdapter();

        riverNameListAdapter = new RiverNameListAdapter();

        waterEngineeringAdaper = new WaterEngineeringAdaper();
        otherAdaper = new OtherAdaper();
        secondaryAdapter = new SecondaryAdapter();

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        attributesListview.setAdapter(attributeAdapter);
        attributesDetailListview.setAdapter(attributeDetailAdapter);
        extraDetailsListview.setAdapter(extraAttributeAdapter);

        waterEngineeringGridView.setAdapter(waterEngineeringAdaper);
        waterResourcesGridView.setAdapter(waterResourcesAdapter);
        otherGridView.setAdapter(otherAdaper);
        secondaryGridView.setAdapter(secondaryAdapter);

        riverNameListListview.setAdapter(riverNameListAdapter);

        initSelections();
    }

    /**
     * Only membership matters here: selectSelection resets every listed button before highlighting
     * one.
     */
    private void initSelections() {
        textViewList.add(tvAlert);
        textViewList.add(tvRainState);
        textViewList.add(tvWaterState);
        textViewList.add(tvDisaster);
    }

    /**
     * Collects every point drawn in one batch so the camera can be fitted to them; drawbuilding
     * and onDistrictSearched each replace it with a new list before drawing.
     */
    private List<LatLng> borderList;

    /**
     * Draws all project shapes into a fresh borderList, fits the camera to the collected points,
     * then clears the list. mProjectShapeListBeanList has to be set beforehand, and at least one
     * point should be drawn so the bounds are meaningful.
     */
    private void drawbuilding() {
        borderList = new ArrayList<>();
        drawBuiding();
        moveCamera(borderList);
        borderList.clear();
    }

    /**
     * 给地图设置事件
     */
    private void initEven() {
        // Returning true consumes the tap, so AMap's default marker handling is skipped and only
        // this show-or-hide toggle of the info window runs.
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
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.i(TAG, "========>>" + cameraPosition.zoom);
                float mapType = cameraPosition.zoom;
                if (initializeZoom == 0) {
                    initializeZoom = mapType;
                }
                // 5秒后停止跟随定位移动镜头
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
        // Every tap first hides the tracked info windows. A measurement point is added only when
        // measuring is allowed, location tracking is off and no surface has been finished.
        aMap.setOnMapClickListener(latLng -> {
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
            hideNavi();
        });
        legendImageView.setOnClickListener(this);
        linear_legend.setOnClickListener(this);

        // Locked closed, so swiping cannot open the drawers; the legend and river-list buttons
        // still open them through openDrawer calls.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        back.setOnClickListener(this);
        detailsClose.setOnClickListener(this);
        riverDetails.setOnClickListener(this);
        rivers.setOnClickListener(this);
        riverListScaling.setOnClickListener(this);
        cons_pull.setOnClickListener(this);
        satellitemapLinear.setOnClickListener(this);
        planemapLinear.setOnClickListener(this);

        // Uses the inflated running-man layout as the location icon; the 2000 ms interval matches
        // the interval the location client gets in initLocation.
        View view = LayoutInflater.from(this).inflate(R.layout.marker_runningman, mMapView, false);
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(view));
        myLocationStyle.interval(2000);

        myLocationStyle.myLocationType(5);

        // A fully transparent stroke and fill hide the accuracy circle around the location icon.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);

        riverListDrawerLayout.setOnClickListener(this);
    }

    private void hideNavi() {
        linear_navi.setVisibility(View.GONE);
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Requests a location update every 2000 ms in high-accuracy mode.
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
    }

    /**
     * 选中一级河流
     */
    private void selectPolyLine(ChannelBean channel) {
        //多边形恢复初始颜色
        for (Polyline polyline : onePolylineList) {
            polyline.setColor(getResources().getColor(R.color.blue_light));
            if (polyline.getZIndex() == channel.getId()) {
                polyline.setColor(getResources().getColor(R.color.red));
                List<LatLng> polylinePoints = polyline.getPoints();
                moveCamera(polylinePoints);
            }
        }

        for (Polygon polygon : onePolygonList) {
            polygon.setFillColor(Color.argb(100, 197, 230, 144));
            if (polygon.getZIndex() == channel.getId()) {
                polygon.setFillColor(getResources().getColor(R.color.red));
                List<LatLng> polyLinePoints = polygon.getPoints();
                moveCamera(polyLinePoints);
            }
        }
    }

    /**
     * Builds one polyline from a shape's coordinates, skipping points whose latitude is 0, and
     * draws the building attached to each kept point. The shape id becomes the z-index that
     * selectPolyLine matches. borderList must already exist, so callers go through drawbuilding.
     */
    private void drawLine(ProjectShapeListBean shapeListBean) {
        List<ProjectShapeListBean.CoordinatesBean> coordinatesBeanList = shapeListBean.getCoordinates();
        List<LatLng> latLngList = new ArrayList<>();
        for (int j = 0; j < coordinatesBeanList.size(); j++) {
            if (coordinatesBeanList.get(j).getLat() == 0) {
                continue;
            }
            latLngList.add(new LatLng(coordinatesBeanList.get(j).getLat(), coordinatesBeanList.get(j).getLng()));
            drawPointBuiding(coordinatesBeanList.get(j).getBuild());

        }
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.addAll(latLngList);
        polylineOptions.width(getRiverWidth());
        polylineOptions.color(getResources().getColor(R.color.blue_light));
        polylineOptions.zIndex(shapeListBean.getId());
        Polyline polyline = aMap.addPolyline(polylineOptions);
        onePolylineList.add(polyline);
        borderList.addAll(latLngList);
    }

    /**
     * Polygon counterpart of drawLine: same point filtering and building markers. The fill colour
     * here equals the one selectPolyLine restores, so a reset polygon looks the same as a freshly
     * drawn one.
     */
    private void drawArea(ProjectShapeListBean shapeListBean) {
        List<ProjectShapeListBean.CoordinatesBean> coordinatesBeanList = shapeListBean.getCoordinates();
        List<LatLng> latLngList = new ArrayList<>();
        for (int j = 0; j < coordinatesBeanList.size(); j++) {
            if (coordinatesBeanList.get(j).getLat() == 0) {
                continue;
            }
            latLngList.add(new LatLng(coordinatesBeanList.get(j).getLat(), coordinatesBeanList.get(j).getLng()));
            drawPointBuiding(coordinatesBeanList.get(j).getBuild());

        }
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions
                .strokeWidth(5)
                .strokeColor(getResources().getColor(R.color.blue_light))
                .fillColor(Color.argb(100, 197, 230, 144))
                .visible(true)
                .addAll(latLngList)
                .zIndex(shapeListBean.getId());

        Polygon polygon = aMap.addPolygon(polygonOptions);
        onePolygonList.add(polygon);
        borderList.addAll(latLngList);
    }

    /**
     * Draws the building marker tagged "interest" and appends it to oneMarkerList; a null build is
     * skipped, and the build must carry a coordinate.
     */
    private void drawPointBuiding(ProjectShapeListBean.CoordinatesBean.BuildBean buildBean) {
        if (buildBean != null) {
            MarkerOptions markerOptions = new MarkerOptions();
            String type = buildBean.getType();
            int buildId = buildBean.getId();
            double lat = buildBean.getCoor().getLat();
            double lng = buildBean.getCoor().getLng();
            LatLng interestMarkerLatlng = new LatLng(lat, lng);
            Marker marker = getInterestMarker(type, interestMarkerLatlng, buildId, "interest");
            oneMarkerList.add(marker);
        }
    }

    /**
     * For each shape, the sensors are drawn first whatever the display type. LINE shapes are drawn
     * only when they have coordinates, AREA shapes are drawn directly, and any other display type
     * gets only its sensors.
     */
    private void drawBuiding() {
        for (int i = 0; i < mProjectShapeListBeanList.size(); i++) {
            ProjectShapeListBean shapeListBean = mProjectShapeListBeanList.get(i);
            List<ProjectShapeListBean.SensorsBean> shapeListBeanSensors = shapeListBean.getSensors();
            //如果有传感器
            drawSensors(shapeListBeanSensors);
            if ("LINE".equals(shapeListBean.getDisplayType())) {
                if (shapeListBean.getCoordinates() != null && shapeListBean.getCoordinates().size() > 0) {
                    drawLine(shapeListBean);
                }
                //面
            } else if ("AREA".equals(shapeListBean.getDisplayType())) {
                drawArea(shapeListBean);
            }
        }
    }

    /**
     * 画出传感器
     *
     * @param shapeListBeanSensors
     */
    private void drawSensors(List<ProjectShapeListBean.SensorsBean> shapeListBeanSensors) {
        if (shapeListBeanSensors != null && shapeListBeanSensors.size() > 0) {
            for (int j = 0; j < shapeListBeanSensors.size(); j++) {
                MarkerOptions markerOptions = new MarkerOptions();
                String type = shapeListBeanSensors.get(j).getType();
                int buildId = shapeListBeanSensors.get(j).getId();
                double lat = shapeListBeanSensors.get(j).getCoorGcj().getLat();
                double lng = shapeListBeanSensors.get(j).getCoorGcj().getLng();
                LatLng interestMarkerLatlng = new LatLng(lat, lng);
                Marker marker = getInterestMarker(type, interestMarkerLatlng, buildId, "interest");
                oneMarkerList.add(marker);
            }
        }
    }

    /**
     * 亮显一级管理河流
     */
    private void lightUpRiver(Polyline polyline) {
        if (polylineselected != null) {
            polylineselected.setColor(getResources().getColor(R.color.blue));
        }
        // The z-index is a float, and the cast back to int restores the id exactly for ids up to
        // 16,777,216, the largest range in which float holds every integer.
        riverId = (int) polyline.getZIndex();
        polyline.setColor(getResources().getColor(R.color.red));
        polylineselected = polyline;

        //眼睛恢复初始颜色
        if (lightUpEyeEd != null) {
            View view = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
            ImageView icon = view.findViewById(R.id.interestIcon);
            icon.setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
            lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(view));
        }
        for (int i = 0; i < eyeMarkerList.size(); i++) {
            if (eyeMarkerList.get(i).getZIndex() == riverId) {
                View view = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
                ImageView icon = view.findViewById(R.id.interestIcon);
                icon.setImageDrawable(getResources().getDrawable(R.drawable.eyeon));
                eyeMarkerList.get(i).setIcon(BitmapDescriptorFactory.fromView(view));
                eyeMarkerList.get(i).getSnippet();
                setRightListColorByEye(riverId);
                lightUpEyeEd = eyeMarkerList.get(i);
            }
        }

        List<LatLng> polylinePoints = polyline.getPoints();
        moveCamera(polylinePoints);
    }

    /**
     * 隐藏一级管理眼睛
     */
    private void interestDetails(int id, LatLng interestMarkerLatlng) {
        riverId = id;
        if (lightUpEyeEd != null) {
            View view = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
            ImageView icon = view.findViewById(R.id.interestIcon);
            icon.setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
            lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(view));
        }
        //多边形恢复初始颜色
        if (polylineselected != null) {
            polylineselected.setColor(getResources().getColor(R.color.blue));
        }
        if (interestMarker != null) {
            interestMarker.remove();
        }

        View view = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        markerOptions.position(interestMarkerLatlng);
        markerOptions.zIndex(10000);
        interestMarker = aMap.addMarker(markerOptions);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(interestMarkerLatlng));
    }

    /**
     * 移动相机
     *
     * @param latLngList
     */
    private void moveCamera(List<LatLng> latLngList) {
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (int i = 0; i < latLngList.size(); i++) {
            b.include(latLngList.get(i));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(b.build(), 100, 100, 800, 100));
    }

    /**
     * 移动镜头到某一点
     *
     * @param tapLatLng
     */
    private void moveCametaPoint(LatLng tapLatLng) {
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(tapLatLng));
    }

    /***
     * 返回河流宽度
     *
     * @return int
     */
    private int getRiverWidth() {
        return mainRiverWidth;
    }


    /***
     * 获取二级河流名称
     */
    private void getTwoRiverList() {
        RxDialogTool.loadingHttpCancel();
    }

    /**
     * 获取延伸
     */
    private void getExtraList() {
        RxDialogTool.loadingHttpCancel();
    }

    /**
     * 获取二级河流详情
     */
    private void getTwoRiverDetails() {
        RxDialogTool.loadingHttpCancel();
    }

    /**
     * 获取二级河流详情成功
     */
    public void getTwoBuildDetailsSuccess(Object data) {
        String jsonString = gson.toJson(data);
        SecondBuildingsBean twoBuildings = gson.fromJson(jsonString, SecondBuildingsBean.class);
        drawBuildsInterest(twoBuildings);
    }

    /**
     * 画二层的东西
     *
     * @param buildings
     */
    private void drawBuildsInterest(SecondBuildingsBean buildings) {
        List<SecondBuildingsBean.LaochiBean> laochi = buildings.getLaochi();
        if (laochi != null) {
            for (int i = 0; i < laochi.size(); i++) {
                String type = laochi.get(i).getType();
                int buildId = (int) laochi.get(i).getId();
                double lat = Double.parseDouble(laochi.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(laochi.get(i).getLakeCoorGcj().getLng());
                LatLng interestMarkerLatlng = new LatLng(lat, lng);
                Marker marker = getInterestMarker(type, interestMarkerLatlng, buildId, "interest2");
                twoMarkerList.add(marker);
            }
        }
        List<SecondBuildingsBean.WaterPlaceBean> waterPlace = buildings.getWaterPlace();
        if (waterPlace != null) {
            for (int i = 0; i < waterPlace.size(); i++) {
                String type = waterPlace.get(i).getType();
                int buildId = (int) waterPlace.get(i).getId();
                double lat = Double.parseDouble(waterPlace.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(waterPlace.get(i).getLakeCoorGcj().getLng());
                LatLng interestMarkerLatlng = new LatLng(lat, lng);
                Marker marker = getInterestMarker(type, interestMarkerLatlng, buildId, "interest2");
                twoMarkerList.add(marker);
            }

        }
        List<SecondBuildingsBean.IrrigationAreaBean> irrigationArea = buildings.getIrrigationArea();
        if (irrigationArea != null) {
            for (int i = 0; i < irrigationArea.size(); i++) {
                String type = irrigationArea.get(i).getType();
                int buildId = (int) irrigationArea.get(i).getId();
                double lat = Double.parseDouble(irrigationArea.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(irrigationArea.get(i).getLakeCoorGcj().getLng());
                LatLng interestMarkerLatlng = new LatLng(lat, lng);
                Marker marker = getInterestMarker(type, interestMarkerLatlng, buildId, "interest2");
                twoMarkerList.add(marker);
            }

        }
        List<SecondBuildingsBean.PumpingStationBean> pumpingStation = buildings.getPumpingStation();
        if (pumpingStation != null) {
            for (int i = 0; i < pumpingStation.size(); i++) {
                String type = pumpingStation.get(i).getType();
                int buildId = (int) pumpingStation.get(i).getId();
                double lat = Double.parseDouble(pumpingStation.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(pumpingStation.get(i).getLakeCoorGcj().getLng());
                LatLng interestMarkerLatlng = new LatLng(lat, lng);
                Marker marker = getInterestMarker(type, interestMarkerLatlng, buildId, "interest2");
                twoMarkerList.add(marker);
            }

        }
        List<SecondBuildingsBean.ReservoirBean> reservoir = buildings.getReservoir();
        if (reservoir != null) {
            for (int i = 0; i < reservoir.size(); i++) {
                String type = reservoir.get(i).getType();
                int buildId = (int) reservoir.get(i).getId();
                double lat = Double.parseDouble(reservoir.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(reservoir.get(i).getLakeCoorGcj().getLng());
                LatLng interestMarkerLatlng = new LatLng(lat, lng);
                Marker marker = getInterestMarker(type, interestMarkerLatlng, buildId, "interest2");
                twoMarkerList.add(marker);
            }

        }
        List<SecondBuildingsBean.DringingWaterBean> dringingWater = buildings.getDringingWater();
        if (dringingWater != null) {
            for (int i = 0; i < dringingWater.size(); i++) {
                String type = dringingWater.get(i).getType();
                int buildId = (int) dringingWater.get(i).getId();
                double lat = Double.parseDouble(dringingWater.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(dringingWater.get(i).getLakeCoorGcj().getLng());
                LatLng interestMarkerLatlng = new LatLng(lat, lng);
                Marker marker = getInterestMarker(type, interestMarkerLatlng, buildId, "interest2");
                twoMarkerList.add(marker);
            }
        }
        List<SecondBuildingsBean.WaterPowerStationBean> waterPowerStation = buildings.getWaterPowerStation();
        if (waterPowerStation != null) {
            for (int i = 0; i < waterPowerStation.size(); i++) {
                String type = waterPowerStation.get(i).getType();
                int buildId = (int) waterPowerStation.get(i).getId();
                double lat = Double.parseDouble(waterPowerStation.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(waterPowerStation.get(i).getLakeCoorGcj().getLng());
                LatLng interestMarkerLatlng = new LatLng(lat, lng);
                Marker marker = getInterestMarker(type, interestMarkerLatlng, buildId, "interest2");
                twoMarkerList.add(marker);
            }

        }
        secondaryAdapter.notifyDataSetChanged();
    }

    /**
     * 获取延伸详情
     *
     * @param i
     * @param interestMarkerLatlng
     */
    private void getExtraDetails(int i, LatLng interestMarkerLatlng) {
        if (interestMarker != null) {
            interestMarker.remove();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        markerOptions.position(interestMarkerLatlng);
        markerOptions.zIndex(10000);
        interestMarker = aMap.addMarker(markerOptions);
        interestMarker.setClickable(false);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(interestMarkerLatlng));
        RxDialogTool.loadingHttpCancel();
    }

    /**
     * 二级初始化经纬度
     *
     * @param i
     * @param interestMarkerLatlng
     */
    private void markSelectedPoint(int i, LatLng interestMarkerLatlng) {
        if (interestMarker != null) {
            interestMarker.remove();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        markerOptions.position(interestMarkerLatlng);
        markerOptions.zIndex(10000);
        interestMarker = aMap.addMarker(markerOptions);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(interestMarkerLatlng));
        RxDialogTool.loadingHttpCancel();
    }

    /**
     * 获取河流编码
     */
    private void getRiverSegmentCoor() {
        RxDialogTool.loadingHttpCancel();
        isAllowMeasure = true;
        Log.i(TAG, "===riverSegmentId==>>" + riverSegmentId);
    }

    /**
     * 移除所有的infowindon
     */
    private void removeMarkerWindon() {
        for (int i = 0; i < markerWindonList.size(); i++) {
            markerWindonList.get(i).hideInfoWindow();
        }
    }

    /**
     * Delegates with an empty point name, for callers that have no name to show.
     */
    private Marker getInterestMarker(String type, LatLng interestMarkerLatlng, int buildId, String signTag) {
        return getInterestMarker(type, interestMarkerLatlng, buildId, signTag, "");
    }

    //                                                    登记的区分标识
//                                                                                  空间点的名称
    private Marker getInterestMarker(String type, LatLng interestMarkerLatlng, int buildId, String signTag, String markName) {
        Marker marker = null;
        // Billboards start hidden, and their secondary legend entry starts unticked to match.
        if (type.equals("BILLBOARD")) {  //广示牌
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.gsp, signTag, buildId);
            billboardList.add(marker);
            marker.setVisible(false);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.billboard), R.drawable.gsp, false);
        } else if (type.equals("RESERVOIR")) {
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.sk, signTag, buildId, getString(R.string.reservoir), markName);
            skMarkerList.add(marker);
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.reservoir), R.drawable.sk, true);
        } else if (type.equals("GATE")) {   //闸门
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.zhaimen, signTag, buildId);
            gateMarkerList.add(marker);
            addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.gate), R.drawable.zhaimen, true);
        } else if (type.equals("CURRENT_METER")) {   //流速仪
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.liusuyi, signTag, buildId);
            liusuyiMarkerList.add(marker);
            addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.liusuyi), R.drawable.liusuyi, true);
        } else if (type.equals("SystemWarning")) {   //系统预警
            // The "gif" tag is passed to the six-argument builder, which does not store signTag,
            // so these markers keep only the category title and the point name.
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.manual_warning, "gif", buildId, getString(R.string.system_warning), markName);
            system_warningMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.system_warning), R.drawable.manual_warning, true);
        } else if (type.equals("ManWarning")) {   //人工预警
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.manual_warning, signTag, buildId, getString(R.string.manual_warnign), markName);
            manualWarningMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.manual_warnign), R.drawable.manual_warning, true);
        } else if (type.equals("RAINFALL")) {  //降雨量
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.rain, signTag, buildId, getString(R.string.rain_num), markName);
            rainNumMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.rain_num), R.drawable.rain, true);
        } else if (type.equals("RAIN_GAUGE")) {   //雨量计
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.ylj, signTag, buildId, getString(R.string.rain_num_ji), markName);
            rainNumjiMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.rain_num_ji), R.drawable.ylj, true);
        } else if (type.equals("RAIN_HYDROLOGICAL_GAUGE")) {  //雨量水文仪
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.ylswj, signTag, buildId, getString(R.string.rain_water_num_ji), markName);
            rainWaterNumjiMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.rain_water_num_ji), R.drawable.ylswj, true);
        } else if (type.equals("HYDROLOGICAL_GAUGE")) {  //水位计
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.shuiweiji, signTag, buildId, getString(R.string.shuiweiji), markName);
            shuiweijiMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.shuiweiji), R.drawable.shuiweiji, true);
        } else if (type.equals("HANCHAO")) {  //旱潮
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.hupo, signTag, buildId, getString(R.string.hanchao), markName);
            hanchaoMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.hanchao), R.drawable.hupo, true);
        } else if (type.equals("camera")) {  //摄像头
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.shexiangtou, signTag, buildId);
            shexiangtouMarkerList.add(marker);
            addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.shexiangtou), R.drawable.shexiangtou, true);

            //工程设施
        } else if (type.equals("PUMPING_STATION")) {  //泵站
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.bengzhan, signTag, buildId, getString(R.string.pump_station), markName);
            marker.setVisible(false);
            bzMarkerList.add(marker);
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.pump_station), R.drawable.bengzhan, false);
        } else if (type.equals("INTAKE")) {  //进水口
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.iconqsk, signTag, buildId);
            jinshuikouMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.jinshuikou), R.drawable.iconqsk, true);
        } else if (type.equals("QUANSH")) {  //泉水
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.iconqs, signTag, buildId);
            quanshiMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.quansh), R.drawable.iconqs, true);
        } else if (type.equals("DAKJ")) {  //大口井
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.icondkj, signTag, buildId);
            dakoujingMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.dakoujing), R.drawable.icondkj, true);
        } else if (type.equals("DANGQ")) {  //当圈/岸
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.icondq, signTag, buildId);
            dangqiangMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.dangqiang), R.drawable.icondq, true);
        } else if (type.equals("DIESH")) {  //跌水
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.iconds, signTag, buildId);
            dieshuiMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.dieshui), R.drawable.iconds, true);
        } else if (type.equals("WATER_WORKS")) {  //水厂
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.water_factory, signTag, buildId);
            marker.setVisible(false);
            waterFactoryMarkerList.add(marker);
            addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.water_factory), R.drawable.water_factory, false);
        } else if (type.equals("LAKE")) {  //湖泊
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.hupo, signTag, buildId);
            marker.setVisible(false);
            lakeMarkerList.add(marker);
            addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.hupo), R.drawable.hupo, false);
            // Lakes register in two legends and share lakeMarkerList. Only the secondary entry's
            // click reaches itemOnClick, because WaterResourcesAdapter handles only the river
            // entry.
            addElementToList(secondaryNameList, secondaryList, getString(R.string.hupo), R.drawable.hupo, true);
        } else if (type.equals("IRRIGATION_AREA")) {   //灌区
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.gq, signTag, buildId, getString(R.string.irrigated_area), markName);
            gqMarkerList.add(marker);
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.irrigated_area), R.drawable.gq, true);
        } else if (type.equals("INTAKE")) {  //取水口
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.qsk, signTag, buildId);
            marker.setVisible(false);
            qskMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.water_entrance), R.drawable.qsk, false);
        } else if (type.equals("BOUNDARYMARKER")) {  //界桩
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.jz, signTag, buildId);
            jzMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.jz), R.drawable.jz, false);
        } else if (type.equals("NOTICEBOARD")) {
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.gsp2, signTag, buildId);
            gspMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.gsp), R.drawable.gsp2, false);
        } else if (type.equals("WATER_PLACE")) { //用水水源地
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.yysyd, signTag, buildId, getString(R.string.water_source), markName);
            marker.setVisible(false);
            sydMarkerList.add(marker);
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.water_source), R.drawable.yysyd, false);
        } else if (type.equals("DRINGING_WATER")) {  //饮用水源地
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.person_water, signTag, buildId);
            marker.setVisible(false);
            personWaterMarkerList.add(marker);
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.person_drink), R.drawable.person_water, false);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.person_drink), R.drawable.person_water, false);
        } else if (type.equals("OUTLET")) {  //排污口
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.pwk, signTag, buildId);
            marker.setVisible(false);
            pwkMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.drain_outlet), R.drawable.pwk, false);
        } else if (type.equals("SEWAGE_FACTORY")) {   //污水处理厂
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.wsclc, signTag, buildId);
            marker.setVisible(false);
            sewageMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.sewage_factory), R.drawable.wsclc, false);
        } else if (type.equals("YUL")) {   //雨量
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.rain, signTag, buildId);
            marker.setVisible(false);
            rainMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.rainfall_station), R.drawable.rain, false);
        } else if (type.equals("QIXIANG")) {   //气象
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.weather, signTag, buildId);
            marker.setVisible(false);
            weatherMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.meteorological_station), R.drawable.weather, false);
        } else if (type.equals("SHUIWEN")) {  //水文
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.water, signTag, buildId);
            marker.setVisible(false);
            shuiwenMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.hydrology_station), R.drawable.water, false);
        } else if (type.equals("SHUIW")) {  //水位
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.waternum, signTag, buildId);
            marker.setVisible(false);
            shuiwMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.water_level_station), R.drawable.waternum, false);
        } else if (type.equals("FIRST_WATER_PROTECTION")) {  //一级水源防护区
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.yjsgnq, signTag, buildId);
            marker.setVisible(false);
            oneWaterFunctionAreaMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.one_level_function_area), R.drawable.yjsgnq, false);
        } else if (type.equals("SECOND_GRADE_WATER_FUNCTION")) {   //二级水源防护区
            // This and the branches that follow without list calls draw a marker but register no
            // list or legend, so these markers stay visible with nothing to hide them.
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.ejsgnq, signTag, buildId);
        } else if (type.equals("WHARF")) {      //码头
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.gkmt, signTag, buildId);
        } else if (type.equals("BANK_PROTECTION")) {   //岸坡防护
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.dahp, signTag, buildId);
        } else if (type.equals("SHUIZH")) {   //水闸
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.lhb, signTag, buildId);
            szMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.sluice), R.drawable.lhb, true);
        } else if (type.equals("WATER_POWER_STATION")) {   //水电站
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.sdz, signTag, buildId, getString(R.string.hydropower_station), markName);
            marker.setVisible(false);
            sdzMarkerList.add(marker);
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.hydropower_station), R.drawable.sdz, false);
        } else if (type.equals("INDUSTRIAL_PARK")) {   //工业园
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.pollution, signTag, buildId);
            marker.setVisible(false);
            pollutionMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.industrial_area), R.drawable.pollution, false);
        } else if (type.equals("XIANGJB")) {   //橡胶坝
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.xjb, signTag, buildId);
            xjbMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.rubber_dam), R.drawable.xjb, true);
        } else if (type.equals("ROLLING_DAM")) {       //拦河坝
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.gsb, signTag, buildId);
        } else if (type.equals("NAVIGATION_BUILDING")) {     //通航建筑物
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.thjzw, signTag, buildId);
        } else if (type.equals("BRIDGE")) {    //桥梁
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.ql, signTag, buildId);
        } else if (type.equals("CULVERT")) {  //涵洞
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.hd, signTag, buildId);
        } else if (type.equals("TUNNEL")) {   //隧洞
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.sd, signTag, buildId);
        } else if (type.equals("AQUEDUCT")) {  //渡槽
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.dc, signTag, buildId);
        } else if (type.equals("ECOLOGICAL_PROTECTED_AREAS")) {  //生态保护区
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.stbhq, signTag, buildId);
        } else if (type.equals("WETLAND_PARK_ALONG_LAKE")) {   //沿湖湿地公园
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.sk, signTag, buildId);
        } else if (type.equals("AQUATIC_BIOLOGICAL_RESERVE")) {   //水生生物保护区
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.sk, signTag, buildId);
        } else if (type.equals("LEVEE")) {    //堤防
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.sk, signTag, buildId);
        } else if (type.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")) {   //自然与文化资源保护区
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.zrwhzybhq, signTag, buildId);
        } else if (type.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")) {   //国家重点生态功能区
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.sk, signTag, buildId);
        } else if (type.equals("NATIONAL_KEY_SCENIC_SPOTS")) {   //风景名胜
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.zdfjmsq, signTag, buildId);
        } else if (type.equals("LAOCHI")) {
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.lc, signTag, buildId, getString(R.string.lao_chi), markName);
            marker.setVisible(false);
            lcMarkerList.add(marker);
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.lao_chi), R.drawable.lc, false);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.lao_chi), R.drawable.lc, false);
        } else if (type.equals("COUNTRY")) {//国控断面
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.gkdm, signTag, buildId);
            gkMarkerList.add(marker);
            addElementToList(sectionNameList, sectionList, getString(R.string.country_control_surface), R.drawable.gkdm, false);
        } else if (type.equals("PROVINCE")) { // 省考断面
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.skdm, signTag, buildId);
            shkMarkerList.add(marker);
            addElementToList(sectionNameList, sectionList, getString(R.string.province_control_surface), R.drawable.skdm, false);
        } else if (type.equals("CITY")) { //市考断面
            marker = getInterestMarkerExcessive(interestMarkerLatlng, R.drawable.shikdm, signTag, buildId);
            shikMarkerList.add(marker);
            addElementToList(sectionNameList, sectionList, getString(R.string.city_control_surface), R.drawable.shikdm, false);
        }
        return marker;
    }

    /**
     * Gives the marker the category label as title and the point name as snippet, the two values
     * AMap's default info window shows; signTag and buildId are not stored here. The icon is the
     * drawable inflated into the shared interest_icon layout.
     */
    private Marker getInterestMarkerExcessive(LatLng interestMarkerLatlng, int res, String signTag, int buildId, String markName, String snippet) {
        MarkerOptions markerOptions = new MarkerOptions();
        View view = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
        ImageView icon = view.findViewById(R.id.interestIcon);
        icon.setImageDrawable(getResources().getDrawable(res));
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        markerOptions.position(new LatLng(interestMarkerLatlng.latitude, interestMarkerLatlng.longitude));
        markerOptions.title(markName);
        markerOptions.snippet(snippet);
        Marker marker1 = aMap.addMarker(markerOptions);
        marker1.setSnippet(snippet);
        marker1.setTitle(markName);
        return marker1;
    }

    /**
     * Stores signTag as snippet and the build id as title, so tapping the marker shows the tag and
     * the numeric id in its info window.
     */
    private Marker getInterestMarkerExcessive(LatLng interestMarkerLatlng, int res, String signTag, int buildId) {
        MarkerOptions markerOptions = new MarkerOptions();
        View view = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
        ImageView icon = view.findViewById(R.id.interestIcon);
        icon.setImageDrawable(getResources().getDrawable(res));
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        markerOptions.position(new LatLng(interestMarkerLatlng.latitude, interestMarkerLatlng.longitude));
        Marker marker1 = aMap.addMarker(markerOptions);
        marker1.setSnippet(signTag);
        marker1.setTitle(String.valueOf(buildId));
        return marker1;
    }

    //行政区域查询的回调方法
    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        if (onePolygonList != null) {
            for (Polygon oneRiverArea : onePolygonList) {
                oneRiverArea.remove();
            }
        }

        if (districtResult != null && districtResult.getDistrict() != null) {
            // Drawing happens only when AMap reports success; any other error code leaves the map
            // with the old polygons removed and nothing new drawn.
            if (districtResult.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS) {
                ArrayList<DistrictItem> districtItemList = districtResult.getDistrict();
                if (districtItemList != null && districtItemList.size() > 0) {
                    DistrictItem districtItem = districtItemList.get(0);

                    String[] boundary = districtItem.districtBoundary();

                    List<PolygonOptions> polygonOptionsList = new ArrayList<>();
                    borderList = new ArrayList<>();
                    for (int i = 0; i < boundary.length; i++) {
                        PolygonOptions polygonOptions = new PolygonOptions();
                        String[] lat = boundary[i].split(";");
                        // Only every fifth boundary point is kept to lighten the polygon. A ring
                        // of 23 points keeps indices 0, 5, 10, 15 and 20, five points in all; the
                        // polygon closes itself, so the last point need not be kept.
                        for (int j = 0; j < lat.length; j += 5) {
                            String[] location = lat[j].split(",");
                            // Each boundary pair is split on a comma. The second field is passed
                            // to LatLng as the latitude and the first as the longitude, whatever
                            // the local variable names say.
                            double lng1 = Double.parseDouble(location[1]);
                            double lat1 = Double.parseDouble(location[0]);
                            LatLng p1 = new LatLng(lng1, lat1);
                            borderList.add(p1);
                            polygonOptions.add(p1);
                        }
                        polygonOptions.strokeWidth(2)
                                .strokeColor(Color.argb(255, 76, 167, 251))
                                .fillColor(Color.argb(80, 76, 167, 251))
                                .zIndex(10);
                        polygonOptionsList.add(polygonOptions);
                    }
                    onDistrictSearchedSuccess(polygonOptionsList);
                }
            }
        }
    }

    /**
     * 查询成功 画线
     *
     * @param polygonOptionsList
     */
    private void onDistrictSearchedSuccess(List<PolygonOptions> polygonOptionsList) {
        for (int i = 0; i < polygonOptionsList.size(); i++) {
            Polygon polygon = aMap.addPolygon(polygonOptionsList.get(i));
            onePolygonList.add(polygon);
        }
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (int i = 0; i < borderList.size(); i++) {
            b.include(borderList.get(i));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 60));
    }

    /**
     * 选择当前详情
     */
    private void selectionDetail() {
        tvAlertList.setVisibility(View.GONE);
        tvAlertDetail.setVisibility(View.VISIBLE);
        alertList.setTextColor(getResources().getColor(R.color.hint));
        alertDetail.setTextColor(getResources().getColor(R.color.blue_underline));
        attributeTitle.setVisibility(View.GONE);
        attributesListview.setVisibility(View.GONE);
        attributesDetailListview.setVisibility(View.VISIBLE);
        attributeDetailAdapter.notifyDataSetChanged();
    }

    /**
     * 选择当前列表
     */
    private void selection() {
        tvAlertList.setVisibility(View.VISIBLE);
        tvAlertDetail.setVisibility(View.GONE);
        alertList.setTextColor(getResources().getColor(R.color.blue_underline));
        alertDetail.setTextColor(getResources().getColor(R.color.hint));
        attributeTitle.setVisibility(View.VISIBLE);
        attributesListview.setVisibility(View.VISIBLE);
        attributesDetailListview.setVisibility(View.GONE);
        attributeAdapter.notifyDataSetChanged();
    }

    /**
     * Hides every polyline in onePolylineList, which includes LINE shapes as well as rivers;
     * showOneRiverLine below shows them all again.
     */
    private void hideOneRiverLine() {
        for (int i = 0; i < onePolylineList.size(); i++) {
            Polyline polyline = onePolylineList.get(i);
            polyline.setVisible(false);
        }
    }

    private void showOneRiverLine() {
        for (int i = 0; i < onePolylineList.size(); i++) {
            Polyline polyline = onePolylineList.get(i);
            polyline.setVisible(true);
        }
    }

    /**
     * Lists river segments from the riverList JSON array, inflating a new row on every call.
     * Tapping a row selects its id, turns on measuring through getRiverSegmentCoor, and redraws
     * the list so the blue highlight moves.
     */
    private class RiverListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return riverList.length();
        }

        @Override
        public Object getItem(int i) {
            // If reading the element fails, an empty JSONObject is returned instead of null.
            JSONObject riverInfo = new JSONObject();
            try {
                riverInfo = (JSONObject) riverList.get(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return riverInfo;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(WaterMap.this).inflate(R.layout.riverview, null);

            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.riverListItem);
            TextView riverName = (TextView) view.findViewById(R.id.riverName);
            TextView riverLength = (TextView) view.findViewById(R.id.riverLength);
            TextView riverLevel = (TextView) view.findViewById(R.id.riverLeven);

            // A row without an id keeps -1 and is highlighted only if riverSegmentId is also -1.
            int id = -1;
            try {
                id = riverList.getJSONObject(i).getInt("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (riverSegmentId == id) {
                riverName.setTextColor(getResources().getColor(R.color.blue));
                riverLength.setTextColor(getResources().getColor(R.color.blue));
                riverLevel.setTextColor(getResources().getColor(R.color.blue));
            }

            linearLayout.setOnClickListener(v -> {
                try {
                    riverSegmentId = riverList.getJSONObject(i).getInt("id");
                    getRiverSegmentCoor();
                    notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            try {
                riverName.setText(riverList.getJSONObject(i).getString("name"));
                riverLength.setText(riverList.getJSONObject(i).getDouble("length") + "");
                riverLevel.setText(riverList.getJSONObject(i).getString("levelC"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return view;
        }
    }

    /**
     * Shows one row per AttributeListItemBean with name, value and a date formatted from
     * milliseconds, reusing convertView. A row tap places a pin at the matching response and fills
     * or requests the detail rows.
     */
    private class AttributeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return attributesList.size();
        }

        @Override
        public Object getItem(int i) {
            return attributesList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(WaterMap.this).inflate(R.layout.attributesview, null);
            }

            TextView attributeName = (TextView) view.findViewById(R.id.attributeName);
            TextView attributeValue = (TextView) view.findViewById(R.id.attributeValue);
            TextView attributeDate = (TextView) view.findViewById(R.id.attributeDate);

            attributeName.setText(attributesList.get(position).getName() + ":");
            attributeValue.setText(attributesList.get(position).getValue());
            attributeDate.setText(TimeUtils.getDateTimeMinuteFromMillisecond(attributesList.get(position).getDate()));

            // Row position indexes the response list selected by alertType, which is valid because
            // each alert handler fills attributesList and its response list from the same loop.
            // Warnings and disasters fill their details here; rain and water gauges ask the
            // presenter, and getSensorDetailSuccess adds the rows later.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (interestMarker != null) {
                        interestMarker.remove();
                    }
                    attributesDetailList.clear();

                    switch (alertType) {
                        case 0:
                            LatLng latLng = new LatLng(warningNowResponseList.get(position).getCoorJson().getLat(), warningNowResponseList.get(position).getCoorJson().getLng());
                            aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
                            View view = LayoutInflater.from(WaterMap.this).inflate(R.layout.interest_marker, mMapView, false);

                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.icon(BitmapDescriptorFactory.fromView(view));
                            markerOptions.position(latLng);
                            // A z-index of -1 draws this pin beneath other markers, unlike the
                            // 10000 used by the other pin drawers.
                            markerOptions.zIndex(-1);
                            interestMarker = aMap.addMarker(markerOptions);

                            attributesDetailList.add(new RiverDetailsBean.AttributeBean("预警名称", warningNowResponseList.get(position).getName()));
                            attributesDetailList.add(new RiverDetailsBean.AttributeBean("预警类型", warningNowResponseList.get(position).getTypeC()));
                            attributesDetailList.add(new RiverDetailsBean.AttributeBean("预警地址", warningNowResponseList.get(position).getAddress()));
                            attributesDetailList.add(new RiverDetailsBean.AttributeBean("预警坐标", warningNowResponseList.get(position).getCoorJson().toString()));
                            // The region row uses a fixed literal, not a field of the response.
                            attributesDetailList.add(new RiverDetailsBean.AttributeBean("所属行政区", "西宁市"));
                            attributesDetailList.add(new RiverDetailsBean.AttributeBean("预警等级", warningNowResponseList.get(position).getLevelC()));
                            attributesDetailList.add(new RiverDetailsBean.AttributeBean("预警操作", warningNowResponseList.get(position).getOperationC()));
                            attributesDetailList.add(new RiverDetailsBean.AttributeBean("所属日期", TimeUtils.getDateTimeMinuteFromMillisecond(warningNowResponseList.get(position).getCreatedData())));

                            break;
                        case 1:
                            LatLng latLng1 = new LatLng(rainsResponseList.get(position).getCoorGcj().getLat(), rainsResponseList.get(position).getCoorGcj().getLng());
                            aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng1));
                            View view1 = LayoutInflater.from(WaterMap.this).inflate(R.layout.interest_marker, mMapView, false);

                            MarkerOptions markerOptions1 = new MarkerOptions();
                            markerOptions1.icon(BitmapDescriptorFactory.fromView(view1));
                            markerOptions1.position(latLng1);
                            markerOptions1.zIndex(-1);
                            interestMarker = aMap.addMarker(markerOptions1);
                            // The detail rows for this case arrive in getSensorDetailSuccess,
                            // which appends them and shows the detail tab again.
                            presenter.getSensorDetail(rainsResponseList.get(position).getId());

                            break;
                        case 2:
                            LatLng latLng2 = new LatLng(waterResponsesList.get(position).getCoorGcj().getLat(), waterResponsesList.get(position).getCoorGcj().getLng());
                            aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng2));
                            View view2 = LayoutInflater.from(WaterMap.this).inflate(R.layout.interest_marker, mMapView, false);

                            MarkerOptions markerOptions2 = new MarkerOptions();
                            markerOptions2.icon(BitmapDescriptorFactory.fromView(view2));
                            markerOptions2.position(latLng2);
                            markerOptions2.zIndex(-1);
                            interestMarker = aMap.addMarker(markerOptions2);
                            presenter.getSensorDetail(waterResponsesList.get(position).getId());

                            break;
                        case 3:
                            LatLng latLng3 = new LatLng(disasterResponsesList.get(position).getCoor().getLat(), disasterResponsesList.get(position).getCoor().getLng());
                            aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng3));
                            View view3 = LayoutInflater.from(WaterMap.this).inflate(R.layout.interest_marker, mMapView, false);

                            MarkerOptions markerOptions3 = new MarkerOptions();
                            markerOptions3.icon(BitmapDescriptorFactory.fromView(view3));
                            markerOptions3.position(latLng3);
                            markerOptions3.zIndex(-1);
                            interestMarker = aMap.addMarker(markerOptions3);

                            // A disaster gets a single row with an empty name holding its text;
                            // AttributeDetailAdapter hides the name column when alertType is 3.
                            attributesDetailList.add(new RiverDetailsBean.AttributeBean("", disasterResponsesList.get(position).getTxt()));
                            break;
                    }
                    // For gauge rows the detail tab shows empty here until the presenter's
                    // response adds rows.
                    selectionDetail();
                }
            });
            return view;
        }
    }

    /**
     * Shows name-value detail rows from attributesDetailList, reusing convertView. For disasters
     * the name column is hidden and the row height set to wrap its content, so the long text fits.
     */
    private class AttributeDetailAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return attributesDetailList.size();
        }

        @Override
        public Object getItem(int i) {
            return attributesDetailList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(WaterMap.this).inflate(R.layout.attributesdetailview, null);
            }

            LinearLayout ll_attributeName = view.findViewById(R.id.ll_attributeName);
            LinearLayout ll_total = view.findViewById(R.id.ll_total);

            TextView detailsName = view.findViewById(R.id.attributeName);
            TextView detailsValue = view.findViewById(R.id.attributeValue);

            detailsName.setText(attributesDetailList.get(i).getName() + ":");
            detailsValue.setText(attributesDetailList.get(i).getValue());

            if (alertType == 3) {
                ll_attributeName.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = ll_total.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setLayoutParams(layoutParams);
            } else {
                ll_attributeName.setVisibility(View.VISIBLE);
            }

            return view;
        }
    }

    /**
     * Shows name-value pairs from extraAttributesList, reusing convertView.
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
        public View getView(final int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(WaterMap.this).inflate(R.layout.attributesview, null);
            }

            TextView extraName = view.findViewById(R.id.attributeName);
            TextView extraValue = view.findViewById(R.id.attributeValue);

            extraName.setText(extraAttributesList.get(i).getName() + ":");
            extraValue.setText(extraAttributesList.get(i).getValue());
            return view;
        }
    }

    /**
     * Shows name-value pairs from the extraAttributes JSON array. optString returns a nested
     * object as its JSON text, so a value containing "lat" is read as an object with lat, lng and
     * ele. For example {"lat":1.5,"lng":2.5,"ele":3} is shown as "1.5;2.5;3.0"; any other value is
     * shown as it is.
     */
    private class ExtraAttributeAdapter1 extends BaseAdapter {

        @Override
        public int getCount() {
            return extraAttributes.length();
        }

        @Override
        public Object getItem(int i) {
            JSONObject extraAttribute = new JSONObject();
            try {
                extraAttribute = (JSONObject) extraAttributes.get(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return extraAttribute;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(WaterMap.this).inflate(R.layout.attributesview, null);
            }

            TextView extraName = view.findViewById(R.id.attributeName);
            TextView extraValue = view.findViewById(R.id.attributeValue);

            try {
                extraName.setText(extraAttributes.getJSONObject(i).getString("name") + ":");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                String value = extraAttributes.getJSONObject(i).optString("value");
                if (value.indexOf("lat") != -1) {
                    JSONObject extraObject = extraAttributes.getJSONObject(i).getJSONObject("value");
                    extraValue.setText(extraObject.getDouble("lat") + ";" + extraObject.getDouble("lng") + ";" + extraObject.getDouble("ele"));
                } else {
                    extraValue.setText(value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return view;
        }
    }

    /**
     * Water resources legend grid. It inflates a new cell each time, draws the icon, the name and
     * a checkbox from isShow, and greys out unticked entries.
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

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(WaterMap.this).inflate(R.layout.legendview, null);

            ImageView legendIconView = (ImageView) view.findViewById(R.id.legendIconView);
            ConstraintLayout cons_legendIconView = view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = (ImageView) view.findViewById(R.id.checkboxImageview);

            legendIconView.setImageDrawable(getResources().getDrawable(waterResourcesList.get(i).getPath()));
            legendNameView.setText(waterResourcesList.get(i).getName());
            if (waterResourcesList.get(i).isShow()) {
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }

            view.setOnClickListener(v -> {
                Log.i(TAG, waterResourcesList.get(i).toString());
                String name = waterResourcesList.get(i).getName();
                boolean isShow = waterResourcesList.get(i).isShow();
                switch (name) {
                    case "河流":
                    // Either of the two case labels toggles all polylines. Other entries fall to
                    // the default branch, so clicking them changes nothing.
                    case "\u0f46\u0f74\u0f0b\u0f56\u0f7c\u0f0d":
                        if (isShow) {
                            isShowOneRiver = false;
                            waterResourcesList.get(i).setShow(false);
                            legendNameView.setTextColor(getResources().getColor(R.color.gray));
                            cons_legendIconView.setBackground(null);
                            checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
                            hideOneRiverLine();
                        } else {
                            isShowOneRiver = true;
                            waterResourcesList.get(i).setShow(true);
                            legendNameView.setTextColor(getResources().getColor(R.color.blue));
                            checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));

                            showOneRiverLine();
                        }
                        break;

                    default:
                        break;

                }
            });
            return view;
        }
    }

    /**
     * Lists administrative regions by name, tagging each row with the region id. rightViewList
     * keeps one view per region: a redrawn row replaces the view at its position, and it is
     * appended only when no stored view has the same tag. Example: the first pass adds views for
     * positions 0 to 2; on a redraw, position 1 finds its tag already stored and replaces slot 1
     * instead of appending.
     */
    private class RiverNameListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return administrativeRegions.size();
        }

        @Override
        public Object getItem(int i) {
            return administrativeRegions.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(WaterMap.this).inflate(R.layout.rivernameview, null);

            TextView riverName = (TextView) view.findViewById(R.id.riverName);

            String name = administrativeRegions.get(i).getName();

            int riverID = administrativeRegions.get(i).getId();
            riverName.setText(name);
            riverName.setTag(riverID);

            boolean isInclude = true;

            for (View view1 : rightViewList) {
                TextView riverName1 = (TextView) view1.findViewById(R.id.riverName);
                if (riverName1.getTag().equals(riverName.getTag())) {
                    isInclude = false;
                }
            }

            if (rightViewList.size() >= (i + 1)) {
                rightViewList.set(i, view);
            }
            if (isInclude) {
                rightViewList.add(view);
            }

            // Reapplies the highlight after a redraw, because notifyDataSetChanged inflates fresh
            // rows in the default colour.
            int riverID1 = (int) riverName.getTag();
            if (LightRiver == riverID1) {
                riverName.setTextColor(getResources().getColor(R.color.blue_light));
            }
            // Selects the region, recolours all rows, and searches its boundary using the first
            // six characters of its code, so the code has to be at least six characters long;
            // "123456789" becomes "123456".
            riverName.setOnClickListener(v -> {
                LightRiver = riverID;
                setRightListColor(riverName);
                getRegionBorder(administrativeRegions.get(i).getCode());
            });

            return view;
        }
    }

    /**
     * Water engineering legend grid; its clicks go to itemOnClick, which toggles the markers of
     * the tapped type.
     */
    private class WaterEngineeringAdaper extends BaseAdapter {

        @Override
        public int getCount() {
            return waterEngineeringList.size();
        }

        @Override
        public Object getItem(int i) {
            return waterEngineeringList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(WaterMap.this).inflate(R.layout.legendview, null);

            ImageView legendIconView = (ImageView) view.findViewById(R.id.legendIconView);
            ConstraintLayout cons_legendIconView = view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = (ImageView) view.findViewById(R.id.checkboxImageview);

            legendIconView.setImageDrawable(getResources().getDrawable(waterEngineeringList.get(i).getPath()));
            legendNameView.setText(waterEngineeringList.get(i).getName());
            if (waterEngineeringList.get(i).isShow()) {
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }

            view.setOnClickListener(v -> itemOnClick(legendNameView, waterEngineeringList, i, cons_legendIconView, checkboxImageview));
            return view;
        }
    }

    /**
     * Legend grid for the other types, such as gauges and warnings; it greys out unticked entries
     * and hands clicks to itemOnClick.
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
        public View getView(final int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(WaterMap.this).inflate(R.layout.legendview, null);

            ImageView legendIconView = (ImageView) view.findViewById(R.id.legendIconView);
            ConstraintLayout cons_legendIconView = view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = (ImageView) view.findViewById(R.id.checkboxImageview);

            legendIconView.setImageDrawable(getResources().getDrawable(otherList.get(i).getPath()));
            legendNameView.setText(otherList.get(i).getName());
            if (otherList.get(i).isShow()) {
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            view.setOnClickListener(v -> itemOnClick(legendNameView, otherList, i, cons_legendIconView, checkboxImageview));
            return view;
        }
    }

    /**
     * Secondary-layer legend grid, shown after the rivers button; it colours names blue or grey by
     * isShow and hands clicks to itemOnClick.
     */
    private class SecondaryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return secondaryList.size();
        }

        @Override
        public Object getItem(int i) {
            return secondaryList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(WaterMap.this).inflate(R.layout.legendview, null);

            ImageView legendIconView = (ImageView) view.findViewById(R.id.legendIconView);
            ConstraintLayout cons_legendIconView = view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = (ImageView) view.findViewById(R.id.checkboxImageview);

            legendIconView.setImageDrawable(getResources().getDrawable(secondaryList.get(i).getPath()));
            legendNameView.setText(secondaryList.get(i).getName());

            if (secondaryList.get(i).isShow()) {
                legendNameView.setTextColor(getResources().getColor(R.color.blue));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }

            view.setOnClickListener(v -> itemOnClick(legendNameView, secondaryList, i, cons_legendIconView, checkboxImageview));
            return view;
        }
    }

    /**
     * Finds the marker list whose type label equals the tapped legend name, then flips the entry's
     * isShow and the checkbox and hides or shows those markers. Labels come from getString, so
     * they match the names getInterestMarker registered in the same locale. An unmatched name
     * flips only the checkbox and the flag.
     */
    private void itemOnClick(TextView legendNameView, List<Legend> list, final int i, ConstraintLayout cons_legendIconView, ImageView checkboxImageview) {
        boolean isShow = list.get(i).isShow();
        String legendName = list.get(i).getName();
        final List<Marker> markerList = new ArrayList<>();

        if (legendName.equals(getString(R.string.reservoir))) {  //水库
            markerList.addAll(skMarkerList);
        } else if (legendName.equals(getString(R.string.irrigated_area))) {    //灌区
            markerList.addAll(gqMarkerList);
        } else if (legendName.equals(getString(R.string.water_factory))) {  //水厂
            markerList.addAll(waterFactoryMarkerList);
        } else if (legendName.equals(getString(R.string.hupo))) {       //湖泊
            markerList.addAll(lakeMarkerList);
        } else if (legendName.equals(getString(R.string.gate))) {       //闸门
            markerList.addAll(gateMarkerList);
        } else if (legendName.equals(getString(R.string.liusuyi))) {       // 流速仪
            markerList.addAll(liusuyiMarkerList);
        } else if (legendName.equals(getString(R.string.system_warning))) {       //系统预警
            markerList.addAll(system_warningMarkerList);
        } else if (legendName.equals(getString(R.string.manual_warnign))) {       //人工预警
            markerList.addAll(manualWarningMarkerList);
        } else if (legendName.equals(getString(R.string.rain_num))) {       //降雨量
            markerList.addAll(rainNumMarkerList);
        } else if (legendName.equals(getString(R.string.rain_num_ji))) {       //雨量计
            markerList.addAll(rainNumjiMarkerList);
        } else if (legendName.equals(getString(R.string.rain_water_num_ji))) {       //雨量水文计
            markerList.addAll(rainWaterNumjiMarkerList);
        } else if (legendName.equals(getString(R.string.hanchao))) {       //旱潮
            markerList.addAll(hanchaoMarkerList);
        } else if (legendName.equals(getString(R.string.shuiweiji))) {      //水位计
            markerList.addAll(shuiweijiMarkerList);
        } else if (legendName.equals(getString(R.string.shexiangtou))) {       //摄像头
            markerList.addAll(shexiangtouMarkerList);
        } else if (legendName.equals(getString(R.string.quansh))) {   //泉水
            markerList.addAll(quanshiMarkerList);
        } else if (legendName.equals(getString(R.string.dakoujing))) {  //大口井
            markerList.addAll(dakoujingMarkerList);
        } else if (legendName.equals(getString(R.string.dangqiang))) {  //当圈/岸
            markerList.addAll(dangqiangMarkerList);
        } else if (legendName.equals(getString(R.string.dieshui))) {  //跌水
            markerList.addAll(dieshuiMarkerList);
        } else if (legendName.equals(getString(R.string.panorama))) {  //全景
            // While no panorama marker exists, the tap only shows a loading toast and leaves the
            // entry's state unchanged.
            if (panoramMarkerList.size() <= 0) {
                RxToast.info(getString(R.string.loading));
                return;
            }
            markerList.addAll(panoramMarkerList);
        } else if (legendName.equals(getString(R.string.complaint))) {  //投诉
            markerList.addAll(complaintMarkerList);
        } else if (legendName.equals(getString(R.string.event))) {  //事件
            markerList.addAll(evenMarkerList);

            //工程设施
        } else if (legendName.equals(getString(R.string.pump_station))) {  //泵站
            markerList.addAll(bzMarkerList);
        } else if (legendName.equals(getString(R.string.jinshuikou))) {  //进水口
            markerList.addAll(jinshuikouMarkerList);
        } else if (legendName.equals(getString(R.string.hydropower_station))) {  //水电站
            markerList.addAll(sdzMarkerList);
        } else if (legendName.equals(getString(R.string.industrial_area))) { //工业园
            markerList.addAll(pollutionMarkerList);
        } else if (legendName.equals(getString(R.string.drain_outlet))) {  //排污口
            markerList.addAll(pwkMarkerList);
        } else if (legendName.equals(getString(R.string.sewage_factory))) {  //污水处理厂
            markerList.addAll(sewageMarkerList);
        } else if (legendName.equals(getString(R.string.rainfall_station))) {  //雨量
            markerList.addAll(rainMarkerList);
        } else if (legendName.equals(getString(R.string.hydrology_station))) {  //水文
            markerList.addAll(shuiwenMarkerList);
        } else if (legendName.equals(getString(R.string.water_level_station))) {  //水位
            markerList.addAll(shuiwMarkerList);
        } else if (legendName.equals(getString(R.string.one_level_function_area))) {  //一级水源
            markerList.addAll(oneWaterFunctionAreaMarkerList);
        } else if (legendName.equals(getString(R.string.meteorological_station))) {  //气象
            markerList.addAll(weatherMarkerList);
        } else if (legendName.equals(getString(R.string.lao_chi))) {  //老池
            markerList.addAll(lcMarkerList);
            // 次级
        } else if (legendName.equals(getString(R.string.sluice))) {  //水闸
            markerList.addAll(szMarkerList);
        } else if (legendName.equals(getString(R.string.rubber_dam))) {  //橡胶坝
            markerList.addAll(xjbMarkerList);
        } else if (legendName.equals(getString(R.string.water_entrance))) {  //取水口
            markerList.addAll(qskMarkerList);
        } else if (legendName.equals(getString(R.string.jz))) {  //界桩
            markerList.addAll(jzMarkerList);
        } else if (legendName.equals(getString(R.string.gsp))) {  //广示牌
            markerList.addAll(gspMarkerList);
        } else if (legendName.equals(getString(R.string.water_source))) {  //用水水源地
            markerList.addAll(sydMarkerList);
        } else if (legendName.equals(getString(R.string.person_drink))) {  //饮用水源地
            markerList.addAll(personWaterMarkerList);
        } else if (legendName.equals(getString(R.string.billboard))) {  // 广示牌
            markerList.addAll(billboardList);

        } else if (legendName.equals(getString(R.string.country_control_surface))) {               //国控断面
            markerList.addAll(gkMarkerList);
        } else if (legendName.equals(getString(R.string.province_control_surface))) {               //省考断面
            markerList.addAll(shkMarkerList);
        } else if (legendName.equals(getString(R.string.city_control_surface))) {               //市考断面
            markerList.addAll(shikMarkerList);
        }

        // The text colour is not changed here; adapters reapply it from isShow the next time they
        // redraw.
        if (isShow) {
            checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            list.get(i).setShow(false);
            removeMarkerList(markerList);
        } else {
            checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            list.get(i).setShow(true);
            addMarkerList(markerList);
        }
    }

    /**
     * Hides the markers without removing them from the map, so addMarkerList can show them again.
     */
    private void removeMarkerList(List<Marker> markerList) {
        for (int j = 0; j < markerList.size(); j++) {
            Marker marker = markerList.get(j);
            marker.setVisible(false);
        }
    }

    private void addMarkerList(List<Marker> markerList) {
        for (int j = 0; j < markerList.size(); j++) {
            Marker marker = markerList.get(j);
            marker.setVisible(true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Returns RESULT_OK to the caller and closes the activity.
                setResult(Activity.RESULT_OK, new Intent());
                finish();

                hideNavi();
                break;
            case R.id.cons_pull:
                cons_pull.setVisibility(View.GONE);
                llDetails.setVisibility(View.VISIBLE);
                detailsClose.setVisibility(View.VISIBLE);
                break;
            case R.id.detailsClose:
                // Collapses the detail panel to its pull handle, hides the operation bar, turns
                // the selected polyline and any polyline with the same z-index back to blue, and
                // switches the lit eye marker off.
                cons_pull.setVisibility(View.VISIBLE);
                llDetails.setVisibility(View.GONE);
                detailsClose.setVisibility(View.GONE);
                attributeOperation.setVisibility(View.GONE);
                if (polylineselected != null) {
                    polylineselected.setColor(getResources().getColor(R.color.blue));
                    float zIndex = polylineselected.getZIndex();
                    for (Polyline polyline : onePolylineList) {
                        if (polyline.getZIndex() == zIndex) {
                            polyline.setColor(getResources().getColor(R.color.blue));
                        }
                    }
                }

                if (lightUpEyeEd != null) {
                    View view1 = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
                    ImageView icon = view1.findViewById(R.id.interestIcon);
                    icon.setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
                    lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(view1));
                    lightUpEyeEd.setObject(false);
                }

                hideNavi();
                break;
            case R.id.legendImageView:
                drawerLayout.openDrawer(legendLinear);

                hideNavi();
                break;
            case R.id.linear_legend:
                drawerLayout.openDrawer(legendLinear);
                hideNavi();
                break;
            case R.id.planemapLinear:
                // Switches to the normal map type and reinstalls the vector tile overlay, which
                // replaces any satellite overlay in mtileOverlay.
                isShowSatellite = false;
                planemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.planemap_selected));
                satellitemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.satellitemap_normal));
                planemapTextView.setTextColor(getResources().getColor(R.color.blue));
                satellitemapTextView.setTextColor(getResources().getColor(R.color.hint));
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                initAdministrativeMap();
                hideNavi();
                break;
            case R.id.satellitemapLinear:
                // Switches to the satellite map type and installs the satellite tile overlay in
                // place of the vector one.
                isShowSatellite = true;
                planemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.planemap_normal));
                satellitemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.satellitemap_selected));
                planemapTextView.setTextColor(getResources().getColor(R.color.hint));
                satellitemapTextView.setTextColor(getResources().getColor(R.color.blue));
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                initGooleSatelliteMap();

                hideNavi();
                break;
            case R.id.positionLayout:
                // Resumes camera following and recentres on the last reported location, which is
                // 0,0 until an update arrives.
                isMove = true;
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentLat, currentlon)));
                hideNavi();
                break;
            case R.id.riverListDrawerLayout:
                // The drawer is locked closed, so this button is the only way to open or close the
                // region list.
                if (drawerLayout.isDrawerOpen(riverNameListLinear)) {
                    drawerLayout.closeDrawer(riverNameListLinear);
                } else {
                    drawerLayout.openDrawer(riverNameListLinear);
                }
                break;
            case R.id.riverListScaling:
                // The button's tag tracks whether the section is expanded, so the view needs a tag
                // before its first click. Collapsing shows the pull handle; expanding hides it and
                // shows the river list subtitle or the extra details, according to riverTabsState.
                if (riverListScaling.getTag().toString().trim().equals(getString(R.string.pickup))) {
                    riverListScaling.setTag(getString(R.string.expansion));
                    cons_pull.setVisibility(View.VISIBLE);
                    riverListSubtitle.setVisibility(View.GONE);
                    extraDetailsLayout.setVisibility(View.GONE);
                } else {
                    riverListScaling.setTag(getString(R.string.pickup));
                    cons_pull.setVisibility(View.GONE);
                    riverListScaling.setImageResource(R.mipmap.arrow_bottom);
                    if (riverTabsState.equals("riverList")) {
                        riverListSubtitle.setVisibility(View.VISIBLE);
                    } else {
                        extraDetailsLayout.setVisibility(View.VISIBLE);
                    }
                }
                hideNavi();
                break;
            case R.id.rivers:
                // Switches the legend panel to the secondary layer. It clears river-area overlays
                // and the first-level legend grids, empties the secondary legend so later marker
                // drawing refills it, and hides the section markers.
                layerLogo = "second";
                backText.setText(R.string.back_to_up_level);
                hideRiverAreaPolygon();
                if (riverCenterPolyline != null) {
                    riverCenterPolyline.remove();
                }
                if (riverCenterPolylineRight != null) {
                    riverCenterPolylineRight.remove();
                }

                waterResourcesLayout.setVisibility(View.GONE);
                waterResourcesGridView.setVisibility(View.GONE);
                waterEngineeringGridView.setVisibility(View.GONE);
                waterEngineeringLayout.setVisibility(View.GONE);
                otherLayout.setVisibility(View.GONE);
                otherGridView.setVisibility(View.GONE);

                secondaryList.clear();
                secondaryNameList.clear();
                secondaryLayout.setVisibility(View.VISIBLE);
                secondaryGridView.setVisibility(View.VISIBLE);
                hideSection();
                getTwoRiverList();
                getExtraList();
                getTwoRiverDetails();
                layerFlag = 2;
                isShowOneRiver = true;

                hideNavi();
                break;
            default:
                break;
        }
    }


    /**
     * Hides every marker in sectionMarkerList; showSection below brings markers back per type.
     */
    private void hideSection() {
        for (Marker marker : sectionMarkerList) {
            marker.setVisible(false);
        }
    }

    /**
     * Shows the markers of each section type whose legend entry is ticked; unticked types stay as
     * they are.
     */
    private void showSection() {
        for (Legend legend : sectionList) {
            boolean isShow = legend.isShow();
            String legendName = legend.getName();
            List<Marker> markerList = new ArrayList<>();
            if (legendName.equals(getString(R.string.country_control_surface))) {               //国控断面
                markerList.addAll(gkMarkerList);
            } else if (legendName.equals(getString(R.string.province_control_surface))) {               //省考断面
                markerList.addAll(shkMarkerList);
            } else if (legendName.equals(getString(R.string.city_control_surface))) {               //市考断面
                markerList.addAll(shikMarkerList);
            }
            if (isShow) {
                addMarkerList(markerList);
            }

        }
    }


    /**
     * 定位开关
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
     * If measurement points exist, asks for confirmation, then toggles tracking and clears the
     * points; with no points it toggles straight away.
     */
    private void positionJudgeSwitch() {
        if (measurementLatLngs.size() > 0) {
            CustomDialog customDialog = new CustomDialog(WaterMap.this, R.style.customDialog, R.layout.cruiseprompt);
            customDialog.show();
            TextView cancel = customDialog.findViewById(R.id.cancel);
            TextView continueTo = customDialog.findViewById(R.id.continueTo);
            TextView cruisePromptText = customDialog.findViewById(R.id.cruisePromptText);
            cruisePromptText.setText(R.string.whether_clear_measure_data_switch_measure_model);
            continueTo.setText(R.string.yes);
            continueTo.setOnClickListener(v -> {
                customDialog.dismiss();
                positionSwitch();
                clearMarker();
            });
            cancel.setOnClickListener(v -> customDialog.dismiss());
        } else {
            positionSwitch();
        }
    }

    /**
     * Asks before removing the measurement overlays and re-enabling point taps; with no points it
     * only shows a short toast.
     */
    private void clearMeasureData() {
        if (measurementLatLngs.size() > 0) {
            CustomDialog customDialog = new CustomDialog(WaterMap.this, R.style.customDialog, R.layout.cruiseprompt);
            customDialog.show();
            TextView cancel = customDialog.findViewById(R.id.cancel);
            TextView continueTo = customDialog.findViewById(R.id.continueTo);
            TextView cruisePromptText = customDialog.findViewById(R.id.cruisePromptText);
            cruisePromptText.setText(R.string.whether_clear_measure_data);
            continueTo.setText(R.string.yes);
            continueTo.setOnClickListener(v -> {
                customDialog.dismiss();
                isFinishDrawSurface = false;
                clearMarker();
            });
            cancel.setOnClickListener(v -> customDialog.dismiss());
        } else {
            RxToast.showToast(WaterMap.this, getString(R.string.havent_measure_data), 500);
        }
    }

    /**
     * The point is added to the list first, so the list size is the 1-based label and the distance
     * includes this point; drawMeasureLine then joins it to the point two places back from the end
     * of the list.
     */
    private void addMeasurePoint(LatLng latLng) {
        measurementLatLngs.add(latLng);
        addMeasurePointMarker(latLng, measurementLatLngs.size());
        drawMeasureLine(latLng);
    }

    /**
     * Draws a numbered marker and attaches a JSON object holding its label, 0-based index,
     * "lat;lng" text and cumulative distance. The snippet "measurement" marks it as a measurement
     * point, and its info window is shown at once.
     */
    private void addMeasurePointMarker(LatLng latLng, int size) {

        View view = LayoutInflater.from(this).inflate(R.layout.measurementpoint_view, null);
        TextView textview = view.findViewById(R.id.textview);
        textview.setText(size + "#");
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        markerOptions.position(latLng);
        Marker marker = aMap.addMarker(markerOptions);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", size + "#");
            jsonObject.put("index", size - 1);
            jsonObject.put("coor", latLng.latitude + ";" + latLng.longitude);
            jsonObject.put("distance", getMeasureLineDistance(size));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        marker.setObject(jsonObject);
        marker.setSnippet("measurement");
        marker.showInfoWindow();
        measurementMarkerList.add(marker);
    }

    /**
     * A segment is drawn only from the second point on, joining the previous point to the new one,
     * so n points give n-1 segments.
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
     * Sums the straight-line lengths of segments up to point size and formats them in km with
     * three decimals. For 3 points with legs of 1200 m and 800 m, the result is 1.2 + 0.8, shown
     * as "2.000km"; for 1 point the loop does not run and the result is "0.000km".
     */
    private String getMeasureLineDistance(int size) {
        double distance = 0;
        for (int i = 0; i < size - 1; i++) {
            LatLng latLng = measurementLatLngs.get(i);
            LatLng latLng1 = measurementLatLngs.get(i + 1);
            float calculateLineDistance = CoordinateConverter.calculateLineDistance(new DPoint(latLng.latitude, latLng.longitude), new DPoint(latLng1.latitude, latLng1.longitude));
            distance += calculateLineDistance / 1000;
        }
        DecimalFormat df = new DecimalFormat("0.000");
        return df.format(distance) + "km";
    }

    /**
     * 监听定位
     * 接口回调
     *
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                LatLng latLog;
                if (BaseApplication.COORDINATE.equals("84")) {
                    // In "84" mode the GCJ-02 position is converted to GPS84 to match the tile
                    // layers; note that the converter takes longitude first.
                    Gps gps = RxLocationTool.GCJ02ToGPS84(aMapLocation.getLongitude(), aMapLocation.getLatitude());
                    latLog = new LatLng(gps.getLatitude(), gps.getLongitude());
                } else {
                    latLog = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }

                int locationType = aMapLocation.getLocationType();
                currentLat = latLog.latitude;
                currentlon = latLog.longitude;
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
     * Adds a legend entry only for a name not yet in truthList, so the first registration of a
     * name fixes its icon and its initial isShow. Example: two RESERVOIR markers produce one
     * reservoir legend entry.
     */
    private void addElementToList(List<String> truthList, List<Legend> list, String legendName, int path, boolean isShow) {
        if (!truthList.contains(legendName)) {
            truthList.add(legendName);
            list.add(new Legend(legendName, path, isShow));
        }
    }

    /**
     * 自定义图层
     */
    private void initGooleSatelliteMap() {
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                try {
                    Random random = new Random();
                    String url = String.format("http://mt1.google.cn/vt/lyrs=y&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galile", x, y, zoom);
                    String tian = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        tian = "http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d";
                        url = String.format(tian, x, y, zoom);
                    }
                    URL u = new URL(url);
                    return u;
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // When satellite view is not selected, nothing is added and the existing overlay stays.
        if (isShowSatellite) {
            if (mtileOverlay != null) {
                mtileOverlay.remove();
            }
            // A z-index of -9999 keeps the tiles beneath every other overlay, and the cache
            // options keep downloaded tiles on disk and in memory.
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
     * Time of the last back press that showed the exit toast; 0 at start, so the first back press
     * always shows the toast.
     */
    private long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Exits only on a second back press within 2000 ms. A press at time t shows the toast and
     * stores t; a press at t+1500 gives 1500, which is not above 2000, so the activity finishes
     * with RESULT_OK. A press at t+2500 shows the toast again.
     */
    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            RxDialogTool.loadingHttpCancel();

            RxToast.showToast(this, getString(R.string.double_click_cancel) + getResources().getString(R.string.river_map), 500);
            mExitTime = System.currentTimeMillis();
        } else {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        mMapView.onDestroy();
    }

    /**
     * 隐藏应急河网蓄滞洪区面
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
     * 设置右边列表的颜色值
     * (颜色)
     *
     * @param riverName 选中的地址
     */
    public void setRightListColor(TextView riverName) {

        for (int i = 0; i < rightViewList.size(); i++) {
            View View1 = rightViewList.get(i);
            TextView riverName1 = (TextView) View1.findViewById(R.id.riverName);
            riverName1.setTextColor(getResources().getColor(R.color.text_gray_int));
        }
        riverName.setTextColor(getResources().getColor(R.color.blue_light));
        riverNameListAdapter.notifyDataSetChanged();
    }

    /**
     * 设置右边列表的颜色值
     * 邻居眼睛
     *
     * @param riverId 河流riverid
     */
    private void setRightListColorByEye(int riverId) {
        LightRiver = riverId;
        for (int i = 0; i < rightViewList.size(); i++) {
            View view = rightViewList.get(i);
            TextView riverName1 = (TextView) view.findViewById(R.id.riverName);
            int tag = (int) riverName1.getTag();
            if (riverId == tag) {
                RxToast.success(tag + "");
                riverName1.setTextColor(getResources().getColor(R.color.blue_light));
            } else {
                riverName1.setTextColor(getResources().getColor(R.color.text_gray_int));
            }
        }
    }

    /**
     * 绘制行政区域
     */
    private void drawRegionBorder() {
        districtSearch = new DistrictSearch(getApplicationContext());
        districtSearch.setOnDistrictSearchListener(this);
        fromQuery = new DistrictSearchQuery();
        System.out.println("西宁");
        fromQuery.setKeywords("西宁");
        fromQuery.setShowBoundary(true);//返回行政区边界坐标点
        districtSearch.setQuery(fromQuery); //最终将新建的DistrictSearchQuery对象通过setQuery方法传递给districtSearch
        districtSearch.searchDistrictAsyn(); //开始搜索
    }

    /**
     * Reuses the search and query from drawRegionBorder, so drawRegionBorder must have run first.
     * The keyword is the first six characters of the region code.
     */
    private void getRegionBorder(String code) {
        String key = code.substring(0, 6);
        System.out.println("西宁");
        fromQuery.setKeywords(key);
        fromQuery.setShowBoundary(true);//返回行政区边界坐标点
        districtSearch.setQuery(fromQuery); //最终将新建的DistrictSearchQuery对象通过setQuery方法传递给districtSearch
        districtSearch.searchDistrictAsyn(); //开始搜索
    }

    private List<AdministrativeRegionResponse> administrativeRegions = new ArrayList<>();

    /**
     * Draws each river as one polyline per coordinate segment, with the river id as z-index. A
     * river without coordinates is skipped. The river legend entry is registered once, however
     * many segments are drawn.
     */
    private void drawRiverCoors(List<RiverResponse> riverResponses) {
        for (int i = 0; i < riverResponses.size(); i++) {
            String riverName = riverResponses.get(i).getName();
            int riverSegmentId = riverResponses.get(i).getId();
            List<List<Coor>> coorList = riverResponses.get(i).getRiverSimpleCoorsGcj();
            if (coorList != null && coorList.size() != 0) {
                List<List<Coor>> riverSegmentCoors = riverResponses.get(i).getRiverSimpleCoorsGcj();

                List<LatLng> latLngs = new ArrayList<>();
                for (int j = 0; j < riverSegmentCoors.size(); j++) {
                    List<Coor> coorList1 = riverSegmentCoors.get(j);

                    List<LatLng> latLngList = new ArrayList<>();
                    // Only every tenth coordinate is kept, and those with latitude 0 are dropped.
                    // A segment of 25 points keeps indices 0, 10 and 20, so at most three
                    // vertices.
                    for (int k = 0; k < coorList1.size(); k += 10) {
                        double lat = coorList1.get(k).getLat();
                        double lng = coorList1.get(k).getLng();

                        if (lat == 0) {
                            continue;
                        }

                        latLngList.add(new LatLng(lat, lng));
                        latLngs.addAll(latLngList);
                    }
                    PolylineOptions polylineOptions = new PolylineOptions()
                            .addAll(latLngList)
                            .width(getRiverWidth())
                            .color(getResources().getColor(R.color.blue))
                            .zIndex(riverSegmentId);
                    // Refreshing the region list here lets RiverNameListAdapter show the regions
                    // stored by the first step of the load chain.
                    riverNameListAdapter.notifyDataSetChanged();
                    Polyline polyline = aMap.addPolyline(polylineOptions);
                    onePolylineList.add(polyline);

                    addElementToList(waterResourcesNameList, waterResourcesList,getResources().getString(R.string.river), R.drawable.hl, true);
                    waterResourcesAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 初始化地图行政区图层
     */
    private void initAdministrativeMap() {

        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                try {
                    String url = "";
                    if (isShowSatellite) {
                        return null;
                    }
                    if (BaseApplication.COORDINATE.equals("84")) {
                        url = String.format("https://t7.tianditu.gov.cn/DataServer?T=vec_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, zoom);
                    }
                    URL u = new URL(url);
                    return u;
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
     * Adds the label tile layer at z-index -9000, above the base layer at -9999. It is not kept in
     * mtileOverlay, so switching map types never removes it, and calling this again would stack a
     * second label layer.
     */
    private void initLabelMap() {
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                try {
                    String url = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        url = String.format("https://t7.tianditu.gov.cn/DataServer?T=cva_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, zoom);
                    }
                    URL u = new URL(url);
                    return u;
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
