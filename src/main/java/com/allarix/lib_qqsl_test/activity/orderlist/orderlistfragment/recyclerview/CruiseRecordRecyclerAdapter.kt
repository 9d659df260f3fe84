/*
 * Renders cruise records as item_work_record_list rows. Each row's title, user, start time,
 * duration, distance and a status badge are filled directly from its CruiseRecordContent. Tapping
 * a row's card opens the "/map/riverPatrol" route through ARouter, with the record's id as the
 * "id" extra. Unlike the other adapters here, this one needs no subclass and leaves holders
 * recyclable.
 */
package com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.recyclerview

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.allarix.lib_network.net.response_entity.CruiseRecordContent
import com.allarix.lib_water_base.Utils.DateUtils
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.databinding.ItemWorkRecordListBinding

class CruiseRecordRecyclerAdapter(//获取当前的activity上下文
    private var activity: Activity, //适配器中的数据
    private var mList: List<CruiseRecordContent>
) : RecyclerView.Adapter<CruiseRecordRecyclerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //拿到ItemViewDataBinding
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_work_record_list, parent, false
        )
        // The cast holds because DataBindingUtil returns the binding class generated for this
        // layout.
        val itemViewDataBinding: ItemWorkRecordListBinding = binding as ItemWorkRecordListBinding
        //创建ViewHolder并返回
        return ViewHolder(itemViewDataBinding)
    }




    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Holders are reused, so each bind sets every text, the badge background and the click
     * listener again, overwriting what a previous record left.
     */
    override fun onBindViewHolder(holder: CruiseRecordRecyclerAdapter.ViewHolder, position: Int) {
        val content: CruiseRecordContent = mList.get(position)
        holder.mBinding.tvTitle.setText(content.title)
        holder.mBinding.tvUser.setText(content.userName)
        holder.mBinding.tvStartTime.setText(
            DateUtils.getDateTimeFromMillisecond(
                content.beginTime
            )
        )
        holder.mBinding.tvDurationTime.setText(
            DateUtils.transforTimestamp2String(
                content.duration,
                "HH:mm:ss"
            )
        )
        // Formats to three decimals with the default locale, for example length 12.3456 gives
        // "12.346 公里".
        holder.mBinding.tvRiverDistance.setText(
            String.format(
                "%.3f",
                content.length
            ) + " 公里"
        )
        // Only a count of exactly 0 shows "正常" on green. Any other count, for example 2, shows
        // "有问题" on red.
        if (content.problemNum == 0) {
            holder.mBinding.tvStatus.setText("正常")
            holder.mBinding.tvStatus.setBackgroundResource(R.drawable.round_green_background)
        } else {
            holder.mBinding.tvStatus.setText("有问题")
            holder.mBinding.tvStatus.setBackgroundResource(R.drawable.round_red_background)
        }
        holder.mBinding.cvItem.setOnClickListener(View.OnClickListener {
            // The id comes from the record captured at bind time, so a reused holder navigates for
            // the record it currently shows.
            ARouter.getInstance().build("/map/riverPatrol").withInt("id", content.id)
                .navigation()
        })
    }

    //ViewHolder，封装好ItemViewDataBinding
    class ViewHolder(var mBinding: ItemWorkRecordListBinding) : RecyclerView.ViewHolder(mBinding.getRoot())
}
