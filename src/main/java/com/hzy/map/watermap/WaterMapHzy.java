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

//地图首页
public class WaterMapHzy extends MvpActivity<WaterMapView, WaterMapPresenter> implements  View.OnClickListener, AMap.InfoWindowAdapter,
        DistrictSearch.OnDistrictSearchListener, AMapLocationListener,WaterMapView {
    private WaterMapHzyBinding mBinding;
    private MapView mMapView = null;
    private AMap aMap;
    List<View> rightViewList = new ArrayList<>();
    private String TAG = "WaterMap";
    private HttpService retrofitServer = null;
    private Gson gson;

    List<RiverBean> mRiverBeanList = new ArrayList<>();//存储一级河流/断面的实体类（后台数据）
    private List<RiverBean> mRiverBeanListTemp = new ArrayList<>();//存储一级河流/断面的实体类（地图上选中的线段）
    private DrawerLayout drawerLayout;
    private long mExitTime;
    private AttributeAdapter attributeAdapter;//属性列表适配器

    /**
     * 0 means no reference zoom has been captured yet.
     */
    private float initializeZoom = 0f;
    private List<LatLng> borderList;//边界坐标
    private List<LatLng> boundsList = new ArrayList<>();

    private Marker interestMarker;//兴趣点mark（弹窗样式）
    private Marker lightUpEyeEd;
    /**
     * Only "first" enables the zoom-based eye marker switching in onCameraChangeFinish.
     */
    private String layerLogo = "first";//首页图层样式，first=一级河流图层 ;second=二级河流图层

    private int layerFlag = 1;
    private int mainRiverWidth = 8;    //主要河流宽度
    private int tributaryRiverWidth = 4;  //分支河流宽度
    private List<Polyline> onePolylineList = new ArrayList<>();
    private List<Polyline> secondPolylineList = new ArrayList<>();
    private List<Polygon> secondPolygonList = new ArrayList<>();
    private List<Marker> oneMarkerList = new ArrayList<>();
    //第一层级显示眼睛图标的样式
    private List<MarkerOptions> eyeMarkerOptionsList = new ArrayList<>();
    private List<Marker> eyeMarkerList = new ArrayList<>();
    private Boolean isShowEyeMarker = false;
    private Boolean isShowAttributeOperation = false;
    private TileOverlay mtileOverlay;
    private SearchView.SearchAutoComplete searchText;


    private JSONArray oneRivers=new JSONArray();       //第一层级区域内的所有河流数据
    private JSONArray waterPlaceArea=new JSONArray();       //一级河流图层的水源地成果数据
    private JSONArray pumpingStation=new JSONArray();       //一级河流图层的引水泵站数据
    private JSONArray waterWorks=new JSONArray();       //第一层级涵闸图数据
    private JSONArray waterPowerStation=new JSONArray();       //第一层级水电站图数据
    private JSONArray laochi=new JSONArray();       //第一层级涝池图数据
    private JSONArray dringingWater=new JSONArray();       //第一层级饮水图数据
    private JSONArray oneReservoir;       //第一层级的水库湖泊图数据
    private JSONArray oneLakes;       //第一层级的水库湖泊图数据
    private boolean isShowOneRiver = true;   //判断是否显示一级水系图层
    private String oneInterestTypeEd;//一级水系图层当前选中的兴趣点类型(默认水库)
    private List<Polygon> onePolygonList = new ArrayList<>();

    private JSONArray attributes = new JSONArray();
    private List<RiverDetailsBean.AttributeBean> attributesList = new ArrayList<>();
    private RiverDetailsBean riverDetailsBean;
    private String riverName;
    private String riverContent = "";

    private JSONArray riverList = new JSONArray();       //河流数据
    private int selectColor;

    private RiverListAdapter riverListAdapter;//河流列表适配器
    private ExtraAttributeAdapter extraAttributeAdapter;//兴趣点弹窗属性列表适配器
    private JSONArray extraList=new JSONArray();       //兴趣点数据
    private List<Marker> twoMarkerList=new ArrayList<>();
    private JSONArray riverAreaCoors = new JSONArray();//河流面数据
    private JSONArray oneIrrigationArea;//引水灌溉面数据
    private JSONArray riverCoors = new JSONArray();//河流线数据
    private Polygon riverAreaPolygon;//河流面
    private Polygon riverAreaPolygonFirst;//首选河流面
    private Polygon riverAreaPolygonSecond;//备选河流面
    private Polyline riverCenterPolyline;//河流中心线
    private Polyline riverCenterPolylineRight;//河流中心线
    private JSONArray extraAttributes = new JSONArray();
    private List<BuildDetailBean.AttributeBean> extraAttributesList = new ArrayList<>();
    private String riverTabsState = "riverList";
    private String riverSegmentStart;
    private String riverSegmentEnd;
    private TextView rightRiverSegmentStartView;
    private TextView rightRiverSegmentEndView;
    private TextView riverSegmentStartView;
    private TextView riverSegmentEndView;
    private String rightRiverSegmentStart;
    private String rightRiverSegmentEnd;
    private String riverSegmentName;
    private int riverId;//河流id
    private int riverSegmentId;//河段id
    private Polyline polylineselected;
    private JSONArray riverSegmentCoors=new JSONArray();
    private JSONArray riverSegmentManager=new JSONArray();
    private JSONArray riverSegmentPreserve=new JSONArray();
    private JSONArray reservoirFirstLake=new JSONArray();
    private JSONArray reservoirSecondLake=new JSONArray();
    private Marker riverSementMarker;
    private List<Polyline> riverSegmentPolylineList=new ArrayList<>();

    private boolean isShowSatellite=false; //是否显示卫星地图
    private WaterResourcesAdapter waterResourcesAdapter;//左侧抽屉水资源分布适配器
    private WaterResourceListAdapter waterResourceListAdapter;//左侧抽屉水资源分布河流列表适配器
    private WaterResourceSecondListAdapter waterResourceSecondListAdapter;//左侧抽屉水资源分布断面列表适配器
    private List<Legend> waterResourcesList = new ArrayList<>();
    private List<String> waterResourcesNameList = new ArrayList<>();
    private List<Legend> waterEngineeringList = new ArrayList<>();
    private List<String> waterEngineeringNameList = new ArrayList<>();

    private WaterEngineeringAdaper waterEngineeringAdaper;//水利工程适配器
    private List<Marker> gqMarkerList = new ArrayList<>();
    private List<Marker> skMarkerList = new ArrayList<>();
    private List<Marker> billboardList = new ArrayList<>();
    private List<Legend> sectionList = new ArrayList<>();
    private List<String> sectionNameList = new ArrayList<>();
    private List<Marker> gkMarkerList = new ArrayList<>();
    private List<Marker> shkMarkerList = new ArrayList<>();
    private List<Marker> shikMarkerList = new ArrayList<>();
    private SectionAdaper sectionAdaper;//左侧抽屉断面列表适配器
    private List<SectionDetailBean> sectionDetailBeans;

    private OtherAdaper otherAdaper;//左侧抽屉其他功能适配器
    private List<Legend> otherList = new ArrayList<>();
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

    private JSONArray pnoramDataList;
    private JSONArray evenList;
    private JSONArray complaintList;

    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Latitude and longitude stay 0 until a location fix arrives.
     */
    private double currentLat = 0, currentlon = 0; //返回当前定位信息纬度、经度
    private String currentAddress = "";  //返回当前定位地址
    private float currentAccuracy = 0f; //返回当前定位精度
    private MyLocationStyle myLocationStyle; //当前定位标注样式
    private boolean isMove = true;   //地图自由移动为true；点“定位”按钮，不允许移动，为false
    private boolean isOpenPosition = false;  //判断是否开启了定位功能
    private int measurementType=0;  //测量生成类型：0=距离，1=面积

    private List<LatLng> measurementLatLngs=new ArrayList<>();
    private List<Marker> measurementMarkerList=new ArrayList<>();
    private List<Polyline> measurementPolylineList=new ArrayList<>();
    private Polygon polygon_measurement=null;
    private Text text_measurement=null;
    private boolean isFinishDrawSurface=false;
    private boolean isAllowMeasure=false;  //默认不允许测量面积
    private List<Marker> markerWindonList = new ArrayList<>();
    private List<Marker> sectionMarkerList = new ArrayList<>();
    private int LightRiver = -1;
    private ShapeUtils shapeUtils = new ShapeUtils(this);
    private List<WaterResourceLineBean> mWaterResourceLineBeanList = new ArrayList<>();
    private List<WaterResourceLineBean> mWaterResourceLineListTemp = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏标题（去掉导航栏）
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //屏幕常亮,需要放在setContentView之前
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //透明状态栏,需要放在setContentView之前
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mBinding = DataBindingUtil.setContentView(this, R.layout.water_map_hzy);

        //沉浸式状态栏
        StatusNavUtils.setStatusBarColor(this, 0);
        // initView must run before initEven, which attaches listeners to aMap and drawerLayout
        // that initView creates.
        initView(savedInstanceState);
        initEven();
        initLocation();
    }

    @Override
    public WaterMapPresenter createPresenter() {
        return new WaterMapPresenter(this);
    }

    private void initView(Bundle savedInstanceState) {
        retrofitServer = RetrofitProvider.getInstance().getRetrofitServer();
        gson = new Gson();
        // The first-layer interest type starts as the reservoir string.
        oneInterestTypeEd = getString(R.string.reservoir);
        //获取地图控件引用
        mMapView = findViewById(R.id.map);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mMapView.onCreate(savedInstanceState);
        //初始化地图控制器对象
        aMap = mMapView.getMap();
        //设置最大缩放级别(缩放级别范围为[3, 19])
        aMap.setMaxZoomLevel(18f);
        // Together with the maximum above, this keeps the zoom seen by onCameraChangeFinish
        // between 3 and 18.
        aMap.setMinZoomLevel(3f);
        aMap.setInfoWindowAdapter(this);    //设置自定义InfoWindow样式
        aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏放大缩小按钮
        aMap.getUiSettings().setRotateGesturesEnabled(false);//  关闭旋转手势
        aMap.getUiSettings().setTiltGesturesEnabled(false); //  关闭倾斜手势
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // The label layer, the administrative layer and the blank ground overlay are added
                // only when COORDINATE equals "84"; otherwise the base map keeps its own text.
                if (BaseApplication.COORDINATE.equals("84")) {
                    // 设置地图文字是否显示
                    aMap.showMapText(false);
                    //标签图层
                    initLabelMap();
                    //全国边界线和行政区划
                    initAdministrativeMap();
                    //设置GroundOverlay，将地图位置覆盖，包括底图标签
                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                    // These bounds span almost the full latitude and longitude range, so the
                    // stretched blank image covers the base tiles everywhere on the map.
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

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        //给属性对话框绑定列表适配器
        mBinding.attributesListview.setAdapter(attributeAdapter);
        mBinding.riverListListview.setAdapter(riverListAdapter);
        mBinding.extraDetailsListview.setAdapter(extraAttributeAdapter);
        mBinding.leftDrawer.waterResourcesGridView.setAdapter(waterResourcesAdapter);
        mBinding.leftDrawer.waterEngineeringGridView.setAdapter(waterEngineeringAdaper);
        mBinding.leftDrawer.sectionGridView.setAdapter(sectionAdaper);
        // The three entries of the "other" drawer list are added before its adapter is attached.
        // All start unselected, in the order panorama, event, complaint.
        otherList.add(new Legend(getString(R.string.panorama),R.drawable.qj,false));
        otherList.add(new Legend(getString(R.string.event),R.drawable.even,false));
        otherList.add(new Legend(getString(R.string.complaint),R.drawable.ts,false));
        mBinding.leftDrawer.otherGridView.setAdapter(otherAdaper);
        mBinding.leftDrawer.secondaryGridView.setAdapter(secondaryAdapter);
    }

    private void initEven() {
        //搜索关键字
        initSearch();

        aMap.setOnMarkerClickListener(marker -> {
            //打开河流列表
            mBinding.riverListTab.setVisibility(View.VISIBLE);
            // The snippet acts as a type tag for the marker. A marker with no snippet skips every
            // branch but still reaches visibleNavi below.
            String logoName = marker.getSnippet();
            if (logoName != null) {
                if (logoName.equals("eye")) {
                    //选中兴趣点关闭，打开点亮的眼睛
                    if (interestMarker != null) {
                        interestMarker.remove();
                    }
                    //取消兴趣点详情
                    isShowAttributeOperation = true;
                    lightUpEye(marker); //点亮眼睛
                } else {
                    if (logoName.equals("interest")) {
                        //获取兴趣点mark检测数据
                        interestDetails(Integer.parseInt(marker.getTitle()), marker.getPosition());
                    } else if (logoName.equals("interest2")) {
                        getInterest2(Integer.parseInt(marker.getTitle()), marker.getPosition());
                    } else if (logoName.equals("extraInterest")) {
                        //获取子图层兴趣点详情数据
                        getExtraDetails(Integer.parseInt(marker.getTitle()), marker.getPosition());
                    } else if (logoName.equals("section")) {
                        mBinding.riverListTab.setVisibility(View.GONE);
                        mBinding.riverListScaling.setVisibility(View.VISIBLE);
                        // Section markers must carry a SectionDetailBean as their object,
                        // otherwise this cast throws ClassCastException.
                        SectionDetailBean sectionDetailBean = (SectionDetailBean) marker.getObject();
                        getSectionDetails(Integer.parseInt(marker.getTitle()), marker.getPosition(), sectionDetailBean);
                    } else if (logoName.equals("pnoram")){
                        // Because the listener returns true, the map does not open info windows by
                        // itself, so the marker types that need one open it here.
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
                // initializeZoom stays 0 until the first camera move finishes. The zoom reached
                // then becomes the reference for switching eye markers, and this class never
                // resets it.
                if (initializeZoom == 0) {
                    initializeZoom = cameraZoom;
                }
                if (layerLogo.equals("first")) {
                    if (isShowOneRiver){
                        // The switch point is one level above the reference zoom. With a reference
                        // of 10, finishing at 11.5 hides the eye markers and finishing at 9.5
                        // shows them again; finishing at exactly 11 changes nothing. The
                        // isShowEyeMarker checks keep the same switch from running twice in a row.
                        if (cameraZoom > (initializeZoom + 1) && !isShowEyeMarker) {
                            //非眼睛显示状态
                            isNotShowEyeMarker();
                        } else if (cameraZoom < (initializeZoom + 1) && isShowEyeMarker) {
                            //显示眼睛状态
                            isShowEyeMarker();
                        }
                    }
                }
                // Every finished camera move starts its own thread that sets isMove to false after
                // 5000 ms. Several quick moves therefore leave several pending threads, each
                // clearing the flag in turn.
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

        aMap.setOnMapClickListener(lng -> {

            // Open info-window markers are removed on every map tap, before any measurement check
            // runs.
            removeMarkerWindon();

            // A tap adds a measurement point only when measuring is enabled, positioning is off
            // and the surface is not yet finished; the checks return early in that order.
            if (!isAllowMeasure){
                return;
            }
            //测量时，开启了定位不允许测距、测面
            if (isOpenPosition){
                return;
            }
            if (isFinishDrawSurface){
                finishDrawSurfacePrompt();
                return;
            }
            addMeasurePoint(lng);

            //隐藏window弹窗
            hideNavi();
        });

        mBinding.complaintSwitchImageView.setOnClickListener(this);
        mBinding.evenSwitchImageView.setOnClickListener(this);
        mBinding.panoramSwitchImageView.setOnClickListener(this);
        mBinding.legendImageView.setOnClickListener(this);
        mBinding.linearLegend.setOnClickListener(this);
        // The drawer is locked closed, so a swipe cannot open it; only code can.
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
        myLocationStyle = new MyLocationStyle();
        //定位的小图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(endView));
        // The 2000 ms between fixes applies only in continuous location mode.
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
     * Clears the measurement by dropping the collected points and removing every measurement
     * polyline, marker, polygon and text label from the map.
     */
    private void clearMarker(){
        measurementLatLngs.clear();
        for (int i=0;i<measurementPolylineList.size();i++){
            measurementPolylineList.get(i).remove();
        }
        for (int j=0;j<measurementMarkerList.size();j++){
            measurementMarkerList.get(j).remove();
        }
        // The polygon and the text exist only once a measurement has drawn them, so both are
        // null-checked.
        if(polygon_measurement!=null){
            polygon_measurement.remove();
        }
        if (text_measurement!=null){
            text_measurement.remove();
        }
    }
}
