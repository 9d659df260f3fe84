package com.hzy.dynamicpermissions;

/**
 * 权限申请页面，即 com.pelnetia.dynamicpermissions.PermissionActivity：
 * PermissionActivity.startActivityForResult(...) 打开的就是那个页面。
 */
public class PermissionActivity extends com.pelnetia.dynamicpermissions.PermissionActivity {
}
