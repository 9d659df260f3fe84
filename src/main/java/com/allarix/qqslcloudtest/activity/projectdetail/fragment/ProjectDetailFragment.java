/*
 * Shows one ProjectInfo through a data-bound layout. The two-argument constructor keeps the object
 * in a field and also as Gson JSON in the arguments. onCreateFragmentView inflates the binding;
 * onActivityCreated, which runs after it, rebuilds projectInfo from that JSON when the field is
 * empty and then binds it.
 */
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
import com.google.gson.Gson;

public class ProjectDetailFragment extends BaseFragment {
    private ItemProjectDetailProjectInfoBinding mBinding;

    private Activity activity;
    private ProjectInfo projectInfo;

    public ProjectDetailFragment() {
    }

    /**
     * projectInfo is also kept in the fragment's arguments, so an instance the system recreates
     * with the no-arg constructor binds the same project.
     */
    public ProjectDetailFragment(Activity activity, ProjectInfo projectInfo) {
        this.projectInfo = projectInfo;
        this.activity = activity;
        Bundle arguments = new Bundle();
        // Gson serializes the object's fields, so the copy read back later is a new ProjectInfo,
        // not the instance passed in.
        arguments.putString("projectInfo", new Gson().toJson(projectInfo));
        setArguments(arguments);
    }


    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_project_detail_project_info, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A value set by the constructor is used as is; otherwise requireArguments throws when no
        // arguments were ever set, as with the no-arg constructor called directly.
        if (projectInfo == null) {
            projectInfo = new Gson().fromJson(requireArguments().getString("projectInfo"), ProjectInfo.class);
        }
        // mBinding already exists here because the fragment view is created before
        // onActivityCreated runs.
        mBinding.setProjectInfo(projectInfo);
    }
}
