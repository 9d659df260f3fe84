/*
 * Runs the plugin codes that open screens, grouped by sub-app into static nested classes that the
 * Enclosed runner executes as separate Robolectric test classes. Each group starts its local
 * server once for the class, then signs in and starts a fresh MainActivity before each test. A
 * test sends a code through PluginCalls and takes the intent the host started from Robolectric's
 * shadow. It checks that intent's target, request code and extras, then builds the target activity
 * from the same intent. Finally it waits, through the server's await helper, for view or map state
 * that appears only after the screen has loaded the seeded data.
 */
package com.allarix.flutter_plugin;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.allarix.lib_common_ui.activity.webview.WebViewActivity;
import com.allarix.lib_common_ui.imageShow.ImagePagerActivity;
import com.allarix.lib_network.net.response_entity.CruiseDetailsBean;
import com.allarix.lib_network.net.response_entity.File;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.localserver.LocalServer;
import com.allarix.wisdomqqslcloud.activity.MainActivity;
import com.allarix.wisdomqqslcloud.activity.yscloud.YsCloudActivity;
import com.allarix.wisdomqqslcloud.irrigationactivity.IrrigationServer;
import com.allarix.wisdomqqslcloud.irrigationactivity.patrolrecord.PatrolRecordActivity;
import com.allarix.wisdomqqslcloud.irrigationactivity.scottMap.ScottMap;
import com.allarix.wisdomqqslcloud.irrigationactivity.watermap.WaterMap;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.ezvizuikit.open.EZUIError;
import com.hzy.HzyServer;
import com.hzy.map.scottMap.ScottMapHzy;
import com.hzy.map.watermap.WaterMapHzy;
import com.pelnetia.flutter_plugin.pluginentity.AnyPoint;
import com.pelnetia.flutter_plugin.pluginentity.CruiseBean;
import com.pelnetia.service.UpdateService;
import com.pelnetia.xining.WarningServer;
import com.pelnetia.xining.activity.patrolrecord.PatrolRecordWarningActivity;
import com.pelnetia.xining.activity.scottMap.ScottMapWarning;
import com.pelnetia.xining.activity.watermap.WaterMapWarning;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static com.allarix.flutter_plugin.PluginCalls.arguments;
import static com.allarix.flutter_plugin.PluginCalls.call;
import static com.allarix.flutter_plugin.PluginCalls.reply;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The plugin codes that open screens, sent over the channel of the engine MainActivity hosts: the
 * started intent, then the screen started with it against the local server. One group a sub-app,
 * as each holds its own server seed.
 */
@RunWith(Enclosed.class)
public class FlutterMainPluginScreensTest {
    /**
     * Granted in every locationOn call, whether on or off, so a disabled location is tested only
     * through the providers and never through a missing permission.
     */
    private static final String[] LOCATION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    /**
     * Switches the GPS and network providers together, so the code under test sees location as
     * either fully available or fully unavailable.
     */
    private static void locationOn(boolean on) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /**
     * Finds the MapView by id in the given screen and returns its AMap. A wrong id or a view of
     * another type fails with an exception instead of giving a false result.
     */
    private static AMap map(Activity activity, int mapId) {
        return ((MapView) activity.findViewById(mapId)).getMap();
    }

    /**
     * Reads a TextView's current text as a String, for comparison with seeded values.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * River chief (hzy): patrol replay (3), river patrol (5) and the river map (19).
     */
    @RunWith(RobolectricTestRunner.class)
    public static class RiverChief {
        /**
         * Static because it is started once for the whole group in startServer and stopped once in
         * stopServer.
         */
        private static LocalServer server;
        private MainActivity activity;

        @BeforeClass
        public static void startServer() throws Exception {
            server = HzyServer.start();
        }

        @AfterClass
        public static void stopServer() {
            server.stop();
        }

        @Before
        public void startHost() {
            // Called before PluginCalls.start, so the host is created after the sign-in.
            HzyServer.signIn();
            activity = PluginCalls.start();
        }

