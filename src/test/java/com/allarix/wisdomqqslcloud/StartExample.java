/*
 * Reads the calls file line by line, turns each JSON object into maps, lists and boxed numbers,
 * and sends it to MainActivity's engine on the shared channel. After each call it runs the main
 * looper and polls for a reply or a started screen, then prints what came back and every activity
 * the call started. A malformed line or a handler exception is printed, and the run moves on to
 * the next line.
 */
package com.allarix.wisdomqqslcloud;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.allarix.wisdomqqslcloud.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import io.flutter.plugin.common.MethodChannel;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the Flutter UI's part: starts MainActivity and sends each call of the calls file (-Dcalls, one
 * JSON object a line, e.g. {"remark":2}) on channel com.wisdom.water.main, printing each reply and each
 * screen opened. Run with: mvn -q test -Dtest=StartExample -Dcalls=example/calls.txt
 * -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    /**
     * A call on a channel name with no handler is answered with notImplemented, which PrintedReply
     * prints as "no handler".
     */
    private static final String CHANNEL = "com.wisdom.water.main";
    /**
     * The plugins dispatch on the "remark" argument only; the method name is not read.
     */
    private static final String METHOD = "pluginDistribution";

    @Test
    public void start() throws Exception {
        // Relative to the working directory when -Dcalls is not given; a missing file makes
        // readAllLines throw and fails the run.
        String calls = System.getProperty("calls", "example/calls.txt");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("started " + activity.getComponentName().getClassName() + " in " + activity.getApplication().getClass().getName());
        // A second MethodChannel object on the engine's DartExecutor, under the same name; each
        // call in the file is sent through it.
        MethodChannel channel = new MethodChannel(activity.getFlutterEngine().getDartExecutor(), CHANNEL);
        ShadowActivity shadowActivity = shadowOf(activity);
        for (String line : Files.readAllLines(Paths.get(calls), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty()) {
                continue;
            }
            System.out.println("call " + line.trim());
            PrintedReply reply = new PrintedReply();
            try {
                channel.invokeMethod(METHOD, toMap(new JSONObject(line)), reply);
                // Runs the main-thread work the call posted, so replies given on that thread
                // arrive before the wait loop below.
                shadowOf(Looper.getMainLooper()).idle();
                // some codes answer from a worker thread
                for (int wait = 0; wait < 20 && !reply.answered && shadowActivity.peekNextStartedActivity() == null; wait++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idle();
                }
            } catch (JSONException | RuntimeException e) {
                System.out.println("  failed: " + e);
            }
            if (!reply.answered) {
                // A reply that comes later is still printed, but under a later call's lines.
                System.out.println("  no reply yet");
            }
            Intent intent;
            // getNextStartedActivity removes each intent as it returns it, so every start is
            // printed once, in the order the starts happened.
            while ((intent = shadowActivity.getNextStartedActivity()) != null) {
                System.out.println("  started " + describe(intent));
            }
        }
    }

    private static String describe(Intent intent) {
        // Implicit intents have no component, so their action is printed instead; a null action
        // prints "null".
        StringBuilder text = new StringBuilder(intent.getComponent() != null ? intent.getComponent().getClassName() : String.valueOf(intent.getAction()));
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                // Extras are printed in keySet order, which Bundle does not guarantee.
                text.append(' ').append(key).append('=').append(extras.get(key));
            }
        }
        return text.toString();
    }

    /**
     * JSON as the plugins receive arguments: maps, lists, strings, Integer/Long/Double.
     */
    private static HashMap<String, Object> toMap(JSONObject json) throws JSONException {
        // Nested objects and arrays are converted through toValue, so the whole tree becomes
        // HashMaps and ArrayLists.
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(json.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        // org.json's NULL becomes a real null. Numbers keep the type the parser chose:
        // {"remark":2} gives an Integer 2.
        return value == JSONObject.NULL ? null : value;
    }

    /**
     * Any of the three callbacks sets answered, which start's wait loop reads.
     */
    private static class PrintedReply implements MethodChannel.Result {
        boolean answered;

        @Override
        public void success(Object result) {
            answered = true;
            System.out.println("  reply " + result);
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            answered = true;
            String details = String.valueOf(errorDetails);
            String[] lines = details.split("\n");
            // When details have more than one line, only the first two are printed, trimmed; a
            // null becomes "null", a single line, so nothing extra is added.
            System.out.println("  error " + errorCode + ": " + errorMessage + (lines.length > 1 ? " (" + lines[0].trim() + " " + lines[1].trim() + ")" : ""));
        }

        @Override
        public void notImplemented() {
            answered = true;
            System.out.println("  not implemented (no handler on " + CHANNEL + ")");
        }
    }
}
