/*
 * Outer adapter for the geology group, where each row is a ChildrenBeanXXX. Row 0 is the title row
 * that the fragment inserts and is styled as a centred header. A row whose entry has children gets
 * a nested RecyclerView filled by a new DimensionsAttributeAdapter2. The fields attributes and
 * dimensionsAttributeAdapter are overwritten on every such bind, so they always refer to the row
 * bound most recently.
 */
package com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.fieldonlinebuildinfofragment.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.WorkFieldShowDetailResponse;
import com.allarix.lib_network.net.response_entity.buildjsons.Attributes;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemFieldOnlineBuildGeoAttrubuteBinding;

import java.util.ArrayList;
import java.util.List;

public class GeoAttributeAdapter extends RecyclerView.Adapter<GeoAttributeAdapter.ViewHolder>{
    private List<WorkFieldShowDetailResponse.AttributeBean.GeologyBean.ChildrenBeanXXX>mList;
    private List<WorkFieldShowDetailResponse.AttributeBean.GeologyBean.ChildrenBeanXXX.ChildrenBeanXX>attributes;
    private List<Attributes>attributesList;
    private DimensionsAttributeAdapter2 dimensionsAttributeAdapter;
    private Activity activity;

    public GeoAttributeAdapter(Activity activity, List<WorkFieldShowDetailResponse.AttributeBean.GeologyBean.ChildrenBeanXXX> mList) {
        this.mList = mList;
        this.activity = activity;
        attributes = new ArrayList<>();
    }

    public List<WorkFieldShowDetailResponse.AttributeBean.GeologyBean.ChildrenBeanXXX> getAtrributes() {
        return mList;
    }

    @NonNull
    @Override
    public GeoAttributeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFieldOnlineBuildGeoAttrubuteBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_field_online_build_geo_attrubute, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull GeoAttributeAdapter.ViewHolder holder, int position) {
        WorkFieldShowDetailResponse.AttributeBean.GeologyBean.ChildrenBeanXXX childrenBeanXXX = mList.get(position);
        // restore the layout's own prompt styling, since the holder may have been used for another row
        holder.mBinding.tvPrompt.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize);
        holder.mBinding.tvPrompt.setTextColor(holder.defaultTextColors);
        holder.mBinding.tvPrompt.setGravity(holder.defaultGravity);
        // the first row is the group title
        if (position==0){
            // Header size 16 in scaled pixels, applied over the defaults just restored.
            holder.mBinding.tvPrompt.setTextSize(16);
            holder.mBinding.tvPrompt.setTextColor(activity.getColor(R.color.text));
            holder.mBinding.tvPrompt.setGravity(Gravity.CENTER);
        }
        holder.mBinding.setAttribute(childrenBeanXXX);
        //初始化recycleView
        if (childrenBeanXXX.getChildren()!=null){
            attributes = new ArrayList<>();
            // On API 23 and above, rows with children get black prompt text. Because this runs
            // after the header styling, it also overrides the header colour when row 0 has
            // children.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.mBinding.tvPrompt.setTextColor(activity.getColor(R.color.black));
            }
            // Points at the entry's own children list, not a copy, so clean() later empties that
            // list inside the response.
            attributes = childrenBeanXXX.getChildren();

            setRecyclerAdapter(holder.mBinding);
        }

    }

    /**
     * Every bind creates a new layout manager and a new nested adapter. The field keeps only the
     * adapter from the most recent bind.
     */
    private void setRecyclerAdapter(ItemFieldOnlineBuildGeoAttrubuteBinding holder) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        holder.recy.setLayoutManager(linearLayoutManager);

        dimensionsAttributeAdapter = new DimensionsAttributeAdapter2(activity,attributes);
        holder.recy.setAdapter(dimensionsAttributeAdapter);
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 清空
     */
    public void clean() {
        mList.clear();
        attributes.clear();
        if (dimensionsAttributeAdapter!=null){
            dimensionsAttributeAdapter.clean();
        }
    }



    /**
     * Captures the prompt's layout defaults once, so every bind can return a recycled holder to
     * them before applying header or child styling.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        ItemFieldOnlineBuildGeoAttrubuteBinding mBinding;
        private final float defaultTextSize;
        private final ColorStateList defaultTextColors;
        private final int defaultGravity;
        ViewHolder(@NonNull ItemFieldOnlineBuildGeoAttrubuteBinding binding){
            super(binding.getRoot());
            this.mBinding =binding;
            defaultTextSize = binding.tvPrompt.getTextSize();
            defaultTextColors = binding.tvPrompt.getTextColors();
            defaultGravity = binding.tvPrompt.getGravity();

        }

        public ItemFieldOnlineBuildGeoAttrubuteBinding getBinding() {
            return mBinding;
        }
    }

}
