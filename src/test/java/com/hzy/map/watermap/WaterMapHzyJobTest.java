package com.hzy.map.watermap;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.localserver.LocalServer;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Text;
import com.hzy.HzyServer;
import com.mirerio.hzy.android.xin.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WaterMapHzyJobTest {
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
     * Measuring on the river map (plugin code 19): once a segment of a river is chosen, taps
     * measure a line (numbered points, running distance), switching to "surface" asks to clear
     * it, three taps and "finish" close an area whose size is written on the map, and "clear"
     * removes it all.
     */
    @Test
    public void segmentMapMeasuresALineThenAnArea() {
        WaterMapHzy activity = openFirstSegment();
        AMap aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.measurementLayout).getVisibility());

        // a line of two points about 179 m apart
        int linesBefore = aMap.getPolylines().size();
        AMap.OnMapClickListener tap = aMap.getOnMapClickListener();
        tap.onMapClick(new LatLng(36.620, 101.750));
        tap.onMapClick(new LatLng(36.620, 101.752));
        assertEquals(2, measurementMarkers(aMap).size());
        assertEquals(linesBefore + 1, aMap.getPolylines().size());
        View second = activity.getInfoWindow(measurementMarkers(aMap).get(1));
        assertEquals("2#" + activity.getString(R.string.point), text(second, R.id.pointName));
        assertEquals("0.179km", text(second, R.id.pointDiatance));
        assertEquals(View.GONE, second.findViewById(R.id.finishSurface).getVisibility());

        // switching to an area while line points exist asks first
        activity.findViewById(R.id.measurementSurfaceLayout).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.line_measuring_whether_clear_data_swicth_to_measure_surface),
                text(ask.getWindow().getDecorView(), R.id.cruisePromptText));
        ask.findViewById(R.id.continueTo).performClick();
        assertEquals(0, measurementMarkers(aMap).size());

        int areasBefore = aMap.getPolygons().size();
        tap.onMapClick(new LatLng(36.620, 101.750));
        tap.onMapClick(new LatLng(36.620, 101.752));
        tap.onMapClick(new LatLng(36.622, 101.752));
        View third = activity.getInfoWindow(measurementMarkers(aMap).get(2));
        assertEquals(View.VISIBLE, third.findViewById(R.id.finishSurface).getVisibility());
        third.findViewById(R.id.finishSurface).performClick();
        assertEquals(areasBefore + 1, aMap.getPolygons().size());
        // half of a 178 m by 222 m rectangle, in units of 10,000 m²
        String area = areaText(aMap);
        assertTrue(area, area.endsWith("万平方米"));
        double size = Double.parseDouble(area.replace("万平方米", ""));
        assertTrue(area, size > 1.9 && size < 2.1);

        activity.findViewById(R.id.measurementClearLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.continueTo).performClick();
        assertEquals(areasBefore, aMap.getPolygons().size());
        assertEquals(0, measurementMarkers(aMap).size());
    }

    /**
     * The river details of a segment (plugin code 19): the chosen segment's window names it, and
     * a building of the river shows its name and the server's attributes in the details tab.
     */
    @Test
    public void segmentAndBuildingShowTheirDetails() {
        WaterMapHzy activity = openFirstSegment();
        AMap aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        HzyServer.await(() -> !markers(aMap, "riverInfo").isEmpty());
        View window = activity.getInfoWindow(markers(aMap, "riverInfo").get(0));
        assertEquals("湟水河城东段", text(window, R.id.riverSegmentName));

        // the river's buildings (the outlet and the billboard, not the other river's station)
        // start hidden; the drawer's legend shows the outlets
        GridView legend = activity.findViewById(R.id.secondaryGridView);
        HzyServer.await(() -> legend.getAdapter().getCount() == 2);
        for (int i = 0; i < legend.getAdapter().getCount(); i++) {
            View item = legend.getAdapter().getView(i, null, legend);
            if (activity.getString(R.string.drain_outlet).equals(text(item, R.id.legendNameView))) {
                item.performClick();
            }
        }
        assertEquals(1, markers(aMap, "extraInterest").size());
        Marker outlet = markers(aMap, "extraInterest").get(0);
        assertEquals("71", outlet.getTitle());
        aMap.getOnMarkerClickListener().onMarkerClick(outlet);
        ListView details = activity.findViewById(R.id.extraDetailsListview);
        HzyServer.await(() -> details.getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.extraDetailsLayout).getVisibility());
        assertEquals("八一路排污口", text(details.getAdapter().getView(0, null, details), R.id.attributeValue));
        View attribute = details.getAdapter().getView(1, null, details);
        assertEquals("排放方式:", text(attribute, R.id.attributeName));
        assertEquals("连续", text(attribute, R.id.attributeValue));
    }

    /**
     * Back from a segment returns to the first level even without the district border (its
     * search fails here, see the README); a second back then closes the map.
     */
    @Test
    public void backFromASegmentReturnsToTheFirstLevel() {
        WaterMapHzy activity = openFirstSegment();
        activity.findViewById(R.id.back).performClick();
        assertEquals(activity.getString(R.string.river_map), text(activity.findViewById(android.R.id.content), R.id.mapTitle));
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Opens the map as plugin code 19 does, picks 湟水河, then its shore-protection level, then
     * its segment 湟水河城东段.
     */
    private static WaterMapHzy openFirstSegment() {
        HzyServer.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaterMapHzy.class);
        intent.putExtra("specialRegionCode", "630100000000");
        WaterMapHzy activity = Robolectric.buildActivity(WaterMapHzy.class, intent).setup().get();
        RecyclerView rivers = activity.findViewById(R.id.river_name_list_listview);
        HzyServer.await(() -> rivers.getAdapter() != null && rivers.getAdapter().getItemCount() == 3);

        RecyclerView.ViewHolder row = rivers.getAdapter().createViewHolder(rivers, 0);
        rivers.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.projectName).performClick();
        ListView attributes = activity.findViewById(R.id.attributesListview);
        HzyServer.await(() -> attributes.getAdapter().getCount() == 3);
        activity.findViewById(R.id.rivers).performClick();
        ListView segments = activity.findViewById(R.id.riverListListview);
        HzyServer.await(() -> segments.getAdapter().getCount() == 1);
        View segment = segments.getAdapter().getView(0, null, segments);
        assertEquals("湟水河城东段", ((TextView) segment.findViewById(R.id.riverName)).getText().toString());
        segment.findViewById(R.id.riverListItem).performClick();
        HzyServer.await(() -> "湟水河城东段".equals(((TextView) activity.findViewById(R.id.mapTitle)).getText().toString()));
        return activity;
    }

    private static String areaText(AMap aMap) {
        for (Text text : aMap.getTexts()) {
            if (text.getText().contains("平方")) {
                return text.getText();
            }
        }
        return "";
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static List<Marker> measurementMarkers(AMap aMap) {
        return markers(aMap, "measurement");
    }

    private static List<Marker> markers(AMap aMap, String snippet) {
        List<Marker> markers = new ArrayList<>();
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (snippet.equals(marker.getSnippet())) {
                markers.add(marker);
            }
        }
        return markers;
    }
}
