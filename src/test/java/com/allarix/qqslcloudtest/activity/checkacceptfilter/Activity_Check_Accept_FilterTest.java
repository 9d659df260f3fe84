/*
 * Tests the acceptance filter screen for project 7. Picking a status and a phase and then
 * submitting posts a CheckAcceptFilterAttributeBeanEvent on the default EventBus and sets
 * RESULT_OK. The request is also stored through LitePal, and a newly opened filter shows the same
 * choices again. The test object subscribes only around the submit click and collects the events
 * it gets in a list. A local server is started once for the class and stopped after its last test.
 */
package com.allarix.qqslcloudtest.activity.checkacceptfilter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.allarix.lib_network.net.requestEntity.CheckAcceptRequest;
import com.allarix.lib_qqsl_test.CloudServer;
import com.allarix.localserver.LocalServer;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.eventbus.CheckAcceptFilterAttributeBeanEvent;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Activity_Check_Accept_FilterTest {
    private static LocalServer server;
    /**
     * JUnit makes a new test instance for each test, so this list starts empty and events.get(0)
     * is the event from this test's own submit.
     */
    private final List<CheckAcceptFilterAttributeBeanEvent> events = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = CloudServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * EventBus calls this only while the instance is registered, and the tests register it just
     * around the submit click.
     */
    @Subscribe
    public void onFilter(CheckAcceptFilterAttributeBeanEvent event) {
        events.add(event);
    }

    /**
     * Starts the filter for project 7 and returns only once the phase list exists and has an
     * adapter, so callers can tap phase rows right away.
     */
    private static Activity_Check_Accept_Filter open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Check_Accept_Filter.class).putExtra("projectid", 7);
        Activity_Check_Accept_Filter activity = Robolectric.buildActivity(Activity_Check_Accept_Filter.class, intent).setup().get();
        CloudServer.await(() -> activity.findViewById(R.id.recy_1) != null
                && ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.recy_1)).getAdapter() != null);
        return activity;
    }

    /**
     * A status from the server's list and a phase are sent to the acceptance lists and kept: the
     * next start shows them again.
     */
    @Test
    public void pickedStatusAndPhaseAreSentAndShownAgain() {
        CloudServer.signIn("admin");
        Activity_Check_Accept_Filter activity = open();
        // the status list arrives on its own call
        CloudServer.await(() -> {
            activity.findViewById(R.id.tvCheckAcceptResult).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Row 1 of the status dialog is shown as 已确认, and the request below sends it as confirmed.
        CloudServer.tap(CloudServer.row(dialog.findViewById(com.allarix.lib_common_ui.R.id.recycler), 1));
        assertEquals("已确认", ((TextView) activity.findViewById(R.id.tvCheckAcceptResult)).getText().toString());

        // The phase strip opens a panel with two lists: row 0 of each is picked, and the panel's
        // confirm button closes the panel.
        activity.findViewById(R.id.consProjectPhase).performClick();
        CloudServer.tap(CloudServer.row(activity.findViewById(R.id.recy_1), 0));
        CloudServer.tap(CloudServer.row(activity.findViewById(R.id.recy_2), 0));
        activity.getMBinding().upPanel.btConfirm.performClick();

        // The listener is unregistered in finally, so a click that throws still leaves no
        // subscriber behind on the shared default bus.
        EventBus.getDefault().register(this);
        try {
            activity.findViewById(R.id.bt_submit).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        CheckAcceptRequest sent = events.get(0).checkAcceptRequest;
        assertEquals("confirmed", sent.getStatus());
        // The picked phase's construction id is sent as the string "12", the project id as the int
        // 7, and the applicant as the signed-in user's id "1".
        assertEquals("12", sent.getConstructionId());
        assertEquals(7, sent.getProjectId());
        assertEquals("1", sent.getApplyUserId());
        // Exactly one request row is stored, and the second open below reads it back.
        assertEquals(1, LitePal.findAll(CheckAcceptRequest.class).size());

        Activity_Check_Accept_Filter again = open();
        assertEquals("已确认", ((TextView) again.findViewById(R.id.tvCheckAcceptResult)).getText().toString());
        assertEquals("土方开挖", ((TextView) again.findViewById(R.id.tvProjectPhaseSelect)).getText().toString());
    }

    /**
     * A date picker opened and cancelled leaves both dates out of the filter.
     */
    @Test
    public void cancelledDatePickerSendsNoDates() {
        CloudServer.signIn("admin");
        Activity_Check_Accept_Filter activity = open();
        activity.findViewById(R.id.consStartTime).performClick();
        // Cancelling the start-date picker sets no date.
        ShadowDialog.getLatestDialog().cancel();

        EventBus.getDefault().register(this);
        try {
            activity.findViewById(R.id.bt_submit).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        CheckAcceptRequest sent = events.get(0).checkAcceptRequest;
        // Both dates are sent as empty strings, not as null.
        assertEquals("", sent.getStartTime());
        assertEquals("", sent.getEndTime());
    }
}
