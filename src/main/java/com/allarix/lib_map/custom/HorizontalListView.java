/*
 * Horizontal adapter view. Each measure pass throws away the children and asks the adapter for a
 * fresh view per item; onLayout then places them left to right, shifted by scrollOffset. A gesture
 * detector fed from dispatchTouchEvent turns horizontal drags into a new clamped offset plus a
 * relayout, and a single tap on a child into performItemClick. The data set observer relayouts on
 * change and also rewinds the offset on invalidation. Clamping uses the children's measured
 * widths, so it depends on a measure pass having run.
 */
package com.allarix.lib_map.custom;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * 横向列表：把适配器的每一项从左到右排开，手指左右拖动滚动，点一项回调 OnItemClickListener。
 * Every item view is made on each layout pass (the lists shown here are a few photos), and the
 * adapter's data changes lay the row out again.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    /**
     * Pixels of content scrolled past the left edge; 0 shows the first item at the left.
     */
    private int scrollOffset;
    private final Rect hitRect = new Rect();
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            scrollOffset = 0;
            requestLayout();
        }
    };
    private final GestureDetector gestureDetector;

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is positive when the finger moves left, which grows the offset and
                // moves the items left.
                scrollOffset = clampOffset(scrollOffset + (int) distanceX);
                requestLayout();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Child index equals adapter position because fillChildren adds one child per
                // item, in order.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.getHitRect(hitRect);
                    if (hitRect.contains((int) e.getX(), (int) e.getY())) {
                        // With no adapter there are no children, so this line is only reached when
                        // an adapter is set.
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        scrollOffset = 0;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        // No selection is tracked; setSelection below ignores its argument.
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are rebuilt here, not in onLayout, so they can be measured in this same pass.
        fillChildren();
        // Each child gets unlimited width and at most this view's height. The row takes the
        // tallest child's height unless its own height is exact.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        // Width is always the spec size, whatever the total width of the content.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Reclamped because the data or the view's width may have changed since the offset was
        // set.
        scrollOffset = clampOffset(scrollOffset);
        int x = -scrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child is placed at the top with its own measured height; nothing is centred
            // vertically.
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    /**
     * 按适配器当前的数据重建子控件
     */
    private void fillChildren() {
        removeAllViewsInLayout();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView offers no recycled view, so each pass gets new item views.
            View child = adapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            // preventRequestLayout true adds the child without requesting another layout, which
            // would otherwise lead back into onMeasure.
            addViewInLayout(child, -1, params, true);
        }
    }

    /**
     * e.g. items 200+200+200 wide in a 500-wide view give a maximum of 600 − 500 = 100, so 150
     * clamps to 100 and −20 to 0. When the content is narrower than the view, the maximum is
     * negative and the result is 0.
     */
    private int clampOffset(int offset) {
        int contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            contentWidth += getChildAt(i).getMeasuredWidth();
        }
        return Math.max(0, Math.min(offset, contentWidth - getWidth()));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The non-short-circuit | lets both the detector and the children see every event; the
        // event counts as handled if either took it.
        return gestureDetector.onTouchEvent(ev) | super.dispatchTouchEvent(ev);
    }
}
