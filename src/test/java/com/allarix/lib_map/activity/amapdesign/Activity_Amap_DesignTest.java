/*
 * Tests the design map screen against a local server seeded from a JSON resource. Before each test
 * it signs in, writes two shapes for project 3 into the LitePal store and launches the activity
 * with project extras. One test waits for the area to be drawn as a polygon and the canal as a
 * polyline, then collects a point and checks that exactly one is saved. The other feeds a fix with
 * zero altitude and checks that a toast appears and nothing is saved. Positions are injected by
 * calling the activity's onLocationChanged directly.
 */
package com.allarix.lib_map.activity.amapdesign;

import android.app.Dialog;
import android.content.Intent;

import com.allarix.lib_map.MapServer;
import com.allarix.lib_map.R;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ProjectShapListResponse;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.localserver.LocalServer;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.google.gson.Gson;
import com.vondear.rxtool.RxTool;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Activity_Amap_DesignTest {
    /**
     * Static, so the seeded server starts once for the class in startServer and every test shares
     * it until stopServer.
     */
    private static LocalServer server;
    private Activity_Amap_Design activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MapServer.start("/com/allarix/lib_map/map-seed.json");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The project home's "放样" card refreshes the project's design into the phone's store
     * (stored here as it does: one row a shape, coordinates as JSON) and opens /map/aMapDesign.
     */
    @Before
    public void openDesign() {
        // Sign-in and RxTool init come before the activity is built, because setup() runs its
        // creation at once.
        MapServer.signIn("child");
        RxTool.init(RuntimeEnvironment.getApplication());
        // Shape 31 with displayType AREA and shape 32 with LINE are what the test later counts as
        // one polygon and one polyline.
        store(31, "AREA", "灌溉范围", "[{\"lat\":\"36.620\",\"lng\":\"101.780\"},{\"lat\":\"36.625\",\"lng\":\"101.790\"},{\"lat\":\"36.615\",\"lng\":\"101.795\"}]");
        store(32, "LINE", "各级渠道", "[{\"lat\":\"36.610\",\"lng\":\"101.770\"},{\"lat\":\"36.630\",\"lng\":\"101.800\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Amap_Design.class);
        intent.putExtra("projectId", 3);
        intent.putExtra("projectName", "北川渠改造");
        intent.putExtra("treePath", "3");
        activity = Robolectric.buildActivity(Activity_Amap_Design.class, intent).setup().get();
    }

    @Test
    public void designIsDrawnAndACollectedPointIsKept() {
        AMap aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        // Overlays appear asynchronously, so the test polls for the polygon before counting
        // polylines; counting straight after setup could see none.
        MapServer.await(() -> aMap.getPolygons().size() == 1);
        assertEquals(1, aMap.getPolylines().size());

        // Altitude 2300 is nonzero, which the collect button accepts, unlike the 0 in
        // poorGpsFixCollectsNothing.
        standAt(36.6101, 101.7702, 2300);
        activity.findViewById(R.id.collect).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm).performClick();
        // Idling the main looper runs the work posted by the confirm click before the store is
        // queried.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        List<Point> points = LitePal.where("projectId = ?", "3").find(Point.class);
        assertEquals(1, points.size());
        assertEquals("点1", points.get(0).getName());
        assertEquals("林地", points.get(0).getType());
    }

    /**
     * Without a usable elevation (a poor GPS fix) no point is collected.
     */
    @Test
    public void poorGpsFixCollectsNothing() {
        // With altitude 0 no dialog opens, so the count for project 3 must stay at zero.
        standAt(36.6101, 101.7702, 0);
        activity.findViewById(R.id.collect).performClick();
        assertEquals("gps信号差，请到室外，绕开高大建筑物", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LitePal.where("projectId = ?", "3").count(Point.class));
    }

    /**
     * Only latitude, longitude and altitude are set on a "gps" fix, so each test decides exactly
     * what position the screen sees.
     */
    private void standAt(double lat, double lng, double altitude) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAltitude(altitude);
        activity.onLocationChanged(location);
    }

    /**
     * displayType and type are set by parsing a small JSON object, while project id 3, the shape
     * id and the coordinate JSON go through setters before save() writes the row.
     */
    private static void store(int id, String displayType, String type, String coorsJson) {
        ProjectShapListResponse shape = new Gson().fromJson("{\"displayType\":\"" + displayType + "\",\"type\":\"" + type + "\"}",
                ProjectShapListResponse.class);
        shape.setProjectId(3);
        shape.setShapeId(id);
        shape.setCoorsJson(coorsJson);
        shape.save();
    }
}
