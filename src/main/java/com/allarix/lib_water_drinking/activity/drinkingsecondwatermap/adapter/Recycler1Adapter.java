/*
 * Shows the name of each ChannelBean in a single-text row and hands row taps to a subclass. Every
 * bound TextView is recorded in one shared list. On a tap, all recorded views are reset to the
 * text color, and then onClickItem gets that list along with the tapped row's views and bean, so
 * the subclass can mark one row.
 */
package com.allarix.lib_water_drinking.activity.drinkingsecondwatermap.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.ChannelBean;
import com.allarix.lib_water_drinking.R;

import java.util.ArrayList;
import java.util.List;

public abstract class Recycler1Adapter extends RecyclerView.Adapter<Recycler1Adapter.ViewHolder> {

    private List<ChannelBean> channels;
    /**
     * Grows as new row views are bound and is never trimmed, so it also holds views that have
     * scrolled off screen.
     */
    private List<TextView> textViews;
    private Activity activity;

    protected Recycler1Adapter(Activity activity, List<ChannelBean> channels) {
        this.channels = channels;
        this.textViews = new ArrayList<>();
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drinking_app_recycler_single_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position must be below channels.size(). The list is the one passed to the constructor,
        // not a copy.
        ChannelBean bean = channels.get(position);
        // Each view is kept once, also when a recycled view is bound again. The list is never
        // cleared here.
        if (!textViews.contains(holder.text)) {
            textViews.add(holder.text);
        }
        holder.text.setText(bean.getName());
        holder.ll.setOnClickListener(v -> {
            // Resetting first means only the color that onClickItem sets afterwards remains.
            initTextColor();
            onClickItem(textViews, holder.ll, holder.text, bean);
        });
    }

    public void initTextColor() {
        for (TextView textView : textViews) {
            textView.setTextColor(activity.getResources().getColor(R.color.text));
        }
    }

    /**
     * bean is the item captured when the row was bound, not looked up again at tap time.
     */
    protected abstract void onClickItem(List<TextView> textViews, LinearLayout ll, TextView text, ChannelBean bean);

    @Override
    public int getItemCount() { return channels.size(); }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        LinearLayout ll;
        ViewHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.tv_text);
            // ll is the row container that gets the tap listener, so a tap anywhere in the row
            // counts, not only on the text.
            ll = (LinearLayout) view.findViewById(R.id.ll);
        }
    }
}
