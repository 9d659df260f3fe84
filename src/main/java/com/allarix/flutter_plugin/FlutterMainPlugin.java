/*
 * Connects a Flutter method channel named "com.wisdom.water.main" to native Android screens, local
 * storage, device location and an APK update flow. Each call reaches onMethodCall, which keeps the
 * call's Result in a field and also hands it to the static MainActivity. pluginDistribution then
 * switches on the integer "remark" in the argument map to pick a handler. A handler may reply at
 * once, reply later from an asynchronous callback through that same field, or open an activity for
 * a result. Location fixes from the AMap client are written into the Control singleton, and later
 * calls read them from there. The one-argument constructor must run before any call arrives,
 * because every handler uses the static activity it sets.
 */
package com.allarix.flutter_plugin;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.hzy.map.scottMap.ScottMapHzy;
import com.hzy.map.watermap.WaterMapHzy;
import com.hzy.net.NetUtils;
import com.hzy.net.RetrofitHzyProvider;
import com.hzy.service.FrontDeskService;
import com.hzy.utils.GpsUtils;
import com.allarix.callback.RetrofitEntityCallBack;
import com.allarix.entity.ImageAddress;
import com.allarix.lib_common_ui.activity.webview.WebViewActivity;
import com.allarix.lib_common_ui.imageShow.ImagePagerActivity;
import com.allarix.lib_map.activity.waterresourcemap.WaterResourceMap;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitDrinkingProvider;
import com.allarix.lib_network.net.RetrofitIrrigationProvider;
import com.allarix.lib_network.net.RetrofitWarningProvider;
import com.allarix.lib_network.net.RetrofitWaterSupplyProvider;
import com.allarix.lib_network.net.response_entity.CruiseDetailsBean;
import com.allarix.lib_network.net.response_entity.File;
import com.allarix.lib_oss.uploadMultimedia.SubmitFiledMeida;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.Utils.AppUtils;
import com.allarix.lib_water_base.Utils.DeviceUtils;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.entity.StringSaveBean;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.lib_water_base.manager.manager_entity.User;
import com.allarix.lib_water_drinking.activity.drinkingwatermap.DrinkingWaterProjectMap;
import com.allarix.lib_water_drinking.activity.patrolrecord.DrinkingPatrolRecordActivity;
import com.allarix.lib_water_drinking.activity.scottMap.DrinkingScottMap;
import com.allarix.lib_water_supply.activity.drinkingwatermap.WaterSupplyWaterProjectMap;
import com.allarix.lib_water_supply.activity.patrolrecord.WaterSupplyPatrolRecordActivity;
import com.allarix.lib_water_supply.activity.scottMap.WaterSupplyScottMap;
import com.allarix.wisdomqqslcloud.activity.MainActivity;
import com.allarix.wisdomqqslcloud.activity.yscloud.YsCloudActivity;
import com.allarix.wisdomqqslcloud.custom.CustomDialog;
import com.allarix.wisdomqqslcloud.irrigationactivity.patrolrecord.PatrolRecordActivity;
import com.allarix.wisdomqqslcloud.irrigationactivity.scottMap.ScottMap;
import com.allarix.wisdomqqslcloud.irrigationactivity.watermap.WaterMap;
import com.allarix.xining.R;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxLocationTool;
import com.vondear.rxtool.model.Gps;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;
import com.pelnetia.flutter_plugin.pluginentity.AnyPoint;
import com.pelnetia.flutter_plugin.pluginentity.CruiseBean;
import com.pelnetia.flutter_plugin.pluginentity.UpdateBean;
import com.pelnetia.service.UpdateService;
import com.pelnetia.xining.activity.patrolrecord.PatrolRecordWarningActivity;
import com.pelnetia.xining.activity.scottMap.ScottMapWarning;
import com.pelnetia.xining.activity.watermap.WaterMapWarning;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

/**
 * FlutterMainPlugin
 */
