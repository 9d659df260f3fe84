/*
 * Launches the project measure map activity under Robolectric with a long "id" extra of 12 and
 * checks that the latest toast shows that id, "获取巡查Id: 12".
 */
package com.allarix.lib_map.activity.projectmeasuremap;

import android.content.Intent;

import com.vondear.rxtool.RxTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class Activity_Project_Measure_MapTest {

    /**
     * /map/projecetMeasureMap (id) shows an empty map and the patrol id it was given.
     */
    @Test
    public void showsTheGivenId() {
        RxTool.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Project_Measure_Map.class);
        // The id goes in as a long literal, and the assertion below expects the toast text to end
        // in 12.
        intent.putExtra("id", 12L);
        Robolectric.buildActivity(Activity_Project_Measure_Map.class, intent).setup();
        assertEquals("获取巡查Id: 12", ShadowToast.getTextOfLatestToast());
    }
}
