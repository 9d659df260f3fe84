/*
 * Turns a list of Attribute objects into two-column rows. onCreateViewHolder inflates the
 * attributesview layout, and the ViewHolder looks up its two TextViews once. onBindViewHolder then
 * fills those views for each position from the held list.
 */
package com.pelnetia.xining.activity.watermap.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.Attribute;
import com.allarix.xining.R;

import java.util.List;

/**
 * 监测站信息窗中的属性列表: 每行为属性名与取值
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
    private List<Attribute> list;
    private Activity activity;

    public RecyclerAdapter(Activity activity, List<Attribute> list) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row gets the parent's layout params while RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.attributesview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Attribute attribute = list.get(position);
        // An alias of Level shows as "Level:" beside its value.
        holder.name.setText(attribute.getAlias() + ":");
        holder.value.setText(attribute.getValue());
    }

    @Override
    public int getItemCount() {
        // 站点没有属性时响应里可能没有这一项
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the name and value views, so rebinding a recycled row never searches the layout
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView value;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.attributeName);
            value = view.findViewById(R.id.attributeValue);
        }
    }
}
