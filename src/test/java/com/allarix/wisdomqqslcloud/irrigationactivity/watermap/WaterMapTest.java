/*
 * Tests the WaterMap project map against the local server. Before each test, openMap starts the
 * activity with a region code and project 7 and waits for the channel tree's adapter, so every
 * test sees shapes, markers and tree in place. Map objects are found by z-index, marker title or
 * snippet. Marker taps are made by calling the map's registered click listener directly.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity.watermap;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.localserver.LocalServer;
import com.allarix.wisdomqqslcloud.R;
import com.allarix.wisdomqqslcloud.activity.Jump2flutterActivity;
import com.allarix.wisdomqqslcloud.custom.SodukuGridView;
import com.allarix.wisdomqqslcloud.irrigationactivity.IrrigationServer;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.TileOverlay;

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
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plugin code 105: the irrigation project map of the saved project.
 */
@RunWith(RobolectricTestRunner.class)
public class WaterMapTest {
    private static LocalServer server;
    private ActivityController<WaterMap> controller;
    private WaterMap activity;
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
     * Opened as the plugin opens it: the user's top region code and the project id; the start
     * chain loads the shapes, then the buildings, then the channel tree.
     */
    @Before
    public void openMap() {
        IrrigationServer.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaterMap.class);
        intent.putExtra("specialRegionCode", "630100000000");
        intent.putExtra("projectId", 7);
        controller = Robolectric.buildActivity(WaterMap.class, intent).setup();
        activity = controller.get();
        aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        RecyclerView tree = activity.findViewById(R.id.recy_1);
        // Waiting on the tree alone therefore also covers the shape and building steps before it.
        IrrigationServer.await(() -> tree.getAdapter() != null);
    }

    @Test
    public void startChainDrawsTheProjectsShapesBuildingsAndSensors() {
        // the line (its missing point left out) and the area of project 7; project 8's line is not drawn
        List<Polyline> lines = zIndexed(aMap.getPolylines(), 11);
        assertEquals(1, lines.size());
        assertEquals(3, lines.get(0).getPoints().size());
        assertTrue(zIndexed(aMap.getPolylines(), 13).isEmpty());
        assertEquals(1, zIndexedPolygons(12).size());
        // two buildings, the gate on the line's point and the flow meter
        assertEquals(2, snippet("building").size());
        assertEquals(2, snippet("interest").size());
        // Reading the title back only proves that a marker titled "41" exists; get(0) throws if
        // none does.
        assertEquals("41", titled("41").get(0).getTitle());
        // the channel tree lists project 7's channel
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recy_1)).getAdapter().getItemCount());
    }

    @Test
    public void buildingMarkerShowsItsAttributes() {
        Marker reservoir = titled("21").get(0);
        // The tap is simulated by handing the marker to the map's registered
        // OnMarkerClickListener.
        aMap.getOnMarkerClickListener().onMarkerClick(reservoir);
        ListAdapter attributes = ((ListView) activity.findViewById(R.id.attributesListview)).getAdapter();
        // Attributes are fetched after the tap, so the test polls until three rows exist. Rows 0
        // and 1 are then checked by their value text.
        IrrigationServer.await(() -> attributes.getCount() == 3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.detailLayout).getVisibility());
        assertEquals("东干渠调蓄水库", ((TextView) attributes.getView(0, null, null).findViewById(R.id.attributeValue)).getText().toString());
        assertEquals("120万立方米", ((TextView) attributes.getView(1, null, null).findViewById(R.id.attributeValue)).getText().toString());
        // a building has no instrument page
        assertEquals(View.GONE, activity.findViewById(R.id.attributeOperation).getVisibility());
    }

    @Test
    public void sensorMarkerOpensTheInstrumentPage() throws Exception {
        aMap.getOnMarkerClickListener().onMarkerClick(titled("41").get(0));
        ListAdapter attributes = ((ListView) activity.findViewById(R.id.attributesListview)).getAdapter();
        // The sensor gets two attribute rows; the second row's value text is checked.
        IrrigationServer.await(() -> attributes.getCount() == 2);
        assertEquals("流速仪", ((TextView) attributes.getView(1, null, null).findViewById(R.id.attributeValue)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.attributeOperation).getVisibility());

        // The rivers button, shown for a sensor and gone for a building, opens the Flutter page.
        activity.findViewById(R.id.rivers).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Jump2flutterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("jumpType", 0));
        // The route extra is URL-encoded. Decoded with UTF-8, it holds the instrumentDetail route
        // with the sensor's data as JSON in requestMapString.
        String route = URLDecoder.decode(next.getStringExtra("route"), "utf-8");
        assertTrue(route.startsWith("instrumentDetail?requestMapString="));
        assertTrue(route.contains("\"name\":\"一号流速仪\""));
        assertTrue(route.contains("\"isBack\":false"));
    }

    @Test
    public void channelTreeNodeHighlightsItsLineAndListsItsChildren() {
        RecyclerView level1 = activity.findViewById(R.id.recy_1);
        // A row is created and bound through the adapter and then clicked, so the test does not
        // rely on the tree having laid out children.
        RecyclerView.ViewHolder holder = level1.getAdapter().createViewHolder(level1, 0);
        level1.getAdapter().bindViewHolder(holder, 0);
        holder.itemView.performClick();

        Polyline line = zIndexed(aMap.getPolylines(), 11).get(0);
        // The project's line, found by z-index 11, turns to the red colour resource once its node
        // is selected.
        assertEquals(activity.getResources().getColor(R.color.red), line.getColor());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recy_2)).getAdapter().getItemCount());
    }

    @Test
    public void legendEntryHidesAndShowsItsMarkers() {
        SodukuGridView legend = activity.findViewById(R.id.waterResourcesGridView);
        // Stays -1 when no legend cell carries the gate name, which the assertion below rejects;
        // if several do, the last index wins.
        int gate = -1;
        for (int i = 0; i < legend.getAdapter().getCount(); i++) {
            // Cells are built with no view to reuse, and the same index is built again for each
            // click below.
            View cell = legend.getAdapter().getView(i, null, legend);
            if (activity.getString(R.string.gate).equals(((TextView) cell.findViewById(R.id.legendNameView)).getText().toString())) {
                gate = i;
            }
        }
        assertTrue(gate >= 0);
        Marker gateMarker = titled("31").get(0);
        assertTrue(gateMarker.isVisible());

        // One click on the gate cell hides gate marker "31", and a second click shows it again, so
        // the entry toggles.
        legend.getAdapter().getView(gate, null, legend).performClick();
        assertFalse(gateMarker.isVisible());
        legend.getAdapter().getView(gate, null, legend).performClick();
        assertTrue(gateMarker.isVisible());
    }

    /**
     * Tapping the satellite map twice, then the plane map, leaves only the plane map's base layer
     * (the satellite layers serve imagery whatever the mode).
     */
    @Test
    public void planeMapAfterTwoSatelliteTapsKeepsOneBaseLayer() {
        activity.findViewById(R.id.satellitemapLinear).performClick();
        activity.findViewById(R.id.satellitemapLinear).performClick();
        activity.findViewById(R.id.planemapLinear).performClick();
        int baseLayers = 0;
        for (TileOverlay overlay : aMap.getTileOverlays()) {
            // Base layers are told apart by z-index -9999. After satellite, satellite, plane,
            // exactly one must remain.
            if (overlay.getOptions().getZIndex() == -9999f) {
                baseLayers++;
            }
        }
        assertEquals(1, baseLayers);
    }

    /**
     * The back key only warns the first time; a second press within two seconds closes the map
     * with RESULT_OK, which the plugin hands back to Flutter.
     */
    @Test
    public void firstBackKeyOnlyWarns() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.double_click_cancel) + "地图", ShadowToast.getTextOfLatestToast());

        // The two presses run back to back, well inside the two-second window.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * Collects the on-screen markers whose snippet equals the given text.
     */
    private List<Marker> snippet(String snippet) {
        List<Marker> found = new ArrayList<>();
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (snippet.equals(marker.getSnippet())) {
                found.add(marker);
            }
        }
        return found;
    }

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
     * Exact float comparison works here because the z-indices looked up are whole numbers, which a
     * float holds exactly.
     */
    private static List<Polyline> zIndexed(List<Polyline> lines, float zIndex) {
        List<Polyline> found = new ArrayList<>();
        for (Polyline line : lines) {
            if (line.getZIndex() == zIndex) {
                found.add(line);
            }
        }
        return found;
    }

    /**
     * Same z-index filter as above, applied to this test's map polygons.
     */
    private List<Polygon> zIndexedPolygons(float zIndex) {
        List<Polygon> found = new ArrayList<>();
        for (Polygon polygon : aMap.getPolygons()) {
            if (polygon.getZIndex() == zIndex) {
                found.add(polygon);
            }
        }
        return found;
    }
}
