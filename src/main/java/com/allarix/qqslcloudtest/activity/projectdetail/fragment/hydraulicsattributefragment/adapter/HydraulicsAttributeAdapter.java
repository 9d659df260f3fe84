/*
 * Binds each AttributesBeanX in a list to one item row. The label is the attribute name plus a
 * colon, the input hint is the localized prompt followed by the name, and the bean itself goes to
 * the item binding. The adapter keeps the caller's list, and getAtrributes returns that same list,
 * so the owner reads back the objects it passed in.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.fragment.hydraulicsattributefragment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanX;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemHydraulicsAttrubuteBinding;

import java.util.List;

public class HydraulicsAttributeAdapter extends RecyclerView.Adapter<HydraulicsAttributeAdapter.ViewHolder> {
    private Activity activity;
    private List<AttributesBeanX> mList;

    public HydraulicsAttributeAdapter(Activity activity, List<AttributesBeanX> mList) {
        // The list is kept by reference, and item count follows its size, so it must not be null.
        this.mList = mList;
        this.activity = activity;
    }

    public List<AttributesBeanX> getAtrributes() {
        return mList;
    }

    @NonNull
    @Override
    public HydraulicsAttributeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHydraulicsAttrubuteBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_hydraulics_attrubute, parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull HydraulicsAttributeAdapter.ViewHolder holder, final int position) {
        AttributesBeanX Xattributes = mList.get(position);
        holder.mBinding.tvPrompt.setText(Xattributes.getName() + ":");
        // The hint joins the localized prompt and the name with no separator.
        holder.mBinding.etContent.setHint(activity.getString(R.string.please_input) + Xattributes.getName());
        holder.mBinding.setAttribute(Xattributes);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemHydraulicsAttrubuteBinding mBinding;

        ViewHolder(ItemHydraulicsAttrubuteBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public ItemHydraulicsAttrubuteBinding getBinding() {
            return mBinding;
        }
    }
}