        @Test
        public void patrolDetailReplaysThePatrolAndAnswersWhenClosed() {
            // Code 3 carries the patrol id as an int, which arrives as the int extra id.
            List<Object> replies = call(activity, arguments(3, "id", 7));

            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(com.hzy.map.PatrolRecordActivity.class.getName(), started.intent.getComponent().getClassName());
            // The request code equals the plugin code, so the screen's result is routed back to
            // this call's reply.
            assertEquals(3, started.requestCode);
            assertEquals(7, started.intent.getIntExtra("id", 0));
            // setup takes the screen through create, start and resume, so it begins loading from
            // the server.
            com.hzy.map.PatrolRecordActivity screen = Robolectric.buildActivity(com.hzy.map.PatrolRecordActivity.class, started.intent).setup().get();
            // The label only has to end with the segment name, so it may carry a prefix; await
            // keeps checking until the server's answer has been shown.
            HzyServer.await(() -> text(screen, com.mirerio.hzy.android.xin.R.id.riverName).endsWith("湟水河城东段"));

            // There is no reply while the replay screen is open; its result then becomes the
            // reply's resultCode.
            assertTrue(replies.isEmpty());
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
            assertEquals(Activity.RESULT_OK, ((HashMap) replies.get(0)).get("resultCode"));
        }

        @Test
        public void riverPatrolStartsWithTheSegmentAndDrawsItsFacilities() {
            // Location is on and permitted, so the patrol screen starts instead of the location
            // settings.
            locationOn(true);
            call(activity, arguments(5, "segmentId", 3, "segmentName", "湟水河城东段", "waterResourceId", 21,
                    "code", "HZ-3", "type", "daily", "cruiseType", 0, "ticketId", 81, "lat", 36.60, "lng", 101.70));

            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(ScottMapHzy.class.getName(), started.intent.getComponent().getClassName());
            assertEquals(5, started.requestCode);
            Intent intent = started.intent;
            // segmentId is sent as the int 3 and forwarded as the string riverId "3", while
            // waterResourceId and ticketId stay ints.
            assertEquals("3", intent.getStringExtra("riverId"));
            assertEquals(21, intent.getIntExtra("waterResourceId", 0));
            assertEquals(81, intent.getIntExtra("ticketId", 0));
            // No complaintId was sent, so the extra must be absent rather than zero.
            assertFalse(intent.hasExtra("complaintId"));
            assertEquals("HZ-3", intent.getStringExtra("code"));
            assertEquals("daily", intent.getStringExtra("type"));
            assertEquals(36.60, intent.getDoubleExtra("lat", 0), 0);
            // orderOnly is not among the arguments but must still be true, so the host adds it for
            // this code.
            assertTrue(intent.getBooleanExtra("orderOnly", false));
            ScottMapHzy screen = Robolectric.buildActivity(ScottMapHzy.class, intent).setup().get();
            assertEquals("湟水河城东段", text(screen, com.mirerio.hzy.android.xin.R.id.riverName));
            AMap aMap = map(screen, com.mirerio.hzy.android.xin.R.id.map);
            // Waits until two markers with the snippet interest are on the map, drawn from the
            // segment's facilities in the server seed.
            HzyServer.await(() -> snippets(aMap, "interest") == 2);
        }

        /**
         * With location off the patrol does not start; the location settings open instead.
         */
        @Test
        public void riverPatrolWithLocationOffOpensTheLocationSettings() {
            // The permissions are still granted; only the providers are off.
            locationOn(false);
            call(activity, arguments(5, "segmentId", 3, "segmentName", "湟水河城东段", "cruiseType", 0, "lat", 36.60, "lng", 101.70));

            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started.getAction());
            // The settings screen is the only activity started, so no patrol screen follows it.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }

        @Test
        public void riverMapOpensInTheUsersRegion() {
            call(activity, arguments(19));

            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(WaterMapHzy.class.getName(), started.intent.getComponent().getClassName());
            assertEquals(19, started.requestCode);
            // No region code was sent, so this value comes from the signed-in user.
            assertEquals("630100000000", started.intent.getStringExtra("specialRegionCode"));
            WaterMapHzy screen = Robolectric.buildActivity(WaterMapHzy.class, started.intent).setup().get();
            AMap aMap = map(screen, com.mirerio.hzy.android.xin.R.id.map);
            // Waits for three polylines and one interest marker, as seeded for the region.
            HzyServer.await(() -> aMap.getPolylines().size() == 3 && snippets(aMap, "interest") == 1);
        }

