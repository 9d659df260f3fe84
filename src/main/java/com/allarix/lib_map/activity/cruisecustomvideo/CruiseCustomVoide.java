/*
 * Runs a full-screen video capture screen. onCreate asks for camera, audio and storage
 * permissions, wires the custom shoot button to a MovieRecorderView and starts an orientation
 * listener; the listener's rounded angle goes to the recorder when recording begins. The
 * recorder's finish callback and the button's stop and finish callbacks all lead to
 * finishActivity, which stops the recorder, returns the file path to the caller and closes the
 * screen. The isFinish flag is shared state: onSaveInstanceState clears it and stops recording,
 * and onResume sets it again. While it is false, finishActivity closes the screen without a
 * result. Tapping the preview refocuses it and shows a focus marker for two seconds.
 */
package com.allarix.lib_map.activity.cruisecustomvideo;

import android.Manifest;
import android.annotation.SuppressLint;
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

import com.allarix.lib_map.R;
import com.allarix.lib_map.custom.CircleButtonView;
import com.allarix.lib_map.custom.MovieRecorderView;
import com.allarix.lib_water_base.config.Control;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

/**
 * 自定义相机录像等
 */
public class CruiseCustomVoide extends Activity implements View.OnClickListener {
    private MovieRecorderView mRecorderView;//视频录制

    //用于判断是否完成拍摄，onSaveInstanceState 回调后置为 false
    private boolean isFinish = true;
    private ImageView focusImageView;


    private CircleButtonView mShootBtn;//自定义按钮
    private TextView takeMessage;
    /**
     * Last rounded device orientation in degrees: 0, 90, 180 or 270. It starts at 0.
     */
    private int mOrientation;
    /**
     * onActivityResult closes this screen only when a result for this code arrives with result
     * code 1; any other result is ignored.
     */
    private static final int REQUEST_CODE = 0;
    final static String[] PERMISSION = new String[]{//动态权限
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cruise_custom_voide);
        RxTool.init(this);// 初始化
        // The views below are set up right after the request is made. A denial only shows an error
        // toast and does not close the screen.
        initPermission();//权限判断


        mRecorderView = (MovieRecorderView) findViewById(R.id.movieRecorderView);//视频
        mRecorderView.setOnClickListener(this);
        takeMessage = findViewById(R.id.takeMessage);
        mShootBtn = (CircleButtonView) findViewById(R.id.shoot_button);//录像按钮
        mShootBtn.setMaxTime(18);//设置录像时间
        mShootBtn.setOnStatusChangeListener(new CircleButtonView.OnButtonStatusChangeListener() {

            @Override
            public void onStart() {
                // The orientation is read when the button starts the recording, so turning the
                // device while recording does not change the angle passed here.
                mRecorderView.record(new MovieRecorderView.OnRecordFinishListener() {

                    @Override
                    public void onRecordFinish() {
                        // A recording that the recorder ends on its own goes through the same
                        // finishActivity path as a manual stop, so it returns its file in the same
                        // way.
                        finishActivity();
                    }
                }, mOrientation);

                takeMessage.setText(R.string.loosen_and_finish_transcribe);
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
        focusImageView = findViewById(R.id.focusImageView);

        mAlbumOrientationEventListener = new AlbumOrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL);
        // Without an orientation sensor the listener stays off and mOrientation stays 0, so every
        // recording is given orientation 0.
        if (mAlbumOrientationEventListener.canDetectOrientation() == true) {
            mAlbumOrientationEventListener.enable();
        } else {
            Log.d("chengcj1", "Can't Detect Orientation");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets again the flag that onSaveInstanceState cleared, so that a screen back in the
        // foreground can return a result once more.
        isFinish = true;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == 1) {
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        isFinish = false;
        // Recording is stopped as soon as the state is saved. Because the flag is cleared first, a
        // later finishActivity neither stops the recorder again nor returns that file.
        mRecorderView.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause sets this flag on the shared Control instance to true. Nothing in this class
        // sets it back.
        Control.getInstance().setFirstEnterNative(true);
    }

    @Override
    public void onDestroy() {
        // Turning the listener off before teardown stops sensor callbacks from reaching a
        // destroyed activity.
        mAlbumOrientationEventListener.disable();
        super.onDestroy();
    }

    /**
     * 关闭拍摄界面
     */
    private void finishActivity() {
        // The "result" extra carries the absolute path of the recorded file; a recording that
        // left no file sets no result, so the caller gets RESULT_CANCELED.
        if (isFinish) {//录像结束  string有值
            mRecorderView.stop();//假如正在录像，停止录像
        }
        if (isFinish && mRecorderView.getmRecordFile() != null) {
            Intent intent = new Intent();
            Log.d("TAG", mRecorderView.getmRecordFile().getAbsolutePath());
            intent.putExtra("result", mRecorderView.getmRecordFile().getAbsolutePath());//传送值
            setResult(Activity.RESULT_OK, intent);
        }
        // finish runs on every path, so each call closes the screen whether a result was set or
        // not.
        finish();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.movieRecorderView) {
            // The marker is shown before initView and hidden by a delayed task two seconds later,
            // no matter when focusing actually finishes.
            focusImageView.setVisibility(View.VISIBLE);
            mRecorderView.initView();//MovieRecorderView 设置焦点
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    focusImageView.setVisibility(View.GONE);
                }
            }, 2000);
        }
    }

    /**
     * 运行时权限申请
     */
    @SuppressLint("WrongConstant")
    private void initPermission() {
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        RxToast.success("权限请求成功");
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        RxToast.error("权限请求失败");
                    }
                });


    }


    private AlbumOrientationEventListener mAlbumOrientationEventListener = null;

    private class AlbumOrientationEventListener extends OrientationEventListener {

        public AlbumOrientationEventListener(Context context) {
            super(context);
        }

        public AlbumOrientationEventListener(Context context, int rate) {
            super(context, rate);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // The unknown value arrives when the device lies roughly flat. Returning early leaves
            // mOrientation as it was.
            if (orientation == ORIENTATION_UNKNOWN) {
                return;
            }

            // We keep the last known orientation. So if the user first orient
            // the camera then point the camera to floor or sky, we still have
            // the correct orientation.
            orientation = ((orientation + 45) / 90 * 90) % 360;
            // Only a change is stored and logged, so small movements within the same quarter turn
            // write nothing.
            if (orientation != mOrientation) {
                mOrientation = orientation;
                Log.i("mOrientation", "" + mOrientation);
            }

        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // Any message sent to this handler closes the screen through finishActivity, whatever its
        // what value.
        public void handleMessage(Message msg) {
            finishActivity();

        }
    };

    /**
     * 录像完成后的回调
     */
    public interface OnShootCompletionListener {
        void OnShootSuccess(String url, int orientation);//录像成功

        void OnShootFailure();//录像失败（错误等情况）
    }
}
