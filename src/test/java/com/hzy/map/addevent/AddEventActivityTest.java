/*
 * Drives the event-registration screen from start to finish against a local server that is started
 * once for the class. It opens the screen for record 702 with a description. It checks that
 * submitting without a name only shows a toast and leaves the screen open. It then fills in the
 * name, submits again, and checks both the result handed back to the caller and the event list the
 * server now returns.
 */
package com.hzy.map.addevent;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.allarix.localserver.LocalServer;
import com.hzy.HzyServer;
import com.mirerio.hzy.android.xin.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddEventActivityTest {
    /**
     * Static and stopped only after the last test, so anything written to the server here stays
     * visible to the tests that run after it.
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

    /**
     * A record's "register event": the name is required; the event gets a code from the server and
     * is registered on the record; the screen returns the new event's id.
     */
    @Test
    public void eventIsRegisteredOnTheRecord() throws Exception {
        HzyServer.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEventActivity.class);
        intent.putExtra("criuseIdCard", "702");
        intent.putExtra("content", "岸边堆放建筑垃圾");
        AddEventActivity activity = Robolectric.buildActivity(AddEventActivity.class, intent).setup().get();

        activity.findViewById(R.id.ticket_submit_textview).performClick();
        // The order of steps matters: this first click runs while the name field is still empty,
        // which is the case that must be refused.
        assertEquals(activity.getString(R.string.event_title_cant_be_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.ticket_title_edit)).setText("建筑垃圾倾倒");
        activity.findViewById(R.id.ticket_submit_textview).performClick();
        HzyServer.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A missing extra reads back as the default 0, so the check fails instead of passing
        // quietly when no event id comes back.
        assertEquals(43, shadowOf(activity).getResultIntent().getIntExtra("matterId", 0));
        String events = HzyServer.get(server, "app/map/matter/find/all");
        assertTrue(events.contains("建筑垃圾倾倒"));
        assertTrue(events.contains("\"cruiseRecordId\":702"));
    }
}
