/*
 * Opens the notice screen of 湟水河堤防工程 through its 通知 card as admin, against a local cloud server
 * shared by the class. It checks the project's listed notices, then narrows them with the menu's
 * type list.
 */
package com.allarix.qqslcloudtest.activity.notify;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_qqsl_test.CloudServer;
import com.allarix.localserver.LocalServer;
import com.allarix.qqslcloudtest.QqslServer;
import com.allarix.qqslcloudtest.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class Activity_NotifyTest {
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
     * The project's notices are listed (another project's are not); the menu's type list narrows
     * them to the acceptance notices.
     */
    @Test
    public void projectNoticesAndTheTypeFilter() {
        CloudServer.signIn("admin");
        Activity_Notify activity = QqslServer.openCard("湟水河堤防工程", "通知", Activity_Notify.class);
        RecyclerView notices = activity.findViewById(R.id.rec_notify);
        // The notice adapter is awaited after opening. Two notices belong to this project, and the
        // first is 验收通知 with the label 验收.
        CloudServer.await(() -> notices.getAdapter() != null);
        assertEquals(2, notices.getAdapter().getItemCount());
        View first = CloudServer.row(notices, 0);
        assertEquals("验收通知", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("验收", ((TextView) first.findViewById(R.id.image)).getText().toString());

        // The menu lists three types. Pressing the third one is polled until the list holds the
        // single 变更通知.
        activity.findViewById(R.id.iv_menu).performClick();
        RecyclerView types = activity.findViewById(R.id.re_selection);
        assertEquals(3, types.getAdapter().getItemCount());
        CloudServer.press(CloudServer.row(types, 2));
        CloudServer.await(() -> notices.getAdapter().getItemCount() == 1);
        assertEquals("变更通知", ((TextView) CloudServer.row(notices, 0).findViewById(R.id.tvTitle)).getText().toString());
    }
}
