/*
 * Throttles clicks with one static timestamp shared by every caller in the process. isFastClick
 * returns true and records the time only for an accepted click, so rejected clicks never extend
 * the one-second wait.
 */
package com.allarix.lib_map.utils;

/**
 * 防连点
 */
public class ClickUtils {

    /**
     * 两次有效点击之间至少相隔的毫秒数
     */
    private static final int MIN_DELAY_TIME = 1000;
    private static long lastClickTime;

    private ClickUtils() {
    }

    /**
     * 这次点击是否有效：距上一次有效点击不足 1 秒时为 false
     */
    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime < MIN_DELAY_TIME) {
            return false;
        }
        lastClickTime = currentClickTime;
        return true;
    }
}
