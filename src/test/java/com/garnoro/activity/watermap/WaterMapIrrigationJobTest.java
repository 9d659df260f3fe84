/*
 * Opens WaterMapIrrigation against the local server with only a project id and waits for its
 * channel tree adapter. It then checks the building markers, the tree's single channel, and the
 * attribute list that a building's marker opens. One test signs in, builds the activity and drives
 * every step. The server is shared for the class and stopped after it.
 */
package com.garnoro.activity.watermap;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.irrigation.mobile.R;
import com.allarix.localserver.LocalServer;
import com.allarix.wisdomqqslcloud.irrigationactivity.IrrigationServer;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;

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
 * The irrigation module's own copy of the project map (nothing in the app starts it; it is
 * opened here as its code reads it: the "projectId" extra).
 */
@RunWith(RobolectricTestRunner.class)
public class WaterMapIrrigationJobTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = IrrigationServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The project's buildings are placed, the channel tree lists the project's channel, and a
     * building's marker shows the server's attributes of that building.
     */
    @Test
    public void projectBuildingsAndChannelTreeAreShownAndABuildingOpensItsAttributes() {
        IrrigationServer.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaterMapIrrigation.class);
        intent.putExtra("projectId", 7);
        WaterMapIrrigation activity = Robolectric.buildActivity(WaterMapIrrigation.class, intent).setup().get();
        AMap aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        RecyclerView tree = activity.findViewById(R.id.recy_1);
        // Loading is asynchronous, so the test polls until the tree has an adapter before counting
        // anything.
        IrrigationServer.await(() -> tree.getAdapter() != null);
        assertEquals(1, tree.getAdapter().getItemCount());
        // the reservoir and the gate of project 7
        assertEquals(2, snippet(aMap, "building").size());

        // Stays null until a building marker titled "21" turns up; if several match, the last one
        // is kept.
        Marker reservoir = null;
        for (Marker marker : snippet(aMap, "building")) {
            if ("21".equals(marker.getTitle())) {
                reservoir = marker;
            }
        }
        // The tap is simulated by passing the marker to the map's registered click listener.
        aMap.getOnMarkerClickListener().onMarkerClick(reservoir);
        ListAdapter attributes = ((ListView) activity.findViewById(R.id.attributesListview)).getAdapter();
        // The attribute list fills after a server reply, so the test polls until three rows are
        // present.
        IrrigationServer.await(() -> attributes.getCount() == 3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.detailLayout).getVisibility());
        assertEquals("东干渠调蓄水库", ((TextView) attributes.getView(0, null, null).findViewById(R.id.attributeValue)).getText().toString());
        assertEquals("120万立方米", ((TextView) attributes.getView(1, null, null).findViewById(R.id.attributeValue)).getText().toString());
    }

    /**
     * Returns the on-screen markers whose snippet equals the given text, in the map's order, or an
     * empty list when none match.
     */
    private static List<Marker> snippet(AMap aMap, String snippet) {
        List<Marker> markers = new ArrayList<>();
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (snippet.equals(marker.getSnippet())) {
                markers.add(marker);
            }
        }
        return markers;
    }
}
