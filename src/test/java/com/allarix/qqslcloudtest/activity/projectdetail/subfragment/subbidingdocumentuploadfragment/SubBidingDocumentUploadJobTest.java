/*
 * Signs in to a server started once for the class and opens the project detail screen for project
 * 11. It walks from the first chapter row to the seventh page of the tree detail, then follows a
 * camera photo from the file group's camera button, through the upload screen, and back to the
 * online document list. Each asynchronous step is gated by waitUntil on a view or adapter state,
 * so the steps must run in this order: the chapter adapter must exist before layout and the click,
 * the pager must hold all seven pages before the file page is read, and the online list must have
 * its adapter before the camera button is used.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.subbidingdocumentuploadfragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allarix.lib_map.activity.camera.CameraActivity;
import com.allarix.lib_water_base.entity.File;
import com.allarix.lib_oss.uploadMultimedia.SubmitFiledMeida;
import com.allarix.qqslcloudtest.QqslServer;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.list.projectlist.model.ProjectListModel;
import com.allarix.qqslcloudtest.activity.projectdetail.Activity_Project_Detail;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static com.allarix.qqslcloudtest.QqslServer.layout;
import static com.allarix.qqslcloudtest.QqslServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A phase's file group (project information → phase → "设计文件"): the camera's photos are sent to
 * the upload screen for the group's folder, and the group's online list, read again after the
 * upload, shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class SubBidingDocumentUploadJobTest {

    /**
     * Starts the shared server once for the whole class; the test then relies on QqslServer.signIn
     * and on the object it puts into the server.
     */
    @BeforeClass
    public static void startServer() {
        QqslServer.start();
    }

    @Test
    public void photoTakenForTheGroupIsSentToTheUpload() throws Exception {
        QqslServer.signIn();
        // Both permissions are granted before the screen opens, so the camera flow runs with them
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Seeds one existing object in the group's folder, so the online list already holds one
        // file before the upload; that is why the list later counts 2 and the photo sits at index
        // 1.
        QqslServer.putObject("qqsl-private", "qqsl/projects/p11/design/总平面图.pdf", new byte[2048]);
        // The model and the title, id and treePath extras all name project 11 with tree path p11,
        // which is the prefix of the upload path projects/p11/design/ asserted later.
        ProjectListModel northCanal = new ProjectListModel(11, "未保存", "北干渠改造工程", null, null, 1700000000000L,
                "2023-11-15 06:13:20", "p11", 1);
        Intent intent = new Intent().putExtra("title", "北干渠改造工程").putExtra("id", 11).putExtra("treePath", "p11")
                .putExtra("projectListModel", northCanal);
        Activity_Project_Detail activity = Robolectric.buildActivity(Activity_Project_Detail.class, intent).setup().get();
        RecyclerView chapters = activity.findViewById(R.id.recy_1);
        // The chapter list is filled asynchronously; layout then gives it children, so
        // getChildAt(0) has a row to click.
        waitUntil(() -> chapters.getAdapter() != null);
        layout(chapters);
        chapters.getChildAt(0).findViewById(R.id.tv_text).performClick();
        View page = activity.findViewById(R.id.fl_tree_detail_page);
        // A one-element array lets the lambda store the pager it finds, because locals captured by
        // a lambda must be effectively final.
        ViewPager[] pager = new ViewPager[1];
        // Waits for the pager to hold all 7 pages; index 6 is the file group under test.
        waitUntil(() -> (pager[0] = page.findViewById(R.id.view_pager)) != null && pager[0].getAdapter() != null
                && pager[0].getAdapter().getCount() == 7);
        pager[0].setCurrentItem(6);
        Fragment files = ((FragmentPagerAdapter) pager[0].getAdapter()).getItem(6);
        // Waits until the fragment's view exists and its online document list has an adapter,
        // before the camera is used.
        waitUntil(() -> files.getView() != null
                && ((RecyclerView) files.getView().findViewById(R.id.rec_online_document)).getAdapter() != null);

        files.getView().findViewById(R.id.iv_camera).performClick();
        // The camera click must have started CameraActivity for a result; its mark extra is sent
        // back unchanged in the result below.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        // 20480 bytes are written so the file exists with the size that its imagePath entry
        // reports.
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "现场照片.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[20480]);
        ArrayList<String> photos = new ArrayList<>();
        // Each imagePath entry is the path and the byte count joined by a comma, here path plus
        // ",20480".
        photos.add(photo.getPath() + ",20480");
        Intent taken = new Intent().putExtra("mark", camera.intent.getStringExtra("mark")).putStringArrayListExtra("imagePath", photos);
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, taken);

        // Receiving the camera result makes the fragment start SubmitFiledMeida, with fileSign
        // industry, one File for the photo, and the group's folder path.
        ShadowActivity.IntentForResult upload = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SubmitFiledMeida.class.getName(), upload.intent.getComponent().getClassName());
        assertEquals("industry", upload.intent.getStringExtra("fileSign"));
        List<File> sent = (List<File>) upload.intent.getSerializableExtra("fileList");
        assertEquals(1, sent.size());
        assertEquals("现场照片.jpg", sent.get(0).getName());
        // The expected full path is the local path prefixed with file:/ .
        assertEquals("file:/" + photo.getPath(), sent.get(0).getFullPath());
        assertEquals("projects/p11/design/", upload.intent.getStringExtra("path"));
        // Runs the upload screen itself with the intent the fragment built, and waits until it
        // finishes so its result intent can be handed back.
        SubmitFiledMeida uploader = Robolectric.buildActivity(SubmitFiledMeida.class, upload.intent).setup().get();
        waitUntil(uploader::isFinishing);

        // back from the upload the group lists its online files anew: the list is emptied and a
        // new adapter shows it at once, so the photo is there only once the server has answered
        RecyclerView.Adapter before = ((RecyclerView) files.getView().findViewById(R.id.rec_online_document)).getAdapter();
        shadowOf(activity).receiveResult(upload.intent, Activity.RESULT_OK, shadowOf(uploader).getResultIntent());
        // Both conditions are needed: a new adapter alone may still be empty, and a non-empty
        // count alone could come from the old adapter.
        waitUntil(() -> ((RecyclerView) files.getView().findViewById(R.id.rec_online_document)).getAdapter() != before
                && ((RecyclerView) files.getView().findViewById(R.id.rec_online_document)).getAdapter().getItemCount() > 0);
        RecyclerView online = files.getView().findViewById(R.id.rec_online_document);
        // Two items are expected: the seeded design PDF and the uploaded photo. layout creates the
        // rows so that index 1 can be read.
        assertEquals(2, online.getAdapter().getItemCount());
        layout(online);
        assertEquals("现场照片.jpg", ((TextView) online.getChildAt(1).findViewById(R.id.tv_document_name)).getText().toString());
    }
}
