/*
 * Formats second counts as zero-padded hour:minute:second text, and millisecond timestamps as date
 * strings. getTimes and getSpeakTimes produce the same output and stop at one day, while change
 * has no upper limit.
 */
package com.hzy.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    /**
     * 将秒数转换为 时:分:秒 格式
     */
    public static String getTimes(int duration) {
        // Only values above 86400 get the fixed text, so exactly 86400 still formats as 24:00:00.
        if (duration > 60 * 60 * 24) {
            return "大于1天";
        } else {
            StringBuffer buffer = new StringBuffer();
            // Each field is padded to two digits: 3725 gives 01, then 02 from 3725 % 3600 = 125,
            // then 05, which makes 01:02:05.
            buffer.append((duration / 3600) < 10 ? "0" + (duration / 3600) + ":" : "" + (duration / 3600) + ":");
            buffer.append((duration % 3600) / 60 < 10 ? "0" + (duration % 3600) / 60 + ":" : "" + (duration % 3600) / 60 + ":");
            buffer.append((duration % 3600) % 60 < 10 ? "0" + (duration % 3600) % 60 + "" : "" + (duration % 3600) % 60 + "");
            return buffer.toString();
        }
    }
    /**
     * 将秒数转换为 时:分:秒 格式
     */
    public static String getSpeakTimes(int duration) {
        if (duration > 60 * 60 * 24) {
            return "大于1天";
        } else {
            // Gives the same result as getTimes; only the buffer type differs.
            StringBuilder buffer = new StringBuilder();
            buffer.append((duration / 3600) < 10 ? "0" + (duration / 3600) + ":" : "" + (duration / 3600) + ":");
            buffer.append((duration % 3600) / 60 < 10 ? "0" + (duration % 3600) / 60 + ":" : "" + (duration % 3600) / 60 + ":");
            buffer.append((duration % 3600) % 60 < 10 ? "0" + (duration % 3600) % 60 + "" : "" + (duration % 3600) % 60 + "");
            return buffer.toString();
        }
    }

    /**
     * Builds the same hh:mm:ss text as getTimes through explicit padding branches, without the
     * one-day limit.
     */
    public static String change(int second) {
        String time = "";
        // Under a minute the hours and minutes are fixed at 00, so 7 gives 00:00:07.
        if (second < 10) {
            time = "00:00:0" + second;
        } else if (second < 60) {
            time = "00:00:" + second;
        } else if (second < 60 * 60) {
            // Minutes and seconds are split from the total: 125 gives m 2, s 5 and 00:02:05.
            int m = second / 60;
            int s = second - m * 60;
            if (m < 10) {
                if (s < 10) {
                    time = "00:0" + m + ":0" + s;
                } else {
                    time = "00:0" + m + ":" + s;
                }
            } else {
                if (s < 10) {
                    time = "00:" + m + ":0" + s;
                } else {
                    time = "00:" + m + ":" + s;
                }
            }

        } else {
            // Hours are not capped and can pass 24: 90061 gives h 25, m 1 and s 1, which makes
            // 25:01:01.
            int h = second / (60 * 60);
            int tp = second - h * (60 * 60);
            int m = tp / 60;
            int s = tp - m * 60;

            if (h < 10) {
                if (m < 10) {
                    if (s < 10) {
                        time = "0" + h + ":0" + m + ":0" + s;
                    } else {
                        time = "0" + h + ":0" + m + ":" + s;
                    }
                } else {
                    if (s < 10) {
                        time = "0" + h + ":" + m + ":0" + s;
                    } else {
                        time = "0" + h + ":" + m + ":" + s;
                    }
                }
            } else {
                if (m < 10) {
                    if (s < 10) {
                        time = h + ":0" + m + ":0" + s;
                    } else {
                        time = h + ":0" + m + ":" + s;
                    }
                } else {
                    if (s < 10) {
                        time = h + ":" + m + ":0" + s;
                    } else {
                        time = h + ":" + m + ":" + s;
                    }
                }
            }
        }
        return time;
    }

    /**
     * 根据时间戳获得日期
     */
    public static String getDateTimeFromMillisecond(Long millisecond) {
        // A new formatter is made on each call and uses the default time zone and locale; a null
        // millisecond throws when it is unboxed.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(millisecond));
    }

    /**
     * 根据时间戳获得日期
     */
    public static String getDateTimeDayFromMillisecond(Long millisecond) {
        // Drops the time of day, so the day shown depends on the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date(millisecond));
    }
}
