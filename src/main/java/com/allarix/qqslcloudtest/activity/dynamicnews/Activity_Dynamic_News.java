/*
 * Shows news in four tabbed pages: the full list first, then one page for each of three news
 * types. initView adds the tab titles, and initData asks the presenter to fetch the news. When the
 * presenter calls initDataSuccess, the list is split by type, four pages are built, and a
 * FragmentAdapter is put on the ViewPager, which the tab strip then follows. mFragments and
 * mTitles are shared across these steps and must stay aligned by index.
 */
package com.allarix.qqslcloudtest.activity.dynamicnews;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.allarix.lib_common_ui.base.BaseActivity;
import com.allarix.lib_network.net.response_entity.News;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.dynamicnews.fragment.DynamicNewsBlankFragment;
import com.allarix.qqslcloudtest.activity.dynamicnews.fragment.FragmentAdapter;
import com.allarix.qqslcloudtest.databinding.ActivityDynamicNewsBinding;

import java.util.ArrayList;
import java.util.List;

public class Activity_Dynamic_News extends BaseActivity<Activity_Dynamic_News_View, Activity_Dynamic_News_Presenter> implements Activity_Dynamic_News_View {

    private ActivityDynamicNewsBinding mBinding;

    /**
     * Pages and titles are paired by index: mFragments.get(i) is shown under mTitles.get(i), and
     * both lists go to FragmentAdapter together.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dynamic_news);
    }

    /**
     * These tabs show before any data arrives; setupWithViewPager later clears them and rebuilds
     * the strip from the adapter.
     */
    private void initViewPager() {
        mTitles.add("\u5168\u90e8");
        mTitles.add("\u6c34\u5229\u65b0\u95fb");
        mTitles.add("\u6c34\u5229\u653f\u7b56");
        mTitles.add("\u6c34\u5229\u4e91\u52a8\u6001");
        for (String str : mTitles) {
            mBinding.tab.addTab(mBinding.tab.newTab().setText(str));
        }
    }

    @Override
    public void initData() {
        getPresenter().initData();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        initViewPager();

    }

    @Override
    public Activity_Dynamic_News_Presenter createPresenter() {
        return new Activity_Dynamic_News_Presenter(this);
    }

    @Override
    public void initTitle() {
        getmTitle().setText(R.string.dynamic_news);
    }

    @Override
    public void initDataSuccess(List<News> data) {
        List<News> listWaterNew = new ArrayList<>();
        List<News> listWaterPolicy = new ArrayList<>();
        List<News> listWaterCloudNew = new ArrayList<>();
        // Each item goes into at most one type list, matched exactly on its type string; items
        // with any other type or a null type appear only in the full list. For types WATERNEW,
        // WATERPOLICY and OTHER, the pages get 3, 1, 1 and 0 items.
        for (News news : data) {
            if ("WATERNEW".equals(news.getType())) {
                listWaterNew.add(news);
            } else if ("WATERPOLICY".equals(news.getType())) {
                listWaterPolicy.add(news);
            } else if ("WATERCLOUDNEW".equals(news.getType())) {
                listWaterCloudNew.add(news);
            }
        }


        addFragment(data, listWaterNew, listWaterPolicy, listWaterCloudNew);

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state; the other pages stop at started.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragments, mTitles);

        mBinding.viewPager.setAdapter(fragmentAdapter);
        mBinding.tab.setupWithViewPager(mBinding.viewPager);

    }

    private void addFragment(List<News> data, List<News> listWaterNew, List<News> listWaterPolicy, List<News> listWaterCloudNew) {
        // The order must match mTitles: the full list first, then the three type lists in the
        // order their titles were added.
        mFragments.add(new DynamicNewsBlankFragment(this, data));
        mFragments.add(new DynamicNewsBlankFragment(this, listWaterNew));
        mFragments.add(new DynamicNewsBlankFragment(this, listWaterPolicy));
        mFragments.add(new DynamicNewsBlankFragment(this, listWaterCloudNew));
    }
}
