package com.allarix.lib_water_base.Utils;

import java.util.Calendar;

/**
 * Time bounds for the list filters ("今日", "近一周", "近一月").
 */
public class TimeUtils {

    private static TimeUtils instance;

    public static synchronized TimeUtils getInstance() {
        if (instance == null) {
            instance = new TimeUtils();
        }
        return instance;
    }

    /**
     * The last millisecond of the day that lies days days before today. Everything strictly later
     * falls within the last days calendar days, today included: 1 gives the end of yesterday, so
     * only today's records are later.
     */
    public long getPastDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, 1 - days);
        return calendar.getTimeInMillis() - 1;
    }
}
