package com.allarix.flutter_plugin;

import android.os.Looper;

import com.allarix.wisdomqqslcloud.activity.MainActivity;
import com.qw.soul.permission.InitProvider;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.flutter.plugin.common.MethodChannel;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sends calls to FlutterMainPlugin the way the Flutter UI does: over channel
 * com.wisdom.water.main of the engine MainActivity hosts, method pluginDistribution.
 */
public final class PluginCalls {
    private static final String CHANNEL = "com.wisdom.water.main";
    private static final long REPLY_WAIT_MILLIS = 5000;

    private PluginCalls() {
    }

    /**
     * MainActivity created, started and resumed; its engine has FlutterMainPlugin registered. The
     * manifest's SoulPermission InitProvider is created first, as at the app's start (Robolectric
     * creates no manifest providers), so that the plugin's permission requests reach MainActivity.
     */
    public static MainActivity start() {
        Robolectric.setupContentProvider(InitProvider.class);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The arguments of a call: remark, then key and value pairs.
     */
    public static HashMap<String, Object> arguments(int remark, Object... keysAndValues) {
        HashMap<String, Object> arguments = new HashMap<>();
        arguments.put("remark", remark);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            arguments.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return arguments;
    }

    /**
     * Sends the call and runs the main looper. The returned list holds the replies so far and gets
     * the later ones (e.g. when a screen opened for a result closes). An error reply is a Failure.
     */
    public static List<Object> call(MainActivity activity, HashMap<String, Object> arguments) {
        final List<Object> replies = new ArrayList<>();
        new MethodChannel(activity.getFlutterEngine().getDartExecutor(), CHANNEL).invokeMethod("pluginDistribution", arguments, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                replies.add(result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                replies.add(new Failure(errorCode, errorMessage, errorDetails));
            }

            @Override
            public void notImplemented() {
                replies.add(new Failure("notImplemented", null, null));
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return replies;
    }

    /**
     * Sends the call and returns its first reply, waiting for replies made on the database worker.
     */
    public static Object reply(MainActivity activity, HashMap<String, Object> arguments) {
        List<Object> replies = call(activity, arguments);
        long giveUp = System.currentTimeMillis() + REPLY_WAIT_MILLIS;
        while (replies.isEmpty() && System.currentTimeMillis() < giveUp) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (replies.isEmpty()) {
            fail("no reply to " + arguments);
        }
        if (replies.get(0) instanceof Failure) {
            fail("error reply to " + arguments + ": " + replies.get(0));
        }
        return replies.get(0);
    }

    /**
     * An error (or not-implemented) reply.
     */
    static final class Failure {
        final String code;
        final String message;
        final Object details;

        Failure(String code, String message, Object details) {
            this.code = code;
            this.message = message;
            this.details = details;
        }

        @Override
        public String toString() {
            return code + ": " + message + (details == null ? "" : "\n" + details);
        }
    }
}
