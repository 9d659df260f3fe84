/*
 * Lists geology child items in a RecyclerView, with the first row set apart by colour. Each
 * ViewHolder records the prompt's inflated text colours. onBindViewHolder applies R.color.text at
 * position 0 and puts the recorded colours back on every other row, so a recycled holder never
 * carries the first row's colour into another row. clean empties the shared lists and passes the
 * call on to a nested dimensions adapter when one is set.
 */
package com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.fieldonlinebuildinfofragment.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.WorkFieldShowDetailResponse;
import com.allarix.lib_network.net.response_entity.buildjsons.Attributes;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemFieldOnlineBuildGeoChildAttrubuteBinding;

import java.util.ArrayList;
import java.util.List;

public class GeoAttributeChildAdapter extends RecyclerView.Adapter<GeoAttributeChildAdapter.ViewHolder> {
    private Activity activity;
    private List<WorkFieldShowDetailResponse.AttributeBean.GeologyBean.ChildrenBeanXXX.ChildrenBeanXX> mList;
    private List<Attributes> attributesList;
    //项目维度的适配器
    private DimensionsAttributeAdapter2 dimensionsAttributeAdapter;
    private List<WorkFieldShowDetailResponse.AttributeBean.GeologyBean.ChildrenBeanXXX.ChildrenBeanXX> attributes;

    /**
     * The list is stored without a null check, so it must not be null; otherwise getItemCount
     * would throw on the first layout pass.
     */
    public GeoAttributeChildAdapter(Activity activity, List<WorkFieldShowDetailResponse.AttributeBean.GeologyBean.ChildrenBeanXXX.ChildrenBeanXX> mList) {
        this.mList = mList;
        this.activity = activity;
        attributes = new ArrayList<>();
    }

    public List<WorkFieldShowDetailResponse.AttributeBean.GeologyBean.ChildrenBeanXXX.ChildrenBeanXX> getAtrributes(){
        return mList;
    }

    @NonNull
    @Override
    public GeoAttributeChildAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFieldOnlineBuildGeoChildAttrubuteBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_field_online_build_geo_child_attrubute, parent, false);
        return new GeoAttributeChildAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GeoAttributeChildAdapter.ViewHolder holder, int position) {
        WorkFieldShowDetailResponse.AttributeBean.GeologyBean.ChildrenBeanXXX.ChildrenBeanXX attribute = mList.get(position);
        // Only this branch reads activity, so a null Activity would fail when binding row 0 and
        // nowhere else.
        if (position == 0){
            holder.mBinding.tvPrompt.setTextColor(activity.getColor(R.color.text));
        } else {
            holder.mBinding.tvPrompt.setTextColor(holder.defaultPromptColors);
        }
        holder.mBinding.setAttribute(attribute);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemFieldOnlineBuildGeoChildAttrubuteBinding mBinding;
        /**
         * Read once right after inflation, before any bind changes the colour, so it holds the
         * layout's own prompt colours for every later rebind.
         */
        private final ColorStateList defaultPromptColors;

        ViewHolder(ItemFieldOnlineBuildGeoChildAttrubuteBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
            this.defaultPromptColors = binding.tvPrompt.getTextColors();
        }
        public ItemFieldOnlineBuildGeoChildAttrubuteBinding getBinding(){
            return mBinding;
        }
    }

    /**
     * Clears the adapter's list in place, which clears the caller's list too, and sends no
     * notification. The caller must signal the change afterwards.
     */
    public void clean(){
        mList.clear();
        attributes.clear();
        if (dimensionsAttributeAdapter != null) {
            dimensionsAttributeAdapter.clean();
        }
    }
}
