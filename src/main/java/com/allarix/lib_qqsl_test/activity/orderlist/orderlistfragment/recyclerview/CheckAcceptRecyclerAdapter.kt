/*
 * Shows a fixed list of check records awaiting acceptance in a RecyclerView, one data-bound
 * item_check_accept_list row per entry. onCreateViewHolder inflates the binding, and
 * onBindViewHolder gives the entry at that position to the binding as its view model. Taps on the
 * row container call the abstract onclick with that entry, so a subclass decides what a tap does.
 */
package com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.recyclerview

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.allarix.lib_network.net.response_entity.CheckAcceptListResponse
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.databinding.ItemCheckAcceptListBinding

abstract class CheckAcceptRecyclerAdapter(//获取当前的activity上下文
    private var activity: Activity, //数据的集合
    private var mList: List<CheckAcceptListResponse>
) : RecyclerView.Adapter<CheckAcceptRecyclerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //拿到ItemViewDataBinding
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_check_accept_list, parent, false
        )
        // The cast holds because DataBindingUtil returns the binding class generated for this
        // layout.
        val itemViewDataBinding: ItemCheckAcceptListBinding = binding as ItemCheckAcceptListBinding
        //创建ViewHolder并返回
        val viewHolder = ViewHolder(itemViewDataBinding)
        return viewHolder
    }

    override fun getItemCount(): Int {
        // Row count comes straight from the list passed in. An empty list gives zero rows.
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Non-recyclable, so this holder is not reused for another position once bound.
        holder.setIsRecyclable(false)
        val orderRecordItem = mList[position]
        holder.mBinding.setViewModel(orderRecordItem)
        holder.mBinding.consEntire.setOnClickListener(View.OnClickListener {
            // Passes the captured entry, so the record handed to onclick is the one that was bound
            // to this row.
            onclick(orderRecordItem)
        })


    }

    //ViewHolder，封装好ItemViewDataBinding
    class ViewHolder(var mBinding: ItemCheckAcceptListBinding) : RecyclerView.ViewHolder(mBinding.getRoot())

    abstract fun onclick(orderRecordItem: CheckAcceptListResponse)
}
