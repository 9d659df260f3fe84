/*
 * Serves a fixed list of ready-made views. instantiateItem adds the view at a position to the
 * pager and returns it as the page key, and destroyItem removes that same view, so views are
 * reused and never rebuilt.
 */
package com.garnoro.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 视频播放页的 ViewPager 适配器: 每页是一个已建好的播放器视图。
 */
public class VoidePalayViewPagerAdapter extends PagerAdapter {
    private List<View> views;
    private Context context;

    public VoidePalayViewPagerAdapter(List<View> views, Context context) {
        this.views = views;
        this.context = context;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity test works because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }
}
