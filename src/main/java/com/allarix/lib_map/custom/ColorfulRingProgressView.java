/*
 * Ring progress bar drawn as an arc from 12 o'clock clockwise, 3.6 degrees per percent, with a
 * round-capped stroke shaded by a sweep gradient. onSizeChanged sizes the arc's rectangle and
 * builds the gradient around the centre. setPercent stores the value and redraws; with getPercent
 * it lets a property animator on "percent" drive the ring.
 */
package com.allarix.lib_map.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * 渐变色环形进度条。percent（0–100）可由属性动画（"percent"）驱动
 */
public class ColorfulRingProgressView extends View {

    /**
     * Also the inset of the ring rectangle from each edge, which keeps the stroke inside the view.
     */
    private static final float STROKE_WIDTH = 12f;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    private float percent;

    public ColorfulRingProgressView(Context context) {
        this(context, null);
    }

    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(STROKE_WIDTH);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ringRect.set(STROKE_WIDTH, STROKE_WIDTH, w - STROKE_WIDTH, h - STROKE_WIDTH);
        // The gradient starts and ends on the same colour, so no seam shows where the sweep wraps.
        // It is rebuilt here because its centre depends on the size.
        ringPaint.setShader(new SweepGradient(w / 2f, h / 2f,
                new int[]{Color.rgb(255, 193, 7), Color.rgb(76, 175, 80), Color.rgb(255, 193, 7)}, null));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // e.g. percent 25 sweeps 90 degrees, ending at 3 o'clock.
        canvas.drawArc(ringRect, -90, 360 * percent / 100f, false, ringPaint);
    }
}
