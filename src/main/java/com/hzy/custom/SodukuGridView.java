/*
 * Adds nothing to its superclass. Both constructors forward; the two-argument one is the form
 * Android uses when inflating the view from XML.
 */
package com.hzy.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 九宫格，即 com.custom.SodukuGridView
 */
public class SodukuGridView extends com.custom.SodukuGridView {

    public SodukuGridView(Context context) {
        super(context);
    }

    public SodukuGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
