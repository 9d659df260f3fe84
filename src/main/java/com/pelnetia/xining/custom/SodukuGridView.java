/*
 * Mirrors the parent's three constructors, so the view can be built in code or inflated from XML,
 * with or without a default style.
 */
package com.pelnetia.xining.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 展开全部内容、不自身滚动的 GridView, 即 com.custom.SodukuGridView
 */
public class SodukuGridView extends com.custom.SodukuGridView {

    public SodukuGridView(Context context) {
        super(context);
    }

    public SodukuGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SodukuGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
