/*
 * Shows ChannelBean names as single-text rows and leaves the meaning of a click to a subclass.
 * Each bind records the row's TextView and resets its colour to R.color.text. A click clears every
 * recorded TextView through initTextColor, then calls onClickItem with the recorded list, the
 * clicked row's layout and text, and its ChannelBean. Because binding resets colour, a row marked
 * by onClickItem loses that look when it scrolls away and is bound again.
 */
package com.pelnetia.xining.activity.watermap.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.ChannelBean;
import com.allarix.xining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 单行文本列表，点击时先重置所有文本颜色再交给子类处理
 */

public abstract class Recycler1Adapter extends RecyclerView.Adapter<Recycler1Adapter.ViewHolder> {
    /**
     * The caller's list is kept by reference and read directly by getItemCount and binding, so
     * changes to it show only after the usual RecyclerView notify calls.
     */
    private   List<ChannelBean> channels;
    /**
     * Every TextView that passes through onBindViewHolder is kept here once and none is removed.
     * initTextColor therefore resets each one ever bound.
     */
    private   List<TextView> textViews;
    /**
     * Used only to look up R.color.text when resetting colours.
     */
    private Activity activity;


    /**
     * The class is abstract and the constructor protected, so only a subclass that supplies
     * onClickItem can build it. channels must not be null, because getItemCount reads its size.
     */
    protected Recycler1Adapter(Activity activity,List<ChannelBean> channels) {
        this.channels = channels;
        textViews=new ArrayList<>();
        this.activity=activity;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View  view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_single_text, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes channels directly, so the list must not shrink between a notify and the
        // following bind.
        final ChannelBean c =   channels.get(position);
        if (!textViews.contains(holder.text)) {
            textViews.add(holder.text);
        }
        holder.text.setText(c.getName());
        // Each bind restores the default colour, so a recycled holder never carries over a
        // highlight from the row it showed before.
        holder.text.setTextColor(activity.getResources().getColor(R.color.text));
        // The listener is replaced on every bind, so it always captures the channel this holder
        // currently shows. Example: with rows A, B and C bound, tapping B resets A, B and C to the
        // default colour, then passes B's layout, text view and bean to onClickItem.
        holder.ll.setOnClickListener(v -> {
            initTextColor();
            onClickItem(textViews, holder.ll, holder.text, c);
        });
    }

    /**
     * Public, so a subclass or the owning screen can clear all highlights without a click. It
     * touches only TextViews already recorded by binding.
     */
    public void initTextColor(){
        for (int i = 0; i < textViews.size(); i++) {
            textViews.get(i).setTextColor(activity.getResources().getColor(R.color.text));
        }
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        LinearLayout ll;
        ViewHolder(View itemView) {
            super(itemView);
             // Both ids must exist in item_recycler_single_text. Otherwise these fields are null
             // and binding fails.
             text = (TextView) itemView.findViewById(R.id.tv_text);
             ll = itemView.findViewById(R.id.ll);
        }
    }

    /**
     * textViews is the adapter's own list, not a copy. A subclass that adds to or removes from it
     * changes what initTextColor resets later.
     */
    protected abstract void onClickItem(List<TextView> textViews,LinearLayout  ll, TextView textView, ChannelBean channelBean);

}
