/*
 * Opens two detail screens, for a construction log and a supervision log, against one local server
 * per class, and compares their views with the stored logs 101 and 202. The audio test first
 * creates a log through the API with one mp3 file and finds its id by its uuid. It then opens the
 * given screen with that id and taps the audio cell. The private helpers text and contains read a
 * TextView by id and search a view tree for an exact text.
 */
package com.allarix.qqslcloudtest.activity.worklogdetail;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_qqsl_test.CloudServer;
import com.allarix.localserver.LocalServer;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.supervisorlogdetail.Activity_Supervisor_Log_Detail;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class Activity_Work_Log_DetailTest {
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
     * The id must name a TextView on the screen; otherwise the cast or the getText call throws.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A construction log row opens this screen with the log's id; it shows the log the server
     * holds with its staff, material and machine rows.
     */
    @Test
    public void constructionLogIsShownWithItsRows() {
        CloudServer.signIn("admin");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Work_Log_Detail.class)
                .putExtra("projectid", 7).putExtra("logId", 101).putExtra("title", "施工日志详情");
        Activity_Work_Log_Detail activity = Robolectric.buildActivity(Activity_Work_Log_Detail.class, intent).setup().get();
        RecyclerView members = activity.findViewById(R.id.recyMember);
        // tvSubmitter is filled only when the log arrives, so a non-empty submitter shows that the
        // reply has been displayed.
        CloudServer.await(() -> members.getAdapter() != null && text(activity, R.id.tvSubmitter).length() > 0);
        assertEquals("施工日志详情", text(activity, R.id.tv_title));
        assertEquals("李工", text(activity, R.id.tvSubmitter));
        assertEquals("晴  18℃", text(activity, R.id.tvWeather));
        assertEquals("土方开挖", text(activity, R.id.projectPhase));
        // The finish value is shown with a percent sign, here 30%.
        assertEquals("30%", text(activity, R.id.tvFinishPercent));
        assertEquals("基坑开挖至设计标高", text(activity, R.id.content));

        // Two staff rows; row 0 shows the staff name as the key and the count.
        assertEquals(2, members.getAdapter().getItemCount());
        View staff = CloudServer.row(members, 0);
        assertEquals("施工员", ((TextView) staff.findViewById(R.id.tvKey)).getText().toString());
        assertEquals("5", ((TextView) staff.findViewById(R.id.tvCount)).getText().toString());
        View material = CloudServer.row(activity.findViewById(R.id.recyMaterial), 0);
        // A material row shows the name with its unit and a trailing " : " as the key, and the
        // amount as the value.
        assertEquals("水泥(吨) : ", ((TextView) material.findViewById(R.id.tvKey)).getText().toString());
        assertEquals("12", ((TextView) material.findViewById(R.id.etValue)).getText().toString());
        View machine = CloudServer.row(activity.findViewById(R.id.recyMachine), 0);
        assertEquals("挖掘机", ((TextView) machine.findViewById(R.id.tvKey)).getText().toString());
        assertEquals("0", ((TextView) machine.findViewById(R.id.tvFaultCount)).getText().toString());
    }

    /**
     * The supervision log's detail shows the supervisor's texts.
     */
    @Test
    public void supervisionLogIsShown() {
        CloudServer.signIn("admin");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Supervisor_Log_Detail.class)
                .putExtra("projectid", 7).putExtra("logId", 202).putExtra("title", "监理日志详情");
        Activity_Supervisor_Log_Detail activity = Robolectric.buildActivity(Activity_Supervisor_Log_Detail.class, intent).setup().get();
        CloudServer.await(() -> text(activity, R.id.tvSubmitter).length() > 0);
        assertEquals("王监理", text(activity, R.id.tvSubmitter));
        assertEquals("混凝土浇筑", text(activity, R.id.projectPhase));
        assertEquals("阴  12℃", text(activity, R.id.tvWeather));
        // The supervisor's texts are searched anywhere under the content view rather than by view
        // id.
        View page = activity.findViewById(android.R.id.content);
        assertEquals(true, contains(page, "养护不足，已要求覆盖"));
        assertEquals(true, contains(page, "泵车1台"));
    }

    /**
     * A log's audio that no player can open (none can here) is listed; tapping its row leaves
     * the construction log's and the supervision log's detail open.
     */
    @Test
    public void tappingAnAudioThatCannotBeOpenedKeepsTheDetailOpen() throws Exception {
        CloudServer.signIn("admin");
        tapAudio(Activity_Work_Log_Detail.class, "construction/log", "self/construction/logs");
        tapAudio(Activity_Supervisor_Log_Detail.class, "supervision/log", "self/supervision/logs");
    }

    /**
     * Creates a log through the create endpoint, then finds its id by listing with the log's uuid,
     * and opens the screen on that id.
     */
    private static void tapAudio(Class<? extends android.app.Activity> screen, String create, String list) throws Exception {
        JsonObject log = new JsonObject();
        log.addProperty("constructionId", 12);
        log.addProperty("finishPercent", "5");
        // The uuid includes the endpoint, so the two calls' logs stay apart and each list filter
        // finds its own.
        log.addProperty("uuid", "audio-" + create);
        for (String field : new String[]{"materials", "mechanicalEquipment", "peoplesUser"}) {
            // The list fields are sent as the string [] rather than as JSON arrays.
            log.addProperty(field, "[]");
        }
        JsonObject file = new JsonObject();
        file.addProperty("name", "note.mp3");
        // The audio points at an object URL on this server; the test relies on no player being
        // able to open it.
        file.addProperty("downloadUrl", server.url() + "oss/qqsl-private/qqsl/audio/note.mp3");
        JsonArray files = new JsonArray();
        files.add(file);
        log.add("files", files);
        CloudServer.post(server, create, log);
        JsonObject filter = new JsonObject();
        filter.addProperty("uuid", "audio-" + create);
        // Takes the first log that the uuid filter returns.
        int id = CloudServer.post(server, list, filter).getAsJsonObject().getAsJsonArray("content")
                .get(0).getAsJsonObject().get("id").getAsInt();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("projectid", 7).putExtra("logId", id).putExtra("title", "日志详情");
        android.app.Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        GridView audio = activity.findViewById(R.id.audioGridView);
        // The grid is filled asynchronously, with one cell for the one file.
        CloudServer.await(() -> audio.getAdapter() != null && audio.getAdapter().getCount() == 1);
        // Clicking a cell built by the adapter runs whatever click handler the adapter attaches to
        // it.
        audio.getAdapter().getView(0, null, audio).performClick();
        assertFalse(activity.isFinishing());
    }

    /**
     * Depth-first search: true if this view or any descendant is a TextView whose text equals the
     * given text exactly; false for other views and for empty groups.
     */
    private static boolean contains(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
