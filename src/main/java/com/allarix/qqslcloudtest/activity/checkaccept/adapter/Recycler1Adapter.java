/*
 * Shows a ConstructionTreeListResponse as rows of single text and lets a subclass decide what a
 * click does. Every bound row's text view is tracked in one list. A click first resets all tracked
 * texts to the default colour, then calls onClickItem with that list, the row's views and its
 * item, so a subclass can mark just the chosen row.
 */
package com.allarix.qqslcloudtest.activity.checkaccept.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.ConstructionTreeListResponse;
import com.allarix.lib_network.net.response_entity.ConstructionTreeResponseItem;
import com.allarix.qqslcloudtest.R;

import java.util.ArrayList;
import java.util.List;

public abstract class Recycler1Adapter extends RecyclerView.Adapter<Recycler1Adapter.ViewHolder> {
    /**
     * Read with get and size for binding and for the item count.
     */
    private ConstructionTreeListResponse treeItems;
    private Activity activity;
    /**
     * Grows with each new holder bound and is never cleared, so it covers every row view created.
     */
    private List<TextView> textViews;

    protected Recycler1Adapter(Activity activity, ConstructionTreeListResponse treeItems) {
        this.treeItems = treeItems;
        this.textViews = new ArrayList<>();
        this.activity = activity;
    }


    @Override
    public Recycler1Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_recycler_single_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final Recycler1Adapter.ViewHolder holder, int position) {
        // Read per bind, so the click lambda below captures the item now shown in this holder.
        final ConstructionTreeResponseItem item = treeItems.get(position);
        // The holder's text view is kept once, also when a recycled holder is bound again. The
        // list is only used to reset colours and is passed to subclasses.
        if (!textViews.contains(holder.text)) {
            textViews.add(holder.text);
        }
        holder.text.setText(item.getName());

        // The listener is replaced on each bind, so a recycled holder reports its current item,
        // not an earlier one.
        holder.ll.setOnClickListener(v -> {
            initTextColor();
            onClickItem(textViews, holder.ll, holder.text, item);
        });

    }

    /**
     * Public so callers can clear every highlight; it touches only the text views already bound.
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

    /**
     * Looks up the row's text view and the layout that takes clicks from the single-text item
     * layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        LinearLayout ll;

        ViewHolder(View itemView) {
            super(itemView);

            text = (TextView) itemView.findViewById(R.id.tv_text);
            ll = (LinearLayout) itemView.findViewById(R.id.ll);
        }
    }

    /**
     * Called after initTextColor, so the subclass sees every text already reset.
     */
    protected abstract void onClickItem(List<TextView> textViews, LinearLayout ll, TextView tvText, ConstructionTreeResponseItem item);
}
