/*
 * Fragment that loads the phone contacts of one project and lists them in a RecyclerView.
 * onCreateFragmentView inflates the layout and gets a PhoneNumberListViewModel scoped to this
 * fragment. It then runs initView, initData and initEvent in that order, so the layout manager is
 * in place before any adapter arrives. initData asks the view model for the list by project id and
 * type, and installs a new PhonenumberListAdapter each time the returned LiveData emits. Without a
 * ProjectInfo nothing is requested.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.phonenumberlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidingdocument.model.ProjectUnit;
import com.allarix.qqslcloudtest.activity.projectdetail.model.ProjectInfo;
import com.allarix.qqslcloudtest.activity.projectdetail.subfragment.phonenumberlist.adapter.PhonenumberListAdapter;
import com.allarix.qqslcloudtest.databinding.FragmentPhoneNumberListBinding;

public class PhoneNumberListFragment extends BaseFragment {
    private PhoneNumberListViewModel mViewModel;

    private FragmentPhoneNumberListBinding mbinding;

    private ProjectInfo projectInfo;

    private ProjectUnit projectUnit;

    private String alias;

    private String special;

    private String childAlias;

    private String type;

    /**
     * Used when the system re-creates the fragment. There is no project, so the list stays empty.
     */
    public PhoneNumberListFragment() {
    }

    /**
     * The arguments live only in fields, not in an arguments Bundle. initData uses projectInfo and
     * type for the request.
     */
    public PhoneNumberListFragment(ProjectInfo info, String alias, String childAlias, String special, String type) {
        projectInfo = info;
        this.alias = alias;
        this.special = special;
        this.childAlias = childAlias;
        this.type = type;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mbinding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_number_list, container, false);
        mViewModel = ViewModelProviders.of(this).get(PhoneNumberListViewModel.class);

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
        mViewModel.getPhoneNumberListModel(projectInfo.getProjectId(), type, getActivity())
                .observe(this, phoneNumberItemResponses -> {
                    // Each emission builds a fresh adapter and replaces the old one rather than
                    // updating it. The adapter gets the current hosting activity and the project's
                    // tree path.
                    PhonenumberListAdapter adapter = new PhonenumberListAdapter(getActivity(), phoneNumberItemResponses, projectInfo.getTreePath());
                    mbinding.recyItem.setAdapter(adapter);
                });
    }


    private void initEvent() {

    }




}
