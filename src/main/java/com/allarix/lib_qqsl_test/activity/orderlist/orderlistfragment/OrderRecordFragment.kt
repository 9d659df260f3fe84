/*
 * Shows a list of order records in a RecyclerView, with the kind of list set by the constructor's
 * type. After the view is inflated, onActivityCreated gets the fragment-scoped
 * OrderRecordViewModel and calls getOrderRecordList. That method observes a freshly requested
 * LiveData and rebuilds the adapter for each list it emits.
 */
package com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.allarix.lib_common_ui.base.model.BaseFragment
import com.allarix.lib_network.net.response_entity.OrderRecordResponse
import com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.recyclerview.RecordRecyclerAdapter
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.databinding.FragmentRecordListBinding

class OrderRecordFragment(private val type: Int = 0): BaseFragment() {
    private var orderListViewModel: OrderRecordViewModel? = null
    private var mBinding: FragmentRecordListBinding? = null

    override fun onCreateFragmentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_record_list, container, false
        ) as FragmentRecordListBinding
        return mBinding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProviders.of(this) scopes the view model to this fragment rather than to the
        // hosting activity.
        orderListViewModel = ViewModelProviders.of(this).get(OrderRecordViewModel::class.java)
        getOrderRecordList()
    }

    /**
     * Needs the fragment's view to exist, since it observes with viewLifecycleOwner and looks up
     * the RecyclerView through requireView(). Each call starts a new request and adds another
     * observer.
     */
    fun getOrderRecordList()
    {
        orderListViewModel?.getListViewModel(activity as Activity, type)!!.observe(viewLifecycleOwner, object :
            Observer<List<OrderRecordResponse>> {
            override fun onChanged(it: List<OrderRecordResponse>) {
                requireView().findViewById<RecyclerView>(R.id.recy).layoutManager = LinearLayoutManager(activity)
                requireView().findViewById<RecyclerView>(R.id.recy).adapter = RecordRecyclerAdapter(activity as Activity, it)
            }})
    }
}
