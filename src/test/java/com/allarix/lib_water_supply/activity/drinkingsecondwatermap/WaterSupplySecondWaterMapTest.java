/*
 * Opens the water-supply second-level map with project 5 and a region code against the local
 * server. The tests check what the map draws and how its markers, legend and channel tree respond.
 * Markers are told apart by snippet ("interest" for sensors, "building" for buildings) and by
 * title, which carries the feature id. openMap waits for the first tree level's adapter, so each
 * test starts after that data has loaded.
 */
package com.allarix.lib_water_supply.activity.drinkingsecondwatermap;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_water_drinking.DrinkingServer;
import com.allarix.lib_water_supply.R;
import com.allarix.localserver.LocalServer;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The second-level map of a water-supply project, opened from the project map's detail card.
 */
@RunWith(RobolectricTestRunner.class)
public class WaterSupplySecondWaterMapTest {
    private static LocalServer server;
    private WaterSupplySecondWaterMap activity;
    private AMap aMap;

    @BeforeClass
    public static void startServer() throws Exception {
        server = DrinkingServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Opened as the project map's card opens it: the project id and the user's top region code.
     */
    @Before
    public void openMap() {
        DrinkingServer.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaterSupplySecondWaterMap.class);
        intent.putExtra("specialRegionCode", "630100000000");
        intent.putExtra("projectId", 5);
        // setup() takes the map through its lifecycle with both extras in place.
        activity = Robolectric.buildActivity(WaterSupplySecondWaterMap.class, intent).setup().get();
        aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        RecyclerView tree = activity.findViewById(R.id.recy_1);
        // The first tree level gets its adapter once the map's data has arrived; every test starts
        // after that.
        DrinkingServer.await(() -> tree.getAdapter() != null);
    }

    @Test
    public void projectShapesBuildingsAndSensorsAreDrawn() {
        assertEquals(1, aMap.getPolylines().size());
        assertEquals(1, aMap.getPolygons().size());
        // the gauge on the line and the gate on the line's second point
        assertEquals(2, snippet("interest"));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recy_1)).getAdapter().getItemCount());
        // project 5's pump station is shown; its water works starts hidden, as its legend entry
        // starts unticked (project 6's pond is not drawn)
        assertEquals(1, snippet("building"));
        GridView legend = activity.findViewById(R.id.waterResourcesGridView);
        for (int i = 0; i < legend.getAdapter().getCount(); i++) {
            // Each getView call builds a fresh entry view, and a click on it acts on the
            // activity's legend state.
            View entry = legend.getAdapter().getView(i, null, legend);
            if (activity.getString(R.string.water_factory).equals(((TextView) entry.findViewById(R.id.legendNameView)).getText().toString())) {
                entry.performClick();
            }
        }
        assertEquals(2, snippet("building"));
    }

    @Test
    public void buildingMarkerShowsItsAttributes() {
        // The click listener is called directly with building "81", which fills three attribute
        // rows.
        aMap.getOnMarkerClickListener().onMarkerClick(marker("building", "81"));
        ListAdapter attributes = ((ListView) activity.findViewById(R.id.attributesListview)).getAdapter();
        DrinkingServer.await(() -> attributes.getCount() == 3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.detailLayout).getVisibility());
        assertEquals("城北加压泵站", value(attributes, 0));
        assertEquals("1200m³/d", value(attributes, 1));
        // The operation row stays hidden for a building; the sensor test below expects it shown.
        assertEquals(View.GONE, activity.findViewById(R.id.attributeOperation).getVisibility());
    }

    @Test
    public void sensorMarkerShowsItsNameAndType() {
        aMap.getOnMarkerClickListener().onMarkerClick(marker("interest", "71"));
        ListAdapter attributes = ((ListView) activity.findViewById(R.id.attributesListview)).getAdapter();
        DrinkingServer.await(() -> attributes.getCount() == 2);
        assertEquals("城北水位计", value(attributes, 0));
        assertEquals("水位计", value(attributes, 1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.attributeOperation).getVisibility());
    }

    @Test
    public void channelTreeHighlightsTheLineAndListsItsChildren() {
        RecyclerView level1 = activity.findViewById(R.id.recy_1);
        // Position 0 is created and bound by hand so its click handler is the one the adapter
        // attaches.
        RecyclerView.ViewHolder holder = level1.getAdapter().createViewHolder(level1, 0);
        level1.getAdapter().bindViewHolder(holder, 0);
        holder.itemView.performClick();
        Polyline line = aMap.getPolylines().get(0);
        // Picking the channel recolours its line red and fills the second level with one child.
        assertEquals(activity.getResources().getColor(R.color.red), line.getColor());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recy_2)).getAdapter().getItemCount());
    }

    private int snippet(String snippet) {
        int count = 0;
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (snippet.equals(marker.getSnippet())) {
                count++;
            }
        }
        return count;
    }

    private Marker marker(String snippet, String title) {
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (snippet.equals(marker.getSnippet()) && title.equals(marker.getTitle())) {
                return marker;
            }
        }
        // Fails naming the snippet and title when no marker matches both.
        throw new AssertionError("no marker " + snippet + " " + title);
    }

    private static String value(ListAdapter attributes, int position) {
        // Builds a fresh row view with no parent and reads its attributeValue text.
        return ((TextView) attributes.getView(position, null, null).findViewById(R.id.attributeValue)).getText().toString();
    }
}
