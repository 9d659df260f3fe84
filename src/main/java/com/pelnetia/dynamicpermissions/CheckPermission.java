/*
 * Reports whether any of a set of runtime permissions is still missing, asking
 * ContextCompat.checkSelfPermission once per name until one is denied.
 */
package com.pelnetia.dynamicpermissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 检查运行时权限是否已授予
 */
public class CheckPermission {
    private final Context context;

    public CheckPermission(Context context) {
        // Keeping the application context avoids holding on to an Activity passed in.
        this.context = context.getApplicationContext();
    }

    /**
     * 是否缺少权限
     *
     * @param permissions 需要的权限
     * @return 有任一权限未授予时为 true
     */
    public boolean permissionSet(String... permissions) {
        // An empty array returns false, meaning nothing is missing; a null array throws
        // NullPointerException in this loop.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }
}
