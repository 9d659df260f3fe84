/*
 * Shows a live camera stream in the EZUIKit player and lets the user pan, tilt and zoom the camera
 * with press-and-hold buttons. onCreate reads the app code, key, secret and token from the
 * launching Intent, builds the play URL from the app code and calls preparePlay, which configures
 * EZUIKit and gives the URL to the player. The player's onPrepared callback then starts playback.
 * When playback fails with UE001 or UE002, getToken fetches a new token on a worker thread, stores
 * it and posts message 0 to the main-thread handler, which runs preparePlay again. The lifecycle
 * methods stop playback on stop, restart it on resume and release the player on destroy.
 */
package com.pelnetia.xining.activity.yscloud;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ezviz.stream.LogUtil;
import com.ezvizuikit.open.EZUIError;
import com.ezvizuikit.open.EZUIKit;
import com.ezvizuikit.open.EZUIPlayer;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.xining.R;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.pelnetia.utils.HttpUtils;
import com.pelnetia.xining.custom.CustomCruiseDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 告警预览界面
 **/
public class YsCloudActivityWarning extends Activity implements View.OnClickListener, WindowSizeChangeNotifier.OnWindowSizeChangedListener, EZUIPlayer.EZUIPlayerCallBack {
    private static final String TAG = "YsCloudActivity";
    /**
     * Replaced in onCreate by a URL built from the appCode extra, so this initial value is only
     * used if onCreate never runs.
     */
    public String playUrl = "ezopen://open.ys7.com/773847992/1.live";
    private String appCode;
    private String appKey;
    private String appSecret;
    /**
     * Overwritten in onCreate by the Intent extra and later by getToken on a worker thread;
     * preparePlay reads it on the main thread after the handler message.
     */
    private String accessToken = "123";
    private String mGlobalAreaDomain;
    /**
     * Set by onStop when playback should resume, and cleared by onResume just before it restarts
     * the player, so each stop triggers at most one restart.
     */
    private boolean isResumePlay = false;
    private EZUIPlayer mEZUIPlayer;
    private MyOrientationDetector mOrientationDetector; //手机方向监听
    public final static String Global_AreanDomain = "global_arean_domain";
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                preparePlay();
            }
        }
    };
    /**
     * 方位按钮
     */
    private ImageView mBtnUp;
    private ImageView mBtnDown;
    private ImageView mBtnLeft;
    private ImageView mBtnRight;
    private ImageView mZoomIn;     // 镜头放大
    private ImageView mZoomOut;    // 镜头缩小
    /**
     * Shared by all six PTZ buttons: pressing sends a START command for that button's direction or
     * zoom, and releasing sends the matching STOP, so the camera moves only while the finger is
     * down.
     */
    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (v.getId() == R.id.ptz_top_btn) {
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZAction.EZPTZActionSTART);
                    } else if (v.getId() == R.id.ptz_bottom_btn) {
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandDown, EZConstants.EZPTZAction.EZPTZActionSTART);
                    } else if (v.getId() == R.id.ptz_left_btn) {
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZAction.EZPTZActionSTART);
                    } else if (v.getId() == R.id.ptz_right_btn) {
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandRight, EZConstants.EZPTZAction.EZPTZActionSTART);
                    } else if (v.getId() == R.id.ptz_zoom_in_btn) {
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandZoomIn, EZConstants.EZPTZAction.EZPTZActionSTART);
                    } else if (v.getId() == R.id.ptz_zoom_out_btn) {
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandZoomOut, EZConstants.EZPTZAction.EZPTZActionSTART);
                    }
                    break;
                // CANCEL is grouped with UP so that an interrupted gesture, such as a scroll
                // stealing the touch, still sends STOP and does not leave the camera moving.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (v.getId() == R.id.ptz_top_btn) {
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZAction.EZPTZActionSTOP);
                    } else if (v.getId() == R.id.ptz_bottom_btn) {
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandDown, EZConstants.EZPTZAction.EZPTZActionSTOP);
                    } else if (v.getId() == R.id.ptz_left_btn) {
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZAction.EZPTZActionSTOP);
                    } else if (v.getId() == R.id.ptz_right_btn) {
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandRight, EZConstants.EZPTZAction.EZPTZActionSTOP);
                    } else if (v.getId() == R.id.ptz_zoom_in_btn) {
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandZoomIn, EZConstants.EZPTZAction.EZPTZActionSTOP);
                    } else if (v.getId() == R.id.ptz_zoom_out_btn) {
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandZoomOut, EZConstants.EZPTZAction.EZPTZActionSTOP);
                    }
                    break;

                default:
                    break;
            }
            // Consuming every event keeps this view as the touch target, which is what lets the
            // later ACTION_UP reach the same button and send its STOP.
            return true;
        }
    };

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags and requestWindowFeature must come before setContentView, because a title
        // feature cannot be requested once content is set.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate");
        setContentView(R.layout.activity_play_warning_landscape);
        appCode = getIntent().getStringExtra("appCode");
        appKey = getIntent().getStringExtra("appKey");
        appSecret = getIntent().getStringExtra("appSecret");
        accessToken = getIntent().getStringExtra("accessToken");
        playUrl = "ezopen://open.ys7.com/" + appCode + ".live";
        // Must exist before setSurfaceSize runs at the end of onCreate, because that method asks
        // the detector whether the display is wide.
        mOrientationDetector = new MyOrientationDetector(YsCloudActivityWarning.this);
        mEZUIPlayer = findViewById(R.id.player_ui);
        // The black overlay from initProgressBar is shown by the player while the stream loads.
        mEZUIPlayer.setLoadingView(initProgressBar());
        initButton();
        preparePlay();
        setSurfaceSize();
    }

    /**
     * 初始化按钮
     */
    private void initButton() {
        mBtnUp = findViewById(R.id.ptz_top_btn);
        mBtnDown = findViewById(R.id.ptz_bottom_btn);
        mBtnLeft = findViewById(R.id.ptz_left_btn);
        mBtnRight = findViewById(R.id.ptz_right_btn);
        mZoomIn = findViewById(R.id.ptz_zoom_in_btn);
        mZoomOut = findViewById(R.id.ptz_zoom_out_btn);
        // Only touch listeners are attached, so the PTZ buttons react to press and release rather
        // than to clicks.
        mBtnUp.setOnTouchListener(mOnTouchListener);
        mBtnDown.setOnTouchListener(mOnTouchListener);
        mBtnLeft.setOnTouchListener(mOnTouchListener);
        mBtnRight.setOnTouchListener(mOnTouchListener);
        mZoomIn.setOnTouchListener(mOnTouchListener);
        mZoomOut.setOnTouchListener(mOnTouchListener);
    }

    /**
     * Empty; the PTZ buttons are driven through mOnTouchListener instead.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * buttonStyle 0 labels the single button "confirm", and its click forces portrait and closes
     * the screen; 1 labels it "reacquire", and its click fetches a new token. Any other value
     * keeps the layout's text, and the click only dismisses.
     */
    private void promptDialog(String prompt, int buttonStyle) {
        final CustomCruiseDialog dialog = new CustomCruiseDialog(this, R.style.customDialog, R.layout.cruiseprompt);
        dialog.show();
        // Combined with the hidden cancel button, the dialog can be closed only through the
        // continueTo button.
        dialog.setCancelable(false);
        TextView cancel = dialog.findViewById(R.id.cancel);
        TextView continueTo = dialog.findViewById(R.id.continueTo);
        TextView cruisePromptText = dialog.findViewById(R.id.cruisePromptText);
        cruisePromptText.setText(prompt);
        cancel.setVisibility(View.GONE);
        switch (buttonStyle) {
            case 0:
                continueTo.setText(R.string.confirm);
                break;
            case 1:
                continueTo.setText(R.string.reacquire);
                break;
            default:
                break;
        }
        // dismiss runs first for every style, so the dialog is gone before the screen finishes or
        // the token request starts.
        continueTo.setOnClickListener(v -> {
            dialog.dismiss();
            switch (buttonStyle) {
                case 0:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    finish();
                    break;
                case 1:
                    getToken();
                    break;
                default:
                    break;
            }
        });

    }

    /**
     * 获取数据权限令牌
     */
    private void getToken() {
        // Runs on a worker thread because HttpUtils.submitPostData blocks on the network. The
        // result comes back to the UI only through the handler message.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                map.put("appKey", appKey);
                map.put("appSecret", appSecret);
                //根据appkey 获取数据权限令牌
                String result = HttpUtils.submitPostData(BaseApplication.YS7_TOKEN_URL, map, "utf-8");
                Log.i(TAG, "====>> token response " + (result != null ? "received" : "null"));
                // A null response, a code other than 200, or malformed JSON all end here silently:
                // no token is stored and preparePlay is not re-run.
                if (result != null) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(result);
                        if (jsonObject.optInt("code") == 200) {
                            JSONObject dataObject = jsonObject.getJSONObject("data");
                            accessToken = dataObject.optString("accessToken");
                            //存储共享参数
                            SharedPreferences preferences = getSharedPreferences("config", 0);
                            // Stored under the key "accessToken" in the private "config"
                            // preferences; commit writes synchronously, which is acceptable here
                            // because this runs off the main thread.
                            SharedPreferences.Editor editor = preferences.edit();
                            //保存数据权限令牌
                            editor.putString("accessToken", accessToken);
                            //提交
                            editor.commit();
                            Log.i(TAG, "====>> accessToken updated");
                            // Posted only after accessToken has been assigned and saved, so
                            // preparePlay on the main thread sees the new value.
                            Message message = Message.obtain();
                            message.what = 0;
                            handler.sendMessage(message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Builds a full-size black RelativeLayout with an indeterminate ProgressBar centred in it,
     * using the progress drawable, as the player's loading view.
     */
    private View initProgressBar() {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setBackgroundColor(Color.parseColor("#000000"));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams lpContent = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lpContent.addRule(RelativeLayout.CENTER_IN_PARENT);
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setIndeterminateDrawable(getResources()
                .getDrawable(R.drawable.progress));
        relativeLayout.addView(progressBar, lpContent);
        return relativeLayout;
    }

    /**
     * 开发者开始使用流媒体播放视频
     */
    private void preparePlay() {
        // Called from onCreate and again from the handler after each token refresh, so EZUIKit is
        // re-initialised and the URL is set again each time. Playback itself starts in onPrepared.
        EZUIKit.setDebug(true);
        // An empty or null mGlobalAreaDomain selects init with the app key only; otherwise the
        // domain is passed as well.
        if (TextUtils.isEmpty(mGlobalAreaDomain)) {
            //设置appkey 初始化
            EZUIKit.initWithAppKey(getApplication(), appKey);
        } else {
            //设置appkey 和域名初始化
            EZUIKit.initWithAppKeyGlobal(getApplication(), appKey, mGlobalAreaDomain);
        }
        //设置默认accesstoken（播放地址需要accesstoken）
        EZUIKit.setAccessToken(accessToken);
        //注册播放代理
        mEZUIPlayer.setCallBack(this);
        //设置播放地址
        mEZUIPlayer.setUrl(playUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with disable in onPause, so orientation events are only listened to while the
        // activity is in the foreground.
        mOrientationDetector.enable();
        // Restarts the stream only when onStop marked it, so the first onResume after onCreate
        // leaves startup to preparePlay and onPrepared.
        if (isResumePlay) {
            isResumePlay = false;
            mEZUIPlayer.startPlay(); //继续开始播放
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mOrientationDetector.disable();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any player status other than 2 marks the stream for restart in the next onResume; status
        // 2 leaves it stopped.
        if (mEZUIPlayer.getStatus() != 2) {
            isResumePlay = true;
        }
        //停止播放，若要释放播放器，必须在停止后调用releasePlayer();
        mEZUIPlayer.stopPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        //释放播放资源
        mEZUIPlayer.releasePlayer();
    }

    @Override
    public void onPlaySuccess() {
        Log.d(TAG, "onPlaySuccess");
    }

    @Override
    public void onPlayFail(EZUIError ezuiError) {
        Log.d(TAG, "onPlayFail");
        // UE001 and UE002 trigger a token refresh, and UE109 shows the concurrence_overrun dialog
        // whose button closes the screen. UE108 is compared case-insensitively and shows a long
        // toast; other codes are only logged.
        if (ezuiError.getErrorString().equals("UE109")) {
            promptDialog(getString(R.string.concurrence_overrun), 0);
        } else if (ezuiError.getErrorString().equals("UE001") || ezuiError.getErrorString().equals("UE002")) {
            getToken();
        } else if (ezuiError.getErrorString().equalsIgnoreCase("UE108")) {
            Toast.makeText(YsCloudActivityWarning.this, getString(R.string.string_not_found_recordfile), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onVideoSizeChange(int width, int height) {
        Log.d(TAG, "onVideoSizeChange" + "  width = " + width + "   height = " + height);
    }

    @Override
    public void onPrepared() {
        Log.d(TAG, "onPrepared");
        // The second half of the start sequence: setUrl in preparePlay leads to this callback, and
        // only here does playback begin.
        mEZUIPlayer.startPlay();
    }

    @Override
    public void onPlayTime(Calendar calendar) {
        Log.d(TAG, "onPlayTime");
        // The player may report a null time, so the timestamp is logged only when present.
        if (calendar != null) {
            Log.d(TAG, "onPlayTime" + " calendar = " + calendar.getTime().toString());
        }
    }

    @Override
    public void onPlayFinish() {
        Log.d(TAG, "onPlayFinish");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(TAG, "onConfigurationChanged");
        // Recomputes the surface after rotation so the video follows the new display size.
        setSurfaceSize();
    }

    /**
     * Passes width and 0 as height when the display is not wider than tall, and the full width and
     * height otherwise; for example, a 1080x2340 portrait display gives (1080, 0).
     */
    private void setSurfaceSize() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (!mOrientationDetector.isWideScrren()) {
            mEZUIPlayer.setSurfaceSize(dm.widthPixels, 0);
        } else {
            mEZUIPlayer.setSurfaceSize(dm.widthPixels, dm.heightPixels);
        }
    }

    @Override
    public void onWindowSizeChanged(int w, int h, int oldw, int oldh) {
        // Skips resizing until the player view has been looked up in onCreate.
        if (mEZUIPlayer != null) {
            setSurfaceSize();
        }
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with an empty Intent to the starting activity before the screen
        // closes.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        super.onBackPressed();
        finish();
        Log.i("AsyncHttpClient", "onBackPressed");
    }

    /**
     * Wraps the platform orientation listener; its onOrientationChanged does nothing, so the class
     * is used here for isWideScrren and for being enabled and disabled with the activity.
     */
    public class MyOrientationDetector extends OrientationEventListener {
        private WindowManager mWindowManager;
        private int mLastOrientation = 0;

        public MyOrientationDetector(Context context) {
            super(context);
            mWindowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
        }

        @Override
        public void onOrientationChanged(int orientation) {
        }

        /**
         * Wide means the display's current width in pixels exceeds its height; a square display
         * counts as not wide.
         */
        public boolean isWideScrren() {
            Display display = mWindowManager.getDefaultDisplay();
            Point outPoint = new Point();
            display.getSize(outPoint);
            return outPoint.x > outPoint.y;//宽屏
        }

        /**
         * Snaps a sensor angle in degrees to the nearest quarter turn: 45 to 134 gives 90, 135 to
         * 224 gives 180, 225 to 314 gives 270, and everything else, such as 20 or 330, gives 0.
         */
        private int getCurentOrientationEx(int orientation) {
            int result;
            if (orientation < 315 && orientation >= 45) {
                if (orientation >= 45 && orientation < 135) {
                    result = 90;
                } else if (orientation >= 135 && orientation < 225) {
                    result = 180;
                } else if (orientation >= 225 && orientation < 315) {
                    result = 270;
                } else {
                    result = 0;
                }
            } else {
                result = 0;
            }
            return result;
        }
    }

    /**
     * PTZ 控制
     * @param command 示方向的云台控制命令
     * @param action 指示开始或停止控制动作。
     */
    private void ptzOption(final EZConstants.EZPTZCommand command, final EZConstants.EZPTZAction action) {
        // controlPTZ is called on a new worker thread for each touch event, so the UI is not
        // blocked. The returned flag is only logged, not shown to the user.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean result = false;
                try {
                    // appCode must contain "/" followed by an integer channel; only BaseException
                    // is caught around the SDK call, and it leaves result false.
                    String channelNo = appCode.split("/")[1];
                    // The part before "/" is passed as the device identifier, the parsed channel
                    // as the camera number, and the speed argument is fixed at 1.
                    result = EZOpenSDK.getInstance().controlPTZ(appCode.split("/")[0], Integer.parseInt(channelNo), command, action, 1);
                } catch (BaseException e) {
                    e.printStackTrace();
                }
                LogUtil.i(TAG, "controlPTZ ptzCtrl result: " + result);
            }
        }).start();
    }
}
