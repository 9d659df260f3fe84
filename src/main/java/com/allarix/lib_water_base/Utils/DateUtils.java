package com.allarix.lib_water_base.Utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Conversions between millisecond timestamps and date text, in the device's time zone.
 */
public class DateUtils {

    private static final String TAG = "DateUtils";

    /**
     * A timestamp as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDateTimeFromMillisecond(long millisecond) {
        return transforTimestamp2String(millisecond, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * A timestamp as text in the given SimpleDateFormat pattern, e.g. "yyyy.MM.dd".
     */
    public static String transforTimestamp2String(long timestamp, String pattern) {
        // A new formatter per call: SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern).format(new Date(timestamp));
    }

    /**
     * Date text in the given pattern as a millisecond timestamp; 0 when the text does not match
     * the pattern.
     */
    public static long String2transforTimestamp(String time, String pattern) {
        if (time == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern).parse(time).getTime();
        } catch (ParseException e) {
            Log.e(TAG, "\"" + time + "\" does not match " + pattern);
            return 0;
        }
    }
}
