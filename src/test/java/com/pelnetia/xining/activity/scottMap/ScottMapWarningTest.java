/*
 * Drives the ticket patrol screen ScottMapWarning end to end under Robolectric, against a
 * LocalServer seeded from warning-seed.json. The server is started once for the class and shared
 * by both tests, and each test signs in and grants camera, storage and audio permissions first.
 * Robolectric does not launch the activities the screen starts, so the tests build each one from
 * the captured intent and feed its result back by hand, as addRecordWithPhoto does for the record
 * screen. Location fixes go straight into onLocationChanged, and the outcome is checked on the
 * map, on screen, on the server and in LitePal storage.
 */
package com.pelnetia.xining.activity.scottMap;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.allarix.lib_network.net.bean.CruiseOrderJsonString;
import com.allarix.localserver.LocalServer;
import com.allarix.xining.R;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnetia.flutter_plugin.pluginentity.CruiseBean;
import com.pelnetia.xining.WarningServer;
import com.pelnetia.xining.activity.AddRecordWarning;
import com.pelnetia.xining.activity.FileListActivity;
import com.pelnetia.xining.activity.LookPatrolRecordDetails;
import com.pelnetia.xining.activity.patrolrecord.PatrolRecordWarningActivity;

import org.json.JSONObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScottMapWarningTest {
    /**
     * One server for the whole class: startServer creates it before any test and stopServer ends
     * it after the last.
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
        WarningServer.signIn();
        // Granted before the screens open, so any check they make on these permissions already
        // finds them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Plugin code 202: a patrol of a ticket. The walk is tracked, a problem record with a photo is
     * added through AddRecordWarning, the photo is uploaded, and the patrol reaches the server.
     */
    @Test
    public void patrolWithARecordReachesTheServer() throws Exception {
        // Ticket 5 is the one the uploaded patrol is later looked up by on the server.
        ScottMapWarning activity = open(ticket(5, "湟水日常巡查"));
        AMap aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        assertEquals("湟水日常巡查", text(activity, R.id.riverName));
        // a record needs a started patrol: the harmless mistake is only told
        activity.findViewById(R.id.record).performClick();
        assertEquals(activity.getString(R.string.cruise_not_started), ShadowToast.getTextOfLatestToast());

        // The first click on cruiseState starts the patrol; the same button finishes it later.
        activity.findViewById(R.id.cruiseState).performClick();
        // Each fix moves 0.005° in latitude and in longitude; at latitude 36.6 that is about 556 m
        // north and 446 m east, roughly 713 m a step.
        activity.onLocationChanged(location(36.6000, 101.7000));
        activity.onLocationChanged(location(36.6050, 101.7050));
        activity.onLocationChanged(location(36.6100, 101.7100));
        // The newest polyline holds all three fixes, one point each.
        assertEquals(3, aMap.getPolylines().get(aMap.getPolylines().size() - 1).getPoints().size());
        // The distance label ends in "km", which is stripped before parsing; two steps of about
        // 713 m give about 1.43 km, inside the 1.2 to 1.6 window.
        double km = Double.parseDouble(text(activity, R.id.distance).replace("km", ""));
        assertTrue("about 1.4 km walked: " + km, km > 1.2 && km < 1.6);

        addRecordWithPhoto(activity);
        // The record counter reads the count followed by the R.string.tiao suffix.
        assertEquals("1" + activity.getString(R.string.tiao), text(activity, R.id.recordAccount));

        // finishing asks first, then uploads the photo before the patrol
        activity.findViewById(R.id.cruiseState).performClick();
        // continueTo confirms finishing; without it no upload starts.
        ShadowDialog.getLatestDialog().findViewById(R.id.continueTo).performClick();
        ShadowActivity.IntentForResult upload = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FileListActivity.class.getName(), upload.intent.getComponent().getClassName());
        // Built by hand from the captured intent, so FileListActivity receives exactly the extras
        // the patrol screen sent.
        FileListActivity fileList = Robolectric.buildActivity(FileListActivity.class, upload.intent).setup().get();
        // The file list finishes itself once its upload is done; awaiting that keeps the OSS check
        // below from racing the upload.
        WarningServer.await(fileList::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(fileList).getResultCode());
        String photos = WarningServer.ossList(server, "xining-private", "xn/warning/cruise/");
        // The photo is stored under the cruise prefix in a folder of hex digits and dashes, with a
        // numeric .jpg name.
        assertTrue(photos, photos.matches("(?s).*<Key>xn/warning/cruise/[-0-9a-f]+/[0-9]+\\.jpg</Key>.*"));
        // Handing the file list's result back is what lets the patrol screen go on to upload the
        // patrol itself.
        shadowOf(activity).receiveResult(upload.intent, Activity.RESULT_OK, shadowOf(fileList).getResultIntent());

        WarningServer.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Reads the stored patrol back from the server as JSON by id 8.
        JsonObject cruise = JsonParser.parseString(WarningServer.get(server, "serve/cruise?id=8")).getAsJsonObject();
        assertEquals("5", cruise.get("ticketId").getAsString());
        assertEquals(3, cruise.get("path").getAsJsonArray().size());
        JsonArray records = cruise.get("records").getAsJsonArray();
        assertEquals(1, records.size());
        // The record's type arrives as the enum name, and only the one problem picked in
        // addRecordWithPhoto is sent.
        assertEquals("WATER_BODY", records.get(0).getAsJsonObject().get("type").getAsString());
        assertEquals("水体异味", records.get(0).getAsJsonObject().get("description").getAsString());
        // the stored progress is gone once the patrol is on the server
        assertTrue(LitePal.where("ticketId = ?", "5").find(CruiseOrderJsonString.class).isEmpty());

        // plugin code 203 replays it under its ticket's title: the record list opens the record with the uploaded photo
        Intent replay = new Intent(RuntimeEnvironment.getApplication(), PatrolRecordWarningActivity.class).putExtra("cruiseId", 8);
        // Opened by cruise id alone; the title and records come from the server.
        PatrolRecordWarningActivity replayed = Robolectric.buildActivity(PatrolRecordWarningActivity.class, replay).setup().get();
        AMap replayMap = ((MapView) replayed.findViewById(R.id.map)).getMap();
        // Records are drawn as markers whose object is a JSONObject, so their presence shows the
        // server reply has been drawn.
        WarningServer.await(() -> replayMap.getMapScreenMarkers().stream().anyMatch(marker -> marker.getObject() instanceof JSONObject));
        // The replay screen prefixes the ticket's title with its own label.
        assertEquals("巡检标题 : 湟水日常巡查", text(replayed, R.id.riverName));
        replayed.findViewById(R.id.linear_problem_record).performClick();
        // Runs the posted main-looper work so the problem-record dialog is showing before its row
        // is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_marker).performClick();
        Intent opened = shadowOf(replayed).getNextStartedActivityForResult().intent;
        LookPatrolRecordDetails details = Robolectric.buildActivity(LookPatrolRecordDetails.class, opened).setup().get();
        // The photo grid gets its adapter only once the record's details load, so the photo count
        // is checked after that.
        WarningServer.await(() -> ((GridView) details.findViewById(R.id.photoGridView)).getAdapter() != null);
        assertEquals("(1" + details.getString(R.string.zhang) + ")", text(details, R.id.photoNumber));
    }

    /**
     * A patrol left unfinished is kept; opening the same ticket again offers to go on with it.
     */
    @Test
    public void unfinishedPatrolIsRestored() {
        // Ticket 6 is used only by this test, so the progress found on reopening can only be this
        // walk's.
        ScottMapWarning first = open(ticket(6, "北川河巡查"));
        first.findViewById(R.id.cruiseState).performClick();
        first.onLocationChanged(location(36.6500, 101.7600));
        first.onLocationChanged(location(36.6550, 101.7600));
        // Kept to compare with the distance shown after the restore.
        String walked = text(first, R.id.distance);
        first.findViewById(R.id.back).performClick();
        // Confirming the back dialog leaves the screen while the patrol is still unfinished.
        ShadowDialog.getLatestDialog().findViewById(R.id.continueTo).performClick();
        assertTrue(first.isFinishing());

        // Reopening with the same ticket id is what makes the screen offer the kept progress.
        ScottMapWarning again = open(ticket(6, "北川河巡查"));
        Dialog restore = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) restore).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the restore work posted by the positive button run before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(walked, text(again, R.id.distance));
        // The button reads finish_cruise, so the restored patrol is running again, not merely
        // shown.
        assertEquals(again.getString(R.string.finish_cruise), text(again, R.id.cruiseState));
        // Both earlier fixes are back on the first polyline.
        assertEquals(2, ((MapView) again.findViewById(R.id.map)).getMap().getPolylines().get(0).getPoints().size());
    }

    /**
     * Opens AddRecordWarning as the record button starts it, picks the first problem, takes a
     * photo and hands its result back to the patrol.
     */
    private static void addRecordWithPhoto(ScottMapWarning activity) throws Exception {
        // The patrol has been started by now, so this click opens AddRecordWarning rather than the
        // not-started toast.
        activity.findViewById(R.id.record).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddRecordWarning.class.getName(), request.intent.getComponent().getClassName());
        AddRecordWarning record = Robolectric.buildActivity(AddRecordWarning.class, request.intent).setup().get();
        // the problem types come from the server; the first one is selected once the list shows
        WarningServer.await(() -> record.findViewById(R.id.type) != null && "水体".equals(text(record, R.id.type)));
        ListView problems = record.findViewById(R.id.specificProblemListview);
        // header, 水体异味, 颜色异常, footer
        problems.getAdapter().getView(1, null, problems).performClick();

        // The photo button starts a camera intent for a result instead of taking a picture itself.
        record.findViewById(R.id.photo).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(record).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The screen names the file in EXTRA_OUTPUT; the test keeps only that name.
        String name = ((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment();
        // The test places the image under external storage in /hzy/patrol/.
        File photo = new File(Environment.getExternalStorageDirectory() + "/hzy/patrol/", name);
        // A blank 40×30 JPEG plays the captured picture, since no camera runs in the test.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // An empty result intent is enough, as the image is expected at the output file rather
        // than in the result.
        shadowOf(record).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        // The photo counter starts with "(1/" once the picture has been taken in.
        WarningServer.await(() -> text(record, R.id.photoNumber).equals("(1/"));

        record.findViewById(R.id.addLinear_warning).performClick();
        assertTrue(record.isFinishing());
        // Passing the record screen's result to the patrol screen is what raises its record count.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(record).getResultIntent());
    }

    /**
     * The ticket travels under the "ticketBean" extra; setup runs create, start and resume before
     * the screen is returned.
     */
    private static ScottMapWarning open(CruiseBean.TicketBean ticketBean) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScottMapWarning.class);
        intent.putExtra("ticketBean", ticketBean);
        return Robolectric.buildActivity(ScottMapWarning.class, intent).setup().get();
    }

    /**
     * The ticket as FlutterMainPlugin.startInspection builds it.
     */
    private static CruiseBean.TicketBean ticket(int ticketId, String title) {
        CruiseBean.TicketBean ticketBean = new CruiseBean.TicketBean();
        ticketBean.setTicketId(ticketId);
        ticketBean.setTitle(title);
        ticketBean.setContent("巡查河道两岸");
        ticketBean.setTypeC("日常巡查");
        ticketBean.setTarget("41");
        ticketBean.setShapeIds(new ArrayList<>(Arrays.asList("201", "202")));
        ticketBean.setProjectId(3);
        return ticketBean;
    }

    /**
     * Error code 0 marks the fix as a good one; the address is set because a fix carries one.
     */
    private static AMapLocation location(double lat, double lng) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setErrorCode(0);
        location.setAddress("西宁市城东区");
        return location;
    }

    /**
     * Assumes the view is a TextView; any other view type fails the cast.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
