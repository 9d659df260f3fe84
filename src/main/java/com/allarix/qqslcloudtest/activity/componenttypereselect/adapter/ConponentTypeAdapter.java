/*
 * Shows the top-level component types as expandable rows, each with a title and a nested
 * RecyclerView for the type's children. Tapping a closed row first removes the nested adapter from
 * every list recorded so far, then attaches a ComponentTypeSubAdapter, so at most one type is open
 * at a time; tapping an open row closes it. recyclerViews records each nested list as it is bound,
 * which is what lets hiden reach rows other than the tapped one.
 */
package com.allarix.qqslcloudtest.activity.componenttypereselect.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.ProjectSetBuildResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemPointTypeSelectBinding;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConponentTypeAdapter extends RecyclerView.Adapter<ConponentTypeAdapter.ViewHolder> {
    private List<ProjectSetBuildResponse.ChildrenBeanX> list;
    /**
     * Holds only the binding inflated most recently; each holder keeps its own.
     */
    private ItemPointTypeSelectBinding mBinding;
    private Activity activity;
    private Set<RecyclerView> recyclerViews;

    public ConponentTypeAdapter(ProjectSetBuildResponse mProjectSetBuildResponse, Activity activity) {
        // The children list is used as is; a null list would throw in getItemCount.
        this.list = mProjectSetBuildResponse.getChildren();
        this.activity = activity;
        recyclerViews = new HashSet<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_point_type_select, parent, false);
        ViewHolder viewHolder = new ViewHolder(mBinding);
        viewHolder.setIsRecyclable(false);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.getBinding().tvName.setText(list.get(position).getTitle());
        // Being a Set, rebinding the same holder adds no second entry.
        recyclerViews.add(holder.getBinding().recySubType);
        holder.getBinding().recySubType.setLayoutManager(new LinearLayoutManager(activity));
        LinearLayout linearType = holder.getBinding().linearType;
        holder.getBinding().linearType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null adapter marks a closed row. Example: with A open, tapping B finds B null,
                // clears A and B, then fills B; tapping B again clears only B.
                if (holder.getBinding().recySubType.getAdapter() == null) {
                    hiden();
                    // position is the value captured when this row was bound.
                    holder.getBinding().recySubType.setAdapter(new ComponentTypeSubAdapter(list.get(position).getChildren(), activity));
                } else {
                    holder.getBinding().recySubType.setAdapter(null);
                }
            }
        });
    }

    /**
     * Setting null here is the same closed state the click handler tests for.
     */
    private void hiden() {
        for (RecyclerView recyclerView : recyclerViews) {
            recyclerView.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemPointTypeSelectBinding binding;

        public ViewHolder(ItemPointTypeSelectBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public ItemPointTypeSelectBinding getBinding() {
            return binding;
        }
    }
}
