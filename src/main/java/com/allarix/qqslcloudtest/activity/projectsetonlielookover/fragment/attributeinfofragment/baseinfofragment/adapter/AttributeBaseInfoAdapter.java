/*
 * Shows a list of ProjectSetBuildResponse.ChildrenBeanX entries in a RecyclerView, one data-bound
 * row per entry. onCreateViewHolder inflates the attribute_base_item_base_info layout into a
 * binding that the ViewHolder keeps. onBindViewHolder passes the entry at that position to the
 * binding's item variable, and the layout fills its own views from it.
 */
package com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.attributeinfofragment.baseinfofragment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.ProjectSetBuildResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.AttributeBaseItemBaseInfoBinding;

import java.util.List;

public class AttributeBaseInfoAdapter extends RecyclerView.Adapter<AttributeBaseInfoAdapter.ViewHolder>{

    /**
     * Kept by reference and not copied, so the row count and contents follow later changes the
     * caller makes to this list; a null list throws in getItemCount.
     */
    private List<ProjectSetBuildResponse.ChildrenBeanX> mList;
    private Activity activity;

    public AttributeBaseInfoAdapter(Activity activity, List<ProjectSetBuildResponse.ChildrenBeanX> mList) {
        this.mList = mList;
        this.activity = activity;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        AttributeBaseItemBaseInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.attribute_base_item_base_info, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProjectSetBuildResponse.ChildrenBeanX bean = mList.get(position);
        holder.mBinding.setItem(bean);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Read directly by onBindViewHolder; getBinding exposes the same instance.
         */
        AttributeBaseItemBaseInfoBinding mBinding;
        ViewHolder(AttributeBaseItemBaseInfoBinding binding) {
            super(binding.getRoot());
            mBinding=binding;
        }

        public AttributeBaseItemBaseInfoBinding getBinding() {
            return mBinding;
        }
    }

}
