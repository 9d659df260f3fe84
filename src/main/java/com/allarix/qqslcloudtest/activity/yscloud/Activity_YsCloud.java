/*
 * Plays a live camera stream in the EZUIKit player on a landscape-locked screen. The stream URL is
 * built from an appCode passed in the launching intent. On create, any access token cached in the
 * "config" preferences replaces the default. preparePlay then initialises the SDK, sets the token
 * and URL, and the onPrepared callback starts playback. Token errors offer to fetch a new token
 * over HTTP, save it and run preparePlay again. Lifecycle callbacks stop the stream when the
 * screen is left and resume it on return, and window-size changes resize the video surface.
 */
package com.allarix.qqslcloudtest.activity.yscloud;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ezvizuikit.open.EZUIError;
import com.ezvizuikit.open.EZUIKit;
import com.ezvizuikit.open.EZUIPlayer;
import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_map.custom.CustomCruiseDialog;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.YsCloudToken;
import com.allarix.lib_water_base.config.Control;
import com.allarix.qqslcloudtest.R;

import java.util.Calendar;

public class Activity_YsCloud extends BaseActivityViewModel implements View.OnClickListener, WindowSizeChangeNotifier.OnWindowSizeChangedListener, EZUIPlayer.EZUIPlayerCallBack  {
    private HttpService retrofitServer;

    public static final String Global_AreanDomain = "global_arean_domain";

    private static final String TAG = "YsCloudActivity";

    /**
     * When null or empty, preparePlay uses the plain app-key init; otherwise it uses the
     * global-area init with this domain.
     */
    private String mGlobalAreaDomain;

    public String playUrl = "ezopen://open.ys7.com/773847992/1.live";
    /**
     * Replaced by a non-empty cached token in onCreateView and by each successful getToken
     * response.
     */
    private String accessToken = "123";

    private EZUIPlayer mEZUIPlayer;
    private Button mBtnPlay;

    /**
     * 横竖屏监听器
     */
    private MyOrientationDetector mOrientationDetector;

    /*播放暂停或者后台, 前台显示恢复播放*/
    private boolean isResumePlay = false;
    private String appCode;

