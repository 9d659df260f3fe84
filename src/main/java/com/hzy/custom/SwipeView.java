/*
 * Subclass with only forwarding constructors, so the widened first child and the open-or-shut snap
 * on release come from com.custom.SwipeView.
 */
package com.hzy.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 左滑显示删除按钮的条目，即 com.custom.SwipeView
 */
public class SwipeView extends com.custom.SwipeView {

    public SwipeView(Context context) {
        super(context);
    }

    public SwipeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
