/*
 * Shows a list of Attribute entries as rows in the attributesqqslview layout, with each row's
 * alias in one TextView and its value in another. The adapter keeps the caller's list by
 * reference, so the row count and content follow whatever that list holds when the RecyclerView
 * next binds.
 */
package com.allarix.lib_map.activity.waterresourcesecondmap.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_map.R;
import com.allarix.lib_network.net.response_entity.Attribute;

import java.util.List;

public class RecyclerAttributeAdapter extends RecyclerView.Adapter<RecyclerAttributeAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. A null list makes getItemCount throw a NullPointerException.
     */
    private List<Attribute> list;
    private Activity activity;

    public RecyclerAttributeAdapter(Activity context, List<Attribute> list) {
        this.list = list;
        this.activity = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.attributesqqslview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Attribute attribute = list.get(position);
        // The alias fills the name view and the value fills the value view. Both views are looked
        // up once per holder, in ViewHolder.
        holder.name.setText(attribute.getAlias());
        holder.value.setText(attribute.getValue());
    }

    @Override
    public int getItemCount() {
        return list.size();

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, value;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.attributeName);
            value = itemView.findViewById(R.id.attributeValue);
        }
    }


}
