/*
 * Drives the plugin's device codes through a MainActivity started fresh for each test, then checks
 * what reaches Robolectric's shadows: started services, activities started for a result,
 * permission requests and the replies PluginCalls collects. The list that call returns keeps
 * filling after the call returns. Tests therefore assert it is empty, feed an activity result
 * back, and then read the reply that result caused. A value a code answers straight away is read
 * with reply instead.
 */
package com.allarix.flutter_plugin;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.allarix.lib_water_base.config.Control;
import com.allarix.wisdomqqslcloud.activity.MainActivity;
import com.hzy.service.FrontDeskService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static com.allarix.flutter_plugin.PluginCalls.arguments;
import static com.allarix.flutter_plugin.PluginCalls.call;
import static com.allarix.flutter_plugin.PluginCalls.reply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The plugin codes that use the device: start-up (0), camera (6), closing the host (7), phone call
 * (13), current location (14) and network status (22).
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterMainPluginDeviceTest {
    /**
     * Compared in this exact order with the names in the permission request, so the plugin must
     * ask for all eight in this order.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.RECORD_AUDIO,
    };

    /**
     * The action and extras of the intent the platform builds for a runtime permission request.
     * Robolectric records it as an activity started for a result, and a refusal is fed back
     * through the results extra.
     */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String REQUEST_PERMISSIONS_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String REQUEST_PERMISSIONS_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    private MainActivity activity;

    @Before
    public void setUp() {
        // A new host for each test, so no started intent or reply from one test is seen by the
        // next.
        activity = PluginCalls.start();
    }

    @Test
    public void startUpStartsTheKeepAliveServiceAndAsksForPermissions() {
        // Nothing is granted here, so start-up has to issue the permission request instead of
        // skipping it.
        List<Object> replies = call(activity, arguments(0));

        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FrontDeskService.class.getName(), service.getComponent().getClassName());
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(REQUEST_PERMISSIONS, request.intent.getAction());
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(request.intent.getStringArrayExtra(REQUEST_PERMISSIONS_NAMES)));
        // Start-up sends no answer over the channel.
        assertTrue(replies.isEmpty());
    }

    @Test
    public void photoPathIsAnsweredWhenTheCameraReturns() {
        // With every permission granted, the camera opens at once instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        List<Object> replies = call(activity, arguments(6));
        assertTrue(replies.isEmpty());

        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The request code equals the plugin code, which is how the camera result is matched back
        // to this call.
        assertEquals(6, camera.requestCode);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.allarix.wisdomqqslcloud.fileprovider", output.getAuthority());
        // No data intent is returned, because the photo is written to the file named in
        // EXTRA_OUTPUT and only the result code comes back.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);

        assertEquals(1, replies.size());
        HashMap reply = (HashMap) replies.get(0);
        assertEquals(Activity.RESULT_OK, reply.get("resultCode"));
        File photo = new File((String) reply.get("path"));
        // The reply path names the file behind the content URI: its name is the URI's last
        // segment, and its folder hzy/even under external storage must already exist.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "hzy/even"), photo.getParentFile());
        assertEquals(output.getLastPathSegment(), photo.getName());
        assertTrue(photo.getParentFile().isDirectory());
    }

    @Test
    public void cameraIsNotOpenedWhenPermissionsAreRefused() {
        // No permission is granted, so code 6 first asks for the permissions.
        call(activity, arguments(6));

        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(REQUEST_PERMISSIONS, request.intent.getAction());
        String[] asked = request.intent.getStringArrayExtra(REQUEST_PERMISSIONS_NAMES);
        // There is one denial per asked name, in the same order, because the platform's results
        // extra pairs results with names by index.
        int[] refused = new int[asked.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(REQUEST_PERMISSIONS_NAMES, asked).putExtra(REQUEST_PERMISSIONS_RESULTS, refused));

        // After the refusal nothing else is started, so the camera never opens.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void closeFinishesMainActivity() {
        call(activity, arguments(7));

        assertTrue(activity.isFinishing());
    }

    @Test
    public void phoneCallCallsTheNumber() {
        // CALL_PHONE is granted before the call, as the platform requires that permission for
        // ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        call(activity, arguments(13, "phone", "0971-1234567"));

        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // The number is passed unchanged after tel:, with its dash kept.
        assertEquals(Uri.parse("tel:0971-1234567"), dial.getData());
        // Unlike code 7, dialing leaves the host running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void currentLocationComesFromTheLastFix() {
        // The values are set on the Control singleton beforehand. The reply must carry exactly
        // these values, with lat as currentLat and lon as currentLng.
        Control.getInstance().setAddress("青海省西宁市城中区");
        Control.getInstance().setLat(36.62);
        Control.getInstance().setLon(101.78);

        HashMap location = (HashMap) reply(activity, arguments(14));

        assertEquals("青海省西宁市城中区", location.get("currentAddress"));
        assertEquals(36.62, location.get("currentLat"));
        assertEquals(101.78, location.get("currentLng"));
    }

    @Test
    public void networkStatusIsNetWhenConnectedAndNoneWithout() {
        // Robolectric starts with an active connected network, so the first answer is net.
        assertEquals("net", ((HashMap) reply(activity, arguments(22))).get("netWorkStatus"));

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is the no-connection case, which is answered with none.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        assertEquals("none", ((HashMap) reply(activity, arguments(22))).get("netWorkStatus"));
    }
}
