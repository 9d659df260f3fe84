/*
 * Only declares the listener interface; callers receive the new and previous width and height.
 */
package com.allarix.qqslcloudtest.activity.yscloud;

/**
 * 播放窗口尺寸变化的通知：实现者在窗口宽高改变后重新设置播放画面的大小。
 */
public class WindowSizeChangeNotifier {

    public interface OnWindowSizeChangedListener {
        void onWindowSizeChanged(int w, int h, int oldw, int oldh);
    }
}
