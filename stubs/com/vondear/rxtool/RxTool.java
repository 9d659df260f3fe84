// Stands in for RxTool's RxKit (com.github.vondear.RxTool), which no registry here serves.
package com.vondear.rxtool;

import android.content.Context;

/**
 * Keeps the application context that the context-free helpers (RxToast.info, warning, ...) use.
 * Screens call init with themselves before using those helpers.
 */
public class RxTool {

    private static Context context;

    private RxTool() {
    }

    public static void init(Context context) {
        RxTool.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("RxTool.init(context) has not been called");
        }
        return context;
    }
}
