/*
 * Draws a round hold-to-record button and turns touches into a timed recording session. A touch
 * down calls startRecord, which sets the recording flag and runs a linear 0-to-1 animator lasting
 * maxTime seconds. Each animator frame stores progress and invalidates, and onDraw paints a
 * growing arc from it. A session ends when the touch is lifted or cancelled, which stops the
 * animator and reports onStop, or when the animator runs out, which reports onFinish. The
 * recording flag is the shared state that lets at most one of those two callbacks fire per
 * session.
 */
package com.allarix.wisdomqqslcloud.custom;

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
 * 按住录制的圆形按钮：按下开始(onStart)，并沿外圈走进度；松手结束(onStop)；走满 maxTime 秒自动结束(onFinish)。
 */
public class CircleButtonView extends View {

    public interface OnButtonStatusChangeListener {
        void onStart();

        void onStop();

        void onFinish();
    }

    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    /**
     * Length of one session in seconds. It is read only when startRecord builds the animator, so a
     * change takes effect on the next press. A negative value makes setDuration throw
     * IllegalArgumentException.
     */
    private int maxTime = 10;
    /**
     * Fraction of maxTime elapsed, from 0 to 1, written by the animator and read by onDraw.
     */
    private float progress;
    /**
     * True from startRecord until stop or finish; it blocks a second start and a late end
     * callback.
     */
    private boolean recording;
    /**
     * Replaced on each startRecord and null until the first press. The touch-up branch only uses
     * it while recording is true, which means it has already been created.
     */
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
    }

    /**
     * 最长录制秒数
     */
    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    public void setOnStatusChangeListener(OnButtonStatusChangeListener onStatusChangeListener) {
        this.onStatusChangeListener = onStatusChangeListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fits the largest circle into the view: a 200x160 view gives radius 80, stroke 10 and
        // center (100, 80).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float stroke = radius / 8f;
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        canvas.drawCircle(centerX, centerY, radius, ringPaint);
        // The white center shrinks from 70% to 50% of the radius while recording, e.g. from 56 to
        // 40 px at radius 80, leaving room for the arc.
        canvas.drawCircle(centerX, centerY, radius * (recording ? 0.5f : 0.7f), innerPaint);
        if (recording) {
            progressPaint.setStrokeWidth(stroke);
            // The arc rectangle is inset by half the stroke so the stroked line lies fully inside
            // the outer circle: at radius 80 and stroke 10, its edges are 5 px in from the
            // circle's edge.
            ringRect.set(centerX - radius + stroke / 2, centerY - radius + stroke / 2,
                    centerX + radius - stroke / 2, centerY + radius - stroke / 2);
            // The arc starts at -90 degrees (12 o'clock) and sweeps clockwise; progress 0.25 gives
            // a 90-degree arc ending at 3 o'clock.
            canvas.drawArc(ringRect, -90, 360 * progress, false, progressPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true on down is what makes the view receive the later up or cancel event
            // of the same gesture.
            case MotionEvent.ACTION_DOWN:
                startRecord();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (recording) {
                    recording = false;
                    // Listeners are removed before cancel because cancel makes the animator
                    // deliver onAnimationEnd, which would otherwise run the finish path; here only
                    // onStop is reported.
                    progressAnimator.removeAllListeners();
                    progressAnimator.cancel();
                    invalidate();
                    if (onStatusChangeListener != null) {
                        onStatusChangeListener.onStop();
                    }
                }
                return true;
            default:
                // Moves and other actions go to the default View handling; the session keeps
                // running wherever the finger moves.
                return super.onTouchEvent(event);
        }
    }

    private void startRecord() {
        // A repeated down while a session runs is ignored, so progress and the animator are not
        // restarted.
        if (recording) {
            return;
        }
        recording = true;
        progress = 0;
        if (onStatusChangeListener != null) {
            onStatusChangeListener.onStart();
        }
        progressAnimator = ValueAnimator.ofFloat(0f, 1f);
        // Seconds times 1000L is computed as a long: 10 gives a 10000 ms animation.
        progressAnimator.setDuration(maxTime * 1000L);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only reached when the animator ran to its end, since the touch-up path drops
                // this listener first; the flag check is a second guard.
                if (recording) {
                    recording = false;
                    invalidate();
                    if (onStatusChangeListener != null) {
                        onStatusChangeListener.onFinish();
                    }
                }
            }
        });
        progressAnimator.start();
    }
}
