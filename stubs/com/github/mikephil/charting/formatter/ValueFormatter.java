// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1), which no registry here serves.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

/**
 * Turns a value (an axis position or a point's y) into the text drawn for it. Subclasses return
 * their own text; "" draws nothing.
 */
public class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), "%.1f", value);
    }
}
