/*
 * Lists the design entries of one project. The fragment takes its data from the constructor,
 * creates a DesignListViewModel scoped to itself, and, when a ProjectInfo is present, asks the
 * view model for the list of that project's id and observes the LiveData it returns. Each
 * delivered list replaces the RecyclerView adapter with a new DesignListAdapter, which also
 * receives the view model and the project. The unit and group ids are passed through to the view
 * model, and special is stored but not read in the code shown.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.designfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_network.net.response_entity.DesignResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidingdocument.model.ProjectUnit;
import com.allarix.qqslcloudtest.activity.projectdetail.model.ProjectInfo;
import com.allarix.qqslcloudtest.activity.projectdetail.subfragment.designfragment.adapter.DesignListAdapter;
import com.allarix.qqslcloudtest.databinding.FragmentDesignInfoListBinding;

import java.util.List;

/**
 * @describe 设计管单列表
 */
public  class DesingListFragment extends BaseFragment{

    /**
     * Created in onCreateFragmentView, so it exists before initData uses it.
     */
    private DesignListViewModel mViewModel;
    private FragmentDesignInfoListBinding mbinding;
    private  ProjectInfo projectInfo;
    private ProjectUnit projectUnit;
    private String unitInstanceId;
    private String special;
    private String groupInstanceId;

    /**
     * Used when the system re-creates the fragment. There is no project, so the list stays empty.
     */
    public DesingListFragment() {
    }

    public DesingListFragment(ProjectInfo projectInfo, String unitInstanceId, String groupInstanceId, String special) {
        this.projectInfo = projectInfo;
        this.unitInstanceId = unitInstanceId;
        this.special = special;
        this.groupInstanceId = groupInstanceId;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mbinding = DataBindingUtil.inflate(inflater, R.layout.fragment_design_info_list, container, false);
        // Scoped to this fragment, so the same instance comes back while the fragment lives.
        mViewModel = ViewModelProviders.of(this).get(DesignListViewModel.class);
        initView();
        initData();
        initEvent();
        return mbinding.getRoot();
    }

    private void initView() {
        mbinding.recyItem.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void initData() {
        // Without a project there is no id to request, so nothing is observed.
        if (projectInfo == null) {
            return;
        }
        // Observing with the fragment as lifecycle owner means callbacks stop once it is
        // destroyed.
        mViewModel.getProjectUnitModel(projectInfo.getProjectId(),unitInstanceId,groupInstanceId,getActivity()).observe(this, new Observer<List<DesignResponse>>() {
            @Override
            public void onChanged(List<DesignResponse> designResponses) {
                // Each new result builds a new adapter instead of updating the existing one.
                DesignListAdapter designListAdapter = new DesignListAdapter(getActivity(),designResponses,mViewModel,projectInfo);
                mbinding.recyItem.setAdapter(designListAdapter);
            }
        });
    }

    private void initEvent() {
    }


}
