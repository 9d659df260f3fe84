/*
 * Only forwards the context, theme and layout id to the parent dialog's constructor.
 */
package com.pelnetia.xining.custom;

import android.content.Context;

/**
 * 以指定布局作为内容的对话框, 即 com.custom.CustomDialog
 */
public class CustomDialog extends com.custom.CustomDialog {

    public CustomDialog(Context context, int theme, int resId) {
        super(context, theme, resId);
    }
}
