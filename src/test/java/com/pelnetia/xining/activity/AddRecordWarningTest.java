/*
 * Exercises AddRecordWarning, the record-entry screen, against a local server seeded from
 * warning-seed.json; the server is started once for the class and stopped after it. Before each
 * test a user is signed in and the screen is opened with an address and coordinates. The main
 * looper then runs until the first problem type loaded from the server is shown. Tests work the
 * form through clicks, activity results delivered by hand and files written to disk. Outcomes are
 * read from toasts, dialogs and the screen's result intent.
 */
package com.pelnetia.xining.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.allarix.localserver.LocalServer;
import com.allarix.xining.R;
import com.pelnetia.media.CustomVoide;
import com.pelnetia.media.RecordActivity;
import com.pelnetia.xining.WarningServer;

import org.json.JSONArray;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddRecordWarningTest {
    /**
     * Static because it is set and stopped by the static class-level methods, and shared by every
     * test of the class.
     */
    private static LocalServer server;
    /**
     * Rebuilt by open() before each test, so one test's photos or videos never carry into the
     * next.
     */
    private AddRecordWarning record;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs before any screen is built, so the screen's requests go to this server from the
        // start.
        server = WarningServer.start("/com/pelnetia/xining/warning-seed.json");
    }

    @AfterClass
    public static void stopServer() {
        // Stops the server only after the last test of the class.
        server.stop();
    }

    /**
     * The screen as the patrol map opens it: the current address and position, the problem
     * types from the server.
     */
    @Before
    public void open() {
        // The user is stored before the screen is built, which happens just after.
        WarningServer.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddRecordWarning.class);
        intent.putExtra("address", "湟水桥");
        intent.putExtra("lat", 36.6);
        intent.putExtra("lng", 101.7);
        record = Robolectric.buildActivity(AddRecordWarning.class, intent).setup().get();
        // Type loading is asynchronous, so the looper is run until "水体", the seed's first type,
        // appears; every test then starts with that type selected.
        WarningServer.await(() -> record.findViewById(R.id.type) != null && "水体".equals(text(R.id.type)));
    }

    /**
     * A record needs an address, at least one specific problem and at least one photo; the first
     * missing one is told and the screen stays.
     */
    @Test
    public void missingAddressProblemOrPhotoIsTold() {
        ((EditText) record.findViewById(R.id.addressTextView)).setText("");
        // The empty address is checked first, so its toast wins even though the problem and the
        // photo are also missing.
        record.findViewById(R.id.addLinear_warning).performClick();
        assertEquals(record.getString(R.string.position_is_necessary), ShadowToast.getTextOfLatestToast());

        ((EditText) record.findViewById(R.id.addressTextView)).setText("湟水桥南");
        record.findViewById(R.id.addLinear_warning).performClick();
        // With an address present, the next missing requirement reported is the problem.
        assertEquals(record.getString(R.string.problem_type_is_necessary), ShadowToast.getTextOfLatestToast());

        ListView problems = record.findViewById(R.id.specificProblemListview);
        // Adapter position 2 is the second problem, because position 0 is the header; tapping it
        // copies the problem's name into the content field.
        problems.getAdapter().getView(2, null, problems).performClick();
        assertEquals("颜色异常", ((EditText) record.findViewById(R.id.contentEdit)).getText().toString().trim());
        record.findViewById(R.id.addLinear_warning).performClick();
        // Address and problem now pass, so the photo rule is the one reported.
        assertEquals(record.getString(R.string.at_least_add_one_picture), ShadowToast.getTextOfLatestToast());
        assertFalse(record.isFinishing());
    }

    /**
     * Another type replaces the specific problems with its own; an empty one reads "other".
     */
    @Test
    public void anotherTypeListsItsProblems() {
        Spinner spinner = record.findViewById(R.id.spinner);
        // Selects the second type without animation; the new problems load asynchronously, hence
        // the wait below.
        spinner.setSelection(1, false);
        WarningServer.await(() -> "河岸".equals(text(R.id.type)));
        ListView problems = record.findViewById(R.id.specificProblemListview);
        // header, three problems, footer
        assertEquals(5, problems.getAdapter().getCount());
        // Position 3 is the third and last problem of "河岸", and its text is the "other" string.
        TextView last = problems.getAdapter().getView(3, null, problems).findViewById(R.id.text);
        assertEquals(record.getString(R.string.other), last.getText().toString());
    }

    /**
     * Video and sound are recorded by their own screens; a video under 10000 bytes is refused as
     * too short, a longer one is added.
     */
    @Test
    public void recordedVideoMustNotBeTooShort() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // Only the class of the started recorder is checked; no sound is recorded.
        record.findViewById(R.id.audio).performClick();
        assertEquals(RecordActivity.class.getName(), shadowOf(record).getNextStartedActivityForResult().intent.getComponent().getClassName());
        record.findViewById(R.id.voide).performClick();
        // The video request is kept so that both results below can be delivered against it.
        ShadowActivity.IntentForResult video = shadowOf(record).getNextStartedActivityForResult();
        assertEquals(CustomVoide.class.getName(), video.intent.getComponent().getClassName());

        // A 5000-byte file is below the 10000-byte threshold, so it is refused with a toast.
        shadowOf(record).receiveResult(video.intent, Activity.RESULT_OK, new Intent().putExtra("result", file("short.mp4", 5000)));
        assertEquals(record.getString(R.string.video_duration_too_short_please_re_recording), ShadowToast.getTextOfLatestToast());
        // 20000 bytes passes, so the video is added.
        shadowOf(record).receiveResult(video.intent, Activity.RESULT_OK, new Intent().putExtra("result", file("long.mp4", 20000)));
        // The counter is polled on the main looper; only its opening "(1/" is checked.
        WarningServer.await(() -> "(1/".equals(text(R.id.voideNumber)));
    }

    /**
     * Six videos fill the record; a seventh is refused and the recorder does not open.
     */
    @Test
    public void aSeventhVideoIsRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // Each round clicks the video button and returns a 20000-byte file as the recorder's
        // result, so six videos are held after the loop.
        for (int i = 0; i < 6; i++) {
            record.findViewById(R.id.voide).performClick();
            // getNextStartedActivity consumes the recorder intent of this round, so the next round
            // reads its own.
            shadowOf(record).receiveResult(shadowOf(record).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putExtra("result", file("clip" + i + ".mp4", 20000)));
        }
        // The seventh click meets the limit of six; only the toast is checked.
        record.findViewById(R.id.voide).performClick();
        assertEquals(record.getString(R.string.at_most_add_6_video), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The grid shows the newest photo first; deleting it leaves the record with the other one.
     */
    @Test
    public void deletedPhotoLeavesTheRecord() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // The first photo's path is kept, to compare with what is left after the delete.
        String first = takePhoto();
        // The main looper's clock moves on one second, so the second photo is taken later than the
        // first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        takePhoto();
        GridView photos = record.findViewById(R.id.photoGridView);
        // Position 0 is the newest photo, the second one taken.
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.deleteTextView).performClick();
        // continueTo confirms the delete prompt.
        ShadowDialog.getLatestDialog().findViewById(R.id.continueTo).performClick();

        ListView problems = record.findViewById(R.id.specificProblemListview);
        // A problem is chosen so that submitting passes validation.
        problems.getAdapter().getView(2, null, problems).performClick();
        record.findViewById(R.id.addLinear_warning).performClick();
        // The media come back as a JSON array under "mediaImage"; exactly one entry, the first
        // photo, must remain.
        JSONArray media = new JSONArray(shadowOf(record).getResultIntent().getStringExtra("mediaImage"));
        assertEquals(1, media.length());
        assertEquals(first, media.getJSONObject(0).getString("filePath"));
    }

    /**
     * The camera writes the photo into the file the screen names; its path.
     */
    private String takePhoto() throws Exception {
        // No camera runs: the test itself writes a 40x30 JPEG to the place the screen named, then
        // reports success.
        record.findViewById(R.id.photo).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(record).getNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file is placed under the external storage's hzy/patrol folder, using only the last
        // path segment of the output URI as its name.
        File photo = new File(Environment.getExternalStorageDirectory() + "/hzy/patrol/", output.getLastPathSegment());
        // The folder may not yet exist in the sandbox file system.
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The data intent is null, so the screen must find the photo through the file it named,
        // not through the result.
        shadowOf(record).receiveResult(camera.intent, Activity.RESULT_OK, null);
        return photo.getPath();
    }

    /**
     * Writes a file of the given number of zero bytes into the cache directory and returns its
     * absolute path. The size is all the screen's length rule looks at.
     */
    private static String file(String name, int size) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[size]);
        return file.getAbsolutePath();
    }

    /**
     * Back asks whether to give the record up; yes closes the screen without a record.
     */
    @Test
    public void backGivesTheRecordUpAfterAsking() {
        // The back key-down is passed straight to onKeyDown.
        record.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TextView prompt = ShadowDialog.getLatestDialog().findViewById(R.id.cruisePromptText);
        assertEquals(record.getString(R.string.whether_give_up_record), prompt.getText().toString());
        // continueTo is the prompt's confirming button.
        ShadowDialog.getLatestDialog().findViewById(R.id.continueTo).performClick();
        assertTrue(record.isFinishing());
        // RESULT_CANCELED: the screen closes and returns no record.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(record).getResultCode());
    }

    /**
     * Reads the text of a TextView on the current screen by its id.
     */
    private String text(int id) {
        return ((TextView) record.findViewById(id)).getText().toString();
    }
}
