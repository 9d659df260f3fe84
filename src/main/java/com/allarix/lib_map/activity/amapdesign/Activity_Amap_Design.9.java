package com.allarix.lib_map.activity.amapdesign;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.services.route.RouteSearch;
import com.baidu.tts.auth.AuthInfo;
import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.google.gson.Gson;
import com.allarix.lib_common_ui.base.BaseActivity;
import com.allarix.lib_map.R;
import com.allarix.lib_map.custom.CustomDialog;
import com.allarix.lib_map.databinding.ActivityQqslAmapDesignBinding;
import com.allarix.lib_map.overlay.WalkRouteOverlay;
import com.allarix.lib_map.utils.UUIDGenerator;
import com.allarix.lib_network.net.requestEntity.PutBuildRequest;
import com.allarix.lib_network.net.requestEntity.UploadFiledWorkPointBean;
import com.allarix.lib_network.net.requestEntity.UploadLoftingBean;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_network.net.util.NetworkUtils;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.entity.MapSetting;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.lib_water_base.eventbus.PointListEvent;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;

/**
 * 设计地图页面：语音播报、导航、外业点采集与上传，以及采集/演示模式切换。
 */
public class Activity_Amap_Design extends BaseActivity<Activity_Amap_Design_View, Activity_Amap_Design_Presenter> implements Activity_Amap_Design_View, AMap.InfoWindowAdapter, AMapLocationListener, RouteSearch.OnRouteSearchListener {

    private ActivityQqslAmapDesignBinding mBinding;
    /**
     * Selects which navigation overlay finishNavigation removes.
     */
    private boolean is_line = false;
    // 采集点信息
    private List<Point> pointList = new ArrayList<>();
    // 项目id
    int projectId = 0;
    private WalkRouteOverlay routeOverlay = null;
    private int navigation_time = 0;
    private List<String> pointNameList = new ArrayList<>();
    private List<UploadFiledWorkPointBean.WorkPointsBean> workPointsBeans;
    private SpeechSynthesizer mSpeechSynthesizer;
    private TtsMode ttsMode = TtsMode.MIX;
    // 用来存储经纬度
    private double  source_latitude,source_longitude;
    private double  source_elevation;
    // 点击切换
    private boolean isOnclick = true;
    // 是否导航
    private boolean navigating = false;
    private double navigating_latitude;
    private double navigating_longitude;
    private Polyline navigating_polyline;
    //  网络管理类
    private NetworkUtils networkUtils;
    private Timer navigationTimer;
    private Timer routeBroadcastTimer;
    private Marker overlay_balloon = null;
    private Marker starting_overlay_balloon = null;
    private Marker end_overlay_balloon = null;
    /**
     * 0 means the arrival prompt has not been shown for the current navigation.
     */
    private int broadcastAccount = 0;
    private int broadcastAccount_the = 0;
    private List<ShapeBuildBean> designBuildingList = new ArrayList<>();

