/*
 * Station screen with two tabs: station information and instrument information. initView reads the
 * HydrologyModelResponse passed in the Intent, shows its name and adds the tab labels. initData
 * asks the presenter for station details by that model's id. When the request succeeds, the
 * presenter calls getStationDetailsSuccess, which builds both fragments and connects the ViewPager
 * to the TabLayout. initView must run before initData, because initData uses the model that
 * initView reads.
 */
package com.allarix.qqslcloudtest.activity.hydrology;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.allarix.lib_common_ui.base.BaseActivity;
import com.allarix.lib_network.net.response_entity.HydrologyModelResponse;
import com.allarix.lib_network.net.response_entity.StationDetailResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.hydrology.fragment.instrumentlist.InstrumentListFragment;
import com.allarix.qqslcloudtest.activity.hydrology.fragment.stationdetail.StationDetailFragment;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.FragmentAdapter;
import com.allarix.qqslcloudtest.databinding.ActivityHydrologyModelBinding;

import java.util.ArrayList;
import java.util.List;

public class Activity_Hydrology_Model extends BaseActivity<Activity_Hydrology_View, Activity_Hydrology_Presenter> implements Activity_Hydrology_View {

    private ActivityHydrologyModelBinding mBinding;
    /**
     * The starting Intent must carry this under the key "hydrologyModelResponse", because its name
     * and id are used without a null check.
     */
    private HydrologyModelResponse hydrologyModelResponse;
    /**
     * The titles and the fragments are matched by index: index 0 is the station detail and index 1
     * is the instrument list.
     */
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();


    @Override
    public Activity_Hydrology_Presenter createPresenter() {
        return new Activity_Hydrology_Presenter(this);
    }

    @Override
    public void initView() {
        hydrologyModelResponse = (HydrologyModelResponse) getIntent().getSerializableExtra("hydrologyModelResponse");
        getmTitle().setText(hydrologyModelResponse.getName());
        initViewPager();
    }

    @Override
    public void initData() {
        getPresenter().initData(hydrologyModelResponse.getId());
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_hydrology_model);
    }

    @Override
    public void initTitle() {
        getmTitle().setText(getString(R.string.monitoring_station_list));
        getmRight().setVisibility(View.GONE);
    }

    private void initViewPager() {
        // These labels appear only until the pager is attached, because setupWithViewPager
        // rebuilds the tabs from the pager adapter.
        mTitles.add("测站信息");
        mTitles.add("仪表信息");
        for (String title : mTitles) {
            mBinding.tab.addTab(mBinding.tab.newTab().setText(title));
        }
    }

    @Override
    public void getStationDetailsSuccess(StationDetailResponse response) {
        // The fragments are added in the same order as mTitles, so each tab title matches its
        // page.
        addFragment(response);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), 1, mFragments, mTitles);
        mBinding.viewPager.setAdapter(adapter); //为viewpager设置适配器
        mBinding.tab.setupWithViewPager(mBinding.viewPager); //将TabLayout和ViewPager关联起来
    }

    private void addFragment(StationDetailResponse response) {
        mFragments.add(new StationDetailFragment(this, response));
        // The instrument list gets both the model from the Intent and the loaded station detail.
        mFragments.add(new InstrumentListFragment(this, hydrologyModelResponse, response));
    }
}
