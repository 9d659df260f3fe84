/*
 * Starts the center-coordinate map screen and feeds two taps directly to the map's click listener.
 * Afterwards only one marker may remain, placed at the second tap, and the camera must be centred
 * on it.
 */
package com.allarix.lib_map.activity.amap_center_coordinate;

import com.allarix.lib_map.R;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class Activity_Amap_Center_CoordinateTest {

    /**
     * Each tap moves the one balloon to the tapped point (the point "选取" returns).
     */
    @Test
    public void tapMovesTheSingleBalloon() {
        Activity_Amap_Center_Coordinate activity = Robolectric.buildActivity(Activity_Amap_Center_Coordinate.class).setup().get();
        AMap aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        // Calls the listener the screen registered on the map, bypassing touch dispatch.
        aMap.getOnMapClickListener().onMapClick(new LatLng(36.61, 101.77));
        aMap.getOnMapClickListener().onMapClick(new LatLng(36.62, 101.78));
        // A count of 1 after two taps shows that the earlier balloon was replaced or moved, not
        // joined by a second.
        assertEquals(1, aMap.getMapScreenMarkers().size());
        assertEquals(36.62, aMap.getMapScreenMarkers().get(0).getPosition().latitude, 1e-9);
        // A 1e-9 tolerance is tight enough to separate 36.61 from 36.62.
        assertEquals(36.62, aMap.getCameraPosition().target.latitude, 1e-9);
    }
}
