/*
 * Shows one project's water-supply map. The presenter returns the project's shapes, then its
 * buildings, and the activity draws channel lines, area polygons, sensor markers and building
 * markers, plus a district boundary that an asynchronous district search finds. Setup follows a
 * fixed chain: projectShapeList, then getProjectBuildings, then view, listener and location setup,
 * then the channel tree that feeds four cascading lists whose clicks highlight matching shapes.
 * Shape ids are stored as overlay z-indexes, and marker category and id are stored as snippet and
 * title, so click handlers read identity back from the map objects. Legend lists toggle marker
 * groups, map clicks add numbered measurement points with running distances, and tile overlays
 * switch between plane and satellite imagery.
 */
package com.allarix.lib_water_supply.activity.drinkingsecondwatermap;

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
import com.allarix.lib_water_supply.R;
import com.allarix.lib_water_supply.activity.drinkingsecondwatermap.adapter.Recycler1Adapter;
import com.allarix.lib_water_supply.activity.drinkingsecondwatermap.mapEntity.BuildDetailBean;
import com.allarix.lib_water_supply.activity.drinkingsecondwatermap.mapEntity.Legend;
import com.allarix.lib_water_supply.activity.drinkingsecondwatermap.mapEntity.RiverDetailsBean;
import com.allarix.lib_water_supply.activity.drinkingsecondwatermap.mapEntity.SecondBuildingsBean;
import com.allarix.lib_water_supply.activity.drinkingsecondwatermap.mapEntity.SectionDetailBean;
import com.allarix.lib_water_supply.databinding.WaterapplySecondWaterMapBinding;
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
 * The activity is its own view, click listener, info-window adapter, district-search listener and
 * location listener, so all of these callbacks run on the main thread against one shared set of
 * fields: marker lists, the current selection and the measurement state.
 */
public class WaterSupplySecondWaterMap extends MvpActivity<WaterSupplySecondWaterMapView, WaterSupplySecondWaterMapPresenter> implements View.OnClickListener, AMap.InfoWindowAdapter, DistrictSearch.OnDistrictSearchListener, AMapLocationListener, WaterSupplySecondWaterMapView {
    /**
     * Row views of the right-hand list. Each row must hold a riverName TextView whose tag is an
     * Integer id, because setRightListColorByEye unboxes that tag to an int to compare it with a
     * shape id.
     */
    List<View>rightViewList=new ArrayList<>();
    private WaterapplySecondWaterMapBinding mBinding;
    private String TAG = "WaterMap";
    private HttpService retrofitServer=null;
    /**
     * Zoom of the first finished camera move. The value 0 means no move has finished yet;
     * onCameraChangeFinish fills it once and afterwards leaves it alone.
     */
    private float initializeZoom = 0;
    private DrawerLayout drawerLayout;
    private AttributeAdapter attributeAdapter;
    private  ExtraAttributeAdapter extraAttributeAdapter;
    /**
     * layerLogo and layerFlag record which map level is shown; the rivers click in onClick moves
     * them from "first" and 1 to "second" and 2.
     */
    private String layerLogo = "first";
    private int layerFlag = 1;
    /**
     * getRiverWidth returns mainRiverWidth, so each shape polyline drawn by drawLine is 8 pixels
     * wide.
     */
    private int mainRiverWidth = 8;
    private int tributaryRiverWidth = 4;
    /**
     * Polylines for LINE shapes. Each one's z-index is its shape id, which is how selectPolyLine,
     * lightUpRiver and closeAttributeDetail find a shape again from an id.
     */
    private List<Polyline> onePolylineList = new ArrayList<>();
    /**
     * Markers for project buildings, sensors and shape-vertex buildings. getInterestMarker returns
     * null for an unknown type, and callers add that null here as well.
     */
    private List<Marker> oneMarkerList = new ArrayList<>();
    /**
     * Shared point list used to frame the camera. drawbuilding replaces it with a fresh list that
     * drawLine and drawArea fill. onDistrictSearched replaces it with the boundary points that
     * onDistrictSearchedSuccess frames.
     */
    private List<LatLng> borderList;
    /**
     * Shape polyline currently drawn red. lightUpRiver, interestDetails and closeAttributeDetail
     * turn it back to blue before anything else is lit.
     */
    private Polyline polylineselected;
    /**
     * The one highlight marker on the last clicked point. Each detail method removes the old one
     * before adding a new one, so these methods never leave two highlights on the map.
     */
    private Marker interestMarker;
    private List<MarkerOptions> eyeMarkerOptionsList = new ArrayList<>();
    private List<Marker> eyeMarkerList = new ArrayList<>();
    /**
     * Eye marker that currently shows the "on" icon. It is switched back to the "off" icon before
     * another eye marker is lit.
     */
    private Marker lightUpEyeEd;
    private Boolean isShowEyeMarker = false;
    /**
     * Takes the Boolean value isShowEyeMarker holds at construction, which is false. The two
     * fields are independent afterwards. The detail callbacks set this one to decide whether the
     * attribute-operation bar appears.
     */
    private Boolean isShowAttributeOperation = isShowEyeMarker;
    private JSONArray oneRivers = new JSONArray();
    private JSONArray oneIrrigationArea;
    private JSONArray waterPlaceArea = new JSONArray();
    private JSONArray pumpingStation = new JSONArray();
    private JSONArray waterWorks = new JSONArray();
    private JSONArray waterPowerStation = new JSONArray();
    private JSONArray laochi = new JSONArray();
    private JSONArray dringingWater = new JSONArray();
    private boolean isShowOneRiver = true;
    private JSONArray oneReservoir;
    private JSONArray oneLakes;
    private List<Polygon> onePolygonList = new ArrayList<>();
    private String oneInterestTypeEd;
    private JSONArray attributes = new JSONArray();
    private List<RiverDetailsBean.AttributeBean> attributesList = new ArrayList<>();
    private String riverContent = "";
    private OtherAdaper otherAdaper;
    private JSONArray riverList = new JSONArray();
    private JSONArray extraList = new JSONArray();
    private List<Marker> twoMarkerList = new ArrayList<>();
    private JSONArray riverAreaCoors = new JSONArray();
    private JSONArray riverCoors = new JSONArray();
    private JSONArray extraAttributes = new JSONArray();
    private List<BuildDetailBean.AttributeBean> extraAttributesList = new ArrayList<>();
    private List<SectionDetailBean> sectionDetailBeans;
    /**
     * Names the active bottom panel. When the riverListScaling button expands the panel,
     * "riverList" shows the subtitle list and any other value shows the extra details layout.
     */
    private String riverTabsState = "riverList";
    private Polyline riverCenterPolyline;
    private Polyline riverCenterPolylineRight;
    private Polygon riverAreaPolygon;
    private Polygon riverAreaPolygonFirst;
    private Polygon riverAreaPolygonSecond;
    private JSONArray riverSegmentCoors = new JSONArray();
    private WaterResourcesAdapter waterResourcesAdapter;
    private JSONArray riverSegmentManager = new JSONArray();
    private JSONArray riverSegmentPreserve = new JSONArray();
    private JSONArray reservoirFirstLake = new JSONArray();
    private JSONArray reservoirSecondLake = new JSONArray();
    /**
     * Id of the selected river segment. RiverListAdapter colours the row with this id blue, and a
     * row click overwrites it.
     */
    private int riverSegmentId;
    private  int projectId;
    private int riverId;
    private List<Polyline> riverSegmentPolylineList = new ArrayList<>();
    private String riverName;
    private String riverSegmentName;
    private String riverSegmentStart;
    private String riverSegmentEnd;
    private String rightRiverSegmentStart;
    private String rightRiverSegmentEnd;
    private TextView riverSegmentStartView;
    private TextView riverSegmentEndView;
    private TextView rightRiverSegmentStartView;
    private TextView rightRiverSegmentEndView;
    private Marker riverSementMarker;
    private boolean isShowSatellite = false;
    private List<Legend> waterResourcesList = new ArrayList<>();
    private List<String> waterResourcesNameList = new ArrayList<>();
    private  List<String> otherNameList=new ArrayList<>();
    private List<Legend> waterEngineeringList = new ArrayList<>();
    private List<String> waterEngineeringNameList = new ArrayList<>();
    private List<Marker> gqMarkerList = new ArrayList<>();
    private List<Marker> skMarkerList = new ArrayList<>();
    private List<Marker> gateMarkerList = new ArrayList<>();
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
    /**
     * Taken from the MapView in onCreate and used by nearly every method, so no map method may run
     * before onCreate assigns it.
     */
    private AMap aMap;
    /**
     * Holds whichever satellite or plane tile overlay is current. initGooleSatelliteMap and
     * initAdministrativeMap each remove the old overlay before storing their own.
     */
    private TileOverlay mtileOverlay;


    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    private MyLocationStyle myLocationStyle;
    /**
     * Last fix from onLocationChanged, in the coordinate system chosen by
     * BaseApplication.COORDINATE. It stays at 0,0 until the first successful fix arrives.
     */
    private double currentLat=0;
    private double currentlon=0;
    private String currentAddress="";
    private float currentAccuracy=0;

    /**
     * While true, each location update re-centres the camera. positionSwitch and the position
     * button set it back to true, and stopMoveRunnable clears it after a finished camera move.
     */
    private  boolean isMove=true;
    private final Handler moveHandler = new Handler(Looper.getMainLooper());
    private final Runnable stopMoveRunnable = () -> isMove=false;
    /**
     * True while location tracking is on. Map clicks add no measurement points in that state, so
     * tracking and measuring exclude each other.
     */
    private  boolean isOpenPosition=false;
    private int measurementType = 0;
    private  List<LatLng> measurementLatLngs= new ArrayList<>();

    /**
     * Markers and segments drawn while measuring. clearMarker removes each of them from the map.
     */
    private  List<Marker> measurementMarkerList= new ArrayList<>();
    private  List<Polyline> measurementPolylineList=new ArrayList<>();

    /**
     * Optional measurement polygon and text label. clearMarker removes them only when they have
     * been set.
     */
    private Polygon polygon_measurement=null;
    private Text text_measurement=null;
    /**
     * Reset to false by the confirm button of clearMeasureData. While it is true, map clicks add
     * no points.
     */
    private  boolean isFinishDrawSurface=false;

    /**
     * Map clicks add measurement points only after getRiverSegmentCoor has set this to true.
     */
    private  boolean isAllowMeasure= false;
    private SecondaryAdapter secondaryAdapter;

    private List<Marker> markerWindonList=new ArrayList<>();

    private List<Marker> sectionMarkerList= new ArrayList<>();
    /**
     * Id last passed to setRightListColorByEye; -1 until that method runs.
     */
    private int LightRiver=-1;

    /**
     * Removes every measurement marker, segment, polygon and label from the map and empties the
     * point list. Because addMeasurePoint numbers points by the list size, the next click after
     * this starts again at "1#".
     */
    private void clearMarker(){
        measurementLatLngs.clear();
        for (int i = 0; i < measurementPolylineList.size(); i++) {
            Polyline polyline=measurementPolylineList.get(i);
            polyline.remove();
        }
        for (int i = 0; i < measurementMarkerList.size(); i++) {
            Marker marker=measurementMarkerList.get(i);
            marker.remove();
        }
        if(polygon_measurement!=null){
            polygon_measurement.remove();
        }

        if(text_measurement!=null){
            text_measurement.remove();
        }

    }



