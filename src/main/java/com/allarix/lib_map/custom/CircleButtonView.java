/*
 * Press-and-hold record button. A touch down calls startRecording, which reports onStart and runs
 * a linear 0→1 animator lasting maxTime seconds; each animator update sets progress and repaints
 * the arc. Lifting or cancelling the touch while recording clears the flag, cancels the animator
 * and reports onStop. If the animator reaches its end first, its end listener clears the flag and
 * reports onFinish. The recording flag keeps the two outcomes apart, so a press reports at most
 * one of onStop and onFinish.
 */
package com.allarix.lib_map.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 按住录像的圆形按钮：按下时开始（onStart）并沿外圈走进度；松手结束（onStop）；
 * 走满 maxTime 秒自动结束（onFinish）
 */
public class CircleButtonView extends View {

    /**
     * Also subtracted from the half-size in onDraw, so the arc's stroke stays inside the view.
     */
    private static final float PROGRESS_WIDTH = 10f;
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF progressRect = new RectF();
    /**
     * Seconds; startRecording multiplies it by 1000 for the animator duration, so a change affects
     * only the next press.
     */
    private int maxTime = 10;
    /**
     * Fraction 0–1 of maxTime elapsed; reset to 0 whenever the animator ends or is cancelled.
     */
    private float progress;
    private boolean recording;
    private ValueAnimator progressAnimator;
    private OnButtonStatusChangeListener onStatusChangeListener;

    public CircleButtonView(Context context) {
        this(context, null);
    }

    public CircleButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        innerPaint.setColor(Color.WHITE);
        ringPaint.setColor(Color.argb(160, 220, 220, 220));
        progressPaint.setColor(Color.rgb(30, 136, 229));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(PROGRESS_WIDTH);
    }

    /**
     * 最长录像秒数
     */
    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    public void setOnStatusChangeListener(OnButtonStatusChangeListener onStatusChangeListener) {
        this.onStatusChangeListener = onStatusChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every action returns true so the view keeps receiving the gesture after ACTION_DOWN;
        // moves fall into default and change nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Skips onStop when the time limit has already reported onFinish, since that
                // cleared the flag.
                if (recording) {
                    recording = false;
                    // Cancelling also runs onAnimationEnd, which resets progress and redraws but,
                    // seeing the cancel, does not call onFinish.
                    progressAnimator.cancel();
                    if (onStatusChangeListener != null) {
                        onStatusChangeListener.onStop();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void startRecording() {
        recording = true;
        if (onStatusChangeListener != null) {
            onStatusChangeListener.onStart();
        }
        // A new animator and listener are made for each press, so the listener's cancelled flag
        // starts false every time.
        progressAnimator = ValueAnimator.ofFloat(0f, 1f);
        progressAnimator.setDuration(maxTime * 1000L);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            // Set by cancel(), which the animator reports before onAnimationEnd.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                progress = 0;
                invalidate();
                // Reaching the end of the time limit finishes the recording; a release before
                // that has already reported onStop.
                if (!cancelled && recording) {
                    recording = false;
                    if (onStatusChangeListener != null) {
                        onStatusChangeListener.onFinish();
                    }
                }
            }
        });
        progressAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // e.g. a 200×160 view: radius = 80 − 10 = 70, idle disc 49, recording disc 35. A quarter
        // of the way through, the arc sweeps 360 × 0.25 = 90 degrees from 12 o'clock.
        float radius = Math.min(getWidth(), getHeight()) / 2f - PROGRESS_WIDTH;
        canvas.drawCircle(centerX, centerY, radius, ringPaint);
        canvas.drawCircle(centerX, centerY, recording ? radius * 0.5f : radius * 0.7f, innerPaint);
        if (recording) {
            progressRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
            canvas.drawArc(progressRect, -90, 360 * progress, false, progressPaint);
        }
    }

    /**
     * 按钮状态：开始录像、松手停止、到时结束
     */
    public interface OnButtonStatusChangeListener {
        /**
         * Called on press, before the progress animation starts.
         */
        void onStart();

        /**
         * Called when the finger lifts or the gesture is cancelled before the time limit.
         */
        void onStop();

        /**
         * Called when the time limit passes with the finger still down.
         */
        void onFinish();
    }
}
