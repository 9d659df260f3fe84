// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1), which no registry here serves.
package com.github.mikephil.charting.components;

/**
 * A vertical axis, on the left or the right of the data area. Its range leaves 10% of the data's
 * range free below and above.
 */
public class YAxis extends AxisBase {

    @Override
    protected float getSpacePercent() {
        return 0.1f;
    }
}
