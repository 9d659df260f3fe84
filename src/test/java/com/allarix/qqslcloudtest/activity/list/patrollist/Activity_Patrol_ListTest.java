/*
 * Runs one Robolectric scenario against a LocalServer obtained from CloudServer.start. After
 * signIn and routes, it opens the patrol list and checks the first row's project, distance and
 * record count. It then applies the member filter and expects one row, taps that row, and checks
 * the replay intent's id and project. The server is started once before the class and stopped
 * after it, which is why it is held in a static field.
 */
package com.allarix.qqslcloudtest.activity.list.patrollist;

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
public class Activity_Patrol_ListTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = CloudServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The patrols are listed with their distance and record count; the member filter narrows the
     * list; a row opens the patrol's replay with its id and project.
     */
    @Test
    public void patrolsAreListedFilteredAndOpenTheirReplay() {
        CloudServer.signIn("user");
        CloudServer.routes();
        Activity_Patrol_List activity = Robolectric.buildActivity(Activity_Patrol_List.class,
                new Intent(RuntimeEnvironment.getApplication(), Activity_Patrol_List.class)).setup().get();
        RecyclerView patrols = activity.findViewById(R.id.rec_patrol);
        CloudServer.await(() -> patrols.getAdapter() != null);
        assertEquals(2, patrols.getAdapter().getItemCount());
        View first = CloudServer.row(patrols, 0);
        assertEquals("湟水河堤防工程", ((TextView) first.findViewById(R.id.tv_project_name)).getText().toString());
        assertEquals("3.142公里", ((TextView) first.findViewById(R.id.tv_distance)).getText().toString());
        assertEquals("2", ((TextView) first.findViewById(R.id.tv_records_total)).getText().toString());

        // member filter: 赵测量 only
        activity.findViewById(R.id.ll_patrol_Person_nameList).performClick();
        RecyclerView options = activity.findViewById(R.id.re_selection);
        // Starts at -1 and ends as the index of the last option whose label matches the member
        // name. The options list is read right after the click that opens it.
        int zhao = -1;
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            if ("赵测量".equals(((TextView) CloudServer.row(options, i).findViewById(com.allarix.lib_common_ui.R.id.tv_text)).getText().toString())) {
                zhao = i;
            }
        }
        CloudServer.tap(CloudServer.row(options, zhao));
        assertEquals(1, patrols.getAdapter().getItemCount());
        // The filter button's label switches to the reset text once a member is chosen.
        assertEquals("重置", ((TextView) activity.findViewById(R.id.filtrate)).getText().toString());

        CloudServer.tap(CloudServer.row(patrols, 0));
        // The started intent is read from the application's shadow, not the activity's.
        Intent replay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(602, replay.getIntExtra("id", 0));
        // Defaults of 0 make a missing extra fail. getLongExtra also returns the default when
        // projectId was put as an int, so the replay intent must carry it as a long.
        assertEquals(7L, replay.getLongExtra("projectId", 0));
    }
}
