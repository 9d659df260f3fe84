/*
 * Pages a prebuilt list of RecyclerViews in a ViewPager. Each page is added to the container when
 * the pager asks for it and removed when the pager drops it.
 */
package com.hzy.map.riverchieflist.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 名录的分页: 每页是一个已建好的人员列表。
 */
public class RiverChifListAdapter extends PagerAdapter {
    private final List<RecyclerView> viewList;

    public RiverChifListAdapter(List<RecyclerView> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check is enough because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView page = viewList.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The list keeps the view, so the same RecyclerView is added again when the pager returns
        // to that position.
        container.removeView((View) object);
    }
}
