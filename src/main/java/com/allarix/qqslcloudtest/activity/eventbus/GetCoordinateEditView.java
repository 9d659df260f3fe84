/*
 * Event carrying a reference to an EditText, so a receiver can read or set that input field.
 */
package com.allarix.qqslcloudtest.activity.eventbus;

import android.widget.EditText;

/**
 * @Description: 获取坐标点输入框
 */

public class GetCoordinateEditView {

    public final EditText editText;

    public GetCoordinateEditView(EditText editText) {
        this.editText = editText;
    }

}
