package com.allarix.lib_water_base.Utils;

import java.util.Locale;

/**
 * Sizes for display.
 */
public class UnitsUtils {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * A byte count in the largest unit that keeps it at 1 or above, two decimals, e.g. 20480 gives
     * "20.00KB" and 512 gives "512.00B".
     */
    public static String byteConversion(double size) {
        int unit = 0;
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f", size) + UNITS[unit];
    }
}
