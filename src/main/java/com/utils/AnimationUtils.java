/*
 * The private constructor stops direct construction, leaving only the inherited static members.
 */
package com.utils;

/**
 * 弹窗动画，即公共界面库的 com.allarix.lib_common_ui.utils.AnimationUtils（getInstance() 取其同一实例）。
 */
public class AnimationUtils extends com.allarix.lib_common_ui.utils.AnimationUtils {
    private AnimationUtils() {
    }
}
