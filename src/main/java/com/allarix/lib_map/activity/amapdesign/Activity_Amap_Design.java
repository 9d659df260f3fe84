/*
 * Shows one project's data on an AMap map. It draws design shapes as polygons, polylines and
 * building markers, local and online field-survey points, nearby points from the server, and
 * interest points, and it supports searching them, measuring distance or area, collecting new
 * points, walking route guidance with Baidu voice prompts, and batched upload of lofting data and
 * media. Much of the UI work goes through threadMethod, which posts a numbered Message from a
 * short-lived thread to the main-thread handler, and the handler's switch runs the matching
 * method. The layer switches in the MapSetting from Control decide which points are drawn and how
 * a marker click is read. The navigating_* fields hold the current target shared by the balloon,
 * the info window, search and navigation, and the source_* fields hold the latest location fix.
 */
package com.allarix.lib_map.activity.amapdesign;
import android.app.ProgressDialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.allarix.lib_common_entity.Item;
import com.allarix.lib_common_ui.base.BaseActivity;
import com.allarix.lib_map.R;
import com.allarix.lib_map.activity.amapdesign.adapter.RecyclerViewDesignListAdapter;
import com.allarix.lib_map.databinding.ActivityQqslAmapDesignBinding;
import com.allarix.lib_map.hardware.MyOrientationListener;
import com.allarix.lib_map.overlay.WalkRouteOverlay;
import com.allarix.lib_map.utils.BuildIcon;
import com.allarix.lib_map.utils.ShapeUtils;
import com.allarix.lib_network.net.requestEntity.UploadFiledWorkPointBean;
import com.allarix.lib_network.net.response_entity.QqslBuildResponse;
import com.allarix.lib_network.net.response_entity.ShapDetailResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ProjectShapListResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeCoorsBean;
import com.allarix.lib_network.net.util.DBUtil;
import com.allarix.lib_network.net.util.NetworkUtils;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.entity.File;
import com.allarix.lib_water_base.entity.InterestPoints;
import com.allarix.lib_water_base.entity.MapSetting;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.lib_water_base.entity.SearchPoint;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.vondear.rxui.view.dialog.RxDialogTool;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.allarix.lib_network.net.bean.Coor;
import com.allarix.lib_network.net.response_entity.SingleBuildingResponse;
import com.allarix.lib_water_base.Utils.CopyBeanUtil;
import android.text.Editable;
import android.widget.TextView;
import com.amap.api.maps.CameraUpdateFactory;
import com.allarix.lib_map.custom.CustomCruiseDialog;
import com.vondear.rxtool.view.RxToast;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import com.amap.api.location.AMapLocation;
import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_map.activity.navigation.NavigationViewActivity;
import com.allarix.lib_oss.uploadMultimedia.SubmitFiledMeida;
import com.vondear.rxtool.RxLocationTool;
import com.vondear.rxtool.model.Gps;
import java.text.DecimalFormat;
import org.litepal.LitePal;
import android.graphics.Color;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.MarkerOptions;
import com.allarix.lib_map.custom.CustomDialog;
import com.allarix.lib_network.net.response_entity.NearlyFieldWorkPointResponse;
import com.allarix.lib_water_base.Utils.DateUtils;
import android.util.DisplayMetrics;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Random;
import android.graphics.Bitmap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkStep;
import com.allarix.lib_map.utils.ImageUtils;
import com.allarix.lib_water_base.entity.DesignPoint;
import com.allarix.lib_map.utils.MeasurementUtils;
import android.media.AudioManager;
import com.baidu.tts.auth.AuthInfo;
import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.allarix.lib_map.utils.UUIDGenerator;
import com.allarix.lib_network.net.requestEntity.PutBuildRequest;
import com.allarix.lib_network.net.requestEntity.UploadLoftingBean;
import com.allarix.lib_water_base.eventbus.PointListEvent;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.allarix.lib_map.activity.navigation.NavigationExactViewActivity;
import com.allarix.lib_map.eventbus.UpdatePointEvent;
import com.allarix.lib_media.server.FrontDeskService;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, supplies the custom info window for the tapped-point balloon,
 * receives location fixes from the AMap location client, and receives walking route results. The
 * other route callbacks are empty because only walking routes are requested here.
 */
