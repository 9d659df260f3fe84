/*
 * Binds each AttributesBeanXXX to one item row: the label shows the name followed by a colon, the
 * input hint joins the please_input string with the name, and the item is set as the layout's
 * attribute variable. The adapter keeps the list it was given rather than a copy, and
 * getAtrributes returns that same list, so whatever the bound layout writes into the items can be
 * read back from it.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.fragment.structureAttributefragment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanXXX;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemStructureAttributeBinding;

import java.util.List;

public class StructureAttributeAdapter extends RecyclerView.Adapter<StructureAttributeAdapter.ViewHolder> {
    private List<AttributesBeanXXX> mList;
    private Activity activity;

    /**
     * Returns the list passed to the constructor, including changes made to its items while bound.
     */
    public List<AttributesBeanXXX> getAtrributes() {
        return mList;
    }

    /**
     * The activity is only used to look up the hint string.
     */
    public StructureAttributeAdapter(Activity activity, List<AttributesBeanXXX> list) {
        mList = list;
        this.activity=activity;
    }

    @Override
    public StructureAttributeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStructureAttributeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_structure_attribute, parent, false);
        return new StructureAttributeAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(StructureAttributeAdapter.ViewHolder holder, int position) {
        AttributesBeanXXX item = mList.get(position);
        holder.mBinding.tvPrompt.setText(item.getName()+":");
        holder.mBinding.etContent.setHint(activity.getString(R.string.please_input) +item.getName());
        // Setting the variable lets the item layout read from and write to this AttributesBeanXXX
        // instance.
        holder.mBinding.setAttribute(item);

    }

    @Override
    public int getItemCount() {
        // The list must not be null; the count follows its current size.
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemStructureAttributeBinding mBinding;

        ViewHolder(ItemStructureAttributeBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemStructureAttributeBinding getBinding() {
            return mBinding;
        }
    }



}
