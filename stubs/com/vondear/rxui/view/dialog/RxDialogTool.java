// Stands in for RxTool's RxUI (com.github.vondear.RxTool), which no registry here serves.
package com.vondear.rxui.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The one loading dialog of the app: loadingHttp shows it over a screen while a request runs and
 * loadingHttpCancel closes it when the answer (or failure) comes. A second loadingHttp replaces the
 * dialog that is showing, so one cancel always closes what is on screen; a cancel with nothing
 * showing does nothing.
 */
public class RxDialogTool {

    private static final String DEFAULT_MESSAGE = "正在加载";

    private static Dialog loadingDialog;

    private RxDialogTool() {
    }

    public static void loadingHttp(Context context) {
        loadingHttp(context, DEFAULT_MESSAGE);
    }

    public static void loadingHttp(Context context, String message) {
        // A dialog left by an earlier Application (a host that restarts the app in one process) has
        // no window any more: it is forgotten, not dismissed.
        if (loadingDialog != null && loadingDialog.getContext().getApplicationContext() != context.getApplicationContext()) {
            loadingDialog = null;
        }
        loadingHttpCancel();
        Dialog dialog = new Dialog(context);
        if (context instanceof Activity) {
            dialog.setOwnerActivity((Activity) context);
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(loadingView(context, message));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(dismissed -> {
            if (loadingDialog == dismissed) {
                loadingDialog = null;
            }
        });
        loadingDialog = dialog;
        dialog.show();
    }

    public static void loadingHttpCancel() {
        Dialog dialog = loadingDialog;
        loadingDialog = null;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        // A dialog whose screen is already destroyed has lost its window; dismissing it would throw.
        Context owner = dialog.getOwnerActivity();
        if (owner instanceof Activity && ((Activity) owner).isDestroyed()) {
            return;
        }
        dialog.dismiss();
    }

    private static LinearLayout loadingView(Context context, String message) {
        int padding = dp(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth(dp(context, 120));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(dp(context, 8));
        layout.setBackground(background);

        layout.addView(new ProgressBar(context));

        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, dp(context, 10), 0, 0);
        layout.addView(text);
        return layout;
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