    private void initTTs() {
        LoggerProxy.printable(true);
        if(ttsMode.equals(TtsMode.MIX)){
            // In MIX mode a missing model file or failed auth ends set-up early. If the files are
            // missing, mSpeechSynthesizer is never obtained and stays null.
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
            // Auth runs only after the app id and keys above are set.
            if(!checkAuth()){
                return;
            }else{
                // These two model paths also appear in checkOfflineResources and in the params map
                // below, so all three places must change together.
                mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, "/sdcard/baiduTTS/sdcard/baiduTTS/bd_etts_text.dat");
                mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, "/sdcard/baiduTTS/sdcard/baiduTTS/bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat");
            }
        }
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME, "9");
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "5");
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_PITCH, "5");
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_SYNTHESIZE);

        // Speech plays on the ring stream, so the ringer volume controls how loud it is.
        mSpeechSynthesizer.setAudioStreamType(AudioManager.STREAM_RING);

        Map<String, String> params = new HashMap<>();
        if(ttsMode.equals(TtsMode.MIX)){
            params.put(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, "/sdcard/baiduTTS/sdcard/baiduTTS/bd_etts_text.dat");
            params.put(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, "/sdcard/baiduTTS/sdcard/baiduTTS/bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat");
        }
        result = mSpeechSynthesizer.initTts(ttsMode);
        checkResult(result, "initTts");
    }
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
        // Both files must be readable. The first unreadable one ends the check.
        String[] filenames = {"/sdcard/baiduTTS/sdcard/baiduTTS/bd_etts_text.dat", "/sdcard/baiduTTS/sdcard/baiduTTS/bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat"};
        for (final String infoTmpt : filenames) {
            java.io.File f = new java.io.File(infoTmpt);
            if (!f.canRead()) {
                print("[ERROR] 文件不存在或者不可读取，请从assets目录复制同名文件到：" + infoTmpt);
                print("[ERROR] 初始化失败！！！");
                return false;
            }
        }
        return true;
    }
    // 已到达地点
    private void navigateSuccess() {
        // The counter makes the arrival prompt and voice message happen once. Confirming resets it
        // to 0, so a later arrival can prompt again.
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
            // is_line decides what was drawn. A walk route overlay is removed on that path, and
            // start/end markers plus a polyline on the other.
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
            // The camera returns to the navigation target.
            positioning(navigating_latitude, navigating_longitude);
        } catch (Exception e) {
        }
    }

    /**
     * 演示模式切换
     */
    private void demoSwitch() {
        MapSetting mapSetting = Control.getInstance().getMapSetting();
        // isOnclick is false while field navigation points load. Both switches refuse to change
        // during that time.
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
        // This runs before the dialog is answered. The confirm button later changes the same
        // captured mapSetting object.
        Control.getInstance().setMapSetting(mapSetting);
    }

    private void collectFieldPoint() {
        boolean demo_switch = Control.getInstance().getMapSetting().isDemo_switch();
        Log.i("BDMap","演示模式" + demo_switch);
        // Demo mode skips the elevation check because collectPoint supplies its own coordinates.
        if(demo_switch){
            collectPoint();
        }else {
            // Double.MIN_VALUE is the smallest positive double and 0 is below 1, so this amounts
            // to requiring elevation of at least 1. Lower values are treated as a poor GPS fix.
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
            // The proposed name drops every digit from the last point's name and appends the count
            // plus one. For example, a last name of "点3" with 3 points gives "点4", and "A12B" with
            // 5 points gives "AB6".
            filed_pointName_dialog = pointList.get(pointList.size() -1).getName().replaceAll("\\d+","") + (pointList.size() + 1);
        }else {
            filed_pointName_dialog = "点1";
        }
        builder.setFiled_pointName(filed_pointName_dialog);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String filed_pointName = builder.getFiled_pointName();
                // An empty name only shows a warning, and no point is built.
                if(filed_pointName.equals("") ){
                    RxToast.warning("点名不能为空",500);
                }else {
                    Point point = new Point();
                    // Demo mode overwrites the stored position with a random longitude in [108,
                    // 109), a latitude in [36, 37) and elevation 306. These values stay in the
                    // fields after the dialog closes.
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
                    // The first point defaults to 林地/LIND. Later points inherit the type of the
                    // last point in the list.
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
                    // The dialog is handed on instead of being dismissed here.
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
                // Inserting at index 0 reverses the order, so the list shows the newest
                // non-deleted point first.
                points.add(0,pointList.get(i));
            }
        }
        if(points.size() > 0) {
            EventBus.getDefault().postSticky(new PointListEvent(points));
            // The points are both posted as a sticky event and passed as an extra. The ArrayList
            // itself is Serializable.
            ARouter.getInstance().build("/qqsl/field_list").withSerializable("points", (Serializable) points).navigation();
        }else {
            RxToast.warning("请先采集坐标点",500);
        }
    }



    /**
     *  上传数据
     */
    private void submitData() {

        // projectId 0 marks an offline project, which cannot upload.
        if(projectId == 0){
            RxToast.warning(this,"离线项目不能上传，请绑定到指定的项目",500);
        }else {
            List<ShapeBuildBean> shapeBuildList = new ArrayList<>();
            // The copy is only used for the emptiness check. upload receives designBuildingList
            // itself.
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
        // A null or empty list closes the loading dialog and returns before any request is built.
        if (uploadType == null || uploadType.size() == 0) {
            RxToast.success("没有需要上传的外业点");
            RxDialogTool.loadingHttpCancel();
            return;
        }
        // The latch starts at the item count and only already-uploaded items count it down below,
        // so it reaches zero only when every item was uploaded before.
        final CountDownLatch latch = new CountDownLatch(uploadType.size());
        UploadLoftingBean uploadLoftingBean = new UploadLoftingBean();
        // This local list is the one sent. The field of the same name is only reset to empty
        // below.
        List<PutBuildRequest> workPointsBeans = new ArrayList<>();
        uploadLoftingBean.setProjectId(projectId);
        RxDialogTool.loadingHttp(this,"正在加载");
        this.workPointsBeans = new ArrayList<>();
        for(int i =0 ; i < uploadType.size() ;i++) {
            // Uploaded items are left out of the request. If they make up the whole list, the
            // upload is finished as a success without any request.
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
        // The request carries only items not yet uploaded, but the presenter also receives the
        // full list, uploaded items included.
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
            // With projectId 0 the project is offline and can only collect points, so collect mode
            // cannot be turned off.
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
            // Turning collect mode on also removes the current balloon marker and hides the point
            // detail panel.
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

    private boolean  isMobile = true;

}
