/*
 * A video playback pager adapter that passes the page views and context to its parent class and
 * adds no behaviour of its own.
 */
package com.hzy.map;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * 视频播放页的 ViewPager 适配器，即 com.allarix.wisdomqqslcloud.activity.VoidePalayViewPagerAdapter
 */
public class VoidePalayViewPagerAdapter extends com.allarix.wisdomqqslcloud.activity.VoidePalayViewPagerAdapter {

    public VoidePalayViewPagerAdapter(List<View> views, Context context) {
        super(views, context);
    }
}