        /**
         * Counts the on-screen markers whose snippet equals the given text. Calling equals on the
         * argument lets markers without a snippet be skipped instead of throwing.
         */
        private static int snippets(AMap aMap, String snippet) {
            int count = 0;
            for (Marker marker : aMap.getMapScreenMarkers()) {
                if (snippet.equals(marker.getSnippet())) {
                    count++;
                }
            }
            return count;
        }
    }

    /**
     * Xining warning: the warning map (201), a patrol of a ticket (202) and its replay (203).
     */
    @RunWith(RobolectricTestRunner.class)
    public static class Warning {
        private static LocalServer server;
        private MainActivity activity;

        @BeforeClass
        public static void startServer() throws Exception {
            // A classpath resource that fills this server's data for every test in the group.
            server = WarningServer.start("/com/pelnetia/xining/warning-seed.json");
        }

        @AfterClass
        public static void stopServer() {
            server.stop();
        }

        @Before
        public void startHost() {
            WarningServer.signIn();
            activity = PluginCalls.start();
        }

        @Test
        public void warningMapOpensInTheUsersRegion() {
            call(activity, arguments(201));

            // Code 201 uses a plain start rather than a start for a result, so there is no request
            // code to check.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(WaterMapWarning.class.getName(), started.getComponent().getClassName());
            assertEquals("630100000000", started.getStringExtra("specialRegionCode"));
            WaterMapWarning screen = Robolectric.buildActivity(WaterMapWarning.class, started).setup().get();
            AMap aMap = map(screen, com.allarix.xining.R.id.map);
            // the start-up chain ends with the inundation analyses, then the click handlers are set
            WarningServer.await(() -> aMap.getOnMapClickListener() != null);
        }

        @Test
        public void warningPatrolStartsWithTheTicketAndShowsTheStations() {
            locationOn(true);
            // shapeIds is sent as a list, and beginDate and endTime are sent as epoch
            // milliseconds.
            call(activity, arguments(202, "ticketId", 5, "title", "湟水日常巡查", "content", "巡查河道两岸",
                    "typeC", "日常巡查", "type", "DAILY", "status", "TODO", "statusC", "待办", "target", "41",
                    "projectId", 3, "shapeIds", new ArrayList<>(Arrays.asList("201", "202")),
                    "beginDate", 1700000000000L, "endTime", 1700086400000L, "instanceId", "inst-3"));

            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(ScottMapWarning.class.getName(), started.intent.getComponent().getClassName());
            // Code 202 answers on request code 3, not on its own number.
            assertEquals(3, started.requestCode);
            // The arguments are packed into one serializable TicketBean under ticketBean rather
            // than sent as separate extras.
            CruiseBean.TicketBean ticket = (CruiseBean.TicketBean) started.intent.getSerializableExtra("ticketBean");
            assertEquals(5, ticket.getTicketId());
            assertEquals(3, ticket.getProjectId());
            assertEquals(Arrays.asList("201", "202"), ticket.getShapeIds());
            assertEquals("41", ticket.getTarget());
            ScottMapWarning screen = Robolectric.buildActivity(ScottMapWarning.class, started.intent).setup().get();
            assertEquals("湟水日常巡查", text(screen, com.allarix.xining.R.id.riverName));
            // the two rain stations and the water station of the seed
            AMap aMap = map(screen, com.allarix.xining.R.id.map);
            // The check is at least three, so extra markers the screen adds do not fail it.
            WarningServer.await(() -> aMap.getMapScreenMarkers().size() >= 3);
        }

        @Test
        public void warningPatrolDetailReplaysThePatrol() {
            // Only the cruise id is sent; the replay screen loads the rest itself.
            call(activity, arguments(203, "cruiseId", 7));

            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(PatrolRecordWarningActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(7, started.getIntExtra("cruiseId", 0));
            PatrolRecordWarningActivity screen = Robolectric.buildActivity(PatrolRecordWarningActivity.class, started).setup().get();
            AMap aMap = map(screen, com.allarix.xining.R.id.map);
            // Waits for one polygon, which marks the end of the replay's loading; only then is the
            // title label, with its prefix, checked.
            WarningServer.await(() -> aMap.getPolygons().size() == 1);
            assertEquals("巡检标题 : 湟水日常巡查", text(screen, com.allarix.xining.R.id.riverName));
        }
    }

