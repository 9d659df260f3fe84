/*
 * Drives the SubmitFiledMeida screen end to end against a LocalServer. The test stores a user and
 * a photo record, starts the screen with the same extras the field-work screens send, and pumps
 * the main looper until the screen finishes. It then checks the result intent, the progress text
 * and the file record's end value. It also reads the object back from the server, and finally
 * polls the database until the record is marked uploaded.
 */
package com.allarix.lib_oss.uploadMultimedia;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.allarix.lib_media.utils.MediaUtils;
import com.allarix.lib_oss.R;
import com.allarix.lib_water_base.entity.File;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.lib_water_base.manager.manager_entity.User;
import com.allarix.localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubmitFiledMeidaTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start(0, null);
        // The server's URL is published under the "server" system property for the whole class,
        // and it is cleared again in stopServer.
        System.setProperty("server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("server");
    }

    /**
     * Started as the field-work screens start it (fileList, fileSign "mix", uploadCount), the screen
     * uploads each file into the user's private bucket under its field-work key, shows the progress
     * and returns RESULT_OK with the uploaded names; the file record is marked uploaded.
     */
    @Test
    public void fieldPhotoIsUploadedAndItsNameReturned() throws Exception {
        User user = new User();
        // The postfix and the private bucket are two segments of the expected object key:
        // "qqsl-private/qh/fieldWork/point-7/1700000000000.jpg".
        user.setPostFix("qh/");
        user.setPrivateBucket("qqsl-private");
        UserManager.getInstance().saveUser(user);
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "1700000000000.jpg");
        byte[] bytes = new byte[300000];
        // A single nonzero byte inside otherwise zero-filled content, so the byte-by-byte
        // comparison below can tell real content from a blank object.
        bytes[7] = 42;
        Files.write(photo.toPath(), bytes);
        File record = MediaUtils.getInstance().getMedia(photo.getAbsolutePath(), photo.length(), "image/jpeg", null, "P-1", null, "field");
        // The lastModifiedDate value "point-7" turns up as the folder under fieldWork in the
        // expected key.
        record.setLastModifiedDate("point-7");
        // The record is saved so it has an id, which the uploaded check later uses to look it up
        // again with LitePal.
        record.save();
        ArrayList<File> fileList = new ArrayList<>();
        fileList.add(record);
        Intent intent = new Intent().putExtra("fileList", fileList).putExtra("fileSign", "mix").putExtra("uploadCount", "1");

        SubmitFiledMeida activity = Robolectric.buildActivity(SubmitFiledMeida.class, intent).setup().get();
        // At most 200 rounds of 50 ms each, about 10 s, with the main looper idled on every round.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The "sign" extra is a JSON array holding the uploaded file names.
        assertEquals("[\"1700000000000.jpg\"]", shadowOf(activity).getResultIntent().getStringExtra("sign"));
        assertEquals("已上传1个", ((TextView) activity.findViewById(R.id.mediaUploadNumber)).getText().toString());
        assertEquals(100, activity.fileList.get(0).getEnd());
        assertArrayEquals(bytes, read(server.url() + "oss/qqsl-private/qh/fieldWork/point-7/1700000000000.jpg"));
        // doesObjectExist runs after the screen has closed
        boolean uploaded = false;
        // Polls the database for up to 100 × 50 ms, which is 5 s.
        for (int i = 0; i < 100 && !uploaded; i++) {
            uploaded = LitePal.findAll(File.class, record.getId()).get(0).isUploaded();
            Thread.sleep(50);
        }
        assertTrue(uploaded);
    }

    /**
     * Asserts status 200 before reading, so a missing object fails here rather than on an
     * unexpected stream.
     */
    private static byte[] read(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
