/*
 * Tests plugin codes end to end. Each nested class starts its sub-app's local server once. Each
 * test signs in, starts MainActivity through PluginCalls and sends a map built by arguments(code,
 * key, value, ...). It then checks the Intent that MainActivity started: its class, request code
 * and extras. The opened screen is built with Robolectric and awaited until it has loaded from the
 * server. Where a screen answers, its result is handed back with receiveResult, and the reply list
 * from PluginCalls.call is checked; PluginCalls.reply returns the answer directly. Enclosed runs
 * each nested class as its own suite.
 */
package com.allarix.flutter_plugin;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_map.MapServer;
import com.allarix.lib_map.activity.waterresourcemap.WaterResourceMap;
import com.allarix.lib_network.net.response_entity.CruiseDetailsBean;
import com.allarix.lib_oss.uploadMultimedia.SubmitFiledMeida;
import com.allarix.lib_water_base.entity.File;
import com.allarix.lib_water_drinking.DrinkingServer;
import com.allarix.lib_water_drinking.activity.drinkingwatermap.DrinkingWaterProjectMap;
import com.allarix.lib_water_drinking.activity.patrolrecord.DrinkingPatrolRecordActivity;
import com.allarix.lib_water_drinking.activity.scottMap.DrinkingScottMap;
import com.allarix.lib_water_supply.activity.drinkingwatermap.WaterSupplyWaterProjectMap;
import com.allarix.lib_water_supply.activity.patrolrecord.WaterSupplyPatrolRecordActivity;
import com.allarix.lib_water_supply.activity.scottMap.WaterSupplyScottMap;
import com.allarix.localserver.LocalServer;
import com.allarix.qqslcloudtest.QqslServer;
import com.allarix.wisdomqqslcloud.R;
import com.allarix.wisdomqqslcloud.activity.MainActivity;
import com.allarix.wisdomqqslcloud.activity.yscloud.YsCloudActivity;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.pelnetia.flutter_plugin.pluginentity.AnyPoint;
import com.pelnetia.flutter_plugin.pluginentity.CruiseBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import static com.allarix.flutter_plugin.PluginCalls.arguments;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The plugin codes that open the sub-apps' screens (project cloud, water resources, drinking water,
 * water supply, live cameras), each sent to FlutterMainPlugin as MainActivity registers it. Each
 * group runs against its sub-app's local server.
 */
@RunWith(Enclosed.class)
public class FlutterMainPluginAppsTest {

    /**
     * The screen the call opened for a result, as MainActivity started it.
     */
    private static ShadowActivity.IntentForResult openedForResult(MainActivity main, String screen, int requestCode) {
        // Robolectric removes the record it returns, so the next call sees the following start, or
        // null.
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        // Compared by class name, so the test needs no reference to the started activity object.
        assertEquals(screen, opened.intent.getComponent().getClassName());
        assertEquals(requestCode, opened.requestCode);
        return opened;
    }

    private static AMap map(Activity screen) {
        // Assumes the screen has a MapView with id map; markers, polylines and polygons are all
        // read through the AMap it returns.
        return ((MapView) screen.findViewById(R.id.map)).getMap();
    }

    /**
     * Code 600: the project cloud (qqslcloudtest).
     */
    @RunWith(RobolectricTestRunner.class)
    public static class ProjectCloud {

        @BeforeClass
        public static void startServer() {
            // Started once for the class, and every test here shares it.
            QqslServer.start();
        }

        /**
         * The cloud home opens with request code 0x258 and loads the projects; when it is left the
         * call is answered with its result code.
         */
        @Test
        public void code600OpensTheProjectCloudAndAnswersWhenItCloses() {
            QqslServer.signIn();
            MainActivity main = PluginCalls.start();
            // call returns a list that fills in when the plugin later answers.
            List<Object> replies = PluginCalls.call(main, arguments(600));
            // Empty right after the call: the reply is held back until the cloud screen returns.
            assertTrue(replies.isEmpty());
            // 0x258 is 600, the same number as the plugin code.
            ShadowActivity.IntentForResult opened = openedForResult(main, com.allarix.qqslcloudtest.activity.main.MainActivity.class.getName(), 0x258);

            com.allarix.qqslcloudtest.activity.main.MainActivity cloud = Robolectric.buildActivity(com.allarix.qqslcloudtest.activity.main.MainActivity.class, opened.intent).setup().get();
            RecyclerView projects = cloud.findViewById(R.id.rec_projects);
            // Waits for the adapter and at least one project, so the list really came from the
            // server before the screen is left.
            QqslServer.waitUntil(() -> projects.getAdapter() != null && projects.getAdapter().getItemCount() > 0);
            // Leaving with back gives RESULT_CANCELED, which the reply is checked for below.
            cloud.onBackPressed();
            // Robolectric does not pass results between activities on its own, so the test hands
            // the cloud screen's result code and intent to MainActivity.
            shadowOf(main).receiveResult(opened.intent, shadowOf(cloud).getResultCode(), shadowOf(cloud).getResultIntent());

            assertEquals(1, replies.size());
            // The single reply carries that result code, 0 for RESULT_CANCELED.
            assertEquals(Activity.RESULT_CANCELED, ((HashMap) replies.get(0)).get("resultCode"));
        }
    }

