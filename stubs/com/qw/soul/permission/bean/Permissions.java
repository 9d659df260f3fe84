// Stands in for SoulPermission (com.qw:soulpermission), which no registry here serves.
package com.qw.soul.permission.bean;

/**
 * The permission names (android.Manifest.permission.*) asked for together in one request.
 */
public class Permissions {

    private final String[] permissionNames;

    private Permissions(String[] permissionNames) {
        this.permissionNames = permissionNames;
    }

    public static Permissions build(String... permissionNames) {
        return new Permissions(permissionNames.clone());
    }

    public String[] getPermissionNames() {
        return permissionNames.clone();
    }
}
