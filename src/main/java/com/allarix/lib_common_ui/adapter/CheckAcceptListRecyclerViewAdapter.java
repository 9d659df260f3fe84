/*
 * Abstract adapter that lists CheckAcceptItemResponse entries by their getTypeC text in
 * item_text_image rows. A tap on a row's container calls the subclass's onClickItem with the row's
 * position and the tapped view. The list is held by reference, so the caller's edits appear after
 * it notifies the adapter.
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
import com.allarix.lib_network.net.response_entity.CheckAcceptItemResponse;

import java.util.List;

public abstract class CheckAcceptListRecyclerViewAdapter extends RecyclerView.Adapter<CheckAcceptListRecyclerViewAdapter.ViewHolder>{
    private final Activity activity;
    private List<CheckAcceptItemResponse> list;
    private boolean flag;
    public CheckAcceptListRecyclerViewAdapter(Activity activity, List<CheckAcceptItemResponse> list) {
        this.activity = activity;
        this.list = list;
    }

    public void setStatus(boolean data){
        flag = data;
    }

    @NonNull
    @Override
    public CheckAcceptListRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_image, parent, false);
        return new CheckAcceptListRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckAcceptListRecyclerViewAdapter.ViewHolder holder, final int position) {
        // The label is the getTypeC value of the entry at this position.
        holder.tv_name.setText(list.get(position).getTypeC());
        holder.cons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the Binding adapters, the view argument here is the clicked container v.
                // The position is the one captured at bind time, so list changes need an adapter
                // notification for it to stay correct.
                onClickItem(position, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; it is read on the first layout pass.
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
