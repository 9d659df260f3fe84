/*
 * Robolectric tests that the app starts and that MainActivity answers pending channel calls after
 * a screen returns. In the channel tests, a handler set by the test gives the call's Result to the
 * activity through setSuccessResult and starts an activity for result. The test then delivers that
 * result with receiveResult and checks the reply the activity sent back. RecordedReply collects
 * replies in a list, so the tests can check both their count and their content.
 */
package com.allarix.wisdomqqslcloud;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.allarix.lib_water_base.BaseApplication;
import com.allarix.wisdomqqslcloud.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static final String CHANNEL = "com.wisdom.water.main";

    @Test
    public void applicationStartsAndMainActivityIsCreated() {
        // Robolectric creates the application class named in the manifest, which must be a
        // BaseApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals("com.allarix.wisdomqqslcloud", activity.getPackageName());
        assertFalse(activity.getString(R.string.app_name).isEmpty());
    }

    /**
     * A call opens the camera the way plugin code 6 does; when the camera closes, the call's reply
     * comes back to the sender with the photo's path.
     */
    @Test
    public void callThatOpensCameraIsAnsweredWithThePhotoPath() {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setting a handler replaces whatever handler the engine had under this channel name, so
        // the test's handler receives the call.
        new MethodChannel(activity.getFlutterEngine().getDartExecutor(), CHANNEL).setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                // The activity keeps this Result and answers it later, when the started screen
                // returns.
                activity.setSuccessResult(result);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The reply's path is checked only by how this file path ends.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse("content://com.allarix.wisdomqqslcloud.fileprovider/external/hzy/even/1700000000000.jpg"));
                // The request code is the remark argument, Integer 6 here, as in the plugin's code
                // 6.
                activity.startActivityForResult(intent, (Integer) call.argument("remark"));
            }
        });
        final List<Object> replies = new ArrayList<>();
        HashMap<String, Object> arguments = new HashMap<>();
        arguments.put("remark", 6);
        new MethodChannel(activity.getFlutterEngine().getDartExecutor(), CHANNEL).invokeMethod("pluginDistribution", arguments, new RecordedReply(replies));
        // No reply yet, because the camera is still open.
        assertTrue(replies.isEmpty());

        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(6, camera.requestCode);
        // The result carries null data, so the path in the reply cannot come from the result
        // intent; it matches the EXTRA_OUTPUT file set on the request.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);

        // One reply only: the camera's return answers the call once.
        assertEquals(1, replies.size());
        HashMap reply = (HashMap) replies.get(0);
        assertEquals(Activity.RESULT_OK, reply.get("resultCode"));
        assertTrue(((String) reply.get("path")).endsWith("/hzy/even/1700000000000.jpg"));
    }

    /**
     * The upload screen (703) returns the uploaded names; a later call answered at once does not take
     * the reply of the call that opened the screen.
     */
    @Test
    public void uploadScreenAnswersTheCallThatOpenedIt() {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        new MethodChannel(activity.getFlutterEngine().getDartExecutor(), CHANNEL).setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                // Both calls pass their Result to the activity, so when the upload screen returns,
                // the latest one set belongs to the 14 call; the asserts require the upload reply
                // to reach the 703 call anyway.
                activity.setSuccessResult(result);
                if ((Integer) call.argument("remark") == 703) {
                    // Code 703 waits for a screen, and every other code is answered at once below.
                    activity.startActivityForResult(new Intent(Intent.ACTION_SEND), 703);
                } else {
                    result.success("at once");
                }
            }
        });
        MethodChannel channel = new MethodChannel(activity.getFlutterEngine().getDartExecutor(), CHANNEL);
        List<Object> uploadReplies = new ArrayList<>();
        List<Object> otherReplies = new ArrayList<>();
        HashMap<String, Object> upload = new HashMap<>();
        upload.put("remark", 703);
        channel.invokeMethod("pluginDistribution", upload, new RecordedReply(uploadReplies));
        HashMap<String, Object> other = new HashMap<>();
        other.put("remark", 14);
        // Sent while the upload screen is still open.
        channel.invokeMethod("pluginDistribution", other, new RecordedReply(otherReplies));

        ShadowActivity.IntentForResult uploadScreen = shadowOf(activity).getNextStartedActivityForResult();
        // The "sign" extra, a JSON array of names, must come back unchanged in the reply,
        // alongside code 200.
        shadowOf(activity).receiveResult(uploadScreen.intent, Activity.RESULT_OK, new Intent().putExtra("sign", "[\"a.jpg\"]"));

        // Each call is answered exactly once: the 14 call with "at once", and the 703 call with
        // the upload map.
        assertEquals(1, otherReplies.size());
        assertEquals(1, uploadReplies.size());
        HashMap reply = (HashMap) uploadReplies.get(0);
        assertEquals(200, reply.get("code"));
        assertEquals("[\"a.jpg\"]", reply.get("sign"));
    }

    /**
     * Error replies keep only their code, and notImplemented adds null, so the size of the list
     * counts every kind of answer.
     */
    private static class RecordedReply implements MethodChannel.Result {
        private final List<Object> replies;

        RecordedReply(List<Object> replies) {
            this.replies = replies;
        }

        @Override
        public void success(Object result) {
            replies.add(result);
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            replies.add(errorCode);
        }

        @Override
        public void notImplemented() {
            replies.add(null);
        }
    }
}
