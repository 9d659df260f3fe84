/*
 * Checks that the event detail screen shows an event served by the local server. The server is
 * started once for the class. The test signs in, opens the screen by code and runs the main looper
 * until the title matches the seed. Only then are the source and content compared.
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

/**
 * The event detail: GET app/workbench/matter/detail/{id} of the "matter" collection.
 */
@RunWith(RobolectricTestRunner.class)
public class EvenDetailsActivityTest {
    /**
     * Shared by the whole class; started before the first test and stopped after the last.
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
     * An event's window opens its detail by id; the detail shows what the server holds.
     */
    @Test
    public void eventDetailShowsTheServersEvent() {
        HzyServer.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvenDetailsActivity.class);
        // The event is named by the string extra "code", not by a number.
        intent.putExtra("code", "42");
        EvenDetailsActivity activity = Robolectric.buildActivity(EvenDetailsActivity.class, intent).setup().get();
        // The reply arrives asynchronously. Waiting on the title ensures the other fields are
        // compared only after the data has been applied on the main thread.
        HzyServer.await(() -> "岸坡破损".equals(text(activity, R.id.evenTitle)));
        assertEquals("群众举报", text(activity, R.id.evenSource));
        assertEquals("护岸约十米破损", text(activity, R.id.content));
    }

    /**
     * Reads a TextView's current text, for use in the assertions.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