    /**
     * Prepares the window, binds the layout, starts the district search, sets up the map and
     * finally asks the presenter for the project shapes. All remaining setup is triggered by
     * presenter callbacks. Mosby's super.onCreate creates the presenter, so initData can use it at
     * the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before DataBindingUtil.setContentView, because window features cannot be
        // requested once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //获得当前窗体
        Window window = this.getWindow();
        //保持屏幕常亮并使状态栏透明
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The translucent status bar, together with the transparent status colour set just below,
        // lets the map draw underneath the status bar.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        mBinding= DataBindingUtil.setContentView(this,R.layout.waterapply_second_water_map);
        StatusNavUtils.setStatusBarColor(this,0);
        // Only starts the search. The boundary arrives later in onDistrictSearched, which draws on
        // the aMap assigned below.
        drawRegionBorder();
        retrofitServer=RetrofitIrrigationProvider.getInstance().getRetrofitServer();
        // Used by getTwoBuildDetailsSuccess and by the click handler that
        // getInstrumentDetailsSuccess installs.
        gson = new Gson();
        oneInterestTypeEd = getString(R.string.reservoir);
        // The MapView must receive onCreate with the saved state before getMap is called on it.
        mBinding. map.onCreate(savedInstanceState);
        aMap = mBinding. map.getMap();
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Runs only when the coordinate setting equals "84". It hides the base map's own
                // text, adds the label and vector tile overlays, and adds a ground overlay made
                // from a blank image.
                if (BaseApplication.COORDINATE.equals(84+""))
                {aMap.showMapText(false);
                    initLabelMap();
                    initAdministrativeMap();
                    GroundOverlayOptions groundOverlayOptions=new GroundOverlayOptions();
                    // South-west corner (-84.967724, -179.928170) and north-east corner
                    // (84.967724, 179.928170); the blank image is stretched over this box.
                    LatLngBounds latLngBounds= new   LatLngBounds(new   LatLng(-84.967724,   -179.928170),new   LatLng(84.967724,   179.928170));
                    groundOverlayOptions.positionFromBounds(latLngBounds );
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.blank));
                    groundOverlayOptions.image(bitmapDescriptor);
                    aMap.addGroundOverlay(groundOverlayOptions);

                }

            }
        });
        // Zoom is kept between 3 and 18, whatever gesture or camera update is applied.
        aMap.setMaxZoomLevel(18f);
        aMap.setMinZoomLevel(3f);

        // Info windows for all markers come from getInfoWindow in this class.
        aMap.setInfoWindowAdapter(this);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        // Loads the project id and requests its shapes. The rest of setup waits for
        // projectShapeListSuccess.
        initData(savedInstanceState);
        }

    private void initData(Bundle savedInstanceState) {
        // A missing "projectId" extra gives 0, and that 0 is still sent to the presenter.
        projectId = getIntent().getIntExtra("projectId", 0);
        presenter.projectShapeList(projectId);
    }

    /**
     * Only logs the project list; nothing on the map depends on it.
     */
    @Override
    public void getProjectListSuccess(List<IrrigationProjects> irrigationProjects) {
        Log.d(TAG, irrigationProjects.toString());

    }

    @Override
    public WaterSupplySecondWaterMapPresenter createPresenter() {
        // Called by Mosby to create the presenter bound to this view.
        return new WaterSupplySecondWaterMapPresenter(this);
    }


    /**
     * 初始化界面
     */
    private void initView() {
        // Runs after the building markers exist. It makes the filter panel scale from its top
        // edge, draws and frames all shapes, then creates the five adapters and attaches them to
        // their list views. drawBuildsInterest refreshes secondaryAdapter, so it cannot run before
        // this.
        mBinding. llFilterIrrigation.setPivotY(0f);
        drawbuilding();
        attributeAdapter= new AttributeAdapter();
        extraAttributeAdapter= new ExtraAttributeAdapter();
        waterResourcesAdapter= new WaterResourcesAdapter();
        otherAdaper=     new OtherAdaper();
        secondaryAdapter= new SecondaryAdapter();
        drawerLayout = (DrawerLayout)findViewById(R.id.drawerlayout);
        mBinding. attributesListview.setAdapter(attributeAdapter);
        mBinding. extraDetailsListview.setAdapter(extraAttributeAdapter);
        mBinding. leftDrawer.waterResourcesGridView.setAdapter(waterResourcesAdapter);
        mBinding. leftDrawer.otherGridView.setAdapter(otherAdaper);
        mBinding. leftDrawer.secondaryGridView.setAdapter(secondaryAdapter);

    }

    /**
     * Gives drawLine and drawArea a fresh list for vertices, frames the camera on all collected
     * vertices, then clears the list so later framing does not include them.
     */
    private void drawbuilding() {
        borderList=new ArrayList<>();
        drawBuiding();
        moveCamera(borderList);
        borderList.clear();
    }

    /**
     * Registers the map listeners, the legend and panel clicks, and the location marker style.
     * getProjectBuildingsSuccess calls it after initView, because it uses the drawerLayout that
     * initView looks up.
     */
    private void initEven() {
        aMap.setOnPolylineClickListener(polyline -> {
            if (interestMarker != null) {
                interestMarker.remove();
            }
            // Shape polylines carry their shape id as z-index, and only those below 1000 are lit.
            // For example, clicking a shape with id 42 turns it red and sets riverId to 42.
            if(polyline.getZIndex() < 1000){
                isShowAttributeOperation = true;
                lightUpRiver(polyline);
            }

            hideNavi();
        });
        aMap.setOnMarkerClickListener(marker -> {
            // Hides the detail panels, opens the marker's info window and shrinks the filter
            // panel, then dispatches on the snippet written by getInterestMarkerExcessive.
            closeDetail();
            marker.showInfoWindow();
            AnimationUtils.getInstance().shrinkScleY(mBinding.llFilterIrrigation, null);

            String type = marker.getSnippet();

            // The title holds the id as text, so "57" becomes 57 for buildingDetails. "interest"
            // markers go to instrumentDetails; other snippets such as "interest2" or "measurement"
            // only get their info window.
            if(type.equals("building")){
                buildingDetails(Integer.parseInt(marker.getTitle()), marker.getPosition());
            } else if(type.equals("interest")){
                instrumentDetails(Integer.parseInt(marker.getTitle()), marker.getPosition());
            }

            // Returning true marks the click as handled, so the map's default marker handling does
            // not run.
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
                // 0 means no zoom has been recorded yet, so only the first finished move stores
                // its zoom.
                if(initializeZoom == 0){
                    initializeZoom = zoom;
                }
                // Every finished camera move posts a main-thread timer that clears isMove after
                // 5000 ms; switching following back on cancels the pending ones.
                moveHandler.postDelayed(stopMoveRunnable, 5000);
            }
        });

        // Hides open info windows, then adds a measurement point only when measuring is allowed,
        // location tracking is off and the current measurement is not marked finished.
        aMap.setOnMapClickListener(latLng -> {
            removeMarkerWindon();
            if (!isAllowMeasure){
                return;
            }
            if(isOpenPosition){
                return;
            }
            if(isFinishDrawSurface){
                return;//测量完成必须清楚才能开始下一步测量
            }
            addMeasurePoint(latLng);
            hideNavi();
        });
        mBinding. legendImageView.setOnClickListener(this);
        mBinding. linearLegend.setOnClickListener(this);

        // Locking the drawer closed stops swipe gestures from opening it, while the legend button
        // can still open it with openDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mBinding. back.setOnClickListener(this);
        mBinding. detailsClose.setOnClickListener(this);
        mBinding. riverDetails.setOnClickListener(this);
        mBinding. riverListScaling.setOnClickListener(this);
        mBinding. consPull.setOnClickListener(this);
        mBinding. leftDrawer.satellitemapLinear.setOnClickListener(this);
        mBinding. leftDrawer.planemapLinear.setOnClickListener(this);
        // Inflated against the map layout without attaching it, only so it can be rendered into
        // the location icon.
        View view= LayoutInflater.from(this).inflate(R.layout.marker_runningman, mBinding.map, false);

        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(view));
        // The location dot updates every 2000 ms. Fully transparent stroke and fill colours make
        // the accuracy circle invisible.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        myLocationStyle.strokeColor(Color.argb(0,0,0,0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
