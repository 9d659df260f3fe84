/*
 * Shows a fixed list of order records as cards, one per record, each inflated from a data-binding
 * layout and filled in when bound. Each card shows the title, user, creation time, duration,
 * patrolled length and a status badge picked from the problem count. Tapping a card routes to
 * "/map/riverPatrol" with the record's cruiseId. The list is kept exactly as passed in, and
 * nothing here changes it.
 */
package com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.recyclerview

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.allarix.lib_network.net.response_entity.OrderRecordResponse
import com.allarix.lib_water_base.Utils.DateUtils
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.databinding.ItemWorkRecordListBinding

class RecordRecyclerAdapter(private var activity: Activity, private var mList: List<OrderRecordResponse>) : RecyclerView.Adapter<RecordRecyclerAdapter.ViewHolder>() {
    class ViewHolder(var mBinding: ItemWorkRecordListBinding) : RecyclerView.ViewHolder(mBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_work_record_list,
            parent,
            false
        )
        /**
         * The cast is needed because inflate is typed to ViewDataBinding; if the layout's
         * generated binding were a different class, this would throw ClassCastException.
         */
        return ViewHolder(viewDataBinding as ItemWorkRecordListBinding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var response = mList[position]
        holder.mBinding.tvTitle.text = response.title
        holder.mBinding.tvUser.text = response.userName
        holder.mBinding.tvStartTime.text = DateUtils.getDateTimeFromMillisecond(response.createTime)
        holder.mBinding.tvDurationTime.text = DateUtils.transforTimestamp2String(response.duration,"HH:mm:ss")
        // The length is shown to three decimals, so 2.5 becomes "2.500 公里".
        holder.mBinding.tvRiverDistance.text = String.format("%.3f", response.length) + " 公里"
        // A count of 0 gives the green "正常" badge, and any other value gives the red one. Both
        // branches set the text and the background, so a recycled card never keeps the previous
        // row's badge.
        if(response.problemNum==0){
            holder.mBinding.tvStatus.text="正常"
            holder.mBinding.tvStatus.setBackgroundResource(R.drawable.round_green_background)
        }else{
            holder.mBinding.tvStatus.text="有问题"
            holder.mBinding.tvStatus.setBackgroundResource(R.drawable.round_red_background)

        }
        // The lambda captures this row's response, so the route gets that record's cruiseId as the
        // "id" int extra.
        holder.mBinding.cvItem.setOnClickListener { ARouter.getInstance().build("/map/riverPatrol").withInt("id",response.cruiseId).navigation() }
    }


}
