package com.allarix.lib_water_base.Utils;

import android.widget.EditText;

/**
 * View helpers shared by the edit forms.
 */
public class CommonUtils {

    private static CommonUtils instance;

    public static synchronized CommonUtils getInstance() {
        if (instance == null) {
            instance = new CommonUtils();
        }
        return instance;
    }

    /**
     * Whether the text of editText is taller than its visible area, so that it can scroll up or
     * down; a multi-line field inside a scrolling page then takes the touch itself.
     */
    public boolean canVerticalScroll(EditText editText) {
        if (editText.getLayout() == null) {
            return false;
        }
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight();
        int visibleHeight = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        int scrollDifference = scrollRange - visibleHeight;
        if (scrollDifference <= 0) {
            return false;
        }
        return scrollY > 0 || scrollY < scrollDifference - 1;
    }
}
