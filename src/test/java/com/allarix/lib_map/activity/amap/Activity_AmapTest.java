package com.allarix.lib_map.activity.amap;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.allarix.lib_map.MapServer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_common_entity.Item;
import com.allarix.lib_map.R;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.localserver.LocalServer;
import com.allarix.qqslcloudtest.activity.fieldonlinelookover.Activity_Field_Online_Look_Over;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.vondear.rxtool.RxTool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Activity_AmapTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MapServer.start("/com/allarix/lib_map/map-seed.json");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** What the project home's "外业采集" card sends through ARouter /map/aMap. */
    private static Activity_Amap open(int projectId, String projectName) {
        return start(projectId, projectName).get();
    }

    private static ActivityController<Activity_Amap> start(int projectId, String projectName) {
        MapServer.signIn("child");
        RxTool.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Amap.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectName", projectName);
        intent.putExtra("treePath", String.valueOf(projectId));
        return Robolectric.buildActivity(Activity_Amap.class, intent).setup();
    }

    /**
     * Two points collected at the current position are kept on the phone, drawn on the map and
     * uploaded to the project; a point without a name is refused.
     */
    @Test
    public void collectedPointsAreUploadedToTheProject() throws Exception {
        Activity_Amap activity = open(3, "北川渠改造");
        AMap aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        standAt(activity, 36.6101, 101.7702);

        collect(activity, null);
        collect(activity, "");
        assertEquals("点名不能为空", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        standAt(activity, 36.6120, 101.7730);
        collect(activity, "闸1");

        List<Point> points = LitePal.where("projectId = ?", "3").find(Point.class);
        assertEquals(2, points.size());
        assertEquals("点1", points.get(0).getName());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_count_edit_point)).getText().toString());
        // the two field points and the position marker
        assertEquals(3, aMap.getMapScreenMarkers().size());

        activity.findViewById(R.id.tv_right).performClick();
        MapServer.await(() -> "外业点上传成功:  2".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(LitePal.where("projectId = ?", "3").find(Point.class).get(1).isUploaded());
        JsonArray uploads = JsonParser.parseString(MapServer.get(server, "qqsl-test/project/workPoint?projectId=3")).getAsJsonArray();
        JsonArray uploaded = uploads.get(uploads.size() - 1).getAsJsonObject().getAsJsonArray("workPoints");
        assertEquals(2, uploaded.size());
        assertEquals("闸1", uploaded.get(1).getAsJsonObject().get("name").getAsString());
    }

    /**
     * A point whose upload the server took stays marked uploaded when the screen was left before
     * the reply, so it is not sent again.
     */
    @Test
    public void uploadAnsweredAfterLeavingMarksThePoint() {
        ActivityController<Activity_Amap> controller = start(3, "北川渠改造");
        Activity_Amap activity = controller.get();
        standAt(activity, 36.6101, 101.7702);
        collect(activity, "闸1");
        activity.findViewById(R.id.tv_right).performClick();
        controller.pause().stop().destroy();
        MapServer.await(() -> LitePal.where("projectId = ?", "3").find(Point.class).get(0).isUploaded());
    }

    /**
     * A point collected and uploaded here comes back as a nearby online point named by its type,
     * and opens its online view.
     */
    @Test
    public void nearbyOnlinePointOpensItsOnlineView() throws Exception {
        // ARouter keeps the first Application it was given; this test's starts go to this one.
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
        Activity_Amap activity = open(3, "北川渠改造");
        AMap aMap = ((MapView) activity.findViewById(R.id.map)).getMap();
        standAt(activity, 36.6101, 101.7702);
        collect(activity, "一号林");
        activity.findViewById(R.id.tv_right).performClick();
        MapServer.await(() -> "外业点上传成功:  1".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.cons_show_project_field_point).performClick();
        MapServer.await(() -> online(aMap) != null);
        Marker marker = online(aMap);
        assertEquals("林地", ((Item) marker.getObject()).getType());
        aMap.getOnMarkerClickListener().onMarkerClick(marker);
        activity.findViewById(R.id.detail_info).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.allarix.qqslcloudtest.activity.fieldonlinelookover.Activity_Field_Online_Look_Over",
                started.getComponent().getClassName());
        Item item = (Item) started.getSerializableExtra("point");
        assertEquals(((Item) marker.getObject()).getId(), item.getId());
        assertEquals("3", started.getStringExtra("treePath"));
        // its building attributes tab reads the point's attribute groups
        Robolectric.buildActivity(Activity_Field_Online_Look_Over.class, started).setup();
        MapServer.await(() -> "获取成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Marker online(AMap aMap) {
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (marker.getObject() instanceof Item) {
                return marker;
            }
        }
        return null;
    }

    /**
     * An offline project (id 0, from the project list's "离线采集") collects only: no upload button.
     */
    @Test
    public void offlineProjectHasNoUpload() {
        Activity_Amap activity = open(0, "离线项目");
        assertEquals(View.GONE, activity.findViewById(R.id.tv_right).getVisibility());
        // without a position fix nothing can be collected
        activity.findViewById(R.id.collect).performClick();
        assertEquals(activity.getString(R.string.orientationing_please_try_again), ShadowToast.getTextOfLatestToast());
    }

    private static void standAt(Activity_Amap activity, double lat, double lng) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAltitude(2300);
        activity.onLocationChanged(location);
    }

    /** Opens the naming dialog and confirms it, with the proposed name when name is null. */
    private static void collect(Activity_Amap activity, String name) {
        activity.findViewById(R.id.collect).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (name != null) {
            ((EditText) dialog.findViewById(R.id.edit)).setText(name);
        }
        dialog.findViewById(R.id.confirm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
