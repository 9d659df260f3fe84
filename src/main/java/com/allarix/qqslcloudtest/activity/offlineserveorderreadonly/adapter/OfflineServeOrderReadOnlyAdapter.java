/*
 * Shows a list of Item objects as display-only rows, inflating one data-bound layout per row and
 * giving each row its Item through the binding. The list is kept by reference, and each bind reads
 * its position straight from it.
 */
package com.allarix.qqslcloudtest.activity.offlineserveorderreadonly.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.offlineserveorderreadonly.adapter.model.Item;
import com.allarix.qqslcloudtest.databinding.ItemOfflineServeOrderReadOnlyBinding;

import java.util.List;

/**
 * 查看线下维修单(仅显示)的适配器
 */
public class OfflineServeOrderReadOnlyAdapter extends RecyclerView.Adapter<OfflineServeOrderReadOnlyAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Stored as given, not copied; a null list fails on the first getItemCount call.
     */
    private List<Item> mList;//数据

    public OfflineServeOrderReadOnlyAdapter(Activity activity, List<Item> mList) {
        this.mList = mList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public OfflineServeOrderReadOnlyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        ItemOfflineServeOrderReadOnlyBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_offline_serve_order_read_only, parent, false);
        return new OfflineServeOrderReadOnlyAdapter.ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final OfflineServeOrderReadOnlyAdapter.ViewHolder holder, int position) {
        final Item item = mList.get(position);

        // All row content comes from the layout's bindings to item.
        holder.mBinding.setItem(item);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemOfflineServeOrderReadOnlyBinding mBinding;

        ViewHolder(@NonNull ItemOfflineServeOrderReadOnlyBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public ItemOfflineServeOrderReadOnlyBinding getBinding() {
            return mBinding;
        }
    }
}
