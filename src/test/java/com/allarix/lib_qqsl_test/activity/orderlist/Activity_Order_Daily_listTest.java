package com.allarix.lib_qqsl_test.activity.orderlist;

import android.content.Intent;
import android.widget.TextView;

import com.allarix.lib_qqsl_test.CloudServer;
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

import static org.junit.Assert.assertEquals;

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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Order_Daily_list.class).putExtra("type", 1);
        Activity_Order_Daily_list activity = Robolectric.buildActivity(Activity_Order_Daily_list.class, intent).setup().get();
        assertEquals("临时工单", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("工单列表", tabs.getTabAt(0).getText().toString());
        assertEquals("工单记录", tabs.getTabAt(1).getText().toString());
    }
}
