/*
 * Shows a plain list of tree items as single-text rows and leaves the result of a click to
 * subclasses through onClickItem. Each row shows the item's name, in the hint colour when it is
 * disabled, and the disabled flag is kept as the text view's tag. Every bound text view is
 * remembered, so initTextColor can repaint them all from their tags. Each click runs that reset
 * first and then calls onClickItem with the remembered views, the clicked row and its item.
 */
package com.allarix.qqslcloudtest.activity.checkaccept.checkacceptfragment.recyclerview;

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

    /**
     * The rows come from this list in the order given; size() sets the row count.
     */
    private List<ConstructionTreeResponseItem> treeItems;
    /**
     * Because holders are recycled, this holds one entry per created holder, and a view's tag
     * belongs to the item bound to it most recently.
     */
    private List<TextView> textViews;
    private Activity activity;
    protected Recycler2Adapter(Activity activity,List<ConstructionTreeResponseItem> treeItems) {
        this.treeItems = treeItems;
        textViews = new ArrayList<>();
        this.activity = activity;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll;
        TextView text;

        ViewHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.tv_text);
            ll = (LinearLayout) view.findViewById(R.id.ll);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_recycler_single_text, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ConstructionTreeResponseItem item = treeItems.get(position);
        // initTextColor casts this tag to Boolean, so it is set before the view is added to
        // textViews.
        holder.text.setTag(item.getDisable());
        // Each bound text view is recorded once so that a click can repaint every row seen so far.
        if (!textViews.contains(holder.text)) {
            textViews.add(holder.text);
        }
        holder.text.setText(item.getName());
        if (item.getDisable()){
            holder.text.setTextColor(activity.getResources().getColor(R.color.hint));
        } else {
            holder.text.setTextColor(activity.getResources().getColor(R.color.text));
        }

        // Rebinding a recycled holder replaces this listener, so the captured item always matches
        // the row's current text.
        holder.ll.setOnClickListener(v -> {
            // The reset must come first or it would undo the colour the subclass sets.
            initTextColor();
            onClickItem(textViews, holder.ll, holder.text, item);
        });
    }


    /**
     * Repaints only the views bound so far, using each view's tag: true gives the hint colour,
     * false the text colour.
     */
    public void initTextColor(){
        for (TextView textView : textViews) {
            if ((Boolean) textView.getTag()) {
                textView.setTextColor(activity.getResources().getColor(R.color.hint));
            } else {
                textView.setTextColor(activity.getResources().getColor(R.color.text));
            }
        }
    }
    @Override
    public int getItemCount() {
        return treeItems.size();
    }

    /**
     * Subclasses decide what a click means; the colours have already been reset when this runs.
     */
    protected abstract void onClickItem(List<TextView> textViews, LinearLayout ll, TextView text,
                                        ConstructionTreeResponseItem item);

}
