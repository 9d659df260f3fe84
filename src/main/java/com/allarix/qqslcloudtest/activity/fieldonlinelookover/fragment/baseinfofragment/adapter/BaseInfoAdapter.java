/*
 * Feeds a list of FieldOlineBaseInfoItem records into a RecyclerView, one data-bound
 * item_base_info row per entry. onCreateViewHolder inflates the binding and wraps it in a
 * ViewHolder, and onBindViewHolder hands that position's item to the binding, which fills the row
 * through its layout expressions. The constructor's list is held by reference, so later changes
 * the caller makes to it appear only after the adapter is notified.
 */
package com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.baseinfofragment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.baseinfofragment.adapter.model.FieldOlineBaseInfoItem;
import com.allarix.qqslcloudtest.databinding.ItemBaseInfoBinding;

import java.util.List;

public class BaseInfoAdapter extends RecyclerView.Adapter<BaseInfoAdapter.ViewHolder> {

    private List<FieldOlineBaseInfoItem> mList;
    private Activity activity;

    /**
     * Keeps the caller's list, not a copy; it must be non-null because getItemCount calls size on
     * it straight away.
     */
    public BaseInfoAdapter(Activity activity, List<FieldOlineBaseInfoItem> list) {
        this.mList = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBaseInfoBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_base_info, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FieldOlineBaseInfoItem fieldOlineBaseInfoItem = mList.get(position);
        holder.mBinding.setItem(fieldOlineBaseInfoItem);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemBaseInfoBinding mBinding;

        ViewHolder(ItemBaseInfoBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemBaseInfoBinding getBinding() {
            return mBinding;
        }
    }
}