public class FlutterMainPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, LocationSource, AMapLocationListener {
    public static final String TAG = "FlutterMainPlugin";
    private static final int REQUEST_PROJECT_MAP = 0;
    /**
     * Static, so the instances that onAttachedToEngine and registerWith build with the no-argument
     * constructor still see the activity passed to the one-argument constructor. It stays null
     * until that constructor has run.
     */
    private static MainActivity mainActivity;
    /**
     * Used only by getImageAddresses, to turn the list of image rows into one JSON string.
     */
    Gson gson = new Gson();
    /**
     * 媒体库更新文件夹
     */
    private String change_path = "/hzy/even/";
    /**
     * fileName = 当前时间+jpeg
     */
    private String fileName;
    /**
     * 当前调用的结果回调
     */
    private MethodChannel.Result result;
    /**
     * Created in location(), and only when all permissions are granted and Control holds no
     * address yet. Later remark-0 calls that find an address stored do not create a second client.
     */
    private AMapLocationClient mLocationClient = null;
    /**
     * Built together with the client in location(), which configures continuous, high-accuracy
     * fixes with address lookup.
     */
    public AMapLocationClientOption mLocationOption = null;
    //权限
    private static final String[] PERMISSION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.RECORD_AUDIO,
    };

    /**
     * Each HttpService comes from its own provider singleton when the plugin is built, so each
     * backend has a separate Retrofit service. The cruise-detail fetches for irrigation, drinking
     * water and water supply each use the matching one.
     */
    private HttpService retrofitServer = RetrofitWarningProvider.getInstance().getRetrofitServer();
    private HttpService retrofitIrrigationServer = RetrofitIrrigationProvider.getInstance().getRetrofitServer();
    private HttpService retrofitDrinkingServer = RetrofitDrinkingProvider.getInstance().getRetrofitServer();
    private HttpService retrofitWaterSupplyServer = RetrofitWaterSupplyProvider.getInstance().getRetrofitServer();
    private com.hzy.net.HttpService retrofitHzyServer = RetrofitHzyProvider.getInstance().getRetrofitServer();
    /**
     * Set only on the instance that receives onAttachedToEngine. The handler attached to the
     * channel is a different, freshly built instance, so onDetachedFromEngine has to run on this
     * attached instance for the field to be non-null.
     */
    private MethodChannel channel;

    /**
     * APK下载百分比
     */
    private TextView updatePercent;
    /**
     * 更新布局
     */
    private LinearLayout updateInstallLayout;
    /**
     * 选择布局
     */
    private LinearLayout updateButtonLayout;
    /**
     * 进度布局
     */
    private LinearLayout updateProgressLayout;
    /**
     * 进度条
     */
    private ProgressBar updateProgressBar;

    /**
     * 定时器
     */
    private Timer downloadTimer = new Timer();

    /**
     * The Flutter engine and registerWith build the plugin through this constructor. It leaves the
     * static activity as it was, so it depends on an earlier one-argument construction.
     */
    public FlutterMainPlugin() {

    }

    /**
     * Writes the activity into the static field that all instances share. No call can be served
     * until this has run at least once.
     */
    public FlutterMainPlugin(MainActivity mainActivity) {
        FlutterMainPlugin.mainActivity = mainActivity;
    }

    /**
     * Calls on the channel are routed to a new plugin instance, not to this one. That instance
     * shares only the static activity with this one; fields such as result, the timer and the
     * progress views belong to it alone.
     */
    @Override
    public void onAttachedToEngine( FlutterPluginBinding flutterPluginBinding) {
        Log.d(TAG, "进入插件绑定onAttachedToEngine");
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "com.wisdom.water.main");
        channel.setMethodCallHandler(new FlutterMainPlugin());
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Removing the handler stops the engine from delivering further calls to the dispatcher
        // after detachment.
        channel.setMethodCallHandler(null);
    }

    /**
     * Plugin registration.
     */
    public static void registerWith(PluginRegistry.Registrar registrar) {
        Log.d(TAG, "进入插件绑定registerWith");
        // Uses the same channel name as the embedding path, so Dart code reaches the same
        // dispatcher whichever registration route the host takes.
        MethodChannel channel = new MethodChannel(registrar.messenger(), "com.wisdom.water.main");
        channel.setMethodCallHandler(new FlutterMainPlugin());
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Kept in a field because many handlers reply later from callbacks. A newer call replaces
        // it, so a callback that fires afterwards answers whichever Result is current at that
        // moment.
        this.result = result;
        // MainActivity is handed the same Result. Handlers that only start an activity for a
        // result do not call result themselves.
        mainActivity.setSuccessResult(result);
        // The arguments must be a map. A missing "remark" makes the (int) unboxing cast throw a
        // NullPointerException before any dispatch happens.
        HashMap map = (HashMap) call.arguments;
        int remark = (int) call.argument("remark");
        pluginDistribution(remark, map);
    }

    /**
     * Switches on "remark" read a second time from the map. The remark parameter is used only in
     * the default log line, and an unknown code is logged with no reply sent to Dart.
     */
    void pluginDistribution(int remark, HashMap map) {
        int i = (int) map.get("remark");
        switch (i) {
            case 2:
                readUserMessage();
                break;
            case 1:
                storageUserMessage(map);
                break;
            case 0:
                authorizationEquipmentPermissions();
                startPositionService();
                break;
            case 3:
                cruiseDetails((Integer) map.get("id"));
                break;
            case 5:
                startCruiseHzy(map);
                break;
            case 6:
                takePicture();
                break;
            case 7:
                // Closes the host activity without answering the call.
                mainActivity.finish();
                break;
            case 8:
                storageCoordonate(map);
                break;
            case 9:
                readCoordonate();
                break;
            case 10:
                lookLocalPhoto(map);
                break;
            case 103:
                checkCruiseRecordDetail(map);
                break;
            case 102:
                getCamera(map);
                break;
            case 14:
                // Answers from the values onLocationChanged last stored in Control. Until a fix
                // with error code 0 has arrived, this plugin has written nothing there.
                HashMap map1 = new HashMap();
                map1.put("currentAddress", Control.getInstance().getAddress());
                map1.put("currentLat", Control.getInstance().getLat());
                map1.put("currentLng", Control.getInstance().getLon());
                result.success(map1);
                break;
            case 13:
                // The "phone" string is passed on as given, and no reply is sent.
                phoneCall((String) map.get("phone"));
                break;
            case 600:
                jump2QqslTest(map);
                break;
            case 98:
                getString(map);
                break;
            case 99:
                saveString(map);
                break;
            case 100:
                saveProjectInfo(map);
                break;
            case 101:
                getProjectId();
                break;
            case 20:
                update(map);
                break;
            case 22:
                getNetStatus(map);
                break;
            case 201:
                waterconservancyMap();
                break;
            case 18:
                // Rebuilds each attachment map from Dart as a File entity. The arguments follow
                // the File constructor's parameter order, so every value must be a String or null
                // for the casts to hold. With no "files" key the list stays empty and the viewer
                // still opens.
                ArrayList<File> fileList = new ArrayList<>();
                ArrayList<HashMap> files = (ArrayList<HashMap>) map.get("files");
                if (files != null) {
                    for (HashMap hashMap : files) {
                        File fileHzy = new File((String) hashMap.get("description"), (String) hashMap.get("downloadUrl"), (String) hashMap.get("key"), (String) hashMap.get("name"), (String) hashMap.get("previewUrl"), (String) hashMap.get("size"), (String) hashMap.get("thumbUrl"), (String) hashMap.get("updateDate"));
                        fileList.add(fileHzy);
                    }
                }
                lookRichmedia((String) map.get("fileName"), (String) map.get("fileUrl"), (String) map.get("richMeidaType"), fileList);
                break;
            case 204:
                // Opens the URL in the web view with the JS flag false. It starts without a
                // result, so this call gets no reply.
                lookRichmediaWhether((String) map.get("url"), false);
                break;
            case 203:
                inspectionDetails(map);
                break;
            case 202:
                startInspection(map);
                break;
            case 19:
                // Needs a stored user; a null user makes getTopRegionCode throw inside the
                // dispatcher.
                enterWaterMap(UserManager.getInstance().getUser().getTopRegionCode());
                break;
            case 700:
                startWaterResourceMap();
                break;
            case 701:
                saveImageAddress(map);
                break;
            case 702:
                getImageAddresses(map);
                break;
            case 703:
                uploadWaterResourceImages(map);
                break;
            case 704:
                deleteImageAddress(map);
                break;
            case 104:
                startCruise(map);
                break;
            case 105:
                startWaterMap((Integer) map.get("id"));
                break;
            //饮用水
            case 800:
                drinkingStorageProjectMessage(map);
                break;
            case 801:
                getDrinkingProjectId();
                break;
            case 802:
                ysVideo(map);
                break;
            case 803:
                drinkingInspectionDetails(map);
                break;
            case 804:
                drinkingStartInspection(map);
                break;
            case 805:
                drinkingWaterConservancyMap(map);
                break;
            //供水
            case 900:
                WaterSupplyStorageProjectMessage(map);
                break;
            case 901:
                getWaterSupplyProjectId();
                break;
            case 902:
                ysVideo(map);
                break;
            case 903:
                waterSupplyInspectionDetails((Integer) map.get("id"));
                break;
            case 904:
                waterSupplyStartInspection(map);
                break;
            case 905:
                waterSupplyConservancyMap();
                break;
            default:
                Log.d(TAG, "进入插件onMethodCall" + remark);

        }
    }



    private void waterSupplyConservancyMap() {
        // Shows a toast before the map activity loads. It then opens the map with
        // REQUEST_PROJECT_MAP (0), the same request code the drinking-water and water-resource
        // maps use.
        RxToast.warning("地图启动中...");
        Intent intent = new Intent(mainActivity, WaterSupplyWaterProjectMap.class);
        mainActivity.startActivityForResult(intent, REQUEST_PROJECT_MAP);
    }

    private void waterSupplyStartInspection(HashMap map) {
        // Only delegates; startWatersupplyCruise builds the ticket and checks permissions.
        startWatersupplyCruise(map);
    }

    private void waterSupplyInspectionDetails(int cruiseId) {
        // Shows a loading dialog and fetches the cruise detail from the water-supply backend. On
        // success the detail bean opens the record screen under request code 4. The failure
        // override is empty, so on failure no screen opens and no Flutter reply is sent.
        RxDialogTool.loadingHttp(mainActivity, mainActivity.getString(R.string.in_process_of_loading));
        retrofitWaterSupplyServer.getCruiseDetail(cruiseId).enqueue(new RetrofitEntityCallBack<CruiseDetailsBean>(mainActivity) {

            @Override
            public void success(CruiseDetailsBean bean) {
                Intent intent = new Intent(mainActivity, WaterSupplyPatrolRecordActivity.class);
                intent.putExtra("cruiseDetails", bean);
                mainActivity.startActivityForResult(intent, 4);
            }

            @Override
            public void failure(int code, String msg) {
            }
        });
    }

    /***
     * 供水项目存储
     */
    private void WaterSupplyStorageProjectMessage(HashMap map) {
        // Needs a stored user, or the setters throw. The (int) cast requires "id" to be a non-null
        // integer. The instance id is written both to the user row and to Control, so other code
        // can read it without loading the user.
        User user = UserManager.getInstance().getUser();
        user.setWaterSupplyId((int) map.get("id"));
        user.setWaterSupplyProjectInstanceId((String) map.get("instanceId"));
        Control.getInstance().setWaterSupplyProjectInstanceId((String) map.get("instanceId"));
        user.save();
        HashMap map1 = new HashMap();
        map1.put("message","项目信息存储成功");
        // Replies only after user.save() has returned, because the save runs on the calling
        // thread.
        result.success(map1);
    }

    private void getWaterSupplyProjectId() {
        // Returns the water-supply id saved by the last remark-900 call. A user must be stored.
        User user = UserManager.getInstance().getUser();
        HashMap map1 = new HashMap();
        map1.put("message","项目信息存储成功");
        map1.put("projectId",user.getWaterSupplyId());
        result.success(map1);
    }
    /**
     * 饮用水调度信息
     */
    private void drinkingWaterConservancyMap(HashMap map) {
        // The (Integer) cast is unboxed into startDrinkingWaterMap's int parameter, so a missing
        // "id" throws here.
        startDrinkingWaterMap((Integer)(map.get("id")));
    }



    private void drinkingStartInspection(HashMap map) {
        // Only delegates; startDrinkingCruise builds the ticket and asks for location permission.
        startDrinkingCruise(map);
    }

    private void drinkingInspectionDetails(HashMap  map) {
        // "id" is unboxed into an int parameter, so it must be present. The detail itself is
        // fetched from the drinking-water backend.
        startDrinkingCruiseDetail((Integer) map.get("id"));
    }

    private void ysVideo(HashMap map) {
        // Passes four strings from Dart straight into the video activity's extras. The Dart key
        // "token" becomes the extra "accessToken". The activity starts without a result, and the
        // call gets no reply.
        Intent intent = new Intent(mainActivity, YsCloudActivity.class);
        intent.putExtra("appCode", (String) map.get("appCode"));
        intent.putExtra("appKey", (String) map.get("appKey"));
        intent.putExtra("appSecret", (String) map.get("appSecret"));
        intent.putExtra("accessToken", (String) map.get("token"));
        mainActivity.startActivity(intent);

    }

    private void getDrinkingProjectId() {
        // Returns the drinking-water project id saved by the last remark-800 call. A user must be
        // stored.
        User user = UserManager.getInstance().getUser();
        HashMap map1 = new HashMap();
        map1.put("message","项目信息读取成功");
        map1.put("projectId",user.getDrinkingProjectId());
        result.success(map1);
    }

    /***
     * 饮用水项目存储
     */
    private void drinkingStorageProjectMessage(HashMap map) {
        // Same steps as the water-supply store: the id and instance id go onto the user row, and
        // the instance id is also copied into Control before the save.
        User user = UserManager.getInstance().getUser();
        user.setDrinkingProjectId((int) map.get("id"));
        user.setDrinkingProjectInstanceId((String) map.get("instanceId"));
        Control.getInstance().setDrinkingProjectInstanceId((String) map.get("instanceId"));
        user.save();
        HashMap map1 = new HashMap();
        map1.put("message","项目信息存储成功");
        result.success(map1);
    }
    /**
     * 启动管网地图
     */
    private void startWaterResourceMap() {
        // Opens the water-resource map under REQUEST_PROJECT_MAP. This call gets no reply from
        // here.
        RxToast.warning("地图启动中...");
        Intent intent = new Intent(mainActivity, WaterResourceMap.class);
        mainActivity.startActivityForResult(intent, REQUEST_PROJECT_MAP);
    }

    private void getString(HashMap map) {
        HashMap hashMap = new HashMap();
        String key = (String) map.get("key");
        // Only the first row whose key matches is read. For example, after saveString("k","v") a
        // lookup of "k" answers {result: "v"}, and an unknown key answers {result: ""}, never
        // null.
        List<StringSaveBean> stringSaveBeans = LitePal.where("key = ?", key).find(StringSaveBean.class);
        if (stringSaveBeans.size() >= 1) {
            String value = stringSaveBeans.get(0).getValue();
            hashMap.put("result", value);
        } else {
            hashMap.put("result", "");
        }
        result.success(hashMap);
    }

    private void saveString(HashMap map) {
        String key = (String) map.get("key");
        String value = (String) map.get("value");
        StringSaveBean stringSaveBean = new StringSaveBean();
        stringSaveBean.setKey(key);
        stringSaveBean.setValue(value);
        // saveOrUpdateAsync updates every stored row matching "key=?" and inserts a new row only
        // when none match, so repeated saves of one key keep a single value. The reply waits for
        // the async finish; on failure Dart gets an error whose code and message are empty
        // strings.
        stringSaveBean.saveOrUpdateAsync("key=?", key).listen(new SaveCallback() {

            @Override
            public void onFinish(boolean success) {
                if (!success) {
                    result.error("", "", "");
                    return;
                }
                HashMap hashMap = new HashMap();
                hashMap.put("result", "success");
                result.success(hashMap);
            }
        });
    }

    /**
     * 保存图片地址
     */
    private void saveImageAddress(HashMap map) {
        // "id" links the path to its owning record through unionId, and the same id later selects
        // the rows to list, delete or upload. The reply is sent from the async callback; the
        // success flag it receives is not read.
        int id = (int) map.get("id");
        String path = (String) map.get("imagePath");
        ImageAddress imageAddress = new ImageAddress();
        imageAddress.setUnionId(id);
        imageAddress.setPath(path);
        imageAddress.saveAsync().listen(new SaveCallback() {
            @Override
            public void onFinish(boolean success) {
                HashMap hashMap = new HashMap();
                hashMap.put("result", "success");
                result.success(hashMap);
            }
        });
    }

    /**
     * 删除图片地址
     */
    private void deleteImageAddress(HashMap map) {
        int id = (int) map.get("id");
        String path = (String) map.get("imagePath");
        ImageAddress imageAddress = new ImageAddress();
        imageAddress.setUnionId(id);
        imageAddress.setPath(path);
        // Loads every row for this unionId, then deletes each one whose path equals the given
        // path. Duplicate rows of one path are therefore all removed. The reply is "success" even
        // when nothing matched.
        List<ImageAddress> imageAddresses = LitePal.where("unionId = ?", String.valueOf(id)).order("id desc").find(ImageAddress.class);
        for (ImageAddress imgAdr : imageAddresses) {
            if (imgAdr.getUnionId() == id && imgAdr.getPath().equals(path)) {
                imgAdr.delete();
            }
        }
        HashMap hashMap = new HashMap();
        hashMap.put("result", "success");
        result.success(hashMap);
    }

    /**
     * 上传图片
     */
    private void uploadWaterResourceImages(HashMap map) {
        // "intakeCode" becomes each file's start segment and "code" its serve-order id. Together
        // with the user's postFix, these values build the OSS object key that checkFielIsUploaded
        // probes.
        int id = (int) map.get("id");
        String code = (String) map.get("intakeCode");
        String serveOrderId = (String) map.get("code");
        List<ImageAddress> imageAddresses = LitePal.where("unionId = ?", String.valueOf(id)).order("id desc").find(ImageAddress.class);
        System.out.println(imageAddresses);
        ArrayList<com.allarix.lib_water_base.entity.File> fileArrayList = new ArrayList<>();
        for (ImageAddress imgAdr : imageAddresses) {
            com.allarix.lib_water_base.entity.File file = new com.allarix.lib_water_base.entity.File();
            file.setStart(code);
            file.setServeOrderId(serveOrderId);
            // For a stored path "/sdcard/img/a.jpg" the name is "a.jpg". A path without '/' keeps
            // the whole string, because lastIndexOf returns -1 and the substring starts at 0.
            file.setName(imgAdr.getPath().substring(imgAdr.getPath().lastIndexOf('/') + 1));
            file.setFullPath("file:/" + imgAdr.getPath());
            file.setSign("");
            fileArrayList.add(file);
        }
        // Network lookups happen here, one object-existence check per file, before anything is
        // submitted.
        ArrayList<com.allarix.lib_water_base.entity.File> unSubmitfiles = checkFielIsUploaded(fileArrayList);
        if (unSubmitfiles.size() > 0) {
            // The upload screen is opened for a result under code 703, so this call gets no direct
            // reply from here.
            submitFeildMedia(unSubmitfiles);
        } else {
            HashMap hashMap = new HashMap();
            hashMap.put("code", 200);
            // The key text includes the single quotes, so the Dart side must read exactly
            // "'status'" to get 2000.
            hashMap.put("'status'", 2000);
            result.success(hashMap);
        }
    }

    /**
     * 获取图片地址
     */
    private void getImageAddresses(HashMap map) {
        int id = (int) map.get("id");
        // Newest rows come first because of "id desc". With no rows, Gson serialises the empty
        // list as "[]".
        List<ImageAddress> imageAddresses = LitePal.where("unionId = ?", String.valueOf(id)).order("id desc").find(ImageAddress.class);
        HashMap hashMap = new HashMap();
        hashMap.put("pathList", gson.toJson(imageAddresses));
        result.success(hashMap);
    }

    /**
     * 启动水利地图
     */
    private void enterWaterMap(String specialRegionCode) {
        // Opens the map under request code 19, the same number as the remark that routes here.
        Log.i(TAG, "过来了");
        Intent intent = new Intent(mainActivity, WaterMapHzy.class);
        intent.putExtra("specialRegionCode", specialRegionCode);
        mainActivity.startActivityForResult(intent, 19);
    }

    /**
     * 查看富媒体
     */
    private void lookRichmedia(String tittle, String url, String richMediaType, ArrayList<File> files) {
        // The rich-media type picks the screen. "html" and "media" both open the web view, and
        // "media" also puts the URL under "url". Any other type hands the URL to an external app
        // through ACTION_VIEW.
        if ("html".equals(richMediaType)) {
            Intent intent = new Intent(mainActivity, WebViewActivity.class);
            intent.putExtra("data", url);
            intent.putExtra("title", tittle);
            intent.putExtra("files", files);
            mainActivity.startActivity(intent);
        } else if ("media".equals(richMediaType)) {
            Intent intent = new Intent(mainActivity, WebViewActivity.class);
            intent.putExtra("data", url);
            intent.putExtra("url", url);
            intent.putExtra("title", tittle);
            intent.putExtra("files", files);
            mainActivity.startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            if (intent.resolveActivity(mainActivity.getPackageManager()) != null) {
                // When some app resolves the link, URLs containing "html" open directly; any other
                // resolvable link is shown through a chooser.
                if (url.contains("html")) {
                    mainActivity.startActivity(intent);
                } else {
                    // 非html链接弹出选择浏览器的窗口
                    intent.resolveActivity(mainActivity.getPackageManager());
                    mainActivity.startActivity(Intent.createChooser(intent, "请选择浏览器"));
                }
            } else {
                // When nothing resolves the intent, the start is still tried.
                // ActivityNotFoundException is caught and shown as a toast instead of crashing the
                // call.
                try {
                    mainActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    RxToast.warning("未找到可打开该链接的应用");
                }
            }
        }
    }

    /**
     * 查看富媒体
     */
    private void lookRichmediaWhether(String url, boolean whetherJs) {
        // Always opens the in-app web view. whetherJs goes into the "JS" extra; the only call here
        // passes false.
        Intent intent = new Intent(mainActivity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("JS", whetherJs);
        mainActivity.startActivity(intent);
    }

    /**
     * 唤醒前台服务 定位
     */
    private void startPositionService() {
        // Starts the foreground service before asking for permissions, so it runs even if the user
        // then refuses. A refusal only shows a warning toast.
        startServe();
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(PERMISSION), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                // Location starts only while Control has no address. Once a fix has stored one,
                // later remark-0 calls reuse the existing client.
                if (Control.getInstance().getAddress() == null) {
                    location();
                }
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                RxToast.warning("权限请求失败");
            }
        });
    }

    void amapLocationManager() {

    }

    /**
     * 定位
     */
    private void location() {
        //初始化client
        mLocationClient = new AMapLocationClient(mainActivity.getActivity());
        //设置定位监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 需要返回地址信息
        mLocationOption.setNeedAddress(true);
        //持续定位
        mLocationOption.setOnceLocation(false);
        // 设置强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        // 不允许模拟位置
        mLocationOption.setMockEnable(false);
        //定位间隔
        mLocationOption.setInterval(10000);

        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
        // Shown as soon as the client starts, before any fix arrives. Fixes then reach
        // onLocationChanged about every 10 000 ms, as set by setInterval.
        RxToast.success("定位已开启");
    }

    private void startServe() {
        // Started through the activity's Context and not bound, so the service keeps running until
        // it stops itself.
        Intent intent = new Intent(mainActivity, FrontDeskService.class);
        mainActivity.getActivity().startService(intent);
    }

    /**
     * 拨打电话
     */
    private void phoneCall(String phone) {
        RxDeviceTool.callPhone(mainActivity, phone);
    }

    /**
     * 看本地图片
     */
    private void lookLocalPhoto(HashMap map) {
        // Each image map must carry "fileUrl", and "index" must be a non-null integer. For index 2
        // and three maps, the viewer opens on the third URL.
        int index = (int) map.get("index");
        List<HashMap> imageList = (List<HashMap>) map.get("imageList");
        ArrayList fileUrlList = new ArrayList<>();
        for (HashMap hashMap : imageList) {
            fileUrlList.add(hashMap.get("fileUrl"));
        }
        // The index travels as a String and is parsed back to an int in showImage. "online" is the
        // type recorded for the viewer.
        showImage(String.valueOf(index), fileUrlList, "online");
    }

    private void showImage(String index, ArrayList<String> fileUrlList, String type) {
        Intent intent = new Intent(mainActivity, ImagePagerActivity.class);
        // Integer.parseInt assumes index is a decimal integer string; the only caller here builds
        // it with String.valueOf(int).
        intent.putExtra("image_index", Integer.parseInt(index));
        intent.putStringArrayListExtra("image_urls", fileUrlList);
        // The type is stored in Control before the viewer starts, so the viewer can read it once
        // it opens.
        Control.getInstance().setImagePosition(type);
        mainActivity.getActivity().startActivity(intent);
    }

    /**
     * 拍照
     */
    private void takePicture() {
        // Asks for the whole PERMISSION set, not just the camera. The capture starts only if all
        // of them are granted.
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(PERMISSION), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                String filePath = Environment.getExternalStorageDirectory() + change_path;
                // Millisecond timestamps give each shot a new name such as "<millis>.jpg". The
                // name stays in the field so the result handling can locate the file.
                fileName = System.currentTimeMillis() + ".jpg";

                System.out.println("filename拍照" + fileName);
                java.io.File saveFile = new java.io.File(filePath);
                // The target directory is created on demand, because the camera app cannot write
                // into a folder that does not exist.
                if (!saveFile.exists()) {
                    saveFile.mkdirs();
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // 从文件中创建uri
                if (Build.VERSION.SDK_INT >= 24) {
                    Uri httpUri = FileProvider.getUriForFile(mainActivity, BaseApplication.PACKAGE_NAME + ".fileprovider", new java.io.File(Environment.getExternalStorageDirectory() + change_path, fileName));
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, httpUri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    Uri httpUri = Uri.fromFile(new java.io.File(Environment.getExternalStorageDirectory() + change_path, fileName));
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, httpUri);
                }
                // Request code 6 equals the remark that routes here, and this call gets no direct
                // reply.
                mainActivity.startActivityForResult(intent, 6);
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                RxToast.warning("权限请求失败");
            }
        });
    }

    private void startCruiseHzy(HashMap arguments) {
        // Only the two location permissions are requested here. GPS must also be on, or the GPS
        // settings prompt opens instead of the map.
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                if (GpsUtils.isOPen(mainActivity)) {
                    Intent intent = new Intent(mainActivity, ScottMapHzy.class);
                    // "segmentId" must be an integer and travels as a string; for example, 12
                    // becomes "12".
                    intent.putExtra("riverId", String.valueOf(((int) arguments.get("segmentId"))));
                    intent.putExtra("code", (String) arguments.get("code"));
                    // Optional ids are added as extras only when present, so the map screen can
                    // tell a missing id from zero.
                    if (arguments.get("complaintId") != null) {
                        intent.putExtra("complaintId", ((int) arguments.get("complaintId")));
                    }
                    if (arguments.get("cruiseRecordId") != null) {
                        intent.putExtra("cruiseRecordId", ((int) arguments.get("cruiseRecordId")));
                    }
                    if (arguments.get("ticketId") != null) {
                        intent.putExtra("ticketId", ((int) arguments.get("ticketId")));
                    }
                    intent.putExtra("type", (String) arguments.get("type"));
                    if (arguments.get("waterResourceId") != null) {
                        intent.putExtra("waterResourceId", ((int) arguments.get("waterResourceId")));
                    }
                    intent.putExtra("riverName", (String) arguments.get("segmentName"));
                    // "lat" and "lng" must arrive as doubles, and "cruiseType" as an integer; a
                    // missing or differently typed value makes the cast throw inside the
                    // permission callback.
                    intent.putExtra("lat", ((double) arguments.get("lat")));
                    intent.putExtra("lng", ((double) arguments.get("lng")));
                    intent.putExtra("cruiseType", ((int) arguments.get("cruiseType")));
                    intent.putExtra("orderOnly", true);
                    // Request code 5 equals the remark that routes here. startWaterMap uses the
                    // same code.
                    mainActivity.startActivityForResult(intent, 5);
                } else {
                    GpsUtils.openGPS(mainActivity);
                }
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                RxToast.warning("权限请求失败");
            }
        });
    }

    /**
     * 水利云测环境
     */
    private void jump2QqslTest(HashMap map) {
        Log.d("水利云测", "插件走到水利云测了---------------->" + map.toString());
        Intent intent = new Intent(mainActivity, com.allarix.qqslcloudtest.activity.main.MainActivity.class);
        // 0x258 is 600, the same number as the remark that routes here.
        mainActivity.startActivityForResult(intent, 0x258);
    }

    /**
     * 跳转水利地图
     */
    private void startWaterMap(int id) {
        Log.i(TAG, "过来了");
        // Both extras come from stored state and arguments. A stored user is required for the
        // region code, and the project id goes in as an int.
        Intent intent = new Intent(mainActivity.getActivity(), WaterMap.class);
        intent.putExtra("specialRegionCode", UserManager.getInstance().getUser().getTopRegionCode());
        intent.putExtra("projectId", id);
        mainActivity.startActivityForResult(intent, 5);
    }

    /**
     * 跳转饮用水地图
     */
    private void startDrinkingWaterMap(int id) {
        // Opens the drinking-water project map; the id argument plays no part in the intent.
        startDrinkingMap();
    }

    /**
     * 打开饮用水地图
     */
    void startDrinkingMap() {
        RxToast.warning("地图启动中...");
        // Same request code as the other project maps, so a result from this screen looks the same
        // by code alone.
        Intent intent = new Intent(mainActivity, DrinkingWaterProjectMap.class);
        mainActivity.startActivityForResult(intent, REQUEST_PROJECT_MAP);
    }

    /**
     * 地图巡查
     */
    private void startCruise(HashMap arguments) {
        // Builds the ticket from the argument map before the permission prompt. A missing or
        // wrongly typed field therefore throws before the user is asked anything.
        CruiseBean.TicketBean ticketBean = new CruiseBean.TicketBean();
        ticketBean.setTicketId((Integer) arguments.get("ticketId"));
        ticketBean.setTitle((String) arguments.get("title"));
        ticketBean.setContent((String) arguments.get("content"));
        ticketBean.setStatusC((String) arguments.get("statusC"));
        ticketBean.setStatus((String) arguments.get("status"));
        ticketBean.setBeginDate((Long) arguments.get("beginDate"));
        ticketBean.setEndTime((Long) arguments.get("endTime"));
        // "shapeIds" arrives as one comma-separated string. For example, "3,7,12" becomes ["3",
        // "7", "12"]; when the key is missing, no shape list is set.
        if ((String) arguments.get("shapeIds") != null) {
            String shapeIds = (String) arguments.get("shapeIds");
            String[] strings = shapeIds.split(",");
            ArrayList<String> shapeIdList = new ArrayList<>(Arrays.asList(strings));
            ticketBean.setShapeIds(shapeIdList);
        }
        ticketBean.setTarget((String) arguments.get("target"));
        ticketBean.setType((String) arguments.get("type"));
        ticketBean.setTypeC((String) arguments.get("typeC"));

        // "anyPoint" must be present: addAll on a null list throws a NullPointerException. An
        // empty list gives no points.
        List anyPointArgument = (List) arguments.get("anyPoint");
        List<HashMap> anyPointList = new ArrayList<>();
        anyPointList.addAll(anyPointArgument);
        List<AnyPoint> anyPoints = new ArrayList<>();
        for (HashMap hashMap : anyPointList) {
            AnyPoint anyPoint = new AnyPoint();
            anyPoint.setName((String) hashMap.get("name"));
            HashMap<String, String> coor = new HashMap<>();
            // Each point's "coor" must be a map with string "lat" and "lng". A point without
            // "coor" throws when its coordinates are read.
            coor = (HashMap) hashMap.get("coor");
            anyPoint.setLat(coor.get("lat"));
            anyPoint.setLng(coor.get("lng"));
            anyPoints.add(anyPoint);
        }
        User user = UserManager.getInstance().getUser();
        // The irrigation project id comes from the stored user, not from the arguments, so
        // saveProjectInfo (remark 100) must have run first.
        ticketBean.setProjectId(user.getProjectId());
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                // Location is checked only after permission is granted; with GPS off, the settings
                // prompt opens and the map does not start.
                if (com.pelnetia.utils.GpsUtils.isOPen(mainActivity.getContext())) {
                    Intent intent = new Intent(mainActivity, ScottMap.class);
                    intent.putExtra("ticketBean", ticketBean);
                    intent.putExtra("anyPointList", (Serializable) anyPoints);
                    // Request code 3 is shared by every cruise map started from here, so the code
                    // alone does not tell the result handler which map finished.
                    mainActivity.startActivityForResult(intent, 3);
                } else {
                    com.pelnetia.utils.GpsUtils.openGPS(mainActivity.getActivity());
                }
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                RxToast.warning("权限请求失败");
            }
        });
    }

    /**
     * 地图巡查
     */
    private void startDrinkingCruise(HashMap arguments) {
        // Same ticket construction as startCruise except that no anyPoint list is read. The
        // drinking-water map gets only the ticket.
        CruiseBean.TicketBean ticketBean = new CruiseBean.TicketBean();
        ticketBean.setTicketId((Integer) arguments.get("ticketId"));
        ticketBean.setTitle((String) arguments.get("title"));
        ticketBean.setContent((String) arguments.get("content"));
        ticketBean.setStatusC((String) arguments.get("statusC"));
        ticketBean.setStatus((String) arguments.get("status"));
        ticketBean.setBeginDate((Long) arguments.get("beginDate"));
        ticketBean.setEndTime((Long) arguments.get("endTime"));
        if ((String) arguments.get("shapeIds") != null) {
            String shapeIds = (String) arguments.get("shapeIds");
            String[] strings = shapeIds.split(",");
            ArrayList<String> shapeIdList = new ArrayList<>(Arrays.asList(strings));
            ticketBean.setShapeIds(shapeIdList);
        }
        ticketBean.setTarget((String) arguments.get("target"));
        ticketBean.setType((String) arguments.get("type"));
        ticketBean.setTypeC((String) arguments.get("typeC"));

        User user = UserManager.getInstance().getUser();
        // Project id comes from the last remark-800 store on the user row.
        ticketBean.setProjectId(user.getDrinkingProjectId());
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                if (com.pelnetia.utils.GpsUtils.isOPen(mainActivity.getContext())) {
                    Intent intent = new Intent(mainActivity, DrinkingScottMap.class);
                    intent.putExtra("ticketBean", ticketBean);
                    mainActivity.startActivityForResult(intent, 3);
                } else {
                    com.pelnetia.utils.GpsUtils.openGPS(mainActivity.getActivity());
                }
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                RxToast.warning("权限请求失败");
            }
        });
    }

    /**
     * 地图巡查
     */
    private void startWatersupplyCruise(HashMap arguments) {
        // Same construction as startCruise, including the anyPoint conversion, so "anyPoint" must
        // be present here as well.
        CruiseBean.TicketBean ticketBean = new CruiseBean.TicketBean();
        ticketBean.setTicketId((Integer) arguments.get("ticketId"));
        ticketBean.setTitle((String) arguments.get("title"));
        ticketBean.setContent((String) arguments.get("content"));
        ticketBean.setStatusC((String) arguments.get("statusC"));
        ticketBean.setStatus((String) arguments.get("status"));
        ticketBean.setBeginDate((Long) arguments.get("beginDate"));
        ticketBean.setEndTime((Long) arguments.get("endTime"));
        if ((String) arguments.get("shapeIds") != null) {
            String shapeIds = (String) arguments.get("shapeIds");
            String[] strings = shapeIds.split(",");
            ArrayList<String> shapeIdList = new ArrayList<>(Arrays.asList(strings));
            ticketBean.setShapeIds(shapeIdList);
        }
        ticketBean.setTarget((String) arguments.get("target"));
        ticketBean.setType((String) arguments.get("type"));
        ticketBean.setTypeC((String) arguments.get("typeC"));

        List anyPointArgument = (List) arguments.get("anyPoint");
        List<HashMap> anyPointList = new ArrayList<>();
        anyPointList.addAll(anyPointArgument);
        List<AnyPoint> anyPoints = new ArrayList<>();
        for (HashMap hashMap : anyPointList) {
            AnyPoint anyPoint = new AnyPoint();
            anyPoint.setName((String) hashMap.get("name"));
            HashMap<String, String> coor = new HashMap<>();
            coor = (HashMap) hashMap.get("coor");
            anyPoint.setLat(coor.get("lat"));
            anyPoint.setLng(coor.get("lng"));
            anyPoints.add(anyPoint);
        }
        User user = UserManager.getInstance().getUser();
        // Project id comes from the last remark-900 store on the user row.
        ticketBean.setProjectId(user.getWaterSupplyId());
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                if (com.pelnetia.utils.GpsUtils.isOPen(mainActivity.getContext())) {
                    Intent intent = new Intent(mainActivity, WaterSupplyScottMap.class);
                    intent.putExtra("ticketBean", ticketBean);
                    intent.putExtra("anyPointList", (Serializable) anyPoints);
                    mainActivity.startActivityForResult(intent, 3);
                } else {
                    com.pelnetia.utils.GpsUtils.openGPS(mainActivity.getActivity());
                }
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                RxToast.warning("权限请求失败");
            }
        });
    }
    /**
     * 查看巡查记录详情
     */
    private void checkCruiseRecordDetail(HashMap map) {
        // "id" must be a non-null integer; the detail is fetched from the irrigation backend.
        int id = (int) map.get("id");
        startCruiseDetail(id);
    }
    private void getCamera(HashMap map) {
        // Builds the same intent as ysVideo and gets no reply.
        Intent intent = new Intent(mainActivity, YsCloudActivity.class);
        intent.putExtra("appCode", (String) map.get("appCode"));
        intent.putExtra("appKey", (String) map.get("appKey"));
        intent.putExtra("appSecret", (String) map.get("appSecret"));
        intent.putExtra("accessToken", (String) map.get("token"));
        mainActivity.startActivity(intent);
    }

    /***
     * 存储项目实例
     */
    private void saveProjectInfo(HashMap map) {
        // Needs a stored user. The instance id goes both to the user row and to Control, and the
        // reply waits until the save has returned.
        User user = UserManager.getInstance().getUser();
        user.setProjectId((Integer) map.get("id"));
        user.setCurrentInstanceId((String) map.get("instanceId"));
        Control.getInstance().setProjectInstanceId((String) map.get("instanceId"));
        user.save();
        HashMap map1 = new HashMap();
        map1.put("message","项目信息存储成功");
        result.success(map1);
    }

    /***
     * 读取项目索引
     */
    private void getProjectId() {
        // Returns the irrigation project id stored by the last remark-100 call.
        User user = UserManager.getInstance().getUser();
        HashMap map1 = new HashMap();
        map1.put("message","项目信息存储成功");
        map1.put("projectId",user.getProjectId());
        result.success(map1);
    }

    /***
     * app更新
     */
    private void update(HashMap hashMap) {
        try {
            // The installed version code is compared with the server's "androidVersion" string.
            long versionCode = AppUtils.getVersionCode(mainActivity);
            String versionName = AppUtils.getVersionName(mainActivity);
            HashMap map = new HashMap();
            UpdateBean data = new UpdateBean();
            data.setMessage((String) hashMap.get("androidContent"));
            data.setUpdateContent((String) hashMap.get("androidContent"));
            // "androidVersion" must be a numeric string. With installed code 12 and "13", the
            // update dialog opens; with "12", the current version name is sent back. A missing
            // value throws from requireNonNull and a non-numeric one from parseInt, and both end
            // in the catch.
            if (versionCode < Integer.parseInt((String) Objects.requireNonNull(hashMap.get("androidVersion")))) {
                // The dialog path sends no reply here. A reply comes only if donwLoadAPK answers
                // or errors.
                updateApkDialog(data.getUpdateContent());
            } else {
                map.put("version", versionName);
                result.success(map);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in the comparison answers Dart with an error whose code is empty and
            // whose message is the exception's.
            result.error("", e.getMessage(), null);
        }

    }

    /***
     * 获取网络状态
     */
    private void getNetStatus(HashMap map) {
        // Answers "net" or "none", so the Dart side checks a string instead of a boolean.
        boolean netWorkBool = NetUtils.getInstance().isNetworkConnected(mainActivity);
        HashMap map1 = new HashMap();
        if (netWorkBool) {
            map1.put("netWorkStatus", "net");
        } else {
            map1.put("netWorkStatus", "none");
        }
        result.success(map1);
    }

    /**
     * 用户信息存储
     */
    void storageUserMessage(HashMap map) {
        // Builds a fresh user from the login map, so fields absent from the map start unset. Only
        // currentInstanceId is carried over from the previous user.
        User user = new User();
        user.setHomeAppList((List) map.get("homeAppList"));
        user.setUserId((Integer) map.get("id"));
        user.setPhone((String) map.get("phone"));
        user.setTopRegionCode((String) map.get("topRegionCode"));
        user.setRegionCode((String) map.get("regionCode"));
        user.setName((String) map.get("name"));
        user.setJwtToken((String) map.get("jwtToken"));
        user.setPostFix((String) map.get("postFix"));
        user.setPrivateBucket((String) map.get("privateBucket"));
        user.setPublicBucket((String) map.get("publicBucket"));
        user.setRoles((String) map.get("roles"));
        // Copied before removeUser, because removing first would lose the value.
        if (UserManager.getInstance().getUser() != null) {
            user.setCurrentInstanceId(UserManager.getInstance().getUser().getCurrentInstanceId());
        }
        // Removing and then saving leaves one user record, replaced as a whole.
        UserManager.getInstance().removeUser();
        UserManager.getInstance().saveUser(user);
        HashMap map1 = new HashMap();
        map1.put("message", "数据存储成功");
        result.success(map1);
    }

    /**
     * 用户信息读取
     */
    void readUserMessage() {
        // Returns a subset of the stored fields.
        User user = UserManager.getInstance().getUser();
        HashMap map = new HashMap();
        if (user != null) {
            map.put("jwtToken", user.getJwtToken());
            map.put("name", user.getName());
            map.put("phone", user.getPhone());
            map.put("topRegionCode", user.getTopRegionCode());
            map.put("roles", user.getRoles());
            map.put("homeAppList", user.getHomeAppList());
            result.success(map);
        } else {
            // With no stored user the reply is null, not an empty map, so the Dart side must check
            // for null.
            result.success(null);
        }
    }

    /**
     * 打开地图
     */
    void waterconservancyMap() {
        // Started without a result, so this call gets no reply. A stored user is required for the
        // region code.
        Intent intent = new Intent(mainActivity, WaterMapWarning.class);
        intent.putExtra("specialRegionCode", UserManager.getInstance().getUser().getTopRegionCode());
        mainActivity.startActivity(intent);
    }

    /**
     * 打开巡查详情
     */
    void inspectionDetails(HashMap map) {
        // Reads "cruiseId", not "id" as the other detail calls do. It opens the screen directly
        // with the id and fetches nothing here.
        int id = (int) map.get("cruiseId");
        Intent intent = new Intent(mainActivity, PatrolRecordWarningActivity.class);
        intent.putExtra("cruiseId", id);
        mainActivity.startActivity(intent);
    }

    void authorizationEquipmentPermissions() {
    }

    /**
     * 巡查
     */
    void startInspection(HashMap map) {
        // Hands the Result to the activity again before the permission prompt. That is the same
        // Result already handed over in onMethodCall.
        mainActivity.setSuccessResult(result);
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                if (com.pelnetia.utils.GpsUtils.isOPen(mainActivity)) {
                    CruiseBean.TicketBean ticketBean = new CruiseBean.TicketBean();
                    ticketBean.setTypeC((String) map.get("typeC"));
                    // Optional numeric fields are set only when present, because unboxing a null
                    // would throw; the string fields are copied even when null.
                    if (map.get("projectId") != null){
                        ticketBean.setProjectId((int) map.get("projectId"));
                    }
                    // Unlike the other cruise starters, "shapeIds" arrives here as a list, not a
                    // comma-separated string. A missing list gives an empty one, not null.
                    ArrayList<String> shapeIds = new ArrayList<>();
                    if (map.get("shapeIds") != null){
                        ArrayList shapeIdArgument = (ArrayList) map.get("shapeIds");
                        shapeIds.addAll(shapeIdArgument);}
                    ticketBean.setShapeIds(shapeIds);
                    if (map.get("endTime") != null){
                        ticketBean.setEndTime((Long) map.get("endTime"));
                    }
                    ticketBean.setContent((String) map.get("content"));
                    ticketBean.setStatusC((String) map.get("statusC"));
                    if (map.get("beginDate") != null){
                        ticketBean.setBeginDate((Long) map.get("beginDate"));
                    }
                    ticketBean.setStatus((String) map.get("status"));
                    ticketBean.setTarget((String) map.get("target"));
                    ticketBean.setType((String) map.get("type"));
                    ticketBean.setTitle((String) map.get("title"));
                    if (map.get("ticketId") != null){
                        ticketBean.setTicketId((int) map.get("ticketId"));
                    }
                    ticketBean.setInstanceId((String) map.get("instanceId"));

                    // Opens the warning map under request code 3, shared with the other cruise
                    // maps.
                    Intent intent = new Intent(mainActivity, ScottMapWarning.class);
                    intent.putExtra("ticketBean", ticketBean);
                    mainActivity.startActivityForResult(intent, 3);

                } else {
                    com.pelnetia.utils.GpsUtils.openGPS(mainActivity);
                }

            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                RxToast.warning("权限请求失败");
            }
        });
    }

    /**
     * 上传图片接口
     */
    private void submitFeildMedia(ArrayList<com.allarix.lib_water_base.entity.File> list) {
        // Uploads go through the media-submission screen for a result under code 703. That code
        // equals the remark of uploadWaterResourceImages, which calls this.
        Intent intent = new Intent(mainActivity, SubmitFiledMeida.class);
        intent.putExtra("fileList", list);
        intent.putExtra("uploadCount", "1");
        intent.putExtra("fileSign", "audit");
        mainActivity.startActivityForResult(intent, 703);
        Log.i(TAG, "===多媒体列表==>>" + list);
    }

    /**
     * The LocationSource callbacks are empty. Fixes reach Control only through onLocationChanged.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A null fix is ignored and Control keeps its previous values.
        if (location != null) {
            LatLng latLng;
            //按项目坐标系转换定位坐标
            if (BaseApplication.COORDINATE.equals("84")) {
                // When the project's coordinate setting is "84", the GCJ-02 fix from the AMap
                // client is converted to WGS-84 before it is stored. Otherwise the raw coordinates
                // are kept.
                Gps gps84 = RxLocationTool.GCJ02ToGPS84(location.getLongitude(), location.getLatitude());
                latLng = new LatLng(gps84.getLatitude(), gps84.getLongitude());
            } else {
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
            }
            // Only fixes with error code 0 are stored; failed fixes leave the last good values in
            // Control.
            if (location.getErrorCode() == 0) {
                Control.getInstance().setAddress(location.getAddress());
                Control.getInstance().setLat(latLng.latitude);
                Control.getInstance().setLon(latLng.longitude);
                Control.getInstance().setAddressCode(location.getAdCode());
                String currentAddressCode = location.getAdCode();
                // Six zeros are appended to the area code. For example, "110101" becomes
                // "110101000000".
                Control.getInstance().setCurrentRegionCode(currentAddressCode + "000000");

            }
        }
    }

    @Override
    public void deactivate() {

    }

    void weatherForecast() {

    }

    /**
     * 存储坐标点集合(巡查点集合)
     */
    void storageCoordonate(HashMap map) {
        // Stores the coordinate list as the string Dart sent. A stored user is required, or
        // setCoordonateStr throws.
        String coordonate = (String) map.get("coordonate");
        User user = UserManager.getInstance().getUser();
        user.setCoordonateStr(coordonate);
        UserManager.getInstance().updateLocal(user);
        HashMap map1 = new HashMap();
        map1.put("message", "数据存储成功");
        result.success(map1);
    }

    /**
     * 读取坐标点集合(巡查点集合)
     */
    void readCoordonate() {
        // With no stored user the reply is an empty map; with a user but no saved list,
        // "coordonate" maps to null.
        User user = UserManager.getInstance().getUser();
        HashMap map = new HashMap();
        if (user != null) {
            String coordonateStr = user.getCoordonateStr();
            map.put("coordonate", coordonateStr);
        }
        result.success(map);
    }

    /***
     * 版本更新
     */
    private void updateApkDialog(String updateContent) {
        // The dialog cannot be cancelled with the back key. The user must either confirm the
        // update or quit the app.
        CustomDialog customDialog = new CustomDialog(mainActivity, com.allarix.wisdomqqslcloud.R.style.customDialog, R.layout.updateapkdialog);
        customDialog.show();
        customDialog.setCancelable(false);
        TextView textView = customDialog.findViewById(R.id.updateContentTextView);
        // Semicolons in the server text become line breaks; for example, "fix A;fix B" shows on
        // two lines.
        updateContent = updateContent.replace(";", "\n");
        textView.setText(updateContent);
        updateButtonLayout = customDialog.findViewById(R.id.updateButtonLayout);
        TextView cancelUpdate = customDialog.findViewById(R.id.cancelUpdate);
        TextView confirmUpdate = customDialog.findViewById(R.id.confirmUpdate);
        updateProgressLayout = customDialog.findViewById(R.id.updateProgressLayout);
        updateProgressBar = customDialog.findViewById(R.id.updateProgressBar);
        updatePercent = customDialog.findViewById(R.id.updatePercent);
        updateInstallLayout = customDialog.findViewById(R.id.updateInstallLayout);
        cancelUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling the update ends the whole process, not just the dialog.
                customDialog.dismiss();
                System.exit(0);
            }
        });
        confirmUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the buttons for the progress area, then starts the download and the
                // once-a-second polling that fills the bar.
                updateButtonLayout.setVisibility(View.GONE);
                updateProgressLayout.setVisibility(View.VISIBLE);
                donwLoadAPK();
                updateProgress();
            }
        });
        updateInstallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Installs from "/update/" plus UPDATE_NAME under external storage. UpdateService
                // is expected to write the download there.
                installApk(new java.io.File(Environment.getExternalStorageDirectory() + "/update/" + BaseApplication.UPDATE_NAME), mainActivity.getApplicationContext());
            }
        });
    }

    /**
     * Needs FLAG_ACTIVITY_NEW_TASK, which getFileIntent sets on both branches, because it starts
     * from the application context, not an activity.
     */
    public void installApk(java.io.File file, Context context) {
        Log.i("msg", "版本更新获取sd卡的安装包的路径=" + file.getAbsolutePath());
        context.startActivity(getFileIntent(file));
    }

    /**
     * The package-archive MIME type makes the system open its installer for the file.
     */
    public Intent getFileIntent(java.io.File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces any earlier flags with the read grant, and addFlags then adds
            // NEW_TASK. The installer can read the content URI only through this grant.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri contentUri = FileProvider.getUriForFile(mainActivity, BaseApplication.PACKAGE_NAME + ".fileprovider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
    /**
     * APK下载
     */
    private void donwLoadAPK() {
        HashMap map = new HashMap();
        boolean downLoadingAPK = Control.getInstance().isDownLoadingAPK();
        // The flag in Control guards against starting a second download. A repeat tap answers
        // "正在下载" and returns.
        if (downLoadingAPK) {
            map.put("message", "正在下载");
            result.success(map);
            return;
        }
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(PERMISSION), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                // Set before the service starts, so any later tap during the download takes the
                // early-return path.
                Control.getInstance().setDownLoadingAPK(true);
                Intent intent = new Intent(mainActivity, UpdateService.class);
                mainActivity.startService(intent);
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                // If the user refuses any of the permissions, the download never starts and Dart
                // gets an error with empty strings.
                result.error("", "", "");
            }
        });
    }

    /**
     * APK下载百分比
     * 定时器  进度条 百分比文本
     */
    private void updateProgress() {
        // A cancelled java.util.Timer cannot take new tasks, so a fresh one replaces it on every
        // start.
        downloadTimer.cancel();
        downloadTimer = new Timer();
        // The timer thread cannot touch views, so every 1000 ms, after a first delay of 1000 ms,
        // it only posts a message; the handler does the UI work.
        downloadTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.what = 0;
                handler.sendMessage(msg);//发送一个空消息到主线程中
            }
        }, 1000, 1000);//每隔一秒使用定时器的子线程的消息更新ui
    }

    /**
     * 实例化handel
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The no-argument Handler binds to the Looper of the thread that built the plugin. Its
            // messages therefore run on that thread.
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Reads the percentage UpdateService stores in Control, from 0 to 100, and
                    // mirrors it in both the bar and the text, such as "45%".
                    int updateProgress = Control.getInstance().getApkDownloadPercent();
                    updateProgressBar.setProgress(updateProgress);
                    updatePercent.setText(updateProgress + "%");
                    // The poll stops only at exactly 100. It then cancels the timer and shows the
                    // install button in place of the progress area.
                    if (updateProgress == 100) {
                        downloadTimer.cancel();
                        updateInstallLayout.setVisibility(View.VISIBLE);
                        updateProgressLayout.setVisibility(View.GONE);
                    }
                    break;
                // This case has no break, so it runs on into the empty default.
                case 1:
                    Control.getInstance().setCoors((JSONArray) msg.obj);
                default:
            }
        }
    };

    /***
     * 查看巡查详情
     */
    private void startCruiseDetail(int id) {
        // Same flow as the water-supply detail, but through the irrigation backend and
        // PatrolRecordActivity under request code 4. On failure nothing opens and no reply is
        // sent.
        RxDialogTool.loadingHttp(mainActivity, mainActivity.getString(R.string.in_process_of_loading));
        retrofitIrrigationServer.getCruiseDetail(id).enqueue(new RetrofitEntityCallBack<CruiseDetailsBean>(mainActivity) {

            @Override
            public void success(CruiseDetailsBean bean) {
                Intent intent = new Intent(mainActivity, PatrolRecordActivity.class);
                intent.putExtra("cruiseDetails", bean);
                mainActivity.startActivityForResult(intent, 4);
            }

            @Override
            public void failure(int code, String msg) {
            }
        });
    }

    /***
     * 饮用水
     * 查看巡查详情
     */
    private void startDrinkingCruiseDetail(int id) {
        // Drinking-water variant: same request code 4, and the same empty failure handling.
        RxDialogTool.loadingHttp(mainActivity, mainActivity.getString(R.string.in_process_of_loading));
        retrofitDrinkingServer.getCruiseDetail(id).enqueue(new RetrofitEntityCallBack<CruiseDetailsBean>(mainActivity) {

            @Override
            public void success(CruiseDetailsBean bean) {
                Intent intent = new Intent(mainActivity, DrinkingPatrolRecordActivity.class);
                intent.putExtra("cruiseDetails", bean);
                mainActivity.startActivityForResult(intent, 4);
            }

            @Override
            public void failure(int code, String msg) {
            }
        });
    }

    private void cruiseDetails(int id) {
        // Opens the record screen with the id and lets it load its own data; nothing is fetched
        // here.
        Intent intent = new Intent(mainActivity, com.hzy.map.PatrolRecordActivity.class);
        intent.putExtra("id", id);
        mainActivity.startActivityForResult(intent, 3);
    }
    /**
     * 筛选出阿里云上尚未存在的文件
     */
    public ArrayList<com.allarix.lib_water_base.entity.File> checkFielIsUploaded(List<com.allarix.lib_water_base.entity.File> files) {
        // Collects the files whose object key is not yet in the private bucket. With an empty
        // input list no request is made and the result is empty.
        ArrayList<com.allarix.lib_water_base.entity.File> unSubmitted = new ArrayList<>();
        try {
            // A stored user is required for the bucket and the key prefix.
            String bucketName = UserManager.getInstance().getUser().getPrivateBucket();
            DeviceUtils deviceUtils = new DeviceUtils(mainActivity);
            // 拿到手机设备的mac
            deviceUtils.getDeviceMac();
            String postFix = UserManager.getInstance().getUser().getPostFix();
            OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
            // The client is built again on each call: 150 s connection and socket timeouts, one
            // request at a time and up to 20 retries. A single missing network can therefore hold
            // the calling thread for a long time.
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(150 * 1000); // 连接超时
            conf.setSocketTimeout(150 * 1000); // socket超时
            conf.setMaxConcurrentRequest(1); // 最大并发请求数
            conf.setMaxErrorRetry(20); // 失败后最大重试次数
            //服务器地址是 IP 时 SDK 不把 bucket 写进地址，而由 Host 头（bucket.服务器）给出
            conf.setIpWithHeader(bucketName + "." + Uri.parse(BaseApplication.OSS_ENDPOINT).getAuthority());
            //创建阿里云OSS客户端
            OSS oss = new OSSClient(mainActivity.getApplicationContext(), BaseApplication.OSS_ENDPOINT, credentialProvider, conf);
            // Checks run one by one on the calling thread, and each file costs one existence
            // request.
            for (int i = 0; i < files.size(); i++) {
                files.get(i).getLastModifiedDate();
                files.get(i).getName();
                // For postFix "p/", start "A1", serve-order id "S9" and a full path ending in
                // "/a.jpg", the key is "p/intake/A1/S9/a.jpg". That must match the key the upload
                // screen writes.
                String objectKey = postFix + "intake/" + files.get(i).getStart() + "/" + files.get(i).getServeOrderId() + "/" + files.get(i).getFullPath().substring(files.get(i).getFullPath().lastIndexOf('/') + 1);
                if (oss.doesObjectExist(bucketName, objectKey)) {
                    Log.i(TAG, "===已存在====>>" + objectKey);
                } else {
                    unSubmitted.add(files.get(i));
                }
            }
        } catch (ClientException | ServiceException e) {
            e.printStackTrace();
            // When the SDK or the service fails, every file counts as not uploaded and a copy of
            // the input is returned. The next step then submits the whole list.
            return new ArrayList<>(files);
        }
        // Holds only the missing files, in input order; a file already in the bucket is only
        // logged.
        return unSubmitted;
    }

}
