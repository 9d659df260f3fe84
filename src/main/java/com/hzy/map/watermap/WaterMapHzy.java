/*
 * Drives a two-level river map on the AMap SDK. Startup draws the region border from a district
 * search, loads first-level rivers and facility points through the presenter, and chains requests
 * for sections, events, complaints and panoramas. Tapping an eye, a polyline, a list row or an
 * interest marker selects a river: its id is kept in riverId and matches each shape's zIndex. The
 * rivers button then switches to the second level, which draws that river's basin, banks, segments
 * and engineering shapes. Marker snippets route taps and info windows; backFirstMap removes the
 * second level and redraws the first from cached JSON.
 */
package com.hzy.map.watermap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.services.district.DistrictSearch;
import com.cy.translucentparent.StatusNavUtils;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.mirerio.hzy.android.xin.R;
import com.mirerio.hzy.android.xin.databinding.WaterMapHzyBinding;
import com.hzy.bean.Legend;
import com.hzy.entity.RiverBean;
import com.hzy.entity.WaterResourceLineBean;
import com.hzy.map.watermap.adapter.WaterResourceListAdapter;
import com.hzy.map.watermap.adapter.WaterResourceSecondListAdapter;
import com.hzy.map.watermap.mapEntity.BuildDetailBean;
import com.hzy.map.watermap.mapEntity.RiverDetailsBean;
import com.hzy.map.watermap.mapEntity.SectionDetailBean;
import com.hzy.net.HttpService;
import com.hzy.net.RetrofitProvider;
import com.allarix.lib_map.utils.ShapeUtils;
import com.allarix.lib_water_base.BaseApplication;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import android.content.Intent;
import android.widget.ImageView;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.hzy.custom.CustomDialog;
import com.hzy.map.NavigationViewActivity;
import com.vondear.rxtool.RxKeyboardTool;
import com.vondear.rxui.view.dialog.RxDialogTool;
import org.json.JSONException;
import org.json.JSONObject;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.hzy.map.watermap.mapEntity.SecondBuildingsBean;
import com.amap.api.maps.model.TextOptions;
import com.hzy.map.ComplaintDetailsActivity;
import com.hzy.map.EvenDetailsActivity;
import com.hzy.map.PaoramShowActivity;
import com.hzy.utils.MeasurementUtils;
import com.hzy.utils.TimeUtils;
import java.text.DecimalFormat;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.vondear.rxtool.view.RxToast;
import com.hzy.map.RiverDetailsActivity;
import com.hzy.utils.ShowToast;
import android.view.KeyEvent;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;
import com.hzy.entity.AreaCoorGcj;
import com.vondear.rxtool.RxLocationTool;
import com.vondear.rxtool.model.Gps;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Random;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import java.util.Objects;

