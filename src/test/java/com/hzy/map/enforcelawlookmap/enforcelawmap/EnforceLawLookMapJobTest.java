/*
 * Opens the map that shows a stored law-enforcement area, using a record that Gson builds from
 * JSON and that is passed in the intent. With segment 3, the test waits for the segment's lines,
 * checks the area polygon and its size label, and checks that collecting another point is refused.
 * Without a segment, it reopens the area for editing, finishes it from the last measurement
 * point's info window, and reads the area and the absent distance from the result intent.
 */
package com.hzy.map.enforcelawlookmap.enforcelawmap;

import android.content.Intent;
import android.widget.TextView;

import com.allarix.localserver.LocalServer;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Text;
import com.google.gson.Gson;
import com.hzy.HzyServer;
import com.hzy.entity.EnforceRecord;
import com.mirerio.hzy.android.xin.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EnforceLawLookMapJobTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HzyServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * A recorded law-enforcement area (the record's enforceRecord, as the server returns it) is
     * shown on its segment: the segment's banks and protection line from the server, the recorded
     * building as a closed area with its size; the area is finished, so collecting another point
     * is refused.
     */
    @Test
    public void recordedAreaIsShownOnItsSegment() {
        HzyServer.signIn();
        // The three corners span 0.002 degrees of latitude (about 222 m) and 0.002 degrees of
        // longitude (about 178 m at this latitude), so the triangle covers about 19,800 square
        // metres, which matches the stored enforceBuildArea.
        EnforceRecord record = new Gson().fromJson("{\"enforceBuildArea\": 19800, \"maxDistance\": 1500,"
                + " \"illegalBuildAreaCoorGcj\": [{\"lat\": 36.620, \"lng\": 101.750},"
                + " {\"lat\": 36.620, \"lng\": 101.752}, {\"lat\": 36.622, \"lng\": 101.752}]}", EnforceRecord.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnforceLawLookMap.class);
        intent.putExtra("riverId", "3");
        intent.putExtra("enforceRecord", record);
        EnforceLawLookMap activity = Robolectric.buildActivity(EnforceLawLookMap.class, intent).setup().get();
        AMap aMap = ((MapView) activity.findViewById(R.id.map)).getMap();

        // two banks and the protection line of segment 3
        HzyServer.await(() -> aMap.getPolylines().size() == 3);
        List<Polygon> areas = aMap.getPolygons();
        assertEquals(1, areas.size());
        // Three points: the polygon keeps the recorded corners as given, with no repeated closing
        // point.
        assertEquals(3, areas.get(0).getPoints().size());
        String size = "";
        // Keeps the text of the last label on the map, which is then checked as the size label.
        for (Text text : aMap.getTexts()) {
            size = text.getText();
        }
        // The label is passed as the failure message, so a failing run shows the text that was
        // actually drawn.
        assertTrue(size, size.endsWith("平方米"));
        double squareMetres = Double.parseDouble(size.replace("平方米", ""));
        // A range is used instead of the exact 19800, which leaves room for rounding in how the
        // area is computed.
        assertTrue(size, squareMetres > 19000 && squareMetres < 21000);

        activity.findViewById(R.id.collectPointTextView).performClick();
        TextView prompt = ShadowDialog.getLatestDialog().findViewById(R.id.cruisePromptText);
        assertEquals(activity.getString(R.string.measure_surface_success_please_clear_data), prompt.getText().toString());
    }

    /**
     * A record opened without a segment has no protection line: editing the area and finishing it
     * again gives its size and no distance.
     */
    @Test
    public void areaWithoutASegmentFinishesWithoutADistance() {
        HzyServer.signIn();
        EnforceRecord record = new Gson().fromJson("{\"illegalBuildAreaCoorGcj\": [{\"lat\": 36.620, \"lng\": 101.750},"
                + " {\"lat\": 36.620, \"lng\": 101.752}, {\"lat\": 36.622, \"lng\": 101.752}]}", EnforceRecord.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnforceLawLookMap.class);
        intent.putExtra("enforceRecord", record);
        // No riverId is put in the intent, so no segment is given and no protection line is
        // loaded.
        EnforceLawLookMap activity = Robolectric.buildActivity(EnforceLawLookMap.class, intent).setup().get();
        AMap aMap = ((MapView) activity.findViewById(R.id.map)).getMap();

        activity.findViewById(R.id.ll_edit).performClick();
        Marker last = null;
        // Only markers with the "measurement" snippet are corners of the area; the loop keeps the
        // last one, and its info window holds the finish button.
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if ("measurement".equals(marker.getSnippet())) {
                last = marker;
            }
        }
        activity.getInfoWindow(last).findViewById(R.id.finishSurface).performClick();
        activity.findViewById(R.id.ll_complete).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        float area = result.getFloatExtra("enforceBuildArea", 0);
        assertTrue(String.valueOf(area), area > 19000 && area < 21000);
        // The extra is read as Serializable so that an absent value gives null; reading it as a
        // float would return the default and could not tell absent from zero.
        assertNull(result.getSerializableExtra("maxDistance"));
    }
}