    /**
     * Codes 700 and 703: the water-resource map and the upload of the intake audit photos.
     */
    @RunWith(RobolectricTestRunner.class)
    public static class WaterResources {
        /**
         * Shared by every test in the class and by put and get below.
         */
        private static LocalServer server;

        @BeforeClass
        public static void startServer() throws Exception {
            // Seeds the map server from the JSON resource; the marker and line counts below depend
            // on it.
            server = MapServer.start("/com/allarix/lib_map/map-seed.json");
        }

        @AfterClass
        public static void stopServer() {
            // Stops the shared server after the class's last test.
            server.stop();
        }

        @Test
        public void code700OpensTheWaterResourceMap() {
            MapServer.signIn("child");
            MainActivity main = PluginCalls.start();
            // The returned replies are not checked for code 700.
            PluginCalls.call(main, arguments(700));
            // The toast appears before the map screen opens.
            assertEquals("地图启动中...", ShadowToast.getTextOfLatestToast());
            ShadowActivity.IntentForResult opened = openedForResult(main, WaterResourceMap.class.getName(), 0);

            WaterResourceMap map = Robolectric.buildActivity(WaterResourceMap.class, opened.intent).setup().get();
            // Markers arrive asynchronously, so the test waits for at least four before counting
            // lines.
            MapServer.await(() -> map(map).getMapScreenMarkers().size() >= 4);
            // The two polylines come from the seed.
            assertEquals(2, map(map).getPolylines().size());
        }

        /**
         * The photos kept for an intake (code 701) that the private bucket does not hold yet go to
         * the upload screen (fileSign "audit"); it puts them under the intake's key and the call is
         * answered with their names.
         */
        @Test
        public void code703UploadsThePhotosNotYetInTheBucket() throws Exception {
            MapServer.signIn("child");
            MainActivity main = PluginCalls.start();
            // The photos differ only in byte 5, so comparing bytes tells which one was uploaded.
            java.io.File kept = photo("1700000000001.jpg", (byte) 1);
            java.io.File fresh = photo("1700000000002.jpg", (byte) 2);
            // Code 701 keeps each photo path under intake 9; the answers are not needed here.
            PluginCalls.reply(main, arguments(701, "id", 9, "imagePath", kept.getPath()));
            PluginCalls.reply(main, arguments(701, "id", 9, "imagePath", fresh.getPath()));
            // Only the first photo goes into the bucket, under the intake code and code used by
            // the 703 call below. That leaves the second photo as the one still to upload.
            put("qqsl-private", "qqsl/intake/QS-01/SO-9/1700000000001.jpg", Files.readAllBytes(kept.toPath()));

            List<Object> replies = PluginCalls.call(main, arguments(703, "id", 9, "intakeCode", "QS-01", "code", "SO-9"));
            // Nothing yet: the answer waits for the upload screen.
            assertTrue(replies.isEmpty());
            ShadowActivity.IntentForResult opened = openedForResult(main, SubmitFiledMeida.class.getName(), 703);
            assertEquals("audit", opened.intent.getStringExtra("fileSign"));
            // uploadCount is the number of photos still to upload, as a string: here 1 of 2.
            assertEquals("1", opened.intent.getStringExtra("uploadCount"));
            // fileList holds only the files not yet in the bucket, so the kept photo is filtered
            // out.
            List<File> files = (List<File>) opened.intent.getSerializableExtra("fileList");
            assertEquals(1, files.size());
            assertEquals("1700000000002.jpg", files.get(0).getName());

            SubmitFiledMeida upload = Robolectric.buildActivity(SubmitFiledMeida.class, opened.intent).setup().get();
            // The upload screen starts on setup and finishes itself when it is done.
            MapServer.await(upload::isFinishing);
            // The stored object must match the fresh photo byte for byte.
            assertArrayEquals(Files.readAllBytes(fresh.toPath()), get(server.url() + "oss/qqsl-private/qqsl/intake/QS-01/SO-9/1700000000002.jpg"));
            // Hands the upload's result to MainActivity, which then answers the pending 703 call.
            shadowOf(main).receiveResult(opened.intent, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());

            assertEquals(1, replies.size());
            HashMap reply = (HashMap) replies.get(0);
            assertEquals(200, reply.get("code"));
            // sign is JSON array text listing the uploaded names.
            assertEquals("[\"1700000000002.jpg\"]", reply.get("sign"));
        }

