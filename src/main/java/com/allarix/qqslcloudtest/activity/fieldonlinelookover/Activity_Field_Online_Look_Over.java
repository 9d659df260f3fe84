/*
 * Shows one point's details as tabbed pages. The point item and its tree path come from the
 * launching intent. The view model requests the point's detail by the item's id and returns
 * LiveData that this screen observes. When a detail arrives, a base-info page and a building-info
 * page are appended, in that order, to two index-aligned lists of fragments and titles, which then
 * feed a pager adapter linked to the tab bar. addFragment needs item set by initTitle and both
 * lists created by initView before it runs.
 */
package com.allarix.qqslcloudtest.activity.fieldonlinelookover;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.allarix.lib_common_entity.Item;
import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_network.net.response_entity.WorkFieldShowDetailResponse;
import com.allarix.lib_water_base.Utils.DateUtils;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.dynamicnews.fragment.FragmentAdapter;
import com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.baseinfofragment.FieldOnlineBaseInfoFragment;
import com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.baseinfofragment.adapter.model.FieldOlineBaseInfoItem;
import com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.fieldonlinebuildinfofragment.FieldOnlineBuildInfoFragment;
import com.allarix.qqslcloudtest.databinding.ActivityFieldOnlineLookOverBinding;

import java.util.ArrayList;
import java.util.List;

//点详情页面
public class Activity_Field_Online_Look_Over extends BaseActivityViewModel {
    private ActivityFieldOnlineLookOverBinding mBinding;
    private FieldOnlineLookOverViewModel mViewModel;
    private ArrayList<Fragment> mFragments;
    private List<String> mTitles;
    /**
     * Read from the intent extra "point"; its name becomes the screen title and its id keys both
     * the detail request and the building-info page.
     */
    private Item item;
    /**
     * Passed unchanged to the base-info page.
     */
    private String treePath;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_field_online_look_over);
    }

    @Override
    public void initTitle() {
        item = (Item) getIntent().getSerializableExtra("point");
        treePath = getIntent().getStringExtra("treePath");
        getmTitle().setText(item.getName());
    }

    @Override
    public void initView() {
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
    }

    @Override
    public void initData() {
        // The provider scopes the view model to this activity and keeps it across configuration
        // changes, but each addFragment call still starts a new request because getPointDetail
        // makes fresh LiveData.
        mViewModel = ViewModelProviders.of(this).get(FieldOnlineLookOverViewModel.class);
        addFragment();
    }

    private void addFragment() {
        //通过id获取点详情的数据
        mViewModel.getPointDetail(item.getId(), this).observe(this, new Observer<WorkFieldShowDetailResponse>() {
            @Override
            public void onChanged(WorkFieldShowDetailResponse response) {
                //初始化基本属性
                initFieldOnlineBaseInfoFragment(response);
                //初始化建筑物属性
                initFieldOnlineBuildInfoFragment(item.getId());

                // The adapter is built only after both pages are in the lists, so page 0 is base
                // info and page 1 is building info, matching the order of the calls above.
                buildPageView();
            }
        });
    }

    @Override
    public void initEvent() {
    }

    /**
     * Takes the point id from the intent item rather than from the response, so this page does not
     * depend on the detail's contents.
     */
    private void initFieldOnlineBuildInfoFragment(int objId) {
        FieldOnlineBuildInfoFragment fragment = new FieldOnlineBuildInfoFragment(objId);
        mFragments.add(fragment);
        mTitles.add("建筑物属性");
        mBinding.tab.addTab(mBinding.tab.newTab().setText("建筑物属性"));
    }

    /**
     * 初始化基本属性fragment
     */
    private void initFieldOnlineBaseInfoFragment(WorkFieldShowDetailResponse response) {
        // Rows appear in insertion order: time, then optional longitude, latitude and elevation,
        // then name and type.
        List<FieldOlineBaseInfoItem> list = new ArrayList<>();
        // The acquisition date is taken as epoch milliseconds and formatted for display.
        list.add(new FieldOlineBaseInfoItem("采集时间:", DateUtils.getDateTimeFromMillisecond(Long.valueOf(response.getAcquisitionDate()))));
        //获取的对象为空或者获取的详细信息经纬度为0，就不显示
        if (response.getCoor() != null && response.getCoor().getLng() != 0) {
            list.add(new FieldOlineBaseInfoItem("经度:", String.valueOf(response.getCoor().getLng())));
            list.add(new FieldOlineBaseInfoItem("纬度:", String.valueOf(response.getCoor().getLat())));
            list.add(new FieldOlineBaseInfoItem("海拔:", String.valueOf(response.getCoor().getEle())));
        }
        list.add(new FieldOlineBaseInfoItem("点名:", response.getName()));
        list.add(new FieldOlineBaseInfoItem("类型:", response.getBuildTypeC()));
        // The fragment takes the id as a String; the files list and treePath are handed over as
        // received.
        String pointId = String.valueOf(response.getId());
        FieldOnlineBaseInfoFragment fragment = new FieldOnlineBaseInfoFragment(list, response.getFiles(), pointId, treePath);
        mFragments.add(fragment);
        mTitles.add("基本属性");
        mBinding.tab.addTab(mBinding.tab.newTab().setText("基本属性"));
    }

    private void buildPageView() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED and the
        // others stay at STARTED. The adapter gets the same fragment and title lists, which must
        // keep the same length and order.
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragments, mTitles);
        mBinding.viewPager.setAdapter(adapter);
        // Linking to the pager makes the tab bar rebuild its tabs from the adapter, so the tabs
        // added one by one above are replaced by the adapter's page set.
        mBinding.tab.setupWithViewPager(mBinding.viewPager);
    }
}
