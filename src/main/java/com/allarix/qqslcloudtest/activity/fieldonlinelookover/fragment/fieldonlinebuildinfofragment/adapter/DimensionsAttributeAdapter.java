/*
 * Adapter for the dimension group's rows, each bound to the layout through its data-binding
 * variable. Row 0 is the title row that the fragment inserts, and it is styled as a centred
 * header. Every other row has its prompt restored to the defaults its holder captured when it was
 * created. The list is the caller's own list, held by reference.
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
import com.allarix.lib_network.net.response_entity.buildjsons.Attributes;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemFieldOnlineBuildDimensionsAttrubuteBinding;

import java.util.ArrayList;
import java.util.List;

public class DimensionsAttributeAdapter extends RecyclerView.Adapter<DimensionsAttributeAdapter.ViewHolder>{
    private List<WorkFieldShowDetailResponse.AttributeBean.DimensionBean.ChildrenBeanXXXX>attributes;
    private List<Attributes>attributesList;
    private List<WorkFieldShowDetailResponse.AttributeBean.DimensionBean.ChildrenBeanXXXX>mList;
    private DimensionsAttributeAdapter2 dimensionsAttributeAdapter;
    private Activity activity;

    public DimensionsAttributeAdapter(Activity activity, List<WorkFieldShowDetailResponse.AttributeBean.DimensionBean.ChildrenBeanXXXX> mList) {
        // Held by reference, so clean() empties the caller's list. A null list would make
        // getItemCount throw.
        this.mList = mList;
        this.activity = activity;
        attributes = new ArrayList<>();
    }

    public List<WorkFieldShowDetailResponse.AttributeBean.DimensionBean.ChildrenBeanXXXX> getAtrributes() {
        return mList;
    }

    @NonNull
    @Override
    public DimensionsAttributeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFieldOnlineBuildDimensionsAttrubuteBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_field_online_build_dimensions_attrubute, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull DimensionsAttributeAdapter.ViewHolder holder, int position) {
        WorkFieldShowDetailResponse.AttributeBean.DimensionBean.ChildrenBeanXXXX childrenBeanXXXX = mList.get(position);
        // the first row is the group title
        if (position==0){
            // The one-argument setTextSize treats 16 as scaled pixels (sp).
            holder.mBinding.tvPrompt.setTextSize(16);
            holder.mBinding.tvPrompt.setTextColor(activity.getColor(R.color.text));
            holder.mBinding.tvPrompt.setGravity(Gravity.CENTER);
        } else {
            // getTextSize returns pixels, so restoring it needs COMPLEX_UNIT_PX. For example, 14sp
            // at density 2 is stored as 28, and restoring it with the default sp unit would show
            // 28sp.
            holder.mBinding.tvPrompt.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize);
            holder.mBinding.tvPrompt.setTextColor(holder.defaultTextColors);
            holder.mBinding.tvPrompt.setGravity(holder.defaultGravity);
        }
        holder.mBinding.setAttribute(childrenBeanXXXX);

    }



    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Clears the list in place without notifying, so the caller must call a notify method
     * afterwards for the RecyclerView to redraw.
     */
    public void clean() {
        mList.clear();
        attributes.clear();
        if (dimensionsAttributeAdapter!=null){
            dimensionsAttributeAdapter.clean();
        }
    }


    /**
     * The prompt's size, colour and gravity are captured once, at construction, before any bind
     * restyles the view. This lets later binds return a recycled row to the layout's own look.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        ItemFieldOnlineBuildDimensionsAttrubuteBinding mBinding;
        float defaultTextSize;
        ColorStateList defaultTextColors;
        int defaultGravity;
        ViewHolder(@NonNull ItemFieldOnlineBuildDimensionsAttrubuteBinding binding){
            super(binding.getRoot());
            this.mBinding =binding;
            defaultTextSize = binding.tvPrompt.getTextSize();
            defaultTextColors = binding.tvPrompt.getTextColors();
            defaultGravity = binding.tvPrompt.getGravity();

        }

        public ItemFieldOnlineBuildDimensionsAttrubuteBinding getBinding() {
            return mBinding;
        }
    }


}
