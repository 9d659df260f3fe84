/*
 * Lists the children of one component type, one row per child showing its title.
 * ConponentTypeAdapter creates it when a type row is opened and passes that type's children list
 * directly, so the rows read the same list object. The constructor has package access, so only
 * classes in this package can build it.
 */
package com.allarix.qqslcloudtest.activity.componenttypereselect.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.ProjectSetBuildResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemComponentTypeSubSelectBinding;

import java.util.List;

public class ComponentTypeSubAdapter extends RecyclerView.Adapter<ComponentTypeSubAdapter.ViewHolder> {
    private List<ProjectSetBuildResponse.ChildrenBeanX.ChildrenBean> list;
    private Activity context;

    ComponentTypeSubAdapter(List<ProjectSetBuildResponse.ChildrenBeanX.ChildrenBean> children, Activity context) {
        // The list is kept, not copied; a null list would throw in getItemCount on the first
        // layout.
        this.list = children;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemComponentTypeSubSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_component_type_sub_select, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        // Holders are marked non-recyclable, so they are not put back in the pool for reuse by
        // other rows.
        viewHolder.setIsRecyclable(false);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String title = list.get(position).getTitle();
        holder.getBinding().tvName.setText(title);
        holder.getBinding().linearSubType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Declared as an inner class, so each holder also keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemComponentTypeSubSelectBinding binding;

        public ViewHolder(ItemComponentTypeSubSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemComponentTypeSubSelectBinding getBinding() {
            return binding;
        }
    }
}