//地图首页
public class WaterMapHzy extends MvpActivity<WaterMapView, WaterMapPresenter> implements  View.OnClickListener, AMap.InfoWindowAdapter,
        DistrictSearch.OnDistrictSearchListener, AMapLocationListener,WaterMapView {
    /**
     * Data-binding handle created in onCreate. Most view access in this class goes through it; the
     * map view and the drawer are also looked up by id.
     */
    private WaterMapHzyBinding mBinding;
    private MapView mMapView = null;
    /**
     * Map controller taken from mMapView in initView. Every overlay, listener and camera move in
     * this class goes through it, so it must exist before initEven registers listeners.
     */
    private AMap aMap;
    /**
     * Row views produced by RiverNameListAdapter.getView. Each row's riverName text carries its
     * river id as a tag, which setRightListColor and setRightListColorByEye use to recolour rows.
     */
    List<View> rightViewList = new ArrayList<>();
    private String TAG = "WaterMap";
    private HttpService retrofitServer = null;
    private Gson gson;

    List<RiverBean> mRiverBeanList = new ArrayList<>();//存储一级河流/断面的实体类（后台数据）
    /**
     * Filtered copy rebuilt on every search keystroke while layerFlag is 1 and handed to
     * waterResourceListAdapter. mRiverBeanList stays whole, so the next keystroke filters from the
     * full list again.
     */
    private List<RiverBean> mRiverBeanListTemp = new ArrayList<>();//存储一级河流/断面的实体类（地图上选中的线段）
    private DrawerLayout drawerLayout;
    /**
     * Time of the last back press that showed the exit toast. exit compares the current time
     * against it using a 2000 ms window.
     */
    private long mExitTime;
    private AttributeAdapter attributeAdapter;//属性列表适配器

    /**
     * Zoom recorded when the first camera move finishes; 0 means nothing is recorded yet. Eye
     * markers appear once the zoom is more than one level above it.
     */
    private float initializeZoom = 0f;
    private List<LatLng> borderList;//边界坐标
    private List<LatLng> boundsList = new ArrayList<>();

    private Marker interestMarker;//兴趣点mark（弹窗样式）
    /**
     * Eye marker currently lit. lightUpRiver, interestDetails and detailsClose switch it back to
     * the eyeoff icon; lightUpEye does so only under the condition described there.
     */
    private Marker lightUpEyeEd;
    /**
     * The back button finishes the activity only while this is first. The rivers button sets it to
     * second and backFirstMap resets it, and the camera listener manages eyes only on the first
     * level.
     */
    private String layerLogo = "first";//首页图层样式，first=一级河流图层 ;second=二级河流图层

    /**
     * 1 while the first level is shown and 2 after the rivers button. initSearch reads it to
     * choose which list the search box filters.
     */
    private int layerFlag = 1;
    private int mainRiverWidth = 8;    //主要河流宽度
    private int tributaryRiverWidth = 4;  //分支河流宽度
    /**
     * First-level river polylines. Each carries its river id as zIndex, so a river split into
     * several parts has several entries sharing one zIndex, and highlight code loops over all of
     * them.
     */
    private List<Polyline> onePolylineList = new ArrayList<>();
    /**
     * Second-level engineering lines from drawShapeLine. The list-row click handler finds them by
     * comparing zIndex with the tapped item's id.
     */
    private List<Polyline> secondPolylineList = new ArrayList<>();
    /**
     * Second-level engineering areas from drawShapeArea, with zIndex set to the item id.
     * backFirstMap removes them from the map and clears the list.
     */
    private List<Polygon> secondPolygonList = new ArrayList<>();
    /**
     * First-level facility markers. getInterestMarker returns null for unknown types and the null
     * is still added here, so the removal loop checks each entry.
     */
    private List<Marker> oneMarkerList = new ArrayList<>();
    //第一层级显示眼睛图标的样式
    private List<MarkerOptions> eyeMarkerOptionsList = new ArrayList<>();
    /**
     * Eye markers currently on the map. isShowEyeMarker and getTwoRiverListSuccess remove them and
     * empty the list.
     */
    private List<Marker> eyeMarkerList = new ArrayList<>();
    /**
     * True while eyeMarkerList holds markers on the map. The camera listener checks it so eyes are
     * added or removed only once each time the zoom threshold is crossed.
     */
    private Boolean isShowEyeMarker = false;
    /**
     * Decides whether getRiverDetailsSuccess shows the attributeOperation view. It is set true for
     * RIVER, RESERVOIR and LAKE details and for eye or list selections.
     */
    private Boolean isShowAttributeOperation = false;
    /**
     * The single base tile overlay, vector or satellite. It is kept so that a style switch can
     * remove the previous layer before adding the next; the label layer is not stored here.
     */
    private TileOverlay mtileOverlay;
    /**
     * Text field inside the right-drawer SearchView, looked up by id so its hint colour can be
     * changed.
     */
    private SearchView.SearchAutoComplete searchText;


    private JSONArray oneRivers=new JSONArray();       //第一层级区域内的所有河流数据
    private JSONArray waterPlaceArea=new JSONArray();       //一级河流图层的水源地成果数据
    private JSONArray pumpingStation=new JSONArray();       //一级河流图层的引水泵站数据
    private JSONArray waterWorks=new JSONArray();       //第一层级涵闸图数据
    private JSONArray waterPowerStation=new JSONArray();       //第一层级水电站图数据
    private JSONArray laochi=new JSONArray();       //第一层级涝池图数据
    private JSONArray dringingWater=new JSONArray();       //第一层级饮水图数据
    /**
     * Assigned only in getWaterResourceOneSuccess. backFirstMapSuccess draws from it again on
     * return to the first level.
     */
    private JSONArray oneReservoir;       //第一层级的水库湖泊图数据
    private JSONArray oneLakes;       //第一层级的水库湖泊图数据
    /**
     * The drawer button for the river list checks this flag, and so does the eye-marker logic in
     * the camera listener.
     */
    private boolean isShowOneRiver = true;   //判断是否显示一级水系图层
    /**
     * Starts as the reservoir string but is overwritten with the type field of each detail
     * response, such as RIVER, RESERVOIR or LAKE. drawRiverBasinwide and
     * getRiverSegmentCoorSuccess branch on it.
     */
    private String oneInterestTypeEd;//一级水系图层当前选中的兴趣点类型(默认水库)
    /**
     * District border polygons added by onDistrictSearchedSuccess. drawRiverBasinwide hides them
     * for non-river types and backFirstMapSuccess shows them again.
     */
    private List<Polygon> onePolygonList = new ArrayList<>();

    /**
     * Raw attribute array of the last river detail, read by AttributeAdapter1. The detail panel
     * itself uses attributesList through AttributeAdapter.
     */
    private JSONArray attributes = new JSONArray();
    /**
     * Rows shown by AttributeAdapter in the detail panel. Each detail source clears and refills it
     * before the adapter is notified, so rows from different sources never mix.
     */
    private List<RiverDetailsBean.AttributeBean> attributesList = new ArrayList<>();
    private RiverDetailsBean riverDetailsBean;
    private String riverName;
    /**
     * Free-text content of the selected river. When it is empty the link that opens
     * RiverDetailsActivity is hidden.
     */
    private String riverContent = "";

    private JSONArray riverList = new JSONArray();       //河流数据
    /**
     * Original colour of the second-level line last highlighted. It is used to restore lines still
     * painted line_red when another row is tapped.
     */
    private int selectColor;

    private RiverListAdapter riverListAdapter;//河流列表适配器
    private ExtraAttributeAdapter extraAttributeAdapter;//兴趣点弹窗属性列表适配器
    private JSONArray extraList=new JSONArray();       //兴趣点数据
    /**
     * Second-level point markers from drawExtraInterest and drawBuildsInterest.
     * backFirstMapSuccess removes them and skips null entries.
     */
    private List<Marker> twoMarkerList=new ArrayList<>();
    private JSONArray riverAreaCoors = new JSONArray();//河流面数据
    private JSONArray oneIrrigationArea;//引水灌溉面数据
    private JSONArray riverCoors = new JSONArray();//河流线数据
    private Polygon riverAreaPolygon;//河流面
    private Polygon riverAreaPolygonFirst;//首选河流面
    private Polygon riverAreaPolygonSecond;//备选河流面
    private Polyline riverCenterPolyline;//河流中心线
    private Polyline riverCenterPolylineRight;//河流中心线
    /**
     * Raw attribute array of the last extra detail, read by ExtraAttributeAdapter1.
     */
    private JSONArray extraAttributes = new JSONArray();
    private List<BuildDetailBean.AttributeBean> extraAttributesList = new ArrayList<>();
    /**
     * Tab shown in the right panel. The expand handlers test only for riverList, so any other
     * value, extra or extraDetails, shows the extra-details layout.
     */
    private String riverTabsState = "riverList";
    /**
     * Left-bank begin and end labels. They are first taken from station fields of the segment
     * response, then replaced by reverse-geocoded addresses when lookups succeed.
     */
    private String riverSegmentStart;
    private String riverSegmentEnd;
    /**
     * Text views inside the riverInfo info window. getInfoWindow assigns them each time it builds
     * that window, and the geocode callbacks write into them.
     */
    private TextView rightRiverSegmentStartView;
    private TextView rightRiverSegmentEndView;
    private TextView riverSegmentStartView;
    private TextView riverSegmentEndView;
    /**
     * Right-bank counterparts of the left-bank labels, filled the same way.
     */
    private String rightRiverSegmentStart;
    private String rightRiverSegmentEnd;
    private String riverSegmentName;
    /**
     * Shared selection key. It is set from a tapped eye, polyline or interest marker, and later
     * used by getRiverDetails and by every second-level request.
     */
    private int riverId;//河流id
    /**
     * Segment chosen in RiverListAdapter, which paints the matching row blue. backFirstMap sets it
     * to -1.
     */
    private int riverSegmentId;//河段id
    /**
     * River polyline currently painted red. It is reset to blue before another polyline is
     * selected and when the detail panel closes.
     */
    private Polyline polylineselected;
    /**
     * Bank lines of the selected segment, one inner array per bank: index 0 is treated as the left
     * bank and index 1 as the right.
     */
    private JSONArray riverSegmentCoors=new JSONArray();
    /**
     * Management-range lines of the segment, drawn light blue.
     */
    private JSONArray riverSegmentManager=new JSONArray();
    /**
     * Protection-range lines of the segment, drawn red.
     */
    private JSONArray riverSegmentPreserve=new JSONArray();
    /**
     * First and second boundary rings of a lake or reservoir segment, each drawn as a polygon by
     * drawLakeCoors.
     */
    private JSONArray reservoirFirstLake=new JSONArray();
    private JSONArray reservoirSecondLake=new JSONArray();
    /**
     * Anchor marker for the segment info window. addRiverSementMarker replaces it on each segment
     * draw.
     */
    private Marker riverSementMarker;
    /**
     * Bank, management and protection lines of the current segment. The next drawReverSegmentCoors
     * removes them all first, so segments do not pile up.
     */
    private List<Polyline> riverSegmentPolylineList=new ArrayList<>();

    private boolean isShowSatellite=false; //是否显示卫星地图
    private WaterResourcesAdapter waterResourcesAdapter;//左侧抽屉水资源分布适配器
    private WaterResourceListAdapter waterResourceListAdapter;//左侧抽屉水资源分布河流列表适配器
    private WaterResourceSecondListAdapter waterResourceSecondListAdapter;//左侧抽屉水资源分布断面列表适配器
    /**
     * Legend entries, each paired with a name list. addElementToList checks the name list, so a
     * legend name appears only once however many markers of that type are built.
     */
    private List<Legend> waterResourcesList = new ArrayList<>();
    private List<String> waterResourcesNameList = new ArrayList<>();
    private List<Legend> waterEngineeringList = new ArrayList<>();
    private List<String> waterEngineeringNameList = new ArrayList<>();

    private WaterEngineeringAdaper waterEngineeringAdaper;//水利工程适配器
    /**
     * Per-category marker lists filled by getInterestMarker. itemOnClick picks one list by legend
     * name and toggles the visibility of every marker in it.
     */
    private List<Marker> gqMarkerList = new ArrayList<>();
    private List<Marker> skMarkerList = new ArrayList<>();
    private List<Marker> billboardList = new ArrayList<>();
    /**
     * Legend entries for the three section levels, shown by SectionAdaper and read by showSection.
     */
    private List<Legend> sectionList = new ArrayList<>();
    private List<String> sectionNameList = new ArrayList<>();
    private List<Marker> gkMarkerList = new ArrayList<>();
    private List<Marker> shkMarkerList = new ArrayList<>();
    private List<Marker> shikMarkerList = new ArrayList<>();
    private SectionAdaper sectionAdaper;//左侧抽屉断面列表适配器
    /**
     * Section beans from the last section-list response. Each bean is also attached to its marker
     * as the marker object.
     */
    private List<SectionDetailBean> sectionDetailBeans;

    private OtherAdaper otherAdaper;//左侧抽屉其他功能适配器
    private List<Legend> otherList = new ArrayList<>();
    /**
     * Second-level legends. The rivers button clears them, and getInterestMarker refills them as
     * second-level markers are built.
     */
    private List<Legend> secondaryList = new ArrayList<>();
    private List<String> secondaryNameList = new ArrayList<>();
    private SecondaryAdapter secondaryAdapter;//左侧抽屉县局分色列表适配器

    private List<Marker> bzMarkerList = new ArrayList<>();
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
    private List<Marker> personWaterMarkerList = new ArrayList<>();
    private List<Marker> waterFactoryMarkerList = new ArrayList<>();
    private List<Marker> lakeMarkerList = new ArrayList<>();
    private List<Marker> secondSkMarkerList = new ArrayList<>();


    private boolean isShowComplaint = false;  //是否显示投诉图层
    private boolean isShowEven = false;  //是否显示突发事件图层
    private boolean isShowPanoram = false;  //是否显示实景图层

    private List<Marker> panoramMarkerList =new ArrayList<>();
    private List<Marker> evenMarkerList = new ArrayList<>();
    private List<Marker> complaintMarkerList = new ArrayList<>();

    /**
     * Responses of the panorama, event and complaint requests. Each element is also stored as its
     * marker's object for the info window.
     */
    private JSONArray pnoramDataList;
    private JSONArray evenList;
    private JSONArray complaintList;

    /**
     * Created in initLocation but started only when position mode is switched on, and stopped when
     * it is switched off.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    private double currentLat = 0, currentlon = 0; //返回当前定位信息纬度、经度
    private String currentAddress = "";  //返回当前定位地址
    private float currentAccuracy = 0f; //返回当前定位精度
    private MyLocationStyle myLocationStyle; //当前定位标注样式
    /**
     * A background thread clears this flag five seconds after each finished camera move, so
     * location updates stop pulling the camera until the position button is pressed.
     */
    private boolean isMove = true;   //地图自由移动为true；点“定位”按钮，不允许移动，为false
    private boolean isOpenPosition = false;  //判断是否开启了定位功能
    private int measurementType=0;  //测量生成类型：0=距离，1=面积

    /**
     * Points of the current measurement in tap order. Marker numbers are positions in this list
     * plus one, and the index stored on each marker is its position.
     */
    private List<LatLng> measurementLatLngs=new ArrayList<>();
    /**
     * Markers and connecting segments drawn for measurementLatLngs. They are removed and redrawn
     * as points are added or deleted.
     */
    private List<Marker> measurementMarkerList=new ArrayList<>();
    private List<Polyline> measurementPolylineList=new ArrayList<>();
    /**
     * Filled area drawn by drawMeasureSurface; clearMarker removes it.
     */
    private Polygon polygon_measurement=null;
    private Text text_measurement=null;
    /**
     * True once an area has been drawn. Further map taps or point collection then only show a
     * prompt until the data is cleared or the mode is switched.
     */
    private boolean isFinishDrawSurface=false;
    private boolean isAllowMeasure=false;  //默认不允许测量面积
    /**
     * Markers whose info windows are hidden by a plain map tap: complaint, event, panorama and
     * segment-info markers.
     */
    private List<Marker> markerWindonList = new ArrayList<>();
    /**
     * Section markers. They are hidden on entering the second level and restored by showSection
     * according to the legend flags.
     */
    private List<Marker> sectionMarkerList = new ArrayList<>();
    /**
     * Id of the highlighted river or engineering item, -1 before any selection.
     * RiverNameListAdapter paints the matching row from it.
     */
    private int LightRiver = -1;
    /**
     * Supplies second-level line styles and area fill colours by item type.
     */
    private ShapeUtils shapeUtils = new ShapeUtils(this);
    /**
     * All second-level engineering lines and areas, plus the filtered copy used by search. The
     * second-level list adapter keeps a reference to the full list.
     */
    private List<WaterResourceLineBean> mWaterResourceLineBeanList = new ArrayList<>();
    private List<WaterResourceLineBean> mWaterResourceLineListTemp = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags and features are applied before the content view is set. Setup then runs in
        // order: initView creates the map and adapters, initEven attaches listeners to that map,
        // and initLocation prepares the location client.
        super.onCreate(savedInstanceState);
        //隐藏标题（去掉导航栏）
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //屏幕常亮,需要放在setContentView之前
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //透明状态栏,需要放在setContentView之前
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Inflates the layout through data binding; mBinding is the handle every later method
        // uses.
        mBinding = DataBindingUtil.setContentView(this, R.layout.water_map_hzy);

        //沉浸式状态栏
        StatusNavUtils.setStatusBarColor(this, 0);
        // initView has to run first because initEven registers listeners on aMap, which initView
        // creates.
        initView(savedInstanceState);
        initEven();
        initLocation();
    }

    @Override
    public WaterMapPresenter createPresenter() {
        // Mosby calls this to build the presenter. Its results come back through the WaterMapView
        // callbacks implemented below, such as getWaterResourceOneSuccess.
        return new WaterMapPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs its host lifecycle forwarded: onResume, onPause and onDestroy each pass
        // the call on.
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
        // Releases the location client created in initLocation before the map view is destroyed.
        mlocationClient.onDestroy();
        mMapView.onDestroy();
    }

    private void initView(Bundle savedInstanceState) {
        retrofitServer = RetrofitProvider.getInstance().getRetrofitServer();
        gson = new Gson();
        // Initial type used before any detail response arrives; the first detail callback replaces
        // it.
        oneInterestTypeEd = getString(R.string.reservoir);
        //获取地图控件引用
        mMapView = findViewById(R.id.map);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mMapView.onCreate(savedInstanceState);
        //初始化地图控制器对象
        aMap = mMapView.getMap();
        //设置最大缩放级别(缩放级别范围为[3, 19])
        aMap.setMaxZoomLevel(18f);
        // Zoom is clamped to levels 3 to 18.
        aMap.setMinZoomLevel(3f);
        aMap.setInfoWindowAdapter(this);    //设置自定义InfoWindow样式
        aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏放大缩小按钮
        aMap.getUiSettings().setRotateGesturesEnabled(false);//  关闭旋转手势
        aMap.getUiSettings().setTiltGesturesEnabled(false); //  关闭倾斜手势
        // Tile and overlay setup waits for the map to finish loading. It runs only when
        // BaseApplication.COORDINATE is 84, the same mode in which onLocationChanged converts
        // fixes to WGS-84.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                if (BaseApplication.COORDINATE.equals("84")) {
                    // 设置地图文字是否显示
                    aMap.showMapText(false);
                    //标签图层
                    initLabelMap();
                    //全国边界线和行政区划
                    initAdministrativeMap();
                    //设置GroundOverlay，将地图位置覆盖，包括底图标签
                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                    // The bounds reach ±84.967724 latitude and ±179.92817 longitude, so the blank
                    // image spans almost the whole world extent.
                    LatLngBounds latLngBounds = new LatLngBounds(new LatLng(-84.967724, -179.92817), new LatLng(84.967724, 179.92817));
                    groundOverlayOptions.positionFromBounds(latLngBounds);
                    groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.blank)));
                    aMap.addGroundOverlay(groundOverlayOptions);
                }
            }
        });

        //绘制多边形区域边界线(获取边界坐标)
        drawRegionBorder();

        //获取一级河流图层数据
        waterResourceOne();
        //实例化属性列表适配器
        attributeAdapter = new AttributeAdapter();

        //实例化河流列表适配器
        riverListAdapter = new RiverListAdapter();

        //实例化兴趣点属性列表适配器
        extraAttributeAdapter = new ExtraAttributeAdapter();

        //实例化左抽屉水资源分布列表适配器
        waterResourcesAdapter = new WaterResourcesAdapter();

        //实例化左抽屉水利工程布列表适配器
        waterEngineeringAdaper=new WaterEngineeringAdaper();

        //实例化左抽屉断面列表适配器
        sectionAdaper=new SectionAdaper();

        //实例化左抽屉其他列表适配器
        otherAdaper=new OtherAdaper();

        //实例化左抽屉分色列表适配器
        secondaryAdapter=new SecondaryAdapter();

        // Drawer holding the river name list and the legend. initEven locks it closed, so it opens
        // only through the buttons that call openDrawer.
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        //给属性对话框绑定列表适配器
        mBinding.attributesListview.setAdapter(attributeAdapter);
        // The success callbacks notify these adapters, so the adapters are created and bound here
        // before any presenter result needs them.
        mBinding.riverListListview.setAdapter(riverListAdapter);
        mBinding.extraDetailsListview.setAdapter(extraAttributeAdapter);
        // The left-drawer legend grids read legend lists that getInterestMarker grows as markers
        // are created, which is why the draw methods notify these adapters afterwards.
        mBinding.leftDrawer.waterResourcesGridView.setAdapter(waterResourcesAdapter);
        mBinding.leftDrawer.waterEngineeringGridView.setAdapter(waterEngineeringAdaper);
        mBinding.leftDrawer.sectionGridView.setAdapter(sectionAdaper);
        // The other grid has fixed entries for panorama, event and complaint, all unchecked.
        // itemOnClick toggles their marker lists by these names.
        otherList.add(new Legend(getString(R.string.panorama),R.drawable.qj,false));
        otherList.add(new Legend(getString(R.string.event),R.drawable.even,false));
        otherList.add(new Legend(getString(R.string.complaint),R.drawable.ts,false));
        mBinding.leftDrawer.otherGridView.setAdapter(otherAdaper);
        mBinding.leftDrawer.secondaryGridView.setAdapter(secondaryAdapter);
    }

    private void initEven() {
        //搜索关键字
        initSearch();

        // Routes marker taps by snippet. eye lights a river; interest, interest2 and extraInterest
        // load details; section builds its panel from the attached bean; the popup kinds open
        // their windows. Markers without a snippet skip the routing but still show the navigation
        // bar.
        aMap.setOnMarkerClickListener(marker -> {
            //打开河流列表
            mBinding.riverListTab.setVisibility(View.VISIBLE);
            String logoName = marker.getSnippet();
            if (logoName != null) {
                // An eye tap removes the previous interest pin, so only the river highlight
                // remains.
                if (logoName.equals("eye")) {
                    //选中兴趣点关闭，打开点亮的眼睛
                    if (interestMarker != null) {
                        interestMarker.remove();
                    }
                    //取消兴趣点详情
                    isShowAttributeOperation = true;
                    lightUpEye(marker); //点亮眼睛
                } else {
                    // The title holds the numeric id set by getInterestMarkerExcessive; parseInt
                    // turns it back into the id used for the detail request.
                    if (logoName.equals("interest")) {
                        //获取兴趣点mark检测数据
                        interestDetails(Integer.parseInt(marker.getTitle()), marker.getPosition());
                    } else if (logoName.equals("interest2")) {
                        // interest2 markers come from drawBuildsInterest on the second level;
                        // their details go through getRiverDetails2.
                        markSelectedPoint(Integer.parseInt(marker.getTitle()), marker.getPosition());
                    } else if (logoName.equals("extraInterest")) {
                        //获取子图层兴趣点详情数据
                        getExtraDetails(Integer.parseInt(marker.getTitle()), marker.getPosition());
                    } else if (logoName.equals("section")) {
                        // Section taps hide the list tab and show the scaling button. The details
                        // come from the bean stored on the marker, with no network request.
                        mBinding.riverListTab.setVisibility(View.GONE);
                        mBinding.riverListScaling.setVisibility(View.VISIBLE);
                        SectionDetailBean sectionDetailBean = (SectionDetailBean) marker.getObject();
                        getSectionDetails(Integer.parseInt(marker.getTitle()), marker.getPosition(), sectionDetailBean);
                    } else if (logoName.equals("pnoram")){
                        // These marker kinds keep their data as the marker object; getInfoWindow
                        // builds the popup from it.
                        marker.showInfoWindow();
                    } else if (logoName.equals("even")){
                        marker.showInfoWindow();
                    } else if (logoName.equals("complaint")){
                        marker.showInfoWindow();
                    } else if (logoName.equals("measurement")){
                        marker.showInfoWindow();
                    }
                }
            }
            // Every tapped marker becomes the navigation target. The bar's listener is replaced on
            // each tap so that it captures this marker.
            visibleNavi(marker);//点击导航
            return true;//true 表示点击marker事件被处理，不再进行setOnMapClickListener事件
        });

        //对amap添加移动地图事件监听器
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                //地图移动时的操作
            }

            //移动地图结束时的操作
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.i(TAG, "========>>" + cameraPosition.zoom);
                float cameraZoom = cameraPosition.zoom;
                // The first finished camera move records the base zoom, and later moves compare
                // against it.
                if (initializeZoom == 0) {
                    initializeZoom = cameraZoom;
                }
                // Eyes are managed only on the first level with rivers switched on. With a base
                // zoom of 10, finishing at 11.5 adds the eyes and finishing at 10.5 removes them;
                // finishing at exactly 11 changes nothing.
                if (layerLogo.equals("first")) {
                    if (isShowOneRiver){
                        if (cameraZoom > (initializeZoom + 1) && !isShowEyeMarker) {
                            //非眼睛显示状态
                            isNotShowEyeMarker();
                        } else if (cameraZoom < (initializeZoom + 1) && isShowEyeMarker) {
                            //显示眼睛状态
                            isShowEyeMarker();
                        }
                    }
                }
                // Five seconds after each finished move, isMove is cleared so location updates
                // stop moving the camera. The position button and position mode set it back to
                // true.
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

        // Every map tap first hides open popups. Measuring goes ahead only when it is allowed,
        // which starts once a segment is picked, when position mode is off, and when no area has
        // been closed yet.
        aMap.setOnMapClickListener(lng -> {

            removeMarkerWindon();

            if (!isAllowMeasure){
                return;
            }
            //测量时，开启了定位不允许测距、测面
            if (isOpenPosition){
                return;
            }
            // Once an area is closed, taps only repeat the prompt; the data must be cleared before
            // a new measurement can start.
            if (isFinishDrawSurface){
                finishDrawSurfacePrompt();
                return;
            }
            // The tapped point becomes the next measurement vertex, with its numbered marker and a
            // segment joining it to the previous point.
            addMeasurePoint(lng);

            //隐藏window弹窗
            hideNavi();
        });

        mBinding.complaintSwitchImageView.setOnClickListener(this);
        mBinding.evenSwitchImageView.setOnClickListener(this);
        mBinding.panoramSwitchImageView.setOnClickListener(this);
        mBinding.legendImageView.setOnClickListener(this);
        mBinding.linearLegend.setOnClickListener(this);
        // The drawer cannot be swiped open; the legend and list buttons open it in code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mBinding.back.setOnClickListener(this);
        mBinding.detailsClose.setOnClickListener(this);
        mBinding.riverDetails.setOnClickListener(this);
        mBinding.rivers.setOnClickListener(this);
        mBinding.riverListScaling.setOnClickListener(this);      //关闭左侧河流列表
        mBinding.riverListScaling3.setOnClickListener(this);       //属性列表
        mBinding.consPull.setOnClickListener(this);
        mBinding.riverListTab.setOnClickListener(this);      //左侧河流列表按钮（显示）
        mBinding.extraDetails.setOnClickListener(this);     //关闭地图弹窗
        mBinding.leftDrawer.satellitemapImageView.setOnClickListener(this);   //影像切换
        mBinding.leftDrawer.planemapImageView.setOnClickListener(this);  //地图样式切换
        mBinding.positionSwitchLayout.setOnClickListener(this);  //测量、定位切换开关
        mBinding.measurementLineLayout.setOnClickListener(this);  //手动测量类型：线
        mBinding.measurementSurfaceLayout.setOnClickListener(this);  //手动测量类型：面
        mBinding.measurementClearLayout.setOnClickListener(this);  //手动测量数据清除
        mBinding.collectPointTextView.setOnClickListener(this);  //手动采集点坐标
        mBinding.positionLayout.setOnClickListener(this);  //定位

        //初始化定位蓝色的小点
        View endView = LayoutInflater.from(this).inflate(R.layout.marker_runningman, mMapView, false);
        // Location dot style: a custom running-man view, a 2000 ms interval and a fully
        // transparent accuracy circle. It is applied now and again by positionSwitch before the
        // dot is enabled.
        myLocationStyle = new MyLocationStyle();
        //定位的小图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(endView));
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        //定位蓝点的显示模式
        myLocationStyle.myLocationType(5);
        // 设置圆形的边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        mBinding.riverListDrawerLayout.setOnClickListener(this);
    }

    /**
     * Empties the measurement point list and removes its markers, segments, area polygon and area
     * label from the map. Callers reset isFinishDrawSurface themselves before or after calling it.
     */
    private void clearMarker(){
        measurementLatLngs.clear();
        for (int i=0;i<measurementPolylineList.size();i++){
            measurementPolylineList.get(i).remove();
        }
        for (int j=0;j<measurementMarkerList.size();j++){
            measurementMarkerList.get(j).remove();
        }
        if(polygon_measurement!=null){
            polygon_measurement.remove();
        }
        if (text_measurement!=null){
            text_measurement.remove();
        }
    }



    /**
     * Styles the right-drawer SearchView and wires live filtering of the river or engineering
     * list.
     */
    private void initSearch() {
        // Keeps the search field expanded instead of showing only an icon.
        mBinding.rightDrawer.svSearch.setIconifiedByDefault(false);
        ImageView icon = (ImageView) mBinding.rightDrawer.svSearch.findViewById(com.allarix.lib_map.R.id.search_mag_icon);
        View underlineView = mBinding.rightDrawer.svSearch.findViewById(com.allarix.lib_map.R.id.search_plate);
        // The search plate is recoloured only if it is found inside the SearchView.
        if (underlineView != null) {
            underlineView.setBackgroundColor(Color.TRANSPARENT);// 去掉默认下划线
        }
        // 修改提示文字颜色
        searchText = (SearchView.SearchAutoComplete) mBinding.rightDrawer.svSearch.findViewById(com.allarix.lib_map.R.id.search_src_text);
        searchText.setHintTextColor(getResources().getColor(com.allarix.lib_map.R.color.light_gray));
        ImageView cancel_button = (ImageView) mBinding.rightDrawer.svSearch.findViewById(com.allarix.lib_map.R.id.search_close_btn);

        // 点击搜索
        mBinding.rightDrawer.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String keyword) {
                // Submitting only hides the keyboard; filtering has already happened on each text
                // change.
                RxKeyboardTool.hideSoftInput(WaterMapHzy.this);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering is substring matching on names. An empty query matches every entry and
                // restores the full list; a query "North" keeps "North Branch" and drops "South
                // Lake".
                if (layerFlag == 1) {
                    if (mRiverBeanList.size() > 0) {
                        mRiverBeanListTemp.clear();
                        for (RiverBean riverBean : mRiverBeanList) {
                            if (riverBean.getNameValuePairs().getName().contains(newText)) {
                                mRiverBeanListTemp.add(riverBean);
                            }
                        }
                        // The adapter receives the filtered copy while the source list stays whole
                        // for the next keystroke.
                        waterResourceListAdapter.setData(mRiverBeanListTemp);
                        waterResourceListAdapter.notifyDataSetChanged();
                    }
                } else if (layerFlag == 2){
                    if (mWaterResourceLineBeanList.size() > 0) {
                        mWaterResourceLineListTemp.clear();
                        for (WaterResourceLineBean waterResourceLineBean : mWaterResourceLineBeanList) {
                            if (waterResourceLineBean.getName().contains(newText)) {
                                mWaterResourceLineListTemp.add(waterResourceLineBean);
                            }
                        }
                        waterResourceSecondListAdapter.setData(mWaterResourceLineListTemp);
                        waterResourceSecondListAdapter.notifyDataSetChanged();
                    }
                }
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }
        });

    }


    /**
     * Shows the navigation bar and binds it to the tapped marker. Pressing the bar opens
     * NavigationViewActivity with the marker's lat, lon and walk as the navigation type.
     */
    private void visibleNavi(Marker marker) {
        mBinding.linearNavi.setVisibility(View.VISIBLE);
        mBinding.linearNavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatLng position = marker.getPosition();
                Intent intent = new Intent(WaterMapHzy.this, NavigationViewActivity.class);
                intent.putExtra("lat", position.latitude);
                intent.putExtra("lon", position.longitude);
                intent.putExtra("navigationType", "walk");
                startActivity(intent);

            }
        });
    }

    /**
     * Called from most button handlers so the navigation bar does not outlive the selection it was
     * opened for.
     */
    private void hideNavi() {
        mBinding.linearNavi.setVisibility(View.GONE);
    }


    /**
     * Removes every eye marker from the map and empties eyeMarkerList. The stored options in
     * eyeMarkerOptionsList are kept, so the eyes can be recreated later.
     */
    private void isShowEyeMarker() {
        for (int i = 0; i < eyeMarkerList.size(); i++) {
            eyeMarkerList.get(i).remove();
        }
        isShowEyeMarker = false;
        eyeMarkerList.clear();
    }


    /**
     * Creates a marker from each stored option and tags it eye so taps route to lightUpEye. The
     * zIndex copied from drawRiverEye is the river id, which lightUpEye reads back.
     */
    private void isNotShowEyeMarker() {
        for (int i = 0; i < eyeMarkerOptionsList.size(); i++) {
           Marker marker =  aMap.addMarker(eyeMarkerOptionsList.get(i));
            marker.setSnippet("eye");
           eyeMarkerList.add(marker);
        }
        isShowEyeMarker = true;
    }


    /**
     * Builds the location client in high-accuracy mode with a 2000 ms interval but does not start
     * it. positionSwitch starts and stops it, and fixes arrive in onLocationChanged.
     */
    private void initLocation() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2 * 1000);

        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
    }




    /**
     * Single-button dialog saying the area is finished and the data must be cleared. The cancel
     * view is hidden, so OK only dismisses it.
     */
    private void finishDrawSurfacePrompt() {
        final CustomDialog mCustomDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
        mCustomDialog.show();
        TextView cancel = (TextView) mCustomDialog.findViewById(R.id.cancel);
        TextView textView = (TextView) mCustomDialog
                .findViewById(R.id.continueTo);
        TextView cruisePromptText = (TextView) mCustomDialog
                .findViewById(R.id.cruisePromptText);
        cancel.setVisibility(View.GONE);
        cruisePromptText.setText(R.string.measure_surface_success_please_clear_data);
        textView.setText(R.string.OK);
        textView.setOnClickListener(view -> {
            mCustomDialog.dismiss();
        });
    }



    /**
     * Clears the previous raw attributes and content, then requests details using the riverId
     * field. Each caller assigns riverId to the same value it passes in, so the two agree.
     */
    private void getRiverDetails(int id) {
        attributes = new JSONArray();
        riverContent = "";
        presenter.getRiverDetails(riverId);

    }


    @Override
    public void getRiverDetailsSuccess(Object o) {
        // The presenter object is round-tripped through Gson to get both a typed bean and a
        // JSONObject. The typed attributes feed the panel after a leading name row; the JSON
        // supplies the type and the content.
        String json = gson.toJson(o);
        riverDetailsBean = gson.fromJson(json, RiverDetailsBean.class);
       RiverDetailsBean.AttributeBean nameBean =  new RiverDetailsBean.AttributeBean(getString(R.string.name),riverDetailsBean.getName());
       attributesList.clear();
       attributesList.add(nameBean);
       attributesList.addAll(riverDetailsBean.getAttribute());
        System.out.println(o.toString());
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
            attributes = jsonObject.getJSONArray("attribute");
            // The type stored here is what drawRiverBasinwide and getRiverSegmentCoorSuccess
            // branch on later.
            oneInterestTypeEd =jsonObject.getString("type");
            // Only rivers, reservoirs and lakes show the operation row; other facility types hide
            // it.
            if (oneInterestTypeEd.equals("RIVER")||oneInterestTypeEd.equals("RESERVOIR")||oneInterestTypeEd.equals("LAKE")) {
                isShowAttributeOperation = true;
            }else {
                isShowAttributeOperation = false;
            }
            Log.i(TAG, attributes.length()+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }
         // optString gives an empty string when content is absent; the panel then hides the
         // details link.
         riverContent = jsonObject.optString("content");
        getRiverDetailsSuccess();
    }


    /**
     * Shows the detail panel and refreshes AttributeAdapter from attributesList. The operation row
     * and the details link follow the flag and content set by the caller.
     */
    private void getRiverDetailsSuccess() {

        RxDialogTool.loadingHttpCancel();
        // 弹出详情页面
        mBinding.detailLayout.setVisibility(View.VISIBLE);
        mBinding.detailsTitle.setVisibility(View.VISIBLE);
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


    /**
     * Second-level variant: it always hides the operation row and the details link, and collapses
     * the river list panel after refreshing the attributes.
     */
    private void getSecondRiverDetailsSuccess( ) {

        RxDialogTool.loadingHttpCancel();
        // 弹出详情页面
        mBinding.detailLayout.setVisibility(View.VISIBLE);
        mBinding.detailsTitle.setVisibility(View.VISIBLE);
        mBinding.detailsClose.setVisibility(View.VISIBLE);
        mBinding.attributeOperation.setVisibility(View.GONE);
        mBinding.riverDetailsLayout.setVisibility(View.GONE);

        attributeAdapter.notifyDataSetChanged();

        hdieRiverListScaling3();
    }


    private  void getSectionList() {
        presenter.getSectionList();
    }


    @Override
    public void getSectionListSuccess(List<SectionDetailBean> sectionDetailBeans) {
        this.sectionDetailBeans = sectionDetailBeans;
        drawSectionInterestBean(sectionDetailBeans);
    }


    /**
     * Creates one hidden marker per section bean through getInterestMarker, keyed by level
     * (COUNTRY, PROVINCE or CITY), and attaches the bean so a tap can build the panel without a
     * request.
     */
    private void drawSectionInterestBean(List<SectionDetailBean> sectionDetailBeans) {
        for (int i = 0; i < sectionDetailBeans.size(); i++) {
            SectionDetailBean.CoorGcjBean coorGcjBean = sectionDetailBeans.get(i).getCoorGcj();
            String sectionIconType = sectionDetailBeans.get(i).getLevel();
            // The id is narrowed to int because getInterestMarker stores it as the marker title.
            int sectionId = (int) sectionDetailBeans.get(i).getId();
            double latitude = coorGcjBean.getLat();
            double lontitude = coorGcjBean.getLng();
            LatLng ll = new LatLng(latitude, lontitude);
            Marker marker = getInterestMarker(sectionIconType, ll,sectionId,"section");
            marker.setObject(sectionDetailBeans.get(i));
            sectionMarkerList.add(marker);
            // Markers start hidden; showSection or a legend tap makes them visible.
            marker.setVisible(false);
        }
        // Refreshes the legend grids so the section legends added by getInterestMarker appear.
        drawLakesInterestSuccess();
    }


    /**
     * Queries the district boundary for the region passed in the intent. The answer arrives
     * asynchronously in onDistrictSearched.
     */
    private void drawRegionBorder() {
        DistrictSearch search = new DistrictSearch(getApplicationContext());
        search.setOnDistrictSearchListener(this);
        DistrictSearchQuery query = new DistrictSearchQuery();
        System.out.println("西宁");

        // Takes the first six characters of the specialRegionCode extra, which must be present and
        // at least six characters long. One code value is replaced by another before the query.
        String adcode = getIntent().getStringExtra("specialRegionCode").substring(0,6);
        if ("630122".equals(adcode)) {
            adcode = "630106";
        }
        query.setKeywords(adcode);
        query.setShowBoundary(true);//是否返回边界值
        query.setShowChild(false);//是否返回下级行政区
        search.setQuery(query);
        /** 异步查询行政区 */
        search.searchDistrictAsyn();
    }


    /**
     * For river, reservoir or lake details, draws the basin polygon from every fifth point and
     * fits the camera to it. For other types it hides the district border polygons instead.
     */
    private void drawRiverBasinwide() {

        if (oneInterestTypeEd.equals("RIVER")||oneInterestTypeEd.equals("RESERVOIR")||oneInterestTypeEd.equals("LAKE")) {
            /* 流域范围*/
            PolygonOptions options = new PolygonOptions();
            List<LatLng> linePnts = new ArrayList<LatLng>();
            // Every fifth point is used: an array of 23 points gives indices 0, 5, 10, 15 and 20,
            // so the polygon has 5 vertices.
            for(int i  = 0; i < riverAreaCoors.length(); i+=5) {
                try {
                    double lat = riverAreaCoors.getJSONObject(i).getDouble("lat");
                    double lng = riverAreaCoors.getJSONObject(i).getDouble("lng");
                    LatLng pnt = new LatLng(lat, lng);
                    linePnts.add(pnt);
                    options.add(pnt);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // zIndex 100 keeps the basin below the bank lines at 1001 and the segment lines at
            // 1002.
            options.strokeWidth(2)
                    .strokeColor(Color.argb(255, 42,76, 253))
                    .fillColor(Color.argb(80, 127,148,252))
                    .zIndex(100);
            riverAreaPolygon = aMap.addPolygon(options);

            // 设置地图中心点以及缩放级别
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < linePnts.size(); i++) {
                builder.include(linePnts.get(i));
            }
            //左 上 右 下
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 10, 10, 600, 10);

            // Padding of 10, 10, 600 and 10 px keeps the basin out of a 600 px strip on the right.
            aMap.animateCamera(cameraUpdate);
        } else {
            // A non-river detail leaves no basin to draw, so the district border polygons are
            // hidden and the basin slot stays empty.
            if (onePolygonList != null) {
                Log.i(TAG, "过来了呀");
                for (int  i = 0; i < onePolygonList.size(); i++) {
                    onePolygonList.get(i).setVisible(false);
                }
            }
        }
    }


    /**
     * Draws each bank line of the river. The first is kept in riverCenterPolyline and later ones
     * in riverCenterPolylineRight, which the rivers button and backFirstMapSuccess remove.
     */
    private void drawRiverCenterCoors() throws JSONException {
            for(int i = 0; i < riverCoors.length(); i++) {
                List<LatLng> linePnts = new ArrayList<LatLng>();
                for (int j = 0; j < riverCoors.getJSONArray(i).length(); j++ ) {
                    try {
                        double lat = riverCoors.getJSONArray(i).getJSONObject(j).getDouble("lat");
                        double lng = riverCoors.getJSONArray(i).getJSONObject(j).getDouble("lng");
                        LatLng pnt = new LatLng(lat,lng);
                        linePnts.add(pnt);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                // Bank lines sit at zIndex 1001, above the basin polygon.
                PolylineOptions options = new PolylineOptions().addAll(linePnts)
                        .width(4f).color(getResources().getColor(R.color.bank_blue)).zIndex(1001);
                if (i == 0) {
                    riverCenterPolyline = aMap.addPolyline(options);
                } else {
                    riverCenterPolylineRight = aMap.addPolyline(options);
                }

            }



    }


    /**
     * Draws the selected segment's bank lines, fits the camera, opens the segment info window at
     * the first left-bank point, and then adds the management and protection lines.
     */
    private void drawReverSegmentCoors() {

        // Earlier segment lines, including management and protection lines, are removed first so
        // that redraws do not stack.
        for(int k = 0; k < riverSegmentPolylineList.size(); k++) {
            riverSegmentPolylineList.get(k).remove();
        }
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        int length = riverSegmentCoors.length();

        // Inner array 0 is the left bank and 1 the right. Their first and last points start
        // reverse-geocode lookups that fill the info window's four address fields.
        for(int i = 0; i < riverSegmentCoors.length(); i++) {
            try {
                JSONArray     jsonArray = riverSegmentCoors.getJSONArray(i);
                List<LatLng> linePnts = new ArrayList<LatLng>();
                for(int j = 0; j < jsonArray.length(); j++) {
                    double lat = jsonArray.getJSONObject(j).getDouble("lat");
                    double lng = jsonArray.getJSONObject(j).getDouble("lng");
                    LatLng pnt = new LatLng(lat,lng);
                    linePnts.add(pnt);
                    LatLng pnt2 = new LatLng(lat,lng);
                    bounds.include(pnt2);
                    if (i == 0) {
                        if (j == 0) {
                            setLeftDescribe(lat, lng);

                        } else if (j == jsonArray.length()-1) {
                            setLeftEndDescribe(lat, lng);
                        }
                    } else if (i == 1) {
                        if (j == 0) {
                            setRightDescribe(lat, lng);

                        } else if (j == jsonArray.length()-1) {
                            setRightEndDescribe(lat, lng);
                        }
                    }
                }

                // Bank lines are green at zIndex 1002, above the river's own lines.
                PolylineOptions options = new PolylineOptions().addAll(linePnts)
                        .width(4f).color(getResources().getColor(R.color.green)).zIndex(1002);
                Polyline polyline = aMap.addPolyline(options);
                riverSegmentPolylineList.add(polyline);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //左 上 右 下
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(bounds.build(), 10, 10, 500, 10);
        // Fits all bank points, keeping a 500 px strip on the right clear.
        aMap.animateCamera(cameraUpdate);
        try {
            // The info window anchor sits at the first left-bank point. If the array is empty,
            // getJSONArray throws, the catch logs it and no anchor is added.
            double lat = riverSegmentCoors.getJSONArray(0).getJSONObject(0).getDouble("lat");
            double lng = riverSegmentCoors.getJSONArray(0).getJSONObject(0).getDouble("lng");
            addRiverSementMarker(new LatLng(lat, lng));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Range lines are appended to the same list as the bank lines, so one removal pass clears
        // them all.
        drawReverSegmentManager();
        drawReverSegmentPreserve();
    }


    /**
     * Reverse-geocodes a point within 500 m. On result code 1000, the service's success code, the
     * formatted address replaces riverSegmentStart and is shown, or 暂无 when empty.
     */
    private void setLeftDescribe(double lat, double lng) {
        //初始化地址搜索工具类GeocodeSearch，并设置监听
        GeocodeSearch search = new GeocodeSearch(this);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
                Log.d(TAG, result.toString());
                if (code == 1000) {
                    riverSegmentStart = result.getRegeocodeAddress().getFormatAddress();
                    // The view is assigned when getInfoWindow builds the riverInfo window;
                    // drawReverSegmentCoors opens that window right after starting these lookups.
                    riverSegmentStartView.setText(riverSegmentStart.isEmpty()?"暂无":riverSegmentStart);
                }
            }
            @Override
            public void onGeocodeSearched(GeocodeResult result, int code) {

            }
        });
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lng), 500.0f, "autonavi");
        search.getFromLocationAsyn(query);
    }


    /**
     * Same lookup for the left bank's last point; it writes riverSegmentEnd and its view.
     */
    private void setLeftEndDescribe(double lat, double lng) {
        //初始化地址搜索工具类GeocodeSearch，并设置监听
        GeocodeSearch search = new GeocodeSearch(this);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
                Log.d(TAG, result.toString());
                if (code == 1000) {
                    riverSegmentEnd = result.getRegeocodeAddress().getFormatAddress();
                    riverSegmentEndView.setText(riverSegmentEnd.isEmpty()?"暂无":riverSegmentEnd);
                }
            }
            @Override
            public void onGeocodeSearched(GeocodeResult result, int code) {

            }
        });
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lng), 500.0f, "autonavi");
        search.getFromLocationAsyn(query);
    }


    /**
     * Same lookup for the right bank's first point; it writes rightRiverSegmentStart and its view.
     */
    private void setRightDescribe(double lat, double lng) {
        //初始化地址搜索工具类GeocodeSearch，并设置监听
        GeocodeSearch search = new GeocodeSearch(this);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
                Log.d(TAG, result.toString());
                if (code == 1000) {
                    rightRiverSegmentStart = result.getRegeocodeAddress().getFormatAddress();
                    rightRiverSegmentStartView.setText(rightRiverSegmentStart.isEmpty()?"暂无":rightRiverSegmentStart);

                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int code) {

            }
        });
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lng), 500.0f, "autonavi");
        search.getFromLocationAsyn(query);
    }


    /**
     * Same lookup for the right bank's last point; it writes rightRiverSegmentEnd and its view.
     */
    private void setRightEndDescribe(double lat, double lng) {

        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        //回调函数
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                Log.d(TAG, regeocodeResult.toString());
                if (rCode == 1000) {
                    rightRiverSegmentEnd = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    rightRiverSegmentEndView.setText(rightRiverSegmentEnd.isEmpty() ? "暂无" : rightRiverSegmentEnd);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        });
        //地址逆解析
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lng), 500f, "autonavi");// 点, 范围, 坐标类型
        geocodeSearch.getFromLocationAsyn(query);
    }


    /**
     * Lake and reservoir segments draw two boundary polygons instead of bank lines. Each call
     * moves the camera, so the second boundary decides the final view.
     */
    private void drawLakeCoors() {
        riverAreaPolygonFirst = drawLakeCoors(reservoirFirstLake);
        riverAreaPolygonSecond = drawLakeCoors(reservoirSecondLake);
    }


    /**
     * Builds a polygon from every fifth point of the array, animates the camera to those points
     * and returns the added polygon, so hideRiverAreaPolygon can remove it later.
     */
    private Polygon drawLakeCoors(JSONArray jsonArray) {
        PolygonOptions polygonOptions = new PolygonOptions();

        List<LatLng> latLngs = new ArrayList<>();
        // A null or empty array adds no points.
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i += 5) {
                try {
                    double lat = jsonArray.getJSONObject(i).getDouble("lat");
                    double lng = jsonArray.getJSONObject(i).getDouble("lng");
                    LatLng latLng = new LatLng(lat, lng);
                    latLngs.add(latLng);
                    polygonOptions.add(latLng);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // zIndex 10 places lake boundaries below the segment and bank lines.
        polygonOptions.strokeWidth(2)
                .strokeColor(Color.argb(255, 37, 44, 251))
                .fillColor(Color.argb(100, 197, 230, 144))
                .zIndex(10);

        LatLngBounds.Builder build = new LatLngBounds.Builder();
        for (int i = 0; i < latLngs.size(); i++) {
            build.include(latLngs.get(i));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(build.build(), 10, 10, 600, 10));

        return aMap.addPolygon(polygonOptions);
    }



    /**
     * Each inner array becomes one light blue line at zIndex 1002, collected with the bank lines
     * so that the next segment draw removes them.
     */
    private void drawReverSegmentManager() {
        for (int i = 0; i < riverSegmentManager.length(); i++) {
            try {
                JSONArray jsonArray = riverSegmentManager.getJSONArray(i);
                List<LatLng> latLngs = new ArrayList<LatLng>();
                for (int j = 0; j < jsonArray.length(); j++) {
                    double lat = jsonArray.getJSONObject(j).getDouble("lat");
                    double lng = jsonArray.getJSONObject(j).getDouble("lng");
                    LatLng latLng = new LatLng(lat, lng);
                    latLngs.add(new LatLng(latLng.latitude, latLng.longitude));
                }
                PolylineOptions polylineOptions = new PolylineOptions().addAll(latLngs).width(4).color
                        (getResources().getColor(R.color.light_blue)).zIndex(1002);
                Polyline polyline = aMap.addPolyline(polylineOptions);
                riverSegmentPolylineList.add(polyline);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Each inner array becomes one red line at zIndex 1002, collected with the bank lines for the
     * same removal.
     */
    private void drawReverSegmentPreserve() {
        for (int i = 0; i < riverSegmentPreserve.length(); i++) {
            try {
                JSONArray jsonArray = riverSegmentPreserve.getJSONArray(i);
                List<LatLng> latLngs = new ArrayList<LatLng>();
                for (int j = 0; j < jsonArray.length(); j++) {
                    double lat = jsonArray.getJSONObject(j).getDouble("lat");
                    double lng = jsonArray.getJSONObject(j).getDouble("lng");
                    LatLng latLng = new LatLng(lat, lng);
                    latLngs.add(new LatLng(latLng.latitude, latLng.longitude));
                }
                PolylineOptions polylineOptions = new PolylineOptions().addAll(latLngs).width(4).color
                        (getResources().getColor(R.color.red)).zIndex(1002);
                Polyline polyline = aMap.addPolyline(polylineOptions);
                riverSegmentPolylineList.add(polyline);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Places a marker with the empty drawable at the given point and opens its riverInfo window at
     * once. Adding it to markerWindonList lets a plain map tap close the window.
     */
    private void addRiverSementMarker(LatLng latLng) {
        if (riverSementMarker != null) { //检查是否已经有tip展开，如果已有，则删掉。
            riverSementMarker.remove();
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.empty)));
        markerOptions.position(latLng);
        riverSementMarker = aMap.addMarker(markerOptions);
        riverSementMarker.setSnippet("riverInfo");
        riverSementMarker.showInfoWindow();
        markerWindonList.add(riverSementMarker);
    }


    /**
     * Cancels any loading dialog, then requests the first-level rivers and facilities.
     */
    private void waterResourceOne() {
        RxDialogTool.loadingHttpCancel();
        presenter.getWaterResourceOne();
    }


    @Override
    public void getWaterResourceOneSuccess(Object o) {
        // Parses the first-level payload into cached arrays, which backFirstMapSuccess redraws
        // later, then draws rivers and each point category. A missing key throws and stops the
        // remaining draws, but the follow-up requests below still run.
        String waterResourceOne = gson.toJson(o);
        System.out.println(o.toString());
        try {
            JSONObject jsonObject = new JSONObject(waterResourceOne);
            oneRivers = jsonObject.getJSONArray("river");
            oneLakes = jsonObject.getJSONArray("lake");
            oneReservoir = jsonObject.getJSONArray("reservoir");
            oneIrrigationArea = jsonObject.getJSONArray("irrigationArea");
            waterPlaceArea = jsonObject.getJSONArray("waterPlace");
            pumpingStation = jsonObject.getJSONArray("pumpingStation");
            waterWorks = jsonObject.getJSONArray("waterWorks");
            waterPowerStation = jsonObject.getJSONArray("waterPowerStation");
            laochi = jsonObject.getJSONArray("laochi");
            dringingWater = jsonObject.getJSONArray("dringingWater");

            // Rivers come first so the river legend and list exist. Lakes go through
            // drawLakesInterest and the rest through drawReservoir; all of them reach
            // getInterestMarker, which picks icon and list by type.
            drawRiverCoors(oneRivers);
            drawReservoir(oneReservoir);
            drawReservoir(oneIrrigationArea);
            drawLakesInterest(oneLakes);
            drawReservoir(waterPlaceArea);
            drawReservoir(pumpingStation);
            drawReservoir(waterWorks);
            drawReservoir(waterPowerStation);
            drawReservoir(laochi);
            drawReservoir(dringingWater);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Starts the chain events, then complaints, then panoramas; each success callback requests
        // the next. Sections load separately.
        getEvenList();
        getSectionList();
    }


    /**
     * Rebuilds mRiverBeanList and the eye options from a river array, draws each river's
     * simplified lines and binds a new list adapter to the right drawer. The river id is used as
     * the zIndex of both polylines and eyes, which is how they find each other.
     */
    private void drawRiverCoors(JSONArray jsonArray) {

        // Both lists are cleared first, so a redraw from backFirstMapSuccess does not duplicate
        // entries.
        mRiverBeanList.clear();
        eyeMarkerOptionsList.clear();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {

                // Each JSON object is round-tripped through Gson into a RiverBean for the list
                // adapter and for search.
                String value = gson.toJson(jsonArray.getJSONObject(i));
                RiverBean mRiverBean = gson.fromJson(value, RiverBean.class);
                mRiverBeanList.add(mRiverBean);

                String name = jsonArray.getJSONObject(i).getString("name");
                int zIndex = jsonArray.getJSONObject(i).getInt("id");
                JSONArray riverSimpleCoors = new JSONArray();
                // A river without riverSimpleCoorsGcj, or with an empty value there, stays in the
                // list but gets no line and no eye.
                if (!jsonArray.getJSONObject(i).optString("riverSimpleCoorsGcj").equals("")) {
                    riverSimpleCoors = jsonArray.getJSONObject(i).getJSONArray("riverSimpleCoorsGcj");
                    Log.i(TAG, "=====remark=>>" + jsonArray.getJSONObject(i).optString("remark"));

                    List<LatLng> rivertotaL = new ArrayList<>();
                    for (int ar = 0; ar < riverSimpleCoors.length(); ar++) {
                        JSONArray jsonArray1 = riverSimpleCoors.getJSONArray(ar);
                        List<LatLng> latLngs = new ArrayList<>();
                        // Only every tenth point is kept: a part with 95 points uses indices 0 to
                        // 90, so it draws 10 points.
                        for (int j = 0; j < jsonArray1.length(); j += 10) {
                            double lat = jsonArray1.getJSONObject(j).optDouble("lat");
                            double lng = jsonArray1.getJSONObject(j).optDouble("lng");
                            // Points whose latitude is exactly 0 are left out of the line.
                            if (lat != 0) {

                                LatLng latLng = new LatLng(lat, lng);
                                latLngs.add(latLng);
                                rivertotaL.addAll(latLngs);
                            }

                        }
                        //定义多折线
                        PolylineOptions polylineOptions = new PolylineOptions().addAll(latLngs)
                                .width(getRiverWidth(name)).color
                                        (getResources().getColor(R.color.blue)).zIndex(zIndex);

                        Polyline polyline = aMap.addPolyline(polylineOptions);
                        // Each part is its own polyline sharing the river's zIndex, so one river
                        // may have several entries in onePolylineList.
                        onePolylineList.add(polyline);

                    }


                    // a river without any usable point gets no eye marker
                    if (!rivertotaL.isEmpty()) {
                        // The eye is placed at the first point kept for the river.
                        drawRiverEye(rivertotaL.get(0), zIndex, name);
                    }
                    // Registers the river legend. addElementToList ignores repeated names, so
                    // calling it once per river still leaves a single entry.
                    drawRiverCoorsSuccess();
                }


            }
            waterResourceListAdapter = new WaterResourceListAdapter(this, mRiverBeanList) {

                @Override
                protected void onClickItem(List<TextView> listTextView, LinearLayout linearLayout, TextView
                        etTextViewchongqing, RiverBean.NameValuePairsBeanX item) {
                    // The row id becomes LightRiver. The first polyline with that zIndex goes
                    // through lightUpRiver, which resets the previous selection; further parts of
                    // the same river are painted red directly.
                    LightRiver = item.getId();

                    etTextViewchongqing.setTextColor(getResources().getColor(R.color.blue_light));
                    boolean LightRiverOne = true;
                    for (int j = 0; j < onePolylineList.size(); j++) {
                        if (onePolylineList.get(j).getZIndex() == LightRiver) {
                            if (LightRiverOne) {
                                drawerLayout.closeDrawer(mBinding.riverNameListLinear);
                                isShowAttributeOperation = true;
                                lightUpRiver(onePolylineList.get(j));
                                LightRiverOne = false;
                            } else {
                                onePolylineList.get(j).setColor(getResources().getColor(R.color.red));
                            }

                        }
                    }
                }


            };
            mBinding.rightDrawer.riverNameListListview.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rightDrawer.riverNameListListview.setAdapter(waterResourceListAdapter);
            waterResourceListAdapter.notifyDataSetChanged();


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds the river legend as checked, refreshes the water resources grid and dismisses the
     * loading dialog.
     */
    private void drawRiverCoorsSuccess() {
        addElementToList(waterResourcesNameList, waterResourcesList, getResources().getString(R.string.river), R
                .drawable.hl, true);
        waterResourcesAdapter.notifyDataSetChanged();
        RxDialogTool.loadingHttpCancel();
    }


    /**
     * Creates one interest marker per lake at lakeCoorGcj. An item with a missing field is skipped
     * through the catch and the loop continues.
     */
    private void drawLakesInterest(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i).getJSONObject("lakeCoorGcj");
                String type = jsonArray.getJSONObject(i).getString("type");
                int id = jsonArray.getJSONObject(i).getInt("id");
                double lat = jsonObject.getDouble("lat");
                double lng = jsonObject.getDouble("lng");
                LatLng latLng = new LatLng(lat, lng);
                Marker marker = getInterestMarker(type, latLng, id, "interest");
                oneMarkerList.add(marker);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        drawLakesInterestSuccess();
    }


    /**
     * Used for every first-level point category, not just reservoirs. The item type decides icon,
     * list and legend in getInterestMarker, and the interest snippet routes taps to
     * interestDetails.
     */
    private void drawReservoir(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i).getJSONObject("lakeCoorGcj");
                String type = jsonArray.getJSONObject(i).getString("type");
                int id = jsonArray.getJSONObject(i).getInt("id");
                double lat = jsonObject.getDouble("lat");
                double lng = jsonObject.getDouble("lng");
                LatLng latLng = new LatLng(lat, lng);
                Marker marker = getInterestMarker(type, latLng, id, "interest");
                oneMarkerList.add(marker);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        drawLakesInterestSuccess();
    }


    /**
     * Same drawing as drawReservoir, with interest markers added to oneMarkerList.
     */
    private void drawIrrigationArea(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i).getJSONObject("lakeCoorGcj");
                String type = jsonArray.getJSONObject(i).getString("type");
                int id = jsonArray.getJSONObject(i).getInt("id");
                double lat = jsonObject.getDouble("lat");
                double lng = jsonObject.getDouble("lng");
                LatLng latLng = new LatLng(lat, lng);
                Marker marker = getInterestMarker(type, latLng, id, "interest");
                oneMarkerList.add(marker);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        drawLakesInterestSuccess();
    }


    /**
     * Like drawReservoir, but tags the markers section and hides them at once.
     */
    private void drawWaterPlaceArea(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i).getJSONObject("lakeCoorGcj");
                String type = jsonArray.getJSONObject(i).getString("type");
                int id = jsonArray.getJSONObject(i).getInt("id");
                double lat = jsonObject.getDouble("lat");
                double lng = jsonObject.getDouble("lng");
                LatLng latLng = new LatLng(lat, lng);
                Marker marker = getInterestMarker(type, latLng, id, "section");
                oneMarkerList.add(marker);
                if (marker != null) {
                    marker.setVisible(false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        drawLakesInterestSuccess();
    }


    /**
     * Refreshes the two legend grids whose lists getInterestMarker may have grown.
     */
    private void drawLakesInterestSuccess() {
        waterEngineeringAdaper.notifyDataSetChanged();
        sectionAdaper.notifyDataSetChanged();
    }


    /**
     * Draws second-level extra points from extraList at coorGcj with the extraInterest snippet, so
     * taps open getExtraDetails. The secondary legend is then refreshed.
     */
    private void drawExtraInterest() {
        MarkerOptions markerOptions = new MarkerOptions();
        Log.i(TAG, "===extraList==>>" + extraList.length());
        for (int i = 0; i < extraList.length(); i++) {
            try {
                JSONObject jsonObject = extraList.getJSONObject(i).getJSONObject("coorGcj");
                String type = extraList.getJSONObject(i).getString("type");
                int id = extraList.getJSONObject(i).getInt("id");
                double lat = jsonObject.getDouble("lat");
                double lng = jsonObject.getDouble("lng");
                LatLng latLng = new LatLng(lat, lng);
                Marker marker = getInterestMarker(type, latLng, id, "extraInterest");
                twoMarkerList.add(marker);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        secondaryAdapter.notifyDataSetChanged();
    }


    /**
     * Stores marker options only, with the eyeoff icon and the river id as zIndex. Real markers
     * are created later by isNotShowEyeMarker when the map zooms in.
     */
    private void drawRiverEye(LatLng latLng, int zIndex, String name) {
        View view = null;
        view = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
        ImageView tempImage =
                view.findViewById(R.id.interestIcon);
        tempImage.setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        markerOptions.position(latLng);
        markerOptions.zIndex(zIndex);
        eyeMarkerOptionsList.add(markerOptions);

    }


    /**
     * 将Eye置灰和号改色
     *
     * @param riverMarker
     */
    private void lightUpEye(Marker riverMarker) {

        // The eye's zIndex is the river id set in drawRiverEye; it becomes riverId for the detail
        // and second-level requests.
        int index = (int) riverMarker.getZIndex();
        riverId = index;
        View view = null;
        view = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
        ImageView tempImage =
                view.findViewById(R.id.interestIcon);
        tempImage.setImageDrawable(getResources().getDrawable(R.drawable.eyeon));

        riverMarker.setIcon(BitmapDescriptorFactory.fromView(view));
        String locationInfo = riverMarker.getSnippet();

        // Highlights the list row whose tag equals the river id.
        setRightListColorByEye(riverId);
        boolean isShowEye = false;
        // The previous eye is switched off here only when its object is Boolean true. detailsClose
        // stores false, and a null object also counts as false.
        if (lightUpEyeEd != null) {
            if (lightUpEyeEd.getObject() != null) {
                isShowEye = (boolean) lightUpEyeEd.getObject();
            }
        }
        if (lightUpEyeEd != null && isShowEye) {
            View view2 = null;
            view2 = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
            ImageView tempImage2 =
                    view2.findViewById(R.id.interestIcon);
            tempImage2.setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
            lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(view2));
        }
        // The old river goes back to blue before the new one is painted.
        if (polylineselected != null) {
            polylineselected.setColor(getResources().getColor(R.color.blue));
        }
        List<LatLng> points = new ArrayList<>();
        // Every polyline of the river turns red, but polylineselected ends on the last matching
        // part, and the camera fits only that part's points.
        for (int i = 0; i < onePolylineList.size(); i++) {
            if (onePolylineList.get(i).getZIndex() == index) {
                onePolylineList.get(i).setColor(getResources().getColor(R.color.red));
                polylineselected = onePolylineList.get(i);
                points = polylineselected.getPoints();
            }

        }
        lightUpEyeEd = riverMarker;


        // Details are loaded after the highlight; the result opens the panel.
        getRiverDetails(index);
        moveCamera(points);

    }



    /**
     * Selection entry from the river list. It restores the previous polyline to blue, paints this
     * one red and makes this river's eye the only lit one, then loads details and fits the camera
     * to this polyline.
     */
    private void lightUpRiver(Polyline polyline) {
        if (polylineselected != null)
            polylineselected.setColor(getResources().getColor(R.color.blue));
        int zIndex = (int) polyline.getZIndex();
        riverId = zIndex;
        //亮起当前线段
        polyline.setColor(getResources().getColor(R.color.red));
        polylineselected = polyline;
        //关闭上个眼睛
        if (lightUpEyeEd != null) {
            View eyeView = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
            ImageView iconImg = eyeView.findViewById(R.id.interestIcon);
            iconImg.setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
            lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(eyeView));
        }
        // Eyes are matched by zIndex. When no eyes are on the map because the zoom is low,
        // lightUpEyeEd keeps its old value.
        for (int i = 0; i < eyeMarkerList.size(); i++) {
            //亮起当前眼睛
            if (eyeMarkerList.get(i).getZIndex() == zIndex) {
                View eyeView = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
                ImageView iconImg = eyeView.findViewById(R.id.interestIcon);
                iconImg.setImageDrawable(getResources().getDrawable(R.drawable.eyeon));
                eyeMarkerList.get(i).setIcon(BitmapDescriptorFactory.fromView(eyeView));
                eyeMarkerList.get(i).getSnippet();
                setRightListColorByEye(riverId);
                //记录这个眼睛
                lightUpEyeEd = eyeMarkerList.get(i);
            }
        }

        getRiverDetails(zIndex);
        moveCamera(polyline.getPoints());
    }


    /**
     * For first-level points: the parameter is the marker id, stored as riverId so detail and
     * later second-level requests use it. The method clears the river and eye highlights, drops a
     * pin at zIndex 10000 above other overlays and pans to it.
     */
    private void interestDetails(int type, LatLng latLng) {
        riverId = type;
        //关闭上个眼睛
        if (lightUpEyeEd != null) {
            View eyeView = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
            ImageView iconImg = eyeView.findViewById(R.id.interestIcon);
            iconImg.setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
            lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(eyeView));
        }
        //关闭上个河流
        if (polylineselected != null) {
            polylineselected.setColor(getResources().getColor(R.color.blue));
        }
        if (interestMarker != null)
            interestMarker.remove();
        View customMarkerView = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        final MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromView(customMarkerView));
        options.position(latLng);
        options.zIndex(10000);
        interestMarker = aMap.addMarker(options);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        getRiverDetails(type);
    }


    /**
     * Fits the camera to the points with 100 px padding on the left, top and bottom and 800 px on
     * the right.
     */
    private void moveCamera(List<LatLng> list) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        //遍历经纬度list
        for (int j = 0; j < list.size(); j++) {
            builder.include(list.get(j));
        }
        //移动地图到
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 100, 100, 800, 100));
    }


    /**
     * Pans to the point without changing the zoom.
     */
    private void moveCametaPoint(LatLng latLng) {
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
    }


    /**
     * Three rivers named by string resources get mainRiverWidth, 8 px; any other name gets
     * tributaryRiverWidth, 4 px.
     */
    private int getRiverWidth(String riverName) {
        int riverWidth = tributaryRiverWidth;
        if (riverName.equals(getString(R.string.river_huangshui)) || riverName.equals(getString(R.string.river_nanchuan)) || riverName.equals(getString(R.string.river_beichuan))) {
            riverWidth = mainRiverWidth;
        }
        return riverWidth;
    }


    private void getTwoRiverList() {
        RxDialogTool.loadingHttpCancel();
        // Requests the segment list of the selected river; the answer arrives in
        // getTwoRiverListSuccess.
        presenter.getTwoRiverList(riverId);
    }


    @Override
    public void getTwoRiverListSuccess(Object o) {
        // Stores the segment list, closes the detail panel and removes the first level from the
        // map (rivers, facility markers, eyes and the interest pin), then shows the segment list
        // panel.
        String jsonString = gson.toJson(o);
        System.out.println(o.toString());

        try {
            riverList = new JSONArray(jsonString);
            RxDialogTool.loadingHttpCancel();
            mBinding.detailsTitle.setVisibility(View.GONE);
            mBinding.detailsClose.setVisibility(View.GONE);
            mBinding.detailLayout.setVisibility(View.GONE);
            mBinding.attributeOperation.setVisibility(View.GONE);
            //清空底图
            for (int i = 0; i < onePolylineList.size(); i++) {
                onePolylineList.get(i).remove();
            }
            for (int i = 0; i < oneMarkerList.size(); i++) {
                if (oneMarkerList.get(i) != null) {
                    oneMarkerList.get(i).remove();
                }
            }
            for (int j = 0; j < eyeMarkerList.size(); j++) {
                eyeMarkerList.get(j).remove();
            }
            if (interestMarker != null) {
                interestMarker.remove();
            }

            // The removed eye markers are dropped from eyeMarkerList and the shown flag is reset.
            onePolylineList.clear();
            oneMarkerList.clear();
            eyeMarkerList.clear();
            // The flag now matches the empty eye list, so the camera listener can add eyes again
            // after a return to the first level.
            isShowEyeMarker = false;

            mBinding.riverListSubtitle.setVisibility(View.VISIBLE);
            mBinding.riverListTitle.setVisibility(View.VISIBLE);
            mBinding.riverListScaling.setVisibility(View.VISIBLE);
            mBinding.riverListScaling3.setVisibility(View.VISIBLE);
            mBinding.riverListLayout.setVisibility(View.VISIBLE);
            // RiverListAdapter reads riverList directly, so notifying it is enough.
            riverListAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    private void getExtraList() {
        RxDialogTool.loadingHttpCancel();
        // Requests extra points for the selected river; they are drawn by drawExtraInterest.
        presenter.getExtraList(riverId);

    }


    @Override
    public void getExtraListSuccess(Object data) {
        // Replaces extraList and draws its markers; markers from earlier calls stay in
        // twoMarkerList until backFirstMapSuccess removes them.
        String jsonString = gson.toJson(data);
        System.out.println(data.toString());
        try {
            extraList = new JSONArray(jsonString);
            RxDialogTool.loadingHttpCancel();
            drawExtraInterest();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void getTwoRiverDetails() {
        RxDialogTool.loadingHttpCancel();
        // Requests the selected river's geometry for the second level.
        presenter.getTwoRiverDetails(riverId);
    }


    @Override
    public void getTwoRiverDetailsSuccess(Object o) {
        // Resets the area and bank arrays, then reads the name, the area from
        // riverSimpleAreaCoorsGcj or else simpleAreaCoorsGcj, and the banks from
        // riverLeftRightCoorsGcj. The engineering requests still run if parsing fails.
        riverAreaCoors = new JSONArray();
        riverCoors = new JSONArray();
        String jsonString = gson.toJson(o);
        System.out.println(o.toString());

        //设置二级标题
        try {
            riverName = new JSONObject(jsonString).getString("name");
            // optString yields an empty string for a missing or empty key, so a present value is
            // needed before getJSONArray is called.
            if (!new JSONObject(jsonString).optString("riverSimpleAreaCoorsGcj").equals("")) {
                riverAreaCoors = new JSONObject(jsonString).getJSONArray("riverSimpleAreaCoorsGcj");
            } else if (!new JSONObject(jsonString).optString("simpleAreaCoorsGcj").equals("")) {
                riverAreaCoors = new JSONObject(jsonString).getJSONArray("simpleAreaCoorsGcj");
            }
            if (!new JSONObject(jsonString).optString("riverLeftRightCoorsGcj").equals("")) {
                riverCoors = new JSONObject(jsonString).getJSONArray("riverLeftRightCoorsGcj");
            }

            RxDialogTool.loadingHttpCancel();
            mBinding.mapTitle.setText(riverName);

            // The basin is drawn only when the type from the last detail is river, reservoir or
            // lake.
            drawRiverBasinwide();
            drawRiverCenterCoors();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Both responses append to mWaterResourceLineBeanList, so area and line items share one
        // second-level list.
        getWaterResourceArea();
        getWaterResourceLine();
    }


    private void getTwoBuildDetails() {
        // Requests the selected river's buildings; they are drawn as interest2 markers.
        presenter.getTwoBuildDetails(riverId);
    }


    @Override
    public void getTwoBuildDetailsSuccess(Object o) {
        String jsonString = gson.toJson(o);
        drawBuildsInterest(gson.fromJson(jsonString, SecondBuildingsBean.class));
    }


    /**
     * Adds an interest2 marker for every item in each building category that is present.
     * Coordinates arrive as strings; Double.parseDouble throws on a bad one, which ends this
     * method before the remaining categories.
     */
    private void drawBuildsInterest(SecondBuildingsBean secondBuildBean) {
        List<SecondBuildingsBean.LaochiBean> lakeChi = secondBuildBean.getLaochi();
        if (lakeChi != null) {
            for (int i = 0; i < lakeChi.size(); i++) {
                String name = lakeChi.get(i).getType();
                int id = (int) lakeChi.get(i).getId();
                double lat = Double.parseDouble(lakeChi.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(lakeChi.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                twoMarkerList.add(getInterestMarker(name, latLng, id, "interest2"));
            }
        }

        List<SecondBuildingsBean.WaterPlaceBean> waterPlace = secondBuildBean.getWaterPlace();
        if (waterPlace != null) {
            for (int i = 0; i < waterPlace.size(); i++) {
                String name = waterPlace.get(i).getType();
                int id = (int) waterPlace.get(i).getId();
                double lat = Double.parseDouble(waterPlace.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(waterPlace.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                twoMarkerList.add(getInterestMarker(name, latLng, id, "interest2"));
            }
        }

        List<SecondBuildingsBean.IrrigationAreaBean> irrigationArea = secondBuildBean.getIrrigationArea();
        if (irrigationArea != null) {
            for (int i = 0; i < irrigationArea.size(); i++) {
                String name = irrigationArea.get(i).getType();
                int id = (int) irrigationArea.get(i).getId();
                double lat = Double.parseDouble(irrigationArea.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(irrigationArea.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                twoMarkerList.add(getInterestMarker(name, latLng, id, "interest2"));
            }
        }

        List<SecondBuildingsBean.PumpingStationBean> pumpingStation = secondBuildBean.getPumpingStation();
        if (pumpingStation != null) {
            for (int i = 0; i < pumpingStation.size(); i++) {
                String name = pumpingStation.get(i).getType();
                int id = (int) pumpingStation.get(i).getId();
                double lat = Double.parseDouble(pumpingStation.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(pumpingStation.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                twoMarkerList.add(getInterestMarker(name, latLng, id, "interest2"));
            }
        }

        List<SecondBuildingsBean.ReservoirBean> reservoir = secondBuildBean.getReservoir();
        if (reservoir != null) {
            for (int i = 0; i < reservoir.size(); i++) {
                String name = reservoir.get(i).getType();
                int id = (int) reservoir.get(i).getId();
                double lat = Double.parseDouble(reservoir.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(reservoir.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                twoMarkerList.add(getInterestMarker(name, latLng, id, "interest2"));
            }
        }

        List<SecondBuildingsBean.DringingWaterBean> dringingWater = secondBuildBean.getDringingWater();
        if (dringingWater != null) {
            for (int i = 0; i < dringingWater.size(); i++) {
                String name = dringingWater.get(i).getType();
                int id = (int) dringingWater.get(i).getId();
                double lat = Double.parseDouble(dringingWater.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(dringingWater.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                twoMarkerList.add(getInterestMarker(name, latLng, id, "interest2"));
            }
        }

        List<SecondBuildingsBean.WaterPowerStationBean> waterPowerStation = secondBuildBean.getWaterPowerStation();
        if (waterPowerStation != null) {
            for (int i = 0; i < waterPowerStation.size(); i++) {
                String name = waterPowerStation.get(i).getType();
                int id = (int) waterPowerStation.get(i).getId();
                double lat = Double.parseDouble(waterPowerStation.get(i).getLakeCoorGcj().getLat());
                double lng = Double.parseDouble(waterPowerStation.get(i).getLakeCoorGcj().getLng());
                LatLng latLng = new LatLng(lat, lng);
                twoMarkerList.add(getInterestMarker(name, latLng, id, "interest2"));
            }
        }

        // Refreshes the secondary legend that getInterestMarker may have grown.
        secondaryAdapter.notifyDataSetChanged();
    }


    /**
     * Moves the single pin to the tapped point, pans to it and requests extra details by id. The
     * result opens the extra tab through getExtraDetailsSuccess.
     */
    private void getExtraDetails(int geometryID, LatLng latLng) {
        if (interestMarker != null) {
            interestMarker.remove();
        }
        View customMarkerView = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        final MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromView(customMarkerView));
        options.position(latLng);
        options.zIndex(10000);
        interestMarker = aMap.addMarker(options);
        // Taps pass through this pin, unlike the pins placed by interestDetails and markSelectedPoint,
        // which stay clickable.
        interestMarker.setClickable(false);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        RxDialogTool.loadingHttpCancel();
        presenter.getExtraDetails(geometryID);
    }


    /**
     * Same pin handling as getExtraDetails, but the pin stays clickable and details come through
     * getRiverDetails2.
     */
    private void markSelectedPoint(int geometryID, LatLng latLng) {
        if (interestMarker != null) {
            interestMarker.remove();
        }
        View customMarkerView = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        final MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromView(customMarkerView));
        options.position(latLng);
        options.zIndex(10000);
        interestMarker = aMap.addMarker(options);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        RxDialogTool.loadingHttpCancel();
        presenter.getRiverDetails2(geometryID);
    }


    /**
     * Hides the river detail panel, pins the point and requests details through getExtraDetails,
     * so the answer fills the extra tab.
     */
    private void getSectionDetails(int geometryID, LatLng latLng) {
        if (interestMarker != null) {
            interestMarker.remove();
        }
        mBinding.detailLayout.setVisibility(View.GONE);
        mBinding.detailsTitle.setVisibility(View.GONE);
        mBinding.detailsClose.setVisibility(View.GONE);
        mBinding.attributeOperation.setVisibility(View.GONE);

        View customMarkerView = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        final MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromView(customMarkerView));
        options.position(latLng);
        options.zIndex(10000);
        interestMarker = aMap.addMarker(options);
        interestMarker.setClickable(false);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        RxDialogTool.loadingHttpCancel();
        presenter.getExtraDetails(geometryID);
    }


    /**
     * Same panel and pin handling as the two-argument version, but the detail rows are built
     * directly from the section bean.
     */
    private void getSectionDetails(int geometryID, LatLng latLng,SectionDetailBean sectionDetailBean) {
        if (interestMarker != null) {
            interestMarker.remove();
        }
        mBinding.detailLayout.setVisibility(View.GONE);
        mBinding.detailsTitle.setVisibility(View.GONE);
        mBinding.detailsClose.setVisibility(View.GONE);
        mBinding.attributeOperation.setVisibility(View.GONE);

        View customMarkerView = LayoutInflater.from(this).inflate(R.layout.interest_marker, mMapView, false);
        final MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromView(customMarkerView));
        options.position(latLng);
        options.zIndex(10000);
        interestMarker = aMap.addMarker(options);
        interestMarker.setClickable(false);
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        RxDialogTool.loadingHttpCancel();
        getSectionDetailsSuccess(sectionDetailBean);



    }

    /**
     * Fills attributesList with the section's name, monitoring site, monitored river, target water
     * quality and monitoring type, then shows the shared detail panel. The operation flag and
     * content keep their earlier values.
     */
    public void  getSectionDetailsSuccess(SectionDetailBean sectionDetailBean) {

            RiverDetailsBean.AttributeBean nameBean = new RiverDetailsBean.AttributeBean(
                    getString(R.string.name),
                    sectionDetailBean.getName()
            );
            attributesList.clear();
            attributesList.add(nameBean);
            attributesList.add(new RiverDetailsBean.AttributeBean(
                    getString(R.string.monitoring_site),
                    sectionDetailBean.getAddress()
            ));
            attributesList.add(new RiverDetailsBean.AttributeBean(
                    getString(R.string.monitoring_river),
                    sectionDetailBean.getWaterResourceName()
            ));
            attributesList.add(new RiverDetailsBean.AttributeBean(
                    getString(R.string.target_water_quality),
                    sectionDetailBean.getTargetQualitlyC()
            ));
            attributesList.add(new RiverDetailsBean.AttributeBean(
                    getString(R.string.monitoring_type),
                    sectionDetailBean.getTypeC()
            ));
            getRiverDetailsSuccess();

    }


    @Override
    public void getExtraDetailsSuccess(Object data) {
        // Typed attributes, after a leading name row, go to ExtraAttributeAdapter; the raw array
        // is kept for ExtraAttributeAdapter1.
        String jsonString = gson.toJson(data);
        BuildDetailBean buildDetailBean = gson.fromJson(jsonString, BuildDetailBean.class);

        BuildDetailBean.AttributeBean nameBean = new BuildDetailBean.AttributeBean(
                getString(R.string.name),
                buildDetailBean.getName()
        );
        extraAttributesList.clear();
        extraAttributesList.add(nameBean);
        extraAttributesList.addAll(buildDetailBean.getAttribute());

        System.out.println(data.toString());
        try {
            extraAttributes = new JSONObject(jsonString).getJSONArray("attribute");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getExtraDetailsSuccess();
    }


    /**
     * Switches the right panel to the extra tab, expands it and puts both scaling buttons into the
     * pickup state.
     */
    private void getExtraDetailsSuccess() {
        RxDialogTool.loadingHttpCancel();
        extraAttributeAdapter.notifyDataSetChanged();
        mBinding.extraDetails.setVisibility(View.VISIBLE);
        mBinding.extraDetailsLayout.setVisibility(View.VISIBLE);
        mBinding.riverListTitle.setVisibility(View.VISIBLE);
        mBinding.riverListSubtitle.setVisibility(View.GONE);
        mBinding.riverListLayout.setVisibility(View.GONE);
        mBinding.extraDetails.setTextColor(getResources().getColor(R.color.white));
        mBinding.extraDetails.setBackgroundColor(getResources().getColor(R.color.lake_blue));
        mBinding.riverListTab.setTextColor(getResources().getColor(R.color.black));
        mBinding.riverListTab.setBackgroundColor(getResources().getColor(R.color.white));
        mBinding.riverListScaling.setTag(getString(R.string.pickup));
        mBinding.riverListScaling.setImageResource(R.mipmap.arrow_bottom);
        mBinding.riverListScaling3.setTag(getString(R.string.pickup));
        mBinding.riverListScaling3.setImageResource(R.mipmap.arrow_bottom);

        // Any value other than riverList makes the expand handlers show the extra layout.
        riverTabsState = "extraDetails";
    }


    /**
     * Picking a segment turns on the measurement tools and map-tap measuring, then requests that
     * segment's geometry.
     */
    private void getRiverSegmentCoor() {
        RxDialogTool.loadingHttpCancel();
        isAllowMeasure = true;
        mBinding.measurementLayout.setVisibility(View.VISIBLE);
        Log.i(TAG, "===riverSegmentId==>>" + riverSegmentId);

        getPresenter().getRiverSegmentCoor(riverSegmentId);
    }


    // 获得坐标成功
    @Override
    public void getRiverSegmentCoorSuccess(Object success) {

        // Reads the bank lines and station names. Each range array stays empty unless its key
        // holds a non-empty value, which is checked through optString before getJSONArray.
        String successString = gson.toJson(success);
        System.out.println(success.toString());
        try {
            JSONObject riverSegmentObject = new JSONObject(successString);
            riverSegmentCoors = riverSegmentObject.optJSONArray("leftRightCoorsGcj");
            riverSegmentName = riverSegmentObject.optString("name");
            riverSegmentStart = riverSegmentObject.optString("leftBeginStation");
            riverSegmentEnd = riverSegmentObject.optString("leftEndStation");
            rightRiverSegmentStart = riverSegmentObject.optString("rightBeginStation");
            rightRiverSegmentEnd = riverSegmentObject.optString("rightEndStation");
            // The ranges are reset before each parse so that data from the previous segment does
            // not carry over.
            riverSegmentManager = new JSONArray();
            riverSegmentPreserve = new JSONArray();
            reservoirFirstLake = new JSONArray();
            reservoirSecondLake = new JSONArray();
            //  河湖管理范围
            if (!riverSegmentObject.optString("managerCoorsGcj").equals("")) {
                riverSegmentManager = riverSegmentObject.getJSONArray("managerCoorsGcj");
            }
            //  河湖保护范围
            if (!riverSegmentObject.optString("protectCoorsGcj").equals("")) {
                riverSegmentPreserve = riverSegmentObject.getJSONArray("protectCoorsGcj");
            }
            //  湖库一线范围
            if (!riverSegmentObject.optString("lakeSimpleFirstManagerCoorsGcj").equals("")) {
                reservoirFirstLake = riverSegmentObject.getJSONArray("lakeSimpleFirstManagerCoorsGcj");
            }
            //  湖库二线范围
            if (!riverSegmentObject.optString("lakeSimpleSecondManagerCoorsGcj").equals("")) {
                reservoirSecondLake = riverSegmentObject.getJSONArray("lakeSimpleSecondManagerCoorsGcj");
            }

            getRiverSegmentCoorSuccess();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * 获取数据后绘制河段或湖库
     */
    private void getRiverSegmentCoorSuccess() {
        // oneInterestTypeEd comes from the last detail response. RIVER draws bank lines; any other
        // type draws the two lake boundaries.
        RxDialogTool.loadingHttpCancel();
        mBinding.mapTitle.setText(riverSegmentName);// 地图的标题
        if (oneInterestTypeEd.equals("RIVER")) {//  河道
            // 河段边界
            drawReverSegmentCoors();
        } else {
            // 湖库的线的绘制
            drawLakeCoors();
        }

    }


    /**
     * 请求投诉数据
     */
    private void getComplaintList() {
        // Second request of the startup chain; its callback then requests panoramas.
        getPresenter().getComplaintList();
    }


    /**
     * 请求投诉数据
     *
     * @param success 请求投诉数据成功回调数据
     */
    @Override
    public void getComplaintListSuccess(Object success) {

        // Draws hidden complaint markers, then requests panoramas even if parsing failed.
        String successString = gson.toJson(success);
        System.out.println(success.toString());

        try {
            complaintList = new JSONArray(successString);
            drawComplainsMarker();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        getPanoramList();
    }


    /**
     * 画投诉的标记点
     */
    private void drawComplainsMarker() {
        // One MarkerOptions is reused: icon and position are set again on each pass before
        // addMarker. Markers start hidden, carry their JSON as the object and complaint as the
        // snippet, and join markerWindonList.
        View markerView;
        ImageView imageView;
        Marker complaintMarker;
        MarkerOptions markerOptions = new MarkerOptions();
        for (int i = 0; i < complaintList.length(); i++) {
            try {
                JSONObject pnoramObject = complaintList.getJSONObject(i).getJSONObject("coorGcj");
                double pnoramLng = pnoramObject.getDouble("lng");
                double pnoramLat = pnoramObject.getDouble("lat");
                LatLng pnoramlatlng = new LatLng(pnoramLat, pnoramLng);
                markerView = LayoutInflater.from(this).inflate(R.layout.switch_icon, mMapView, false);
                imageView = markerView.findViewById(R.id.interestIcon);
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ts));
                markerOptions.icon(BitmapDescriptorFactory.fromView(markerView));
                markerOptions.position(new LatLng(pnoramlatlng.latitude, pnoramlatlng.longitude));
                complaintMarker = aMap.addMarker(markerOptions);
                complaintMarker.setSnippet("complaint");
                complaintMarker.setVisible(false);
                complaintMarker.setObject(complaintList.getJSONObject(i));
                complaintMarkerList.add(complaintMarker);
                markerWindonList.add(complaintMarker);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * 删除投诉的maker点
     */
    private void removeComplaintMarker() {
        // Removes complaint markers from the map; the list keeps its entries.
        for (int i = 0; i < complaintMarkerList.size(); i++) {
            complaintMarkerList.get(i).remove();
        }
    }


    /**
     * 请求事件数据
     */
    private void getEvenList() {
        // First request of the startup chain; its callback requests complaints.
        getPresenter().getEventList();
    }


    /**
     * 请求事件数据成功回调
     *
     * @param success 请求事件数据成功回调数据
     */

    @Override
    public void getEventListSuccess(Object success) {

        // Draws hidden event markers, then requests complaints even if parsing failed.
        String successString = gson.toJson(success);
        System.out.println(success.toString());
        try {

            evenList = new JSONArray(successString);
            drawEvenMarker();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getComplaintList();
    }


    /**
     * 画事件的marker
     */
    private void drawEvenMarker() {
        // Same reuse of one MarkerOptions as the complaint markers, with the even snippet.
        View markerView;
        ImageView imageView;
        Marker evenMarker;
        MarkerOptions markerOptions = new MarkerOptions();
        for (int i = 0; i < evenList.length(); i++) {
            try {
                // Events without a coorGcj value are skipped.
                if (!evenList.getJSONObject(i).optString("coorGcj").equals("")) {
                    JSONObject pnoramObject = evenList.getJSONObject(i).getJSONObject("coorGcj");
                    double pnoramLng = pnoramObject.getDouble("lng");
                    double pnoramLat = pnoramObject.getDouble("lat");
                    markerView = LayoutInflater.from(this).inflate(R.layout.switch_icon, mMapView, false);
                    imageView = markerView.findViewById(R.id.interestIcon);
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.even));
                    markerOptions.icon(BitmapDescriptorFactory.fromView(markerView));
                    markerOptions.position(new LatLng(pnoramLat, pnoramLng));

                    evenMarker = aMap.addMarker(markerOptions);
                    evenMarker.setSnippet("even");
                    evenMarker.setVisible(false);
                    evenMarker.setObject(evenList.getJSONObject(i));
                    evenMarkerList.add(evenMarker);
                    markerWindonList.add(evenMarker);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * 删除事件的maker点
     */
    private void removeEvenMarker() {
        for (int i = 0; i < evenMarkerList.size(); i++) {
            evenMarkerList.get(i).remove();
        }
    }


    /**
     * 获取全景图片的信息
     */
    private void getPanoramList() {
        // Last request of the startup chain.
        getPresenter().getPanoramList();
    }


    /**
     * 获取全景图片的信息成功的回调
     *
     * @param success 获取全景图片的信息
     */
    @Override
    public void getPanoramListSuccess(Object success) {

        // Draws hidden panorama markers and closes the loading dialog. Until this runs, the
        // panorama legend only shows a loading toast.
        String successString = gson.toJson(success);
        System.out.println(success.toString());
        try {
            pnoramDataList = new JSONArray(successString);
            drawPanoramMarker();
            RxDialogTool.loadingHttpCancel();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 画全景的标记点
     */
    private void drawPanoramMarker() {
        // Panorama coordinates come from coor rather than coorGcj; the markers start hidden with
        // the pnoram snippet.
        View markerView;
        ImageView imageView;
        Marker panoramMarker;
        MarkerOptions markerOptions = new MarkerOptions();
        for (int i = 0; i < pnoramDataList.length(); i++) {
            try {
                JSONObject pnoramObject = pnoramDataList.getJSONObject(i).getJSONObject("coor");
                double pnoramLng = pnoramObject.getDouble("lng");
                double pnoramLat = pnoramObject.getDouble("lat");
                markerView = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
                imageView = markerView.findViewById(R.id.interestIcon);
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.qj));
                markerOptions.icon(BitmapDescriptorFactory.fromView(markerView));
                markerOptions.position(new LatLng(pnoramLat, pnoramLng));

                panoramMarker = aMap.addMarker(markerOptions);
                panoramMarker.setSnippet("pnoram");
                panoramMarker.setObject(pnoramDataList.getJSONObject(i));
                panoramMarker.setVisible(false);
                panoramMarkerList.add(panoramMarker);
                markerWindonList.add(panoramMarker);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * 删除全景的点
     */
    private void removePanoramMarker() {
        for (int i = 0; i < panoramMarkerList.size(); i++) {
            panoramMarkerList.get(i).remove();
        }
    }


    /**
     * 设置点击marker的点击事件,封装了系统所有的InfoWindow
     *
     * @param marker 点击事件的maker
     * @return 返回自定义的View
     */

    @Override
    public View getInfoWindow(Marker marker) {
        // Builds the popup view from the marker snippet: pnoram, complaint, riverInfo, even or
        // measurement. Any other snippet gets null.
        View infoWindow = null;
        String snippetString = marker.getSnippet();
        if (snippetString.equals("pnoram")) {// 点击全景的提示框
            JSONObject pnoramObject = (JSONObject) marker.getObject();
            Log.i(TAG, "========>>" + pnoramObject.toString());

            infoWindow = getLayoutInflater().inflate(R.layout.panoramdetailsview, null);
            TextView pnoramName = infoWindow.findViewById(R.id.pnoramName);
            TextView pnoramAddress = infoWindow.findViewById(R.id.pnoramAddress);
            TextView pnoramLat = infoWindow.findViewById(R.id.pnoramLat);
            TextView pnoramLon = infoWindow.findViewById(R.id.pnoramLon);
            TextView pnoramDate = infoWindow.findViewById(R.id.pnoramDate);
            LinearLayout pnoramDetails = infoWindow.findViewById(R.id.pnoramDetails);
            // instanceId stays empty if a field is missing, because the catch skips the rest of
            // the block.
            String instanceId = "";
            try {
                pnoramName.setText(pnoramObject.getString("name"));
                pnoramAddress.setText(pnoramObject.getString("address"));
                pnoramLat.setText(pnoramObject.getJSONObject("coor").getDouble("lat") + "");
                pnoramLon.setText(pnoramObject.getJSONObject("coor").getDouble("lng") + "");
                pnoramDate.setText(TimeUtils.getDateTimeFromMillisecond(pnoramObject.getLong("createdDate")));
                instanceId = pnoramObject.getString("code");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            String finalInstanceId = instanceId;
            // A tap opens PaoramShowActivity with the code; the title extra is passed as a string
            // resource id.
            pnoramDetails.setOnClickListener(view -> {
                Intent intent = new Intent(this, PaoramShowActivity.class);
                intent.putExtra("instanceId", finalInstanceId);
                intent.putExtra("title", R.string.panorama_detail);

                startActivity(intent);
            });

        } else if (snippetString.equals("complaint")) {// 点击投诉的提示框
            JSONObject complaintObject = (JSONObject) marker.getObject();
            infoWindow = getLayoutInflater().inflate(R.layout.complaintdetailsview, null);
            TextView complaintTitle = infoWindow.findViewById(R.id.complaintTitle);
            TextView complaintAddress = infoWindow.findViewById(R.id.complaintAddress);
            TextView complaintSegment = infoWindow.findViewById(R.id.complaintSegment);
            TextView complaintStatus = infoWindow.findViewById(R.id.complaintStatus);
            TextView complaintDate = infoWindow.findViewById(R.id.complaintDate);
            LinearLayout complaintDetails = infoWindow.findViewById(R.id.complaintDetails);
            String instanceId = "";
            try {
                complaintTitle.setText(complaintObject.getString("title"));
                complaintAddress.setText(complaintObject.getString("address"));
                complaintSegment.setText(complaintObject.getString("segmentName"));
                complaintStatus.setText(complaintObject.getString("statusC"));
                complaintDate.setText(TimeUtils.getDateTimeFromMillisecond(complaintObject.getLong("createDate")));
                // The complaint id is sent as text to ComplaintDetailsActivity.
                instanceId = Integer.toString(complaintObject.getInt("id"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            String finalInstanceId = instanceId;
            complaintDetails.setOnClickListener(view -> {
                Intent intent = new Intent(this, ComplaintDetailsActivity.class);
                intent.putExtra("instanceId", finalInstanceId);
                startActivity(intent);
            });

        } else if (snippetString.equals("riverInfo")) {// 点击河湖信息的提示框
            // The segment text views are kept in fields so the asynchronous geocode callbacks can
            // fill them. Each rebuild resets them to 暂无 until a lookup answers.
            infoWindow = LayoutInflater.from(this).inflate(R.layout.riversemenmarker, mMapView, false);
            TextView riverSegmentNameView = infoWindow.findViewById(R.id.riverSegmentName);
            riverSegmentStartView = infoWindow.findViewById(R.id.riverSegmentStart);
            riverSegmentEndView = infoWindow.findViewById(R.id.riverSegmentEnd);
            rightRiverSegmentStartView = infoWindow.findViewById(R.id.rightRiverSegmentStart);
            rightRiverSegmentEndView = infoWindow.findViewById(R.id.rightRiverSegmentEnd);
            ImageView ivCancel = infoWindow.findViewById(R.id.iv_cancel);

            riverSegmentNameView.setText(riverSegmentName);
            riverSegmentStartView.setText("暂无");// 默认值
            riverSegmentEndView.setText("暂无");
            rightRiverSegmentStartView.setText("暂无");
            rightRiverSegmentEndView.setText("暂无");
            // 点击取消按钮关闭对话框
            ivCancel.setOnClickListener(view -> riverSementMarker.setVisible(false));
            // Shifts the window 100 px down.
            infoWindow.setTranslationY(100);


        } else if (snippetString.equals("even")) {// 点击事件的提示框
            JSONObject evenObject = (JSONObject) marker.getObject();
            infoWindow = getLayoutInflater().inflate(R.layout.evendetailsview, null);
            TextView evenTitle = infoWindow.findViewById(R.id.evenTitle);
            TextView evenSource = infoWindow.findViewById(R.id.evenSource);
            TextView evenRiver = infoWindow.findViewById(R.id.evenRiver);
            TextView evenStatus = infoWindow.findViewById(R.id.evenStatus);
            TextView evenDate = infoWindow.findViewById(R.id.evenDate);
            LinearLayout evenDetails = infoWindow.findViewById(R.id.evenDetails);
            // The detail activity receives the event id and coordinates; fields missing from the
            // JSON leave empty text or zeros.
            String instanceId = "";
            double lat = 0;
            double lng = 0;
            try {
                evenTitle.setText(evenObject.optString("title"));
                evenSource.setText(evenObject.optString("typeC"));
                evenRiver.setText(evenObject.optString("waterResourceName"));
                evenStatus.setText(evenObject.optString("statusC"));
                evenDate.setText(TimeUtils.getDateTimeFromMillisecond(evenObject.optLong("registerDate")));
                instanceId = Integer.toString(evenObject.getInt("id"));
                JSONObject evecoorGcj = evenObject.getJSONObject("coorGcj");
                lng = evecoorGcj.optDouble("lng");
                lat = evecoorGcj.optDouble("lat");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            String finalInstanceId = instanceId;
            double finalLng = lng;
            double finalLat = lat;
            evenDetails.setOnClickListener(view -> {
                Intent intent = new Intent(this, EvenDetailsActivity.class);
                intent.putExtra("code", finalInstanceId);
                intent.putExtra("lat", finalLat);
                intent.putExtra("lng", finalLng);
                startActivity(intent);
            });

        } else if (snippetString.equals("measurement")) {// 开始测量的点
            // Reads the name, zero-based index, coordinate text and cumulative distance stored by
            // addMeasurePointMarker.
            JSONObject measurementPointObject = (JSONObject) marker.getObject();
            String name = measurementPointObject.optString("name");
            String index = measurementPointObject.optString("index");
            String coor = measurementPointObject.optString("coor");
            String distance = measurementPointObject.optString("distance");

            infoWindow = getLayoutInflater().inflate(R.layout.measurementpointview, null);
            TextView evenTitle = infoWindow.findViewById(R.id.pointName);
            TextView pointIndex = infoWindow.findViewById(R.id.pointIndex);
            TextView pointCoors = infoWindow.findViewById(R.id.pointCoors);
            TextView pointDiatance = infoWindow.findViewById(R.id.pointDiatance);
            TextView deletePoint = infoWindow.findViewById(R.id.deletePoint);
            TextView closePoint = infoWindow.findViewById(R.id.closePoint);
            TextView finishSurface = infoWindow.findViewById(R.id.finishSurface);

            evenTitle.setText(name + getString(R.string.point));
            pointIndex.setText(index);
            pointCoors.setText(coor);
            pointDiatance.setText(distance);
            // 删除当前的点
            deletePoint.setOnClickListener(view -> {
                // Removes the point at the stored index and redraws, which renumbers the remaining
                // points.
                measurementLatLngs.remove(Integer.parseInt(index));
                deleteMeasure();
            });
            // 关闭提示框
            closePoint.setOnClickListener(view -> marker.hideInfoWindow());
            // 完成面采集,并绘制面积图像
            finishSurface.setOnClickListener(v -> {

                drawMeasureSurface();
                marker.hideInfoWindow();
            });
            // The finish button appears only in area mode with at least three points; after the
            // third tap the list size is 3, so it shows.
            if (measurementType != 0) {
                if (measurementType == 1) {
                    // 如果需要测面积,集合点数>2 ,则显示完成按钮
                    if (measurementLatLngs.size() > 2) {
                        finishSurface.setVisibility(View.VISIBLE);
                    } else {
                        finishSurface.setVisibility(View.GONE);
                    }
                }
            } else {
                finishSurface.setVisibility(View.GONE);
            }
        }

        return infoWindow;
    }


    /**
     * 绘制测量的面积图像
     */
    private void drawMeasureSurface() {
        // Replaces the measurement markers and segments with a red-bordered polygon over all
        // points, plus a label at the last point that shows the area.
        isFinishDrawSurface = true;
// 清除之前已经绘制的线和点
        for (int i = 0; i < measurementPolylineList.size(); i++) {
            measurementPolylineList.get(i).remove();
        }
        for (int i = 0; i < measurementMarkerList.size(); i++) {
            measurementMarkerList.get(i).remove();
        }
        String totalDistance;
        DecimalFormat decimalFormat = new DecimalFormat("###0.00");
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions
                .strokeWidth(5)
                .strokeColor(getResources().getColor(R.color.red))
                .fillColor(getResources().getColor(R.color.white))
                .visible(true)
                .addAll(measurementLatLngs)
                .zIndex(10);
        polygon_measurement = aMap.addPolygon(polygonOptions);// 添加面
        // The area comes from MeasurementUtils over the points in tap order.
        double area = MeasurementUtils.getArea(measurementLatLngs);// 计算面积
        // A negative area opens a dialog whose OK button clears the data; the polygon and label
        // below are still drawn first.
        if (area < 0) {// 数据有误
            CustomDialog dialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            dialog.show();
            TextView cancelDraw = dialog.findViewById(R.id.cancel);
            TextView continueTo = dialog.findViewById(R.id.continueTo);
            TextView promptText = dialog.findViewById(R.id.cruisePromptText);
            cancelDraw.setVisibility(View.GONE);
            promptText.setText(R.string.data_error_please_clear_data_remesure);
            continueTo.setText(R.string.OK);
            continueTo.setOnClickListener(view -> {
                dialog.dismiss();
                isFinishDrawSurface = false;
                clearMarker();
            });
        }


        // Unit choice: 8500 shows 8500.00 平方米; 25000 shows 2.50 万平方米; 3500000 shows 3.50 平方公里.
        // From 1410065408 up the value is divided by 10^10, so 2000000000 shows 0.20 万平方公里.
        if (area < 10000) {
            totalDistance = decimalFormat.format(area) + "平方米";
        } else if (area <= 1000000 && area >= 10000) {
            totalDistance = decimalFormat.format(area / 10000) + "万平方米";
        } else if (area > 1000000 && area < 1410065408) {
            totalDistance = decimalFormat.format(area / 1000000) + "平方公里";
        } else {
            totalDistance = decimalFormat.format((area / 1000000000) / 10) + "万平方公里";
        }
        // 在地图上显示面积
        text_measurement = aMap.addText(new TextOptions().
                text(totalDistance)
                .fontSize(20)
                .fontColor(getResources().getColor(R.color.red))
                .position(measurementLatLngs.get(measurementLatLngs.size() - 1)));

    }


    /**
     * 删除测量
     */
    private void deleteMeasure() {
        // Removes the drawn markers and segments, then redraws everything from measurementLatLngs.
        for (int i = 0; i < measurementPolylineList.size(); i++) {
            measurementPolylineList.get(i).remove();
        }
        for (int i = 0; i < measurementMarkerList.size(); i++) {
            measurementMarkerList.get(i).remove();
        }
        drawMeasureLine();
    }


  /**
   * Redraws all points: marker i is numbered i+1 and segment i joins points i and i+1, so n points
   * give n markers and n−1 segments.
   */
  private void drawMeasureLine() {
    for (int i = 0; i < measurementLatLngs.size(); i++) {
      addMeasurePointMarker(measurementLatLngs.get(i), i + 1);
    }
    for (int i = 0; i < measurementLatLngs.size() - 1; i++) {
      List<LatLng> latLngs = new ArrayList<>();
      LatLng latLng1 = measurementLatLngs.get(i);
      LatLng latLng2 = measurementLatLngs.get(i + 1);
      latLngs.add(latLng1);
      latLngs.add(latLng2);
      Polyline polyline = aMap.addPolyline(new PolylineOptions().
              addAll(latLngs).width(10).color(getResources().getColor(R.color.light_blue)).
              zIndex(10));
      measurementPolylineList.add(polyline);
    }
  }


  /**
   * Hides the info window of every registered popup marker; the markers themselves stay.
   */
  private void removeMarkerWindon() {
    for (int i = 0; i < markerWindonList.size(); i++)
      markerWindonList.get(i).hideInfoWindow();
  }

  /**
   * Maps a server type string to an icon, a marker list, initial visibility and legend entries;
   * the legend flag is what the grid shows as checked. Unknown types return null and add nothing.
   * Some types, such as WHARF or BRIDGE, get a marker but join no list or legend.
   */
  private Marker getInterestMarker(String interestType,LatLng latLng,int index,String address){
    Marker marker = null;
    if (interestType.equals("BILLBOARD")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.gsp, address,index);
      billboardList.add(marker);
      marker.setVisible(false);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.billboard), R.drawable.gsp,false);
      return marker;
    }
    else if (interestType.equals("RESERVOIR")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.sk, address,index);
      skMarkerList.add(marker);
      addElementToList(waterEngineeringNameList,waterEngineeringList, getString(R.string.reservoir), R.drawable.sk,true);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.reservoir), R.drawable.sk,true);
      return marker;
    }
    else if (interestType.equals("WATER_WORKS")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.water_factory, address,index);
      marker.setVisible(false);
      waterFactoryMarkerList.add(marker);
      addElementToList(waterResourcesNameList,waterResourcesList, getString(R.string.water_factory), R.drawable.water_factory,false);
      return marker;
    }
    else if (interestType.equals("LAKE")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.hupo, address,index);
      marker.setVisible(false);
      lakeMarkerList.add(marker);
      addElementToList(waterResourcesNameList,waterResourcesList, getString(R.string.hupo), R.drawable.hupo,false);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.hupo), R.drawable.hupo,true);
      return marker;
    }
    else if (interestType.equals("IRRIGATION_AREA")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.gq, address,index);
      gqMarkerList.add(marker);
      addElementToList(waterEngineeringNameList,waterEngineeringList, getString(R.string.irrigated_area), R.drawable.gq,true);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.irrigated_area), R.drawable.gq,true);
      return marker;
    }
    else if (interestType.equals("INTAKE")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.qsk, address,index);
      marker.setVisible(false);
      qskMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.water_entrance), R.drawable.qsk,false);
      return marker;
    }
    else if (interestType.equals("BOUNDARYMARKER")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.jz, address,index);
      marker.setVisible(false);
      jzMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.jz), R.drawable.jz,false);
      return marker;
    }
    else if (interestType.equals("NOTICEBOARD")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.gsp2, address,index);
      gspMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.gsp), R.drawable.gsp2,false);
      return marker;
    }
    else if (interestType.equals("WATER_PLACE")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.yysyd, address,index);
      marker.setVisible(false);
      sydMarkerList.add(marker);
      addElementToList(waterEngineeringNameList,waterEngineeringList, getString(R.string.water_source), R.drawable.yysyd,false);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.water_source), R.drawable.yysyd,false);
      return marker;
    }
    else if (interestType.equals("DRINGING_WATER")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.person_water, address,index);
      marker.setVisible(false);
      personWaterMarkerList.add(marker);
      addElementToList(waterEngineeringNameList,waterEngineeringList, getString(R.string.person_drink), R.drawable.person_water,false);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.person_drink), R.drawable.person_water,false);
      return marker;
    }
    else if (interestType.equals("OUTLET")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.pwk, address,index);
      marker.setVisible(false);
      pwkMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.drain_outlet), R.drawable.pwk,false);
      return marker;
    }
    else if (interestType.equals("SEWAGE_FACTORY")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.wsclc, address,index);
      marker.setVisible(false);
      sewageMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.sewage_factory), R.drawable.wsclc,false);
      return marker;
    }
    else if (interestType.equals("YUL")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.rain, address,index);
      marker.setVisible(false);
      rainMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.rainfall_station), R.drawable.rain,false);
      return marker;
    }
    else if (interestType.equals("QIXIANG")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.weather, address,index);
      marker.setVisible(false);
      weatherMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.meteorological_station), R.drawable.weather,false);
      return marker;
    }
    else if (interestType.equals("SHUIWEN")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.water, address,index);
      marker.setVisible(false);
      shuiwenMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.hydrology_station), R.drawable.water,false);
      return marker;
    }
    else if (interestType.equals("SHUIW")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.waternum, address,index);
      marker.setVisible(false);
      shuiwMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.water_level_station), R.drawable.waternum,false);
      return marker;
    }
    else if (interestType.equals("FIRST_WATER_PROTECTION")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.yjsgnq, address,index);
      marker.setVisible(false);
      oneWaterFunctionAreaMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.one_level_function_area), R.drawable.yjsgnq,false);
      return marker;
    }
    else if (interestType.equals("SECOND_GRADE_WATER_FUNCTION")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.ejsgnq, address,index);
      return marker;
    }
    else if (interestType.equals("WHARF")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.gkmt, address,index);
      return marker;
    }
    else if (interestType.equals("BANK_PROTECTION")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.dahp, address,index);
      return marker;
    }
    else if (interestType.equals("SHUIZH")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.lhb, address,index);
      szMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.sluice), R.drawable.lhb,true);
      return marker;
    }
    else if (interestType.equals("PUMPING_STATION")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.bz, address,index);
      marker.setVisible(false);
      bzMarkerList.add(marker);
      addElementToList(waterEngineeringNameList,waterEngineeringList, getString(R.string.pump_station), R.drawable.bz,false);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.pump_station), R.drawable.bz,false);
      return marker;
    }
    else if (interestType.equals("WATER_POWER_STATION")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.sdz, address,index);
      marker.setVisible(false);
      sdzMarkerList.add(marker);
      addElementToList(waterEngineeringNameList,waterEngineeringList, getString(R.string.hydropower_station), R.drawable.sdz,false);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.hydropower_station), R.drawable.sdz,false);
      return marker;
    }
    else if (interestType.equals("INDUSTRIAL_PARK")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.pollution, address,index);
      marker.setVisible(false);
      pollutionMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.industrial_area), R.drawable.pollution,false);
      return marker;
    }
    else if (interestType.equals("XIANGJB")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.xjb, address,index);
      xjbMarkerList.add(marker);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.rubber_dam), R.drawable.xjb,true);
      return marker;
    }
    else if (interestType.equals("ROLLING_DAM")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.gsb, address,index);
      return marker;
    }
    else if (interestType.equals("NAVIGATION_BUILDING")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.thjzw, address,index);
      return marker;
    }
    else if (interestType.equals("BRIDGE")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.ql, address,index);
      return marker;
    }
    else if (interestType.equals("CULVERT")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.hd, address,index);
      return marker;
    }
    else if (interestType.equals("TUNNEL")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.sd, address,index);
      return marker;
    }
    else if (interestType.equals("AQUEDUCT")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.dc, address,index);
      return marker;
    }
    else if (interestType.equals("ECOLOGICAL_PROTECTED_AREAS")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.stbhq, address,index);
      return marker;
    }
    else if (interestType.equals("WETLAND_PARK_ALONG_LAKE")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.sk, address,index);
      return marker;
    }
    else if (interestType.equals("AQUATIC_BIOLOGICAL_RESERVE")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.sk, address,index);
      return marker;
    }
    else if (interestType.equals("LEVEE")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.sk, address,index);
      return marker;
    }
    else if (interestType.equals("NATURE_AND_CULTURAL_RESOURCES_RESERVE")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.zrwhzybhq, address,index);
      return marker;
    }
    else if (interestType.equals("NATIONAL_KEY_ECO_FUNCITIONAL_AREAS")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.sk, address,index);
      return marker;
    }
    else if (interestType.equals("NATIONAL_KEY_SCENIC_SPOTS")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.zdfjmsq, address,index);
      return marker;
    }
    else if (interestType.equals("LAOCHI")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.lc, address,index);
      marker.setVisible(false);
      lcMarkerList.add(marker);
      addElementToList(waterEngineeringNameList,waterEngineeringList, getString(R.string.lao_chi), R.drawable.lc,false);
      addElementToList(secondaryNameList,secondaryList, getString(R.string.lao_chi), R.drawable.lc,false);
      return marker;
    }
    else if (interestType.equals("COUNTRY")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.gkdm, address,index);
      gkMarkerList.add(marker);
      addElementToList(sectionNameList,sectionList, getString(R.string.country_control_surface), R.drawable.gkdm,false);
      return marker;
    }
    else if (interestType.equals("PROVINCE")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.skdm, address,index);
      shkMarkerList.add(marker);
      addElementToList(sectionNameList,sectionList, getString(R.string.province_control_surface), R.drawable.skdm,false);
      return marker;
    }
    else if (interestType.equals("CITY")){
      marker = getInterestMarkerExcessive(latLng, R.drawable.shikdm, address,index);
      shikMarkerList.add(marker);
      addElementToList(sectionNameList,sectionList, getString(R.string.city_control_surface), R.drawable.shikdm,false);
      return marker;
    }
    // Reached only by types that no branch matches; the result is null.
    return marker;
  }


  /**
   * Creates a visible marker from the interest_icon layout with the given drawable. The snippet is
   * the tap category and the title is the numeric id as text, which the click listener parses
   * back.
   */
  private Marker getInterestMarkerExcessive(LatLng latLng, int drawable, String address,int index) {
    MarkerOptions markerOptions = new MarkerOptions();
    View view = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
    ((ImageView) view.findViewById(R.id.interestIcon)).setImageDrawable(getResources().getDrawable(drawable));
    markerOptions.icon(BitmapDescriptorFactory.fromView(view));
    markerOptions.position(new LatLng(latLng.latitude, latLng.longitude));
    Marker marker = aMap.addMarker(markerOptions);
    marker.setSnippet(address);
    marker.setTitle(String.valueOf(index));
    return marker;
  }


  /**
   * Handles the district answer. Only when the code is 1000 and at least one district came back,
   * each boundary string of the first district becomes one polygon, and its points are also
   * collected into borderList for camera fitting.
   */
  @Override
  public void onDistrictSearched(DistrictResult districtResult) {
    if (districtResult != null && districtResult.getDistrict() != null) {
      if (districtResult.getAMapException().getErrorCode() == 1000) {

        ArrayList<DistrictItem> itemList = districtResult.getDistrict();
        if (itemList != null && itemList.size() > 0) {
          String[] boundaryStrs = itemList.get(0).districtBoundary();
          List<PolygonOptions> oList = new ArrayList<>();
          borderList = new ArrayList<>();
          for (int i = 0; i < boundaryStrs.length; i++) {
            PolygonOptions polygonOption = new PolygonOptions();
            // Boundary strings are lng,lat pairs separated by semicolons, longitude first. With 12
            // pairs, indices 0, 5 and 10 are kept, giving 3 vertices.
            String[] strings = boundaryStrs[i].split(";");

            // only every fifth boundary point is used
            for (int j = 0; j < strings.length; j = j + 5) {
              String[] split = strings[j].split(",");
              double lat = Double.parseDouble(split[1]);
              double lng = Double.parseDouble(split[0]);
              LatLng latLng = new LatLng(lat, lng);
              borderList.add(latLng);
              polygonOption.add(latLng);
            }
            polygonOption.strokeWidth(2).strokeColor(Color.argb(255, 100, 159, 93))
                    .fillColor(Color.argb(100, 243, 245, 242)).zIndex(10);
            oList.add(polygonOption);
          }
          onDistrictSearchedSuccess(oList);
        }
      }
    }
  }


    /**
     * 加载第一层级地图
     */
    private void onDistrictSearchedSuccess(List<PolygonOptions> list) {
        // Adds the border polygons to onePolygonList so they can be hidden and shown later, then
        // fits the camera to every collected point.
        for (int i = 0; i < list.size(); i++) {
            onePolygonList.add(aMap.addPolygon(list.get(i)));
        }

        LatLngBounds.Builder builder=new LatLngBounds.Builder();

        for (int i=0;i<borderList.size();i++){
            builder.include(borderList.get(i));
        }
        // 60 px of padding around the whole border; backFirstMapSuccess repeats this fit on
        // return.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),60));
    }


    /**
     * 隐藏一级支流
     */
    private void hideOneRiverLine() {
        // Hides the first-level lines; they stay in the list so showOneRiverLine can show them
        // again.
        for (int i=0;i<onePolylineList.size();i++){
            onePolylineList.get(i).setVisible(false);
        }
    }


    /**
     * 显示一级支流
     */
    private void showOneRiverLine() {
        for (int i=0;i<onePolylineList.size();i++){
            onePolylineList.get(i).setVisible(true);
        }
    }


    /**
     * 图例的条目点击事件
     */
    private void itemOnClick(TextView textView, List<Legend> data, int i, ConstraintLayout itemLayout, ImageView imageView) {
        // Finds the marker list behind a legend by comparing its name with string resources, then
        // flips the legend flag, its colours and the markers' visibility. A name that matches no
        // branch toggles only the checkbox.
        boolean show = data.get(i).isShow();
        String name = data.get(i).getName();
        List<Marker> remarkerList = new ArrayList<>();
        if (name.equals(getString(R.string.reservoir))) {
            remarkerList = skMarkerList;
        } else if (name.equals(getString(R.string.irrigated_area))) {
            remarkerList = gqMarkerList;
        } else if (name.equals(getString(R.string.water_factory))) {
            remarkerList = waterFactoryMarkerList;
        } else if (name.equals(getString(R.string.hupo))) {
            remarkerList = lakeMarkerList;
        } else if (name.equals(getString(R.string.panorama))) {
            // Panorama markers arrive last in the request chain. Until they exist, the tap only
            // shows a loading toast and the flag stays unchanged.
            if (panoramMarkerList.size() > 0) {
                remarkerList = panoramMarkerList;
            } else  {
                RxToast.info(getString(R.string.loading));
                return;
            }

        } else if (name.equals(getString(R.string.complaint))) {
            remarkerList = complaintMarkerList;
        } else if (name.equals(getString(R.string.event))) {
            remarkerList = evenMarkerList;
        }
          else if (name.equals(getString(R.string.pump_station))) {
            remarkerList = bzMarkerList;
        } else if (name.equals(getString(R.string.hydropower_station))) {
            remarkerList = sdzMarkerList;
        } else if (name.equals(getString(R.string.industrial_area))) {
            remarkerList = pollutionMarkerList;
        } else if (name.equals(getString(R.string.drain_outlet))) {
            remarkerList = pwkMarkerList;
        } else if (name.equals(getString(R.string.sewage_factory))) {
            remarkerList = sewageMarkerList;
        } else if (name.equals(getString(R.string.rainfall_station))) {
            remarkerList = rainMarkerList;
        } else if (name.equals(getString(R.string.hydrology_station))) {
            remarkerList = shuiwenMarkerList;
        } else if (name.equals(getString(R.string.water_level_station))) {
            remarkerList = shuiwMarkerList;
        } else if (name.equals(getString(R.string.one_level_function_area))) {
            remarkerList = oneWaterFunctionAreaMarkerList;
        } else if (name.equals(getString(R.string.meteorological_station))) {
            remarkerList = weatherMarkerList;
        } else if (name.equals(getString(R.string.lao_chi))) {
            remarkerList = lcMarkerList;
        } else if (name.equals(getString(R.string.sluice))) {
            remarkerList = szMarkerList;
        } else if (name.equals(getString(R.string.rubber_dam))) {
            remarkerList = xjbMarkerList;
        } else if (name.equals(getString(R.string.water_entrance))) {
            remarkerList = qskMarkerList;
        } else if (name.equals(getString(R.string.jz))) {
            remarkerList = jzMarkerList;
        } else if (name.equals(getString(R.string.gsp))) {
            remarkerList = gspMarkerList;
        } else if (name.equals(getString(R.string.water_source))) {
            remarkerList = sydMarkerList;
        } else if (name.equals(getString(R.string.person_drink))) {
            remarkerList = personWaterMarkerList;
        } else if (name.equals(getString(R.string.billboard))) {
            remarkerList = billboardList;
        } else if (name.equals(getString(R.string.country_control_surface))) {
            remarkerList = gkMarkerList;
        } else if (name.equals(getString(R.string.province_control_surface))) {
            remarkerList = shkMarkerList;
        } else if (name.equals(getString(R.string.city_control_surface))) {
            remarkerList = shikMarkerList;
        }


        if (show) {
            textView.setTextColor(getResources().getColor(R.color.gray));
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            data.get(i).setShow(false);

            removeMarkerList(remarkerList);
        } else {
            textView.setTextColor(getResources().getColor(R.color.blue));
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            // The highlight background is set when showing but is not cleared when hiding.
            itemLayout.setBackground(getResources().getDrawable(R.drawable.legend_shape));
            data.get(i).setShow(true);

            addMarkerList(remarkerList);
        }
    }



    /**
     * Hides without removing, so toggling back shows the same markers.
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
     * 地图返回
     */
    private void backFirstMapPrompt() {
        // With measurement points present, asks whether to clear them before leaving; otherwise
        // leaves at once.
        if (measurementLatLngs.size() > 0) {
            final CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            customDialog.show();
            TextView cancel = (TextView) customDialog.findViewById(R.id.cancel);
            TextView continueTo = (TextView) customDialog.findViewById(R.id.continueTo);
            TextView cruisePromptText = (TextView) customDialog.findViewById(R.id.cruisePromptText);

            // 修改弹框
            cruisePromptText.setText(R.string.be_about_to_back_to_first_coverage_whether_clear_mesure_data);
            continueTo.setText(R.string.yes);

            continueTo.setOnClickListener(v -> {
                customDialog.dismiss();
                isFinishDrawSurface = false;
                clearMarker();
                backFirstMap();
            });

            cancel.setOnClickListener(v -> customDialog.dismiss());
        } else {
            backFirstMap();
        }
    }


    /**
     * 返回第一层级地图布局
     */
    private void backFirstMap() {
        // Resets second-level state: list titles, measuring off, location off, search cleared,
        // layer flags and the selected segment. It then restores the sections, redraws the first
        // level and finally removes the second-level engineering shapes.
        mBinding.titleRight.setText("列表");
        mBinding.rightDrawer.textView11.setText("列表");
        isAllowMeasure=false;
        mBinding.measurementLayout.setVisibility(View.GONE);
        mBinding.rightDrawer.svSearch.setQuery( "",false);
        // 关闭定位服务
        aMap.setMyLocationEnabled(false);
        // Stops updates so that position mode does not carry over to the first level.
        mlocationClient.stopLocation();
        mBinding.positionSwitchImage.setImageDrawable(getResources().getDrawable(R.mipmap.confirm_point_unselect));
        mBinding.positionLayout.setVisibility(View.GONE);
        mBinding.collectPointTextView.setVisibility(View.GONE);
        initPoint();
        mBinding.consPull.setVisibility(View.GONE);
        layerLogo = "first";
        mBinding.backText.setText(R.string.back);

        // Section markers whose legend is checked become visible again.
        showSection();
        backFirstMapSuccess();
        layerFlag = 1;
        riverSegmentId = -1;
        // The line list is emptied in place. The second-level adapter keeps a reference to it, so
        // the next second-level load refills the same list.
        mWaterResourceLineBeanList.clear();

        /*
         * 清空上个页面的标注：支流，河段， 面
         */
        for (Polyline polyline : secondPolylineList) {
            polyline.remove();
        }
        secondPolylineList.clear();
        for (Polygon polygon : secondPolygonList) {
            polygon.remove();
        }
        secondPolygonList.clear();
    }


    private void initPoint() {
        mBinding.positionSwitchImage.setImageDrawable(getResources().getDrawable(R.mipmap.confirm_point));
        mBinding.positionSwitchLayout.setBackgroundColor(getResources().getColor(R.color.white));
        mBinding.tvPosition.setTextColor(getResources().getColor(R.color.black));
        isOpenPosition = false;
    }


    /**
     * 返回第一层级地图
     */
    private void backFirstMapSuccess() {
        /*
         * 图例
         */
        waterResourcesList.clear();
        // Legends are cleared because redrawing the first level registers them again through
        // getInterestMarker.
        waterResourcesNameList.clear();

        waterEngineeringList.clear();
        waterEngineeringNameList.clear();

        mBinding.leftDrawer.secondaryLayout.setVisibility(View.GONE);
        mBinding.leftDrawer.secondaryGridView.setVisibility(View.GONE);
        mBinding.leftDrawer.waterResourcesLayout.setVisibility(View.VISIBLE);
        mBinding.leftDrawer.waterResourcesGridView.setVisibility(View.VISIBLE);
        mBinding.leftDrawer.sectionLayout.setVisibility(View.VISIBLE);
        mBinding.leftDrawer.sectionGridView.setVisibility(View.VISIBLE);
        mBinding.leftDrawer.waterEngineeringGridView.setVisibility(View.VISIBLE);
        mBinding.leftDrawer.waterEngineeringLayout.setVisibility(View.VISIBLE);
        mBinding.leftDrawer.otherLayout.setVisibility(View.VISIBLE);
        mBinding.leftDrawer.otherGridView.setVisibility(View.VISIBLE);

        // Restores the map title that the second level replaced with the river or segment name.
        mBinding.mapTitle.setText(R.string.river_map);

        /*
         * 取消第二页面加载的面和点
         */
        if (twoMarkerList != null) {
            // Removes every second-level point; null entries left by unknown types are skipped.
            Log.i(TAG, "=======>>" + twoMarkerList.size());
            for (int i = 0; i < twoMarkerList.size(); i++) {
                if (twoMarkerList.get(i) != null) {
                    twoMarkerList.get(i).remove();
                }
            }
        }
        if (riverAreaPolygon != null) {
            riverAreaPolygon.remove();
        }

        if (riverSementMarker != null) {
            riverSementMarker.remove();
        }

        if (interestMarker != null) {
            interestMarker.remove();
        }
        // Removes the basin and both lake boundaries.
        hideRiverAreaPolygon();

        if (riverCenterPolyline != null) {
            riverCenterPolyline.remove();
        }
        if (riverCenterPolylineRight != null) {
            riverCenterPolylineRight.remove();
        }
        // Removes the segment's bank, management and protection lines.
        for (int i = 0; i < riverSegmentPolylineList.size(); i++) {
            riverSegmentPolylineList.get(i).remove();
        }

        /*
         * 右侧drawer清空
         */
        mBinding.riverListTitle.setVisibility(View.GONE);
        mBinding.riverListSubtitle.setVisibility(View.GONE);
        mBinding.riverListScaling.setVisibility(View.GONE);
        mBinding.riverListScaling3.setVisibility(View.GONE);
        mBinding.extraDetailsLayout.setVisibility(View.GONE);
        mBinding.riverListLayout.setVisibility(View.GONE);

        /*
         * 加载第一层级的支流
         */
        drawRiverCoors(oneRivers);
        // Redraws first-level lakes and facilities from the cached JSON arrays, with no new
        // request; rivers are redrawn just before.
        drawLakesInterest(oneLakes);

        drawReservoir(oneReservoir);
        drawReservoir(oneIrrigationArea);
        drawReservoir(waterPlaceArea);
        drawReservoir(pumpingStation);
        drawReservoir(waterWorks);
        drawReservoir(waterPowerStation);
        drawReservoir(laochi);
        drawReservoir(dringingWater);

        waterEngineeringAdaper.notifyDataSetChanged();
        sectionAdaper.notifyDataSetChanged();

        /*
        * 跳转回第一层级
        */
        if (borderList != null) {
            // Fits the camera back to the district border when it is known.
            LatLngBounds.Builder builder=new LatLngBounds.Builder();

            for (int i=0;i<borderList.size();i++){
                builder.include(borderList.get(i));
            }

            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),60));
        }
        // Shows the district border polygons that a non-river detail may have hidden.
        if (onePolygonList != null) {
            Log.i(TAG,"过来了呀");
            for (int i = 0; i < onePolygonList.size(); i++) {
                onePolygonList.get(i).setVisible(true);
            }
        }
    }

    /**
     * Single dispatcher for every button, chosen by view id; most branches end by hiding the
     * navigation bar.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            // On the first level, back finishes with RESULT_OK. On the second it swaps the drawer
            // lists back and returns to the first level.
            if (layerLogo.equals("first")) {
                setResult(RESULT_OK, new Intent());
                finish();
            } else {
                mBinding.rightDrawer.scrollRiverNameListListview.setVisibility(View.VISIBLE);
                mBinding.rightDrawer.scrollRiverSecondNameListListview.setVisibility(View.GONE);
                backFirstMapPrompt();
            }
            hideNavi();
        } else if (id == R.id.detailsClose) {
            mBinding.detailLayout.setVisibility(View.GONE);
            mBinding.detailsTitle.setVisibility(View.GONE);
            mBinding.detailsClose.setVisibility(View.GONE);
            mBinding.attributeOperation.setVisibility(View.GONE);

            // Every polyline sharing the selected river's zIndex goes back to blue, covering
            // rivers drawn in several parts.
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
                View view = LayoutInflater.from(this).inflate(R.layout.interest_icon, mMapView, false);
                ImageView interest = view.findViewById(R.id.interestIcon);
                interest.setImageDrawable(getResources().getDrawable(R.drawable.eyeoff));
                lightUpEyeEd.setIcon(BitmapDescriptorFactory.fromView(view));
                // Stores false as the eye's object; lightUpEye resets a previous eye only when its
                // object is true.
                lightUpEyeEd.setObject(false);
            }
            hideNavi();
        } else if (id == R.id.riverDetails) {
            Intent intent = new Intent(this, RiverDetailsActivity.class);
            intent.putExtra("riverContent", riverContent);
            startActivity(intent);
        } else if (id == R.id.rivers) {
            // Enters the second level for the current riverId. It switches titles and drawer
            // groups, removes the river's basin and bank lines, hides sections, and fires four
            // requests whose callbacks draw the new level.
            mBinding.titleRight.setText("岸线保护");
            mBinding.rightDrawer.textView11.setText("岸线保护");
            mBinding.rightDrawer.svSearch.setQuery("",false);//清空搜索内容
            mBinding.rightDrawer.scrollRiverNameListListview.setVisibility(View.GONE);
            mBinding.rightDrawer.scrollRiverSecondNameListListview.setVisibility(View.VISIBLE);
            layerLogo = "second";
            mBinding.backText.setText(R.string.back_to_up_level);
            hideRiverAreaPolygon();//隐藏一级图层
            if (riverCenterPolyline != null) {
                riverCenterPolyline.remove();
            }
            if (riverCenterPolylineRight != null) {
                riverCenterPolylineRight.remove();
            }
            mBinding.riverListTab.setBackgroundColor(getResources().getColor(R.color.white));
            mBinding.riverListTab.setTextColor(getResources().getColor(R.color.black));
            mBinding.riverListTab.setVisibility(View.VISIBLE);
            mBinding.extraDetails.setVisibility(View.GONE);
            mBinding.leftDrawer.waterResourcesLayout.setVisibility(View.GONE);
            mBinding.leftDrawer.waterResourcesGridView.setVisibility(View.GONE);

            mBinding.leftDrawer.sectionLayout.setVisibility(View.GONE);
            mBinding.leftDrawer.sectionGridView.setVisibility(View.GONE);

            mBinding.leftDrawer.waterEngineeringGridView.setVisibility(View.GONE);
            mBinding.leftDrawer.waterEngineeringLayout.setVisibility(View.GONE);
            mBinding.leftDrawer.otherLayout.setVisibility(View.GONE);
            mBinding.leftDrawer.otherGridView.setVisibility(View.GONE);


            secondaryList.clear();
            secondaryNameList.clear();
            mBinding.leftDrawer.secondaryLayout.setVisibility(View.VISIBLE);
            mBinding.leftDrawer.secondaryGridView.setVisibility(View.VISIBLE);
            hideSection();

            // The four requests run in parallel: their callbacks clear the first level, draw extra
            // points, draw basin and banks, and draw buildings.
            getTwoRiverList();//获取河流列表
            getExtraList();//附加属性
            getTwoRiverDetails();
            getTwoBuildDetails();
                layerFlag = 2;
                isShowOneRiver = true;
            hideNavi();
        } else if (id == R.id.riverListScaling) {//属性面板伸缩按钮
            // The tag stores the panel state as the pickup or expansion string. Pickup collapses
            // the panel and shows the pull handle; the other state expands the current tab.
            if (mBinding.riverListScaling.getTag().toString().trim().equals(getString(R.string.pickup))) {
                mBinding.riverListScaling.setTag(getString(R.string.expansion));
                mBinding.consPull.setVisibility(View.VISIBLE);
                mBinding.riverListSubtitle.setVisibility(View.GONE);
                mBinding.riverListTitle.setVisibility(View.GONE);
                mBinding.riverListLayout.setVisibility(View.GONE);
                mBinding.extraDetailsLayout.setVisibility(View.GONE);
            } else {
                mBinding.riverListScaling.setTag(getString(R.string.pickup));
                mBinding.consPull.setVisibility(View.GONE);
                mBinding.riverListScaling.setImageResource(R.mipmap.arrow_bottom);
                mBinding.riverListTitle.setVisibility(View.VISIBLE);
                if (riverTabsState.equals("riverList")) {
                    mBinding.riverListSubtitle.setVisibility(View.VISIBLE);
                    mBinding.riverListLayout.setVisibility(View.VISIBLE);
                } else {
                    mBinding.extraDetailsLayout.setVisibility(View.VISIBLE);
                }
            }
            hideNavi();
        } else if (id == R.id.riverListScaling3) {//属性面板伸缩按钮
          toggleRiverListScaling3();
        } else if (id == R.id.cons_pull) {//属性面板展开按钮
            mBinding.consPull.setVisibility(View.GONE);
            mBinding.riverListTitle.setVisibility(View.VISIBLE);
            if (riverTabsState.equals("riverList")) {
                mBinding.riverListSubtitle.setVisibility(View.VISIBLE);
                mBinding.riverListLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.extraDetailsLayout.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.riverListTab) {//河流属性tab
            mBinding.riverListTab.setBackgroundColor(getResources().getColor(R.color.lake_blue));
            mBinding.riverListTab.setTextColor(getResources().getColor(R.color.white));
            mBinding.extraDetails.setTextColor(getResources().getColor(R.color.black));
            mBinding.extraDetails.setBackgroundColor(getResources().getColor(R.color.white));
            mBinding.riverListSubtitle.setVisibility(View.VISIBLE);
            mBinding.riverListLayout.setVisibility(View.VISIBLE);
            mBinding.extraDetailsLayout.setVisibility(View.GONE);
            riverTabsState = "riverList";
            hideNavi();
        } else if (id == R.id.extraDetails) {
            mBinding.extraDetails.setTextColor(getResources().getColor(R.color.white));
            mBinding.extraDetails.setBackgroundColor(getResources().getColor(R.color.lake_blue));

            mBinding.riverListTab.setBackgroundColor(getResources().getColor(R.color.white));
            mBinding.riverListTab.setTextColor(getResources().getColor(R.color.black));

            mBinding.riverListSubtitle.setVisibility(View.GONE);
            mBinding.riverListLayout.setVisibility(View.GONE);
            mBinding.extraDetailsLayout.setVisibility(View.VISIBLE);
            riverTabsState = "extra";
            hideNavi();
        } else if (id == R.id.satellitemapImageView) { //影像图
            // The flag is set before the overlay is added because the tile providers read it on
            // every tile request.
            isShowSatellite = true;
            mBinding.leftDrawer.planemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.ditu));
            mBinding.leftDrawer.satellitemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.weixinditu2));
            mBinding.leftDrawer.planemapTextView.setTextColor(getResources().getColor(R.color.black));
            mBinding.leftDrawer.satellitemapTextView.setTextColor(getResources().getColor(R.color.blue));
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
            hideNavi();
        } else if (id == R.id.planemapImageView) { //平面图
            // Switching back removes the satellite overlay and adds the vector layer again.
            isShowSatellite = false;
            mBinding.leftDrawer.planemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.ditu));
            mBinding.leftDrawer.satellitemapImageView.setImageDrawable(getResources().getDrawable(R.mipmap.weixinditu2));
            mBinding.leftDrawer.planemapTextView.setTextColor(getResources().getColor(R.color.blue));
            mBinding.leftDrawer.satellitemapTextView.setTextColor(getResources().getColor(R.color.black));
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            initAdministrativeMap();
            hideNavi();
        } else if (id == R.id.complaintSwitchImageView) {//投诉开关
            // Hides or shows the complaint markers without removing them, so the switch can be
            // flipped repeatedly.
            if (isShowComplaint) {
                mBinding.complaintSwitchImageView.setImageDrawable(getResources().getDrawable(R.drawable.ts_off));
                mBinding.complaintSwitchTextView.setTextColor(getResources().getColor(R.color.black));
                isShowComplaint = false;
                //隐藏投诉Marker
                removeMarkerList(complaintMarkerList);
            } else {
                mBinding.complaintSwitchImageView.setImageDrawable(getResources().getDrawable(R.drawable.ts_on));
                mBinding.complaintSwitchTextView.setTextColor(getResources().getColor(R.color.light_blue));
                isShowComplaint = true;
                //显示投诉Marker
                addMarkerList(complaintMarkerList);
            }
            hideNavi();
        } else if (id == R.id.evenSwitchImageView) {//事件开关
            if (isShowEven) {
                mBinding.evenSwitchImageView.setImageDrawable(getResources().getDrawable(R.drawable.even_off));
                mBinding.evenSwitchTextView.setTextColor(getResources().getColor(R.color.black));
                isShowEven = false;
                //隐藏事件Marker
                removeMarkerList(evenMarkerList);
            } else {
                mBinding.evenSwitchImageView.setImageDrawable(getResources().getDrawable(R.drawable.even_on));
                mBinding.evenSwitchTextView.setTextColor(getResources().getColor(R.color.light_blue));
                isShowEven = true;
                //显示事件Marker
                addMarkerList(evenMarkerList);
            }
            hideNavi();
        } else if (id == R.id.panoramSwitchImageView) {//全景开关
            if (isShowPanoram) {
                mBinding.panoramSwitchImageView.setImageDrawable(getResources().getDrawable(R.drawable.qj_off));
                mBinding.panoramSwitchTextView.setTextColor(getResources().getColor(R.color.black));
                isShowPanoram = false;
                removeMarkerList(panoramMarkerList);
            } else {
                mBinding.panoramSwitchImageView.setImageDrawable(getResources().getDrawable(R.drawable.qj_on));
                mBinding.panoramSwitchTextView.setTextColor(getResources().getColor(R.color.light_blue));
                isShowPanoram = true;
                addMarkerList(panoramMarkerList);
            }
            hideNavi();
        } else if (id == R.id.riverListDrawerLayout) {
            // The river list opens only while the river layer is switched on.
            if (!isShowOneRiver) {
                ShowToast.showToast(WaterMapHzy.this, getString(R.string.please_open_river_coverage_switch), 500L);
                return;
            }
            if (drawerLayout.isDrawerOpen(mBinding.riverNameListLinear)) {
                drawerLayout.closeDrawer(mBinding.riverNameListLinear);
            } else {
                drawerLayout.openDrawer(mBinding.riverNameListLinear);
            }
            hideNavi();
        } else if (id == R.id.legendImageView) {
            drawerLayout.openDrawer(mBinding.legendLinear);
            hideNavi();
        } else if (id == R.id.positionSwitchLayout) {
            positionJudgeSwitch();
            hideNavi();
        } else if (id == R.id.linear_legend) {
            drawerLayout.openDrawer(mBinding.legendLinear);
            hideNavi();
        } else if (id == R.id.measurementLineLayout) {// 测线
            measurementJudgeSwitch(0);
            hideNavi();
        } else if (id == R.id.measurementSurfaceLayout) {// 测面
            measurementJudgeSwitch(1);
            hideNavi();
        } else if (id == R.id.measurementClearLayout) {//清除
            clearMeasureData();
            hideNavi();
        } else if (id == R.id.collectPointTextView) {// 采点
            // A closed area blocks point collection, as it blocks map taps.
            if(isFinishDrawSurface){//完成绘制面
                finishDrawSurfacePrompt();
            }else{
                // Collects the latest location fix as a measurement point; before the first fix
                // this is 0,0.
                addMeasurePoint(new LatLng(currentLat, currentlon));
                hideNavi();
            }
        } else if (id == R.id.positionLayout) {//定位
            // Re-enables camera following, then pans to the last fix.
            isMove = true;//控制在地图上的有移动的效果
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentLat, currentlon)));
            hideNavi();
        }
    }


    /**
     * Collapses the panel when the tag is pickup; otherwise expands the current tab and resets the
     * tag.
     */
    private void toggleRiverListScaling3() {
        if (mBinding.riverListScaling3.getTag().toString().trim().equals(getString(R.string.pickup))) {
            hdieRiverListScaling3();
        } else {
            mBinding.riverListScaling3.setTag(getString(R.string.pickup));
            mBinding.consPull.setVisibility(View.GONE);
            mBinding.riverListScaling3.setImageResource(R.mipmap.arrow_bottom);
            mBinding.riverListTitle.setVisibility(View.VISIBLE);
            if (riverTabsState.equals("riverList")) {
                mBinding.riverListSubtitle.setVisibility(View.VISIBLE);
                mBinding.riverListLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.extraDetailsLayout.setVisibility(View.VISIBLE);
            }
        }
        hideNavi();
    }


    /**
     * Collapses the river list panel and shows the pull handle, marking the button as expanded.
     */
    private void hdieRiverListScaling3() {
        mBinding.riverListScaling3.setTag(getString(R.string.expansion));
        mBinding.consPull.setVisibility(View.VISIBLE);
        mBinding.riverListSubtitle.setVisibility(View.GONE);
        mBinding.riverListTitle.setVisibility(View.GONE);
        mBinding.riverListLayout.setVisibility(View.GONE);
        mBinding.extraDetailsLayout.setVisibility(View.GONE);
    }


    /**
     * 获取水工程范围线
     */
    private void getWaterResourceLine(){
        // Requests engineering lines for riverId; areas are requested separately.
        presenter.getWaterResourceLine(riverId);
    }


    /**
     * Draws the lines, then appends them to the second-level list.
     */
    @Override
    public void getWaterResourceLineSuccess(List<WaterResourceLineBean> list) {
        System.out.println(list);
        //需要区分是面还是线 Linetype为null 就是面
        drawShapeLine(list);//画线
        initSecondWaterResouceLine(list);//初始化二级图层的水利工程
    }

    /**
     * 获取水工程范围面
     */
    private void getWaterResourceArea(){
        presenter.getWaterResourceArea(riverId);
    }

    /**
     * Draws the areas, then appends them to the same list as the lines.
     */
    @Override
    public void getWaterResourceAreaSuccess(List<WaterResourceLineBean> list) {
        System.out.println(list);
        //需要区分是面还是线 Linetype为null 就是面
        drawShapeArea(list);//画面
        initSecondWaterResouceLine(list);//初始化二级图层的水利工程
    }


    /**
     * 初始化二级图层的水利工程列表
     */
    private  void initSecondWaterResouceLine(List<WaterResourceLineBean> list ){
        // Appends to the list. The adapter holds this same list, so after the first creation a
        // notify is enough.
        mWaterResourceLineBeanList.addAll(list);
        if(waterResourceSecondListAdapter!=null){
            waterResourceSecondListAdapter.notifyDataSetChanged();
        }else{
            waterResourceSecondListAdapter=new WaterResourceSecondListAdapter(this,mWaterResourceLineBeanList) {
                @Override
                protected void onClickItem(List<TextView> mList,LinearLayout unfold,TextView name,WaterResourceLineBean WaterResourceLineBean) {
                    // Line items: every second-level line is reset to width 10 and, if it is red,
                    // back to selectColor. Lines whose zIndex equals the id are saved into
                    // selectColor, widened to 13 and turned red, so tapping the same row twice
                    // keeps it highlighted.
                    if (WaterResourceLineBean.getLineType() != null)//线
                    {
                        //关闭所有图层的高量状态
                        LightRiver = WaterResourceLineBean.getId();//拿到选择的图层ID 去找相应的 河流
                        for (int j = 0; j < secondPolylineList.size(); j++)//去除所有的光亮河流
                        {
                            secondPolylineList.get(j).setWidth(10);
                            if (secondPolylineList.get(j).getColor() == getResources().getColor(R.color.line_red)) {
                                secondPolylineList.get(j).setColor(selectColor);
                            }
                        }
                        for (int j = 0; j < secondPolylineList.size(); j++) {
                            if (secondPolylineList.get(j).getZIndex() == LightRiver) {
                                selectColor = secondPolylineList.get(j).getColor();
                                //将选中的河流 设置大一点 颜色变红
                                secondPolylineList.get(j).setWidth(13);
                                secondPolylineList.get(j).setColor(getResources().getColor(R.color.line_red));
                                moveCamera(secondPolylineList.get(j).getPoints());//对指定的河流 移动 地图的移动
                            }

                        }
                    }else//面
                    {
                        // Area items only move the camera to the matching polygon; no colour
                        // changes.
                        LightRiver = WaterResourceLineBean.getId();
                            for (Polygon polygon:secondPolygonList){
                                if (polygon.getZIndex()==LightRiver){
                                    moveCamera(polygon.getPoints());//对指定的河流 移动 地图的移动
                                }
                            }


                    }
                        // Attribute rows are rebuilt from the tapped item; length and proportion
                        // rows are left out when they are 0.
                        attributesList.clear();
                        attributesList.add(new RiverDetailsBean.AttributeBean("名称", WaterResourceLineBean.getName()));
                        attributesList.add(new RiverDetailsBean.AttributeBean("编码", WaterResourceLineBean.getCode()));
                        attributesList.add(new RiverDetailsBean.AttributeBean("岸别", WaterResourceLineBean.getBankSym()));
                        attributesList.add(new RiverDetailsBean.AttributeBean("类型", WaterResourceLineBean.getTypeC()));
                        if(WaterResourceLineBean.getLength()!=0){
                            attributesList.add(new RiverDetailsBean.AttributeBean("长度", WaterResourceLineBean.getLength()+"(km)"));
                        }
                        if(WaterResourceLineBean.getProportion()!=0){
                            attributesList.add(new RiverDetailsBean.AttributeBean("占比", WaterResourceLineBean.getProportion()+"%"));
                        }
                        attributesList.add(new RiverDetailsBean.AttributeBean("备注", WaterResourceLineBean.getRemark()));
                        // createDate must be a numeric millisecond string, or Long.valueOf throws.
                        attributesList.add(new RiverDetailsBean.AttributeBean("日期", TimeUtils.getDateTimeDayFromMillisecond(Long.valueOf(WaterResourceLineBean.getCreateDate()))));
                        getSecondRiverDetailsSuccess();//二级图层属性面板
                    }

            };

            // 使用线性布局管理器
            mBinding.rightDrawer.riverSecondNameListListview.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rightDrawer.riverSecondNameListListview.setAdapter(waterResourceSecondListAdapter);
            waterResourceSecondListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the list, then turns each coordinate part that has points into its own polyline
     * styled by ShapeUtils for the type. The click handler matches these lines on zIndex against
     * the item id.
     */
    private void drawShapeLine(List<WaterResourceLineBean> value){
        secondPolylineList.clear();
        for (WaterResourceLineBean waterResourceLineBean : value) {
            String type = waterResourceLineBean.getType();
           int id = waterResourceLineBean.getId();
            if (waterResourceLineBean.getLineCoorGcj()!=null){
                for (List<WaterResourceLineBean.LineCoorGcjBean> lineCoorGcjBeans : waterResourceLineBean.getLineCoorGcj()) {
                    List<LatLng> points = new ArrayList<>();
                    if (lineCoorGcjBeans != null && lineCoorGcjBeans.size() > 0) {
                        for (int i = 0; i < lineCoorGcjBeans.size(); i++) {
                            // Coordinates arrive as strings and are parsed here.
                            double lat = Double.parseDouble(lineCoorGcjBeans.get(i).getLat());
                            double lon = Double.parseDouble(lineCoorGcjBeans.get(i).getLng());
                            LatLng latLng = new LatLng(lat, lon);
                            points.add(latLng);
                        }
                        Polyline polyline = aMap.addPolyline(shapeUtils.getLineOptions(this, type, points, id, false));
                        secondPolylineList.add(polyline);
                    }
                }
            }

        }
    }

    /**
     * Each item becomes one polygon, with its fill colour taken from ShapeUtils by type and its
     * zIndex equal to the item id. Points are also appended to the boundsList field, which the
     * local boundsList shadows inside the loop.
     */
    private void drawShapeArea(List<WaterResourceLineBean> value){
        for (WaterResourceLineBean waterResourceLineBean : value) {
            String type = waterResourceLineBean.getType();
            String remark = waterResourceLineBean.getRemark();
            String createDate = waterResourceLineBean.getCreateDate();
            int id = waterResourceLineBean.getId();

            List<AreaCoorGcj> areaCoorGcj = waterResourceLineBean.getAreaCoorGcj();
            List<LatLng> boundsList = new ArrayList<>();
            // 首先添加多边形
            PolygonOptions polygonOptions = new PolygonOptions();
            for (int i = 0; i < areaCoorGcj.size(); i++) {
                double lat = Double.parseDouble(areaCoorGcj.get(i).getLat());
                double lon = Double.parseDouble(areaCoorGcj.get(i).getLng());
                LatLng latLng = new LatLng(lat, lon);
                polygonOptions.add(latLng);
                boundsList.add(new LatLng(latLng.latitude, latLng.longitude));
                this.boundsList.add(latLng);
            }
            int colorInt = shapeUtils.getAreaBackgroundColor(type);
            polygonOptions.strokeWidth(3f)
                    .strokeColor(getResources().getColor(com.allarix.lib_map.R.color.little_blue))
                    .fillColor(colorInt)
                    .visible(true)
                    .zIndex(id);
            Polygon polygon = aMap.addPolygon(polygonOptions);
            secondPolygonList.add(polygon);
        }
    }

    /**
     * Hides every section marker when entering the second level.
     */
    private void hideSection(){
        for (Marker marker : sectionMarkerList) {
            marker.setVisible(false);
        }
    }


    /**
     * Shows the section markers of each level whose legend is checked; unchecked levels stay
     * hidden.
     */
    private void showSection() {
        for (Legend legend : sectionList) {
            boolean isSelect = legend.isShow();
            String name = legend.getName();
            List<Marker> markerList = new ArrayList<>();
            if (name.equals(getString(R.string.country_control_surface))) {
                markerList = gkMarkerList;

            } else if (name.equals(getString(R.string.province_control_surface))) {
                markerList = shkMarkerList;


            } else if (name.equals(getString(R.string.city_control_surface))) {
                markerList = shikMarkerList;

            }
            if (isSelect) {
                for (Marker marker : markerList) {
                    marker.setVisible(true);
                }

            }


        }
    }

    /**
     * Off: hides the collect button, removes the dot and stops updates. On: shows the collect
     * button, lets the camera follow again, reapplies the dot style and starts updates.
     */
    private void positionSwitch() {
        if (isOpenPosition) {
            isOpenPosition = false;
            mBinding.collectPointTextView.setVisibility(View.GONE);
            mBinding.positionSwitchImage.setImageDrawable(getResources().getDrawable(R.mipmap.confirm_point));
            mBinding.positionSwitchLayout.setBackground(getResources().getDrawable(R.drawable.collectpoint_share_unselect));
            mBinding.tvPosition.setTextColor(getResources().getColor(R.color.black));
            aMap.setMyLocationEnabled(false);//去掉原来的定位小蓝点
            mlocationClient.stopLocation();
        } else {
            isOpenPosition = true;
            mBinding.collectPointTextView.setVisibility(View.VISIBLE);
            mBinding.positionSwitchImage.setImageDrawable(getResources().getDrawable(R.mipmap.confirm_point_unselect));
            mBinding.positionSwitchLayout.setBackground(getResources().getDrawable(R.drawable.collectpoint_share_select));
            mBinding.tvPosition.setTextColor(getResources().getColor(R.color.white));
            isMove = true;
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
            mlocationClient.startLocation();

        }
    }


    /**
     * With measurement points present, asks first, then switches mode and clears the points;
     * otherwise switches at once.
     */
    private void positionJudgeSwitch() {
        if (measurementLatLngs.size() > 0) {
            CustomDialog dialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            dialog.show();
            TextView tv_cancel = (TextView) dialog.findViewById(R.id.cancel);
            TextView tv_continue = (TextView) dialog.findViewById(R.id.continueTo);
            TextView tv_hint = (TextView) dialog.findViewById(R.id.cruisePromptText);
            tv_hint.setText(R.string.whether_clear_measure_data_switch_measure_model);
            tv_continue.setText(R.string.yes);
            tv_continue.setOnClickListener(view -> {
                dialog.dismiss();
                positionSwitch();
                isFinishDrawSurface = false;
                clearMarker();
            });
            tv_cancel.setOnClickListener(view -> {
                dialog.dismiss();
            });

        } else {
            positionSwitch();
        }

    }


    /**
     * Switching between line and area with points present asks first and clears them. Choosing the
     * same type, or switching with no points, happens at once.
     */
    private void measurementJudgeSwitch(int type) {

        if (measurementLatLngs.size() > 0) {
            if (measurementType != type) {
                String hint = "";
                switch (measurementType) {
                    case 0:
                        hint = getString(R.string.line_measuring_whether_clear_data_swicth_to_measure_surface);
                        break;
                    case 1:
                        hint = getString(R.string.surface_measuring_whether_clear_data_switch_to_measure_line);
                        break;
                }
                CustomDialog dialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
                dialog.show();
                int finalType = type;
                TextView tv_cancel = (TextView) dialog.findViewById(R.id.cancel);
                TextView tv_continue = (TextView) dialog.findViewById(R.id.continueTo);
                TextView tv_hint = (TextView) dialog.findViewById(R.id.cruisePromptText);
                tv_hint.setText(hint);
                tv_continue.setText(R.string.yes);
                tv_continue.setOnClickListener(view -> {
                    dialog.dismiss();
                    clearMarker();
                    measurementSwitch(finalType);
                });
                tv_cancel.setOnClickListener(view -> {
                    dialog.dismiss();
                });
            } else {
                measurementSwitch(type);
            }
        } else {
            measurementSwitch(type);
        }

    }


    /**
     * Stores the type and restyles both buttons. The closed-area flag is cleared, but points are
     * kept unless a caller cleared them.
     */
    private void measurementSwitch(int type) {
        isFinishDrawSurface = false;
        measurementType = type;
        switch (measurementType) {
            case 0:
                mBinding.measurementLineLayout.setBackground(getResources().getDrawable(R.drawable.measurement_line_selected));
                mBinding.measurementLineTextView.setTextColor(getResources().getColor(R.color.white));
                mBinding.ivMeasurementLineTextView.setImageResource(R.mipmap.measure_linear_unselect);
                mBinding.measurementSurfaceLayout.setBackground(getResources().getDrawable(R.drawable.measurement_surface_unselected));
                mBinding.measurementSurfaceTextView.setTextColor(getResources().getColor(R.color.black));
                mBinding.tvMeasurementSurfaceTextView.setImageResource(R.mipmap.measure_area);
                break;
            case 1:
                mBinding.measurementLineLayout.setBackground(getResources().getDrawable(R.drawable.measurement_line_unselected));
                mBinding.measurementLineTextView.setTextColor(getResources().getColor(R.color.black));
                mBinding.ivMeasurementLineTextView.setImageResource(R.mipmap.measure_linear);
                mBinding.measurementSurfaceLayout.setBackground(getResources().getDrawable(R.drawable.measurement_surface_selected));
                mBinding.measurementSurfaceTextView.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvMeasurementSurfaceTextView.setImageResource(R.mipmap.measure_area_unselect);
                break;
        }
    }


    /**
     * Asks before clearing the measurement; with no points it only shows a toast.
     */
    private void clearMeasureData() {
        if (measurementLatLngs.size() > 0) {
            CustomDialog dialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            dialog.show();
            TextView tv_cancel = (TextView) dialog.findViewById(R.id.cancel);
            TextView tv_continue = (TextView) dialog.findViewById(R.id.continueTo);
            TextView tv_hint = (TextView) dialog.findViewById(R.id.cruisePromptText);
            tv_hint.setText(R.string.whether_clear_measure_data);
            tv_continue.setText(R.string.yes);
            tv_continue.setOnClickListener(view -> {
                dialog.dismiss();
                isFinishDrawSurface = false;
                clearMarker();
            });
            tv_cancel.setOnClickListener(view -> {
                dialog.dismiss();
            });
        } else {
            ShowToast.showToast(this, getString(R.string.havent_measure_data), 500L);
        }
    }


    /**
     * Appends the point, numbers its marker by the new list size and joins it to the previous
     * point.
     */
    private void addMeasurePoint(LatLng latLng) {
        measurementLatLngs.add(latLng);
        addMeasurePointMarker(latLng, measurementLatLngs.size());
        drawMeasureLine(latLng);

    }


    /**
     * The marker shows n#, the camera pans to the point, and the marker stores its name,
     * zero-based index, lat;lng text and cumulative distance as its object. Its window opens right
     * away.
     */
    private void addMeasurePointMarker(LatLng latLng, int index) {
        View view = LayoutInflater.from(this).inflate(R.layout.measurementpoint_view, null);
        TextView name = (TextView) view.findViewById(R.id.textview);
        name.setText(index + "#");
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromView(view));
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        markerOption.position(latLng);
        Marker marker = aMap.addMarker(markerOption);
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
     * Draws only the newest segment, from the previous point to this one; nothing is drawn for the
     * first point.
     */
    private void drawMeasureLine(LatLng latLng) {
        List<LatLng> latLngs = new ArrayList<LatLng>();
        if (measurementLatLngs.size() > 1) {
            latLngs.add(measurementLatLngs.get(measurementLatLngs.size() - 2));
            latLngs.add(latLng);
            Polyline polyline = aMap.addPolyline(new PolylineOptions()
                    .addAll(latLngs).width(10).color(getResources().getColor(R.color.light_blue)).zIndex(10));
            measurementPolylineList.add(polyline);
        }

    }


    /**
     * Sums the straight-line distances of the first num points in km, formatted with three
     * decimals. Legs of 1200 m and 350 m give 1.550km at point 3; point 1 gives 0.000km.
     */
    private String getMeasureLineDistance(int num) {
        double distanceDouble = 0.0;
        for (int i = 0; i < num - 1; i++) {
            LatLng sourceLatLng = measurementLatLngs.get(i);
            LatLng endLatLng = measurementLatLngs.get(i + 1);
            DPoint sourceDPoint = new DPoint(sourceLatLng.latitude, sourceLatLng.longitude);
            DPoint endDPoint = new DPoint(endLatLng.latitude, endLatLng.longitude);
            float distance = CoordinateConverter.calculateLineDistance(sourceDPoint, endDPoint);
            double distanceKm = distance / 1000;
            distanceDouble += distanceKm;
        }
        DecimalFormat df = new DecimalFormat("0.000");
        return df.format(distanceDouble) + "km";

    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {

                LatLng latLng = null;
                //定位成功回调信息，设置相关消息
                if (BaseApplication.COORDINATE.equals("84")) {
                    // In 84 mode the GCJ-02 fix is converted to WGS-84 before being stored.
                    Gps wgs84 = RxLocationTool.GCJ02ToGPS84(amapLocation.getLongitude(), amapLocation.getLatitude());
                    latLng = new LatLng(wgs84.getLatitude(), wgs84.getLongitude());
                } else {
                    latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                }
                int locationType = amapLocation.getLocationType();
                currentLat = latLng.latitude;
                currentlon = latLng.longitude;
                currentAddress = amapLocation.getAddress();
                currentAccuracy = amapLocation.getAccuracy();
                // The camera follows only while isMove is set, so a user panning the map is not
                // pulled back once the five-second timer has cleared it.
                if (isMove) {
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentLat, currentlon)));
                }
                Log.i(TAG, "=====>>" + currentLat + "=====>>" + currentlon + "=====>>" + currentAddress + "====>>" + currentAccuracy);
            }
        }
    }


    /**
     * 名字不重复时添加图例
     */
    private void addElementToList(List<String> nameList, List<Legend> legends, String name, int order, boolean isSelect) {
        // A repeated name keeps the first entry and its checked state; for example, a second
        // RESERVOIR marker adds no legend row.
        if (!nameList.contains(name)) {
            nameList.add(name);
            legends.add(new Legend(name, order, isSelect));
        }
    }


    /**
     * When the satellite flag is off, adds the vector tile layer at zIndex −9999 in place of the
     * previous base layer. Its provider returns no tile while the flag is on.
     */
    private void initAdministrativeMap() {
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    if (isShowSatellite) {
                        return null;
                    }
                    String tk = "YOUR_TIANDITU_KEY";
                    String prefixUrl = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        prefixUrl = "https://t7.tianditu.gov.cn/DataServer?T=vec_w&tk=" + tk + "&x=%d&y=%d&l=%d";

                        prefixUrl = String.format(prefixUrl, x, y, z);
                    } else {
                        prefixUrl = "";
                        prefixUrl = String.format(prefixUrl, x, y, z);
                    }
                    return new URL(prefixUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // Removing the stored overlay first keeps only one base layer at a time.
        if (!isShowSatellite) {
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
     * Adds the label tile layer at zIndex −9000, above the base layer. It is not tracked, so style
     * switches leave it in place.
     */
    private void initLabelMap() {
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {

                    String tk = "YOUR_TIANDITU_KEY";
                    String prefixUrl = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        prefixUrl = "https://t7.tianditu.gov.cn/DataServer?T=cva_w&tk=" + tk + "&x=%d&y=%d&l=%d";
                        prefixUrl = String.format(prefixUrl, x, y, z);
                    } else {
                        prefixUrl = "";
                        prefixUrl = String.format(prefixUrl, x, y, z);
                    }
                    return new URL(prefixUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };

        aMap.addTileOverlay(new TileOverlayOptions()
                .tileProvider(urlTileProvider).diskCacheEnabled(true)
                .diskCacheDir("/storage/emulated/0/demo/cache")
                .diskCacheSize(100000).memoryCacheEnabled(true)
                .zIndex(-9000).memCacheSize(100000));
    }


    /**
     * When the satellite flag is on, replaces the base layer with imagery tiles. In 84 mode they
     * come from the imagery data server; otherwise from the alternate URL built above.
     */
    private void initGooleSatelliteMap() {
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    if (!isShowSatellite) {
                        return null;
                    }
                    String prefixUrl = "http://mt1.google.cn/vt/lyrs=y&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galile";
                    Random rand = new Random();
                    String sat = String.format(prefixUrl, x, y, z);
                    String tk = "YOUR_TIANDITU_KEY";
                    String mapTianDiTu = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        mapTianDiTu = "http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=" + tk + "&x=%d&y=%d&l=%d";
                        mapTianDiTu = String.format(mapTianDiTu, x, y, z);
                    } else {
                        mapTianDiTu = sat;
                    }
                    return new URL(mapTianDiTu);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };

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


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always goes through exit, even on the second level.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 如果是返回键,退出应用
            exit();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    public void exit() {
        // Two presses within 2000 ms finish the activity: presses at 0 and 1500 ms exit, while
        // presses at 0 and 2500 ms show the toast again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            RxDialogTool.loadingHttpCancel();
            ShowToast.showToast(this, getString(R.string.double_click_cancel) + "河湖地图", 500L);
            mExitTime = System.currentTimeMillis();
        } else {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }


    /**
     * Removes the basin and both lake boundary polygons; the null checks cover levels that never
     * drew them.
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
     * Greys every river row, then colours the tapped one.
     */
    public void setRightListColor(TextView currentTextView) {
        for (View view : rightViewList) {
            TextView riverName = view.findViewById(R.id.riverName);
            riverName.setTextColor(getResources().getColor(R.color.text_gray_int));
        }
        currentTextView.setTextColor(getResources().getColor(R.color.blue_light));
    }

    /**
     * Colours the row whose tag equals the id and greys the rest; a matching row also shows the id
     * in a toast.
     */
    private void setRightListColorByEye(int t) {
        LightRiver = t;
        for (View riverView: rightViewList
             ) {
            TextView riverNameView = riverView.findViewById(R.id.riverName);
            // Each row's tag is the river id set by RiverNameListAdapter.
            int x = (int) riverNameView.getTag();
            if (t == x){
                RxToast.success(x+"");
                riverNameView.setTextColor(getResources().getColor(R.color.blue_light));
            }else {
                riverNameView.setTextColor(getResources().getColor(R.color.text_gray_int));

            }
        }
    }


    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }






    /**
     *单独 河道的 adapter
     */

    private class RiverNameListAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return oneRivers.length();
        }

        @Override
        public Object getItem(int position) {
            JSONObject I = new JSONObject();
            try {
                I = (JSONObject) oneRivers.get(position);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return I;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new view on every call instead of reusing convertView.
            View riverLView = LayoutInflater.from(WaterMapHzy.this).inflate(R.layout.rivernameview,null);
            TextView riverNameView = riverLView.findViewById(R.id.riverName);
            int id = 0;
            String name="";
            try {
                name = oneRivers.getJSONObject(position).getString("name");
                id = oneRivers.getJSONObject(position).getInt("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            riverNameView.setText(name);
            riverNameView.setTag(id);


            //这里是用tag判断的，因为老是重复添加
            boolean isHaveOne = true;
            // A row whose tag already appears in rightViewList is not appended again, and a row at
            // a position already stored replaces the old one.
            for (View riverView : rightViewList
            ) {
                    if (Objects.equals(riverView.findViewById(R.id.riverName).getTag(), riverNameView.getTag())){
                        isHaveOne = false;
                    }
            }
            /**
             * 没有这种置位的方式原来的List就一直删不干净。画面上会闪烁的，调粗和调色的时候
             */;
            if (rightViewList.size() >= (position+1)){
                rightViewList.set(position,riverLView);
            }
            if (isHaveOne)
            rightViewList.add(riverLView);

            // The row of the current LightRiver is painted blue.
            if (LightRiver == (int) riverNameView.getTag()){
                riverNameView.setTextColor(getResources().getColor(R.color.blue_light));
            }

            int finalId = id;
            // A tap runs the same highlight flow as the river list adapter: the first matching
            // part goes through lightUpRiver and the other parts turn red.
            riverNameView.setOnClickListener(v -> {
                LightRiver = finalId;
                setRightListColor(riverNameView);
                Log.i(TAG, "======>>"+ finalId);
                boolean isOne = true  ;
                for (int i = 0; i < onePolylineList.size(); i++) {
                    if (onePolylineList.get(i).getZIndex()==finalId){
                        if (isOne){
                            drawerLayout.closeDrawer(mBinding.riverNameListLinear);
                            isShowAttributeOperation = true;
                            isOne = false;
                            lightUpRiver(onePolylineList.get(i));
                        }else {
                            onePolylineList.get(i).setColor(getResources().getColor(R.color.red));
                        }

                    }
                }

            });


            return riverLView;
        }
    }


    /**
     * 全部 河段 适配器
     */
    private class RiverListAdapter extends BaseAdapter{


        @Override
        public int getCount() {
            return riverList.length();
        }

        @Override
        public Object getItem(int position) {
            JSONObject I = new JSONObject();
            try {
                I = (JSONObject) riverList.get(position);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return I;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View riverContentView = LayoutInflater.from(WaterMapHzy.this).inflate(R.layout.riverview,null);
            LinearLayout linearLayout = riverContentView.findViewById(R.id.riverListItem);
            TextView riverNameView = riverContentView.findViewById(R.id.riverName);
            TextView riverLengthView = riverContentView.findViewById(R.id.riverLength);
            TextView riverLevenView = riverContentView.findViewById(R.id.riverLeven);
            int id = -1;
            try {
                id = riverList.getJSONObject(position).getInt("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The selected segment's row is painted blue. Tapping a row sets the segment, requests
            // its geometry and redraws the list so the highlight moves.
            if (riverSegmentId == id){
                riverNameView.setTextColor(getResources().getColor(R.color.blue));
                riverLengthView.setTextColor(getResources().getColor(R.color.blue));
                riverLevenView.setTextColor(getResources().getColor(R.color.blue));
            }
            linearLayout.setOnClickListener(v -> {
                try {
                    riverSegmentId = riverList.getJSONObject(position).getInt("id");
                    getRiverSegmentCoor();
                    notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            });
            //数据填充
            try {
                riverNameView.setText(riverList.getJSONObject(position).getString("name"));
                riverLengthView.setText(riverList.getJSONObject(position).getDouble("length")+"");
                riverLevenView.setText(riverList.getJSONObject(position).getString("levelC"));
            } catch (JSONException e) {
                e.printStackTrace();
            }


            return riverContentView;
        }
    }


    /**
     * 河流适配器（大列表）
     */
    private class WaterResourcesAdapter extends BaseAdapter{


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
            View view= LayoutInflater.from(WaterMapHzy.this).inflate(R.layout.legendview_hzy,null);
            ImageView iconView = view.findViewById(R.id.legendIconView);
            ConstraintLayout legend = view.findViewById(R.id.cons_legendIconView);
            TextView nameView = view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = view.findViewById(R.id.checkboxImageview);

            iconView.setImageDrawable(getResources().getDrawable(waterResourcesList.get(position).getPath()));
            nameView.setText(waterResourcesList.get(position).getName());
            if (waterResourcesList.get(position).isShow()){
                nameView.setTextColor(getResources().getColor(R.color.blue));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            }else {
                nameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            view.setOnClickListener(v -> {
                Log.i(TAG,waterResourcesList.get(position).toString());
                String name = waterResourcesList.get(position).getName();
                boolean isShow = waterResourcesList.get(position).isShow();
                // The switch compares the displayed name with literal labels. Each escaped label
                // takes the same branch as the case just before it, and names that match nothing
                // do nothing.
                switch (name){
                    case "河流":

                        if (isShow){
                            // Turning rivers off hides every first-level line and removes the
                            // eyes. Turning them on shows the lines only; eyes return on the next
                            // zoom past the threshold.
                            isShowOneRiver = false;
                            waterResourcesList.get(position).setShow(false);
                            nameView.setTextColor(getResources().getColor(R.color.gray));
                            checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
                            //普通河道

                            hideOneRiverLine();
                            isShowEyeMarker();
                        }else {
                            isShowOneRiver = true;
                            waterResourcesList.get(position).setShow(true);
                            nameView.setTextColor(getResources().getColor(R.color.blue));
                            legend.setBackground(getResources().getDrawable(R.drawable.legend_shape));
                            checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
                            //普通河道
                            showOneRiverLine();
                        }
                        break;
                    case "\u0f46\u0f74\u0f0b\u0f56\u0f7c\u0f0d":

                        if (isShow){
                            isShowOneRiver = false;
                            waterResourcesList.get(position).setShow(false);
                            nameView.setTextColor(getResources().getColor(R.color.gray));
                            checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
                            //普通河道

                            hideOneRiverLine();
                            isShowEyeMarker();
                        }else {
                            isShowOneRiver = true;
                            waterResourcesList.get(position).setShow(true);
                            nameView.setTextColor(getResources().getColor(R.color.blue));
                            legend.setBackground(getResources().getDrawable(R.drawable.legend_shape));
                            checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
                            //普通河道
                            showOneRiverLine();
                        }
                        break;
                    case "水厂":
                        itemOnClick(nameView,waterResourcesList,position,legend,checkboxImageview);
                        break;
                    case "\u0f46\u0f74\u0f0b\u0f56\u0f5f\u0f7c\u0f0b\u0f42\u0fb2\u0fad":
                        itemOnClick(nameView,waterResourcesList,position,legend,checkboxImageview);
                        break;
                    case "湖泊":
                        itemOnClick(nameView,waterResourcesList,position,legend,checkboxImageview);

                        break;
                    case "\u0f58\u0f5a\u0f7a\u0f60\u0f74\u0f0d":
                        itemOnClick(nameView,waterResourcesList,position,legend,checkboxImageview);
                        break;
                    default:
                        break;
                }

            });
            return view;
        }


    }


    /**
     * 水利工程适配器
     */
    private class WaterEngineeringAdaper extends BaseAdapter{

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
            View view= LayoutInflater.from(WaterMapHzy.this).inflate(R.layout.legendview_hzy,null);
            ImageView iconView = view.findViewById(R.id.legendIconView);
            ConstraintLayout legend = view.findViewById(R.id.cons_legendIconView);
            TextView nameView = view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = view.findViewById(R.id.checkboxImageview);

            iconView.setImageDrawable(getResources().getDrawable(waterEngineeringList.get(position).getPath()));
            nameView.setText(waterEngineeringList.get(position).getName());
            if ( waterEngineeringList.get(position).isShow()){
                nameView.setTextColor(getResources().getColor(R.color.blue));
                legend.setBackground(getResources().getDrawable(R.drawable.legend_shape));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            }else {
                nameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));

            }
            view.setOnClickListener(v -> {
                itemOnClick(nameView,waterEngineeringList,position,legend,checkboxImageview);
            });
            return view;
        }
    }


    /**
     * 河段适配器
     */
    private class SectionAdaper extends BaseAdapter{

        @Override
        public int getCount() {
            return sectionList.size();
        }

        @Override
        public Object getItem(int position) {
            return sectionList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(WaterMapHzy.this).inflate(R.layout.legendview_hzy,null);
            ImageView iconView = view.findViewById(R.id.legendIconView);
            ConstraintLayout legend = view.findViewById(R.id.cons_legendIconView);
            TextView nameView = view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = view.findViewById(R.id.checkboxImageview);

            iconView.setImageDrawable(getResources().getDrawable(sectionList.get(position).getPath()));
            nameView.setText(sectionList.get(position).getName());
            if (sectionList.get(position).isShow()){
                nameView.setTextColor(getResources().getColor(R.color.blue));
                legend.setBackground(getResources().getDrawable(R.drawable.legend_shape));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            }else {
                nameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            // setOnClickListener keeps only the last listener, so a tap runs itemOnClick.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG,sectionList.get(position).toString());

                }
            });
            view.setOnClickListener(v -> {
                itemOnClick(nameView,sectionList,position,legend,checkboxImageview);

            });
            return view;
        }
    }


    /**
     * 其他适配器
     */
    private class OtherAdaper extends BaseAdapter{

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
            View view = LayoutInflater.from(WaterMapHzy.this).inflate(R.layout.legendview_hzy,null);
            ImageView iconView = view.findViewById(R.id.legendIconView);
            ConstraintLayout legend = view.findViewById(R.id.cons_legendIconView);
            TextView nameView = view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = view.findViewById(R.id.checkboxImageview);

            iconView.setImageDrawable(getResources().getDrawable(otherList.get(position).getPath()));
            nameView.setText(otherList.get(position).getName());
            if (otherList.get(position).isShow()){
                nameView.setTextColor(getResources().getColor(R.color.blue));
                legend.setBackground(getResources().getDrawable(R.drawable.legend_shape));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            }else {
                nameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            view.setOnClickListener(v -> {
                itemOnClick(nameView,otherList,position,legend,checkboxImageview);

            });
            return view;
        }
    }


    /**
     * Second-level legend built from secondaryList; taps go to itemOnClick.
     */
    private class SecondaryAdapter extends BaseAdapter{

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
            View view= LayoutInflater.from(WaterMapHzy.this).inflate(R.layout.legendview_hzy,null);
            ImageView iconView = view.findViewById(R.id.legendIconView);
            ConstraintLayout legend = view.findViewById(R.id.cons_legendIconView);
            TextView nameView = view.findViewById(R.id.legendNameView);
            ImageView checkboxImageview = view.findViewById(R.id.checkboxImageview);

            iconView.setImageDrawable(getResources().getDrawable(secondaryList.get(position).getPath()));
            nameView.setText(secondaryList.get(position).getName());
            if (secondaryList.get(position).isShow()){
                nameView.setTextColor(getResources().getColor(R.color.blue));
                legend.setBackground(getResources().getDrawable(R.drawable.legend_shape));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_pressed));
            }else {
                nameView.setTextColor(getResources().getColor(R.color.gray));
                checkboxImageview.setImageDrawable(getResources().getDrawable(R.drawable.check_normal));
            }
            view.setOnClickListener(v -> {
                        itemOnClick(nameView,secondaryList,position,legend,checkboxImageview);
            });
            return view;
        }
    }

	
    /**
     * Detail panel rows drawn from attributesList as name: value pairs.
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Reuses the recycled view when one is given, and inflates only otherwise.
            if (view == null) {
                view = LayoutInflater.from(WaterMapHzy.this).inflate(R.layout.hzy_attributesview, null);
            }
            TextView attributesName = (TextView) view.findViewById(R.id.attributeName);
            TextView attributesValue = (TextView) view.findViewById(R.id.attributeValue);
            attributesName.setText(attributesList.get(i).getName() + ":");
            attributesValue.setText(attributesList.get(i).getValue());
            return view;
        }

    }

    /**
     * Extra-details rows drawn from extraAttributesList as name: value pairs.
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
                view = LayoutInflater.from(WaterMapHzy.this).inflate(R.layout.hzy_attributesview, null);
            }
            TextView extraAttributesName = (TextView) view.findViewById(R.id.attributeName);
            TextView extraAttributesValue = (TextView) view.findViewById(R.id.attributeValue);

            extraAttributesName.setText(extraAttributesList.get(i).getName() + ":");
            extraAttributesValue.setText(extraAttributesList.get(i).getValue());
            return view;
        }
    }

    /**
     * Rows drawn straight from the raw extraAttributes JSON.
     */
    private class ExtraAttributeAdapter1 extends BaseAdapter {

        @Override
        public int getCount() {
            return extraAttributes.length();
        }

        @Override
        public Object getItem(int i) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = (JSONObject) extraAttributes.get(i);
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
            if (view == null) {
                view = LayoutInflater.from(WaterMapHzy.this).inflate(R.layout.hzy_attributesview, null);
            }
            TextView extraAttributesName = (TextView) view.findViewById(R.id.attributeName);
            TextView extraAttributesValue = (TextView) view.findViewById(R.id.attributeValue);
            try {
                extraAttributesName.setText(extraAttributes.getJSONObject(i).getString("name") + ":");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // The value is first read as text; if it contains lat, it is read again as an
                // object and shown as three numbers.
                String tempValue = extraAttributes.getJSONObject(i).optString("value");
                // a coordinate value is shown as lat;lng;ele
                if (tempValue.indexOf("lat") != -1) {
                    JSONObject value = extraAttributes.getJSONObject(i).getJSONObject("value");
                    extraAttributesValue.setText(value.getDouble("lat") + ";" + value.getDouble("lng") + ";" + value.getDouble("ele"));
                } else {
                    extraAttributesValue.setText(tempValue);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return view;
        }
    }

    /**
     * Rows drawn straight from the raw attributes JSON of the last river detail.
     */
    private class AttributeAdapter1 extends BaseAdapter {

        @Override
        public int getCount() {
            return attributes.length();
        }

        @Override
        public Object getItem(int i) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = (JSONObject) attributes.get(i);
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
            if (view == null) {
                view = LayoutInflater.from(WaterMapHzy.this).inflate(R.layout.hzy_attributesview, null);
            }
            TextView attributesName = (TextView) view.findViewById(R.id.attributeName);
            TextView attributesValue = (TextView) view.findViewById(R.id.attributeValue);
            try {
                attributesName.setText(attributes.getJSONObject(i).getString("name") + ":");
                // getString throws when value is missing; the catch then leaves that row's value
                // view unchanged.
                String tempValue = attributes.getJSONObject(i).getString("value");
                // a coordinate value is shown as lat;lng;ele
                if (tempValue.indexOf("lat") != -1) {
                    JSONObject value = attributes.getJSONObject(i).getJSONObject("value");

                    attributesValue.setText(value.getDouble("lat") + ";" + value.getDouble("lng") + ";" + value.getDouble("ele"));
                } else {

                    attributesValue.setText(tempValue);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return view;
        }

    }
}
