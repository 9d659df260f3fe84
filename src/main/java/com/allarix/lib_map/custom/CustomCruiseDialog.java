/*
 * Exposes com.custom.CustomCruiseDialog in this package, passing the theme and content layout
 * straight through.
 */
package com.allarix.lib_map.custom;

import android.content.Context;

/**
 * 以指定布局作为内容的对话框，即 com.custom.CustomCruiseDialog。
 */
public class CustomCruiseDialog extends com.custom.CustomCruiseDialog {

    public CustomCruiseDialog(Context context, int theme, int resLayout) {
        super(context, theme, resLayout);
    }
}