        /**
         * When the bucket already holds every photo nothing is opened: the call is answered at once.
         */
        @Test
        public void code703WithEveryPhotoInTheBucketAnswersAtOnce() throws Exception {
            MapServer.signIn("child");
            MainActivity main = PluginCalls.start();
            java.io.File kept = photo("1700000000003.jpg", (byte) 3);
            PluginCalls.reply(main, arguments(701, "id", 10, "imagePath", kept.getPath()));
            put("qqsl-private", "qqsl/intake/QS-02/SO-10/1700000000003.jpg", Files.readAllBytes(kept.toPath()));

            // reply returns the answer directly, because no screen is opened to wait on.
            HashMap reply = (HashMap) PluginCalls.reply(main, arguments(703, "id", 10, "intakeCode", "QS-02", "code", "SO-10"));
            assertEquals(200, reply.get("code"));
            // null shows that no upload screen was started for a result.
            assertNull(shadowOf(main).getNextStartedActivityForResult());
        }

        private static java.io.File photo(String name, byte mark) throws Exception {
            java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // 2048 zero bytes in the app cache, made distinct by the mark at index 5.
            byte[] bytes = new byte[2048];
            bytes[5] = mark;
            Files.write(photo.toPath(), bytes);
            return photo;
        }

        private static void put(String bucket, String key, byte[] bytes) throws Exception {
            // PUTs straight to the local server's oss path, bypassing the app, to prepare the
            // bucket.
            HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "oss/" + bucket + "/" + key).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            // Checked before disconnecting, so a failed seed stops the test here.
            assertEquals(200, connection.getResponseCode());
            connection.disconnect();
        }

