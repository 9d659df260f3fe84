/*
 * Shows the names from a ConstructionTreeListResponse as single-text rows and turns a tap into a
 * selection callback. The adapter keeps every row TextView it has bound in textViews. A tap first
 * resets all of them to the normal text colour, then calls the subclass's onClickItem with that
 * list, the tapped row's layout, its TextView and its item, so the subclass can highlight only the
 * chosen entry.
 */
package com.allarix.qqslcloudtest.activity.supervisorlog.adapter;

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
     * This is called after every tracked text has been reset, so an implementation only needs to
     * colour the tapped one.
     */
    protected abstract void onClickItem(List<TextView> textViews, LinearLayout linearLayout, TextView tvText, ConstructionTreeResponseItem item);

    private Activity activity;
    /**
     * Read with get and size as a list; its positions match the ones RecyclerView binds.
     */
    private ConstructionTreeListResponse treeItems;
    private List<TextView> textViews;

    protected Recycler1Adapter(Activity activity, ConstructionTreeListResponse treeItems) {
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
        // The TextView is added once; a recycled holder bound again is not added again. Each entry
        // is reset in turn.
        if (!textViews.contains(holder.text)) {
            textViews.add(holder.text);
        }
        holder.text.setText(item.getName());
        // Setting the normal colour on bind stops a recycled row from keeping a highlight that was
        // set for another item.
        holder.text.setTextColor(activity.getResources().getColor(R.color.text));

        // The listener captures this bind's item and a rebind replaces it, so a tap always reports
        // the item the row shows now.
        holder.ll.setOnClickListener(v -> {
            initTextColor();
            onClickItem(textViews, holder.ll, holder.text, item);
        });

    }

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
