/*
 * Adapter for the paged log list in Fragment_Work_Log_List, which subclasses it anonymously and
 * opens a detail screen from onclick. Rows come from item_work_log_order_list through data
 * binding, one per WorkLogListContent in the adapter's own copy of the list.
 */
package com.allarix.qqslcloudtest.activity.workloglist.worklogorderlist.adapter;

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

public abstract class WorkLogOrderListAdapter extends RecyclerView.Adapter<WorkLogOrderListAdapter.ViewHolder> {

    /**
     * The adapter's own copy; the fragment's mList is copied in, so the two lists are separate
     * objects.
     */
    private List<WorkLogListContent> mList = new ArrayList<>();
    private float rawX;
    private float rawY;

    public WorkLogOrderListAdapter(List<WorkLogListContent> list) {
        mList.addAll(list);
    }

    /**
     * Replaces the copy without notifying the view; Fragment_Work_Log_List calls
     * notifyDataSetChanged right after each setList.
     */
    public void setList(List<WorkLogListContent> list) {
        mList.clear();
        mList.addAll(list);
    }

    @Override
    public WorkLogOrderListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWorkLogOrderListBinding workLogOrderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_work_log_order_list, parent, false);
        return new WorkLogOrderListAdapter.ViewHolder(workLogOrderBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkLogOrderListAdapter.ViewHolder holder, int position) {
        // Holders are kept out of the reuse pool, so RecyclerView creates new ones instead of
        // rebinding a scrolled-away row.
        holder.setIsRecyclable(false);
        WorkLogListContent workLogListContent = mList.get(position);
        holder.getBinding().setViewModel(workLogListContent);
        // The listener is set again on every bind, so a tap always passes the entry this row
        // currently shows.
        holder.getBinding().consEntire.setOnClickListener(v -> onclick(workLogListContent));
    }

    public abstract void onclick(WorkLogListContent workLogListContent);

    @Override
    public int getItemCount() {
        // Size of the copy, so it matches what setList last received; an empty list shows no rows.
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder can set the row's data and reach consEntire without a view
         * lookup.
         */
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
