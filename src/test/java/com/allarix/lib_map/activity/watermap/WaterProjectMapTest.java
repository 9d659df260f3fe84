/*
 * Robolectric tests of the project map screen, run against a local server seeded with the shared
 * map seed. open() signs in, initialises RxTool and fills in the activity class on an intent the
 * caller built, so each test supplies only extras. The all-projects view gets no extras, and the
 * one-project view gets a project's name, ids and coordinates. Project markers are recognised by
 * the snippet "PROJECT".
 */
package com.allarix.lib_map.activity.watermap;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_map.MapServer;
import com.allarix.lib_map.R;
import com.allarix.localserver.LocalServer;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.vondear.rxtool.RxTool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WaterProjectMapTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MapServer.start("/com/allarix/lib_map/map-seed.json");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static WaterProjectMap open(Intent intent) {
        MapServer.signIn("child");
        RxTool.init(RuntimeEnvironment.getApplication());
        // setClass fills in the component after the caller has added any extras, so a bare new
        // Intent() serves the no-project case.
        intent.setClass(RuntimeEnvironment.getApplication(), WaterProjectMap.class);
        return Robolectric.buildActivity(WaterProjectMap.class, intent).setup().get();
    }

    /**
     * The "工程地图" tab opens /map/project_map with no project: every project the server holds is
     * a marker and a row of the project drawer.
     */
    @Test
    public void projectTabShowsEveryProject() {
        WaterProjectMap activity = open(new Intent());
        AMap aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        // The test waits until the two project markers are drawn, and the drawer list must then
        // hold the same two projects.
        MapServer.await(() -> projects(aMap).size() == 2);
        RecyclerView list = activity.findViewById(R.id.recy_project_list);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * The project detail's "project map" opens one project: its shapes and buildings come from the
     * server and are drawn as an area, a canal and the gate.
     */
    @Test
    public void oneProjectDrawsItsLayout() {
        Intent intent = new Intent();
        intent.putExtra("projectName", "北川渠改造");
        intent.putExtra("projectId", 3);
        intent.putExtra("projectInstanceId", "3");
        intent.putExtra("lat", 36.62);
        intent.putExtra("lng", 101.78);
        WaterProjectMap activity = open(intent);
        AMap aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        MapServer.await(() -> aMap.getPolygons().size() == 1);
        // Only a lower bound is checked for polylines, not an exact count.
        assertTrue(aMap.getPolylines().size() >= 1);
        // With one project open, the screen draws its layout and no project markers.
        assertTrue(projects(aMap).isEmpty());
    }

    /**
     * Filters the on-screen markers by the "PROJECT" snippet, keeping getMapScreenMarkers order.
     */
    private static List<Marker> projects(AMap aMap) {
        List<Marker> projects = new ArrayList<>();
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if ("PROJECT".equals(marker.getSnippet())) {
                projects.add(marker);
            }
        }
        return projects;
    }
}
