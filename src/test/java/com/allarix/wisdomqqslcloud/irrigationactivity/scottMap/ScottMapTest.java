/*
 * Drives the ScottMap patrol screen end to end against the local irrigation server. Before each
 * test the screen is opened the way the plugin opens it, with a ticket and its points as extras,
 * and the test waits until the ticket's target line is drawn. The tests start the patrol and feed
 * location fixes straight into onLocationChanged. They answer AddRecord and FileListActivity
 * through Robolectric's shadow, confirm the finish dialog, and read the sent patrol back from the
 * server's list. Started-activity intents come from a queue, so each getNextStartedActivity call
 * consumes the next intent in the order the screen started them.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity.scottMap;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.allarix.lib_network.net.RetrofitIrrigationProvider;
import com.allarix.lib_network.net.response_entity.CruiseDetailsBean;
import com.allarix.lib_water_base.config.Control;
import com.allarix.localserver.LocalServer;
import com.allarix.wisdomqqslcloud.R;
import com.allarix.wisdomqqslcloud.activity.LookPatrolRecordDetails;
import com.allarix.wisdomqqslcloud.irrigationactivity.AddRecord;
import com.allarix.wisdomqqslcloud.irrigationactivity.FileListActivity;
import com.allarix.wisdomqqslcloud.irrigationactivity.IrrigationServer;
import com.allarix.wisdomqqslcloud.irrigationactivity.patrolrecord.PatrolRecordActivity;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnetia.flutter_plugin.pluginentity.AnyPoint;
import com.pelnetia.flutter_plugin.pluginentity.CruiseBean;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plugin code 104: a patrol of the ticket's target channel, with a record, sent to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ScottMapTest {
    private static LocalServer server;
    /**
     * A new activity and map are made for each test in openPatrol. The server stays up across
     * tests, so patrols sent by earlier tests remain in its list.
     */
    private ScottMap activity;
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
     * Started as the plugin starts it: the ticket built from Flutter's arguments plus the saved
     * project, and the ticket's points.
     */
    @Before
    public void openPatrol() {
        IrrigationServer.signIn();
        CruiseBean.TicketBean ticket = new CruiseBean.TicketBean();
        ticket.setTicketId(9);
        ticket.setTitle("东干渠日常巡查");
        ticket.setContent("巡查东干渠渠堤与闸门");
        ticket.setShapeIds(new ArrayList<>(Arrays.asList("11")));
        ticket.setProjectId(7);
        List<AnyPoint> points = new ArrayList<>();
        points.add(point("2号桩", "36.6205", "101.7806"));
        points.add(point("节制闸", "36.6217", "101.7819"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScottMap.class);
        intent.putExtra("ticketBean", ticket);
        // The cast selects the Serializable overload of putExtra; ArrayList is serializable.
        intent.putExtra("anyPointList", (Serializable) points);
        activity = Robolectric.buildActivity(ScottMap.class, intent).setup().get();
        aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        // Shapes arrive from the server asynchronously, so every test starts only once at least
        // one polyline is on the map.
        IrrigationServer.await(() -> !aMap.getPolylines().isEmpty());
    }

    @Test
    public void ticketTargetIsDrawnRedAndItsPointsMarked() {
        assertEquals("东干渠日常巡查", ((TextView) activity.findViewById(R.id.riverName)).getText().toString());
        Polyline target = aMap.getPolylines().get(0);
        assertEquals(11f, target.getZIndex(), 0f);
        // The expected colour is read from the activity's resources rather than written out, so
        // the check follows the red colour resource.
        assertEquals(activity.getResources().getColor(R.color.red), target.getColor());
        assertEquals(1, aMap.getPolygons().size());
        // Each ticket point gives exactly one on-screen marker titled with the point's name.
        assertEquals(1, titled("2号桩").size());
        assertEquals(1, titled("节制闸").size());
        // the flow meter of the project's line
        assertEquals(1, titled("11").size());
    }

    /**
     * The harmless mistake: a record before the patrol has started only asks to start first.
     */
    @Test
    public void recordBeforeStartOnlyWarns() {
        activity.findViewById(R.id.linear_problem_record).performClick();
        assertEquals(activity.getString(R.string.cruise_not_started), ShadowToast.getTextOfLatestToast());
        // Null means the click started no activity at all, AddRecord included.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void patrolWithARecordReachesTheServer() throws Exception {
        // The first tap on cruiseState starts the patrol, and its label turns to the finish_cruise
        // text.
        activity.findViewById(R.id.cruiseState).performClick();
        assertEquals(activity.getString(R.string.finish_cruise), ((TextView) activity.findViewById(R.id.cruiseState)).getText().toString());
        activity.onLocationChanged(location(36.6201, 101.7801));
        activity.onLocationChanged(location(36.6211, 101.7812));
        activity.onLocationChanged(location(36.6223, 101.7825));
        // After three fixes a second polyline stands beside the target line.
        assertEquals(2, aMap.getPolylines().size());

        activity.findViewById(R.id.linear_problem_record).performClick();
        Intent addRecord = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddRecord.class.getName(), addRecord.getComponent().getClassName());
        // The record is answered as if AddRecord returned RESULT_OK with an empty media list, and
        // in this test the finish then goes straight to the server with no upload screen.
        shadowOf(activity).receiveResult(addRecord, Activity.RESULT_OK, recordResult("[]"));
        // After one accepted record, the record count reads "1" followed by the tiao string.
        assertEquals("1" + activity.getString(R.string.tiao), ((TextView) activity.findViewById(R.id.recordAccount)).getText().toString());

        // The second tap on cruiseState asks to finish and opens the dialog that confirm()
        // answers.
        activity.findViewById(R.id.cruiseState).performClick();
        confirm();
        // Sending is asynchronous, so the test waits for the activity to finish before it reads
        // the server.
        IrrigationServer.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        JsonObject cruise = lastCruise();
        assertEquals("9", cruise.get("ticketId").getAsString());
        // The patrol's result carries the typeMessage extra that recordResult put into the record.
        assertEquals("渠堤渗水", cruise.get("result").getAsString());
        JsonArray path = cruise.getAsJsonArray("path");
        // Three fixes give three path entries, so entry 2 is the last fix fed in.
        assertEquals(3, path.size());
        // the fixes are kept in WGS-84, the map tiles' system (BaseApplication.COORDINATE "84")
        Gps last = RxLocationTool.GCJ02ToGPS84(101.7825, 36.6223);
        // The expected values come from the same conversion call, so the check holds to 1e-9
        // without writing the shifted numbers out.
        assertEquals(last.getLongitude(), path.get(2).getAsJsonObject().get("lng").getAsDouble(), 1e-9);
        assertEquals(last.getLatitude(), path.get(2).getAsJsonObject().get("lat").getAsDouble(), 1e-9);
        // Only a lower bound on the length is checked, not an exact value.
        assertTrue(cruise.get("length").getAsDouble() > 0.2);
        JsonArray records = cruise.getAsJsonArray("records");
        assertEquals(1, records.size());
        assertEquals("东干渠2号桩附近渗水", records.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals("rec-new", records.get(0).getAsJsonObject().get("instanceId").getAsString());
    }

    @Test
    public void failedMediaUploadKeepsThePatrolGoing() {
        // Starts the patrol, adds one record with a media entry and then finishes. Because media
        // is present, the confirm opens the upload screen rather than sending.
        activity.findViewById(R.id.cruiseState).performClick();
        activity.findViewById(R.id.linear_problem_record).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                recordResult("[{\"filePath\":\"/sdcard/p.jpg\",\"index\":\"rec-new\"}]"));
        activity.findViewById(R.id.cruiseState).performClick();
        confirm();
        // This intent is the upload screen's. Answering it with RESULT_CANCELED and no data stands
        // for a failed upload.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        activity.findViewById(R.id.linear_problem_record).performClick();
        // A further record tap that still opens AddRecord shows the patrol was left running.
        assertEquals(AddRecord.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A record made on the form (a type picked from the list the map loaded, a photo) sends the
     * photo to FileListActivity first; the patrol goes to the server once the upload screen
     * answers, the record with the type and problem picked; its replay (103) opens the record with the photo.
     */
    @Test
    public void recordMediaAreUploadedBeforeThePatrol() throws Exception {
        // Counting first lets the test show later that nothing was sent before the upload screen
        // answered, even with patrols left on the server by other tests.
        int before = cruises().size();
        activity.findViewById(R.id.cruiseState).performClick();
        activity.onLocationChanged(location(36.6201, 101.7801));
        activity.findViewById(R.id.linear_problem_record).performClick();
        Intent addRecord = shadowOf(activity).getNextStartedActivity();
        // The form's type list comes from Control's shared instance, which the map fills
        // asynchronously, so the form is built only after that value is non-null.
        IrrigationServer.await(() -> Control.getInstance().getIrrigationClassity() != null);
        // Camera and storage permissions are granted before the form is built, so its photo button
        // can start the camera intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AddRecord form = Robolectric.buildActivity(AddRecord.class, addRecord).setup().get();
        ((Spinner) form.findViewById(R.id.spinner)).setSelection(1);
        // Idling the main looper runs the spinner's pending selection callback, which fills the
        // problem list read next.
        shadowOf(Looper.getMainLooper()).idle();
        // the picked type's problems are listed; ticking one puts it into the record's description
        ListView list = form.findViewById(R.id.specificProblemListview);
        // The ListView wraps its adapter in a HeaderViewListAdapter. Unwrapping it counts only the
        // problem rows, so two rows are expected.
        ListAdapter problems = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertEquals(2, problems.getCount());
        // Clicking the line view of the second problem row ticks that problem; the record's
        // description later equals its text.
        problems.getView(1, null, list).findViewById(R.id.line).performClick();
        form.findViewById(R.id.photo).performClick();
        Intent camera = shadowOf(form).getNextStartedActivity();
        // The photo is written where the camera's EXTRA_OUTPUT points: the last path segment of
        // that URI, placed under external storage's hzy/patrol directory.
        File photo = new File(Environment.getExternalStorageDirectory() + "/hzy/patrol/", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 64x48 bitmap compressed as JPEG at quality 90 gives a real image file for the form
            // and the upload to handle.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
        // addLinear saves the record. The form's result intent is then delivered to the patrol
        // screen as AddRecord's answer.
        form.findViewById(R.id.addLinear).performClick();
        shadowOf(activity).receiveResult(addRecord, Activity.RESULT_OK, shadowOf(form).getResultIntent());

        activity.findViewById(R.id.cruiseState).performClick();
        confirm();
        Intent upload = shadowOf(activity).getNextStartedActivity();
        assertEquals(FileListActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals("cruise", upload.getStringExtra("uploadMark"));
        assertTrue(upload.getStringExtra("mediaImage").contains(photo.getName()));
        // An unchanged count proves the confirm has sent nothing yet.
        assertEquals(before, cruises().size());

        FileListActivity files = Robolectric.buildActivity(FileListActivity.class, upload).setup().get();
        // FileListActivity uploads on its own and finishes when done. Its result intent is then
        // passed to the patrol screen, which sends the patrol and finishes in turn.
        IrrigationServer.await(files::isFinishing);
        shadowOf(activity).receiveResult(upload, Activity.RESULT_OK, shadowOf(files).getResultIntent());
        IrrigationServer.await(activity::isFinishing);
        assertEquals(before + 1, cruises().size());
        JsonObject cruise = lastCruise();
        // The record stores the picked type's code. The replay below shows a name text for it
        // instead.
        assertEquals("GATE_RUST", cruise.getAsJsonArray("records").get(0).getAsJsonObject().get("type").getAsString());
        assertEquals("启闭不灵", cruise.getAsJsonArray("records").get(0).getAsJsonObject().get("description").getAsString());

        // plugin code 103 replays it on its ticket's channel; the record list opens the record with its photo
        CruiseDetailsBean details = RetrofitIrrigationProvider.getInstance().getRetrofitServer().getCruiseDetail(cruise.get("id").getAsInt()).execute().body();
        PatrolRecordActivity replay = Robolectric.buildActivity(PatrolRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PatrolRecordActivity.class).putExtra("cruiseDetails", details)).setup().get();
        AMap replayMap = ((MapView) replay.findViewById(R.id.map)).getMap();
        IrrigationServer.await(() -> replayMap.getPolylines().size() == 2);
        replay.findViewById(R.id.linear_problem_record).performClick();
        // Idling the looper lets the dialog's list lay out its rows, so findViewById can reach the
        // first row's tv_marker.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_marker).performClick();
        LookPatrolRecordDetails record = Robolectric.buildActivity(LookPatrolRecordDetails.class, shadowOf(replay).getNextStartedActivity()).setup().get();
        // Photos load asynchronously; a set grid adapter marks that they have arrived.
        IrrigationServer.await(() -> ((GridView) record.findViewById(R.id.photoGridView)).getAdapter() != null);
        assertEquals("闸门锈蚀", ((TextView) record.findViewById(R.id.type)).getText().toString());
        // For the single photo taken, photoNumber reads "(1" followed by the zhang string and ")".
        assertEquals("(1" + record.getString(R.string.zhang) + ")", ((TextView) record.findViewById(R.id.photoNumber)).getText().toString());
    }

    /**
     * Checks that the latest dialog is the finish prompt before clicking continueTo, so an
     * unexpected dialog fails the test instead of being clicked.
     */
    private void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.whether_finish_cruise),
                ((TextView) dialog.findViewById(R.id.cruisePromptText)).getText().toString());
        dialog.findViewById(R.id.continueTo).performClick();
    }

    /**
     * Builds the answer AddRecord is taken to return: a fixed type, description, content, position
     * and instanceId, plus the media JSON array the caller passes ("[]" for none).
     */
    private static Intent recordResult(String media) {
        Intent result = new Intent();
        result.putExtra("typeMessage", "渠堤渗水");
        result.putExtra("description", "渗水");
        result.putExtra("content", "东干渠2号桩附近渗水");
        result.putExtra("lat", 36.6211);
        result.putExtra("lng", 101.7812);
        result.putExtra("address", "东干渠2号桩");
        result.putExtra("concernId", 0);
        result.putExtra("instanceId", "rec-new");
        result.putExtra("mediaImage", media);
        return result;
    }

    /**
     * A fix from the gps provider with error code 0, which AMap uses for success; every fix
     * carries the same address.
     */
    private static AMapLocation location(double lat, double lng) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setErrorCode(0);
        location.setAddress("东干渠");
        return location;
    }

    /**
     * Coordinates are passed as strings, matching AnyPoint's setters.
     */
    private static AnyPoint point(String name, String lat, String lng) {
        AnyPoint point = new AnyPoint();
        point.setName(name);
        point.setLat(lat);
        point.setLng(lng);
        return point;
    }

    /**
     * Collects the on-screen markers whose title equals the given text; an empty list means none
     * match.
     */
    private List<Marker> titled(String title) {
        List<Marker> found = new ArrayList<>();
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (title.equals(marker.getTitle())) {
                found.add(marker);
            }
        }
        return found;
    }

    /**
     * Fetches page 0 of the server's patrol list with room for 100 entries and returns its content
     * array.
     */
    private static JsonArray cruises() throws Exception {
        return JsonParser.parseString(IrrigationServer.get(server.url() + "irrigation/cruise/all?currentPage=0&pageSize=100"))
                .getAsJsonObject().getAsJsonArray("content");
    }

    /**
     * Takes the final entry of that list as the patrol sent most recently.
     */
    private static JsonObject lastCruise() throws Exception {
        JsonArray all = cruises();
        return all.get(all.size() - 1).getAsJsonObject();
    }
}
