/*
 * Starts FrontDeskService through Robolectric and checks that it has moved to the foreground with
 * a notification under id 2.
 */
package com.hzy.service;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FrontDeskServiceTest {

    /**
     * Plugin code 0 starts the keep-alive service, which runs in the foreground with its
     * notification.
     */
    @Test
    public void startedServiceRunsInTheForeground() {
        // Runs onCreate, then onStartCommand with flags 0 and start id 1, as a plain start would.
        FrontDeskService service = Robolectric.buildService(FrontDeskService.class, new Intent()).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals(2, shadowOf(service).getLastForegroundNotificationId());
    }
}
