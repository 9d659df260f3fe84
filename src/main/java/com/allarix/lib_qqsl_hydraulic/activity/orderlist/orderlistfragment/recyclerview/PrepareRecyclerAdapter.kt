/*
 * Binds a read-only list of daily order items to work-order cards, and a tap on a card sends that
 * order to the cruise map screen. Each holder wraps the data binding inflated in
 * onCreateViewHolder, and onBindViewHolder sets the dates, the bound item and the click action for
 * the row at each position. Its code matches the other adapter in this package line for line.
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

class PrepareRecyclerAdapter(
    private var activity: Activity,
    private val mList: List<DailyOrderResponseItem>
) :
    RecyclerView.Adapter<PrepareRecyclerAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // RecyclerView attaches the inflated view itself, so attachToRoot stays false; the result
        // is then cast to this layout's generated binding class.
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
        // Both dates are formatted to day precision only, so two timestamps on the same day show
        // the same text.
        holder.mBinding.tvStartTime.text =
            DateUtils.transforTimestamp2String(dailyOrder.beginDate, "yyyy-MM-dd")
        holder.mBinding.tvEndTime.text =
            DateUtils.transforTimestamp2String(dailyOrder.endDate, "yyyy-MM-dd")
        holder.mBinding.item = dailyOrder
        // Setting the listener on each bind keeps the tap tied to the item now in this recycled
        // holder.
        holder.mBinding.cardItem.setOnClickListener {
            // The model is created only on tap; its begin and end dates use
            // DateUtils.getDateTimeFromMillisecond rather than the formatted day text.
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
            // Request code 0 with an Activity argument makes ARouter start the route for a result
            // delivered to this activity.
            ARouter.getInstance().build("/map/cruiseMap")
                .withSerializable("ticketListModel",  model)
                .navigation(activity, 0)
        }
    }

    class ViewHolder(var mBinding: ItemWorkOrderListBinding) :
            RecyclerView.ViewHolder(mBinding.root)


}
