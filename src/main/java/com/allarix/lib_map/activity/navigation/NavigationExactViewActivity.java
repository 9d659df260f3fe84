/*
 * Runs a turn-by-turn walking or driving navigation screen toward coordinates passed in the
 * launching intent, with a second map view and speech output. onCreate finds the views, sets up
 * the speech synthesizer, reads start and end from the intent, creates the navigation view and
 * starts a location client. When the navigation engine calls onInitNaviSuccess, searchRouteResult
 * asks it for a walk or drive route, and a successful calculation starts GPS navigation. Spoken
 * prompts from the engine are rewritten before they reach the synthesizer. Arriving within 2 m,
 * pressing back and a failed route each show the same dialog layout, and a failed walk route can
 * fall back to driving. After arrival, a walk route search from the last location-client fix is
 * drawn as an overlay.
 */
package com.allarix.lib_map.activity.navigation;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.enums.NaviType;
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
import com.amap.api.services.core.AMapException;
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
import com.allarix.lib_common_ui.custom.CustomDialog;
import com.allarix.lib_map.R;
import com.allarix.lib_map.overlay.WalkRouteOverlay;
import com.allarix.lib_speaker.control.InitConfig;
import com.allarix.lib_speaker.listener.UiMessageListener;
import com.allarix.lib_speaker.util.AutoCheck;
import com.allarix.lib_water_base.BaseApplication;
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

public class NavigationExactViewActivity extends Activity implements AMapLocationListener, AMapNaviViewListener, AMapNaviListener, RouteSearch.OnRouteSearchListener {
    /**
     * Log tag used by print and by the coordinate log in initView.
     */
    private String TAG = "NavigationViewActivity";

    //AmapNaviView
    private AMapNaviView mAMapNaviView;
    /**
     * Map of the plain MapView, styled once by initMapView; aMap below is the navigation view's
     * own map.
     */
    private AMap staticMap;
    private AMapNavi mAMapNavi;

    //定位
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Taken from mAMapNaviView in initView; camera moves, clearing and the walk overlay all act on
     * this map.
     */
    private AMap aMap;

    //MapView
    MapView mapView;
    //MapView 定位按钮
    ImageView mapPosition;
    private boolean mapLock = false;
    /**
     * Latest engine position, set in onLocationChange; read by the position button and as the
     * walk-search start in naviHandler.
     */
    private LatLonPoint currentPoint;

    //路径规划起点坐标点和终点坐标点
    protected final List<NaviLatLng> sList = new ArrayList<NaviLatLng>();
    /**
     * Start and end lists for calculateDriveRoute. drivingNav and onWalkRouteSearched clear them
     * before refilling, while searchRouteResult appends without clearing.
     */
    protected final List<NaviLatLng> eList = new ArrayList<NaviLatLng>();
    /**
     * Set only when the intent coordinates are non-zero; searchRouteResult stops with a toast
     * while either point is null.
     */
    private LatLonPoint mStartPoint;
    private LatLonPoint mEndPoint;
    /**
     * Passed as the waypoint list to both drive-route calculations.
     */
    protected List<NaviLatLng> mWayPointList;

    //路径搜索
    private RouteSearch mRouteSearch;
    //步行规划路线
    private WalkRouteOverlay walkRouteOverlay;
    /**
     * Last successful walk search; the overlay is built from its first path and its start and
     * target positions.
     */
    private WalkRouteResult mWalkRouteResult;
    private RouteOverLay routeOverLay;
    private WalkStep walkStepEnd;
    private LatLonPoint latLonPointEnd;


    /**
     * A value of 0, which getDoubleExtra also returns for a missing extra, marks a coordinate as
     * absent: endLat 0 means no end point and startLon 0 ends the activity.
     */
    private double endLat, endLon, startLat, startLon;

    /**
     * "walk" selects walking; any other value, including "drive" set by the failure fallback,
     * selects driving. It must be non-null, since equals is called on it.
     */
    private String navigationType;

