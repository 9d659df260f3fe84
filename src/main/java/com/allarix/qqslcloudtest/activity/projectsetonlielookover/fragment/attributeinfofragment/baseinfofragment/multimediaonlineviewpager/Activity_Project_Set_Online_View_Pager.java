/*
 * Full-screen pager that pages through a list of files, starting at a chosen index, and finishes
 * when the adapter's itemClick is invoked. onCreateView sets the layout and runs ARouter
 * injection, which supplies position. initView creates one MediaPlayer, reads the file list from
 * the Intent, builds the adapter with that player and jumps to position, so injection must happen
 * before initView. onDestroy stops and releases the player the adapter has been using.
 */
package com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.attributeinfofragment.baseinfofragment.multimediaonlineviewpager;

import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_common_ui.R;
import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_common_ui.databinding.ActivityMultimediaOnlineViewPagerBinding;
import com.allarix.lib_network.net.response_entity.FilesBean;
import com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.attributeinfofragment.baseinfofragment.multimediaonlineviewpager.adapter.MultimediaOnlineViewPagerAdapter;

import java.util.List;

public class Activity_Project_Set_Online_View_Pager extends BaseActivityViewModel {
    private ActivityMultimediaOnlineViewPagerBinding mBinding;
    /**
     * Package-private so the ARouter injector can assign it.
     */
    int position;
    List<FilesBean> multimediasFilesResponsesList;
    /**
     * Single player shared with the adapter for every audio page; it is created in initView and
     * released in onDestroy.
     */
    private MediaPlayer play;

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(Activity_Project_Set_Online_View_Pager.this, R.layout.activity_multimedia_online_view_pager);
        // Fills position, and the list if a SerializationService is registered, from the Intent
        // extras.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void initView() {
        play = new MediaPlayer();
        // Reads the list as a Serializable extra, replacing whatever value injection placed in the
        // field.
        multimediasFilesResponsesList = (List<FilesBean>) getIntent().getSerializableExtra("multimediasFilesResponsesList");
        System.out.println(multimediasFilesResponsesList.toString());
        // The anonymous subclass supplies itemClick, which closes this screen.
        MultimediaOnlineViewPagerAdapter adapter = new MultimediaOnlineViewPagerAdapter(Activity_Project_Set_Online_View_Pager.this, multimediasFilesResponsesList, play) {
            @Override
            public void itemClick() {
                finish();
            }
        };
        mBinding.viewPager.setAdapter(adapter);
        // Opens on the page the caller asked for; with no "position" extra this is 0, the first
        // page.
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
        // The null check covers a destroy that happens before initView has created the player.
        if (play != null) {
            play.stop();
            play.release();
        }
        super.onDestroy();
    }
}
