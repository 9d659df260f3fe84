/*
 * Robolectric tests of DrinkingWaterProjectMap, opened without extras against a local server that
 * is shared by the whole class. Before each test the user is signed in, the activity is built, and
 * the test waits for the project list's adapter. The tests drive the map through its marker click
 * listener and by binding list rows by hand. They then check the detail card, the intents for the
 * second map and for navigation, the camera movements, search filtering, the Beidou position panel
 * toggle and the result returned on back.
 */
package com.allarix.lib_water_drinking.activity.drinkingwatermap;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_map.activity.navigation.NavigationExactViewActivity;
import com.allarix.lib_water_drinking.DrinkingServer;
import com.allarix.lib_water_drinking.R;
import com.allarix.lib_water_drinking.activity.drinkingsecondwatermap.DrinkingSecondWaterMap;
import com.allarix.lib_water_base.config.Control;
import com.allarix.localserver.LocalServer;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plugin code 805: the drinking-water project map, its projects, their detail cards and what
 * they open.
 */
@RunWith(RobolectricTestRunner.class)
public class DrinkingWaterProjectMapTest {
    private static LocalServer server;
    private DrinkingWaterProjectMap activity;
    private AMap aMap;
    private RecyclerView projectList;

    @BeforeClass
    public static void startServer() throws Exception {
        server = DrinkingServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Opened as the plugin opens it, without extras.
     */
    @Before
    public void openMap() {
        DrinkingServer.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrinkingWaterProjectMap.class);
        activity = Robolectric.buildActivity(DrinkingWaterProjectMap.class, intent).setup().get();
        aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        projectList = activity.findViewById(R.id.recy_project_list);
        // Projects load asynchronously; the adapter appearing marks the point where the list and
        // markers can be counted.
        DrinkingServer.await(() -> projectList.getAdapter() != null);
    }

    @Test
    public void projectMarkerShowsItsDetailsAndOpensTheSecondMap() {
        // three projects listed, two placed (project 8 has no position)
        assertEquals(3, projectList.getAdapter().getItemCount());
        // Only projects with a position get a marker, so 3 listed projects give 2 markers.
        assertEquals(2, aMap.getMapScreenMarkers().size());

        aMap.getOnMarkerClickListener().onMarkerClick(marker("城北人饮工程"));
        assertEquals("城北人饮工程", text(R.id.mapTitle));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_detail).getVisibility());
        // The detail card is expected to list 6 attributes for this project, with the BIM card
        // hidden.
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.recy_attribute)).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.cardBIM).getVisibility());

        // The detail card is expected to pass the project id 5 and the region code "630100000000",
        // the same extras DrinkingSecondWaterMapTest launches with.
        activity.findViewById(R.id.cardDeatil).performClick();
        Intent second = shadowOf(activity).getNextStartedActivity();
        assertEquals(DrinkingSecondWaterMap.class.getName(), second.getComponent().getClassName());
        assertEquals(5, second.getIntExtra("projectId", 0));
        assertEquals("630100000000", second.getStringExtra("specialRegionCode"));

        // no position known yet, so the project is far away: driving navigation
        activity.findViewById(R.id.cardNavi).performClick();
        Intent navigation = shadowOf(activity).getNextStartedActivity();
        assertEquals(NavigationExactViewActivity.class.getName(), navigation.getComponent().getClassName());
        // Coordinates are compared with a 1e-9 tolerance; "navigationType" is expected to be
        // "driver".
        assertEquals(36.6231, navigation.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(101.7789, navigation.getDoubleExtra("lon", 0), 1e-9);
        assertEquals("driver", navigation.getStringExtra("navigationType"));
    }

    @Test
    public void projectWithoutPositionIsListedButLeavesTheCameraAlone() {
        // The camera's zoom and latitude are recorded before selecting the position-less project
        // at list index 2, so the test can show that the camera did not move.
        float zoom = aMap.getCameraPosition().zoom;
        double latitude = aMap.getCameraPosition().target.latitude;
        clickProject(2);
        assertEquals("待选址水厂", text(R.id.mapTitle));
        assertEquals(latitude, aMap.getCameraPosition().target.latitude, 1e-9);
        assertEquals(zoom, aMap.getCameraPosition().zoom, 1e-6);

        clickProject(1);
        // By contrast, selecting the project at index 1, which has a position, moves the camera to
        // its latitude.
        assertEquals(36.5801, aMap.getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void projectWithoutPositionOffersNoNavigation() {
        clickProject(2);
        activity.findViewById(R.id.cardNavi).performClick();
        // For a project without a position the navigation card stays hidden and clicking it starts
        // nothing.
        assertEquals(View.GONE, activity.findViewById(R.id.cardNavi).getVisibility());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void searchFiltersTheProjectList() {
        SearchView search = activity.findViewById(R.id.sv_search);
        // Submit is false, so filtering is expected to follow the query text alone; clearing it
        // brings back all 3 projects.
        search.setQuery("南川", false);
        assertEquals(1, projectList.getAdapter().getItemCount());
        search.setQuery("", false);
        assertEquals(3, projectList.getAdapter().getItemCount());
    }

    @Test
    public void beidouSwitchHidesAndShowsThePositionPanel() {
        // The switch lives in the Control singleton, which outlasts one activity; toggling it
        // twice returns it to its starting value.
        boolean shown = Control.getInstance().getMapSetting().isBdMessage_switch();
        activity.findViewById(R.id.beidoumessage_switch_LinearLayout).performClick();
        assertEquals(!shown, Control.getInstance().getMapSetting().isBdMessage_switch());
        // The panel's visibility follows the flag: when the flag turns off the panel is hidden,
        // and when it turns on the panel is shown.
        assertEquals(shown ? View.GONE : View.VISIBLE, activity.findViewById(R.id.ll_gps).getVisibility());
        activity.findViewById(R.id.beidoumessage_switch_LinearLayout).performClick();
        assertEquals(shown, Control.getInstance().getMapSetting().isBdMessage_switch());
        assertEquals(shown ? View.VISIBLE : View.GONE, activity.findViewById(R.id.ll_gps).getVisibility());
    }

    @Test
    public void backOnTheProjectLayerClosesTheMap() {
        // On the project layer, back is expected to finish with RESULT_OK and to open nothing
        // else.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private void clickProject(int position) {
        // A holder of view type 0 is bound to the given position and its projectName child is
        // clicked, not the whole row.
        RecyclerView.ViewHolder holder = projectList.getAdapter().createViewHolder(projectList, 0);
        projectList.getAdapter().bindViewHolder(holder, position);
        holder.itemView.findViewById(R.id.projectName).performClick();
    }

    private Marker marker(String title) {
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (title.equals(marker.getTitle())) {
                return marker;
            }
        }
        throw new AssertionError("no marker " + title);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
