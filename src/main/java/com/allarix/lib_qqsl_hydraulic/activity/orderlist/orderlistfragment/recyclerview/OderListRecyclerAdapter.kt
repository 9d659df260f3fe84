/*
 * Shows a fixed list of daily order items as work-order cards and opens the cruise map route when
 * a card is tapped. RecyclerView calls onCreateViewHolder to inflate one data-bound card per
 * holder, then onBindViewHolder to fill that card from the item at the given position. The list is
 * only read here, so the row count always matches what getItemCount reports from it.
 */
package com.allarix.lib_qqsl_hydraulic.activity.orderlist.orderlistfragment.recyclerview

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.allarix.lib_common_entity.TicketListModel
import com.allarix.lib_network.net.response_entity.DailyOrderResponseItem
import com.allarix.lib_water_base.Utils.DateUtils
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.databinding.ItemWorkOrderListBinding

class OderListRecyclerAdapter(
    private var activity: Activity,
    private val mList: List<DailyOrderResponseItem>
) :
    RecyclerView.Adapter<OderListRecyclerAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // With attachToRoot false, RecyclerView adds the view to the parent itself; the generic
        // binding is then cast to the class generated for this card layout.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_work_order_list,
            parent,
            false
        ) as ItemWorkOrderListBinding
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val dailyOrder = mList[position]
        // The "yyyy-MM-dd" pattern shows only the day of each timestamp and drops the time of day.
        holder.mBinding.tvStartTime.text =
            DateUtils.transforTimestamp2String(dailyOrder.beginDate, "yyyy-MM-dd")
        holder.mBinding.tvEndTime.text =
            DateUtils.transforTimestamp2String(dailyOrder.endDate, "yyyy-MM-dd")
        holder.mBinding.item = dailyOrder
        // The listener is replaced on every bind, so a recycled holder captures the item it shows
        // now rather than the one it was first bound to.
        holder.mBinding.cardItem.setOnClickListener {
            // The model is built only when the card is tapped; its start and end values come from
            // a separate DateUtils conversion, not from the day-only text on the card.
            val model=TicketListModel(
                dailyOrder.id,
                dailyOrder.projectId,
                dailyOrder.lat.toDouble(),
                dailyOrder.lng.toDouble(),
                dailyOrder.title,
                dailyOrder.projectName,
                dailyOrder.status,
                DateUtils.getDateTimeFromMillisecond(dailyOrder.beginDate),
                dailyOrder.userName,
                DateUtils.getDateTimeFromMillisecond(dailyOrder.endDate),
                dailyOrder.content,
                dailyOrder.instanceId,
                dailyOrder.typeC,
                dailyOrder.target
            )
            // Passing an Activity with request code 0 makes ARouter start the route for a result,
            // which comes back to this activity.
            ARouter.getInstance().build("/map/cruiseMap")
                .withSerializable("ticketListModel",  model)
                .navigation(activity, 0)
        }
    }

    /**
     * The holder keeps the binding so onBindViewHolder can reach the card's views directly.
     */
    class ViewHolder(var mBinding: ItemWorkOrderListBinding) :
        RecyclerView.ViewHolder(mBinding.root)


}
