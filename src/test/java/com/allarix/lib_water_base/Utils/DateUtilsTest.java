/*
 * Checks how the date helpers turn epoch milliseconds into text and back, and the lower bound
 * getPastDate gives the list filters. Before each test the JVM default time zone is set to
 * Asia/Shanghai, and after it the old zone is put back, so the fixed timestamps give the same text
 * on any machine.
 */
package com.allarix.lib_water_base.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    /*2020-05-01 08:05:30 in China*/
    private static final long MAY_DAY = 1588291530000L;

    /**
     * Holds the default zone found before each test; TimeZone.setDefault affects the whole JVM, so
     * leaving Shanghai set would shift the dates of later tests.
     */
    private TimeZone defaultTimeZone;

    @Before
    public void useChinaTime() {
        defaultTimeZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(defaultTimeZone);
    }

    @Test
    public void timestampsBecomeTextInTheListPatterns() {
        // The expected 08:05:30 holds only in the Shanghai zone, which shows that formatting uses
        // the default zone.
        assertEquals("2020-05-01 08:05:30", DateUtils.getDateTimeFromMillisecond(MAY_DAY));
        assertEquals("2020.05.01", DateUtils.transforTimestamp2String(MAY_DAY, "yyyy.MM.dd"));
        assertEquals("08:05:30", DateUtils.transforTimestamp2String(MAY_DAY, "HH:mm:ss"));
        assertEquals("01日08时05", DateUtils.transforTimestamp2String(MAY_DAY, "dd日HH时mm"));
    }

    @Test
    public void textBecomesTheTimestampItWasMadeFrom() {
        assertEquals(MAY_DAY, DateUtils.String2transforTimestamp("2020.05.01 08:05:30", "yyyy.MM.dd HH:mm:ss"));
        // A day alone is its midnight; the date picker writes days without padding.
        assertEquals(1588262400000L, DateUtils.String2transforTimestamp("2020-05-1", "yyyy-MM-dd"));
        String text = DateUtils.transforTimestamp2String(MAY_DAY, "yyyy-MM-dd");
        // Formatting, parsing and formatting again gives the same day text, because the time of
        // day the parse drops is not in the pattern.
        assertEquals(text, DateUtils.transforTimestamp2String(DateUtils.String2transforTimestamp(text, "yyyy-MM-dd"), "yyyy-MM-dd"));
    }

    @Test
    public void textThatDoesNotMatchThePatternIsZero() {
        // A wrong separator, empty text and null all come back as 0 rather than an exception, so
        // callers must read 0 as "no date".
        assertEquals(0, DateUtils.String2transforTimestamp("2020/05/01", "yyyy-MM-dd"));
        assertEquals(0, DateUtils.String2transforTimestamp("", "yyyy.MM.dd"));
        assertEquals(0, DateUtils.String2transforTimestamp(null, "yyyy.MM.dd"));
    }

    /**
     * The list filters keep what begins strictly after getPastDate(days): "今日" (1) keeps today's
     * midnight and drops yesterday's, "近一周" (7) keeps the last seven calendar days.
     */
    @Test
    public void pastDateBoundKeepsTheLastCalendarDays() {
        long todayMidnight = DateUtils.String2transforTimestamp(
                DateUtils.transforTimestamp2String(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");
        long day = 24 * 60 * 60 * 1000L;

        long today = TimeUtils.getInstance().getPastDate(1);
        // Together these put the bound in [midnight − 1 day, midnight), so a filter that keeps
        // what is strictly after it keeps today's midnight and drops yesterday's.
        assertTrue(todayMidnight - today > 0);
        assertTrue(todayMidnight - day - today <= 0);

        long week = TimeUtils.getInstance().getPastDate(7);
        // For 7 days the bound lies in [midnight − 7 days, midnight − 6 days), so the day six days
        // back counts and the one seven back does not.
        assertTrue(todayMidnight - 6 * day - week > 0);
        assertTrue(todayMidnight - 7 * day - week <= 0);
    }
}
