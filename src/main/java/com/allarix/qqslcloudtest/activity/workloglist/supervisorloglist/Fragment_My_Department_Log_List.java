/*
 * A fragment listing department logs, either work logs or supervisor logs depending on type, with
 * pull-to-refresh and load-more paging. The first load builds a request for the project and the
 * current user. Later loads reuse that request object, which a filter event on the EventBus may
 * replace. Each load asks the ViewModel for a fresh LiveData and observes it, then adds the
 * returned rows to mList, which the adapter shows. Tapping a row opens the matching detail screen,
 * and a RESULT_OK with request code 100 reloads the first page.
 */
package com.allarix.qqslcloudtest.activity.workloglist.supervisorloglist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_network.net.requestEntity.WorkLogsDepartmentRequest;
import com.allarix.lib_network.net.response_entity.WorkLogListContent;
import com.allarix.lib_network.net.response_entity.WorkLogListResponse;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.eventbus.WorkLogDepartmentFilterAttributeBeanEvent;
import com.allarix.qqslcloudtest.activity.worklogdetail.Activity_Work_Log_Detail;
import com.allarix.qqslcloudtest.activity.supervisorlogdetail.Activity_Supervisor_Log_Detail;
import com.allarix.qqslcloudtest.activity.workloglist.supervisorloglist.adapter.DepartmentLogOrderListAdapter;
import com.allarix.qqslcloudtest.databinding.FragmentDepartmentLogOrderListBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Fragment_My_Department_Log_List extends BaseFragment {


    private OfflineDepartmentLogListViewModel viewModel;
    private FragmentDepartmentLogOrderListBinding mBinding;
    private DepartmentLogOrderListAdapter departmentLogOrderListAdapter;
    private WorkLogsDepartmentRequest workLogsRequest;
    /**
     * Zero-based page index sent with each request; refresh sets it to 0 and load-more adds 1.
     */
    private int currentPage = 0;
    /**
     * Rows shown so far, passed to the adapter. Pages are appended to it, and it is cleared only
     * for page 0 or a full reload.
     */
    private List<WorkLogListContent> mList = new ArrayList<>();
    /**
     * User ids in the request. The first load adds the current user, and a filter event replaces
     * the whole list.
     */
    private List<Integer> userList = new ArrayList<>();
    private int projectId;
    private String projectCode;
    private String type;

    /**
     * Used when the system re-creates the fragment. Its project and type come back from the
     * arguments.
     */
    public Fragment_My_Department_Log_List() {
    }

    public Fragment_My_Department_Log_List(int projectId, String projectCode, String type) {
        // projectCode is kept only in this field; the arguments carry projectId and type, which
        // onCreateFragmentView reads back.
        this.projectId = projectId;
        this.projectCode = projectCode;
        this.type = type;

        // The arguments are what the system hands back to a fragment it recreates.
        Bundle arguments = new Bundle();
        arguments.putInt("projectId", projectId);
        arguments.putString("type", type);
        setArguments(arguments);
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_department_log_order_list, container, false);
        EventBus.getDefault().register(this);
        // Read from the arguments, not the fields, so a fragment the system recreates with the
        // empty constructor still gets its project and type.
        projectId = requireArguments().getInt("projectId");
        type = requireArguments().getString("type");
        initView();
        initData();
        initEvent();
        return mBinding.getRoot();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkLogDepartmentFilterAttributeBeanEvent(WorkLogDepartmentFilterAttributeBeanEvent event) {
        // Replaces the request and its user list but loads nothing itself. The filter takes effect
        // on the next refresh or load-more, which also overwrites the request's page.
        userList = event.workLogsDepartmentRequest.getApplyUserId();
        workLogsRequest = event.workLogsDepartmentRequest;
    }


    public void initView() {

    }

    public void initData() {
        viewModel = ViewModelProviders.of(this).get(OfflineDepartmentLogListViewModel.class);
        initReycler();
    }

    private void initReycler() {
        workLogsRequest = new WorkLogsDepartmentRequest();
        workLogsRequest.setProjectId(projectId);
        // The current user's id is added to whatever userList already holds, so the first request
        // includes that user.
        userList.add(UserManager.getInstance().getUser().getUserId());
        workLogsRequest.setApplyUserId(userList);
        workLogsRequest.setCurrentPage(currentPage);

        // The adapter is set before the first load, so refresh, paging and result reloads that
        // come before it returns, or after it failed, call setList on it.
        departmentLogOrderListAdapter = new DepartmentLogOrderListAdapter(mList) {
            @Override
            public void onclick(WorkLogListContent content) {
                // Only the exact value workLog opens the work log detail; any other type, null
                // included, opens the supervisor log detail, matching the ViewModel's choice of
                // list.
                if ("workLog".equals(type)) {
                    Activity_Work_Log_Detail.actionStart(getActivity(), projectId, content.getId(), "施工日志详情");
                } else {
                    Activity_Supervisor_Log_Detail.actionStart(getActivity(), projectId, content.getId(), "监理日志详情");
                }
            }
        };
        mBinding.recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recy.setAdapter(departmentLogOrderListAdapter);

        viewModel.getMyLogsModel(getActivity(), workLogsRequest, type).observe(this, new Observer<WorkLogListResponse>() {
            @Override
            public void onChanged(WorkLogListResponse workLogListResponse) {
                // A failed first load leaves the list empty and is not retried here.
                if (workLogListResponse == null) return;
                Log.d(TAG, workLogListResponse.toString());

                mList.addAll(workLogListResponse.getContent());
                departmentLogOrderListAdapter.setList(mList);
                departmentLogOrderListAdapter.notifyDataSetChanged();

            }
        });
    }

    private void getItemList(SmartRefreshLayout refreshLayout) {
        // Page 0 clears the rows before the request is sent, so a refresh replaces the list
        // instead of adding to it.
        if (currentPage == 0) {
            mList.clear();
        }
        workLogsRequest.setCurrentPage(currentPage);
        viewModel.getMyLogsModel(getActivity(), workLogsRequest, type).observe(this, new Observer<WorkLogListResponse>() {
            @Override
            public void onChanged(WorkLogListResponse workLogListResponse) {
                // A failed load gives null: the spinner stops, and the next load-more asks for
                // the same page again.
                if (workLogListResponse == null) {
                    // Example: load-more raised the page from 2 to 3 and the request failed, so
                    // the page goes back to 2 and the next load-more asks for 3 again.
                    if (currentPage > 0) currentPage--;
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                Log.d(TAG, workLogListResponse.toString());
                mList.addAll(workLogListResponse.getContent());
                departmentLogOrderListAdapter.setList(mList);
                departmentLogOrderListAdapter.notifyDataSetChanged();

                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

            }
        });
    }


    public void initEvent() {
        // Refresh starts over from page 0, and load-more asks for the next page. Both pass the
        // layout from the binding rather than the listener's argument.
        mBinding.recProjectsRefresh.setOnRefreshListener(refreshLayout -> {
            currentPage = 0;
            getItemList(mBinding.recProjectsRefresh);
        });
        mBinding.recProjectsRefresh.setOnLoadMoreListener(refreshLayout -> {
            currentPage += 1;
            getItemList(mBinding.recProjectsRefresh);
        });
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK reloads; any other result is ignored.
        final int LISTREFRESH = 100;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case LISTREFRESH:
                    initLogList();
                    break;

            }
        }
    }

    /**
     * Replaces all rows with the first page of the current request, so later load-mores go on
     * from it.
     */
    private void initLogList() {
        currentPage = 0;
        workLogsRequest.setCurrentPage(currentPage);
        viewModel.getMyLogsModel(getActivity(), workLogsRequest, type).observe(this, new Observer<WorkLogListResponse>() {
            @Override
            public void onChanged(WorkLogListResponse workLogListResponse) {
                if (workLogListResponse == null) return;
                Log.d(TAG, workLogListResponse.toString());
                // Unlike getItemList, this clears mList only once the response arrives, so the old
                // rows stay visible until then and a failed reload keeps them.
                mList.clear();
                mList.addAll(workLogListResponse.getContent());

                departmentLogOrderListAdapter.setList(mList);
                departmentLogOrderListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreateFragmentView, so no filter events reach this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
