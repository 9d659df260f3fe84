package com.allarix.lib_water_base.Utils;

import java.util.regex.Pattern;

/**
 * Format checks for text that users type into forms.
 */
public class StringCheckUtils {

    /**
     * name@domain.tld: no spaces, one "@", and a dot in the part after it.
     */
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)*\\.[A-Za-z]{2,}$");

    private static StringCheckUtils instance;

    public static synchronized StringCheckUtils getInstance() {
        if (instance == null) {
            instance = new StringCheckUtils();
        }
        return instance;
    }

    public boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }
}
