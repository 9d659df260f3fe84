/*
 * Tests the ticket patrol map against a local seeded server; each test signs in, opens the screen
 * with a TicketListModel extra and waits for the project's area polygon. The main test starts a
 * patrol with the cruiseState button, feeds three positions, adds a problem record through a
 * dialog, ends and confirms, then reads the stored cruise back from the server and replays it in
 * Activity_River_Patrol. The other tests cover a track shorter than two points and a submission
 * refused after the saved user's JWT token is cleared. The click and answer helpers idle the main
 * looper after acting so assertions see posted UI work.
 */
package com.allarix.lib_map.activity.cruisemap;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.allarix.lib_common_entity.TicketListModel;
import com.allarix.lib_map.MapServer;
import com.allarix.lib_map.R;
import com.allarix.lib_map.activity.riverpatrol.Activity_River_Patrol;
import com.allarix.lib_map.activity.riverpatrol.model.RiverPatrolModel;
import com.allarix.lib_map.databinding.ActivityCruiseMapBinding;
import com.allarix.lib_map.databinding.ActivityRiverPatrolBinding;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.lib_water_base.manager.manager_entity.User;
import com.allarix.localserver.LocalServer;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vondear.rxtool.RxTool;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Activity_Cruise_MapTest {
    private static LocalServer server;
    private Activity_Cruise_Map activity;
    /**
     * Captured in openTicket so each test can count the overlays drawn on this screen's map.
     */
    private AMap aMap;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MapServer.start("/com/allarix/lib_map/map-seed.json");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * A ticket adapter opens /map/cruiseMap with the ticket as "ticketListModel"; the project's
     * layout (an area and a canal with a gate) is drawn from the server.
     */
    @Before
    public void openTicket() {
        MapServer.signIn("child");
        RxTool.init(RuntimeEnvironment.getApplication());
        // The first argument, 7, is the value later expected as the stored cruise's ticketId.
        TicketListModel ticket = new TicketListModel(7, 3, 36.62, 101.78, "干渠巡查", "北川渠改造", "未完成",
                "2023-11-15 06:13:20", "测量员", "2023-11-16 06:13:20", "查看渠道渗漏", "3", "日常工单", "干渠");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Cruise_Map.class);
        intent.putExtra("ticketListModel", ticket);
        activity = Robolectric.buildActivity(Activity_Cruise_Map.class, intent).setup().get();
        aMap = ((MapView) activity.findViewById(R.id.aMap)).getMap();
        // Waiting for the polygon here means every test starts only after the layout has been
        // drawn.
        MapServer.await(() -> aMap.getPolygons().size() == 1);
    }

    @Test
    public void patrolOfATicketReachesTheServer() throws Exception {
        // The binding is looked up from the first child of the content view, the root that data
        // binding inflated.
        ActivityCruiseMapBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("巡检目标:干渠", binding.riverName.getText().toString());
        assertEquals(1, aMap.getPolylines().size());
        // the project centre and the gate on the canal
        assertEquals(2, aMap.getMapScreenMarkers().size());

        // The first tap starts the patrol; the same button later ends it.
        click(R.id.cruiseState);
        walk(36.6100, 101.7700);
        walk(36.6110, 101.7710);
        walk(36.6120, 101.7720);
        // Three fixes about 0.001 degrees apart give a nonzero distance, so the text keeps its km
        // suffix but must not read 0.000km.
        assertTrue(text(R.id.distance).endsWith("km"));
        assertFalse("0.000km".equals(text(R.id.distance)));

        // a problem needs a description: an empty one is refused
        click(R.id.record);
        // After the empty description is refused, the second answer goes to whichever problem
        // dialog is then latest, and one record is counted.
        answer("");
        assertEquals("问题描述不能为空", ShadowToast.getTextOfLatestToast());
        answer("渠道渗漏");
        assertEquals("1条", text(R.id.recordAccount));

        click(R.id.cruiseState);
        // Ending asks for confirmation; the positive button submits, and the test waits until the
        // activity finishes with RESULT_OK.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MapServer.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // The stored cruise is read back from the local server as JSON: it must carry the ticket
        // id, one path point for each walk call (3) and the record's description.
        JsonObject cruise = JsonParser.parseString(MapServer.get(server, "qqsl-test/cruise/detail?id=3")).getAsJsonObject();
        assertEquals("7", cruise.get("ticketId").getAsString());
        assertEquals(3, cruise.getAsJsonArray("path").size());
        assertEquals("渠道渗漏", cruise.getAsJsonArray("records").get(0).getAsJsonObject().get("description").getAsString());

        // the patrol replays with its record where it was made, named by its problem type, under
        // its ticket's title, with the ticket project's centre and layout
        Intent replay = new Intent(RuntimeEnvironment.getApplication(), Activity_River_Patrol.class).putExtra("id", 3).putExtra("projectId", 3L);
        // The replay is opened with cruise id 3 and projectId as a long extra (3L), then waits for
        // its own polygon before checking the record marker.
        Activity replayed = Robolectric.buildActivity(Activity_River_Patrol.class, replay).setup().get();
        AMap replayMap = ((MapView) replayed.findViewById(R.id.aMap)).getMap();
        MapServer.await(() -> replayMap.getPolygons().size() == 1);
        assertEquals("其他", record(replayMap).getTypeC());
        // The record marker must sit at the last walked longitude, 101.7720, within 1e-9.
        assertEquals(101.7720, record(replayMap).getCoor().getLon(), 1e-9);
        ActivityRiverPatrolBinding replayBinding = DataBindingUtil.getBinding(((ViewGroup) replayed.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("干渠巡查", replayBinding.riverName.getText().toString());
        assertEquals("北川渠改造", replayBinding.projectNameTextView.getText().toString());
    }

    /**
     * Returns the object of the first screen marker that holds a CruiseRecordsBean, or null when
     * none does, in which case the calling assertion throws.
     */
    private static RiverPatrolModel.CruiseRecordsBean record(AMap map) {
        for (Marker marker : map.getMapScreenMarkers()) {
            if (marker.getObject() instanceof RiverPatrolModel.CruiseRecordsBean) {
                return (RiverPatrolModel.CruiseRecordsBean) marker.getObject();
            }
        }
        return null;
    }

    /**
     * Finishing before the track has two points only asks to go on; nothing is sent.
     */
    @Test
    public void tooShortATrackIsNotSubmitted() {
        // Tapping record before any patrol has started only shows a toast.
        click(R.id.record);
        assertEquals("请先开始巡查", ShadowToast.getTextOfLatestToast());
        click(R.id.cruiseState);
        // A single fix leaves the track at one point, below the two needed to submit.
        walk(36.6100, 101.7700);
        click(R.id.cruiseState);
        assertEquals("巡查轨迹过短，请继续巡查", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /**
     * A submission the server refuses leaves the patrol going: the next tap asks to end it again
     * instead of starting a new track.
     */
    @Test
    public void refusedSubmissionKeepsThePatrolGoing() {
        click(R.id.cruiseState);
        walk(36.6100, 101.7700);
        walk(36.6110, 101.7710);
        // signIn returns the saved user; clearing its token and saving it again makes the next
        // submission go without a token, which the server refuses.
        User user = MapServer.signIn("child");
        user.setJwtToken(null);
        UserManager.getInstance().saveUser(user);
        // Counting "error" log entries before submitting lets the test wait for a new one rather
        // than for a fixed time.
        int errors = ShadowLog.getLogsForTag("error").size();
        click(R.id.cruiseState);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MapServer.await(() -> ShadowLog.getLogsForTag("error").size() > errors);
        assertFalse(activity.isFinishing());

        // Signing in again restores a token; the next tap must show the end-patrol dialog, which
        // proves the patrol was still running.
        MapServer.signIn("child");
        click(R.id.cruiseState);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /**
     * Sets only latitude and longitude, so each call adds one point to the track.
     */
    private void walk(double lat, double lng) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        activity.onLocationChanged(location);
    }

    /** Types the answer into the open problem dialog and confirms it. */
    private void answer(String description) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view is the EditText itself, so it is cast directly.
        EditText edit = (EditText) shadowOf(dialog).getView();
        edit.setText(description);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
