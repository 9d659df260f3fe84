/*
 * Shows each ChannelBean's name as one text row and hands taps to a subclass through onClickItem.
 * Binding records each row's TextView in a shared list. A tap first resets every recorded row to
 * the default text color and then calls onClickItem, so whatever the subclass sets on the tapped
 * row stays visible.
 */
package com.allarix.wisdomqqslcloud.activity.watermap.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.ChannelBean;
import com.allarix.wisdomqqslcloud.R;

import java.util.ArrayList;
import java.util.List;

public abstract class Recycler1Adapter extends RecyclerView.Adapter<Recycler1Adapter.ViewHolder> {
    private List<ChannelBean> channels;
    /**
     * Grows by one per distinct holder bound, not per item, because RecyclerView reuses holders,
     * so rows never bound are absent.
     */
    private List<TextView> textViews;
    private Activity activity;

    protected Recycler1Adapter(Activity activity, List<ChannelBean> channels) {
        this.channels = channels;
        textViews = new ArrayList<>();
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qqsl_recycler_single_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChannelBean channel = channels.get(position);
        // Each holder's TextView is kept once, so initTextColor can reach every row bound so far.
        if (!textViews.contains(holder.text)) {
            textViews.add(holder.text);
        }
        holder.text.setText(channel.getName());
        // Rebinding a reused row sets the default color again, so a tapped highlight does not
        // carry over to another channel.
        holder.text.setTextColor(activity.getResources().getColor(R.color.text));
        // The listener captures this holder and channel at bind time, and binding again replaces
        // it, so a tap always reports the channel currently shown.
        holder.ll.setOnClickListener(v -> {
            initTextColor();
            onClickItem(textViews, holder.ll, holder.text, channel);
        });
    }

    public void initTextColor() {
        for (TextView textView : textViews) {
            textView.setTextColor(activity.getResources().getColor(R.color.text));
        }
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        LinearLayout ll;

        ViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.tv_text);
            ll = view.findViewById(R.id.ll);
        }
    }

    protected abstract void onClickItem(List<TextView> texts, LinearLayout ll, TextView tv, ChannelBean bean);
}
