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

public class Activity_Amap_Design extends BaseActivity<Activity_Amap_Design_View, Activity_Amap_Design_Presenter> implements Activity_Amap_Design_View,
        AMap.InfoWindowAdapter, AMapLocationListener, RouteSearch.OnRouteSearchListener {

    public static final String TAG = "Activity_Amap_Design";
    /**
     * Request codes for the screens started from this map.
     */
    public static final int REQUEST_MAP = 0;
    public static final int REQUEST_POINT_CODE = 1;
    public static final int REQUEST_NEARLY_POINT_CODE = 2;
    public static final int REQUEST_BIM = 3;
    private ActivityQqslAmapDesignBinding mBinding;
    private Gson gson = new Gson();
    private ImageView map_position;

    private AMap aMap;
    private TileOverlay mtileOverlay;
    private MyLocationStyle myLocationStyle;//定位的小蓝点
    private MyOrientationListener myOrientationListener;//陀螺仪（方向传感器）
    private UiSettings uiSettings;
    private float zoom;
    private float direction;
    private int screenWidth;
    private int screenHeight;
    private LatLng centerLatLng;
    private double gps_accuracy; //定位精度

    private NetworkUtils networkUtils;
    private MapSetting mMapSetting;
    private ArrayList<File> media;//现场照片集合
    private List<Marker> fieldMarkers;//自己测量的点集合
    private List<Marker> onlinefieldMarkers;//网络下载的点集合
    private  List<Marker> otherFieldMarkers;//文件加载的点集合
    private List<Marker> designMarkers;//设计模型的点集合
    private List<Text> designTexts;//设计模型的文字集合
    private List<Text> texts;
    private List<Text>  onlinefieldTexts;
    private List<Text> otherTexts;

    private int localCount = 0;
    private boolean is_line = false;
    private Item mItem;

    private int mShapeId;
    private ShapeBuildBean mShapeBuildBean;

    private WalkRouteResult mWalkRouteResult;
     private WalkRouteOverlay routeOverlay = null;   //步行路线画线

    private int uploadCount = 0;

    private int batchNumber = 0;

    private double navigating_latitude; //导航目标点纬度
    private double navigating_longitude;//导航目标点经度
    private double navigating_elevation;//导航目标点海拔
    private String navigating_name;     //导航时的线的名称
    private double source_latitude; //路线点起始纬度
    private double source_longitude;//路线点起始经度
    private double source_elevation;//路线点起始高度
    private boolean naviComeBack = false; //判断停止导航是否是从导航界面回来的
    private int navigation_time = 0;
    private Polyline navigating_polyline; //记录路线对象

    //语音播报
    private TtsMode ttsMode = TtsMode.MIX;//百度语音播报
    private SpeechSynthesizer mSpeechSynthesizer;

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
     * Dispatches UI work by message code. Each case calls one map or navigation method. The
     * no-argument Handler binds to the looper of the thread that creates the activity, so these
     * calls run on the main thread.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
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

                // msg.obj is passed through unchanged. Cases 11, 12 and 20 cast it, so senders of
                // those codes must put a LatLng or a WalkPath in obj.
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


    private boolean isOnclick = true;
    private boolean navigating = false;   //是否开始导航
    private boolean setTimeoutFirst = true; //首次添加导航数据位点广播
    private boolean isMobile = true; //是否开启了移动网络
    private boolean isFirst = true;
    private boolean isMeasurementSurce = true;
    private boolean isShowSatellite = false; //是否下载了谷歌卫星地图
    private boolean isAllowDelMeasure = true;//是否允许删除测量点，当进入清除测量数据状态时，不允许删除

    private boolean isNavigation = false; // 判断是否在原地等待

    /*定位相关*/
    public AMapLocationClient mlocationClient;//定位客户端
    public AMapLocationClientOption mLocationOption = null;//定位参数


    /*Marker对象*/

    private Marker position_balloon = null;  //记录当前定位点
    private Marker overlay_balloon = null;   //地图中点击的白色气球
    private Marker starting_overlay_balloon = null; //记录起点对象  stop
    private Marker end_overlay_balloon = null; //记录终点对象 start

    private boolean walkingIsShow = true;
    //数据导航步骤时用到，用于记录当前走到第几个步了
    private int currentWalkingStepIndex = 0;

    private String search_content; //记录搜索关键字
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
    private ProgressDialog walkingdialog;
    private String navigationDestination="水利云测导航点附近";
    private int broadcastAccount = 0 ;
    private int broadcastAccount_the = 0 ;

    //工程项目数据
    int projectId;
    int projectStatus;
    String projectName;
    String treePath;
    private int bimId = 0;

    private QqslBuildResponse qqslBuildResponse;
    private String buildId;
    private int fontsize;

    private List<ProjectShapListResponse> designPointList = new ArrayList<>();
    private List<ShapeBuildBean> designBuildingList = new ArrayList<>();
    private List<Point> pointList = new ArrayList<>();
    private List<Point> otherPointList = new ArrayList<>();
    private List<InterestPoints.InterestPoint> interestPointList = new ArrayList<>();
    private List<Point> onlinePointList = new ArrayList<>();
    private List<String> pointNameList = new ArrayList<>();

    private BuildIcon buildicon = new BuildIcon(this);

    private ShapeUtils shapeUtils = new ShapeUtils(this);

    private List<LatLng> boundsList = new ArrayList<>();

    private List<Polygon> polygonList = new ArrayList<Polygon>();

    private List<Polyline> polylineList = new ArrayList<>();

    private List<Marker> markerWindonList = new ArrayList<>();

    //测量数据
    private List<LatLng> measurementUtilLatLngs = new ArrayList<>();
    private Marker overlay_measurement = null;
    private Polygon polygon_measurement = null;
    private List<Marker> listMeasurementMarker = new ArrayList<>();
    private Polyline polyline_measurement = null;
    private List<Polyline> listMeasurementPolyline = new ArrayList<>();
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
        // The binding has to exist before initMap, because the map view is read from it.
        mBinding =  DataBindingUtil.setContentView(this, R.layout.activity_qqsl_amap_design);

        Log.d(TAG, "-----------------------> xml 加载完成");


        mMapSetting = Control.getInstance().getMapSetting();
        networkUtils = new NetworkUtils(this);
        //1.获取地图控件引用

        initMap(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Registered here and unregistered in onDestroy, so the two calls stay paired over the
        // activity's life.
        EventBus.getDefault().register(this);
        //启动服务
        startServe();
    }

    private void initMap(Bundle savedInstanceState) {
        mBinding.map.onCreate(savedInstanceState);
        aMap = mBinding.map.getMap();
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {

                // Only in the "84" coordinate mode: the built-in AMap labels are hidden, the label
                // and administrative layers are added, and a ground overlay covers nearly the
                // whole map.
                if (BaseApplication.COORDINATE.equals("84")) {
                    aMap.showMapText(false);
                    initLabelMap();
                    initAdministrativeMap();

                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                    // The bounds run from -84.967724 to 84.967724 latitude and from -179.92817 to
                    // 179.92817 longitude, so the R.mipmap.blank image spans almost the full
                    // extent of the map.
                    LatLng southwestV = new LatLng(-84.967724 , -179.92817);
                    LatLng northeastV = new LatLng(84.967724 , 179.92817);
                    LatLngBounds boundsV = new LatLngBounds(southwestV, northeastV);
                    groundOverlayOptions.positionFromBounds(boundsV);
                    groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.blank)));
                    aMap.addGroundOverlay(groundOverlayOptions);
                }


            }
        });

        // Zoom is held between levels 3 and 18.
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
        // The loading dialog is cancelled after the default back handling.
        super.onBackPressed();

        RxDialogTool.loadingHttpCancel();
    }


    /**
     * Before teardown, the shared MapSetting is returned to the field-layer defaults: local field
     * on, online field off.
     */
    @Override
    public void finishActivity() {
        mMapSetting.setField_layer_switch(true);
        mMapSetting.setOnline_field_layer_switch(false);
        clearAmap();

        RxDialogTool.loadingHttpCancel();

    }

    @Override
    protected void onDestroy() {
        clearAmap();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Called from both finishActivity and onDestroy, so it can run twice. The null check on aMap
     * keeps the second run from touching the map. The lists are set to null rather than cleared,
     * so nothing may read them after this point.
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

    private void initShowDesignView() {
        clearMeasurement();
        if (Control.getInstance().getMapSetting().isSatellite_map()) {
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            initGooleSatelliteMap();   //需要使用MAP_TYPE_SATELLITE才能显示图片
        }
        Log.i(TAG, "==designPointList===>>" + designPointList);
        // Designs are drawn only when no design markers exist yet. designMarkers must already have
        // been created by initData.
        if (designMarkers.size() <= 0) {
            //进来显示设计
            if (designPointList != null && designPointList.size() > 0) {
                for (int i = 0; i < designPointList.size(); i++) {
                    String diplayType = designPointList.get(i).getDisplayType();
                    // Only the display types "AREA" and "LINE" are drawn. Any other type is passed
                    // over.
                    if (diplayType.equals("AREA")) {
                        drawShapeArea(designPointList.get(i));
                    } else if (diplayType.equals("LINE")) {
                        drawShapeLine(designPointList.get(i));
                    }
                }
                // After all shapes are drawn, hideDesign runs once over the whole batch.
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
     * Chooses between two modes. A nonzero ShapeId shows a single design shape. Otherwise the
     * field-point view for projectId is shown.
     */
    public void initData2() {

        buildId = getIntent().getStringExtra("buildId");
        // A missing buildId, or the value "0", is stored as an empty string, so later code sees
        // one value for "no building".
        if (buildId == null || buildId.equals("0")) {
            buildId = "";
        }

        mShapeId = getIntent().getIntExtra("ShapeId", 0);
        // Single-shape mode hides the field, search and detail panels. It turns on only the design
        // layer in the shared MapSetting, requests the shape detail and hides the upload button.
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
            // Field mode turns on the local field layer, turns off the online layer and sets the
            // two toggle icons to match.
            mMapSetting.setField_layer_switch(true);
            mMapSetting.setOnline_field_layer_switch(false);
            mBinding.ivFieldPoint.setImageResource(R.mipmap.selected);
            mBinding.ivShowProjectFieldPoint.setImageResource(R.drawable.circle_empty_orange);
            List<Point> points = presenter.getLocalPoints(projectId);
            initPointList(points);//过滤掉线上的数据
            int localPointSize = presenter.getLocalPointsSize(projectId);
            mBinding.tvCountEditPoint.setText(localPointSize+"");
            interestPointList=Control.getInstance().getInterestPointData();
            initFieldView();
        }

        // The project field point panel is hidden when the online point list is empty.
        if (onlinePointList.size() == 0) {
            mBinding.consShowProjectFieldPoint.setVisibility(View.GONE);
        }

    }

    /**
     * Both lists are cleared first, so repeated calls do not add duplicates. Only points whose
     * isOnline is not 1 are kept in pointList.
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
     * Loads the design shapes and design buildings for projectId from the local database. It then
     * rebuilds the design search list and parses the coordinates of each shape.
     */
    private void initDesignPointList() {

        designPointList = DBUtil.getInstance().getDesignByProjectId(projectId);

        designBuildingList = DBUtil.getInstance().getDesignBuildingByProjectId(projectId);
        if (designBuildingList != null && !designBuildingList.isEmpty()) {
            mBinding.designSearch.tvNoData.setVisibility(View.GONE);
        }
        // searchDesigns is the list that backs the adapter. It is refilled in place rather than
        // replaced.
        searchDesigns.clear();
        searchDesigns.addAll(designBuildingList);

        recyclerViewDesignListAdapter = new RecyclerViewDesignListAdapter(Activity_Amap_Design.this, searchDesigns) {
            @Override
            public void onClickItem(ShapeBuildBean item) {
                // Selecting a design collapses the sliding panel, hides the field detail and makes
                // the chosen building the current BIM and navigation target.
                mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                mBinding.llFieldDetail.setVisibility(View.GONE);
                mShapeBuildBean = item;
                bimId = mShapeBuildBean.getId();
                showDesignDetails(mShapeBuildBean);

                //定位到此处
                LatLng point = new LatLng(mShapeBuildBean.getCoor().getLat(), mShapeBuildBean.getCoor().getLng());
                // The navigation target takes the building's coordinate, including its elevation,
                // so later navigation heads to this building.
                navigating_latitude = point.latitude;
                navigating_longitude = point.longitude;
                navigating_elevation = mShapeBuildBean.getCoor().getEle();

                // In handler, code 7 maps to moveMapAddBalloon, which moves the map to the target
                // just set.
                threadMethod(7,null);
            }
        };

        mBinding.designSearch.designList.setAdapter(recyclerViewDesignListAdapter);

        if (designPointList.size() > 0) {
            for (ProjectShapListResponse shape : designPointList) {
                // Shapes with no coordinate JSON are skipped and keep no coordinate list.
                if (shape.getCoorsJson() == null || shape.getCoorsJson().isEmpty()) {
                    continue;
                }
                // coorsJson holds a JSON array of ShapeCoorsBean. It is parsed and stored on the
                // shape as its coordinate list.
                List<ShapeCoorsBean> shapeCoorsBeans = gson.fromJson(shape.getCoorsJson(), new TypeToken<List<ShapeCoorsBean>>() {
                }.getType());
                shape.setCoordinates(shapeCoorsBeans);
                for (ShapeCoorsBean bean : shapeCoorsBeans) {
                    Log.d(TAG, bean.toString());
                }

            }

        } else {
            // With no design shapes, the design point panel is hidden.
            mBinding.consDesignPoint.setVisibility(View.GONE);
        }

        selectDesignPoint();

    }


    /**
     * The shape is drawn on the map first. The building detail is then requested with the same
     * shape id.
     */
    @Override
    public void getShapeDetailByIdSuccess(ShapDetailResponse detail) {

        //显示到地图
        showSingleDesignView(detail);

        presenter.getSingleBuildingShapeDetailById(detail.getId());

        if("LINE".equals(detail.getDisplayType())){

        }else{

        }
    }



}
