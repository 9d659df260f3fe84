/*
 * Tests PatrolRecordWarningActivity, the patrol replay, and LookPatrolRecordDetails, the screen it
 * opens for a record. Both run against a local server seeded from warning-seed.json, started once
 * per class, with the user signed in before each test. Replays of cruise 7 wait on the main looper
 * until the server's answers are drawn on the AMap. They then check the header texts, the overlays
 * and the record markers, and follow a marker click into the details screen. Other tests call
 * getCruiseInfoSuccess directly with a bean for cruise 99, or build the details screen from a
 * CruiseRecordDetail that holds one sound file.
 */
package com.pelnetia.xining.activity.patrolrecord;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.allarix.lib_network.net.bean.CruiseRecordDetail;
import com.allarix.lib_network.net.response_entity.CruiseWarningDetailsBean;
import com.allarix.localserver.LocalServer;
import com.allarix.xining.R;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.google.gson.Gson;
import com.pelnetia.xining.WarningServer;
import com.pelnetia.xining.activity.LookPatrolRecordDetails;

import org.json.JSONObject;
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
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PatrolRecordWarningActivityTest {
    /**
     * Static so the class-level methods can start and stop it around all tests.
     */
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = WarningServer.start("/com/pelnetia/xining/warning-seed.json");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() {
        // The stored user is in place before any screen is built; the warning provider sends its
        // token.
        WarningServer.signIn();
    }

    /**
     * Plugin code 203 replays a patrol: its track, its record points and the project's shapes; a
     * record point opens the record with its photos, video and recording.
     */
    @Test
    public void replayShowsTheTrackAndOpensARecord() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatrolRecordWarningActivity.class);
        // Cruise 7 is the seeded patrol that has two records.
        intent.putExtra("cruiseId", 7);
        PatrolRecordWarningActivity activity = Robolectric.buildActivity(PatrolRecordWarningActivity.class, intent).setup().get();
        AMap aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        // the project's two shapes arrive last: a line and an area
        WarningServer.await(() -> aMap.getPolygons().size() == 1);
        assertEquals("巡检标题 : 湟水日常巡查", text(activity, R.id.riverName));
        // A duration shown as hours, minutes and seconds.
        assertEquals("00:30:30", text(activity, R.id.timeLength));
        // The distance is shown in km with three decimals.
        assertEquals("2.500km", text(activity, R.id.distance));
        assertEquals("2" + activity.getString(R.string.tiao), text(activity, R.id.recordAccount));
        // the track and the project line
        assertEquals(2, aMap.getPolylines().size());
        // Only markers carrying a JSONObject count as record points.
        List<Marker> records = records(aMap);
        assertEquals(2, records.size());

        // a record point opens the record screen
        aMap.getOnMarkerClickListener().onMarkerClick(records.get(0));
        // The record screen is started for a result.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LookPatrolRecordDetails.class.getName(), started.getComponent().getClassName());

        LookPatrolRecordDetails details = Robolectric.buildActivity(LookPatrolRecordDetails.class, started).setup().get();
        // Setting the photo grid's adapter marks the record's files as loaded.
        WarningServer.await(() -> ((android.widget.GridView) details.findViewById(R.id.photoGridView)).getAdapter() != null);
        assertEquals("湟水桥", text(details, R.id.address));
        assertEquals("水体", text(details, R.id.type));
        assertEquals("水体异味", text(details, R.id.description));
        // Longitude comes first, then latitude.
        assertEquals("101.705 , 36.602", text(details, R.id.coor));
        // The first record has two photos, one video and one recording.
        assertEquals("(2" + details.getString(R.string.zhang) + ")", text(details, R.id.photoNumber));
        assertEquals("(1" + details.getString(R.string.tiao) + ")", text(details, R.id.voideNumber));
        assertEquals("(1" + details.getString(R.string.tiao) + ")", text(details, R.id.audioNumber));
    }

    /**
     * A record without files tells so instead of counting.
     */
    @Test
    public void recordWithoutFilesShowsNone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatrolRecordWarningActivity.class);
        intent.putExtra("cruiseId", 7);
        PatrolRecordWarningActivity activity = Robolectric.buildActivity(PatrolRecordWarningActivity.class, intent).setup().get();
        AMap aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        // This test needs only the markers, so it waits on them and not on the shapes.
        WarningServer.await(() -> records(aMap).size() == 2);
        // The second record marker, whose record has no files.
        aMap.getOnMarkerClickListener().onMarkerClick(records(aMap).get(1));
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;

        LookPatrolRecordDetails details = Robolectric.buildActivity(LookPatrolRecordDetails.class, started).setup().get();
        // The "none" texts replace the counts for each file kind.
        WarningServer.await(() -> details.getString(R.string.havent_photo).equals(text(details, R.id.photoNumber)));
        assertEquals(details.getString(R.string.havent_video), text(details, R.id.voideNumber));
        assertEquals(details.getString(R.string.havent_sound), text(details, R.id.audioNumber));
    }

    /**
     * A patrol that comes without records or track is shown with no records.
     */
    @Test
    public void patrolWithoutRecordsIsShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatrolRecordWarningActivity.class);
        intent.putExtra("cruiseId", 99);
        PatrolRecordWarningActivity activity = Robolectric.buildActivity(PatrolRecordWarningActivity.class, intent).setup().get();
        // The success callback is called directly with a bean that has no records and no track
        // fields, so the screen's handling of that case is checked without waiting on the server.
        activity.getCruiseInfoSuccess(new Gson().fromJson("{\"projectId\":3,\"result\":\"正常\","
                + "\"beginTime\":1700000000000,\"duration\":60000,\"length\":0.5}", CruiseWarningDetailsBean.class));
        // The record count shows zero.
        assertEquals("0" + activity.getString(R.string.tiao), text(activity, R.id.recordAccount));
    }

    /**
     * A recording that can't be played leaves its row idle instead of ending the record screen.
     */
    @Test
    public void unplayableRecordingIsNotStarted() {
        // A record with one sound file and no photos or videos, parsed from JSON.
        CruiseRecordDetail record = new Gson().fromJson("{\"typeC\":\"水体\",\"coor\":{\"lat\":36.602,\"lng\":101.705},"
                + "\"files\":[{\"name\":\"d.mp3\",\"downloadUrl\":\"http://localhost/xn/warning/cruise/r-1/d.mp3\"}]}", CruiseRecordDetail.class);
        // The whole record is handed over under "cruiseRecord", so no request is needed to show
        // it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookPatrolRecordDetails.class).putExtra("cruiseRecord", record);
        LookPatrolRecordDetails details = Robolectric.buildActivity(LookPatrolRecordDetails.class, intent).setup().get();
        GridView audio = details.findViewById(R.id.audioGridView);
        WarningServer.await(() -> audio.getAdapter() != null);
        View row = audio.getAdapter().getView(0, null, audio);
        row.performClick();
        // After the click the play icon is not an AnimationDrawable, so the row was not set to
        // playing, and the screen is still there to be read.
        assertFalse(((ImageView) row.findViewById(R.id.playImage)).getDrawable() instanceof AnimationDrawable);
    }

    /**
     * Keeps the markers on the map screen whose attached object is a JSONObject, in map order; all
     * others are skipped.
     */
    private static List<Marker> records(AMap aMap) {
        List<Marker> records = new ArrayList<>();
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (marker.getObject() instanceof JSONObject) {
                records.add(marker);
            }
        }
        return records;
    }

    /**
     * Reads the text of a TextView of the given activity by its id.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
