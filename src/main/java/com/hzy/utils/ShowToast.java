/*
 * Holds one static toast: each call cancels the last one and its pending hide, shows the new text
 * and schedules cancel on the main looper.
 */
package com.hzy.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 短提示: 显示一条 Toast, 到给定的毫秒数后收起。新的提示替换还在显示的上一条。
 */
public class ShowToast {
    private static Toast toast;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Runnable cancel = new Runnable() {
        @Override
        public void run() {
            if (toast != null) {
                toast.cancel();
            }
        }
    };

    private ShowToast() {
    }

    /**
     * @param duration 显示的毫秒数
     */
    public static void showToast(Context context, String text, long duration) {
        // Drops an earlier pending hide so it cannot cut the new toast short.
        handler.removeCallbacks(cancel);
        if (toast != null) {
            toast.cancel();
        }
        // The application context keeps the static toast from holding an Activity.
        toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.show();
        handler.postDelayed(cancel, duration);
    }
}
