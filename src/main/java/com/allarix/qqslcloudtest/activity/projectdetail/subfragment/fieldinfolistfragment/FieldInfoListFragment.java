/*
 * Lists the field work points of a project. The view model is obtained as soon as the layout is
 * inflated. The fragment then requests the work points and observes the resulting list of Item,
 * using the fragment itself as lifecycle owner. Each emitted list becomes a new
 * FieldInfoListAdapter that carries the project's tree path. If the server returns an empty list,
 * the LiveData receives no value and no adapter is set.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.fieldinfolistfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_entity.Item;
import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidingdocument.model.ProjectUnit;
import com.allarix.qqslcloudtest.activity.projectdetail.model.ProjectInfo;
import com.allarix.qqslcloudtest.activity.projectdetail.subfragment.fieldinfolistfragment.adapter.FieldInfoListAdapter;
import com.allarix.qqslcloudtest.databinding.FragmentFieldInfoListBinding;

import java.util.List;

public class FieldInfoListFragment extends BaseFragment {

    private FragmentFieldInfoListBinding mbinding;
    private FieldInfoListViewModel mViewModel;

    private ProjectInfo projectInfo;
    private ProjectUnit projectUnit;
    private String alias, special, childAlias;

    /**
     * Used when the system re-creates the fragment. There is no project, so the list stays empty.
     */
    public FieldInfoListFragment() {
    }

    /**
     * alias and childAlias are passed along to the view model's request call.
     */
    public FieldInfoListFragment(ProjectInfo projectInfo, String alias, String childAlias, String special) {
        this.projectInfo = projectInfo;
        this.alias = alias;
        this.special = special;
        this.childAlias = childAlias;
    }

    @Nullable
    @Override
    public View onCreateFragmentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mbinding = DataBindingUtil.inflate(inflater, R.layout.fragment_field_info_list, container, false);
        // The view model is fetched before initData, so it exists even when initData returns
        // early. It is scoped to this fragment.
        mViewModel = ViewModelProviders.of(this).get(FieldInfoListViewModel.class);
        initView();
        initData();
        initEvent();
        return mbinding.getRoot();
    }


    private void initView() {
        mbinding.recyItem.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void initData() {
        if (projectInfo == null) {
            return;
        }
        // observe(this) ties the observer to the fragment's lifecycle. Each call returns a new
        // LiveData backed by a new request.
        mViewModel.getProjectUnitModel(projectInfo.getProjectId(), alias,childAlias, getActivity()).observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> list) {
                // A fresh adapter is created for each emission, using the tree path held by
                // projectInfo.
                FieldInfoListAdapter mAdapter = new FieldInfoListAdapter(getActivity(), list, projectInfo.getTreePath());
                mbinding.recyItem.setAdapter(mAdapter);
            }
        });
    }

    private void initEvent() {

    }
}