        private static byte[] get(String url) throws Exception {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // An object that is not there fails here with a non-200 status before anything is
            // read.
            assertEquals(200, connection.getResponseCode());
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        }
    }

    /**
     * Codes 802 to 805 (drinking water) and 902 to 905 (water supply).
     */
    @RunWith(RobolectricTestRunner.class)
    public static class DrinkingAndSupply {
        /**
         * Kept so that stopServer can shut it down after the class.
         */
        private static LocalServer server;

        @BeforeClass
        public static void startServer() throws Exception {
            // One server answers both the drinking codes and the supply codes in this class.
            server = DrinkingServer.start();
        }

        @AfterClass
        public static void stopServer() {
            server.stop();
        }

        @Test
        public void code802OpensTheDrinkingLiveCamera() {
            // Both camera codes share one check and differ only in the code sent.
            liveCamera(802);
        }

        @Test
        public void code902OpensTheSupplyLiveCamera() {
            liveCamera(902);
        }

        /**
         * The patrol detail comes from the drinking server and opens its replay with request code 4.
         */
        @Test
        public void code803OpensTheDrinkingPatrolReplay() {
            DrinkingServer.signIn();
            MainActivity main = PluginCalls.start();
            PluginCalls.call(main, arguments(803, "id", 31));
            // The detail loads asynchronously; peek leaves the record in place for openedForResult
            // to take.
            DrinkingServer.await(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
            ShadowActivity.IntentForResult opened = openedForResult(main, DrinkingPatrolRecordActivity.class.getName(), 4);
            // The title inside the serialized CruiseDetailsBean shows the detail came from the
            // server.
            assertEquals("城北管线月度巡查", ((CruiseDetailsBean) opened.intent.getSerializableExtra("cruiseDetails")).getTitle());

            DrinkingPatrolRecordActivity replay = Robolectric.buildActivity(DrinkingPatrolRecordActivity.class, opened.intent).setup().get();
            // The replay is ready once its one polygon is drawn.
            DrinkingServer.await(() -> map(replay).getPolygons().size() == 1);
        }

        /**
         * A patrol the server does not have opens nothing.
         */
        @Test
        public void code803WithAnUnknownPatrolOpensNothing() {
            DrinkingServer.signIn();
            MainActivity main = PluginCalls.start();
            PluginCalls.call(main, arguments(803, "id", 999));
            // The server's error text is shown as a toast; only after that does the null check
            // below mean anything.
            DrinkingServer.await(() -> "资源不存在".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(main).getNextStartedActivityForResult());
        }

        /**
         * The order's patrol map opens with request code 3, for the drinking project saved by code 800.
         */
        @Test
        public void code804StartsTheDrinkingPatrol() {
            DrinkingServer.signIn();
            // Permissions are granted and providers are on, so the patrol is not redirected to
            // settings.
            locationOn(true);
            MainActivity main = PluginCalls.start();
            PluginCalls.call(main, ticket(804, 77, "城北管线月度巡查"));
            ShadowActivity.IntentForResult opened = openedForResult(main, DrinkingScottMap.class.getName(), 3);
            // The order map arrives as a serialized TicketBean extra.
            CruiseBean.TicketBean ticketBean = (CruiseBean.TicketBean) opened.intent.getSerializableExtra("ticketBean");
            assertEquals(77, ticketBean.getTicketId());
            // The order map has no project id, yet the ticket carries 5.
            assertEquals(5, ticketBean.getProjectId());
            // The shapeIds text "51" becomes a one-element list.
            assertEquals(Collections.singletonList("51"), ticketBean.getShapeIds());

            DrinkingScottMap patrol = Robolectric.buildActivity(DrinkingScottMap.class, opened.intent).setup().get();
            // Waits for one polygon on the patrol map.
            DrinkingServer.await(() -> map(patrol).getPolygons().size() == 1);
        }

        /**
         * With location off the patrol does not start: the location settings open instead.
         */
        @Test
        public void code804WithLocationOffOpensTheLocationSettings() {
            DrinkingServer.signIn();
            locationOn(false);
            MainActivity main = PluginCalls.start();
            PluginCalls.call(main, ticket(804, 77, "城北管线月度巡查"));
            // The only start is the location settings screen; the second getNextStartedActivity
            // returning null shows the patrol map never opened.
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
            assertNull(shadowOf(main).getNextStartedActivity());
        }

        @Test
        public void code805OpensTheDrinkingProjectMap() {
            DrinkingServer.signIn();
            MainActivity main = PluginCalls.start();
            // 805 carries project id 5 in the call.
            PluginCalls.call(main, arguments(805, "id", 5));
            ShadowActivity.IntentForResult opened = openedForResult(main, DrinkingWaterProjectMap.class.getName(), 0);

            DrinkingWaterProjectMap map = Robolectric.buildActivity(DrinkingWaterProjectMap.class, opened.intent).setup().get();
            RecyclerView projects = map.findViewById(R.id.recy_project_list);
            DrinkingServer.await(() -> projects.getAdapter() != null);
            // Three projects come from the seeded server.
            assertEquals(3, projects.getAdapter().getItemCount());
        }

        /**
         * The patrol detail comes from the water-supply server and opens its replay with request code 4.
         */
        @Test
        public void code903OpensTheSupplyPatrolReplay() {
            DrinkingServer.signIn();
            MainActivity main = PluginCalls.start();
            PluginCalls.call(main, arguments(903, "id", 32));
            DrinkingServer.await(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
            ShadowActivity.IntentForResult opened = openedForResult(main, WaterSupplyPatrolRecordActivity.class.getName(), 4);
            assertEquals("南川干管巡查", ((CruiseDetailsBean) opened.intent.getSerializableExtra("cruiseDetails")).getTitle());

            WaterSupplyPatrolRecordActivity replay = Robolectric.buildActivity(WaterSupplyPatrolRecordActivity.class, opened.intent).setup().get();
            // The supply replay draws two polylines rather than a polygon.
            DrinkingServer.await(() -> map(replay).getPolylines().size() == 2);
        }

        /**
         * The supply patrol map gets the order and its way points, for the supply project that code
         * 900 stored (6), not the drinking project (5).
         */
        @Test
        public void code904StartsTheSupplyPatrolOfTheProjectStoredBy900() {
            DrinkingServer.signIn();
            locationOn(true);
            MainActivity main = PluginCalls.start();
            // Code 900 stores supply project 6 and its instance id for the next call.
            PluginCalls.call(main, arguments(900, "id", 6, "instanceId", "inst-6"));
            HashMap<String, Object> order = ticket(904, 91, "供水管网巡查");
            // The supply order drops shapeIds and sends way points in anyPoint instead.
            order.remove("shapeIds");
            // Each way point is a map holding a name and a nested coor map with text lat and lng.
            order.put("anyPoint", new ArrayList<>(Arrays.asList(wayPoint("1号阀门井", "36.6240", "101.7800"), wayPoint("2号阀门井", "36.6280", "101.7860"))));
            PluginCalls.call(main, order);
            ShadowActivity.IntentForResult opened = openedForResult(main, WaterSupplyScottMap.class.getName(), 3);
            CruiseBean.TicketBean ticketBean = (CruiseBean.TicketBean) opened.intent.getSerializableExtra("ticketBean");
            assertEquals(91, ticketBean.getTicketId());
            assertEquals(6, ticketBean.getProjectId());
            // The way points arrive as a serialized list of AnyPoint, in the order they were sent.
            List<AnyPoint> wayPoints = (List<AnyPoint>) opened.intent.getSerializableExtra("anyPointList");
            assertEquals("2号阀门井", wayPoints.get(1).getName());
            // Coordinates stay as text through the conversion, so "101.7860" keeps its trailing
            // zero.
            assertEquals("101.7860", wayPoints.get(1).getLng());

            WaterSupplyScottMap patrol = Robolectric.buildActivity(WaterSupplyScottMap.class, opened.intent).setup().get();
            // Ready when one polyline is drawn.
            DrinkingServer.await(() -> map(patrol).getPolylines().size() == 1);
        }

        @Test
        public void code905OpensTheSupplyProjectMap() {
            DrinkingServer.signIn();
            MainActivity main = PluginCalls.start();
            // 905 needs no id argument.
            PluginCalls.call(main, arguments(905));
            ShadowActivity.IntentForResult opened = openedForResult(main, WaterSupplyWaterProjectMap.class.getName(), 0);

            WaterSupplyWaterProjectMap map = Robolectric.buildActivity(WaterSupplyWaterProjectMap.class, opened.intent).setup().get();
            RecyclerView projects = map.findViewById(R.id.recy_project_list);
            DrinkingServer.await(() -> projects.getAdapter() != null);
            assertEquals(3, projects.getAdapter().getItemCount());
        }

        /**
         * The camera's YS7 keys and token go to the live view, which starts with them.
         */
        private static void liveCamera(int remark) {
            DrinkingServer.signIn();
            MainActivity main = PluginCalls.start();
            // appCode, appKey, appSecret and token are forwarded unchanged.
            PluginCalls.call(main, arguments(remark, "appCode", "C12345678/1", "appKey", "drinking-ys7-key",
                    "appSecret", "drinking-ys7-secret", "token", "at.drinking"));
            // The live view is started without a request code, so it is read with
            // getNextStartedActivity.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(YsCloudActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("C12345678/1", opened.getStringExtra("appCode"));
            assertEquals("drinking-ys7-key", opened.getStringExtra("appKey"));
            assertEquals("drinking-ys7-secret", opened.getStringExtra("appSecret"));
            // The token argument arrives under the extra name accessToken.
            assertEquals("at.drinking", opened.getStringExtra("accessToken"));

            YsCloudActivity live = Robolectric.buildActivity(YsCloudActivity.class, opened).setup().get();
            // A window shows the activity got through setup.
            assertTrue(live.getWindow() != null);
        }

        /**
         * A work order as Flutter sends it to start a patrol.
         */
        private static HashMap<String, Object> ticket(int remark, int ticketId, String title) {
            // beginDate and endTime are epoch milliseconds 86,400,000 apart, exactly one day;
            // shapeIds and target both name shape 51.
            return arguments(remark, "ticketId", ticketId, "title", title, "content", "沿管线巡查",
                    "statusC", "进行中", "status", "DOING", "beginDate", 1700000000000L, "endTime", 1700086400000L,
                    "shapeIds", "51", "target", "51", "type", "DAILY", "typeC", "日常巡查");
        }

        /**
         * Builds one way point in the shape the order map expects.
         */
        private static HashMap<String, Object> wayPoint(String name, String lat, String lng) {
            // coor is nested inside the point map, rather than lat and lng being flat keys on the
            // point.
            HashMap<String, Object> coor = new HashMap<>();
            coor.put("lat", lat);
            coor.put("lng", lng);
            HashMap<String, Object> point = new HashMap<>();
            point.put("name", name);
            point.put("coor", coor);
            return point;
        }

        /**
         * Location permissions granted; the GPS provider on or off.
         */
        private static void locationOn(boolean on) {
            // Grants both location permissions first, so only the provider switch decides the
            // outcome.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            // GPS and network are switched together, so no provider is left on when off is wanted.
            shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
            shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
        }
    }
}
