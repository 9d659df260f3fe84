/*
 * Tests the navigation screen's two failure paths. Before building the screen, the stored location
 * fix is set through the Control singleton. A zero fix closes the screen with a message. A real
 * fix leads to route planning, whose failures are shown in prompt dialogs, first for walking and
 * then for driving. Dialogs are awaited on the main looper because planning answers
 * asynchronously.
 */
package com.hzy.map;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.allarix.lib_water_base.config.Control;
import com.hzy.HzyServer;
import com.mirerio.hzy.android.xin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NavigationViewActivityTest {

    /**
     * Without a location fix there is no start, so the screen says so and closes.
     */
    @Test
    public void navigationWithoutAFixCloses() {
        HzyServer.signIn();
        // Latitude and longitude of 0 are what this test uses as "no fix"; the screen must finish
        // during setup and show the message.
        Control.getInstance().setLat(0);
        Control.getInstance().setLon(0);
        NavigationViewActivity activity = Robolectric.buildActivity(NavigationViewActivity.class, target("walk")).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.orientation_failed_cant_navigation), ShadowToast.getTextOfLatestToast());
    }

    /**
     * From a fix the walk route is planned; when it fails (no routing engine here) the screen
     * offers the drive route, whose failure is reported too.
     */
    @Test
    public void failedWalkRouteOffersTheDriveRoute() {
        HzyServer.signIn();
        // A nonzero fix near the target, so a start point exists and planning is attempted.
        Control.getInstance().setLat(36.600);
        Control.getInstance().setLon(101.700);
        NavigationViewActivity activity = Robolectric.buildActivity(NavigationViewActivity.class, target("walk")).setup().get();
        // Waits until a dialog exists and is showing, because the walk result comes back
        // asynchronously.
        HzyServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog walkFailed = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.walk_navigation_failed_please_try_car_navigation),
                ((TextView) walkFailed.findViewById(R.id.cruisePromptText)).getText().toString());

        // continueTo on the walk dialog asks for the drive route.
        walkFailed.findViewById(R.id.continueTo).performClick();
        // Compares identity, so the wait ends only when a new dialog, the drive failure, has
        // replaced the walk one.
        HzyServer.await(() -> ShadowDialog.getLatestDialog() != walkFailed);
        assertEquals(activity.getString(R.string.car_navigation_failed_please_exam_gos_network),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.cruisePromptText)).getText().toString());
    }

    /**
     * Builds the intent with a fixed destination and the navigation type. Only "walk" is used in
     * these tests.
     */
    private static Intent target(String navigationType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NavigationViewActivity.class);
        intent.putExtra("lat", 36.612);
        intent.putExtra("lon", 101.79);
        intent.putExtra("navigationType", navigationType);
        return intent;
    }
}
