/*
 * Starts the seeded map server once per class and signs in a child account. It forces an active
 * Wi-Fi network and saves a line shape for project 3 to LitePal. It also saves two buildings, 301
 * pending and 302 already uploaded, each with one coordinate. The test opens the design screen,
 * taps its "上传" button and waits until building 301 is stored with uploaded = 1. It then reads the
 * building back from the server and checks its description.
 */
package com.allarix.lib_map.activity.amapdesign;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.allarix.lib_map.MapServer;
import com.allarix.lib_network.net.bean.Coor;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ProjectShapListResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.localserver.LocalServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The design map's "上传" (/map/aMapDesign from the project home's "放样" card): the lofting of the
 * project's buildings not yet uploaded reaches the server (POST build/lofting) and they are marked
 * uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class Activity_Amap_DesignJobTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Uses the same seed file as the other map screen tests; MapServer also points the app at
        // the server.
        server = MapServer.start("/com/allarix/lib_map/map-seed.json");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void loftingOfTheBuildingsNotYetUploadedReachesTheServer() throws Exception {
        // The stored user supplies the token that the upload request carries; the role "child"
        // makes it a child account.
        MapServer.signIn("child");
        RxTool.init(RuntimeEnvironment.getApplication());
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Gives the shadow ConnectivityManager a connected Wi-Fi network as the active network, so
        // any connectivity check in the screen sees the device online.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Gson fills displayType "LINE" and the type from JSON; the ids and coordinates are set
        // below.
        ProjectShapListResponse shape = new Gson().fromJson("{\"displayType\":\"LINE\",\"type\":\"各级渠道\"}", ProjectShapListResponse.class);
        shape.setProjectId(3);
        shape.setShapeId(32);
        // Two lat/lng points, given as strings inside a JSON array, make up the line.
        shape.setCoorsJson("[{\"lat\":\"36.610\",\"lng\":\"101.770\"},{\"lat\":\"36.630\",\"lng\":\"101.800\"}]");
        // Saved through LitePal so the design screen can read it from the local database when it
        // starts.
        shape.save();
        building(301, "闸室底板放样完成", false);
        // already uploaded: left out of the request (the server holds no building 302)
        building(302, "旧的放样记录", true);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Amap_Design.class);
        intent.putExtra("projectId", 3);
        intent.putExtra("projectName", "北川渠改造");
        intent.putExtra("treePath", "3");
        Activity_Amap_Design activity = Robolectric.buildActivity(Activity_Amap_Design.class, intent).setup().get();
        // getmRight exposes the title-bar right button, whose text must be "上传" for this flow to
        // apply.
        assertEquals("上传", activity.getmRight().getText().toString());
        activity.getmRight().performClick();

        // LitePal stores the boolean as "1", so the count reaches 1 only after building 301 has
        // been marked uploaded locally.
        MapServer.await(() -> LitePal.where("buildId = ? and uploaded = ?", "301", "1").count(ShapeBuildBean.class) == 1);
        // A description returned for id 301 shows that the request body carried that building's
        // data to the server.
        JsonObject stored = JsonParser.parseString(MapServer.get(server, "qqsl-test/build?id=301")).getAsJsonObject();
        assertEquals("闸室底板放样完成", stored.get("description").getAsString());
    }

    /**
     * Saves a project 3 building named "进水闸" plus its id, with uuid "b" plus its id and the given
     * uploaded flag. It also saves one Coor whose pid is the building id.
     */
    private static void building(int id, String description, boolean uploaded) {
        ShapeBuildBean building = new ShapeBuildBean();
        building.setBuildId(id);
        building.setProjectId(3);
        building.setName("进水闸" + id);
        building.setTypeC("闸");
        building.setType("ZHA");
        building.setDescription(description);
        building.setUuid("b" + id);
        building.setUploaded(uploaded);
        building.save();
        // The coordinate is tied to its building only through pid; it is saved separately, not
        // through an association.
        Coor coor = new Coor(101.77, 36.61, 2300);
        coor.setPid(id);
        coor.save();
    }
}
