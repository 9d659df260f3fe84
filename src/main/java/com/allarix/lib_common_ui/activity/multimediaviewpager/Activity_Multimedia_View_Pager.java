/*
 * Opens a swipeable pager over local media files. It reads three Intent extras: URIs gives the
 * paths, multimediaList gives the file records, and position gives the first page. It builds one
 * adapter and hands it a single MediaPlayer that every page shares. On destroy it detaches the
 * pages before releasing that player.
 */
package com.allarix.lib_common_ui.activity.multimediaviewpager;

import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.allarix.lib_common_ui.R;
import com.allarix.lib_common_ui.activity.multimediaviewpager.adapter.MultimediaViewPagerAdapter;
import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_common_ui.databinding.ActivityMultimediaViewPagerBinding;
import com.allarix.lib_water_base.entity.File;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地多媒体详情 viewpager（路由 /common_ui/image_view_pager）
 * 启动参数：URIs 各文件的本地路径，position 最先显示的序号，multimediaList 对应的文件记录（类型取自其中）。
 */
public class Activity_Multimedia_View_Pager extends BaseActivityViewModel {

    private ActivityMultimediaViewPagerBinding mBinding;
    private MediaPlayer play;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_multimedia_view_pager);
    }

    @Override
    public void initTitle() {
    }

    @Override
    public void initView() {
        // One player for the whole screen, so audio started on any page uses it.
        play = new MediaPlayer();
        List<String> uris = getIntent().getStringArrayListExtra("URIs");
        // The cast is unchecked; an extra holding something other than File records fails only
        // when the adapter reads an element.
        List<File> multimediaList = (List<File>) getIntent().getSerializableExtra("multimediaList");
        // Missing extras become empty lists, so the pager shows no pages rather than failing on
        // null.
        if (uris == null) {
            uris = new ArrayList<>();
        }
        if (multimediaList == null) {
            multimediaList = new ArrayList<>();
        }
        mBinding.viewPager.setAdapter(new MultimediaViewPagerAdapter(this, uris, multimediaList, play));
        // false jumps straight to the page with no scroll animation. ViewPager2 clamps an
        // out-of-range index to the last page.
        mBinding.viewPager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    protected void onDestroy() {
        // The pages stop their playback as they are taken down, so they go before the player.
        mBinding.viewPager.setAdapter(null);
        if (play != null) {
            play.release();
            // Cleared so the released player cannot be reached again.
            play = null;
        }
        super.onDestroy();
    }
}
