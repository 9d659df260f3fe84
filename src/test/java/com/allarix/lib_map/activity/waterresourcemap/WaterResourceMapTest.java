package com.allarix.lib_map.activity.waterresourcemap;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.allarix.lib_map.MapServer;
import com.allarix.lib_map.R;
import com.allarix.lib_map.activity.waterresourcesecondmap.WaterResourceSecondMap;
import com.allarix.lib_map.databinding.ActivityQqslWaterResourceSecondMapBinding;
import com.allarix.localserver.LocalServer;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.vondear.rxtool.RxTool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The water-resource maps (plugin 700 opens the overview; a river opens its own map).
 */
@RunWith(RobolectricTestRunner.class)
public class WaterResourceMapTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MapServer.start("/com/allarix/lib_map/map-seed.json");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The overview draws every river that has coordinates (the one without is listed only), the
     * water sources and the intakes the server holds.
     */
    @Test
    public void overviewDrawsRiversSourcesAndIntakes() {
        MapServer.signIn("child");
        RxTool.init(RuntimeEnvironment.getApplication());
        // what plugin code 700 starts: a plain intent
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaterResourceMap.class);
        WaterResourceMap activity = Robolectric.buildActivity(WaterResourceMap.class, intent).setup().get();
        AMap aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        MapServer.await(() -> aMap.getMapScreenMarkers().size() >= 4);
        assertEquals(2, aMap.getPolylines().size());
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.recy_project_list)).getAdapter().getItemCount());
    }

    /**
     * One river's map (route /map/water_resource_second_map) shows that river's name and area,
     * its sources with their protection zone and only its own intake.
     */
    @Test
    public void oneRiverShowsOnlyItsOwnObjects() {
        MapServer.signIn("child");
        RxTool.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaterResourceSecondMap.class);
        intent.putExtra("riverId", 11);
        intent.putExtra("riverName", "湟水河");
        intent.putExtra("isShowSatellite", false);
        WaterResourceSecondMap activity = Robolectric.buildActivity(WaterResourceSecondMap.class, intent).setup().get();
        AMap aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        MapServer.await(() -> aMap.getMapScreenMarkers().size() >= 3);
        ActivityQqslWaterResourceSecondMapBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("湟水河", binding.tvTitle.getText().toString());
        // the river area and the first-level protection zone of 黑泉水源地
        assertEquals(2, aMap.getPolygons().size());
        assertEquals(3, aMap.getMapScreenMarkers().size());
    }
}
