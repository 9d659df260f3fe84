package com.hzy.map.watermap;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.localserver.LocalServer;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.hzy.HzyServer;
import com.hzy.map.ComplaintDetailsActivity;
import com.hzy.map.EvenDetailsActivity;
import com.hzy.map.RiverDetailsActivity;
import com.mirerio.hzy.android.xin.R;

import org.junit.AfterClass;
import org.junit.Before;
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
public class WaterMapHzyTest {
    private static LocalServer server;
    private WaterMapHzy activity;
    private AMap aMap;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HzyServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Plugin code 19 opens the map with the user's top region code; the start-up chain asks for
     * the rivers and lakes, then the events, complaints and panoramas, and the sections.
     */
    @Before
    public void openMap() {
        HzyServer.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaterMapHzy.class);
        intent.putExtra("specialRegionCode", "630100000000");
        activity = Robolectric.buildActivity(WaterMapHzy.class, intent).setup().get();
        aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        HzyServer.await(() -> aMap.getPolylines().size() == 3 && snippet("interest").size() == 1);
    }

    @Test
    public void startChainDrawsTheServersRiversAndLayers() {
        // two parts of the first river and one of the second; the third river has no coordinates
        assertEquals(3, aMap.getPolylines().size());
        // of the reservoir, the lake and the pumping station only the reservoir layer starts shown
        assertEquals("24", snippet("interest").get(0).getTitle());
        // the drawer lists the three rivers by name
        HzyServer.await(() -> riverNames().getAdapter() != null && riverNames().getAdapter().getItemCount() == 3);
    }

    /**
     * The drawer's "other" legend shows the complaints the server holds; a complaint's window
     * opens its detail screen, which shows what the server has on it.
     */
    @Test
    public void complaintLegendShowsComplaintsAndTheirDetail() {
        GridView other = activity.findViewById(R.id.otherGridView);
        awaitStartChainEnd(other);
        // panorama, event, complaint
        other.getAdapter().getView(2, null, other).performClick();
        assertEquals(1, snippet("complaint").size());

        Marker complaint = snippet("complaint").get(0);
        View window = activity.getInfoWindow(complaint);
        assertEquals("河面漂浮物", ((TextView) window.findViewById(R.id.complaintTitle)).getText().toString());
        window.findViewById(R.id.complaintDetails).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComplaintDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("51", started.getStringExtra("instanceId"));

        ComplaintDetailsActivity detail = Robolectric.buildActivity(ComplaintDetailsActivity.class, started).setup().get();
        HzyServer.await(() -> "河面漂浮物".equals(text(detail, R.id.complaintTitle)));
        assertEquals("南川河城中段", text(detail, R.id.complaintSegment));
        assertEquals("已打捞清理", text(detail, R.id.tv_cruise_result));
    }

    /**
     * The map's complaint switch shows the complaints the start-up chain loaded.
     */
    @Test
    public void complaintSwitchShowsTheComplaints() {
        awaitStartChainEnd(activity.findViewById(R.id.otherGridView));
        activity.findViewById(R.id.complaintSwitchImageView).performClick();
        assertEquals(1, snippet("complaint").size());
    }

    /**
     * An event's window opens the event detail with the event's id under "code".
     */
    @Test
    public void eventLegendShowsEventsAndTheirDetail() {
        GridView other = activity.findViewById(R.id.otherGridView);
        awaitStartChainEnd(other);
        other.getAdapter().getView(1, null, other).performClick();
        assertEquals(2, snippet("even").size());

        View window = activity.getInfoWindow(snippet("even").get(0));
        window.findViewById(R.id.evenDetails).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EvenDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("41", started.getStringExtra("code"));
    }

    /**
     * A tap on a first-level river line lights it up and asks the server for the river's
     * details; the detail panel lists the name first, then the server's attributes, and the
     * "details" button opens the river's introduction.
     */
    @Test
    public void riverFromTheListShowsItsDetails() {
        HzyServer.await(() -> riverNames().getAdapter() != null && riverNames().getAdapter().getItemCount() == 3);
        RecyclerView.Adapter adapter = riverNames().getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(riverNames(), 0);
        adapter.bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.projectName).performClick();
        ListView attributes = activity.findViewById(R.id.attributesListview);
        HzyServer.await(() -> attributes.getAdapter().getCount() == 3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.detailLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.riverDetailsLayout).getVisibility());

        activity.findViewById(R.id.riverDetails).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RiverDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("riverContent").contains("黄河上游"));
    }

    private RecyclerView riverNames() {
        return activity.findViewById(R.id.river_name_list_listview);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The panoramas come last in the start-up chain; until they are there, their legend item only
     * shows a toast. Once it shows them, the events and complaints are drawn too.
     */
    private void awaitStartChainEnd(GridView other) {
        HzyServer.await(() -> {
            if (snippet("pnoram").isEmpty()) {
                other.getAdapter().getView(0, null, other).performClick();
            }
            return !snippet("pnoram").isEmpty();
        });
    }

    private List<Marker> snippet(String snippet) {
        List<Marker> markers = new ArrayList<>();
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (snippet.equals(marker.getSnippet())) {
                markers.add(marker);
            }
        }
        return markers;
    }
}
