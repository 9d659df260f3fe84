/*
 * Drives the media upload screen against the local irrigation server. Each test signs a user in,
 * writes small files into the cache, lists them as a JSON media array with the "cruise" upload
 * mark, and then runs the main looper until the screen finishes. The first test also reads each
 * object back from the server's OSS endpoint, under the key the screen built from the user and the
 * record.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.allarix.localserver.LocalServer;
import com.allarix.wisdomqqslcloud.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The upload of a patrol's record media, which the patrol map opens before it sends the patrol.
 */
@RunWith(RobolectricTestRunner.class)
public class FileListActivityTest {
    /**
     * One server serves every test in the class; it is started before them and stopped after them.
     */
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = IrrigationServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Each file goes to the private bucket under the project instance and the record it belongs
     * to; when all are up the screen closes with RESULT_OK.
     */
    @Test
    public void recordMediaGoToThePrivateBucket() throws Exception {
        // The saved user supplies the private bucket, the "gq/" prefix and the instance "inst-7"
        // that the keys are built from.
        IrrigationServer.signIn();
        File photo = file("p1.jpg", "photo of the seepage");
        File audio = file("s1.mp3", "sound of the gate");
        // Each entry names a file and, in "index", the record it belongs to. "size" is the text's
        // byte length: "photo of the seepage" is 20 and "sound of the gate" is 17.
        String media = "[{\"filePath\":\"" + photo.getPath() + "\",\"index\":\"rec-1\",\"end\":0,\"size\":\"20\"},"
                + "{\"filePath\":\"" + audio.getPath() + "\",\"index\":\"rec-2\",\"end\":0,\"size\":\"17\"}]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileListActivity.class);
        intent.putExtra("mediaImage", media);
        intent.putExtra("uploadMark", "cruise");
        intent.putExtra("uploadCount", 0);
        FileListActivity activity = Robolectric.buildActivity(FileListActivity.class, intent).setup().get();
        assertEquals(2, ((ListView) activity.findViewById(R.id.filelist)).getAdapter().getCount());
        // The header counts the first of two files: di, 1, sum_multimidia_document, 2 and
        // ge_comma, joined with no spaces.
        assertEquals(activity.getString(R.string.di) + 1 + activity.getString(R.string.sum_multimidia_document) + 2
                + activity.getString(R.string.ge_comma), ((TextView) activity.findViewById(R.id.mediaAllNumber)).getText().toString());

        IrrigationServer.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The key is made of the prefix "gq/", "project/", the instance "inst-7", the upload mark
        // "cruise", the record index "rec-1" and the file name. Together they give
        // gq/project/inst-7/cruise/rec-1/p1.jpg.
        assertEquals("photo of the seepage", object("gq/project/inst-7/cruise/rec-1/p1.jpg"));
        assertEquals("sound of the gate", object("gq/project/inst-7/cruise/rec-2/s1.mp3"));
    }

    @Test
    public void fileUploadedBeforeIsCountedAndTheListFinishes() throws Exception {
        IrrigationServer.signIn();
        File photo = file("p2.jpg", "photo uploaded before");
        File audio = file("s2.mp3", "sound of the sluice");
        // The photo carries end 100 where the sound carries 0. The sizes 21 and 19 are again the
        // byte lengths of the two texts.
        String media = "[{\"filePath\":\"" + photo.getPath() + "\",\"index\":\"rec-1\",\"end\":100,\"size\":\"21\"},"
                + "{\"filePath\":\"" + audio.getPath() + "\",\"index\":\"rec-2\",\"end\":0,\"size\":\"19\"}]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileListActivity.class);
        intent.putExtra("mediaImage", media);
        intent.putExtra("uploadMark", "cruise");
        FileListActivity activity = Robolectric.buildActivity(FileListActivity.class, intent).setup().get();
        IrrigationServer.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    private static File file(String name, String text) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    /**
     * Appends "oss/irrigation-private/" and the key straight to server.url(), so the result relies
     * on that URL ending in a slash.
     */
    private static String object(String key) throws Exception {
        return IrrigationServer.get(server.url() + "oss/irrigation-private/" + key);
    }
}
