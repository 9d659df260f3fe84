/*
 * Lists the sub-types of one top-level point type inside an expanded row. A tap on a sub-type puts
 * its type and name into a result Intent, marks the result as OK and finishes the hosting
 * activity. The caller gets these values only if it started that activity for a result.
 */
package com.allarix.qqslcloudtest.activity.fieldtypereselect.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.buildjsons.BuildsBeanX;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemPointTypeSubSelectBinding;

import java.util.List;

public class PointTypeSubAdapter extends RecyclerView.Adapter<PointTypeSubAdapter.ViewHolder> {

    private List<BuildsBeanX> list;
    private Activity context;

    /**
     * This constructor is package-private and is called by PointTypeAdapter each time a row opens.
     * The list is the one from the LitePal query and is used without copying.
     */
    PointTypeSubAdapter(List<BuildsBeanX> list, Activity activity) {
        this.list = list;
        context = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPointTypeSubSelectBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_point_type_sub_select, parent, false);
        ViewHolder viewHolder = new ViewHolder(mBinding);
        viewHolder.setIsRecyclable(false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The name is captured when the row is bound and sent in the result exactly as it was
        // shown.
        final String name = list.get(position).getName();
        holder.getBinding().tvName.setText(name);
        holder.getBinding().linearSubType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The type is read at click time by the bound position, and it is returned under
                // the key "type" next to "name".
                intent.putExtra("type", list.get(position).getType());
                intent.putExtra("name", name);
                // The result must be set before finish so that the caller receives it.
                context.setResult(Activity.RESULT_OK, intent);
                context.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemPointTypeSubSelectBinding binding;

        public ViewHolder(ItemPointTypeSubSelectBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public ItemPointTypeSubSelectBinding getBinding() {
            return binding;
        }
    }
}
