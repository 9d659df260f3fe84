/*
 * Abstract adapter that shows a plain list of strings in item_text_image rows. When a row's
 * container is clicked, it calls the subclass's onClickItem with the row's position and the tapped
 * view.
 */
package com.allarix.lib_common_ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.R;

import java.util.List;

public abstract class StringListRecyclerViewAdapter extends RecyclerView.Adapter<StringListRecyclerViewAdapter.ViewHolder>{
    private final Activity activity;
    private List<String> list;
    private boolean flag;
    public StringListRecyclerViewAdapter(Activity activity, List<String> list) {
        this.activity = activity;
        this.list = list;
    }

    public void setStatus(boolean data){
        flag = data;
    }

    @NonNull
    @Override
    public StringListRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_image, parent, false);
        return new StringListRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StringListRecyclerViewAdapter.ViewHolder holder, final int position) {
        // Each string is shown exactly as stored in the list.
        holder.tv_name.setText(list.get(position));
        holder.cons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time. After the list changes the caller
                // must notify the adapter so rows re-bind with current indexes.
                onClickItem(position, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because it is dereferenced on the first layout pass; an empty
        // list simply shows no rows.
        return list.size();
    }

    protected abstract void onClickItem(int position,View view);

    static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout cons;
        TextView tv_name;

        ViewHolder(View itemView) {
            super(itemView);
            cons = itemView.findViewById(R.id.cons);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
