/*
 * Shows a river and water-resource map on an AMap view, with legend panels that switch groups of
 * markers and lines on and off, and a bottom panel that shows details of the tapped item. onCreate
 * builds the map and location client, starts an asynchronous search for the user's district
 * boundary, and calls presenter.getRiverList(). Each presenter success callback draws its layer
 * and then requests the next one: rivers, then water sources, buildings, sections and
 * water-function areas. Every marker carries a snippet string and a data object, and
 * addMarker2Left also files it into a per-type list; the marker click listener dispatches on the
 * snippet, and the legend adapters use the per-type lists through itemOnClick. The satellite and
 * administrative tile overlays share one slot, mtileOverlay, and read isShowSatellite each time a
 * tile is fetched.
 */
package com.allarix.lib_map.activity.waterresourcemap;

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
import com.amap.api.maps.model.TileProvider;
import com.amap.api.maps.model.UrlTileProvider;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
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
import com.allarix.lib_map.activity.waterresourcemap.adapter.RecyclerAttributeAdapter;
import com.allarix.lib_map.activity.waterresourcemap.adapter.WaterResourceListAdapter;
import com.allarix.lib_map.databinding.ActivityQqslWaterResourceMapBinding;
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
import com.allarix.lib_network.net.response_entity.WaterResourceBuildingDetailResponse;
import com.allarix.lib_network.net.response_entity.WaterResourceDetail;
import com.allarix.lib_network.net.response_entity.WaterResourceRiverList;
import com.allarix.lib_network.net.response_entity.WaterResourceRiverSummarize;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ProjectShapListResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeCoorsBean;
import com.allarix.lib_network.net.util.TimeUtils;
import com.allarix.lib_water_base.BaseApplication;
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
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 水资源地图
 */
public class WaterResourceMap extends MvpActivity<WaterResourceMapView, WaterResourceMapPresenter> implements View.OnClickListener, AMap.InfoWindowAdapter, DistrictSearch.OnDistrictSearchListener, AMapLocationListener, WaterResourceMapView {

    /**
     * Created by setContentView in onCreate, and every view reference in this class goes through
     * it, so no view is touched before that call.
     */
    private ActivityQqslWaterResourceMapBinding mBinding;
    /**
     * Taken from mMapView in onCreate, and every polyline, polygon, marker and tile overlay in
     * this class is added to it.
     */
    private AMap aMap;

    //相关地图信息
    List<View> rightViewList = new ArrayList<>();                      //右侧列表的controlView列表
    /**
     * Created in initData; designTextsClear removes each Text from the map and then empties the
     * list.
     */
    private List<Text> designTexts;                                     //界面上显示的文字覆盖物
    /**
     * Scratch list for jump2Project, which collects the re-added project markers here before it
     * moves them into projectListMarkers.
     */
    private List<Marker> markerListTemp;                                //项目标记结合
    /**
     * Markers tagged "PROJECT". jump2Design removes them from the map, and jump2Project rebuilds
     * them from their stored options.
     */
    private List<Marker> projectListMarkers;                            //项目标记点
    private SearchView.SearchAutoComplete searchText;
    private List<ProjectShapeListBean> mProjectShapeListBeanList;       //项目形状
    private List<SectionDetailBean> sectionDetailBeans;                 //断面详情
    /**
     * Created in initData on the main thread. initOnlineSensorMarkers and initOnlineFieldMarkers
     * post legend refreshes through it so that they run after the current batch of markers is
     * added.
     */
    private Handler handler;//用户处理各要素列表的显示

    /**
     * The filtered subset of mRiverList. onQueryTextChange rebuilds it on every keystroke and
     * hands it to the river list adapter.
     */
    private List<WaterResourceRiverList> mProjectListTemp;
    /**
     * The full river list from getProjectListSuccess. The search filter always works against this
     * list, so deleting text brings rows back.
     */
    private List<WaterResourceRiverList> mRiverList;

    private WaterResourceListAdapter mWaterResourceListAdapter;
    /**
     * Set to the code of the river picked from the drawer or of the tapped "PROJECT" marker.
     */
    String projectInstanceId;
    /**
     * Camera target list. Both writers clear it and add at most one point, so moveCamera only ever
     * sees zero or one entry.
     */
    private List<LatLng> currentProjectCoor;
    private ExtraAttributeAdapter extraAttributeAdapter;
    private OtherAdaper otherAdaper;


    private Gson gson;
    private HttpService retrofitServer = null;
    private String TAG = "WaterProjectMap";
    /**
     * When true, a tap on empty map moves the navigation balloon there. jump2Design sets it and
     * jump2Project clears it.
     */
    private boolean naviFlag;
    /**
     * Two-level screen state. 1 means the river/project overview and 2 means the design view; the
     * back button and the river-list button both branch on it.
     */
    private int layerFlag = 1;
    /**
     * Passed to the sensor query by getSensors.
     */
    private int projectId;


    /**
     * These four views are filled with placeholder text each time the "riverInfo" info window is
     * built, so they point at the most recently inflated window.
     */
    private TextView riverSegmentStartView;
    private TextView riverSegmentEndView;
    private TextView rightRiverSegmentStartView;
    private TextView rightRiverSegmentEndView;

    /**
     * Id of the river segment row chosen in RiverListAdapter; that adapter highlights the row
     * whose JSON id equals this value.
     */
    private int riverSegmentId;

    /**
     * Screen size in pixels from getScreenPix; getMarkerFontsize picks the label size from
     * screenWidth.
     */
    private int screenHeight;
    private int screenWidth;
    private int fontsize;

    /**
     * Every kept point from all boundary rings of the last district search, rebuilt on each search
     * and used to fit the camera around the district.
     */
    private List<LatLng> borderList;
    /**
     * At most one marker of interest is on the map, because getExtraDetails removes the previous
     * one before it adds a new one.
     */
    private Marker interestMarker;
    /**
     * River polylines from drawWaterRiverList. Each line's zIndex holds its river id so that
     * selectPolyLine can find it again.
     */
    private List<Polyline> onePolylineList = new ArrayList<>();
    private MapView mMapView = null;
    /**
     * Zoom of the first finished camera move. It is written only while still 0.
     */
    private float initializeZoom = 0;
    private String layerLogo = "first";
    /**
     * Stroke width in pixels for river lines, read through getRiverWidth.
     */
    private int mainRiverWidth = 8;
    /**
     * Polygons of the district boundary added by onDistrictSearchedSuccess.
     */
    private List<Polygon> onePolygonList = new ArrayList<>();
    /**
     * Built in initLocation and built again in initEven; onCreate runs initEven last, so the style
     * set on the map and reapplied by positionSwitch is the second one.
     */
    private MyLocationStyle myLocationStyle;
    private List<RiverDetailsBean.AttributeBean> attributesList = new ArrayList<>();
    /**
     * Field-work points copied in by initPointList; initOnlineFieldMarkers draws one marker per
     * entry.
     */
    private List<Point> onlinePointList = new ArrayList<>();
    private List<Point> onlineSensorList = new ArrayList<>();
    /**
     * Rows for RiverListAdapter. Each element is read as a JSON object with id, name, length and
     * levelC.
     */
    private JSONArray riverList = new JSONArray();
    private List<BuildDetailBean.AttributeBean> extraAttributesList = new ArrayList<>();

    /**
     * Read by both tile providers at fetch time, not when the overlay is created. The satellite
     * provider returns no tile while it is false and the administrative provider returns no tile
     * while it is true.
     */
    private boolean isShowSatellite = false;

    /**
     * The single navigation balloon. addBalloon and drawNavi remove the old one before placing a
     * new one, and its snippet "overlay_balloon" selects the navigation info window.
     */
    private Marker overlay_balloon = null;

    /**
     * Each Legend list below is paired with a name list. addElementToList checks the name list to
     * keep one legend row per name, and the matching BaseAdapter renders the Legend list.
     */
    private List<Legend> waterResourcesList = new ArrayList<>();
    private List<String> waterResourcesNameList = new ArrayList<>();
    private List<Legend> waterOriginList = new ArrayList<>();
    private List<String> waterOriginNameList = new ArrayList<>();
    private List<Legend> waterBuildingList = new ArrayList<>();
    private List<String> waterBuildingNameList = new ArrayList<>();
    private List<Legend> waterSectionList = new ArrayList<>();
    private List<String> waterSectionNameList = new ArrayList<>();
    private List<Legend> waterFunctionList = new ArrayList<>();
    private List<String> waterFunctionNameList = new ArrayList<>();

    /**
     * Legend names for the "other" category; otherList holds the rows that OtherAdaper renders.
     */
    private List<String> otherNameList = new ArrayList<>();
    private List<Legend> fieldWorkList = new ArrayList<>();
    private List<String> fieldWorkNameList = new ArrayList<>();
    private List<Legend> sensorWorkList = new ArrayList<>();
    private List<String> sensorWorkNameList = new ArrayList<>();

//---------------------------------------------------------------------------------

    private List<Marker> allMarkerList = new ArrayList<>();
    /**
     * Type buckets filled by addMarker2Left. A marker is placed in at most one of them, and
     * itemOnClick reads them to find the markers behind a legend row.
     */
    private List<Marker> gqMarkerList = new ArrayList<>();//灌区
    private List<Marker> skMarkerList = new ArrayList<>();//水库
    private List<Marker> gateMarkerList = new ArrayList<>();//水闸
    private List<Marker> pugMarkerList = new ArrayList<>();
    private List<Marker> paiHQList = new ArrayList<>();
    private List<Marker> gufList = new ArrayList<>();
    private List<Marker> fskList = new ArrayList<>();
    private List<Marker> fskkList = new ArrayList<>();//分水口
    private List<Marker> xscList = new ArrayList<>();
    private List<Marker> diGList = new ArrayList<>();
    private List<Marker> jsldList = new ArrayList<>();
    private List<Marker> jjList = new ArrayList<>();//机井

    /**
     * Instrument buckets for current meters, water-level gauges and cameras, filled from the
     * "CURRENT_METER", "HYDROLOGICAL_GAUGE" and "camera" type codes.
     */
    private List<Marker> liusuyiMarkerList = new ArrayList<>();//流速仪
    private List<Marker> shuiweijiMarkerList = new ArrayList<>();//水位计
    private List<Marker> shexiangtouMarkerList = new ArrayList<>();//摄像头
    private List<Marker> billboardList = new ArrayList<>();//广告牌


    /**
     * Section legend rows and their names, read by showSection.
     */
    private List<Legend> sectionList = new ArrayList<>();
    private List<String> sectionNameList = new ArrayList<>();
    /**
     * Control-level buckets. addMarker2Left makes these markers visible on creation, and
     * itemOnClick toggles these lists whole, without filtering by snippet.
     */
    private List<Marker> gkMarkerList = new ArrayList<>();//国控
    private List<Marker> shkMarkerList = new ArrayList<>();//省控
    private List<Marker> shikMarkerList = new ArrayList<>();//市控
//---------------------------------------------------------------------------------
    private List<Legend> otherList = new ArrayList<>();
    /**
     * Secondary legend rows and names; the bucket lists that follow are filled by addMarker2Left.
     */
    private List<Legend> secondaryList = new ArrayList<>();
    private List<String> secondaryNameList = new ArrayList<>();
    private List<Marker> bzMarkerList = new ArrayList<>();//泵站
    private List<Marker> jinshuikouMarkerList = new ArrayList<>();//进水口
    private List<Marker> sdzMarkerList = new ArrayList<>();//水电站
    private List<Marker> pollutionMarkerList = new ArrayList<>();//工业园
    private List<Marker> pwkMarkerList = new ArrayList<>();//排污口
    private List<Marker> sewageMarkerList = new ArrayList<>();//污水处理场
    private List<Marker> rainMarkerList = new ArrayList<>();//雨量
    private List<Marker> weatherMarkerList = new ArrayList<>();//气象
    private List<Marker> shuiwenMarkerList = new ArrayList<>();//水文
    private List<Marker> shuiwMarkerList = new ArrayList<>();//水位
    private List<Marker> oneWaterFunctionAreaMarkerList = new ArrayList<>();//一级水功能区
    private List<Marker> lcMarkerList = new ArrayList<>();//老池
    private List<Marker> szMarkerList = new ArrayList<>();//水闸
    private List<Marker> xjbMarkerList = new ArrayList<>();//橡胶坝
    private List<Marker> qskMarkerList = new ArrayList<>();//取水口
    private List<Marker> jzMarkerList = new ArrayList<>();//界桩
    private List<Marker> gspMarkerList = new ArrayList<>();//公示牌
    private List<Marker> sydMarkerList = new ArrayList<>();//水源地
    private List<Marker> quanshiMarkerList = new ArrayList<>();
    private List<Marker> dakoujingMarkerList = new ArrayList<>();
    private List<Marker> dieshuiMarkerList = new ArrayList<>();
    private List<Marker> gongsjMarkerList = new ArrayList<>();//供水井
    private List<Marker> xiaolcMarkerList = new ArrayList<>();//消力池
    private List<Marker> swenMarkerList = new ArrayList<>();//水文
    private List<Marker> qxiangMarkerList = new ArrayList<>();//气象
    private List<Marker> jiancjMarkerList = new ArrayList<>();//监测井
    private List<Marker> jumqMarkerList = new ArrayList<>();
    private List<Marker> pentouMarkerList = new ArrayList<>();//喷头
    private List<Marker> fangkjMarkerList = new ArrayList<>();
    private List<Marker> yudibaMarkerList = new ArrayList<>();
    private List<Marker> dianzMarkerList = new ArrayList<>();
    private List<Marker> doupMarkerList = new ArrayList<>();
    private List<Marker> daohxMarkerList = new ArrayList<>();
    private List<Marker> dizdMarkerList = new ArrayList<>();
    private List<Marker> haimMarkerList = new ArrayList<>();
    private List<Marker> jianyMarkerList = new ArrayList<>();
    private List<Marker> paiqjMarkerList = new ArrayList<>();//排气
    private List<Marker> dianlMarkerList = new ArrayList<>();
    private List<Marker> guanjingMarkerList = new ArrayList<>();
    private List<Marker> gongkqMarkerList = new ArrayList<>();
    private List<Marker> lindiMarkerList = new ArrayList<>();//林地
    private List<Marker> fanghdMarkerList = new ArrayList<>();
    private List<Marker> gengdiMarkerList = new ArrayList<>();//耕地
    private List<Marker> ducaoMarkerList = new ArrayList<>();
    private List<Marker> jiezhuangMarkerList = new ArrayList<>();//界桩
    private List<Marker> gongshipaiMarkerList = new ArrayList<>();
    private List<Marker> hanDMarkerList = new ArrayList<>();//旱地
    private List<Marker> dangqiangMarkerList = new ArrayList<>();//挡墙
    private List<Marker> personWaterMarkerList = new ArrayList<>();//人饮
    private List<Marker> waterFactoryMarkerList = new ArrayList<>();//水厂
    private List<Marker> lakeMarkerList = new ArrayList<>();//湖泊
    private List<Marker> panoramMarkerList = new ArrayList<>();//全景
    private List<Marker> evenMarkerList = new ArrayList<>();//事件
    private List<Marker> complaintMarkerList = new ArrayList<>();//投诉

    /**
     * Supplies the drawable for a type code; the same drawable is used as the marker icon and as
     * the legend row icon.
     */
    private BuildIcon buildicon = new BuildIcon(this);
    /**
     * Supplies the fill colour for area polygons and the line options for water-function lines,
     * both chosen by type.
     */
    private ShapeUtils shapeUtils = new ShapeUtils(this);
    /**
     * Collects every parsed point from drawShapeArea and drawShapeLine for later use in bounds and
     * zoom calculations.
     */
    private List<LatLng> boundsList = new ArrayList<>();
    /**
     * Design-view area polygons and lines. hideDesign removes them from the map and empties both
     * lists.
     */
    private List<Polygon> polygonList = new ArrayList<>();
    private List<Polyline> polylineList = new ArrayList<>();
    /**
     * All water-function lines. The two lists after it hold the development-utilisation and
     * reserve subsets, so every line in them is also in this one.
     */
    private List<Polyline> waterFunctionAreaPolylineList = new ArrayList<>();
    private List<Polyline> exploitUtilizeList = new ArrayList<>();
    private List<Polyline> projectAreaList = new ArrayList<>();
    /**
     * Every marker that can open an info window. A tap on the map hides the windows of all of them
     * through removeMarkerWindon.
     */
    private List<Marker> markerWindonList = new ArrayList<>();
    /**
     * Also receives sensor and field-work markers, so the water-source "select all" toggle shows
     * and hides those as well.
     */
    private List<Marker> waterOriginMarkers = new ArrayList<>();
    private List<Marker> buildingMarkers = new ArrayList<>();
    private List<Marker> sectionMarkers = new ArrayList<>();
    /**
     * Created and started in initLocation, toggled by positionSwitch, and stopped and destroyed in
     * onDestroy.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Last location fix, already converted when the coordinate mode is "84". Until the first fix
     * arrives these stay at 0, so navigation distances and the position button use 0,0.
     */
    private double currentLat = 0;
    private double currentLng = 0;
    private String currentAddress = "";
    private float currentAccuracy = 0;
    /**
     * Set true by positionSwitch and the position button. A background thread started after each
     * finished camera move sets it false five seconds later.
     */
    private boolean isMove = true;
    /**
     * Navigation target written by drawNavi and read by the balloon's info window and by the
     * navigation intents.
     */
    private double navigating_latitude;
    private double navigating_longitude;
    private boolean isOpenPosition = false;

