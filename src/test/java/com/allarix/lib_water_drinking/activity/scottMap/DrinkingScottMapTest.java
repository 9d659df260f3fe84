/*
 * Drives the drinking-water patrol map under Robolectric against a local server that is started
 * once for the whole class. Each test opens the map with a work order for project 5, then taps
 * views, feeds location fixes and hands activity results back by hand. The main test follows a
 * patrol through two records, the confirm dialog and the photo upload. It then reads the stored
 * patrol back over HTTP and opens it in the replay screen. Because all tests share the static
 * server, the give-up test compares patrol counts from before and after, and cruiseOfTicket takes
 * the last matching patrol.
 */
package com.allarix.lib_water_drinking.activity.scottMap;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.allarix.lib_network.net.RetrofitDrinkingProvider;
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_network.net.response_entity.CruiseDetailsBean;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_drinking.DrinkingServer;
import com.allarix.lib_water_drinking.R;
import com.allarix.lib_water_drinking.activity.DrinkingAddRecord;
import com.allarix.lib_water_drinking.activity.DrinkingFileListActivity;
import com.allarix.lib_water_drinking.activity.patrolrecord.DrinkingPatrolRecordActivity;
import com.allarix.localserver.LocalServer;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Polyline;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnetia.flutter_plugin.pluginentity.CruiseBean;
import com.pelnetia.xining.activity.LookPatrolRecordDetails;
import com.vondear.rxtool.RxLocationTool;
import com.vondear.rxtool.model.Gps;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plugin code 804: a drinking-water patrol of a work order, from the map to the patrol the server
 * keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class DrinkingScottMapTest {
    /**
     * Lives for the whole class, so patrols stored by one test are still there in the next.
     */
    private static LocalServer server;
    /**
     * Both fields are rebuilt by openMap before every test.
     */
    private DrinkingScottMap activity;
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
     * Opened as the plugin opens it: the work order with the drinking project id saved by code 800.
     */
    @Before
    public void openMap() {
        // Signed in before setup() runs the activity lifecycle, so what the map loads on creation
        // is loaded for the signed-in user.
        DrinkingServer.signIn();
        CruiseBean.TicketBean ticketBean = new CruiseBean.TicketBean();
        ticketBean.setTicketId(77);
        ticketBean.setTitle("城北管线月度巡查");
        ticketBean.setContent("沿输水管线巡查渗漏");
        ticketBean.setShapeIds(new ArrayList<>(Collections.singletonList("51")));
        ticketBean.setProjectId(5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrinkingScottMap.class);
        intent.putExtra("ticketBean", ticketBean);
        // setup() takes the activity through its lifecycle up to resumed, with the work order in
        // its intent.
        activity = Robolectric.buildActivity(DrinkingScottMap.class, intent).setup().get();
        aMap = ((com.amap.api.maps.MapView) activity.findViewById(R.id.map)).getMap();
        // Every test starts only once the project's single area polygon is on the map.
        DrinkingServer.await(() -> aMap.getPolygons().size() == 1);
    }

    @Test
    public void patrolWithARecordReachesTheServer() throws Exception {
        // the project's line (the order's target, red) and area, and the line's water-level gauge
        List<Polyline> lines = aMap.getPolylines();
        // One line with three points, drawn in red because it is the order's target shape.
        assertEquals(1, lines.size());
        assertEquals(activity.getResources().getColor(R.color.red), lines.get(0).getColor());
        assertEquals(3, lines.get(0).getPoints().size());
        // The first screen marker carries title "71"; the second-level map test finds the same id
        // as the water-level gauge "城北水位计".
        assertEquals("71", aMap.getMapScreenMarkers().get(0).getTitle());
        assertEquals("城北管线月度巡查", text(R.id.riverName));

        // The same button starts the patrol here and ends it later; its label switching to
        // finish_cruise shows the patrol is running.
        activity.findViewById(R.id.cruiseState).performClick();
        assertEquals(activity.getString(R.string.finish_cruise), text(R.id.cruiseState));
        // Three fixes in GCJ-02 map coordinates; after them the distance label must read in km and
        // not start with 0.000, so distance accumulated between fixes.
        activity.onLocationChanged(location(36.6231, 101.7789));
        activity.onLocationChanged(location(36.6260, 101.7830));
        activity.onLocationChanged(location(36.6302, 101.7901));
        assertTrue(text(R.id.distance).endsWith("km"));
        assertFalse(text(R.id.distance).startsWith("0.000"));

        // a record at the last position, in WGS-84 as the app keeps it (BaseApplication.COORDINATE "84")
        activity.findViewById(R.id.linear_problem_record).performClick();
        // getNextStartedActivity consumes the intent, so each record tap is read exactly once.
        Intent addRecord = shadowOf(activity).getNextStartedActivity();
        assertEquals(DrinkingAddRecord.class.getName(), addRecord.getComponent().getClassName());
        // The index counts records already returned: "0" here, "1" for the second tap below.
        assertEquals("0", addRecord.getStringExtra("index"));
        // RxLocationTool takes longitude first; the extras must equal the last fix converted to
        // WGS-84 within 1e-9.
        Gps wgs84 = RxLocationTool.GCJ02ToGPS84(101.7901, 36.6302);
        assertEquals(wgs84.getLatitude(), addRecord.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(wgs84.getLongitude(), addRecord.getDoubleExtra("lng", 0), 1e-9);
        // Taken from the address set on every fix by location().
        assertEquals("城北泵站旁", addRecord.getStringExtra("address"));
        MediaImage photo = new MediaImage();
        // A real three-byte file, so the upload started at the end has something to send and the
        // replay shows one photo.
        java.io.File leak = new java.io.File(activity.getCacheDir(), "leak.jpg");
        java.nio.file.Files.write(leak.toPath(), new byte[]{1, 2, 3});
        photo.setFilePath(leak.getPath());
        // Matches the record's instanceId; the server record and the replay marker's snippet are
        // later found by this same value.
        photo.setIndex("record-1");
        Intent record = new Intent();
        record.putExtra("typeMessage", "水体");
        record.putExtra("description", "颜色异常");
        record.putExtra("content", "管线井口渗水");
        // The result carries the unconverted coordinates, and the stored record's lng is checked
        // against 101.7901 below.
        record.putExtra("lat", 36.6302);
        record.putExtra("lng", 101.7901);
        record.putExtra("address", "城北泵站旁");
        record.putExtra("instanceId", "record-1");
        record.putExtra("mediaImage", new Gson().toJson(Collections.singletonList(photo)));
        // Delivers the result to onActivityResult under the request code of the started record
        // intent.
        shadowOf(activity).receiveResult(addRecord, Activity.RESULT_OK, record);
        assertEquals("1" + activity.getString(R.string.tiao), text(R.id.recordAccount));
        // a second record made on the form, of a type picked from the list the map loaded
        activity.findViewById(R.id.linear_problem_record).performClick();
        Intent secondRecord = shadowOf(activity).getNextStartedActivity();
        assertEquals("1", secondRecord.getStringExtra("index"));
        // The form's type list is read from Control, so the map must have loaded the drinking
        // types before the form is built.
        DrinkingServer.await(() -> Control.getInstance().getDrinkingClassity() != null);
        DrinkingAddRecord form = Robolectric.buildActivity(DrinkingAddRecord.class, secondRecord).setup().get();
        // The result comes from a real DrinkingAddRecord form, so the picked type reaches the
        // server as the form sends it, checked as "VALVE" below.
        shadowOf(activity).receiveResult(secondRecord, Activity.RESULT_OK, DrinkingServer.recordOnTheForm(form, 1));
        assertEquals("2" + activity.getString(R.string.tiao), text(R.id.recordAccount));
        // Both records are drawn as markers titled with their type.
        assertEquals(2, recordMarkers());

        // finishing asks first, then uploads the records' photos
        activity.findViewById(R.id.cruiseState).performClick();
        // Finishing asks first; confirm presses continueTo, and only then does the upload screen
        // start.
        confirm();
        Intent upload = shadowOf(activity).getNextStartedActivity();
        assertEquals(DrinkingFileListActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals("cruise", upload.getStringExtra("uploadMark"));
        assertTrue(upload.getStringExtra("mediaImage").contains("leak.jpg"));
        // The upload runs for real against the local server; its own result code and intent are
        // passed back to the map as its result.
        DrinkingFileListActivity uploading = Robolectric.buildActivity(DrinkingFileListActivity.class, upload).setup().get();
        DrinkingServer.await(uploading::isFinishing);
        shadowOf(activity).receiveResult(upload, shadowOf(uploading).getResultCode(), shadowOf(uploading).getResultIntent());

        // The map finishes with RESULT_OK only after the upload result arrives.
        DrinkingServer.await(() -> activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject cruise = cruiseOfTicket("77");
        // The types of the records, in record order, joined with a comma.
        assertEquals("水体,阀门", cruise.get("result").getAsString());
        // One path point per location fix fed above.
        assertEquals(3, cruise.getAsJsonArray("path").size());
        assertEquals(3, cruise.get("userId").getAsInt());
        JsonArray records = cruise.getAsJsonArray("records");
        assertEquals(2, records.size());
        // the picked type reaches the server as its code
        assertEquals("VALVE", records.get(1).getAsJsonObject().get("type").getAsString());
        JsonObject sent = records.get(0).getAsJsonObject();
        // "水体" is stored as its code "WATER", the same pairing as in the type list set by
        // WaterSupplyAddRecordTest.
        assertEquals("WATER", sent.get("type").getAsString());
        assertEquals("管线井口渗水", sent.get("content").getAsString());
        assertEquals("record-1", sent.get("instanceId").getAsString());
        JsonObject coor = sent.getAsJsonObject("coor");
        assertEquals(101.7901, coor.get("lng").getAsDouble(), 1e-9);

        // the replay (plugin code 803) of that very patrol: its order's title and project, and a
        // record point opening the record with its photo
        CruiseDetailsBean details = RetrofitDrinkingProvider.getInstance().getRetrofitServer().getCruiseDetail(cruise.get("id").getAsInt()).execute().body();
        DrinkingPatrolRecordActivity replay = Robolectric.buildActivity(DrinkingPatrolRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DrinkingPatrolRecordActivity.class).putExtra("cruiseDetails", details)).setup().get();
        AMap replayMap = ((com.amap.api.maps.MapView) replay.findViewById(R.id.map)).getMap();
        DrinkingServer.await(() -> replayMap.getPolygons().size() == 1);
        // The replay prefixes the order's title with "巡检标题 : ".
        assertEquals("巡检标题 : 城北管线月度巡查", ((TextView) replay.findViewById(R.id.riverName)).getText().toString());
        // Clicks only the marker whose snippet is the first record's instanceId.
        for (com.amap.api.maps.model.Marker marker : replayMap.getMapScreenMarkers()) {
            if ("record-1".equals(marker.getSnippet())) {
                replayMap.getOnMarkerClickListener().onMarkerClick(marker);
            }
        }
        LookPatrolRecordDetails recordDetails = Robolectric.buildActivity(LookPatrolRecordDetails.class, shadowOf(replay).getNextStartedActivity()).setup().get();
        assertEquals("水体", ((TextView) recordDetails.findViewById(com.allarix.xining.R.id.type)).getText().toString());
        // One picture: the single photo sent with record-1.
        assertEquals(1, ((GridView) recordDetails.findViewById(com.allarix.xining.R.id.photoGridView)).getAdapter().getCount());
    }

    @Test
    public void recordBeforeStartingIsRefused() {
        // No tap on cruiseState first, so the patrol has not started: no activity is started and a
        // toast explains why.
        activity.findViewById(R.id.linear_problem_record).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.cruise_not_started), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void givingUpDuringThePatrolSendsNothing() throws Exception {
        // Counted first because patrols from other tests may already be stored on the shared
        // server.
        int kept = cruises().size();
        activity.findViewById(R.id.cruiseState).performClick();
        activity.onLocationChanged(location(36.6231, 101.7789));
        // Back during a running patrol asks first; confirming finishes with RESULT_CANCELED and
        // the server's patrol count stays unchanged.
        activity.findViewById(R.id.back).performClick();
        confirm();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(kept, cruises().size());
    }

    /**
     * Presses continueTo on the latest dialog; used both for finishing a patrol and for giving one
     * up.
     */
    private void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.continueTo).performClick();
    }

    /**
     * Counts only markers titled with the two record types, so the gauge marker "71" is left out.
     */
    private int recordMarkers() {
        int count = 0;
        for (com.amap.api.maps.model.Marker marker : aMap.getMapScreenMarkers()) {
            if ("水体".equals(marker.getTitle()) || "阀门".equals(marker.getTitle())) {
                count++;
            }
        }
        return count;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Error code 0 and one fixed address on every fix, which is where the record's address comes
     * from.
     */
    private static AMapLocation location(double lat, double lng) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setErrorCode(0);
        location.setAddress("城北泵站旁");
        return location;
    }

    /**
     * The last patrol the server keeps for the work order.
     */
    private static JsonObject cruiseOfTicket(String ticketId) throws Exception {
        // pageSize 100 on one ticket; the message names the ticket if the server holds none for
        // it.
        JsonArray content = JsonParser.parseString(DrinkingServer.get(server.url() + "drinking/cruise/all?pageSize=100&ticketId=" + ticketId))
                .getAsJsonObject().getAsJsonArray("content");
        assertFalse("no patrol of ticket " + ticketId, content.size() == 0);
        // The last element is taken, as earlier tests may have stored patrols for the same ticket.
        return content.get(content.size() - 1).getAsJsonObject();
    }

    /**
     * All patrols on every ticket, used only to compare counts before and after.
     */
    private static JsonArray cruises() throws Exception {
        return JsonParser.parseString(DrinkingServer.get(server.url() + "drinking/cruise/all?pageSize=100"))
                .getAsJsonObject().getAsJsonArray("content");
    }
}
