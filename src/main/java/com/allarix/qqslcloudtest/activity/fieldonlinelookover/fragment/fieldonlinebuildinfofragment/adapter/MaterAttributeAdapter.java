/*
 * Shows material child items in a RecyclerView with data-bound rows, where only the first row's
 * prompt becomes a heading: 16 sp, R.color.text and centred. Other rows get back the size, colours
 * and gravity that the ViewHolder read from the freshly inflated prompt. This way, reused holders
 * lose any heading look left from an earlier bind.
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
import com.allarix.qqslcloudtest.databinding.ItemFieldOnlineBuildMaterAttributeBinding;

import java.util.List;

public class MaterAttributeAdapter extends RecyclerView.Adapter<MaterAttributeAdapter.ViewHolder> {
    private Activity activity;
    private List<WorkFieldShowDetailResponse.AttributeBean.MaterBean.ChildrenBean> mList;

    /**
     * The list reference is kept as given. It must not be null, because getItemCount calls size on
     * it.
     */
    public MaterAttributeAdapter(Activity activity, List<WorkFieldShowDetailResponse.AttributeBean.MaterBean.ChildrenBean> mList) {
        this.mList = mList;
        this.activity = activity;
    }

    /**
     * Hands out the same list the adapter draws from, not a copy.
     */
    public List<WorkFieldShowDetailResponse.AttributeBean.MaterBean.ChildrenBean> getAtrributes(){
        return mList;
    }

    @NonNull
    @Override
    public MaterAttributeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFieldOnlineBuildMaterAttributeBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_field_online_build_mater_attribute, parent, false);
        return new MaterAttributeAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MaterAttributeAdapter.ViewHolder holder, int position) {
        WorkFieldShowDetailResponse.AttributeBean.MaterBean.ChildrenBean attribute = mList.get(position);
        // Only position 0 reads activity, so a null Activity would fail there and nowhere else.
        if (position == 0){
            holder.mBinding.tvPrompt.setTextSize(16);
            holder.mBinding.tvPrompt.setTextColor(activity.getColor(R.color.text));
            holder.mBinding.tvPrompt.setGravity(Gravity.CENTER);
        } else {
            // The saved size is in pixels, as getTextSize reports it, hence COMPLEX_UNIT_PX. At a
            // scale of 2, 12 sp is 24 px, and setTextSize(24) would instead show 48 px.
            holder.mBinding.tvPrompt.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize);
            holder.mBinding.tvPrompt.setTextColor(holder.defaultTextColors);
            holder.mBinding.tvPrompt.setGravity(holder.defaultGravity);
        }
        // The item is passed to the layout's attribute variable after the styling, so the layout's
        // binding expressions then fill in the row's values.
        holder.mBinding.setAttribute(attribute);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemFieldOnlineBuildMaterAttributeBinding mBinding;
        private final float defaultTextSize;
        private final ColorStateList defaultTextColors;
        private final int defaultGravity;

        ViewHolder(ItemFieldOnlineBuildMaterAttributeBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
            this.defaultTextSize = binding.tvPrompt.getTextSize();
            this.defaultTextColors = binding.tvPrompt.getTextColors();
            this.defaultGravity = binding.tvPrompt.getGravity();
        }
        public ItemFieldOnlineBuildMaterAttributeBinding getBinding(){
            return mBinding;
        }
    }
}
