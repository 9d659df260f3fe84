/*
 * Plain text view with no behaviour of its own; the icon is whatever text is set on it.
 */
package com.allarix.lib_map.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 图标文字控件：以文字（BuildIcon 给出的图标字符）显示一个图标
 */
public class EduSohoIconView extends AppCompatTextView {

    public EduSohoIconView(Context context) {
        super(context);
    }

    public EduSohoIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
