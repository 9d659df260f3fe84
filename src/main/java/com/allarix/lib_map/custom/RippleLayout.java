/*
 * RelativeLayout that paints an expanding, fading ring behind its children. A repeating linear
 * animator runs from 0 to 1 every 1.5 seconds while the layout is attached to a window. Each
 * update stores the fraction and redraws, and onDraw turns the fraction into the ring's radius and
 * opacity.
 */
package com.allarix.lib_map.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

/**
 * 带水波纹的容器：在子控件下方画一圈不断向外扩散、渐隐的圆环，提示这里可以点
 */
public class RippleLayout extends RelativeLayout {

    private static final long RIPPLE_DURATION = 1500;
    private final Paint ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator rippleAnimator = ValueAnimator.ofFloat(0f, 1f);
    private float rippleFraction;

    public RippleLayout(Context context) {
        this(context, null);
    }

    public RippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layouts skip onDraw by default; without this the ring would never be painted.
        setWillNotDraw(false);
        ripplePaint.setStyle(Paint.Style.STROKE);
        ripplePaint.setStrokeWidth(4f);
        ripplePaint.setColor(Color.rgb(255, 152, 0));
        rippleAnimator.setDuration(RIPPLE_DURATION);
        rippleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rippleAnimator.setInterpolator(new LinearInterpolator());
        rippleAnimator.addUpdateListener(animation -> {
            rippleFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Started on attach and cancelled on detach, so the infinite animation does not keep
        // invalidating a view that is off screen.
        rippleAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        rippleAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        // e.g. a 300×200 layout at fraction 0.4 draws radius 100 × 0.4 = 40 with alpha 255 × 0.6 =
        // 153. At fraction 1 the ring reaches the shorter sides fully transparent.
        ripplePaint.setAlpha((int) (255 * (1 - rippleFraction)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * rippleFraction, ripplePaint);
    }
}
