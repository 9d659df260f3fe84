// Stands in for SoulPermission (com.qw:soulpermission), which no registry here serves.
package com.qw.soul.permission.bean;

import android.content.pm.PackageManager;

/**
 * One runtime permission with the answer it got: PackageManager.PERMISSION_GRANTED or
 * PackageManager.PERMISSION_DENIED.
 */
public class Permission {

    public final String permissionName;
    public final int grantResult;

    public Permission(String permissionName, int grantResult) {
        this.permissionName = permissionName;
        this.grantResult = grantResult;
    }

    public boolean isGranted() {
        return grantResult == PackageManager.PERMISSION_GRANTED;
    }
}
