/*
 * Tests the patrol screen for work order 91 with two way points. Setup signs in, passes the ticket
 * and way points as extras, and waits for the project line. A patrol test starts the patrol with
 * the cruiseState view and feeds positions through onLocationChanged. It fills the add-record form
 * built from the Intent the screen started, returns that form's result with receiveResult, and
 * finishes through the confirmation dialog and the upload screen's result. The stored patrol is
 * then read back from the server. A separate test checks that the camera follows the position and
 * then frames the way points.
 */
package com.allarix.lib_water_supply.activity.scottMap;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_drinking.DrinkingServer;
import com.allarix.lib_water_supply.R;
import com.allarix.lib_water_supply.activity.WaterSupplyAddRecord;
import com.allarix.localserver.LocalServer;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnetia.flutter_plugin.pluginentity.AnyPoint;
import com.pelnetia.flutter_plugin.pluginentity.CruiseBean;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plugin code 904: a water-supply patrol of a work order with way points.
 */
@RunWith(RobolectricTestRunner.class)
public class WaterSupplyScottMapTest {
    /**
     * One server for the whole class, so stored patrols can pile up under the same ticket.
     */
    private static LocalServer server;
    private WaterSupplyScottMap activity;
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
     * Opened as the plugin opens it: the order (with the supply project saved by code 900, 6) and
     * its two way points.
     */
    @Before
    public void openMap() {
        DrinkingServer.signIn();
        CruiseBean.TicketBean ticketBean = new CruiseBean.TicketBean();
        // Ticket 91 is the id the stored patrol is later looked up by.
        ticketBean.setTicketId(91);
        ticketBean.setTitle("供水管网巡查");
        ticketBean.setContent("检查阀门井");
        ticketBean.setProjectId(6);
        List<AnyPoint> anyPoints = new ArrayList<>(Arrays.asList(point("1号阀门井", "36.6240", "101.7800"),
                point("2号阀门井", "36.6280", "101.7860")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaterSupplyScottMap.class);
        intent.putExtra("ticketBean", ticketBean);
        // The ArrayList copy is Serializable, which the cast needs for putExtra; the List type
        // alone does not declare it.
        intent.putExtra("anyPointList", (Serializable) anyPoints);
        activity = Robolectric.buildActivity(WaterSupplyScottMap.class, intent).setup().get();
        aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        // At this point the only polyline is the project line, which is the ready signal.
        DrinkingServer.await(() -> aMap.getPolylines().size() == 1);
    }

    @Test
    public void patrolAlongTheWayPointsReachesTheServer() throws Exception {
        // the way points by name, the project's line (no target shape: light blue)
        assertTrue(titled("1号阀门井") != null && titled("2号阀门井") != null);
        // Index 0 is safe here because setup waited for exactly one polyline.
        assertEquals(activity.getResources().getColor(R.color.blue_light), aMap.getPolylines().get(0).getColor());

        activity.findViewById(R.id.cruiseState).performClick();
        // The two fixes are the way points' own coordinates, and they become the two path points
        // checked at the end.
        activity.onLocationChanged(location(36.6240, 101.7800));
        activity.onLocationChanged(location(36.6280, 101.7860));
        activity.findViewById(R.id.linear_problem_record).performClick();
        Intent addRecord = shadowOf(activity).getNextStartedActivity();
        assertEquals(WaterSupplyAddRecord.class.getName(), addRecord.getComponent().getClassName());
        // the record made on the form, of a type picked from the list the map loaded
        DrinkingServer.await(() -> Control.getInstance().getSupplyClassity() != null);
        WaterSupplyAddRecord form = Robolectric.buildActivity(WaterSupplyAddRecord.class, addRecord).setup().get();
        // receiveResult hands the form's result Intent back to the screen as if the form had
        // returned it.
        shadowOf(activity).receiveResult(addRecord, Activity.RESULT_OK, DrinkingServer.recordOnTheForm(form, 1));

        // finishing uploads the record's photo first, then sends the patrol
        activity.findViewById(R.id.cruiseState).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.continueTo).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        DrinkingServer.await(() -> activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // Several patrols for ticket 91 may be listed on the shared server, so the last entry is
        // the one checked.
        JsonArray content = JsonParser.parseString(DrinkingServer.get(server.url() + "water-supply/cruise/all?pageSize=100&ticketId=91"))
                .getAsJsonObject().getAsJsonArray("content");
        JsonObject cruise = content.get(content.size() - 1).getAsJsonObject();
        // 阀门 and VALVE both come from the record made on the form.
        assertEquals("阀门", cruise.get("result").getAsString());
        assertEquals(2, cruise.getAsJsonArray("path").size());
        assertEquals("VALVE", cruise.getAsJsonArray("records").get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void patrolGoesOnWhenItsMediaFailToUpload() throws Exception {
        activity.findViewById(R.id.cruiseState).performClick();
        activity.onLocationChanged(location(36.6240, 101.7800));
        activity.findViewById(R.id.linear_problem_record).performClick();
        Intent addRecord = shadowOf(activity).getNextStartedActivity();
        DrinkingServer.await(() -> Control.getInstance().getSupplyClassity() != null);
        WaterSupplyAddRecord form = Robolectric.buildActivity(WaterSupplyAddRecord.class, addRecord).setup().get();
        shadowOf(activity).receiveResult(addRecord, Activity.RESULT_OK, DrinkingServer.recordOnTheForm(form, 1));

        activity.findViewById(R.id.cruiseState).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.continueTo).performClick();
        // The upload screen returns RESULT_CANCELED, and the patrol stays open instead of being
        // sent.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, new Intent());
        // the track goes on from where it was
        activity.onLocationChanged(location(36.6280, 101.7860));
        // Worked example: 0.004° of latitude is about 445 m and 0.006° of longitude at 36.6° is
        // about 536 m, so the second fix adds roughly 0.70 km.
        assertNotEquals("0.000km", ((TextView) activity.findViewById(R.id.distance)).getText().toString());
    }

    @Test
    public void lookTargetFramesTheWayPoints() {
        // the camera follows the position until "look at the target"
        activity.onLocationChanged(location(36.7000, 101.9000));
        // Before the target is looked at, the camera is centred on the latest fix, 36.70.
        assertEquals(36.70, aMap.getCameraPosition().target.latitude, 0.01);
        activity.findViewById(R.id.lookRiverLay).performClick();
        // The way points' latitudes are 36.6240 and 36.6280, and their midpoint, 36.626, is where
        // framing centres the camera, within 0.01.
        assertEquals(36.626, aMap.getCameraPosition().target.latitude, 0.01);
    }

    /**
     * Returns null when no marker has the title, so the caller checks the result itself.
     */
    private Marker titled(String title) {
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (title.equals(marker.getTitle())) {
                return marker;
            }
        }
        return null;
    }

    /**
     * AnyPoint takes latitude and longitude as strings.
     */
    private static AnyPoint point(String name, String lat, String lng) {
        AnyPoint anyPoint = new AnyPoint();
        anyPoint.setName(name);
        anyPoint.setLat(lat);
        anyPoint.setLng(lng);
        return anyPoint;
    }

    /**
     * Error code 0 is AMapLocation's success code, so the screen takes each fix as a valid
     * position.
     */
    private static AMapLocation location(double lat, double lng) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setErrorCode(0);
        location.setAddress("1号阀门井旁");
        return location;
    }
}
