/*
 * Abstract adapter that shows SelectorBean names as single-line text rows, colours the selected
 * ones, and reports a tapped row's name through onClickItem. Selection is only read here: the
 * caller must update isSelect and notify the adapter for the colours to change.
 */
package com.allarix.lib_common_ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.R;
import com.allarix.lib_common_ui.entity.SelectorBean;

import java.util.List;

public abstract class SelectionColorRecyclerViewAdapter extends RecyclerView.Adapter<SelectionColorRecyclerViewAdapter.ViewHolder> {
    private Activity activity;
    private List<SelectorBean> list;

    public SelectionColorRecyclerViewAdapter(Activity activity, List<SelectorBean> list) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_selection_single_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The divider is hidden on the first row, so lines appear only between rows. With three
        // items, rows 1 and 2 show it and row 0 does not.
        if (position == 0) {
            holder.view_divid.setVisibility(View.GONE);
        } else {
            holder.view_divid.setVisibility(View.VISIBLE);
        }
        holder.text.setFocusableInTouchMode(true);
        holder.text.setFocusable(false);
        // These settings keep a long name on one line, cut off with an ellipsis at the end,
        // instead of wrapping.
        holder.text.setSingleLine(true);
        holder.text.setHorizontallyScrolling(true);
        holder.text.setEllipsize(TextUtils.TruncateAt.END);
        holder.text.setText(list.get(position).getName());
        holder.text.setMarqueeRepeatLimit(-1);
        holder.text.setSelected(true);
        // The colour is set from isSelect in both branches on every bind, so a recycled row never
        // keeps another item's colour.
        if (list.get(position).isSelect()) {
            holder.text.setTextColor(activity.getResources().getColor(R.color.blue_select));
        } else {
            holder.text.setTextColor(activity.getResources().getColor(R.color.text));
        }
        holder.text.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reports on ACTION_UP, when the touch ends. Returning true for every event means
                // the TextView's own click handling never runs.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The subclass receives the name, not the position, so two beans with the same
                    // name cannot be told apart by the callback.
                    onClickItem(list.get(position).getName());
                }
                return true;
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
