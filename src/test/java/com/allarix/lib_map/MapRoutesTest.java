/*
 * Before each test, resets ARouter, initialises it with the test Application and starts a plain
 * Activity as the navigation source. Each test then navigates a route and reads the intent
 * recorded on that activity's shadow, checking the target class and selected extras.
 */
package com.allarix.lib_map;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_map.activity.amap.Activity_Amap;
import com.allarix.lib_map.activity.cruisemap.Activity_Cruise_Map;
import com.allarix.lib_map.activity.riverpatrol.Activity_River_Patrol;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The map screens are reached through ARouter's group "map" (root ARouter$$Root$$lib_map); the
 * starters' extras arrive as the screens' intent extras.
 */
@RunWith(RobolectricTestRunner.class)
public class MapRoutesTest {
    private Activity from;

    @Before
    public void startRouter() {
        // destroy() comes first so that init binds this test's Application, not one left behind by
        // an earlier test in the same JVM.
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void fieldCollectionRoute() {
        // navigation(from, 0) passes a request code, so the start goes through
        // startActivityForResult; the shadow still reports it as the next started activity.
        ARouter.getInstance().build("/map/aMap").withInt("projectId", 0).withString("projectName", "离线项目")
                .withString("treePath", "").navigation(from, 0);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(Activity_Amap.class.getName(), started.getComponent().getClassName());
        assertEquals("离线项目", started.getStringExtra("projectName"));
    }

    @Test
    public void patrolRoutes() {
        // Without a request code, navigation uses a plain startActivity; the id and projectId
        // extras ride on the intent.
        ARouter.getInstance().build("/map/riverPatrol").withInt("id", 1).withLong("projectId", 3).navigation(from);
        Intent replay = shadowOf(from).getNextStartedActivity();
        assertEquals(Activity_River_Patrol.class.getName(), replay.getComponent().getClassName());
        assertEquals(1, replay.getIntExtra("id", 0));
        // The cruise map route takes no extras; only its target class is checked.
        ARouter.getInstance().build("/map/cruiseMap").navigation(from, 0);
        assertEquals(Activity_Cruise_Map.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
