// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1), which no registry here serves.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * What every part of a chart around the data has: whether it is drawn, and its text size (dp)
 * and colour.
 */
public abstract class ComponentBase {

    private boolean enabled = true;
    private float textSize = 10f;
    private int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * In dp, kept between 6 and 24.
     */
    public void setTextSize(float textSize) {
        this.textSize = Math.max(6f, Math.min(24f, textSize));
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }
}
