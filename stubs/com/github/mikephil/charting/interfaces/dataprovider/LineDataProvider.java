// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1), which no registry here serves.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

/**
 * The chart a line data set is drawn in, as seen by an IFillFormatter.
 */
public interface LineDataProvider {
    LineData getLineData();
}
