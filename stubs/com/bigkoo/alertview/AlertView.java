// Stands in for bigkoo AlertView (com.bigkoo:alertview), which no registry here serves.
package com.bigkoo.alertview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An action sheet: a panel at the bottom of the screen with an optional title and message, the
 * destructive buttons (red), the other buttons and a separate cancel button. Pressing a button
 * closes the sheet and tells the listener the button's position: destructive buttons count from
 * 0, the others follow them, cancel is -1. Touching outside the sheet or Back closes it without
 * telling the listener.
 */
public class AlertView {

    private static final int CANCEL_POSITION = -1;

    private static final int TEXT_COLOR = 0xFF007AFF;
    private static final int DESTRUCTIVE_COLOR = 0xFFFF3B30;
    private static final int TITLE_COLOR = 0xFF8F8F8F;
    private static final int DIVIDER_COLOR = 0xFFD8D8D8;

    public enum Style {
        ActionSheet
    }

    private final Context context;
    private final Dialog dialog;
    private final OnItemClickListener onItemClickListener;

    /**
     * The style argument is not read, and Style has only ActionSheet, so this stub always builds
     * the bottom action sheet; the real AlertView also offers a centred Alert style.
     */
    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;

        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        int margin = dp(8);
        sheet.setPadding(margin, margin, margin, margin);

        LinearLayout group = panel();
        if (title != null) {
            group.addView(label(title, TITLE_COLOR, 13));
        }
        if (msg != null) {
            group.addView(label(msg, TITLE_COLOR, 13));
        }
        int position = 0;
        if (destructive != null) {
            for (String text : destructive) {
                addButton(group, text, DESTRUCTIVE_COLOR, position++);
            }
        }
        if (others != null) {
            for (String text : others) {
                addButton(group, text, TEXT_COLOR, position++);
            }
        }
        if (group.getChildCount() > 0) {
            sheet.addView(group);
        }
        if (cancel != null) {
            LinearLayout cancelPanel = panel();
            addButton(cancelPanel, cancel, TEXT_COLOR, CANCEL_POSITION);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = margin;
            sheet.addView(cancelPanel, params);
        }

        dialog = new Dialog(context);
        if (context instanceof Activity) {
            dialog.setOwnerActivity((Activity) context);
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(sheet);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        dialog.show();
    }

    private void addButton(LinearLayout group, String text, int color, final int position) {
        if (group.getChildCount() > 0) {
            View divider = new View(context);
            divider.setBackgroundColor(DIVIDER_COLOR);
            group.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        TextView button = label(text, color, 18);
        button.setMinHeight(dp(48));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(AlertView.this, position);
                }
            }
        });
        group.addView(button);
    }

    private LinearLayout panel() {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(10));
        panel.setBackground(background);
        return panel;
    }

    private TextView label(String text, int color, int textSizeSp) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(color);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        label.setGravity(Gravity.CENTER);
        int padding = dp(12);
        label.setPadding(padding, padding, padding, padding);
        return label;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }
}
