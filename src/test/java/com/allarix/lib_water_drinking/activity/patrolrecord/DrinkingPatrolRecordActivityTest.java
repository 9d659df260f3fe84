/*
 * Robolectric tests of DrinkingPatrolRecordActivity, the replay of a finished patrol, against a
 * local server shared by the class. Before each test the user signs in, patrol 31 is fetched
 * synchronously through RetrofitDrinkingProvider and passed as the "cruiseDetails" extra, and the
 * test waits until the project polygon is drawn. The tests read the header views and pick record
 * markers by their "r-31-" snippet prefix. They check the track and target lines, the detail each
 * record opens, the start and end markers, the record list dialog, the view label switch and how
 * back is handled.
 */
package com.allarix.lib_water_drinking.activity.patrolrecord;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.allarix.lib_network.net.RetrofitDrinkingProvider;
import com.allarix.lib_network.net.bean.CruiseRecordDetail;
import com.allarix.lib_network.net.response_entity.CruiseDetailsBean;
import com.allarix.lib_network.net.util.TimeUtils;
import com.allarix.lib_water_drinking.DrinkingServer;
import com.allarix.lib_water_drinking.R;
import com.allarix.localserver.LocalServer;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.pelnetia.xining.activity.LookPatrolRecordDetails;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plugin code 803: the replay of a finished drinking patrol, its records and what they open.
 */
@RunWith(RobolectricTestRunner.class)
public class DrinkingPatrolRecordActivityTest {
    private static LocalServer server;
    private DrinkingPatrolRecordActivity activity;
    private AMap aMap;

    @BeforeClass
    public static void startServer() throws Exception {
        server = DrinkingServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * As the plugin does: the patrol detail from the drinking provider, passed as "cruiseDetails".
     */
    @Before
    public void openReplay() throws Exception {
        DrinkingServer.signIn();
        // execute() runs the call on the test thread and returns the body, so the activity starts
        // with the same bean the plugin would pass it.
        CruiseDetailsBean details = RetrofitDrinkingProvider.getInstance().getRetrofitServer().getCruiseDetail(31).execute().body();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrinkingPatrolRecordActivity.class);
        intent.putExtra("cruiseDetails", details);
        activity = Robolectric.buildActivity(DrinkingPatrolRecordActivity.class, intent).setup().get();
        aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        // The single project polygon is drawn last, so the tests wait for it before reading the
        // map.
        DrinkingServer.await(() -> aMap.getPolygons().size() == 1);
    }

    @Test
    public void replayShowsTheTrackTheRecordsAndTheProject() {
        assertEquals("巡检标题 : 城北管线月度巡查", text(R.id.riverName));
        // The expected time is formatted by TimeUtils itself, so the assertion follows its format
        // and time zone rather than fixing a string.
        assertEquals(TimeUtils.getDateTimeFromMillisecond(1620000000000L), text(R.id.beginTime));
        // The distance is expected with three decimals and a "km" suffix.
        assertEquals("4.200km", text(R.id.distance));
        assertEquals("2" + activity.getString(R.string.tiao), text(R.id.recordAccount));
        // the record markers, the start and the end
        assertEquals(2, records().size());
        // the smoothed track and the project's line, which is the patrol's target (red)
        List<Polyline> lines = aMap.getPolylines();
        assertEquals(2, lines.size());
        boolean targetRed = false;
        for (Polyline line : lines) {
            // With |=, targetRed becomes true if any line is red, whatever order the polylines
            // come in.
            targetRed |= line.getColor() == activity.getResources().getColor(R.color.red);
        }
        assertTrue(targetRed);

        // a record opens its read-only detail
        aMap.getOnMarkerClickListener().onMarkerClick(records().get(0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LookPatrolRecordDetails.class.getName(), detail.getComponent().getClassName());
        // The record travels as a Serializable "cruiseRecord" extra; its content, address and
        // first file name are expected to match the patrol data.
        CruiseRecordDetail record = (CruiseRecordDetail) detail.getSerializableExtra("cruiseRecord");
        assertEquals("井口渗水", record.getContent());
        assertEquals("城北泵站旁", record.getAddress());
        assertEquals("leak.jpg", record.getFiles().get(0).getName());
    }

    @Test
    public void tappingTheTracksStartOrEndMarkerOpensNothing() {
        Marker end = null;
        for (Marker marker : aMap.getMapScreenMarkers()) {
            // Start and end markers carry no attached object; the loop keeps the last such marker
            // it meets.
            if (marker.getObject() == null) {
                end = marker;
            }
        }
        assertNotNull(end);
        // The listener returns false for these markers and starts no activity.
        assertFalse(aMap.getOnMarkerClickListener().onMarkerClick(end));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void recordListAndViewSwitch() {
        activity.findViewById(R.id.linear_problem_record).performClick();
        // Only that some dialog was shown is checked, not what it contains.
        assertNotNull(ShadowDialog.getLatestDialog());

        // the label switches between the track and the project
        activity.findViewById(R.id.lookRiverLay).performClick();
        // These strings come from the xining module's resources, not this module's R.
        assertEquals(activity.getString(com.allarix.xining.R.string.look_channel), text(R.id.lookTypeMessage));
        activity.findViewById(R.id.lookRiverLay).performClick();
        assertEquals(activity.getString(com.allarix.xining.R.string.track_playback), text(R.id.lookTypeMessage));
    }

    @Test
    public void backKeyIsIgnoredButBackClosesWithOk() {
        // The hardware back key is not consumed and does not finish the activity; only the back
        // view closes it, with RESULT_OK.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    private List<Marker> records() {
        List<Marker> records = new ArrayList<>();
        for (Marker marker : aMap.getMapScreenMarkers()) {
            // The null check comes first because markers such as start and end may have no
            // snippet.
            if (marker.getSnippet() != null && marker.getSnippet().startsWith("r-31-")) {
                records.add(marker);
            }
        }
        return records;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
