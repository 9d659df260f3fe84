/*
 * Measures a building on the enforcement map for segment 3 and checks what goes back to the
 * record. After the segment's lines are drawn, it switches to surface measuring, taps three
 * corners through the map's click listener, finishes the surface from the last corner's info
 * window, and completes. The result intent must carry the area, the distance from the protection
 * line and the list of corners, and that list must survive being written to a Parcel and read
 * back.
 */
package com.hzy.map.enforcelawmap;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import com.allarix.localserver.LocalServer;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.hzy.HzyServer;
import com.mirerio.hzy.android.xin.R;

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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EnforceLawMapTest {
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
     * The record's "law enforcement" measures an illegal building on segment 3: the segment's
     * banks and protection line are drawn, three taps outline the building, "finish" gives its
     * area and its farthest distance from the protection line, which go back to the record.
     */
    @Test
    public void measuredBuildingGoesBackToTheRecord() {
        HzyServer.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnforceLawMap.class);
        intent.putExtra("riverId", "3");
        EnforceLawMap activity = Robolectric.buildActivity(EnforceLawMap.class, intent).setup().get();
        AMap aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        // Waits for the two banks and the protection line before measuring starts, since the
        // distance is taken from that line.
        HzyServer.await(() -> aMap.getPolylines().size() >= 3);

        activity.findViewById(R.id.measurementSurfaceLayout).performClick();
        // The taps are fed straight into the map's click listener, the same way a user's tap on
        // the map would reach it.
        AMap.OnMapClickListener tap = aMap.getOnMapClickListener();
        tap.onMapClick(new LatLng(36.620, 101.750));
        tap.onMapClick(new LatLng(36.620, 101.752));
        tap.onMapClick(new LatLng(36.622, 101.752));
        List<Marker> points = measurementMarkers(aMap);
        assertEquals(3, points.size());
        // points.get(2) is the third tap and so the last corner; finishing from its info window
        // closes the outline.
        activity.getInfoWindow(points.get(2)).findViewById(R.id.finishSurface).performClick();

        activity.findViewById(R.id.ll_complete).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        float area = result.getFloatExtra("enforceBuildArea", 0);
        // half of a 178 m by 222 m rectangle
        assertTrue(String.valueOf(area), area > 19000 && area < 21000);
        // A value over 1000 means the building lies more than a kilometre from the protection
        // line.
        assertTrue(result.getFloatExtra("maxDistance", 0) > 1000);
        // the system hands the result over in a parcel
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at the data just written; without this,
        // createFromParcel would start reading from the end.
        parcel.setDataPosition(0);
        assertEquals(3, ((ArrayList<?>) Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("illegalBuildAreaCoorGcj")).size());
    }

    private static List<Marker> measurementMarkers(AMap aMap) {
        List<Marker> markers = new ArrayList<>();
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if ("measurement".equals(marker.getSnippet())) {
                markers.add(marker);
            }
        }
        return markers;
    }
}
