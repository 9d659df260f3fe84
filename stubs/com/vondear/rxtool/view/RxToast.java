// Stands in for RxTool's RxKit (com.github.vondear.RxTool), which no registry here serves.
package com.vondear.rxtool.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.vondear.rxtool.RxTool;

/**
 * Shows a plain Android Toast for every kind (info, success, warning, error); the coloured,
 * icon-bearing look of the original is not reproduced. Durations are given in milliseconds:
 * 3500 and more shows a long toast, anything shorter a short one. The forms without a context use
 * the one given to RxTool.init. A call from a background thread is posted to the main thread.
 */
public class RxToast {

    private static final int LONG_DURATION_MILLIS = 3500;

    private RxToast() {
    }

    public static void info(String message) {
        show(RxTool.getContext(), message, 0);
    }

    public static void info(String message, int duration) {
        show(RxTool.getContext(), message, duration);
    }

    public static void success(String message) {
        show(RxTool.getContext(), message, 0);
    }

    public static void success(String message, int duration) {
        show(RxTool.getContext(), message, duration);
    }

    public static void warning(String message) {
        show(RxTool.getContext(), message, 0);
    }

    public static void warning(String message, int duration) {
        show(RxTool.getContext(), message, duration);
    }

    public static void warning(Context context, String message, int duration) {
        show(context, message, duration);
    }

    public static void error(String message) {
        show(RxTool.getContext(), message, 0);
    }

    public static void error(String message, int duration) {
        show(RxTool.getContext(), message, duration);
    }

    public static void showToast(Context context, String message, int duration) {
        show(context, message, duration);
    }

    private static void show(Context context, String message, int duration) {
        final Context applicationContext = context.getApplicationContext();
        final int length = duration >= LONG_DURATION_MILLIS ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(applicationContext, message, length).show();
        } else {
            new Handler(Looper.getMainLooper()).post(
                    () -> Toast.makeText(applicationContext, message, length).show());
        }
    }
}
