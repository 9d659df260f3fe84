/*
 * Checks the acceptance detail screen and the approval screen that one of its flow steps opens,
 * against a local server started once for the class. Each test signs in as admin and starts the
 * detail with project 7, an acceptance id and a title. It then waits for the approval-flow list to
 * get an adapter before it reads any field. Acceptance 302 has one finished step, which leads to
 * the approval detail. Acceptance 301 has a pending step that shows no time.
 */
package com.allarix.qqslcloudtest.activity.checkacceptdetail;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.Approval;
import com.allarix.lib_qqsl_test.CloudServer;
import com.allarix.localserver.LocalServer;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.approvedetail.Activity_Approve_Detail;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class Activity_Check_Accept_DetailTest {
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
     * Reads a view's text by id. The cast throws ClassCastException if the id does not name a
     * TextView, and findViewById returning null gives a NullPointerException.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The detail shows the acceptance and its approval steps; a finished step opens the approval
     * with its approver, time and conclusion.
     */
    @Test
    public void acceptanceAndItsApprovalFlow() {
        CloudServer.signIn("admin");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Check_Accept_Detail.class)
                .putExtra("projectid", 7).putExtra("acceptId", 302).putExtra("title", "验收详情");
        Activity_Check_Accept_Detail activity = Robolectric.buildActivity(Activity_Check_Accept_Detail.class, intent).setup().get();
        RecyclerView flow = activity.findViewById(R.id.recAcceotFlow);
        // This wait is the test's only sync point with the server, and the header fields below are
        // read after it.
        CloudServer.await(() -> flow.getAdapter() != null);
        // The title shown is the one passed in the title extra.
        assertEquals("验收详情", text(activity, R.id.tv_title));
        assertEquals("待确认", text(activity, R.id.checkStatus));
        assertEquals("李工", text(activity, R.id.tvSubmitPerson));
        assertEquals("一标段单位工程验收", text(activity, R.id.acceptContent));

        // Acceptance 302 has exactly one step in its flow, and a finished step shows its time
        // view.
        assertEquals(1, flow.getAdapter().getItemCount());
        View step = CloudServer.row(flow, 0);
        assertEquals("监理审批", ((TextView) step.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("王监理", ((TextView) step.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, step.findViewById(R.id.tv_time).getVisibility());
        CloudServer.tap(step);
        // Tapping the step starts the approval detail with acceptId 302 and the step's Approval as
        // a serializable extra, whose remark must be 同意验收.
        Intent approve = CloudServer.started(activity);
        assertEquals(Activity_Approve_Detail.class.getName(), approve.getComponent().getClassName());
        assertEquals(302, approve.getIntExtra("acceptId", 0));
        assertEquals("同意验收", ((Approval) approve.getSerializableExtra("approval")).getRemark());

        Activity_Approve_Detail approval = Robolectric.buildActivity(Activity_Approve_Detail.class, approve).setup().get();
        // The approver name is polled until it is non-empty, because the approval screen fills it
        // only after it has started.
        CloudServer.await(() -> text(approval, R.id.tvApprover).length() > 0);
        assertEquals("审批详情", text(approval, R.id.tv_title));
        assertEquals("王监理", text(approval, R.id.tvApprover));
        assertEquals("已通过", text(approval, R.id.checkStatus));
        assertEquals("同意验收", text(approval, R.id.content));
    }

    /**
     * A step still pending shows no time.
     */
    @Test
    public void pendingStepShowsNoTime() {
        CloudServer.signIn("admin");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Check_Accept_Detail.class)
                .putExtra("projectid", 7).putExtra("acceptId", 301).putExtra("title", "验收详情");
        Activity_Check_Accept_Detail activity = Robolectric.buildActivity(Activity_Check_Accept_Detail.class, intent).setup().get();
        RecyclerView flow = activity.findViewById(R.id.recAcceotFlow);
        CloudServer.await(() -> flow.getAdapter() != null);
        assertEquals("待审批", text(activity, R.id.checkStatus));
        // For a pending step the time view is GONE, not merely empty.
        assertEquals(View.GONE, CloudServer.row(flow, 0).findViewById(R.id.tv_time).getVisibility());
    }
}
