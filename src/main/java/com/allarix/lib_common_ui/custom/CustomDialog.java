/*
 * Dialog built with a given theme that, when created, sets a layout resource as its content if one
 * was supplied; with no layout the caller must provide content itself.
 */
package com.allarix.lib_common_ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class CustomDialog extends Dialog {
    private Context context;
    private int resId;

    public CustomDialog(Context context, int theme) {

        this(context, theme, 0);
    }

    public CustomDialog(Context context, int theme, int resId) {
        super(context, theme);
        this.context = context;
        this.resId = resId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero means no layout and skips setContentView; the two-argument constructor passes zero.
        if (resId != 0) {
            setContentView(resId);
        }
    }
}
