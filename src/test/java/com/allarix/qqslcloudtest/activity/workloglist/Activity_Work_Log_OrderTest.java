/*
 * Robolectric tests for the log list screen, run against one local server started for the whole
 * class. Each test signs in, opens Activity_Work_Log_Order with project extras and a "type" that
 * picks construction or supervision logs, and waits through CloudServer.await until the two
 * fragments' RecyclerViews fill. It then checks row texts, taps rows or the menu, and reads the
 * intent the screen started. The failure tests clear the user's token so requests fail, sign in
 * again, and then call the SmartRefreshLayout's private refresh or load-more listener directly.
 * The paging tests post eleven logs, so the first load shows ten and a load-more brings the count
 * to eleven.
 */
package com.allarix.qqslcloudtest.activity.workloglist;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_qqsl_test.CloudServer;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.lib_water_base.manager.manager_entity.User;
import com.allarix.localserver.LocalServer;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.logfilter.Activity_Log_Filter;
import com.allarix.qqslcloudtest.activity.supervisorlogdetail.Activity_Supervisor_Log_Detail;
import com.allarix.qqslcloudtest.activity.worklogdetail.Activity_Work_Log_Detail;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Activity_Work_Log_OrderTest {
    /**
     * Shared by every test in the class, so logs posted by openWithElevenLogs stay on the server
     * afterwards; the paging tests post under projects 8 and 9, while the other tests read project
     * 7.
     */
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once, before any test runs.
        server = CloudServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Signs in before building the activity, so the screen's first requests carry the admin token;
     * setup() runs create, start and resume. The type is "workLog" or "supervisor" in these tests.
     */
    private static Activity_Work_Log_Order open(String type) {
        CloudServer.signIn("admin");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Work_Log_Order.class)
                .putExtra("projectid", 7).putExtra("projectCode", "HSH-2024").putExtra("currentPage", 0)
                .putExtra("type", type);
        return Robolectric.buildActivity(Activity_Work_Log_Order.class, intent).setup().get();
    }

    /**
     * page indexes the fragment manager's fragments: 0 is "我发出的" and 1 is "我们部门的", in tab order.
     * requireView throws until the fragment's view exists, so callers first wait for two
     * fragments.
     */
    private static RecyclerView list(Activity_Work_Log_Order activity, int page) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(page).requireView().findViewById(R.id.recy);
    }

    /**
     * "我发出的" lists the user's own construction logs; a row opens the log's detail.
     */
    @Test
    public void myConstructionLogsAreListedAndOpenTheirDetail() {
        Activity_Work_Log_Order activity = open("workLog");
        TabLayout tabs = activity.findViewById(R.id.tab);
        assertEquals("我发出的", tabs.getTabAt(0).getText().toString());
        assertEquals("我们部门的", tabs.getTabAt(1).getText().toString());
        // The && order matters: the size check comes first, so list() never indexes a shorter
        // fragment list, and the adapter null check comes before getItemCount.
        CloudServer.await(() -> activity.getSupportFragmentManager().getFragments().size() == 2
                && list(activity, 0).getAdapter() != null && list(activity, 0).getAdapter().getItemCount() > 0);
        RecyclerView mine = list(activity, 0);
        // Project 7 has exactly one construction log for this user on the server.
        assertEquals(1, mine.getAdapter().getItemCount());
        View row = CloudServer.row(mine, 0);
        assertEquals("土方开挖", ((TextView) row.findViewById(R.id.tvProjectName)).getText().toString());
        assertEquals("30", ((TextView) row.findViewById(R.id.project_module)).getText().toString());
        // In this row the edit_time view holds the sender's name, and project_module holds "30".
        assertEquals("李工", ((TextView) row.findViewById(R.id.edit_time)).getText().toString());

        CloudServer.tap(row);
        Intent next = CloudServer.started(activity);
        assertEquals(Activity_Work_Log_Detail.class.getName(), next.getComponent().getClassName());
        // 101 is that log's id on the server; the default 0 would mean the extra is missing.
        assertEquals(101, next.getIntExtra("logId", 0));
        assertEquals("施工日志详情", next.getStringExtra("title"));
    }

    /**
     * For supervision logs the same lists read the supervision logs; the menu opens the filter.
     */
    @Test
    public void supervisionLogsAndTheFilter() {
        Activity_Work_Log_Order activity = open("supervisor");
        // Both lists must be filled, because this test later reads list 1 after the filter.
        CloudServer.await(() -> activity.getSupportFragmentManager().getFragments().size() == 2
                && list(activity, 0).getAdapter() != null && list(activity, 0).getAdapter().getItemCount() > 0
                && list(activity, 1).getAdapter() != null && list(activity, 1).getAdapter().getItemCount() > 0);
        RecyclerView mine = list(activity, 0);
        assertEquals(1, mine.getAdapter().getItemCount());
        View row = CloudServer.row(mine, 0);
        assertEquals("土方开挖", ((TextView) row.findViewById(R.id.tvProjectName)).getText().toString());
        CloudServer.tap(row);
        assertEquals(Activity_Supervisor_Log_Detail.class.getName(), CloudServer.started(activity).getComponent().getClassName());

        activity.findViewById(R.id.iv_menu).performClick();
        Intent filter = CloudServer.started(activity);
        assertEquals(Activity_Log_Filter.class.getName(), filter.getComponent().getClassName());
        // The filter screen gets the same project id the order screen was opened with.
        assertEquals(7, filter.getIntExtra("projectid", 0));

        // a sender picked without a phase lists that sender's logs in "我们部门的"
        Activity_Log_Filter screen = Robolectric.buildActivity(Activity_Log_Filter.class, filter).setup().get();
        RecyclerView people = screen.findViewById(R.id.recy_send_man);
        // The people list gets its adapter only after its data has loaded.
        CloudServer.await(() -> people.getAdapter() != null);
        CloudServer.tap(CloudServer.row(screen.findViewById(R.id.rec_send_person), 0));
        ((CheckBox) CloudServer.row(people, 1).findViewById(R.id.select_checkbox)).setChecked(true);
        // Confirms the checked sender in the sender panel, and only then submits the whole filter.
        screen.getMBinding().upPanelSendMan.btConfirm.performClick();
        screen.findViewById(R.id.bt_submit).performClick();
        // Robolectric does not pass the filter screen's result back by itself, so the test hands
        // the order screen RESULT_OK with an empty Intent for the same request.
        shadowOf(activity).receiveResult(filter, Activity.RESULT_OK, new Intent());
        CloudServer.await(() -> list(activity, 1).getAdapter().getItemCount() == 1
                && "王监理".equals(((TextView) CloudServer.row(list(activity, 1), 0).findViewById(R.id.edit_time)).getText().toString()));
    }

    /**
     * Both lists come back with the project's logs when the system re-creates the screen, and the
     * menu still opens the filter.
     */
    @Test
    public void logListsSurviveRecreation() {
        CloudServer.signIn("admin");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Work_Log_Order.class)
                .putExtra("projectid", 7).putExtra("projectCode", "HSH-2024").putExtra("currentPage", 0)
                .putExtra("type", "workLog");
        // The controller is kept so that recreate() can be called on it later.
        ActivityController<Activity_Work_Log_Order> order = Robolectric.buildActivity(Activity_Work_Log_Order.class, intent).setup();
        CloudServer.await(() -> order.get().getSupportFragmentManager().getFragments().size() == 2
                && list(order.get(), 0).getAdapter() != null);
        // recreate() destroys the activity and builds a new one, as on a configuration change;
        // order.get() now returns the new instance, so it is read again below.
        order.recreate();
        Activity_Work_Log_Order activity = order.get();
        // The re-created fragments must get their adapters again before their counts can be read.
        CloudServer.await(() -> list(activity, 0).getAdapter() != null && list(activity, 1).getAdapter() != null);
        // the project's own construction log, in both lists
        CloudServer.await(() -> list(activity, 0).getAdapter().getItemCount() == 1 && list(activity, 1).getAdapter().getItemCount() == 1);
        activity.findViewById(R.id.iv_menu).performClick();
        assertEquals(Activity_Log_Filter.class.getName(), CloudServer.started(activity).getComponent().getClassName());
    }

    /** The screen opened while the user's token is missing, so that the lists' first loads fail. */
    private static Activity_Work_Log_Order openWithFailedFirstLoads() {
        // signIn returns the stored User; saving it with a null token makes the lists' first
        // requests go out without one.
        User user = CloudServer.signIn("admin");
        user.setJwtToken(null);
        UserManager.getInstance().saveUser(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Work_Log_Order.class)
                .putExtra("projectid", 7).putExtra("projectCode", "HSH-2024").putExtra("currentPage", 0)
                .putExtra("type", "workLog");
        Activity_Work_Log_Order activity = Robolectric.buildActivity(Activity_Work_Log_Order.class, intent).setup().get();
        // both lists' first calls have failed (BaseObserver logs each under "error")
        CloudServer.await(() -> ShadowLog.getLogsForTag("error").size() == 2);
        // The token is restored only after both failures have been logged, so the first loads
        // can't pick it up.
        CloudServer.signIn("admin");
        return activity;
    }

    /** The list's pull-to-refresh, as the gesture calls it (the layout has no header to drag). */
    private static void pullToRefresh(Activity_Work_Log_Order activity, int page) throws Exception {
        SmartRefreshLayout layout = activity.getSupportFragmentManager().getFragments().get(page).requireView()
                .findViewById(R.id.rec_projects_refresh);
        // Reads SmartRefreshLayout's private listener field and calls onRefresh on it, the same
        // callback a drag would run. A renamed field would throw NoSuchFieldException here.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);
        ((OnRefreshListener) listener.get(layout)).onRefresh(layout);
    }

    /** A pull-to-refresh after the first load failed lists the user's own logs. */
    @Test
    public void refreshAfterAFailedFirstLoadListsMyLogs() throws Exception {
        Activity_Work_Log_Order activity = openWithFailedFirstLoads();
        pullToRefresh(activity, 0);
        CloudServer.await(() -> list(activity, 0).getAdapter() != null && list(activity, 0).getAdapter().getItemCount() == 1);
    }

    /** A pull-to-refresh after the first load failed lists the department's logs. */
    @Test
    public void refreshAfterAFailedFirstLoadListsTheDepartmentLogs() throws Exception {
        Activity_Work_Log_Order activity = openWithFailedFirstLoads();
        pullToRefresh(activity, 1);
        // One department log after the refresh, the same count the recreation test sees in list 1.
        CloudServer.await(() -> list(activity, 1).getAdapter() != null && list(activity, 1).getAdapter().getItemCount() == 1);
    }

    /** The list's load-more, as the gesture calls it. */
    private static void loadMore(Activity_Work_Log_Order activity, int page) throws Exception {
        SmartRefreshLayout layout = activity.getSupportFragmentManager().getFragments().get(page).requireView()
                .findViewById(R.id.rec_projects_refresh);
        // Same approach as pullToRefresh, but with the load-more listener.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
    }

    /** The supervision logs of a project with eleven of the user's logs: both lists show the first ten. */
    private static Activity_Work_Log_Order openWithElevenLogs(int projectId) throws Exception {
        // Eleven logs with ten rows to a page (see the await below) leave exactly one log for page
        // two.
        for (int i = 0; i < 11; i++) {
            JsonObject log = new JsonObject();
            log.addProperty("projectId", projectId);
            log.addProperty("name", "土方开挖");
            CloudServer.post(server, "supervision/log", log);
        }
        CloudServer.signIn("admin");
        // Unlike open(), no projectCode extra is passed here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Work_Log_Order.class)
                .putExtra("projectid", projectId).putExtra("currentPage", 0).putExtra("type", "supervisor");
        Activity_Work_Log_Order activity = Robolectric.buildActivity(Activity_Work_Log_Order.class, intent).setup().get();
        CloudServer.await(() -> activity.getSupportFragmentManager().getFragments().size() == 2
                && list(activity, 0).getAdapter().getItemCount() == 10 && list(activity, 1).getAdapter().getItemCount() == 10);
        return activity;
    }

    /** A load-more that failed is asked for again by the next one, so the second page is not skipped. */
    @Test
    public void loadMoreAfterAFailedLoadMoreListsTheSecondPage() throws Exception {
        // Project 8 is used only by this test, so its eleven logs are counted alone.
        Activity_Work_Log_Order activity = openWithElevenLogs(8);
        User user = CloudServer.signIn("admin");
        // Without a token, the next load-more fails and is logged once under "error".
        user.setJwtToken(null);
        UserManager.getInstance().saveUser(user);
        loadMore(activity, 0);
        CloudServer.await(() -> ShadowLog.getLogsForTag("error").size() == 1);
        CloudServer.signIn("admin");
        // Eleven rows means this call asked for page two again; a page counter moved on by the
        // failed call would ask for page three, and the list would stay at ten.
        loadMore(activity, 0);
        CloudServer.await(() -> list(activity, 0).getAdapter().getItemCount() == 11);
    }

    /** After the filter reloads "我们部门的" from its first page, a load-more lists the second page. */
    @Test
    public void loadMoreAfterTheFilterListsTheSecondPage() throws Exception {
        // Project 9 keeps these logs apart from those of the other paging test.
        Activity_Work_Log_Order activity = openWithElevenLogs(9);
        loadMore(activity, 1);
        CloudServer.await(() -> list(activity, 1).getAdapter().getItemCount() == 11);
        activity.findViewById(R.id.iv_menu).performClick();
        Intent filter = CloudServer.started(activity);
        // Submits the filter with nothing picked.
        Robolectric.buildActivity(Activity_Log_Filter.class, filter).setup().get().findViewById(R.id.bt_submit).performClick();
        shadowOf(activity).receiveResult(filter, Activity.RESULT_OK, new Intent());
        // The filter reloads list 1 from page one, so it drops from 11 to 10 rows.
        CloudServer.await(() -> list(activity, 1).getAdapter().getItemCount() == 10);
        loadMore(activity, 1);
        // Reaching 11 again shows the reload reset the page, so this load-more asked for page two.
        CloudServer.await(() -> list(activity, 1).getAdapter().getItemCount() == 11);
    }

    /**
     * "我们部门的" supervision logs open in the supervision log detail.
     */
    @Test
    public void departmentSupervisionLogOpensTheSupervisionDetail() {
        Activity_Work_Log_Order activity = open("supervisor");
        CloudServer.await(() -> activity.getSupportFragmentManager().getFragments().size() == 2
                && list(activity, 1).getAdapter() != null && list(activity, 1).getAdapter().getItemCount() > 0);
        RecyclerView department = list(activity, 1);
        assertEquals(1, department.getAdapter().getItemCount());
        CloudServer.tap(CloudServer.row(department, 0));
        Intent next = CloudServer.started(activity);
        assertEquals(Activity_Supervisor_Log_Detail.class.getName(), next.getComponent().getClassName());
        // 201 is the supervision log's id on the server, and the title names the supervision
        // detail.
        assertEquals(201, next.getIntExtra("logId", 0));
        assertEquals("监理日志详情", next.getStringExtra("title"));
    }
}
