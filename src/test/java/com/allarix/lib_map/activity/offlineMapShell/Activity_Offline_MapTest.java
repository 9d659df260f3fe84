/*
 * Tests that the offline-map shell, once created, starts the map SDK's OfflineMapActivity. The
 * test checks the class name of the next started intent's component instead of running that
 * screen.
 */
package com.allarix.lib_map.activity.offlineMapShell;

import android.content.Intent;

import com.amap.api.maps.offlinemap.OfflineMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Activity_Offline_MapTest {

    /**
     * /map/offlineMap hands over to the map SDK's offline-map download screen.
     */
    @Test
    public void opensTheOfflineMapDownloads() {
        Activity_Offline_Map activity = Robolectric.buildActivity(Activity_Offline_Map.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OfflineMapActivity.class.getName(), next.getComponent().getClassName());
    }
}
