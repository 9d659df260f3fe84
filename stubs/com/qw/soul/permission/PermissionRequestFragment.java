// Stands in for SoulPermission (com.qw:soulpermission), which no registry here serves.
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.Arrays;

/**
 * A fragment without a view that asks for permissions on behalf of its Activity and receives the
 * user's answer, then removes itself. A framework fragment fits every Activity the app has.
 */
public class PermissionRequestFragment extends Fragment {

    private static final String TAG = "com.qw.soul.permission.PermissionRequestFragment";
    private static final int REQUEST_CODE = 0x51;

    interface ResultCallback {
        void onResult(String[] requested, int[] grantResults);
    }

    private String[] permissionNames;
    private ResultCallback callback;

    static void request(Activity activity, String[] permissionNames, ResultCallback callback) {
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        fragment.permissionNames = permissionNames;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // Recreated with its Activity: whoever asked is gone.
            removeSelf();
            return;
        }
        requestPermissions(permissionNames, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        if (grantResults.length == 0) {
            // The request was interrupted: nothing was granted.
            permissions = permissionNames;
            grantResults = new int[permissionNames.length];
            Arrays.fill(grantResults, PackageManager.PERMISSION_DENIED);
        }
        ResultCallback answer = callback;
        callback = null;
        removeSelf();
        answer.onResult(permissions, grantResults);
    }

    private void removeSelf() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
