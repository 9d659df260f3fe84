// Stands in for com.ezvizuikit.open.EZUIPlayer of the EZVIZ UI kit (a vendor AAR with a native
// stream client, not served here). A plain FrameLayout that plays nothing (its loading view is kept
// hidden, as nothing ever loads): setUrl takes the address and reports onPrepared, as the real
// player does once the address is parsed; startPlay reports onPlayFail with the error
// ERROR_NO_STREAM_CLIENT, since there is no stream client to reach a device, and the player stays
// stopped. Callbacks are posted to the main thread.
package com.ezvizuikit.open;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Calendar;

public class EZUIPlayer extends FrameLayout {
    /** Stopped, or never started. */
    public static final int STATUS_STOP = 2;
    /** The error code of every play attempt: there is no stream client. */
    public static final String ERROR_NO_STREAM_CLIENT = "NO_STREAM_CLIENT";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private EZUIPlayerCallBack callBack;
    private View loadingView;
    private String url;
    private int status = STATUS_STOP;
    private int surfaceWidth;
    private int surfaceHeight;

    public EZUIPlayer(Context context) {
        super(context);
    }

    public EZUIPlayer(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public EZUIPlayer(Context context, AttributeSet attributes, int defaultStyle) {
        super(context, attributes, defaultStyle);
    }

    public void setLoadingView(View view) {
        if (loadingView != null) {
            removeView(loadingView);
        }
        loadingView = view;
        if (view != null) {
            addView(view);
            view.setVisibility(GONE);
        }
    }

    public void setCallBack(EZUIPlayerCallBack callBack) {
        this.callBack = callBack;
    }

    public void setUrl(String url) {
        this.url = url;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onPrepared();
                }
            }
        });
    }

    public void startPlay() {
        status = STATUS_STOP;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onPlayFail(new EZUIError(ERROR_NO_STREAM_CLIENT,
                            "no stream client in this build: " + url + " not played"));
                }
            }
        });
    }

    public void stopPlay() {
        status = STATUS_STOP;
    }

    public void releasePlayer() {
        stopPlay();
        mainHandler.removeCallbacksAndMessages(null);
        callBack = null;
    }

    public int getStatus() {
        return status;
    }

    public void setSurfaceSize(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    public interface EZUIPlayerCallBack {
        void onPlaySuccess();

        void onPlayFail(EZUIError error);

        void onVideoSizeChange(int width, int height);

        void onPrepared();

        void onPlayTime(Calendar calendar);

        void onPlayFinish();
    }
}
