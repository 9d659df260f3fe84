package com.allarix.lib_map.activity.watermap;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_entity.Item;
import com.allarix.lib_map.MapServer;
import com.allarix.lib_map.R;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_water_base.entity.Point;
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
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The project cloud's "工程地图" tab (/map/project_map, no extras): a project's card opens its
 * layout (layer 2), and the building and sensor markers of that layout show their attributes and
 * cards (BIM only for a building with a section type); each card opens the object's screen
 * through ARouter.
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
        // a field point measured on this device for the project
        Point measured = new Point();
        measured.setProjectId(3);
        measured.setPointId(61);
        measured.setName("渠首测点");
        measured.setType("闸");
        measured.setTypeMark("节制闸");
        measured.setLatitude(36.616);
        measured.setLongitude(101.772);
        measured.save();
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
        // the card opens the building's record through ARouter, with the project's instance id
        activity.findViewById(R.id.cardDeatil).performClick();
        Intent building = waitForStarted(activity);
        assertEquals("com.allarix.qqslcloudtest.activity.projectsetonlielookover.Activity_Project_Set_Online_Look_Over",
                building.getComponent().getClassName());
        assertEquals("3", building.getStringExtra("treePath"));
        assertEquals("进水闸", ((ShapeBuildBean) building.getSerializableExtra("shapeBuildBean")).getName());

        aMap.getOnMarkerClickListener().onMarkerClick(markers(aMap, "sensor").get(0));
        assertEquals(View.GONE, activity.findViewById(R.id.cardBIM).getVisibility());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recy_attribute)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardDeatil).getVisibility());
        activity.findViewById(R.id.cardDeatil).performClick();
        Intent sensor = waitForStarted(activity);
        assertEquals("com.allarix.qqslcloudtest.activity.sensordetail.Activity_Sensor_Detail", sensor.getComponent().getClassName());
        assertEquals(51, sensor.getIntExtra("sensorId", 0));

        MapServer.await(() -> markers(aMap, "field").size() == 1);
        aMap.getOnMarkerClickListener().onMarkerClick(markers(aMap, "field").get(0));
        activity.findViewById(R.id.cardDeatil).performClick();
        Intent field = waitForStarted(activity);
        assertEquals("com.allarix.qqslcloudtest.activity.fieldonlinelookover.Activity_Field_Online_Look_Over",
                field.getComponent().getClassName());
        assertEquals("3", field.getStringExtra("treePath"));
        assertEquals(61, ((Item) field.getSerializableExtra("point")).getId());
    }

    /** A project without a place, picked from the drawer's list, offers no navigation card. */
    @Test
    public void projectWithoutPlaceOffersNoNavigation() {
        MapServer.signIn("child");
        RxTool.init(RuntimeEnvironment.getApplication());
        WaterProjectMap activity = Robolectric.buildActivity(WaterProjectMap.class,
                new Intent(RuntimeEnvironment.getApplication(), WaterProjectMap.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy_project_list);
        MapServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        for (int i = 0; i < 3; i++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, i);
            TextView name = row.itemView.findViewById(R.id.projectName);
            if ("湟源灌区续建".equals(name.getText().toString())) {
                name.performClick();
            }
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardDeatil).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cardNavi).getVisibility());
    }

    /**
     * Opened for one project (as the project detail screen opens it), the screen stores the
     * project's field points from the server and shows them, a point placed only by hand (a
     * position but no measured centre) too.
     */
    @Test
    public void projectOpenedAloneShowsItsServerFieldPoints() {
        MapServer.signIn("child");
        RxTool.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaterProjectMap.class)
                .putExtra("projectId", 4).putExtra("projectName", "西纳川供水");
        WaterProjectMap activity = Robolectric.buildActivity(WaterProjectMap.class, intent).setup().get();
        AMap aMap = ((MapView) activity.findViewById(R.id.map)).getMap();

        MapServer.await(() -> markers(aMap, "field").size() == 1);
        assertEquals("取水口标志", ((Point) markers(aMap, "field").get(0).getObject()).getName());
    }

    /**
     * A shape row tapped, scrolled off, and scrolled back after a tap on another row is no longer
     * highlighted: one row shows as chosen. The screen is tall enough to leave the list room for a
     * few rows.
     */
    @Test
    @Config(qualifiers = "h800dp")
    public void shapeListHighlightsOneRowAfterScrolling() {
        MapServer.signIn("child");
        RxTool.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaterProjectMap.class)
                .putExtra("projectId", 5).putExtra("projectName", "湟源灌区续建");
        WaterProjectMap activity = Robolectric.buildActivity(WaterProjectMap.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy_1);
        MapServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        int row = list.getChildAt(0).getHeight();
        list.scrollBy(0, row);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        list.scrollBy(0, -row);

        int yellow = activity.getResources().getColor(R.color.yellow_select);
        int chosen = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv_text)).getCurrentTextColor() == yellow) {
                chosen++;
            }
        }
        assertEquals(1, chosen);
    }

    /** ARouter runs its interceptors on its own threads, then starts the screen on the main thread. */
    private static Intent waitForStarted(WaterProjectMap activity) {
        MapServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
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
