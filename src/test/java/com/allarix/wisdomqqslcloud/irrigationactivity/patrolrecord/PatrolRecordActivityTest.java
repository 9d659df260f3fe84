/*
 * Replays a patrol held by the local irrigation server. Before each test, a user is signed in and
 * the details of patrol 51 are fetched with a synchronous cruise/detail call. The details are
 * handed to the replay screen as "cruiseDetails", and the main looper runs until the map has two
 * polylines. The tests then check the summary texts, the lines, polygon and record markers on the
 * map, the hand-off of a record to its details screen, and the switch between track and channel
 * views.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity.patrolrecord;

import android.content.Intent;
import android.widget.TextView;

import com.allarix.lib_network.net.RetrofitIrrigationProvider;
import com.allarix.lib_network.net.bean.CruiseRecordDetail;
import com.allarix.lib_network.net.response_entity.CruiseDetailsBean;
import com.allarix.lib_network.net.util.TimeUtils;
import com.allarix.localserver.LocalServer;
import com.allarix.wisdomqqslcloud.R;
import com.allarix.wisdomqqslcloud.activity.LookPatrolRecordDetails;
import com.allarix.wisdomqqslcloud.irrigationactivity.IrrigationServer;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plugin code 103: the replay of a patrol the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolRecordActivityTest {
    private static LocalServer server;
    /**
     * The screen is rebuilt before each test, and aMap is that screen's map.
     */
    private PatrolRecordActivity activity;
    private AMap aMap;

    @BeforeClass
    public static void startServer() throws Exception {
        server = IrrigationServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * As the plugin does: cruise/detail of the patrol, handed over as "cruiseDetails".
     */
    @Before
    public void openReplay() throws Exception {
        IrrigationServer.signIn();
        // execute() runs the call on this thread, so the details are in hand before the screen is
        // built.
        CruiseDetailsBean details = RetrofitIrrigationProvider.getInstance().getRetrofitServer().getCruiseDetail(51).execute().body();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatrolRecordActivity.class);
        intent.putExtra("cruiseDetails", details);
        activity = Robolectric.buildActivity(PatrolRecordActivity.class, intent).setup().get();
        aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        // the project's channel (the patrol's target) arrives after the track
        IrrigationServer.await(() -> aMap.getPolylines().size() == 2);
    }

    @Test
    public void replayShowsTheTrackRecordsAndTarget() {
        assertEquals("巡检标题 : 东干渠日常巡查", text(R.id.riverName));
        assertEquals("2" + activity.getString(R.string.tiao), text(R.id.recordAccount));
        assertEquals("2.345km", text(R.id.distance));
        // The expected duration text is computed with TimeUtils.change from 3725 rather than
        // written out.
        assertEquals(TimeUtils.change(3725), text(R.id.timeLength));

        // The two polylines are told apart only by width: 10 is the track in light blue and 8 is
        // the target channel in red.
        Polyline track = widthOf(10f);
        assertEquals(activity.getResources().getColor(R.color.light_blue), track.getColor());
        Polyline target = widthOf(8f);
        assertEquals(activity.getResources().getColor(R.color.red), target.getColor());
        assertEquals(1, aMap.getPolygons().size());

        // Record markers are found by their snippet, which carries the record's instanceId. rec-1
        // sits at lat 36.6205, lng 101.7806.
        Marker first = record("rec-1");
        assertEquals(36.6205, first.getPosition().latitude, 1e-9);
        assertEquals(101.7806, first.getPosition().longitude, 1e-9);
        assertNotNull(record("rec-2"));
    }

    @Test
    public void recordMarkerOpensTheRecordDetails() {
        // Calls the map's marker-click listener directly with the marker, standing in for a tap.
        aMap.getOnMarkerClickListener().onMarkerClick(record("rec-1"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LookPatrolRecordDetails.class.getName(), next.getComponent().getClassName());
        CruiseRecordDetail record = (CruiseRecordDetail) next.getSerializableExtra("cruiseRecord");
        assertEquals("东干渠2号桩附近渗水", record.getContent());
        assertEquals(101.7806, record.getCoor().getLng(), 1e-9);
        assertEquals(3, record.getFiles().size());
    }

    @Test
    public void viewSwitchesBetweenTrackAndChannel() {
        assertEquals(activity.getString(R.string.track_playback), text(R.id.lookTypeMessage));
        // Each tap on lookRiverLay flips the label, so two taps bring it back to track playback.
        activity.findViewById(R.id.lookRiverLay).performClick();
        assertEquals(activity.getString(R.string.look_channel), text(R.id.lookTypeMessage));
        activity.findViewById(R.id.lookRiverLay).performClick();
        assertEquals(activity.getString(R.string.track_playback), text(R.id.lookTypeMessage));
    }

    @Test
    public void patrolWithoutRecordsOpens() throws Exception {
        // Sends the same patrol through Gson with the "records" member removed, so the rebuilt
        // bean holds no records. The screen must still open and show a count of 0.
        CruiseDetailsBean details = RetrofitIrrigationProvider.getInstance().getRetrofitServer().getCruiseDetail(51).execute().body();
        JsonObject json = new Gson().toJsonTree(details).getAsJsonObject();
        json.remove("records");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatrolRecordActivity.class);
        intent.putExtra("cruiseDetails", new Gson().fromJson(json, CruiseDetailsBean.class));
        // Replaces the screen built in setup, so text reads from this one.
        activity = Robolectric.buildActivity(PatrolRecordActivity.class, intent).setup().get();
        assertEquals("0" + activity.getString(R.string.tiao), text(R.id.recordAccount));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Widths are compared with ==, so they must match exactly. The first polyline of that width is
     * returned, and finding none fails the test.
     */
    private Polyline widthOf(float width) {
        for (Polyline polyline : aMap.getPolylines()) {
            if (polyline.getWidth() == width) {
                return polyline;
            }
        }
        throw new AssertionError("no line " + width + " wide");
    }

    /**
     * Searches the markers on the visible map and fails unless exactly one has the given
     * instanceId as its snippet.
     */
    private Marker record(String instanceId) {
        List<Marker> found = new ArrayList<>();
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (instanceId.equals(marker.getSnippet())) {
                found.add(marker);
            }
        }
        assertEquals(1, found.size());
        return found.get(0);
    }
}
