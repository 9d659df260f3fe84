/*
 * Binds each top-level point type to a row, and a tap on a row toggles a nested list of its
 * sub-types. A row counts as open when its nested RecyclerView has an adapter and as closed when
 * the adapter is null, so no separate flag is kept. Before a row opens, every nested list seen so
 * far is cleared, so only one row is open at a time. Sub-types are queried from LitePal on each
 * open, so they are never cached here.
 */
package com.allarix.qqslcloudtest.activity.fieldtypereselect.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.buildjsons.BuildJsonsResponse;
import com.allarix.lib_network.net.response_entity.buildjsons.BuildsBeanX;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemPointTypeSelectBinding;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.LitePal;

public class PointTypeAdapter extends RecyclerView.Adapter<PointTypeAdapter.ViewHolder> {

    private List<BuildJsonsResponse> list;
    private ItemPointTypeSelectBinding mBinding;
    private Activity activity;
    private List<LinearLayout> linearTypeView;
    /**
     * Holds every nested RecyclerView bound so far, so hiden can close them all. Because it is a
     * set, binding the same row again does not add a duplicate entry.
     */
    private Set<RecyclerView> recyclerViews;

    public PointTypeAdapter(List<BuildJsonsResponse> list, Activity activity) {
        this.list = list;
        this.activity = activity;
        recyclerViews = new HashSet<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_point_type_select, parent, false);
        ViewHolder viewHolder = new ViewHolder(mBinding);
        // A holder that is not recyclable is never reused for another position, so a nested list
        // left open is not shown under a different row.
        viewHolder.setIsRecyclable(false);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /* 展开点击的 */
                RecyclerView recySubType = holder.getBinding().recySubType;
                // A missing adapter means the row is closed, so this tap opens it.
                if (recySubType.getAdapter() == null) {
                    // All rows close first, including this one, whose adapter is already null, so
                    // at most one row stays open.
                    hiden();
                    // The foreign key column is built from the entity's class name in lower case.
                    // For BuildJsonsResponse with id 5, the query is "buildjsonsresponse_id=?"
                    // with "5", which matches LitePal's column for the association.
                    String lable = list.get(position).getClass().getSimpleName().toLowerCase();
                    int id = list.get(position).getId();
                    List<BuildsBeanX> subList = LitePal
                            .where(lable + "_id=?", String.valueOf(id))
                            .find(BuildsBeanX.class);
                    recySubType.setAdapter(new PointTypeSubAdapter(subList, activity));
                } else {
                    // A tap on a row that is already open closes it.
                    recySubType.setAdapter(null);
                }
            }
        };

        holder.getBinding().tvName.setText(list.get(position).getName());
        // The row is recorded here at bind time, so hiden can reach it later even if the row was
        // never opened.
        recyclerViews.add(holder.getBinding().recySubType);
        holder.getBinding().recySubType.setLayoutManager(new LinearLayoutManager(activity));
        LinearLayout linearType = holder.getBinding().linearType;
        holder.getBinding().linearType.setOnClickListener(clickListener);
    }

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
