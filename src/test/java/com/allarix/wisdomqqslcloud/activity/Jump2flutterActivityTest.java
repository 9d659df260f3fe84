/*
 * Robolectric tests for Jump2flutterActivity, a second Flutter host. The first test routes to it
 * through ARouter, checks the route extra arrives unchanged, then saves a value with code 99 and
 * reads it back with code 98 over the channel. The second test sends code 18 with a link that no
 * activity resolves and expects a warning toast. reply() sends one call and runs the main looper
 * until an answer arrives or five seconds pass.
 */
package com.allarix.wisdomqqslcloud.activity;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.flutter.plugin.common.MethodChannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The second Flutter host: a map's curve button routes to /app/jump2flutteractivity with the
 * Flutter page as its initial route, and the page's calls reach FlutterMainPlugin2.
 */
@RunWith(RobolectricTestRunner.class)
public class Jump2flutterActivityTest {
    /**
     * The same channel name MainActivity's tests use; here it runs on this activity's own engine.
     */
    private static final String CHANNEL = "com.wisdom.water.main";

    @Test
    public void curveRouteOpensTheFlutterPageWhoseCallsReachThePlugin() {
        // the launcher runs first: FlutterMainPlugin2 answers through it
        Robolectric.buildActivity(MainActivity.class).setup();
        // Each Robolectric test gets a new application, so ARouter is destroyed and set up again
        // on this one.
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
        // as WaterMapWarning opens a station's curve
        String route = "/stationCurvePage?requestMapString=%7B%22id%22%3A%2261%22%7D";
        ARouter.getInstance().build("/app/jump2flutteractivity")
                .withAction("android.intent.action.RUN")
                .withString("route", route)
                .navigation();
        // navigation() is given no context, so the start is recorded on the application's shadow.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Jump2flutterActivity.class.getName(), started.getComponent().getClassName());

        Jump2flutterActivity page = Robolectric.buildActivity(Jump2flutterActivity.class, started).setup().get();
        // The route stays URL-encoded, exactly as it was passed.
        assertEquals(route, page.getIntent().getStringExtra("route"));
        MethodChannel channel = new MethodChannel(page.getFlutterEngine().getDartExecutor(), CHANNEL);
        HashMap<String, Object> save = new HashMap<>();
        save.put("remark", 99);
        save.put("key", "curveRange");
        save.put("value", "7d");
        // Code 99 stores value under key and replies with a map whose result is "success".
        assertEquals("success", ((HashMap) reply(channel, save)).get("result"));
        HashMap<String, Object> read = new HashMap<>();
        read.put("remark", 98);
        read.put("key", "curveRange");
        // Code 98 reads the key back, so "7d" proves the value written by call 99 was stored.
        assertEquals("7d", ((HashMap) reply(channel, read)).get("result"));
    }

    /**
     * Code 18 with a link no installed app can open: a warning instead of the failed start.
     */
    @Test
    public void linkNoAppCanOpenShowsAWarning() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Jump2flutterActivity page = Robolectric.buildActivity(Jump2flutterActivity.class).setup().get();
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves, which is the failed start the warning must replace.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        HashMap<String, Object> preview = new HashMap<>();
        preview.put("remark", 18);
        preview.put("fileName", "年度计划");
        preview.put("fileUrl", "https://example.invalid/plan.pdf");
        preview.put("richMeidaType", "pdf");
        // A null Result: this call expects no reply, and only the toast is checked.
        new MethodChannel(page.getFlutterEngine().getDartExecutor(), CHANNEL).invokeMethod("pluginDistribution", preview, null);
        // Runs the main-thread work that shows the toast.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("未找到可打开该链接的应用", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Sends the call and waits for its reply (the store answers from its worker).
     */
    private static Object reply(MethodChannel channel, HashMap<String, Object> arguments) {
        // Error and notImplemented add strings, so only a success carrying a HashMap passes the
        // two asserts below.
        List<Object> replies = new ArrayList<>();
        channel.invokeMethod("pluginDistribution", arguments, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                replies.add(result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                replies.add(errorCode + ": " + errorMessage);
            }

            @Override
            public void notImplemented() {
                replies.add("notImplemented");
            }
        });
        // A 5000 ms deadline. Each pass runs main-thread work and yields, so the store's worker
        // can post its answer.
        long giveUp = System.currentTimeMillis() + 5000;
        while (replies.isEmpty() && System.currentTimeMillis() < giveUp) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("no reply to " + arguments, !replies.isEmpty());
        assertTrue("error reply: " + replies.get(0), replies.get(0) instanceof HashMap);
        return replies.get(0);
    }
}
