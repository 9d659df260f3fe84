/*
 * Tests the round trip in which a plain Activity launches PermissionActivity for a result with a
 * list of permissions. The permission screen is then built from the intent the caller started, and
 * its outcome is read from its shadow. In the first test the permissions are not granted, so the
 * screen must ask and then receive a mixed answer. In the second test both permissions are granted
 * on the application beforehand, so the screen has to finish during setup without asking.
 */
package com.pelnetia.dynamicpermissions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    /**
     * Two permissions, so a single answer can carry one grant and one denial.
     */
    private static final String[] PERMISSION = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    /**
     * As the record screens use it: a missing permission opens the screen, which asks for the
     * permissions and answers 1 when the user refuses one.
     */
    @Test
    public void refusedPermissionIsAnsweredWithDenied() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // permissionSet answers true here, with nothing granted, and false in the other test once
        // both permissions are granted.
        assertTrue(new CheckPermission(caller).permissionSet(PERMISSION));
        PermissionActivity.startActivityForResult(caller, 7, PERMISSION);
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        // The request code the caller passed, 7, reaches the started request unchanged.
        assertEquals(7, request.requestCode);

        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, request.intent).setup().get();
        // The screen asks for exactly the array carried by the intent, in the same order.
        assertArrayEquals(PERMISSION, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        // The answer is fed back with the request code the screen itself used. Only RECORD_AUDIO
        // is denied, and that alone must be enough for the denied result even though CAMERA was
        // granted.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, PERMISSION,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        assertTrue(screen.isFinishing());
        assertEquals(PermissionActivity.PERMISSIONS_DENIED, shadowOf(screen).getResultCode());
    }

    /**
     * With every permission already granted the screen closes at once with RESULT_OK.
     */
    @Test
    public void grantedPermissionsCloseTheScreenWithOk() {
        // Granting on the application before either activity is built lets both the caller's check
        // and the screen's check see the permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSION);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(new CheckPermission(caller).permissionSet(PERMISSION));
        PermissionActivity.startActivityForResult(caller, 7, PERMISSION);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;

        // No onRequestPermissionsResult call follows, so the finish and its result must happen
        // within setup.
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
