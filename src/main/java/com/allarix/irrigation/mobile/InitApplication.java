/*
 * Application subclass that, on start, initialises the LitePal database, calls initCloudChannel,
 * configures Universal Image Loader globally and calls startPullalive, in that order. It also logs
 * when the app's UI goes to the background, holds a public default language code, and keeps a
 * first flag that other code can read and set.
 */
package com.allarix.irrigation.mobile;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.garnoro.application.BaseApplication;

import org.litepal.LitePal;

public class InitApplication extends BaseApplication {


    private String TAG = "InitApplication";
    //标识设置APP中使用的语言
    //这里默认中文
    public static String LANGUAGE = "zh";


    private String aa = null;
    /**
     * Starts true in each new process; in this class only setFirst changes it.
     */
    private boolean first = true;

    @Override
    public void onCreate() {
        // The base class's onCreate completes before the database and image loader are set up.
        super.onCreate();

        //初始化数据库
        LitePal.initialize(this);
        initCloudChannel(this);
        // 图片加载库初始化
        initImageLoader();
        startPullalive();
    }

    private void startPullalive() {
    }

    private void initCloudChannel(Context applicationContext) {
    }


    private void initImageLoader() {
        // An empty or failing image URI shows R.mipmap.icon, and loaded images are cached both in
        // memory and on disk.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.icon)//设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.icon)
                .cacheInMemory(true)//启用内存缓存
                .cacheOnDisk(true)//启用外存缓存
                .build();

        // The disk cache is limited to 50 * 1024 * 1024 = 52,428,800 bytes and to 100 files.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(defaultOptions)
                .discCacheSize(50 * 1024 * 1024)
                .discCacheFileCount(100)
                .writeDebugLogs()
                .build();
        // ImageLoader has to be initialised before it displays anything; doing this in
        // Application.onCreate makes it ready before any activity is created.
        ImageLoader.getInstance().init(configuration);//全局初始化此类
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN means none of the app's UI is visible any more; only that level is
        // logged.
        if (level == TRIM_MEMORY_UI_HIDDEN) {//应用退到后台
            Log.i("bo", "APP遁入后台");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }
}