    /**
     * Irrigation: live camera (102), patrol replay (103), patrol of a ticket (104) and the project
     * map (105).
     */
    @RunWith(RobolectricTestRunner.class)
    public static class Irrigation {
        private static LocalServer server;
        private MainActivity activity;

        @BeforeClass
        public static void startServer() throws Exception {
            server = IrrigationServer.start();
        }

        @AfterClass
        public static void stopServer() {
            server.stop();
        }

        @Before
        public void startHost() {
            IrrigationServer.signIn();
            activity = PluginCalls.start();
        }

        /**
         * The camera screen gets the app's key and secret; with them an expired token is renewed
         * at the YS7 token service.
         */
        @Test
        public void liveCameraOpensWithTheAppKeys() {
            // The app code, key, secret and a token are all sent, but the intent is checked only
            // for appCode and for the token under accessToken.
            call(activity, arguments(102, "appCode", "C12345678/1", "appKey", "irrigation-ys7-key",
                    "appSecret", "irrigation-ys7-secret", "token", "at.expired"));

            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(YsCloudActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("C12345678/1", started.getStringExtra("appCode"));
            assertEquals("at.expired", started.getStringExtra("accessToken"));
            YsCloudActivity screen = Robolectric.buildActivity(YsCloudActivity.class, started).setup().get();
            // The play failure is delivered directly to the screen rather than coming from the
            // player.
            screen.onPlayFail(new EZUIError("UE001", "token expired"));
            // Waits until a token starting with at. is stored under accessToken in the config
            // preferences; the empty default keeps the check false until then.
            IrrigationServer.await(() -> screen.getSharedPreferences("config", Context.MODE_PRIVATE).getString("accessToken", "").startsWith("at."));
        }

        @Test
        public void patrolDetailIsFetchedThenReplayed() {
            List<Object> replies = call(activity, arguments(103, "id", 51));

            // Code 103 first fetches the details, so the screen starts only after the server
            // answers. peek leaves the entry in the queue for the next line to take.
            IrrigationServer.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(PatrolRecordActivity.class.getName(), started.intent.getComponent().getClassName());
            // Code 103 answers on request code 4.
            assertEquals(4, started.requestCode);
            CruiseDetailsBean details = (CruiseDetailsBean) started.intent.getSerializableExtra("cruiseDetails");
            assertEquals("东干渠日常巡查", details.getTitle());
            // The fetched details travel as a serializable CruiseDetailsBean whose path has five
            // points.
            assertEquals(5, details.getPath().size());
            PatrolRecordActivity screen = Robolectric.buildActivity(PatrolRecordActivity.class, started.intent).setup().get();
            AMap aMap = map(screen, com.allarix.wisdomqqslcloud.R.id.map);
            // the track, then the project's channel
            IrrigationServer.await(() -> aMap.getPolylines().size() == 2);

            // As in the river chief replay, the reply is sent only after the result comes back.
            assertTrue(replies.isEmpty());
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
            assertEquals(Activity.RESULT_OK, ((HashMap) replies.get(0)).get("resultCode"));
        }

        /**
         * A patrol detail the server doesn't have opens nothing.
         */
        @Test
        public void unknownPatrolDetailOpensNothing() throws Exception {
            call(activity, arguments(103, "id", 404));

            // Gives the request real time to come back, then runs the main looper's pending tasks,
            // so a missing screen is not just a late one.
            Thread.sleep(1000);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertNull(shadowOf(activity).getNextStartedActivityForResult());
        }

        @Test
        public void irrigationPatrolStartsWithTheTicketAndItsPoints() {
            locationOn(true);
            // Each point is a map holding a name and a coor map whose lat and lng are strings.
            HashMap<String, Object> point = new HashMap<>();
            point.put("name", "2号桩");
            HashMap<String, Object> coordinates = new HashMap<>();
            coordinates.put("lat", "36.6205");
            coordinates.put("lng", "101.7806");
            point.put("coor", coordinates);
            // shapeIds is the single string "11" here, and the ticket turns it into the
            // one-element list ["11"].
            call(activity, arguments(104, "ticketId", 9, "title", "东干渠日常巡查", "content", "巡查东干渠渠堤与闸门",
                    "type", "DAILY", "typeC", "日常巡查", "status", "TODO", "statusC", "待办", "target", "11",
                    "shapeIds", "11", "beginDate", 1700000000000L, "endTime", 1700086400000L,
                    "anyPoint", new ArrayList<>(Arrays.asList(point))));

            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(ScottMap.class.getName(), started.intent.getComponent().getClassName());
            // As with code 202, a patrol of a ticket answers on request code 3.
            assertEquals(3, started.requestCode);
            CruiseBean.TicketBean ticket = (CruiseBean.TicketBean) started.intent.getSerializableExtra("ticketBean");
            assertEquals(9, ticket.getTicketId());
            // the project saved with code 100
            assertEquals(7, ticket.getProjectId());
            assertEquals(Arrays.asList("11"), ticket.getShapeIds());
            // The points arrive as a serializable list of AnyPoint, with lat kept as the string
            // that was sent.
            List<AnyPoint> points = (List<AnyPoint>) started.intent.getSerializableExtra("anyPointList");
            assertEquals("2号桩", points.get(0).getName());
            assertEquals("36.6205", points.get(0).getLat());
            ScottMap screen = Robolectric.buildActivity(ScottMap.class, started.intent).setup().get();
            assertEquals("东干渠日常巡查", text(screen, com.allarix.wisdomqqslcloud.R.id.riverName));
            AMap aMap = map(screen, com.allarix.wisdomqqslcloud.R.id.map);
            // the ticket's channel
            IrrigationServer.await(() -> !aMap.getPolylines().isEmpty());
        }

        @Test
        public void projectMapOpensTheProject() {
            call(activity, arguments(105, "id", 7));

            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(WaterMap.class.getName(), started.intent.getComponent().getClassName());
            // Code 105 answers on request code 5.
            assertEquals(5, started.requestCode);
            // The argument id 7 is forwarded as projectId.
            assertEquals(7, started.intent.getIntExtra("projectId", 0));
            assertEquals("630100000000", started.intent.getStringExtra("specialRegionCode"));
            WaterMap screen = Robolectric.buildActivity(WaterMap.class, started.intent).setup().get();
            AMap aMap = map(screen, com.allarix.wisdomqqslcloud.R.id.map);
            // the project's shapes and buildings
            IrrigationServer.await(() -> !aMap.getPolylines().isEmpty() && !aMap.getMapScreenMarkers().isEmpty());
        }
    }

