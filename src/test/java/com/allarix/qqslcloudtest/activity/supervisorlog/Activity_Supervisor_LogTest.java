/*
 * Opens the supervision log screen from the 监理日志 card of 湟水河堤防工程, with one local server for the
 * class, and waits for the phase tree and the weather. It then submits again and again, each
 * refusal toast naming the next missing field. Once the phase and every text field are set, the
 * screen finishes with RESULT_OK. The test then finds the stored log on the server by its finish
 * percent and checks its phase name, texts, weather and submitter name.
 */
package com.allarix.qqslcloudtest.activity.supervisorlog;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_qqsl_test.CloudServer;
import com.allarix.localserver.LocalServer;
import com.allarix.qqslcloudtest.QqslServer;
import com.allarix.qqslcloudtest.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Activity_Supervisor_LogTest {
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
     * The supervision log asks for the phase first, then each of its text fields in turn; the
     * full log reaches the server under the chosen unit.
     */
    @Test
    public void supervisionLogReachesTheServerAfterEveryFieldIsFilled() throws Exception {
        CloudServer.signIn("admin");
        Activity_Supervisor_Log activity = QqslServer.openCard("湟水河堤防工程", "监理日志", Activity_Supervisor_Log.class);
        RecyclerView phases = activity.findViewById(R.id.recy_1);
        // Both the phase adapter and the weather binding must be loaded before the weather text
        // and the submit checks are read.
        CloudServer.await(() -> phases.getAdapter() != null && activity.getMBinding().getHeWeather6() != null);
        assertEquals("晴  18℃", ((TextView) activity.findViewById(R.id.qqsl_textview3)).getText().toString());

        // The first refusal comes before any field is checked, since the phase is checked first.
        activity.findViewById(R.id.bt_submit).performClick();
        assertEquals("请先选择工程阶段", ShadowToast.getTextOfLatestToast());

        // 一标段 > 混凝土浇筑
        CloudServer.tap(CloudServer.row(phases, 0));
        // Row 1 of the second level, under row 0 of the first, is the phase named 混凝土浇筑;
        // bt_confirm writes it to tvSelect with a trailing >.
        CloudServer.tap(CloudServer.row(activity.findViewById(R.id.recy_2), 1));
        activity.findViewById(R.id.bt_confirm).performClick();
        assertEquals("混凝土浇筑>", ((TextView) activity.findViewById(R.id.tvSelect)).getText().toString());

        ((EditText) activity.findViewById(R.id.etFinishPercent)).setText("70");
        activity.findViewById(R.id.bt_submit).performClick();
        assertEquals("请填写施工质量检验、安全作业情况", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.etQualitySafety)).setText("试块强度合格");
        ((EditText) activity.findViewById(R.id.etQuestionDeal)).setText("无");
        ((EditText) activity.findViewById(R.id.etPeoplesUser)).setText("施工员8人到位");
        // With quality, issue handling and staff filled, the machine field is the only one left to
        // refuse.
        activity.findViewById(R.id.bt_submit).performClick();
        assertEquals("请填写机械设备", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.etMachine)).setText("泵车1台");
        activity.findViewById(R.id.bt_submit).performClick();
        CloudServer.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        JsonObject filter = new JsonObject();
        filter.addProperty("projectId", 7);
        // The filter asks for project 7 and construction 13; constructionId is sent as a string
        // here.
        filter.addProperty("constructionId", "13");
        JsonArray logs = CloudServer.post(server, "self/supervision/logs", filter).getAsJsonObject().getAsJsonArray("content");
        JsonObject sent = null;
        // Keeps the last log whose finish percent is 70, since other logs may match the filter
        // too; if none matches, sent stays null and assertNotNull fails.
        for (int i = 0; i < logs.size(); i++) {
            if ("70".equals(logs.get(i).getAsJsonObject().get("finishPercent").getAsString())) {
                sent = logs.get(i).getAsJsonObject();
            }
        }
        assertNotNull(sent);
        assertEquals("混凝土浇筑", sent.get("name").getAsString());
        assertEquals("试块强度合格", sent.get("qualitySafety").getAsString());
        assertEquals("泵车1台", sent.get("mechanicalEquipment").getAsString());
        assertEquals("晴  18℃", sent.get("weather").getAsString());
        assertEquals("李工", sent.get("applyUserName").getAsString());
    }
}
