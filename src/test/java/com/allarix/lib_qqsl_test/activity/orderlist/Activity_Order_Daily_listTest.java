/*
 * Tests the ticket screen, which shows a tickets page and a records page in a tab pager. The
 * "type" extra selects which tickets are shown: 0 for daily, 1 for temporary. list() waits for a
 * page's fragment to have a view and an adapter before returning its RecyclerView. One test
 * changes the server state by sending a patrol straight through the provider, then opens fresh
 * screens to see the change. Another recreates the screen and feeds back a patrol result to check
 * that the records page reloads.
 */
package com.allarix.lib_qqsl_test.activity.orderlist;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.requestEntity.CruiseCreateRequestBean;
import com.allarix.lib_qqsl_test.CloudServer;
import com.allarix.lib_qqsl_test.activity.cruiserecord.Activity_Cruise_Record_List;
import com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.OrderListFragment;
import com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.OrderRecordFragment;
import com.allarix.localserver.LocalServer;
import com.allarix.qqslcloudtest.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Activity_Order_Daily_listTest {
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
     * Type 1 is the temporary tickets: the title says so and the two pages are the tickets and
     * their records.
     */
    @Test
    public void temporaryTicketsHaveTheirTitleAndPages() {
        CloudServer.signIn("admin");
        // Type 1 selects the temporary tickets.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Order_Daily_list.class).putExtra("type", 1);
        Activity_Order_Daily_list activity = Robolectric.buildActivity(Activity_Order_Daily_list.class, intent).setup().get();
        assertEquals("临时工单", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tab);
        // Exactly two tabs are expected, tickets first and records second.
        assertEquals(2, tabs.getTabCount());
        assertEquals("工单列表", tabs.getTabAt(0).getText().toString());
        assertEquals("工单记录", tabs.getTabAt(1).getText().toString());
    }

    /**
     * The daily tickets are the signed-in user's open ones; a patrol made on one (cruise/create)
     * moves it to the records and to the patrol records.
     */
    @Test
    public void patrolOnADailyTicketMovesItToTheRecords() {
        CloudServer.signIn("admin");
        // open(0) shows the daily tickets; list() blocks until the tickets page has its adapter.
        RecyclerView tickets = list(open(0), OrderListFragment.class);
        assertEquals(2, tickets.getAdapter().getItemCount());
        assertEquals("堤防日常巡查", ((TextView) CloudServer.row(tickets, 1).findViewById(R.id.tv_title)).getText().toString());

        // The patrol is sent directly through the provider rather than through the UI.
        CruiseCreateRequestBean patrol = new CruiseCreateRequestBean();
        patrol.setTicketId("802");
        // beginTime is in milliseconds, and a duration of 1800000 ms is 30 minutes.
        patrol.setBeginTime(1714521600000L);
        patrol.setDuration(1800000);
        patrol.setLength(1.2);
        patrol.setResult("堤防完好");
        patrol.setPath("[{\"lat\":36.62,\"lng\":101.77},{\"lat\":36.63,\"lng\":101.78}]");
        CruiseCreateRequestBean.RecordsBean record = new CruiseCreateRequestBean.RecordsBean();
        record.setDescription("堤脚渗水");
        record.setCoor("{\"lat\":36.63,\"lng\":101.78}");
        // The single record is wrapped in an ArrayList, since the bean is given a list.
        patrol.setRecords(new ArrayList<>(Collections.singletonList(record)));
        // blockingFirst waits on the test thread for the server's reply, so the server's state has
        // changed before any screen is reopened.
        RetrofitQqslTestProvider.getInstance().getRetrofitServer().cruiseCreate(patrol).blockingFirst();

        // A new screen instance fetches both pages again instead of reusing the earlier ones.
        Activity_Order_Daily_list again = open(0);
        // The ticket that was patrolled leaves the open list, so the count goes from 2 to 1.
        assertEquals(1, list(again, OrderListFragment.class).getAdapter().getItemCount());
        RecyclerView records = list(again, OrderRecordFragment.class);
        assertEquals(1, records.getAdapter().getItemCount());
        View row = CloudServer.row(records, 0);
        assertEquals("堤防日常巡查", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // The patrol carries a problem record, so it is expected to show as "有问题".
        assertEquals("有问题", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());

        // "巡检记录" lists it under its ticket's title, with its record as a problem
        Activity_Cruise_Record_List all = Robolectric.buildActivity(Activity_Cruise_Record_List.class,
                new Intent(RuntimeEnvironment.getApplication(), Activity_Cruise_Record_List.class)).setup().get();
        RecyclerView listed = all.findViewById(R.id.rec_patrol);
        CloudServer.await(() -> listed.getAdapter() != null);
        // The new patrol is expected to be the last row of the listing.
        View made = CloudServer.row(listed, listed.getAdapter().getItemCount() - 1);
        assertEquals("堤防日常巡查", ((TextView) made.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("有问题", ((TextView) made.findViewById(R.id.tv_status)).getText().toString());
    }

    /**
     * The system rebuilds both pages when it recreates the screen (a rotation): the tickets are
     * listed again, and a patrol finished on one reloads the records.
     */
    @Test
    public void recreatedScreenListsTheTicketsAndReloadsTheRecords() {
        CloudServer.signIn("admin");
        // Routes are set up because tapping a ticket starts another screen.
        CloudServer.routes();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Order_Daily_list.class).putExtra("type", 0);
        ActivityController<Activity_Order_Daily_list> controller = Robolectric.buildActivity(Activity_Order_Daily_list.class, intent).setup();
        // Counted before recreation, so the rebuilt tickets page can be compared with it.
        int listed = list(controller.get(), OrderListFragment.class).getAdapter().getItemCount();

        // Destroys the activity and builds a new one from its saved state, the way a rotation
        // does.
        Activity_Order_Daily_list activity = controller.recreate().get();
        RecyclerView tickets = list(activity, OrderListFragment.class);
        assertEquals(listed, tickets.getAdapter().getItemCount());
        CloudServer.tap(CloudServer.row(tickets, 0));
        // The ticket tap starts the patrol screen for a result, so the request is taken from that
        // queue.
        Intent patrol = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The current adapter is kept so a reload can be detected when the adapter instance
        // changes.
        RecyclerView.Adapter<?> records = list(activity, OrderRecordFragment.class).getAdapter();
        // Delivers RESULT_OK for the patrol request to the recreated activity.
        shadowOf(activity).receiveResult(patrol, android.app.Activity.RESULT_OK, new Intent());
        // Waits until the records page has a different adapter, which shows the records were
        // reloaded.
        CloudServer.await(() -> list(activity, OrderRecordFragment.class).getAdapter() != records);
        // After the reload, the pager is expected to show page 1, the records.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
    }

    /**
     * Builds a ticket screen of the given type and takes it through create, start and resume.
     */
    private static Activity_Order_Daily_list open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Order_Daily_list.class).putExtra("type", type);
        return Robolectric.buildActivity(Activity_Order_Daily_list.class, intent).setup().get();
    }

    /** The list of the page, once its reply is in. */
    private static RecyclerView list(Activity_Order_Daily_list activity, Class<?> page) {
        // A one-element array lets the lambda store the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        CloudServer.await(() -> {
            // The fragments are searched on every round, because a page's fragment and its view
            // may appear only after the looper has run.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // A fragment has no view until its view is created, and then it cannot be
                // searched.
                if (page.isInstance(fragment) && fragment.getView() != null) {
                    list[0] = fragment.getView().findViewById(R.id.recy);
                }
            }
            // Both a list and its adapter are required, since the adapter arrives only with the
            // page's reply.
            return list[0] != null && list[0].getAdapter() != null;
        });
        return list[0];
    }
}