    /**
     * Shared screens: photos (10), articles (18), web pages (204) and the version check (20), whose
     * download comes from the OSS of the local server.
     */
    @RunWith(RobolectricTestRunner.class)
    public static class Shared {
        /**
         * The same eight permissions, in the same order, as the start-up request.
         */
        private static final String[] UPDATE_PERMISSIONS = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.RECORD_AUDIO,
        };
        private static LocalServer server;
        private MainActivity activity;

        @BeforeClass
        public static void startServer() throws Exception {
            server = LocalServer.start(0, null);
            // The address is published as the system property server before any host starts, so
            // code that reads that property reaches this server.
            System.setProperty("server", server.url());
        }

        @AfterClass
        public static void stopServer() {
            server.stop();
        }

        @Before
        public void startHost() {
            activity = PluginCalls.start();
        }

        /**
         * Control outlives the test: no download is left running for the next one.
         */
        @After
        public void endDownload() {
            // Runs after each test whether it passed or failed.
            Control.getInstance().setDownLoadingAPK(false);
        }

        @Test
        public void photosOpenInThePagerAtTheTappedOne() throws Exception {
            // Two one-byte objects are uploaded so the pager has real addresses to load.
            String first = put("photos", "a.png", new byte[]{1});
            String second = put("photos", "b.png", new byte[]{2});
            // index 1 selects the second of the two photos.
            call(activity, arguments(10, "index", 1, "imageList", new ArrayList<>(Arrays.asList(photo(first), photo(second)))));

            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ImagePagerActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(1, started.getIntExtra("image_index", 0));
            // Only each photo's fileUrl is passed on, in order, as image_urls.
            assertEquals(Arrays.asList(first, second), started.getStringArrayListExtra("image_urls"));
            ImagePagerActivity screen = Robolectric.buildActivity(ImagePagerActivity.class, started).setup().get();
            ViewPager pager = screen.findViewById(com.allarix.lib_common_ui.R.id.image_pager);
            assertEquals(1, pager.getCurrentItem());
            // The indicator counts from one, so index 1 of two shows 2/2.
            assertEquals("2/2", text(screen, com.allarix.lib_common_ui.R.id.image_indicator));
        }

