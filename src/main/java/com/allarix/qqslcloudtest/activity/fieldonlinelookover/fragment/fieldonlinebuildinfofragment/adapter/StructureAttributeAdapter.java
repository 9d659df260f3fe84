/*
 * Presents structure child items in a RecyclerView, one data-bound row per item, with the first
 * row's prompt styled apart from the rest. onCreateViewHolder inflates a row, and the ViewHolder
 * records its prompt's starting style. onBindViewHolder then styles the row by position and passes
 * the item to the layout. getAtrributes hands out the same list the adapter draws from.
 */
package com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.fieldonlinebuildinfofragment.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.WorkFieldShowDetailResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemFieldOnlineBuildStructureAttributeBinding;

import java.util.List;

public class StructureAttributeAdapter extends RecyclerView.Adapter<StructureAttributeAdapter.ViewHolder> {
    private Activity activity;
    private List<WorkFieldShowDetailResponse.AttributeBean.StructureBean.ChildrenBeanXXXXX> mList;

    /**
     * Stores the caller's list as is. A null list would make getItemCount throw, and changes to
     * the list need an adapter notify call.
     */
    public StructureAttributeAdapter(Activity activity, List<WorkFieldShowDetailResponse.AttributeBean.StructureBean.ChildrenBeanXXXXX> mList) {
        this.mList = mList;
        this.activity = activity;
    }

    public List<WorkFieldShowDetailResponse.AttributeBean.StructureBean.ChildrenBeanXXXXX> getAtrributes(){
        return mList;
    }

    @NonNull
    @Override
    public StructureAttributeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemFieldOnlineBuildStructureAttributeBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_field_online_build_structure_attribute, parent, false);
        return new StructureAttributeAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StructureAttributeAdapter.ViewHolder holder, int position) {
        WorkFieldShowDetailResponse.AttributeBean.StructureBean.ChildrenBeanXXXXX attribute = mList.get(position);
        // Position 0 alone gets 16 sp text, R.color.text and Gravity.CENTER. The other rows get
        // the layout's own styling back, as recorded when the holder was created.
        if (position == 0){
            holder.mBinding.tvPrompt.setTextSize(16);
            holder.mBinding.tvPrompt.setTextColor(activity.getColor(R.color.text));
            holder.mBinding.tvPrompt.setGravity(Gravity.CENTER);
        } else {
            // Pixels are what getTextSize returned, so COMPLEX_UNIT_PX keeps the size unchanged.
            // The plain setTextSize(float) overload would treat the number as sp and scale it up a
            // second time.
            holder.mBinding.tvPrompt.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize);
            holder.mBinding.tvPrompt.setTextColor(holder.defaultTextColors);
            holder.mBinding.tvPrompt.setGravity(holder.defaultGravity);
        }
        holder.mBinding.setAttribute(attribute);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemFieldOnlineBuildStructureAttributeBinding mBinding;
        private final float defaultTextSize;
        private final ColorStateList defaultTextColors;
        private final int defaultGravity;

        /**
         * Reading the defaults here, right after inflation and before any bind, ties each saved
         * value to the layout rather than to whichever row was bound last.
         */
        ViewHolder(ItemFieldOnlineBuildStructureAttributeBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
            this.defaultTextSize = binding.tvPrompt.getTextSize();
            this.defaultTextColors = binding.tvPrompt.getTextColors();
            this.defaultGravity = binding.tvPrompt.getGravity();
        }
        public ItemFieldOnlineBuildStructureAttributeBinding getBinding(){
            return mBinding;
        }
    }
}
