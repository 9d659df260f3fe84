/*
 * Turns a list of Item objects into data-bound rows inflated from item_offline_serve_order. Each
 * bind builds the item's hint from the localized prompt text plus the item's title, with every
 * colon removed, and then hands the item to the row's binding. The adapter keeps the List it was
 * given and reads it directly, so the row count follows that list's size.
 */
package com.allarix.qqslcloudtest.activity.offline_serve_order.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.offline_serve_order.adapter.model.Item;
import com.allarix.qqslcloudtest.databinding.ItemOfflineServeOrderBinding;

import java.util.List;

public class OfflineServeOrderAdapter extends RecyclerView.Adapter<OfflineServeOrderAdapter.ViewHolder> {
    private Activity activity;
    private List<Item> mList;

    public OfflineServeOrderAdapter(Activity activity, List<Item> mList) {
        this.mList = mList;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOfflineServeOrderBinding itemOfflineServeOrderBinding = (ItemOfflineServeOrderBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_offline_serve_order, parent, false);
        return new ViewHolder(itemOfflineServeOrderBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Item item = mList.get(position);
        // Example: prompt text "P" and title "Name:" give "PName". The replace runs on the joined
        // string, so it also strips any colon inside the prompt text.
        String replace = (activity.getString(R.string.please_input) + item.getTitle()).replace(":","");
        // The hint is written onto the list element itself before binding, so the layout can read
        // it from the item. It is rebuilt on every bind, which keeps the value the same each time.
        item.setHint(replace);
        holder.getBinding().setItem(item);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the generated binding so onBindViewHolder can set the item without looking up views
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        ItemOfflineServeOrderBinding mBinding;

        ViewHolder(ItemOfflineServeOrderBinding binding){
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public ItemOfflineServeOrderBinding getBinding(){
            return mBinding;
        }
    }
}
