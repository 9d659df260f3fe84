/*
 * Builds a dashboard screen from a data-bound layout. It rebinds the model from
 * ProjectMapViewModel whenever that model changes. It also fills a three-column grid with a fixed
 * list of menu entries, which is handed to HomeGridAdapter. initData must run before initView,
 * because the adapter is created from mList.
 */
package com.allarix.qqslcloudtest.activity.main.fragment.projectmap;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.main.fragment.projectmap.model.ProjectMapModel;
import com.allarix.qqslcloudtest.activity.revyclerview.HomeViewHolderBean;
import com.allarix.qqslcloudtest.activity.revyclerview.homegridadapter.revyclerview.homegridadapter.HomeGridAdapter;
import com.allarix.qqslcloudtest.databinding.FragmentProjectMapBinding;

import java.util.ArrayList;
import java.util.List;

public class ProjectMapFragment extends Fragment {

    private FragmentProjectMapBinding mBinding ;
    private List<HomeViewHolderBean> mList;


    @Override
    public View onCreateView(final LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_map, container, false);
        final ProjectMapViewModel projectMapViewModel =
                ViewModelProviders.of(this).get(ProjectMapViewModel.class);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // mBinding is not written for a dead view. The ViewModel sets a value in its constructor,
        // so a first callback follows once the view is started.
        projectMapViewModel.getProjectMapModel().observe(getViewLifecycleOwner(), new Observer<ProjectMapModel>() {
            @Override
            public void onChanged(ProjectMapModel model) {
                mBinding.setDashboardModel(model);
            }
        });
        initData();
        initView();
        return mBinding.getRoot();
    }

    /**
     * Five fixed entries, each with a label, an icon resource and an int. The ints run 1, 2, 3, 4,
     * 6 in list order.
     */
    private void initData() {
        mList = new ArrayList<>();
        mList.add(new HomeViewHolderBean("查看项目", R.mipmap.build_new_project, 1));
        mList.add(new HomeViewHolderBean("水文模型", R.mipmap.hydraulic_model, 2));
        mList.add(new HomeViewHolderBean("工单列表", R.mipmap.work_order_list, 3));
        mList.add(new HomeViewHolderBean("巡查列表", R.mipmap.cruise_list, 4));
        mList.add(new HomeViewHolderBean("离线服务单", R.mipmap.offline_serve_order,6));
    }
    private void initView() {
        // With three columns, the five entries form one full row of three and a second row of two.
        mBinding.reSettingGrid.setLayoutManager(new GridLayoutManager(getContext(),3));
        mBinding.reSettingGrid.setAdapter(new HomeGridAdapter(getActivity(), mList));
    }
}