public class Activity_Amap_Design extends BaseActivity<Activity_Amap_Design_View, Activity_Amap_Design_Presenter> implements Activity_Amap_Design_View,
        AMap.InfoWindowAdapter, AMapLocationListener, RouteSearch.OnRouteSearchListener {

    public static final String TAG = "Activity_Amap_Design";
    public static final int REQUEST_MAP = 0;
    public static final int REQUEST_POINT_CODE = 1;
    public static final int REQUEST_NEARLY_POINT_CODE = 2;
    public static final int REQUEST_BIM = 3;
    /**
     * Data binding for the activity layout, created in onCreateView. Every view is reached through
     * it, so it must exist before initMap or any listener is wired.
     */
    private ActivityQqslAmapDesignBinding mBinding;
    private Gson gson = new Gson();
    private ImageView map_position;

    /**
     * Map controller taken from the bound MapView in initMap. clearAmap clears it and sets it to
     * null, so map calls made after finishActivity or onDestroy find no map.
     */
    private AMap aMap;
    /**
     * Holds the one base tile overlay, satellite or administrative. Each switch removes the held
     * overlay before adding a new one. The label overlay from initLabelMap is not kept here, so it
     * is never removed this way.
     */
    private TileOverlay mtileOverlay;
    private MyLocationStyle myLocationStyle;//定位的小蓝点
    private MyOrientationListener myOrientationListener;//陀螺仪（方向传感器）
    private UiSettings uiSettings;
    /**
     * Last camera zoom. onCameraChangeFinish saves it into Control, and initEventFirst restores it
     * from there, using 18 when the stored value is 0.
     */
    private float zoom;
    /**
     * Heading from the orientation listener, in the units that ImageUtils.rotateBitmap takes.
     * updateLocationMaker uses it to rotate the position icon.
     */
    private float direction;
    /**
     * Screen size in pixels, read once by getScreenPix. getMarkerFontsize uses the width to pick
     * the marker label size.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Camera target after the last finished camera change. ordinaryMap moves the camera back to it
     * after changing the map type.
     */
    private LatLng centerLatLng;
    /**
     * Accuracy of the latest successful fix, shown in the GPS panel and again by showDataSource.
     */
    private double gps_accuracy; //定位精度

    /**
     * Reports the connection as a string. Callers compare it with "no_network", "3G" and "4G" to
     * block or confirm uploads.
     */
    private NetworkUtils networkUtils;
    /**
     * MapSetting taken once in onCreateView and used by finishActivity and the non-single-shape
     * branch of initData2. Other methods fetch it again from Control.
     */
    private MapSetting mMapSetting;
    /**
     * Lofting files not yet uploaded, reloaded in saveLoftingSuccess. reUpload sends them to the
     * upload screen in slices of 10.
     */
    private ArrayList<File> media;//现场照片集合
    /**
     * Markers of local field points. The texts list holds their name labels, and
     * setFiledPointMarker adds one of each at a time, so cleanFieldMarker can remove and clear
     * both lists together.
     */
    private List<Marker> fieldMarkers;//自己测量的点集合
    /**
     * Markers of online field points, paired one-to-one with onlinefieldTexts.
     * setOnlineFiledPointMarker adds one of each together, which hideOfflineField relies on when
     * it indexes both lists with one counter.
     */
    private List<Marker> onlinefieldMarkers;//网络下载的点集合
    /**
     * Markers of nearby points returned by the server. Each call to getNearlyFieldWorkPointSuccess
     * removes them and rebuilds them.
     */
    private  List<Marker> otherFieldMarkers;//文件加载的点集合
    /**
     * Building markers added by drawShapeBuild. showDesignView and initShowDesignView look at
     * whether this list is empty to decide between drawing the design and only showing it again.
     */
    private List<Marker> designMarkers;//设计模型的点集合
    private List<Text> designTexts;//设计模型的文字集合
    private List<Text> texts;
    private List<Text>  onlinefieldTexts;
    private List<Text> otherTexts;

    /**
     * Counts successful location fixes. Every 100th fix triggers a nearby-point query.
     */
    private int localCount = 0;
    /**
     * True when walkingSuccess drew an AMap route overlay, false when walkingNoResult drew a
     * straight line with start and end balloons. finishNavigation uses it to choose which overlays
     * to remove.
     */
    private boolean is_line = false;
    /**
     * Item built by the detail-info click from the selected building. The lofting click passes
     * this same object on as "point".
     */
    private Item mItem;

    /**
     * ShapeId from the launching intent. Any non-zero value puts the screen in single-shape mode:
     * the field UI is hidden, the design layer is turned on, and the shape and its buildings come
     * from the server instead of the local database.
     */
    private int mShapeId;
    /**
     * Building currently selected. It is set by a list click, by a marker click, or, after
     * getSingleBuildingShapeDetailByIdSuccess, to the last building converted. Lofting, detail
     * info and the BIM id read it.
     */
    private ShapeBuildBean mShapeBuildBean;

    /**
     * Kept from the latest successful walking search so that walkingSuccess can pass its start and
     * target positions to WalkRouteOverlay.
     */
    private WalkRouteResult mWalkRouteResult;
     private WalkRouteOverlay routeOverlay = null;   //步行路线画线

    /**
     * Number of media batches already handed to the upload screen. saveLoftingSuccess sets it back
     * to 0, and submitMeida increments it before each launch.
     */
    private int uploadCount = 0;

    /**
     * Number of 10-file media batches, computed as the ceiling of the file count divided by 10.
     * reUpload stops once uploadCount reaches it.
     */
    private int batchNumber = 0;

    /**
     * The navigating_* fields are the current target. They are set by marker clicks, search
     * results, design list clicks and map taps, and are read by the balloon, the info window and
     * both navigation paths.
     */
    private double navigating_latitude; //导航目标点纬度
    private double navigating_longitude;//导航目标点经度
    private double navigating_elevation;//导航目标点海拔
    private String navigating_name;     //导航时的线的名称
    /**
     * The source_* fields hold the latest fix, converted to WGS-84 when COORDINATE is "84". Map
     * taps do not change them, and collectPoint overwrites them with random values in demo mode.
     */
    private double source_latitude; //路线点起始纬度
    private double source_longitude;//路线点起始经度
    private double source_elevation;//路线点起始高度
    /**
     * Set when the navigation screen launched with request code 100 returns RESULT_OK, and cleared
     * again in onResume.
     */
    private boolean naviComeBack = false; //判断停止导航是否是从导航界面回来的
    /**
     * Counts the one-second ticks of navigationTimer. finishNavigation resets it to 0.
     */
    private int navigation_time = 0;
    private Polyline navigating_polyline; //记录路线对象

    //语音播报
    private TtsMode ttsMode = TtsMode.MIX;//百度语音播报
    /**
     * Stays null until initTTs gets past the offline-file check. broadcastVoice and
     * broadcastVoiceAccount only log an error while it is null.
     */
    private SpeechSynthesizer mSpeechSynthesizer;

    /**
     * Reset to a new empty list at the start of each upload.
     */
    private List<UploadFiledWorkPointBean.WorkPointsBean> workPointsBeans;

      /*主线程handler*/

    private Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.obj != null)
                print(msg.obj.toString());
        }
    };


    /**
     * Main-thread dispatcher for the codes that threadMethod sends. Work queued from worker
     * threads and Timer threads reaches the views and the map through here.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each case runs one UI routine. Code 7 moves the camera to the navigating target, 13
            // clears the measurement, 16 starts walking route search, 18 is the navigation tick
            // and 22 runs initTTs. Cases 9, 11, 12 and 20 cast msg.obj to the type their routine
            // needs. Codes with no case, such as 4, 10 or 21, are dropped.
            switch (msg.what) {
                case 1:
                    ordinaryMap();
                    break;
                case 2:
                    satelliteMap();
                    break;
                case 3:
                    fieldView();
                    break;

                case 5:
                    showDataSource();
                    break;

                case 6:
                    showSearchResult();
                    break;

                case 7:
                    moveMapAddBalloon();
                    break;

                case 8:
                    showInterestView();
                    break;

                case 9:
                    showFieldView(msg.obj);
                    break;

                case 11:
                    measurementLine((LatLng) msg.obj);
                    break;
                case 12:
                    measurementSurface((LatLng) msg.obj);
                    break;
                case 13:
                    clearMeasurement();
                    break;
                case 14:
                    finishMeasurementSurface();
                    break;
                case 15:
                    deleteMeasurement();
                    break;
                case 16:
                    walkingNavi();
                    break;
                case 17:
                    walkingNoResult();
                    break;
                case 18:
                    refreshNavigationData();
                    break;
                case 19:
                    navigateSuccess();
                    break;
                case 20:
                    walkingSuccess((WalkPath) msg.obj);
                    break;
                case 22:
                    initTTs();
                    break;

            }
        }
    };


    /**
     * When false, search filtering, demoSwitch and collectSwitch return early. It starts true.
     */
    private boolean isOnclick = true;
    /**
     * True from the moment a route is drawn, by walkingSuccess or walkingNoResult, until
     * finishNavigation. While it is true, marker clicks, search picks and layer resets show a
     * warning instead of acting.
     */
    private boolean navigating = false;   //是否开始导航
    private boolean setTimeoutFirst = true; //首次添加导航数据位点广播
    private boolean isMobile = true; //是否开启了移动网络
    private boolean isFirst = true;
    /**
     * Lets map taps add surface-measurement vertices. Finishing a surface sets it false so later
     * taps are ignored; undo, or choosing surface mode again, sets it back to true.
     */
    private boolean isMeasurementSurce = true;
    /**
     * Read by both tile providers each time a tile is requested. Flipping it changes which
     * provider returns URLs without rebuilding either provider.
     */
    private boolean isShowSatellite = false; //是否下载了谷歌卫星地图
    private boolean isAllowDelMeasure = true;//是否允许删除测量点，当进入清除测量数据状态时，不允许删除

    /**
     * State of the drawer's navigation switch. While it is on, each map tap drops a balloon and
     * opens its info window. Turning it on is refused while measurement is on, and
     * measurementSwitch refuses to turn measurement on while this is on.
     */
    private boolean isNavigation = false; // 判断是否在原地等待

    /*定位相关*/
    public AMapLocationClient mlocationClient;//定位客户端
    public AMapLocationClientOption mLocationOption = null;//定位参数


    /*Marker对象*/

    private Marker position_balloon = null;  //记录当前定位点
    /**
     * The balloon for the tapped or chosen point. Its snippet "overlay_balloon" is what the marker
     * click listener checks to toggle the info window instead of opening details.
     */
    private Marker overlay_balloon = null;   //地图中点击的白色气球
    /**
     * Start and end markers used only by the straight-line navigation in walkingNoResult.
     * finishNavigation removes them.
     */
    private Marker starting_overlay_balloon = null; //记录起点对象  stop
    private Marker end_overlay_balloon = null; //记录终点对象 start

    /**
     * One-shot flag that lets broadcastVoiceAccount speak a step's instruction only once.
     * routeBroadcast sets it back to true when the walker reaches the end of the step.
     */
    private boolean walkingIsShow = true;
    //数据导航步骤时用到，用于记录当前走到第几个步了
    private int currentWalkingStepIndex = 0;

    /**
     * Search text that matches the current search_points. The adapter uses it for highlighting and
     * showSearchResult uses it to choose the empty-state layout.
     */
    private String search_content; //记录搜索关键字
    /**
     * The same list instance is given to SearchPointsAdapter, so clearing it or adding to it here
     * changes what the adapter shows once it is notified.
     */
    private List<SearchPoint> search_points;
    private SearchPointsAdapter searchPointsAdapter;

    //设计列表
    private List<ShapeBuildBean> searchDesigns;
    private RecyclerViewDesignListAdapter recyclerViewDesignListAdapter;

    //定时器
    private Timer navigationTimer; //导航定时器
    private TimerTask navigationTimerTask; //导航定时器任务
    private Timer routeBroadcastTimer; //路线播报定时器
    private Timer bdTimer; // bd 定时器
    private TimerTask bdTimerTask; // bd定时器任务
    /**
     * Blocking progress dialog shown while a walking route is being calculated.
     * onWalkRouteSearched dismisses it before it handles the result.
     */
    private ProgressDialog walkingdialog;
    private String navigationDestination="水利云测导航点附近";
    /**
     * Keeps navigateSuccess from opening more than one arrival dialog. The dialog's confirm button
     * sets it back to 0.
     */
    private int broadcastAccount = 0 ;
    private int broadcastAccount_the = 0 ;

    //工程项目数据
    int projectId;
    /**
     * A status of 1 makes initShare switch to the online field layer and hide the collection
     * controls.
     */
    int projectStatus;
    String projectName;
    String treePath;
    /**
     * BIM model id taken from the selected building. When it is 0, the BIM button only shows a
     * toast.
     */
    private int bimId = 0;

    private QqslBuildResponse qqslBuildResponse;
    private String buildId;
    /**
     * Marker label text size: 20 on screens 720 px wide or less, 35 otherwise.
     */
    private int fontsize;

    /**
     * Design shapes for the project, loaded from DBUtil in initDesignPointList. Each shape's
     * coordinates are parsed from its JSON there. clearAmap sets this field to null.
     */
    private List<ProjectShapListResponse> designPointList = new ArrayList<>();
    /**
     * Design buildings. In project mode onResume reloads them from the database. In single-shape
     * mode getSingleBuildingShapeDetailByIdSuccess refills them from the server.
     */
    private List<ShapeBuildBean> designBuildingList = new ArrayList<>();
    /**
     * Local field points whose isOnline is not 1. collectPoint appends to it, and views that draw
     * from it show at most its last 10 entries.
     */
    private List<Point> pointList = new ArrayList<>();
    private List<Point> otherPointList = new ArrayList<>();
    private List<InterestPoints.InterestPoint> interestPointList = new ArrayList<>();
    private List<Point> onlinePointList = new ArrayList<>();
    private List<String> pointNameList = new ArrayList<>();

    private BuildIcon buildicon = new BuildIcon(this);

    private ShapeUtils shapeUtils = new ShapeUtils(this);

    /**
     * Every vertex of every shape drawn is added here. lookEngineeringLayout fits the camera to
     * all of them, so the list grows with each draw.
     */
    private List<LatLng> boundsList = new ArrayList<>();

    private List<Polygon> polygonList = new ArrayList<Polygon>();

    private List<Polyline> polylineList = new ArrayList<>();

    /**
     * Every building marker drawn, from both the project and the single-shape paths.
     */
    private List<Marker> markerWindonList = new ArrayList<>();

    //测量数据
    private List<LatLng> measurementUtilLatLngs = new ArrayList<>();
    private Marker overlay_measurement = null;
    private Polygon polygon_measurement = null;
    private List<Marker> listMeasurementMarker = new ArrayList<>();
    private Polyline polyline_measurement = null;
    private List<Polyline> listMeasurementPolyline = new ArrayList<>();
    /**
     * Length in metres of each measured segment. addMeasurementText adds them up for the running
     * total.
     */
    private List<Float> listMeasurementDistance = new ArrayList<>();
    private Text text_measurement = null;
    private List<Text> listMeasurementText = new ArrayList<>();

    private int count_gps = 0;
    private Polygon polygon = null;

    @Override
    public Activity_Amap_Design_Presenter createPresenter() {
        return new Activity_Amap_Design_Presenter(this);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Log.d(TAG, "-----------------------> 来到Activity_Amap");
        mBinding =  DataBindingUtil.setContentView(this, R.layout.activity_qqsl_amap_design);

        Log.d(TAG, "-----------------------> xml 加载完成");


        mMapSetting = Control.getInstance().getMapSetting();
        networkUtils = new NetworkUtils(this);
        //1.获取地图控件引用

        initMap(savedInstanceState);
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        //启动服务
        startServe();
    }

    /**
     * Passes savedInstanceState to the MapView, as the AMap MapView lifecycle requires; onResume,
     * onPause and onDestroy pass their events on too. In "84" coordinate mode, once the map loads
     * it hides the built-in labels, adds label and vector tile overlays, and lays the blank image
     * across latitudes -84.967724 to 84.967724 and longitudes -179.92817 to 179.92817. Zoom is
     * limited to levels 3 through 18 and rotation is turned off.
     */
    private void initMap(Bundle savedInstanceState) {
        mBinding.map.onCreate(savedInstanceState);
        aMap = mBinding.map.getMap();
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {

                if (BaseApplication.COORDINATE.equals("84")) {
                    aMap.showMapText(false);
                    initLabelMap();
                    initAdministrativeMap();

                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                    LatLng southwestV = new LatLng(-84.967724 , -179.92817);
                    LatLng northeastV = new LatLng(84.967724 , 179.92817);
                    LatLngBounds boundsV = new LatLngBounds(southwestV, northeastV);
                    groundOverlayOptions.positionFromBounds(boundsV);
                    groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.blank)));
                    aMap.addGroundOverlay(groundOverlayOptions);
                }


            }
        });

        aMap.setMaxZoomLevel(18);
        aMap.setMinZoomLevel(3);
        uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        //禁用地图旋转
        uiSettings.setRotateGesturesEnabled(false);
    }


    @Override
    public void initTitle() {
        getmTitle().setText(projectName);
        getmRight().setText(getString(R.string.upload));
        getmRight().setVisibility(View.VISIBLE);
        getmRight().setBackgroundResource(R.drawable.round_null_white_background);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        RxDialogTool.loadingHttpCancel();
    }


    @Override
    public void finishActivity() {
        mMapSetting.setField_layer_switch(true);
        mMapSetting.setOnline_field_layer_switch(false);
        clearAmap();

        RxDialogTool.loadingHttpCancel();

    }

    @Override
    protected void onDestroy() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        if (navigationTimer != null) {
            navigationTimer.cancel();
        }
        if (routeBroadcastTimer != null) {
            routeBroadcastTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        if (myOrientationListener != null) {
            myOrientationListener.stop();
        }
        clearAmap();
        mBinding.map.onDestroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Removes every overlay, then sets the map and several lists to null. hideDesign and
     * cleanFieldMarker check for null, but most other routines use these fields directly, so
     * nothing map-related should run after this.
     */
    private void clearAmap() {
        if (aMap != null) {
            aMap.clear();
            aMap = null;
        }

        if (fieldMarkers != null) {
            fieldMarkers = null;
        }
        if (onlinePointList != null) {
            onlinePointList = null;
        }
        if (designMarkers != null) {
            designMarkers = null;
        }
        if (designPointList != null) {
            designPointList = null;
        }

        if(onlinefieldMarkers!=null){
            onlinefieldMarkers=null;
        }
        if(onlinefieldTexts!=null){
            onlinefieldTexts=null;
        }
        if(otherPointList!=null){
            otherPointList=null;
        }
        if(otherTexts!=null){
            otherTexts=null;
        }

    }

    /**
     * Posted from initResume ahead of initDesignPointList, so it runs first and sees
     * designPointList as it was before that reload. It draws the AREA and LINE shapes only when no
     * design markers exist yet, then hides them at once, so they stay on the map hidden until
     * showDesign.
     */
    private void initShowDesignView() {
        clearMeasurement();
        if (Control.getInstance().getMapSetting().isSatellite_map()) {
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();   //需要使用MAP_TYPE_SATELLITE才能显示图片
        }
        Log.i(TAG, "==designPointList===>>" + designPointList);
        if (designMarkers.size() <= 0) {
            //进来显示设计
            if (designPointList != null && designPointList.size() > 0) {
                for (int i = 0; i < designPointList.size(); i++) {
                    String diplayType = designPointList.get(i).getDisplayType();
                    if (diplayType.equals("AREA")) {
                        drawShapeArea(designPointList.get(i));
                    } else if (diplayType.equals("LINE")) {
                        drawShapeLine(designPointList.get(i));
                    }
                }
                hideDesign();
            }


        }

    }


    @Override
    public void initView() {
        //搜索数据
        search_points = new ArrayList<>();
        searchPointsAdapter = new SearchPointsAdapter(search_points);
        mBinding.searchPointsListView.setAdapter(searchPointsAdapter);

        //上传按钮
        if (projectId == 0) {
            getmRight().setVisibility(View.GONE);
        }

    }

    @Override
    public void initData() {
        media = new ArrayList<>();
        fieldMarkers = new ArrayList<>();
        otherFieldMarkers=new ArrayList<>();
        onlinefieldMarkers=new ArrayList<>();
        texts = new ArrayList<>();
        designTexts=new ArrayList<>();
        otherTexts=new ArrayList<>();
        onlinefieldTexts=new ArrayList<>();
        designMarkers = new ArrayList<>();
        //设计列表的布局管理器
        mBinding.designSearch.designList.setLayoutManager(new LinearLayoutManager(this));
        searchDesigns = new ArrayList<>();

    }


    /**
     * buildId becomes "" when the intent has none or has "0". A non-zero ShapeId hides the field
     * UI, forces the design layer on and requests that shape from the server. Otherwise the field
     * layer is shown from local points, the count label is set, and interest points come from
     * Control. Either way, the online-point toggle is hidden when onlinePointList is empty.
     */
    public void initData2() {

        buildId = getIntent().getStringExtra("buildId");
        if (buildId == null || buildId.equals("0")) {
            buildId = "";
        }

        mShapeId = getIntent().getIntExtra("ShapeId", 0);
        if(mShapeId!=0){
            mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
            mBinding.designSearch.search.setVisibility(View.VISIBLE);
            mBinding.filedOperationLinearLayout.setVisibility(View.GONE);
            mBinding.searchLinearLayout.setVisibility(View.GONE);
            mBinding.llFieldDetail.setVisibility(View.GONE);

            MapSetting mapSetting = Control.getInstance().getMapSetting();
            mapSetting.setField_layer_switch(false);
            mapSetting.setInterest_layer_switch(false);
            mapSetting.setDesign_layer_switch(true);
            mBinding.designDetail.lofting.setVisibility(View.GONE);
            getPresenter().getShapeDetailById(mShapeId);
            getmRight().setVisibility(View.GONE);

        } else {
            mMapSetting.setField_layer_switch(true);
            mMapSetting.setOnline_field_layer_switch(false);
            mBinding.ivFieldPoint.setImageResource(R.mipmap.selected);
            mBinding.ivShowProjectFieldPoint.setImageResource(R.drawable.circle_empty_orange);
            // Reads the local points for this project and keeps only the offline ones. The count
            // label shows the presenter's count for the project, which may differ from the
            // filtered list.
            List<Point> points = presenter.getLocalPoints(projectId);
            initPointList(points);//过滤掉线上的数据
            int localPointSize = presenter.getLocalPointsSize(projectId);
            mBinding.tvCountEditPoint.setText(localPointSize+"");
            interestPointList=Control.getInstance().getInterestPointData();
            initFieldView();
        }

        if (onlinePointList.size() == 0) {
            mBinding.consShowProjectFieldPoint.setVisibility(View.GONE);
        }

    }

    /**
     * Clears both lists, then keeps only points whose isOnline is not 1. For example, points with
     * isOnline 0, 1 and 3 leave the first and the last in pointList.
     */
    private void initPointList(List<Point> points) {
        onlinePointList.clear();
        pointList.clear();

        for (Point point : points) {
            if (point.getIsOnline() == 1) {
                continue;
            }
            pointList.add(point);

        }
    }

    /**
     * Loads the project's shapes and buildings from DBUtil and copies the buildings into
     * searchDesigns for the RecyclerView. A list click collapses the panel, shows the building's
     * details, makes its coordinate the navigation target and sends code 7 to move the camera
     * there. Each shape's coordinates are parsed from its JSON with a Gson TypeToken. The method
     * ends by selecting the design layer.
     */
    private void initDesignPointList() {

        designPointList = DBUtil.getInstance().getDesignByProjectId(projectId);

        designBuildingList = DBUtil.getInstance().getDesignBuildingByProjectId(projectId);
        if (designBuildingList != null && !designBuildingList.isEmpty()) {
            mBinding.designSearch.tvNoData.setVisibility(View.GONE);
        }
        searchDesigns.clear();
        searchDesigns.addAll(designBuildingList);

        recyclerViewDesignListAdapter = new RecyclerViewDesignListAdapter(Activity_Amap_Design.this, searchDesigns) {
            @Override
            public void onClickItem(ShapeBuildBean item) {
                mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                mBinding.llFieldDetail.setVisibility(View.GONE);
                mShapeBuildBean = item;
                bimId = mShapeBuildBean.getId();
                showDesignDetails(mShapeBuildBean);

                //定位到此处
                LatLng point = new LatLng(mShapeBuildBean.getCoor().getLat(), mShapeBuildBean.getCoor().getLng());
                navigating_latitude = point.latitude;
                navigating_longitude = point.longitude;
                navigating_elevation = mShapeBuildBean.getCoor().getEle();

                threadMethod(7,null);
            }
        };

        mBinding.designSearch.designList.setAdapter(recyclerViewDesignListAdapter);

        if (designPointList.size() > 0) {
            for (ProjectShapListResponse shape : designPointList) {
                // Shapes with no coordinate JSON are skipped and keep whatever coordinate list
                // they already had.
                if (shape.getCoorsJson() == null || shape.getCoorsJson().isEmpty()) {
                    continue;
                }
                List<ShapeCoorsBean> shapeCoorsBeans = gson.fromJson(shape.getCoorsJson(), new TypeToken<List<ShapeCoorsBean>>() {
                }.getType());
                shape.setCoordinates(shapeCoorsBeans);
                for (ShapeCoorsBean bean : shapeCoorsBeans) {
                    Log.d(TAG, bean.toString());
                }

            }

        } else {
            // With no design shapes, the design-layer toggle is hidden.
            mBinding.consDesignPoint.setVisibility(View.GONE);
        }

        selectDesignPoint();

    }


    @Override
    public void getShapeDetailByIdSuccess(ShapDetailResponse detail) {

        //显示到地图
        showSingleDesignView(detail);

        presenter.getSingleBuildingShapeDetailById(detail.getId());

        if("LINE".equals(detail.getDisplayType())){

        }else{

        }
    }



    @Override
    public void getSingleBuildingShapeDetailByIdSuccess(List<SingleBuildingResponse> list) {
        designBuildingList.clear();
        if (list != null && list.size() > 0) {
            searchDesigns.clear();
            for (SingleBuildingResponse building : list) {
                LatLng latLng = new LatLng(building.getCoor().getLat(), building.getCoor().getLng());
                ShapDetailResponse.CoorsBean coorsBean = new ShapDetailResponse.CoorsBean();
                coorsBean.setId(building.getId());
                coorsBean.setLat(String.valueOf(building.getCoor().getLat()));
                coorsBean.setLng(String.valueOf(building.getCoor().getLng()));
                coorsBean.setEle(String.valueOf(building.getCoor().getEle()));
                coorsBean.setBuildRemark(building.getRemark());
                coorsBean.setBuildTypeC(building.getTypeC());
                coorsBean.setName(building.getName());
                drawSingleShapeBuild(latLng, building.getTypeC(), coorsBean);

                mShapeBuildBean = new ShapeBuildBean();
                // After CopyBeanUtil.Copy, type, typeC, coor, name and buildId are set explicitly.
                // The name comes from the building's remark, not its name.
                CopyBeanUtil.Copy(mShapeBuildBean, coorsBean, false);
                mShapeBuildBean.setType(coorsBean.getBuildTypeC());
                mShapeBuildBean.setTypeC(coorsBean.getBuildTypeC());
                Coor coor = new Coor(Double.parseDouble(coorsBean.getLng()), Double.parseDouble(coorsBean.getLat()), 0.0);
                mShapeBuildBean.setCoor(coor);
                mShapeBuildBean.setName(coorsBean.getBuildRemark());
                mShapeBuildBean.setBuildId(building.getId());

                searchDesigns.add(mShapeBuildBean);
                designBuildingList.add(mShapeBuildBean);
            }


            if (searchDesigns.size() > 0) {
                mBinding.designSearch.tvNoData.setVisibility(View.GONE);
            }
            recyclerViewDesignListAdapter.setList(searchDesigns);
            recyclerViewDesignListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only hides overlays, so showDesign can bring them back without redrawing. The null check on
     * designMarkers matters because clearAmap sets it to null.
     */
    private void hideDesign() {
        if (designMarkers != null) {
            for (Marker marker : designMarkers) {
                marker.setVisible(false);
            }
        }
        if (polygonList != null) {
            for (Polygon polygon : polygonList) {
                polygon.setVisible(false);
            }
        }
        if (polylineList != null) {
            for (Polyline polyline : polylineList) {
                polyline.setVisible(false);
            }
        }
    }

    /**
     * Uses one index for both online lists, which depends on them staying the same length.
     * setOnlineFiledPointMarker adds to them in pairs, and cleanOnlineFieldMarker clears both.
     */
    private void hideOfflineField() {
        for (int i = 0; i < onlinefieldTexts.size(); i++) {
            onlinefieldTexts.get(i).setVisible(false);
            onlinefieldMarkers.get(i).setVisible(false);
        }
    }

    /**
     * Shows only the markers. The name labels stay hidden as they were when created.
     */
    private void showOfflineField() {
        for (int i = 0; i < onlinefieldTexts.size(); i++) {
            onlinefieldMarkers.get(i).setVisible(true);
        }
    }

    private void showDesign() {
        for (Marker marker : designMarkers) {
            marker.setVisible(true);
        }
        for (Polygon polygon : polygonList) {
            polygon.setVisible(true);
        }
        for (Polyline polyline : polylineList) {
            polyline.setVisible(true);
        }
    }

    /**
     * Clears measurement, hides design and online points, and removes local field markers, so only
     * this shape is left. For "84" satellite mode the tile overlay is rebuilt. The camera is then
     * fitted to boundsList.
     */
    private void showSingleDesignView(ShapDetailResponse shapDetailResponse) {
        clearMeasurement();
        hideDesign();
        hideOfflineField();
        cleanFieldMarker();
        if (Control.getInstance().getMapSetting().isSatellite_map()) {
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
        }
        String displayType = shapDetailResponse.getDisplayType();
        if (displayType.equals("AREA")) {
            drawSingleShapeArea(shapDetailResponse);
        } else if (displayType.equals("LINE")) {
            drawShapeLine(shapDetailResponse);
        }
        lookEngineeringLayout();
    }

    /**
     * Parses each vertex from its string lat and lng, so a non-numeric value throws
     * NumberFormatException. A vertex with a non-empty building type also gets a marker whose
     * CoorsBean takes the shape's name. The polygon's fill color comes from the shape type, and
     * its zIndex is the shape id.
     */
    private void drawSingleShapeArea(ShapDetailResponse shapDetailResponse) {
        String name = shapDetailResponse.getType();
        shapDetailResponse.getRemark();
        shapDetailResponse.getCreateDate();
        int id = shapDetailResponse.getId();
        List<ShapDetailResponse.CoorsBean> coorsBeans = shapDetailResponse.getCoordinates();
        List<LatLng> mData = new ArrayList<>();
        PolygonOptions polygonOptions = new PolygonOptions();
        for (int i = 0; i < coorsBeans.size(); i++) {
            ShapDetailResponse.CoorsBean coorsBean = coorsBeans.get(i);
            double lat = Double.parseDouble(coorsBeans.get(i).getLat());
            double lng = Double.parseDouble(coorsBeans.get(i).getLng());
            LatLng latLng = new LatLng(lat, lng);
            polygonOptions.add(latLng);
            mData.add(new LatLng(latLng.latitude, latLng.longitude));
            String buildType = coorsBeans.get(i).getBuildTypeC();
            if (buildType != null && !"".equals(buildType)) {
                coorsBean.setName(shapDetailResponse.getName());
                drawSingleShapeBuild(latLng, buildType, coorsBean);
            }
            boundsList.add(latLng);
        }
        int color = shapeUtils.getAreaBackgroundColor(name);
        polygonOptions.strokeWidth(5).strokeColor(getResources().getColor(R.color.light_blue)).
                fillColor(color).visible(true).zIndex(id);
        Polygon polygon = aMap.addPolygon(polygonOptions);
        polygonList.add(polygon);


    }

    /**
     * The line style key is the shape's level, or its type when the level is null or empty. Each
     * vertex with a building type gets a marker, and each vertex is added to boundsList before the
     * polyline is built from the collected points.
     */
    private void drawShapeLine(ShapDetailResponse shapDetailResponse) {
        String name = (shapDetailResponse.getLevel() == null || "".equals(shapDetailResponse.getLevel())) ? shapDetailResponse.getType() : shapDetailResponse.getLevel();
        shapDetailResponse.getRemark();
        shapDetailResponse.getCreateDate();
        int id = shapDetailResponse.getId();
        List<ShapDetailResponse.CoorsBean> coorsBeans = shapDetailResponse.getCoordinates();
        List<LatLng> mData = new ArrayList<>();
        for (int i = 0; i < coorsBeans.size(); i++) {
            ShapDetailResponse.CoorsBean coorsBean = coorsBeans.get(i);
            double latfir = Double.parseDouble(coorsBeans.get(i).getLat());
            double lngfir = Double.parseDouble(coorsBeans.get(i).getLng());
            if (i < coorsBeans.size() - 1) {
                double latsec = Double.parseDouble(coorsBeans.get(i + 1).getLat());
                double lngsec = Double.parseDouble(coorsBeans.get(i + 1).getLng());
                // segment length is computed but not used
                AMapUtils.calculateLineDistance(new LatLng(latfir, lngfir), new LatLng(latsec, lngsec));
            }
            LatLng latLng = new LatLng(latfir, lngfir);
            mData.add(new LatLng(latLng.latitude, latLng.longitude));
            String buildType = coorsBeans.get(i).getBuildTypeC();
            if (buildType != null && !"".equals(buildType)) {
                coorsBean.setName(shapDetailResponse.getName());
                drawSingleShapeBuild(latLng, buildType, coorsBean);
            }
            boundsList.add(latLng);
        }
        PolylineOptions polylineOptions = shapeUtils.getLineOptions(
                this, name, mData, id, false);
        Polyline polyline = aMap.addPolyline(polylineOptions);
        polylineList.add(polyline);

    }



    @Override
    public void initEvent() {
        initEventFirst();
        initLocation();
        initListening();
        initMapSettingView();
        initOnclick();
        initShare();
        initResume();
    }

    /**
     * Status 1 switches to the online field layer only: collection controls and the field-survey
     * toggle are hidden and the online toggle is marked selected.
     */
    private void initShare() {
        if (projectStatus == 1) {
            MapSetting mapSetting = Control.getInstance().getMapSetting();
            mapSetting.setOnline_field_layer_switch(true);
            mapSetting.setField_layer_switch(false);
            mBinding.filedOperationLinearLayout.setVisibility(View.GONE);
            mBinding.ivShowProjectFieldPoint.setImageResource(R.mipmap.selected);
            mBinding.consFieldSurveyPoint.setVisibility(View.GONE);
        }
    }

    /**
     * The MapSetting is fetched once and captured by the lambdas below, so they all change that
     * same instance.
     */
    private void initOnclick() {


        MapSetting mapSettings = Control.getInstance().getMapSetting();

        // Filters designBuildingList by names containing the trimmed text. Empty text matches
        // every building because contains("") is true. The no-data label shows only when nothing
        // matched.
        mBinding.designSearch.searchButton.setOnClickListener(v -> {
            Editable text = mBinding.designSearch.searchDesign.getText();
            mBinding.designSearch.tvNoData.setVisibility(View.GONE);
            if (text != null) {
                String name = text.toString().trim();
                searchDesigns.clear();
                for (ShapeBuildBean bean : designBuildingList) {
                    if (bean.getName().contains(name)) {
                        searchDesigns.add(bean);
                    }
                }
                if (searchDesigns.isEmpty()) {
                    mBinding.designSearch.tvNoData.setVisibility(View.VISIBLE);
                }

                recyclerViewDesignListAdapter.notifyDataSetChanged();
                initArrowOrientation();
                RxToast.success("搜索完毕");
            }
        });


        // Touch on the panel is off, so only code moves it. An ANCHORED state is turned into
        // COLLAPSED through handler.post, so the change runs after this callback returns instead
        // of inside it.
        mBinding.slidingLayout.setTouchEnabled(false);
        mBinding.slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                System.out.println(panel);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    mBinding.designSearch.ivArrow.setImageResource(R.mipmap.arrow_low_grey);
                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    mBinding.designSearch.ivArrow.setImageResource(R.mipmap.arrow_up_grey);
                } else if (newState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                    mBinding.designSearch.ivArrow.setImageResource(R.mipmap.arrow_horizon);
                } else if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.designSearch.ivArrow.setImageResource(R.mipmap.arrow_up_grey);
                            mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        }
                    });
                }
            }
        });


        // Opens the lofting screen with the mItem last built by the detail-info click and the
        // selected building. The tree path is sent both as "treePath" and as "bim".
        mBinding.designDetail.lofting.setOnClickListener(v -> {//放样
            ARouter.getInstance()
                    .build("/hydraulic/activity_Lofting")
                    .withSerializable("point", mItem)//字段参数
                    .withString("treePath", treePath)//标段树路径
                    .withString("bim", treePath)
                    .withSerializable("shapeBuildBean", mShapeBuildBean)//shape  建筑物信息
                    .withInt("projectId", projectId)
                    .navigation(Activity_Amap_Design.this);
        });


        // Refuses when there is no network. Otherwise it builds mItem from the selected building,
        // which the lofting click also uses, and opens the online detail screen.
        mBinding.designDetail.detailInfo.setOnClickListener(v -> {//详细资料
            if (networkUtils.getNetworkStatus().equals("no_network")) {
                RxToast.warning("网络未连接，请检查网络后重试");
            } else {
                mItem = new Item(mShapeBuildBean.getId(),
                        mShapeBuildBean.getName(),
                        mShapeBuildBean.getClassifyC(),
                        mShapeBuildBean.getSectionTypeC(),
                        String.valueOf(mShapeBuildBean.getBuildId()),
                        mShapeBuildBean.getDescription(),
                        mShapeBuildBean.getUuid());
                ARouter.getInstance()
                        .build("/hydraulic/activity_Project_Set_Online_Look_Over")
                        .withSerializable("point", mItem)//字段参数
                        .withString("treePath", treePath)//标段树路径
                        .withString("bim", treePath)
                        .withSerializable("shapeBuildBean", mShapeBuildBean)//shape  建筑物信息
                        .navigation(Activity_Amap_Design.this);
            }
        });

        // Marks the online layer as selected and turns the field and design layers off. In an
        // offline project it only warns; otherwise it turns the collect icon off and redraws the
        // online points.
        mBinding.consShowProjectFieldPoint.setOnClickListener(v -> {//项目放线点
            mBinding.ivDesignPoint.setImageResource(R.drawable.circle_empty_orange);
            mBinding.ivFieldPoint.setImageResource(R.drawable.circle_empty_orange);
            mBinding.ivShowProjectFieldPoint.setImageResource(R.mipmap.selected);

            mapSettings.setOnline_field_layer_switch(true);
            mapSettings.setField_layer_switch(false);
            mapSettings.setDesign_layer_switch(false);

            if (projectId == 0) {
                RxToast.warning("离线项目只能采集测点", 500);
            } else {
                mBinding.mapDrawer.collectSwitch.setImageDrawable(getResources().getDrawable(R.mipmap.switch_off));
                mBinding.filedOperationLinearLayout.setVisibility(View.GONE);
                mBinding.tvOnlineField.setVisibility(View.VISIBLE);
                resetOnlineFieldView();
            }

        });

        // Selects the local field layer, drops the balloon and closes the detail panel, then
        // redraws the last 10 local points.
        mBinding.consFieldSurveyPoint.setOnClickListener(v -> {//野外测图点
            mBinding.ivDesignPoint.setImageResource(R.drawable.circle_empty_orange);
            mBinding.ivFieldPoint.setImageResource(R.mipmap.selected);
            mBinding.ivShowProjectFieldPoint.setImageResource(R.drawable.circle_empty_orange);

            mapSettings.setField_layer_switch(true);
            mapSettings.setOnline_field_layer_switch(false);
            mapSettings.setDesign_layer_switch(false);

            mBinding.filedOperationLinearLayout.setVisibility(View.VISIBLE);
            mBinding.tvOnlineField.setVisibility(View.GONE);

            if (overlay_balloon != null) {
                overlay_balloon.remove();
            }
            mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
            mBinding.designSearch.search.setVisibility(View.VISIBLE);
            resetFieldView();
        });

        mBinding.consDesignPoint.setOnClickListener(v -> {//设计图
            selectDesignPoint();
        });

        mBinding.mapSetting.setOnClickListener(v -> {
            if (mBinding.drawerlayout.isDrawerOpen(mBinding.settingLinear)) {
                mBinding.drawerlayout.closeDrawer(mBinding.settingLinear);
            } else {
                mBinding.drawerlayout.openDrawer(mBinding.settingLinear);
            }
        });

        // Map type changes go through codes 1 and 2, so ordinaryMap and satelliteMap run on the
        // handler.
        mBinding.mapDrawer.ordinaryLinearLayout.setOnClickListener(v -> threadMethod(1, null));//普通地图

        mBinding.mapDrawer.satelliteLinearLayout.setOnClickListener(v -> threadMethod(2, null));//卫星地图

        mBinding.mapDrawer.demoSwitch.setOnClickListener(v -> {
            demoSwitch();
        });

        mBinding.collect.setOnClickListener(v -> {
            collectFieldPoint();
        });

        mBinding.edit.setOnClickListener(v -> {
            editFieldPoint();
        });

        getmRight().setOnClickListener(v -> {//提交
            submitData();
        });

        mBinding.clearSearch.setOnClickListener(v -> {
            closeSearch();
        });

        // position_balloon is set to null so the next location update adds a new position marker.
        mBinding.mapDrawer.fieldLayerLayout.setOnClickListener(v -> {//野外测图点的状态设置
            position_balloon = null;
            initFieldView();
        });

        mBinding.mapDrawer.collectSwitch.setOnClickListener(v -> {
            position_balloon = null;
            collectSwitch();
        });

        mBinding.mapDrawer.measurementLayerCheckbox.setOnClickListener(v -> measurementSwitch());//测量

        // Does nothing if line mode is already active. Otherwise it clears the measurement through
        // code 13, hides undo and finish, restyles the two mode buttons and saves "line" as the
        // measurement type.
        mBinding.measurementLineLay.setOnClickListener(v -> {//直线测量
            MapSetting mapSetting = Control.getInstance().getMapSetting();
            if (mapSetting.getMeasurementType().equals("line")) {

            } else {
                threadMethod(13, null);
                mBinding.measurementDeleteLay.setVisibility(View.GONE);
                mBinding.measurementSurfaceFinishLay.setVisibility(View.GONE);
                mBinding.measurementLineLay.setBackgroundColor(getResources().getColor(R.color.green));
                mBinding.measurementLineText.setTextColor(getResources().getColor(R.color.white));

                mBinding.measurementSurfaceLay.setBackground(getResources().getDrawable(R.drawable.bg_edittext));
                mBinding.measurementSurfaceText.setTextColor(getResources().getColor(R.color.black));

                mapSetting.setMeasurementType("line");
                Control.getInstance().setMapSetting(mapSetting);
            }
        });

        // Also re-arms surface taps. Otherwise it mirrors the line button, saving "surface".
        mBinding.measurementSurfaceLay.setOnClickListener(v -> {//面测量
            MapSetting mapSetting = Control.getInstance().getMapSetting();
            if (mapSetting.getMeasurementType().equals("surface")) {
            } else {
                isMeasurementSurce = true;
                threadMethod(13, null);
                mBinding.measurementDeleteLay.setVisibility(View.GONE);
                mBinding.measurementSurfaceFinishLay.setVisibility(View.GONE);
                mBinding.measurementLineLay.setBackground(getResources().getDrawable(R.drawable.bg_edittext));
                mBinding.measurementLineText.setTextColor(getResources().getColor(R.color.black));

                mBinding.measurementSurfaceLay.setBackgroundColor(getResources().getColor(R.color.green));
                mBinding.measurementSurfaceText.setTextColor(getResources().getColor(R.color.white));

                mapSetting.setMeasurementType("surface");
                Control.getInstance().setMapSetting(mapSetting);
            }
        });

        // Hides the measurement buttons, clears through code 13, then toggles the measurement
        // switch off.
        mBinding.measurementOutLay.setOnClickListener(v -> {//测量退出
            mBinding.measurementDeleteLay.setVisibility(View.GONE);
            mBinding.measurementSurfaceFinishLay.setVisibility(View.GONE);
            threadMethod(13, null);
            measurementSwitch();
        });

        // Code 15 removes the whole measurement, not only the last vertex, and surface taps are
        // allowed again.
        mBinding.measurementDeleteLay.setOnClickListener(v -> {//测量撤销
            threadMethod(15, null);
            isMeasurementSurce = true;
        });

        // After code 14 closes and measures the polygon, further surface taps are ignored until
        // undo or mode switch.
        mBinding.measurementSurfaceFinishLay.setOnClickListener(v -> {//测量完成
            threadMethod(14, null);
            isMeasurementSurce = false;
        });

        mBinding.designDetail.navigation.setOnClickListener(v -> {
            qqslCloudTestNavigation();//导航
        });

        // Animates to the last fix. It does nothing to the location client.
        mBinding.mapPosition.setOnClickListener(v -> {
            isMobile = true;
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(source_latitude, source_longitude)));
        });

        // Turning the switch off removes the balloon. Turning it on is refused with a one-button
        // dialog while measurement is on.
        mBinding.mapDrawer.navigationSwitchLayout.setOnClickListener(v -> {
            if (isNavigation) {
                if (overlay_balloon != null) {//移除点
                    overlay_balloon.hideInfoWindow();
                    overlay_balloon.remove();
                }
                isNavigation = false;
                mBinding.mapDrawer.navigationSwitch.setImageDrawable(getResources().getDrawable(R.mipmap.switch_off));
            } else {
                //提示
                MapSetting mapSetting = Control.getInstance().getMapSetting();
                if (mapSetting.isMeasurement_switch()) {
                    final CustomCruiseDialog dialog = new CustomCruiseDialog(Activity_Amap_Design.this, R.style.customDialog, R.layout.cruiseprompt);
                    dialog.show();

                    TextView cancel = dialog.findViewById(R.id.cancel);
                    TextView continueTo = dialog.findViewById(R.id.continueTo);
                    TextView cruisePromptText = dialog.findViewById(R.id.cruisePromptText);
                    cruisePromptText.setText("导航和测量功能不可同时使用，若使用导航请关闭测量");
                    cancel.setVisibility(View.GONE);
                    continueTo.setText("好的");
                    continueTo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    isNavigation = true;
                    mBinding.mapDrawer.navigationSwitch.setImageDrawable(getResources().getDrawable(R.mipmap.switch_on));
                }
            }
        });

        // The panel changes are posted so they run after the click has been handled.
        mBinding.designDetail.buildAttribute.setOnClickListener(v -> {
            Log.i("Activity_Amap_Design", "建筑物详情" + buildId);
            handler.post(new Runnable() {
                @Override
                public void run() {

                    mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
                    mBinding.designSearch.search.setVisibility(View.VISIBLE);

                    initArrowOrientation();

                    mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
            });
        });

        mBinding.designSearch.buildAttribute.setOnClickListener(v -> {
            Log.i("Activity_Amap_Design", "建筑物详情" + buildId);
            // The panel state is read before posting, so the posted toggle works from the state as
            // it was at click time.
            SlidingUpPanelLayout.PanelState panelState = mBinding.slidingLayout.getPanelState();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    } else if (panelState == SlidingUpPanelLayout.PanelState.COLLAPSED || panelState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                        mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                    }
                }
            });
        });

        mBinding.beidoumessageSwitchLinearLayout.setOnClickListener(v -> {
            beidouMessageSwitch();
        });

        // bimId 0 means no model. Otherwise it routes to the BIM viewer with that id.
        mBinding.designDetail.tvBim.setOnClickListener(view -> {
            if (bimId == 0) {
                RxToast.warning("暂无BIM模型");
            } else {
                ARouter.getInstance()
                        .build("/bim/BimShowActivity")
                        .withInt("bimId", bimId)
                        .navigation();
            }
        });
    }

    /**
     * With one result or none the arrow lies flat, since there is nothing to expand.
     */
    private void initArrowOrientation() {
        if (searchDesigns.size() <= 1) {
            mBinding.designSearch.ivArrow.setImageResource(R.mipmap.arrow_horizon);
        } else {
            mBinding.designSearch.ivArrow.setImageResource(R.mipmap.arrow_up_grey);
        }
    }

    /**
     * Turns only the design layer on, closes details and the balloon, then warns if there are no
     * shapes or otherwise shows the design layer through initDesignView.
     */
    private void selectDesignPoint() {
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        mBinding.ivDesignPoint.setImageResource(R.mipmap.selected);
        mBinding.ivFieldPoint.setImageResource(R.drawable.circle_empty_orange);
        mBinding.ivShowProjectFieldPoint.setImageResource(R.drawable.circle_empty_orange);
        mapSetting.setField_layer_switch(false);
        mapSetting.setInterest_layer_switch(false);
        mapSetting.setOnline_field_layer_switch(false);
        mapSetting.setDesign_layer_switch(true);
        mBinding.filedOperationLinearLayout.setVisibility(View.VISIBLE);
        mBinding.tvOnlineField.setVisibility(View.GONE);
        if (overlay_balloon != null) {
            overlay_balloon.remove();

        }
        mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
        mBinding.designSearch.search.setVisibility(View.VISIBLE);
        isMobile = false;
        Log.i("Activity_Amap_Design", "==designPointList====>>" + designPointList);
        if (designPointList.size() == 0) {
            RxToast.warning("暂无设计点", 500);
        } else {
            initDesignView();
        }
    }

    /**
     * Refused while navigating. Otherwise it closes the detail panel and the collect controls
     * before switching the map to online points.
     */
    private void resetOnlineFieldView() {
        if (navigating) {
            RxToast.warning("正在导航中，请完成导航或终止导航", 1000);
        } else {
            mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
            mBinding.designSearch.search.setVisibility(View.VISIBLE);
            mBinding.filedOperationLinearLayout.setVisibility(View.GONE);
            resetOnlinefieldView();
        }
    }

    /**
     * Online markers are created hidden on first use and later only shown again, so online points
     * are drawn only once.
     */
    private void resetOnlinefieldView() {
        clearMeasurement();
        cleanFieldMarker();
        hideDesign();
        if (onlinefieldMarkers.size() > 0) {
            showOfflineField();
        } else {
            initOnlineFieldMarkers();
        }
    }

    private void initOnlineFieldMarkers() {
        if (onlinePointList != null && onlinePointList.size() > 0) {
            for (int o = 0; o < onlinePointList.size(); o++) {
                setOnlineFiledPointMarker(onlinePointList.get(o), false);
            }
        }
    }


    /**
     * Refused while navigating. The collect controls are shown before the local points are
     * redrawn.
     */
    private void resetFieldView() {
        Log.i("Activity_Amap_Design", "====resetFieldView外业==>>" + Control.getInstance().getMapSetting().isField_layer_switch());
        if (navigating) {
            RxToast.warning("正在导航中，请完成导航或终止导航", 1000);
        } else {
            mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
            mBinding.designSearch.search.setVisibility(View.VISIBLE);
            mBinding.filedOperationLinearLayout.setVisibility(View.VISIBLE);
            mBinding.filedOperationLinearLayout.setVisibility(View.VISIBLE);
            resetfieldView();
        }
    }

    /**
     * Removes measurement, local markers, online markers and design overlays before drawing local
     * points. With 25 points, subList(15, 25) draws the entries at indices 15 through 24; subList
     * is a view of pointList, not a copy.
     */
    private void resetfieldView() {
        clearMeasurement();
        cleanFieldMarker();
        hideOfflineField();
        hideDesign();
        List<Point> newFieldPointList = new ArrayList<>();
        List<Point> pointList = this.pointList;
        // only the last 10 field points are shown
        if (pointList.size() > 10) {
            newFieldPointList = new ArrayList<>();
            newFieldPointList = pointList.subList(pointList.size() - 10, pointList.size());
            Log.i("Activity_Amap_Design", "===newFieldPointList===>>" + pointList.toString());
            Log.i("Activity_Amap_Design", "===newFieldPointList===>>" + pointList.size());
            Log.i("Activity_Amap_Design", "===newFieldPointList===>>" + newFieldPointList.toString());
            Log.i("Activity_Amap_Design", "===newFieldPointList===>>" + newFieldPointList.size());
            for (int n = 0; n < newFieldPointList.size(); n++) {
                setFiledPointMarker(newFieldPointList.get(n), false);
            }
        } else {
            for (int m = 0; m < pointList.size(); m++) {
                setFiledPointMarker(pointList.get(m), false);
            }
        }

    }

    /**
     * Toggles the GPS info panel and the saved bdMessage switch, and swaps the icon to match.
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

    @Override
    public View getInfoWindow(Marker marker) {
        View view = getLayoutInflater().inflate(R.layout.navigation_infowindow, null);
        TextView latTv = (TextView) view.findViewById(R.id.lat_textView);
        TextView lonTv = (TextView) view.findViewById(R.id.lon_textView);
        TextView distanceTv = (TextView) view.findViewById(R.id.distance_textView);
        TextView recommended = (TextView) view.findViewById(R.id.recommended);
        latTv.setText("" + new DecimalFormat("0.000").format(navigating_latitude));
        lonTv.setText("" + new DecimalFormat("0.000").format(navigating_longitude));
        double distance = getNavigationDistance();
        String distance_str = "";
        if (distance > 1000) {
            distance = distance / 1000;
            distance_str = new DecimalFormat("0.000").format(distance) + "公里";
            recommended.setText("建议使用驾车导航");
        } else {
            distance_str = new DecimalFormat("0.0").format(distance) + "米";
            recommended.setText("建议使用步行导航");
        }
        distanceTv.setText(distance_str);
        TextView driverNavigation = (TextView) view.findViewById(R.id.driverNavigation);
        TextView walkNavigation = (TextView) view.findViewById(R.id.walkNavigation);
        driverNavigation.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                overlay_balloon.hideInfoWindow();
                overlay_balloon.remove();
                Intent intent = new Intent(Activity_Amap_Design.this, NavigationViewActivity.class);
                intent.putExtra("lat", navigating_latitude);
                intent.putExtra("lon", navigating_longitude);
                intent.putExtra("currentLat", source_latitude);
                intent.putExtra("currentLon", source_longitude);
                intent.putExtra("navigationType", "driver");
                startActivityForResult(intent, 100);
            }
        });
        walkNavigation.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                overlay_balloon.hideInfoWindow();
                overlay_balloon.remove();
                Intent intent = new Intent(Activity_Amap_Design.this, NavigationViewActivity.class);
                intent.putExtra("lat", navigating_latitude);
                intent.putExtra("lon", navigating_longitude);
                intent.putExtra("currentLat", source_latitude);
                intent.putExtra("currentLon", source_longitude);
                intent.putExtra("navigationType", "walk");
                startActivityForResult(intent, 100);
            }
        });
        return view;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                LatLng latLng = null;
                if (BaseApplication.COORDINATE.equals("84")) {
                    Gps gps = RxLocationTool.GCJ02ToGPS84(amapLocation.getLongitude(), amapLocation.getLatitude());
                    latLng = new LatLng(gps.getLatitude(), gps.getLongitude());
                } else {
                    latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                }
                this.source_latitude = latLng.latitude;
                this.source_longitude = latLng.longitude;
                gps_accuracy = amapLocation.getAccuracy();
                source_elevation = amapLocation.getAltitude();
                mBinding.tvCurrentLat.setText("" + source_latitude);
                mBinding.tvCurrentLng.setText("" + source_longitude);
                mBinding.tvCurrentEle.setText("" + source_elevation);
                mBinding.tvCurrentAccuracy.setText("" + gps_accuracy);
                Log.i("Activity_Amap_Design", "===OK====>>" + amapLocation.getAccuracy() + "====>>" + amapLocation.getLongitude() + "===>>" + amapLocation.getAltitude());
                localCount += 1;
                // refresh nearby field points every 100 location updates
                if (localCount % 100 == 0) {
                    String url = String.valueOf(latLng.longitude) + ',' + String.valueOf(latLng.latitude);
                    presenter.getNearlyFieldWorkPoint(projectId, url);
                }
            }
        }
    }


    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
        walkingdialog.dismiss();
        if (rCode == 1000) {
            if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                if (walkRouteResult.getPaths().size() > 0) {
                    this.mWalkRouteResult = walkRouteResult;
                    threadMethod(20, walkRouteResult.getPaths().get(0));
                } else {
                    threadMethod(17, null);
                }
            } else {
                threadMethod(17, null);
            }
        } else {
            threadMethod(17, null);
        }
    }

    @Override
    public void saveLoftingSuccess() {
        uploadCount = 0;
        RxToast.success("基础信息上传成功");
        List<File> newMeiaList = LitePal.where("projectId = ? and collectionType = ? and uploaded = ?", String.valueOf(projectId), "lofting", "0").find(File.class);
        media.clear();
        media.addAll(newMeiaList);
        if (media.size() != 0) {
            if (media.size() > 10) {
                double tempDouble = media.size();
                tempDouble = tempDouble / 10;
                batchNumber = (int) Math.ceil(tempDouble);

                String str_msg = "多媒体数量大于10个，将分" + batchNumber + "批上传，中途请勿进行其他操作";
                DialogUtils.getmInstance().getSingleConfirmAlertDialog(this, str_msg, "确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitMeida(Activity_Amap_Design.this, new ArrayList<File>(media.subList(0, 10)));
                    }
                });
            } else {
                batchNumber = 1;
                submitMeida(Activity_Amap_Design.this, media);
            }
        }
        RxDialogTool.loadingHttpCancel();
    }

    /**
     * Increments the batch counter before launching, so the first batch is sent with the label
     * "1".
     */
    private void submitMeida(Activity activity, ArrayList<File> media) {
        uploadCount++;
        String str_uploadCount = uploadCount + "";
        submitFeildMedia(activity, media, str_uploadCount);
    }

    /**
     * The upload screen is started with request code 10. Its RESULT_OK is what triggers the next
     * batch in onActivityResult.
     */
    private void submitFeildMedia(Activity activity, ArrayList<File> media, String uploadCount) {
        Intent intent = new Intent(activity, SubmitFiledMeida.class);
        intent.putExtra("fileList", media);
        intent.putExtra("uploadCount", uploadCount);//记录上传第几批资料
        intent.putExtra("fileSign", "building");
        activity.startActivityForResult(intent, 10);// 上传多媒体
        Log.i(activity.getLocalClassName(), "===多媒体列表==>>" + media);

    }

    /**
     * Same guard and panel changes as initFieldView, but it does not touch layer switches or
     * redraw. The collect controls end up visible only when collecting is on.
     */
    private void initFieldViewSearch() {
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        Log.i("Activity_Amap_Design", "resetFieldView====外业==>>" + mapSetting.isField_layer_switch());
        if (navigating) {
            RxToast.warning("正在导航中，请完成导航或终止导航", 1000);
        } else {
            Control.getInstance().setMapSetting(mapSetting);
            mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
            mBinding.designSearch.search.setVisibility(View.VISIBLE);
            mBinding.filedOperationLinearLayout.setVisibility(View.VISIBLE);
            if (mapSetting.isCollect_switch()) {
                mBinding.filedOperationLinearLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.filedOperationLinearLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Refused while navigating. Otherwise it makes the field layer the only active layer, updates
     * the drawer checkboxes, applies the share override, shows the collect controls only when
     * collecting is on, and redraws through fieldView.
     */
    private void initFieldView() {
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        Log.i("Activity_Amap_Design", "resetFieldView====外业==>>" + mapSetting.isField_layer_switch());
        if (navigating) {
            RxToast.warning("正在导航中，请完成导航或终止导航", 1000);
        } else {
            mapSetting.setField_layer_switch(true);
            mapSetting.setDesign_layer_switch(false);
            mapSetting.setInterest_layer_switch(false);
            Control.getInstance().setMapSetting(mapSetting);
            mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
            mBinding.designSearch.search.setVisibility(View.VISIBLE);
            mBinding.filedOperationLinearLayout.setVisibility(View.VISIBLE);
            initShare();
            mBinding.mapDrawer.fieldLayerCheckbox.setImageDrawable(getResources().getDrawable(R.mipmap.checkbox_on));
            mBinding.mapDrawer.designLayerCheckbox.setImageDrawable(getResources().getDrawable(R.mipmap.checkbox_off));
            mBinding.mapDrawer.interestLayerCheckbox.setImageDrawable(getResources().getDrawable(R.mipmap.checkbox_off));
            if (mapSetting.isCollect_switch()) {
                mBinding.filedOperationLinearLayout.setVisibility(View.VISIBLE);
                initShare();
            } else {
                mBinding.filedOperationLinearLayout.setVisibility(View.GONE);
            }
            fieldView();
        }
    }

    private void initEventFirst() {

        mBinding.flDemo.setTag(false);
        mBinding.flDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //这个方法会在你点击 View 对象的时触发
                MapSetting mapSetting = Control.getInstance().getMapSetting();
                if (!(boolean) mBinding.flDemo.getTag()) {
                    if (Control.getInstance().getNoPrompt().isMode_prompt()) {
                        mBinding.mapDrawer.demoSwitch.setImageDrawable(getResources().getDrawable(R.mipmap.switch_on));
                        mapSetting.setDemo_switch(true);
                    } else {
                        CustomDialog.Builder builder = new CustomDialog.Builder(Activity_Amap_Design.this, 1);
                        builder.setTitle("提示");
                        builder.setMessage("是否进入演示模式？");
                        builder.setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    //点击确定按钮的实现事件
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        mBinding.flDemo.setTag(true);
                                        mBinding.flDemo.setBackground(getResources().getDrawable(
                                                R.drawable.circle_empty_yellow));
                                        mBinding.ivDemo.setImageResource(R.mipmap.colection_demo_white);
                                        mapSetting.setDemo_switch(true);
                                        dialog.dismiss();
                                    }
                                });

                        builder.setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    //点击取消按钮的实现事件
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });

                        builder.create().show();
                    }

                } else {
                    mBinding.flDemo.setTag(false);
                    mBinding.ivDemo.setImageResource(R.mipmap.colection_demo);
                    mBinding.flDemo.setBackground(getResources().getDrawable(
                            R.drawable.circle_empty_white));
                    mapSetting.setDemo_switch(false);
                }
            }
        });

        /**
         * 行政底图地图监听
         */
        mBinding.administrativeMap.setOnClickListener(v -> {
            isShowSatellite = false;
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_yellow_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_white_shape));
            mBinding.tvSatelliteMap.setTextColor(getResources().getColor(R.color.select_orange));
            mBinding.tvAdministrativeMap.setTextColor(getResources().getColor(R.color.white));
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            initAdministrativeMap();
        });

        /**
         * 卫星底图监听
         */
        mBinding.satelliteMap.setOnClickListener(v -> {
            isShowSatellite = true;
            mBinding.administrativeMap.setBackground(getResources().getDrawable(R.drawable.left_white_shape));
            mBinding.satelliteMap.setBackground(getResources().getDrawable(R.drawable.right_yellow_shape));
            mBinding.tvSatelliteMap.setTextColor(getResources().getColor(R.color.white));
            mBinding.tvAdministrativeMap.setTextColor(getResources().getColor(R.color.select_orange));
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
        });

        /**
         * 地图视角变化监听
         */
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                centerLatLng = cameraPosition.target; //地图最终的中心点坐标
                zoom = cameraPosition.zoom; //地图最终的zoom缩放等级
                Control.getInstance().setbDMapZoom(zoom);
            }
        });
        /**
         * 地图触摸事件处理
         */
        aMap.setOnMapTouchListener(motionEvent -> isMobile = false);

        /**
         * 地图的marker点击监听
         */
        aMap.setOnMarkerClickListener(marker -> {
            if ("overlay_balloon".equals(marker.getSnippet())) {
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                } else {
                    marker.showInfoWindow();
                }
            } else {
                Object exterInfo = marker.getObject();
                Log.i("Activity_Amap_Design", "===exterInfo==>>" + exterInfo);
                MapSetting mapSetting = Control.getInstance().getMapSetting();
                if (navigating == true) {
                    RxToast.warning("正在导航中，请完成导航或终止导航", 1000);
                } else if (exterInfo != null) {
                    if (exterInfo instanceof Item) {
                        Item item = (Item) exterInfo;
                        showNearlyDetails(item);
                    } else {
                        if (mapSetting.isField_layer_switch()) {//外业采集图层的点
                            Point point = (Point) exterInfo;
                            showFieldDetails(point);
                        }

                        if (mapSetting.isOnline_field_layer_switch()) {//在线采集图层的点
                            Point point = (Point) exterInfo;
                            showOnlineFieldDetails(point);
                        }
                        if (mapSetting.isDesign_layer_switch()) {//设计图层的点
                            mBinding.llFieldDetail.setVisibility(View.GONE);
                            if (exterInfo instanceof ShapeBuildBean) {
                                mShapeBuildBean = (ShapeBuildBean) exterInfo;
                            } else {
                                // A CoorsBean, from drawSingleShapeBuild, is converted into a
                                // ShapeBuildBean so the detail panel and lofting can treat both
                                // marker kinds the same way.
                                ShapDetailResponse.CoorsBean coorsBean = (ShapDetailResponse.CoorsBean) exterInfo;
                                mShapeBuildBean = new ShapeBuildBean();
                                CopyBeanUtil.Copy(mShapeBuildBean, coorsBean, false);
                                mShapeBuildBean.setType(coorsBean.getBuildTypeC());
                                mShapeBuildBean.setTypeC(coorsBean.getBuildTypeC());
                                mShapeBuildBean.setCoor(new Coor(Double.parseDouble(coorsBean.getLng()),
                                        Double.parseDouble(coorsBean.getLat()), 0));
                                mShapeBuildBean.setName(coorsBean.getName());
                                mShapeBuildBean.setBuildId(coorsBean.getId());
                            }
                            bimId = mShapeBuildBean.getId();
                            showDesignDetails(mShapeBuildBean);
                            LatLng latLng = new LatLng(mShapeBuildBean.getCoor().getLat(), mShapeBuildBean.getCoor().getLng());
                            navigating_latitude = latLng.latitude;
                            navigating_longitude = latLng.longitude;
                            navigating_elevation = mShapeBuildBean.getCoor().getEle();
                            threadMethod(7, null);
                        }
                        if (mapSetting.isInterest_layer_switch()) {//兴趣图层图层的点
                            InterestPoints.InterestPoint interestPoint = (InterestPoints.InterestPoint) exterInfo;
                            showInterestDetails(interestPoint);
                            navigating_latitude = interestPoint.getLatitude();
                            navigating_longitude = interestPoint.getLongitude();
                            threadMethod(7, null);
                        }
                    }
                }
            }
            return true;
        });

        /**
         * 地图点击监听
         */
        aMap.setOnMapClickListener(latLng -> {
            mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
            mBinding.designSearch.search.setVisibility(View.VISIBLE);
            MapSetting mapSetting = Control.getInstance().getMapSetting();
            if (mapSetting.isMeasurement_switch()) {
                if (mapSetting.getMeasurementType().equals("line")) {
                    threadMethod(11, latLng);
                } else if (mapSetting.getMeasurementType().equals("surface")) {
                    threadMethod(12, latLng);
                }
            }
            getNearlyFieldPoint(latLng);
            if (isNavigation) {
                if (overlay_balloon != null) {
                    overlay_balloon.hideInfoWindow();
                    overlay_balloon.remove();
                }
                addBalloon(latLng.latitude, latLng.longitude);
                navigating_latitude = latLng.latitude;
                navigating_longitude = latLng.longitude;
                overlay_balloon.showInfoWindow();
            }
        });
        /**
         * 使用自定义的信息窗口
         */
        aMap.setInfoWindowAdapter(this);

        centerLatLng = aMap.getCameraPosition().target; //地图最终的中心点坐标;
        // Lock mode 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED; the drawer opens only through the
        // settings button.
        mBinding.drawerlayout.setDrawerLockMode(1);//锁定侧边栏，禁止手势滑出
        walkingdialog = new ProgressDialog(this);
        walkingdialog.setMessage("线路规划中，请稍后...");
        walkingdialog.setCancelable(false);
        zoom = Control.getInstance().getbDMapZoom();
        // A stored zoom of 0 means none was saved, so level 18 is used.
        if (zoom == 0) {
            zoom = 18;
        }
        /**
         * 地图初始化完成，移动地图到上次的位置，并获取手机屏幕像素
         */
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
        // Screen size has to be read before the font size is picked, because getMarkerFontsize
        // uses screenWidth.
        getScreenPix();
        /**
         * 获取标记的字体大小
         */
        getMarkerFontsize();
    }

    /**
     * 查询点击位置附近的外业点
     *
     * @param latLng
     */
    private void getNearlyFieldPoint(LatLng latLng) {
        String locationName = latLng.longitude + "," + latLng.latitude;
        new String(locationName);
        if (overlay_balloon != null) {
            overlay_balloon.hideInfoWindow();
            overlay_balloon.remove();
        }
        positioning(latLng.latitude, latLng.longitude);//定位
        addBalloon(latLng.latitude, latLng.longitude);//添加气泡标记
        navigating_latitude = latLng.latitude;
        navigating_longitude = latLng.longitude;
        String url = String.valueOf(latLng.longitude) + ',' +
                String.valueOf(latLng.latitude);
        presenter.getNearlyFieldWorkPoint(projectId, url);
    }

    /**
     * Removes the previous nearby markers from the map and empties their list, so each response
     * replaces the last instead of adding to it.
     */
    private void clearOtherFieldWorkPoint() {
        for (Marker marker : otherFieldMarkers) {
            marker.remove();
        }
        otherFieldMarkers.clear();
    }

    @Override
    public void getNearlyFieldWorkPointSuccess(List<NearlyFieldWorkPointResponse> response) {
        otherPointList.clear();
        clearOtherFieldWorkPoint();
        for (NearlyFieldWorkPointResponse entity : response) {
            Point point = new Point();
            point.setProjectId(projectId);
            point.setName(entity.getProjectName());
            point.setAlias(entity.getPointNum());
            point.setLatGPS84(entity.getCenterCoor().getLat());
            point.setLonGPS84(entity.getCenterCoor().getLon());
            point.setLatitude(entity.getCenterCoor().getLat());
            point.setLongitude(entity.getCenterCoor().getLon());
            point.setType(entity.getTypeC());
            point.setTypeMark(entity.getType());
            point.setIsOnline(3);
            otherPointList.add(point);
            DateUtils.getDateTimeFromMillisecond(entity.getAcquisitionDate());
            setNearlyFiledPointMarker(point, new Item(entity.getId(), entity.getProjectName(), entity.getTypeC(), entity.getDescription(), entity.getDeviceMac()), true);
        }
    }

    /**
     * 给附近的外业点添加maker
     *
     * @param point
     * @param item
     */
    public void setNearlyFiledPointMarker(Point point, Item item, boolean b) {
        LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        View view = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView img = (ImageView) view.findViewById(R.id.buildIcon);
        ImageView other = (ImageView) view.findViewById(R.id.other);
        other.setVisibility(View.VISIBLE);
        img.setImageDrawable(buildicon.getBuildDrawable(point.type));
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        if (b) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        }
        markerOptions.position(latLng);
        Marker mkListener = aMap.addMarker(markerOptions);
        otherFieldMarkers.add(mkListener);
        mkListener.setObject(item);
    }

    /**
     * The permission request does not block: the location client is started right after it, and
     * the permission callbacks only show a toast. The my-location layer has a transparent accuracy
     * circle and its dot hidden, and both the layer and the client are set to a 2000 ms interval.
     */
    private void initLocation() {
        initPermission();
        View view = LayoutInflater.from(this).inflate(R.layout.marker_runningman, mBinding.map, false);
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(view));//设置小蓝点的图标
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);//设置定位蓝点的展示模式
        myLocationStyle.showMyLocation(false);//初始化定位的时候，设置为不显示我的位置
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 自定义精度范围的圆形边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//自定义精度圆圈的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true); //开启MyLocationLayer定位图层
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);// 设置定位监听
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();  //启动定位

    }

    /**
     * Searches local points, online points, interest points and design buildings. Each match is
     * tagged with a type string that the adapter's click later uses to find the original object.
     */
    private void initListening() {
        mBinding.searchPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.i("BDMap", "1" + charSequence.toString());
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.i("BDMap", "2" + charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!isOnclick) {
                    return;
                }

                // Filtering runs off the main thread. Matches are gathered in a local list on
                // this worker thread and handed to the main thread, which refills search_points.
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        final String content = String.valueOf(editable);
                        final List<SearchPoint> results = new ArrayList<>();

                        try {
                            Control.getInstance().getMapSetting();
                            List<Point> mPoints = new ArrayList<>();
                            mPoints.addAll(pointList);
                            mPoints.addAll(onlinePointList);

                            for (int i = 0; i < mPoints.size(); i++) {
                                if (mPoints.get(i).getName() != null && mPoints.get(i).getName().contains(String.valueOf(editable))) {
                                    SearchPoint search_point = new SearchPoint();
                                    search_point.setName(mPoints.get(i).getName());
                                    search_point.setType("外业点");
                                    results.add(search_point);
                                }
                            }
                            for (int i = 0; i < interestPointList.size(); i++) {
                                if (interestPointList.get(i).getName() != null && interestPointList.get(i).getName().contains(String.valueOf(editable))) {
                                    SearchPoint search_point = new SearchPoint();
                                    search_point.setName(interestPointList.get(i).getName());
                                    search_point.setType("兴趣点");
                                    results.add(search_point);
                                }
                            }
                            for (int i = 0; i < designBuildingList.size(); i++) {
                                if (designBuildingList.get(i) != null) {
                                    if (designBuildingList.get(i).getRemark() != null
                                            && (designBuildingList.get(i).getRemark().contains(String.valueOf(editable)) || String.valueOf(editable).isEmpty())) {
                                        SearchPoint search_point = new SearchPoint();
                                        search_point.setName(designBuildingList.get(i).getRemark());
                                        search_point.setType("设计点");
                                        results.add(search_point);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A failure part-way through keeps whatever matches were already
                            // added. The post below still runs.
                            Log.i("Activity_Amap_Design", e.toString());
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                search_content = content;
                                search_points.clear();
                                search_points.addAll(results);
                                showSearchResult();
                            }
                        });

                    }
                }).start();

            }
        });

    }

    /**
     * 初始化地图设置视图
     */
    private void initMapSettingView() {
        // Sets the drawer to match the saved map type and measurement state. With measurement on
        // it also resets the type to "line", and the setting is saved back.
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        if (mapSetting.isSatellite_map()) {
            mBinding.mapDrawer.ordinaryImageView.setImageDrawable(getResources().getDrawable(R.mipmap.planemap_normal));
            mBinding.mapDrawer.satelliteImageView.setImageDrawable(getResources().getDrawable(R.mipmap.satellitemap_selected));
            mBinding.mapDrawer.ordinaryTextView.setTextColor(getResources().getColor(R.color.black));
            mBinding.mapDrawer.satelliteTextView.setTextColor(getResources().getColor(R.color.blue));
        }
        if (mapSetting.isMeasurement_switch()) {
            mBinding.measurementLay.setVisibility(View.VISIBLE);
            mBinding.mapDrawer.measurementLayerCheckbox.setImageDrawable(getResources().getDrawable(R.mipmap.switch_on));
            mBinding.measurementLineLay.setBackgroundColor(getResources().getColor(R.color.green));
            mBinding.measurementLineText.setTextColor(getResources().getColor(R.color.white));
            mapSetting.setMeasurementType("line");
        } else {
            mBinding.measurementLay.setVisibility(View.GONE);
            mBinding.mapDrawer.measurementLayerCheckbox.setImageDrawable(getResources().getDrawable(R.mipmap.switch_off));
        }

        Control.getInstance().setMapSetting(mapSetting);

    }


    /**
     * Each heading change redraws the position arrow, unless the map has already been released.
     */
    private void initOritationListener() {//方向传感器初始化，监听方向
        myOrientationListener = new MyOrientationListener(getApplicationContext());
        myOrientationListener.setOnOrientationListener(new MyOrientationListener.OnOrientationListener() {
            @Override
            public void onOrientationChanged(float x) {
                direction = x;
                if (aMap != null) updateLocationMaker();
            }
        });
        myOrientationListener.start();
    }



         /**
          * Empties the results and hides the results panel and the clear button. The ListView is
          * not notified here.
          */
         private void closeSearch(){
             search_points.clear();
             mBinding.searchResultLinearLayout.setVisibility(View.GONE);
             mBinding.clearSearch.setVisibility(View.GONE);
         }
    //---------------用户点击查询点击事件
    private void showNearlyDetails(Item item) {
          Log.d("Activity_Amap_Design",item.getId()+"");
        ARouter.getInstance().build("/hydraulic/activity_field_Online_Look_Over")
                .withSerializable("point", item)
                .withString("treePath", treePath)
                .navigation(this, 2);
    }//导航终点

    /**
     * With collecting on, a click opens the editable detail screen with request code 1. Otherwise
     * it fills the read-only detail panel, and code 9 makes the point the navigation target and
     * drops a balloon on it. Code 22 runs initTTs, so voice setup is repeated each time the panel
     * opens.
     */
    private void showFieldDetails(Point point) {
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        BuildIcon buildicon = new BuildIcon(this);
        DecimalFormat df = new DecimalFormat("###0.000000");
        if (mapSetting.isCollect_switch()) {
            Log.d("Activity_Amap_Design",point.getId()+"");
            //如果可以采集就开启采集
            ARouter.getInstance()
                    .build("/hydraulic/activity_field_detail").
                    withSerializable("point", point)
                    .withString("treePath", treePath).
                    navigation(this,
                            1);
        } else {
            mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.VISIBLE);
            mBinding.designSearch.search.setVisibility(View.GONE);//建筑物详情显示时，将搜索栏隐藏！！！！！
            threadMethod(22, null);//发送消息隐藏编辑框，通知builidDetails显示
            mBinding.designDetail.pointFontImage.setVisibility(View.GONE);
            mBinding.designDetail.buildImage.setImageDrawable(new BuildIcon(this).getBuildDrawable(point.getType()));
            mBinding.designDetail.pointFontImage.setText(buildicon.getBuildImage(point.getType()));
            mBinding.designDetail.pointName.setText(point.getName());
            mBinding.designDetail.pointType.setText(point.getType());
            mBinding.designDetail.pointName.setSelected(true);
            mBinding.designDetail.pointType.setSelected(true);
            mBinding.designDetail.pointCenter.setText("(" + df.format(point.getLongitude()) + "," + df.format(point.getLatitude())+","+df.format(point.getElevation())+ ")");
            navigationDestination = point.getName();
            threadMethod(9, point);//发送长按野外详情点导航事件
        }
    }


    //---------------野外点点击事件
    private void showOnlineFieldDetails(Point point) {
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        BuildIcon buildicon = new BuildIcon(this);
        DecimalFormat df = new DecimalFormat("###0.000000");
        mBinding.llFieldDetail.setVisibility(View.GONE);
        mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.VISIBLE);
        mBinding.designSearch.search.setVisibility(View.GONE);//建筑物详情显示时，将搜索栏隐藏！！！！！
        threadMethod(22, null);//发送消息隐藏编辑框，通知builidDetails显示
        mBinding.designDetail.pointFontImage.setVisibility(View.GONE);
        mBinding.designDetail.buildImage.setImageDrawable(new BuildIcon(this).getBuildDrawable(point.getType()));
        mBinding.designDetail.pointFontImage.setText(buildicon.getBuildImage(point.getType()));
        mBinding.designDetail.pointName.setText(point.getName());
        mBinding.designDetail.pointType.setText(point.getType());
        mBinding.designDetail.pointName.setSelected(true);
        mBinding.designDetail.pointType.setSelected(true);
        mBinding.designDetail.pointCenter.setText("(" + df.format(point.getLongitude()) + "," + df.format(point.getLatitude())+","+df.format(point.getElevation())+ ")");
        navigationDestination = point.getName();
        threadMethod(9, point);//发送长按野外详情点导航事件

    }

    /**
     * 1、点击设计层，设计层显示、设计层详情界面隐藏，野外采集隐藏
     */
    private void initDesignView() {
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        if (mapSetting.isDesign_layer_switch()) {
            if (navigating) {
                RxToast.warning("正在导航中，请完成导航或终止导航", 1000); return;
            }
                Control.getInstance().setMapSetting(mapSetting);
                //本地设计模式/设计信息显示
                mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
                mBinding.designSearch.search.setVisibility(View.VISIBLE);
                mBinding.filedOperationLinearLayout.setVisibility(View.GONE);
                showDesignView();
        }
    }


    /**
     * //---------------设计图层建筑物详情
     *  用户长按的rec_po建筑物
     */
    private void showDesignDetails(ShapeCoorsBean pos) {
        BuildIcon buildicon = new BuildIcon(this);
        DecimalFormat df = new DecimalFormat("###0.000000");
        mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.VISIBLE);
        mBinding.designSearch.search.setVisibility(View.GONE);
        threadMethod(22, null);//发送消息隐藏编辑框，通知builidDetails显示
        mBinding.designDetail.pointFontImage.setVisibility(View.GONE);
        mBinding.designDetail.buildImage.setVisibility(View.VISIBLE);
        mBinding.designDetail.buildImage.setImageDrawable(new BuildIcon(this).getBuildDrawable(pos.getBuild().getTypeC()));
        mBinding.designDetail.pointName.setText(pos.getBuild().getRemark());
        mBinding.designDetail.pointType.setText(pos.getBuild().getTypeC());
        buildId = String.valueOf(pos.getCoorId());
        mBinding.designDetail.pointName.setSelected(true);
        mBinding.designDetail.pointType.setSelected(true);
        String cur_ele = pos.getEle();
        double ele = 0;
        if (!(cur_ele == null || "".equals(cur_ele))) {
            ele = Double.parseDouble(pos.getEle());
        }

        mBinding.designDetail.pointCenter.setText("(" + df.format(Double.parseDouble(pos.getLng())) + "," + df.format(Double.parseDouble(pos.getLat())) + "," + ele + ")");
    }

    //---------------设计层非野外设计建筑物点击详情点击事件,用户点击rec_po外的建筑物
    private void showDesignDetails(ShapeBuildBean build) {
        BuildIcon buildicon = new BuildIcon(this);
        DecimalFormat df = new DecimalFormat("###0.000000");
        handler.post(new Runnable() {
            @Override
            public void run() {
                mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.VISIBLE);
                mBinding.designSearch.search.setVisibility(View.GONE);
            }
        });
        threadMethod(22, null);//发送消息隐藏编辑框，通知builidDetails显示
        mBinding.designDetail.pointFontImage.setVisibility(View.GONE);
        mBinding.designDetail.buildImage.setVisibility(View.VISIBLE);
        mBinding.designDetail.buildImage.setImageDrawable(new BuildIcon(this).getBuildDrawable(build.getTypeC()));
        mBinding.designDetail.pointName.setText(build.getName());
        mBinding.designDetail.pointType.setText(build.getTypeC());
        buildId = String.valueOf(build.getId());
        mBinding.designDetail.pointName.setSelected(true);
        mBinding.designDetail.pointType.setSelected(true);
        double ele = build.getCoor().getEle();
        mBinding.designDetail.pointCenter.setText("(" + df.format(build.getCoor().getLng()) + "," + df.format(build.getCoor().getLat()) + "," + ele + ")");
    }

    /**
     * --------------初始化兴趣点
     * 1、点击兴趣点层按钮，兴趣层显示，设计层详情隐藏，野外隐藏
     */
    private void initInterestView() {
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        if (!mapSetting.isInterest_layer_switch()) {
            mapSetting.setInterest_layer_switch(true);
            mapSetting.setField_layer_switch(false);
            mapSetting.setDesign_layer_switch(false);
            Control.getInstance().setMapSetting(mapSetting);
            mBinding.filedOperationLinearLayout.setVisibility(View.GONE);
            mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
            mBinding.designSearch.search.setVisibility(View.VISIBLE);
            mBinding.mapDrawer.fieldLayerCheckbox.setImageDrawable(getResources().getDrawable(R.mipmap.checkbox_off));
            mBinding.mapDrawer.designLayerCheckbox.setImageDrawable(getResources().getDrawable(R.mipmap.checkbox_off));
            mBinding.mapDrawer.interestLayerCheckbox.setImageDrawable(getResources().getDrawable(R.mipmap.checkbox_on));
            threadMethod(8, null);//显示兴趣点
        }
    }

    //---------------兴趣点长按显示详细信息
    private void showInterestDetails(InterestPoints.InterestPoint point) {
        BuildIcon buildicon = new BuildIcon(this);
        DecimalFormat df = new DecimalFormat("###0.000000");
        mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.VISIBLE);
        mBinding.designSearch.search.setVisibility(View.GONE);
        threadMethod(22, null);//发送消息隐藏编辑框，通知builidDetails显示
        mBinding.designDetail.pointFontImage.setVisibility(View.GONE);
        mBinding.designDetail.buildImage.setVisibility(View.GONE);
        mBinding.designDetail.pointName.setText(point.getName());
        navigationDestination = point.getName();
        mBinding.designDetail.pointType.setText(point.getPointType());
        mBinding.designDetail.pointName.setSelected(true);
        mBinding.designDetail.pointType.setSelected(true);
        mBinding.designDetail.pointCenter.setText("(" + df.format(point.getLongitude()) + "," + df.format(point.getLatitude()) + "," + 0.0 + ")");


    }

    /**
     * The snippet tag is what the marker click listener checks to toggle this marker's info
     * window. A zIndex of -10 keeps it below markers with higher zIndex.
     */
    private void addBalloon(double lat, double lng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.maker)));
        markerOptions.position(new LatLng(lat, lng));
        markerOptions.zIndex(-10.f);
        markerOptions.snippet("overlay_balloon");
        overlay_balloon = aMap.addMarker(markerOptions);
    }


    private void initPermission() {

        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        RxToast.success("权限请求成功");
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        RxToast.error("权限请求失败");
                    }
                });
    }

    /**
     * ---------------屏幕分辨率
     **/
    private void getScreenPix() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        Log.i("Activity_Amap_Design", "===分辨率=" + screenWidth + "=====" + screenHeight);
    }

    /**
     * 设置字体大小
     */
    private void getMarkerFontsize() {
        if (screenWidth <= 720) {
            fontsize = 20;
        } else {
            fontsize = 35;
        }
    }



    /**
     * 显示野外点检信息
     */

    public void setFiledPointMarker(Point point, boolean isChange) {
        if (point.isDelete()) {
            return;
        }

        if (point.type == null) {
            point.type = "林地";
            point.typeMark = "LIND";
        }
        LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        View view = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ((ImageView) view.findViewById(R.id.buildIcon)).setImageDrawable(buildicon.getBuildDrawable(point.type));
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        if (isChange) aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        markerOptions.position(latLng);
        Text text = aMap.addText(new TextOptions().text(point.getName()).fontColor(getResources().getColor(R.color.red)).position(latLng).rotate(-30).fontSize(fontsize));
        Marker marker = aMap.addMarker(markerOptions);
        fieldMarkers.add(marker);
        texts.add(text);
        marker.setObject(point);
    }
    /**
     * Same as setFiledPointMarker, except both the marker and the label start hidden and go into
     * the online lists, so showOfflineField decides when they appear.
     */
    public void setOnlineFiledPointMarker(Point point, boolean isChange) {
        if (point.isDelete()) {
            return;
        }

        if (point.type == null) {
            point.type = "林地";
            point.typeMark = "LIND";
        }
        LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        View view = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ((ImageView) view.findViewById(R.id.buildIcon)).setImageDrawable(buildicon.getBuildDrawable(point.type));
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        if (isChange) aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        markerOptions.position(latLng);
        Text text = aMap.addText(new TextOptions().text(point.getName()).fontColor(getResources().getColor(R.color.red)).position(latLng).rotate(-30).fontSize(fontsize));
        Marker marker = aMap.addMarker(markerOptions);
        text.setVisible(false);
        marker.setVisible(false);
        onlinefieldMarkers.add(marker);
        onlinefieldTexts.add(text);
        marker.setObject(point);
    }

    /**
     * Clears local field markers, then opens the field detail screen for the point.
     */
    public void startPointFieldActivity(Point point) {
        cleanFieldMarker();
        //启动野外采集界面（详情界面）
        ARouter.getInstance().build("/hydraulic/activity_field_detail").withSerializable("point", point).navigation();
    }
    //===============切换普通地图/卫星地图===============
    private void ordinaryMap() {
        isShowSatellite = false;
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        if (!mapSetting.isSatellite_map()) return;
        mapSetting.setPlane_map(true);
        mapSetting.setSatellite_map(false);
        Control.getInstance().setMapSetting(mapSetting);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        initAdministrativeMap();
        mBinding.mapDrawer.ordinaryImageView.setImageDrawable(getResources().getDrawable(R.mipmap.planemap_selected));
        mBinding.mapDrawer.satelliteImageView.setImageDrawable(getResources().getDrawable(R.mipmap.satellitemap_normal));
        mBinding.mapDrawer.ordinaryTextView.setTextColor(getResources().getColor(R.color.blue));
        mBinding.mapDrawer.satelliteTextView.setTextColor(getResources().getColor(R.color.black));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(centerLatLng));
    }

    /**
     * Returns when satellite is already saved. isShowSatellite is set before that check, so the
     * flag changes either way.
     */
    private void satelliteMap() {
        isShowSatellite = true;
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        if (mapSetting.isSatellite_map()) return;
        mapSetting.setPlane_map(false);
        mapSetting.setSatellite_map(true);
        Control.getInstance().setMapSetting(mapSetting);
        aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        initGooleSatelliteMap();
    }

    /**
     * The provider builds a tile URL from x, y and z only while isShowSatellite is true; the
     * template depends on COORDINATE. Otherwise it returns null, which means no tile. A new
     * overlay replaces the one held in mtileOverlay, with the disk cache off and only the memory
     * cache on.
     */
    private void initGooleSatelliteMap() {
        Log.i("Activity_Amap_Design", "=====random==>>卫星图层");
        mBinding.mapDrawer.ordinaryImageView.setImageDrawable(getResources().getDrawable(R.mipmap.planemap_normal));
        mBinding.mapDrawer.satelliteImageView.setImageDrawable(getResources().getDrawable(R.mipmap.satellitemap_selected));
        mBinding.mapDrawer.ordinaryTextView.setTextColor(getResources().getColor(R.color.black));
        mBinding.mapDrawer.satelliteTextView.setTextColor(getResources().getColor(R.color.blue));
        mBinding.mapDrawer.ordinaryTextView.setTextColor(getResources().getColor(R.color.black));
        mBinding.mapDrawer.satelliteTextView.setTextColor(getResources().getColor(R.color.blue));
        mBinding.mapDrawer.ordinaryImageView.setImageDrawable(getResources().getDrawable(R.mipmap.planemap_normal));
        mBinding.mapDrawer.satelliteImageView.setImageDrawable(getResources().getDrawable(R.mipmap.satellitemap_selected));
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    if (isShowSatellite) {
                        Log.i("Activity_Amap_Design", "=====random==>>进入" + isShowSatellite);
                        Random random = new Random();
                        String pathUrl=String.format("http://mt1.google.cn/vt/lyrs=y&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galile", x, y, z);
                        if (BaseApplication.COORDINATE.equals("84")) {
                            pathUrl = String.format("http://t7.tianditu.gov.cn/DataServer?T=img_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, z);
                        }

                        Log.i("Activity_Amap_Design", "=====random==>>" + pathUrl.replaceAll("tk=[^&]*", "tk=***"));

                        return new URL(pathUrl);
                    }
                } catch (MalformedURLException e) {
                    Log.i("Activity_Amap_Design", "=====random==>>为空MalformedURLException");
                    e.printStackTrace();
                    Log.i("Activity_Amap_Design", "=====random==>>为空");
                }
                return null;
            }
        };
        // An overlay is added only while satellite mode is on and the map exists; each call
        // removes the overlay held in mtileOverlay and replaces it.
        if (isShowSatellite) {
            if (aMap != null) {
                if (mtileOverlay != null) {
                    mtileOverlay.remove();
                }
                mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions()
                        .tileProvider(tileProvider)
                        .diskCacheEnabled(false)
                        .diskCacheDir("/storage/emulated/0/amap/OMCcache")
                        .diskCacheSize(1024000)
                        .memoryCacheEnabled(true)
                        .memCacheSize(102400));
            }
        }
    }


    /**
     * Removes each marker and label from the map before emptying both lists, so removed overlays
     * do not stay drawn. Nothing happens when clearAmap has set the list to null.
     */
    private void cleanFieldMarker(){
        if(fieldMarkers != null){
            for(Marker marker : fieldMarkers){
                marker.remove();
            }
            for(Text text:texts){
                text.remove();
            }
            texts.clear();
            fieldMarkers.clear();
        }
    }

    //清除在线野外数据标记
    private void cleanOnlineFieldMarker() {
        if(onlinefieldMarkers != null){
            for(Marker marker : onlinefieldMarkers){
                marker.remove();
            }
            for(Text text:onlinefieldTexts){
                text.remove();
            }
            onlinefieldTexts.clear();
            onlinefieldMarkers.clear();
        }
    }

    /**
     * With collecting on, only the active layer's list is drawn, limited to its last 10 points.
     * With collecting off and the online layer off, all local and online points are drawn with no
     * limit. With collecting off and the online layer on, nothing is drawn here.
     */
    private void fieldView() {
        clearMeasurement();
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        if (mapSetting.isSatellite_map()) {
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
        }
        List<Point> points = new ArrayList<>();
        if(mapSetting.isCollect_switch()){
            if(mapSetting.isOnline_field_layer_switch()){
                points = onlinePointList;
            }else if(mapSetting.isField_layer_switch()){
                points = pointList;
            }
            if(points.size() > 10){
                List<Point> list = new ArrayList<>();
                 list = points.subList(points.size() - 10, points.size());
                for(int i = 0;i < list.size();i++) {
                    setFiledPointMarker(list.get(i),false);
                }
            }else{
                for(int i = 0;i < points.size();i++) {
                    setFiledPointMarker(points.get(i),false);
                }
            }
        }else{
            if(!mapSetting.isOnline_field_layer_switch()){
                points.addAll(pointList);
                points.addAll(onlinePointList);
                List<Point> list = new ArrayList<>();
                for(int i = 0;i < points.size();i++) {
                    setFiledPointMarker(points.get(i),false);
                }
            }
        }
    }

    //清除测量数据
    private void clearMeasurement() {
        for(int i = 0;i < listMeasurementMarker.size();i++){
            listMeasurementMarker.get(i).remove();
        }
        for(int i = 0;i < listMeasurementPolyline.size();i++){
            listMeasurementPolyline.get(i).remove();
        }
        for(int i = 0;i < listMeasurementText.size();i++){
            listMeasurementText.get(i).remove();
        }
        measurementUtilLatLngs.clear();
        listMeasurementDistance.clear();
        if (polygon_measurement != null) {
            polygon_measurement.remove();
        }
    }


    //显示数据源
    private void showDataSource() {
        mBinding.messageTitleTextView.setText("gps信息");
        mBinding.llGps.setVisibility(View.GONE);
        mlocationClient.startLocation();
        mBinding.tvCurrentAccuracy.setText(String.valueOf(gps_accuracy));
        mBinding.tvCurrentLng.setText(String.valueOf(source_longitude));
        mBinding.tvCurrentLat.setText(String.valueOf(source_latitude));
        mBinding.tvCurrentEle.setText(String.valueOf(source_elevation));
    }

    //显示搜索结果
    private void showSearchResult() {
        if(search_points.size() > 0){
            mBinding.searchResultLinearLayout.setVisibility(View.VISIBLE);
            mBinding.noSearchData.setVisibility(View.GONE);
            mBinding.searchPointsListView.setVisibility(View.VISIBLE);
            mBinding.clearSearch.setVisibility(View.VISIBLE);
        }else if(search_content.equals("")){
            mBinding.searchResultLinearLayout.setVisibility(View.VISIBLE);
            mBinding.noSearchData.setVisibility(View.GONE);
            mBinding.searchPointsListView.setVisibility(View.VISIBLE);
            mBinding.clearSearch.setVisibility(View.VISIBLE);
        }else if(search_points.size() == 0 && search_content.equals("")) {
            mBinding.searchResultLinearLayout.setVisibility(View.GONE);
            mBinding.noSearchData.setVisibility(View.VISIBLE);
            mBinding.searchPointsListView.setVisibility(View.GONE);
            mBinding.clearSearch.setVisibility(View.GONE);
        }else if (search_points.size() == 0 && !search_content.equals("")){
            mBinding.searchResultLinearLayout.setVisibility(View.VISIBLE);
            mBinding.noSearchData.setVisibility(View.VISIBLE);
            mBinding.searchPointsListView.setVisibility(View.GONE);
            mBinding.clearSearch.setVisibility(View.VISIBLE);
        }
        searchPointsAdapter.notifyDataSetChanged();
    }


    /**
     * Rotates a fresh copy of the arrow icon by direction. The marker is added once, while
     * position_balloon is null, and afterwards only its icon, position and zIndex change.
     */
    private void updateLocationMaker() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.navi_map_gps_locked);
        bitmap = ImageUtils.rotateBitmap(bitmap,direction);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        markerOptions.position(new LatLng(source_latitude, source_longitude)).zIndex(11f);
        if(position_balloon == null){
            Log.i("Activity_Amap_Design", "=====为null==>>");
             position_balloon = aMap.addMarker(markerOptions);
        }else {
            position_balloon.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            position_balloon.setPosition(new LatLng(source_latitude, source_longitude));
            position_balloon.setZIndex(11f);
        }
    }

    //导航成功
    private void walkingSuccess(WalkPath walkPath) {
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        DecimalFormat df = new DecimalFormat("######0.00");
        broadcastVoice("步行导航线路规划成功");
        routeOverlay = new WalkRouteOverlay(this, aMap, walkPath, mWalkRouteResult.getStartPos(), mWalkRouteResult.getTargetPos());
        routeOverlay.addToMap();
        routeOverlay.zoomToSpan();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                aMap.animateCamera(CameraUpdateFactory.zoomTo(21));
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(source_latitude, source_longitude)));
            }
        },3000);

        //开启导航定时器
        navigating = true;
        is_line = true;
        overlay_balloon.remove();
        mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
        mBinding.designSearch.search.setVisibility(View.VISIBLE);
        navigationTimer = new Timer();
        navigationTimerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = 18;
                handler.sendMessage(message);
                navigation_time++;
            }
        };
        navigationTimer.schedule(navigationTimerTask, 1000, 1000);

        final List<WalkStep> walkingStepList = walkPath.getSteps();
        routeBroadcast(walkingStepList);
    }
    //路线播报
    private void routeBroadcast(final List<WalkStep> walkingStepList) {
        currentWalkingStepIndex = 0;

        routeBroadcastTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (currentWalkingStepIndex == walkingStepList.size()) {
                    routeBroadcastTimer.cancel();
                } else {
                    WalkStep walking_step = walkingStepList.get(currentWalkingStepIndex);

                    List<LatLonPoint> walkingLatLngs = walkingStepList.get(currentWalkingStepIndex).getPolyline();
                    //当人在距离这个步骤起点 15米 范围内
                    if (AMapUtils.calculateLineDistance(new LatLng(walkingLatLngs.get(0).getLatitude(),walkingLatLngs.get(0).getLongitude()),new LatLng(source_latitude,source_longitude)) < 15) {
                        broadcastVoiceAccount(walking_step.getInstruction(),walkingIsShow);
                    }

                    //当人在距离这个步骤终点 15米 范围内, 进入下一个步骤, 并将播报标志置为true
                    if (AMapUtils.calculateLineDistance(new LatLng(walkingLatLngs.get(walkingLatLngs.size() - 1).getLatitude(),walkingLatLngs.get(walkingLatLngs.size() - 1).getLongitude()),new LatLng(source_latitude,source_longitude)) < 15) {
                        walkingIsShow = true;
                        currentWalkingStepIndex++;
                        if(currentWalkingStepIndex == walkingStepList.size()){
                        }
                    }
                }
            }
        };
        routeBroadcastTimer.schedule(timerTask, 1000, 3000);
    }

    /**
     * Skips when the step was already spoken or the synthesizer is missing. After a speak call,
     * walkingIsShow is cleared so the same step is not repeated on the next tick.
     */
    private void broadcastVoiceAccount(String content,boolean isShow) {
        if(!isShow){
            return;
        }
        if (mSpeechSynthesizer == null) {
            print("[ERROR], 初始化失败");
            return;
        }

        int result = mSpeechSynthesizer.speak(content);
        print("合成并播放 按钮已经点击");
        checkResult(result, "speak");
        walkingIsShow = false;
    }

    //将点添加到地图上
    private void moveMapAddBalloon() {
        if (overlay_balloon != null) {
            overlay_balloon.remove();
        }

        positioning(navigating_latitude, navigating_longitude);
        addBalloon(navigating_latitude,navigating_longitude);
    }
    //将地图移动到对应的点
    private void positioning(double latitude, double longitude) {
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(
                new LatLng(latitude, longitude)));
    }

    //显示兴趣点
    private void showInterestView() {
        aMap.clear();
        clearMeasurement();
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        if (mapSetting.isSatellite_map()) {
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
        }
        for(int i = 0;i < interestPointList.size();i++){
           setInterestPointMarker(interestPointList.get(i),false);
        }
    }

    /**
     * zIndex 2000 keeps interest markers above the other markers drawn here. The marker carries
     * the interest point for click handling.
     */
    public void setInterestPointMarker(InterestPoints.InterestPoint point, boolean is_drawline) {
        BuildIcon buildIcon = new BuildIcon(this);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(buildIcon.initInterestImage(point.getPointType())));
        markerOption.position(new LatLng(point.getLatitude(), point.getLongitude()));
        markerOption.zIndex(2000);
        Marker marker = aMap.addMarker(markerOption);
        Object object = (Object) point;
        marker.setObject(object);
    }

    /**
     * Reads the target from the object according to each layer switch that is on, so the object
     * must be of that layer's type; when more than one switch is on, the last one checked wins.
     * The design layer expects a DesignPoint.Points and uses its first coordinate.
     */
    private void showFieldView(Object object) {
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        if (overlay_balloon != null) {
            overlay_balloon.remove();
        }

        if(mapSetting.isField_layer_switch()){
            navigating_latitude = ((Point)object).getLatitude();
            navigating_longitude = ((Point)object).getLongitude();
            navigating_elevation = ((Point)object).getElevation();
            navigating_name = ((Point)object).getName();
        }

        if(mapSetting.isOnline_field_layer_switch()){
            navigating_latitude = ((Point)object).getLatitude();
            navigating_longitude = ((Point)object).getLongitude();
            navigating_elevation = ((Point)object).getElevation();
            navigating_name = ((Point)object).getName();
        }

        if(mapSetting.isDesign_layer_switch()){
            navigating_latitude = ((DesignPoint.Points)object).getCoordinate().get(0).getLatitude();
            navigating_longitude = ((DesignPoint.Points)object).getCoordinate().get(0).getLongitude();
            navigating_elevation = ((DesignPoint.Points)object).getCoordinate().get(0).getElevation();
            navigating_name = ((DesignPoint.Points)object).getDescription();
            buildId = ((DesignPoint.Points)object).getId();
        }

        if(mapSetting.isInterest_layer_switch()){
            navigating_latitude = ((InterestPoints.InterestPoint)object).getLatitude();
            navigating_longitude = ((InterestPoints.InterestPoint)object).getLongitude();
            navigating_elevation = ((InterestPoints.InterestPoint)object).getElevation();
            navigating_name = ((InterestPoints.InterestPoint)object).getName();
        }

        positioning(navigating_latitude, navigating_longitude);
        addBalloon(navigating_latitude,navigating_longitude);
    }

    /**
     * 显示设计的图层绘制
     * 这里分为点面线主要是,点数据在其他图层绘制,面,建筑,线需在图层显示为一个整体
     */
    private void showDesignView() {
        clearMeasurement();
        cleanFieldMarker();
        hideOfflineField();
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        if (mapSetting.isSatellite_map()) {
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();
        }
        Log.i("Activity_Amap_Design", "==designPointList===>>"+designPointList);
        if(designMarkers.size() > 0){
            showDesign();
        }else {
            for(int i = 0;i < designPointList.size();i++){
                String displayType = designPointList.get(i).getDisplayType();
                if(displayType.equals("AREA")) {
                    drawShapeArea(designPointList.get(i));
                }else if(displayType.equals("LINE")){
                    drawShapeLine(designPointList.get(i));
                }
            }
            for(ShapeBuildBean shapeBuildBean:designBuildingList){
                ShapDetailResponse.CoorsBean coorsBean = new ShapDetailResponse.CoorsBean();
                coorsBean.setName(shapeBuildBean.getName());
                coorsBean.setLat(String.valueOf(shapeBuildBean.getCoor().getLat()));
                coorsBean.setLng(String.valueOf(shapeBuildBean.getCoor().getLng()));
                coorsBean.setBuildRemark(shapeBuildBean.getRemark());
                coorsBean.setBuildTypeC(shapeBuildBean.getTypeC());
                coorsBean.setId(shapeBuildBean.getId());
                drawShapeBuild(new LatLng(shapeBuildBean.getCoor().getLat(),shapeBuildBean.getCoor().getLng()),shapeBuildBean,coorsBean);
            }
        }
        lookEngineeringLayout();
    }

    /**
     * 获取一个工程图的四边形缩放到能看见他的最大地方
     */
    private void lookEngineeringLayout() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        Log.i("Activity_Amap_Design", "=====>>"+boundsList.size());
        for(int i = 0;i < boundsList.size();i++){
            builder.include(boundsList.get(i));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 150));
    }

    /**
     * The polygon's zIndex is the shape id and its fill color comes from the type. A vertex's
     * building is drawn when present and its typeC is not "", and a null typeC also passes that
     * check. Every vertex is added to boundsList.
     */
    private void drawShapeArea(ProjectShapListResponse shapDetailResponse) {
        String type = shapDetailResponse.getType();
        String remark = shapDetailResponse.getRemark();
        String createDate = shapDetailResponse.getCreateDate();
        int id = shapDetailResponse.getShapeId();
        List<ShapeCoorsBean> coorsBeans = shapDetailResponse.getCoordinates();
        List<LatLng> latLngList = new ArrayList<>();
        PolygonOptions options = new PolygonOptions();
        for (int i = 0; i < coorsBeans.size(); i++) {
            ShapeCoorsBean coorsBean = coorsBeans.get(i);

            double latitude = Double.parseDouble(coorsBeans.get(i).getLat());
            double longitude = Double.parseDouble(coorsBeans.get(i).getLng());
            LatLng latLng = new LatLng(latitude, longitude);
            options.add(latLng);
            latLngList.add(new LatLng(latLng.latitude,latLng.longitude));
            ShapeBuildBean shapeBuildBean = coorsBeans.get(i).getBuild();
            if (shapeBuildBean!=null&&!"".equals(shapeBuildBean.getTypeC())){
                ShapDetailResponse.CoorsBean coorsBean1 = new ShapDetailResponse.CoorsBean();
                coorsBean1.setName(coorsBean.getBuild().getName());
                coorsBean1.setLat(coorsBean.getLat());
                coorsBean1.setLng(coorsBean.getLng());
                coorsBean1.setBuildRemark(shapeBuildBean.getRemark());
                coorsBean1.setBuildTypeC(shapeBuildBean.getTypeC());
                coorsBean1.setId(shapeBuildBean.getId());
                drawShapeBuild(latLng,shapeBuildBean,coorsBean1);
            }
            boundsList.add(latLng);
        }
        int mColor = shapeUtils.getAreaBackgroundColor(type);
        options.strokeWidth(5).strokeColor(getResources().getColor(R.color.light_blue)).fillColor(mColor).visible(true).zIndex(id);
        Polygon polygon = aMap.addPolygon(options);
        polygonList.add(polygon);
    }


    /**
     * 绘制区域数据
     *
     * @param projectShapListResponse
     */
    private void drawShapeLine(ProjectShapListResponse projectShapListResponse) {
        String ss_level = projectShapListResponse.getLevel(); //普查区域级别
        //无级别时使用类型
        if (ss_level == null || "".equals(ss_level)) {
            ss_level = projectShapListResponse.getType();//普查区域类型
        }
        String remark = projectShapListResponse.getRemark(); //普查区域备注
        String createdate = projectShapListResponse.getCreateDate(); //普查区域创建时间
        int shapeType = projectShapListResponse.getShapeId(); //普查区域ID
        //普查区域坐标
        List<ShapeCoorsBean> shapeCoorsBeans = projectShapListResponse.getCoordinates();
        List<LatLng> points = new ArrayList<>();
        if (shapeCoorsBeans != null && shapeCoorsBeans.size() > 0) {
            for (int i = 0; i < shapeCoorsBeans.size(); i++) {
                ShapeCoorsBean shapeCoorsBean = shapeCoorsBeans.get(i);
                double lat = Double.parseDouble(shapeCoorsBeans.get(i).getLat());
                double lon = Double.parseDouble(shapeCoorsBeans.get(i).getLng());
                LatLng latLng = new LatLng(lat, lon);
                points.add(new LatLng(latLng.latitude, latLng.longitude));
                //坐标上的建筑
                ShapeBuildBean build = shapeCoorsBeans.get(i).getBuild();
                if (build != null && !"".equals(build.getTypeC())) {
                    ShapDetailResponse.CoorsBean coorsBean = new ShapDetailResponse.CoorsBean();
                    coorsBean.setName(shapeCoorsBean.getBuild().getName());
                    coorsBean.setLat(shapeCoorsBean.getLat());
                    coorsBean.setLng(shapeCoorsBean.getLng());
                    coorsBean.setBuildRemark(build.getRemark());
                    coorsBean.setBuildTypeC(build.getTypeC());
                    coorsBean.setId(build.getId());
                    drawShapeBuild(latLng, build, coorsBean);
                }
                boundsList.add(latLng);
            }
            Polyline echelonEditpolyline = aMap.addPolyline(shapeUtils.getLineOptions(this, ss_level, points, shapeType, false));
            polylineList.add(echelonEditpolyline);
        }
    }

    /**
     * 绘制建筑
     *
     * @param latLng
     * @param build
     * @param coorsBean
     */
    private void drawShapeBuild(LatLng latLng, ShapeBuildBean build, ShapDetailResponse.CoorsBean coorsBean) {
        MarkerOptions options = new MarkerOptions();
        //marker覆盖物图标
        View bitmapView = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView buildicon = bitmapView.findViewById(R.id.buildIcon);
        TextView buildname = bitmapView.findViewById(R.id.name);
        buildname.setText(build.getName());
        buildname.setVisibility(View.VISIBLE);
        //建筑类型英文转image
        buildicon.setImageDrawable(this.buildicon.getBuildDrawable(build.getTypeC()));
        options.icon(BitmapDescriptorFactory.fromView(bitmapView));
        options.position(latLng);
        Marker marker = aMap.addMarker(options);
        marker.setObject(build);
        designMarkers.add(marker);
        markerWindonList.add(marker);
    }

    /**
     * 绘制单个建筑
     *
     * @param latLng
     */
    private void drawSingleShapeBuild(LatLng latLng, String type, ShapDetailResponse.CoorsBean coorsBean) {
        MarkerOptions options = new MarkerOptions();
        //marker覆盖物图标
        View bitmapView = LayoutInflater.from(this).inflate(R.layout.buildmarker_icon, mBinding.map, false);
        ImageView buildicon = bitmapView.findViewById(R.id.buildIcon);
        //建筑类型英文转image
        buildicon.setImageDrawable(this.buildicon.getBuildDrawable(type));
        options.icon(BitmapDescriptorFactory.fromView(bitmapView));
        options.position(latLng);
        Marker marker = aMap.addMarker(options);
        marker.setObject(coorsBean);
        markerWindonList.add(marker);
    }

    /**
     * 测量划线
     *
     * @param latLng
     */
    private void measurementLine(LatLng latLng) {
        mBinding.measurementDeleteLay.setVisibility(View.VISIBLE);
        measurementUtilLatLngs.add(latLng);
        //添加测量气泡
        addMeasuremntBalloon(latLng);
        //添加测量线
        addMeasurementLine(latLng);
        //添加测量文本
        addMeasurementText(latLng);
    }

    /**
     * overlay_measurement always points at the newest vertex marker, and all of them are also kept
     * in the list for clearMeasurement.
     */
    private void addMeasuremntBalloon(LatLng latLng) {
        View view = LayoutInflater.from(this).inflate(R.layout.measurement_marke, mBinding.map, false);
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromView(view));
        options.position(latLng);
        overlay_measurement = aMap.addMarker(options);
        listMeasurementMarker.add(overlay_measurement);
    }

    /**
     * 添加测量文本
     *
     * @param latLng
     */
    private void addMeasurementText(LatLng latLng) {
        DecimalFormat df = new DecimalFormat("###0.00");
        if (measurementUtilLatLngs.size() < 2) {
            return;
        }
        float distance = Math.abs(AMapUtils.calculateLineDistance(measurementUtilLatLngs.get(measurementUtilLatLngs.size() - 2), latLng));
        listMeasurementDistance.add(distance);
        float measruemtDiatnce = 0;
        for (int i = 0; i < listMeasurementDistance.size(); i++) {
            measruemtDiatnce += listMeasurementDistance.get(i);
        }
        String s = "";
        if (measruemtDiatnce > 1000) {
            s = df.format(measruemtDiatnce / 1000) + "千米";
        } else {
            s = df.format(measruemtDiatnce) + "米";
        }
        text_measurement = aMap.addText(new TextOptions()
                .text(s)
                .fontColor(getResources().getColor(R.color.red))
                .fontSize(fontsize)
                .position(latLng)
                .align(50, 50));
        listMeasurementText.add(text_measurement);
    }

    /**
     * 添加测量划线
     *
     * @param latLng
     */
    private void addMeasurementLine(LatLng latLng) {
        if (measurementUtilLatLngs.size() < 2) {
            return;
        }
        LatLng startData = measurementUtilLatLngs.get(measurementUtilLatLngs.size() - 2);
        List<LatLng> latLngs = new ArrayList<>();
        latLngs.add(latLng);
        latLngs.add(startData);
        polyline_measurement = aMap.addPolyline(new PolylineOptions()
                .addAll(latLngs)
                .width(5)
                .color(getResources().getColor(R.color.red))
                .visible(true)
                .zIndex(10));
        listMeasurementPolyline.add(polyline_measurement);
    }


    /**
     * 测量面积
     *
     * @param latLng
     */
    private void measurementSurface(LatLng latLng) {
        if (!isMeasurementSurce) {
            return;
        }
        mBinding.measurementDeleteLay.setVisibility(View.VISIBLE);
        measurementUtilLatLngs.add(latLng);
        if (measurementUtilLatLngs.size() >= 3) {
            mBinding.measurementSurfaceFinishLay.setVisibility(View.VISIBLE);
        }
        //添加测量气泡
        addMeasuremntBalloon(latLng);
        addMeasurementLine(latLng);

    }

    /**
     * 完成测量面积
     */
    private void finishMeasurementSurface() {
        //测量计算
        DecimalFormat df = new DecimalFormat("###0.00");
        mBinding.measurementSurfaceFinishLay.setVisibility(View.GONE);
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.strokeWidth(5).
                strokeColor(getResources().getColor(R.color.red)).
                fillColor(getResources().getColor(R.color.white)).
                visible(true).addAll(measurementUtilLatLngs).zIndex(10);
        polygon_measurement = aMap.addPolygon(polygonOptions);
        double area = MeasurementUtils.getArea(measurementUtilLatLngs);
        if (area < 0) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this, 6);
            builder.setTitle("提示");
            builder.setMessage("数据有误，请退出测量后重新开启");
            builder.setPositiveButton("好的", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //测量气泡
                    mBinding.measurementDeleteLay.setVisibility(View.GONE);
                    //面积气泡
                    mBinding.measurementSurfaceFinishLay.setVisibility(View.GONE);
                    //清除测量
                    threadMethod(13, null);
                    //切换测量开关
                    measurementSwitch();
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
        String unite = "";
        if (area < 10000) {
            unite = df.format(area) + "平方米";
        } else if (area <= 1000000 && area >= 10000) {
            unite = df.format(area / 10000) + "万平方米";
        } else if (area > 1000000 && area < 1410065408) {
            unite = df.format(area / 1000000) + "平方公里";
        } else {
            unite = df.format(area / 1000000000 / 10) + "万平方公里";
        }
        text_measurement = aMap.addText(new TextOptions()
                .text(unite)
                .fontSize(fontsize)
                .fontColor(getResources().getColor(R.color.red))
                .position(measurementUtilLatLngs.get(measurementUtilLatLngs.size() - 1)));
        listMeasurementText.add(text_measurement);
    }


    /**
     * 测量开关
     */
    private void measurementSwitch() {
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        if (mapSetting.isMeasurement_switch()) {
            //开关关闭
            mBinding.mapDrawer.measurementLayerCheckbox.setImageDrawable(getResources().getDrawable(R.mipmap.switch_off));
            //移除测量
            threadMethod(13, null);
            //关闭
            mapSetting.setMeasurement_switch(false);
            mBinding.measurementLay.setVisibility(View.GONE); //关闭布局
        } else {
            if (isNavigation) {
                //导航和测量不能同时开启
                CustomCruiseDialog cruiseDialog = new CustomCruiseDialog(this, R.style.customDialog, R.layout.cruiseprompt);
                cruiseDialog.show();
                TextView cancel = cruiseDialog.findViewById(R.id.cancel);
                TextView contiue = cruiseDialog.findViewById(R.id.continueTo);
                TextView cruiseContent = cruiseDialog.findViewById(R.id.cruisePromptText);
                cruiseContent.setText("导航和测量功能不可同时使用，若使用测量请关闭导航");
                cancel.setVisibility(View.GONE);
                contiue.setText("好的");
                contiue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cruiseDialog.dismiss();
                    }
                });
                return;
            }
            mBinding.measurementDeleteLay.setVisibility(View.GONE);
            mBinding.measurementSurfaceFinishLay.setVisibility(View.GONE);
            //开关开启
            mBinding.mapDrawer.measurementLayerCheckbox.setImageDrawable(getResources().getDrawable(R.mipmap.switch_on));
            //开启
            mapSetting.setMeasurement_switch(true);
            //测量布局
            mBinding.measurementLay.setVisibility(View.VISIBLE);
            //默认划线
            mBinding.measurementLineLay.setBackgroundColor(getResources().getColor(R.color.green));
            mBinding.measurementLineText.setTextColor(getResources().getColor(R.color.white));
            mBinding.measurementSurfaceLay.setBackgroundColor(getResources().getColor(R.color.white));
            mBinding.measurementSurfaceText.setTextColor(getResources().getColor(R.color.black));
            //默认测量线
            mapSetting.setMeasurementType("line");
        }
        Control.getInstance().setMapSetting(mapSetting);
    }


    /**
     * 删除所有测量
     */
    private void deleteMeasurement() {
        clearMeasurement();
        mBinding.measurementDeleteLay.setVisibility(View.GONE);
        mBinding.measurementSurfaceFinishLay.setVisibility(View.GONE);
    }

    /**
     * 步行导航
     */
    private void walkingNavi() {
        RouteSearch routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        broadcastVoice("开始步行导航");
        LatLonPoint start = new LatLonPoint(source_latitude, source_longitude);
        LatLonPoint end = new LatLonPoint(navigating_latitude, navigating_longitude);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);
        RouteSearch.WalkRouteQuery rideRouteQuery = new RouteSearch.WalkRouteQuery(fromAndTo, 1);
        routeSearch.calculateWalkRouteAsyn(rideRouteQuery);
        walkingdialog.show();
    }

    /**
     * 步行导航  无结果导航
     */
    private void walkingNoResult() {
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        DecimalFormat df = new DecimalFormat("######0.00");
        broadcastVoice("未搜到步行线路");
        RxToast.warning(this, "未搜到步行线路", 1000);
        is_line = false;
        double startdistance = Math.abs(AMapUtils.calculateLineDistance(new LatLng(source_latitude, source_longitude), new LatLng(navigating_latitude, navigating_longitude)));
        String s = "";
        if (startdistance > 1000) {
            s = df.format(startdistance / 1000);
        } else {
            s = df.format(startdistance);
        }
        navigating = true;
        //画导航线
        drawNavigationLine();
        overlay_balloon.remove();
        //添加起始气泡
        addStartingBallon(source_latitude, source_longitude);
        addEndBallon(navigating_latitude, navigating_longitude);
        mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
        mBinding.designSearch.search.setVisibility(View.VISIBLE);
        navigationTimer = new Timer();
        navigationTimerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = 18;
                handler.sendMessage(message);
                navigation_time++;
            }
        };
        navigationTimer.schedule(navigationTimerTask, 1000, 1000);
    }

    /**
     * 起始气泡
     *
     * @param startLat
     * @param startLng
     */
    private void addStartingBallon(final double startLat, final double startLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.navigation_begin)));
        markerOptions.position(new LatLng(startLat, startLng));
        starting_overlay_balloon = aMap.addMarker(markerOptions);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                aMap.animateCamera(CameraUpdateFactory.zoomTo(21));
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(startLat, startLng)));
            }
        }, 3000);
    }

    /**
     * 结束气泡
     *
     * @param endLat
     * @param endLng
     */
    private void addEndBallon(final double endLat, final double endLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.navigation_end)));
        markerOptions.position(new LatLng(endLat, endLng));
        end_overlay_balloon = aMap.addMarker(markerOptions);
    }

    /**
     * 画导航路线
     */
    private void drawNavigationLine() {
        List<LatLng> drivinglatlons = new ArrayList<>();
        drivinglatlons.add(new LatLng(source_latitude, source_longitude));
        drivinglatlons.add(new LatLng(navigating_latitude, navigating_longitude));
        navigating_polyline = aMap.addPolyline(new PolylineOptions()
                .addAll(drivinglatlons)
                .width(18)
                .color(Color.parseColor("#6db74d"))
                .visible(true)
                .zIndex(10));
    }

    /**
     * 语音播报
     *
     * @param content
     */
    private void broadcastVoice(String content) {
        if (mSpeechSynthesizer == null) {
            print("[ERROR], 初始化失败");
            return;
        }
        int result = mSpeechSynthesizer.speak(content);
        print("合成并播放 按钮已经点击");
        checkResult(result, "speak");
    }

    /**
     * A non-zero result from the Baidu TTS calls is logged with the method name; 0 is success.
     */
    private void checkResult(int result, String method) {
        if (result != 0) {
            print("error code :" + result + " method:" + method + ", 错误码文档:http://yuyin.baidu.com/docs/tts/122 ");
        }
    }

    private void print(String message) {
        Log.i("Activity_Amap_Design", message);
    }

    /**
     * In MIX mode it returns before creating the synthesizer if either offline model file is
     * unreadable, so mSpeechSynthesizer stays null and later speech only logs. A failed
     * authorization returns after the synthesizer and credentials are set but before the voice
     * parameters and initTts. Audio goes to the ring stream.
     */
    private void initTTs() {
        LoggerProxy.printable(true);
        if(ttsMode.equals(TtsMode.MIX)){
            if (!checkOfflineResources()) {
                return;
            }else{
                print("离线资源存在并且可读, 目录：/sdcard/baiduTTS");
            }
        }
        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        mSpeechSynthesizer.setContext(this);
        int result = mSpeechSynthesizer.setAppId("YOUR_APP_ID");
        checkResult(result, "setAppId");
        result = mSpeechSynthesizer.setApiKey( "YOUR_API_KEY","YOUR_SECRET_KEY");
        checkResult(result, "setApiKey");
        if(ttsMode.equals(TtsMode.MIX)){
            if(!checkAuth()){
                return;
            }else{
                mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, "/sdcard/baiduTTS/sdcard/baiduTTS/bd_etts_text.dat");
                mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, "/sdcard/baiduTTS/sdcard/baiduTTS/bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat");
            }
        }
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME, "9");
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "5");
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_PITCH, "5");
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_SYNTHESIZE);

        mSpeechSynthesizer.setAudioStreamType(AudioManager.STREAM_RING);

        Map<String, String> params = new HashMap<>();
        if(ttsMode.equals(TtsMode.MIX)){
            params.put(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, "/sdcard/baiduTTS/sdcard/baiduTTS/bd_etts_text.dat");
            params.put(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, "/sdcard/baiduTTS/sdcard/baiduTTS/bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat");
        }
        result = mSpeechSynthesizer.initTts(ttsMode);
        checkResult(result, "initTts");
    }
    /**
     * Logs the auth error detail and returns false on failure, which stops initTTs before the
     * model files and voice parameters are set.
     */
    private boolean checkAuth() {
        AuthInfo authInfo = mSpeechSynthesizer.auth(ttsMode);
        if (!authInfo.isSuccess()) {
            String errorMsg = authInfo.getTtsError().getDetailMessage();
            print("【error】鉴权失败 errorMsg=" + errorMsg);
            return false;
        } else {
            print("验证通过，离线正式授权文件存在。");
            return true;
        }
    }
    /**
     * 检查离线合成所需的模型文件是否存在且可读
     */
    private boolean checkOfflineResources() {
        // Stops at the first file that cannot be read and reports that path.
        String[] filenames = {"/sdcard/baiduTTS/sdcard/baiduTTS/bd_etts_text.dat", "/sdcard/baiduTTS/sdcard/baiduTTS/bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat"};
        for (final String filename : filenames) {
            java.io.File f = new java.io.File(filename);
            if (!f.canRead()) {
                print("[ERROR] 文件不存在或者不可读取，请从assets目录复制同名文件到：" + filename);
                print("[ERROR] 初始化失败！！！");
                return false;
            }
        }
        return true;
    }
    // 已到达地点
    private void navigateSuccess() {
        if (broadcastAccount == 0) {
            broadcastVoice("已到达指定地点，点击确定返回地图");
            CustomDialog.Builder builder = new CustomDialog.Builder(this,7);
            builder.setTitle("提示");
            builder.setMessage("已到达指定地点，点击确定返回地图");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    broadcastAccount = 0;
                    broadcastAccount_the = 0;
                    dialog.dismiss();
                    finishNavigation();
                }
            });
            builder.create().show();
            broadcastAccount++;
        }
    }

    /**
     * 结束导航，清除导航路线并停止计时器
     */
    private void finishNavigation() {
        try {
            navigating = false;
            navigation_time = 0;
            if (is_line) {
                routeOverlay.removeFromMap();
            } else {
                starting_overlay_balloon.remove();
                end_overlay_balloon.remove();
                navigating_polyline.remove();
            }
            if (navigationTimer != null) {
                navigationTimer.cancel();
            }
            if (routeBroadcastTimer != null) {
                routeBroadcastTimer.cancel();
            }
            positioning(navigating_latitude, navigating_longitude);
        } catch (Exception e) {
        }
    }

    /**
     * 演示模式切换
     */
    private void demoSwitch() {
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        if (!isOnclick) {
            RxToast.warning(this, "正在加载外业导航点，请稍后...", 500);
            return;
        }
        if (mapSetting.isDemo_switch()) {
            mapSetting.setDemo_switch(false);
            mBinding.mapDrawer.demoSwitch.setImageDrawable(getResources().getDrawable(R.mipmap.switch_off));
        } else if (Control.getInstance().getNoPrompt().isMode_prompt()) {
            mBinding.mapDrawer.demoSwitch.setImageDrawable(getResources().getDrawable(R.mipmap.switch_on));
            mapSetting.setDemo_switch(true);
        } else {
            CustomDialog.Builder builder = new CustomDialog.Builder(this,1);
            builder.setTitle("提示");
            builder.setMessage("是否进入演示模式？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    mBinding.mapDrawer.demoSwitch.setImageDrawable(getResources().getDrawable(R.mipmap.switch_on));
                    mapSetting.setDemo_switch(true);
                }
            });
            builder.setNegativeButton("取消",
                    new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        }
        Control.getInstance().setMapSetting(mapSetting);
    }

    /**
     * In demo mode it always proceeds. Otherwise it needs an elevation of at least 1 that is
     * neither 0 nor Double.MIN_VALUE, so a fix at 0.5 m gets the weak-signal warning.
     */
    private void collectFieldPoint() {
        boolean demo_switch = Control.getInstance().getMapSetting().isDemo_switch();
        Log.i("BDMap","演示模式" + demo_switch);
        if(demo_switch){
            collectPoint();
        }else {
            if (source_elevation != 0d && source_elevation != Double.MIN_VALUE && !(source_elevation < 1) ){
                collectPoint();
            }else {
                RxToast.warning("gps信号差，请到室外，绕开高大建筑物",500);
            }
        }
    }

    /**
     * 新增测点 弹窗
     */
    public void collectPoint(){
        boolean demo_switch = Control.getInstance().getMapSetting().isDemo_switch();
        for (int i = 0 ; i < pointList.size();i++){
            pointNameList.add(pointList.get(i).getName());
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this,3);
        builder.setTitle("点名");
        String filed_pointName_dialog;
        if(pointList != null && pointList.size() > 0){
            filed_pointName_dialog = pointList.get(pointList.size() -1).getName().replaceAll("\\d+","") + (pointList.size() + 1);
        }else {
            filed_pointName_dialog = "点1";
        }
        builder.setFiled_pointName(filed_pointName_dialog);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String filed_pointName = builder.getFiled_pointName();
                if(filed_pointName.equals("") ){
                    RxToast.warning("点名不能为空",500);
                }else {
                    Point point = new Point();
                    if(demo_switch){
                        source_longitude =  108  + Math.random();
                        source_latitude =  36  + Math.random();
                        source_elevation = 306d;
                    }
                    point.setLongitude(source_longitude);
                    point.setLatitude(source_latitude);
                    point.setElevation(source_elevation);
                    point.setName(filed_pointName);
                    point.setDelete(false);
                    if (pointList.size()== 0){
                        point.setType("林地");
                        point.setTypeMark("LIND");
                    }else {
                        point.setType(pointList.get(pointList.size()-1).getType());
                        point.setTypeMark(pointList.get(pointList.size()-1).getTypeMark());
                        Log.i("Activity_Amap_Design","===pointType===>>" + pointList.get(pointList.size()-1).getType());
                    }
                    point.setAlias(UUIDGenerator.getUUID());
                    point.setProjectId(projectId);
                    point.setAcquisitionDate(System.currentTimeMillis());
                    getFormattedAddress(point,dialog);
                }
            }
        });

        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }


    /**
     *  查看采集点
     */
    private void editFieldPoint() {
        Intent intent = new Intent();
        Gson gson = new Gson();
        List<Point> points = new ArrayList<>();
        for (int i = 0; i < pointList.size(); i++) {
            if (!pointList.get(i).isDelete()) {
                points.add(0,pointList.get(i));
            }
        }
        if(points.size() > 0) {
            EventBus.getDefault().postSticky(new PointListEvent(points));
            ARouter.getInstance().build("/qqsl/field_list").withSerializable("points", (Serializable) points).navigation();
        }else {
            RxToast.warning("请先采集坐标点",500);
        }
    }



    /**
     *  上传数据
     */
    private void submitData() {

        if(projectId == 0){
            RxToast.warning(this,"离线项目不能上传，请绑定到指定的项目",500);
        }else {
            List<ShapeBuildBean> shapeBuildList = new ArrayList<>();
            for (int i= 0 ; i < designBuildingList.size();i++){
                shapeBuildList.add(designBuildingList.get(i));
            }
            if (shapeBuildList.size() > 0){
                String netWorkMode = networkUtils.getNetworkStatus();
                if(netWorkMode.equals("no_network")){
                    RxToast.warning(this,"网络未连接，请检查网络后重试",500);
                }else if(netWorkMode.equals("3G") ||netWorkMode.equals("4G") ){
                    CustomDialog.Builder builder = new CustomDialog.Builder(this,0);
                    builder.setTitle("提示");
                    builder.setMessage("当前连接移动" + netWorkMode + "网络，上传多媒体文件可能产生流量费用（资费请咨询运营商），确认继续上传吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            upload(designBuildingList);
                        }
                    });
                    builder.setNegativeButton("取消",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }else {
                    upload(designBuildingList);
                }
            }else {
                RxToast.warning("请先采集坐标点",500);
            }


        }
    }

    /**
     * 开始上传
     */
    private void upload(List<ShapeBuildBean> uploadType) {
        if (uploadType == null || uploadType.size() == 0) {
            RxToast.success("没有需要上传的外业点");
            RxDialogTool.loadingHttpCancel();
            return;
        }
        final CountDownLatch latch = new CountDownLatch(uploadType.size());
        UploadLoftingBean uploadLoftingBean = new UploadLoftingBean();
        List<PutBuildRequest> workPointsBeans = new ArrayList<>();
        uploadLoftingBean.setProjectId(projectId);
        RxDialogTool.loadingHttp(this,"正在加载");
        this.workPointsBeans = new ArrayList<>();
        for(int i =0 ; i < uploadType.size() ;i++) {
            if (uploadType.get(i).isUploaded()){
                latch.countDown();

                // 全部已上传过，无需再提交
                if (latch.getCount() == 0) {
                    RxToast.success("没有需要上传的外业点");
                    RxDialogTool.loadingHttpCancel();
                    saveLoftingSuccess();
                    return;
                }
                continue;
            }
            PutBuildRequest putBuildRequest = new PutBuildRequest();
            putBuildRequest.setDescription(uploadType.get(i).getDescription());
            putBuildRequest.setId(uploadType.get(i).getBuildId());
            putBuildRequest.setUuid(uploadType.get(i).getUuid());
            workPointsBeans.add(putBuildRequest);
        }
        uploadLoftingBean.setWorkPoints(workPointsBeans);
        uploadAllField(uploadType,uploadLoftingBean);
    }

    /**
     *  上传放样数据
     */
    private void uploadAllField(List<ShapeBuildBean> shapeBuildBeanList,UploadLoftingBean uploadLoftingBean) {
        this.getPresenter().saveLofting(shapeBuildBeanList,uploadLoftingBean);
    }


    /**
     * 采集流程事件
     */

    private void collectSwitch() {
                MapSetting mapSetting = Control.getInstance().getMapSetting();
        if(!isOnclick){
            RxToast.info("正在加载外业导航点，请稍后...",500);
            return ;
        }
        isMobile = false;
        if (mapSetting.isCollect_switch() ){
            if (projectId == 0){
                RxToast.warning("离线项目只能采集测点",500);
                return;
            }else {
                mBinding.mapDrawer.collectSwitch.setImageDrawable(getResources().getDrawable(R.mipmap.switch_off));
            }
            mapSetting.setCollect_switch(false);
            mBinding.filedOperationLinearLayout.setVisibility(View.GONE);

        }else {
            mBinding.mapDrawer.collectSwitch.setImageDrawable(getResources().getDrawable(R.mipmap.switch_on));
            mapSetting.setCollect_switch(true);
            mBinding.filedOperationLinearLayout.setVisibility(View.VISIBLE);
            initShare();
            if(overlay_balloon != null){
                overlay_balloon.remove();
            }
            mBinding.designDetail.pointDetailsRelativeLayout.setVisibility(View.GONE);
            mBinding.designSearch.search.setVisibility(View.VISIBLE);
        }
        Control.getInstance().setMapSetting(mapSetting);
        fieldView();
    }


    /**
     * Opens the exact navigation screen with request code 100, choosing driving when the
     * straight-line distance is over 1000 m and walking otherwise.
     */
    private void qqslCloudTestNavigation() {
        Intent intent = new Intent(this, NavigationExactViewActivity.class);
        intent.putExtra("lat", navigating_latitude);
        intent.putExtra("lon", navigating_longitude);
        intent.putExtra("currentLat", source_latitude);
        intent.putExtra("currentLon", source_longitude);
        //区分步行和驾车导航
        double v = AMapUtils.calculateLineDistance(new LatLng(navigating_latitude, navigating_longitude), new LatLng(source_latitude, source_longitude));
        if (Math.abs(v) > 1000) {
            intent.putExtra("navigationType", "driver");
        } else {
            intent.putExtra("navigationType", "walk");
        }
        startActivityForResult(intent, 100);
    }

    /**
     * Asks before calling finishNavigation.
     */
    private void terminationNavigation() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this, 4);
        builder.setTitle("提示");
        builder.setMessage("正在导航中，是否终止本次导航？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finishNavigation();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 获取导航距离
     */
    private double getNavigationDistance() {
        double v = AMapUtils.calculateLineDistance(new LatLng(source_latitude, source_longitude), new LatLng(navigating_latitude, navigating_longitude));
        return Math.abs(v);
    }

    /**
     * 启动线程，发送message
     */
    private void threadMethod(int what, Object obj) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = what;
                message.obj = obj;
                Activity_Amap_Design.this.handler.sendMessage(message);
            }
        }).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.map.onResume();
        Log.w("缩放手势 是否开启 :", "" + uiSettings.isZoomGesturesEnabled());

        if (naviComeBack) {
            naviComeBack = false;
        }
        if (mShapeId == 0) {
            designBuildingList = DBUtil.getInstance().getDesignBuildingByProjectId(projectId);
        }
        if (designBuildingList != null && !designBuildingList.isEmpty()) {
            mBinding.designSearch.tvNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the point data, then posts the design drawing and the design list reload, which run in
     * that order after the current message.
     */
    private void initResume() {
        Log.i("Activity_Amap_Design", " initData2()====开始==>>");
        initData2();
        Log.i("Activity_Amap_Design", " handler.post(this::initShowDesignView);()====开始==>>");
        handler.post(this::initShowDesignView);
        Log.i("Activity_Amap_Design", " initDesignPointList()====开始==>>");
        handler.post(this::initDesignPointList);
        mBinding.consFieldSurveyPoint.setVisibility(View.GONE);

    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.map.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        cleanFieldMarker();
        cleanOnlineFieldMarker();
        initResume();
    }

    /**
     * Delivered on the main thread. Every local point with the same alias as the event's point
     * takes its uploaded flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdatePointEvent event) {
        Point point = event.point;
        if (point != null) {
            for (Point point1 : pointList) {
                if (point.getAlias().equals(point1.getAlias())) {
                    point1.setUploaded(point.isUploaded());
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 10) {
                if (data != null) {
                    System.out.println("Fragment 上传完成");
                    RxToast.success("多媒体上传成功");
                    reUpload(Activity_Amap_Design.this);
                }
            } else if (requestCode == 100) {
                naviComeBack = true;
            }
        }
    }

    /**
     * With 23 files and 3 batches: after batch 1, 23 ≥ 20 sends files 10–19; after batch 2, 23 <
     * 30 sends files 20–22; after batch 3 the counter equals batchNumber and nothing more is sent.
     */
    public void reUpload(Activity context) {
        if (uploadCount != batchNumber) {
            if (media.size() >= (uploadCount + 1) * 10) {
                submitMeida(context, new ArrayList<>(media.subList(uploadCount * 10, (uploadCount + 1) * 10)));
            } else {
                submitMeida(context, new ArrayList<>(media.subList(uploadCount * 10, media.size())));
            }
        }
    }

    /**
     * Saves the new point with LitePal, adds it to pointList, draws it with the camera moved
     * there, closes the name dialog and opens the point's detail screen.
     */
    private void getFormattedAddress(Point point, DialogInterface dialog) {
        point.save();
        pointList.add(point);
        setFiledPointMarker(point, true);
        dialog.dismiss();
        startPointFieldActivity(point);
    }

    private void startServe() {
        Intent intent = new Intent(this, FrontDeskService.class);
        startService(intent);
    }

    /**
     * 初始化行政区域图层
     */
    private void initAdministrativeMap() {
        UrlTileProvider tileProvider;
        tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                try {
                    if (isShowSatellite) {
                        return null;
                    }
                    String path = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        path = String.format("https://t7.tianditu.gov.cn/DataServer?T=vec_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, zoom);
                    }
                    return new URL(path);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        if (!isShowSatellite) {
            if (mtileOverlay != null)
                mtileOverlay.remove();
            mtileOverlay = aMap.addTileOverlay(new TileOverlayOptions().
                    tileProvider(tileProvider).diskCacheEnabled(true).
                    diskCacheDir("/storage/emulated/0/demo/cache").
                    diskCacheSize(100000).memoryCacheEnabled(true).
                    zIndex(-9999f).memCacheSize(100000));
        }
    }

    /**
     * 标注图层
     */
    private void initLabelMap() {
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                try {
                    String path = "";
                    if (BaseApplication.COORDINATE.equals("84")) {
                        path = String.format("https://t7.tianditu.gov.cn/DataServer?T=cva_w&tk=YOUR_TIANDITU_KEY&x=%d&y=%d&l=%d", x, y, zoom);
                    }
                    return new URL(path);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        aMap.addTileOverlay(new TileOverlayOptions().
                tileProvider(tileProvider).diskCacheEnabled(true).
                diskCacheDir("/storage/emulated/0/demo/cache").
                diskCacheSize(100000).memoryCacheEnabled(true).
                zIndex(-9000f).memCacheSize(100000));

    }

    /**
     * Runs on each one-second navigation tick through code 18 and does nothing.
     */
    private void refreshNavigationData() {
    }

    /**
     * Returning null here leaves the whole window to getInfoWindow.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Only walking routes are requested, so bus, drive and ride results are not handled.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }


    /**
     * 搜索结果
     */
    private class SearchPointsAdapter extends BaseAdapter {
        private List<SearchPoint> search_points;

        public SearchPointsAdapter(List<SearchPoint> search_points) {
            this.search_points = search_points;
        }

        @Override
        public int getCount() {
            return search_points.size();
        }

        @Override
        public Object getItem(int position) {
            return search_points.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(Activity_Amap_Design.this).inflate(R.layout.search_points_item, null);
            }
            TextView tv = convertView.findViewById(R.id.search_pointName);
            TextView search_pointType = convertView.findViewById(R.id.search_pointType);
            LinearLayout search_linearLayout = convertView.findViewById(R.id.serchItem_linearLayout);
            tv.setSelected(true);
            search_pointType.setText(search_points.get(position).getType());
            tv.setText(search_points.get(position).getName());//设置全部内容
            SpannableStringBuilder spannableString = new SpannableStringBuilder(tv.getText().toString());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue));
            // The highlight starts at the first place the name contains the first character of
            // search_content and covers search_content's length. For name "ABCD" and search "BC",
            // the span is 1 to 3. An empty search_content leaves the name plain; otherwise that
            // range must lie inside the name, or setSpan throws.
            if (!search_content.isEmpty()) {
                int start = search_points.get(position).getName().indexOf(search_content.charAt(0));
                int end = start + search_content.length();
                //输出匹配到的名称
                Log.i("Activity_Amap_Design", "名称：" + search_points.get(position).getName() + "开始位置：" + start + "结束位置" + end);
                spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tv.setText(spannableString);
            }


            // Blocked while navigating. The result's type string chooses where to look. Field
            // points are matched by name in the list selected by the collect and layer switches;
            // design points by building remark across all shape coordinates; anything else by name
            // among interest points. When several entries match, each is processed and the last
            // one sets the target. Code 7 then moves the camera to the target and drops a balloon.
            search_linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (navigating) {
                        RxToast.warning("正在导航中，请完成导航或终止导航", 1000);
                        return;
                    }
                    SearchPoint searchPoint = search_points.get(position);

                    closeSearch();

                    String relationType = searchPoint.getType();
                    if (relationType.equals("外业点")) {
                        initFieldViewSearch();
                        MapSetting setting = Control.getInstance().getMapSetting();
                        List<Point> pointsList = new ArrayList<>();
                        if (setting.isCollect_switch()) {
                            if (setting.isOnline_field_layer_switch()) {
                                pointsList = onlinePointList;
                            } else if (setting.isField_layer_switch()) {
                                pointsList = pointList;
                            }
                        } else {
                            pointsList.addAll(pointList);
                            pointsList.addAll(onlinePointList);
                        }
                        for (int i = 0; i < pointsList.size(); i++) {
                            if (pointsList.get(i).getName().equals(searchPoint.getName())) {
                                navigating_longitude = pointsList.get(i).getLongitude();
                                navigating_latitude = pointsList.get(i).getLatitude();
                                navigating_elevation = pointsList.get(i).getElevation();
                                navigating_name = pointsList.get(i).getName();
                                // On the online layer the detail panel is filled here and
                                // expanded. Otherwise showFieldDetails takes over, and it may open
                                // the editor instead when collecting is on.
                                if (setting.isOnline_field_layer_switch()) {
                                    BuildIcon buildIcon = new BuildIcon(Activity_Amap_Design.this);
                                    DecimalFormat df = new DecimalFormat("###0.000000");
                                    mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                                    mBinding.llFieldDetail.setVisibility(View.GONE);
                                    mBinding.designDetail.pointFontImage.setVisibility(View.GONE);
                                    mBinding.designDetail.buildImage.setImageDrawable(new BuildIcon(Activity_Amap_Design.this).getBuildDrawable(pointsList.get(i).getType()));
                                    mBinding.designDetail.pointFontImage.setText(buildIcon.getBuildImage(pointsList.get(i).getType()));
                                    mBinding.designDetail.pointName.setText(pointsList.get(i).getName());
                                    mBinding.designDetail.pointType.setText(pointsList.get(i).getType());
                                    mBinding.designDetail.pointName.setSelected(true);
                                    mBinding.designDetail.pointType.setSelected(true);
                                    mBinding.designDetail.pointCenter.setText("("+df.format(pointsList.get(i).getLongitude()) + "," + df.format(pointsList.get(i).getLatitude())+","+pointsList.get(i).getElevation());

                                    navigationDestination = pointsList.get(i).getName();
                                } else {
                                    showFieldDetails(pointsList.get(i));
                                }
                            }
                        }
                    } else if (relationType.equals("设计点")) {
                        mBinding.llFieldDetail.setVisibility(View.GONE);
                        for (int i = 0; i < designPointList.size(); i++) {
                            List<ShapeCoorsBean> shapeCoordinate = designPointList.get(i).getCoordinates();
                            for (int j = 0; j < shapeCoordinate.size(); j++) {
                                if (shapeCoordinate.get(j).getBuild() != null && shapeCoordinate.get(j).getBuild().getRemark() != null) {
                                    if (shapeCoordinate.get(j).getBuild().getRemark().equals(searchPoint.getName())) {
                                        LatLng latlng = new LatLng(Double.parseDouble(shapeCoordinate.get(j).getLat()), Double.parseDouble(shapeCoordinate.get(j).getLng()));
                                        navigating_latitude = latlng.latitude;
                                        navigating_longitude = latlng.longitude;
                                        // A missing elevation gives a target elevation of 0.
                                        if (shapeCoordinate.get(j).getEle() != null) {
                                            navigating_elevation = Double.parseDouble(shapeCoordinate.get(j).getEle());
                                        } else {
                                            navigating_elevation = 0;
                                        }
                                        showDesignDetails(shapeCoordinate.get(j));
                                    }
                                }
                            }
                        }
                    } else {
                        initInterestView();

                        for (int i = 0; i < interestPointList.size(); i++) {
                            if (interestPointList.get(i).getName().equals(searchPoint.getName())) {
                                navigating_longitude = interestPointList.get(i).getLongitude();
                                navigating_latitude = interestPointList.get(i).getLatitude();
                                navigating_elevation = interestPointList.get(i).getElevation();
                                navigating_name = interestPointList.get(i).getName();
                                showInterestDetails(interestPointList.get(i));
                            }
                        }
                    }
                    threadMethod(7, null);
                }
            });
            return convertView;
        }
    }
}
