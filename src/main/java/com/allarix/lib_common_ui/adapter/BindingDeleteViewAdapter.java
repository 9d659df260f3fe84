/*
 * Abstract RecyclerView adapter that shows each BindingDeleteBean's name in an
 * item_single_text_edit row and reports row taps to a subclass through onClickItem. The list is
 * held by reference, so changes made by the caller show once the adapter is notified.
 */
package com.allarix.lib_common_ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.R;
import com.allarix.lib_common_ui.base.model.BindingDeleteBean;

import java.util.List;

public abstract class BindingDeleteViewAdapter extends RecyclerView.Adapter<BindingDeleteViewAdapter.ViewHolder> {
    private List<BindingDeleteBean> list;
    private View view;

    public BindingDeleteViewAdapter(List<BindingDeleteBean> list, View view) {
        this.list = list;
        this.view = view;
    }

    /**
     * With this constructor the view field stays null, so onClickItem receives null as its view
     * argument.
     */
    public BindingDeleteViewAdapter(List<BindingDeleteBean> list) {
        this.list = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_text_edit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_name.setText(list.get(position).getName());
        holder.cons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the view given to the constructor, not the tapped row, together with the
                // position captured at bind time. The adapter must be notified of list changes for
                // that index to stay correct.
                onClickItem(position, view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because it is dereferenced as soon as the RecyclerView lays
        // out.
        return list.size();
    }

    protected abstract void onClickItem(int position, View view);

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
