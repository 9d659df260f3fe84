/*
 * Exercises the acceptance approval screen against a local server that is started and stopped once
 * per class, with a sign-in as admin at the start of each test. The main test runs the approval in
 * order: a submit refused for lack of photos, a camera capture written to the capture folder by
 * the test, a submit that stores the approval and starts the upload screen, then the upload to
 * OSS, the result handed back, and two detail screens read from the server. The second test checks
 * only the intent that the detail link starts. The asserted uuid ties the stored approval, read
 * through CloudServer.get, to the uploaded object's key, checked over plain HTTP.
 */
package com.allarix.qqslcloudtest.activity.submitprojectaccept;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_oss.uploadMultimedia.SubmitFiledMeida;
import com.allarix.lib_qqsl_test.CloudServer;
import com.allarix.localserver.LocalServer;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.approvedetail.Activity_Approve_Detail;
import com.allarix.qqslcloudtest.activity.checkacceptdetail.Activity_Check_Accept_Detail;
import com.allarix.qqslcloudtest.util.FieldMediaCollect;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Activity_Project_Submit_LogTest {
    /**
     * One server for the whole class, created by CloudServer.start and used for its url and for
     * reads.
     */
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
     * Approving needs at least one photo; with one taken, the approval reaches the server, the
     * photo is uploaded to the user's bucket under the project's acceptance folder and the screen
     * answers RESULT_OK; the acceptance's detail shows the status it moved to.
     */
    @Test
    public void approvalWithAPhotoIsStoredAndThePhotoUploaded() throws Exception {
        CloudServer.signIn("admin");
        // The extras give project 7, project code HSH-2024, acceptance 301 and the construction
        // name that the screen shows in tvSelect.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Project_Submit_Log.class)
                .putExtra("projectid", 7).putExtra("projectCode", "HSH-2024").putExtra("acceptId", 301)
                .putExtra("constructionName", "土方开挖");
        Activity_Project_Submit_Log activity = Robolectric.buildActivity(Activity_Project_Submit_Log.class, intent).setup().get();
        assertEquals("土方开挖", ((TextView) activity.findViewById(R.id.tvSelect)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_remark)).setText("同意验收");
        activity.findViewById(R.id.bt_submit).performClick();
        // A submit with a remark but no photo is refused with this toast.
        assertEquals("至少添加一张照片", ShadowToast.getTextOfLatestToast());

        // the add tile of the photo grid takes a picture (request 100) into the capture folder
        RecyclerView photos = activity.findViewById(R.id.re_multimedia);
        // While the grid has no photos, row 0 is the add tile.
        CloudServer.row(photos, 0).findViewById(R.id.iv_picture).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(100, camera.requestCode);
        // No camera app runs, so the test writes the file itself at the path FieldMediaCollect
        // builds from its filePath and its current file name.
        File photo = new File(FieldMediaCollect.filePath + FieldMediaCollect.getInstance().getFileName());
        // mkdirs creates the capture folder, which may not exist yet in the test filesystem.
        photo.getParentFile().mkdirs();
        byte[] bytes = new byte[2048];
        bytes[3] = 7;
        Files.write(photo.toPath(), bytes);
        // The result intent is null, as for a capture saved to a given file; the grid then counts
        // 2 items, the photo and the add tile.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        CloudServer.await(() -> photos.getAdapter().getItemCount() == 2);

        activity.findViewById(R.id.bt_submit).performClick();
        // The upload screen is started only after the submit's round trip, hence the wait for a
        // started activity.
        CloudServer.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult upload = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SubmitFiledMeida.class.getName(), upload.intent.getComponent().getClassName());
        assertEquals("projectAccept", upload.intent.getStringExtra("fileSign"));
        // Request code 1 is the one whose result later finishes this screen with RESULT_OK.
        assertEquals(1, upload.requestCode);

        JsonObject acceptance = CloudServer.get(server, "construction/acceptance?id=301").getAsJsonObject();
        assertEquals("confirmed", acceptance.get("status").getAsString());
        JsonObject approval = acceptance.getAsJsonArray("approvals").get(1).getAsJsonObject();
        assertEquals("同意验收", approval.get("remark").getAsString());
        // the approval's uuid is the folder its media go to
        String uuid = approval.get("uuid").getAsString();
        // The first File in fileList carries the approval's uuid in lastModifiedDate; the same
        // uuid forms part of the OSS key checked below.
        assertEquals(uuid, ((com.allarix.lib_water_base.entity.File) ((java.util.List<?>) upload.intent.getSerializableExtra("fileList")).get(0)).getLastModifiedDate());
        // its detail names the new status
        activity.findViewById(R.id.tvDetail).performClick();
        // CloudServer.started returns the intent that the click started; building the detail from
        // it opens acceptance 301.
        Activity_Check_Accept_Detail detail = Robolectric.buildActivity(Activity_Check_Accept_Detail.class, CloudServer.started(activity)).setup().get();
        // The detail is filled asynchronously, so the test waits until checkStatus shows the label
        // 已确认 for the new status.
        CloudServer.await(() -> "已确认".equals(((TextView) detail.findViewById(R.id.checkStatus)).getText().toString()));

        // the upload screen itself sends the photo to OSS, then hands the result back
        SubmitFiledMeida uploader = Robolectric.buildActivity(SubmitFiledMeida.class, upload.intent).setup().get();
        CloudServer.await(uploader::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(uploader).getResultCode());
        // The object must exist in qqsl-private under qqsl/project/HSH-2024/construction/accept/,
        // then the approval uuid, then the photo's file name; a 200 answer shows the upload wrote
        // it.
        HttpURLConnection object = (HttpURLConnection) new URL(server.url() + "oss/qqsl-private/qqsl/project/HSH-2024/construction/accept/"
                + uuid + "/" + photo.getName()).openConnection();
        assertEquals(200, object.getResponseCode());

        // Handing back the upload's result for request code 1 makes this screen set RESULT_OK and
        // finish.
        shadowOf(activity).receiveResult(upload.intent, Activity.RESULT_OK, shadowOf(uploader).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(true, activity.isFinishing());

        // the detail opened again: the new approval's page shows the uploaded photo and its status
        Activity_Check_Accept_Detail again = Robolectric.buildActivity(Activity_Check_Accept_Detail.class, detail.getIntent()).setup().get();
        RecyclerView flow = again.findViewById(R.id.recAcceotFlow);
        CloudServer.await(() -> flow.getAdapter() != null);
        // Row 1 is the new approval, matching index 1 of approvals read above.
        CloudServer.row(flow, 1).findViewById(R.id.cons_all).performClick();
        Activity_Approve_Detail approved = Robolectric.buildActivity(Activity_Approve_Detail.class, CloudServer.started(again)).setup().get();
        // (1张) counts the single uploaded photo.
        assertEquals("(1张)", ((TextView) approved.findViewById(R.id.photoNumber)).getText().toString());
        assertEquals("已确认", ((TextView) approved.findViewById(R.id.checkStatus)).getText().toString());
    }

    /**
     * "验收详情" opens the acceptance's detail.
     */
    @Test
    public void detailLinkOpensTheAcceptance() {
        CloudServer.signIn("admin");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Project_Submit_Log.class)
                .putExtra("projectid", 7).putExtra("projectCode", "HSH-2024").putExtra("acceptId", 301)
                .putExtra("constructionName", "土方开挖");
        Activity_Project_Submit_Log activity = Robolectric.buildActivity(Activity_Project_Submit_Log.class, intent).setup().get();
        activity.findViewById(R.id.tvDetail).performClick();
        Intent detail = CloudServer.started(activity);
        assertEquals(Activity_Check_Accept_Detail.class.getName(), detail.getComponent().getClassName());
        assertEquals(301, detail.getIntExtra("acceptId", 0));
        // The link only starts the detail; this screen stays open.
        assertFalse(activity.isFinishing());
    }
}
