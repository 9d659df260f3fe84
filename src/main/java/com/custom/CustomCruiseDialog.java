/*
 * Dialog that applies a theme and shows a layout resource chosen at construction. The layout is
 * set as its content only when the dialog is created.
 */
package com.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * 以指定布局作为内容的对话框
 */
public class CustomCruiseDialog extends Dialog {

    private Context context;
    private int resId;

    public CustomCruiseDialog (Context context, int themeResId) {
        // Passing 0 as the layout means onCreate sets no content view, leaving the caller to
        // supply one.
        this(context,themeResId,0);
    }

    public CustomCruiseDialog(Context context, int theme, int resLayout) {
        super(context, theme);
        this.context = context;
        this.resId = resLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (resId != 0) {
            setContentView(resId);
        }
    }
}
