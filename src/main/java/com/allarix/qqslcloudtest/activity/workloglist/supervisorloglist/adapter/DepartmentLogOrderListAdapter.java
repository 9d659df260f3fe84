/*
 * Shows work log entries in a RecyclerView, one data-bound item_work_log_order_list row per
 * WorkLogListContent. The adapter keeps its own copy of the entries, filled by the constructor and
 * by setList, so changes to a caller's list appear only after setList and a notifyDataSetChanged
 * call. Each bound row hands its entry to the abstract onclick, which a subclass implements.
 */
package com.allarix.qqslcloudtest.activity.workloglist.supervisorloglist.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.WorkLogListContent;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemWorkLogOrderListBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class DepartmentLogOrderListAdapter extends RecyclerView.Adapter<DepartmentLogOrderListAdapter.ViewHolder> {

    /**
     * The adapter's own copy of the entries; getItemCount and onBindViewHolder read only this
     * list.
     */
    private List<WorkLogListContent> mList = new ArrayList<>();
    private float rawX;
    private float rawY;

    public DepartmentLogOrderListAdapter(List<WorkLogListContent> list) {
        mList.addAll(list);
    }

    /**
     * Clears the copy and refills it, but does not tell the RecyclerView; the caller must call
     * notifyDataSetChanged afterwards or the rows stay stale.
     */
    public void setList(List<WorkLogListContent> list) {
        mList.clear();
        mList.addAll(list);
    }

    @Override
    public DepartmentLogOrderListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWorkLogOrderListBinding workLogOrderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_work_log_order_list, parent, false);
        return new DepartmentLogOrderListAdapter.ViewHolder(workLogOrderBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DepartmentLogOrderListAdapter.ViewHolder holder, int position) {
        // Marks the holder as not recyclable, so RecyclerView does not put it back in its pool for
        // reuse by another position once it scrolls away.
        holder.setIsRecyclable(false);
        WorkLogListContent workLogListContent = mList.get(position);
        holder.getBinding().setViewModel(workLogListContent);
        // The lambda captures the entry bound at this moment, so a tap reports the entry the row
        // is showing.
        holder.getBinding().consEntire.setOnClickListener(v -> onclick(workLogListContent));
    }

    /**
     * Runs on the main thread as a click callback, with the tapped row's entry.
     */
    public abstract void onclick(WorkLogListContent workLogListContent);

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can set the item's data and reach consEntire directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemWorkLogOrderListBinding mBinding;

        ViewHolder(ItemWorkLogOrderListBinding workLogOrderBinding) {
            super(workLogOrderBinding.getRoot());
            mBinding = workLogOrderBinding;
        }

        public ItemWorkLogOrderListBinding getBinding() {
            return mBinding;
        }
    }
}