        @Test
        public void htmlArticleIsShownWithItsAttachments() {
            HashMap<String, Object> attachment = new HashMap<>();
            attachment.put("name", "report.pdf");
            attachment.put("downloadUrl", server.url() + "oss/articles/report.pdf");
            // With richMeidaType html, fileUrl carries the page markup itself, not an address.
            call(activity, arguments(18, "fileName", "防汛通知", "fileUrl", "<p>Dam check</p>", "richMeidaType", "html",
                    "files", new ArrayList<>(Arrays.asList(attachment))));

            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("防汛通知", started.getStringExtra("title"));
            assertEquals("<p>Dam check</p>", started.getStringExtra("data"));
            // For html, data carries the markup and url stays unset.
            assertNull(started.getStringExtra("url"));
            List<File> files = (List<File>) started.getSerializableExtra("files");
            assertEquals("report.pdf", files.get(0).getName());
            WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
            ShadowWebView.LoadDataWithBaseURL loaded = shadowOf((WebView) screen.findViewById(com.allarix.lib_common_ui.R.id.webview)).getLastLoadDataWithBaseURL();
            assertTrue(loaded.data.contains("<p>Dam check</p>"));
            // The title bar's right view must be visible for an article that has files.
            assertEquals(View.VISIBLE, screen.findViewById(com.allarix.lib_common_ui.R.id.tittle_right).getVisibility());
        }

        @Test
        public void mediaArticleLoadsItsAddress() {
            String address = server.url() + "oss/articles/flood.mp4";
            // With media, fileUrl is an address, and it is loaded as the page URL.
            call(activity, arguments(18, "fileName", "汛期视频", "fileUrl", address, "richMeidaType", "media"));

            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(address, started.getStringExtra("url"));
            WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
            assertEquals(address, shadowOf((WebView) screen.findViewById(com.allarix.lib_common_ui.R.id.webview)).getLastLoadedUrl());
        }

        /**
         * Another article type goes to a browser: a link that is not an html page through the
         * browser chooser.
         */
        @Test
        public void otherArticleOpensTheBrowserChooser() {
            String address = server.url() + "oss/articles/plan.pdf";
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "com.example.browser";
            browser.activityInfo.name = "com.example.browser.BrowserActivity";
            // Registers an activity for ACTION_VIEW of this address, so the view intent resolves
            // to at least one activity.
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(address)), browser);
            call(activity, arguments(18, "fileName", "年度计划", "fileUrl", address, "richMeidaType", "pdf"));

