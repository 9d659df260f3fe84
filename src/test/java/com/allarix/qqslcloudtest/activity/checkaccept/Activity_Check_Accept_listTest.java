/*
 * Drives the acceptance-application screen against a local server that is started once for the
 * class and stopped after its last test. Before each test the admin user is signed in and the
 * screen is opened through the project card. The setup then waits until the phase list has an
 * adapter, so each test starts with phase rows it can tap. The page helper finds an attached
 * fragment by class, and pick taps phase and content rows and confirms. The tests submit an
 * application, list applications and open their detail and filter, and list them again after the
 * screen is recreated.
 */
package com.allarix.qqslcloudtest.activity.checkaccept;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_qqsl_test.CloudServer;
import com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.CheckAcceptFragment;
import com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.CheckAcceptListFragment;
import com.allarix.localserver.LocalServer;
import com.allarix.qqslcloudtest.QqslServer;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.checkacceptdetail.Activity_Check_Accept_Detail;
import com.allarix.qqslcloudtest.activity.checkacceptfilter.Activity_Check_Accept_Filter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Activity_Check_Accept_listTest {
    /**
     * Shared by every test in the class: it is set in startServer and stopped in stopServer. Data
     * a test posts stays on this one server for the rest of the run.
     */
    private static LocalServer server;
    /**
     * Set in open before each test and set again by the recreation test, so page and pick always
     * work on the screen that is current.
     */
    private Activity_Check_Accept_list activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = CloudServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void open() {
        CloudServer.signIn("admin");
        activity = QqslServer.openCard("湟水河堤防工程", "验收申请", Activity_Check_Accept_list.class);
        RecyclerView phases = activity.findViewById(R.id.recy_1);
        // The pick helper looks up rows of this list, so the wait keeps a test from tapping rows
        // before the list can supply them.
        CloudServer.await(() -> phases.getAdapter() != null);
    }

    /**
     * Returns the first fragment on the screen's fragment manager that is an instance of type. It
     * never returns null: a missing page throws an AssertionError naming the class, so the test
     * fails at the lookup.
     */
    private Fragment page(Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Taps row first of the phase list, then row second of the content list unless second is
     * negative, and then confirms. pick(1, -1) chooses only a phase, while pick(0, 1) chooses
     * phase 0 and its second content.
     */
    private void pick(int first, int second) {
        CloudServer.tap(CloudServer.row(activity.findViewById(R.id.recy_1), first));
        if (second >= 0) {
            CloudServer.tap(CloudServer.row(activity.findViewById(R.id.recy_2), second));
        }
        // Confirm is pressed even when only a phase was picked, and this is how a phase that may
        // not be accepted gets reported at once.
        activity.findViewById(R.id.bt_confirm).performClick();
    }

    /**
     * An application needs a phase that may be accepted, a content, and a unit whose quality
     * inspection is done; the accepted one is stored as pending ("dsp").
     */
    @Test
    public void applicationForAFinishedUnitIsStored() throws Exception {
        View form = page(CheckAcceptFragment.class).requireView();
        // With nothing picked yet, submitting must stop at the first check, the phase prompt.
        form.findViewById(R.id.bt_submit).performClick();
        assertEquals("请选择工程阶段", ShadowToast.getTextOfLatestToast());

        // 二标段 is marked as not open for acceptance
        pick(1, -1);
        assertEquals("二标段不能进行验收申请", ShadowToast.getTextOfLatestToast());

        // 混凝土浇筑 is at 60 %: the server refuses it
        pick(0, 1);
        // The picked content is shown in tvSelect with a trailing ">".
        assertEquals("混凝土浇筑>", ((TextView) form.findViewById(R.id.tvSelect)).getText().toString());
        form.findViewById(R.id.bt_submit).performClick();
        // With a phase and content picked but no text entered, the next check is the content
        // field.
        assertEquals("请填写验收内容", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_check_content)).setText("混凝土浇筑分项验收");
        form.findViewById(R.id.bt_submit).performClick();
        // The quality-inspection refusal depends on the server's answer, so the toast is polled
        // for rather than read at once, and the screen must stay open.
        CloudServer.await(() -> "当前工程质检未完成，不能提交验收！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        // 土方开挖 is finished
        pick(0, 0);
        ((EditText) form.findViewById(R.id.et_check_content)).setText("土方开挖复验");
        ((EditText) form.findViewById(R.id.et_remark)).setText("请监理到场");
        form.findViewById(R.id.bt_submit).performClick();
        // A successful submit closes the screen, and the success toast is read only after the
        // screen has finished.
        CloudServer.await(activity::isFinishing);
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());

        // The pending list for project 7 is read straight from the server, so the test checks what
        // was stored and not only what the screen reported.
        JsonArray pending = CloudServer.get(server, "construction/acceptance/list/dsp?projectId=7").getAsJsonArray();
        boolean found = false;
        // The loop does not stop at a match: every stored row with this content must carry unit 12
        // and applicant 李工, and found fails the test if no row matched.
        for (JsonElement element : pending) {
            if ("土方开挖复验".equals(element.getAsJsonObject().get("content").getAsString())) {
                found = true;
                assertEquals(12, element.getAsJsonObject().get("constructionId").getAsInt());
                assertEquals("李工", element.getAsJsonObject().get("applyUserName").getAsString());
            }
        }
        assertTrue(found);
    }

    /**
     * The second tab lists the user's applications; a row opens its detail, the menu the filter.
     */
    @Test
    public void applicationsAreListedAndOpenTheirDetail() {
        // The list page is looked up inside the lambda, so each poll sees the fragment that is
        // attached at that moment, and the poll ends once its list has an adapter.
        CloudServer.await(() -> {
            RecyclerView list = page(CheckAcceptListFragment.class).requireView().findViewById(R.id.recy);
            return list.getAdapter() != null;
        });
        RecyclerView list = page(CheckAcceptListFragment.class).requireView().findViewById(R.id.recy);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = CloudServer.row(list, 0);
        assertEquals("土方开挖", ((TextView) row.findViewById(R.id.tvProjectName)).getText().toString());
        assertEquals("待审批", ((TextView) row.findViewById(R.id.project_module)).getText().toString());
        CloudServer.tap(row);
        // The tapped row opens the detail screen, and the intent's acceptId extra must be 301.
        Intent detail = CloudServer.started(activity);
        assertEquals(Activity_Check_Accept_Detail.class.getName(), detail.getComponent().getClassName());
        assertEquals(301, detail.getIntExtra("acceptId", 0));

        // The menu icon in the title bar opens the filter screen, which gets project id 7 under
        // the lower-case key projectid.
        activity.getMBinding().include.ivMenu.performClick();
        Intent filter = CloudServer.started(activity);
        assertEquals(Activity_Check_Accept_Filter.class.getName(), filter.getComponent().getClassName());
        assertEquals(7, filter.getIntExtra("projectid", 0));

        // a status picked without a phase lists the applications in that status
        Activity_Check_Accept_Filter screen = Robolectric.buildActivity(Activity_Check_Accept_Filter.class, filter).setup().get();
        // The status field is clicked again on each poll, because its dialog can only open after
        // the status list has come. The poll ends once a dialog is showing.
        CloudServer.await(() -> {
            screen.findViewById(R.id.tvCheckAcceptResult).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        CloudServer.tap(CloudServer.row(ShadowDialog.getLatestDialog().findViewById(com.allarix.lib_common_ui.R.id.recycler), 0));
        screen.findViewById(R.id.bt_submit).performClick();
        // The current adapter is kept so that the wait below can tell when the list has been given
        // a new one.
        RecyclerView.Adapter<?> all = list.getAdapter();
        // Delivers an OK result for the filter intent to the list screen as if the filter had
        // returned. The result intent carries no extras.
        shadowOf(activity).receiveResult(filter, Activity.RESULT_OK, new Intent());
        // The wait ends when the list has a different adapter that has rows, and then every row
        // must show the picked status 待审批.
        CloudServer.await(() -> list.getAdapter() != all && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            assertEquals("待审批", ((TextView) CloudServer.row(list, i).findViewById(R.id.project_module)).getText().toString());
        }
    }

    /**
     * The system rebuilds both pages when it recreates the screen (a rotation): the applications
     * are listed again.
     */
    @Test
    public void recreatedScreenListsTheApplicationsAgain() {
        // The screen is started directly with projectId 7 and projectCode extras instead of
        // through the project card, so recreation works on exactly these extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Check_Accept_list.class)
                .putExtra("projectId", 7).putExtra("projectCode", "HSH-2024");
        ActivityController<Activity_Check_Accept_list> controller = Robolectric.buildActivity(Activity_Check_Accept_list.class, intent).setup();
        // recreate rebuilds the screen the way a configuration change does. The field is replaced
        // so that page() reads the new screen's fragments.
        activity = controller.recreate().get();
        // Passing needs only the recreated list page to have a view whose list has an adapter; no
        // assertion follows the wait.
        CloudServer.await(() -> page(CheckAcceptListFragment.class).getView() != null
                && ((RecyclerView) page(CheckAcceptListFragment.class).requireView().findViewById(R.id.recy)).getAdapter() != null);
    }
}