mBinding.riverListDrawerLayout.setOnClickListener(this);
    }

    /**
     * Hides the detail panel, its close button and the attribute-operation bar, but leaves shape
     * colours unchanged.
     */
    private void closeDetail() {
        mBinding. detailLayout.setVisibility(View.GONE);
        mBinding. detailsClose.setVisibility(View.GONE);
        mBinding. attributeOperation.setVisibility(View.GONE);
    }

    private void hideNavi(){
        mBinding.linearNavi.setVisibility(View.GONE);
    }

    /**
     * Prepares a high-accuracy location client with a 2000 ms interval but does not start it.
     * positionSwitch starts and stops it, and onDestroy releases it.
     */
    private void initLocation(){
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);
    }


    /**
     * Shapes from the first presenter callback. drawBuiding iterates this list, so it must be set
     * before initView runs; the callback chain ensures that.
     */
    private List<ProjectShapeListBean> mProjectShapeListBeanList;
    @Override
    public void projectShapeListSuccess(List<ProjectShapeListBean> projectShapeListBeans) {
        mProjectShapeListBeanList = projectShapeListBeans;
        getProjectBuildings();
    }


    @Override
    public void projectShapeZtreeListSuccess(List<ChannelBean> tree) {
        // Builds four cascading lists from the channel tree. A click at one level highlights the
        // matching shapes, empties the deeper lists and fills the next level with the clicked
        // item's children; null children become an empty list. For example, clicking a first-level
        // item with id 7 lights shapes whose z-index is 7, clears recy3 and recy4, and shows its
        // children in recy2.
        mBinding.recy1.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recy2.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recy3.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recy4.setLayoutManager(new LinearLayoutManager(this));
        Recycler1Adapter recycler1Adapter1 = new Recycler1Adapter(this,tree) {
            @Override
            protected void onClickItem(List<TextView> mList, LinearLayout layout, TextView path, ChannelBean bean) {

                selectPolyLine(bean);

                // Emptying the deeper levels first keeps lists from an earlier branch from staying
                // on screen.
                mBinding.recy3.setAdapter(null);
                mBinding.recy4.setAdapter(null);
                path.setTextColor(getResources().getColor(R.color.blue));

                Recycler1Adapter recycler1Adapter2 = new Recycler1Adapter(WaterSupplySecondWaterMap.this,bean.getChildren()==null?new ArrayList<>():bean.getChildren()) {

                    @Override
                    protected void onClickItem(List<TextView> mList, LinearLayout layout, TextView path, ChannelBean bean) {

                        selectPolyLine(bean);
                        mBinding.recy4.setAdapter(null);
                        path.setTextColor(getResources().getColor(R.color.blue));
                        Recycler1Adapter recycler1Adapter3 = new Recycler1Adapter(WaterSupplySecondWaterMap.this,bean.getChildren()==null?new ArrayList<>():bean.getChildren()) {
                            @Override
                            protected void onClickItem(List<TextView> mList, LinearLayout layout, TextView path, ChannelBean bean) {
                                selectPolyLine(bean);
                                path.setTextColor(getResources().getColor(R.color.blue));
                                // The fourth level only selects; no deeper list is built.
                                Recycler1Adapter recycler1Adapter4 = new Recycler1Adapter(WaterSupplySecondWaterMap.this,bean.getChildren()==null?new ArrayList<>():bean.getChildren()) {
                                    @Override
                                    protected void onClickItem(List<TextView> mList, LinearLayout layout, TextView path, ChannelBean bean) {
                                        selectPolyLine(bean);
                                    }
                                };
                                mBinding.recy4.setAdapter(recycler1Adapter4);
                            }
                        };

                        mBinding.recy3.setAdapter(recycler1Adapter3);


                    }
                };

                mBinding.recy2.setAdapter(recycler1Adapter2);

            }
        };

        mBinding.recy1.setAdapter(recycler1Adapter1);
    }

    /**
     * Second step of the chain; the answer arrives in getProjectBuildingsSuccess.
     */
    private void getProjectBuildings() {
        presenter.getProjectBuildings(projectId);
    }

    /**
     * Draws each building as a "building" marker, then finishes setup in a fixed order: initView
     * draws shapes and creates the adapters, initEven needs initView's drawerLayout, initLocation
     * creates the client that positionSwitch uses, and the channel tree is requested last. A null
     * or empty list still runs this setup.
     */
    @Override
    public void getProjectBuildingsSuccess(List<ProjectBuildingBean> projectBuildingBeans) {
        Log.d(TAG, String.valueOf(projectBuildingBeans));
        if (projectBuildingBeans!=null && projectBuildingBeans.size()>0)
            for (ProjectBuildingBean bean : projectBuildingBeans) {
                drawProjectBuiding(bean);
            }
        initView();
        initEven();
        initLocation();
        presenter.projectShapeZtreeList(projectId);
    }

    /**
     * Null beans are skipped. The marker sits at the bean's GCJ coordinate, and its "building"
     * snippet sends clicks to buildingDetails with the bean's id.
     */
    private void drawProjectBuiding(ProjectBuildingBean bean) {
        if (bean==null){
            return;
        }
        MarkerOptions markerOptions = new MarkerOptions();
        String type = bean.getType();
        int id = bean.getId();
        double lat = bean.getCoorGcj().getLat();
        double lng = bean.getCoorGcj().getLng();
        LatLng latLng = new LatLng(lat, lng);

        Marker marker = getInterestMarker(type, latLng, id, "building");
        oneMarkerList.add(marker);
    }

    /**
     * Resets every shape polyline to light blue and every polygon to the default fill, then paints
     * red those whose z-index equals the item id and frames the camera on them. If several match,
     * the camera ends on the last one, and polygons are checked after polylines, so a matching
     * polygon wins.
     */
    private void selectPolyLine(ChannelBean bean) {
        for (Polyline polyline : onePolylineList ) {
            polyline.setColor(getResources().getColor(R.color.blue_light));
            if (polyline.getZIndex() == bean.getId()) {
                polyline.setColor(getResources().getColor(R.color.red));
                moveCamera(polyline.getPoints());
            }
        }
        for (Polygon polygon : onePolygonList ) {
            polygon.setFillColor(Color.argb(100,197,230,144));
            if (polygon.getZIndex() == bean.getId()) {
                polygon.setFillColor(getResources().getColor(R.color.red));
                moveCamera(polygon.getPoints());
            }
        }
    }


    /**
     * Keeps only coordinates with a non-zero latitude; latitudes 36.6, 0 and 36.7 give a
     * two-vertex line. A kept coordinate may carry a building, drawn as an "interest" marker. The
     * line's z-index is the shape id, and its vertices join borderList for the first camera
     * framing.
     */
    private  void drawLine(ProjectShapeListBean bean){
        List<ProjectShapeListBean.CoordinatesBean> coordinatesBeans=bean.getCoordinates();
        List<LatLng> latLngs=new  ArrayList<>();
        for(int i=0;i<coordinatesBeans.size();i++){
            if(coordinatesBeans.get(i).getLat()!=0){
                latLngs.add(new LatLng(coordinatesBeans.get(i).getLat(),coordinatesBeans.get(i).getLng()));
                ProjectShapeListBean.CoordinatesBean.BuildBean buildBean=coordinatesBeans.get(i).getBuild();
                drawPointBuiding(buildBean);
            }
        }
            PolylineOptions polylineOptions=new   PolylineOptions().addAll(latLngs)
                    .width(getRiverWidth())
                    .color(getResources().getColor(R.color.blue_light)).zIndex(bean.getId());
            Polyline polyline= aMap.addPolyline(polylineOptions);
            onePolylineList.add(polyline);
        borderList.addAll(latLngs);

    }


    /**
     * Same skip rule as drawLine. Callers must pass a non-null coordinate list; drawBuiding checks
     * it for LINE and AREA shapes.
     */
    private  void drawArea(ProjectShapeListBean bean){

                List<ProjectShapeListBean.CoordinatesBean> coordinatesBeans=bean.getCoordinates();
                List<LatLng> latLngs=new  ArrayList<>();
                for(int i=0;i<coordinatesBeans.size();i++){
                    if(coordinatesBeans.get(i).getLat()!=0){
                        latLngs.add(new LatLng(coordinatesBeans.get(i).getLat(),coordinatesBeans.get(i).getLng()));

                        ProjectShapeListBean.CoordinatesBean.BuildBean buildBean=coordinatesBeans.get(i).getBuild();
                        drawPointBuiding(buildBean);
                    }
                }


                    // The polygon's z-index is the shape id, which is how selectPolyLine finds it.
                    // Its fill is the colour that selectPolyLine restores on deselection.
                    PolygonOptions polygonOption=new   PolygonOptions();
                    polygonOption.strokeWidth(5) // 多边形的边框
                            .strokeColor(getResources().getColor(R.color.blue_light))
                            .fillColor(Color.argb(100,197,230,144))
                            .visible(true)
                            .addAll(latLngs)
                    .zIndex(bean.getId());

                    Polygon polygon= aMap.addPolygon(polygonOption);
                    onePolygonList.add(polygon);
        borderList.addAll(latLngs);

    }


    /**
     * Null buildings are skipped. Others become "interest" markers, so a click calls
     * instrumentDetails with the building's id.
     */
    private void  drawPointBuiding(ProjectShapeListBean.CoordinatesBean.BuildBean bean) {
                if (bean==null){
                    return;
                }
                MarkerOptions markerOptions = new MarkerOptions();
                String type = bean.getType();
                int id = bean.getId();
                double lat = bean.getCoor().getLat();
                double lng = bean.getCoor().getLng();
                LatLng latLng = new LatLng(lat, lng);

                Marker buildingmarker = getInterestMarker(type, latLng, id, "interest");
        oneMarkerList.add(buildingmarker);
            }
    /**
     * Walks mProjectShapeListBeanList. Each shape's sensors are drawn whatever its display type;
     * LINE shapes then become polylines and AREA shapes polygons, but only when they have
     * coordinates. Any other display type adds only its sensors.
     */
    private void drawBuiding() {
        for (ProjectShapeListBean bean : mProjectShapeListBeanList) {

            List<ProjectShapeListBean.SensorsBean> sensorsBeans= bean.getSensors();
            //渲染地图上的点
            drawSensors(sensorsBeans);
            if ("LINE".equals(bean.getDisplayType())){
                if (bean.getCoordinates()!=null&&bean.getCoordinates().size()>0) {
                    drawLine(bean);
                }
            }else if("AREA".equals(bean.getDisplayType())){
                if (bean.getCoordinates()!=null&&bean.getCoordinates().size()>0) {
                    drawArea(bean) ;
                }
            }
        }
    }
    /**
     * A null or empty sensor list draws nothing. Each sensor becomes an "interest" marker at its
     * GCJ coordinate and is kept in oneMarkerList.
     */
    private  void drawSensors(List<ProjectShapeListBean.SensorsBean> sensorsBeans){
        if (sensorsBeans!=null&&sensorsBeans.size()>0){
            for (ProjectShapeListBean.SensorsBean bean : sensorsBeans) {
                MarkerOptions markerOptions = new MarkerOptions();
                String type = bean.getType();
                int id = bean.getId();
                double lat = bean.getCoorGcj().getLat();
                double lng = bean.getCoorGcj().getLng();
                LatLng latLng = new LatLng(lat, lng);

                Marker sensormarker = getInterestMarker(type, latLng, id, "interest");
                oneMarkerList.add(sensormarker);
            }
        }
    }
    /**
     * Turns the previous selection blue and this polyline red, and records its z-index as riverId.
     * The previously lit eye marker gets the "off" icon; eye markers with the same z-index get the
     * "on" icon and highlight the matching right-list row. The camera then fits the polyline.
     */
    private void lightUpRiver(Polyline polyline) {
        if(polylineselected != null){
            polylineselected.setColor(getResources().getColor(R.color.blue));
        }
        // The z-index is a float that holds the shape id, so casting to int recovers the id, e.g.
        // 42.0f becomes 42.
        int riverSid = (int) polyline.getZIndex();
        this.riverId = riverSid;
        polyline.setColor(getResources().getColor(R.color.red));
        polylineselected = polyline;
        if(lightUpEyeEd != null){
            View view = LayoutInflater.from(this).inflate(R.layout.interest_icon, mBinding.map, false);
            ImageView interestIcon = (ImageView)view.findViewById(R.id.interestIcon);
            interestIcon.setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
            lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(view));
        }
        for(int i=0;i<eyeMarkerList.size();i++){
            if(eyeMarkerList.get(i).getZIndex()==riverSid){
                View view = LayoutInflater.from(this).inflate(R.layout.interest_icon, mBinding.map, false);
                ImageView interestIcon = (ImageView)view.findViewById(R.id.interestIcon);
                interestIcon.setImageDrawable(getResources().getDrawable(R.drawable.eyeon));
                eyeMarkerList.get(i).setIcon(BitmapDescriptorFactory.fromView(view));
                String eyeSnippet = eyeMarkerList.get(i).getSnippet();
                setRightListColorByEye(riverId);

                lightUpEyeEd = eyeMarkerList.get(i);
            }
        }
        moveCamera(polyline.getPoints());

    }

    private Gson gson;
    /**
     * Records the id, switches the lit eye marker off, returns the selected polyline to blue,
     * replaces the highlight marker with one at the point and pans there without changing zoom.
     */
    private void interestDetails(int sid, LatLng latLng){
        riverId = sid;
        if(lightUpEyeEd != null){
            View view = LayoutInflater.from(this).inflate(R.layout.interest_icon, mBinding.map, false);
            ImageView interestIcon = (ImageView)view.findViewById(R.id.interestIcon);
            interestIcon.setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
            lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(view));

        }
        if (polylineselected != null){
            polylineselected.setColor(getResources().getColor(R.color.blue));
        }
        if(interestMarker != null){
            interestMarker.remove();
        }

        // The highlight is not clickable and has no info window, so tapping it never reaches the
        // marker click listener.
        View view = LayoutInflater.from(this).inflate(R.layout.interest_marker, mBinding.map, false);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        markerOptions.position(latLng);
        markerOptions.zIndex(0);
        markerOptions.infoWindowEnable(false);
        this.interestMarker = aMap.addMarker(markerOptions);
        this.interestMarker.setClickable(false);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));

    }

    /**
     * Replaces the highlight marker with one at the building, pans to it and requests the
     * building's details. The reply arrives in getBuildingDetailsSuccess.
     */
    private void buildingDetails(int sid, LatLng latLng){
        riverId = sid;


        if (interestMarker != null){
            interestMarker.remove();
        }

        View view = LayoutInflater.from(this).inflate(R.layout.interest_marker, mBinding.map, false);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        markerOptions.position(latLng);
        markerOptions.zIndex(0);
        markerOptions.infoWindowEnable(false);
        this.interestMarker = aMap.addMarker(markerOptions);
        this.interestMarker.setClickable(false);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        getBuildingDetails(sid);

    }
    /**
     * Same steps as buildingDetails, but for sensors and shape-vertex buildings; the reply arrives
     * in getInstrumentDetailsSuccess.
     */
    private void instrumentDetails(int sid, LatLng latLng){
        riverId = sid;


        if (interestMarker != null){
            interestMarker.remove();
        }

        View view = LayoutInflater.from(this).inflate(R.layout.interest_marker, mBinding.map, false);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        markerOptions.position(latLng);
        markerOptions.zIndex(0);
        markerOptions.infoWindowEnable(false);
        this.interestMarker = aMap.addMarker(markerOptions);
        this.interestMarker.setClickable(false);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        getInstrumentDetails(sid);

    }

    private void getBuildingDetails(int sid) {
        presenter.getBuildingDetails(sid);
    }
    private void getInstrumentDetails(int sid) {
        presenter.getInstrumentDetails(sid);
    }

    /**
     * Ignores a null response. Otherwise it rebuilds the attribute list with the name first, then
     * one row for each alias and value pair, and shows the detail panel and its close button. The
     * river-details layout appears only when riverContent is not empty.
     */
    @Override
    public void getBuildingDetailsSuccess(BuildingBean buildingBean) {
        if (buildingBean==null)
            return;
        Log.d(TAG, buildingBean.toString());
        // 是否显示编辑
        isShowAttributeOperation = false;
        attributesList.clear();
        attributesList.add(new RiverDetailsBean.AttributeBean(getString(R.string.name), buildingBean.getName()));
        List<BuildingBean.AttributesBean> attributesBeans = buildingBean.getAttributes();
        for (BuildingBean.AttributesBean attributesBean: attributesBeans){
            attributesList.add(new RiverDetailsBean.AttributeBean(attributesBean.getAlias(), attributesBean.getValue()));
        }
        mBinding.detailLayout.  setVisibility(View.VISIBLE);
        mBinding.detailsClose.  setVisibility(View.VISIBLE);
        if(isShowAttributeOperation){
            mBinding. attributeOperation.setVisibility(View.VISIBLE);
        } else {
            mBinding. attributeOperation.setVisibility(View.GONE);
        }
        if(riverContent.equals("")){
            mBinding.riverDetailsLayout.  setVisibility(View.GONE);
        } else {
            mBinding.riverDetailsLayout.  setVisibility(View.VISIBLE);
        }
        attributeAdapter.notifyDataSetChanged();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The MapView needs the activity's onResume and onPause passed to it.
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

    /**
     * Cancels any pending follow-stop timer so it cannot run after destruction. The location
     * client exists only after initLocation has run, hence the null check.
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
     * Ignores a null response. Otherwise it shows name and type rows, turns the
     * attribute-operation bar on and replaces the rivers button's click handler. The new handler
     * clears the response's back flag and turns the response into UTF-8 URL-encoded JSON.
     */
    @Override
    public void getInstrumentDetailsSuccess(IrrigationInstrumentDetailResponse instrumentDetailResponse) {
        if (instrumentDetailResponse==null)
            return;
        Log.d(TAG, instrumentDetailResponse.toString());
        // 是否显示编辑
        isShowAttributeOperation = true;
        attributesList.clear();
        attributesList.add(new RiverDetailsBean.AttributeBean(getString(R.string.name), instrumentDetailResponse.getName()));
        attributesList.add(new RiverDetailsBean.AttributeBean(getString(R.string.type), instrumentDetailResponse.getSensorTypeC()));
        mBinding.detailLayout.  setVisibility(View.VISIBLE);
        mBinding.detailsClose.  setVisibility(View.VISIBLE);
        mBinding. attributeOperation.setVisibility(View.VISIBLE);
        mBinding. rivers.setOnClickListener(v->{
            instrumentDetailResponse.setBack(false);
                String allData = gson.toJson(instrumentDetailResponse);
                try {
                    allData = URLEncoder.encode(allData, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

        });
        attributeAdapter.notifyDataSetChanged();

    }

    /**
     * Fits the camera to the bounding box of the given points. The fourth padding value, 800, is
     * much larger than the other three, 100, so the box is pushed far from that edge of the view.
     */
    private void moveCamera(List<LatLng> latLngList){

        LatLngBounds.Builder LatLngBounds=new   LatLngBounds.Builder();
        for(int i=0;i<latLngList.size();i++){
            LatLngBounds.include(latLngList.get(i));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(LatLngBounds.build(),100,100,800,100));

    }

    /**
     * Pans to the point without changing zoom.
     */
    private void moveCametaPoint(LatLng latLng){
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    private int getRiverWidth(){
        return mainRiverWidth;
    }

    /**
     * The second-level fetch methods only dismiss the loading dialog.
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
     * Turns an untyped response into SecondBuildingsBean by writing it to JSON with Gson and
     * reading it back, then draws its markers.
     */
    public void getTwoBuildDetailsSuccess(Object mapReturn) {
        String allData = gson.toJson(mapReturn);
        SecondBuildingsBean secondBuildingsBean = gson.fromJson(allData, SecondBuildingsBean.class);
        drawBuildsInterest(secondBuildingsBean);
    }

    /**
     * Adds markers for seven categories. Each coordinate is parsed from text with
     * Double.parseDouble, so a non-numeric value throws. The snippet "interest2" means clicks only
     * open the info window, and every marker goes into twoMarkerList. secondaryAdapter must
     * already exist, so this has to run after initView.
     */
    private void drawBuildsInterest(SecondBuildingsBean secondBuildingsBean) {
        List<SecondBuildingsBean.LaochiBean> laochiBeans = secondBuildingsBean.getLaochi();
        if(laochiBeans != null){
            for (int i = 0; i < laochiBeans.size(); i++) {
                String type = laochiBeans.get(i).getType();
                int id = (int) laochiBeans.get(i).getId();
                double latt = Double.parseDouble(laochiBeans.get(i).getLakeCoorGcj().getLat());
                double lonn = Double.parseDouble(laochiBeans.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(latt, lonn);

                Marker marker = getInterestMarker(type, latLng, id, "interest2");
                twoMarkerList.add(marker);
            }
        }
        List<SecondBuildingsBean.WaterPlaceBean> waterPlaceBeans = secondBuildingsBean.getWaterPlace();
        if(waterPlaceBeans != null){
            for (int i = 0; i < waterPlaceBeans.size(); i++) {
                String type = waterPlaceBeans.get(i).getType();
                int id = (int) waterPlaceBeans.get(i).getId();
                double latt = Double.parseDouble(waterPlaceBeans.get(i).getLakeCoorGcj().getLat());
                double lonn = Double.parseDouble(waterPlaceBeans.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(latt, lonn);

                Marker marker = getInterestMarker(type, latLng, id, "interest2");
                twoMarkerList.add(marker);
            }
        }
        List<SecondBuildingsBean.IrrigationAreaBean> irrigationAreaBeans = secondBuildingsBean.getIrrigationArea();
        if(irrigationAreaBeans != null){
            for (int i = 0; i < irrigationAreaBeans.size(); i++) {
                String type = irrigationAreaBeans.get(i).getType();
                int id = (int) irrigationAreaBeans.get(i).getId();
                double latt = Double.parseDouble(irrigationAreaBeans.get(i).getLakeCoorGcj().getLat());
                double lonn = Double.parseDouble(irrigationAreaBeans.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(latt, lonn);

                Marker marker = getInterestMarker(type, latLng, id, "interest2");
                twoMarkerList.add(marker);
            }
        }
        List<SecondBuildingsBean.PumpingStationBean> pumpingStationBeans = secondBuildingsBean.getPumpingStation();
        if(pumpingStationBeans != null){
            for (int i = 0; i < pumpingStationBeans.size(); i++) {
                String type = pumpingStationBeans.get(i).getType();
                int id = (int) pumpingStationBeans.get(i).getId();
                double latt = Double.parseDouble(pumpingStationBeans.get(i).getLakeCoorGcj().getLat());
                double lonn = Double.parseDouble(pumpingStationBeans.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(latt, lonn);

                Marker marker = getInterestMarker(type, latLng, id, "interest2");
                twoMarkerList.add(marker);
            }
        }
        List<SecondBuildingsBean.ReservoirBean> reservoirBeans = secondBuildingsBean.getReservoir();
        if(reservoirBeans != null){
            for (int i = 0; i < reservoirBeans.size(); i++) {
                String type = reservoirBeans.get(i).getType();
                int id = (int) reservoirBeans.get(i).getId();
                double latt = Double.parseDouble(reservoirBeans.get(i).getLakeCoorGcj().getLat());
                double lonn = Double.parseDouble(reservoirBeans.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(latt, lonn);

                Marker marker = getInterestMarker(type, latLng, id, "interest2");
                twoMarkerList.add(marker);
            }
        }
        List<SecondBuildingsBean.DringingWaterBean> dringingWaterBeans = secondBuildingsBean.getDringingWater();
        if(dringingWaterBeans != null){
            for (int i = 0; i < dringingWaterBeans.size(); i++) {
                String type = dringingWaterBeans.get(i).getType();
                int id = (int) dringingWaterBeans.get(i).getId();
                double latt = Double.parseDouble(dringingWaterBeans.get(i).getLakeCoorGcj().getLat());
                double lonn = Double.parseDouble(dringingWaterBeans.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(latt, lonn);

                Marker marker = getInterestMarker(type, latLng, id, "interest2");
                twoMarkerList.add(marker);
            }
        }
        List<SecondBuildingsBean.WaterPowerStationBean> waterPowerStationBeans = secondBuildingsBean.getWaterPowerStation();
        if(waterPowerStationBeans != null){
            for (int i = 0; i < waterPowerStationBeans.size(); i++) {
                String type = waterPowerStationBeans.get(i).getType();
                int id = (int) waterPowerStationBeans.get(i).getId();
                double latt = Double.parseDouble(waterPowerStationBeans.get(i).getLakeCoorGcj().getLat());
                double lonn = Double.parseDouble(waterPowerStationBeans.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(latt, lonn);

                Marker marker = getInterestMarker(type, latLng, id, "interest2");
                twoMarkerList.add(marker);
            }
        }
        // Refreshes the secondary legend, which getInterestMarker may have grown with new types.
        secondaryAdapter.notifyDataSetChanged();

    }

    /**
     * Replaces the highlight marker with a non-clickable one at the point, pans there and
     * dismisses the loading dialog.
     */
    private void getExtraDetails(int sid, LatLng latLng) {
        if (interestMarker != null){
            interestMarker.remove();
        }

        View view = LayoutInflater.from(this).inflate(R.layout.interest_marker, mBinding.map, false);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        markerOptions.position(latLng);
        markerOptions.zIndex(0);
        markerOptions.infoWindowEnable(false);
        this.interestMarker = aMap.addMarker(markerOptions);
        this.interestMarker.setClickable(false);
        this.interestMarker.setClickable(false);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));

        RxDialogTool.loadingHttpCancel();
    }
    /**
     * Same marker and pan steps as getExtraDetails, ending with the loading dialog dismissed.
     */
    private void markSelectedPoint(int sid, LatLng latLng) {
        if (interestMarker != null){
            interestMarker.remove();
        }

        View view = LayoutInflater.from(this).inflate(R.layout.interest_marker, mBinding.map, false);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        markerOptions.position(latLng);
        markerOptions.zIndex(0);
        markerOptions.infoWindowEnable(false);
        this.interestMarker = aMap.addMarker(markerOptions);
        this.interestMarker.setClickable(false);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));

        RxDialogTool.loadingHttpCancel();


    }

    /**
     * Like markSelectedPoint, but it also hides the detail panels.
     */
    private void getSectionDetails(int sid, LatLng latLng) {
        if (interestMarker != null){
            interestMarker.remove();
        }
        mBinding. detailLayout.setVisibility(View.GONE);
        mBinding. detailsClose.setVisibility(View.GONE);
        mBinding. attributeOperation.setVisibility(View.GONE);

        View view = LayoutInflater.from(this).inflate(R.layout.interest_marker, mBinding.map, false);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        markerOptions.position(latLng);
        markerOptions.zIndex(0);
        markerOptions.infoWindowEnable(false);
        this.interestMarker = aMap.addMarker(markerOptions);
        this.interestMarker.setClickable(false);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));

        RxDialogTool.loadingHttpCancel();
    }


    /**
     * Dismisses the loading dialog and turns measuring on, so map clicks can add points from now
     * on.
     */
    private void getRiverSegmentCoor(){
        RxDialogTool.loadingHttpCancel();
        isAllowMeasure= true;
        Log.i(TAG, "===riverSegmentId==>>" + riverSegmentId);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View view = null;
        String snippet = marker.getSnippet();
        if(snippet.equals("pnoram")){
            // 全景标记不显示信息窗
        } else if(snippet.equals("complaint")){
            // Uses getString, so a missing key throws; the exception is only printed, and fields
            // set before it keep their text.
            JSONObject jsonObject = (JSONObject) marker.getObject();
            view = getLayoutInflater().inflate(R.layout.complaintdetailsview, null);
            TextView complaintTitle = (TextView) view.findViewById(R.id.complaintTitle);
            TextView complaintAddress = (TextView) view.findViewById(R.id.complaintAddress);
            TextView complaintSegment = (TextView) view.findViewById(R.id.complaintSegment);
            TextView complaintStatus = (TextView) view.findViewById(R.id.complaintStatus);
            TextView complaintDate = (TextView) view.findViewById(R.id.complaintDate);
            LinearLayout complaintDetails = (LinearLayout) view.findViewById(R.id.complaintDetails);
            String complaintId;
            try {
                complaintTitle.setText(jsonObject.getString("title"));
                complaintAddress.setText(jsonObject.getString("address"));
                complaintSegment.setText(jsonObject.getString("segmentName"));
                complaintStatus.setText(jsonObject.getString("statusC"));
                // createDate is read as epoch milliseconds and formatted by TimeUtils.
                complaintDate.setText(TimeUtils.getDateTimeFromMillisecond(jsonObject.getLong("createDate")));
                complaintId = Integer.toString(jsonObject.getInt("id"));
            } catch(JSONException e){
                e.printStackTrace();
            }
            complaintDetails.setOnClickListener(v -> {

            });
        } else if(snippet.equals("riverInfo")){
            view = LayoutInflater.from(this).inflate(R.layout.riversemenmarker, mBinding. map, false);
            TextView riverSegmentName = (TextView) view.findViewById(R.id.riverSegmentName);
            riverSegmentStartView = (TextView) view.findViewById(R.id.riverSegmentStart);
            riverSegmentEndView = (TextView) view.findViewById(R.id.riverSegmentEnd);
            rightRiverSegmentStartView = (TextView) view.findViewById(R.id.rightRiverSegmentStart);
            rightRiverSegmentEndView = (TextView) view.findViewById(R.id.rightRiverSegmentEnd);
            ImageView cancel = (ImageView) view.findViewById(R.id.iv_cancel);
            // The name comes from the riverSegmentName field, not from the marker.
            riverSegmentName.setText(this.riverSegmentName);
            riverSegmentStartView.setText("暂无");
            riverSegmentEndView.setText("暂无");
            rightRiverSegmentStartView.setText("暂无");
            rightRiverSegmentEndView.setText("暂无");

            // The close icon hides riverSementMarker, not necessarily the marker this window
            // belongs to.
            cancel.setOnClickListener(v->{
                riverSementMarker.setVisible(false);
            });
            // Shifts the window 100 pixels down from its anchor.
            view.setTranslationY(100);
        } else if(snippet.equals("even")){
            JSONObject jsonObject = (JSONObject) marker.getObject();
            view = getLayoutInflater().inflate(R.layout.evendetailsview, null);
            TextView evenTitle = (TextView) view.findViewById(R.id.evenTitle);
            TextView evenSource = (TextView) view.findViewById(R.id.evenSource);
            TextView evenRiver = (TextView) view.findViewById(R.id.evenRiver);
            TextView evenStatus = (TextView) view.findViewById(R.id.evenStatus);
            TextView evenDate = (TextView) view.findViewById(R.id.evenDate);
            LinearLayout evenDetails = (LinearLayout) view.findViewById(R.id.evenDetails);
            String evenId;
            try {
                // optString and optLong give empty text or 0 for missing keys. getInt("id") and
                // getJSONObject("coorGcj") throw instead, which skips the rest of the block.
                evenTitle.setText(jsonObject.optString("title"));
                evenSource.setText(jsonObject.optString("typeC"));
                evenRiver.setText(jsonObject.optString("waterResourceName"));
                evenStatus.setText(jsonObject.optString("statusC"));
                evenDate.setText(TimeUtils.getDateTimeFromMillisecond(jsonObject.optLong("registerDate")));
                evenId = Integer.toString(jsonObject.getInt("id"));
                JSONObject eventPointCoor = jsonObject.getJSONObject("coorGcj");
                double lon = eventPointCoor.optDouble("lng");
                double lat = eventPointCoor.optDouble("lat");
            } catch(JSONException e){
                e.printStackTrace();
            }
            evenDetails.setOnClickListener(v -> {

            });
        }

        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Hides the info window of each marker in markerWindonList; called on every map click.
     */
    private void removeMarkerWindon(){

        for (int i = 0; i < markerWindonList.size(); i++) {
            markerWindonList.get(i).hideInfoWindow();
        }

    }


    /**
     * Maps a type code to an icon, a per-type marker list and legend entries, and returns the new
     * marker. Types whose markers start hidden are each added to their legend unchecked. Some
     * types, such as WHARF or BRIDGE, get a marker but no list or legend, so no legend toggle
     * reaches them. A type that matches no branch returns null.
     */
    private Marker getInterestMarker(String type, LatLng latLng, int sid, String markertype) {
        Marker marker = null;
        int zhuangtai_men = R.drawable.zhaimen;
        int qixiangzhan = R.drawable.shexiangtou;
        int shuiweiji = R.drawable.shuiweiji;
        int liusuyi = R.drawable.liusuyi;
        int gq = R.drawable.gq;
        int guangao = R.drawable.gsp;
        int pwk = R.drawable.pwk;
        int bz = R.drawable.bz;
        int sk = R.drawable.sk;
        int person_water = R.drawable.person_water;
        int jz = R.drawable.jz;
        int gsp = R.drawable.gsp2;
        int water_place = R.drawable.yysyd;
        int qsk = R.drawable.qsk;
        int yjsgnq = R.drawable.yjsgnq;
        int jzz = R.drawable.lhb;
        int water_factory = R.drawable.water_factory;
        int hupo = R.drawable.hupo;
        int xjb = R.drawable.xjb;
        int wsclc = R.drawable.wsclc;
        int rain = R.drawable.rain;
        int wather = R.drawable.water;
        int weather = R.drawable.weather;
        int numberwater = R.drawable.waternum;
        int pollution = R.drawable.pollution;
        int lc = R.drawable.lc;
        int gkdm = R.drawable.gkdm;
        int skdm = R.drawable.skdm;
        int shikdm = R.drawable.shikdm;
        int sdz = R.drawable.sdz;
        // Billboards start hidden and appear unchecked in the secondary legend; the entry is added
        // once, however many billboards exist.
        if (type.equals("BILLBOARD")){
            marker = getInterestMarkerExcessive(latLng, guangao, markertype, sid);
            billboardList.add(marker);
            marker.setVisible(false);
            addElementToList(secondaryNameList,secondaryList, getString(R.string.billboard) , guangao, false);
        }else if(type.equals("RESERVOIR")){
            // Reservoirs show at once and appear checked in two legends. Both entries share one
            // name, so itemOnClick toggles the same skMarkerList from either legend.
            marker = getInterestMarkerExcessive(latLng, sk, markertype,sid);
            skMarkerList.add(marker);
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.reservoir), sk, true);
            addElementToList(secondaryNameList,secondaryList,getString(R.string.reservoir), sk, true);
        } else if(type.equals("GATE")){
            marker = getInterestMarkerExcessive(latLng, zhuangtai_men, markertype, sid);
            gateMarkerList.add(marker);
            addElementToList(waterResourcesNameList, waterResourcesList,  getString(R.string.gate), zhuangtai_men, true);
        } else if(type.equals("CURRENT_METER")){
            marker = getInterestMarkerExcessive(latLng, liusuyi, markertype, sid);
            liusuyiMarkerList.add(marker);
            addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.liusuyi), liusuyi, true);
        } else if(type.equals("HYDROLOGICAL_GAUGE")){
            marker = getInterestMarkerExcessive(latLng, shuiweiji, markertype, sid);
            shuiweijiMarkerList.add(marker);
            addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.shuiweiji), shuiweiji, true);
        } else if(type.equals("camera")){
            marker = getInterestMarkerExcessive(latLng, qixiangzhan, markertype, sid);
            shexiangtouMarkerList.add(marker);
            addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.shexiangtou), qixiangzhan, true);
        } else if(type.equals("BENGZH")){
            marker = getInterestMarkerExcessive(latLng,bz, markertype, sid);
            bzMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.pump_station), bz, true);
        }else if(type.equals("INTAKE")){
            marker = getInterestMarkerExcessive(latLng,R.drawable.iconqsk, markertype, sid);
            jinshuikouMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.jinshuikou), R.drawable.iconqsk, true);
        }else if(type.equals("QUANSH")){
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconqs, markertype,sid);
            quanshiMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.quansh), R.drawable.iconqs, true);
        }
        else if(type.equals("DAKJ")){
            marker = getInterestMarkerExcessive(latLng, R.drawable.icondkj, markertype,sid);
            dakoujingMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.dakoujing), R.drawable.icondkj, true);
        }
        else if(type.equals("DANGQ")){
            marker = getInterestMarkerExcessive(latLng, R.drawable.icondq, markertype,sid);
            dangqiangMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.dangqiang), R.drawable.icondq, true);
        }
        else if(type.equals("DIESH")){
            marker = getInterestMarkerExcessive(latLng, R.drawable.iconds, markertype,sid);
            dieshuiMarkerList.add(marker);
            addElementToList(otherNameList, otherList, getString(R.string.dieshui), R.drawable.iconds, true);
        }

            else if(type.equals("WATER_WORKS")){
            marker = getInterestMarkerExcessive(latLng, water_factory, markertype, sid);
            marker.setVisible(false);
            waterFactoryMarkerList.add(marker);
            addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.water_factory), water_factory, false);
        } else if(type.equals("LAKE")){
            marker = getInterestMarkerExcessive(latLng, hupo, markertype, sid);
            marker.setVisible(false);
            lakeMarkerList.add(marker);
            addElementToList(waterResourcesNameList, waterResourcesList, getString(R.string.hupo), hupo, false);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.hupo), hupo, false);
        }else if(type.equals("IRRIGATION_AREA")){
            marker = getInterestMarkerExcessive(latLng,gq, markertype, sid);
            gqMarkerList.add(marker);
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.irrigated_area), gq, true);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.irrigated_area), gq, true);
        }else if(type.equals("INTAKE")){
            marker = getInterestMarkerExcessive(latLng,qsk, markertype, sid);
            marker.setVisible(false);
            qskMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.water_entrance), qsk, false);
        }  else if(type.equals("BOUNDARYMARKER")){
            marker = getInterestMarkerExcessive(latLng, jz, markertype, sid);
            jzMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.jz), jz, false);
        }else if(type.equals("NOTICEBOARD")){
            marker = getInterestMarkerExcessive(latLng, gsp, markertype, sid);
            gspMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.gsp), gsp, false);
        }else if(type.equals("WATER_PLACE")){
            marker = getInterestMarkerExcessive(latLng,water_place, markertype, sid);
            marker.setVisible(false);
            sydMarkerList.add(marker);
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.water_source), water_place, false);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.water_source), water_place, false);
        }  else if(type.equals("DRINGING_WATER")){
            marker = getInterestMarkerExcessive(latLng, person_water, markertype, sid);
            marker.setVisible(false);
            personWaterMarkerList.add(marker);
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.person_drink), person_water, false);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.person_drink), person_water, false);
        } else if(type.equals("OUTLET")){
            marker = getInterestMarkerExcessive(latLng, pwk, markertype, sid);
            marker.setVisible(false);
            pwkMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.drain_outlet), pwk, false);
        } else if(type.equals("SEWAGE_FACTORY")){
            marker = getInterestMarkerExcessive(latLng, wsclc, markertype, sid);
            marker.setVisible(false);
            sewageMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.sewage_factory), wsclc, false);
        } else if(type.equals("YUL")){
            marker = getInterestMarkerExcessive(latLng, rain, markertype, sid);
            marker.setVisible(false);
            rainMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.rainfall_station), rain, false);
        } else if(type.equals("QIXIANG")){
            marker = getInterestMarkerExcessive(latLng, weather, markertype, sid);
            marker.setVisible(false);
            weatherMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.meteorological_station), weather, false);
        } else if(type.equals("SHUIWEN")){
            marker = getInterestMarkerExcessive(latLng, wather, markertype, sid);
            marker.setVisible(false);
            shuiwenMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.hydrology_station), wather, false);
        } else if(type.equals("SHUIW")){
            marker = getInterestMarkerExcessive(latLng, numberwater, markertype, sid);
            marker.setVisible(false);
            shuiwMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.water_level_station), numberwater, false);
        } else if(type.equals("FIRST_WATER_PROTECTION")){
            marker = getInterestMarkerExcessive(latLng, yjsgnq, markertype, sid);
            marker.setVisible(false);
            oneWaterFunctionAreaMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.one_level_function_area), yjsgnq, false);
        } else if(type.equals("SECOND_GRADE_WATER_FUNCTION")){
            // These types get a marker but join no list and add no legend entry, so they stay
            // visible regardless of the legend.
            marker = getInterestMarkerExcessive(latLng, R.drawable.ejsgnq, markertype, sid);
        } else if(type.equals("WHARF")){
            marker = getInterestMarkerExcessive(latLng, R.drawable.gkmt, markertype, sid);
        } else if(type.equals("BANK_PROTECTION")){
            marker = getInterestMarkerExcessive(latLng, R.drawable.dahp, markertype, sid);
        } else if(type.equals("SHUIZH")){
            marker = getInterestMarkerExcessive(latLng, jzz, markertype, sid);
            szMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.sluice), jzz, true);
        } else if(type.equals("WATER_POWER_STATION")){
            marker = getInterestMarkerExcessive(latLng, sdz,  markertype, sid);
            marker.setVisible(false);
            sdzMarkerList.add(marker);
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.hydropower_station), sdz, false);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.hydropower_station), sdz, false);
        } else if(type.equals("INDUSTRIAL_PARK")){
            marker = getInterestMarkerExcessive(latLng, pollution, markertype, sid);
            marker.setVisible(false);
            pollutionMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.industrial_area), pollution, false);
        } else if(type.equals("XIANGJB")){
            marker = getInterestMarkerExcessive(latLng, xjb,  markertype, sid);
            xjbMarkerList.add(marker);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.rubber_dam), xjb, true);
        }else if(type.equals("ROLLING_DAM")){
            marker = getInterestMarkerExcessive(latLng, R.drawable.gsb, markertype, sid);
        }else if(type.equals("NAVIGATION_BUILDING")){
            marker = getInterestMarkerExcessive(latLng, R.drawable.thjzw, markertype, sid);
        }else if(type.equals("BRIDGE")){
            marker = getInterestMarkerExcessive(latLng, R.drawable.ql, markertype, sid);
        }else if(type.equals("CULVERT")){
            marker = getInterestMarkerExcessive(latLng, R.drawable.hd, markertype, sid);
        }else if(type.equals("TUNNEL")){
            marker = getInterestMarkerExcessive(latLng, R.drawable.sd, markertype, sid);
        }else if(type.equals("AQUEDUCT")){
            marker = getInterestMarkerExcessive(latLng, R.drawable.dc, markertype, sid);
        }else if(type.equals("ECOLOGICAL_PROTECTED_AREAS")){
            marker = getInterestMarkerExcessive(latLng, R.drawable.stbhq, markertype, sid);
        }else if(type.equals("WETLAND_PARK_ALONG_LAKE")){
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, markertype, sid);
        }else if(type.equals("AQUATIC_BIOLOGICAL_RESERVE")){
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, markertype, sid);
        }else if(type.equals("LEVEE")){
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, markertype, sid);
        }else if(type.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")){
            marker = getInterestMarkerExcessive(latLng, R.drawable.zrwhzybhq, markertype, sid);
        }else if(type.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")){
            marker = getInterestMarkerExcessive(latLng, R.drawable.sk, markertype, sid);
        }else if(type.equals("NATIONAL_KEY_SCENIC_SPOTS")){
            marker = getInterestMarkerExcessive(latLng, R.drawable.zdfjmsq, markertype, sid);
        }
        else if(type.equals("LAOCHI")){
            marker = getInterestMarkerExcessive(latLng, lc, markertype, sid);
            marker.setVisible(false);
            lcMarkerList.add(marker);
            addElementToList(waterEngineeringNameList, waterEngineeringList, getString(R.string.lao_chi), lc, false);
            addElementToList(secondaryNameList, secondaryList, getString(R.string.lao_chi), lc, false);
        } else if(type.equals("COUNTRY")){
            // The three control-section types feed sectionList, which showSection reads to decide
            // which of these markers to show.
            marker = getInterestMarkerExcessive(latLng, gkdm, markertype, sid);
            gkMarkerList.add(marker);
            addElementToList(sectionNameList, sectionList, getString(R.string.country_control_surface), gkdm, false);
        } else if(type.equals("PROVINCE")){
            marker = getInterestMarkerExcessive(latLng, skdm, markertype, sid);
            shkMarkerList.add(marker);
            addElementToList(sectionNameList, sectionList, getString(R.string.province_control_surface), skdm, false);
        } else if(type.equals("CITY")){
            marker = getInterestMarkerExcessive(latLng, shikdm, markertype, sid);
            shikMarkerList.add(marker);
            addElementToList(sectionNameList, sectionList, getString(R.string.city_control_surface), shikdm, false);
        }

        return marker;
    }



    /**
     * Renders the drawable into an icon by inflating interest_icon. It stores the category in the
     * snippet and the id as text in the title, and the marker listener parses both back. For
     * example, sid 57 with "building" gives title "57", and a click then calls buildingDetails(57,
     * ...).
     */
    private Marker getInterestMarkerExcessive(LatLng latLng, int id, String markertype, int sid){
        MarkerOptions markerOptions = new MarkerOptions();
        View view = LayoutInflater.from(WaterSupplySecondWaterMap.this).inflate(R.layout.interest_icon, mBinding.map, false);
        ImageView interestIcon = (ImageView) view.findViewById(R.id.interestIcon);
        interestIcon.setImageDrawable(getResources().getDrawable(id));
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        // The marker gets a new LatLng built from the given latitude and longitude.
        markerOptions.position(new LatLng(latLng.latitude, latLng.longitude));
        Marker waterFunctionAreaMarker = aMap.addMarker(markerOptions);
        waterFunctionAreaMarker.setSnippet(markertype);
        waterFunctionAreaMarker.setTitle(String.valueOf(sid));
        return waterFunctionAreaMarker;
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {

        if (districtResult != null && districtResult.getDistrict() != null) {
            if (districtResult.getAMapException().getErrorCode() == 1000) {
                ArrayList<DistrictItem> districtItems = districtResult.getDistrict();
                if (districtItems != null && districtItems.size() > 0) {
                    String[] boundaryStrs = districtItems.get(0).districtBoundary();
                    List<com.amap.api.maps.model.PolygonOptions> polygonOptions = new ArrayList<com.amap.api.maps.model.PolygonOptions>();
                    borderList = new ArrayList<LatLng>();
                    for (int i = 0; i < boundaryStrs.length; i++) {
                        com.amap.api.maps.model.PolygonOptions mPolygonOptions = new com.amap.api.maps.model.PolygonOptions();
                        String[] boundaryStr = boundaryStrs[i].split(";");
                        for (int j = 0; j < boundaryStr.length; j += 5) {
                            String[] boundaryPoint = boundaryStr[j].split(",");
                            // Point text puts longitude first, so index 1 is the latitude.
                            double lat = Double.parseDouble(boundaryPoint[1]);
                            double lng = Double.parseDouble(boundaryPoint[0]);
                            LatLng latLng = new LatLng(lat, lng);
                            borderList.add(latLng);
                            mPolygonOptions.add(latLng);
                        }
                        mPolygonOptions.strokeWidth(2f)
                                .strokeColor(Color.argb(255, 100, 159, 93))
                                .fillColor(Color.argb(100, 197, 230, 144))
                                .zIndex(10);
                        polygonOptions.add(mPolygonOptions);
                    }
                    onDistrictSearchedSuccess(polygonOptions);
                }
            }
        }

    }

    /**
     * Adds the polygons to onePolygonList, where selectPolyLine also resets their fill, then fits
     * the camera to borderList with 60 pixels of padding.
     */
    private void onDistrictSearchedSuccess (List<com.amap.api.maps.model.PolygonOptions> polygonOptions){
        for (int i = 0; i < polygonOptions.size(); i++) {
            Polygon polygon = aMap.addPolygon(polygonOptions.get(i));
            onePolygonList.add(polygon);
        }
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (int i = 0; i < borderList.size(); i++) {
            b.include(borderList.get(i));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(),60));
    }



    /**
     * Rows for the secondary legend, inflated fresh on every call. Checked rows get blue text, a
     * background shape and a pressed checkbox. A click goes to itemOnClick with secondaryList.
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
            View view = LayoutInflater.from(WaterSupplySecondWaterMap.this).inflate(R.layout.legendview, null);
            ImageView legendIconView = (ImageView) view.findViewById(R.id.legendIconView);
            ConstraintLayout conslegengIconView = (ConstraintLayout) view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = (ImageView) view.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(getResources().getDrawable(secondaryList.get(position).getPath()));
            legendNameView.setText(secondaryList.get(position).getName());
            if(secondaryList.get(position).isShow()){
                legendNameView.setTextColor(getResources().getColor(R.color.blue));
                conslegengIconView.setBackground(getResources().getDrawable(R.drawable.legend_shape));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            view.setOnClickListener(v -> {
                itemOnClick(legendNameView, secondaryList, position,conslegengIconView, checkboxImageview);
            });
            return view;
        }
    }
    /**
     * Same rows for otherList, but a checked row only gets the pressed checkbox.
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
            View view = LayoutInflater.from(WaterSupplySecondWaterMap.this).inflate(R.layout.legendview, null);
            ImageView legendIconView = (ImageView) view.findViewById(R.id.legendIconView);
            ConstraintLayout conslegengIconView = (ConstraintLayout) view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = (ImageView) view.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(getResources().getDrawable(otherList.get(position).getPath()));
            legendNameView.setText(otherList.get(position).getName());
            if(otherList.get(position).isShow()){
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            view.setOnClickListener(v -> {
                itemOnClick(legendNameView, otherList, position,conslegengIconView, checkboxImageview);
            });
            return view;
        }
    }

    /**
     * Same rows for waterResourcesList; a click also logs the legend item before toggling.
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
            View view = LayoutInflater.from(WaterSupplySecondWaterMap.this).inflate(R.layout.legendview, null);
            ImageView legendIconView = (ImageView) view.findViewById(R.id.legendIconView);
            ConstraintLayout conslegengIconView = (ConstraintLayout) view.findViewById(R.id.cons_legendIconView);
            TextView legendNameView = (TextView) view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = (ImageView) view.findViewById(R.id.checkboxImageview);
            legendIconView.setImageDrawable(getResources().getDrawable(waterResourcesList.get(position).getPath()));
            legendNameView.setText(waterResourcesList.get(position).getName());
            if(waterResourcesList.get(position).isShow()){
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            } else {
                legendNameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            view.setOnClickListener(v -> {
                Log.i(TAG, waterResourcesList.get(position).toString());
                itemOnClick(legendNameView, waterResourcesList, position,conslegengIconView, checkboxImageview);
            });
            return view;
        }
    }

    /**
     * Finds the marker list for a legend name by comparing it with each string resource, then
     * flips the legend flag, the checkbox and the visibility of all those markers. A name with no
     * match leaves mList empty, so only the checkbox changes. Panorama with no markers shows a
     * loading toast and changes nothing. Text colour is not changed here; the adapter sets it when
     * it next builds the row.
     */
    private void itemOnClick(TextView legendNameView, List<Legend> list, int position, ConstraintLayout conslegengIconView, ImageView checkboxImageview){
        boolean isShow = list.get(position).isShow();
        String name = list.get(position).getName();
        List<Marker> mList = new ArrayList<>();
        if(name.equals(getString(R.string.reservoir))){
            mList = skMarkerList;
        } else if(name.equals(getString(R.string.irrigated_area))){
            mList = gqMarkerList;
        } else if(name.equals(getString(R.string.water_factory))){
            mList = waterFactoryMarkerList;
        } else if(name.equals(getString(R.string.hupo))){
            mList = lakeMarkerList;
        } else if(name.equals(getString(R.string.gate))){
            mList = gateMarkerList;
        } else if(name.equals(getString(R.string.liusuyi))){
            mList = liusuyiMarkerList;
        } else if(name.equals(getString(R.string.shuiweiji))){
            mList = shuiweijiMarkerList;
        } else if(name.equals(getString(R.string.shexiangtou))){
            mList = shexiangtouMarkerList;
        }else if(name.equals(getString(R.string.quansh))){
            mList = quanshiMarkerList;
        }else if(name.equals(getString(R.string.dakoujing))){
            mList = dakoujingMarkerList;
        }else if(name.equals(getString(R.string.dangqiang))){
            mList = dangqiangMarkerList;
        }else if(name.equals(getString(R.string.dieshui))){
            mList = dieshuiMarkerList;
        }else if(name.equals(getString(R.string.panorama))){
            if(panoramMarkerList.size() <= 0){
                RxToast.info(getString(R.string.loading));
                return;
            }
            mList = panoramMarkerList;
        } else if(name.equals(getString(R.string.complaint))){
            mList = complaintMarkerList;
        } else if(name.equals(getString(R.string.event))){
            mList = evenMarkerList;
        } else if(name.equals(getString(R.string.pump_station))){
            mList = bzMarkerList;
        }else if(name.equals(getString(R.string.jinshuikou))){
            mList = jinshuikouMarkerList;
        } else if(name.equals(getString(R.string.hydropower_station))){
            mList = sdzMarkerList;
        } else if(name.equals(getString(R.string.industrial_area))){
            mList = pollutionMarkerList;
        }else if(name.equals(getString(R.string.drain_outlet))){
            mList = pwkMarkerList;
        } else if(name.equals(getString(R.string.sewage_factory))){
            mList = sewageMarkerList;
        } else if(name.equals(getString(R.string.rainfall_station))){
            mList = rainMarkerList;
        } else if(name.equals(getString(R.string.hydrology_station))) {
            mList = shuiwenMarkerList;
        } else if(name.equals(getString(R.string.water_level_station))){
            mList = shuiwMarkerList;
        } else if(name.equals(getString(R.string.one_level_function_area))){
            mList = oneWaterFunctionAreaMarkerList;
        } else if(name.equals(getString(R.string.meteorological_station))){
            mList = weatherMarkerList;
        } else if(name.equals(getString(R.string.lao_chi))){
            mList = lcMarkerList;
        }  else if(name.equals(getString(R.string.sluice))){
            mList = szMarkerList;
        } else if(name.equals(getString(R.string.rubber_dam))){
            mList = xjbMarkerList;
        } else if(name.equals(getString(R.string.water_entrance))){
            mList = qskMarkerList;
        } else if(name.equals(getString(R.string.jz))){
            mList = jzMarkerList;
        } else if(name.equals(getString(R.string.gsp))){
            mList = gspMarkerList;
        } else if(name.equals(getString(R.string.water_source))){
            mList = sydMarkerList;
        } else if(name.equals(getString(R.string.person_drink))){
            mList = personWaterMarkerList;
        }else if(name.equals(getString(R.string.billboard))){
            mList = billboardList;
        }else if(name.equals(getString(R.string.country_control_surface))){
            mList = gkMarkerList;
        }else if(name.equals(getString(R.string.province_control_surface))){
            mList = shkMarkerList;
        }else if(name.equals(getString(R.string.city_control_surface))){
            mList = shikMarkerList;
        }
        // The state before the click decides the direction: a checked item becomes unchecked and
        // hides its markers, and an unchecked one shows them.
        if(isShow){
            checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            list.get(position).setShow(false);
            removeMarkerList(mList);
        } else {
            checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            list.get(position).setShow(true);
            addMarkerList(mList);
        }
    }

    /**
     * Only visibility changes; the markers stay on the map and in their lists, so showing them
     * later needs no redraw.
     */
    private void removeMarkerList(List<Marker> list){
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setVisible(false);
        }
    }

    private void addMarkerList(List<Marker> list){
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setVisible(true);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back) {
            // -1 is Activity.RESULT_OK.
            setResult(-1, new Intent());
            finish();
            hideNavi();
        } else if (i == R.id.detailsClose) {
            closeAttributeDetail();
            hideNavi();
        } else if (i == R.id.riverDetails) {
            // 河流详情点击不做处理
        } else if (i == R.id.cons_pull) {
            // The pull tab and the detail panel replace each other on screen.
            mBinding.consPull.setVisibility(View.GONE);
            mBinding.detailLayout.setVisibility(View.VISIBLE);
            mBinding.detailsClose.setVisibility(View.VISIBLE);
        } else if (i == R.id.rivers) {
            // Switches to the second level. It removes the river centre lines and area polygons,
            // hides the first-level legend sections, empties the secondary legend so new markers
            // rebuild it, hides section markers and calls the second-level fetch methods.
            layerLogo = "second";
            mBinding.backText.setText(R.string.back_to_up_level);
            hideRiverAreaPolygon();
            if (riverCenterPolyline != null) {
                riverCenterPolyline.remove();
            }
            if (riverCenterPolylineRight != null) {
                riverCenterPolylineRight.remove();
            }
            mBinding. leftDrawer.waterResourcesLayout.setVisibility(View.GONE);
            mBinding. leftDrawer.waterResourcesGridView.setVisibility(View.GONE);
            mBinding. leftDrawer.otherLayout.setVisibility(View.GONE);
            mBinding. leftDrawer.otherGridView.setVisibility(View.GONE);
            secondaryList.clear();
            secondaryNameList.clear();
            mBinding. leftDrawer.secondaryLayout.setVisibility(View.VISIBLE);
            mBinding. leftDrawer.secondaryGridView.setVisibility(View.VISIBLE);
            hideSection();
            getTwoRiverList();
            getExtraList();
            getTwoRiverDetails();
            layerFlag = 2;
            isShowOneRiver = true;
            hideNavi();
        }  else if (i == R.id.riverListScaling) {
            // The view's tag holds the state text and must be set, or getTag().toString() throws.
            // In the pickup state it collapses: the pull tab shows and both detail lists hide.
            // Otherwise it expands and shows whichever panel riverTabsState names.
            if (mBinding.riverListScaling.getTag().toString().trim().equals(getString(R.string.pickup))) {
                mBinding.riverListScaling.setTag(getString(R.string.expansion));
                mBinding.consPull.setVisibility(View.VISIBLE);
                mBinding.riverListSubtitle.setVisibility(View.GONE);
                mBinding.extraDetailsLayout.setVisibility(View.GONE);
            } else {
                mBinding.riverListScaling.setTag(getString(R.string.pickup));
                mBinding.consPull.setVisibility(View.GONE);
                mBinding.riverListScaling.setImageResource(R.mipmap.arrow_bottom);
                if(riverTabsState.equals("riverList")){
                    mBinding.riverListSubtitle.setVisibility(View.VISIBLE);
                } else {
                    mBinding.extraDetailsLayout.setVisibility(View.VISIBLE);
                }
            }
            hideNavi();
        } else if (i == R.id.satellitemapLinear) {
            // The flag must be set before initGooleSatelliteMap, which adds its overlay only while
            // the flag is true; its tile requests return null once the flag turns false.
            isShowSatellite = true;
            mBinding. leftDrawer.planemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.planemap_normal));
            mBinding. leftDrawer.satellitemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.satellitemap_selected));
            mBinding. leftDrawer.planemapTextView.setTextColor(WaterSupplySecondWaterMap.this.getResources().getColor(R.color.hint));
            mBinding. leftDrawer.satellitemapTextView.setTextColor(WaterSupplySecondWaterMap.this.getResources().getColor(R.color.blue));
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
            hideNavi();
        } else if (i == R.id.planemapLinear) {
            // Cleared before initAdministrativeMap, which adds the plane overlay only while
            // satellite mode is off.
            isShowSatellite = false;
            mBinding. leftDrawer.planemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.planemap_selected));
            mBinding. leftDrawer.satellitemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.satellitemap_normal));
            mBinding. leftDrawer.planemapTextView.setTextColor(WaterSupplySecondWaterMap.this.getResources().getColor(R.color.blue));
            mBinding. leftDrawer.satellitemapTextView.setTextColor(WaterSupplySecondWaterMap.this.getResources().getColor(R.color.hint));
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            initAdministrativeMap();
            hideNavi();
        } else if (i == R.id.riverListDrawerLayout) {
                closeTopList();
        } else if (i == R.id.legendImageView) {
            // Opens the legend drawer in code despite the closed lock, then closes the detail
            // panel and the filter panel.
            drawerLayout.openDrawer(mBinding.legendLinear);
            closeAttributeDetail();
           channelCloseTopList();
           hideNavi();
        } else if (i == R.id.positionLayout) {
            // Turns following back on and cancels a pending stop, then pans to the last fix, or to
            // 0,0 if none has arrived.
            isMove=true;
            moveHandler.removeCallbacks(stopMoveRunnable);
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentLat,currentlon)));
            hideNavi();
        }
    }

    /**
     * Hides the pull tab and the detail panels, then toggles the filter panel's vertical scale
     * when it is GONE or VISIBLE; when it is INVISIBLE nothing is toggled.
     */
    private void closeTopList() {
            int visibility=mBinding.llFilterIrrigation.getVisibility();
            mBinding. consPull.setVisibility(View.GONE);
            mBinding.detailLayout.setVisibility(View.GONE);
            mBinding.detailsClose.setVisibility(View.GONE);
            if (visibility==View.GONE){
                AnimationUtils.getInstance().toggleScleY(mBinding.llFilterIrrigation, null);
            }else if(visibility==View.VISIBLE) {
                AnimationUtils.getInstance().toggleScleY(mBinding.llFilterIrrigation, null);
            }
    }

    /**
     * Like closeTopList, but always shrinks the filter panel instead of toggling it.
     */
    private void channelCloseTopList() {
        int visibility=mBinding.llFilterIrrigation.getVisibility();
        mBinding. consPull.setVisibility(View.GONE);
        mBinding.detailLayout.setVisibility(View.GONE);
        mBinding.detailsClose.setVisibility(View.GONE);
        AnimationUtils.getInstance().shrinkScleY(mBinding.llFilterIrrigation, null);
    }

    /**
     * Shows the pull tab and hides the detail panel. It returns the selected polyline and every
     * polyline with the same z-index to blue, and switches the lit eye marker off, storing false
     * as its object.
     */
    private void closeAttributeDetail(){
        mBinding. consPull.setVisibility(View.VISIBLE);
        mBinding. detailLayout.setVisibility(View.GONE);
        mBinding. detailsClose.setVisibility(View.GONE);
        if(polylineselected != null){
            polylineselected.setColor(getResources().getColor(R.color.blue));
            float zIndex = polylineselected.getZIndex();
            for (Polyline polyline : onePolylineList){
                if(polyline.getZIndex() == zIndex){
                    polyline.setColor(getResources().getColor(R.color.blue));
                }
            }
        }
        if(lightUpEyeEd != null){
            View view = LayoutInflater.from(this).inflate(R.layout.interest_icon, mBinding.map, false);
            ImageView interestIcon = (ImageView)view.findViewById(R.id.interestIcon);
            interestIcon.setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
            lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(view));
            lightUpEyeEd.setObject(false);
        }
    }

    /**
     * Hides each section marker; showSection brings back only those whose legend is checked.
     */
    private void hideSection(){
        for (Marker marker : sectionMarkerList){
            marker.setVisible(false);
        }
    }

    /**
     * For each checked section legend, shows the markers of the matching country, province or city
     * list. Unchecked legends leave their markers unchanged.
     */
    private void showSection(){
        for (Legend legend : sectionList){
            boolean isShow = legend.isShow();
            String name = legend.getName();
            List<Marker> list = new ArrayList<>();
            if(name.equals(getString(R.string.country_control_surface))){
                list = gkMarkerList;
            } else if(name.equals(getString(R.string.province_control_surface))){
                list = shkMarkerList;
            } else if(name.equals(getString(R.string.city_control_surface))){
                list = shikMarkerList;
            }
            if(isShow){
                for (Marker marker : list){
                    marker.setVisible(true);
                }
            }
        }
    }

    /**
     * Lists river segments from the riverList JSON and colours the row whose id equals
     * riverSegmentId blue. A click selects that segment, enables measuring through
     * getRiverSegmentCoor and redraws the list so the highlight moves.
     */
    private class RiverListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return riverList.length();
        }

        @Override
        public Object getItem(int position) {
            // A failed lookup returns an empty JSONObject instead of throwing.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = riverList.getJSONObject(position);
            } catch(JSONException e){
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
            View view = LayoutInflater.from(WaterSupplySecondWaterMap.this).inflate(R.layout.riverview, null);

            LinearLayout riverListItem = (LinearLayout) view.findViewById(R.id.riverListItem);
            TextView riverNameView = (TextView) view.findViewById(R.id.riverName);
            TextView riverLengthView = (TextView) view.findViewById(R.id.riverLength);
            TextView riverLevenView = (TextView) view.findViewById(R.id.riverLeven);

            // The id stays -1 when it is missing, so such a row is coloured only if riverSegmentId
            // is also -1.
            int sid = -1;
            try {
                sid = riverList.getJSONObject(position).getInt("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if(riverSegmentId == sid){
                riverNameView.setTextColor(getResources().getColor(R.color.blue));
                riverLengthView.setTextColor(getResources().getColor(R.color.blue));
                riverLevenView.setTextColor(getResources().getColor(R.color.blue));
            }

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
                riverNameView.setText(riverList.getJSONObject(position).getString("name"));
                riverLengthView.setText(""+riverList.getJSONObject(position).getDouble("length"));
                riverLevenView.setText(riverList.getJSONObject(position).getString("levelC"));
            } catch(JSONException e){
                e.printStackTrace();
            }

            return view;
        }
    }

    /**
     * Shows attributesList as "name:" and value rows, reusing convertView when one is given.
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
                convertView = LayoutInflater.from(WaterSupplySecondWaterMap.this).inflate(R.layout.attributesview, null);
            }
            TextView attributeNameView = (TextView) convertView.findViewById(R.id.attributeName);
            TextView attributeValueView = (TextView) convertView.findViewById(R.id.attributeValue);
            attributeNameView.setText(attributesList.get(position).getName() + ":");
            attributeValueView.setText(attributesList.get(position).getValue());
            return convertView;
        }

    }

    /**
     * Same row layout and reuse for extraAttributesList.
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
                convertView = LayoutInflater.from(WaterSupplySecondWaterMap.this).inflate(R.layout.attributesview, null);
            }
            TextView attributeNameView = (TextView) convertView.findViewById(R.id.attributeName);
            TextView attributeValueView = (TextView) convertView.findViewById(R.id.attributeValue);
            attributeNameView.setText(extraAttributesList.get(position).getName() + ":");
            attributeValueView.setText(extraAttributesList.get(position).getValue());
            return convertView;
        }

    }

    /**
     * Toggles location tracking. Turning it on resumes following, cancels a pending stop, applies
     * the style, enables the location layer and starts the client. Turning it off disables both.
     * initLocation must have run first, or mlocationClient is null.
     */
    private  void positionSwitch(){
        if(isOpenPosition){
            isOpenPosition=false;
            aMap.setMyLocationEnabled(false);
            mlocationClient.stopLocation();
        }else{
            isOpenPosition=true;
            isMove=true;
            moveHandler.removeCallbacks(stopMoveRunnable);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
            mlocationClient.startLocation();
        }
    }
    /**
     * With measurement points present, it asks first; confirm toggles tracking and clears the
     * points, cancel leaves both unchanged. With no points it toggles at once.
     */
    private  void positionJudgeSwitch(){
        if (measurementLatLngs.size()>0){
            CustomDialog customDialog=new CustomDialog(this,R.style.customDialog,R.layout.cruiseprompt);
            customDialog.show();
            TextView cancel=customDialog.findViewById(R.id.cancel);
            TextView continueTo=customDialog.findViewById(R.id.continueTo);
            TextView cruiseTrack=customDialog.findViewById(R.id.cruisePromptText);
            cruiseTrack.setText(R.string.whether_clear_measure_data_switch_measure_model);
            continueTo.setText(R.string.yes);

            continueTo.setOnClickListener(view -> {
                customDialog.dismiss();
                positionSwitch();
                clearMarker();
            });
            cancel.setOnClickListener(view -> {
                customDialog.dismiss();

            });
        }else{
            positionSwitch();

        }
    }

    /**
     * Asks before clearing measurement points. Confirm also resets isFinishDrawSurface so new
     * points can be added. With no points it only shows a 500 ms toast.
     */
    private  void clearMeasureData(){
        if (measurementLatLngs.size()>0){
            CustomDialog customDialog=new CustomDialog(this,R.style.customDialog,R.layout.cruiseprompt);
            customDialog.show();
            TextView cancel=customDialog.findViewById(R.id.cancel);
            TextView continueTo=customDialog.findViewById(R.id.continueTo);
            TextView cruiseTrack=customDialog.findViewById(R.id.cruisePromptText);
            cruiseTrack.setText(R.string.whether_clear_measure_data);
            continueTo.setText(R.string.yes);

            continueTo.setOnClickListener(view -> {
                customDialog.dismiss();
                isFinishDrawSurface=false;
                clearMarker();
            });
            cancel.setOnClickListener(view -> {
                customDialog.dismiss();

            });
        }else{
            RxToast.showToast(this,getString(R.string.havent_measure_data),500);
        }

 }

    /**
     * The point is stored first, so the marker number and the running distance include it; the
     * third click is labelled "3#".
     */
    private void addMeasurePoint(LatLng latLng){
        measurementLatLngs.add(latLng);
        addMeasurePointMarker(latLng,measurementLatLngs.size());
        drawMeasureLine(latLng);

    }




    /**
     * Renders a numbered label as the marker icon and pans to the point. The marker's JSON holds
     * name "N#", zero-based index N-1, the position as "lat;lng" text and the distance so far. Its
     * "measurement" snippet means a click calls neither detail method.
     */
    private void addMeasurePointMarker(LatLng latLng,int measureMentNumber){
        View view = LayoutInflater.from(this).inflate(R.layout.measurementpoint_view, null);
        TextView textView = (TextView) view.findViewById(R.id.textview);
        textView.setText(measureMentNumber+"#");

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        markerOptions.position(latLng);

        Marker marker = aMap.addMarker(markerOptions);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", measureMentNumber+"#");
            jsonObject.put("index", measureMentNumber-1);
            jsonObject.put("coor", latLng.latitude+";"+latLng.longitude);
            jsonObject.put("distance",getMeasureLineDistance(measureMentNumber));


        } catch (JSONException e) {
            e.printStackTrace();
        }
        marker.setObject(jsonObject);
        marker.setSnippet("measurement");
        marker.showInfoWindow();
        measurementMarkerList.add(marker);


    }



    /**
     * Joins the previous point to the new one, so n points give n-1 separate segments at z-index
     * 10; the first point draws no line.
     */
    private void drawMeasureLine(LatLng latLng){
       List<LatLng> latLngList= new ArrayList<>();
       if(measurementLatLngs.size()>1){
           latLngList.add(measurementLatLngs.get(measurementLatLngs.size()-2));
           latLngList.add(latLng);
           PolylineOptions polylineOptions = new  PolylineOptions().addAll(latLngList)
                   .width(10)
                   .color(getResources().getColor(R.color.light_blue)).zIndex(10);
           Polyline polyline = aMap.addPolyline(polylineOptions);
           measurementPolylineList.add(polyline);

       }

    }

    /**
     * Adds up straight-line distances between consecutive points up to the given count, divides
     * metres by 1000 and formats to three decimals. Segments of 1200 m and 350 m with count 3 give
     * "1.550km"; count 1 runs no loop and gives "0.000km".
     */
    private  String getMeasureLineDistance(int measureMentNumber){
        double distance = 0f;
                for (int i = 0; i < measureMentNumber-1; i++) {
                    LatLng latLng1 = measurementLatLngs.get(i);
                    LatLng latLng2 = measurementLatLngs.get(i+1);
                  double distance1 = CoordinateConverter.calculateLineDistance(new DPoint(latLng1.latitude,latLng1.longitude),new DPoint(latLng2.latitude,latLng2.longitude))/1000f;
                    distance+=distance1;

                }

          return new DecimalFormat("0.000").format(distance)+"km";

    }

    /**
     * Error code 0 marks a successful fix. When the coordinate setting is "84", the GCJ-02 fix is
     * converted to WGS-84 before it is stored. The camera follows the fix only while isMove is
     * true.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation!=null){
            if (amapLocation.getErrorCode()==0){
                //定位成功回调信息，设置相关消息
                LatLng latLng;
                if (BaseApplication.COORDINATE.equals(84+"")){
                    Gps gps =
                            RxLocationTool.GCJ02ToGPS84(amapLocation.getLongitude(),amapLocation.getLatitude());
                    latLng = new LatLng(gps.getLatitude(),gps.getLongitude());
                }
                else
                {
                    latLng = new LatLng(amapLocation.getLatitude(),amapLocation.getLongitude());

                }

                amapLocation.getLocationType();//获取定位类型
                currentLat=latLng.latitude;
                currentlon=latLng.longitude;
                currentAddress=  amapLocation.getAddress();
                currentAccuracy=amapLocation.getAccuracy();
                if(isMove){
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng( currentLat, currentlon)));
                }

                Log.i(TAG,"=====>>"+currentLat+"=====>>"+currentlon+"=====>>"+currentAddress+"====>>"+currentAccuracy);

            }
        }
    }
    /**
     * Adds a legend entry only if its name is new. The parallel name list keeps names unique, so
     * the first call for a name fixes the entry's icon and initial checked state; ten reservoirs
     * add a single reservoir entry.
     */
    private void addElementToList(List<String> waterEngineeringNameList, List<Legend> waterEngineeringList, String name, int id, boolean isShow) {
        if(!waterEngineeringNameList.contains(name)){
            waterEngineeringNameList.add(name);
            waterEngineeringList.add(new Legend(name, id, isShow));
        }
    }

    /**
     * Adds satellite imagery as 256 by 256 URL tiles. The provider checks isShowSatellite on every
     * request and returns null once plane mode is chosen. The URL switches to a different server
     * when the coordinate setting is "84".
     */
    private void initGooleSatelliteMap() {

        UrlTileProvider mtileProvider=   new  UrlTileProvider(256,256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                try {


                    if (!isShowSatellite){
                        return null;
                    }
                    Random random = new Random();
                    URL url=    new URL( String.format("http://mt1.google.cn/vt/lyrs=y&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galile",x,y,zoom));
                    if (BaseApplication.COORDINATE.equals(84+""))
                        url=    new URL( String.format("http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d",x,y,zoom));

                    return url;

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };


        if (isShowSatellite){



            // The satellite overlay is stored in mtileOverlay at z-index -9999, below every
            // marker, line and polygon. Any previous mtileOverlay is removed here first.
            if (mtileOverlay!=null){
                mtileOverlay.remove();
            }
            mtileOverlay=  aMap.addTileOverlay(new TileOverlayOptions()
                    .tileProvider(mtileProvider)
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
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private long mExitTime;
    /**
     * Leaving takes two back presses within 2000 ms. The first shows a toast and stores the time;
     * a press at 10000 ms followed by one at 11500 ms gives 1500, which is not above 2000, so the
     * activity finishes with RESULT_OK. mExitTime starts at 0, so the first press always shows the
     * toast.
     */
    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            RxDialogTool.loadingHttpCancel();
            RxToast.showToast(this, getString(R.string.double_click_cancel)+"地图",500);
            mExitTime = System.currentTimeMillis();
        } else {
            setResult(-1, new Intent());
            finish();
        }
    }

    /**
     * Removes each of the three river area polygons that has been set.
     */
    private void hideRiverAreaPolygon(){
        if(riverAreaPolygon != null){
            riverAreaPolygon.remove();
        }
        if(riverAreaPolygonFirst != null){
            riverAreaPolygonFirst.remove();
        }
        if(riverAreaPolygonSecond != null){
            riverAreaPolygonSecond.remove();
        }
    }


    /**
     * Greys the riverName text of every right-list row, then colours the given TextView light
     * blue.
     */
    public void setRightListColor(TextView textView){

        for(View view: rightViewList){
            TextView riverName=(TextView)view.findViewById(R.id.riverName);
            riverName.setTextColor(getResources().getColor(R.color.text_gray_int));
        }
        textView.setTextColor(getResources().getColor(R.color.blue_light));
    }


    /**
     * Records the id in LightRiver and colours the right-list row whose riverName tag equals it,
     * showing the id in a toast; all other rows turn grey. The tag is unboxed to int, so a row
     * without an Integer tag throws.
     */
    private void setRightListColorByEye(int id){
        LightRiver=id;
        for(View view: rightViewList){
            TextView riverName=(TextView)view.findViewById(R.id.riverName);
          int  riverS=(int)riverName.getTag();
          if(id==riverS){

              RxToast.success(riverS+"");
              riverName.setTextColor(getResources().getColor(R.color.blue_light));
          }else{
              riverName.setTextColor(getResources().getColor(R.color.text_gray_int));
          }

        }
    }

    /**
     * Runs a district search that returns boundaries. The keyword comes from the first six
     * characters of the "specialRegionCode" extra, which must exist and be at least six characters
     * long. The result is handled in onDistrictSearched.
     */
    private void drawRegionBorder() {
        DistrictSearch districtSearch = new DistrictSearch(getApplicationContext());
        districtSearch.setOnDistrictSearchListener(this);
        DistrictSearchQuery query = new DistrictSearchQuery();
        System.out.println( "西宁");
        query.setKeywords("630122".equals(getIntent().getStringExtra("specialRegionCode").substring(0,6))?"630106":"西宁");
        query.setShowBoundary(true);
        districtSearch.setQuery(query);
        districtSearch.searchDistrictAsyn();
    }
    /**
     * Plane-mode vector tiles. The provider returns null in satellite mode and fills in a URL only
     * when the coordinate setting is "84". The overlay replaces mtileOverlay at z-index -9999.
     */
    private void initAdministrativeMap() {

        UrlTileProvider mtileProvider=   new  UrlTileProvider(256,256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                try {
                    if (isShowSatellite){
                        return null;
                    }
                    String host="";
                if (BaseApplication.COORDINATE.equals(84+""))
                    host= String.format("https://t7.tianditu.gov.cn/DataServer?T=vec_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d",x,y,zoom);

                    return new URL(host);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        if (!isShowSatellite){
            if (mtileOverlay!=null){
                mtileOverlay.remove();
            }
            mtileOverlay= aMap.addTileOverlay(new TileOverlayOptions()
                    .tileProvider(mtileProvider)
                    .diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000)
                    .memoryCacheEnabled(true)
                    .zIndex(-9999)
                    .memCacheSize(100000));
        }
    }
    /**
     * Label tiles at z-index -9000, above both base layers. This overlay is not stored in
     * mtileOverlay, so switching map types never removes it. It is added only from onMapLoaded
     * when the coordinate setting is "84".
     */
    private void initLabelMap(){
        UrlTileProvider mtileProvider=   new  UrlTileProvider(256,256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                try {
                    String host="";

                    if (BaseApplication.COORDINATE.equals(84+""))
                        host= String.format("https://t7.tianditu.gov.cn/DataServer?T=cva_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d",x,y,zoom);

                    return new URL( host);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };

            aMap.addTileOverlay(new TileOverlayOptions()
                    .tileProvider(mtileProvider)
                    .diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000)
                    .memoryCacheEnabled(true)
                    .zIndex(-9000)
                    .memCacheSize(100000));

    }

}
