/*
 * Runs a walking or driving navigation session to a destination passed in the launching intent,
 * and speaks the navigator's prompts through a speech synthesizer. onCreate sets up speech first;
 * initView then reads the destination extras and the start point from Control, wires up the
 * navigation view, a second map view and the shared AMapNavi instance, and starts a location
 * client. When the navigator reports that it is ready, searchRouteResult asks for a walk or drive
 * route, and any successful calculation starts guidance at once. Navigation fixes update
 * currentPoint and can raise a one-time arrival dialog within 5 metres, while location-client
 * fixes update exactlyCurrentPoint. On arrival, defindNavi stops guidance and requests a walking
 * route from exactlyCurrentPoint, which onWalkRouteSearched draws; a failed walk route can fall
 * back to driving.
 */
package com.hzy.map;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.baidu.tts.auth.AuthInfo;
import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.mirerio.hzy.android.xin.R;
import com.mirerio.hzy.android.xin.databinding.NavigationviewBinding;
import com.allarix.lib_speaker.control.InitConfig;
import com.allarix.lib_speaker.listener.UiMessageListener;
import com.allarix.lib_speaker.util.AutoCheck;
import com.hzy.custom.CustomDialog;
import com.hzy.map.routeoverlay.WalkRouteOverlay;
import com.hzy.utils.ShowToast;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.vondear.rxtool.RxLocationTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.model.Gps;
import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavigationViewActivity extends Activity implements AMapLocationListener, AMapNaviViewListener, AMapNaviListener, RouteSearch.OnRouteSearchListener {
    private String TAG = "NavigationViewActivity";
    private AMapNaviView mAMapNaviView;
    private AMapNavi mAMapNavi;
    /**
     * Destination coordinates from the "lat" and "lon" extras. They are compared with 0 to detect
     * a missing value, then used as the drive target and as the reference for the 5-metre arrival
     * check.
     */
    private double endLat;
    private double endLon;
    /**
     * Start coordinates copied from Control when the screen opens. A longitude of 0 is treated as
     * "no fix", and the activity closes.
     */
    private double startLat;
    private double startLon;
    /**
     * Route-search endpoints. searchRouteResult refuses to plan while either one is null;
     * mEndPoint is also the target of every later walking search.
     */
    private LatLonPoint mStartPoint;
    private LatLonPoint mEndPoint;
    /**
     * Either "walk" or anything else, which means driving. onCalculateRouteFailure can change it
     * from "walk" to "drive" at runtime.
     */
    private String navigationType;
    /**
     * Created only inside searchRouteResult once both endpoints exist. defindNavi and naviHandler
     * call it without a null check, so they depend on that having happened first.
     */
    private RouteSearch mRouteSearch;
    private WalkRouteResult mWalkRouteResult;
    /**
     * Last position reported by the navigator in onLocationChange. It stays null until the first
     * navigation fix, which is why the recenter button checks it.
     */
    private LatLonPoint currentPoint;
    /**
     * Last successful fix from the separate location client, converted to WGS-84 when
     * BaseApplication.COORDINATE is "84". It is the origin of the walking search in defindNavi.
     */
    private LatLonPoint exactlyCurrentPoint;
    /**
     * Passed as the way-point argument of both calculateDriveRoute calls; nothing in this class
     * assigns it.
     */
    protected List<NaviLatLng> mWayPointList;
    /**
     * Start and end lists for calculateDriveRoute, each meant to hold one point. drivingNav and
     * onWalkRouteSearched clear them; searchRouteResult only appends.
     */
    protected final List<NaviLatLng> sList = new ArrayList<>();
    protected final List<NaviLatLng> eList = new ArrayList<>();
    private RouteOverLay routeOverLay;
    /*--------------------------------------*/
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /*--------------------------------------*/
    private WalkStep walkStepEnd;
    private WalkRouteOverlay walkRouteOverlay;         /*步行路线*/
    private LatLonPoint latLonPointEnd;
    /*--------------------------------------*/
    private boolean mapLock = false;
    private NavigationviewBinding mBinding;
    /**
     * One-shot guard for the arrival dialog. onLocationChange sets it to false the first time the
     * user is within 5 m, so later fixes do not open a second dialog.
     */
    boolean flag = true;
    /**
     * Set to ONLINE and never reassigned here, so every isMix branch in initTTs is skipped and the
     * offline model paths below are not read.
     */
    private TtsMode ttsMode = TtsMode.ONLINE;
    // ================选择TtsMode.ONLINE  不需要设置以下参数; 选择TtsMode.MIX 需要设置下面2个离线资源文件的路径
    private static final String TEMP_DIR = "/sdcard/baiduTTS"; // 请手动将assets目录下的dat文件复制到该目录
    // 请确保该PATH下有这个文件
    private static final String TEXT_MODEL = "bd_etts_text.dat";

    // 请确保该PATH下有这个文件
    private static final String SPEECH_FEMALE_MODEL = "bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat";

    /**
     * Created in initTTs. It is used by the arrival, reroute and prompt callbacks and released in
     * onDestroy.
     */
    private SpeechSynthesizer mSpeechSynthesizer;
    /**
     * Map inside the navigation view; it receives camera moves, clears and the walking overlay.
     */
    private AMap aMap;
    /**
     * Map of the separate mapView from the binding; only initMapView styles it.
     */
    private AMap staticMap;

    /**
     * Order matters: the no-title feature has to be requested before the content view is set, and
     * the synthesizer is created before initView so that navigator callbacks triggered later have
     * something to speak through.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕常亮
        mBinding = DataBindingUtil.setContentView(NavigationViewActivity.this, R.layout.navigationview);
        RxTool.init(this);
        initTTs();
        initView(savedInstanceState);
        initEven();
    }

    /**
     * Reads the destination, sets up both maps and the navigator, then starts location updates. If
     * the start longitude is 0, it finishes and returns before any map view exists. That is why
     * onResume, onPause and onDestroy test mAMapNaviView for null.
     */
    private void initView(Bundle savedInstanceState) {
        endLat = getIntent().getDoubleExtra("lat", 0);
        endLon = getIntent().getDoubleExtra("lon", 0);
        //目标位置
        if (endLat != 0) {
            mEndPoint = new LatLonPoint(endLat, endLon);
        } else {
            finish();
        }
        navigationType = getIntent().getStringExtra("navigationType");
        LatLng latLng = new LatLng(endLat, endLon);
        endLon = latLng.longitude;
        endLat = latLng.latitude;
        //出发点
        startLat = Control.getInstance().getLat();
        startLon = Control.getInstance().getLon();
        if (startLat != 0) {
            mStartPoint = new LatLonPoint(startLat, startLon);
        }
        Log.i(TAG, endLat + "=======>>" + endLon + "====>>" + startLat + "======>>" + startLon);
        // Only the longitude is tested here. A saved start of (30.5, 0) would be rejected, while
        // (0, 114.3) would pass.
        if (startLon == 0) {
            //如果为0则取消方向导航
            ShowToast.showToast(this, getString(R.string.orientation_failed_cant_navigation), 500);
            finish();
            return;
        }
        mAMapNaviView = (AMapNaviView) findViewById(R.id.navi_view);
        mAMapNaviView.setAMapNaviViewListener(this);
        // The saved state is forwarded so the navigation view's map can restore itself. The later
        // onResume, onPause and onDestroy forwards complete its lifecycle.
        mAMapNaviView.onCreate(savedInstanceState);

        mBinding.mapView.onCreate(savedInstanceState);
        staticMap = mBinding.mapView.getMap();
        initMapView(staticMap);

        // The view options are read and written back unchanged here. naviHandler and defindNavi
        // later use the same read-modify-write pattern to hide layout elements.
        AMapNaviViewOptions aMapNaviViewOptions = mAMapNaviView.getViewOptions();

        mAMapNaviView.setViewOptions(aMapNaviViewOptions);

        // The navigator is a shared singleton built from the application context. This activity
        // registers itself as a listener here and removes itself in onDestroy.
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        mAMapNavi.addAMapNaviListener(NavigationViewActivity.this);
        mAMapNaviView.setNaviMode(1);
        aMap = mAMapNaviView.getMap();

        // Starts the second position source, the location client, which feeds exactlyCurrentPoint
        // independently of the navigator.
        initLocation();


    }

    /**
     * Gives a map a custom my-location icon, rendered from the marker_runningman layout. The
     * layout is inflated against mapView only for its layout parameters and is not attached. Fully
     * transparent stroke and fill colours hide the accuracy circle. The interval is 2000 ms.
     */
    private void initMapView(AMap aMap) {
        View mapPositionView = LayoutInflater.from(this).inflate(R.layout.marker_runningman, mBinding.mapView, false);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(mapPositionView));
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }

    /**
     * The position button moves the navigation map's camera to the last navigation fix. Before the
     * first onLocationChange it does nothing.
     */
    private void initEven() {
        mBinding.mapPosition.setOnClickListener(view -> {
            if (currentPoint != null) {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentPoint.getLatitude(), currentPoint.getLongitude())));
            }
        });

    }

    /**
     * Sets up the speech synthesizer in the required order: get the instance, set context and
     * listener, set credentials, optionally set offline models, set the voice parameters, then
     * call initTts last. Each call that returns a code goes through checkResult, which only logs,
     * so setup continues after a failure. In MIX mode a missing model file or failed auth returns
     * early, before initTts.
     */
    private void initTTs() {
        LoggerProxy.printable(true); // 日志打印在logcat中
        boolean isMix = ttsMode.equals(TtsMode.MIX);
        if (isMix && !checkOfflineResources()) {
            return;
        }
        if (isMix) {
            print("离线资源存在并且可读, 目录：" + TEMP_DIR);
        }

        // Engine events are routed to mainHandler, which logs them.
        UiMessageListener listener = new UiMessageListener(mainHandler);

        // 1. 获取实例
        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        mSpeechSynthesizer.setContext(this);

        // 2. 设置listener
        mSpeechSynthesizer.setSpeechSynthesizerListener(listener);

        // 3. 设置appId，appKey.secretKey
        int result = mSpeechSynthesizer.setAppId("YOUR_APP_ID");
        checkResult(result, "setAppId");
        result = mSpeechSynthesizer.setApiKey("YOUR_API_KEY", "YOUR_SECRET_KEY");
        checkResult(result, "setApiKey");

        // 3.1 设置离线资源文件
        if (isMix) {
            // Offline auth is checked before the model paths are handed to the engine. A failed
            // check leaves the synthesizer created but not initialised.
            if (!checkAuth()) {
                return;
            }
            mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, TEMP_DIR + "/" + TEXT_MODEL);
            mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, TEMP_DIR + "/" + SPEECH_FEMALE_MODEL);
        }

        // 以下setParam 参数选填。不填写则默认值生效
        // 设置在线发音人
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");

        // 设置合成的音量
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME, "9");
        // 设置合成的语速
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "5");
        // 设置合成的语调
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_PITCH, "5");

        // 混合模式：wifi下使用在线合成，非wifi下使用离线合成
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_SYNTHESIZE);
        mSpeechSynthesizer.setAudioStreamType(2);

        // The same model paths go into InitConfig for the diagnostic check. In ONLINE mode the map
        // stays empty.
        Map<String, String> params = new HashMap();
        if (isMix) {
            params.put(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, TEMP_DIR + "/" + TEXT_MODEL);
            params.put(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, TEMP_DIR + "/" + SPEECH_FEMALE_MODEL);
        }

        InitConfig initConfig = new InitConfig("YOUR_APP_ID", "YOUR_API_KEY", "YOUR_SECRET_KEY", ttsMode, params, listener);

        // Runs a configuration self-check off to the side. When the result message arrives, the
        // handler casts msg.obj to AutoCheck and reads its debug text while holding that object's
        // lock, then logs it.
        AutoCheck.getInstance(getApplicationContext()).check(initConfig, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        String message = autoCheck.obtainDebugMessage();
                        print(message);
                    }
                }
            }
        });

        // 4. 初始化
        result = mSpeechSynthesizer.initTts(ttsMode);
        checkResult(result, "initTts");
    }

    /**
     * Checks both offline model files under TEMP_DIR in order and stops at the first unreadable
     * one. For example, if the text model is readable but the speech model is not, it logs that
     * second path and returns false on the second pass.
     */
    private boolean checkOfflineResources() {
        String[] filenames = {TEXT_MODEL, SPEECH_FEMALE_MODEL};
        for (int i = 0; i < filenames.length; i++) {
            String filename = filenames[i];
            filename = TEMP_DIR + "/" + filename;
            File f = new File(filename);
            if (!f.canRead()) {
                print("[ERROR] 文件不存在或者不可读取，请从assets目录复制同名文件到：" + filename);
                print("[ERROR] 初始化失败！！！");
                return false;
            }
        }
        return true;
    }


    /**
     * A result of 0 means success. Any other code is logged together with the step name and
     * otherwise ignored, so the caller keeps going.
     */
    private void checkResult(int result, String method) {
        if (result != 0) {
            print("error code :" + result + " method:" + method + ", 错误码文档:http://yuyin.baidu.com/docs/tts/122 ");
        }
    }

    /**
     * Asks the engine to verify the offline licence for the current mode, then logs the engine's
     * detail message on failure or a confirmation on success.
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
     * Created during construction on the main thread, so messages from UiMessageListener are
     * handled there. Any non-null payload is logged as text; messages without an object are
     * dropped.
     */
    private Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.obj != null) {
                print(msg.obj.toString());
            }
        }
    };

    /**
     * On any message, clears the navigation map and starts an asynchronous walking search from
     * currentPoint to mEndPoint, then hides the navigation layout, auto-drawn route and traffic
     * bar. The result arrives in onWalkRouteSearched. mRouteSearch must already exist.
     */
    private Handler naviHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            aMap.clear();
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    currentPoint, mEndPoint);
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(
                    fromAndTo);
            mRouteSearch.calculateWalkRouteAsyn(query);
            AMapNaviViewOptions aMapNaviViewOptions = mAMapNaviView.getViewOptions();
            aMapNaviViewOptions.setLayoutVisible(false);
            aMapNaviViewOptions.setAutoDrawRoute(false);
            aMapNaviViewOptions.setTrafficBarEnabled(false);
            mAMapNaviView.setViewOptions(aMapNaviViewOptions);
        }
    };

    /**
     * 通过 Log暂时打印下日志
     *
     * @param message
     */
    private void print(String message) {
        Log.i(TAG, message);
    }

    /**
     * Both map views are resumed together under the one null check, because initView either
     * creates both or neither.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        if (mAMapNaviView != null) {
            mAMapNaviView.onResume();
            mBinding.mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        if (mAMapNaviView != null) {
            mAMapNaviView.onPause();
            mBinding.mapView.onPause();
        }
    }

    /**
     * Releases the synthesizer, then detaches this listener before destroying the shared navigator
     * so that no callback reaches a dead activity. Location updates stop before the client is
     * destroyed, and the two map views are destroyed last.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSpeechSynthesizer.stop();
        mSpeechSynthesizer.release();
        if (mAMapNavi != null) {
            mAMapNavi.removeAMapNaviListener(this);
            mAMapNavi.destroy();
        }
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        if (mAMapNaviView != null) {
            mAMapNaviView.onDestroy();
            mBinding.mapView.onDestroy();
            //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        }
    }


    /**
     * 返回按钮
     *
     * @return
     */
    @Override
    public boolean onNaviBackClick() {
        // Same confirmation as showNavBackDialog, but confirming also destroys the second map view
        // before stopping and destroying the navigator and finishing. Cancel only dismisses. The
        // method returns true right after showing the dialog, before the user answers.
        final CustomDialog dialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
        dialog.show();
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        TextView continueTo = (TextView) dialog.findViewById(R.id.continueTo);
        TextView cruisePromptText = (TextView) dialog.findViewById(R.id.cruisePromptText);
        cruisePromptText.setText(getString(R.string.confirm_exit_navigation));
        continueTo.setText(getString(R.string.confirm));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        continueTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                mAMapNaviView.onDestroy();
                mBinding.mapView.onDestroy();
                mAMapNavi.stopNavi();
                mAMapNavi.destroy();
                finish();
            }
        });
        return true;
    }

    /**
     * 初始化成功
     */
    @Override
    public void onInitNaviSuccess() {
        // Route planning waits for the navigator's ready callback. The mode comes from the
        // navigationType extra.
        searchRouteResult(navigationType);
    }

    /*
     *  计算路线
     */
    private void searchRouteResult(String navigationType) {
        // Both endpoints must be set; otherwise an error toast is shown and nothing is planned.
        // The listener set here makes walking searches report to onWalkRouteSearched. In walk mode
        // the navigator plans directly from the raw start and end coordinates. In drive mode the
        // points are appended to sList and eList and a strategy is computed. If strategyConvert
        // throws, strategy stays 0.
        if (mStartPoint == null) {
            RxToast.error(getString(R.string.orientationing_please_try_again));
            return;
        }
        if (mEndPoint == null) {
            RxToast.error(getString(R.string.terminus_not_setting));
            return;
        }
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
        if (navigationType.equals("walk")) {
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    mStartPoint, mEndPoint);
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(
                    fromAndTo);
            NaviLatLng start = new NaviLatLng(startLat, startLon);
            NaviLatLng end = new NaviLatLng(endLat, endLon);
            mAMapNavi.calculateWalkRoute(start, end);
        } else {
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    mStartPoint, mEndPoint);
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(
                    fromAndTo);

            sList.add(new NaviLatLng(startLat, startLon));
            eList.add(new NaviLatLng(endLat, endLon));
            //策略
            int strategy = 0;//经典
            try {
                strategy = mAMapNavi.strategyConvert(true, false, false, false, true);
            } catch (Exception e) {
                e.printStackTrace();
            }

            //驾车路径规划线路计算
            mAMapNavi.calculateDriveRoute(sList, eList, mWayPointList, strategy);
        }
    }

    /**
     * 位置更新
     *
     * @param aMapNaviLocation
     */
    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
        // Each navigation fix becomes currentPoint, and its straight-line distance to the
        // destination is measured in metres. For example, a fix 3.2 m away with flag still true
        // opens the arrival dialog and speaks once. A later fix 1.5 m away is skipped because flag
        // is now false. Confirming tears down the navigation view and navigator and finishes.
        if (aMapNaviLocation != null) {
            com.amap.api.navi.model.NaviLatLng naviLatLng = aMapNaviLocation.getCoord();
            currentPoint = new LatLonPoint(naviLatLng.getLatitude(), naviLatLng.getLongitude());
            float distance = AMapUtils.calculateLineDistance(new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude()), new LatLng(endLat, endLon));
            if (Math.abs(distance) < 5 && flag) {
                flag = false;
                final CustomDialog dialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
                dialog.show();
                TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
                TextView continueTo = (TextView) dialog.findViewById(R.id.continueTo);
                TextView cruisePromptText = (TextView) dialog.findViewById(R.id.cruisePromptText);
                mSpeechSynthesizer.speak(getString(R.string.reach_to_destination_this_navigation_is_finish));
                cruisePromptText.setText(R.string.arrived_destination_please_finish_navigation);
                continueTo.setText(R.string.OK);
                cancel.setVisibility(View.GONE);
                continueTo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        mAMapNaviView.onDestroy();
                        mAMapNavi.stopNavi();
                        mAMapNavi.destroy();
                        finish();
                    }
                });
            }
        }
    }

    /**
     * 播报回调
     */
    @Override
    public void onGetNavigationText(String s) {
        // Rewrites the prompt before speaking it. If the text mentions the destination word but
        // not the neighbouring word, every occurrence of the destination word becomes the
        // recently-destination phrase. After that, any text containing the navigation-complete
        // phrase is replaced entirely by the approach-destination phrase. The second check sees
        // the already rewritten text.
        if (!s.contains(getString(R.string.neighbouring)) && s.contains(getString(R.string.destination))) {
            s = s.replace(getString(R.string.destination), getString(R.string.recently_destination));
        }
        if (s.contains(getString(R.string.navigation_complete))) {
            s = getString(R.string.approach_destination);
        }
        mSpeechSynthesizer.speak(s);
    }

    /**
     * This overload is left empty, so only the single-argument version above produces speech.
     */
    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onEndEmulatorNavi() {
        // Both the end of simulated navigation and a real arrival go through defindNavi.
        defindNavi();
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void onArriveDestination() {
        defindNavi();
    }

    /**
     * Centres the navigation map on the destination, stops guidance and clears the map, then asks
     * for a walking route from exactlyCurrentPoint to mEndPoint so that onWalkRouteSearched can
     * draw the last stretch. The running-man location style is applied again, and the end-point
     * icon, layout, auto-drawn route and traffic bar are hidden so only the walking overlay shows.
     * mRouteSearch must exist and exactlyCurrentPoint must hold a fix.
     */
    private void defindNavi() {
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(endLat, endLon)));
        mAMapNavi.stopNavi();
        aMap.clear(true);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                exactlyCurrentPoint, mEndPoint);
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(
                fromAndTo);
        mRouteSearch.calculateWalkRouteAsyn(query);
        initMapView(aMap);
        AMapNaviViewOptions aMapNaviViewOptions = mAMapNaviView.getViewOptions();
        aMapNaviViewOptions.setEndPointBitmap(null);

        aMapNaviViewOptions.setLayoutVisible(false);
        aMapNaviViewOptions.setAutoDrawRoute(false);
        aMapNaviViewOptions.setTrafficBarEnabled(false);
        mAMapNaviView.setViewOptions(aMapNaviViewOptions);
    }

    @Override
    public void onReCalculateRouteForYaw() {
        // Announces out loud that the route is being replanned after the user leaves it.
        mSpeechSynthesizer.speak(getString(R.string.replan_line));
    }

    /**
     * 添加该位置点
     */
    private void addPoint(LatLng latLng, AMap aMap) {
        if (latLng != null) {
            MarkerOptions markOptions = new MarkerOptions();
            markOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_loacation_icon)));
            markOptions.position(latLng);
            aMap.addMarker(markOptions);
        }
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    /**
     * 到达途径点
     *
     * @param i
     */
    @Override
    public void onArrivedWayPoint(int i) {
        System.out.println("");
    }

    /**
     * GPS开关打开回调
     *
     * @param b
     */
    @Override
    public void onGpsOpenStatus(boolean b) {
    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {
    }

    /**
     * 导航信息更新
     *
     * @param aMapNaviInfo
     */
    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    /**
     * Any successful calculation, walk or drive, starts guidance immediately.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        //开始导航
        mAMapNavi.startNavi(1);
    }

    /**
     * Shows a mode-specific failure message with only an OK button. After a walk failure, OK
     * switches navigationType to "drive" and replans by car. If that drive attempt also fails,
     * this runs again, takes the else branch, tears down the navigator and finishes. So the user
     * sees at most one automatic fallback.
     */
    @Override
    public void onCalculateRouteFailure(int i) {
        String text;
        if (navigationType.equals("walk")) {
            text = getString(R.string.walk_navigation_failed_please_try_car_navigation);
        } else {
            text = getString(R.string.car_navigation_failed_please_exam_gos_network);
        }
        final CustomDialog dialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
        dialog.show();
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        TextView continueTo = (TextView) dialog.findViewById(R.id.continueTo);
        TextView cruisePromptText = (TextView) dialog.findViewById(R.id.cruisePromptText);
        cruisePromptText.setText(text);
        continueTo.setText(R.string.OK);
        cancel.setVisibility(View.GONE);
        continueTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (navigationType.equals("walk")) {
                    navigationType = "drive";
                    drivingNav();
                } else {
                    mAMapNaviView.onDestroy();
                    mAMapNavi.stopNavi();
                    mAMapNavi.destroy();
                    finish();
                }
            }
        });
    }

    @Override
    public void onStartNavi(int i) {
    }

    @Override
    public void onNaviViewLoaded() {
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void hideCross() {
    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviSetting() {
    }

    @Override
    public void onNaviMapMode(int i) {
    }

    @Override
    public void onNaviCancel() {

    }

    @Override
    public void onNaviTurnClick() {
    }

    @Override
    public void onNextRoadClick() {
    }

    @Override
    public void onScanViewButtonClick() {
    }

    @Override
    public void onLockMap(boolean b) {
    }

    @Override
    public void onNaviViewShowMode(int i) {
    }


    /**
     * Walks the path object's declared fields, makes each one accessible, and adds one in place to
     * the int field named stepsCount. For example, a count of 12 becomes 13. The capitalised field
     * name is computed on each pass. Reflection failures are passed up to the caller through the
     * declared exceptions.
     */
    void reflect(AMapNaviPath m) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException, InstantiationException {
        Field[] fields = m.getClass().getDeclaredFields();//根据类对象获取属性
        String[] name = new String[fields.length];
        String[] type = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            name[i] = fields[i].getName();
            type[i] = fields[i].getGenericType().toString();//获取属性的类型
            fields[i].setAccessible(true);
            if (type[i].equals("int") && fields[i].getName().equals("stepsCount")) fields[i].set(m, fields[i].getInt(m) + 1);
            String fieldName = name[i];
            fieldName = fieldName.replaceFirst(fieldName.substring(0, 1), fieldName.substring(0, 1).toUpperCase());

        }

    }

    /**
     * Builds one step that follows lastStep. If lastStep ends at index 41, the new step covers 42 to 43.
     * It holds a single link with the same coordinates and length, named with the destination
     * string.
     */
    private AMapNaviStep getaMapNaviStep(List<com.amap.api.navi.model.NaviLatLng> coords, int Length, AMapNaviStep lastStep) {
        AMapNaviStep step = new AMapNaviStep();
        step.setCoords(coords);
        step.setLength(Length);
        step.setStartIndex(lastStep.getEndIndex() + 1);
        step.setEndIndex(step.getStartIndex() + 1);
        List<AMapNaviLink> links = new ArrayList<>();
        AMapNaviLink link = new AMapNaviLink();
        link.setCoords(coords);
        link.setLength(Length);
        link.setRoadName(getString(R.string.destination));
        links.add(link);
        step.setLinks(links);
        //把走路到终点的一段路程增加进去
        return step;
    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void notifyParallelRoad(int i) {
    }

    @Override
    public void onPlayRing(int i) {
    }

    /**
     * 更新交通信息
     */
    @Override
    public void onTrafficStatusUpdate() {
    }

    /**
     * 改变地图模式
     */
    @Override
    public void onMapTypeChanged(int mapType) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
    }

    /**
     * 设备返回键时 取消导航
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed and opens the exit confirmation; every other key keeps
        // its default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showNavBackDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 中途退出
     */
    private void showNavBackDialog() {
        // Confirming destroys the navigation view, stops and destroys the navigator, and finishes.
        // The second map view is left for onDestroy. Cancel only dismisses the dialog.
        final CustomDialog dialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
        dialog.show();
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        TextView continueTo = (TextView) dialog.findViewById(R.id.continueTo);
        TextView cruisePromptText = (TextView) dialog.findViewById(R.id.cruisePromptText);
        cruisePromptText.setText(R.string.confirm_exit_navigation);
        continueTo.setText(R.string.confirm);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        continueTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                mAMapNaviView.onDestroy();
                mAMapNavi.stopNavi();
                mAMapNavi.destroy();
                finish();
            }
        });
    }

    /**
     * 驾车路径导航
     */
    private void drivingNav() {
        // Clears both lists first, so each holds exactly one point even after earlier planning. It
        // then plans a drive with the same strategy as searchRouteResult, and the result returns
        // through onCalculateRouteSuccess or onCalculateRouteFailure.
        sList.clear();
        sList.add(new NaviLatLng(startLat, startLon));
        eList.clear();
        eList.add(new NaviLatLng(endLat, endLon));
        //策略
        int strategy = 0;
        try {
            strategy = mAMapNavi.strategyConvert(true, false, false, false, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //驾车路径规划线路计算
        mAMapNavi.calculateDriveRoute(sList, eList, mWayPointList, strategy);
    }

    /**
     * 步行路线路径规划的回调
     *
     * @param result
     * @param errorCode
     */
    @Override
    public void onWalkRouteSearched(final WalkRouteResult result, int errorCode) {
        // Clears sList and eList, then proceeds only when errorCode is 1000 and the result has at
        // least one path. It takes the first path and records its first and last step endpoints.
        // It then draws that path on the navigation map, from the result's start to its target,
        // and zooms to fit it. The code reads the first and last step without checking the step
        // count, so a path with no steps would fail. An empty path list draws nothing.
        sList.clear();
        eList.clear();
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mWalkRouteResult = result;
                    final WalkPath walkPath = mWalkRouteResult.getPaths().get(0);
                    WalkStep walkStep = walkPath.getSteps().get(0);
                    LatLonPoint latLonPoint = walkStep.getPolyline().get(0);
                    NaviLatLng start = new NaviLatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude());
                    walkStepEnd = walkPath.getSteps().get(walkPath.getSteps().size() - 1);
                    latLonPointEnd = walkStepEnd.getPolyline().get(walkStepEnd.getPolyline().size() - 1);
                    NaviLatLng end = new NaviLatLng(latLonPointEnd.getLatitude(), latLonPointEnd.getLongitude());
                    sList.add(start);
                    eList.add(new NaviLatLng(endLat, endLon));
                    walkRouteOverlay = new WalkRouteOverlay(this, aMap, walkPath, mWalkRouteResult.getStartPos(), mWalkRouteResult.getTargetPos());
                    //加到图中
                    walkRouteOverlay.addToMap();
                    //放大动画显示区域
                    walkRouteOverlay.zoomToSpan();
                    //策略
                    int strategy = 0;//经典
                    try {
                        strategy = mAMapNavi.strategyConvert(true, false, false, false, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 公共汽车路径规划回调
     *
     * @param busRouteResult 结果
     * @param i              错误值
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
    }

    /**
     * 驾车路径规划回调
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
    }

    /**
     * 骑行路径规划回调
     */
    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /**
     * 定位回调
     *
     * @param amapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes with a non-zero error code are ignored, so exactlyCurrentPoint keeps its last good
        // value. When COORDINATE is "84", the GCJ-02 fix is converted to WGS-84; note that the
        // converter takes longitude first. Otherwise the fix is kept as reported.
        if (amapLocation.getErrorCode() != 0) {
            return;
        }
        LatLng latLng;
        if (BaseApplication.COORDINATE.equals("84")) {
            Gps wgs84 = RxLocationTool.GCJ02ToGPS84(amapLocation.getLongitude(), amapLocation.getLatitude());
            latLng = new LatLng(wgs84.getLatitude(), wgs84.getLongitude());
        } else {
            latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
        }
        exactlyCurrentPoint = new LatLonPoint(latLng.latitude, latLng.longitude);

    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位监听
        mlocationClient.setLocationListener(this);
        // 设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        // 设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mlocationClient.startLocation();
    }
}
