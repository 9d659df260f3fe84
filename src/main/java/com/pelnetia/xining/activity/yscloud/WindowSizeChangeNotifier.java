/*
 * Only declares the listener contract; the outer class keeps no listeners and fires nothing
 * itself.
 */
package com.pelnetia.xining.activity.yscloud;

/**
 * 窗口尺寸变化的通知
 */
public class WindowSizeChangeNotifier {

    /**
     * 窗口尺寸变化时被调用: 新的宽高与原来的宽高(像素)
     */
    public interface OnWindowSizeChangedListener {
        void onWindowSizeChanged(int w, int h, int oldw, int oldh);
    }
}
