/*
 * Covers photo upload at the end of a patrol, then reading it back from a record's detail, against
 * the local server. The first screen uploads one photo file tagged rec701 and must finish with
 * RESULT_OK. The second screen opens record 701 and must count one photo and no videos. The order
 * matters, because the detail sees the photo only after the upload has reached the server.
 */
package com.hzy.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.allarix.localserver.LocalServer;
import com.hzy.HzyServer;
import com.mirerio.hzy.android.xin.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PatrolMediaTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HzyServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * At the end of a patrol its records' photos go to the public bucket, one folder a record; a
     * finished record's detail then lists them from there.
     */
    @Test
    public void uploadedPhotoIsListedInTheRecordDetail() throws Exception {
        HzyServer.signIn();
        // The photo lives under hzy/patrol in external storage; the folder is created because the
        // test file system starts empty.
        File photo = new File(Environment.getExternalStorageDirectory(), "hzy/patrol/1700000000001.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a four-byte file; its length matches the size "4" given in the JSON below.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        Intent upload = new Intent(RuntimeEnvironment.getApplication(), FileListActivity.class);
        // One media entry: the file path, index rec701 (the record whose folder receives it), end
        // 0, and size as the string "4".
        upload.putExtra("mediaImage", "[{\"filePath\":\"" + photo.getPath() + "\",\"index\":\"rec701\",\"end\":0,\"size\":\"4\"}]");
        upload.putExtra("uploadMark", "cruise");
        upload.putExtra("uploadCount", 0);
        FileListActivity files = Robolectric.buildActivity(FileListActivity.class, upload).setup().get();
        // files::isFinishing is the wait condition, so the upload must complete and close the
        // screen within five seconds.
        HzyServer.await(files::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(files).getResultCode());

        Intent detail = new Intent(RuntimeEnvironment.getApplication(), PatrolRecordDetailsHzy.class);
        detail.putExtra("cruiseRecordId", 701);
        detail.putExtra("index", "rec701");
        detail.putExtra("typeMessage", "河面");
        detail.putExtra("hasOrder", -1);
        PatrolRecordDetailsHzy record = Robolectric.buildActivity(PatrolRecordDetailsHzy.class, detail).setup().get();
        // The counts are shown in parentheses; the wait ends when the server's listing has
        // produced "(1)".
        HzyServer.await(() -> "(1)".equals(((TextView) record.findViewById(R.id.photoNumber)).getText().toString()));
        assertEquals("(0)", ((TextView) record.findViewById(R.id.voideNumber)).getText().toString());
    }
}