    /**
     * Measurement state: the tapped points, the markers and segments drawn for them, and an
     * optional polygon and label. clearMarker resets it.
     */
    private int measurementType = 0;
    private List<LatLng> measurementLatLngs = new ArrayList<>();
    private List<Marker> measurementMarkerList = new ArrayList<>();
    private List<Polyline> measurementPolylineList = new ArrayList<>();
    private Polygon polygon_measurement = null;
    private Text text_measurement = null;
    private boolean isFinishDrawSurface = false;
    /**
     * The map-click handler stops early unless this is true; only getRiverSegmentCoor sets it.
     */
    private boolean isAllowMeasure = false;
    private List<Marker> sectionMarkerList = new ArrayList<>();

    /**
     * 清除测量的点
     */
    private void clearMarker() {
        //移除所有元素，重新来
        measurementLatLngs.clear();
        // measurementLatLngs is emptied first, so the next call to drawMeasureLine has fewer than
        // two points and draws nothing until two new points are added.
        for (int i = 0; i < measurementPolylineList.size(); i++) {
            measurementPolylineList.get(i).remove();
        }
        for (int i = 0; i < measurementMarkerList.size(); i++) {
            measurementMarkerList.get(i).remove();
        }
        // The polygon and the label exist only once an area has been drawn, hence the null checks.
        if (polygon_measurement != null) {
            polygon_measurement.remove();
        }
        if (text_measurement != null) {
            text_measurement.remove();
        }
    }

    private int LightRiver = -1;
    /**
     * Design-view data: the shapes and the buildings attached to their vertices.
     */
    private List<ProjectShapListResponse> designPointList = new ArrayList<>();//设计的点位
    private List<ShapeBuildBean> designBuildingList = new ArrayList<>();//设计的建筑物

    /**
     * Order matters here. The window flags come before the content view, the map is created before
     * anything adds overlays, and initView must create the legend adapters before the presenter
     * callbacks started by initData call notifyDataSetChanged on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature to run before the content view is set, which is
        // why it precedes setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the screen on while the map is open and makes the status bar translucent so the
        // layout can draw under it.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_qqsl_water_resource_map);
        StatusNavUtils.setStatusBarColor(this, Color.TRANSPARENT);
        mBinding.back.setOnClickListener(this);
        // The district search is asynchronous. Its result arrives in onDistrictSearched, which
        // draws on aMap, assigned a few lines below.
        drawRegionBorder();
        // Retrofit service and Gson instance, created once per activity.
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
        gson = new Gson();
        mMapView = (MapView) findViewById(R.id.map);
        // MapView must receive the saved state bundle here, and it must also get onResume, onPause
        // and onDestroy, which the lifecycle overrides at the end of this class forward.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        // Runs once the map has finished loading. Only in coordinate mode "84" does it turn off
        // the base map's labels, add the label and vector tile layers, and lay a blank ground
        // image over an extent just short of the whole world, about plus or minus 85 degrees
        // latitude and 180 degrees longitude.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // The same "84" test in onLocationChanged converts device positions from GCJ-02 to
                // WGS-84, and the tile providers use it to choose their server.
                if (BaseApplication.COORDINATE.equals("84")){
                    aMap.showMapText(false);
                    initLabelMap();
                    initAdministrativeMap();
                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
// 指定坐标信息
                    groundOverlayOptions.positionFromBounds(new LatLngBounds(new LatLng(-84.967724,-179.92817), new LatLng(84.967724, 179.92817)));
                    groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.blank)));
                    aMap.addGroundOverlay(groundOverlayOptions);
                }
            }
        });
        // Limits zooming to levels 3 through 18.
        aMap.setMaxZoomLevel(18);
        aMap.setMinZoomLevel(3);

        // Makes getInfoWindow build the info windows for markers that have a custom layout.
        aMap.setInfoWindowAdapter(this);
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);

        // Rotation is disabled so the map stays north-up; the zoom buttons are hidden as well.
        mUiSettings.setRotateGesturesEnabled(false);
        // Lets ARouter fill any route-injected fields before initView and initData read the state.
        ARouter.getInstance().inject(this);
        // initView must run first because it creates currentProjectCoor and the legend adapters
        // that the callbacks started from initData use.
        initView();
        initLocation();
        initData();
    }

    /**
     * The lists are allocated before presenter.getRiverList(), because its success callback fills
     * mRiverList and the click handlers read the others.
     */
    private void initData() {
        handler = new Handler();
        projectListMarkers = new ArrayList<>();
        designTexts = new ArrayList<>();
        mRiverList = new ArrayList<>();
        mProjectListTemp = new ArrayList<>();
        markerListTemp = new ArrayList<>();
        // Starts the load chain. Each success callback below draws its layer and then starts the
        // next request, so one failure stops all later layers.
        presenter.getRiverList();
        initEven();//初始化点击事件
    }

    /**
     * Last step of the load chain. It draws the water-function lines and their legend rows.
     */
    @Override
    public void getWaterResourcefunctionSuccess(List<WaterFunctionArea> waterFunctionAreas) {
        drawShapeLine(waterFunctionAreas);
    }

    /**
     * First step of the load chain. It keeps the full list for searching, builds the drawer list
     * with a click handler, draws the river lines and then requests the water sources.
     */
    @Override
    public void getProjectListSuccess(List<WaterResourceRiverList> waterResourceRiverLists) {
        // Replacing the contents instead of the list object keeps the search filter working
        // against the same mRiverList.
        mRiverList.clear();
        mRiverList.addAll(waterResourceRiverLists);
        Log.d(TAG, waterResourceRiverLists.toString());
        // Item click selects a river: it stores its code, pans to its first point, closes the
        // drawer, highlights its line in red and asks the presenter for its details, which come
        // back in getRiverDetailSuccess.
        mWaterResourceListAdapter = new WaterResourceListAdapter(this, waterResourceRiverLists) {
            @Override
            protected void onClickItem(List<TextView> allTextView, LinearLayout item, TextView name, WaterResourceRiverList wr) {
                // Only the tapped name is recoloured here; the adapter receives allTextView, but
                // this override does not use it.
                name.setTextColor(getResources().getColor(R.color.blue));
                projectInstanceId = wr.getCode();
                currentProjectCoor.clear();
                // Only the first coordinate of the first part is used to move the camera. A null
                // or empty coordinate list, or an empty first part, leaves currentProjectCoor
                // empty, and the camera stays put.
                if (wr.getRiverSimpleCoorsGcj() != null && !wr.getRiverSimpleCoorsGcj().isEmpty() && !wr.getRiverSimpleCoorsGcj().get(0).isEmpty()) {
                    currentProjectCoor.add(new LatLng(wr.getRiverSimpleCoorsGcj().get(0).get(0).getLat(), wr.getRiverSimpleCoorsGcj().get(0).get(0).getLng()));
                }
                Log.d(TAG, wr.toString());
                expandDetailList();
                moveCamera(currentProjectCoor);//将地图移动到选择的项目位置
                // The drawer is closed so the detail panel opened just above is not covered.
                mBinding.drawerlayout.closeDrawer(mBinding.llDrawerRight);
                //高亮展示选中的项目/河流
                selectPolyLine(wr);
                //获取河流的基本信息
                presenter.getRiverDetail(wr.getId());
            }
        };
        // The adapter must be assigned to mWaterResourceListAdapter before setWaterRiverMarkers
        // runs, because drawWaterRiverList calls notifyDataSetChanged on it.
        mBinding.drawerRight.recyProjectList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.drawerRight.recyProjectList.setAdapter(mWaterResourceListAdapter);
        setWaterRiverMarkers(waterResourceRiverLists);
        // Next link of the chain; its result arrives in getWaterResourcePrimaryWaterPlaceSuccess.
        presenter.getWaterResourcePrimaryWaterPlace();
    }

    /**
     * Draws the water-source markers and then requests the buildings.
     */
    @Override
    public void getWaterResourcePrimaryWaterPlaceSuccess(List<WaterPlaceResponse> waterPlaceResponses) {
        initPrimaryWaterOriginMarkers(waterPlaceResponses);
        presenter.getWaterResourcePrimaryBuilding();
    }

    /**
     * Draws the building markers and then requests the sections.
     */
    @Override
    public void getWaterResourcePrimaryBuildingSuccess(List<WaterPlaceResponse> waterPlaceResponses) {
        initPrimaryBuildingMarkers(waterPlaceResponses);
        presenter.getWaterResourcePrimarySection();
    }

    /**
     * Draws the section markers and then requests the water-function areas, the last link.
     */
    @Override
    public void getWaterResourcePrimarySectionSuccess(List<WaterPlaceResponse> waterPlaceResponses) {
        initPrimarySectionMarkers(waterPlaceResponses);
        presenter.getWaterResourcefunction();
    }


    /**
     * Answer to presenter.getRiverDetail from the drawer click; it fills the detail panel with the
     * river's attributes.
     */
    @Override
    public void getRiverDetailSuccess(WaterResourceDetail waterResourceDetail) {
        initWaterResourceDetailData(waterResourceDetail);
    }

    /**
     * Enters the design view, level 2. It removes the project markers so they do not cover the
     * design layers, and it enables tap-to-navigate through naviFlag; riverId is not read here.
     */
    private void jump2Design(int riverId) {
        naviFlag = true;
        for (Marker hideMarker : this.projectListMarkers) {
            hideMarker.remove();
        }

        mBinding.drawerlayout.closeDrawer(mBinding.llDrawerRight);
        // The back button then returns to the overview through jump2Project.
        layerFlag = 2;
        mBinding.titleRight.setText("线面");
        moveCamera(currentProjectCoor);//将地图移动到选择的项目位置
    }

    /**
     * The presenter reports a count, and the points themselves are read back from local storage
     * through presenter.getLocalPoints.
     */
    @Override
    public void getOnlineFieldWorkPointListSuccess(int count) {
        initPointList(presenter.getLocalPoints(count));
    }

    @Override
    public void getOnlineSensorPointListSuccess(List<SensorResponse> sensorResponses) {
        // Only the sensor list is emptied here; the markers drawn before this call stay on the
        // map.
        onlineSensorList.clear();
        initOnlineSensorMarkers(sensorResponses);
    }

    /**
     * Copies the points into onlinePointList so that initOnlineFieldMarkers can draw from the
     * field.
     */
    private void initPointList(List<Point> pointList) {
        onlinePointList.clear();
        for (Point point : pointList) {
            onlinePointList.add(point);
        }
        initOnlineFieldMarkers();
    }

