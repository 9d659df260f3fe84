package com.allarix.lib_map.activity.watermap;

import android.content.Intent;
import android.view.View;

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

/**
 * The project cloud's "工程地图" tab (/map/project_map, no extras): a project's card opens its
 * layout (layer 2), and the building and sensor markers of that layout show their attributes and
 * cards (BIM only for a building with a section type).
 */
@RunWith(RobolectricTestRunner.class)
public class WaterProjectMapJobTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MapServer.start("/com/allarix/lib_map/activity/watermap/project-map-seed.json");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void projectCardOpensItsLayoutAndTheObjectsShowTheirCards() {
        MapServer.signIn("child");
        RxTool.init(RuntimeEnvironment.getApplication());
        WaterProjectMap activity = Robolectric.buildActivity(WaterProjectMap.class,
                new Intent(RuntimeEnvironment.getApplication(), WaterProjectMap.class)).setup().get();
        AMap aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        MapServer.await(() -> markers(aMap, "PROJECT").size() == 2);

        Marker project = null;
        for (Marker marker : markers(aMap, "PROJECT")) {
            if ("北川渠改造".equals(marker.getTitle())) {
                project = marker;
            }
        }
        aMap.getOnMarkerClickListener().onMarkerClick(project);
        activity.findViewById(R.id.cardDeatil).performClick();

        // layer 2: the project's area and canal, its building and only its own sensor
        MapServer.await(() -> markers(aMap, "sensor").size() == 1);
        assertEquals(0, markers(aMap, "PROJECT").size());
        assertEquals(1, aMap.getPolygons().size());
        assertEquals(1, aMap.getPolylines().size());
        assertEquals(1, markers(aMap, "building").size());

        aMap.getOnMarkerClickListener().onMarkerClick(markers(aMap, "building").get(0));
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recy_attribute)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardBIM).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardDeatil).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardNavi).getVisibility());

        aMap.getOnMarkerClickListener().onMarkerClick(markers(aMap, "sensor").get(0));
        assertEquals(View.GONE, activity.findViewById(R.id.cardBIM).getVisibility());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recy_attribute)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardDeatil).getVisibility());
    }

    private static List<Marker> markers(AMap aMap, String snippet) {
        List<Marker> markers = new ArrayList<>();
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (snippet.equals(marker.getSnippet())) {
                markers.add(marker);
            }
        }
        return markers;
    }
}
