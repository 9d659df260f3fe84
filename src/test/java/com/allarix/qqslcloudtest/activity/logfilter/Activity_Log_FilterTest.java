/*
 * Exercises the work-log filter screen for project 7 against a local cloud server shared by the
 * class. The first test picks a phase and a sender in their panels and submits. It captures the
 * posted filter event through its own onFilter subscriber, which is registered with the default
 * EventBus only for the submit click, and then checks the request LitePal stored. The second test
 * only creates the activity and taps reset before start or resume have run.
 */
package com.allarix.qqslcloudtest.activity.logfilter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.requestEntity.WorkLogsDepartmentRequest;
import com.allarix.lib_qqsl_test.CloudServer;
import com.allarix.localserver.LocalServer;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.eventbus.WorkLogFilterAttributeBeanEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Activity_Log_FilterTest {
    private static LocalServer server;
    /**
     * Holds the events delivered to onFilter. JUnit builds a new instance for each test method, so
     * each test starts with an empty list.
     */
    private final List<WorkLogFilterAttributeBeanEvent> events = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = CloudServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * EventBus calls this on the posting thread for each WorkLogFilterAttributeBeanEvent while the
     * test is registered.
     */
    @Subscribe
    public void onFilter(WorkLogFilterAttributeBeanEvent event) {
        events.add(event);
    }

    /**
     * A phase and a sender picked in the panels are sent to the log lists, kept for the next
     * start, and the screen answers RESULT_OK.
     */
    @Test
    public void pickedPhaseAndSenderAreSentAndKept() {
        CloudServer.signIn("admin");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Log_Filter.class).putExtra("projectid", 7);
        Activity_Log_Filter activity = Robolectric.buildActivity(Activity_Log_Filter.class, intent).setup().get();
        RecyclerView phases = activity.findViewById(R.id.recy_1);
        RecyclerView people = activity.findViewById(R.id.recy_send_man);
        // Both lists are filled only after setup, so the test waits until each has an adapter. The
        // people list then holds three entries.
        CloudServer.await(() -> phases.getAdapter() != null && people.getAdapter() != null);
        assertEquals(3, people.getAdapter().getItemCount());

        // Opening the phase panel, picking its first row and confirming writes 一标段 followed by >
        // into the selection label.
        activity.findViewById(R.id.consProjectPhase).performClick();
        CloudServer.tap(CloudServer.row(phases, 0));
        activity.getMBinding().upPanel.btConfirm.performClick();
        assertEquals("一标段>", ((TextView) activity.findViewById(R.id.tvProjectPhaseSelect)).getText().toString());

        // the sender row opens the people panel; 王监理 is ticked and confirmed
        CloudServer.tap(CloudServer.row(activity.findViewById(R.id.rec_send_person), 0));
        // Row 1 is checked by name before its box is ticked. If the people come back in another
        // order, the test fails here rather than at the stored user id.
        View wang = CloudServer.row(people, 1);
        assertEquals("王监理", ((TextView) wang.findViewById(R.id.tvName)).getText().toString());
        ((CheckBox) wang.findViewById(R.id.select_checkbox)).setChecked(true);
        activity.getMBinding().upPanelSendMan.btConfirm.performClick();

        // Registration covers only the submit click, so only the event that click posts is
        // counted. The finally block unregisters even if the click throws, so this instance never
        // stays on the default bus.
        EventBus.getDefault().register(this);
        try {
            activity.findViewById(R.id.bt_submit).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Exactly one event is posted, carrying construction id "11" for the picked phase and
        // project 7. LitePal keeps one request with the phase name and apply user id 2 for the
        // ticked person.
        assertEquals(1, events.size());
        assertEquals("11", events.get(0).workLogsRequest.getConstructionId());
        assertEquals(7, events.get(0).workLogsRequest.getProjectId());
        List<WorkLogsDepartmentRequest> kept = LitePal.findAll(WorkLogsDepartmentRequest.class);
        assertEquals(1, kept.size());
        assertEquals("一标段", kept.get(0).getConstructionName());
        assertEquals(2, (int) kept.get(0).getApplyUserId().get(0));
    }

    /** Reset tapped before the project's people have arrived clears the screen. */
    @Test
    public void resetBeforeThePeopleArriveClearsTheFilter() {
        CloudServer.signIn("admin");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Log_Filter.class).putExtra("projectid", 7);
        // Only create() runs, with no start or resume, and the right-hand title control that
        // resets the filter is clicked straight away. The phase label must then be empty.
        Activity_Log_Filter activity = Robolectric.buildActivity(Activity_Log_Filter.class, intent).create().get();
        activity.getmRight().performClick();
        assertEquals("", ((TextView) activity.findViewById(R.id.tvProjectPhaseSelect)).getText().toString());
    }
}
