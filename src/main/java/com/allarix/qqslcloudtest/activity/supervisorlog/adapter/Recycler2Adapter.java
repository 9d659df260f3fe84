/*
 * Works like Recycler1Adapter's selection list, but takes a plain list of
 * ConstructionTreeResponseItem. Rows from item_app_recycler_single_text show each item's name, and
 * textViews remembers every TextView bound so far. A tap resets all of them to the normal text
 * colour, then passes the list, the tapped row layout, its TextView and its item to the subclass's
 * onClickItem, which decides how to mark the choice.
 */
package com.allarix.qqslcloudtest.activity.supervisorlog.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.ConstructionTreeResponseItem;
import com.allarix.qqslcloudtest.R;

import java.util.ArrayList;
import java.util.List;

public abstract class Recycler2Adapter extends RecyclerView.Adapter<Recycler2Adapter.ViewHolder> {

    /**
     * Runs after initTextColor, so every tracked text already has the normal colour when it is
     * called.
     */
    protected abstract void onClickItem(List<TextView> textViews, LinearLayout linearLayout, TextView tvText, ConstructionTreeResponseItem item);

    private Activity activity;
    private List<ConstructionTreeResponseItem> treeItems;
    private List<TextView> textViews;

    protected Recycler2Adapter(Activity activity, List<ConstructionTreeResponseItem> treeItems) {
        this.treeItems = treeItems;
        textViews = new ArrayList<>();
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_recycler_single_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ConstructionTreeResponseItem item = treeItems.get(position);
        // Each TextView is kept once, also when a recycled holder is bound again.
        if (!textViews.contains(holder.text)) {
            textViews.add(holder.text);
        }
        holder.text.setText(item.getName());
        // Each bind sets the normal colour, so a reused row drops any highlight left from its
        // previous item.
        holder.text.setTextColor(activity.getResources().getColor(R.color.text));

        // A rebind replaces the listener, so the captured item is always the one at the row's
        // current position.
        holder.ll.setOnClickListener(v -> {
            initTextColor();
            onClickItem(textViews, holder.ll, holder.text, item);
        });

    }

    /**
     * It is public, so a caller can clear a highlight without a tap. It only reaches TextViews
     * that have been bound at least once.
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

        ViewHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.tv_text);
            ll = (LinearLayout) view.findViewById(R.id.ll);
        }
    }
}
