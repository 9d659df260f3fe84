/*
 * Robolectric tests for the project acceptance list screen, run against one LocalServer that is
 * started before the class and stopped after it. The first test opens the screen through the
 * project's card and checks the three tabs. It then follows a row from the pending tab to the
 * approval form, feeds a RESULT_OK back, follows the confirm tab's row to the detail screen, and
 * visits the last tab and the first tab again. The second test starts the screen directly,
 * recreates it on the last tab and waits for that page to list again. Both tests find a tab's list
 * through the `list` helper, polling until the page's fragment has a view and its list has an
 * adapter.
 */
package com.allarix.qqslcloudtest.activity.projectaccept;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_qqsl_test.CloudServer;
import com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.AlreadyAcceptListFragment;
import com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.Prepare2AcceptListFragment;
import com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.Prepare2ConfirmListFragment;
import com.allarix.localserver.LocalServer;
import com.allarix.qqslcloudtest.QqslServer;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.checkacceptdetail.Activity_Check_Accept_Detail;
import com.allarix.qqslcloudtest.activity.submitprojectaccept.Activity_Project_Submit_Log;
import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Activity_Project_Accept_listTest {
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
     * Returns the `recy` list of the first fragment of the given class whose view exists, or null
     * when no such page is currently built. Callers poll it inside `await`, so null means "not
     * yet" rather than a failure.
     */
    private static RecyclerView list(Activity_Project_Accept_list activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The fragment manager can hold a pager fragment whose view has been destroyed;
            // `requireView` would throw for that fragment, so the null view check must come first.
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment.requireView().findViewById(R.id.recy);
            }
        }
        return null;
    }

    /**
     * The pending tab lists the acceptances waiting for approval; a row opens the approval form
     * for it (request 101); a RESULT_OK from that form moves the pager to "待确认", whose row
     * opens the detail.
     */
    @Test
    public void pendingAcceptanceOpensTheApprovalFormAndConfirmedTheDetail() {
        CloudServer.signIn("admin");
        Activity_Project_Accept_list activity = QqslServer.openCard("湟水河堤防工程", "工程验收", Activity_Project_Accept_list.class);
        TabLayout tabs = activity.findViewById(R.id.tab);
        assertEquals("待验收", tabs.getTabAt(0).getText().toString());
        assertEquals("待确认", tabs.getTabAt(1).getText().toString());
        assertEquals("已验收", tabs.getTabAt(2).getText().toString());

        // A set adapter is taken as the sign that the page has loaded; the item count below is
        // read only after this wait.
        CloudServer.await(() -> list(activity, Prepare2AcceptListFragment.class) != null
                && list(activity, Prepare2AcceptListFragment.class).getAdapter() != null);
        RecyclerView pending = list(activity, Prepare2AcceptListFragment.class);
        assertEquals(1, pending.getAdapter().getItemCount());
        View row = CloudServer.row(pending, 0);
        assertEquals("土方开挖", ((TextView) row.findViewById(R.id.tvProjectName)).getText().toString());
        CloudServer.tap(row);
        // Reading it as started for result shows the row used a result request, which is what lets
        // `receiveResult` below reach the screen.
        Intent form = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Activity_Project_Submit_Log.class.getName(), form.getComponent().getClassName());
        assertEquals(301, form.getIntExtra("acceptId", 0));
        assertEquals("HSH-2024", form.getStringExtra("projectCode"));
        assertEquals("土方开挖", form.getStringExtra("constructionName"));

        // Passing the same form intent back lets Robolectric match the result to the request that
        // started the form.
        shadowOf(activity).receiveResult(form, android.app.Activity.RESULT_OK, new Intent());
        // Page 1 is the "待确认" tab, by the tab labels checked above.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        CloudServer.await(() -> list(activity, Prepare2ConfirmListFragment.class) != null
                && list(activity, Prepare2ConfirmListFragment.class).getAdapter() != null);
        RecyclerView confirm = list(activity, Prepare2ConfirmListFragment.class);
        assertEquals(1, confirm.getAdapter().getItemCount());
        CloudServer.tap(CloudServer.row(confirm, 0));
        Intent detail = CloudServer.started(activity);
        assertEquals(Activity_Check_Accept_Detail.class.getName(), detail.getComponent().getClassName());
        assertEquals(302, detail.getIntExtra("acceptId", 0));

        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(2);
        CloudServer.await(() -> list(activity, AlreadyAcceptListFragment.class) != null
                && list(activity, AlreadyAcceptListFragment.class).getAdapter() != null);
        // The last tab's list holds two acceptances, against one each on the first two tabs.
        assertEquals(2, list(activity, AlreadyAcceptListFragment.class).getAdapter().getItemCount());

        // back on the first tab its page gets a new view, and lists again
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(0);
        // The `!= pending` test makes the wait last until the rebuilt page's list replaces the
        // earlier one. Without it, the wait could pass on the first list while that view still
        // exists.
        CloudServer.await(() -> list(activity, Prepare2AcceptListFragment.class) != null
                && list(activity, Prepare2AcceptListFragment.class) != pending
                && list(activity, Prepare2AcceptListFragment.class).getAdapter() != null);
        assertEquals(1, list(activity, Prepare2AcceptListFragment.class).getAdapter().getItemCount());
    }

    /**
     * The system rebuilds the three pages when it recreates the screen (a rotation) on the last
     * tab: that page lists again.
     */
    @Test
    public void recreatedScreenListsItsPageAgain() {
        CloudServer.signIn("admin");
        // The screen is built directly with the project extras rather than opened through
        // `openCard`, so the test gets an ActivityController to recreate.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Project_Accept_list.class)
                .putExtra("projectId", 7).putExtra("projectCode", "HSH-2024");
        ActivityController<Activity_Project_Accept_list> controller = Robolectric.buildActivity(Activity_Project_Accept_list.class, intent).setup();
        ((androidx.viewpager.widget.ViewPager) controller.get().findViewById(R.id.view_pager)).setCurrentItem(2);
        // The last page must have listed before the recreation, so the system has its fragment to
        // restore.
        CloudServer.await(() -> list(controller.get(), AlreadyAcceptListFragment.class) != null
                && list(controller.get(), AlreadyAcceptListFragment.class).getAdapter() != null);

        // `recreate` replaces the activity instance, so the one it returns is used from here on
        // and the old reference is not.
        Activity_Project_Accept_list activity = controller.recreate().get();
        assertEquals(3, ((TabLayout) activity.findViewById(R.id.tab)).getTabCount());
        // No assertion follows; this wait is itself the check that the restored last page gets a
        // list with an adapter.
        CloudServer.await(() -> list(activity, AlreadyAcceptListFragment.class) != null
                && list(activity, AlreadyAcceptListFragment.class).getAdapter() != null);
    }
}
