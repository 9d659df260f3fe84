/*
 * Robolectric tests that a water source on one river's map becomes the navigation target. Both
 * tests open the screen for river 11 and choose a source, one by tapping its marker and one
 * through its row in the drawer list. Either way a marker with snippet "overlay_balloon" is placed
 * on the source. The walk button in that balloon's info window then starts NavigationViewActivity
 * with the source's latitude, longitude and the "walk" type. marker() looks markers up by snippet
 * and, optionally, by title.
 */
package com.allarix.lib_map.activity.waterresourcesecondmap;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_map.MapServer;
import com.allarix.lib_map.R;
import com.allarix.lib_map.activity.navigation.NavigationViewActivity;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Navigating to a water source from one river's map (/map/water_resource_second_map): the tapped
 * source gets the balloon, the balloon's window shows the source's position and its buttons open
 * the navigation screen to it.
 */
@RunWith(RobolectricTestRunner.class)
public class WaterResourceSecondMapJobTest {
    /**
     * Shared by both tests: started once before the class and stopped after it.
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

    @Test
    public void waterSourceBalloonNavigatesToTheSource() {
        MapServer.signIn("child");
        RxTool.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaterResourceSecondMap.class);
        intent.putExtra("riverId", 11);
        intent.putExtra("riverName", "湟水河");
        intent.putExtra("isShowSatellite", false);
        WaterResourceSecondMap activity = Robolectric.buildActivity(WaterResourceSecondMap.class, intent).setup().get();
        AMap aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        // The test waits until the 黑泉水源地 source marker is on the map, since the tap below needs
        // it.
        MapServer.await(() -> marker(aMap, "origin", "黑泉水源地") != null);

        aMap.getOnMarkerClickListener().onMarkerClick(marker(aMap, "origin", "黑泉水源地"));
        // A null title matches any balloon. The balloon is expected to exist as soon as the tap
        // returns, without waiting.
        Marker balloon = marker(aMap, "overlay_balloon", null);
        // The balloon sits on the tapped source, at latitude 36.66, compared with a 1e-9 tolerance
        // because the value is a double.
        assertEquals(36.66, balloon.getPosition().latitude, 1e-9);
        aMap.getOnMarkerClickListener().onMarkerClick(balloon);
        assertTrue(balloon.isInfoWindowShown());

        // getInfoWindow is called directly to get the view the map would show for the balloon. It
        // shows coordinates with three decimals, so 36.66 reads "36.660".
        View window = activity.getInfoWindow(balloon);
        assertEquals("36.660", ((TextView) window.findViewById(R.id.lat_textView)).getText().toString());
        assertEquals("101.760", ((TextView) window.findViewById(R.id.lon_textView)).getText().toString());
        window.findViewById(R.id.walkNavigation).performClick();
        // Read from the activity shadow, so the navigation screen is only recorded, not run.
        Intent navigation = shadowOf(activity).getNextStartedActivity();
        assertEquals(NavigationViewActivity.class.getName(), navigation.getComponent().getClassName());
        assertEquals(36.66, navigation.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(101.76, navigation.getDoubleExtra("lon", 0), 1e-9);
        // The walkNavigation button gives the type "walk".
        assertEquals("walk", navigation.getStringExtra("navigationType"));
    }

    @Test
    public void waterSourcePickedFromTheListIsTheNavigationTarget() {
        MapServer.signIn("child");
        RxTool.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaterResourceSecondMap.class);
        intent.putExtra("riverId", 11);
        intent.putExtra("riverName", "湟水河");
        // Unlike the first test, this one puts no isShowSatellite extra.
        WaterResourceSecondMap activity = Robolectric.buildActivity(WaterResourceSecondMap.class, intent).setup().get();
        AMap aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        RecyclerView list = activity.findViewById(R.id.recy_project_list);
        // The test waits until the adapter exists and holds two rows, the river's two sources.
        MapServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // the drawer's row of 石头沟水源地
        for (int i = 0; i < 2; i++) {
            // Rows are created and bound by hand for each position rather than taken from the
            // laid-out list, so each row can be reached however many the list has laid out. Only
            // the row named 石头沟水源地 is clicked.
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, i);
            TextView name = row.itemView.findViewById(R.id.projectName);
            if ("石头沟水源地".equals(name.getText().toString())) {
                name.performClick();
            }
        }
        // Picking from the list also places the balloon, this time on 石头沟水源地, with no marker tap.
        Marker balloon = marker(aMap, "overlay_balloon", null);
        aMap.getOnMarkerClickListener().onMarkerClick(balloon);
        activity.getInfoWindow(balloon).findViewById(R.id.walkNavigation).performClick();
        Intent navigation = shadowOf(activity).getNextStartedActivity();
        // The target differs from the first test's source: 36.67 and 101.77, the coordinates of
        // the source picked from the list.
        assertEquals(36.67, navigation.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(101.77, navigation.getDoubleExtra("lon", 0), 1e-9);
    }

    /**
     * Returns the first on-screen marker whose snippet matches and, when title is non-null, whose
     * title also matches. Returns null when none does.
     */
    private static Marker marker(AMap aMap, String snippet, String title) {
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (snippet.equals(marker.getSnippet()) && (title == null || title.equals(marker.getTitle()))) {
                return marker;
            }
        }
        return null;
    }
}
