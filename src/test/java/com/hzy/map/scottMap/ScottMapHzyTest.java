/*
 * Runs the daily patrol map screen against a local server that is started once for the class.
 * Before each test it signs in, opens the map for segment 3 of water resource 21 with cruiseType
 * 0, and waits until the server's two facility markers are drawn. Each test then drives the screen
 * through its start/finish button, location updates, marker taps, and results fed back as if they
 * came from the screens it starts. One test follows a finished patrol through replay, record
 * detail and event registration on the server; another checks that cancelling the media upload
 * keeps the patrol open.
 */
package com.hzy.map.scottMap;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.allarix.localserver.LocalServer;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.hzy.HzyServer;
import com.hzy.entity.WorkOrder;
import com.hzy.map.AddRecordHzy;
import com.hzy.map.EvenDetailsActivity;
import com.hzy.map.FileListActivity;
import com.hzy.map.PatrolRecordActivity;
import com.hzy.map.PatrolRecordDetailsHzy;
import com.hzy.map.addevent.AddEventActivity;
import com.mirerio.hzy.android.xin.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScottMapHzyTest {
    /**
     * Static and never reset between tests, so a patrol that one test submits stays on the server
     * for the tests that follow.
     */
    private static LocalServer server;
    private ScottMapHzy activity;
    private AMap aMap;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HzyServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Plugin code 5 starts a daily patrol of segment 3 of the river 21; the river's water
     * facilities are drawn from the server.
     */
    @Before
    public void startPatrol() {
        HzyServer.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScottMapHzy.class);
        intent.putExtra("riverId", "3");
        intent.putExtra("waterResourceId", 21);
        intent.putExtra("riverName", "湟水河城东段");
        intent.putExtra("cruiseType", 0);
        intent.putExtra("lat", 36.60);
        intent.putExtra("lng", 101.70);
        intent.putExtra("orderOnly", true);
        activity = Robolectric.buildActivity(ScottMapHzy.class, intent).setup().get();
        // The map is taken from the MapView so that its markers and click listeners can be read
        // and called directly.
        aMap = activity.findViewById(R.id.map) == null ? null : ((com.amap.api.maps.MapView) activity.findViewById(R.id.map)).getMap();
        // The two facilities come from the server, so setup waits for them before any test taps a
        // marker.
        HzyServer.await(() -> facilities().size() == 2);
    }

    /**
     * A record needs a started patrol: before the start the screen only says so.
     */
    @Test
    public void recordBeforeTheStartIsRefused() {
        // The state button is never clicked in this test, so the patrol has not started when the
        // record button is pressed.
        activity.findViewById(R.id.linear_problem_record_hzy).performClick();
        assertEquals(activity.getString(R.string.hzy_cruise_not_started), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /**
     * The whole patrol: start, walk, a record at a facility, finish; the server then holds the
     * daily patrol with the track and the record's classify and problem items as the enum names.
     */
    @Test
    public void finishedPatrolReachesTheServer() throws Exception {
        // The first click on the state button starts the patrol, and the location updates that
        // follow build its track.
        activity.findViewById(R.id.cruiseState).performClick();
        activity.onLocationChanged(location(36.600, 101.700));
        activity.onLocationChanged(location(36.603, 101.730));
        activity.onLocationChanged(location(36.606, 101.760));
        // Each step moves 0.003 degrees of latitude (about 333 m) and 0.03 degrees of longitude
        // (about 2.68 km at this latitude), so each leg is about 2.70 km and the two legs total
        // about 5.4 km, which is why the shown distance starts with "5.".
        assertTrue(((TextView) activity.findViewById(R.id.distance)).getText().toString().startsWith("5."));

        // a tap on the outlet shows its card; "record here" opens the record screen for it
        Marker outlet = titled("71");
        aMap.getOnMarkerClickListener().onMarkerClick(outlet);
        // The card fills in after the tap, so the test waits for it to become visible before
        // reading the facility name.
        HzyServer.await(() -> activity.findViewById(R.id.ll_detail).getVisibility() == View.VISIBLE);
        assertEquals("八一路排污口", ((TextView) activity.findViewById(R.id.tv_build_name)).getText().toString());
        activity.findViewById(R.id.tv_edit).performClick();
        // The record screen is started for a result, so its reply is fed back below with
        // receiveResult instead of running that screen.
        ShadowActivity.IntentForResult record = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddRecordHzy.class.getName(), record.intent.getComponent().getClassName());
        assertEquals("71", record.intent.getStringExtra("buildId"));
        assertEquals("3", record.intent.getStringExtra("riverId"));

        Intent result = new Intent();
        result.putExtra("typeMessage", "排污口");
        result.putExtra("description", "污水直排,新增排污口");
        result.putExtra("content", "排口有黑水");
        result.putExtra("lat", 36.606);
        result.putExtra("lng", 101.76);
        result.putExtra("address", "城东区八一路");
        result.putExtra("instanceId", "rec-outlet");
        result.putExtra("buildId", "71");
        result.putExtra("buildName", "八一路排污口");
        // An empty media list means finishing needs no upload step here, unlike the later test
        // where a file path leads to the file list.
        result.putExtra("mediaImage", "[]");
        WorkOrder order = new WorkOrder();
        order.setTitle("封堵排口");
        order.setUserId(11);
        result.putExtra("workOrder", order);
        // Hands the record back as the record screen would; after that, the count label reads one
        // record.
        shadowOf(activity).receiveResult(record.intent, Activity.RESULT_OK, result);
        assertEquals("1" + activity.getString(R.string.tiao), ((TextView) activity.findViewById(R.id.recordAccount)).getText().toString());

        activity.findViewById(R.id.cruiseState).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The second click on the state button asks for confirmation, and continueTo in that
        // dialog finishes the patrol.
        confirm.findViewById(R.id.continueTo).performClick();
        HzyServer.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // the seed holds patrol 7, so this one is 8
        JSONObject cruise = new JSONObject(HzyServer.get(server, "app/cruise/cruise/detail/8")).getJSONObject("data");
        assertEquals("DAILY", cruise.getString("type"));
        assertEquals("3", cruise.getString("segmentId"));
        assertEquals("排污口", cruise.getString("result"));
        // Three track points, one for each location update above.
        assertEquals(3, new JSONArray(cruise.getString("pathGcj")).length());
        JSONObject sent = cruise.getJSONArray("record").getJSONObject(0);
        assertEquals("OUTLET", sent.getString("classify"));
        // The record's type comes back as OUTLET, and the description's two comma-separated parts
        // come back as two enum names in the same order.
        assertEquals("SEWAGE_DIRECT_DISCHARGE,NEW_OUTLET", sent.getString("recordTypes"));
        assertEquals("rec-outlet", sent.getString("code"));
        assertEquals("71", sent.getString("buildId"));

        // the patrol replays: its track is kept as a list and its record is numbered after patrol 7's
        assertEquals(703, sent.getInt("id"));
        Intent replay = new Intent(RuntimeEnvironment.getApplication(), PatrolRecordActivity.class).putExtra("id", 8);
        // The replay opens patrol 8 by its id and loads it from the server, so the record count is
        // awaited.
        PatrolRecordActivity patrol = Robolectric.buildActivity(PatrolRecordActivity.class, replay).setup().get();
        TextView recordAccount = patrol.findViewById(R.id.recordAccount);
        HzyServer.await(() -> ("1" + patrol.getString(R.string.tiao)).equals(recordAccount.getText().toString()));

        // its record is named from the server's problem types: the type on tapping, the items in the detail
        AMap replayMap = ((com.amap.api.maps.MapView) patrol.findViewById(R.id.map)).getMap();
        HzyServer.await(() -> replayMap.getMapScreenMarkers().stream().anyMatch(m -> "rec-outlet".equals(m.getSnippet())));
        // The record's marker is found by its snippet, which is the record code sent above;
        // tapping it starts the record detail with the type name.
        replayMap.getMapScreenMarkers().stream().filter(m -> "rec-outlet".equals(m.getSnippet())).forEach(m -> replayMap.getOnMarkerClickListener().onMarkerClick(m));
        Intent shown = shadowOf(patrol).getNextStartedActivity();
        assertEquals("排污口", shown.getStringExtra("typeMessage"));
        PatrolRecordDetailsHzy detail = Robolectric.buildActivity(PatrolRecordDetailsHzy.class, shown).setup().get();
        HzyServer.await(() -> "污水直排,新增排污口".equals(((TextView) detail.findViewById(R.id.description)).getText().toString()));
        // the facility and the work order sent with the record are the server's: named, and a ticket
        assertEquals("八一路排污口", ((TextView) detail.findViewById(R.id.tv_build_name)).getText().toString());
        // The handler shown is the role of user 11, who was set on the work order sent with the
        // record.
        HzyServer.await(() -> "李巡河(城东区 : 巡河员)".equals(((TextView) detail.findViewById(R.id.order_sp_roles)).getText().toString()));

        // an event registered on the record is placed at it, on the patrol's river, and the record names it on replay
        detail.findViewById(R.id.create_matter_layout).performClick();
        // The event screen is started from the detail for a result; building it from that intent
        // gives it the record's place and river.
        Intent register = shadowOf(detail).getNextStartedActivityForResult().intent;
        AddEventActivity event = Robolectric.buildActivity(AddEventActivity.class, register).setup().get();
        ((EditText) event.findViewById(R.id.ticket_title_edit)).setText("排口黑水");
        event.findViewById(R.id.ticket_submit_textview).performClick();
        HzyServer.await(event::isFinishing);
        // 43 is the id the new event gets on the server, and it is the same id the record names on
        // the replay below.
        Intent eventDetail = new Intent(RuntimeEnvironment.getApplication(), EvenDetailsActivity.class).putExtra("code", "43");
        EvenDetailsActivity shownEvent = Robolectric.buildActivity(EvenDetailsActivity.class, eventDetail).setup().get();
        HzyServer.await(() -> "城东区八一路".equals(((TextView) shownEvent.findViewById(R.id.address)).getText().toString()));
        assertEquals("湟水河", ((TextView) shownEvent.findViewById(R.id.evenRiver)).getText().toString());
        JSONObject placed = new JSONObject(HzyServer.get(server, "app/workbench/matter/detail/43")).getJSONObject("data");
        // The event sits exactly at the record's latitude, 36.606, as sent with the record.
        assertEquals(36.606, placed.getJSONObject("coorGcj").getDouble("lat"), 0);
        // A second replay is opened after the event exists, so the record's marker now leads to
        // the event; the first replay was loaded before the event was registered.
        PatrolRecordActivity again = Robolectric.buildActivity(PatrolRecordActivity.class, replay).setup().get();
        AMap againMap = ((com.amap.api.maps.MapView) again.findViewById(R.id.map)).getMap();
        HzyServer.await(() -> againMap.getMapScreenMarkers().stream().anyMatch(m -> "rec-outlet".equals(m.getSnippet())));
        againMap.getMapScreenMarkers().stream().filter(m -> "rec-outlet".equals(m.getSnippet())).forEach(m -> againMap.getOnMarkerClickListener().onMarkerClick(m));
        assertEquals(43, shadowOf(again).getNextStartedActivity().getIntExtra("matterId", 0));
    }

    /**
     * Leaving the media upload before it finishes keeps the patrol going: nothing is submitted
     * and back asks before giving the patrol up.
     */
    @Test
    public void unfinishedUploadKeepsThePatrol() {
        activity.findViewById(R.id.cruiseState).performClick();
        activity.findViewById(R.id.linear_problem_record_hzy).performClick();
        Intent record = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A media entry with a file path, so finishing the patrol must upload it first.
        Intent result = new Intent().putExtra("typeMessage", "河面").putExtra("mediaImage", "[{\"filePath\": \"/sdcard/a.jpg\"}]");
        shadowOf(activity).receiveResult(record, Activity.RESULT_OK, result);
        activity.findViewById(R.id.cruiseState).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.continueTo).performClick();
        // Confirming the finish starts the file list for the upload instead of submitting the
        // patrol.
        Intent upload = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FileListActivity.class.getName(), upload.getComponent().getClassName());
        // Cancelling the upload with no data leaves the patrol unsubmitted and still running.
        shadowOf(activity).receiveResult(upload, Activity.RESULT_CANCELED, null);

        activity.findViewById(R.id.back).performClick();
        // While the patrol is open, back does not close the screen; it shows the give-up prompt
        // instead.
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.whether_give_up_record),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.cruisePromptText)).getText().toString());
    }

    private static AMapLocation location(double lat, double lng) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        // An address is set alongside the coordinates; it is the same text the registered event
        // shows later.
        location.setAddress("城东区八一路");
        return location;
    }

    private Marker titled(String title) {
        for (Marker marker : facilities()) {
            // Facility markers carry the facility id as their title, such as "71" for the outlet.
            if (title.equals(marker.getTitle())) {
                return marker;
            }
        }
        // Fails the test with the missing id in the message instead of returning null.
        throw new AssertionError("no facility " + title);
    }

    private List<Marker> facilities() {
        List<Marker> markers = new ArrayList<>();
        for (Marker marker : aMap.getMapScreenMarkers()) {
            // The "interest" snippet is what sets facility markers apart from the other markers on
            // the map.
            if ("interest".equals(marker.getSnippet())) {
                markers.add(marker);
            }
        }
        return markers;
    }
}
