// Stands in for SoulPermission (com.qw:soulpermission), which no registry here serves. The package
// name keeps the library's spelling, as the callers import it.
package com.qw.soul.permission.callbcak;

import com.qw.soul.permission.bean.Permission;

/**
 * Answer to SoulPermission.checkAndRequestPermissions: either every permission asked for is
 * granted, or the ones the user refused are reported.
 */
public interface CheckRequestPermissionsListener {

    void onAllPermissionOk(Permission[] allPermissions);

    void onPermissionDenied(Permission[] refusedPermissions);
}