    /*收到 what == 0 的消息时重新准备播放*/
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                preparePlay();
            }
        }
    };

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // requestWindowFeature has to run before setContentView, because the framework rejects
        // feature requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
        Log.i(TAG, "onCreate");

        setContentView(R.layout.activity_ys_cloud);

        Intent intent = getIntent();
        appCode = intent.getStringExtra("appCode");
        // appCode is placed between the host path and ".live", so "X/1" gives a URL ending
        // "/X/1.live"; a missing extra is concatenated as the text "null".
        playUrl = "ezopen://open.ys7.com/" + appCode + ".live";

        mOrientationDetector = new MyOrientationDetector(this);//横竖屏控制
        mBtnPlay = findViewById(R.id.btn_play);
        mEZUIPlayer = findViewById(R.id.player_ui);                                 //视频画面

        mEZUIPlayer.setLoadingView(initProgressBar());                      //加载动画

        mBtnPlay.setOnClickListener(this);

        // The label starts as "stop" because preparePlay leads to automatic playback through
        // onPrepared.
        mBtnPlay.setText(R.string.string_stop_play);
        SharedPreferences sharedPreferences = getSharedPreferences("config", Context.MODE_PRIVATE);
        // An empty default marks "no cached token", in which case the field keeps its initial
        // value.
        String tokenTemp = sharedPreferences.getString("accessToken", "");
        if(!tokenTemp.equals("")){
            accessToken = tokenTemp;
        }
        preparePlay();  //预加载
    }

    @Override
    public void initTitle() {
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        getmTitle().setText(name);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }


    /**
     * Shows a one-button dialog: type 0 closes the screen and type 1 requests a new token; for any
     * other type the button keeps its layout text and only dismisses the dialog.
     */
    private void promptDialog(String text, int type) {
        CustomCruiseDialog customCruiseDialog = new CustomCruiseDialog(this, R.style.customDialog, R.layout.cruiseprompt);
        customCruiseDialog.show();
        // Not cancelable and with the cancel view hidden below, so the single button is the only
        // way out of the dialog.
        customCruiseDialog.setCancelable(false);

        TextView continueTo = customCruiseDialog.findViewById(R.id.continueTo);
        TextView cancel = customCruiseDialog.findViewById(R.id.cancel);
        TextView pointtext = customCruiseDialog.findViewById(R.id.cruisePromptText);
        pointtext.setText(text);
        cancel.setVisibility(View.GONE);
        switch (type){
            case 0:
                continueTo.setText("确定");
                break;
            case 1:
                continueTo.setText("重新获取");
                break;
        }
        continueTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customCruiseDialog.dismiss();
                switch (type){
                    case 0:
                        finish();
                        break;
                    case 1:
                        getToken();
                        break;
                }
            }
        });
    }

    /**
     * Requests a token with the configured app key and secret; only success is handled here, so
     * failure handling rests with BaseObserver.
     */
    private void getToken(){
        HttpManager.getInstance().doHttpDeal(retrofitServer.getYSCLOUD(Control.getInstance().getYsyAppkey(), Control.getInstance().getYsyAppSecret()), new BaseObserver<YsCloudToken>(this) {
            @Override
            protected void onSuccess(YsCloudToken bean) {
                accessToken = bean.getAccessToken();
                SharedPreferences config = getSharedPreferences("config",Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = config.edit();
                edit.putString("accessToken", accessToken);
                // commit writes synchronously, so the new token is stored before playback is
                // retried and is read on the next launch.
                edit.commit();
                Log.i(TAG,"====>> accessToken refreshed");
                // Re-runs the SDK setup so the player picks up the new token and reloads the URL.
                preparePlay();
            }
        });
    }

    /**
     * 初始化加载播放view
     */
    private View initProgressBar() {
        // The black full-size container covers the player area while it loads, with the progress
        // bar centred inside it.
        RelativeLayout loadRv = new RelativeLayout(this);
        loadRv.setBackgroundColor(Color.parseColor("#000000"));
        loadRv.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        ProgressBar progressBar = new ProgressBar(this);
        Drawable drawable = getResources().getDrawable(R.drawable.progress);
        progressBar.setIndeterminateDrawable(drawable);
        loadRv.addView(progressBar, layoutParams);
        return loadRv;
    }

    /**
     * Order matters: the SDK is initialised with the app key before the token is set, and the
     * callback is registered before setUrl so that onPrepared and errors reach this activity.
     */
    private void preparePlay(){
        EZUIKit.setDebug(true); // 开启调试模式
        if (TextUtils.isEmpty(mGlobalAreaDomain)) {
            EZUIKit.initWithAppKey(getApplication(), Control.getInstance().getYsyAppkey()); // 必填参数
        } else {
            // 指定了区域域名时按区域初始化
            EZUIKit.initWithAppKeyGlobal(getApplication(), Control.getInstance().getYsyAppkey(), mGlobalAreaDomain);
        }


        EZUIKit.setAccessToken(accessToken); // ezuikit/普通视频/云录制视频的accesstoken，参考api
        mEZUIPlayer.setCallBack(this);//设置ezui相关消息的回调接口
        mEZUIPlayer.setUrl(playUrl);//设置播放视频url
    }

    @Override
    protected void onResume() {
        super.onResume();
        mOrientationDetector.enable();//开启监听转屏

        // The flag is set only in onStop, so playback resumes after a return only if it was not
        // already stopped, and a stream the user stopped stays stopped.
        if (isResumePlay) {
            isResumePlay = false;
            mBtnPlay.setText(R.string.string_stop_play);
            mEZUIPlayer.startPlay();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with enable in onResume, so orientation events arrive only while the screen is in
        // the foreground.
        mOrientationDetector.disable(); //停止转屏
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Records whether the stream was active before stopping, for onResume to decide.
        if (mEZUIPlayer.getStatus() != 2) {//!=STATUS_STOP 停止状态
            isResumePlay = true;
        }
        mEZUIPlayer.stopPlay();// 切出后台停止播放
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        // Runs after the stop in onStop, so the player is stopped before its resources are freed.
        mEZUIPlayer.releasePlayer(); // 释放播放对象
    }

    @Override
    public void onPlaySuccess() {
        Log.d(TAG, "onPlaySuccess");
        mBtnPlay.setText(R.string.string_pause_play);
    }

    @Override
    public void onPlayFail(EZUIError ezuiError) {
        Log.d(TAG, "onPlayFail");
        // UE109 (stream limit) closes the screen and UE001/UE002 offer a token refresh. Only UE108
        // is compared case-insensitively and shows a long toast (duration 1). Any other error is
        // only logged.
        if (ezuiError.getErrorString().equals("UE109")) {
            promptDialog("取流并发路数超限", 0);
        } else if (ezuiError.getErrorString().equals("UE001") || ezuiError.getErrorString().equals("UE002")) {

            promptDialog("token失效", 1);
        } else if (ezuiError.getErrorString().equalsIgnoreCase("UE108")) {
            Toast.makeText(this,getString(R.string.string_not_found_recordfile),1).show();
        }
    }

    @Override
    public void onVideoSizeChange(int width, int height) {
        Log.d(TAG, "onVideoSizeChange  width = " + width + "   height = " + height);
    }

    @Override
    public void onPrepared() {
        Log.d(TAG, "onPrepared");
        // Playback starts here as soon as setUrl has finished preparing, which makes loading
        // automatic.
        mEZUIPlayer.startPlay();
    }

    @Override
    public void onPlayTime(Calendar calendar) {
        Log.d(TAG, "onPlayTime");
        if (null != calendar) {
            Log.d(TAG, "onPlayTime calendar = " + calendar.getTime().toString());
        }
    }

    @Override
    public void onPlayFinish() {
        Log.d(TAG, "onPlayFinish");
    }

    @Override
    public void onClick(View view) {
        if (view == mBtnPlay) {
            // Only the playing and stopped states toggle; in any other status, such as while
            // loading, the click does nothing.
            if (mEZUIPlayer.getStatus() == 3) {//STATUS_PLAY:播放状态
                mBtnPlay.setText(R.string.string_start_play);
                mEZUIPlayer.stopPlay();
            } else if (mEZUIPlayer.getStatus() == 2) {//STATUS_STOP:停止状态
                mBtnPlay.setText(R.string.string_stop_play);
                mEZUIPlayer.startPlay();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Log.d(TAG, "onConfigurationChanged");
    }


    /**
     * 获取当前屏幕状态(横屏/竖屏)
     */
    public class MyOrientationDetector extends OrientationEventListener {

        private int mLastOrientation = 0;
        private WindowManager mWindowManager;


        public MyOrientationDetector(Context context) {
            super(context);
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }

        /**
         * @return true:横屏 false:竖屏
         */
        public boolean isWideScrren() {
            Display mDisplay = mWindowManager.getDefaultDisplay();

            Point p = new Point();
            mDisplay.getSize(p);

            return p.x > p.y;
        }


        @Override
        public void onOrientationChanged(int orientation) {
        }

        private int getCurentOrientationEx(int orientation) {

            if (orientation >= 315 || orientation < 45) {
                return 0;
            }

            if (orientation >= 45 && orientation < 135) {
                return 90;
            }

            if (orientation >= 135 && orientation < 225) {
                return 180;
            }

            if (orientation >= 225 && orientation < 315) {
                return 270;
            }

            return 0;
        }
    }

    /**
     * surfaceView 大小调整
     * 这里主要对横屏时做处理,需要在横屏时surfaceView尽可能大
     */
    private void setSurfaceSize() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        int mScreenWidth = dm.widthPixels;
        int mScreenHeight = dm.heightPixels;

        // Only a display wider than tall gives the surface the full screen size, e.g. 1920x1080
        // becomes 1920x1080; portrait passes the screen width with a height of 0.
        if (!mOrientationDetector.isWideScrren()) {// 竖屏
            mEZUIPlayer.setSurfaceSize(mScreenWidth, 0);
        } else {
            mEZUIPlayer.setSurfaceSize(mScreenWidth, mScreenHeight);
        }
    }

    //WindowSizeChangeNotifier.OnWindowSizeChangedListener
    @Override
    public void onWindowSizeChanged(int w, int h, int oldw, int oldh) {
        // Skips resizing until mEZUIPlayer has been looked up in onCreateView.
        if (mEZUIPlayer != null) {
            setSurfaceSize();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Back closes the screen directly; playback is stopped in onStop and released in
            // onDestroy as it closes.
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
