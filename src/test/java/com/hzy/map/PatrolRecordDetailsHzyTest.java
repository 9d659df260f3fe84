/*
 * Opens the detail of record 702 of a finished patrol, passing event 41, and checks it against the
 * local server. The test waits first for the record's description and then for the event label. It
 * then checks that the event option is disabled because an event is already registered.
 */
package com.hzy.map;

import android.content.Intent;
import android.widget.TextView;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class PatrolRecordDetailsHzyTest {
    /**
     * Started once for the class and stopped after it.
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
     * A record of a finished patrol shows the record the server holds (app/cruise/cruise/record/
     * detail, a record of patrol 7) and the event registered on it (app/cruise/matter/detail).
     */
    @Test
    public void finishedRecordShowsTheServersRecordAndItsEvent() {
        HzyServer.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatrolRecordDetailsHzy.class);
        intent.putExtra("cruiseRecordId", 702);
        intent.putExtra("matterId", 41);
        intent.putExtra("hasOrder", 0);
        PatrolRecordDetailsHzy activity = Robolectric.buildActivity(PatrolRecordDetailsHzy.class, intent).setup().get();
        // Two waits, because the record and the event come from separate requests and can finish
        // in either order.
        HzyServer.await(() -> "生活垃圾".equals(text(activity, R.id.description)));
        HzyServer.await(() -> text(activity, R.id.tv_create_matter).endsWith("河道垃圾堆放"));
        // The label is the event string, a colon with no space, then the event title.
        assertEquals(activity.getString(R.string.event) + ":河道垃圾堆放", text(activity, R.id.tv_create_matter));
        // Disabled, so a second event cannot be registered on this record.
        assertFalse(activity.findViewById(R.id.create_matter_layout).isEnabled());
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
