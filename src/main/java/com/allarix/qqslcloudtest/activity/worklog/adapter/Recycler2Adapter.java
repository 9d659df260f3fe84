/*
 * Abstract single-text selector over a plain list of ConstructionTreeResponseItem. Each row shows
 * the item's name. Tapping a row restores every tracked row text to the default colour and then
 * calls onClickItem with the tapped row's views, the item and the shared TextView list, so the
 * subclass can mark the selection.
 */
package com.allarix.qqslcloudtest.activity.worklog.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.ConstructionTreeResponseItem;
import com.allarix.qqslcloudtest.R;

import java.util.ArrayList;
import java.util.List;

public abstract class Recycler2Adapter extends RecyclerView.Adapter<Recycler2Adapter.ViewHolder> {

    private List<ConstructionTreeResponseItem> treeItems;
    /**
     * Holds each bound holder's TextView once. With recycling, its size is bounded by the number
     * of holders created.
     */
    private List<TextView> textViews;
    private Activity activity;

    protected Recycler2Adapter(Activity activity, List<ConstructionTreeResponseItem> treeItems) {
        this.treeItems = treeItems;
        textViews = new ArrayList<>();
        this.activity = activity;
    }

    @NonNull
    @Override
    public Recycler2Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_recycler_single_text, parent, false);
        return new Recycler2Adapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Recycler2Adapter.ViewHolder holder, int position) {
        ConstructionTreeResponseItem item = treeItems.get(position);
        // Skips a TextView already tracked, which is the case when a recycled holder is rebound.
        if (!textViews.contains(holder.text)) {
            textViews.add(holder.text);
        }
        holder.text.setText(item.getName());
        // Rebinding always restores the default colour, so a reused holder drops the highlight
        // from its previous item.
        holder.text.setTextColor(activity.getResources().getColor(R.color.text));
        holder.ll.setOnClickListener(v -> {
            // The reset comes first so that the highlight onClickItem applies survives.
            this.initTextColor();
            this.onClickItem(this.textViews, holder.ll, holder.text, item);
        });
    }

    /**
     * Public so callers can clear all tracked highlights, for example when the list is replaced.
     */
    public void initTextColor() {
        for (TextView textView : textViews) {
            textView.setTextColor(activity.getResources().getColor(R.color.text));
        }
    }

    @Override
    public int getItemCount() {
        return treeItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        LinearLayout ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_text);
            ll = itemView.findViewById(R.id.ll);
        }
    }

    /**
     * Subclass hook for a tap. The shared TextView list lets it restyle rows other than the tapped
     * one.
     */
    protected abstract void onClickItem(List<TextView> textViews, LinearLayout ll, TextView tv, ConstructionTreeResponseItem item);
}
