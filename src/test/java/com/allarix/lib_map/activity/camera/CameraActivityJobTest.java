package com.allarix.lib_map.activity.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.AdapterView;

import com.allarix.lib_map.R;
import com.allarix.lib_map.custom.CameraSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityJobTest {

    /**
     * The document upload page opens the camera in "industry" mode: each photo is taken once the
     * phone lies level, two photos are taken, one is picked in the strip and deleted, and
     * "完成" returns the one left (as "path,size") with the caller's mark.
     */
    @Test
    public void levelPhotosAreTakenOneDeletedAndTheRestReturned() throws Exception {
        Context application = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the device: a back camera, an accelerometer, a shutter sound that plays
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        SensorManager sensors = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));

        Intent intent = new Intent(application, CameraActivity.class);
        intent.putExtra("mark", "document-7");
        intent.putExtra("photoSign", "industry");
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        CameraSurfaceView preview = activity.findViewById(R.id.cameraSurfaceView);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }

        // a photo is taken in once the capture button is back: the page then forgets the photo's
        // path, so the next photo is not taken before that
        AdapterView<?> strip = activity.findViewById(R.id.horizontalListView);
        View capture = activity.findViewById(R.id.CircleButton);
        takeLevelPhoto(activity, sensors, accelerometer);
        await(() -> strip.getAdapter().getCount() == 1 && capture.getVisibility() == View.VISIBLE);
        takeLevelPhoto(activity, sensors, accelerometer);
        await(() -> strip.getAdapter().getCount() == 2 && capture.getVisibility() == View.VISIBLE);

        // a tap on the preview shows the strip; the first photo is picked and deleted
        String kept = (String) strip.getAdapter().getItem(1);
        preview.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.showImageLinear).getVisibility());
        strip.performItemClick(strip.getAdapter().getView(0, null, strip), 0, 0);
        activity.findViewById(R.id.delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((AdapterView<?>) activity.findViewById(R.id.horizontalListView)).getAdapter().getCount());

        activity.findViewById(R.id.finish).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("document-7", result.getStringExtra("mark"));
        ArrayList<String> photos = result.getStringArrayListExtra("imagePath");
        assertEquals(1, photos.size());
        assertEquals(kept + ",0", photos.get(0));
        assertTrue(new File(kept).exists());
    }

    /**
     * The capture button starts the level check; a level reading shows the shutter, which takes
     * the photo; the photo is picked up after the 2 s progress ring.
     */
    private static void takeLevelPhoto(CameraActivity activity, SensorManager sensors, Sensor accelerometer) throws InterruptedException {
        // the capture buttons ignore taps that follow one another within a second
        Thread.sleep(1100);
        activity.findViewById(R.id.CircleButton).performClick();
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0.1f, 0.2f, 9.8f}).build());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.action).getVisibility());
        Thread.sleep(1100);
        activity.findViewById(R.id.action).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("waited 5 s in vain", condition.getAsBoolean());
    }
}
