/*
 * Exposes com.allarix.media.MovieRecorderView in this package with both view constructors, so
 * layouts can inflate it; all recording behaviour comes from the parent class.
 */
package com.allarix.lib_map.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 视频录制预览控件，即 com.allarix.media.MovieRecorderView（同样的录制与停止）。
 */
public class MovieRecorderView extends com.allarix.media.MovieRecorderView {

    public MovieRecorderView(Context context) {
        super(context);
    }

    public MovieRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
