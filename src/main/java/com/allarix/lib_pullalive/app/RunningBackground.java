package com.allarix.lib_pullalive.app;

import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Keeps patrol tracking alive in the background: asks to be left out of battery optimisation, and
 * sends the user to the vendor's auto-start settings on Xiaomi and Huawei phones, which stop
 * background apps on their own.
 */
public class RunningBackground {

    private static final String TAG = "RunningBackground";
    /**
     * MIUI's app-op for "auto start"; not part of the Android API, so it is read by reflection.
     */
    private static final int MIUI_OP_AUTO_START = 10008;

    private static RunningBackground instance;

    public static synchronized RunningBackground getInstance() {
        if (instance == null) {
            instance = new RunningBackground();
        }
        return instance;
    }

    private RunningBackground() {
    }

    public static boolean isXiaomi() {
        return isBrand("xiaomi") || isBrand("redmi");
    }

    public static boolean isHuawei() {
        return isBrand("huawei") || isBrand("honor");
    }

    private static boolean isBrand(String brand) {
        return (Build.BRAND != null && Build.BRAND.equalsIgnoreCase(brand))
                || (Build.MANUFACTURER != null && Build.MANUFACTURER.equalsIgnoreCase(brand));
    }

    public boolean isIgnoringBatteryOptimizations(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * Opens the system dialog that lets the user exempt this app from battery optimisation (needs
     * the REQUEST_IGNORE_BATTERY_OPTIMIZATIONS permission).
     */
    public void requestIgnoreBatteryOptimizations(Context context) {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        start(context, intent);
    }

    /**
     * Whether MIUI lets the package start by itself. Where that can't be read (not MIUI, or the
     * package isn't installed) it counts as allowed, so the user is not sent to settings for
     * nothing.
     */
    public static boolean isXiaoMiAllowAutoStart(Context context, String packageName) {
        try {
            int uid = context.getPackageManager().getApplicationInfo(packageName, 0).uid;
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method checkOp = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            int mode = (Integer) checkOp.invoke(appOpsManager, MIUI_OP_AUTO_START, uid, packageName);
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "auto-start state of " + packageName + " can't be read", e);
            return true;
        }
    }

    /**
     * MIUI's auto-start list; this app's details page where that is missing.
     */
    public void goXiaomiSetting(Context context) {
        startVendorSetting(context, new ComponentName("com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"));
    }

    /**
     * EMUI's start-up manager; this app's details page where that is missing.
     */
    public void goHuaweiSetting(Context context) {
        startVendorSetting(context, new ComponentName("com.huawei.systemmanager",
                "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
    }

    private void startVendorSetting(Context context, ComponentName component) {
        Intent intent = new Intent();
        intent.setComponent(component);
        if (!start(context, intent)) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            details.setData(Uri.parse("package:" + context.getPackageName()));
            start(context, details);
        }
    }

    private static boolean start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.w(TAG, "can't open " + intent, e);
            return false;
        }
    }
}
