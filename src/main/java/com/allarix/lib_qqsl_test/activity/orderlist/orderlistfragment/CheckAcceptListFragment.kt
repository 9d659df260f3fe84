/*
 * Shows the check-accept records of one project in a RecyclerView. On activity creation it
 * registers with EventBus, gets a CheckAcceptListViewModel, puts the current user and the project
 * into the request and loads the list. Each load observes a fresh LiveData from the view model and
 * rebuilds the adapter whenever a list arrives. A filter event swaps in a new request, and a
 * RESULT_OK from the filter screen reloads with whatever request is current at that moment.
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
import com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.recyclerview.CheckAcceptRecyclerAdapter
import com.allarix.lib_water_base.manager.UserManager
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.activity.checkacceptdetail.Activity_Check_Accept_Detail
import com.allarix.qqslcloudtest.activity.checkacceptfilter.Activity_Check_Accept_Filter
import com.allarix.qqslcloudtest.activity.eventbus.CheckAcceptFilterAttributeBeanEvent
import com.allarix.qqslcloudtest.databinding.FragmentRecordListBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The constructor argument defaults to 0 and is copied into the field in init; that field is used
 * both for the request and for the detail screen.
 */
class CheckAcceptListFragment(projectId: Int = 0) : BaseFragment() {
    private var orderListViewModel: CheckAcceptListViewModel? = null
    /**
     * Sent on every load; a filter event replaces the whole object, including its user and project
     * values.
     */
    private var checkAcceptRequest = CheckAcceptRequest()
    private var mBinding: FragmentRecordListBinding? = null
    private var userId: String? = null
    private  var projectId:Int = 0

    init {
        this.projectId = projectId
    }

    override fun onCreateFragmentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_list, container, false)
        return mBinding!!.root
    }

    /**
     * A new view runs this again, so it registers only once; onDestroy unregisters. The request
     * must carry the user and project before the first load below.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        orderListViewModel = ViewModelProvider(this).get(CheckAcceptListViewModel::class.java)
        checkAcceptRequest.applyUserId = (UserManager.getInstance().user.userId).toString()
        checkAcceptRequest.projectId = projectId
        getOrderRecordList()
    }

    /**
     * Only swaps the request and does not reload; the filter only takes effect if this event
     * arrives before onActivityResult triggers the reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckAcceptFilterAttributeBeanEvent(event: CheckAcceptFilterAttributeBeanEvent) {
        userId = event.checkAcceptRequest.applyUserId
        checkAcceptRequest = event.checkAcceptRequest
    }


    fun getOrderRecordList() {
        // The !! throws if the view model is not yet set, so this must not run before
        // onActivityCreated; observing with viewLifecycleOwner drops the observer when the view is
        // destroyed.
        orderListViewModel?.getListViewModel(activity as Activity, checkAcceptRequest)!!.observe(
                viewLifecycleOwner, Observer { orderRecordItems ->
            Log.d(TAG, orderRecordItems.toString())
            // Each emission replaces the layout manager and builds a new adapter over the
            // delivered list instead of updating the old one.
            view!!.findViewById<RecyclerView>(R.id.recy).layoutManager = LinearLayoutManager(activity)
            view!!.findViewById<RecyclerView>(R.id.recy).adapter = object : CheckAcceptRecyclerAdapter(activity as Activity, orderRecordItems) {
                override fun onclick(orderRecordItem: CheckAcceptListResponse) {
                    // Opens the detail with the fragment's own projectId, not the request's, plus
                    // the clicked item's id.
                    Activity_Check_Accept_Detail.actionStart(this@CheckAcceptListFragment.activity,projectId, orderRecordItem.id,"验收详情")
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other results, or any request code other than the filter's, cause no reload.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Activity_Check_Accept_Filter.FILTER -> getOrderRecordList()
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the guarded register in onActivityCreated.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
