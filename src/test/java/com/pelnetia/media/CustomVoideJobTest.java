/*
 * Drives CustomVoide, the video recorder screen, with simulated touch events on a Robolectric
 * device that has a back camera and a 480p camcorder profile. It checks the hint shown while the
 * shoot button is held, and the result returned when it is released. All permissions are granted
 * first, so the recorder can start straight away.
 */
package com.pelnetia.media;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.allarix.xining.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomVoideJobTest {

    /**
     * The patrol record's video button opens the recorder: holding the shoot button records,
     * releasing it closes the screen and hands back the recorded file's path under "result".
     */
    @Test
    public void holdingTheButtonRecordsAndReleasingReturnsTheVideo() {
        // All three permissions are granted before the activity is built, so the screen has
        // nothing left to request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the device: a back camera that records 480p
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera id 0 is the only camera registered, and it faces back.
        ShadowCamera.addCameraInfo(0, back);
        // The profile is registered for camera 0 at QUALITY_480P with a 720 by 480 frame, so the
        // recorder finds a usable 480p setting.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_480P, ShadowCamcorderProfile.createProfile(
                18, CamcorderProfile.QUALITY_480P, 2, 2, 2000000, 30, 720, 480, 3, 96000, 44100, 1));

        CustomVoide activity = Robolectric.buildActivity(CustomVoide.class).setup().get();
        View shoot = activity.findViewById(R.id.shoot_button);
        long down = SystemClock.uptimeMillis();
        // The press has to reach the button's touch handling, so a real ACTION_DOWN is dispatched
        // instead of a click.
        shoot.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The hint string comes from the lib_oss module's resources, not the app's own R.
        assertEquals(activity.getString(com.allarix.lib_oss.R.string.loosen_and_finish_transcribe),
                ((TextView) activity.findViewById(R.id.takeMessage)).getText().toString());
        // The up event is stamped 3000 ms after the down, a three-second hold.
        shoot.dispatchTouchEvent(MotionEvent.obtain(down, down + 3000, MotionEvent.ACTION_UP, 10, 10, 0));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String video = shadowOf(activity).getResultIntent().getStringExtra("result");
        assertTrue(video, video.endsWith(".mp4"));
        // The recorded file must sit in a video folder under the app-specific external files
        // directory.
        assertTrue(video, video.startsWith(activity.getExternalFilesDir(null).getAbsolutePath() + "/video/"));
    }
}
