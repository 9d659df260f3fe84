/*
 * Lists hydraulics child items in a RecyclerView, one data-bound row each, with the first row
 * styled as a centred heading. Each ViewHolder records the prompt's text size, colours and gravity
 * right after inflation. onBindViewHolder applies the heading style at position 0 and restores the
 * recorded values everywhere else. Restoring is needed because RecyclerView reuses holders, so a
 * holder that once showed row 0 would otherwise keep the heading look.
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
import com.allarix.qqslcloudtest.databinding.ItemFieldOnlineBuildHydraulicsAttrubuteBinding;

import java.util.List;

public class HydraulicsAttributeAdapter extends RecyclerView.Adapter<HydraulicsAttributeAdapter.ViewHolder> {
    private Activity activity;
    private List<WorkFieldShowDetailResponse.AttributeBean.HydraulicsBean.ChildrenBeanX> mList;

    /**
     * Keeps the caller's list with no copy and no null check, so a null list makes getItemCount
     * throw.
     */
    public HydraulicsAttributeAdapter(Activity activity, List<WorkFieldShowDetailResponse.AttributeBean.HydraulicsBean.ChildrenBeanX> mList) {
        this.mList = mList;
        this.activity = activity;
    }

    /**
     * Returns the live list, so edits made through it need an adapter notify call before the rows
     * update.
     */
    public List<WorkFieldShowDetailResponse.AttributeBean.HydraulicsBean.ChildrenBeanX> getAtrributes(){
        return mList;
    }

    @NonNull
    @Override
    public HydraulicsAttributeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFieldOnlineBuildHydraulicsAttrubuteBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_field_online_build_hydraulics_attrubute, parent, false);
        return new HydraulicsAttributeAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HydraulicsAttributeAdapter.ViewHolder holder, int position) {
        WorkFieldShowDetailResponse.AttributeBean.HydraulicsBean.ChildrenBeanX attribute = mList.get(position);
        // Position 0 gets 16 sp text (setTextSize(float) uses sp), R.color.text and centred
        // gravity. Other positions get back the prompt style the row was inflated with.
        if (position == 0){
            holder.mBinding.tvPrompt.setTextSize(16);
            holder.mBinding.tvPrompt.setTextColor(activity.getColor(R.color.text));
            holder.mBinding.tvPrompt.setGravity(Gravity.CENTER);
        } else {
            // getTextSize gave pixels, so the unit here must be COMPLEX_UNIT_PX. Passing the value
            // to setTextSize(float) would read it as sp and scale it again: 14 sp at a scale of 3
            // is 42 px, which would come back as 126 px.
            holder.mBinding.tvPrompt.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultPromptTextSize);
            holder.mBinding.tvPrompt.setTextColor(holder.defaultPromptTextColors);
            holder.mBinding.tvPrompt.setGravity(holder.defaultPromptGravity);
        }
        holder.mBinding.setAttribute(attribute);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemFieldOnlineBuildHydraulicsAttrubuteBinding mBinding;
        private final float defaultPromptTextSize;
        private final ColorStateList defaultPromptTextColors;
        private final int defaultPromptGravity;

        /**
         * Runs once per inflated row, before any bind, so the recorded values are the layout's
         * styling and not a previous row's.
         */
        ViewHolder(ItemFieldOnlineBuildHydraulicsAttrubuteBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
            this.defaultPromptTextSize = binding.tvPrompt.getTextSize();
            this.defaultPromptTextColors = binding.tvPrompt.getTextColors();
            this.defaultPromptGravity = binding.tvPrompt.getGravity();
        }
        public ItemFieldOnlineBuildHydraulicsAttrubuteBinding getBinding(){
            return mBinding;
        }
    }
}
