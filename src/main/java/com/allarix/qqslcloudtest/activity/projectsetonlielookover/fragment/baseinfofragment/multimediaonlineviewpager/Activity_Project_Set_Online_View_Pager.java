/*
 * Full-screen pager over a list of multimedia files. It opens at the requested position and shows
 * one page per FilesBean. The activity creates a single MediaPlayer, hands it to the adapter for
 * audio playback, and stops and releases it in onDestroy. Its itemClick implementation closes the
 * screen.
 */
package com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.baseinfofragment.multimediaonlineviewpager;

import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_common_ui.R;
import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_common_ui.databinding.ActivityMultimediaOnlineViewPagerBinding;
import com.allarix.lib_network.net.response_entity.FilesBean;
import com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.baseinfofragment.multimediaonlineviewpager.adapter.MultimediaOnlineViewPagerAdapter;

import java.util.List;

public class Activity_Project_Set_Online_View_Pager extends BaseActivityViewModel {

    List<FilesBean> multimediasFilesResponsesList;
    private ActivityMultimediaOnlineViewPagerBinding mBinding;
    int position=0;
    private MediaPlayer play;
    @Override
    public void onCreateView(Bundle bundle) {
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_multimedia_online_view_pager);
        // Injection sets position and the list from the intent extras by the same key names.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void initView() {
        // The player must exist before the adapter is built, because the adapter keeps this
        // reference for audio.
        play=new MediaPlayer();
        // This line reads the list again as a serializable extra and replaces any value set by
        // injection. If the extra is absent the list is null, and the next line throws
        // NullPointerException.
        multimediasFilesResponsesList
                = (List<FilesBean>) getIntent().getSerializableExtra("multimediasFilesResponsesList");
        System.out.println(multimediasFilesResponsesList.toString());
        MultimediaOnlineViewPagerAdapter viewPagerAdapter=new MultimediaOnlineViewPagerAdapter(this, multimediasFilesResponsesList,play) {
            @Override
            public void itemClick() {
                finish();
            }
        };
        mBinding.viewPager.setAdapter(viewPagerAdapter);
        // The adapter is set first so that the page at position exists when it is selected.
        mBinding.viewPager.setCurrentItem(position);
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // play is null if initView never ran. After release the player cannot be used again, so
        // stop and release come last, before the superclass teardown.
        if (play != null) {
            play.stop();
            play.release();
        }
        super.onDestroy();
    }
}
