/*
 * Flat adapter for the innermost geology entries, used as the nested list inside each
 * GeoAttributeAdapter row. Each row sets the prompt text to the entry's title and binds the entry
 * to the layout. No row is treated as a header.
 */
package com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.fieldonlinebuildinfofragment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.FieldDetailResponse;
import com.allarix.lib_network.net.response_entity.WorkFieldShowDetailResponse;
import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanXX;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemFieldOnlineBuildDimensionsAttrubute2Binding;

import java.util.ArrayList;
import java.util.List;

public class DimensionsAttributeAdapter2 extends RecyclerView.Adapter<DimensionsAttributeAdapter2.ViewHolder>{
    private List<WorkFieldShowDetailResponse.AttributeBean.GeologyBean.ChildrenBeanXXX.ChildrenBeanXX>mList;
    private List<AttributesBeanXX> attributes;
    private List<List<FieldDetailResponse.DimensionsAttributeGroupBean.ChildsBeanX.ChildsBean.AttributesBeanXXX>>attributesList;
    private DimensionsAttributeAdapter2 dimensionsAttributeAdapter;
    private Activity activity;

    public DimensionsAttributeAdapter2(Activity activity, List<WorkFieldShowDetailResponse.AttributeBean.GeologyBean.ChildrenBeanXXX.ChildrenBeanXX> mList) {
        this.mList = mList;
        this.attributesList = attributesList;
        // A null list is replaced by an empty one, so getItemCount returns 0 instead of throwing.
        // A non-null list is the caller's own list, held by reference.
        if (mList==null){
            this.mList = new ArrayList<>();
        }
        this.activity = activity;
        attributes = new ArrayList<>();
    }

    public List<WorkFieldShowDetailResponse.AttributeBean.GeologyBean.ChildrenBeanXXX.ChildrenBeanXX> getAtrributes() {
        return mList;
    }


    /**
     * Empties the list passed in, which for GeoAttributeAdapter is a geology row's own children
     * list. It does not notify, so the RecyclerView redraws only when the caller asks it to.
     */
    public void clean() {
        mList.clear();
        attributes.clear();

    }

    @NonNull
    @Override
    public DimensionsAttributeAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFieldOnlineBuildDimensionsAttrubute2Binding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_field_online_build_dimensions_attrubute2, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull DimensionsAttributeAdapter2.ViewHolder holder, int position) {
        WorkFieldShowDetailResponse.AttributeBean.GeologyBean.ChildrenBeanXXX.ChildrenBeanXX childrenBeanXX = mList.get(position);
        // The title is written to the prompt directly, and the whole entry is then handed to the
        // binding.
        holder.mBinding.tvPrompt.setText(childrenBeanXX.getTitle());
        holder.mBinding.setAttribute(childrenBeanXX);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Unlike the other adapters, no default styling is captured, because no row here is ever
     * restyled.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        ItemFieldOnlineBuildDimensionsAttrubute2Binding mBinding;
        ViewHolder(@NonNull ItemFieldOnlineBuildDimensionsAttrubute2Binding binding){
            super(binding.getRoot());
            this.mBinding =binding;

        }

        public ItemFieldOnlineBuildDimensionsAttrubute2Binding getBinding() {
            return mBinding;
        }
    }

}
