package com.allarix.lib_water_base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.wisdomqqslcloud.BuildConfig;
import com.allarix.wisdomqqslcloud.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.vondear.rxtool.RxTool;

import org.litepal.LitePal;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's Application class. Sets up LitePal, the global ImageLoader and ARouter, and derives
 * every server base URL from the one "server" setting.
 */
public class BaseApplication extends Application {

    /**
     * Name of the setting that holds the server address, both in assets/server.properties and as
     * a Java system property (the system property wins).
     */
    private static final String SERVER_SETTING = "server";
    private static final String SERVER_SETTINGS_FILE = "server.properties";

    /**
     * Coordinate system of the map tiles. "84" means WGS-84, so GCJ-02 positions from the location
     * SDK are converted before they are shown or sent.
     */
    public static String COORDINATE = "84";
    public static final String PACKAGE_NAME = BuildConfig.APPLICATION_ID;
    /**
     * Object key of the update package in the OSS bucket, also its file name under /sdcard/update.
     */
    public static final String UPDATE_NAME = "wisdomqqslcloud.apk";
    /**
     * Search text of the project lists, shared by the map drawers and the project manager.
     */
    public static String qqslHomeSearchText = "";
    /**
     * 0 until the project manager has run its first search.
     */
    public static int qqslHomeSearchfirst = 0;

    /*工程云服务 (RetrofitBaseUrlProvider)*/
    public static String BASE_URL;
    /*监测服务 (RetrofitMonitorProvider)*/
    public static String BASE_MONITOR_URL;
    /*预警巡检服务 (RetrofitWarningProvider)*/
    public static String APP_SERVE_URL;
    /*河长制服务 (com.hzy.net)*/
    public static String APP_SERVE_HZY_URL;
    /*西宁预警服务 (com.net)*/
    public static String APP_SERVE_WARNING_URL;
    /*阿里云OSS (SubmitFiledMeida)*/
    public static String OSS_ENDPOINT;
    /*萤石云令牌 (YsCloudActivityWarning)*/
    public static String YS7_TOKEN_URL;

    @Override
    public void onCreate() {
        super.onCreate();
        initServerUrls(readServerSetting());
        //初始化数据库
        LitePal.initialize(this);
        // 提示(RxToast)与加载框用的 RxTool；项目云等子应用自己不初始化它
        RxTool.init(this);
        // 图片加载库初始化
        initImageLoader();
        ARouter.init(this);
    }

    /**
     * The server address from the system property "server", else from assets/server.properties.
     */
    private String readServerSetting() {
        String server = System.getProperty(SERVER_SETTING);
        if (server != null) {
            return server;
        }
        Properties properties = new Properties();
        try (InputStream inputStream = getAssets().open(SERVER_SETTINGS_FILE)) {
            properties.load(inputStream);
        } catch (IOException e) {
            throw new IllegalStateException("assets/" + SERVER_SETTINGS_FILE + " can't be read", e);
        }
        return properties.getProperty(SERVER_SETTING);
    }

    /**
     * Each service sits under its own path of the one server, e.g. http://127.0.0.1:8089/qqsl/.
     */
    private static void initServerUrls(String server) {
        if (server == null) {
            throw new IllegalStateException("setting \"" + SERVER_SETTING + "\" is missing");
        }
        String root = server.endsWith("/") ? server : server + "/";
        BASE_URL = root + "qqsl/";
        BASE_MONITOR_URL = root + "monitor/";
        APP_SERVE_URL = root + "serve/";
        APP_SERVE_HZY_URL = root + "hzy/";
        APP_SERVE_WARNING_URL = root + "warning/";
        OSS_ENDPOINT = root + "oss/";
        YS7_TOKEN_URL = root + "ys7/api/lapp/token/get";
    }

    private void initImageLoader() {
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.icon)//设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.icon)
                .cacheInMemory(true)//启用内存缓存
                .cacheOnDisk(true)//启用外存缓存
                .build();

        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(defaultOptions)
                .discCacheSize(50 * 1024 * 1024)
                .discCacheFileCount(100)
                .build();
        ImageLoader.getInstance().init(configuration);//全局初始化此类
    }
}
