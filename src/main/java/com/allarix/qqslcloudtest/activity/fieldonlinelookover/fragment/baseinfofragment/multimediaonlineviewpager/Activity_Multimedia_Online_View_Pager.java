/*
 * Shows the given multimedia files in a swipeable ViewPager2, starting at the page index passed in
 * by the caller. onCreateView sets the layout and runs ARouter injection for position and the
 * list. initView then creates one MediaPlayer, hands it with the list to the pager adapter, and
 * jumps to the chosen page. The player is owned here: onDestroy stops and releases it, and the
 * adapter only borrows it.
 */
package com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.baseinfofragment.multimediaonlineviewpager;

import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_common_ui.R;
import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_common_ui.databinding.ActivityMultimediaOnlineViewPagerBinding;
import com.allarix.lib_network.net.response_entity.FilesBean;
import com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.baseinfofragment.multimediaonlineviewpager.adapter.MultimediaOnlineViewPagerAdapter;

import java.util.List;

/**
 * 外勤在线查看    base info 多媒体详情viewpager
 */
public class Activity_Multimedia_Online_View_Pager extends BaseActivityViewModel {

    private ActivityMultimediaOnlineViewPagerBinding mBinding;
    @Autowired
    int position;
    @Autowired
    List<FilesBean> multimediasFilesResponsesList;
    private MediaPlayer play;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // mBinding is assigned here so that initView can reach the pager.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_multimedia_online_view_pager);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initTitle() {
    }

    @Override
    public void initView() {
        play = new MediaPlayer();
        // The list is read again as a Serializable extra, replacing any value set by injection; if
        // the extra is missing this gives null and the toString call below throws.
        multimediasFilesResponsesList = (List) getIntent().getSerializableExtra("multimediasFilesResponsesList");
        System.out.println(multimediasFilesResponsesList.toString());
        // The anonymous subclass supplies itemClick, which closes this activity.
        MultimediaOnlineViewPagerAdapter adapter = new MultimediaOnlineViewPagerAdapter(this, multimediasFilesResponsesList, play) {
            @Override
            public void itemClick() {
                finish();
            }
        };
        mBinding.viewPager.setAdapter(adapter);
        // Set after the adapter is attached so the index refers to its items; ViewPager2 clamps an
        // index past the end, so 7 with 3 files opens page 2.
        mBinding.viewPager.setCurrentItem(position);
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onDestroy() {
        // Stopping before release ends any audio still playing; the adapter shares this player, so
        // it cannot be used after this point.
        if (play != null) {
            play.stop();
            play.release();
        }
        super.onDestroy();
    }
}
