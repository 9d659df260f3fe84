/*
 * Lets a row slide left to uncover trailing buttons. onMeasure widens the row's first child to
 * this view's width, so the other children lie off-screen. On release or cancel, onTouchEvent
 * snaps the scroll fully open or fully shut, and hiddenWidth gives the open position.
 */
package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * 左滑显示删除按钮的条目：内容占满宽度，其后的按钮藏在右侧；松手时滑过按钮一半宽度则展开，否则收回。
 */
public class SwipeView extends HorizontalScrollView {

    public SwipeView(Context context) {
        this(context, null);
    }

    public SwipeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 第一个子视图（内容）与本视图同宽，其余子视图（按钮）排在屏幕外
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) getChildAt(0);
            if (row.getChildCount() > 0) {
                // This is set before super.onMeasure so the current pass already uses it; e.g. a
                // 1080 px view with 200 px of buttons gives a 1280 px row.
                row.getChildAt(0).getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int hidden = hiddenWidth();
            // E.g. with hidden 200, scrollX 120 is past 100 and opens to 200, while scrollX 80
            // shuts to 0.
            smoothScrollTo(getScrollX() > hidden / 2 ? hidden : 0, 0);
            // Returning without calling super consumes the release, so the scroll view's own fling
            // never starts.
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 右侧藏起的按钮宽度
     */
    private int hiddenWidth() {
        if (getChildCount() == 0) {
            return 0;
        }
        View row = getChildAt(0);
        // max keeps a row narrower than the view at 0, so the snap then always goes to 0.
        return Math.max(0, row.getMeasuredWidth() - getWidth());
    }
}
