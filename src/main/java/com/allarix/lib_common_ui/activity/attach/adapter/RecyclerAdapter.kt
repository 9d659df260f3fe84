/*
 * Turns each File into a row showing a numbered label and the file name. Tapping the row opens the
 * file's download URL through an ACTION_VIEW intent started from the given activity, so whichever
 * app handles that URL does the download.
 */
package com.allarix.lib_common_ui.activity.attach.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.allarix.lib_common_ui.R
import com.allarix.lib_common_ui.databinding.ItemSingleAttachTextBinding
import com.allarix.lib_network.net.response_entity.File

class RecyclerAdapter(
    private var activity: Activity,
    private var mList: List<File>
) :
    RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
    class ViewHolder(var mBinding: ItemSingleAttachTextBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mDataBinding: ItemSingleAttachTextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_single_attach_text, parent, false
        )
        return ViewHolder(mDataBinding)
    }

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Numbering uses the zero-based adapter position, so the first row reads 附件0:.
        holder.mBinding.tvNo.text = "附件${position}:"
        holder.mBinding.tvName.text = mList[position].name.toString()
        // The click listener reads mList at the position captured during binding, so it relies on
        // the list not changing between bind and tap.
        holder.mBinding.cons.setOnClickListener {
            // FAQ: 下载=浏览器访问
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(mList[position].downloadUrl)
            activity.startActivity(intent)
        }
    }
}
