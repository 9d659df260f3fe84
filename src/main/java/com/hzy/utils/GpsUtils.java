/*
 * Checks whether location is switched on and, if not, opens the system location settings. Callers
 * test isOPen first and call openGPS when it returns false.
 */
package com.hzy.utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * 定位开关: 巡河前检查 GPS 或网络定位是否打开, 没打开时带用户去系统的定位设置。
 */
public class GpsUtils {

    private GpsUtils() {
    }

    /**
     * GPS 或网络定位任一打开即为 true
     */
    public static boolean isOPen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            // A missing LocationManager service is treated the same as location being off.
            return false;
        }
        // Network location alone is enough for true, so a true result does not promise that GPS is
        // enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 打开系统的定位设置页面
     */
    public static void openGPS(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // NEW_TASK lets a non-Activity context, such as an application context, start the settings
        // screen without an error.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
