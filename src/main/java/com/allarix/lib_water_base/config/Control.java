package com.allarix.lib_water_base.config;

import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.entity.InterestPoints;
import com.allarix.lib_water_base.entity.MapSetting;
import com.allarix.lib_water_base.entity.NoPrompt;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.lib_water_base.manager.manager_entity.User;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The state the screens share while the app runs: the server addresses, the map settings, the
 * last location, the project instance chosen in Flutter, the APK download progress and the like.
 * It lives in memory only. What belongs to the signed-in account (phone, region, buckets, JWT) is
 * read from and written to the stored user (UserManager), so that there is one copy of it.
 */
public class Control {

    private static Control instance;

    private MapSetting mapSetting = new MapSetting();
    /*免提示设置, all prompts shown until changed*/
    private NoPrompt noPrompt = new NoPrompt(false, false, false, false);
    /*设计地图上次的缩放等级, 0 = never saved*/
    private float bDMapZoom;
    private List<InterestPoints.InterestPoint> interestPointData = new ArrayList<>();

    /*当前定位*/
    private String address;
    private double lat;
    private double lon;
    private String addressCode;
    private String currentRegionCode;
    private JSONArray coors;

    /*Flutter 选定的工程实例*/
    private String projectInstanceId;
    private String drinkingProjectInstanceId;
    private String waterSupplyProjectInstanceId;

    /*巡查类别 (JSON list of ClassifyType)*/
    private String classifyCruise = "[]";
    /*灌区、人饮、供水巡查类别, loaded by their live patrols from cruise/record/enum*/
    private String supplyClassity;
    private String irrigationClassity;
    private String drinkingClassity;

    /*图片来源: "location" local files, "online" OSS*/
    private String imagePosition;
    private String imagePath;
    private boolean firstEnterNative;

    private boolean downLoadingAPK;
    private int apkDownloadPercent;

    /*萤石云*/
    private String ysyAppkey;
    private String ysyAppSecret;

    /*微信登录*/
    private String unionid;
    private String userMessage;

    public static synchronized Control getInstance() {
        if (instance == null) {
            instance = new Control();
        }
        return instance;
    }

    private Control() {
    }

    /**
     * Base URL of the river-chief service, without the trailing slash (paths are appended as
     * "/segment/..."). It comes from the server setting that BaseApplication reads.
     */
    public String getAppUrl() {
        String url = serverUrl(BaseApplication.APP_SERVE_HZY_URL);
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /**
     * Base URL for Retrofit (ends with "/") of the service that refreshes the JWT
     * (api/token/refresh): the project cloud service, BaseApplication.BASE_URL.
     */
    public String getHttpBaseUrl() {
        return serverUrl(BaseApplication.BASE_URL);
    }

    private static String serverUrl(String url) {
        if (url == null) {
            throw new IllegalStateException("the server URLs are set when BaseApplication starts");
        }
        return url;
    }

    public MapSetting getMapSetting() {
        return mapSetting;
    }

    public void setMapSetting(MapSetting mapSetting) {
        this.mapSetting = mapSetting;
    }

    public NoPrompt getNoPrompt() {
        return noPrompt;
    }

    public float getbDMapZoom() {
        return bDMapZoom;
    }

    public void setbDMapZoom(float bDMapZoom) {
        this.bDMapZoom = bDMapZoom;
    }

    public List<InterestPoints.InterestPoint> getInterestPointData() {
        return interestPointData;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    public void setCurrentRegionCode(String currentRegionCode) {
        this.currentRegionCode = currentRegionCode;
    }

    /**
     * The coordinates of the patrol track that Flutter hands over.
     */
    public void setCoors(JSONArray coors) {
        this.coors = coors;
    }

    public String getProjectInstanceId() {
        return projectInstanceId;
    }

    public void setProjectInstanceId(String projectInstanceId) {
        this.projectInstanceId = projectInstanceId;
    }

    public void setDrinkingProjectInstanceId(String drinkingProjectInstanceId) {
        this.drinkingProjectInstanceId = drinkingProjectInstanceId;
    }

    public void setWaterSupplyProjectInstanceId(String waterSupplyProjectInstanceId) {
        this.waterSupplyProjectInstanceId = waterSupplyProjectInstanceId;
    }

    public String getClassifyCruise() {
        return classifyCruise;
    }

    public String getSupplyClassity() {
        return supplyClassity;
    }

    public void setSupplyClassity(String supplyClassity) {
        this.supplyClassity = supplyClassity;
    }

    public String getIrrigationClassity() {
        return irrigationClassity;
    }

    public void setIrrigationClassity(String irrigationClassity) {
        this.irrigationClassity = irrigationClassity;
    }

    public String getDrinkingClassity() {
        return drinkingClassity;
    }

    public void setDrinkingClassity(String drinkingClassity) {
        this.drinkingClassity = drinkingClassity;
    }

    public void setImagePosition(String imagePosition) {
        this.imagePosition = imagePosition;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setFirstEnterNative(boolean firstEnterNative) {
        this.firstEnterNative = firstEnterNative;
    }

    public boolean isDownLoadingAPK() {
        return downLoadingAPK;
    }

    public void setDownLoadingAPK(boolean downLoadingAPK) {
        this.downLoadingAPK = downLoadingAPK;
    }

    public int getApkDownloadPercent() {
        return apkDownloadPercent;
    }

    public void setApkDownloadPercent(int apkDownloadPercent) {
        this.apkDownloadPercent = apkDownloadPercent;
    }

    public String getYsyAppkey() {
        return ysyAppkey;
    }

    public void setYsyAppkey(String ysyAppkey) {
        this.ysyAppkey = ysyAppkey;
    }

    public String getYsyAppSecret() {
        return ysyAppSecret;
    }

    public void setYsyAppSecret(String ysyAppSecret) {
        this.ysyAppSecret = ysyAppSecret;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    /**
     * The WeChat profile JSON of the last WeChat sign-in.
     */
    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }

    /*---- the signed-in account (UserManager); null / 0 while nobody is signed in ----*/

    public String getPhone() {
        User user = UserManager.getInstance().getUser();
        return user == null ? null : user.getPhone();
    }

    public String getRegionCode() {
        User user = UserManager.getInstance().getUser();
        return user == null ? null : user.getRegionCode();
    }

    public String getPostFix() {
        User user = UserManager.getInstance().getUser();
        return user == null ? null : user.getPostFix();
    }

    public int getUserId() {
        User user = UserManager.getInstance().getUser();
        return user == null ? 0 : user.getUserId();
    }

    /**
     * The account's private OSS bucket, where uploaded images go.
     */
    public String getQqslImageBucket() {
        User user = UserManager.getInstance().getUser();
        return user == null ? null : user.getPrivateBucket();
    }

    /**
     * The account's public OSS bucket, whose objects are read by plain URL.
     */
    public String getQqslBucket() {
        User user = UserManager.getInstance().getUser();
        return user == null ? null : user.getPublicBucket();
    }

    /**
     * Stores a refreshed JWT in the signed-in user, from where every request's Authorization
     * header takes it. Ignored while nobody is signed in.
     */
    public void setJwtToken(String jwtToken) {
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            user.setJwtToken(jwtToken);
            UserManager.getInstance().updateLocal(user);
        }
    }
}
