/*
 * Checks that the patrol media upload screen puts a batch of files into the local server's object
 * store and then finishes with RESULT_OK. The test writes two files with known bytes into the app
 * cache and starts the screen with the batch's extras. After the screen finishes, it fetches each
 * stored object back over HTTP and compares it byte for byte with the file it wrote.
 */
package com.allarix.qqslcloudtest.activity.cruisefilelist;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_qqsl_test.CloudServer;
import com.allarix.localserver.LocalServer;
import com.allarix.qqslcloudtest.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CruiseFileListActivityTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = CloudServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Started as the ticket list starts it (a batch of a patrol's media), the screen counts the
     * batch, puts each file into the user's bucket under the project's patrol record folder and
     * answers RESULT_OK when all are up.
     */
    @Test
    public void patrolMediaBatchIsUploaded() throws Exception {
        CloudServer.signIn("account");
        ArrayList<MediaImage> media = new ArrayList<>();
        // Each file has its own length, 1500 or 1501 bytes, and its own byte at index 5, 1 or 2,
        // so a swapped or truncated upload fails the comparison.
        byte[][] contents = new byte[2][];
        for (int i = 0; i < 2; i++) {
            // The names are the digits followed by the index, giving 171452160000.jpg and
            // 171452160001.jpg.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "17145216000" + i + ".jpg");
            contents[i] = new byte[1500 + i];
            contents[i][5] = (byte) (i + 1);
            Files.write(file.toPath(), contents[i]);
            MediaImage image = new MediaImage();
            image.setFilePath(file.getAbsolutePath());
            // The index, "1" or "2", becomes a folder in each object's stored path.
            image.setIndex(String.valueOf(i + 1));
            media.add(image);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CruiseFileListActivity.class)
                .putParcelableArrayListExtra("mediaImage", media).putExtra("unionid", "").putExtra("startTime", "1714521600000")
                .putExtra("uploadMark", "cruise").putExtra("uploadCount", 1).putExtra("projectTreePath", "7");
        CruiseFileListActivity activity = Robolectric.buildActivity(CruiseFileListActivity.class, intent).setup().get();
        // The batch label comes from uploadCount 1, and the file count comes from the two media.
        assertEquals("第1批：共有媒体文件2个，", ((TextView) activity.findViewById(R.id.mediaAllNumber)).getText().toString());
        CloudServer.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("已上传2个", ((TextView) activity.findViewById(R.id.mediaUploadNumber)).getText().toString());
        for (int i = 0; i < 2; i++) {
            HttpURLConnection object = (HttpURLConnection) new URL(server.url()
                    + "oss/qqsl-private/project/7/4/42A/42A1/cruise/record/" + (i + 1) + "/17145216000" + i + ".jpg").openConnection();
            try (InputStream in = object.getInputStream()) {
                assertArrayEquals(contents[i], in.readAllBytes());
            }
        }
    }
}
