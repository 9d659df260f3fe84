package com.hzy.datepicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期选择器用的时间格式: 只到日 "yyyy-MM-dd", 或到分钟 "yyyy-MM-dd HH:mm"。
 */
public class DateFormatUtils {
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";

    private DateFormatUtils() {
    }

    /**
     * @param timestamp 毫秒时间戳
     * @param isPreciseTime true 时带上时分
     */
    public static String long2Str(long timestamp, boolean isPreciseTime) {
        String pattern = isPreciseTime ? DATE_TIME_PATTERN : DATE_PATTERN;
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timestamp));
    }
}
