/*
 * Binds a list of NotifyContent entries to rows inflated from item_project_notify with data
 * binding. Each row's binding gets its entry as item, and the entry's content is passed to
 * tvContent.
 */
package com.allarix.qqslcloudtest.activity.notify.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.allarix.lib_network.net.response_entity.NotifyContent
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.databinding.ItemProjectNotifyBinding

class RecyclerViewAdapter(
    private var mList: List<NotifyContent>
) :
    RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
    /**
     * Only swaps the list reference and notifies nothing, so rows already on screen keep their old
     * data until the adapter is told of a change.
     */
    fun setItem(item: List<NotifyContent>) {
        mList = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBind = DataBindingUtil.inflate<ItemProjectNotifyBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_project_notify,
            parent,
            false
        )
        return ViewHolder(itemBind)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        // Marks the holder as not recyclable, so RecyclerView keeps it out of its pool instead of
        // reusing it for another position.
        holder.setIsRecyclable(false)
        val binding = holder.binding
        binding.item = mList[i]
        binding.tvContent.setContent(mList[i].content)
    }

    inner class ViewHolder(itemView: ItemProjectNotifyBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding: ItemProjectNotifyBinding

        init {
            binding = itemView
        }
    }
}
