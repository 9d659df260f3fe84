/*
 * Tests that the plugin on a freshly started MainActivity keeps what each remark code sends and
 * returns it on the paired read code. Each call goes through PluginCalls. reply waits for the
 * first answer and fails the test on an error or on no answer. call returns the raw reply list so
 * a test can count replies. Some checks read the stored value directly from the UserManager or
 * Control singletons instead of through a plugin reply. The image tests parse the JSON string that
 * code 702 returns.
 */
package com.allarix.flutter_plugin;

import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.wisdomqqslcloud.activity.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static com.allarix.flutter_plugin.PluginCalls.arguments;
import static com.allarix.flutter_plugin.PluginCalls.call;
import static com.allarix.flutter_plugin.PluginCalls.reply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The plugin codes that store what Flutter sends and give it back: user (1/2), patrol points (8/9),
 * key-value (98/99), irrigation (100/101), drinking (800/801) and supply (900/901) projects, and
 * the local image list per object (701/702/704).
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterMainPluginStoreTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // A new activity is started before every test, so each test's calls reach a plugin
        // registered on a new engine.
        activity = PluginCalls.start();
    }

    /**
     * Sends code 1 with a full user map. The jwtToken is built from the phone, so after two
     * sign-ins a read shows which user was kept; for example, "13900000000" gives
     * "token-13900000000".
     */
    private void signIn(String phone) {
        reply(activity, arguments(1, "id", 42, "phone", phone, "topRegionCode", "630000000000",
                "regionCode", "630100000000", "name", "张三", "jwtToken", "token-" + phone, "postFix", "xining/",
                "privateBucket", "private-bucket", "publicBucket", "public-bucket", "roles", "patrol",
                "homeAppList", new ArrayList<>(Arrays.asList("patrol", "map"))));
    }

    @Test
    public void userStoredIsReadBack() {
        signIn("13800000000");

        HashMap user = (HashMap) reply(activity, arguments(2));
        assertEquals("token-13800000000", user.get("jwtToken"));
        assertEquals("张三", user.get("name"));
        assertEquals("13800000000", user.get("phone"));
        assertEquals("630000000000", user.get("topRegionCode"));
        assertEquals("patrol", user.get("roles"));
        assertEquals(Arrays.asList("patrol", "map"), user.get("homeAppList"));
    }

    @Test
    public void userReadBeforeAnySignInIsNull() {
        // Uses call instead of reply, so the test can check that exactly one reply arrives and
        // that it is null, not only the first reply.
        List<Object> replies = call(activity, arguments(2));

        assertEquals(1, replies.size());
        assertNull(replies.get(0));
    }

    @Test
    public void signingInAgainReplacesTheUserButKeepsTheChosenProject() {
        signIn("13800000000");
        // Chooses an irrigation project while the first user is signed in; the second sign-in
        // below must leave its instance id on the user.
        reply(activity, arguments(100, "id", 7, "instanceId", "instance-7"));

        signIn("13900000000");

        assertEquals("13900000000", ((HashMap) reply(activity, arguments(2))).get("phone"));
        // Checked on the UserManager singleton, because code 2's reply is not asserted to include
        // the instance id.
        assertEquals("instance-7", UserManager.getInstance().getUser().getCurrentInstanceId());
    }

    @Test
    public void patrolPointsStoredAreReadBack() {
        signIn("13800000000");
        // The points go as a JSON string and are compared as text, so they must come back
        // unchanged.
        String points = "[{\"lat\":36.6,\"lng\":101.7},{\"lat\":36.7,\"lng\":101.8}]";

        reply(activity, arguments(8, "coordonate", points));

        assertEquals(points, ((HashMap) reply(activity, arguments(9))).get("coordonate"));
    }

    @Test
    public void patrolPointsReadWithoutUserAreEmpty() {
        // With no signIn, code 9 still answers, with an empty map rather than null or an error.
        assertTrue(((HashMap) reply(activity, arguments(9))).isEmpty());
    }

    @Test
    public void stringSavedIsReadByItsKey() {
        // A save answers with result "success"; code 98 then reads the value by the same key.
        assertEquals("success", ((HashMap) reply(activity, arguments(99, "key", "lastRiver", "value", "湟水"))).get("result"));

        assertEquals("湟水", ((HashMap) reply(activity, arguments(98, "key", "lastRiver"))).get("result"));
    }

    @Test
    public void stringSavedAgainReplacesTheValueAndUnknownKeyReadsEmpty() {
        reply(activity, arguments(99, "key", "lastRiver", "value", "湟水"));
        reply(activity, arguments(99, "key", "lastRiver", "value", "北川河"));

        assertEquals("北川河", ((HashMap) reply(activity, arguments(98, "key", "lastRiver"))).get("result"));
        // An unknown key reads as the empty string, not null.
        assertEquals("", ((HashMap) reply(activity, arguments(98, "key", "nothing"))).get("result"));
    }

    @Test
    public void irrigationProjectSavedIsReadBack() {
        signIn("13800000000");

        reply(activity, arguments(100, "id", 11, "instanceId", "instance-11"));

        assertEquals(11, ((HashMap) reply(activity, arguments(101))).get("projectId"));
        // Code 100's instance id is read from Control, while the drinking and supply tests below
        // read theirs from the user.
        assertEquals("instance-11", Control.getInstance().getProjectInstanceId());
    }

    @Test
    public void drinkingProjectSavedIsReadBack() {
        signIn("13800000000");

        reply(activity, arguments(800, "id", 8, "instanceId", "drinking-8"));

        assertEquals(8, ((HashMap) reply(activity, arguments(801))).get("projectId"));
        assertEquals("drinking-8", UserManager.getInstance().getUser().getDrinkingProjectInstanceId());
    }

    @Test
    public void supplyProjectSavedIsReadBack() {
        signIn("13800000000");

        reply(activity, arguments(900, "id", 9, "instanceId", "supply-9"));

        assertEquals(9, ((HashMap) reply(activity, arguments(901))).get("projectId"));
        assertEquals("supply-9", UserManager.getInstance().getUser().getWaterSupplyProjectInstanceId());
    }

    @Test
    public void imagesSavedAreListedForTheirObjectNewestFirst() {
        // Three saves: two for object 5 and one for object 6, so the listing must filter by id.
        assertEquals("success", ((HashMap) reply(activity, arguments(701, "id", 5, "imagePath", "/sdcard/hzy/even/1.jpg"))).get("result"));
        reply(activity, arguments(701, "id", 5, "imagePath", "/sdcard/hzy/even/2.jpg"));
        reply(activity, arguments(701, "id", 6, "imagePath", "/sdcard/hzy/even/3.jpg"));

        JsonArray list = imageList(5);
        assertEquals(2, list.size());
        // Newest first: 2.jpg was saved after 1.jpg, so it comes first.
        assertEquals("/sdcard/hzy/even/2.jpg", list.get(0).getAsJsonObject().get("path").getAsString());
        assertEquals("/sdcard/hzy/even/1.jpg", list.get(1).getAsJsonObject().get("path").getAsString());
        // Each entry carries the object's id as unionId.
        assertEquals(5, list.get(0).getAsJsonObject().get("unionId").getAsInt());
    }

    @Test
    public void deleteRemovesOnlyThatImageOfThatObject() {
        reply(activity, arguments(701, "id", 5, "imagePath", "/sdcard/hzy/even/1.jpg"));
        reply(activity, arguments(701, "id", 5, "imagePath", "/sdcard/hzy/even/2.jpg"));
        // The same path is saved under object 6, so a delete must match both the id and the path.
        reply(activity, arguments(701, "id", 6, "imagePath", "/sdcard/hzy/even/1.jpg"));

        assertEquals("success", ((HashMap) reply(activity, arguments(704, "id", 5, "imagePath", "/sdcard/hzy/even/1.jpg"))).get("result"));

        JsonArray five = imageList(5);
        assertEquals(1, five.size());
        assertEquals("/sdcard/hzy/even/2.jpg", five.get(0).getAsJsonObject().get("path").getAsString());
        // Object 6 keeps its copy of 1.jpg.
        assertEquals(1, imageList(6).size());
    }

    @Test
    public void deletingAnImageAlreadyGoneIsAnswered() {
        reply(activity, arguments(701, "id", 7, "imagePath", "/sdcard/hzy/even/4.jpg"));
        // This first delete removes the only image; the next delete finds nothing to remove.
        reply(activity, arguments(704, "id", 7, "imagePath", "/sdcard/hzy/even/4.jpg"));

        assertEquals("success", ((HashMap) reply(activity, arguments(704, "id", 7, "imagePath", "/sdcard/hzy/even/4.jpg"))).get("result"));
        assertEquals(0, imageList(7).size());
    }

    @Test
    public void deletingAnImageSavedTwiceRemovesBothAndAnswersOnce() {
        reply(activity, arguments(701, "id", 8, "imagePath", "/sdcard/hzy/even/5.jpg"));
        reply(activity, arguments(701, "id", 8, "imagePath", "/sdcard/hzy/even/5.jpg"));

        // call is used instead of reply so the number of replies can be checked: two rows go, but
        // only one answer is sent.
        List<Object> replies = call(activity, arguments(704, "id", 8, "imagePath", "/sdcard/hzy/even/5.jpg"));

        assertEquals(0, imageList(8).size());
        assertEquals(1, replies.size());
    }

    private JsonArray imageList(int id) {
        // Code 702 answers with pathList as a JSON array string, which Gson parses into entries
        // with path and unionId.
        String pathList = (String) ((HashMap) reply(activity, arguments(702, "id", id))).get("pathList");
        return JsonParser.parseString(pathList).getAsJsonArray();
    }
}
