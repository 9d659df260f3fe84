package com.hzy.map;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.localserver.LocalServer;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.hzy.HzyServer;
import com.mirerio.hzy.android.xin.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Replays patrol 7 from the local server before each test, waiting until its river name has
 * arrived. The tests then read the map's markers through AMap: record markers are told apart by a
 * snippet starting with "rec", and track ends by having no attached object. They also open the
 * record-list dialog to follow a record into its detail. The server is started once per class and
 * shared by all three tests.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolRecordActivityTest {
    private static LocalServer server;
    private PatrolRecordActivity activity;
    /**
     * Taken from the MapView after setup; the marker checks read from it.
     */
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
     * Plugin code 3 replays patrol 7: its summary, its two records as markers and the segment's
     * banks.
     */
    @Before
    public void openReplay() {
        HzyServer.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatrolRecordActivity.class);
        intent.putExtra("id", 7);
        activity = Robolectric.buildActivity(PatrolRecordActivity.class, intent).setup().get();
        aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        // endsWith, because the river-name field may carry text before the name.
        HzyServer.await(() -> text(R.id.riverName).endsWith("湟水河城东段"));
    }

    @Test
    public void replayShowsThePatrolAndItsRecords() {
        // The record count is the number followed by the tiao string; two records give "2" plus
        // that text.
        assertEquals("2" + activity.getString(R.string.tiao), text(R.id.recordAccount));
        // The distance is shown in kilometres with three decimals, here "2.500km".
        assertEquals("2.500km", text(R.id.distance));
        // Markers are added after the data arrives, so the test waits for both record markers.
        HzyServer.await(() -> records().size() == 2);
        // Relies on getMapScreenMarkers listing record 701 before the other record.
        assertEquals("rec701", records().get(0).getSnippet());
    }

    /**
     * The track's start and end markers carry no record: tapping them opens nothing.
     */
    @Test
    public void trackEndsOpenNothing() {
        HzyServer.await(() -> records().size() == 2);
        List<Marker> ends = new ArrayList<>();
        for (Marker marker : aMap.getMapScreenMarkers()) {
            // A marker with no attached object is counted as a track end.
            if (marker.getObject() == null) {
                ends.add(marker);
            }
        }
        // At least the start and end markers; any further markers without an object are tolerated.
        assertTrue(ends.size() >= 2);
        for (Marker end : ends) {
            // The click listener is called directly, as a tap would, for each end marker.
            aMap.getOnMarkerClickListener().onMarkerClick(end);
        }
        // Null means none of the taps started an activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /**
     * The record list opens a record's detail with its work order; the detail shows the work
     * order the server holds.
     */
    @Test
    public void recordListOpensTheRecordWithItsWorkOrder() {
        activity.findViewById(R.id.linear_problem_record_hzy).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's list is found by searching its decor view, so the test does not depend on
        // the list's id.
        RecyclerView list = recyclerIn(dialog.getWindow().getDecorView());
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // Creating and binding row 0 by hand gives a row view without a layout pass.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        // The row label is the one-based record number, " : ", and the record type.
        assertEquals("1 : 河面", ((TextView) row.itemView.findViewById(R.id.tv_marker)).getText().toString());
        row.itemView.findViewById(R.id.tv_marker).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatrolRecordDetailsHzy.class.getName(), started.getComponent().getClassName());
        assertEquals(701, started.getIntExtra("cruiseRecordId", 0));
        // The record id 701 and work order 81 come from the server's patrol data.
        assertEquals(81, started.getIntExtra("ticketId", 0));
        // the signed-in user made the patrol
        assertEquals(0, started.getIntExtra("hasOrder", -1));

        // Built from the very intent the list started, so the extras tested above are the ones the
        // detail receives.
        PatrolRecordDetailsHzy detail = Robolectric.buildActivity(PatrolRecordDetailsHzy.class, started).setup().get();
        HzyServer.await(() -> "清理桥下垃圾".equals(((TextView) detail.findViewById(R.id.order_title)).getText().toString()));
        // The detail is checked only after the work-order title has arrived, so these fields come
        // from the same reply.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.linear_order).getVisibility());
        assertEquals("李巡河(城东区 : 巡河员)", ((TextView) detail.findViewById(R.id.order_sp_roles)).getText().toString());
        // the record has its work order, so no new one can be made; an event can still be registered
        assertEquals(View.GONE, detail.findViewById(R.id.createTicket_layout).getVisibility());
        // The event option stays visible even though creating a work order is hidden.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.create_matter_layout).getVisibility());
    }

    /**
     * Searches depth-first in child order, returns the first RecyclerView found, and returns null
     * if there is none.
     */
    private static RecyclerView recyclerIn(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recyclerIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Collects the record markers, those whose snippet starts with "rec"; snippets that are null
     * are skipped.
     */
    private List<Marker> records() {
        List<Marker> markers = new ArrayList<>();
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (marker.getSnippet() != null && marker.getSnippet().startsWith("rec")) {
                markers.add(marker);
            }
        }
        return markers;
    }
}
