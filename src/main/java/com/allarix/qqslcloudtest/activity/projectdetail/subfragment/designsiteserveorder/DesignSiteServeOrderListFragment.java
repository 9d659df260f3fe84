/*
 * Lists the construction-site serve orders of one project. onCreateFragmentView inflates the
 * layout and gives the RecyclerView a vertical linear layout. It then asks
 * DesignSiteServeOrderListViewModel for the project's orders and observes the result with the
 * view's lifecycle. Each list that arrives becomes a new DesignSiteServeOrderListAdapter that
 * carries the project's tree path, which a row tap passes on to the read-only order screen.
 * Without a ProjectInfo nothing is requested and the list stays empty.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.designsiteserveorder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_network.net.response_entity.ServeOrderItemResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidingdocument.model.ProjectUnit;
import com.allarix.qqslcloudtest.activity.projectdetail.model.ProjectInfo;
import com.allarix.qqslcloudtest.activity.projectdetail.subfragment.designsiteserveorder.adapter.DesignSiteServeOrderListAdapter;
import com.allarix.qqslcloudtest.databinding.FragmentDesignSiteServeOrderListBinding;

import java.util.List;

/**
 * 现场施工项目工单列表，点击进入工单详情
 */
public class DesignSiteServeOrderListFragment extends BaseFragment {

    /**
     * Binding for the fragment layout. It is set in each onCreateFragmentView and is read by the
     * observer when data arrives.
     */
    private FragmentDesignSiteServeOrderListBinding mbinding;
    private DesignSiteServeOrderListViewModel mViewModel;

    private ProjectInfo projectInfo;
    private ProjectUnit projectUnit;
    private String unitInstanceId, special, groupInstanceId;

    /**
     * Used when the system re-creates the fragment. There is no project, so the list stays empty.
     */
    public DesignSiteServeOrderListFragment() {
    }

    /**
     * Only projectInfo drives the request and the adapter. The other arguments are just kept in
     * fields.
     */
    public DesignSiteServeOrderListFragment(ProjectInfo projectInfo, String unitInstanceId, String groupInstanceId, String special) {
        this.projectInfo = projectInfo;
        this.unitInstanceId = unitInstanceId;
        this.special = special;
        this.groupInstanceId = groupInstanceId;
    }

    @Nullable
    @Override
    public View onCreateFragmentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initView and initData, because both of them touch
        // recyItem.
        mbinding = DataBindingUtil.inflate(inflater, R.layout.fragment_design_site_serve_order_list, container, false);
        initView();
        initData();
        initEvent();
        return mbinding.getRoot();
    }


    private void initView() {
        mbinding.recyItem.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Returns before the view model is fetched when there is no project, so mViewModel stays null
     * in that case.
     */
    private void initData() {
        if (projectInfo == null) {
            return;
        }
        mViewModel = ViewModelProviders.of(this).get(DesignSiteServeOrderListViewModel.class);
        // Each call starts a new request and returns a new LiveData. The observer is tied to the
        // fragment's view lifecycle.
        mViewModel.getServeOrderListModel(getActivity(), projectInfo.getProjectId()).observe(getViewLifecycleOwner(), new Observer<List<ServeOrderItemResponse>>() {
            @Override
            public void onChanged(List<ServeOrderItemResponse> list) {
                // A new adapter is built for each emitted list, and the tree path is read from
                // projectInfo at that moment.
                mbinding.recyItem.setAdapter(new DesignSiteServeOrderListAdapter(getActivity(), list, projectInfo.getTreePath()));
            }
        });
    }

    private void initEvent() {

    }
}
