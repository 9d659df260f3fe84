/*
 * Checks the patrol replay screen against the local irrigation server. A stored patrol's details
 * are fetched over Retrofit and handed to PatrolRecordActivity as an extra. The test then waits
 * for the map to draw, opens the record-list dialog, binds its second row by hand and follows that
 * row's click into LookPatrolRecordDetails. The server is started once for the class and stopped
 * after it.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity.patrolrecord;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.RetrofitIrrigationProvider;
import com.allarix.lib_network.net.response_entity.CruiseDetailsBean;
import com.allarix.localserver.LocalServer;
import com.allarix.wisdomqqslcloud.R;
import com.allarix.wisdomqqslcloud.irrigationactivity.IrrigationServer;
import com.amap.api.maps.MapView;
import com.pelnetia.xining.activity.LookPatrolRecordDetails;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plugin code 103: the replay's record list numbers the patrol's record points in the order the
 * patrol made them, and each entry opens its own record.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolRecordPointsTest {
    /**
     * Static because JUnit's class-level start and stop hooks must be static methods.
     */
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = IrrigationServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void recordListStepsThroughThePatrolsPoints() throws Exception {
        IrrigationServer.signIn();
        // The patrol with id 51 is read synchronously with execute(), so its details exist before
        // the activity is built.
        CruiseDetailsBean details = RetrofitIrrigationProvider.getInstance().getRetrofitServer().getCruiseDetail(51).execute().body();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatrolRecordActivity.class);
        intent.putExtra("cruiseDetails", details);
        PatrolRecordActivity activity = Robolectric.buildActivity(PatrolRecordActivity.class, intent).setup().get();
        // Drawing completes asynchronously, so the test polls until the map holds two polylines
        // before it touches the record list.
        IrrigationServer.await(() -> ((MapView) activity.findViewById(R.id.map)).getMap().getPolylines().size() == 2);

        activity.findViewById(R.id.linear_problem_record).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView points = recyclerIn(dialog.getWindow().getDecorView());
        assertEquals(2, points.getAdapter().getItemCount());
        // The row is created and bound directly through the adapter with view type 0, so the check
        // does not depend on the dialog's RecyclerView having laid out any children.
        RecyclerView.ViewHolder second = points.getAdapter().createViewHolder(points, 0);
        points.getAdapter().bindViewHolder(second, 1);
        TextView label = second.itemView.findViewById(R.id.tv_marker);
        // Labels count from one: binding position 1 must give the record_point text followed by
        // "2".
        assertEquals(activity.getString(R.string.record_point) + "2", label.getText().toString());

        label.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        assertEquals(LookPatrolRecordDetails.class.getName(), started.intent.getComponent().getClassName());

        // The intent captured from the replay screen is used unchanged to build the record screen,
        // so the checks below show what the row put into it.
        LookPatrolRecordDetails record = Robolectric.buildActivity(LookPatrolRecordDetails.class, started.intent).setup().get();
        assertEquals("一号节制闸闸门锈蚀", text(record, R.id.content));
        assertEquals("一号节制闸", text(record, R.id.address));
        // The coordinate text lists longitude first, then " , ", then latitude.
        assertEquals("101.7819 , 36.6217", text(record, R.id.coor));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search: returns the view itself if it is a RecyclerView, else the first one
     * found among its descendants in child order, or null when there is none.
     */
    private static RecyclerView recyclerIn(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recyclerIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
