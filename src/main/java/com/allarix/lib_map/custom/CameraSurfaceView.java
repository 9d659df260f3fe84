/*
 * Shows a camera preview on this surface and saves photos as JPEG files. The camera is held in a
 * static field, so every instance shares it. surfaceCreated opens the camera if needed and starts
 * the preview, and surfaceDestroyed releases it. takePicture empties Control's image path at once
 * and fills it with the file path once the JPEG has been written, so a caller can watch that path.
 */
package com.allarix.lib_map.custom;

import android.content.Context;
import android.hardware.Camera;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.allarix.lib_water_base.config.Control;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 相机预览与拍照。
 * The device has one back camera, so it is held statically: a second instance (made only to
 * focus) works on the same camera. takePicture empties Control's image path at once and puts the
 * saved photo's path there when the JPEG is written, which is what CameraActivity waits for.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "CameraSurfaceView";
    /**
     * Shared by every instance; null until surfaceCreated opens it and again after releaseCamera.
     */
    private static Camera camera;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering this view as the callback ties opening and releasing the camera to the
        // surface's lifetime.
        getHolder().addCallback(this);
    }

    /**
     * 打开的相机；没有相机或打不开时为 null
     */
    public Camera getCamera() {
        return camera;
    }

    /**
     * 对焦一次
     */
    public void initView() {
        if (camera != null) {
            try {
                // A null callback means nothing is told when focusing ends. A RuntimeException
                // from the camera is only logged, so a failed focus does not reach the caller.
                camera.autoFocus(null);
            } catch (RuntimeException e) {
                Log.e(TAG, "autoFocus", e);
            }
        }
    }

    /**
     * 拍一张照片，存为 JPEG
     *
     * @param orientation 设备方向 0、90、180 或 270，写进照片的旋转
     */
    public void takePicture(int orientation) {
        // The path is emptied before the null check, so even without a camera any stale path from
        // an earlier shot is gone.
        Control.getInstance().setImagePath("");
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        // The preview is shown turned by 90, so the JPEG rotation adds 90 to the device
        // orientation: 0 becomes 90 and 270 becomes (270 + 90) % 360 = 0.
        parameters.setRotation((orientation + 90) % 360);
        camera.setParameters(parameters);
        camera.takePicture(null, null, (data, takenCamera) -> {
            File directory = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "camera");
            directory.mkdirs();
            // The name is the current time in milliseconds, so each shot gets a new file.
            File photo = new File(directory, System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(data);
                // Set only after the write succeeds; if writing fails the path stays empty.
                Control.getInstance().setImagePath(photo.getAbsolutePath());
            } catch (IOException e) {
                Log.e(TAG, "save photo", e);
            }
            // Taking a picture stops the preview, so it is restarted here for the next shot.
            takenCamera.startPreview();
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Reuses a camera that another instance has already opened.
            if (camera == null) {
                // Camera.open returns null when the device has no back-facing camera, so the check
                // below is still needed.
                camera = Camera.open();
            }
            if (camera != null) {
                // Turns the preview by 90 so that it appears upright in portrait.
                camera.setDisplayOrientation(90);
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "open camera", e);
            // Any failure while opening or starting the preview frees the camera, so a later
            // surfaceCreated can try again.
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private static void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            // Cleared so that the next surfaceCreated opens a new camera instead of using the
            // released one.
            camera = null;
        }
    }
}
