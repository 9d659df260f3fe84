/*
 * Opens the two task-detail screens against the local server and checks the fields each one fills
 * in from ticket 81 and complaint 51. It then follows a finished work-order patrol on ticket 80
 * into its task detail. The detail screens are started straight from an intent that carries the
 * ids. The patrol test instead reaches the detail through the intent the patrol screen itself
 * starts, so the ticket id travels the same way the app passes it. A fresh sign-in runs before
 * each test.
 */
package com.hzy.map.cruiseorderdetail;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.localserver.LocalServer;
import com.amap.api.location.AMapLocation;
import com.hzy.HzyServer;
import com.hzy.map.NavigationViewActivity;
import com.hzy.map.complaintorderdetail.ComplaintOrderDetailActivity;
import com.hzy.map.scottMap.ScottMapHzy;
import com.mirerio.hzy.android.xin.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    /**
     * Started once for the class and never reset between tests, so the result the ticket-80 patrol
     * submits stays on the server afterwards.
     */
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
        HzyServer.signIn();
    }

    /**
     * A work-order patrol's task: the work order the server holds; navigation goes to the task's
     * place.
     */
    @Test
    public void workOrderDetailShowsTheServersTicket() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CruiseOrderDetailActivity.class);
        intent.putExtra("ticketId", 81);
        intent.putExtra("lat", 36.612);
        intent.putExtra("lon", 101.79);
        intent.putExtra("naviType", "walk");
        CruiseOrderDetailActivity activity = Robolectric.buildActivity(CruiseOrderDetailActivity.class, intent).setup().get();
        // The title arrives from a server reply, so the check waits for it; once it is shown, the
        // other fields filled from that reply are asserted directly.
        HzyServer.await(() -> "清理桥下垃圾".equals(text(activity, R.id.order_title)));
        assertEquals("李巡河(城东区 : 巡河员)", text(activity, R.id.order_sp_roles));
        assertEquals("已清理", text(activity, R.id.tv_cruise_result));

        activity.findViewById(R.id.ll_nav).performClick();
        Intent navigation = shadowOf(activity).getNextStartedActivity();
        assertEquals(NavigationViewActivity.class.getName(), navigation.getComponent().getClassName());
        // The navigation intent must carry the latitude this screen was given; 0 is the default
        // when the extra is absent, and a delta of 0 demands an exact match.
        assertEquals(36.612, navigation.getDoubleExtra("lat", 0), 0);
    }

    /**
     * A complaint patrol's task: the complaint with its photo and its work order.
     */
    @Test
    public void complaintDetailShowsTheComplaintAndItsTicket() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintOrderDetailActivity.class);
        intent.putExtra("ticketId", 81);
        intent.putExtra("complaintId", 51);
        ComplaintOrderDetailActivity activity = Robolectric.buildActivity(ComplaintOrderDetailActivity.class, intent).setup().get();
        // Both the complaint number and the ticket title are awaited, since either part may fill
        // in later than the other.
        HzyServer.await(() -> "TS20240001".equals(text(activity, R.id.tv_complaint_num))
                && "清理桥下垃圾".equals(text(activity, R.id.order_title)));
        assertEquals("河面漂浮物", text(activity, R.id.tv_complaint_title));
        assertEquals("南川河城中段", text(activity, R.id.tv_complaint_segment));
        // One adapter item means the complaint's single photo reached the photo list.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recy_photo)).getAdapter().getItemCount());
    }

    /**
     * A work-order patrol (ticket 80): once it is finished, its task's detail shows the patrol's result.
     */
    @Test
    public void ticketShowsTheResultOfItsPatrol() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScottMapHzy.class).putExtra("riverId", "3")
                .putExtra("waterResourceId", 21).putExtra("ticketId", 80).putExtra("cruiseType", 2);
        ScottMapHzy patrol = Robolectric.buildActivity(ScottMapHzy.class, intent).setup().get();
        // The first click on the state button starts the patrol, the two location fixes form its
        // track, and the second click asks to finish, which the dialog's continueTo confirms.
        patrol.findViewById(R.id.cruiseState).performClick();
        patrol.onLocationChanged(location(36.600, 101.700));
        patrol.onLocationChanged(location(36.603, 101.730));
        patrol.findViewById(R.id.cruiseState).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.continueTo).performClick();
        // The patrol screen closes once its finish goes through; the task detail is opened only
        // after that, so it reads the stored result.
        HzyServer.await(patrol::isFinishing);

        patrol.findViewById(R.id.linear_order).performClick();
        // The detail is built from the intent the patrol screen actually started, so it gets
        // whatever ids that screen passes along.
        CruiseOrderDetailActivity task = Robolectric.buildActivity(CruiseOrderDetailActivity.class, shadowOf(patrol).getNextStartedActivity()).setup().get();
        TextView result = task.findViewById(R.id.tv_cruise_result);
        HzyServer.await(() -> patrol.getString(R.string.hzy_cruise_result_normal).equals(result.getText().toString()));
    }

    private static AMapLocation location(double lat, double lng) {
        // An AMapLocation with the "gps" provider that carries just the coordinates fed to the
        // patrol's track.
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    private static String text(android.app.Activity activity, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
