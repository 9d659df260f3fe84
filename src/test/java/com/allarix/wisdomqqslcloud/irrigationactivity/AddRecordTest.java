/*
 * Opens the patrol record form with a position, an address and one problem type loaded, then
 * checks the record it returns and the cases it refuses. A photo is simulated by writing a real
 * JPEG at the file name the camera intent asked for and sending RESULT_OK back. Videos are
 * simulated by writing files into the cache and returning their paths under "result". The finished
 * form returns the record through setResult, with its media as a JSON list.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_water_base.config.Control;
import com.allarix.wisdomqqslcloud.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vondear.rxtool.RxTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The patrol record form the irrigation patrol (ScottMap) opens at the current position.
 */
@RunWith(RobolectricTestRunner.class)
public class AddRecordTest {
    private AddRecord activity;

    @Before
    public void openForm() {
        Application application = RuntimeEnvironment.getApplication();
        // the patrol map that opens the form has set RxTool up (its presenter calls RxTool.init)
        RxTool.init(application);
        // the problem types the patrol map has loaded (cruise/record/enum)
        Control.getInstance().setIrrigationClassity("[{\"type\":\"SEEPAGE\",\"typeC\":\"渠堤渗水\",\"description\":[\"渗水\",\"管涌\"]}]");
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(application, AddRecord.class);
        // The index and address go in as Strings and the coordinates as doubles. The address
        // carries leading and trailing spaces, which the form trims.
        intent.putExtra("index", "0");
        intent.putExtra("address", " 东干渠2号桩 ");
        intent.putExtra("lat", 36.6211);
        intent.putExtra("lng", 101.7812);
        activity = Robolectric.buildActivity(AddRecord.class, intent).setup().get();
    }

    @Test
    public void photoTakenIsReturnedWithTheRecord() throws Exception {
        assertEquals("东干渠2号桩", ((EditText) activity.findViewById(R.id.addressTextView)).getText().toString());
        activity.findViewById(R.id.photo).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        String fileName = ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment();
        // The test takes the output Uri to name a file under external storage in hzy/patrol, and
        // writes the JPEG there so the form finds a readable image.
        File photo = new File(Environment.getExternalStorageDirectory() + "/hzy/patrol/", fileName);
        writeJpeg(photo);
        // No data Intent is sent back, as with a capture that wrote to EXTRA_OUTPUT. The form has
        // to find the photo through the file it asked for.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);

        ((EditText) activity.findViewById(R.id.contentEdit)).setText("东干渠2号桩附近渗水");
        activity.findViewById(R.id.addLinear).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent record = shadowOf(activity).getResultIntent();
        assertEquals("东干渠2号桩附近渗水", record.getStringExtra("content"));
        // the list's first type is the one shown selected
        assertEquals("渠堤渗水", record.getStringExtra("typeMessage"));
        assertEquals(101.7812, record.getDoubleExtra("lng", 0), 0);
        // mediaImage is a JSON array of MediaImage, read back here with a TypeToken.
        List<MediaImage> media = new Gson().fromJson(record.getStringExtra("mediaImage"), new TypeToken<List<MediaImage>>() {
        }.getType());
        assertEquals(1, media.size());
        assertEquals(photo.getPath(), media.get(0).getFilePath());
        // Each media entry's index equals the record's instanceId, which ties the photo to this
        // record.
        assertEquals(record.getStringExtra("instanceId"), media.get(0).getIndex());
    }

    /**
     * The form's checks: a record needs a position and at least one photo.
     */
    @Test
    public void recordWithoutAPhotoIsRefused() {
        activity.findViewById(R.id.addLinear).performClick();
        assertEquals(activity.getString(R.string.at_least_add_one_picture), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void recordWithoutAPositionIsRefused() {
        ((EditText) activity.findViewById(R.id.addressTextView)).setText("");
        activity.findViewById(R.id.addLinear).performClick();
        assertEquals(activity.getString(R.string.position_is_necessary), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tooShortVideoIsRefused() throws Exception {
        activity.findViewById(R.id.voide).performClick();
        Intent recorder = shadowOf(activity).getNextStartedActivity();
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "short.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The file is 2000 zero bytes rather than a playable clip, and the form reports it as
            // too short.
            out.write(new byte[2000]);
        }
        Intent result = new Intent();
        result.putExtra("result", video.getPath());
        shadowOf(activity).receiveResult(recorder, Activity.RESULT_OK, result);

        assertEquals(activity.getString(R.string.video_duration_too_short_please_re_recording), ShadowToast.getTextOfLatestToast());
        // The video count stays at 0 after the refusal.
        assertEquals("(0/", ((TextView) activity.findViewById(R.id.voideNumber)).getText().toString());
    }

    @Test
    public void aSeventhVideoIsRefused() throws Exception {
        // Six 20000-byte clips are each returned through the recorder intent their tap started.
        // The seventh tap is then refused, so all six were counted, unlike the 2000-byte file.
        for (int i = 0; i < 6; i++) {
            activity.findViewById(R.id.voide).performClick();
            File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip" + i + ".mp4");
            try (FileOutputStream out = new FileOutputStream(clip)) {
                out.write(new byte[20000]);
            }
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putExtra("result", clip.getPath()));
        }
        activity.findViewById(R.id.voide).performClick();
        assertEquals(activity.getString(R.string.at_most_add_6_video), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Writes a 64 by 48 single-color bitmap as a JPEG at quality 90. It creates the parent folders
     * first, since hzy/patrol may not exist yet.
     */
    private static void writeJpeg(File file) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF1E88E5);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
