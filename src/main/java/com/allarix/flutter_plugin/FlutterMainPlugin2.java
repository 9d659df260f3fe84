/*
 * Bridges the Flutter channel "com.wisdom.water.main" to native Android screens and on-device
 * storage. Each call carries an integer "remark" in its argument map, and pluginDistribution
 * switches on it to do one of several things: save or read user, project, coordinate and key/value
 * data; open map, patrol, camera, image or web screens; take a photo; dial a number; or check for
 * an update. The Result of the latest call is kept in a field and also handed to the host
 * activity. A reply therefore comes right away, from an async LitePal or Retrofit callback, or
 * from the activity after a screen it launched for result. The activity sits in a static field set
 * by the one-argument constructor, and the handler instance created in onAttachedToEngine depends
 * on it, so that constructor must run before any call arrives. Location fixes and the APK download
 * percentage pass through the Control singleton, which case 14 and the update dialog's
 * timer-driven Handler read back.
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

import androidx.annotation.NonNull;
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
import com.allarix.lib_network.net.response_entity.CruiseDetailsBean;
import com.allarix.lib_oss.uploadMultimedia.SubmitFiledMeida;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.Utils.AppUtils;
import com.allarix.lib_water_base.Utils.DeviceUtils;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.entity.File;
import com.allarix.lib_water_base.entity.StringSaveBean;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.lib_water_base.manager.manager_entity.User;
import com.allarix.lib_water_drinking.activity.drinkingwatermap.DrinkingWaterProjectMap;
import com.allarix.lib_water_drinking.activity.patrolrecord.DrinkingPatrolRecordActivity;
import com.allarix.lib_water_drinking.activity.scottMap.DrinkingScottMap;
import com.allarix.wisdomqqslcloud.R;
import com.allarix.wisdomqqslcloud.activity.MainActivity;
import com.allarix.wisdomqqslcloud.activity.yscloud.YsCloudActivity;
import com.allarix.wisdomqqslcloud.custom.CustomDialog;
import com.allarix.wisdomqqslcloud.irrigationactivity.patrolrecord.PatrolRecordActivity;
import com.allarix.wisdomqqslcloud.irrigationactivity.scottMap.ScottMap;
import com.allarix.wisdomqqslcloud.irrigationactivity.watermap.WaterMap;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxLocationTool;
import com.vondear.rxtool.model.Gps;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;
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
 * Serves as the channel handler and also as the AMap location listener. The LocationSource hooks
 * below stay empty, because fixes come from the client started in location() and not from a map
 * layer.
 */
