// Stand-in for cn.iwgang.countdownview.CountdownView (the iwgang "CountdownView" library, not served by
// Maven): the members the project's login screen calls. A TextView that counts down from start(millis),
// shows the seconds left, and calls the end listener when the time is up.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

public class CountdownView extends TextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private CountDownTimer timer;
    private long remainMillis;
    private OnCountdownEndListener onCountdownEndListener;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts (or restarts) counting down from millis milliseconds.
     */
    public void start(long millis) {
        if (timer != null) {
            timer.cancel();
        }
        remainMillis = millis;
        show();
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainMillis = millisUntilFinished;
                show();
            }

            @Override
            public void onFinish() {
                remainMillis = 0;
                show();
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(CountdownView.this);
                }
            }
        };
        timer.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The whole seconds left (rounded up), 0 once the countdown has ended or never started.
     */
    public int getSecond() {
        return (int) ((remainMillis + 999) / 1000);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        this.onCountdownEndListener = onCountdownEndListener;
    }

    private void show() {
        setText(getSecond() + "s");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
