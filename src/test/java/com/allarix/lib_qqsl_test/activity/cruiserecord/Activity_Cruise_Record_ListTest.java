/*
 * Tests the patrol-record list screen against the seeded LocalServer through CloudServer's
 * helpers. Each test signs in an admin, builds the screen, waits for the first reply to set the
 * adapter, and reads rows that are made by the adapter itself. It then picks a dropdown option and
 * waits for the new reply to change the row count. Only the first test calls CloudServer.routes,
 * because only it taps a record and starts another screen.
 */
package com.allarix.lib_qqsl_test.activity.cruiserecord;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_qqsl_test.CloudServer;
import com.allarix.localserver.LocalServer;
import com.allarix.qqslcloudtest.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Activity_Cruise_Record_ListTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // One server with seed.json serves both tests; the filter tests only read from it.
        server = CloudServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * "巡检记录" lists the patrol records page by page; the problem filter asks the server again
     * ("HAS_PROBLEM"); a record opens its replay.
     */
    @Test
    public void recordsAreListedFilteredByProblemAndOpenTheirReplay() {
        CloudServer.signIn("admin");
        // Routes are reset so the replay route resolves even when the map screens are not in the
        // build.
        CloudServer.routes();
        Activity_Cruise_Record_List activity = Robolectric.buildActivity(Activity_Cruise_Record_List.class,
                new Intent(RuntimeEnvironment.getApplication(), Activity_Cruise_Record_List.class)).setup().get();
        RecyclerView records = activity.findViewById(R.id.rec_patrol);
        // The adapter is set only once the first reply is in, so a non-null adapter means the list
        // is loaded.
        CloudServer.await(() -> records.getAdapter() != null);
        assertEquals("巡检记录", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Two records are expected from the seed before any filter is applied.
        assertEquals(2, records.getAdapter().getItemCount());
        View first = CloudServer.row(records, 0);
        assertEquals("湟水河日常巡检", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("有问题", ((TextView) first.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("4.257 公里", ((TextView) first.findViewById(R.id.tv_river_distance)).getText().toString());
        // Rows are built through CloudServer.row, because the list is not laid out in the test.
        assertEquals("正常", ((TextView) CloudServer.row(records, 1).findViewById(R.id.tv_status)).getText().toString());

        // Opens the problem dropdown; its options appear in re_selection.
        activity.findViewById(R.id.ll_problem_selection).performClick();
        // Taps the third option, which the test expects to narrow the list to a single record.
        CloudServer.tap(CloudServer.row(activity.findViewById(R.id.re_selection), 2));
        // Waits for the list to shrink from 2 rows to 1, which happens only after the server has
        // answered the filtered request.
        CloudServer.await(() -> records.getAdapter().getItemCount() == 1);
        View normal = CloudServer.row(records, 0);
        assertEquals("湟水河临时巡检", ((TextView) normal.findViewById(R.id.tv_title)).getText().toString());

        CloudServer.tap(normal);
        // The replay screen is read from the application's started activities.
        Intent replay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The replay intent carries the record's id, which is 502 in the seed.
        assertEquals(502, replay.getIntExtra("id", 0));
    }

    /**
     * A reporter picked in the name dropdown asks the server again for that reporter's records.
     */
    @Test
    public void recordsAreFilteredByReporterName() {
        CloudServer.signIn("admin");
        Activity_Cruise_Record_List activity = Robolectric.buildActivity(Activity_Cruise_Record_List.class,
                new Intent(RuntimeEnvironment.getApplication(), Activity_Cruise_Record_List.class)).setup().get();
        RecyclerView records = activity.findViewById(R.id.rec_patrol);
        CloudServer.await(() -> records.getAdapter() != null);
        assertEquals(2, records.getAdapter().getItemCount());

        // Opens the reporter-name dropdown; it fills the same re_selection list that the problem
        // filter uses.
        activity.findViewById(R.id.ll_patrol_Person_nameList).performClick();
        RecyclerView names = activity.findViewById(R.id.re_selection);
        for (int i = 0; i < names.getAdapter().getItemCount(); i++) {
            View name = CloudServer.row(names, i);
            // Names come from each row's tv_text in the shared UI library's layout; only the row
            // for "赵测量" is tapped.
            if ("赵测量".equals(((TextView) name.findViewById(com.allarix.lib_common_ui.R.id.tv_text)).getText().toString())) {
                CloudServer.tap(name);
            }
        }
        // The filtered reply for that reporter is expected to leave one record.
        CloudServer.await(() -> records.getAdapter().getItemCount() == 1);
        assertEquals("湟水河临时巡检", ((TextView) CloudServer.row(records, 0).findViewById(R.id.tv_title)).getText().toString());
    }
}
