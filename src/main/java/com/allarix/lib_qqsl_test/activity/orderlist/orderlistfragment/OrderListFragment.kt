/*
 * Displays a fetched list of order items in a RecyclerView, with the kind of list picked by the
 * constructor's type value. The view is inflated first through data binding. Once the activity
 * exists, the fragment gets its fragment-scoped OrderListViewModel, asks it for a LiveData and
 * builds a fresh OderListRecyclerAdapter for each list that LiveData emits. An OK result for
 * request code 0 repeats that request so the list is loaded again.
 */
package com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.allarix.lib_common_ui.base.model.BaseFragment
import com.allarix.lib_network.net.bean.MediaImage
import com.allarix.lib_network.net.response_entity.DailyOrderResponseItem
import com.allarix.lib_qqsl_hydraulic.activity.orderlist.orderlistfragment.recyclerview.OderListRecyclerAdapter
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.databinding.FragmentOrderListBinding

/**
 * The type value goes unchanged to the view model, where 0 and 1 each select a request and any
 * other value starts none, leaving the list empty.
 */
class OrderListFragment(private val type: Int = 0): BaseFragment() {
    var orderListViewModel: OrderListViewModel? = null
    private var mBinding: FragmentOrderListBinding? = null

    private var beginTime: Long = 0

    private val gson = Gson()
    private var mediaList: ArrayList<MediaImage>? = null
    private var batchNumber: Int = 0

    private var treePath: String?= null
    private var uploadCount: Int = 0
    private var cruiseUploadCount: Int = 1
    override fun onCreateFragmentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, so the parent container adds the root view itself.
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_order_list, container, false
        ) as FragmentOrderListBinding
        return mBinding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        orderListViewModel = ViewModelProviders.of(this).get(OrderListViewModel::class.java)

        // The activity cast needs the fragment to be attached, and observing with
        // viewLifecycleOwner ties updates to the view's lifetime rather than the fragment's.
        orderListViewModel?.getListViewModel(activity as Activity, type)!!.observe(viewLifecycleOwner, object :
            Observer<List<DailyOrderResponseItem>> {
            override fun onChanged(it: List<DailyOrderResponseItem>) {
                // Each emission sets a new layout manager and a new adapter holding the whole
                // received list, rather than updating the existing adapter.
                requireView().findViewById<RecyclerView>(R.id.recy).layoutManager = LinearLayoutManager(activity)
                requireView().findViewById<RecyclerView>(R.id.recy).adapter = OderListRecyclerAdapter(activity as Activity, it)
        }})

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                0 -> {
                    // Unlike the first observer, this one swaps only the adapter and leaves the
                    // layout manager as it is.
                    orderListViewModel?.getListViewModel(activity as Activity, type)!!.observe(viewLifecycleOwner, object :
                        Observer<List<DailyOrderResponseItem>> {
                        override fun onChanged(it: List<DailyOrderResponseItem>) {
                            requireView().findViewById<RecyclerView>(R.id.recy).adapter = OderListRecyclerAdapter(activity as Activity, it)
                        }})

                }
            }
        }
    }
}
