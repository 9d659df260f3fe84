/*
 * Shared string keys for Intent extras; ID is the key the base activities use in
 * startAppcompatActivity.
 */
package com.allarix.lib_common_ui.base;

public class BaseConstant {
    /**
     * 标题
     */
    public static final String TITLE = "title";
    /**
     * id
     */
    public static final String ID = "id";
    public static final String CHILD_USER = "child_user";
}
