/*
 * Full-screen activity that records a video and returns the file path to its caller. When the
 * shoot button reports start, the recorder begins with the latest device rotation, which an
 * orientation listener keeps rounded to 0, 90, 180 or 270. The button's onStop and onFinish
 * callbacks and the recorder's own finish callback all lead to finishActivity, which stops
 * recording and sets the result. Permissions are checked on every resume, and a denied result from
 * the permission screen closes the activity. isFinish is shared state: onSaveInstanceState clears
 * it so that a later finish returns no path, and onResume sets it back.
 */
package com.allarix.media;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.allarix.lib_water_base.config.Control;
import com.allarix.wisdomqqslcloud.R;
import com.allarix.wisdomqqslcloud.custom.CircleButtonView;
import com.pelnetia.dynamicpermissions.CheckPermission;
import com.pelnetia.dynamicpermissions.PermissionActivity;

/**
 * 录制视频画面
 */
public class CustomVoide extends Activity implements View.OnClickListener{

    /**
     * True while a finish may return the recorded file. It is false from onSaveInstanceState until
     * the next onResume.
     */
    private boolean isFinish = true;
    private MovieRecorderView mRecorderView;
    private CircleButtonView mShootBtn;
    private TextView takeMessage;
    private static final int REQUEST_CODE = 0;
    static final String[] PERMISSION = new String[]{//动态申请的权限
            Manifest.permission.CAMERA, //照相机
            Manifest.permission.RECORD_AUDIO, //录音
            Manifest.permission.WRITE_EXTERNAL_STORAGE//写入
    };
    private CheckPermission checkPermission;

    private ImageView focusImageView;
    /**
     * The last rounded rotation in degrees (0, 90, 180 or 270). It stays 0 until the listener
     * reports a value, and it is read when recording starts.
     */
    private int mOrientation;
    private AlbumOrientationEventListener mAlbumOrientationEventListener = null;


    public interface OnShootCompletionListener {
        /**
         * 录制成功时回调
         *
         * @param fileAbsolutePath 录制视频文件的绝对新路径
         */
        public void OnShootSuccess(String fileAbsolutePath, int second);

        /**
         * 录制失败时回调
         */
        public void OnShootFailure();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_voide);
        mRecorderView = (MovieRecorderView) findViewById(com.allarix.xining.R.id.movieRecorderView);
        mRecorderView.setOnClickListener(this);
        takeMessage = (TextView) findViewById(com.allarix.xining.R.id.takeMessage);
        mShootBtn = (CircleButtonView) findViewById(com.allarix.xining.R.id.shoot_button);
        mShootBtn.setMaxTime(18);
        mShootBtn.setOnStatusChangeListener(new CircleButtonView.OnButtonStatusChangeListener() {

            @Override
            public void onStart() {
                // mOrientation is passed by value when recording starts, so later rotation updates
                // do not reach this call.
                mRecorderView.record(new MovieRecorderView.OnRecordFinishListener() {
                    @Override
                    public void onRecordFinish() {
                        finishActivity();
                    }
                }, mOrientation);
                takeMessage.setText(com.allarix.lib_oss.R.string.loosen_and_finish_transcribe);
            }

            @Override
            public void onStop() {
                finishActivity();
            }

            @Override
            public void onFinish() {
                finishActivity();
            }
        });

        checkPermission = new CheckPermission(this);

        //for focus
        focusImageView = (ImageView) findViewById(R.id.focusImageView);

        mAlbumOrientationEventListener = new AlbumOrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL);
        // On devices that cannot detect orientation, this only logs, and mOrientation stays 0 for
        // every recording.
        if (mAlbumOrientationEventListener.canDetectOrientation() == true) {
            mAlbumOrientationEventListener.enable();
        } else {
            Log.d("chengcj1", "Can't Detect Orientation");
        }
    }

    //验证权限
    @Override
    public void onResume() {
        super.onResume();
        // Restored here because onSaveInstanceState clears it. Returning to the screen lets a
        // later finish deliver the file again.
        isFinish = true;
        // The check runs on every resume, including the return from PermissionActivity itself.
        if (checkPermission.permissionSet(PERMISSION))
            startPermissionActivity();
    }

    //开始验证权限
    private void startPermissionActivity() {
        PermissionActivity.startActivityForResult(this, REQUEST_CODE, PERMISSION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any other result leaves the activity open, and onResume runs the check again afterwards.
        if (requestCode == REQUEST_CODE && resultCode == PermissionActivity.PERMISSIONS_DENIED) {
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The recorder is stopped here, and clearing the flag keeps finishActivity from returning
        // a path for this recording.
        isFinish = false;
        mRecorderView.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        Control.getInstance().setFirstEnterNative(true);
    }

    @Override
    public void onDestroy(){
        // The listener is always created in onCreate, so it is non-null here. Disabling it stops
        // sensor callbacks once the activity is gone.
        mAlbumOrientationEventListener.disable();
        super.onDestroy();
    }

    /**
     * Any message delivered to this handler finishes the activity under the same rules as the
     * button callbacks.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            finishActivity();
        }
    };

    /**
     * The recorder is stopped before its file path is read. When isFinish is false, or the
     * recording left no file, no result is set, so the caller gets RESULT_CANCELED.
     */
    private void finishActivity() {
        if (isFinish) {
            mRecorderView.stop();
        }
        if (isFinish && mRecorderView.getmRecordFile() != null) {
            Intent intent = new Intent();
            Log.d("TAG", mRecorderView.getmRecordFile().getAbsolutePath());
            intent.putExtra("result",  mRecorderView.getmRecordFile().getAbsolutePath());
            setResult(RESULT_OK, intent);
        }
        finish();

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == com.allarix.xining.R.id.movieRecorderView) {
            //点击屏幕，对焦
            focusImageView.setVisibility(View.VISIBLE);
            mRecorderView.initView();
            // Hides the focus marker 2000 ms after each tap.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    focusImageView.setVisibility(View.GONE);
                }
            }, 2000);
        }
    }

    private class AlbumOrientationEventListener extends OrientationEventListener {
        public AlbumOrientationEventListener(Context context) {
            super(context);
        }

        public AlbumOrientationEventListener(Context context, int rate) {
            super(context, rate);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // ORIENTATION_UNKNOWN is reported when the sensor cannot tell the rotation. Skipping
            // it keeps the last known value in mOrientation.
            if (orientation == ORIENTATION_UNKNOWN) return;
            // Rounds to the nearest multiple of 90, with 45 as the boundary. For example, 44 gives
            // 89/90*90 = 0, 46 gives 91/90*90 = 90, and 330 gives 375/90*90 = 360, which % 360
            // turns into 0.
            int newOrientation = ((orientation + 45) / 90 * 90) % 360;
            // Only real changes are stored and logged, so sensor jitter within one quarter turn
            // writes no log line.
            if (newOrientation != mOrientation) {
                mOrientation = newOrientation;
                Log.i("mOrientation", mOrientation + "");
            }

        }
    }
}
