/*
 * Formats durations given in seconds as hours:minutes:seconds text, and epoch-millisecond values
 * as date strings. The methods are static and independent of each other. The date formatters use
 * the device's default time zone and locale.
 */
package com.allarix.lib_network.net.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    public static String getTimes(int time) {
        int timeDifference = time;
        //防止超过24小时 以天为单位
        if (timeDifference > 60 * 60 * 24) {
            return "大于1天";
        }

        StringBuffer stringBuffer = new StringBuffer();


        // Each field is zero-padded to two digits by prefixing "0" when it is below 10. For
        // example, 3725 gives 1 hour, leaving a remainder of 125, which gives 2 minutes and 5
        // seconds, so the result is "01:02:05".
        stringBuffer.append((timeDifference / 3600 < 10 ? "0" : "") + timeDifference / 3600 + ":");
        timeDifference = timeDifference % 3600;
        stringBuffer.append((timeDifference / 60 < 10 ? "0" : "") + timeDifference / 60 + ":");
        stringBuffer.append((timeDifference % 60 < 10 ? "0" : "") + timeDifference % 60);
        return stringBuffer.toString();
    }


    /**
     * Produces the same zero-padded format as getTimes through explicit branches, but without the
     * one-day cap. Hours above 99 print in full, so 360000 gives "100:00:00".
     */
    public static String change(int i) {
        int min;
        int second;
        if (i < 10) {
            return "00:00:0" + i;
        } else if (i < 60) {
            return "00:00:" + i;
        } else if (i < 60 * 60) {
            min = i / 60;
            second = i - min * 60;
            if (min < 10) {
                if (second < 10) {
                    return "00:0" + min + ":0" + second;
                } else {
                    return "00:0" + min + ":" + second;
                }
            } else {
                if (second < 10) {
                    return "00:" + min + ":0" + second;
                } else {
                    return "00:" + min + ":" + second;
                }
            }
        } else {
            // Example: 3661 splits into h = 1, temp = 61, min = 1 and second = 1, giving
            // "01:01:01".
            int h = i / (60 * 60);
            int temp = i - h * 60 * 60;
            min = temp / 60;
            second = temp - min * 60;
            if (h < 10) {
                if (min < 10) {
                    if (second < 10) {
                        return "0" + h + ":0" + min + ":0" + second;
                    } else {
                        return "0" + h + ":0" + min + ":" + second;
                    }
                } else {
                    if (second < 10) {
                        return "0" + h + ":" + min + ":0" + second;
                    } else {
                        return "0" + h + ":" + min + ":" + second;
                    }
                }
            } else {
                if (min < 10) {
                    if (second < 10) {
                        return h + ":0" + min + ":0" + second;
                    } else {
                        return h + ":0" + min + ":" + second;
                    }
                } else {
                    if (second < 10) {
                        return h + ":" + min + ":0" + second;
                    } else {
                        return h + ":" + min + ":" + second;
                    }
                }

            }
        }
    }

    /**
     * A null argument throws a NullPointerException when it is unboxed for the Date constructor. A
     * new formatter is built on each call.
     */
    public static String getDateTimeFromMillisecond(Long millisecond) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(millisecond));
    }
    /*传入毫秒值  转换成 yyyy-MM-dd HH:mm格式*/
    public static String getDateTimeMinuteFromMillisecond(Long millisecond) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(new Date(millisecond));
    }
    public static String getDateTimeDayFromMillisecond(Long millisecond) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date(millisecond));
    }
}
