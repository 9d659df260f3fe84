/*
 * Robolectric tests of the river patrol replay screen, run against a local server that is seeded
 * from the shared map seed JSON, started once for the class and stopped after the last test. Each
 * test calls open() with a patrol id and a project id, then waits on MapServer.await until the
 * asynchronous load has drawn its markers or shown the hint. It then checks the AMap overlays, the
 * data-bound summary views and what a marker tap starts. records() tells problem-record markers
 * apart from layout markers by the type of object attached to each marker.
 */
package com.allarix.lib_map.activity.riverpatrol;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.allarix.lib_map.MapServer;
import com.allarix.lib_map.R;
import com.allarix.lib_map.activity.patrolrecorddetail.Activity_Patrol_Detail_Record;
import com.allarix.lib_map.activity.riverpatrol.model.RiverPatrolModel;
import com.allarix.lib_map.databinding.ActivityRiverPatrolBinding;
import com.allarix.lib_network.net.response_entity.CruiseDetailsBean;
import com.allarix.localserver.LocalServer;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Activity_River_PatrolTest {
    /**
     * Static, so the one server started in startServer serves every test in the class, and
     * stopServer closes it after the last one.
     */
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MapServer.start("/com/allarix/lib_map/map-seed.json");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Signs in first, then builds the activity with the patrol id as an int extra and the project
     * id as a long extra. setup() drives it through create, start and resume, and get() returns
     * the live activity.
     */
    private Activity_River_Patrol open(int id, long projectId) {
        MapServer.signIn("child");
        // what the patrol record list's ARouter call /map/riverPatrol carries
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_River_Patrol.class);
        intent.putExtra("id", id);
        intent.putExtra("projectId", projectId);
        return Robolectric.buildActivity(Activity_River_Patrol.class, intent).setup().get();
    }

    /**
     * The replay of patrol 1 draws its two problem records, its track and the project layout
     * (an area, a canal, a gate), and fills the summary from the server's patrol.
     */
    @Test
    public void replayDrawsTheServersPatrol() {
        Activity_River_Patrol activity = open(1, 3);
        AMap aMap = ((MapView) activity.findViewById(R.id.aMap)).getMap();
        // The patrol data arrive asynchronously, so the test waits for both record markers before
        // reading any overlay.
        MapServer.await(() -> records(aMap).size() == 2);
        assertEquals("r1", records(aMap).get(0).getSnippet());
        // One polygon, the project's area.
        assertEquals(1, aMap.getPolygons().size());
        // the track and the canal
        assertEquals(2, aMap.getPolylines().size());
        // Reads the summary views through the data binding rather than by view id.
        ActivityRiverPatrolBinding binding = binding(activity);
        assertEquals("2条", binding.recordAccount.getText().toString());
        // The distance is shown with three decimals, so 2.5 km reads "2.500km". The count "2条"
        // matches the two record markers.
        assertEquals("2.500km", binding.distance.getText().toString());
        assertEquals("干渠日常巡查", binding.riverName.getText().toString());
        assertEquals("北川渠改造", binding.projectNameTextView.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.noShape_textView).getVisibility());

        // a record marker opens its detail
        aMap.getOnMarkerClickListener().onMarkerClick(records(aMap).get(0));
        // The marker tap is sent straight to the map's click listener, and the intent it starts is
        // read from the activity shadow, not launched.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Patrol_Detail_Record.class.getName(), next.getComponent().getClassName());
        RiverPatrolModel.CruiseRecordsBean record = (RiverPatrolModel.CruiseRecordsBean) next.getSerializableExtra("cruiseRecord");
        assertEquals("渠道渗漏", record.getDescription());
        assertEquals(2, record.getFiles().size());
        // Matches the projectId 3 that was passed to open(), carried as a string.
        assertEquals("3", next.getStringExtra("projectTreePath"));
    }

    /**
     * A tap on the project layout's gate opens its info window.
     */
    @Test
    public void layoutBuildingOpensItsInfoWindow() {
        Activity_River_Patrol activity = open(1, 3);
        AMap aMap = ((MapView) activity.findViewById(R.id.aMap)).getMap();
        MapServer.await(() -> records(aMap).size() == 2);
        // Picks the marker whose attached object is a layout building. If several match, the last
        // one in marker order wins.
        Marker gate = null;
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (marker.getObject() instanceof CruiseDetailsBean.BuildsBean) {
                gate = marker;
            }
        }
        aMap.getOnMarkerClickListener().onMarkerClick(gate);
        assertTrue(gate.isInfoWindowShown());
    }

    /**
     * A patrol with no project layout shows the "no shapes" hint in the shape list.
     */
    @Test
    public void patrolWithoutShapesShowsTheHint() {
        Activity_River_Patrol activity = open(2, 4);
        // This patrol has no layout to draw, so the test waits on the hint view instead of on
        // markers.
        MapServer.await(() -> activity.findViewById(R.id.noShape_textView).getVisibility() == View.VISIBLE);
        AMap aMap = ((MapView) activity.findViewById(R.id.aMap)).getMap();
        assertEquals(0, aMap.getPolygons().size());
        assertEquals("0条", binding(activity).recordAccount.getText().toString());
    }

    /**
     * Collects on-screen markers whose attached object is a problem record, in getMapScreenMarkers
     * order. The tests treat index 0 as record r1.
     */
    private static List<Marker> records(AMap aMap) {
        List<Marker> records = new ArrayList<>();
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (marker.getObject() instanceof RiverPatrolModel.CruiseRecordsBean) {
                records.add(marker);
            }
        }
        return records;
    }

    private static ActivityRiverPatrolBinding binding(Activity_River_Patrol activity) {
        // The first child of the content root is the inflated data-bound layout, and getBinding
        // returns the binding attached to it.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
