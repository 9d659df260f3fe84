/*
 * Drives the work-order screen against the local server in several modes. Opened from the record
 * screen, it checks the fields in order and returns the order in its result intent. Opened from a
 * finished record's detail, it sends the order to the server, and the test reads the order back by
 * its id. The class also covers amending an order and a segment with no members. The server is
 * shared by the class and each test signs in first, so the order created in one test stays on the
 * server for the rest of the run.
 */
package com.hzy.map;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.allarix.lib_network.net.bean.Roles;
import com.allarix.localserver.LocalServer;
import com.google.gson.Gson;
import com.hzy.HzyServer;
import com.hzy.entity.WorkOrder;
import com.hzy.map.riverchieflist.RiverchiefList;
import com.mirerio.hzy.android.xin.R;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TicketActivityTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HzyServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() {
        // Runs before each test, so every screen starts with the signed-in user stored.
        HzyServer.signIn();
    }

    /**
     * The record screen's "create work order": the segment's cruisers and cleaners come from the
     * server; title, content, both dates and the assignee are required in that order; the order
     * goes back to the record without a call.
     */
    @Test
    public void workOrderIsCheckedThenHandedBack() {
        TicketActivity activity = open("3", false);
        // Waits until the segment's members have loaded and the default assignee is shown; the
        // checks below depend on that list.
        HzyServer.await(() -> text(activity, R.id.type).startsWith("赵河长"));

        ((EditText) activity.findViewById(R.id.ticket_title_edit)).setText("");
        // An empty title trips the first check.
        submit(activity);
        assertEquals(activity.getString(R.string.work_order_title_cant_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.ticket_title_edit)).setText("清理河面漂浮物");
        // With a title set, the next failing check is the start date.
        submit(activity);
        assertEquals(activity.getString(R.string.please_select_start_time), ShadowToast.getTextOfLatestToast());

        // the end date can only be picked after the start date
        activity.findViewById(R.id.endDate_layout).performClick();
        // Pressing the end date before a start date is set gives this message.
        assertEquals(activity.getString(R.string.please_select_start_date), ShadowToast.getTextOfLatestToast());
        // Start and end are both set to today, which the screen accepts because an end equal to
        // the start is allowed.
        pickDate(activity, R.id.startDate_layout);
        pickDate(activity, R.id.endDate_layout);
        // Dates are shown as yyyy-MM-dd.
        assertTrue(text(activity, R.id.startDate_textview).matches("\\d{4}-\\d{2}-\\d{2}"));

        // the roster picks another assignee
        activity.findViewById(R.id.type).performClick();
        // Pressing the assignee opens the roster for a result, passing the segment's three
        // members.
        ShadowActivity.IntentForResult roster = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RiverchiefList.class.getName(), roster.intent.getComponent().getClassName());
        assertEquals(3, ((ArrayList<?>) roster.intent.getSerializableExtra("roles")).size());
        // The chosen member is built with Gson from JSON holding id 12 and a phone number.
        Roles cleaner = new Gson().fromJson("{\"id\":12,\"name\":\"王保洁\",\"phone\":\"13800000012\"}", Roles.class);
        Intent chosen = new Intent();
        chosen.putExtra("roles", cleaner);
        // The display text for the chosen member is passed alongside the Roles object.
        chosen.putExtra("role", "王保洁(城东区 : 保洁员)");
        shadowOf(activity).receiveResult(roster.intent, Activity.RESULT_OK, chosen);

        // All required fields are now set, so the submit must finish the screen.
        submit(activity);
        assertTrue(activity.isFinishing());
        WorkOrder workOrder = (WorkOrder) shadowOf(activity).getResultIntent().getSerializableExtra("workOrder");
        assertEquals("清理河面漂浮物", workOrder.getTitle());
        assertEquals("河面有塑料袋", workOrder.getContent());
        // The user id and phone come from the member chosen in the roster; the content is the
        // "content" extra set by open.
        assertEquals(12, workOrder.getUserId());
        assertEquals("13800000012", workOrder.getPhoneNum());
        // Both dates are today, so the end equals or follows the start.
        assertTrue(workOrder.getEndDate() >= workOrder.getBeginDate());
    }

    /**
     * From a finished patrol's record the order is sent to the server, which answers its id; the
     * record's detail then shows the order with its assignee as the server names it.
     */
    @Test
    public void submittedWorkOrderReachesTheServer() throws Exception {
        Intent record = new Intent(RuntimeEnvironment.getApplication(), PatrolRecordDetailsHzy.class)
                .putExtra("cruiseRecordId", 702).putExtra("hasOrder", 0).putExtra("riverId", "3").putExtra("typeMessage", "河岸");
        PatrolRecordDetailsHzy detail = Robolectric.buildActivity(PatrolRecordDetailsHzy.class, record).setup().get();
        // Pressing create starts the work-order screen for a result; that intent is then used to
        // build the screen.
        detail.findViewById(R.id.createTicket_layout).performClick();
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        TicketActivity activity = Robolectric.buildActivity(TicketActivity.class, started.intent).setup().get();
        HzyServer.await(() -> text(activity, R.id.type).startsWith("赵河长"));
        ((EditText) activity.findViewById(R.id.ticket_content_edit)).setText("桥下生活垃圾");
        pickDate(activity, R.id.startDate_layout);
        pickDate(activity, R.id.endDate_layout);
        // Only the content and dates are filled in here; the title and the default assignee come
        // from what the detail passed.
        submit(activity);
        HzyServer.await(activity::isFinishing);
        int ticketId = shadowOf(activity).getResultIntent().getIntExtra("ticketId", 0);
        // The screen finishes only after the server answers, and the id it returns, 82, comes back
        // in the result intent.
        assertEquals(82, ticketId);
        // The order is read back under "data" of the detail reply, to check what the server
        // stored.
        JSONObject ticket = new JSONObject(HzyServer.get(server, "app/cruise/cruise/ticket/detail/82")).getJSONObject("data");
        assertEquals("河岸", ticket.getString("title"));
        assertEquals(702, ticket.getInt("cruiseRecordId"));
        // User 13 is the default assignee that was loaded when the screen opened.
        assertEquals(13, ticket.getInt("userId"));

        // The result is handed to the detail as if the work-order screen had returned it, so the
        // detail loads the new order.
        shadowOf(detail).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        HzyServer.await(() -> "赵河长(乐家湾镇 : 镇级河长)".equals(text(detail, R.id.order_sp_roles)));
    }

    /**
     * Amending the record's work order: an end date before its start is refused, and the order
     * keeps the end date it had.
     */
    @Test
    public void refusedEndDateLeavesTheOrder() {
        // One day in milliseconds; the L makes the multiplication long.
        long day = 24 * 60 * 60 * 1000L;
        // The existing order starts in three days and ends in five.
        long end = System.currentTimeMillis() + 5 * day;
        WorkOrder order = new WorkOrder();
        order.setTitle("封堵排口");
        order.setContent("排口有黑水");
        order.setBeginDate(System.currentTimeMillis() + 3 * day);
        order.setEndDate(end);
        order.setUserId(11);
        order.setUserName("李巡河(城东区 : 巡河员)");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketActivity.class)
                .putExtra("riverId", "3").putExtra("workOrder", order).putExtra("hasWorkOrder", true);
        TicketActivity activity = Robolectric.buildActivity(TicketActivity.class, intent).setup().get();
        HzyServer.await(() -> text(activity, R.id.type).equals("李巡河(城东区 : 巡河员)"));

        // The picker offers today, which is before the start three days ahead, so the end date is
        // refused.
        pickDate(activity, R.id.endDate_layout);
        assertEquals(activity.getString(R.string.end_date_cant_smaller_than_start_date), ShadowToast.getTextOfLatestToast());
        submit(activity);
        WorkOrder amended = (WorkOrder) shadowOf(activity).getResultIntent().getSerializableExtra("workOrder");
        // The refused pick left the end date unchanged at the original value.
        assertEquals(end, amended.getEndDate());
    }

    /**
     * A segment without cruisers or cleaners cannot take a work order.
     */
    @Test
    public void segmentWithoutMembersClosesTheScreen() {
        // Segment 9 has no members, so the screen must close with this message.
        TicketActivity activity = open("9", false);
        HzyServer.await(activity::isFinishing);
        assertEquals(activity.getString(R.string.this_reach_cant_assign_member), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds the screen with a title, content and record id as the record screen would pass them;
     * isSubmit is false in every call here.
     */
    private static TicketActivity open(String riverId, boolean isSubmit) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketActivity.class);
        intent.putExtra("riverId", riverId);
        intent.putExtra("title", "河面");
        intent.putExtra("content", "河面有塑料袋");
        intent.putExtra("isSubmit", isSubmit);
        intent.putExtra("criuseIdCard", "701");
        return Robolectric.buildActivity(TicketActivity.class, intent).setup().get();
    }

    private static void submit(TicketActivity activity) {
        activity.findViewById(R.id.ticket_submit_textview).performClick();
    }

    /**
     * Opens the date picker and confirms the day it offers first (today).
     */
    private static void pickDate(TicketActivity activity, int layout) {
        activity.findViewById(layout).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Clicks the first Button found depth-first in the picker dialog, which relies on the
        // confirm button coming first in its layout.
        button(picker.getWindow().getDecorView()).performClick();
    }

    /**
     * Same depth-first search as in the record test: the first Button in child order, or null if
     * there is none.
     */
    private static Button button(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Reads a TextView's current text, for use in the waits and assertions.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
