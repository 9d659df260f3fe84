package com.allarix.qqslcloudtest.activity.projectdetail.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.projectdetail.model.ProjectInfo;
import com.allarix.qqslcloudtest.databinding.ItemProjectDetailProjectInfoBinding;

public class ProjectDetailFragment extends BaseFragment {
    private ItemProjectDetailProjectInfoBinding mBinding;

    private Activity activity;
    private ProjectInfo projectInfo;

    public ProjectDetailFragment() {
    }

    /**
     * The arguments live only in fields, so an instance built with the no-arg constructor binds a
     * null projectInfo.
     */
    public ProjectDetailFragment(Activity activity, ProjectInfo projectInfo) {
        this.projectInfo = projectInfo;
        this.activity = activity;
    }


    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_project_detail_project_info, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateFragmentView, so mBinding is already inflated when the data is
        // set.
        mBinding.setProjectInfo(projectInfo);
    }
}
