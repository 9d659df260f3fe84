/*
 * Plays a live camera stream in full screen with the EZUIKit player. onCreate reads the stream
 * code and credentials from the intent and builds the stream URL, and preparePlay configures the
 * kit and sets that URL. The player then calls back into this activity. Playback starts once the
 * player is prepared, and failures lead to a dialog, a toast, or a new token followed by a fresh
 * prepare. Playback stops in onStop, restarts in onResume if it was running, and the player is
 * released in onDestroy.
 */
package com.allarix.wisdomqqslcloud.activity.yscloud;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ezvizuikit.open.EZUIError;
import com.ezvizuikit.open.EZUIKit;
import com.ezvizuikit.open.EZUIPlayer;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitIrrigationProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.YsCloudToken;
import com.allarix.wisdomqqslcloud.R;
import com.allarix.wisdomqqslcloud.custom.CustomDialog;

import java.util.Calendar;

/**
 * 萤石云实时视频(插件 102/802/902): 按 appCode("设备序列号/通道号")拼出直播地址, 用 appKey 初始化
 * 播放器并以 accessToken 播放; 令牌失效(UE001/UE002)时用 appKey/appSecret 重新获取令牌再播放,
 * 新令牌存入共享参数 config/accessToken。
 */
public class YsCloudActivity extends Activity implements EZUIPlayer.EZUIPlayerCallBack {
    private static final String TAG = "YsCloudActivity";
    private String playUrl;
    private String appKey;
    private String appSecret;
    private String accessToken;
    /**
     * Set in onStop when the player was not stopped, so onResume restarts only a stream that was
     * playing.
     */
    private boolean isResumePlay = false;
    private EZUIPlayer mEZUIPlayer;
    private HttpService retrofitServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the screen lit while the video is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Window features must be requested before any content is set, so this call precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ys_cloud_irrigation);
        retrofitServer = RetrofitIrrigationProvider.getInstance().getRetrofitServer();
        String appCode = getIntent().getStringExtra("appCode");
        appKey = getIntent().getStringExtra("appKey");
        appSecret = getIntent().getStringExtra("appSecret");
        accessToken = getIntent().getStringExtra("accessToken");
        // Appends appCode and the .live suffix to the stream address. A null appCode ends up as
        // the text null in the URL.
        playUrl = "ezopen://open.ys7.com/" + appCode + ".live";
        TextView back = findViewById(R.id.back);
        back.setOnClickListener(v -> finish());
        mEZUIPlayer = findViewById(R.id.player_ui);
        // While the stream loads, the player shows a black full-size layer with a centred spinner.
        mEZUIPlayer.setLoadingView(initProgressBar());
        // preparePlay runs before the surface size is set. Playback itself waits for onPrepared.
        preparePlay();
        setSurfaceSize();
    }

    private View initProgressBar() {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setBackgroundColor(Color.parseColor("#000000"));
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout.addView(new ProgressBar(this), layoutParams);
        return relativeLayout;
    }

    /**
     * 初始化播放器并设置播放地址; 播放在 onPrepared 里开始。
     */
    private void preparePlay() {
        // Runs again after each token refresh, reinitialising the kit and setting the URL anew so
        // the player prepares with the new token.
        EZUIKit.initWithAppKey(getApplication(), appKey);
        EZUIKit.setAccessToken(accessToken);
        mEZUIPlayer.setCallBack(this);
        mEZUIPlayer.setUrl(playUrl);
    }

    /**
     * 获取数据权限令牌
     */
    private void getToken() {
        // The token request is asynchronous, and only its success path is overridden here. Other
        // outcomes are left to BaseObserver.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getYSCLOUD(appKey, appSecret), new BaseObserver<YsCloudToken>(this) {
            @Override
            protected void onSuccess(YsCloudToken bean) {
                accessToken = bean.getAccessToken();
                SharedPreferences.Editor editor = getSharedPreferences("config", Context.MODE_PRIVATE).edit();
                editor.putString("accessToken", accessToken);
                // commit writes synchronously, so the token is saved before playback is prepared
                // again.
                editor.commit();
                preparePlay();
            }
        });
    }

    private void promptDialog(String prompt) {
        // A dialog that cannot be cancelled, with one button: only its confirm action closes it,
        // and that action also ends the activity.
        CustomDialog dialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
        dialog.show();
        dialog.setCancelable(false);
        TextView cancel = dialog.findViewById(R.id.cancel);
        TextView continueTo = dialog.findViewById(R.id.continueTo);
        TextView cruisePromptText = dialog.findViewById(R.id.cruisePromptText);
        cruisePromptText.setText(prompt);
        cancel.setVisibility(View.GONE);
        continueTo.setText(R.string.confirm);
        continueTo.setOnClickListener(v -> {
            dialog.dismiss();
            // Orientation is reset to portrait before finishing.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            finish();
        });
    }

    private void setSurfaceSize() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // In landscape the surface takes the whole screen. In portrait only the width is given,
        // and 0 is passed for the height.
        if (dm.widthPixels > dm.heightPixels) {
            mEZUIPlayer.setSurfaceSize(dm.widthPixels, dm.heightPixels);
        } else {
            mEZUIPlayer.setSurfaceSize(dm.widthPixels, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isResumePlay) {
            isResumePlay = false;
            mEZUIPlayer.startPlay();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Remembers whether a stream was running before it is stopped. Playback is stopped in
        // every case.
        if (mEZUIPlayer.getStatus() != EZUIPlayer.STATUS_STOP) {
            isResumePlay = true;
        }
        mEZUIPlayer.stopPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player. The activity cannot play again after this.
        mEZUIPlayer.releasePlayer();
    }

    @Override
    public void onPlaySuccess() {
        Log.d(TAG, "onPlaySuccess");
    }

    /**
     * UE109: 并发路数超限, 提示后关闭; UE001/UE002: 令牌失效, 重新获取令牌; UE108: 没有录像文件。
     */
    @Override
    public void onPlayFail(EZUIError ezuiError) {
        Log.d(TAG, "onPlayFail " + ezuiError);
        // Error strings are compared as exact text, except UE108, which ignores case. Any other
        // error is only logged.
        if (ezuiError.getErrorString().equals("UE109")) {
            promptDialog(getString(R.string.concurrence_overrun));
        } else if (ezuiError.getErrorString().equals("UE001") || ezuiError.getErrorString().equals("UE002")) {
            getToken();
        } else if (ezuiError.getErrorString().equalsIgnoreCase("UE108")) {
            Toast.makeText(this, getString(R.string.string_not_found_recordfile), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onVideoSizeChange(int width, int height) {
        Log.d(TAG, "onVideoSizeChange " + width + "x" + height);
    }

    @Override
    public void onPrepared() {
        // Playback starts only here, once the player has prepared the URL set in preparePlay.
        mEZUIPlayer.startPlay();
    }

    /**
     * Playback time updates are ignored.
     */
    @Override
    public void onPlayTime(Calendar calendar) {
    }

    @Override
    public void onPlayFinish() {
        Log.d(TAG, "onPlayFinish");
    }
}