    //定位SDK返回的当前坐标
    private LatLonPoint exactlyCurrentPoint;

    //语音播报
    private TtsMode ttsMode = TtsMode.ONLINE;
    private SpeechSynthesizer mSpeechSynthesizer;

    //重新规划步行路线
    private Handler naviHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            aMap.clear();
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(currentPoint, mEndPoint);
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
            mRouteSearch.calculateWalkRouteAsyn(query);
            AMapNaviViewOptions viewOptions = mAMapNaviView.getViewOptions();
            viewOptions.setLayoutVisible(false);
            viewOptions.setAutoDrawRoute(false);
            viewOptions.setTrafficBarEnabled(false);
            mAMapNaviView.setViewOptions(viewOptions);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(   //设置屏幕长亮
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        );
        setContentView(R.layout.navigationview);
        // The map view and position button must be found before initView and initEven use them.
        init();
        RxTool.init(this);
        // The synthesizer is set up before initView creates the navigation engine, whose callbacks
        // call speak.
        initTTs();
        initView(savedInstanceState);
        initEven();
    }

    private void init() {
        mapView = findViewById(R.id.map_view);
        mapPosition = findViewById(R.id.map_position);
    }

    private void initView(Bundle savedInstanceState) {
        endLat = getIntent().getDoubleExtra("lat", 0);
        endLon = getIntent().getDoubleExtra("lon", 0);
        // The end point is kept only for a non-zero latitude; at 0 mEndPoint stays null.
        if (endLat != 0) {
            mEndPoint = new LatLonPoint(endLat, endLon);
        }

        navigationType = getIntent().getStringExtra("navigationType");
        LatLng latLngEnd = new LatLng(endLat, endLon);

        endLat = getIntent().getDoubleExtra("lat", 0);
        endLon = getIntent().getDoubleExtra("lon", 0);
        startLat = getIntent().getDoubleExtra("currentLat", 0);
        startLon = getIntent().getDoubleExtra("currentLon", 0);
        if (startLat != 0) {
            mStartPoint = new LatLonPoint(startLat, startLon);
        }
        Log.i(TAG, endLat + "=======>>" + endLon + "====>>" + startLat + "======>>" + startLon);
        // No start longitude means no location fix, so the activity ends. This return comes before
        // mAMapNaviView is assigned, which is why onResume, onPause and onDestroy check it for
        // null.
        if (startLon == 0) {
            RxToast.warning(getString(R.string.orientation_failed_cant_navigation));
            finish();
            return;
        }
        //获取AMapNaviView实例
        mAMapNaviView = findViewById(R.id.navi_view);
        mAMapNaviView.setAMapNaviViewListener(this);
        // Both views get onCreate with the saved state before their maps are requested.
        mAMapNaviView.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        staticMap = mapView.getMap();
        initMapView(staticMap);
        //设置AMapNaviView显示模式
        AMapNaviViewOptions viewOptions = mAMapNaviView.getViewOptions();
        // The options are read and written back unchanged.
        mAMapNaviView.setViewOptions(viewOptions);
        //获取AmapNavi实例
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        //初始化监听
        mAMapNavi.addAMapNaviListener(this);
        //地图模式：正北朝上
        mAMapNaviView.setNaviMode(mAMapNaviView.NORTH_UP_MODE);
        //设置语音模块播报
        mAMapNavi.setUseInnerVoice(true);
        aMap = mAMapNaviView.getMap();
        // Starts the location client last; its fixes arrive in onLocationChanged.
        initLocation();
    }

    //初始化地图
    private void initMapView(AMap aMap) {
        // Inflated without attaching to the parent so it can be turned into a bitmap descriptor
        // for the location icon.
        View locationMarker = LayoutInflater.from(this).inflate(R.layout.marker_runningman, mapView, false); //获取标记图标
        //构建myLocationStyle实例
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //设置myLocationStyle图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(locationMarker));
        //设置myLocationStyle地图更新时间间隔
        myLocationStyle.interval(2000);
        // The location marker follows the heading every 2000 ms without recentering the camera.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        //设置myLocationStyle精度圈透明,精度圈背景透明
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        //设置myLocationStyle样式给地图
        aMap.setMyLocationStyle(myLocationStyle);
        //定位图层显示
        aMap.setMyLocationEnabled(true);
    }

    //按钮设置点击监听
    private void initEven() {
        mapPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentPoint is set only by onLocationChange; before the first navigation fix
                // the button does nothing.
                if (currentPoint != null) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentPoint.getLatitude(), currentPoint.getLongitude())));
                }
            }
        });
    }

    private void initTTs() {
        // 打印日志
        LoggerProxy.printable(true);
        // True only when ttsMode is MIX, despite the name.
        final boolean isOnlineMode = ttsMode.equals(TtsMode.MIX);
        // 检查2个离线资源是否可以使用
        if (isOnlineMode) {
            // With a missing model file, initTTs returns before the synthesizer is even obtained.
            if (!this.checkOfflineResources()) {
                return;
            } else {
                print("离线资源存在并且可读, 目录：/sdcard/baiduTTS");
            }
        }

        UiMessageListener listener = new UiMessageListener(mainHandler);

        // Context and listener are set before the app id and key. Non-zero results are only logged
        // through checkResult, and setup continues.
        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        mSpeechSynthesizer.setContext(this);
        mSpeechSynthesizer.setSpeechSynthesizerListener(listener);
        int result = mSpeechSynthesizer.setAppId("YOUR_APP_ID");
        this.checkResult(result, "setAppId");
        result = mSpeechSynthesizer.setApiKey("YOUR_API_KEY", "YOUR_SECRET_KEY");
        this.checkResult(result, "setApiKey");


        if (isOnlineMode) {
            // Auth runs only in the MIX branch; a failed auth returns before the voice parameters
            // and initTts.
            if (this.checkAuth()) {
                mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, "/sdcard/baiduTTS/bd_etts_text.dat");
                mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, "/sdcard/baiduTTS/bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat");
            } else {
                return;
            }
        }

        // Speaker, volume, speed and pitch are passed as strings.
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME, "9");
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "5");
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_PITCH, "5");
        // 该参数设置为TtsMode.MIX生效
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_SYNTHESIZE);
        // 设置音频流类型
        mSpeechSynthesizer.setAudioStreamType(AudioManager.MODE_IN_CALL);

        Map<String, String> params = new HashMap<>();
        // The params map holds model paths only in MIX mode and goes into the InitConfig that
        // AutoCheck inspects.
        if (isOnlineMode) {
            params.put(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, "/sdcard/baiduTTS/bd_etts_text.dat");
            params.put(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, "/sdcard/baiduTTS/bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat");
        }
        InitConfig initConfig = new InitConfig("YOUR_APP_ID", "YOUR_API_KEY", "YOUR_SECRET_KEY", ttsMode, params, listener);
        // AutoCheck reports through this handler. Only messages with what 100 are handled: the
        // AutoCheck object is locked while its debug message is read, then logged.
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
        // initTts comes last so every parameter set above is applied.
        result = mSpeechSynthesizer.initTts(ttsMode);
        this.checkResult(result, "initTts");
    }

    /**
     * 检查离线资源文件是否可读
     */
    private boolean checkOfflineResources() {
        String[] filenames = {"/sdcard/baiduTTS/bd_etts_text.dat",
                "/sdcard/baiduTTS/bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat"};
        // The first unreadable file logs two error lines and returns false; true only when both
        // files can be read.
        for (String path : filenames) {
            File f = new File(path);
            if (!f.canRead()) {
                print("[ERROR] 文件不存在或者不可读取，请从assets目录复制同名文件到：" + path);
                print("[ERROR] 初始化失败！！！");

                return false;

            }
        }
        return true;
    }

    private void checkResult(int result, String method) {
        // Zero means success; otherwise the code is logged together with the calling method's
        // name.
        if (result != 0) {
            print("error code :" + result + " method:" + method + ", 错误码文档:http://yuyin.baidu.com/docs/tts/122 ");
        }
    }

    private boolean checkAuth() {
        AuthInfo authInfo = mSpeechSynthesizer.auth(ttsMode);
        // Auth is checked for the current ttsMode, and the error detail is logged on failure.
        if (!authInfo.isSuccess()) {
            print("【error】鉴权失败 errorMsg=" + authInfo.getTtsError().getDetailMessage());
            return false;
        } else {
            print("验证通过，离线正式授权文件存在。");
            return true;
        }
    }

    /**
     * 监听UI回调
     */
    private Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.obj != null) {
                if (msg.obj != null) {
                    print(msg.obj.toString());
                }
            }
        }

    };

    private void print(String message) {
        Log.i(TAG, message);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // mapView is resumed and paused together with the navigation view, under the same null
        // guard.
        if (mAMapNaviView != null) {
            mAMapNaviView.onResume();
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAMapNaviView != null) {
            mAMapNaviView.onPause();
            mapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // mSpeechSynthesizer is assigned in initTTs unless an early return came before
        // getInstance, which only the MIX resource check can cause.
        mSpeechSynthesizer.stop();
        mSpeechSynthesizer.release();
        if (mAMapNavi != null) {
            // The listener is removed before the singleton is destroyed, so no callback reaches
            // this finishing activity.
            mAMapNavi.removeAMapNaviListener(this);
            mAMapNavi.destroy();
        }
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        if (mAMapNaviView != null) {
            mAMapNaviView.onDestroy();
            mapView.onDestroy();
        }
    }

    @Override
    public void onLockMap(boolean isLock) {
    }

    @Override
    public boolean onNaviBackClick() {
        // Shows a confirm dialog: cancel only dismisses it, while confirm tears down both views
        // and the navigation engine and finishes. Returns true after showing it.
        final CustomDialog dialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
        dialog.show();
        TextView cancle = dialog.findViewById(R.id.cancel);
        TextView conFirm = dialog.findViewById(R.id.continueTo);
        TextView tvContent = dialog.findViewById(R.id.cruisePromptText);

        tvContent.setText(getString(R.string.confirm_exit_navigation));
        conFirm.setText(getString(R.string.confirm));

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        conFirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                mAMapNaviView.onDestroy();
                mapView.onDestroy();
                mAMapNavi.stopNavi();
                mAMapNavi.destroy();
                finish();
            }
        });
        return true;
    }

    @Override
    public void onNaviCancel() {
    }

    @Override
    public void onNaviSetting() {
    }

    @Override
    public void onNaviMapMode(int i) {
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

    //进入导航需要完成的工作
    @Override
    public void onInitNaviSuccess() {
        //开始计算
        searchRouteResult(navigationType);

    }

    private void searchRouteResult(String navigationType) {
        if (mStartPoint == null) {
            RxToast.error(getString(R.string.orientationing_please_try_again));
            return;
        }
        if (mEndPoint == null) {
            RxToast.error(getString(R.string.terminus_not_setting));
            return;
        }
        // Created on every call and kept, since naviHandler and defindNavi reuse it for their walk
        // searches.
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
        if (navigationType.equals("walk")) {
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
            // Walking uses the engine's own walk calculation with the raw intent coordinates.
            mAMapNavi.calculateWalkRoute(new NaviLatLng(startLat, startLon), new NaviLatLng(endLat, endLon));
        } else {
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
            // Appends to the lists without clearing them first.
            sList.add(new NaviLatLng(startLat, startLon));
            eList.add(new NaviLatLng(endLat, endLon));
            // If strategyConvert throws, strategy stays 0.
            int strategy = 0;
            try {
                //再次强调，最后一个参数为true时代表多路径，否则代表单路径
                strategy = mAMapNavi.strategyConvert(true, false, false, false, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result arrives in onCalculateRouteSuccess or onCalculateRouteFailure.
            mAMapNavi.calculateDriveRoute(sList, eList, mWayPointList, strategy);
        }
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
        if (location != null) {
            NaviLatLng coord = location.getCoord();
            // Updated on every fix, including after the arrival dialog.
            currentPoint = new LatLonPoint(coord.getLatitude(), coord.getLongitude());
            //距终点不足2米时只提示一次到达
            if (Math.abs(AMapUtils.calculateLineDistance(new LatLng(coord.getLatitude(), coord.getLongitude()), new
                    LatLng(endLat, endLon))) < 2 && flag) {
                // flag is cleared first so later fixes inside 2 m show nothing more. The test is
                // strict: a distance of 1.5 m opens the dialog, but exactly 2.0 m does not.
                flag = false;
                final CustomDialog dialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
                dialog.show();

                TextView cancle = dialog.findViewById(R.id.cancel);
                TextView conFirm = dialog.findViewById(R.id.continueTo);
                TextView tvContent = dialog.findViewById(R.id.cruisePromptText);
                // Speaks the arrival text. The cancel button is hidden, so the only choice ends
                // the navigation.
                mSpeechSynthesizer.speak(getString(R.string.reach_to_destination_this_navigation_is_finish));
                tvContent.setText(R.string.arrived_destination_please_finish_navigation);
                conFirm.setText(R.string.OK);

                cancle.setVisibility(View.GONE);
                conFirm.setOnClickListener(new View.OnClickListener() {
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


    @Override
    public void onArrivedWayPoint(int i) {
        // Prints an empty line on reaching a waypoint.
        System.out.println("");
    }

    /**
     * True until the first fix within 2 m of the end in onLocationChange; nothing sets it back.
     */
    boolean flag = true;

    @Override
    public void onGetNavigationText(String s) {
        // If the text contains the destination string but not the neighbouring string, each
        // occurrence of the destination string is replaced.
        if (!s.contains(getString(R.string.neighbouring)) && s.contains(getString(R.string.destination))) {
            s = s.replace(getString(R.string.destination), getString(R.string.recently_destination));
        }

        // This test runs on the possibly rewritten text, and a match replaces the whole text.
        if (s.contains(getString(R.string.navigation_complete))) {
            s = getString(R.string.approach_destination);
        }
        // Every prompt is spoken, changed or not.
        mSpeechSynthesizer.speak(s);

    }

    @Override
    public void onEndEmulatorNavi() {
        // The end of emulated navigation and a real arrival share the same follow-up.
        defindNavi();
    }

    @Override
    public void onArriveDestination() {
        defindNavi();
    }

    /**
     * 导航结束，之后
     */
    private void defindNavi() {
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(endLat, endLon)));
        // The camera is centered on the end point before navigation stops and the map is cleared.
        mAMapNavi.stopNavi();
        aMap.clear(true);
        // The walk search starts at the location-client fix and needs mRouteSearch from
        // searchRouteResult; onWalkRouteSearched draws the result.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(exactlyCurrentPoint, mEndPoint);
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
        mRouteSearch.calculateWalkRouteAsyn(query);
        // The location style is applied again to the navigation map after clearing.
        initMapView(aMap);
        AMapNaviViewOptions viewOptions = mAMapNaviView.getViewOptions();
        // Removes the end bitmap, layout, auto-drawn route and traffic bar so only the walk
        // overlay remains.
        viewOptions.setEndPointBitmap(null);
        viewOptions.setLayoutVisible(false);
        viewOptions.setAutoDrawRoute(false);
        viewOptions.setTrafficBarEnabled(false);
        mAMapNaviView.setViewOptions(viewOptions);
    }

    private void addPoint(LatLng point, AMap tempAmap) {
        // A null point is ignored; otherwise a marker with the location icon is added to the given
        // map.
        if (point != null) {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                    R.drawable.ic_loacation_icon)));
            markerOption.position(point);
            tempAmap.addMarker(markerOption);
        }
    }

    /**
     * Success is handled by the AMapCalcRouteResult overload, which starts navigation.
     */
    @Override
    public void onCalculateRouteSuccess(int[] ints) {
    }

    /**
     * Walks the declared fields of the path's class and makes each one accessible. Only an int
     * field named stepsCount is changed, raised by one, so 5 becomes 6.
     */
    void reflect(AMapNaviPath aMapNaviPath) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException, InstantiationException {
        Field[] fields = aMapNaviPath.getClass().getDeclaredFields();
        String[] fieldNames = new String[fields.length];
        String[] fieldType = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            fieldNames[i] = fields[i].getName();
            fieldType[i] = fields[i].getGenericType().toString();
            fields[i].setAccessible(true);
            if (fieldType[i].equals("int") && fields[i].getName()
                    .equals("stepsCount")) {
                fields[i].set(aMapNaviPath, (fields[i].getInt(aMapNaviPath) +
                        1));
            }
            String prefix = fieldNames[i].substring(0, 1);
            String suffix = fieldNames[i].replaceFirst(prefix, prefix.toUpperCase());
        }
    }

    /**
     * Builds one step holding a single link with the given coordinates and length. Indices follow
     * the previous step: a last end index of 7 gives start 8 and end 9. The link's road name is
     * the destination string.
     */
    private AMapNaviStep getaMapNaviStep(List<NaviLatLng> sList, int distance, AMapNaviStep lastAmapNaviStep) {
        AMapNaviStep aMapNaviStep = new AMapNaviStep();
        aMapNaviStep.setCoords(sList);
        aMapNaviStep.setLength(distance);
        int startIndex = lastAmapNaviStep.getEndIndex();
        aMapNaviStep.setStartIndex(startIndex + 1);
        aMapNaviStep.setEndIndex(aMapNaviStep.getStartIndex() + 1);
        List<AMapNaviLink> links = new ArrayList<>();
        AMapNaviLink aMapNaviLink = new AMapNaviLink();
        aMapNaviLink.setCoords(sList);
        aMapNaviLink.setLength(distance);
        aMapNaviLink.setRoadName(getString(R.string.destination));
        links.add(aMapNaviLink);
        aMapNaviStep.setLinks(links);
        return aMapNaviStep;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so the activity does not finish directly; the dialog decides.
        // Other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showNavBackDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //返回键确认退出导航
    private void showNavBackDialog() {
        // Same dialog as onNaviBackClick, but confirm does not call mapView.onDestroy here.
        final CustomDialog dialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
        dialog.show();
        TextView cancle = dialog.findViewById(R.id.cancel);
        TextView conFirm = dialog.findViewById(R.id.continueTo);
        TextView tvContent = dialog.findViewById(R.id.cruisePromptText);

        tvContent.setText(R.string.confirm_exit_navigation);
        conFirm.setText(R.string.confirm);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        conFirm.setOnClickListener(new View.OnClickListener() {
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

    @Override
    public void onCalculateRouteFailure(int i) {
        String content = "";
        // The message depends on which mode failed.
        if (navigationType.equals("walk")) {
            content = getString(R.string.walk_navigation_failed_please_try_car_navigation);
        } else {
            content = getString(R.string.car_navigation_failed_please_exam_gos_network);
        }
        final CustomDialog dialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
        dialog.show();

        TextView cancle = dialog.findViewById(R.id.cancel);
        TextView conFirm = dialog.findViewById(R.id.continueTo);
        TextView tvContent = dialog.findViewById(R.id.cruisePromptText);
        tvContent.setText(content);
        conFirm.setText(R.string.OK);
        cancle.setVisibility(View.GONE);

        conFirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // A walk failure switches to driving on confirm. Since navigationType is now
                // "drive", a second failure finishes the activity: walk fails, drive is tried,
                // drive fails, then finish.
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
    public void onReCalculateRouteForYaw() {
        // Spoken when the engine recalculates after the user leaves the route.
        mSpeechSynthesizer.speak(getString(R.string.replan_line));
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {
    }

    @Override
    public void onStartNavi(int i) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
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
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
    }

    @Override
    public void onGpsOpenStatus(boolean b) {
    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
    }

    @Override
    public void onNaviViewLoaded() {
    }

    @Override
    public void hideCross() {
    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
    }

    @Override
    public void hideModeCross() {
    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {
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
    public void notifyParallelRoad(int i) {
    }

    @Override
    public void onPlayRing(int i) {
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult calcRouteResult) {
        // Every successful calculation starts GPS navigation, including the drive fallback.
        mAMapNavi.startNavi(NaviType.GPS);
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    //驾车导航
    private void drivingNav() {
        // 清空起点终点坐标
        sList.clear();
        // The lists are cleared first so each holds exactly one point, whatever searchRouteResult
        // appended earlier.
        sList.add(new NaviLatLng(startLat, startLon));
        eList.clear();
        eList.add(new NaviLatLng(endLat, endLon));

        int strategy = 0;
        try {
            //再次强调，最后一个参数为true时代表多路径，否则代表单路径
            strategy = mAMapNavi.strategyConvert(true, false, false, false, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mAMapNavi.calculateDriveRoute(sList, eList, mWayPointList, strategy);
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        sList.clear();
        eList.clear();
        // Needs a success code, a non-null result and paths list, and at least one path.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPaths() != null) {
            if (result.getPaths().size() > 0) {
                mWalkRouteResult = result;
                final WalkPath walkPath = mWalkRouteResult.getPaths().get(0);
                // Relies on the first path having at least one step with a non-empty polyline.
                WalkStep firstStep = walkPath.getSteps().get(0);
                LatLonPoint latLonPointStart = firstStep.getPolyline().get(0);
                // The start entry uses the intent start point, not the polyline's first point.
                NaviLatLng naviLatLngStart = new NaviLatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude());

                // The last point of the last step's polyline is kept in latLonPointEnd, while
                // eList gets the intent end coordinates.
                walkStepEnd = walkPath.getSteps().get(walkPath.getSteps().size() - 1);
                latLonPointEnd = walkStepEnd.getPolyline().get(walkStepEnd.getPolyline()
                        .size() - 1);
                NaviLatLng naviLatLngEnd = new NaviLatLng(latLonPointEnd.getLatitude(), latLonPointEnd.getLongitude());

                sList.add(naviLatLngStart);
                eList.add(new NaviLatLng(endLat, endLon));

                // The first path is drawn on the navigation map, and the camera zooms to fit it.
                walkRouteOverlay = new WalkRouteOverlay(this, aMap, walkPath,
                        mWalkRouteResult.getStartPos(),
                        mWalkRouteResult.getTargetPos());
                walkRouteOverlay.addToMap();
                walkRouteOverlay.zoomToSpan();
                try {
                    //再次强调，最后一个参数为true时代表多路径，否则代表单路径
                    mAMapNavi.strategyConvert(true, false, false, false, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 定位
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A fix with a non-zero error code is skipped, so exactlyCurrentPoint keeps the last good
        // value.
        if (aMapLocation.getErrorCode() != 0) {
            return;
        }
        LatLng location = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        if (BaseApplication.COORDINATE.equals("84")) { //地图使用的是84坐标系需要转换下
            // The converter takes longitude first, the reverse of the LatLng order.
            Gps latLonPoint = RxLocationTool.GCJ02ToGPS84(aMapLocation.getLongitude(), aMapLocation.getLatitude());
            location = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
        }
        exactlyCurrentPoint = new LatLonPoint(location.latitude, location.longitude);
    }

    private void initLocation() {
        // The listener and options are set before startLocation: high accuracy, one fix every 2000
        // ms.
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int rCode) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onNaviViewShowMode(int i) {

    }

    /**
     * This overload is ignored; speech comes only from the single-string onGetNavigationText.
     */
    @Override
    public void onGetNavigationText(int i, String s) {

    }

    /**
     * On init failure nothing happens, so no route search starts.
     */
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    /**
     * Failures are handled by the int overload, which shows the dialog.
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onMapTypeChanged(int mapType) {

    }

}
