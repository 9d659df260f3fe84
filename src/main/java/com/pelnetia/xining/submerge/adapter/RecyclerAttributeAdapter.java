/*
 * Binds AttributeItemWarningBean rows to the same attributesview layout used for map attributes.
 * The ViewHolder finds the name and value TextViews once, and onBindViewHolder fills them for each
 * position from the held list.
 */
package com.pelnetia.xining.submerge.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.xining.R;
import com.pelnetia.xining.submerge.bean.AttributeItemWarningBean;

import java.util.List;

/**
 * 淹没分析当前帧的属性列表: 每行为名称与取值
 */
public class RecyclerAttributeAdapter extends RecyclerView.Adapter<RecyclerAttributeAdapter.ViewHolder> {
    private List<AttributeItemWarningBean> list;
    private Activity activity;

    public RecyclerAttributeAdapter(Activity activity, List<AttributeItemWarningBean> list) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.attributesview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AttributeItemWarningBean bean = list.get(position);
        // A row named Depth becomes "Depth:" followed by its value with its unit.
        holder.name.setText(bean.getName() + ":");
        holder.value.setText(bean.getValue());
    }

    @Override
    public int getItemCount() {
        // size() is called directly, so the list given to the constructor must be non-null before
        // the RecyclerView asks for a count.
        return list.size();
    }

    /**
     * Holds the two looked-up views, so rebinding skips findViewById.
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
