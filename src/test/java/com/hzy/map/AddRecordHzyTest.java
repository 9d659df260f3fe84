/*
 * Drives the patrol record screen under Robolectric with a signed-in user and granted permissions,
 * entirely through its views, its toasts and the shadow activity's queue of started activities.
 * Each test gets a fresh screen from openRecord. Replies from the camera, the recorder and the
 * law-enforcement map are fed back with receiveResult, passing the intent the screen started, so
 * each reply must come after the matching getNextStartedActivityForResult. This class starts no
 * local server.
 */
package com.hzy.map;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.hzy.HzyServer;
import com.hzy.map.enforcelawmap.EnforceLawMap;
import com.mirerio.hzy.android.xin.R;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddRecordHzyTest {
    /**
     * Rebuilt before every test by openRecord, so no state carries over between tests.
     */
    private AddRecordHzy activity;

    /**
     * The patrol opens the record screen at the current place; camera, storage and microphone are
     * granted, so the permission screen stays closed.
     */
    @Before
    public void openRecord() {
        // Done before the screen is built, so the stored user is already there when the screen
        // starts.
        HzyServer.signIn();
        // The grants must come before setup(), which runs the screen through create and resume,
        // where a missing permission would already be acted on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddRecordHzy.class);
        intent.putExtra("index", "0");
        intent.putExtra("address", "城东区八一路");
        intent.putExtra("lat", 36.606);
        intent.putExtra("lng", 101.76);
        // Passed as the string "3"; the law-enforcement test expects the same string back on the
        // map intent.
        intent.putExtra("riverId", "3");
        intent.putExtra("cruiseType", 0);
        // setup() takes the screen through create, start, resume and visible, so the views can be
        // looked up straight away.
        activity = Robolectric.buildActivity(AddRecordHzy.class, intent).setup().get();
    }

    /**
     * The checks run in order (place, problem item, photo), each stopping with its message; a
     * record that passes all three goes back to the patrol with its photo.
     */
    @Test
    public void recordIsCheckedThenHandedBack() throws Exception {
        EditText address = activity.findViewById(R.id.addressTextView);
        // An empty place is checked first, so this submit stops at the place message before any
        // other check.
        address.setText("");
        submit();
        assertEquals(activity.getString(R.string.position_is_necessary), ShadowToast.getTextOfLatestToast());

        address.setText("城东区八一路");
        // With the place filled in, the next failing check is the problem item.
        submit();
        assertEquals(activity.getString(R.string.problem_type_is_necessary), ShadowToast.getTextOfLatestToast());

        // the type water body; its first problem item is water smell
        Spinner spinner = activity.findViewById(R.id.spinner);
        // The selection listener is called directly, so the callback runs at once. Position 1 is
        // the water-body type, and the TextView is only the view argument.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, new TextView(activity), 1, 1);
        ListView list = activity.findViewById(R.id.specificProblemListview);
        // The list has a header, so its adapter is wrapped. Unwrapping gives item positions
        // without the header offset.
        android.widget.ListAdapter items = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // getView builds a new row for item 0. Clicking its line view picks that problem item.
        items.getView(0, null, list).findViewById(R.id.line).performClick();
        submit();
        assertEquals(activity.getString(R.string.at_least_add_one_picture), ShadowToast.getTextOfLatestToast());

        // A photo is the last missing piece, so the next submit must pass every check.
        takePhoto();
        submit();
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("水体", result.getStringExtra("typeMessage"));
        assertEquals("水体异味", result.getStringExtra("description"));
        JSONArray media = new JSONArray(result.getStringExtra("mediaImage"));
        assertEquals(1, media.length());
        // The photo's index must equal the record's instanceId; that field is what ties the media
        // to the record.
        assertEquals(result.getStringExtra("instanceId"), media.getJSONObject(0).getString("index"));
        assertTrue(media.getJSONObject(0).getString("filePath").endsWith(".jpg"));
    }

    /**
     * Law enforcement measures the illegal building on the segment's map; the area and the
     * distance it returns are shown in the record.
     */
    @Test
    public void lawEnforcementTakesTheMeasuredArea() {
        Spinner spinner = activity.findViewById(R.id.spinner);
        // Position 0 is the type that brings up the law-enforcement block.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, new TextView(activity), 0, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llEnforce).getVisibility());

        activity.findViewById(R.id.ll_law).performClick();
        // Pressing the law button must start the map for a result, carrying the river id it was
        // given.
        ShadowActivity.IntentForResult law = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EnforceLawMap.class.getName(), law.intent.getComponent().getClassName());
        assertEquals("3", law.intent.getStringExtra("riverId"));

        // The reply holds an area of 12.5 and a distance of 30 as floats, and an empty list under
        // the coordinate key.
        Intent measured = new Intent();
        measured.putExtra("enforceBuildArea", 12.5f);
        measured.putExtra("maxDistance", 30f);
        measured.putExtra("illegalBuildAreaCoorGcj", new ArrayList<>());
        shadowOf(activity).receiveResult(law.intent, Activity.RESULT_OK, measured);
        // Both values are shown with two decimals: 12.5 becomes "12.50" with a space before the
        // unit, and 30 becomes "30.00" with no space.
        assertEquals("12.50 平方米", ((TextView) activity.findViewById(R.id.enforceBuildArea)).getText().toString());
        assertEquals("30.00米", ((TextView) activity.findViewById(R.id.maxDistance)).getText().toString());
    }

    /**
     * Six recordings fill the record; a seventh press of the recorder says so instead of opening
     * it again.
     */
    @Test
    public void seventhRecordingIsRefused() {
        // Each round presses the recorder, takes its intent and answers with a path, so six paths
        // from 0.amr to 5.amr are added.
        for (int i = 0; i < 6; i++) {
            activity.findViewById(R.id.audio).performClick();
            ShadowActivity.IntentForResult recorder = shadowOf(activity).getNextStartedActivityForResult();
            shadowOf(activity).receiveResult(recorder.intent, Activity.RESULT_OK,
                    new Intent().putExtra("result", "/sdcard/hzy/sound/" + i + ".amr"));
        }
        activity.findViewById(R.id.audio).performClick();
        assertEquals(activity.getString(R.string.at_most_add_6_sound), ShadowToast.getTextOfLatestToast());
        // No new intent was queued, which shows the seventh press did not open the recorder.
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }

    private void submit() {
        // addLinear is the control that submits the record.
        activity.findViewById(R.id.addLinear).performClick();
    }

    /**
     * The camera writes the photo into the file the screen names.
     */
    private void takePhoto() throws Exception {
        activity.findViewById(R.id.photo).performClick();
        // The camera must be started with ACTION_IMAGE_CAPTURE and an EXTRA_OUTPUT Uri naming the
        // target file.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Only the file name comes from the Uri; the folder under external storage is fixed here,
        // so the two must agree for the screen to find the photo.
        File photo = new File(Environment.getExternalStorageDirectory() + "/hzy/patrol/", output.getLastPathSegment());
        // mkdirs is needed because the folder may not exist in the test file system.
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 40×30 JPEG at quality 90, so the file is a decodable image.
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The data intent is null: the photo is already in the EXTRA_OUTPUT file, so the reply
        // carries nothing more.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }
}
