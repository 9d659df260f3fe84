package com.allarix.lib_map.activity.navigation;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.allarix.lib_map.R;
import com.vondear.rxtool.RxTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drive/walk navigation from a map balloon (WaterProjectMap, WaterResource maps, design map):
 * extras lat/lon (destination), currentLat/currentLon (start), navigationType. No routing engine
 * is here, so every route calculation fails: the screen offers drive navigation after a failed
 * walk route and closes after a failed drive route.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationViewActivityTest {

    private static Intent intent(double currentLat, double currentLon) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NavigationViewActivity.class);
        intent.putExtra("lat", 36.62);
        intent.putExtra("lon", 101.78);
        intent.putExtra("currentLat", currentLat);
        intent.putExtra("currentLon", currentLon);
        intent.putExtra("navigationType", "walk");
        return intent;
    }

    @Test
    public void failedWalkRouteFallsBackToDrivingThenCloses() {
        RxTool.init(RuntimeEnvironment.getApplication());
        NavigationViewActivity activity = Robolectric.buildActivity(NavigationViewActivity.class, intent(36.61, 101.77)).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog walkFailed = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.walk_navigation_failed_please_try_car_navigation),
                ((TextView) walkFailed.findViewById(R.id.cruisePromptText)).getText().toString());
        walkFailed.findViewById(R.id.continueTo).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Dialog driveFailed = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.car_navigation_failed_please_exam_gos_network),
                ((TextView) driveFailed.findViewById(R.id.cruisePromptText)).getText().toString());
        driveFailed.findViewById(R.id.continueTo).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * The position button before the navigator has reported any position leaves the map where it
     * is.
     */
    @Test
    public void positionButtonBeforeAnyFixKeepsTheMap() {
        RxTool.init(RuntimeEnvironment.getApplication());
        NavigationViewActivity activity = Robolectric.buildActivity(NavigationViewActivity.class, intent(36.61, 101.77)).setup().get();
        activity.findViewById(R.id.map_position).performClick();
        assertFalse(activity.isFinishing());
    }

    /**
     * Without a known start position there is nothing to navigate from: a toast and the screen
     * closes.
     */
    @Test
    public void withoutAStartPositionTheScreenCloses() {
        RxTool.init(RuntimeEnvironment.getApplication());
        NavigationViewActivity activity = Robolectric.buildActivity(NavigationViewActivity.class, intent(0, 0)).setup().get();
        assertEquals(activity.getString(R.string.orientation_failed_cant_navigation), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
