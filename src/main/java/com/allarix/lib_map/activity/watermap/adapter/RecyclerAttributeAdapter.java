/*
 * Fills RecyclerView rows from the attributesqqslview layout. onCreateViewHolder inflates a row,
 * and its ViewHolder looks up the two TextViews once. onBindViewHolder then writes the name and
 * value of the item at each position into those TextViews.
 */
package com.allarix.lib_map.activity.watermap.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_map.R;
import com.allarix.lib_map.activity.watermap.mapEntity.AttributeItemQqslBean;

import java.util.List;

/**
 * Shows each AttributeItemQqslBean as a name/value row. The list is held as passed, so changes to it need a
 * notify call before the rows reflect them.
 */
public class RecyclerAttributeAdapter extends RecyclerView.Adapter<RecyclerAttributeAdapter.ViewHolder> {

    private List<AttributeItemQqslBean> list;
    private Activity activity;

    public RecyclerAttributeAdapter(Activity activity, List<AttributeItemQqslBean> list) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's root gets layout params that fit the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.attributesqqslview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AttributeItemQqslBean attribute = list.get(position);
        holder.name.setText(attribute.getName());
        holder.value.setText(attribute.getValue());
    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list shows no rows and onBindViewHolder is never
        // called.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Found once per holder in the constructor and reused each time the holder is rebound to
         * another position.
         */
        TextView name, value;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.attributeName);
            value = itemView.findViewById(R.id.attributeValue);
        }
    }
}
