/*
 * Tests the construction log screen opened from project 7's 施工日志 card, with a fresh screen built
 * by open() before each test and one local server for the class. The first test fills the form in
 * the order its refusals demand and finds the stored log by finish percent. The next two tests
 * check a machine row that lacks a fault entry and the menu's intent to the log list. The batch
 * test seeds LitePal with 21 media tied to the screen's instance id, confirms the dialog and
 * answers each SubmitFiledMeida start by hand, so that the next batch starts.
 */
package com.allarix.qqslcloudtest.activity.worklog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_qqsl_test.CloudServer;
import com.allarix.localserver.LocalServer;
import com.allarix.qqslcloudtest.QqslServer;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.workloglist.Activity_Work_Log_Order;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import androidx.appcompat.app.AlertDialog;

import com.allarix.lib_media.utils.MediaUtils;
import com.allarix.lib_oss.uploadMultimedia.SubmitFiledMeida;
import com.allarix.lib_water_base.entity.File;

import org.junit.AfterClass;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Activity_Work_LogTest {
    private static LocalServer server;
    /**
     * Rebuilt by open() before each test, so no test sees another test's form.
     */
    private Activity_Work_Log activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = CloudServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Opened from project 7's home card (tree path "HSH-2024"); the phase tree, the staff and
     * machine options and the weather come from the server.
     */
    @Before
    public void open() {
        CloudServer.signIn("admin");
        activity = QqslServer.openCard("湟水河堤防工程", "施工日志", Activity_Work_Log.class);
        RecyclerView phases = activity.findViewById(R.id.recy_1);
        // Waits for the phase list, the weather and the staff rows' adapter, since the tests read
        // or tap each of them.
        CloudServer.await(() -> phases.getAdapter() != null && activity.getMBinding().getHeWeather6() != null
                && activity.getMBinding().recyMemberPlace.getAdapter() != null);
    }

    @Test
    public void logWithPhaseStaffAndAmountReachesTheServer() throws Exception {
        assertEquals("晴  18℃", ((TextView) activity.findViewById(R.id.qqsl_textview3)).getText().toString());
        RecyclerView phases = activity.findViewById(R.id.recy_1);
        // Two first-level phases come from the server.
        assertEquals(2, phases.getAdapter().getItemCount());

        // nothing chosen yet: the phase is the first thing the form asks for
        activity.findViewById(R.id.bt_submit).performClick();
        assertEquals("请先选择工程阶段", ShadowToast.getTextOfLatestToast());

        // 一标段 > 土方开挖, confirmed: its two materials are listed
        CloudServer.tap(CloudServer.row(phases, 0));
        RecyclerView second = activity.findViewById(R.id.recy_2);
        // Row 0 of the second level under 一标段 is 土方开挖, stored as construction 12 as asserted
        // below.
        CloudServer.tap(CloudServer.row(second, 0));
        activity.findViewById(R.id.bt_confirm).performClick();
        assertEquals("土方开挖>", ((TextView) activity.findViewById(R.id.tvSelect)).getText().toString());
        // Confirming the phase loads its materials: two rows in recyMatrial.
        assertEquals(2, activity.getMBinding().recyMatrial.getAdapter().getItemCount());

        // a member picked from the daily options, but no head count: refused
        activity.findViewById(R.id.llMemberPlace).performClick();
        // The member picker is the latest dialog; tapping row 1 of its list adds one member row.
        Dialog dialog = ShadowDialog.getLatestDialog();
        CloudServer.tap(CloudServer.row(dialog.findViewById(com.allarix.lib_common_ui.R.id.recycler), 1));
        RecyclerView members = activity.getMBinding().recyMemberPlace;
        assertEquals(1, members.getAdapter().getItemCount());
        activity.findViewById(R.id.bt_submit).performClick();
        assertEquals("请填写人员到位情况", ShadowToast.getTextOfLatestToast());

        ((EditText) CloudServer.row(members, 0).findViewById(R.id.edCount)).setText("6");
        activity.findViewById(R.id.bt_submit).performClick();
        assertEquals("请填写完成量", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.etFinishPercent)).setText("45");
        ((EditText) activity.findViewById(R.id.et_remark)).setText("边坡修整完成");
        activity.findViewById(R.id.bt_submit).performClick();
        CloudServer.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        JsonObject filter = new JsonObject();
        filter.addProperty("projectId", 7);
        filter.addProperty("applyUserId", "1");
        // The stored log is looked up by project and submitter id, then picked out by its finish
        // percent 45.
        JsonArray logs = CloudServer.post(server, "self/construction/logs", filter).getAsJsonObject().getAsJsonArray("content");
        JsonObject sent = null;
        // Keeps the last match for 45; if none matched, sent stays null and the next assertion
        // throws.
        for (int i = 0; i < logs.size(); i++) {
            if ("45".equals(logs.get(i).getAsJsonObject().get("finishPercent").getAsString())) {
                sent = logs.get(i).getAsJsonObject();
            }
        }
        assertEquals("土方开挖", sent.get("name").getAsString());
        assertEquals(12, sent.get("constructionId").getAsInt());
        assertEquals("晴  18℃", sent.get("weather").getAsString());
        assertEquals("边坡修整完成", sent.get("remark").getAsString());
        // The staff entry sends the picked option's name and the typed count as a string.
        assertEquals("施工员", sent.getAsJsonArray("peoplesUser").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("6", sent.getAsJsonArray("peoplesUser").get(0).getAsJsonObject().get("number").getAsString());
        // The log's uuid is the screen's instance id, the same key under which the batch test
        // saves local media.
        assertEquals(activity.getInstanceId(), sent.get("uuid").getAsString());
    }

    /**
     * Each machine needs both a count and a fault entry.
     */
    @Test
    public void machineWithoutFaultEntryIsRefused() {
        // Row 0 of the machine picker adds one machine row; only its count is filled, so the fault
        // entry is missing.
        activity.findViewById(R.id.llMachine).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        CloudServer.tap(CloudServer.row(dialog.findViewById(com.allarix.lib_common_ui.R.id.recycler), 0));
        RecyclerView machines = activity.getMBinding().recyMachinePlace;
        View row = CloudServer.row(machines, 0);
        ((EditText) row.findViewById(R.id.edCount)).setText("2");
        activity.findViewById(R.id.bt_submit).performClick();
        assertEquals("请填写机械设备数量情况", ShadowToast.getTextOfLatestToast());
        // The submit is refused, so the screen stays open.
        assertFalse(activity.isFinishing());
    }

    /**
     * The title bar's menu opens the log list of the same project, on the construction logs.
     */
    @Test
    public void menuOpensTheProjectsLogs() {
        // The title bar menu starts the log list with the same project id and code, and type
        // workLog.
        activity.getMBinding().titleBar.ivMenu.performClick();
        Intent next = CloudServer.started(activity);
        assertEquals(Activity_Work_Log_Order.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("projectid", 0));
        assertEquals("HSH-2024", next.getStringExtra("projectCode"));
        assertEquals("workLog", next.getStringExtra("type"));
    }

    /**
     * More than 20 stored media go up in batches of 20 after a confirmation: the second batch
     * starts when the first returns, and the log's local media are removed once all are up.
     */
    @Test
    public void manyMediaGoUpInBatchesOfTwenty() {
        // 21 media are saved under the screen's instance id, one more than a batch of 20, so they
        // go in two batches: 20, then 1.
        for (int i = 0; i < 21; i++) {
            MediaUtils.getInstance().getMedia("/sdcard/qqslcloud/media/" + i + ".jpg", 1000, "image/jpeg",
                    activity.getInstanceId(), "field").save();
        }
        // Phase 一标段 > 土方开挖 and finish 50 pass the form checks, so the submit reaches the media
        // count.
        CloudServer.tap(CloudServer.row(activity.findViewById(R.id.recy_1), 0));
        CloudServer.tap(CloudServer.row(activity.findViewById(R.id.recy_2), 0));
        activity.findViewById(R.id.bt_confirm).performClick();
        ((EditText) activity.findViewById(R.id.etFinishPercent)).setText("50");
        activity.findViewById(R.id.bt_submit).performClick();
        // The confirmation appears asynchronously, so the test waits until an AlertDialog is the
        // latest dialog and is showing.
        CloudServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("多媒体数量大于20个，将分2批上传，中途请勿进行其他操作",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The first upload starts only after the positive button is pressed.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        CloudServer.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);

        ShadowActivity.IntentForResult first = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SubmitFiledMeida.class.getName(), first.intent.getComponent().getClassName());
        assertEquals(20, ((List<?>) first.intent.getSerializableExtra("fileList")).size());
        // uploadCount is the batch number as a string: 1 for the first 20 media.
        assertEquals("1", first.intent.getStringExtra("uploadCount"));
        assertEquals("workLog", first.intent.getStringExtra("fileSign"));
        // A RESULT_OK for a batch starts the next batch straight away.
        shadowOf(activity).receiveResult(first.intent, Activity.RESULT_OK, new Intent());

        ShadowActivity.IntentForResult second = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, ((List<?>) second.intent.getSerializableExtra("fileList")).size());
        assertEquals("2", second.intent.getStringExtra("uploadCount"));
        // The screen is still open between batches.
        assertFalse(activity.isFinishing());
        shadowOf(activity).receiveResult(second.intent, Activity.RESULT_OK, new Intent());
        // The last batch's result finishes the screen and deletes the log's local media rows,
        // leaving none for its instance id.
        assertTrue(activity.isFinishing());
        assertEquals(0, LitePal.where("serveOrderId = ?", activity.getInstanceId()).find(File.class).size());
    }
}