            Intent started = shadowOf(activity).getNextStartedActivity();
            // The view intent is wrapped in a chooser rather than started directly.
            assertEquals(Intent.ACTION_CHOOSER, started.getAction());
            Intent view = started.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Uri.parse(address), view.getData());
        }

        @Test
        public void webPageOpensWithoutJavaScript() {
            String address = server.url() + "serve/news/1.html";
            call(activity, arguments(204, "url", address));

            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(address, started.getStringExtra("url"));
            // The JS extra defaults to true when it is missing, so false here shows the host set
            // it.
            assertFalse(started.getBooleanExtra("JS", true));
            WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
            assertEquals(address, shadowOf((WebView) screen.findViewById(com.allarix.lib_common_ui.R.id.webview)).getLastLoadedUrl());
        }

        @Test
        public void sameVersionIsAnsweredWithTheVersionName() {
            // "10409" must be answered straight away with the version name "1.4.9", and no dialog
            // may be shown.
            Object answer = reply(activity, arguments(20, "androidVersion", "10409", "androidContent", "修复"));

            assertEquals("1.4.9", ((HashMap) answer).get("version"));
            assertNull(ShadowDialog.getLatestDialog());
        }

        /**
         * A newer version shows the update dialog with the changes, one a line; its confirm shows the
         * progress and starts UpdateService.
         */
        @Test
        public void newerVersionShowsTheUpdateDialogWhoseConfirmStartsTheDownload() {
            // confirmUpdate returns the dialog after its confirm click, so the dialog's later
            // state can still be read.
            Dialog dialog = confirmUpdate();

            // The changes arrive separated by semicolons and are shown one per line: "修复巡查;新增灌区"
            // becomes two lines.
            assertEquals("修复巡查\n新增灌区", ((TextView) dialog.findViewById(com.allarix.xining.R.id.updateContentTextView)).getText().toString());
            assertEquals(View.VISIBLE, dialog.findViewById(com.allarix.xining.R.id.updateProgressLayout).getVisibility());
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
            // The shared download flag is true after the confirm, which
            // confirmWhileDownloadingStartsNothing sets up on purpose.
            assertTrue(Control.getInstance().isDownLoadingAPK());
        }

        /**
         * UpdateService downloads the APK from the OSS of the local server, and the dialog then
         * offers to install it.
         */
        @Test
        public void updateServiceDownloadsTheApkFromOss() throws Exception {
            byte[] apk = "APK of 1.5.0".getBytes("UTF-8");
            // Uploaded under BaseApplication.UPDATE_NAME, the same name under which the downloaded
            // file is later read from external storage.
            put("your-bucket-name", BaseApplication.UPDATE_NAME, apk);
            Dialog dialog = confirmUpdate();
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            // Robolectric only records startService, so the service is built here and given the
            // start command to actually run the download.
            Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);

            // The download counts as finished once the percent reaches 100 and the download flag
            // is cleared.
            IrrigationServer.await(() -> Control.getInstance().getApkDownloadPercent() == 100 && !Control.getInstance().isDownLoadingAPK());
            java.io.File downloaded = new java.io.File(Environment.getExternalStorageDirectory(), "update/" + BaseApplication.UPDATE_NAME);
            // The file under update on external storage must match the uploaded bytes exactly.
            assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
            // the dialog's progress timer ticks each second
            IrrigationServer.await(() -> dialog.findViewById(com.allarix.xining.R.id.updateInstallLayout).getVisibility() == View.VISIBLE);
            // Clicking install must start a VIEW intent with the APK MIME type.
            dialog.findViewById(com.allarix.xining.R.id.updateInstallLayout).performClick();
            // Read from the application's queue, because the install intent is the last activity
            // started there.
            Intent install = lastStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
        }

        /**
         * Confirming while a download runs starts no second one and says so.
         */
        @Test
        public void confirmWhileDownloadingStartsNothing() {
            // Simulates a download that is already running.
            Control.getInstance().setDownLoadingAPK(true);
            List<Object> replies = call(activity, arguments(20, "androidVersion", "10500", "androidContent", "修复"));
            ShadowDialog.getLatestDialog().findViewById(com.allarix.xining.R.id.confirmUpdate).performClick();

            // The reply arrives at the click and carries message rather than version.
            assertEquals("正在下载", ((HashMap) replies.get(0)).get("message"));
            // Not a single service is started.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        }

        /**
         * Resets the Control singleton's download flag and percent first, so state left by another
         * test cannot change the outcome. Grants the permissions, sends a newer version with two
         * changes, and checks that nothing is answered before the confirm. It then clicks confirm
         * on the latest dialog and returns that dialog.
         */
        private Dialog confirmUpdate() {
            Control.getInstance().setDownLoadingAPK(false);
            Control.getInstance().setApkDownloadPercent(0);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(UPDATE_PERMISSIONS);
            List<Object> replies = call(activity, arguments(20, "androidVersion", "10500", "androidContent", "修复巡查;新增灌区"));
            assertTrue(replies.isEmpty());
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(com.allarix.xining.R.id.confirmUpdate).performClick();
            return dialog;
        }

        /**
         * Drains the application's started-activity queue and returns its last entry, or null if
         * the queue was empty; the queue is empty afterwards.
         */
        private static Intent lastStartedActivity() {
            Intent last = null;
            for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                 next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                last = next;
            }
            return last;
        }

        /**
         * Wraps an address in the one-key fileUrl map that code 10 expects for each entry of
         * imageList.
         */
        private static HashMap<String, Object> photo(String address) {
            HashMap<String, Object> photo = new HashMap<>();
            photo.put("fileUrl", address);
            return photo;
        }

        /**
         * Stores an object in the server's OSS and returns its address.
         */
        private static String put(String bucket, String key, byte[] bytes) throws IOException {
            // Objects are stored on the server under oss/, then the bucket, then the key.
            String address = server.url() + "oss/" + bucket + "/" + key;
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            // Any status other than 200 fails the test at once, before the address is used.
            assertEquals(200, connection.getResponseCode());
            connection.disconnect();
            return address;
        }
    }
}
