/*
 * Lists the current user's work logs or supervisor logs for one project, paging through them with
 * a pull-to-refresh layout. onCreateFragmentView reads projectId and type from the arguments, then
 * initData creates the view model and initReycler builds the request, the adapter and the first
 * load, and initEvent wires refresh and load-more. Every load goes through
 * OfflineWorkLogListViewModel.getMyLogsModel and updates the shared mList, which is then copied
 * into the adapter. currentPage and workLogsRequest are shared by all loads: a filter event
 * replaces the request, and a result for request code 100 reloads the first page.
 */
package com.allarix.qqslcloudtest.activity.workloglist.worklogorderlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_network.net.requestEntity.WorkLogsRequest;
import com.allarix.lib_network.net.response_entity.WorkLogListContent;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.eventbus.WorkLogFilterAttributeBeanEvent;
import com.allarix.qqslcloudtest.activity.supervisorlogdetail.Activity_Supervisor_Log_Detail;
import com.allarix.qqslcloudtest.activity.worklogdetail.Activity_Work_Log_Detail;
import com.allarix.qqslcloudtest.activity.workloglist.worklogorderlist.adapter.WorkLogOrderListAdapter;
import com.allarix.qqslcloudtest.databinding.FragmentWorkLogOrderListBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Fragment_Work_Log_List extends BaseFragment {

    private FragmentWorkLogOrderListBinding mBinding;
    private WorkLogsRequest workLogsRequest;
    private OfflineWorkLogListViewModel viewModel;
    private WorkLogOrderListAdapter workLogOrderListAdapter;
    /**
     * Page index sent with the next load; it starts at 0, refresh resets it to 0 and load-more
     * adds 1 before asking.
     */
    private int currentPage = 0;
    /**
     * Entries shown so far across pages; the adapter holds its own copy, so every change here is
     * followed by setList and notifyDataSetChanged.
     */
    private List<WorkLogListContent> mList = new ArrayList<>();
    private int projectId;
    private String type;
    private String projectCode;

    /**
     * Used when the system re-creates the fragment. Its project and type come back from the
     * arguments.
     */
    public Fragment_Work_Log_List() {
    }

    //projectId,projectCode,type
    public Fragment_Work_Log_List(int projectId, String projectCode, String type) {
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
        mBinding = (FragmentWorkLogOrderListBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_work_log_order_list, container, false);
        // Registered here and unregistered in onDestroy, so filter events reach this fragment
        // while it exists.
        EventBus.getDefault().register(this);
        // Read before initData so the request built in initReycler uses the argument values, which
        // also holds after the system recreates the fragment through the no-argument constructor.
        projectId = requireArguments().getInt("projectId");
        type = requireArguments().getString("type");
        initView();
        // initEvent must follow initData: the refresh and load-more listeners use the viewModel
        // and workLogsRequest that initData creates.
        initData();
        initEvent();
        return mBinding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkLogFilterAttributeBeanEvent(WorkLogFilterAttributeBeanEvent attributeBeanEvent) {
        // Only swaps the request object; nothing reloads until the next refresh, load-more or
        // result, which then sets the page on the new request.
        workLogsRequest = attributeBeanEvent.workLogsRequest;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // A screen started with code 100 that returns RESULT_OK reloads the first page;
                // other codes, or a result that is not RESULT_OK, change nothing.
                case 100:
                    initLogList();
                    break;
            }
        }
    }

    /**
     * Replaces the list with the first page of the current request, so later load-mores go on
     * from it. getItemList appends instead.
     */
    private void initLogList() {
        currentPage = 0;
        workLogsRequest.setCurrentPage(currentPage);
        viewModel.getMyLogsModel(getActivity(), workLogsRequest, type).observe(this, workLogListResponses -> {
            if (workLogListResponses == null) return;
            Log.d(TAG, workLogListResponses.toString());
            mList.clear();
            mList.addAll(workLogListResponses.getContent());
            workLogOrderListAdapter.setList(mList);
            workLogOrderListAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreateFragmentView, so no events are delivered to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void initView() {
    }

    public void initData() {
        viewModel = ViewModelProviders.of(this).get(OfflineWorkLogListViewModel.class);
        initReycler();
    }

    /**
     * The adapter and layout manager are set before the first request, so a refresh, a load-more
     * or a result that comes before the first response, or after it failed, has a list to fill.
     */
    private void initReycler() {
        workLogsRequest = new WorkLogsRequest();
        workLogsRequest.setProjectId(projectId);
        // The request is tied to the signed-in user, so UserManager must already hold a user when
        // this runs.
        workLogsRequest.setApplyUserId(String.valueOf(UserManager.getInstance().getUser().getUserId()));
        workLogsRequest.setCurrentPage(currentPage);

        // The anonymous subclass supplies the tap action and reads type and projectId from this
        // fragment.
        workLogOrderListAdapter = new WorkLogOrderListAdapter(mList) {
            @Override
            public void onclick(WorkLogListContent workLogListContent) {
                // "workLog" opens the work log detail screen; any other type, null included, opens
                // the supervisor log detail, which matches how the view model picks its endpoint.
                if ("workLog".equals(type)) {
                    Activity_Work_Log_Detail.actionStart(getActivity(), projectId, workLogListContent.getId(), "施工日志详情");
                } else {
                    Activity_Supervisor_Log_Detail.actionStart(getActivity(), projectId, workLogListContent.getId(), "监理日志详情");
                }
            }
        };
        mBinding.recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recy.setAdapter(workLogOrderListAdapter);
        // The first load appends without clearing, because mList is still empty at this point.
        viewModel.getMyLogsModel(getActivity(), workLogsRequest, type).observe(this, workLogListResponses -> {
            if (workLogListResponses == null) return;
            Log.d(TAG, workLogListResponses.toString());
            mList.addAll(workLogListResponses.getContent());
            workLogOrderListAdapter.setList(mList);
            workLogOrderListAdapter.notifyDataSetChanged();
        });
    }

    private void getItemList(SmartRefreshLayout recProjectsRefresh) {
        // Page 0 means a refresh, so the old entries are dropped before the response arrives;
        // later pages append. Example: after two load-mores currentPage is 2, the request asks for
        // page 2 and its entries follow those of pages 0 and 1.
        if (currentPage == 0) {
            mList.clear();
        }
        workLogsRequest.setCurrentPage(currentPage);
        // Each call observes a fresh LiveData from the view model, bound to this fragment's
        // lifecycle, so only this request's response lands in this observer.
        viewModel.getMyLogsModel(getActivity(), workLogsRequest, type).observe(this, workLogListResponses -> {
            // A failed load gives null: the spinner stops, and the next load-more asks for the
            // same page again.
            if (workLogListResponses == null) {
                if (currentPage > 0) currentPage--;
                recProjectsRefresh.finishRefresh(false);
                recProjectsRefresh.finishLoadMore(false);
                return;
            }
            Log.d(TAG, workLogListResponses.toString());
            mList.addAll(workLogListResponses.getContent());
            workLogOrderListAdapter.setList(mList);
            workLogOrderListAdapter.notifyDataSetChanged();
            if (recProjectsRefresh != null) {
                recProjectsRefresh.finishRefresh();
                recProjectsRefresh.finishLoadMore();
            }
        });
    }

    public void initEvent() {

        // Refresh starts over at page 0, which makes getItemList clear mList.
        mBinding.recProjectsRefresh.setOnRefreshListener(refreshLayout -> {
            currentPage = 0;
            getItemList(mBinding.recProjectsRefresh);
        });

        mBinding.recProjectsRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; a failed load undoes it in the null branch of
            // getItemList.
            currentPage++;
            getItemList(mBinding.recProjectsRefresh);
        });
    }
}
