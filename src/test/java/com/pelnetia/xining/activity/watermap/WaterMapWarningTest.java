/*
 * Exercises the water map screen WaterMapWarning under Robolectric against a LocalServer seeded
 * from warning-seed.json, started once for the class. Before each test it signs in, opens the map
 * with a region code and waits until the map's click listener is set. The tests then check the
 * drawn layers, the tabbed list panel and its detail rows, marker info windows and the screens or
 * Flutter routes they start, and the location client's shutdown. Some tests skip the server and
 * call the screen's success callbacks directly with hand-built replies. titled and snippet filter
 * markers by exact title or snippet.
 */
package com.pelnetia.xining.activity.watermap;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.allarix.lib_network.net.response_entity.Coor;
import com.allarix.lib_network.net.response_entity.DisasterResponse;
import com.allarix.lib_network.net.response_entity.ResouceProjectResponse;
import com.allarix.localserver.LocalServer;
import com.allarix.xining.R;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.google.gson.Gson;
import com.pelnetia.xining.WarningServer;
import com.pelnetia.xining.activity.yscloud.YsCloudActivityWarning;
import com.pelnetia.xining.submerge.SubmergeMap;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WaterMapWarningTest {
    /**
     * Shared by every test in the class; startServer sets it up once before them all.
     */
    private static LocalServer server;
    /**
     * Kept so closingTheMapStopsPositioning can drive the lifecycle past resume.
     */
    private ActivityController<WaterMapWarning> controller;
    private WaterMapWarning activity;
    /**
     * Taken from the map view once per test, after setup has built the screen.
     */
    private AMap aMap;

    @BeforeClass
    public static void startServer() throws Exception {
        server = WarningServer.start("/com/pelnetia/xining/warning-seed.json");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Plugin code 201 opens the map with the user's top region code; the start-up chain draws the
     * rivers, cameras, stations, projects and inundation analyses the server holds.
     */
    @Before
    public void openMap() {
        WarningServer.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaterMapWarning.class);
        // The region code the map opens with, set under "specialRegionCode".
        intent.putExtra("specialRegionCode", "630100000000");
        controller = Robolectric.buildActivity(WaterMapWarning.class, intent).setup();
        activity = controller.get();
        aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        // the chain ends with the inundation analyses, then the map's click handlers are set
        WarningServer.await(() -> aMap.getOnMapClickListener() != null);
    }

    @Test
    public void startChainDrawsTheServersLayers() {
        // three river parts with coordinates; the river without any is left out
        assertEquals(3, aMap.getPolylines().size());
        List<Marker> markers = aMap.getMapScreenMarkers();
        // The one camera's marker uses the camera string as its title.
        assertEquals(1, titled(markers, activity.getString(R.string.shexiangtou)).size());
        // Each of the two inundation analyses gets its own marker.
        assertEquals(2, titled(markers, activity.getString(R.string.submerge_analyze)).size());
        // the two rain stations and the rain-and-water station are drawn as stations (id as title)
        assertEquals(3, snippet(markers, "station").size());
        // the gate shows, the reservoir starts hidden, the pump without coordinates is not drawn
        assertEquals(1, titled(markers, "82").size());
        // The reservoir starts hidden, so no marker carries the reservoir title yet.
        assertTrue(titled(markers, activity.getString(R.string.reservoir)).isEmpty());
    }

    @Test
    public void warningAndRainTabsListTheServersRows() {
        // The warning tab loads its rows from the server, so the count is awaited rather than read
        // at once.
        activity.findViewById(R.id.tv_alert).performClick();
        ListAdapter rows = ((android.widget.ListView) activity.findViewById(R.id.attributesListview)).getAdapter();
        WarningServer.await(() -> rows.getCount() == 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_details).getVisibility());
        // The sensor detail button stays hidden for warnings and appears only on the sensor tabs.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_sensor_detail).getVisibility());

        activity.findViewById(R.id.tv_rain_state).performClick();
        // The button's appearance shows the rain tab has taken over the same list.
        WarningServer.await(() -> activity.findViewById(R.id.tv_sensor_detail).getVisibility() == View.VISIBLE);
        assertEquals(2, rows.getCount());
        // a row opens the sensor's detail rows
        rows.getView(1, null, null).performClick();
        ListAdapter details = ((android.widget.ListView) activity.findViewById(R.id.attributesDetailListview)).getAdapter();
        WarningServer.await(() -> details.getCount() == 8);
        TextView value = details.getView(0, null, null).findViewById(R.id.attributeValue);
        // The first detail row's value is the sensor's name.
        assertEquals("城中雨量计", value.getText().toString());
    }

    /**
     * An empty list is the harmless mistake the panel checks for: a toast and no rows.
     */
    @Test
    public void emptyDisasterListOnlyShowsAToast() {
        // The disaster tab's server list is empty.
        activity.findViewById(R.id.tv_disaster).performClick();
        WarningServer.await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        // The details panel stays hidden when there are no rows.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_details).getVisibility());
    }

    /**
     * Tapping the water level gauge after a rain sensor's detail shows only the gauge's rows.
     */
    @Test
    public void gaugeMarkerTapReplacesTheDetailRows() {
        ListAdapter rows = ((android.widget.ListView) activity.findViewById(R.id.attributesListview)).getAdapter();
        activity.findViewById(R.id.tv_water_state).performClick();
        // Water tab first with its one row, then the rain tab's two rows, so a rain sensor's
        // detail is showing before the gauge is tapped.
        WarningServer.await(() -> rows.getCount() == 1);
        activity.findViewById(R.id.tv_rain_state).performClick();
        WarningServer.await(() -> rows.getCount() == 2);
        rows.getView(0, null, null).performClick();
        ListAdapter details = ((android.widget.ListView) activity.findViewById(R.id.attributesDetailListview)).getAdapter();
        WarningServer.await(() -> details.getCount() == 8);

        Marker gauge = titled(aMap.getMapScreenMarkers(), activity.getString(R.string.shuiweiji)).get(0);
        // Calls the map's marker listener directly, as a tap on the gauge marker would.
        aMap.getOnMarkerClickListener().onMarkerClick(gauge);
        WarningServer.await(() -> "湟水水位计".equals(((TextView) details.getView(0, null, null).findViewById(R.id.attributeValue)).getText().toString()));
        // Still 8 rows, so the gauge's rows replace the rain sensor's rather than being added to
        // them.
        assertEquals(8, details.getCount());
    }

    /**
     * The sensor curve opens the Flutter page through ARouter with the sensor's id and name.
     */
    @Test
    public void sensorCurveOpensTheFlutterPageRoute() throws Exception {
        // Called before any click; the route then shows up as an intent started on the
        // application, which nextStarted reads.
        WarningServer.routeToFlutterPage();
        activity.findViewById(R.id.tv_rain_state).performClick();
        ListAdapter rows = ((android.widget.ListView) activity.findViewById(R.id.attributesListview)).getAdapter();
        WarningServer.await(() -> rows.getCount() == 2);
        rows.getView(0, null, null).performClick();
        ListAdapter details = ((android.widget.ListView) activity.findViewById(R.id.attributesDetailListview)).getAdapter();
        WarningServer.await(() -> details.getCount() == 8);

        activity.findViewById(R.id.tv_sensor_detail).performClick();
        Intent started = nextStarted();
        assertEquals("android.intent.action.RUN", started.getAction());
        // The route extra arrives URL-encoded and is decoded before comparing.
        String route = URLDecoder.decode(started.getStringExtra("route"), "utf-8");
        // Row 0 is sensor 61, whose name goes into the route's JSON along with isBack false.
        assertEquals("/sensorCurvePage?requestMapString={\"id\":\"61\",\"isBack\":false,\"name\":\"城东雨量计\"}", route);
    }

    /**
     * A station marker's window shows the station's attributes; its button opens the station
     * curve page with the station's id and name.
     */
    @Test
    public void stationWindowOpensTheStationCurveRoute() throws Exception {
        WarningServer.routeToFlutterPage();
        // Stations carry the snippet "station" and their id as title, so this finds station 61.
        Marker station = titled(snippet(aMap.getMapScreenMarkers(), "station"), "61").get(0);
        // Asked for the window directly, as the map would before showing it.
        View window = activity.getInfoWindow(station);
        TextView title = window.findViewById(R.id.tittle);
        // The title is filled in after the station's data comes back, so it is awaited.
        WarningServer.await(() -> "城东雨量站".equals(title.getText().toString()));
        androidx.recyclerview.widget.RecyclerView attributes = window.findViewById(R.id.recy);
        assertEquals(2, attributes.getAdapter().getItemCount());

        // The station window's button shares the pnoramDetails id with the camera window's.
        window.findViewById(R.id.pnoramDetails).performClick();
        Intent started = nextStarted();
        String route = URLDecoder.decode(started.getStringExtra("route"), "utf-8");
        assertEquals("/stationCurvePage?requestMapString={\"id\":\"61\",\"isBack\":false,\"name\":\"城东雨量站\"}", route);
    }

    /**
     * The camera's window shows the camera's detail and opens the live view with its YS7 keys;
     * an inundation analysis opens its flood map.
     */
    @Test
    public void cameraAndInundationWindowsOpenTheirScreens() {
        Marker camera = titled(aMap.getMapScreenMarkers(), activity.getString(R.string.shexiangtou)).get(0);
        View window = activity.getInfoWindow(camera);
        TextView name = window.findViewById(R.id.pnoramName);
        WarningServer.await(() -> "湟水桥摄像头".equals(name.getText().toString()));
        window.findViewById(R.id.pnoramDetails).performClick();
        // The live view is a plain activity start, read from the activity's shadow rather than the
        // application's.
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(YsCloudActivityWarning.class.getName(), live.getComponent().getClassName());
        // appCode and accessToken are passed straight from the camera's data to the live view.
        assertEquals("D7712345/1", live.getStringExtra("appCode"));
        assertEquals("ys7-token", live.getStringExtra("accessToken"));

        Marker inundation = titled(aMap.getMapScreenMarkers(), activity.getString(R.string.submerge_analyze)).get(0);
        activity.getInfoWindow(inundation).findViewById(R.id.detail).performClick();
        Intent flood = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubmergeMap.class.getName(), flood.getComponent().getClassName());
        // The flood map receives the analysis id, 91 here, under "id".
        assertEquals(91, flood.getIntExtra("id", 0));
        // Opening the flood map leaves the water map running beneath it.
        assertFalse(activity.isFinishing());
    }

    /**
     * A disaster's detail hides the label column; a warning's detail drawn after it into the same
     * recycled row shows its labels again.
     */
    @Test
    public void warningDetailAfterADisasterShowsItsLabels() {
        // A disaster reply built by hand and fed to the success callback, since the server's
        // disaster list is empty.
        DisasterResponse[] disasters = new Gson().fromJson("[{\"id\":501,\"title\":\"山洪\",\"type\":\"FLOOD\","
                + "\"txt\":\"北川河山洪\",\"coor\":{\"lat\":36.6,\"lng\":101.7}}]", DisasterResponse[].class);
        activity.getDisasterAlarmNowSuccess(Arrays.asList(disasters));
        ListAdapter rows = ((android.widget.ListView) activity.findViewById(R.id.attributesListview)).getAdapter();
        rows.getView(0, null, null).performClick();
        ListAdapter details = ((android.widget.ListView) activity.findViewById(R.id.attributesDetailListview)).getAdapter();
        View row = details.getView(0, null, null);
        // Disaster detail rows hide their label column.
        assertEquals(View.GONE, row.findViewById(R.id.ll_attributeName).getVisibility());

        activity.findViewById(R.id.tv_alert).performClick();
        WarningServer.await(() -> rows.getCount() == 2);
        rows.getView(0, null, null).performClick();
        // Passing the old row as the convertView makes the adapter reuse it, as a scrolling list
        // would.
        row = details.getView(0, row, null);
        // The reused row shows its labels again, so the adapter sets visibility on every bind and
        // not only when it hides the column.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_attributeName).getVisibility());
    }

    /**
     * Two springs in the project reply make one spring row in the "other" legend, not one per
     * spring.
     */
    @Test
    public void twoSpringsMakeOneLegendRow() {
        ListAdapter legend = ((AbsListView) activity.findViewById(R.id.otherGridView)).getAdapter();
        // The legend count before the springs, since the seeded projects have already added rows.
        int rows = legend.getCount();
        List<ResouceProjectResponse> springs = new ArrayList<>();
        for (int id = 401; id <= 402; id++) {
            ResouceProjectResponse spring = new ResouceProjectResponse();
            spring.setId(id);
            // Both entries share the type "QUANSH", which is what the legend groups rows by.
            spring.setType("QUANSH");
            Coor coor = new Coor();
            coor.setLat(36.6);
            // id/1000 puts the springs at longitudes 102.101 and 102.102, two separate points.
            coor.setLng(101.7 + id / 1000.0);
            spring.setCoorGcj(coor);
            springs.add(spring);
        }
        activity.getResourceProjectSuccess(springs);
        // Two springs of one type add a single legend row.
        assertEquals(rows + 1, legend.getCount());
    }

    /**
     * Positioning turned on, then the map closed: the location client stops with the screen.
     */
    @Test
    public void closingTheMapStopsPositioning() {
        // The position button starts the location client.
        activity.findViewById(R.id.positionLayout).performClick();
        assertTrue(activity.mlocationClient.isStarted());
        // Runs the remaining lifecycle steps, ending in destroy.
        controller.pause().stop().destroy();
        // The client may stop asynchronously, so the check is awaited.
        WarningServer.await(() -> !activity.mlocationClient.isStarted());
    }

    private Intent nextStarted() {
        // A one-element array lets the lambda store the intent it finds, since a lambda cannot
        // assign a local.
        Intent[] started = new Intent[1];
        // Polls the application's started activities until one appears, which covers starts made
        // through the route.
        WarningServer.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        return started[0];
    }

    /**
     * Exact, case-sensitive match; a marker with no title never matches, because equals(null) is
     * false.
     */
    private static List<Marker> titled(List<Marker> markers, String title) {
        List<Marker> found = new ArrayList<>();
        for (Marker marker : markers) {
            if (title.equals(marker.getTitle())) {
                found.add(marker);
            }
        }
        return found;
    }

    /**
     * Same exact match as titled, on the snippet; stations are the markers found this way.
     */
    private static List<Marker> snippet(List<Marker> markers, String snippet) {
        List<Marker> found = new ArrayList<>();
        for (Marker marker : markers) {
            if (snippet.equals(marker.getSnippet())) {
                found.add(marker);
            }
        }
        return found;
    }
}
