/*
 * Adds no behaviour: the constructor passes the context, theme and layout resource id straight to
 * the lib_common_ui CustomDialog it extends.
 */
package com.allarix.wisdomqqslcloud.custom;

import android.content.Context;

/**
 * 以指定布局作为内容的对话框，即 com.allarix.lib_common_ui.custom.CustomDialog
 */
public class CustomDialog extends com.allarix.lib_common_ui.custom.CustomDialog {

    public CustomDialog(Context context, int theme, int resId) {
        super(context, theme, resId);
    }
}
