/*
 * Shows the children of one attribute group as a vertical list. The group arrives through the
 * constructor, and when the view is created the RecyclerView gets a LinearLayoutManager and an
 * AttributeBaseInfoAdapter over the group's children.
 */
package com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.attributeinfofragment.baseinfofragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_network.net.response_entity.ProjectSetBuildResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.attributeinfofragment.baseinfofragment.adapter.AttributeBaseInfoAdapter;
import com.allarix.qqslcloudtest.databinding.FragmentAttributeBaseInfoBinding;

public class AttributeBaseInfoFragment extends BaseFragment {

    private AttributeBaseInfoViewModel mViewModel;
    private FragmentAttributeBaseInfoBinding mbinding;
    private ProjectSetBuildResponse projectSetBuildResponse;

    /**
     * Lets the framework recreate the fragment; created this way no group is set, and initData
     * leaves the list without an adapter.
     */
    public AttributeBaseInfoFragment() {
    }

    public AttributeBaseInfoFragment(ProjectSetBuildResponse projectSetBuildResponse) {
        this.projectSetBuildResponse = projectSetBuildResponse;

    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initView and initData, since both reach the RecyclerView
        // through it.
        mbinding = DataBindingUtil.inflate(inflater, R.layout.fragment_attribute_base_info, container, false);
        mViewModel = ViewModelProviders.of(this).get(AttributeBaseInfoViewModel.class);
        initView();
        initData();
        initEvent();
        return mbinding.getRoot();
    }

    private void initView() {
        mbinding.recyItem.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void initData() {
        // Returns early for a fragment created without a group, so the RecyclerView stays empty
        // instead of failing on getChildren.
        if (projectSetBuildResponse == null) {
            return;
        }
        AttributeBaseInfoAdapter adapter = new AttributeBaseInfoAdapter(getActivity(), projectSetBuildResponse.getChildren());
        mbinding.recyItem.setAdapter(adapter);
    }

    private void initEvent() {
    }
}
