/*
 * Requests runtime permissions for another activity and reports the outcome as its own activity
 * result. startActivityForResult packs the names into the Intent. onResume reads them back and
 * either asks the system or finishes at once when none are missing, and onRequestPermissionsResult
 * turns the grant results into the result code. isRequireCheck, set in onCreate and cleared before
 * the request, keeps onResume from asking again while the dialog is up.
 */
package com.pelnetia.dynamicpermissions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/**
 * 权限申请页面：请求启动者给出的权限。全部授予时返回 RESULT_OK，有被拒绝的返回 PERMISSIONS_DENIED（1）。
 */
public class PermissionActivity extends AppCompatActivity {
    /**
     * 权限被拒绝时的结果码
     */
    public static final int PERMISSIONS_DENIED = 1;
    /**
     * Key of the String[] extra; getPermissions reads it back with getStringArrayExtra, so it must
     * hold an array.
     */
    private static final String EXTRA_PERMISSIONS = "com.pelnetia.dynamicpermissions.extra_permissions";
    private static final int PERMISSION_REQUEST_CODE = 0;

    private CheckPermission checkPermission;
    private boolean isRequireCheck;

    /**
     * 打开权限申请页面，结果以 requestCode 回到 activity.onActivityResult
     */
    public static void startActivityForResult(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPermission = new CheckPermission(this);
        isRequireCheck = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到页面只请求一次，请求的结果到来前不再重复弹出
        if (isRequireCheck) {
            // getStringArrayExtra returns null when the extra is absent, and permissionSet then
            // throws.
            String[] permissions = getPermissions();
            if (checkPermission.permissionSet(permissions)) {
                // Cleared before asking because the permission dialog pauses this activity, and
                // onResume runs again when it closes.
                isRequireCheck = false;
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
            } else {
                // Nothing missing, including an empty list: finishes at once with RESULT_OK and
                // shows no dialog.
                allPermissionsGranted();
            }
        }
    }

    private String[] getPermissions() {
        return getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
    }

    private void allPermissionsGranted() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        // Empty arrays, which the system delivers when the request is interrupted, count as
        // denied.
        if (permissions.length > 0 && hasAllPermissionsGranted(grantResults)) {
            allPermissionsGranted();
        } else {
            setResult(PERMISSIONS_DENIED);
            finish();
        }
    }

    /**
     * One PERMISSION_DENIED makes the result false; an empty array gives true, which is why the
     * caller also checks permissions.length.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
}
