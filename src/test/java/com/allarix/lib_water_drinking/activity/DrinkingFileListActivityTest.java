/*
 * Checks that the media of a finished drinking patrol are uploaded to the local server's OSS
 * emulation under the expected object keys, byte for byte. One server is shared by every test in
 * the class; it is started before the Application and reached through the "server" system property
 * that DrinkingServer.start sets. Each test signs in and builds an Intent that carries two cache
 * files as MediaImage JSON, each tagged with a record index, plus the upload mark "cruise". The
 * tests cover a full upload, a file already marked done, and the refusal of the back key while
 * uploading.
 */
package com.allarix.lib_water_drinking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_water_drinking.DrinkingServer;
import com.allarix.lib_water_drinking.R;
import com.allarix.localserver.LocalServer;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The media of a finished drinking patrol (started by the patrol map with uploadMark "cruise")
 * going to the user's private OSS bucket.
 */
@RunWith(RobolectricTestRunner.class)
public class DrinkingFileListActivityTest {
    private static LocalServer server;
    private byte[] photoBytes;
    private byte[] soundBytes;
    private Intent intent;

    @BeforeClass
    public static void startServer() throws Exception {
        server = DrinkingServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void media() throws Exception {
        DrinkingServer.signIn();
        // The two files differ in size and each has one marker byte, so bytes read back from the
        // wrong object fail assertArrayEquals.
        photoBytes = new byte[200000];
        photoBytes[9] = 7;
        soundBytes = new byte[3000];
        soundBytes[1] = 5;
        intent = new Intent(RuntimeEnvironment.getApplication(), DrinkingFileListActivity.class);
        intent.putExtra("mediaImage", new Gson().toJson(Arrays.asList(
                media("leak.jpg", photoBytes, "record-1"), media("note.mp3", soundBytes, "record-2"))));
        intent.putExtra("uploadMark", "cruise");
        intent.putExtra("uploadCount", 0);
    }

    @Test
    public void patrolMediaReachTheProjectFolderOfTheBucket() throws Exception {
        DrinkingFileListActivity activity = Robolectric.buildActivity(DrinkingFileListActivity.class, intent).setup().get();
        // Both files are listed before any upload finishes.
        assertEquals(2, activity.adapter.getCount());
        // The screen finishes itself once every file is up; the test then checks RESULT_OK and the
        // success toast.
        DrinkingServer.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(activity.getString(R.string.multimedia_upload_success), ShadowToast.getTextOfLatestToast());
        // <postFix>project/<drinking project instance>/cruise/<record>/<file>
        assertArrayEquals(photoBytes, read("oss/drinking-private/ys/project/inst-5/cruise/record-1/leak.jpg"));
        assertArrayEquals(soundBytes, read("oss/drinking-private/ys/project/inst-5/cruise/record-2/note.mp3"));
    }

    @Test
    public void fileUploadedBeforeIsCountedAndTheListFinishes() throws Exception {
        MediaImage done = media("done.jpg", photoBytes, "record-1");
        // An end of 100 marks the file as already uploaded; the list must still finish with
        // RESULT_OK once the remaining file is sent.
        done.setEnd(100);
        intent.putExtra("mediaImage", new Gson().toJson(Arrays.asList(done, media("note.mp3", soundBytes, "record-2"))));
        DrinkingFileListActivity activity = Robolectric.buildActivity(DrinkingFileListActivity.class, intent).setup().get();
        DrinkingServer.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void backIsRefusedWhileUploading() {
        // Only create() runs here, so the upload is still under way when the back key is sent;
        // onKeyDown returns false and shows a toast.
        DrinkingFileListActivity activity = Robolectric.buildActivity(DrinkingFileListActivity.class, intent).create().get();
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(activity.getString(R.string.please_not_operat_other), ShadowToast.getTextOfLatestToast());
        // The counter text is built from resources around the current position 1 and the total of
        // 2.
        assertEquals(activity.getString(R.string.di) + 1 + activity.getString(R.string.sum_multimidia_document) + 2
                + activity.getString(R.string.ge_comma), ((TextView) activity.findViewById(R.id.mediaAllNumber)).getText().toString());
    }

    private static MediaImage media(String name, byte[] bytes, String record) throws Exception {
        // The bytes go into the app's cache directory; the record index passed in becomes the
        // record folder of the object key.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        MediaImage mediaImage = new MediaImage();
        mediaImage.setFilePath(file.getAbsolutePath());
        mediaImage.setIndex(record);
        return mediaImage;
    }

    private static byte[] read(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        // Asserting 200 first makes a missing object fail on its status, not on unreadable bytes.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
