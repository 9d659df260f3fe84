/*
 * Lists the accepted check records of one project and opens a detail screen when an item is
 * tapped. onActivityCreated builds a CheckAcceptRequest from the current user and projectId, then
 * loads it through the ViewModel. A filter event from EventBus replaces the request without
 * reloading. The reload happens when the filter screen returns RESULT_OK with its FILTER code.
 * Each load observes a fresh LiveData, and every value installs a new layout manager and adapter.
 */
package com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.allarix.lib_common_ui.base.model.BaseFragment
import com.allarix.lib_network.net.requestEntity.CheckAcceptRequest
import com.allarix.lib_network.net.response_entity.CheckAcceptListResponse
import com.allarix.lib_water_base.manager.UserManager
import com.allarix.lib_water_base.manager.manager_entity.User
import com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.recyclerview.AlreadyAcceptRecyclerAdapter
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.activity.checkacceptfilter.Activity_Check_Accept_Filter
import com.allarix.qqslcloudtest.activity.checkacceptdetail.Activity_Check_Accept_Detail
import com.allarix.qqslcloudtest.activity.eventbus.CheckAcceptFilterAttributeBeanEvent
import com.allarix.qqslcloudtest.databinding.FragmentRecordListBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * When the system recreates the fragment it uses the no-argument constructor, so projectId is 0 in
 * that case.
 */
class AlreadyAcceptListFragment(val projectId: Int = 0) :
    BaseFragment() {
    private var mBinding: FragmentRecordListBinding? = null
    /**
     * Assigned in onActivityCreated. Calling getOrderRecordList before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var alreadyAcceptListViewModel: AlreadyAcceptListViewModel
    private var userId: String? = null
    /**
     * Shared by the event handler and every load. A load always sends whatever request was stored
     * last.
     */
    private var checkAcceptRequest: CheckAcceptRequest = CheckAcceptRequest()

    override fun onCreateFragmentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_record_list, container, false)
        return mBinding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A new view runs this again, so it registers only once; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // The ViewModel is scoped to this fragment, so it survives configuration changes of the
        // fragment.
        alreadyAcceptListViewModel = ViewModelProvider(this).get(
            AlreadyAcceptListViewModel::class.java
        )
        val user: User = UserManager.getInstance().getUser()
        // Runs each time the view is recreated. It resets applyUserId to the signed-in user but
        // keeps the other fields from a filter event.
        checkAcceptRequest.applyUserId = user.userId.toString()
        checkAcceptRequest.projectId = projectId
        getOrderRecordList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckAcceptFilterAttributeBeanEvent(event: CheckAcceptFilterAttributeBeanEvent) {
        userId = event.checkAcceptRequest.applyUserId
        // The whole request is replaced, so projectId and applyUserId now come from the event
        // rather than from this fragment.
        checkAcceptRequest = event.checkAcceptRequest
    }

    fun getOrderRecordList() {
        alreadyAcceptListViewModel.getListViewModel(activity as Activity, checkAcceptRequest)
            .observe(
                viewLifecycleOwner, Observer { list ->
                    Log.d(TAG, list.toString())
                    // view is non-null here because a viewLifecycleOwner observer only receives
                    // values while the view exists.
                    val recy = view!!.findViewById<RecyclerView>(R.id.recy)
                    recy.setLayoutManager(LinearLayoutManager(activity) as RecyclerView.LayoutManager?)
                    val recyclerView = view!!.findViewById<RecyclerView>(R.id.recy)
                    recyclerView.adapter = object :
                        AlreadyAcceptRecyclerAdapter(activity as Activity, list) {
                        override fun onclick(orderRecordItem: CheckAcceptListResponse) {
                            Activity_Check_Accept_Detail.actionStart(
                                this@AlreadyAcceptListFragment.activity,
                                projectId,
                                orderRecordItem.id,
                                "验收详情"
                            )
                        }
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the filter screen's request code together with RESULT_OK triggers a reload with the
        // request the filter event stored.
        if (resultCode == Activity.RESULT_OK && requestCode == Activity_Check_Accept_Filter.FILTER) {
            getOrderRecordList()
        }
    }

    override fun onDestroy() {
        // Pairs with the guarded register in onActivityCreated, so the subscription lasts as long
        // as the fragment rather than its view.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
