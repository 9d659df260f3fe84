/*
 * Tests the replay screen for a finished water-supply patrol. Setup fetches patrol 32's detail
 * through the water-supply Retrofit service, passes it as the "cruiseDetails" extra, and waits
 * until the map shows two polylines. The tests check the header texts, the record markers (picked
 * out by snippet prefix), the colour of the target line, the read-only Intent a record marker
 * starts, the record dialog, the label switch and the two kinds of back.
 */
package com.allarix.lib_water_supply.activity.patrolrecord;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.allarix.lib_network.net.RetrofitWaterSupplyProvider;
import com.allarix.lib_network.net.bean.CruiseRecordDetail;
import com.allarix.lib_network.net.response_entity.CruiseDetailsBean;
import com.allarix.lib_network.net.util.TimeUtils;
import com.allarix.lib_water_drinking.DrinkingServer;
import com.allarix.lib_water_supply.R;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plugin code 903: the replay of a finished water-supply patrol, its records and what they open.
 */
@RunWith(RobolectricTestRunner.class)
public class WaterSupplyPatrolRecordActivityTest {
    /**
     * Shared by every test in the class; it is started once and stopped after the last test.
     */
    private static LocalServer server;
    private WaterSupplyPatrolRecordActivity activity;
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
     * As the plugin does: the patrol detail from the water-supply provider, passed as "cruiseDetails".
     */
    @Before
    public void openReplay() throws Exception {
        DrinkingServer.signIn();
        // execute() is a synchronous Retrofit call, so the detail is in hand before the Intent is
        // built.
        CruiseDetailsBean details = RetrofitWaterSupplyProvider.getInstance().getRetrofitServer().getCruiseDetail(32).execute().body();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaterSupplyPatrolRecordActivity.class);
        intent.putExtra("cruiseDetails", details);
        activity = Robolectric.buildActivity(WaterSupplyPatrolRecordActivity.class, intent).setup().get();
        aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        // The tests assume both lines are drawn, so setup uses the polyline count as the signal
        // that the screen is ready.
        DrinkingServer.await(() -> aMap.getPolylines().size() == 2);
    }

    @Test
    public void replayShowsTheTrackTheRecordsAndTheProject() {
        assertEquals("巡检标题 : 南川干管巡查", text(R.id.riverName));
        // The expected text is produced by the same TimeUtils formatter the screen uses, so the
        // check holds whatever the JVM's time zone or format.
        assertEquals(TimeUtils.getDateTimeFromMillisecond(1622505600000L), text(R.id.beginTime));
        // Distance is shown with three decimals and a km suffix.
        assertEquals("1.100km", text(R.id.distance));
        // The unit comes from the string resource tiao, so the expected text follows the build's
        // resources.
        assertEquals("1" + activity.getString(R.string.tiao), text(R.id.recordAccount));
        // the record markers, the start and the end
        assertEquals(1, records().size());
        // the smoothed track and the project's line, which is the patrol's target (red)
        List<Polyline> lines = aMap.getPolylines();
        assertEquals(2, lines.size());
        boolean targetRed = false;
        // The OR across the loop passes if any line is red; the colour of the other line is not
        // checked.
        for (Polyline line : lines) {
            targetRed |= line.getColor() == activity.getResources().getColor(R.color.red);
        }
        assertTrue(targetRed);

        // a record opens its read-only detail
        aMap.getOnMarkerClickListener().onMarkerClick(records().get(0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LookPatrolRecordDetails.class.getName(), detail.getComponent().getClassName());
        // The extra must be a Serializable CruiseRecordDetail; the content, address and first file
        // name are read back from it.
        CruiseRecordDetail record = (CruiseRecordDetail) detail.getSerializableExtra("cruiseRecord");
        assertEquals("2号阀门井漏水", record.getContent());
        assertEquals("南川干管2号阀门井", record.getAddress());
        assertEquals("valve.jpg", record.getFiles().get(0).getName());
    }

    @Test
    public void startAndEndMarkersOpenNothing() {
        // Clicks every marker that is not a record, which covers the start and end markers; if any
        // click had started a screen, the null check below would fail.
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (!records().contains(marker)) {
                aMap.getOnMarkerClickListener().onMarkerClick(marker);
            }
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void recordListAndViewSwitch() {
        // Only checks that some dialog is showing after the record list is opened, not what it
        // contains.
        activity.findViewById(R.id.linear_problem_record).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());

        // the label switches between the track and the project
        activity.findViewById(R.id.lookRiverLay).performClick();
        assertEquals(activity.getString(com.allarix.xining.R.string.look_channel), text(R.id.lookTypeMessage));
        activity.findViewById(R.id.lookRiverLay).performClick();
        assertEquals(activity.getString(com.allarix.xining.R.string.track_playback), text(R.id.lookTypeMessage));
    }

    @Test
    public void backKeyIsIgnoredButBackClosesWithOk() {
        // onKeyDown returns false for the back key and the activity keeps running; only the
        // on-screen back view finishes it.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * Picks markers whose snippet starts with "r-32-", which carries the same 32 as the patrol
     * fetched in openReplay; markers without a snippet are skipped.
     */
    private List<Marker> records() {
        List<Marker> records = new ArrayList<>();
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (marker.getSnippet() != null && marker.getSnippet().startsWith("r-32-")) {
                records.add(marker);
            }
        }
        return records;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
