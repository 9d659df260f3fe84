/*
 * Labels each x-axis index with its date: axis position i shows dates.get(i).
 */
package com.allarix.qqslcloudtest.activity.hydrologychart.custom;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class DayAxisValueFormatter extends ValueFormatter {

    private final List<String> dates;
    private final List<Double> waterData;

    public DayAxisValueFormatter(List<Double> waterData, List<String> date) {
        this.waterData = waterData;
        this.dates = date;
    }

    @Override
    public String getFormattedValue(float value) {
        // The loop is bounded by waterData's size, so dates needs at least as many items; a value
        // of 3.0 returns dates.get(3), while 2.5 or an out-of-range value returns the empty
        // string.
        for (int i = 0; i < waterData.size(); i++) {
            if (value == i) {
                return dates.get(i);
            }
        }
        return "";
    }
}
