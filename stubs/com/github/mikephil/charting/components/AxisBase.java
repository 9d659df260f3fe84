// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1), which no registry here serves.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

/**
 * An axis: its range (worked out from the data by the chart), where its labels and grid lines go
 * and how the labels read.
 * <p>
 * Labels sit at multiples of an interval of 1, 2 or 5 times a power of ten, chosen so that about
 * labelCount of them fit the range; for example a range 0..23 with 23 labels gets one at every
 * whole number.
 */
public abstract class AxisBase extends ComponentBase {

    private static final int MIN_LABEL_COUNT = 2;
    private static final int MAX_LABEL_COUNT = 25;

    private int labelCount = 6;
    private ValueFormatter valueFormatter;
    private DashPathEffect gridDashPathEffect;
    private float axisMinimum;
    private float axisMaximum;
    private float interval = 1f;

    /**
     * Asks for about this many labels, kept between 2 and 25.
     */
    public void setLabelCount(int count) {
        labelCount = Math.max(MIN_LABEL_COUNT, Math.min(MAX_LABEL_COUNT, count));
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /**
     * The share of the data's range left free below the lowest and above the highest value.
     */
    protected abstract float getSpacePercent();

    /**
     * Sets the range from the data's minimum and maximum, with the axis's free space around it;
     * a range of one value is widened by 1 each way.
     */
    public void calculate(float dataMin, float dataMax) {
        if (dataMin > dataMax) {
            dataMin = 0f;
            dataMax = 0f;
        }
        if (dataMin == dataMax) {
            dataMin -= 1f;
            dataMax += 1f;
        }
        float space = (dataMax - dataMin) * getSpacePercent();
        axisMinimum = dataMin - space;
        axisMaximum = dataMax + space;
        interval = niceInterval((axisMaximum - axisMinimum) / labelCount);
    }

    /**
     * The positions that get a label and a grid line, from low to high.
     */
    public float[] getLabelPositions() {
        double first = Math.ceil(axisMinimum / interval) * interval;
        int count = 0;
        for (double position = first; position <= axisMaximum + interval * 1e-4; position += interval) {
            count++;
        }
        float[] positions = new float[count];
        for (int i = 0; i < count; i++) {
            // Rounded to the interval's own digits, so formatters comparing with whole numbers
            // see 3 rather than 2.9999998.
            positions[i] = (float) roundToInterval(first + i * interval);
        }
        return positions;
    }

    /**
     * The label at a position: the formatter's text, or else the value with as many decimals as
     * the interval needs.
     */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value);
        }
        int decimals = interval >= 1f ? 0 : (int) Math.ceil(-Math.log10(interval));
        return String.format(Locale.getDefault(), "%." + decimals + "f", value);
    }

    private double roundToInterval(double value) {
        double scale = Math.pow(10, Math.max(0, (int) Math.ceil(-Math.log10(interval))) + 1);
        return Math.round(value * scale) / scale;
    }

    private static float niceInterval(float raw) {
        if (raw <= 0f || Float.isNaN(raw) || Float.isInfinite(raw)) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double fraction = raw / magnitude;
        double nice;
        if (fraction <= 1.0001) {
            nice = 1;
        } else if (fraction <= 2) {
            nice = 2;
        } else if (fraction <= 5) {
            nice = 5;
        } else {
            nice = 10;
        }
        return (float) (nice * magnitude);
    }
}
