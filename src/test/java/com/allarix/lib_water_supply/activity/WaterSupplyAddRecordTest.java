/*
 * Exercises the water-supply patrol record form under Robolectric without starting a server.
 * openRecord signs in, places a one-type problem list in Control and opens the form with record
 * index 0 and a position. The tests reach the form's fields through the problem ListView's header
 * and footer views. They answer camera and video requests with files written by hand and read the
 * intent the form returns to the map. Validation is checked in the order the form refuses:
 * position, problem type, then at least one picture.
 */
package com.allarix.lib_water_supply.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_drinking.DrinkingServer;
import com.allarix.lib_water_supply.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A patrol record (started by the water-supply patrol map with the record's index and position): its
 * required fields, a photo from the camera and what goes back to the map.
 */
@RunWith(RobolectricTestRunner.class)
public class WaterSupplyAddRecordTest {
    private WaterSupplyAddRecord activity;
    /**
     * Position 0 of its adapter is the header holding the address; the last position is the footer
     * with the photos and content.
     */
    private ListView problems;

    @Before
    public void openRecord() {
        DrinkingServer.signIn();
        // the problem types the patrol map has loaded (cruise/record/enum)
        Control.getInstance().setSupplyClassity("[{\"type\":\"WATER\",\"typeC\":\"水体\",\"description\":[\"水体异味\",\"颜色异常\"]}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaterSupplyAddRecord.class);
        intent.putExtra("index", "0");
        // Padded with spaces; the form shows and returns it trimmed to "城北泵站旁".
        intent.putExtra("address", " 城北泵站旁 ");
        intent.putExtra("lat", 36.6302);
        intent.putExtra("lng", 101.7901);
        activity = Robolectric.buildActivity(WaterSupplyAddRecord.class, intent).setup().get();
        problems = activity.findViewById(R.id.specificProblemListview);
    }

    @Test
    public void recordWithAPhotoGoesBackToThePatrol() throws Exception {
        assertEquals("城北泵站旁", address().getText().toString());
        // the two water problems of the form
        ListAdapter rows = ((HeaderViewListAdapter) problems.getAdapter()).getWrappedAdapter();
        assertEquals(2, rows.getCount());
        // Ticking row 1 ("颜色异常") appends its text to the empty content.
        rows.getView(1, null, problems).findViewById(R.id.line).performClick();
        // a checked problem is appended to the content after a space
        assertEquals(" " + activity.getString(R.string.color_abnormal), content().getText().toString());

        takePhoto(1);
        takePhoto(2);
        assertEquals("(2/", ((TextView) footer().findViewById(R.id.photoNumber)).getText().toString());

        // Overwriting the content does not change the ticked description, which still comes back
        // as "颜色异常".
        content().setText("井口渗水, 颜色发黄");
        activity.findViewById(R.id.addLinear).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent record = shadowOf(activity).getResultIntent();
        assertEquals(activity.getString(R.string.water_body), record.getStringExtra("typeMessage"));
        assertEquals("颜色异常", record.getStringExtra("description"));
        assertEquals("井口渗水, 颜色发黄", record.getStringExtra("content"));
        assertEquals("城北泵站旁", record.getStringExtra("address"));
        assertEquals(101.7901, record.getDoubleExtra("lng", 0), 1e-9);
        // TypeToken keeps the generic list type so Gson builds MediaImage items.
        List<MediaImage> media = new Gson().fromJson(record.getStringExtra("mediaImage"), new TypeToken<List<MediaImage>>() {
        }.getType());
        assertEquals(2, media.size());
        for (MediaImage photo : media) {
            assertTrue(new File(photo.getFilePath()).isFile());
            // the photos belong to the record
            assertEquals(record.getStringExtra("instanceId"), photo.getInstanceId());
        }
    }

    @Test
    public void aSeventhVideoIsRefused() throws Exception {
        // Granted up front, as each tap below must start an activity that is then answered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        for (int i = 0; i < 6; i++) {
            footer().findViewById(R.id.voide).performClick();
            // Each clip is 20000 bytes in the cache directory, returned by path under the "result"
            // extra.
            File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip" + i + ".mp4");
            try (FileOutputStream out = new FileOutputStream(clip)) {
                out.write(new byte[20000]);
            }
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putExtra("result", clip.getAbsolutePath()));
        }
        // After six clips the seventh tap is refused with a toast.
        footer().findViewById(R.id.voide).performClick();
        assertEquals(activity.getString(R.string.at_most_add_6_video), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingFieldsAreRefusedInTurn() throws Exception {
        // The empty address is refused first, even though no type or picture is set either.
        address().setText("");
        activity.findViewById(R.id.addLinear).performClick();
        assertEquals(activity.getString(R.string.position_is_necessary), ShadowToast.getTextOfLatestToast());

        address().setText("城北泵站旁");
        activity.findViewById(R.id.addLinear).performClick();
        assertEquals(activity.getString(R.string.problem_type_is_necessary), ShadowToast.getTextOfLatestToast());

        ListAdapter rows = ((HeaderViewListAdapter) problems.getAdapter()).getWrappedAdapter();
        // Ticking row 0 satisfies the type, leaving only the missing picture; the form stays open
        // after every refusal.
        rows.getView(0, null, problems).findViewById(R.id.line).performClick();
        activity.findViewById(R.id.addLinear).performClick();
        assertEquals(activity.getString(R.string.at_least_add_one_picture), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backGivesUpTheRecord() {
        // the back key asks first: cancelling keeps the record open
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.continueTo).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    /**
     * Taps the photo entry and answers as the camera would: the picture is written where the
     * screen asked for it.
     */
    private void takePhoto(int count) throws Exception {
        footer().findViewById(R.id.photo).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The form names the file in EXTRA_OUTPUT; its last path segment is the name written under
        // the external "/hzy/patrol/" folder.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(Environment.getExternalStorageDirectory() + "/hzy/patrol/", output.getLastPathSegment());
        // A 40×30 bitmap saved as JPEG at quality 90 stands for the camera's picture.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // An empty result intent, since the picture is already at the requested place.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // Waits until the label starts with "(" and the new count, for example "(2" after the
        // second photo.
        DrinkingServer.await(() -> ((TextView) footer().findViewById(R.id.photoNumber)).getText().toString().startsWith("(" + count));
    }

    private android.view.View footer() {
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) problems.getAdapter();
        // The adapter's count includes the header and footer, so count - 1 is the footer.
        return adapter.getView(adapter.getCount() - 1, null, problems);
    }

    private EditText address() {
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) problems.getAdapter();
        return adapter.getView(0, null, problems).findViewById(R.id.addressTextView);
    }

    private EditText content() {
        return footer().findViewById(R.id.contentEdit);
    }
}
