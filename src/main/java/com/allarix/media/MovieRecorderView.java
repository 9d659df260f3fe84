/*
 * Shows a camera preview in a full-size SurfaceView child and records it to an mp4 file with
 * MediaRecorder. The surface callbacks drive the camera's life: surfaceCreated opens it through
 * initView, and surfaceDestroyed releases everything through stop. record reuses the open camera,
 * unlocks it for the recorder and starts a main-thread timer. When RECORD_MAX_TIME runs out, the
 * timer calls stop and then the listener. getmRecordFile gives the output file, or null after stop
 * discards an empty recording.
 */
package com.allarix.media;

import android.content.Context;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.IOException;

/**
 * 视频录制画面：后置摄像头预览，record() 开始录制到应用的视频目录，最长 18 秒后自动结束并回调。
 */
public class MovieRecorderView extends LinearLayout implements SurfaceHolder.Callback {
    private static final String TAG = "MovieRecorderView";
    /**
     * 最长录制时间（毫秒），与拍摄按钮的 18 秒一致
     */
    private static final long RECORD_MAX_TIME = 18 * 1000L;

    private SurfaceView mSurfaceView;
    private SurfaceHolder mSurfaceHolder;
    private Camera mCamera;
    private MediaRecorder mMediaRecorder;
    private File mRecordFile;
    private OnRecordFinishListener mOnRecordFinishListener;
    /**
     * The handler is bound to the main looper, so the timeout and the listener call run on the UI
     * thread whichever thread called record.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The listener fires only on timeout. A manual stop() cancels this runnable, so the listener
     * is not called then.
     */
    private final Runnable maxTimeReached = new Runnable() {
        @Override
        public void run() {
            stop();
            if (mOnRecordFinishListener != null) {
                mOnRecordFinishListener.onRecordFinish();
            }
        }
    };

    public MovieRecorderView(Context context) {
        this(context, null);
    }

    public MovieRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSurfaceHolder = mSurfaceView.getHolder();
        mSurfaceHolder.addCallback(this);
    }

    /**
     * 打开摄像头并开始预览（点击画面时重新打开即对焦）
     */
    public void initView() {
        // When a camera is already open, this only starts autofocus with no callback and does not
        // reopen the camera.
        if (mCamera != null) {
            mCamera.autoFocus(null);
            return;
        }
        try {
            // Camera.open throws a RuntimeException when the camera is in use or cannot be
            // reached. It returns null when the device has no back-facing camera, which the next
            // check handles.
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            Log.e(TAG, "camera can't be opened", e);
            return;
        }
        if (mCamera == null) {
            return;
        }
        // Rotating by 90 degrees affects only the on-screen preview. The recorded file's rotation
        // is set separately by setOrientationHint.
        mCamera.setDisplayOrientation(90);
        try {
            mCamera.setPreviewDisplay(mSurfaceHolder);
            mCamera.startPreview();
        } catch (IOException e) {
            Log.e(TAG, "preview can't start", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        initView();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Losing the surface ends any recording and releases both the recorder and the camera. The
        // next surfaceCreated opens the camera again.
        stop();
    }

    /**
     * 开始录制
     *
     * @param onRecordFinishListener 达到最长时间录制结束时的回调
     * @param orientation            设备旋转角度（0、90、180、270），决定视频的方向
     */
    public void record(OnRecordFinishListener onRecordFinishListener, int orientation) {
        mOnRecordFinishListener = onRecordFinishListener;
        File dir = new File(getContext().getExternalFilesDir(null), "video");
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "can't create " + dir);
            return;
        }
        // The file is named by the current time in milliseconds, so recordings started in
        // different milliseconds get distinct names.
        mRecordFile = new File(dir, System.currentTimeMillis() + ".mp4");
        if (mCamera == null) {
            initView();
        }
        if (mCamera == null) {
            return;
        }
        // The camera must be unlocked before setCamera so MediaRecorder can use it.
        // freeCameraResource locks it again before release.
        mCamera.unlock();
        mMediaRecorder = new MediaRecorder();
        mMediaRecorder.setCamera(mCamera);
        mMediaRecorder.setPreviewDisplay(mSurfaceHolder.getSurface());
        // MediaRecorder needs its sources set before setProfile, and setProfile sets the output
        // format that setOutputFile must follow.
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        // For the hint two lines below, an orientation of 0 gives 90, 90 gives 180, and 270 gives
        // (90 + 270) % 360 = 0.
        mMediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_480P));
        // 后置摄像头竖拍时画面需旋转 90 度
        mMediaRecorder.setOrientationHint((90 + orientation) % 360);
        mMediaRecorder.setOutputFile(mRecordFile.getAbsolutePath());
        try {
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            // The timer is posted only after start() succeeds, so a failed start leaves no pending
            // timeout.
            handler.postDelayed(maxTimeReached, RECORD_MAX_TIME);
        } catch (IOException | IllegalStateException e) {
            Log.e(TAG, "recording can't start", e);
            // Only the recorder is released here. The camera stays open until stop() or
            // surfaceDestroyed.
            releaseRecord();
        }
    }

    /**
     * 结束录制并释放摄像头
     */
    public void stop() {
        // The timer is cancelled first, so a manual stop cannot be followed by a late timeout.
        // When the timeout itself calls stop, removing it has no effect.
        handler.removeCallbacks(maxTimeReached);
        if (mMediaRecorder != null) {
            try {
                // MediaRecorder.stop throws a RuntimeException when no valid audio or video data
                // was received.
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                // 开始后立刻结束时没有任何数据，文件无效
                Log.e(TAG, "recording stopped before any data", e);
                if (mRecordFile != null && !mRecordFile.delete()) {
                    Log.e(TAG, "can't delete " + mRecordFile);
                }
                // Setting the field to null makes getmRecordFile report that there is no usable
                // file.
                mRecordFile = null;
            }
        }
        // The recorder is released before the camera is locked and released, because the recorder
        // was using the unlocked camera.
        releaseRecord();
        freeCameraResource();
    }

    private void releaseRecord() {
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    private void freeCameraResource() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.lock();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * 录制的视频文件
     */
    public File getmRecordFile() {
        // Returns null before the first record() call and after an empty recording is discarded.
        // It still returns the path if record() failed after the file was named.
        return mRecordFile;
    }

    /**
     * 录制达到最长时间结束时的回调
     */
    public interface OnRecordFinishListener {
        /**
         * Called on the main thread after stop() has already run.
         */
        void onRecordFinish();
    }
}
