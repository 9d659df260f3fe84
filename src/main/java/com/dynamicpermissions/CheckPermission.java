/*
 * Makes the library permission checker available under this package; the constructor only forwards
 * the context.
 */
package com.dynamicpermissions;

import android.content.Context;

/**
 * 检查运行时权限，即 com.pelnetia.dynamicpermissions.CheckPermission
 */
public class CheckPermission extends com.pelnetia.dynamicpermissions.CheckPermission {

    public CheckPermission(Context context) {
        super(context);
    }
}
