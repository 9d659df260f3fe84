/*
 * Shows a flat list of geology child items in a RecyclerView, one data-bound row per item. The
 * constructor keeps the caller's list, or an empty one if it is null, and onBindViewHolder reads
 * that list by position. getAtrributes and clean therefore act on the same list the RecyclerView
 * is drawing.
 */
package com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.fieldonlinebuildinfofragment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.WorkFieldShowDetailResponse;
import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanXX;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemFieldOnlineBuildDimensionsAttrubute2Binding;

import java.util.ArrayList;
import java.util.List;

public class GeoAttributeAdapter2 extends RecyclerView.Adapter<GeoAttributeAdapter2.ViewHolder> {
    private Activity activity;
    private List<WorkFieldShowDetailResponse.AttributeBean.GeologyBean.ChildrenBeanXXX.ChildrenBeanXX> mList;
    private List<AttributesBeanXX> attributes;
    //项目维度的适配器
    private GeoAttributeAdapter2 dimensionsAttributeAdapter;
    private List<List<WorkFieldShowDetailResponse.AttributeBean.GeologyBean.ChildrenBeanXXX.ChildrenBeanXX>> attributesList;

    /**
     * Stores the given list itself rather than a copy, so changes the caller makes later show up
     * here once the adapter is notified. A null list becomes an empty ArrayList, so getItemCount
     * returns 0 instead of throwing.
     */
    public GeoAttributeAdapter2(Activity activity, List<WorkFieldShowDetailResponse.AttributeBean.GeologyBean.ChildrenBeanXXX.ChildrenBeanXX> mList) {
        this.mList = mList;
        this.attributesList = attributesList;
        if (this.mList == null){
            this.mList = new ArrayList<>();
        }
        this.activity = activity;
        attributes = new ArrayList<>();
    }

    public List<WorkFieldShowDetailResponse.AttributeBean.GeologyBean.ChildrenBeanXXX.ChildrenBeanXX> getAtrributes(){
        return mList;
    }

    /**
     * Empties both lists in place, which also empties the list the caller passed in. No change is
     * signalled, so the caller must notify the adapter before the RecyclerView drops the old rows.
     */
    public void clean(){
        mList.clear();
        attributes.clear();
    }

    @NonNull
    @Override
    public GeoAttributeAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFieldOnlineBuildDimensionsAttrubute2Binding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_field_online_build_dimensions_attrubute2, parent, false);
        return new GeoAttributeAdapter2.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GeoAttributeAdapter2.ViewHolder holder, int position) {
        // The title is written to tvPrompt directly. The whole item is also handed to the layout's
        // attribute variable for its own binding expressions.
        WorkFieldShowDetailResponse.AttributeBean.GeologyBean.ChildrenBeanXXX.ChildrenBeanXX attribute = mList.get(position);
        holder.mBinding.tvPrompt.setText(attribute.getTitle());
        holder.mBinding.setAttribute(attribute);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemFieldOnlineBuildDimensionsAttrubute2Binding mBinding;

        ViewHolder(ItemFieldOnlineBuildDimensionsAttrubute2Binding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
        public ItemFieldOnlineBuildDimensionsAttrubute2Binding getBinding(){
            return mBinding;
        }
    }
}
