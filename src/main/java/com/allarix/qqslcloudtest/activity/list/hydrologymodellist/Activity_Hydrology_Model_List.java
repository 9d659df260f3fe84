/*
 * Shows the hydrology model list screen: the layout is inflated into a data binding, the title is
 * set and the right-hand view hidden, and then a HydrologyModelListViewModel is asked for the
 * list. Each list that the returned LiveData emits gets a fresh linear layout manager and a new
 * RecyclerViewAdapter on the same RecyclerView, which replaces whatever rows were shown before.
 */
package com.allarix.qqslcloudtest.activity.list.hydrologymodellist;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_network.net.response_entity.HydrologyModelResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.list.hydrologymodellist.adapter.RecyclerViewAdapter;
import com.allarix.qqslcloudtest.databinding.ActivityHydrologyModelListBinding;

import java.util.List;

public class Activity_Hydrology_Model_List extends BaseActivityViewModel {

    private ActivityHydrologyModelListBinding mBinding;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_hydrology_model_list);
    }

    @Override
    public void initTitle() {
        // The title reuses the monitoring station list string resource.
        getmTitle().setText(getString(R.string.monitoring_station_list));
        getmRight().setVisibility(View.GONE);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // 获取ViewModel
        HydrologyModelListViewModel hydrologyModelListViewModel = ViewModelProviders.of(this)
                .get(HydrologyModelListViewModel.class);

        // 创建观察者
        Observer<List<HydrologyModelResponse>> stationsResponseObserver = new Observer<List<HydrologyModelResponse>>() {
            // Runs on every emission, so each delivery rebuilds the adapter rather than updating
            // it; it reads mBinding, which only onCreateView sets, so that must have run before a
            // list arrives.
            @Override
            public void onChanged(List<HydrologyModelResponse> hydrologyModelResponseList) {
                // 更新界面
                mBinding.recHydrologyList.setLayoutManager(new LinearLayoutManager(Activity_Hydrology_Model_List.this));
                mBinding.recHydrologyList.setAdapter(new RecyclerViewAdapter(Activity_Hydrology_Model_List.this, hydrologyModelResponseList));

            }
        };

        //开始观察
        hydrologyModelListViewModel.gerHydrologyModelList(Activity_Hydrology_Model_List.this).observe(this, stationsResponseObserver);
    }

    @Override
    public void initEvent() {

    }


}