    /**
     * Draws one marker per sensor at its GCJ coordinates and then refreshes the sensor legend. A
     * null or empty list draws nothing and skips the refresh.
     */
    private void initOnlineSensorMarkers(List<SensorResponse> entityList) {
        if (entityList != null && entityList.size() > 0) {
            ShapDetailResponse.CoorsBean tb;
            for (SensorResponse sr : entityList) {
                tb = new ShapDetailResponse.CoorsBean();
                tb.setLat(String.valueOf(sr.getCoorGcj().getLat()));
                tb.setLng(String.valueOf(sr.getCoorGcj().getLng()));
                tb.setBuildRemark(sr.getName());
                tb.setBuildTypeC(sr.getType());
                tb.setId(sr.getId());
                drawSensorWork(new LatLng(sr.getCoorGcj().getLat(), sr.getCoorGcj().getLng()), sr, tb);
            }

            // Posting the refresh lets all legend rows added in the loop appear in a single
            // redraw.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    sensorWorkAdaper.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Draws one field-work marker per stored point, then refreshes the field-work legend through
     * the handler. An empty list draws nothing.
     */
    private void initOnlineFieldMarkers() {
        if (onlinePointList != null && onlinePointList.size() > 0) {
            ShapDetailResponse.CoorsBean tb;
            for (Point p : onlinePointList) {
                tb = new ShapDetailResponse.CoorsBean();
                tb.setLat(String.valueOf(p.getLatitude()));
                tb.setLng(String.valueOf(p.getLongitude()));
                tb.setBuildRemark(p.getRemark());
                tb.setBuildTypeC(p.getType());
                tb.setId(p.getId());
                drawFieldWork(new LatLng(p.getLatitude(), p.getLongitude()), p, tb);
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
     * Results arrive in getOnlineSensorPointListSuccess.
     */
    private void getSensors() {
        presenter.getOnlineSensorPointList(this, projectId);
    }

    /**
     * Draws one filled polygon from a design shape. Its zIndex is the shape id, so that
     * selectPolyLine can find the polygon by id. Coordinates are strings, and a value that is not
     * a number makes Double.parseDouble throw NumberFormatException.
     */
    private void drawShapeArea(ProjectShapListResponse shpe) {
        String type = shpe.getType();
        shpe.getRemark();
        shpe.getCreateDate();
        int shapeId = shpe.getShapeId();
        List<ShapeCoorsBean> coors = shpe.getCoordinates();
        List<LatLng> list = new ArrayList<>();
        PolygonOptions options = new PolygonOptions();

        // Each vertex is added to the polygon, to the local point list and to boundsList, so every
        // shape widens the area used to fit the camera.
        for (int j = 0; j < coors.size(); j++) {
            ShapeCoorsBean coorsBean = coors.get(j);
            double lat = Double.parseDouble(coors.get(j).getLat());
            double lng = Double.parseDouble(coors.get(j).getLng());
            LatLng ll = new LatLng(lat, lng);
            options.add(ll);
            list.add(new LatLng(ll.latitude, ll.longitude));//添加点，取中心点
            ShapeBuildBean currentBuild = coors.get(j).getBuild();
            // A vertex may carry a building. Only a non-null building whose type name is not empty
            // is copied into the detail bean.
            if (currentBuild != null && !"".equals(currentBuild.getTypeC())) {
                ShapDetailResponse.CoorsBean tb = new ShapDetailResponse.CoorsBean();
                tb.setLat(coorsBean.getLat());
                tb.setLng(coorsBean.getLng());
                tb.setBuildRemark(currentBuild.getRemark());
                tb.setBuildTypeC(currentBuild.getTypeC());
                tb.setId(currentBuild.getId());
            }
            boundsList.add(ll);//集合用于计算中心点缩放级别
        }

        // Fill colour comes from shapeUtils by shape type; the stroke is always light blue with
        // width 5.
        int background = shapeUtils.getAreaBackgroundColor(type);
        options.strokeWidth(5).strokeColor(getResources().getColor(R.color.light_blue)).fillColor(background).visible(true).zIndex(shapeId);
        Polygon singlePolygon = aMap.addPolygon(options);
        polygonList.add(singlePolygon);
    }

    //清除河段图层
    private void hideDesign() {
        // Leaves the design view. Legend rows are cleared and redrawn first, then the markers,
        // polygons and lines are removed from the map, and only then are their lists emptied, so
        // nothing removed can be toggled again.
        waterResourcesAdapter.clear();
        waterResourcesAdapter.notifyDataSetChanged();
        fieldWorkAdaper.clear();
        fieldWorkAdaper.notifyDataSetChanged();

        for (Marker marker : waterOriginMarkers) {
            marker.remove();
        }
        for (Marker marker : buildingMarkers) {
            marker.remove();
        }
        for (Marker marker : sectionMarkers) {
            marker.remove();
        }
        for (Polygon polygon : polygonList) {
            polygon.remove();
        }
        for (Polyline polyline : polylineList) {
            polyline.remove();
        }

        // The lists are emptied after removal; emptying them first would leave the overlays on the
        // map with no reference left to remove them.
        waterOriginMarkers.clear();
        buildingMarkers.clear();
        sectionMarkers.clear();
        polygonList.clear();
        polylineList.clear();

        // The name lists are emptied together with the legend lists, so the next addElementToList
        // call adds those rows again.
        waterResourcesNameList.clear();
        waterResourcesList.clear();
        waterFunctionList.clear();
        fieldWorkNameList.clear();
        fieldWorkList.clear();
        sensorWorkList.clear();
        sensorWorkNameList.clear();
        waterOriginNameList.clear();
    }

    /**
     * 清除界面上的所有文字
     */
    private void designTextsClear() {
        // Removes each label from the map before emptying the list; an empty list does nothing.
        for (Text marker : designTexts) {
            marker.remove();
        }
        designTexts.clear();
    }

    /**
     * Reads the display size in pixels, for example 1080 by 2340, which getMarkerFontsize then
     * uses.
     */
    private void getScreenPix() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        Log.i(TAG, "===分辨率=" + screenWidth + "=====" + screenHeight);
    }

    /**
     * Picks the label size from screen width: 720 px or less gives 20, anything wider gives 35.
     * For example, 1080 px gives 35.
     */
    private void getMarkerFontsize() {
        if (screenWidth <= 720) {
            fontsize = 20;
        } else {
            fontsize = 35;
        }
    }

    //水源地
    private void initPrimaryWaterOriginMarkers(List<WaterPlaceResponse> entityList) {
        // Draws one marker per water source and refreshes the legend once after the loop. A null
        // or empty lat string places the marker at 0,0 instead of skipping it; a lat with an empty
        // lng makes parseDouble throw. A null or empty list draws nothing.
        if (entityList != null && entityList.size() > 0) {
            LatLng latLng;
            ShapDetailResponse.CoorsBean tb;
            for (WaterPlaceResponse br : entityList) {
                tb = new ShapDetailResponse.CoorsBean();
                tb.setLat(br.getCoorJson().getLat());
                tb.setLng(br.getCoorJson().getLng());
                tb.setBuildRemark(br.getName());
                tb.setBuildTypeC(br.getType());
                tb.setId(br.getId());
                // Only lat is checked for presence before both strings are parsed.
                if (br.getCoorJson().getLat() != null && !br.getCoorJson().getLat().isEmpty()) {
                    double lat = Double.parseDouble(br.getCoorJson().getLat());
                    double lng = Double.parseDouble(br.getCoorJson().getLng());
                    latLng = new LatLng(lat, lng);
                } else {
                    latLng = new LatLng(0, 0);
                }
                addMarkerPrimaryWaterOrigin(latLng, br, tb);
            }
            // One refresh after the loop shows every legend row that addMarkerPrimaryWaterOrigin
            // added.
            waterOriginAdaper.notifyDataSetChanged();
        }
    }

    //建筑物
    private void initPrimaryBuildingMarkers(List<WaterPlaceResponse> entityList) {
        // Same steps as the water-source loader, for buildings: an empty lat places the marker at
        // 0,0, and the building legend is refreshed once at the end.
        if (entityList != null && entityList.size() > 0) {
            LatLng latLng;
            ShapDetailResponse.CoorsBean tb;
            for (WaterPlaceResponse br : entityList) {
                tb = new ShapDetailResponse.CoorsBean();
                tb.setLat(br.getCoorJson().getLat());
                tb.setLng(br.getCoorJson().getLng());
                tb.setBuildRemark(br.getName());
                tb.setBuildTypeC(br.getType());
                tb.setId(br.getId());
                if (br.getCoorJson().getLat() != null && !br.getCoorJson().getLat().isEmpty()) {
                    double lat = Double.parseDouble(br.getCoorJson().getLat());
                    double lng = Double.parseDouble(br.getCoorJson().getLng());
                    latLng = new LatLng(lat, lng);
                } else {
                    latLng = new LatLng(0, 0);
                }
                addMarkerBuildingOrigin(latLng, br, tb);
            }
            waterBuildingAdaper.notifyDataSetChanged();
        }
    }

    //断面
    private void initPrimarySectionMarkers(List<WaterPlaceResponse> entityList) {
        // Same steps again, for monitoring sections, ending with one refresh of the section
        // legend.
        if (entityList != null && entityList.size() > 0) {
            LatLng latLng;
            ShapDetailResponse.CoorsBean tb;
            for (WaterPlaceResponse br : entityList) {
                tb = new ShapDetailResponse.CoorsBean();
                tb.setLat(br.getCoorJson().getLat());
                tb.setLng(br.getCoorJson().getLng());
                tb.setBuildRemark(br.getName());
                tb.setBuildTypeC(br.getType());
                tb.setId(br.getId());
                if (br.getCoorJson().getLat() != null && !br.getCoorJson().getLat().isEmpty()) {
                    double lat = Double.parseDouble(br.getCoorJson().getLat());
                    double lng = Double.parseDouble(br.getCoorJson().getLng());
                    latLng = new LatLng(lat, lng);
                } else {
                    latLng = new LatLng(0, 0);
                }
                addMarkerSection(latLng, br, tb);
            }
            sectionBuildingAdaper.notifyDataSetChanged();
        }
    }

    /**
     * Builds a water-source marker. The icon is a view snapshot, the snippet "origin" routes taps
     * and info windows, and the stored response object is cast back in the click listener. The
     * marker goes into waterOriginMarkers and markerWindonList, a legend row is added if its type
     * name is new, and addMarker2Left files it by type.
     */
    private void addMarkerPrimaryWaterOrigin(LatLng latLng, WaterPlaceResponse br, ShapDetailResponse.CoorsBean tb) {
        MarkerOptions options = new MarkerOptions();

        // Inflating against the map view with attachToRoot false gives the icon layout its
        // parameters without adding it to the map's view tree.
        View buildmarker = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView imageView = (ImageView) buildmarker.findViewById(R.id.buildIcon);
        Drawable builicon = buildicon.getBuildDrawable(br.getTypeC());
        imageView.setImageDrawable(builicon);

        // fromView turns the inflated view into a bitmap; the view itself is not kept.
        options.icon(BitmapDescriptorFactory.fromView(buildmarker));
        options.position(latLng);
        Marker marker = aMap.addMarker(options);
        Log.d("一级水源地:--------->", br.getId() + "");
        marker.setTitle(br.getName());
        // getObject returns this exact object, which the click listener casts back to
        // WaterPlaceResponse.
        marker.setObject(br);
        marker.setSnippet("origin");

        waterOriginMarkers.add(marker);
        markerWindonList.add(marker);
        // The legend row is keyed by the readable type name, so many sources of one type share one
        // row and the first icon is kept.
        addElementToList(waterOriginNameList, waterOriginList, br.getTypeC(), br.getType(), builicon, true);
        addMarker2Left(br.getType(), marker);
    }

    /**
     * Same steps as the water-source marker, but tagged "building" and kept in buildingMarkers; a
     * tap asks the presenter for the building's details.
     */
    private void addMarkerBuildingOrigin(LatLng latLng, WaterPlaceResponse br, ShapDetailResponse.CoorsBean tb) {
        MarkerOptions options = new MarkerOptions();

        View buildmarker = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView imageView = (ImageView) buildmarker.findViewById(R.id.buildIcon);
        Drawable builicon = buildicon.getBuildDrawable(br.getTypeC());
        imageView.setImageDrawable(builicon);
        options.icon(BitmapDescriptorFactory.fromView(buildmarker));
        options.position(latLng);
        Marker marker = aMap.addMarker(options);
        Log.d("一级建筑物:--------->", br.getId() + "");
        marker.setTitle(br.getName());
        marker.setObject(br);
        // The click listener matches this tag with equals, which is case-sensitive, while the
        // other tags are matched with equalsIgnoreCase.
        marker.setSnippet("building");

        buildingMarkers.add(marker);
        markerWindonList.add(marker);
        addElementToList(waterBuildingNameList, waterBuildingList, br.getTypeC(), br.getType(), builicon, true);
        addMarker2Left(br.getType(), marker);
    }

    /**
     * Same steps again for a monitoring section, tagged "section" and kept in sectionMarkers; a
     * tap builds its detail panel locally, without a request.
     */
    private void addMarkerSection(LatLng latLng, WaterPlaceResponse br, ShapDetailResponse.CoorsBean tb) {
        MarkerOptions options = new MarkerOptions();

        View buildmarker = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView imageView = (ImageView) buildmarker.findViewById(R.id.buildIcon);
        Drawable builicon = buildicon.getBuildDrawable(br.getTypeC());
        imageView.setImageDrawable(builicon);
        options.icon(BitmapDescriptorFactory.fromView(buildmarker));
        options.position(latLng);
        Marker marker = aMap.addMarker(options);
        Log.d("一级断面:--------->", br.getId() + "");
        marker.setTitle(br.getName());
        marker.setObject(br);
        marker.setSnippet("section");

        sectionMarkers.add(marker);
        markerWindonList.add(marker);
        addElementToList(waterSectionNameList, waterSectionList, br.getTypeC(), br.getType(), builicon, true);
        addMarker2Left(br.getType(), marker);
    }

    /**
     * Sensor marker with no title, tagged "sensor". It is stored in waterOriginMarkers, so the
     * water-source toggle hides and shows it too.
     */
    private void drawSensorWork(LatLng latLng, SensorResponse br, ShapDetailResponse.CoorsBean tb) {
        MarkerOptions options = new MarkerOptions();
        View buildmarker = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView imageView = (ImageView) buildmarker.findViewById(R.id.buildIcon);
        Drawable builicon = buildicon.getBuildDrawable(br.getTypeC());
        imageView.setImageDrawable(builicon);
        options.icon(BitmapDescriptorFactory.fromView(buildmarker));
        options.position(latLng);
        Marker marker = aMap.addMarker(options);
        Log.d("仪表ID:--------->", br.getId() + "");
        marker.setObject(br);
        marker.setSnippet("sensor");

        // Being in markerWindonList lets a map tap hide this marker's info window with the others.
        waterOriginMarkers.add(marker);
        markerWindonList.add(marker);
        addElementToList(sensorWorkNameList, sensorWorkList, br.getTypeC(), br.getType(), builicon, true);
        addMarker2Left(br.getType(), marker);
    }

    /**
     * Field-work marker tagged "field". The icon and the legend row name come from
     * point.getType(), while the bucket and the legend row type come from point.getTypeMark().
     */
    private void drawFieldWork(LatLng latLng, Point point, ShapDetailResponse.CoorsBean tb) {
        MarkerOptions options = new MarkerOptions();

        View buildmarker = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView imageView = (ImageView) buildmarker.findViewById(R.id.buildIcon);
        Drawable builicon = buildicon.getBuildDrawable(point.getType());
        imageView.setImageDrawable(builicon);
        options.icon(BitmapDescriptorFactory.fromView(buildmarker));
        options.position(latLng);
        Marker marker = aMap.addMarker(options);
        Log.d("绘制外业点ID:--------->", point.getPointId() + "");
        marker.setObject(point);
        marker.setSnippet("field");

        waterOriginMarkers.add(marker);
        markerWindonList.add(marker);
        // Unlike the other builders, this one files the marker by type before adding the legend
        // row; the two steps do not depend on each other.
        addMarker2Left(point.getTypeMark(), marker);
        addElementToList(fieldWorkNameList, fieldWorkList, point.getType(), point.getTypeMark(), builicon, true);
    }

    /**
     * Draws one line per water-function area and adds one legend row per area type name. An area
     * with null or no coordinates gets no line but still gets its legend row. Lines of type
     * "DevelopmentUtilizationZone" and "Reserve" also go into their own lists, so a legend row can
     * toggle just that group.
     */
    private void drawShapeLine(List<WaterFunctionArea> waterFunctionAreas) {
        for (WaterFunctionArea wfa : waterFunctionAreas) {
            String type = wfa.getType();
            int shapeId = wfa.getId();
            List<WaterFunctionArea.CoorsBean> coorsBeanList = wfa.getCoors();
            List<LatLng> list = new ArrayList<>();

            // The area's type must not be null when it has coordinates, because type.equals is
            // called on it below.
            if (coorsBeanList != null && coorsBeanList.size() > 0) {
                for (int j = 0; j < coorsBeanList.size(); j++) {
                    double lat = Double.parseDouble(coorsBeanList.get(j).getLat());
                    double lng = Double.parseDouble(coorsBeanList.get(j).getLng());
                    LatLng ll = new LatLng(lat, lng);
                    list.add(ll);
                    boundsList.add(ll);//集合用于计算中心点缩放级别
                }

                Polyline p = aMap.addPolyline(shapeUtils.getLineOptions(this, type, list, shapeId, false));
                if (type.equals("DevelopmentUtilizationZone")) {//开发利用区
                    exploitUtilizeList.add(p);
                } else if ("Reserve".equals(type)) {//保护区
                    projectAreaList.add(p);
                }
                // Every line is added here whatever its type, which lets hideRiverFunction("all")
                // reach all of them.
                waterFunctionAreaPolylineList.add(p);
            }
            // Only the drawable looked up by area type reaches the legend row; the inflated view
            // is not added to the map.
            View buildmarker = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
            ImageView imageView = (ImageView) buildmarker.findViewById(R.id.buildIcon);
            Drawable builicon = buildicon.getBuildDrawable(wfa.getType());
            imageView.setImageDrawable(builicon);
            addElementToList(waterFunctionNameList, waterFunctionList, wfa.getTypeC(), wfa.getType(), builicon, true);
        }
        waterFunctionAdapter.notifyDataSetChanged();

    }

    //界面跳转到“项目选择界面”
    private void jump2Project() {
        // Returns to the overview, level 1: it clears the balloon, labels, design layers and
        // detail lists, and puts the project markers back on the map.
        if (overlay_balloon != null) {
            overlay_balloon.remove();
        }
        naviFlag = false;
        designTextsClear();
        mBinding.mapTitle.setText(R.string.project_qqsl_map);

        // The recycler adapters are detached so the detail lists drop their rows.
        markerListTemp.clear();
        mBinding.recy1.setAdapter(null);
        mBinding.recy2.setAdapter(null);
        mBinding.recy3.setAdapter(null);
        mBinding.recy4.setAdapter(null);

        // jump2Design removed these markers from the map, so a new marker is added from each old
        // marker's options. Its snippet, object and title are copied across, and the new markers
        // then replace the old ones in projectListMarkers.
        for (Marker hideMarker : this.projectListMarkers) {
            Marker copyMarker = aMap.addMarker(hideMarker.getOptions());
            copyMarker.setSnippet("PROJECT");
            copyMarker.setObject(hideMarker.getObject());
            copyMarker.setTitle(hideMarker.getTitle());
            markerListTemp.add(copyMarker);
        }
        // Swapping the contents, instead of assigning markerListTemp, keeps the two lists separate
        // for the next call.
        this.projectListMarkers.clear();
        this.projectListMarkers.addAll(markerListTemp);
        mBinding.drawerlayout.closeDrawer(mBinding.llDrawerRight);
        // The panels are closed before hideDesign clears their legend data.
        shrinkDetailList();
        hideDesign();
        layerFlag = 1;
        mBinding.titleRight.setText("项目");
        mBinding.llFilter.setVisibility(View.GONE);
    }

    /**
     * Draws the river lines and adds a single legend row "河流" (river) however many rivers there
     * are. addElementToList skips the row if that name already exists, so repeated calls still
     * give one row.
     */
    private void setWaterRiverMarkers(List<WaterResourceRiverList> waterResourceRiverLists) {
        drawWaterRiverList(waterResourceRiverLists);
        // The legend row's type is "river"; WaterResourcesAdapter dispatches on its name "河流" to
        // toggle every river line at once.
        addElementToList(waterResourcesNameList, waterResourcesList, "河流", "river", getResources().getDrawable(R.drawable.hl), true);
        waterResourcesAdapter.notifyDataSetChanged();
    }

    // 绘制河段列表
    private void drawWaterRiverList(List<WaterResourceRiverList> waterResourceRiverLists) {
        // Draws one blue polyline per coordinate part of each river, with the river id as its
        // zIndex. Rivers whose coordinate list is null or empty are skipped.
        for (int i = 0; i < waterResourceRiverLists.size(); i++) {
            int shapeId = waterResourceRiverLists.get(i).getId();
            List<List<Coor>> riverSimpleCoorsGcjList = waterResourceRiverLists.get(i).getRiverSimpleCoorsGcj();
            if(null == riverSimpleCoorsGcjList || riverSimpleCoorsGcjList.size() == 0){
                continue;
            }
            List<LatLng> allList = new ArrayList<>();
            for (int x = 0; x < riverSimpleCoorsGcjList.size(); x++) {
                List<Coor> coorBeanList = riverSimpleCoorsGcjList.get(x);
                List<LatLng> list = new ArrayList<>();
                // Only every tenth point is kept: a part of 25 points keeps indices 0, 10 and 20,
                // which is three points.
                int y = 0;
                //每隔10个点取一个点
                while (y < coorBeanList.size()) {
                    // A point with latitude 0 is dropped, but the index still jumps by 10, so the
                    // next point tried is the next tenth one.
                    double lat = coorBeanList.get(y).getLat();
                    double lng = coorBeanList.get(y).getLng();
                    if (lat == 0) {
                        y += 10;
                        continue;
                    }
                    LatLng ll = new LatLng(lat, lng);
                    list.add(ll);
                    allList.addAll(list);
                    y += 10;
                }
                // zIndex carries the river id so selectPolyLine can match the line to a list row
                // later; the width comes from getRiverWidth, which is 8.
                PolylineOptions options = new PolylineOptions().addAll(list).width(getRiverWidth()).color(getResources().getColor(R.color.blue)).zIndex(shapeId);
                mWaterResourceListAdapter.notifyDataSetChanged();
                // Each part is added to onePolylineList, so the river legend row and
                // selectPolyLine reach every part of every river.
                Polyline polyline = aMap.addPolyline(options);
                onePolylineList.add(polyline);
            }
        }
    }


    /**
     * Called by the Mosby base activity to create the presenter that the calls to presenter use;
     * the presenter receives this view.
     */
    @Override
    public WaterResourceMapPresenter createPresenter() {
        return new WaterResourceMapPresenter(this);
    }

    /**
     * Creates currentProjectCoor and the legend adapters and attaches five of them to the left
     * panel grids. The load chain's callbacks call these adapters, so this must run before
     * initData.
     */
    private void initView() {
        currentProjectCoor = new ArrayList<>();
        getScreenPix();
        getMarkerFontsize();

        // A pivot at the top makes the scale animations in AnimationUtils grow and shrink the
        // panels from their top edge.
        mBinding.llFilter.setPivotY(0);
        mBinding.llDetail.setPivotY(0);
        this.fieldWorkAdaper = new FieldWorkAdaper();
        this.sensorWorkAdaper = new SensorWorkAdaper();
        this.waterOriginAdaper = new WaterOriginAdapter();
        this.waterBuildingAdaper = new WaterBuildingAdaper();
        this.sectionBuildingAdaper = new SectionBuildingAdaper();
        this.waterResourcesAdapter = new WaterResourcesAdapter();
        this.waterFunctionAdapter = new WaterFunctionAdapter();
        this.otherAdaper = new OtherAdaper();

        // Each grid renders one legend list: rivers, water sources, buildings, sections and
        // water-function areas.
        mBinding.left.gvWaterResource.setAdapter(waterResourcesAdapter);
        mBinding.left.gvWaterOrigin.setAdapter(waterOriginAdaper);
        mBinding.left.gvBuilding.setAdapter(waterBuildingAdaper);
        mBinding.left.gvBoundary.setAdapter(sectionBuildingAdaper);
        mBinding.left.gvPrimaryWaterFunction.setAdapter(waterFunctionAdapter);

    }

    /**
     * Wires the select-all rows, the search box, the map-type buttons, the panel toggles, the
     * marker, camera and map click listeners, and the location style.
     */
    private void initEven() {
        initSelectAll();
        initSearch();
        /**
         * 行政区划地图
         */
        mBinding.administrativeMap.setOnClickListener(view -> {
            // Switches to the administrative map. The flag is cleared before
            // initAdministrativeMap, which only adds its tile overlay while the flag is false.
            isShowSatellite = false;

            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_yellow_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_white_shape));

            mBinding.tvSatelliteMap.setTextColor(getResources().getColor(R.color.select_orange));
            mBinding.tvAdministrativeMap.setTextColor(getResources().getColor(R.color.white));

            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            initAdministrativeMap();
        });


        /**
         * 卫星地图
         */
        mBinding.satelliteMap.setOnClickListener(view -> {
            // Switches to satellite. The flag is set first because initGooleSatelliteMap only adds
            // its overlay while the flag is true, and its tile provider returns nothing while it
            // is false.
            isShowSatellite = true;

            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_white_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_yellow_shape));

            mBinding.tvSatelliteMap.setTextColor(getResources().getColor(R.color.white));
            mBinding.tvAdministrativeMap.setTextColor(getResources().getColor(R.color.select_orange));

            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();

        });

        // Shows or hides the filter panel, collapsing the detail panel first.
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
                // The pull handle is shown after the toggle; toggleDetailList hides it first.
                mBinding.consPull.setVisibility(View.VISIBLE);
            }
        });

        // Switches the readout of coordinates, altitude and accuracy on or off, and stores the
        // choice in MapSetting.
        mBinding.beidoumessageSwitchLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                beidouMessageSwitch();
            }
        });


        // Returning true marks the tap as handled, so the map does not run its own default marker
        // behaviour; the balloon's info window is opened and closed by hand instead.
        aMap.setOnMarkerClickListener(marker -> {
                    // Each marker added in this class, apart from the unclickable interestMarker,
                    // is given a snippet, and the equals calls on strShippet below depend on that.
                    String strShippet = marker.getSnippet();
                    // The filter panel is collapsed and every tapped marker but the balloon gets
                    // the balloon and becomes the navigation target before the type dispatch below.
                    shrinkShapeList();
                    if (!"overlay_balloon".equals(strShippet)) drawNavi(marker.getPosition());
                    // A tap on the balloon only toggles its navigation window, so placing and
                    // routing never run for the balloon itself.
                    if ("overlay_balloon".equals(marker.getSnippet())) {
                        if (marker.isInfoWindowShown()) {
                            marker.hideInfoWindow();
                        } else {
                            marker.showInfoWindow();
                        }
                        return true;
                    }
                    // The building's details are fetched by id and come back in
                    // getWaterResourceBuildingDetailSuccess.
                    if (strShippet.equals("building")) {
                        WaterPlaceResponse response = (WaterPlaceResponse) marker.getObject();
                        Log.d(TAG, response.toString());
                        expandDetailList();
                        getBuildingDetails(response.getId());
                    } else if ("origin".equalsIgnoreCase(strShippet)) {
                        // The water-source details come back in
                        // getWaterResourcePrimaryWaterPlaceDetailSuccess.
                        WaterPlaceResponse response = (WaterPlaceResponse) marker.getObject();
                        Log.d(TAG, response.toString());
                        getWaterOriginInfo(response);
                        expandDetailList();
                    } else if ("section".equalsIgnoreCase(strShippet)) {
                        // A section's panel is built from the data on the marker, with no network
                        // call.
                        WaterPlaceResponse response = (WaterPlaceResponse) marker.getObject();
                        Log.d(TAG, response.toString());
                        initSectionDetailData(response);
                        expandDetailList();
                    } else if ("field".equalsIgnoreCase(strShippet)) {
                        // A field-work or sensor tap only opens the detail panel, which keeps
                        // whatever it showed before.
                        Point point = (Point) marker.getObject();
                        Log.d(TAG, point.toString());
                        expandDetailList();
                    } else if ("sensor".equalsIgnoreCase(strShippet)) {
                        SensorResponse response = (SensorResponse) marker.getObject();
                        Log.d(TAG, response.toString());
                        expandDetailList();
                    } else if ("PROJECT".equalsIgnoreCase(strShippet)) {
                        // A project tap puts its title in the header and makes its position the
                        // camera target.
                        mBinding.mapTitle.setText(marker.getTitle());
                        currentProjectCoor.clear();
                        currentProjectCoor.add(marker.getPosition());
                        WaterResourceRiverList wr = (WaterResourceRiverList) marker.getObject();
                        projectInstanceId = wr.getCode();
                        Log.d(TAG, wr.toString());
                        expandDetailList();
                    }
                    return true;
                }
        );

        // Only the finish event is handled; the change callback is left empty.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) { // 响应地图移动 onCameraChange
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.i(TAG, "========>>" + cameraPosition.zoom);
                float zoom = cameraPosition.zoom;
                // Records the zoom of the first camera move that finishes, often the fit to the
                // district boundary.
                if (initializeZoom == 0) {
                    initializeZoom = zoom;
                }

                // Every finished move starts its own thread, which sleeps five seconds and then
                // sets isMove false.
                new Thread(()->{
                    try {
                        Thread.sleep(5000);
                        isMove = false;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }).start();

            }
        });
        // A tap on empty map places the navigation balloon in the design view and always hides
        // every open info window. The navigation panel is hidden only when measuring is allowed,
        // location display is off and no area drawing is finished.
        aMap.setOnMapClickListener(latLng -> {
            if (naviFlag) {
                drawNavi(latLng);
            }
            removeMarkerWindon();

            // isAllowMeasure becomes true only after a river segment row is tapped, so before that
            // the tap stops here.
            if (!isAllowMeasure) {
                return;
            } else if (isOpenPosition) {
                return;
            } else if (isFinishDrawSurface) {
                return;
            }
            hideNavi();
        });

        mBinding.legendImageView.setOnClickListener(this);
        mBinding.linearLegend.setOnClickListener(this);
        // The drawers cannot be opened by swiping; only the code opens them, through the
        // river-list button and the legend button.
        mBinding.drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mBinding.consPull.setOnClickListener(this);

        mBinding.left.satellitemapLinear.setOnClickListener(this);
        mBinding.left.planemapLinear.setOnClickListener(this);
        // Running-figure icon for the device position; this style replaces the one set in
        // initLocation.
        View buildmarker = LayoutInflater.from(this).inflate(R.layout.marker_runningman, mMapView, false);
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(buildmarker));

        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。

        myLocationStyle.myLocationType(5);//连续定位，定位点依照设备方向旋转，视角不移动到定位点
        // Alpha 0 makes the accuracy circle's border and fill invisible.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色

        // Applying the style here makes it the one in effect, because onCreate calls initEven
        // after initLocation.
        aMap.setMyLocationStyle(myLocationStyle);
        mBinding.riverListDrawerLayout.setOnClickListener(this);
    }

    /**
     * 获取水源地详情
     *
     * @param waterPlaceResponse
     */
    private void getWaterOriginInfo(WaterPlaceResponse waterPlaceResponse) {
        // The result arrives in getWaterResourcePrimaryWaterPlaceDetailSuccess.
        presenter.getWaterResourcePrimaryWaterPlaceDetail(waterPlaceResponse.getId());
    }

    @Override
    public void getWaterResourcePrimaryWaterPlaceDetailSuccess(WaterOriginPlace waterOriginPlace) {
        initWaterOriginDetailData(waterOriginPlace);
    }

    /**
     * Only the water-resource select-all rows are wired here.
     */
    private void initSelectAll() {
        selectWaterResource();
    }

    //左侧各分类的全选/全不选
    private void selectWaterResource() {
        // Each header row toggles its whole category. The state is kept as the string "true" or
        // "false" in the check icon's tag, so any other tag, including none, reads as unselected
        // and the first tap selects all.
        mBinding.left.llWaterResource.setOnClickListener(view -> {
            if ("true".equals(mBinding.left.ivWaterResourceSelectAll.getTag())) {
                mBinding.left.ivWaterResourceSelectAll.setImageResource(0);
                mBinding.left.ivWaterResourceSelectAll.setTag("false");
                for (Legend legend : waterResourcesList) {
                    legend.setShow(false);
                }
                // Hides every river polyline; the legend rows are updated and redrawn by
                // notifyDataSetChanged after this branch.
                hideOneRiverLine();
            } else {
                mBinding.left.ivWaterResourceSelectAll.setImageResource(R.drawable.check_pressed);
                mBinding.left.ivWaterResourceSelectAll.setTag("true");
                for (Legend legend : waterResourcesList) {
                    legend.setShow(true);
                }
                showOneRiverLine();
            }
            waterResourcesAdapter.notifyDataSetChanged();
        });
        // Selecting all passes "all", which reaches every water-function line, not only the two
        // typed groups.
        mBinding.left.llPrimaryWaterFunction.setOnClickListener(view -> {
            if ("true".equals(mBinding.left.ivPrimaryWaterFunctionSelectAll.getTag())) {
                mBinding.left.ivPrimaryWaterFunctionSelectAll.setImageResource(0);
                mBinding.left.ivPrimaryWaterFunctionSelectAll.setTag("false");
                for (Legend legend : waterFunctionList) {
                    legend.setShow(false);
                }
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
        // Visibility is switched on the markers themselves, so sensor and field-work markers kept
        // in waterOriginMarkers follow this toggle too.
        mBinding.left.llWaterOrigin.setOnClickListener(view -> {
            if ("true".equals(mBinding.left.ivWaterOriginSelectAll.getTag())) {
                mBinding.left.ivWaterOriginSelectAll.setImageResource(0);
                mBinding.left.ivWaterOriginSelectAll.setTag("false");
                for (Legend legend : waterOriginList) {
                    legend.setShow(false);
                }
                hideWaterOriginMarkers();
            } else {
                mBinding.left.ivWaterOriginSelectAll.setImageResource(R.drawable.check_pressed);
                mBinding.left.ivWaterOriginSelectAll.setTag("true");
                for (Legend legend : waterOriginList) {
                    legend.setShow(true);
                }
                showWaterOriginMarkers();
            }
            waterOriginAdaper.notifyDataSetChanged();
        });
        mBinding.left.llBuilding.setOnClickListener(view -> {
            if ("true".equals(mBinding.left.ivBuildingSelectAll.getTag())) {
                mBinding.left.ivBuildingSelectAll.setImageResource(0);
                mBinding.left.ivBuildingSelectAll.setTag("false");
                for (Legend legend : waterBuildingList) {
                    legend.setShow(false);
                }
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

    /**
     * These show and hide helpers only change visibility; the markers stay in their lists, unlike
     * hideDesign, which removes them.
     */
    private void showSectionMarkers() {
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

    /**
     * All river lines use this one width; drawWaterRiverList passes it to every polyline.
     */
    private int getRiverWidth() {
        return mainRiverWidth;
    }

    /**
     * Closes the loading dialog and does nothing else.
     */
    private void getTwoRiverList() {
        RxDialogTool.loadingHttpCancel();
    }

    /**
     * Places a single marker of interest at coor above other overlays and pans there at the
     * current zoom; id is not read. The marker is not clickable, so it never reaches the snippet
     * dispatch.
     */
    private void getExtraDetails(int id, LatLng coor) {
        if (interestMarker != null) {
            interestMarker.remove();
        }
        View buildmarker = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromView(buildmarker));
        options.position(coor);
        // A zIndex of 10000 keeps it drawn above the marker icons.
        options.zIndex(10000);
        interestMarker = aMap.addMarker(options);
        interestMarker.setClickable(false);
        // changeLatLng moves only the centre and keeps the zoom level.
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(coor));
        RxDialogTool.loadingHttpCancel();
    }

    /**
     * Called after a river segment row is tapped. It closes the loading dialog and allows the
     * map-click measuring path; the segment id is only logged.
     */
    private void getRiverSegmentCoor() {
        RxDialogTool.loadingHttpCancel();
        isAllowMeasure = true;
        Log.i(TAG, "===riverSegmentId==>>" + riverSegmentId);
    }

    /**
     * Builds a custom info window for the balloon, "riverInfo" and "even" markers. Every other
     * snippet, including "origin" and "pnoram", returns null. The balloon is tested first with a
     * null-safe equals, and the later branches call equals on the snippet itself.
     */
    @Override
    public View getInfoWindow(Marker mkr) {
        String strShippet = mkr.getSnippet();

        View view = null;
        if ("overlay_balloon".equals(mkr.getSnippet())) {
            // The navigation window shows the target to three decimals, the straight-line distance
            // from the last fix, and buttons for driving or walking navigation.
            view = getLayoutInflater().inflate(R.layout.navigation_infowindow, null);
            TextView lat_textView = (TextView) view.findViewById(R.id.lat_textView);
            TextView lon_textView = (TextView) view.findViewById(R.id.lon_textView);
            TextView distance_textView = (TextView) view.findViewById(R.id.distance_textView);
            TextView recommended_textView = (TextView) view.findViewById(R.id.recommended);
            // Formats coordinates to three decimals, for example 36.61752 becomes 36.618.
            String patten = "0.000";
            DecimalFormat decimalFormat = new DecimalFormat(patten);
            lat_textView.setText(decimalFormat.format(navigating_latitude) + "");
            lon_textView.setText(decimalFormat.format(navigating_longitude) + "");
            // Measured from the last fix, so before any fix the distance is from 0,0.
            double distance = getNavigationDistance();
            String dis = "";
            // Above 1000 m the distance is shown in km with three decimals and driving is
            // suggested, so 2345.6 m reads "2.346公里". Exactly 1000 m or less is shown in metres
            // with one decimal and walking is suggested, so 850.26 m reads "850.3米".
            if (distance > 1000) {
                dis = new DecimalFormat("0.000").format(distance / 1000) + "公里";
                recommended_textView.setText("建议使用驾车导航");
            } else {
                dis = new DecimalFormat("0.0").format(distance) + "米";
                recommended_textView.setText("建议使用步行导航");
            }

            distance_textView.setText(dis);
            TextView driverNavigation = (TextView) view.findViewById(R.id.driverNavigation);
            TextView walkNavigation = (TextView) view.findViewById(R.id.walkNavigation);
            // Both buttons remove the balloon and open NavigationViewActivity with the target and
            // the current position; they differ only in navigationType, "driver" or "walk".
            driverNavigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (overlay_balloon != null) {
                        overlay_balloon.hideInfoWindow();
                        overlay_balloon.remove();
                    }
                    Intent intent = new Intent(WaterResourceMap.this, NavigationViewActivity.class);
                    intent.putExtra("lat", navigating_latitude);
                    intent.putExtra("lon", navigating_longitude);
                    intent.putExtra("currentLat", currentLat);
                    intent.putExtra("currentLon", currentLng);
                    intent.putExtra("navigationType", "driver");
                    // Request code 100 marks the result of the navigation screen; this class does
                    // not override onActivityResult.
                    WaterResourceMap.this.startActivityForResult(intent, 100);
                }
            });
            walkNavigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (overlay_balloon != null) {
                        overlay_balloon.hideInfoWindow();
                        overlay_balloon.remove();
                    }
                    Intent intent = new Intent(WaterResourceMap.this, NavigationViewActivity.class);
                    intent.putExtra("lat", navigating_latitude);
                    intent.putExtra("lon", navigating_longitude);
                    intent.putExtra("currentLat", currentLat);
                    intent.putExtra("currentLon", currentLng);
                    intent.putExtra("navigationType", "walk");
                    WaterResourceMap.this.startActivityForResult(intent, 100);
                }
            });
        } else if (strShippet.equals("origin")) {
            // Water-source markers show a toast and no window, since view stays null.
            RxToast.success("origin");
        } else if (strShippet.equals("pnoram")) {
            // 全景点不显示信息窗口
        } else if (strShippet.equals("riverInfo")) {
            // River segment window with both banks' start and end set to the placeholder "暂无". The
            // fields keep references to these views.
            view = LayoutInflater.from(this).inflate(R.layout.riversemenmarker, mMapView, false);
            TextView riverSegmentName = (TextView) view.findViewById(R.id.riverSegmentName);
            riverSegmentStartView = (TextView) view.findViewById(R.id.riverSegmentStart);
            riverSegmentEndView = (TextView) view.findViewById(R.id.riverSegmentEnd);

            rightRiverSegmentStartView = (TextView) view.findViewById(R.id.rightRiverSegmentStart);
            rightRiverSegmentEndView = (TextView) view.findViewById(R.id.rightRiverSegmentEnd);

            ImageView iv_cancel = view.findViewById(R.id.iv_cancel);


            riverSegmentStartView.setText("暂无");
            riverSegmentEndView.setText("暂无");

            rightRiverSegmentStartView.setText("暂无");
            rightRiverSegmentEndView.setText("暂无");

            iv_cancel.setOnClickListener(view1 -> {
            });


            // Shifts the window 100 px down from its default place above the marker.
            view.setTranslationY(100);
        } else if (strShippet.equals("even")) {
            // Event window filled from the marker's JSONObject. The opt calls return empty text or
            // 0 for missing keys; a missing "id" or "coorGcj" throws JSONException, which is
            // caught after the text fields are already set.
            JSONObject data = (JSONObject) mkr.getObject();
            view = getLayoutInflater().inflate(R.layout.evendetailsview, null);
            TextView evenTitle = (TextView) view.findViewById(R.id.evenTitle);
            TextView evenSource = (TextView) view.findViewById(R.id.evenSource);
            TextView evenRiver = (TextView) view.findViewById(R.id.evenRiver);
            TextView evenStatus = (TextView) view.findViewById(R.id.evenStatus);
            TextView evenDate = (TextView) view.findViewById(R.id.evenDate);
            LinearLayout evenDetails = (LinearLayout) view.findViewById(R.id.evenDetails);
            try {
                evenTitle.setText(data.optString("title"));
                evenSource.setText(data.optString("typeC"));
                evenRiver.setText(data.optString("waterResourceName"));
                evenStatus.setText(data.optString("statusC"));
                // registerDate is read as epoch milliseconds; a missing value gives 0.
                evenDate.setText(TimeUtils.getDateTimeFromMillisecond(data.optLong("registerDate")));

                Integer evenID = data.getInt("id");
                String evenStr = Integer.toString(evenID);
                JSONObject coorGcj = data.getJSONObject("coorGcj");
                double longitude = coorGcj.optDouble("lng");
                double latitude = coorGcj.optDouble("lat");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            evenDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
        return view;
    }

    /**
     * Hides the info window of every marker that can show one; called on every map tap.
     */
    private void removeMarkerWindon() {
        for (int i = 0; i < markerWindonList.size(); i++) {
            markerWindonList.get(i).hideInfoWindow();
        }
    }

    /**
     * Always returns the marker it was given. type must not be null, because the first test calls
     * type.equals on it. The markers are created visible, and some branches hide them at once, so
     * those appear only after their legend row is switched on.
     */
    private Marker addMarker2Left(String type, Marker marker) {
        // Types are checked top to bottom and the first match wins, so each marker lands in at
        // most one bucket. A type with no branch, or with an empty branch, keeps the visibility it
        // was created with. Such a marker is in no bucket, so no legend row can toggle it.
        if (type.equals("BILLBOARD")) {
            // Billboards start hidden.
            billboardList.add(marker);
            marker.setVisible(false);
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
        }else if (type.equals("BENGZH")) {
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
        } else if (type.equals("GENGD")) {//耕地
            gengdiMarkerList.add(marker);
        } else if (type.equals("DUC")) {
            ducaoMarkerList.add(marker);
        } else if (type.equals("JIEZHUANG")) {
            jiezhuangMarkerList.add(marker);
        } else if (type.equals("BIAOSHIPAI")) {
            gongshipaiMarkerList.add(marker);
        }else if (type.equals("HAND")) {//旱地
            hanDMarkerList.add(marker);
        }else if (type.equals("WATER_WORKS")) {//水厂
            // Waterworks, lakes, drinking-water points, sewage plants, rain, weather, hydrology,
            // water-level, first-level function areas, hydropower stations, industrial parks and
            // old pools all start hidden.
            marker.setVisible(false);
            waterFactoryMarkerList.add(marker);
        } else if (type.equals("LAKE")) {//湖泊
            marker.setVisible(false);
            lakeMarkerList.add(marker);
        } else if (type.equals("IRRIGATION_AREA")) {//灌区
            gqMarkerList.add(marker);
        }
        else if (type.equals("INTAKE")) {//取水口
            marker.setVisible(false);
            qskMarkerList.add(marker);
        } else if (type.equals("BOUNDARYMARKER")) {//界桩
            jzMarkerList.add(marker);
        } else if (type.equals("NOTICEBOARD")) {//公示牌
            gspMarkerList.add(marker);
        } else if (type.equalsIgnoreCase("WATER_PLACE")) {//水源地
            // This branch alone matches its type ignoring case, so "water_place" also lands here,
            // and it is set visible.
            marker.setVisible(true);
            sydMarkerList.add(marker);
        } else if (type.equals("DRINGING_WATER")) {//人饮
            marker.setVisible(false);
            personWaterMarkerList.add(marker);
        } else if (type.equals("OUTLET")) {//排污口
            marker.setVisible(true);
            pwkMarkerList.add(marker);
        } else if (type.equals("SEWAGE_FACTORY")) {//污水处理厂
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
        } else if (type.equals("SECOND_GRADE_WATER_FUNCTION")) {//二级水功能区
        } else if (type.equals("WHARF")) {//码头
        } else if (type.equals("BANK_PROTECTION")) {//护岸
        } else if (type.equals("SHUIZH")) {//水闸
            // Sluices and rubber dams stay visible and are filed without changing visibility.
            szMarkerList.add(marker);
        } else if (type.equals("WATER_POWER_STATION")) {//水电站

            marker.setVisible(false);
            sdzMarkerList.add(marker);
        } else if (type.equals("INDUSTRIAL_PARK")) {//工业园

            marker.setVisible(false);
            pollutionMarkerList.add(marker);
        } else if (type.equals("XIANGJB")) {//橡胶坝

            xjbMarkerList.add(marker);
        } else if (type.equals("ROLLING_DAM")) {//滚水坝
        } else if (type.equals("BRIDGE")) {//桥梁
        } else if (type.equals("CULVERT")) {//涵闸
        } else if (type.equals("TUNNEL")) {//隧洞
        } else if (type.equals("AQUEDUCT")) {//渡槽
        } else if (type.equals("ECOLOGICAL_PROTECTED_AREAS")) {//生态保护区
        } else if (type.equals("WETLAND_PARK_ALONG_LAKE")) {//湿地公园
        } else if (type.equals("AQUATIC_BIOLOGICAL_RESERVE")) {//水生生物保护区
        } else if (type.equals("LEVEE")) {//堤防
        } else if (type.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")) {//自然与文化资源保护区
        } else if (type.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")) {//国家重点生态功能区
        } else if (type.equals("NATIONAL_KEY_SCENIC_SPOTS")) {//国家重点风景点
        } else if (type.equals("LAOCHI")) {//老池
            marker.setVisible(false);
            lcMarkerList.add(marker);
        }  else if (type.equals("COUNTRY")) {//国控
            // Country, province and city control markers are forced visible; itemOnClick and
            // showSection toggle these lists as a whole.
            marker.setVisible(true);
            gkMarkerList.add(marker);
        } else if (type.equals("PROVINCE")) {//省控
            marker.setVisible(true);
            shkMarkerList.add(marker);
        } else if (type.equals("CITY")) {//市控
            marker.setVisible(true);
            shikMarkerList.add(marker);
        }
        return marker;
    }


    /**
     * Returning null leaves the window content to the library; custom layouts come only from
     * getInfoWindow.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Draws the district boundary. The result must be non-null with a district list and an error
     * code of 1000; anything else draws nothing.
     */
    @Override
    public void onDistrictSearched(DistrictResult result) {
        if (result != null && result.getDistrict() != null && result.getAMapException().getErrorCode() == 1000) {
            ArrayList<DistrictItem> boundaryList = result.getDistrict();
            if (boundaryList != null && boundaryList.size() > 0) {
                // Only the first matching district is used. Each boundary string is one ring of
                // "lng,lat" pairs separated by ";".
                String[] boundarys = boundaryList.get(0).districtBoundary();
                List<PolygonOptions> optionset = new ArrayList<PolygonOptions>();
                // A fresh list on each search, so the camera fits only the latest boundary.
                borderList = new ArrayList<>();
                for (int i = 0; i < boundarys.length; i++) {
                    PolygonOptions options = new PolygonOptions();
                    String[] polylinelatlon = boundarys[i].split(";");
                    // Keeps every fifth vertex: a ring of 23 points keeps indices 0, 5, 10, 15 and
                    // 20, which is five points.
                    for (int j = 0; j < polylinelatlon.length; j += 5) {
                        String[] latLngArr = polylinelatlon[j].split(",");
                        // The pair is written longitude first, so index 1 is latitude and index 0
                        // is longitude.
                        double latitude = Double.parseDouble(latLngArr[1]);
                        double longitude = Double.parseDouble(latLngArr[0]);
                        LatLng latlon = new LatLng(latitude, longitude);
                        borderList.add(latlon);
                        options.add(latlon);
                    }
                    // A green border with width 3 over a faint, mostly transparent fill, at zIndex
                    // 10.
                    options.strokeWidth(3).strokeColor(Color.argb(255, 100, 159, 93)).fillColor(Color.argb(100, 243, 245, 242)).zIndex(10);
                    optionset.add(options);
                }
                onDistrictSearchedSuccess(optionset);
            }
        }
    }

    /**
     * Adds the polygons and then fits the camera around every kept border point with 60 px of
     * padding.
     */
    private void onDistrictSearchedSuccess(List<PolygonOptions> optionsList) {
        for (int i = 0; i < optionsList.size(); i++) {
            onePolygonList.add(aMap.addPolygon(optionsList.get(i)));
        }
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (int i = 0; i < borderList.size(); i++) {
            b.include(borderList.get(i));
        }
        // The fit uses borderList, which onDistrictSearched has just rebuilt with the points of
        // all rings.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 60));
    }

    /**
     * Hides every river polyline and clears the river select-all icon and tag, so the header
     * matches.
     */
    private void hideOneRiverLine() {
        for (int i = 0; i < onePolylineList.size(); i++) {
            onePolylineList.get(i).setVisible(false);
        }
        mBinding.left.ivWaterResourceSelectAll.setImageResource(0);
        mBinding.left.ivWaterResourceSelectAll.setTag("false");
    }

    /**
     * Shows every river polyline and checks the river select-all icon, setting its tag to "true".
     */
    private void showOneRiverLine() {
        for (int i = 0; i < onePolylineList.size(); i++) {
            onePolylineList.get(i).setVisible(true);
        }
        mBinding.left.ivWaterResourceSelectAll.setImageResource(R.drawable.check_pressed);
        mBinding.left.ivWaterResourceSelectAll.setTag("true");
    }

    /**
     * "all" hides every water-function line; "DevelopmentUtilizationZone" and "Reserve" hide only
     * their own group. Any other type changes nothing.
     */
    private void hideRiverFunction(String type) {
        if (type.equals("all")) {

            for (Polyline p : waterFunctionAreaPolylineList) {
                p.setVisible(false);
            }
        } else if (type.equals("DevelopmentUtilizationZone")) {
            for (int i = 0; i < exploitUtilizeList.size(); i++) {
                exploitUtilizeList.get(i).setVisible(false);
            }
        } else if (type.equals("Reserve")) {
            for (int i = 0; i < projectAreaList.size(); i++) {
                projectAreaList.get(i).setVisible(false);
            }
        }
    }

    /**
     * Mirror of hideRiverFunction: "all" or one of the two named groups, and other types do
     * nothing.
     */
    private void showRiverFunction(String type) {
        if (type.equals("all")) {
            for (Polyline p : waterFunctionAreaPolylineList) {
                p.setVisible(true);
            }
        } else if (type.equals("DevelopmentUtilizationZone")) {
            for (int i = 0; i < exploitUtilizeList.size(); i++) {
                exploitUtilizeList.get(i).setVisible(true);
            }
        } else if (type.equals("Reserve")) {
            for (int i = 0; i < projectAreaList.size(); i++) {
                projectAreaList.get(i).setVisible(true);
            }
        }
    }

    /**
     * Finds the markers behind a legend row, then flips the row and those markers together. Most
     * branches keep only markers whose snippet equals pointType, so a building row never toggles a
     * section marker that sits in the same bucket. A row matching no branch flips only its check
     * mark.
     */
    private void itemOnClick(TextView itemName, List<Legend> legendList, int position, ConstraintLayout consLegendIconView, ImageView checkImageView, String pointType) {
        boolean isShow = legendList.get(position).isShow();
        String legendName = legendList.get(position).getName();
        String legendNameType = legendList.get(position).getType();
        List<Marker> markerList = new ArrayList<>();
        // Branches are tried in order and the first one that matches wins. Most match the row name
        // against a string resource, and some match the row's type code instead.
        if (legendName.equals(getString(R.string.reservoir))) {
            for (Marker marker : skMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.irrigated_area))) {
            for (Marker marker : gqMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.having_canal))) {

            for (Marker marker : paiHQList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.water_factory))) {

            for (Marker marker : waterFactoryMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.fsk))) {

            for (Marker marker : fskList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.fskk))) {

            for (Marker marker : fskkList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.xsc))) {
            for (Marker marker : xscList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.jj))) {
            for (Marker marker : jjList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.jsld))) {
            for (Marker marker : jsldList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.hupo))) {
            for (Marker marker : lakeMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.gate))) {
            for (Marker marker : gateMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.liusuyi))) {
            for (Marker marker : liusuyiMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.guf))) {
            for (Marker marker : gufList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.shuiweiji))) {
            for (Marker marker : shuiweijiMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.shexiangtou))) {
            for (Marker marker : shexiangtouMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.quansh))) {
            for (Marker marker : quanshiMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.dakoujing))) {
            for (Marker marker : dakoujingMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.dangqiang))) {
            for (Marker marker : dangqiangMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.dieshui)) || ("DIESH").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : dieshuiMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.lindi)) || ("LIND").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : lindiMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.fanghongdi)) || ("FANGHD").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : fanghdMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("GONGSHJ").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : gongsjMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("XIAOLCH").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : xiaolcMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("SHUIWEN").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : swenMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("QIX").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : qxiangMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("JIANCHJ").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : jiancjMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("JUMQ").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : jumqMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("PENT").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : pentouMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("FANGKJ").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : fangkjMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("YUDB").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : yudibaMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("DIANZHCF").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : dianzMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("DOUP").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : doupMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("DAOHX").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : daohxMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        }  else if (("DIZHD").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : dizdMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("HAIM").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : haimMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("JIANYJ").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : jianyMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("PAIQJ").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : paiqjMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("DIANL").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : dianlMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("GUANJ").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : guanjingMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("GONGKQ").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : gongkqMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("GENGD").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : gengdiMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("DUC").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : ducaoMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("JIEZHUANG").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : jiezhuangMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("BIAOSHIPAI").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : gongshipaiMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("HAND").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : hanDMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("PUG").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : pugMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (("DIG").equalsIgnoreCase(legendNameType)) {
            for (Marker marker : diGList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        }  else if (legendName.equals(getString(R.string.panorama))) {
            // Panorama markers are toggled as a whole. If none are loaded yet a loading toast is
            // shown and nothing changes, not even the check mark.
            if (panoramMarkerList.size() > 0) {
                markerList = panoramMarkerList;
            } else {
                RxToast.info(getString(R.string.loading));
                return;
            }
        } else if (legendName.equals(getString(R.string.complaint))) {//投诉
            for (Marker marker : complaintMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.event))) {//事件
            for (Marker marker : evenMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }

            }
        } else if (legendName.equals(getString(R.string.pump_station))) {//泵站
            for (Marker marker : bzMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.jinshuikou))) {//进水口
            for (Marker marker : jinshuikouMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.hydropower_station))) {//水电站
            for (Marker marker : sdzMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.industrial_area))) {//工业园
            for (Marker marker : pollutionMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.drain_outlet))) {//排污口
            for (Marker marker : pwkMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.sewage_factory))) {//污水处理厂
            for (Marker marker : sewageMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.rainfall_station))) {//雨量
            for (Marker marker : rainMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.hydrology_station))) {//水文
            for (Marker marker : shuiwenMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.water_level_station))) {//水位
            for (Marker marker : shuiwMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.one_level_function_area))) {//一级水功能区
            for (Marker marker : oneWaterFunctionAreaMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.meteorological_station))) {//气象
            for (Marker marker : weatherMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.lao_chi))) {//老池
            for (Marker marker : lcMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.sluice))) {//水闸
            for (Marker marker : szMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.rubber_dam))) {//橡胶坝
            for (Marker marker : xjbMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.water_entrance))) {//取水口
            for (Marker marker : qskMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.jz))) {//界桩
            for (Marker marker : jzMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.gsp))) {//公示牌
            for (Marker marker : gspMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.water_source))) {//水源地
            for (Marker marker : sydMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.person_drink))) {//人饮
            for (Marker marker : personWaterMarkerList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.billboard))) {//广告牌
            for (Marker marker : billboardList) {
                if (pointType.equals(marker.getSnippet())) {
                    markerList.add(marker);
                }
            }
        } else if (legendName.equals(getString(R.string.country_control))) {//国控
            // The control-level lists are toggled as a whole, with no snippet filter.
            markerList = gkMarkerList;
        } else if (legendName.equals(getString(R.string.province_control))) {//省控
            markerList = shkMarkerList;
        } else if (legendName.equals(getString(R.string.city_control))) {//市控
            markerList = shikMarkerList;
        }


        // The row's show flag decides the direction, so a shown row is hidden on tap and a hidden
        // row is shown.
        if (isShow) {
            checkImageView.setImageResource(0);
            legendList.get(position).setShow(false);
            removeMarkerList(markerList);
        } else {
            checkImageView.setImageResource(R.drawable.check_pressed);
            legendList.get(position).setShow(true);
            addMarkerList(markerList);
        }
    }

    /**
     * Hides each marker in the list; an empty list does nothing.
     */
    private void removeMarkerList(List<Marker> markerList) {
        for (int i = 0; i < markerList.size(); i++) {
            markerList.get(i).setVisible(false);
        }
    }

    /**
     * Shows each marker in the list; an empty list does nothing.
     */
    private void addMarkerList(List<Marker> markerList) {
        for (int i = 0; i < markerList.size(); i++) {
            markerList.get(i).setVisible(true);
        }
    }

    /**
     * Shared click handler for the back button, pull handle, map-type rows, river-list button,
     * legend and position button, dispatching by view id.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Back at level 1 closes the screen with RESULT_OK; at level 2 it returns to the overview.
        if (id == R.id.back) {
            if (layerFlag == 1) {
                setResult(RESULT_OK, new Intent());
                finish();
                hideNavi();
            } else if (layerFlag == 2) {
                layerFlag = 1;
                jump2Project();
            }

        } else if (id == R.id.cons_pull) {
            // The pull handle hides itself and opens the detail panel.
            mBinding.consPull.setVisibility(View.GONE);
            expandDetailList();

        } else if (id == R.id.satellitemapLinear) {
            // The flag is set before initGooleSatelliteMap, which only adds its overlay while the
            // flag is true.
            isShowSatellite = true;
            mBinding.left.planemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.planemap_normal));

            mBinding.left.satellitemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.satellitemap_selected));

            mBinding.left.planemapTextView.setTextColor(getResources().getColor(R.color.hint));
            mBinding.left.satellitemapTextView.setTextColor(getResources().getColor(R.color.blue));

            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
            hideNavi();
        } else if (id == R.id.planemapLinear) {
            // The flag is cleared before initAdministrativeMap, which only adds its overlay while
            // the flag is false.
            isShowSatellite = false;
            mBinding.left.planemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.planemap_selected));

            mBinding.left.satellitemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.satellitemap_normal));

            mBinding.left.planemapTextView.setTextColor(getResources().getColor(R.color.blue));
            mBinding.left.satellitemapTextView.setTextColor(getResources().getColor(R.color.hint));

            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            initAdministrativeMap();
            hideNavi();
        } else if (id == R.id.riverListDrawerLayout) {
            // At level 1 this button opens the river drawer; at level 2 it toggles the filter
            // panel.
            if (layerFlag == 1) {
                mBinding.drawerlayout.openDrawer(mBinding.llDrawerRight);
            } else if (layerFlag == 2) {
                toggleAreaList();
            }

        } else if (id == R.id.legendImageView || id == R.id.linear_legend) {
            // Opens the legend drawer, which the lock mode keeps closed to swipes.
            mBinding.drawerlayout.openDrawer(mBinding.legendLinear);
            hideNavi();
        } else if (id == R.id.positionLayout) {
            // Pans to the last fix at the current zoom, which is 0,0 before any fix has arrived.
            isMove = true;
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentLat, currentLng)));
            hideNavi();
        }
    }

    /**
     * Collapses the detail panel and hides the pull handle before toggling the filter panel. A
     * panel that is INVISIBLE is left unchanged.
     */
    private void toggleAreaList() {
        shrinkDetailList();
        int visible = mBinding.llFilter.getVisibility();
        mBinding.consPull.setVisibility(View.GONE);
        if (visible == View.GONE) {
            AnimationUtils.getInstance().toggleScleY(mBinding.llFilter, null);
        } else if (visible == View.VISIBLE) {
            AnimationUtils.getInstance().toggleScleY(mBinding.llFilter, null);
        }
    }

    /**
     * Toggles the detail panel when it is GONE or VISIBLE; an INVISIBLE panel is left unchanged.
     */
    private void toggleDetailList() {
        int visible = mBinding.llDetail.getVisibility();
        mBinding.consPull.setVisibility(View.GONE);
        if (visible == View.GONE) {
            AnimationUtils.getInstance().toggleScleY(mBinding.llDetail, null);
        } else if (visible == View.VISIBLE) {
            AnimationUtils.getInstance().toggleScleY(mBinding.llDetail, null);
        }
    }

    /**
     * Opens the detail panel with the scale animation and hides the pull handle, which is only
     * useful while the panel is closed.
     */
    private void expandDetailList() {
        mBinding.consPull.setVisibility(View.GONE);
        AnimationUtils.getInstance().expandScleY(mBinding.llDetail, null);
    }

    /**
     * Sets the panel GONE at once and then runs the shrink animation on it.
     */
    private void shrinkDetailList() {
        mBinding.llDetail.setVisibility(View.GONE);
        AnimationUtils.getInstance().shrinkScleY(mBinding.llDetail, null);
    }

    /**
     * Closes the filter panel the same way: GONE at once, then the shrink animation.
     */
    private void shrinkShapeList() {
        mBinding.llFilter.setVisibility(View.GONE);
        AnimationUtils.getInstance().shrinkScleY(mBinding.llFilter, null);
    }

    /**
     * Shows the search box expanded, clears its background and greys its hint, then filters the
     * river drawer as the user types. The filter is a case-sensitive substring match on the river
     * name, and an empty query matches every river.
     */
    private void initSearch() {
        mBinding.drawerRight.svSearch.setIconifiedByDefault(false);
        ImageView magImage = (ImageView) mBinding.drawerRight.svSearch.findViewById(R.id.search_mag_icon);
        View searchPlate = mBinding.drawerRight.svSearch.findViewById(R.id.search_plate);
        if (searchPlate != null) {
            searchPlate.setBackgroundColor(Color.TRANSPARENT);// 去除搜索框背景
        }

        searchText = (SearchView.SearchAutoComplete) mBinding.drawerRight.svSearch.findViewById(R.id.search_src_text);//获得输入框对象
        searchText.setHintTextColor(getResources().getColor(R.color.light_gray));
        ImageView iconClose = (ImageView) mBinding.drawerRight.svSearch.findViewById(R.id.search_close_btn);
        mBinding.drawerRight.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            /**
             * 点击搜索按钮时触发
             */
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit only hides the keyboard; returning true tells the SearchView the event
                // was handled.
                RxKeyboardTool.hideSoftInput(WaterResourceMap.this);
                return true;
            }

            /**
             * 输入框字符变化时触发
             */
            @Override
            public boolean onQueryTextChange(String newText) {
                // The query is kept in BaseApplication, so the last search can be put back in the
                // box later.
                BaseApplication.qqslHomeSearchText = newText;
                mProjectListTemp.clear();
                for (WaterResourceRiverList wr : mRiverList) {
                    if (wr.getName().contains(newText)) {
                        mProjectListTemp.add(wr);
                    }
                }
                if (mWaterResourceListAdapter != null) {
                    mWaterResourceListAdapter.setData(mProjectListTemp);
                    mWaterResourceListAdapter.notifyDataSetChanged();
                }
                // Returning false leaves the SearchView to handle the change in its usual way.
                return false;
            }
        });

        // The saved query is put back only when the adapter already exists, and passing true
        // submits it again.
        if (mWaterResourceListAdapter != null) {
            mBinding.drawerRight.svSearch.setQuery(BaseApplication.qqslHomeSearchText, true);
        }
    }

    /**
     * Hides the markers in sectionMarkerList without changing any legend state.
     */
    private void hideSection() {
        for (Marker marker : sectionMarkerList) {
            marker.setVisible(false);
        }
    }

    /**
     * Shows the control-level markers whose section legend row is switched on; it never hides
     * anything, and rows with other names are skipped.
     */
    private void showSection() {
        for (Legend legend : sectionList) {
            boolean isShow = legend.isShow();
            String legendName = legend.getName();
            List<Marker> markerList = new ArrayList<>();
            if (legendName.equals(getString(R.string.country_control_surface))) {
                markerList = gkMarkerList;
            } else if (legendName.equals(getString(R.string.province_control_surface))) {
                markerList = shkMarkerList;
            } else if (legendName.equals(getString(R.string.city_control_surface))) {
                markerList = shikMarkerList;
            }
            if (isShow) {
                for (Marker marker : markerList) {
                    marker.setVisible(true);
                }
            }
        }
    }

    //定位开关
    private void positionSwitch() {
        // Switches the device location display and updates together; turning it on also reapplies
        // the style and sets isMove.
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

    //绘制测量时的连接线条
    private void drawMeasureLine(LatLng latLng2) {
        // Joins the second-last and the last point with a light-blue segment, so latLng2 is
        // expected to be the point just added. With points A, B and C it draws B to C; with fewer
        // than two points it draws nothing.
        List<LatLng> list = new ArrayList<>();
        if (measurementLatLngs.size() > 1) {
            list.add(measurementLatLngs.get(measurementLatLngs.size() - 2));
            list.add(latLng2);
            Polyline polyline = aMap.addPolyline(new PolylineOptions().
                    addAll(list).width(10).color(getResources().getColor(R.color.light_blue)).zIndex(10));
            measurementPolylineList.add(polyline);
        }
    }

    /**
     * Adds up the segment lengths between the first size points, in kilometres with three
     * decimals. For example, legs of 1200 m and 800 m give "2.000km", and a size of 0 or 1 gives
     * "0.000km".
     */
    private String getMeasureLineDistance(int size) {
        double distance = 0;
        for (int i = 0; i < size - 1; i++) {
            LatLng latLng1 = measurementLatLngs.get(i);
            LatLng latLng2 = measurementLatLngs.get(i + 1);
            distance += (CoordinateConverter.calculateLineDistance(new DPoint(latLng1.latitude, latLng1.longitude), new DPoint(latLng2.latitude, latLng2.longitude)) / 1000);
        }
        String patten = "0.000";
        DecimalFormat decimalFormat = new DecimalFormat(patten);
        return decimalFormat.format(distance) + "km";
    }

    /**
     * Stores and displays each successful fix. Only an error code of 0 counts; other fixes are
     * ignored, and the old values stay.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {

                LatLng latLng = null;
                if (BaseApplication.COORDINATE.equals("84")) {
                    // In coordinate mode "84" the GCJ-02 fix is converted to WGS-84 before it is
                    // stored. The converter takes longitude first.
                    Gps gps = RxLocationTool.GCJ02ToGPS84(amapLocation.getLongitude(), amapLocation.getLatitude());
                    latLng = new LatLng(gps.getLatitude(), gps.getLongitude());
                } else {
                    latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                }
                int locationType = amapLocation.getLocationType(); // 获取当前定位结果来源，如网络定位结果，详见官方定位类型表
                currentLat = latLng.latitude;
                currentLng = latLng.longitude;
                currentAddress = amapLocation.getAddress();
                currentAccuracy = amapLocation.getAccuracy();
                Log.i(TAG, "=====>>" + currentLat + "=====>>" + currentLng + "=====>>" + currentAddress + "====>>" + currentAccuracy);

                // The readouts show the stored position and the raw altitude and accuracy, without
                // formatting.
                mBinding.tvCurrentLat.setText("" + currentLat);
                mBinding.tvCurrentLng.setText("" + currentLng);
                mBinding.tvCurrentEle.setText("" + amapLocation.getAltitude());
                mBinding.tvCurrentAccuracy.setText("" + amapLocation.getAccuracy());
            }
        }
    }

    /**
     * Adds one legend row per distinct name. The first call for a name fixes its icon, type and
     * visibility, so two buildings of type "水闸" (sluice) share one row. The type is not part of
     * the check.
     */
    private void addElementToList(List<String> nameList, List<Legend> list, String name, String type, Drawable path, boolean isShow) {
        if (!nameList.contains(name)) {
            nameList.add(name);
            list.add(new Legend(name, path, isShow, type));
        }
    }

    /**
     * One slot shared by the satellite and the administrative overlays. Whichever init method adds
     * an overlay first removes the one stored here. The label layer from initLabelMap is not
     * stored in it.
     */
    private TileOverlay mtileOverlay;

    /**
     * Tile overlay of 256 px tiles for the satellite map. The server is chosen by coordinate mode,
     * and the provider reads isShowSatellite on every tile, so after switching away it returns no
     * tiles. The overlay is added only while the flag is true, below the base layers at zIndex
     * -9999, with disk and memory caches.
     */
    private void initGooleSatelliteMap() {
        TileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                try {
                    // Checked each time a tile is requested, not when the overlay is made, so an
                    // overlay left behind stops loading tiles as soon as the flag changes.
                    if(false== isShowSatellite){
                        return null;
                    }
                    Random r = new Random();
                    String url = String.format("http://mt1.google.cn/vt/lyrs=y&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galile", x, y, zoom);
                    // Coordinate mode "84" takes the tile address from a different server.
                    if (BaseApplication.COORDINATE.equals("84")){
                        url = String.format("http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, zoom);
                    }
                    return new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        };
        if (isShowSatellite) {
            if (null != mtileOverlay) {
                mtileOverlay.remove();
            }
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
     * Back is taken over by exit(), which needs a second press within two seconds; other keys go
     * to the default handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private long mExitTime;

    /**
     * The first press, or any press more than 2000 ms after the last one, shows a toast and
     * records the time; a second press within 2000 ms closes with RESULT_OK. Presses at 0 and 1500
     * ms close; presses at 0 and 2500 ms show the toast again. mExitTime starts at 0, so the first
     * press always shows the toast.
     */
    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            RxDialogTool.loadingHttpCancel();
            RxToast.showToast(this, getString(R.string.double_click_cancel) + getResources().getString(R.string.project_qqsl_map), 500);
            mExitTime = System.currentTimeMillis();
        } else {
            setResult(RESULT_OK, new Intent());
            finish();
        }

    }

    /**
     * Greys every name in rightViewList and then highlights the given one, so only one row looks
     * selected. Each view must contain a riverName TextView.
     */
    public void setRightListColor(TextView textView) {
        for (View view : rightViewList) {
            TextView tv = (TextView) view.findViewById(R.id.riverName);
            tv.setTextColor(getResources().getColor(R.color.text_gray_int));
        }
        textView.setTextColor(getResources().getColor(R.color.blue_light));
    }

    /**
     * Straight-line distance in metres from the last fix to the navigation target.
     */
    private double getNavigationDistance() {
        LatLng currentLatLng = new LatLng(currentLat, currentLng);
        LatLng targetLatLng = new LatLng(navigating_latitude, navigating_longitude);
        return Math.abs(AMapUtils.calculateLineDistance(currentLatLng, targetLatLng));
    }

    private RecyclerAttributeAdapter attributeAdapter;

    /**
     * Fills the panel with the river's name and attributes. It turns on the map card, which opens
     * the second-level map for this river, and the detail card, which requests the river overview.
     */
    private void initWaterResourceDetailData(WaterResourceDetail waterResourceDetail) {
        mBinding.tvTitle.setText(waterResourceDetail.getName());
        attributeAdapter = new RecyclerAttributeAdapter(this, waterResourceDetail.getAttributes());
        mBinding.recyAttribute.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyAttribute.setAdapter(attributeAdapter);

        selectDetailButton(0, null, new Item(waterResourceDetail.getId(),
                waterResourceDetail.getName(), null, null, null, null, null), true, "river",false);
    }

    /**
     * Builds the water-source panel as label and value rows in a fixed order. The area row appears
     * only when the area object is present: 1.2 and 3.4 give "一级:1.2 二级3.4", only the second gives
     * " 二级3.4", and neither gives an empty value.
     */
    private void initWaterOriginDetailData(WaterOriginPlace waterOriginPlace) {
        mBinding.tvTitle.setText("水源地信息");
        List<Attribute> attributes = new ArrayList<>();
        attributes.add(new Attribute("名称:", waterOriginPlace.getName()));
        attributes.add(new Attribute("编码:", waterOriginPlace.getCode()));
        if(null != waterOriginPlace.getArea()){
            String areaStr = "";
            if(waterOriginPlace.getArea().getClassOneArea() != null){
                areaStr = "一级:"+ waterOriginPlace.getArea().getClassOneArea();
            }
            if(waterOriginPlace.getArea().getClassTwoArea() != null){
                areaStr = areaStr + " 二级" + waterOriginPlace.getArea().getClassTwoArea();
            }
            attributes.add(new Attribute("面积:",areaStr));

        }

        attributes.add(new Attribute("级别:",waterOriginPlace.getLevel()));
        attributes.add(new Attribute("管理单位:",waterOriginPlace.getUnit()));
        attributes.add(new Attribute("备注:",waterOriginPlace.getRemark()));

        attributes.add(new Attribute("建设年份:",waterOriginPlace.getConYear()));
        attributes.add(new Attribute("供水人口:",waterOriginPlace.getPopulation()));
        attributes.add(new Attribute("设计供水规模:",waterOriginPlace.getDwaterSca()));
        attributes.add(new Attribute("供水方式:",waterOriginPlace.getWaterModel()));
        attributes.add(new Attribute("年供水量:",waterOriginPlace.getWaterSupp()));
        attributes.add(new Attribute("工程等级:",waterOriginPlace.getEngOrder()));
        attributes.add(new Attribute("取水方式:",waterOriginPlace.getIntakeModel()));
        attributes.add(new Attribute("水源类型:",waterOriginPlace.getWaterType()));
        attributes.add(new Attribute("设计饮水流量:",waterOriginPlace.getDeFlowRate()));
        attributes.add(new Attribute("执行水价:",waterOriginPlace.getWaterPrice()));
        attributes.add(new Attribute("水质:",waterOriginPlace.getWaterTarge()));
        attributes.add(new Attribute("行政区:",waterOriginPlace.getRegionName()));
        attributes.add(new Attribute("所在河流:",waterOriginPlace.getWaterResourceName()));
        attributes.add(new Attribute("所在水系:",waterOriginPlace.getWaterSys()));
        attributeAdapter = new RecyclerAttributeAdapter(this, attributes);
        mBinding.recyAttribute.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyAttribute.setAdapter(attributeAdapter);

        selectDetailButton(0, null, new Item(waterOriginPlace.getId(),
                waterOriginPlace.getName(), null, null, null, null, null), false, "waterOrigin",false);
    }

    /**
     * Builds the section panel from the tapped marker's data. The coordinate row shows coorJson's
     * own toString.
     */
    private void initSectionDetailData(WaterPlaceResponse waterPlaceResponse) {
        mBinding.tvTitle.setText("断面信息");
        List<Attribute> attributes = new ArrayList<>();
        attributes.add(new Attribute("编码:", waterPlaceResponse.getCode()));
        attributes.add(new Attribute("名称:", waterPlaceResponse.getName()));
        attributes.add(new Attribute("类型:", waterPlaceResponse.getTypeC()));
        attributes.add(new Attribute("目标水质:", waterPlaceResponse.getTargetQualityC()));
        // coorJson must not be null, because toString is called on it.
        attributes.add(new Attribute("坐标:", waterPlaceResponse.getCoorJson().toString()));
        attributes.add(new Attribute("地址:",waterPlaceResponse.getAddress()));

        attributeAdapter = new RecyclerAttributeAdapter(this, attributes);
        mBinding.recyAttribute.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyAttribute.setAdapter(attributeAdapter);

        selectDetailButton(0, null, new Item(waterPlaceResponse.getId(),
                waterPlaceResponse.getName(), null, null, null, null, null), false, "section",false);
    }

    /**
     * Only warns when the river has no overview content; present content is not shown here.
     */
    @Override
    public void getRiverSummarizeSuccess(WaterResourceRiverSummarize waterResourceRiverSummarize) {
        if(null == waterResourceRiverSummarize.getContent()){
            RxToast.warning("暂未录入河流概况信息");
        }

    }

    /**
     * Shows the building's attributes; passing "waterOrigin" hides both the map card and the
     * detail card.
     */
    private void initBuildingDetailData(WaterResourceBuildingDetailResponse response) {
        attributeAdapter = new RecyclerAttributeAdapter(this, response.getAttribute());
        mBinding.tvTitle.setText("建筑物信息");
        mBinding.recyAttribute.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyAttribute.setAdapter(attributeAdapter);

        selectDetailButton(0, null, new Item(response.getId(),
                response.getName(), null, null, null, null, null), false, "waterOrigin",false);
    }

    /**
     * The shorter overloads pass null for item and then for buildBean, and end in the full version
     * below.
     */
    void selectDetailButton(int bim, com.allarix.lib_network.net.bean.Coor coor, boolean hasMap,String riverDetailType,boolean hasDrow) {
        selectDetailButton(bim, coor, null, hasMap,riverDetailType,hasDrow);
    }

    void selectDetailButton(int bim, com.allarix.lib_network.net.bean.Coor coor, Item item, boolean hasMap,String riverDetailType,boolean hasDrow) {
        selectDetailButton(bim, coor, item, hasMap,riverDetailType,hasDrow, null);
    }

    /**
     * Sets up the three cards of the detail panel. The map card follows hasMap, the detail card
     * follows riverDetailType, and the navigation card is always hidden. bim, coor, hasDrow and
     * buildBean are not read.
     */
    void selectDetailButton(int bim, com.allarix.lib_network.net.bean.Coor coor, Item item, boolean hasMap,String riverDetailType,boolean hasDrow, ShapeBuildBean buildBean) {
        // The click handler captures item, so the map card opens the river passed by this call.
        if (hasMap) {
            mBinding.cardBIM.setVisibility(View.VISIBLE);
            mBinding.cardBIM.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startWaterResourceMap(item);
                }
            });
        } else {
            mBinding.cardBIM.setVisibility(View.GONE);
        }
        // A blank or whitespace-only type hides the detail card. "river" shows it with a handler
        // that requests the overview for item's id, and "waterOrigin", "building" and "section"
        // hide it. Any other non-blank type leaves the card as it was.
        if(!riverDetailType.trim().isEmpty()){
            if("river".equalsIgnoreCase(riverDetailType)){
                mBinding.cardDeatil.setVisibility(View.VISIBLE);
                mBinding.cardDeatil.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.getRiverSummarize(item.getId());

                    }
                });
            }else if("waterOrigin".equalsIgnoreCase(riverDetailType)){
                mBinding.cardDeatil.setVisibility(View.GONE);
            }else  if("building".equalsIgnoreCase(riverDetailType)){
                mBinding.cardDeatil.setVisibility(View.GONE);
            }else  if("section".equalsIgnoreCase(riverDetailType)){
                mBinding.cardDeatil.setVisibility(View.GONE);
            }
        }else {
            mBinding.cardDeatil.setVisibility(View.GONE);
        }
        // The navigation card is hidden in every case.
        mBinding.cardNavi.setVisibility(View.GONE);
    }

    /**
     * Flips the readout switch stored in MapSetting, shows or hides the readout panel with a
     * matching arrow icon, and writes the setting back through Control.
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

    /**
     * Hides the navigation panel.
     */
    private void hideNavi() {
        mBinding.linearNavi.setVisibility(View.GONE);
    }

    /**
     * Sets up continuous high-accuracy updates every 2000 ms with this activity as listener, and
     * starts them at once. onDestroy stops them and releases the client.
     */
    private void initLocation() {
        View buildmarker = LayoutInflater.from(this).inflate(R.layout.marker_runningman, mBinding.map, false);
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(buildmarker));
//        设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.interval(2000);
        //设置定位蓝点的Style
        myLocationStyle.myLocationType(5);//连续定位，定位点依照设备方向旋转，视角不移动到定位点
        // Location dot is turned off in this style; the style applied later in initEven does not
        // repeat this call.
        myLocationStyle.showMyLocation(false);//设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，但是会持续回调位置信息
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
        // Enabling the location layer here makes the map use the style above until initEven sets
        // its own.
        aMap.setMyLocationEnabled(true);
        // The client sends its fixes to onLocationChanged.
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * Forwards resume to the map view so it can restart drawing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    /**
     * Forwards pause to the map view.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    /**
     * Stops and destroys the location client before the map view, so no fix arrives while the map
     * is torn down; super runs last.
     */
    @Override
    protected void onDestroy() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Highlights the chosen river. Every river line goes light blue and every area polygon pale
     * green, then the ones whose zIndex equals the river id turn red. For id 42, every line drawn
     * with zIndex 42 turns red, which includes all parts of that river.
     */
    private void selectPolyLine(WaterResourceRiverList wr) {

        for (Polyline polyline : onePolylineList) {
            polyline.setColor(getResources().getColor(R.color.blue_light));
            if (polyline.getZIndex() == wr.getId()) {
                polyline.setColor(getResources().getColor(R.color.red));
            }
        }
        for (Polygon polygon : polygonList) {
            polygon.setFillColor(Color.argb(100, 197, 230, 144));
            if (polygon.getZIndex() == wr.getId()) {
                polygon.setFillColor(getResources().getColor(R.color.red));
            }
        }
    }

    /**
     * The result arrives in getWaterResourceBuildingDetailSuccess.
     */
    private void getBuildingDetails(int shapeId) {
        presenter.getWaterResourceBuildingDetail(shapeId);
    }

    @Override
    public void getWaterResourceBuildingDetailSuccess(WaterResourceBuildingDetailResponse response) {
        if (null != response) {
            initBuildingDetailData(response);
        }
    }

    /**
     * Pans to the first point of the list at the current zoom; an empty list leaves the camera
     * where it is.
     */
    private void moveCamera(List<LatLng> list) {
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (int i = 0; i < list.size(); i++) {
            b.include(list.get(i));
        }
        if (list != null && list.size() > 0) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(list.get(0)));
        }
    }

    /**
     * Pans to one point at the current zoom.
     */
    private void moveCametaPoint(LatLng latLng) {
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    /**
     * Legend rows for the "other" category. Each call inflates a new row and ignores convertView;
     * a hidden row gets grey text and no check mark, and a tap goes to itemOnClick with snippet
     * "other".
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
            // A new row is inflated every time, so the click handler always sits on the view that
            // is displayed.
            View mView = LayoutInflater.from(WaterResourceMap.this).inflate(R.layout.legendview_water_resource, null);
            ImageView imageView = (ImageView) mView.findViewById(R.id.legendIconView);
            ConstraintLayout cons_legendIconView = (ConstraintLayout) mView.findViewById(R.id.cons_legendIconView);

            TextView textView = (TextView) mView.findViewById(R.id.legendNameView);
            ImageView checkImageView = (ImageView) mView.findViewById(R.id.checkboxImageview);
            imageView.setImageDrawable(otherList.get(position).getPath());
            textView.setText(otherList.get(position).getName());

            if (!otherList.get(position).isShow()) {
                textView.setTextColor(getResources().getColor(R.color.gray));
                checkImageView.setImageResource(0);
            } else {
                checkImageView.setImageResource(R.drawable.check_pressed);
            }

            mView.setOnClickListener(view -> {
                itemOnClick(textView, otherList, position, cons_legendIconView, checkImageView, "other");
            });
            return mView;
        }
    }

    private SectionBuildingAdaper sectionBuildingAdaper;
    /**
     * Legend rows for sections. A tap toggles the row's markers through itemOnClick with snippet
     * "section", then sets the section header to checked only if every row is shown; an empty list
     * also counts as all shown.
     */
    private class SectionBuildingAdaper extends BaseAdapter {

        @Override
        public int getCount() {
            return waterSectionList.size();
        }

        @Override
        public Object getItem(int position) {
            return waterSectionList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void clear(){
            waterSectionList.clear();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View mView = LayoutInflater.from(WaterResourceMap.this).inflate(R.layout.legendview_water_resource, null);
            ImageView imageView = (ImageView) mView.findViewById(R.id.legendIconView);
            ConstraintLayout cons_legendIconView = (ConstraintLayout) mView.findViewById(R.id.cons_legendIconView);
            TextView textView = (TextView) mView.findViewById(R.id.legendNameView);
            ImageView checkImageView = (ImageView) mView.findViewById(R.id.checkboxImageview);
            imageView.setImageDrawable(waterSectionList.get(position).getPath());
            textView.setText(waterSectionList.get(position).getName());

            if (!waterSectionList.get(position).isShow()) {
                textView.setTextColor(getResources().getColor(R.color.gray));
                checkImageView.setImageResource(0);
            } else {
                checkImageView.setImageResource(R.drawable.check_pressed);
            }

            mView.setOnClickListener(view -> {
                itemOnClick(textView, waterSectionList, position, cons_legendIconView, checkImageView, "section");
                // Stops at the first hidden row, since one is enough to clear the header.
                boolean allHasShow = true;
                Iterator legendIterator = waterSectionList.iterator();
                while (true){
                    if(!legendIterator.hasNext()){
                        break;
                    }
                    Legend icon = (Legend)legendIterator.next();
                    if(!icon.isShow()){
                        allHasShow = false;
                        break;
                    }
                }

                if (allHasShow) {
                    mBinding.left.ivBoundarySelectAll.setImageResource(R.drawable.check_pressed);
                    mBinding.left.ivBoundarySelectAll.setTag("true");
                } else {
                    mBinding.left.ivBoundarySelectAll.setImageResource(0);
                    mBinding.left.ivBoundarySelectAll.setTag("false");
                }
            });
            return mView;
        }
    }

    private WaterBuildingAdaper waterBuildingAdaper;
    /**
     * Legend rows for buildings, built the same way: itemOnClick with snippet "building", then the
     * building header is checked only when every row is shown.
     */
    private class WaterBuildingAdaper extends BaseAdapter {

        @Override
        public int getCount() {
            return waterBuildingList.size();
        }

        @Override
        public Object getItem(int position) {
            return waterBuildingList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void clear(){
            waterBuildingList.clear();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View mView = LayoutInflater.from(WaterResourceMap.this).inflate(R.layout.legendview_water_resource, null);
            ImageView imageView = (ImageView) mView.findViewById(R.id.legendIconView);
            ConstraintLayout cons_legendIconView = (ConstraintLayout) mView.findViewById(R.id.cons_legendIconView);
            TextView textView = (TextView) mView.findViewById(R.id.legendNameView);
            ImageView checkImageView = (ImageView) mView.findViewById(R.id.checkboxImageview);
            imageView.setImageDrawable(waterBuildingList.get(position).getPath());
            textView.setText(waterBuildingList.get(position).getName());

            if (!waterBuildingList.get(position).isShow()) {
                textView.setTextColor(getResources().getColor(R.color.gray));
                checkImageView.setImageResource(0);
            } else {
                checkImageView.setImageResource(R.drawable.check_pressed);
            }

            mView.setOnClickListener(view -> {
                itemOnClick(textView, waterBuildingList, position, cons_legendIconView, checkImageView, "building");
                boolean allHasShow = true;
                Iterator legendIterator = waterBuildingList.iterator();
                while (true){
                    if(!legendIterator.hasNext()){
                        break;
                    }
                    Legend icon = (Legend)legendIterator.next();
                    if(!icon.isShow()){
                        allHasShow = false;
                        break;
                    }
                }

                if (allHasShow) {
                    mBinding.left.ivBuildingSelectAll.setImageResource(R.drawable.check_pressed);
                    mBinding.left.ivBuildingSelectAll.setTag("true");
                } else {
                    mBinding.left.ivBuildingSelectAll.setImageResource(0);
                    mBinding.left.ivBuildingSelectAll.setTag("false");
                }
            });
            return mView;
        }
    }

    private WaterFunctionAdapter waterFunctionAdapter;
    /**
     * Legend rows for water-function areas. These rows toggle lines, not markers, so a tap calls
     * hideRiverFunction or showRiverFunction with the row's type. A row whose type is neither
     * named group flips its check mark but changes no line.
     */
    private class WaterFunctionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return waterFunctionList.size();
        }

        @Override
        public Object getItem(int position) {
            return waterFunctionList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        public void clear(){
            waterFunctionList.clear();
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View mView = LayoutInflater.from(WaterResourceMap.this).inflate(R.layout.legendview_water_resource, null);
            ImageView imageView = (ImageView) mView.findViewById(R.id.legendIconView);
            ConstraintLayout cons_legendIconView = (ConstraintLayout) mView.findViewById(R.id.cons_legendIconView);
            TextView textView = (TextView) mView.findViewById(R.id.legendNameView);
            ImageView checkImageView = (ImageView) mView.findViewById(R.id.checkboxImageview);
            imageView.setImageDrawable(waterFunctionList.get(position).getPath());
            textView.setText(waterFunctionList.get(position).getName());

            if (!waterFunctionList.get(position).isShow()) {
                textView.setTextColor(getResources().getColor(R.color.gray));
                checkImageView.setImageResource(0);
            } else {
                checkImageView.setImageResource(R.drawable.check_pressed);
            }
            mView.setOnClickListener(view -> {
                boolean isShow = waterFunctionList.get(position).isShow();
                Log.i(TAG, waterFunctionList.get(position).toString());
                if (isShow) {
                    waterFunctionList.get(position).setShow(false);
                    textView.setTextColor(getResources().getColor(R.color.gray));
                    checkImageView.setImageResource(0);
                    hideRiverFunction(waterFunctionList.get(position).getType());
                } else {
                    waterFunctionList.get(position).setShow(true);
                    checkImageView.setImageResource(R.drawable.check_pressed);
                    showRiverFunction(waterFunctionList.get(position).getType());
                }
                // The header is checked only when every row is shown, and an empty list counts as
                // all shown.
                boolean flag = true;
                for (Legend icons : waterFunctionList) {
                    if (!icons.isShow()) {
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    mBinding.left.ivPrimaryWaterFunctionSelectAll.setImageResource(R.drawable.check_pressed);
                    mBinding.left.ivPrimaryWaterFunctionSelectAll.setTag("true");
                } else {
                    mBinding.left.ivPrimaryWaterFunctionSelectAll.setImageResource(0);
                    mBinding.left.ivPrimaryWaterFunctionSelectAll.setTag("false");
                }
            });
            return mView;
        }
    }


    private WaterOriginAdapter waterOriginAdaper;
    /**
     * Legend rows for water sources. itemOnClick uses snippet "origin", so sensor and field-work
     * markers in the same buckets are not touched by these rows. The header is then synced.
     */
    private class WaterOriginAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return waterOriginList.size();
        }

        @Override
        public Object getItem(int position) {
            return waterOriginList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void clear(){
            waterOriginList.clear();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View mView = LayoutInflater.from(WaterResourceMap.this).inflate(R.layout.legendview_water_resource, null);
            ImageView imageView = (ImageView) mView.findViewById(R.id.legendIconView);
            ConstraintLayout cons_legendIconView = (ConstraintLayout) mView.findViewById(R.id.cons_legendIconView);
            TextView textView = (TextView) mView.findViewById(R.id.legendNameView);
            ImageView checkImageView = (ImageView) mView.findViewById(R.id.checkboxImageview);
            imageView.setImageDrawable(waterOriginList.get(position).getPath());
            textView.setText(waterOriginList.get(position).getName());

            if (!waterOriginList.get(position).isShow()) {
                textView.setTextColor(getResources().getColor(R.color.gray));
                checkImageView.setImageResource(0);
            } else {
                checkImageView.setImageResource(R.drawable.check_pressed);
            }

            mView.setOnClickListener(view -> {
                itemOnClick(textView, waterOriginList, position, cons_legendIconView, checkImageView, "origin");
                boolean allHasShow = true;
                Iterator legendIterator = waterOriginList.iterator();
                while (true){
                    if(!legendIterator.hasNext()){
                        break;
                    }
                    Legend icon = (Legend)legendIterator.next();
                    if(!icon.isShow()){
                        allHasShow = false;
                        break;
                    }
                }

                if (allHasShow) {
                    mBinding.left.ivWaterOriginSelectAll.setImageResource(R.drawable.check_pressed);
                    mBinding.left.ivWaterOriginSelectAll.setTag("true");
                } else {
                    mBinding.left.ivWaterOriginSelectAll.setImageResource(0);
                    mBinding.left.ivWaterOriginSelectAll.setTag("false");
                }
            });
            return mView;
        }
    }

    private FieldWorkAdaper fieldWorkAdaper;
    /**
     * Legend rows for field-work points. A tap calls itemOnClick with snippet "field"; no header
     * is synced for this list.
     */
    private class FieldWorkAdaper extends BaseAdapter {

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

        public void clear() {
            fieldWorkList.clear();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View mView = LayoutInflater.from(WaterResourceMap.this).inflate(R.layout.legendview_water_resource, null);
            ImageView imageView = (ImageView) mView.findViewById(R.id.legendIconView);
            ConstraintLayout cons_legendIconView = (ConstraintLayout) mView.findViewById(R.id.cons_legendIconView);
            TextView textView = (TextView) mView.findViewById(R.id.legendNameView);

            ImageView checkImageView = (ImageView) mView.findViewById(R.id.checkboxImageview);
            imageView.setImageDrawable(fieldWorkList.get(position).getPath());
            textView.setText(fieldWorkList.get(position).getName());
            if (!fieldWorkList.get(position).isShow()) {
                textView.setTextColor(getResources().getColor(R.color.gray));
                checkImageView.setImageResource(0);
            } else {
                checkImageView.setImageResource(R.drawable.check_pressed);
            }

            mView.setOnClickListener(view -> {
                itemOnClick(textView, fieldWorkList, position, cons_legendIconView, checkImageView, "field");
            });
            return mView;
        }
    }
    private SensorWorkAdaper sensorWorkAdaper;
    /**
     * Legend rows for sensors. A tap calls itemOnClick with snippet "sensor"; no header is synced.
     */
    private class SensorWorkAdaper extends BaseAdapter {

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
        public View getView(int position, View convertView, ViewGroup parent) {
            View mView = LayoutInflater.from(WaterResourceMap.this).inflate(R.layout.legendview_water_resource, null);
            ImageView imageView = (ImageView) mView.findViewById(R.id.legendIconView);
            ConstraintLayout cons_legendIconView = (ConstraintLayout) mView.findViewById(R.id.cons_legendIconView);
            TextView textView = (TextView) mView.findViewById(R.id.legendNameView);

            ImageView checkImageView = (ImageView) mView.findViewById(R.id.checkboxImageview);
            imageView.setImageDrawable(sensorWorkList.get(position).getPath());
            textView.setText(sensorWorkList.get(position).getName());
            if (!sensorWorkList.get(position).isShow()) {
                textView.setTextColor(getResources().getColor(R.color.gray));
                checkImageView.setImageResource(0);
            } else {
                checkImageView.setImageResource(R.drawable.check_pressed);
            }

            mView.setOnClickListener(view -> {
                itemOnClick(textView, sensorWorkList, position, cons_legendIconView, checkImageView, "sensor");
            });
            return mView;
        }
    }

    private WaterResourcesAdapter waterResourcesAdapter;
    /**
     * Legend rows for water resources. The row named "河流" (river) toggles every river polyline and
     * the header directly; any other row goes through itemOnClick with snippet "building".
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

        public void clear(){
            waterResourcesList.clear();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View mView = LayoutInflater.from(WaterResourceMap.this).inflate(R.layout.legendview_water_resource, null);
            ImageView imageView = (ImageView) mView.findViewById(R.id.legendIconView);
            ConstraintLayout cons_legendIconView = (ConstraintLayout) mView.findViewById(R.id.cons_legendIconView);
            TextView textView = (TextView) mView.findViewById(R.id.legendNameView);
            ImageView checkImageView = (ImageView) mView.findViewById(R.id.checkboxImageview);
            imageView.setImageDrawable(waterResourcesList.get(position).getPath());
            textView.setText(waterResourcesList.get(position).getName());

            if (!waterResourcesList.get(position).isShow()) {
                checkImageView.setImageResource(0);
            } else {
                checkImageView.setImageResource(R.drawable.check_pressed);
            }
            mView.setOnClickListener(view -> {
                String type = waterResourcesList.get(position).getName();
                boolean isShow = waterResourcesList.get(position).isShow();
                Log.i(TAG, waterResourcesList.get(position).toString());
                // The switch is on the display name, so the river row must keep the exact name
                // given in setWaterRiverMarkers.
                switch (type) {
                    case "河流":
                        if (isShow) {
                            waterResourcesList.get(position).setShow(false);
                            textView.setTextColor(getResources().getColor(R.color.gray));
                            checkImageView.setImageResource(0);
                            hideOneRiverLine();
                        } else {
                            waterResourcesList.get(position).setShow(true);
                            checkImageView.setImageResource(R.drawable.check_pressed);
                            showOneRiverLine();
                        }
                        break;
                    default:
                        itemOnClick(textView, waterResourcesList, position, cons_legendIconView, checkImageView, "building");
                        break;
                }
            });
            return mView;
        }
    }

    /**
     * River segment rows read from the riverList JSON array. Tapping a row stores its id, calls
     * getRiverSegmentCoor, which allows measuring, and redraws the list so the blue highlight
     * moves to the tapped row.
     */
    private class RiverListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return riverList.length();
        }

        @Override
        public Object getItem(int arg0) {
            JSONObject jsonObject = new JSONObject();
            try {
                // An index that cannot be read makes get throw, and the empty JSONObject created
                // above is returned instead.
                jsonObject = (JSONObject) riverList.get(arg0);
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
            View mView = LayoutInflater.from(WaterResourceMap.this).inflate(R.layout.riverview, null);
            LinearLayout riverListItem = (LinearLayout) mView.findViewById(R.id.riverListItem);
            TextView riverName = (TextView) mView.findViewById(R.id.riverName);
            TextView riverLength = (TextView) mView.findViewById(R.id.riverLength);
            TextView riverLeven = (TextView) mView.findViewById(R.id.riverLeven);
            int segmentID = -1;
            try {
                // A row without an id keeps -1 and is highlighted only if riverSegmentId is also
                // -1.
                segmentID = riverList.getJSONObject(position).getInt("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (riverSegmentId == segmentID) {
                riverName.setTextColor(getResources().getColor(R.color.blue));
                riverLength.setTextColor(getResources().getColor(R.color.blue));
                riverLeven.setTextColor(getResources().getColor(R.color.blue));
            }
            // The position is read again on tap, so the stored id is the one in the array at that
            // moment.
            riverListItem.setOnClickListener(view -> {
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

            return mView;
        }
    }

    /**
     * Attribute rows shown as "name:" and value. Unlike the legend adapters it reuses convertView
     * when there is one.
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
            View mView = convertView;
            if (mView == null) {
                mView = LayoutInflater.from(WaterResourceMap.this).inflate(R.layout.attributesview, null);
            }

            TextView attributeName = (TextView) mView.findViewById(R.id.attributeName);
            TextView attributeValue = (TextView) mView.findViewById(R.id.attributeValue);
            attributeName.setText(extraAttributesList.get(position).getName() + ":");
            attributeValue.setText(extraAttributesList.get(position).getValue());
            return mView;
        }
    }

    /**
     * 查询用户所属行政区的边界
     */
    private void drawRegionBorder() {
        // Looks up the user's top district with boundaries and draws it through
        // onDistrictSearched. The region code is the first six characters of the user's top region
        // code, and one fixed code is swapped for another before the query is sent.
        DistrictSearch districtSearch = new DistrictSearch(this.getApplicationContext());
        districtSearch.setOnDistrictSearchListener(this);
        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
        System.out.println("西宁");
        // The code must be at least six characters long, or substring throws.
        String regionCode = UserManager.getInstance().getUser().getTopRegionCode().substring(0, 6);
        districtSearchQuery.setKeywords("630122".equals(regionCode) ? "630106" : regionCode);
        /** 设置是否返回指定区域边界值 **/
        districtSearchQuery.setShowBoundary(true);
        // The query asks for boundary coordinates, which onDistrictSearched needs.
        districtSearch.setQuery(districtSearchQuery);
        /** 开始搜索 **/
        districtSearch.searchDistrictAsyn();
    }

    /**
     * Puts a single balloon marker at the given point, first removing any existing one. It uses
     * zIndex -1, and its snippet "overlay_balloon" is what the click listener and getInfoWindow
     * test for.
     */
    private void addBalloon(double lat, double lng) {
        if (overlay_balloon != null) {
            overlay_balloon.hideInfoWindow();
            overlay_balloon.remove();
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.mipmap.maker)));
        markerOptions.position(new LatLng(lat, lng));
        markerOptions.snippet("overlay_balloon");
        markerOptions.zIndex(-1);
        overlay_balloon = aMap.addMarker(markerOptions);
    }

    /**
     * Moves the balloon to latLng and stores that point as the navigation target used by
     * getInfoWindow and the navigation intents.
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
     * Opens the second-level river map through ARouter with the river's name, its id and the
     * current satellite choice; request code 0. item must not be null.
     */
    private void startWaterResourceMap(Item item) {
        RxToast.warning("地图启动中...");
        ARouter.getInstance()
                .build("/map/water_resource_second_map")
                .withString("riverName", item.getName())
                .withInt("riverId", item.getId())
                .withBoolean("isShowSatellite", isShowSatellite)
                .navigation(this, 0);
    }

    /**
     * Tile overlay for the administrative map. Outside coordinate mode "84" the URL stays empty,
     * new URL("") throws MalformedURLException, and the provider returns no tile, so this overlay
     * only draws in that mode. It is added only while satellite is off.
     */
    private void initAdministrativeMap(){
        TileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                String url = "";
                try {

                // Checked per tile, so this overlay stops loading tiles once satellite is switched
                // on.
                if(isShowSatellite){
                    return null;
                }
                if (BaseApplication.COORDINATE.equals("84")){
                    url = String.format("https://t7.tianditu.gov.cn/DataServer?T=vec_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, zoom);
                }
                    return new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        };

        // Removes the previous satellite or administrative overlay first, so the slot holds at
        // most one of them.
        if (!isShowSatellite) {
            if(null != mtileOverlay){
                mtileOverlay.remove();
            }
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
     * Tile overlay for map labels, called only from onMapLoaded in coordinate mode "84". It is
     * never stored or removed, so it stays above both base overlays in either map type.
     */
    private void initLabelMap(){
        TileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                String url = "";
                try {
                    if (BaseApplication.COORDINATE.equals("84")){
                        url = String.format("https://t7.tianditu.gov.cn/DataServer?T=cva_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, zoom);
                    }
                    return new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        };

            // zIndex -9000 puts these labels above the -9999 base overlays.
            aMap.addTileOverlay(new TileOverlayOptions()
                    .tileProvider(tileProvider)
                    .diskCacheEnabled(true)
                    .diskCacheDir("/storage/emulated/0/demo/cache")
                    .diskCacheSize(100000)
                    .memoryCacheEnabled(true)
                    .zIndex(-9000)
                    .memCacheSize(100000));

    }

    private void initWaterWaterResourcePrimaryWaterPlace(List<WaterPlaceResponse> waterPlaceResponses) {
    }
}