public class FlutterMainPlugin2 implements FlutterPlugin, MethodChannel.MethodCallHandler, LocationSource,
    AMapLocationListener {
  public static final String TAG = "FlutterMainPlugin";
  /**
   * Set only on the instance that the engine attaches; onDetachedFromEngine clears the handler
   * through this reference.
   */
  private MethodChannel channel;
  /**
   * Holds the Result of the most recent call. Async callbacks read this field when they fire, so
   * one that fires after a newer call has arrived answers that newer call.
   */
  private MethodChannel.Result result;
  Gson gson = new Gson();
  /**
   * Timestamp-based photo name chosen by takePicture, kept here after the camera has been
   * launched.
   */
  private String fileName;
  /**
   * Directory under the external storage root. takePicture creates it if needed and builds the
   * photo's output file inside it.
   */
  private String change_path = "/hzy/even/";
  /**
   * Static, so every instance shares it, including those built with the no-argument constructor;
   * every screen launch and reply path dereferences it.
   */
  private static MainActivity mainActivity;
  /**
   * The update dialog's views are kept in fields because the click listeners and the progress
   * Handler change their visibility and text after updateApkDialog has returned.
   */
  private LinearLayout updateInstallLayout;
  private TextView updatePercent;
  private LinearLayout updateProgressLayout;
  private ProgressBar updateProgressBar;
  private LinearLayout updateButtonLayout;
  //权限请求列表
  private final static String[] PERMISSION = new String[] {
      "android.permission.ACCESS_COARSE_LOCATION",
      "android.permission.ACCESS_FINE_LOCATION",
      "android.permission.READ_PHONE_STATE",
      "android.permission.CAMERA",
      "android.permission.WRITE_EXTERNAL_STORAGE",
      "android.permission.READ_EXTERNAL_STORAGE",
      "android.permission.CALL_PHONE",
      "android.permission.RECORD_AUDIO",
  };

  //声明mlocationClient对象
  private AMapLocationClient mLocationClient = null;
  //声明mLocationOption对象
  public AMapLocationClientOption mLocationOption = null;
  /**
   * Retrofit services are taken from singleton providers when the plugin is constructed. The
   * irrigation and drinking services fetch patrol details in startCruiseDetail and
   * startDrinkingCruiseDetail.
   */
  private HttpService retrofitServer = RetrofitWarningProvider.getInstance().getRetrofitServer();
  private HttpService retrofitIrrigationServer = RetrofitIrrigationProvider.getInstance().getRetrofitServer();
  private HttpService retrofitDrinkingServer = RetrofitDrinkingProvider.getInstance().getRetrofitServer();
  private com.hzy.net.HttpService retrofitHzyServer = RetrofitHzyProvider.getInstance().getRetrofitServer();
  //跳转到项目地图界面请求码
  private static final int REQUEST_PROJECT_MAP = 0;

  /**
   * 下载APK进度设置定时器
   */
  private Timer downloadTimer = new Timer();

  /**
   * Used by the engine hooks; it leaves the static activity as the one-argument constructor set
   * it.
   */
  public FlutterMainPlugin2() {
  }

  /**
   * Assigning through this still writes the static field, so the activity given here becomes
   * visible to every instance created later.
   */
  public FlutterMainPlugin2(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
    Log.d(TAG, "进入插件绑定onAttachedToEngine");
    // The channel name must match the name the Dart side opens, or no calls reach this handler.
    channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "com.wisdom.water.main");
    // The handler is a fresh instance, not this one, so its result, location client, timer and
    // dialog views are separate; it reaches the activity only through the static field.
    channel.setMethodCallHandler(new FlutterMainPlugin2());
  }

  @Override
  public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
    // Clears the handler on the channel created in onAttachedToEngine; channel is null if this
    // instance was never attached.
    channel.setMethodCallHandler(null);
  }

  /**
   * Entry point for the older registrar-based embedding. It opens the same channel name and also
   * installs a fresh instance as the handler.
   */
  public static void registerWith(PluginRegistry.Registrar registrar) {
    Log.d(TAG, "进入插件绑定registerWith");
    MethodChannel channel = new MethodChannel(registrar.messenger(), "com.wisdom.water.main");
    channel.setMethodCallHandler(new FlutterMainPlugin2());
  }

  @Override
  public void onMethodCall(MethodCall call, @NonNull MethodChannel.Result result) {
    // Stored before dispatch so that every branch, and any callback it schedules, replies through
    // this Result.
    this.result = result;
    // The activity gets the same Result, which lets screens launched for result answer the Dart
    // call once they finish.
    mainActivity.setSuccessResult(result);
    // "remark" is unboxed into an int parameter, so a call without it throws before dispatch. The
    // arguments must be a map, since they are cast to HashMap.
    pluginDistribution((Integer) call.argument("remark"), (HashMap) call.arguments);

  }

  /**
   * 插件总分发
   *
   * @param intValue
   * @param map
   */
  void pluginDistribution(int intValue, HashMap map) {

    // The switch reads remark again from the map; the intValue parameter only shows up in the
    // default-branch log.
    int remark = (int) map.get("remark");
    switch (remark) {
      case 0://启动后的权限检查
        //设备权限请求
        authorizationEquipmentPermissions();
        // Starts the foreground service and the permission request that in turn starts location
        // updates; case 0 sends no reply of its own.
        startPositionService();
        break;
      case 1://数据存储
        storageUserMessage(map);
        break;
      case 2://获取用户数据
        readUserMessage();
        break;
      case 3://巡河详情
        cruiseDetails((Integer) map.get("id"));
        break;
      case 5://开始巡查
        startCruiseHzy(map);
        break;
      case 6://拍照
        takePicture();
        break;
      case 7://关闭当前界面
        mainActivity.finish();
        break;
      case 8://存储经纬度
        storageCoordonate(map);
        break;
      case 9://读取经纬度
        readCoordonate();
        break;
      case 10://打开本地图片
        lookLocalPhoto(map);
        break;
      case 13://拨打电话
        phoneCall((String) map.get("phone"));
        break;
      case 14://查询当前的定位信息
        // These values stay null until onLocationChanged records a successful fix, so an early
        // call returns nulls.
        HashMap hashMap = new HashMap();
        hashMap.put("currentAddress", Control.getInstance().getAddress());
        hashMap.put("currentLat", Control.getInstance().getLat());
        hashMap.put("currentLng", Control.getInstance().getLon());
        result.success(hashMap);
        break;
      case 18://预览多媒体
        lookRichmedia((String) map.get("fileName"),
                (String) map.get("fileUrl"),
                (String) map.get("richMeidaType")
        );
        break;
      case 19://跳转到水利地图
        // Requires a stored user; getUser() is dereferenced directly.
        enterWaterMap(UserManager.getInstance().getUser().getTopRegionCode());
        break;
      case 20://检查更新
        update(map);
        break;
      case 100:
        saveProjectInfo(map);
        break;
      case 101:
        getProjectId();
        break;
      //巡河的看摄像头
      case 102:
        getCamera(map);
        break;
      //巡河巡查记录查看详情
      case 103:
        checkCruiseRecordDetail(map);
        break;
      //开始巡查
      case 104:
        startCruise(map);
        break;
      //跳转巡查地图页面
      case 105:
        // The id is unboxed to int, so the map must contain an integer "id".
        startWaterMap((int) map.get("id"));
        break;
      //预警 打开地图
      case 201:
        waterconservancyMap();
        break;
      //预警 开启巡查
      case 202:
        startInspection(map);
        break;
      //预警 巡查详情
      case 203:
        inspectionDetails(map);
        break;
      case 204:
        lookRichmediaWhether((String) map.get("url"), false);
        break;
      case 700://水资源地图
        startWaterResourceMap();
        break;
      case 701://保存本地图片
        saveImageAddress(map);
        break;
      case 702://获取本地图片
        getImageAddresses(map);
        break;
      case 703://上传多媒体
        uploadWaterResourceImages(map);
        break;
      case 704://删除本地图片
        deleteImageAddress(map);
        break;
      case 98:
        getString(map);
        break;
      case 99:
        saveString(map);
        break;
      //饮用水源地保方案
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
      case 600://跳转到水利云测
        jump2QqslTest(map);
        break;
      // Unknown remarks are only logged, and no reply is sent through result.
      default://默认情况
        Log.d(TAG, "进入插件onMethodCall" + intValue);
    }
  }

  private void drinkingWaterConservancyMap(HashMap map) {
    startDrinkingWaterMap((int) map.get("id"));
  }

  private void drinkingStartInspection(HashMap map) {
    startDrinkingCruise(map);
  }

  private void drinkingInspectionDetails(HashMap map) {
    startDrinkingCruiseDetail((int) map.get("id"));
  }

  private void ysVideo(HashMap map) {
    // The Dart key "token" is passed on under the extra name "accessToken"; the other three keys
    // keep their names.
    Intent intent = new Intent(mainActivity, YsCloudActivity.class);
    intent.putExtra("appCode", (String) map.get("appCode"));
    intent.putExtra("appKey", (String) map.get("appKey"));
    intent.putExtra("appSecret", (String) map.get("appSecret"));
    intent.putExtra("accessToken", (String) map.get("token"));
    mainActivity.startActivity(intent);
  }

  private void getDrinkingProjectId() {
    User user = UserManager.getInstance().getUser();
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("message", "项目信息读取成功");
    // Returns the drinking-water project id that drinkingStorageProjectMessage saved on the
    // current user.
    hashMap.put("projectId", user.getDrinkingProjectId());
    result.success(hashMap);
  }

  private void drinkingStorageProjectMessage(HashMap map) {
    User user = UserManager.getInstance().getUser();
    // The id and instanceId go onto the persisted user, and the instanceId also goes into Control
    // so that in-memory readers see it without reloading the user.
    user.setDrinkingProjectId((int) map.get("id"));
    user.setDrinkingProjectInstanceId((String) map.get("instanceId"));
    Control.getInstance().setDrinkingProjectInstanceId((String) map.get("instanceId"));
    // Persists the modified user before replying; the reply does not depend on the outcome of
    // save().
    user.save();
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("message", "项目信息存储成功");
    result.success(hashMap);
  }

  private void startWaterResourceMap() {
    RxToast.warning("地图启动中...");
    Intent intent = new Intent(mainActivity, WaterResourceMap.class);
    // Uses request code 0 (REQUEST_PROJECT_MAP), the same code startDrinkingMap uses.
    mainActivity.startActivityForResult(intent, REQUEST_PROJECT_MAP);
  }


  private void getString(HashMap map) {
    String resultString = "";
    HashMap<String, String> hashMap = new HashMap<>();
    // Looks up saved strings by exact key match; several rows with one key would leave only the
    // first row read.
    List<StringSaveBean> list = LitePal.where("key = ?", (String) map.get("key")).find(StringSaveBean.class);
    // A missing key yields an empty string under "result", not an error. For example, key "a" with
    // no row replies {result: ""}.
    if (list.size() >= 1) {
      resultString = list.get(0).getValue();
      hashMap.put("result", resultString);
    } else {
      hashMap.put("result", "");
    }
    result.success(hashMap);
  }

  private void saveString(HashMap map) {
    String key = (String) map.get("key");
    String val = (String) map.get("value");
    StringSaveBean stringSaveBean = new StringSaveBean();
    stringSaveBean.setKey(key);
    stringSaveBean.setValue(val);
    // saveOrUpdateAsync updates rows whose key equals this key or inserts a new one, so repeated
    // saves of "a" keep a single row as long as this method is the only writer.
    stringSaveBean.saveOrUpdateAsync("key=?", key)
            .listen(new SaveCallback() {
              @Override
              public void onFinish(boolean success) {
                if (!success) {
                  // A failed save replies with an error whose code, message and details are empty
                  // strings.
                  result.error("", "", "");
                  return;
                }
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("result", "success");
                result.success(hashMap);
              }
            });
  }

  //保存本地图片地址
  private void saveImageAddress(HashMap map) {
    int id = (int) map.get("id");
    String imagePathString = (String) map.get("imagePath");
    ImageAddress imageAddress = new ImageAddress();
    imageAddress.setUnionId(id);
    imageAddress.setPath(imagePathString);
    // The reply is "success" whatever the success flag says, because the flag is never checked.
    imageAddress.saveAsync().listen(new SaveCallback() {
      @Override
      public void onFinish(boolean success) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("result", "success");
        result.success(hashMap);
      }
    });

  }

  //删除图片地址
  private void deleteImageAddress(HashMap map) {
    int id = (int) map.get("id");
    String imagePathString = (String) map.get("imagePath");
    ImageAddress imageAddress = new ImageAddress();
    imageAddress.setUnionId(id);
    imageAddress.setPath(imagePathString);
    // Loads every image row for this unionId, newest first by row id, and then filters them by
    // path below.
    List<ImageAddress> list = LitePal.where("unionId = ?", String.valueOf(id)).order("id desc").find(ImageAddress.class);
    for (ImageAddress imageAddress1 : list) {
      // Only rows whose path equals the given path exactly are deleted, and every such duplicate
      // is removed.
      if (imageAddress1.getUnionId() == id && imageAddress1.getPath().equals(imagePathString)) {
        imageAddress1.delete();
      }

    }
    // Replies "success" even when no row matched.
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("result", "success");
    result.success(hashMap);
  }

  //上传水资源多媒体
  private void uploadWaterResourceImages(HashMap map) {
    int id = (int) map.get("id");
    String intakeCode = (String) map.get("intakeCode");
    String code = (String) map.get("code");
    // Collects every stored image for this id, newest first, as the list of upload candidates.
    List<ImageAddress> list = LitePal.where("unionId = ?", String.valueOf(id)).order("id desc").find(ImageAddress.class);
    System.out.println(list);
    ArrayList<File> files = new ArrayList<>();
    for (ImageAddress imageAddress : list) {
      File file = new File();
      file.setStart(intakeCode);
      file.setServeOrderId(code);
      // The name is the part after the last '/'. For example,
      // "/storage/emulated/0/hzy/even/123.jpg" gives "123.jpg".
      file.setName(imageAddress.getPath().substring(imageAddress.getPath().lastIndexOf('/') + 1));
      file.setFullPath("file:/" + imageAddress.getPath());
      file.setSign("");
      files.add(file);
    }
    // Drops every file whose object already exists in storage; when the existence check fails,
    // every file is kept.
    ArrayList<File> filesCheck = checkFielIsUploaded(files);
    if (filesCheck.size() > 0) {
      // The upload screen is launched for result with request code 703, so any reply comes from
      // the activity's result handling.
      submitFeildMedia(filesCheck);
    } else {
      HashMap<String, Object> hashMap = new HashMap<>();
      hashMap.put("code", 200);
      // The key includes the single quotes as written, so the Dart side must read it under
      // "'status'" to get 2000.
      hashMap.put("'status'", 2000);
      result.success(hashMap);
    }


  }

  //获取本地图片
  private void getImageAddresses(HashMap map) {
    int id = (int) map.get("id");
    List<ImageAddress> list = LitePal.where("unionId = ?", String.valueOf(id)).order("id desc").find(ImageAddress.class);
    HashMap<String, String> hashMap = new HashMap<>();
    // The list is sent as one JSON string under "pathList", newest first, not as a native list.
    hashMap.put("pathList", gson.toJson(list));
    result.success(hashMap);
  }

  private void enterWaterMap(String specialRegionCode) {
    Log.i(TAG, "过来了");
    Intent intent = new Intent(mainActivity, WaterMapHzy.class);
    intent.putExtra("specialRegionCode", specialRegionCode);
    // Request code 19 matches the remark that triggers this screen.
    mainActivity.startActivityForResult(intent, 19);
  }


  //预览多媒体
  private void lookRichmedia(String fileName, String fileUrl, String richMediaType) {
    //证明是html页面
    if ("html".equals(richMediaType)) {
      // An "html" type opens the URL in the in-app WebView with its title, and the method returns.
      Intent intent = new Intent(mainActivity, WebViewActivity.class);
      intent.putExtra("data", fileUrl);
      intent.putExtra("title", fileName);
      mainActivity.startActivity(intent);
      return;
    } else if ("media".equals(richMediaType)) {
      // A "media" type also uses the WebView but passes the URL under both "data" and "url".
      Intent intent = new Intent(mainActivity, WebViewActivity.class);
      intent.putExtra("data", fileUrl);
      intent.putExtra("url", fileUrl);
      intent.putExtra("title", fileName);
      mainActivity.startActivity(intent);
      return;
    }
    // Any other type hands the URL to the system as ACTION_VIEW.
    Intent intent = new Intent();
    //获取系统应用的行为：打开浏览器
    intent.setAction(Intent.ACTION_VIEW);
    //通过Uri格式化的Url,获取到Uri
    Uri uri = Uri.parse(fileUrl);
    //设置intent的数据类型，主要是将Uri的数据格式赋值到intent的类型中，就是设置请求的协议
    intent.setData(uri);
    //查询是否有处理该intent的activity，主要是可以通过intent获取对应的ComponentName ( int flag )
    if (intent.resolveActivity(mainActivity.getPackageManager()) != null) { //查看是否找到的页面为空
      // A URL containing "html" anywhere opens straight in the default handler. For example,
      // ".../page.html" does, while ".../doc.pdf" goes to the chooser.
      if (fileUrl.contains("html")) {
        mainActivity.startActivity(intent);//直接跳转到系统默认的浏览器
      } else {
        intent.resolveActivity(mainActivity.getPackageManager());//通过PackageManager获取当前intent的activity
        // Wrapping the intent in a chooser lets the user pick among several handlers.
        mainActivity.startActivity(Intent.createChooser(intent, "请选择浏览器"));//让用户选择浏览器
      }
    } else {
      try {
        // When nothing resolves, the launch is still tried, and ActivityNotFoundException becomes
        // a toast instead of a crash.
        mainActivity.startActivity(intent);
      } catch (ActivityNotFoundException e) {
        RxToast.warning("未找到可打开该链接的应用");
      }
    }
  }


  //预览多媒体
  private void lookRichmediaWhether(String jsonString, boolean whetherJs) {
    // Used by remark 204 with whetherJs false, so the WebView receives JS=false.
    Intent intent = new Intent(mainActivity, WebViewActivity.class);
    intent.putExtra("url", jsonString);
    intent.putExtra("JS", whetherJs);
    mainActivity.startActivity(intent);
  }

  /**
   * 设备权限申请
   */
  void authorizationEquipmentPermissions() {
  }

  /**
   * 定位
   */
  private void startPositionService() {
    //启动前台服务后申请权限
    startServe();
    // Asks for every permission in PERMISSION at once. Only the all-granted path starts location;
    // any refusal just shows a toast.
    SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(PERMISSION), new CheckRequestPermissionsListener() {
      @Override
      public void onAllPermissionOk(Permission[] allPermissions) {
        // Location starts only while Control has no address, so a later case 0 call after a
        // successful fix does not create a second client.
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

  /**
   * 开启高德定位
   */
  private void location() {
    //初始化client
    mLocationClient = new AMapLocationClient(mainActivity.getActivity());
    //设置定位回调监听
    mLocationClient.setLocationListener(this);
    // Continuous high-accuracy fixes every 10 seconds, with address lookup on. The address is what
    // onLocationChanged stores and what startPositionService checks before starting again.
    mLocationOption = new AMapLocationClientOption();
    //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    //设置是否返回地址信息
    mLocationOption.setNeedAddress(true);
    //设置是否只定位一次,默认为false
    mLocationOption.setOnceLocation(false);
    //设置是否强制刷新WIFI，默认为强制刷新
    mLocationOption.setWifiActiveScan(true);
    //设置是否允许模拟位置,默认为false，不允许模拟位置
    mLocationOption.setMockEnable(false);
    //设置定位间隔,单位毫秒,默认为2000ms
    mLocationOption.setInterval(10 * 1000);
    //给定位客户端对象设置定位参数
    mLocationClient.setLocationOption(mLocationOption);
    //启动定位
    mLocationClient.startLocation();
    // The toast confirms only that startLocation was called, not that a fix was received.
    RxToast.success("定位已开启");
  }

  /**
   * 启动前台服务
   */
  private void startServe() {
    // Started before the permission request, so the service runs even if the user refuses the
    // permissions.
    Intent intent = new Intent(mainActivity, FrontDeskService.class);
    mainActivity.getActivity().startService(intent);
  }

  /**
   * 天气预报
   */
  void weatherForecast() {

  }

  private void phoneCall(String phone) {
    // Delegates the dial to RxDeviceTool with the "phone" string from the map.
    RxDeviceTool.callPhone(mainActivity, phone);
  }


  /**
   * 查看当前图片
   *
   * @param map
   */
  private void lookLocalPhoto(HashMap map) {
    // Expects an integer "index" and an "imageList" of maps, each holding a "fileUrl" string; a
    // missing list throws when it is iterated.
    int index = (int) map.get("index");
    List<HashMap<String, Object>> imageList = (List<HashMap<String, Object>>) map.get("imageList");
    ArrayList<String> listUrl = new ArrayList<String>();
    for (HashMap hashMap : imageList) {
      Object o = hashMap.get("fileUrl");
      listUrl.add((String) o);
    }
    // The index becomes a String here and is parsed back to an int in showImage, so only base-10
    // digits survive the round trip.
    String string = String.valueOf(index);
    showImage(string, listUrl, "online");
  }

  /**
   * 展示图片
   */
  private void showImage(String index, ArrayList<String> list, String type) {
    Intent intent = new Intent(mainActivity, ImagePagerActivity.class);
    int imageIndex = Integer.parseInt(index);
    intent.putExtra("image_index", imageIndex);
    intent.putStringArrayListExtra("image_urls", list);
    // Sets the image source type in Control before the pager starts. Here it is always "online"
    // for URLs coming from Dart.
    Control.getInstance().setImagePosition(type);
    mainActivity.getActivity().startActivity(intent);
  }

  /**
   * 拍照
   */
  private void takePicture() {
    // The camera is launched only after every permission in PERMISSION is granted, not only
    // CAMERA.
    SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(PERMISSION), new CheckRequestPermissionsListener() {
      @Override
      public void onAllPermissionOk(Permission[] allPermissions) {
        //调用系统相机
        String dir = Environment.getExternalStorageDirectory() + change_path;//SD卡下的路径,不要放data下
        // Names the photo after the current epoch milliseconds, such as "<millis>.jpg", so each
        // shot gets its own file in the directory.
        fileName = System.currentTimeMillis() + ".jpg";
        System.out.println("filename拍照" + fileName);
        java.io.File file = new java.io.File(dir);
        // The camera app cannot create missing folders, so the directory is made here first.
        if (!file.exists()) {//文件夹不存在
          file.mkdirs();//创建文件夹
        }
        // Request code 6 matches the remark that starts taking a photo.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
          intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mainActivity,
              BaseApplication.PACKAGE_NAME + ".fileprovider", new java.io.File(Environment.getExternalStorageDirectory() + change_path, fileName)));
          intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        } else {
          //照片的输入
          intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new java.io.File(Environment.getExternalStorageDirectory() + change_path, fileName)));
        }
        //启动拍照activity
        mainActivity.startActivityForResult(intent, 6);
      }

      @Override
      public void onPermissionDenied(Permission[] refusedPermissions) {
        RxToast.warning("权限请求失败");
      }
    });
  }

  //开始巡查
  private void startCruiseHzy(HashMap map) {
    // Requires only the two location permissions. When GPS is off, the GPS settings are opened
    // instead of the map, and the user must call again.
    SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), new CheckRequestPermissionsListener() {
      @Override
      public void onAllPermissionOk(Permission[] allPermissions) {
        if (GpsUtils.isOPen(mainActivity)) {
          Intent intent = new Intent(mainActivity, ScottMapHzy.class);
          // "segmentId", "lat", "lng" and "cruiseType" are unboxed without a null check, so each
          // must be present. For example, segmentId 12 becomes riverId "12".
          intent.putExtra("riverId", String.valueOf((int) map.get("segmentId")));
          intent.putExtra("code", (String) map.get("code"));
          // Each of these ids is optional and is added only when present. An absent key leaves
          // that extra off the intent, rather than setting it to 0.
          if (map.get("complaintId") != null) {
            intent.putExtra("complaintId", (int) map.get("complaintId"));//投诉举报
          }
          if (map.get("cruiseRecordId") != null) {
            intent.putExtra("cruiseRecordId", (int) map.get("cruiseRecordId"));//巡查记录Id
          }
          if (map.get("ticketId") != null) {
            intent.putExtra("ticketId", (int) map.get("ticketId"));
          }
          intent.putExtra("type", (String) map.get("type"));
          if (map.get("waterResourceId") != null) {
            intent.putExtra("waterResourceId", (int) map.get("waterResourceId"));
          }
          intent.putExtra("riverName", (String) map.get("segmentName"));
          intent.putExtra("lat", (double) map.get("lat"));
          intent.putExtra("lng", (double) map.get("lng"));
          intent.putExtra("cruiseType", (int) map.get("cruiseType"));
          // orderOnly is always true on this path.
          intent.putExtra("orderOnly", true);
          // Request code 5 is also used by startWaterMap.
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

  //跳转到水利云测
  private void jump2QqslTest(HashMap map) {
    Log.d("水利云测", "插件走到水利云测了---------------->" + map.toString());
    // The call map is only logged; the test app's main screen opens with request code 600.
    Intent intent = new Intent(mainActivity, com.allarix.qqslcloudtest.activity.main.MainActivity.class);
    mainActivity.startActivityForResult(intent, 600);

  }

  //跳转巡查地图页面
  private void startWaterMap(int id) {
    Log.i(TAG, "过来了");
    // Passes the user's top region code together with the project id. The user must exist, since
    // getUser() is dereferenced.
    Intent intent = new Intent(mainActivity.getActivity(), WaterMap.class);
    intent.putExtra("specialRegionCode", UserManager.getInstance().getUser().getTopRegionCode());
    intent.putExtra("projectId", id);
    mainActivity.startActivityForResult(intent, 5);
  }

  //跳转饮用水源地保护方案巡查地图页面
  private void startDrinkingWaterMap(int id) {
    startDrinkingMap();
  }

  //跳转到项目地图界面
  void startDrinkingMap() {
    // Shows a toast before the map activity launches.
    RxToast.warning("地图启动中...");
    Intent intent = new Intent(mainActivity, DrinkingWaterProjectMap.class);
    mainActivity.startActivityForResult(intent, REQUEST_PROJECT_MAP);
  }


  /**
   * 开始巡查
   */
  private void startCruise(HashMap map) {
    // The ticket is built eagerly from the map before any permission check. beginDate and endTime
    // must arrive as Long, which the standard codec produces only for values beyond 32 bits, such
    // as millisecond timestamps.
    CruiseBean.TicketBean ticketBean = new CruiseBean.TicketBean();
    ticketBean.setTicketId((Integer) map.get("ticketId"));
    ticketBean.setTitle((String) map.get("title"));
    ticketBean.setContent((String) map.get("content"));
    ticketBean.setStatusC((String) map.get("statusC"));
    ticketBean.setStatus((String) map.get("status"));
    ticketBean.setBeginDate((Long) map.get("beginDate"));
    ticketBean.setEndTime((Long) map.get("endTime"));
    // shapeIds arrives as one comma-separated string here. For example, "3,7" becomes ["3","7"],
    // and an absent value leaves the bean's list unset.
    if ((String) map.get("shapeIds") != null) {
      String shapeIds = (String) map.get("shapeIds");//电子围栏id解析
      String[] split = shapeIds.split(",");
      ticketBean.setShapeIds(new ArrayList<>(Arrays.asList(split)));
    }

    ticketBean.setTarget((String) map.get("target"));
    ticketBean.setType((String) map.get("type"));
    ticketBean.setTypeC((String) map.get("typeC"));
    // The project id comes from the stored user, not from the call, so saveProjectInfo must have
    // run first.
    ticketBean.setProjectId(UserManager.getInstance().getUser().getProjectId());
    SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), new CheckRequestPermissionsListener() {
      @Override
      public void onAllPermissionOk(Permission[] allPermissions) {
        // These GPS checks use the com.pelnetia utilities with a context, unlike startCruiseHzy.
        if (com.pelnetia.utils.GpsUtils.isOPen(mainActivity.getContext())) {
          Intent intent = new Intent(mainActivity, ScottMap.class);
          intent.putExtra("ticketBean", ticketBean);
          // Request code 3 is shared with startDrinkingCruise, startInspection and cruiseDetails.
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
   * 饮用水源地保护方案 开始巡查
   */
  private void startDrinkingCruise(HashMap map) {
    // Same construction as startCruise, including the comma-separated shapeIds and Long dates, but
    // for the drinking-water project.
    CruiseBean.TicketBean ticketBean = new CruiseBean.TicketBean();
    ticketBean.setTicketId((Integer) map.get("ticketId"));
    ticketBean.setTitle((String) map.get("title"));
    ticketBean.setContent((String) map.get("content"));
    ticketBean.setStatusC((String) map.get("statusC"));
    ticketBean.setStatus((String) map.get("status"));
    ticketBean.setBeginDate((Long) map.get("beginDate"));
    ticketBean.setEndTime((Long) map.get("endTime"));
    if ((String) map.get("shapeIds") != null) {
      String shapeIds = (String) map.get("shapeIds");//电子围栏id解析
      String[] split = shapeIds.split(",");
      ticketBean.setShapeIds(new ArrayList<>(Arrays.asList(split)));
    }

    ticketBean.setTarget((String) map.get("target"));
    ticketBean.setType((String) map.get("type"));
    ticketBean.setTypeC((String) map.get("typeC"));
    // Uses the drinking project id saved by drinkingStorageProjectMessage instead of the
    // irrigation one.
    ticketBean.setProjectId(UserManager.getInstance().getUser().getDrinkingProjectId());
    SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), new CheckRequestPermissionsListener() {
      @Override
      public void onAllPermissionOk(Permission[] allPermissions) {
        if (com.pelnetia.utils.GpsUtils.isOPen(mainActivity.getContext())) {
          // The only difference from startCruise at launch is the map screen, DrinkingScottMap.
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
   * 查看巡查记录详情
   */
  private void checkCruiseRecordDetail(HashMap map) {
    // The map must contain an integer "id"; the detail request goes to the irrigation service.
    startCruiseDetail((int) map.get("id"));
  }

  //获取绑定的摄像头
  private void getCamera(HashMap map) {
    // Builds the same intent as ysVideo, with "token" again passed on as "accessToken".
    Intent intent = new Intent(mainActivity, YsCloudActivity.class);
    intent.putExtra("appCode", (String) map.get("appCode"));
    intent.putExtra("appKey", (String) map.get("appKey"));
    intent.putExtra("appSecret", (String) map.get("appSecret"));
    intent.putExtra("accessToken", (String) map.get("token"));
    mainActivity.startActivity(intent);
  }

  //存储项目信息
  private void saveProjectInfo(HashMap map) {
    // Mutates the user from UserManager, which must already exist, and mirrors the instance id
    // into Control for in-memory readers.
    User user = UserManager.getInstance().getUser();
    user.setProjectId((int) map.get("id"));
    user.setCurrentInstanceId((String) map.get("instanceId"));
    Control.getInstance().setProjectInstanceId((String) map.get("instanceId"));
    user.save();
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("message", "项目信息存储成功");
    result.success(hashMap);
  }

  //获取项目id
  private void getProjectId() {
    // Replies with the project id saved by saveProjectInfo, which is null or default if none was
    // saved.
    User user = UserManager.getInstance().getUser();
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("message", "项目信息存储成功");
    hashMap.put("projectId", user.getProjectId());
    result.success(hashMap);
  }


  //检查更新
  private void update(HashMap map) {
    try {
      // Compares the numeric version code, not the version name, with the remote value.
      long versionCode = AppUtils.getVersionCode(mainActivity);
      String version = AppUtils.getVersionName(mainActivity);
      HashMap<String, String> hashMap = new HashMap<>();
      UpdateBean updateBean = new UpdateBean();
      updateBean.setMessage((String) map.get("androidContent"));
      updateBean.setUpdateContent((String) map.get("androidContent"));
      // "androidVersion" must be a numeric string. With an installed code of 12, "13" opens the
      // dialog while "12" replies with the version name. A missing or non-numeric value falls
      // through to the catch.
      if (versionCode < Integer.parseInt(Objects.requireNonNull((String) map.get("androidVersion")))) {
        // Returns without replying. The Result stays pending until donwLoadAPK answers or the user
        // leaves.
        updateApkDialog(updateBean.getUpdateContent());
        return;
      }
      hashMap.put("version", version);
      result.success(hashMap);
    } catch (Exception e) {
      e.printStackTrace();
      // Missing fields (requireNonNull) and unparsable versions both end up here as an error
      // carrying the exception message.
      result.error("", e.getMessage(), null);
    }
  }

  //获取网络状态
  private void getNetStatus(HashMap map) {
    boolean networkConnected = NetUtils.getInstance().isNetworkConnected(mainActivity);
    HashMap<String, String> hashMap = new HashMap<>();
    if (networkConnected) {
      hashMap.put("netWorkStatus", "net");
    } else {
      hashMap.put("netWorkStatus", "none");
    }
    result.success(hashMap);
  }


  /**
   * 数据持久化
   *
   * @param map
   */

  void storageUserMessage(HashMap map) {
    // Builds a completely new user from the map. "id" must be an integer, and homeAppList is
    // stored as the list received.
    User user = new User();
    user.setHomeAppList((List) map.get("homeAppList"));
    user.setUserId((int) map.get("id"));
    user.setPhone((String) map.get("phone"));
    user.setTopRegionCode((String) map.get("topRegionCode"));
    user.setRegionCode((String) map.get("regionCode"));
    user.setName((String) map.get("name"));
    user.setJwtToken((String) map.get("jwtToken"));
    user.setPostFix((String) map.get("postFix"));
    user.setPrivateBucket((String) map.get("privateBucket"));
    user.setPublicBucket((String) map.get("publicBucket"));
    user.setRoles((String) map.get("roles"));//关于角色
    // Only currentInstanceId carries over from the previous user. Project ids, drinking ids and
    // coordinates are not copied, so they are lost on re-login.
    if (UserManager.getInstance().getUser() != null) {
      user.setCurrentInstanceId(UserManager.getInstance().getUser().getCurrentInstanceId());
    }
    // Removal happens before the save, so UserManager keeps one user, not two.
    UserManager.getInstance().removeUser();
    UserManager.getInstance().saveUser(user);
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("message", "数据存储成功");
    result.success(hashMap);
  }

  /**
   * 读取用户信息
   */
  void readUserMessage() {
    // Returns a subset of the stored fields. Tokens and role data go back to Dart, while ids and
    // buckets do not.
    User user = UserManager.getInstance().getUser();
    HashMap<String, Object> hashMap = new HashMap<>();
    if (user != null) {
      hashMap.put("jwtToken", user.getJwtToken());
      hashMap.put("name", user.getName());
      hashMap.put("phone", user.getPhone());
      hashMap.put("topRegionCode", user.getTopRegionCode());
      hashMap.put("roles", user.getRoles());//用户角色信息
      hashMap.put("homeAppList", user.getHomeAppList());//用户app功能信息
      result.success(hashMap);
    } else {
      // Without a stored user the reply is null, not an empty map.
      result.success(null);
    }
  }

  /**
   * 跳转地图界面
   */
  void waterconservancyMap() {
    Intent intent = new Intent(mainActivity, WaterMapWarning.class);
    // Launched with startActivity, so no activity result comes back for this remark.
    intent.putExtra("specialRegionCode", UserManager.getInstance().getUser().getTopRegionCode());
    mainActivity.startActivity(intent);
  }

  /**
   * 巡查详情
   */
  void inspectionDetails(HashMap map) {
    // Needs an integer "cruiseId"; no network fetch happens here, unlike startCruiseDetail.
    int cruiseId = (int) map.get("cruiseId");
    Intent intent = new Intent(mainActivity, PatrolRecordWarningActivity.class);
    intent.putExtra("cruiseId", cruiseId);
    mainActivity.startActivity(intent);
  }

  /**
   * 开始巡查
   *
   * @param map
   */

  void startInspection(HashMap map) {
    // Hands the Result to the activity again, because the map screen's result arrives after this
    // method returns.
    mainActivity.setSuccessResult(result);
    SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), new CheckRequestPermissionsListener() {
      @Override
      public void onAllPermissionOk(Permission[] allPermissions) {
        if (com.pelnetia.utils.GpsUtils.isOPen(mainActivity)) {
          // Unlike startCruise, the ticket is built inside the permission callback, and every id
          // and date field is null-checked and optional.
          CruiseBean.TicketBean ticketBean = new CruiseBean.TicketBean();
          ticketBean.setTypeC((String) map.get("typeC"));
          if (map.get("projectId") != null) {
            ticketBean.setProjectId((Integer) map.get("projectId"));
          }
          ArrayList<String> shapeIds = new ArrayList<>();
          if (map.get("shapeIds") != null) {
            // Here shapeIds is expected as a list of strings, not the comma-separated string that
            // startCruise splits.
            shapeIds.addAll((ArrayList<String>) map.get("shapeIds"));
          }
          ticketBean.setShapeIds(shapeIds);
          if (map.get("endTime") != null) {
            ticketBean.setEndTime((Long) map.get("endTime"));
          }
          ticketBean.setContent((String) map.get("content"));
          ticketBean.setStatusC((String) map.get("statusC"));
          if (map.get("beginDate") != null) {
            ticketBean.setBeginDate((Long) map.get("beginDate"));
          }
          ticketBean.setStatus((String) map.get("status"));
          ticketBean.setTarget((String) map.get("target"));
          ticketBean.setType((String) map.get("type"));
          ticketBean.setTitle((String) map.get("title"));
          if (map.get("ticketId") != null) {
            ticketBean.setTicketId((Integer) map.get("ticketId"));
          }
          // Only this path sets instanceId on the ticket.
          ticketBean.setInstanceId((String) map.get("instanceId"));

          Intent intent = new Intent(mainActivity, ScottMapWarning.class);
          intent.putExtra("ticketBean", ticketBean);
          // Launches ScottMapWarning with request code 3.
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
   * 上传多媒体
   */
  private void submitFeildMedia(ArrayList<File> filesCheck) {
    // The list of files that still need uploading travels as a single extra. The upload screen
    // receives count "1" and sign "audit" as fixed values.
    Intent intent = new Intent(mainActivity, SubmitFiledMeida.class);
    intent.putExtra("fileList", filesCheck);
    intent.putExtra("uploadCount", "1");
    intent.putExtra("fileSign", "audit");
    // Request code 703 matches the remark that starts the upload.
    mainActivity.startActivityForResult(intent, 703);
    Log.i(TAG, "===多媒体列表==>>" + filesCheck);
  }

  /**
   * 读取经纬度
   */
  void readCoordonate() {
    // With no stored user, the reply is an empty map instead of null.
    User user = UserManager.getInstance().getUser();
    HashMap<String, Object> hashMap = new HashMap<>();
    if (user != null) {
      hashMap.put("coordonate", user.getCoordonateStr());
    }
    result.success(hashMap);
  }

  /**
   * 存储经纬度
   */
  void storageCoordonate(HashMap map) {
    // Requires a stored user, because getUser() is used without a null check. updateLocal then
    // persists the changed coordinate string.
    String coordonate = (String) map.get("coordonate");
    User user = UserManager.getInstance().getUser();
    user.setCoordonateStr(coordonate);
    UserManager.getInstance().updateLocal(user);
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("message", "数据存储成功");
    result.success(hashMap);
  }

  /**
   * 更新APK对话框
   */
  private void updateApkDialog(String updateContent) {
    // The layout and ids come from the xining module's resources, while the style comes from the
    // app's own R.
    final CustomDialog dialog = new CustomDialog(mainActivity, R.style.customDialog, com.allarix.xining.R.layout.updateapkdialog);
    dialog.show();
    // Not cancelable, so the user has to choose one of the buttons.
    dialog.setCancelable(false);
    //更新文字描述
    TextView updateContentTextView = dialog.findViewById(com.allarix.xining.R.id.updateContentTextView);

    // Semicolons in the update text become line breaks. For example, "fix A;fix B" shows on two
    // lines.
    updateContent = updateContent.replace(";", "\n");
    updateContentTextView.setText(updateContent);
    //选择布局
    updateButtonLayout = dialog.findViewById(com.allarix.xining.R.id.updateButtonLayout);
    //取消更新
    TextView cancelUpdate = dialog.findViewById(com.allarix.xining.R.id.cancelUpdate);
    //确认更新
    TextView confirmUpdate = dialog.findViewById(com.allarix.xining.R.id.confirmUpdate);
    //进度条布局
    updateProgressLayout = dialog.findViewById(com.allarix.xining.R.id.updateProgressLayout);
    //进度条
    updateProgressBar = dialog.findViewById(com.allarix.xining.R.id.updateProgressBar);
    //进度
    updatePercent = dialog.findViewById(com.allarix.xining.R.id.updatePercent);
    //安装按钮布局
    updateInstallLayout = dialog.findViewById(com.allarix.xining.R.id.updateInstallLayout);

    cancelUpdate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        // Declining ends the whole process, not only the dialog.
        System.exit(0);
      }
    });
    // Order matters here. The buttons hide and the progress bar shows before the download service
    // starts, and the polling timer starts last so that it updates views already visible.
    confirmUpdate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //隐藏按钮
        updateButtonLayout.setVisibility(View.GONE);
        //显示进度条
        updateProgressLayout.setVisibility(View.VISIBLE);
        //下载
        donwLoadAPK();
        //开启定时刷新下载UI
        updateProgress();
      }
    });
    updateInstallLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Installs from "update" under external storage with the UPDATE_NAME file name. The
        // install row becomes visible only after the percentage reaches 100.
        installApk(new java.io.File(Environment.getExternalStorageDirectory() + "/update/" + BaseApplication.UPDATE_NAME), mainActivity.getApplicationContext());
      }
    });
  }


  /**
   * 安装应用
   *
   * @param apkFile
   */
  public void installApk(java.io.File apkFile, Context context) {
    Log.i("msg", "版本更新获取sd卡的安装包的路径=" + apkFile.getAbsolutePath());
    Intent intent = getFileIntent(apkFile);
    // The caller passes the application context, which is why getFileIntent adds
    // FLAG_ACTIVITY_NEW_TASK in both branches.
    context.startActivity(intent);

  }

  /**
   * 文件的意图
   *
   * @param apkFile
   * @return
   */
  public Intent getFileIntent(java.io.File apkFile) {
    Intent intent = new Intent("android.intent.action.VIEW");
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      //添加这一句表示对目标应用临时授权该Uri所代表的文件
      intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      // setFlags above replaced any earlier flags, so NEW_TASK is added after it to keep both.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      //在AndroidManifest中的android:authorities值
      Uri contentUri = FileProvider.getUriForFile(mainActivity, BaseApplication.PACKAGE_NAME + ".fileprovider", apkFile);
      intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
    } else {
      // Before N, a plain file URI is used. setFlags leaves NEW_TASK as the only flag.
      intent.addCategory(Intent.CATEGORY_DEFAULT);
      intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    return intent;
  }


  /**
   * 更新
   */
  private void donwLoadAPK() {
    HashMap<String, Object> hashMap = new HashMap<>();
    //正在下载为true，不重复启动下载服务
    if (Control.getInstance().isDownLoadingAPK()) {
      // While a download is already marked as running, the pending update call gets the reply
      // "正在下载" and no second service starts.
      hashMap.put("message", "正在下载");
      result.success(hashMap);
    } else {
      SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(PERMISSION), new CheckRequestPermissionsListener() {
        @Override
        public void onAllPermissionOk(Permission[] allPermissions) {
          // The running flag is set before the service starts, so a second tap in between finds it
          // already true.
          Control.getInstance().setDownLoadingAPK(true);
          Intent intent = new Intent(mainActivity, UpdateService.class);
          mainActivity.startService(intent);
        }

        @Override
        public void onPermissionDenied(Permission[] refusedPermissions) {

          // A refused permission answers the pending update call with an empty error.
          result.error("", "", "");
        }
      });
    }
  }


  /**
   * Created with the looper of the thread that constructs this plugin. Timer ticks arrive on a
   * background thread and are handed to this Handler so that the views change on that looper.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      // what 0 is a progress tick from updateProgress; what 1 stores a JSONArray passed in msg.obj
      // into Control.
      switch (msg.what) {
        case 0:
          //更新进度
          int percent = Control.getInstance().getApkDownloadPercent();
          updateProgressBar.setProgress(percent);
          updatePercent.setText(percent + "%");
          // At exactly 100 the timer stops and the install row replaces the progress bar. Any
          // other value just refreshes the bar and the "<n>%" text.
          if (percent == 100) {
            downloadTimer.cancel();
            updateInstallLayout.setVisibility(View.VISIBLE);
            updateProgressLayout.setVisibility(View.GONE);
          }
          break;
        case 1:
          JSONArray coors = (JSONArray) msg.obj;
          Control.getInstance().setCoors(coors);
          break;
      }
    }
  };

  /**
   * 进度条
   */
  private void updateProgress() {
    // A cancelled Timer cannot take new tasks, so the old one is cancelled and replaced before
    // scheduling. This also stops an earlier polling loop.
    downloadTimer.cancel();
    downloadTimer = new Timer();
    // Polls once a second, starting one second after the download begins.
    downloadTimer.schedule(new TimerTask() {
      @Override
      public void run() {
        Message msg = Message.obtain();
        msg.what = 0;
        handler.sendMessage(msg);
      }
    }, 1000, 1000);
  }

  /**
   * 开始巡查记录详情界面
   *
   * @param id
   */
  private void startCruiseDetail(int id) {
    // Shows a loading dialog before the network request starts.
    RxDialogTool.loadingHttp(mainActivity, mainActivity.getString(com.allarix.xining.R.string.in_process_of_loading));
    // The id goes to the irrigation service asynchronously. The failure callback is empty, so on
    // an error no screen opens and no reply is sent.
    retrofitIrrigationServer.getCruiseDetail(id).enqueue(new RetrofitEntityCallBack<CruiseDetailsBean>(mainActivity) {
      @Override
      public void success(CruiseDetailsBean cruiseDetailsBean) {
        // Passes the fetched details object to the record screen, launched with request code 4.
        Intent intent = new Intent(mainActivity, PatrolRecordActivity.class);
        intent.putExtra("cruiseDetails", cruiseDetailsBean);
        mainActivity.startActivityForResult(intent, 4);
      }

      @Override
      public void failure(int code, String message) {

      }
    });

  }

  /**
   * 开始巡查记录详情界面
   * 饮用水源地保护方案的巡查记录详情
   *
   * @param id
   */
  private void startDrinkingCruiseDetail(int id) {
    // Same flow as startCruiseDetail, but through the drinking-water service and its record
    // screen.
    RxDialogTool.loadingHttp(mainActivity, mainActivity.getString(com.allarix.xining.R.string.in_process_of_loading));
    retrofitDrinkingServer.getCruiseDetail(id).enqueue(new RetrofitEntityCallBack<CruiseDetailsBean>(mainActivity) {
      @Override
      public void success(CruiseDetailsBean cruiseDetailsBean) {
        Intent intent = new Intent(mainActivity, DrinkingPatrolRecordActivity.class);
        intent.putExtra("cruiseDetails", cruiseDetailsBean);
        mainActivity.startActivityForResult(intent, 4);
      }

      @Override
      public void failure(int errorCode, String errorMsg) {

      }
    });

  }

  /**
   * 巡河巡查记录详情
   *
   * @param id
   */

  private void cruiseDetails(int id) {
    // Opens the record screen with just the id, with no fetch first; request code 3.
    Intent intent = new Intent(mainActivity, com.hzy.map.PatrolRecordActivity.class);
    intent.putExtra("id", id);
    mainActivity.startActivityForResult(intent, 3);
  }


  @Override
  public void onLocationChanged(AMapLocation aMapLocation) {
    if (aMapLocation != null) {
      // An error code of 0 marks a successful fix; any other code leaves the values stored in
      // Control unchanged.
      if (aMapLocation.getErrorCode() == 0) {
        LatLng latLng;
        // When the app's coordinate setting is "84", the GCJ-02 fix is converted to WGS-84. The
        // converter takes longitude first, and LatLng takes latitude first.
        if (BaseApplication.COORDINATE.equals("84")) {
          Gps newGps = RxLocationTool.GCJ02ToGPS84(aMapLocation.getLongitude(), aMapLocation.getLatitude());
          latLng = new LatLng(newGps.getLatitude(), newGps.getLongitude());
        } else {
          latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        }
        Control control = Control.getInstance();
        String address = aMapLocation.getAddress();
        control.setAddress(address);//地址
        control.setLat(latLng.latitude);//纬度
        control.setLon(latLng.longitude);//经度
        control.setAddressCode(aMapLocation.getAdCode());//定位城市代码
        // Pads the district adCode to a 12-digit region code. For example, "123456" becomes
        // "123456000000".
        control.setCurrentRegionCode(aMapLocation.getAdCode() + "000000");//当前边界code
      }
    }

  }

  @Override
  public void activate(OnLocationChangedListener onLocationChangedListener) {

  }

  @Override
  public void deactivate() {

  }

  /**
   * 高德地图，初始化位置获取
   */
  void amapLocationManager() {
  }


  /**
   * 检查文件是否已上传，返回未上传的文件
   */
  public ArrayList<File> checkFielIsUploaded(List<File> files) {
    ArrayList<File> toUploadFiles = new ArrayList<>();
    // Only failures of the storage client are caught and lead to the fallback below. Other runtime
    // errors, such as a missing user, propagate to the caller.
    try {
      //私密空间
      String bucketName = UserManager.getInstance().getUser().getPrivateBucket();
      new DeviceUtils(mainActivity).getDeviceMac();
      String postFix = UserManager.getInstance().getUser().getPostFix();
      OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
      //限制并发请求为1个
      ClientConfiguration configuration = new ClientConfiguration();
      // 150-second timeouts, one request at a time and up to 20 retries. Each existence check
      // below is a synchronous network call on the calling thread.
      configuration.setConnectionTimeout(150000);
      configuration.setSocketTimeout(150000);
      configuration.setMaxConcurrentRequest(1);
      configuration.setMaxErrorRetry(20);
      //服务器地址是 IP 时 SDK 不把 bucket 写进地址，而由 Host 头（bucket.服务器）给出
      configuration.setIpWithHeader(bucketName + "." + Uri.parse(BaseApplication.OSS_ENDPOINT).getAuthority());
      OSS oss = new OSSClient(mainActivity.getApplicationContext(), BaseApplication.OSS_ENDPOINT, credentialProvider, configuration);

      for (int i = 0; i < files.size(); i++) {
        files.get(i).getLastModifiedDate();
        files.get(i).getName();
        // The folder is postFix + "intake/" + start + "/" + serveOrderId. For example, postFix
        // "p/", start "A1" and order "S9" give "p/intake/A1/S9".
        String folderName = postFix + "intake/" + files.get(i).getStart() + "/" + files.get(i).getServeOrderId();//文件夹名称
        String objectKey = folderName + "/" + files.get(i).getFullPath().substring(files.get(i).getFullPath().lastIndexOf('/') + 1);
        //判断文件是否存在，如果不存在则加入待上传列表，存在则跳过
        if (oss.doesObjectExist(bucketName, objectKey)) {
          Log.i(TAG, "===已存在====>>" + objectKey);
        } else {
          toUploadFiles.add(files.get(i));
        }
      }
    } catch (ClientException | ServiceException e) {
      e.printStackTrace();
      // If any check fails, every file is returned, so the upload screen gets the whole list
      // instead of none.
      return new ArrayList<>(files);
    }
    return toUploadFiles;
  }


}
