/*
 * Shows a list of strings as single-line, end-ellipsized rows from
 * R.layout.item_recycler_selection_single_text and passes the tapped row's string to the subclass
 * through onClickItem. RecyclerView calls onCreateViewHolder to inflate a row and then
 * onBindViewHolder to fill it, and getItemCount sizes the list from the same List the constructor
 * received.
 */
package com.allarix.lib_common_ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.R;

import java.util.List;

/**
 * Single-line list of filter options. Tapping a row reports its text to onClickItem.
 */
public abstract class SelectionRecyclerViewAdapter extends RecyclerView.Adapter<SelectionRecyclerViewAdapter.ViewHolder> {
    private List<String> list;

    /**
     * Keeps the caller's List reference rather than a copy, so the row count and row text reflect
     * that list's contents whenever RecyclerView next asks.
     */
    public SelectionRecyclerViewAdapter(List<String> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_selection_single_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Row 0 hides its divider; the others show it, since recycled holders keep the last state.
        holder.view_divid.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.text.setSingleLine(true);
        holder.text.setEllipsize(TextUtils.TruncateAt.END);
        holder.text.setText(list.get(position));
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on row 2 of the list [A, B, C] calls onClickItem("C").
                onClickItem(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected abstract void onClickItem(String content);

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        View view_divid;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_text);
            view_divid = itemView.findViewById(R.id.view_divid);
        }
    }
}
