/*
 * Lists ChannelBean names and keeps a single selection through each bean's selected flag: 0 shows
 * R.color.text, and any other value shows R.color.blue. A tap on a row's layout calls
 * initTextColor, which clears every flag and recolours every collected TextView. It then sets the
 * tapped bean to 1 and passes textViews, the row views and the bean to onClickItem.
 */
package com.allarix.lib_water_drinking.activity.drinkingwatermap.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_map.R;
import com.allarix.lib_network.net.response_entity.ChannelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 图层列表
 */
public abstract class Recycler1Adapter extends RecyclerView.Adapter<Recycler1Adapter.ViewHolder> {

    private List<ChannelBean> channels;
    private Activity activity;
    /**
     * Collects each bound TextView once, also from recycled holders, so initTextColor can reset
     * every one.
     */
    private List<TextView> textViews;

    protected Recycler1Adapter(Activity activity, List<ChannelBean> channels) {
        this.channels = channels;
        textViews = new ArrayList<>();
        this.activity = activity;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_recycler_single_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChannelBean channel = channels.get(position);
        // Recycled holders return the same TextView for new positions; checking first keeps each
        // view in the list once.
        if (!textViews.contains(holder.text)) {
            textViews.add(holder.text);
        }
        holder.text.setText(channel.getName());
        // The colour comes from the bean rather than the view, so a rebind after scrolling
        // restores the blue of the selected channel.
        if (channel.getSelected() == 0)
            holder.text.setTextColor(activity.getResources().getColor(R.color.text));
        else
            holder.text.setTextColor(activity.getResources().getColor(R.color.blue));
        holder.ll.setOnClickListener(v -> {
            initTextColor();
            // Example: A is 1 and B is 0; tapping B sets both flags to 0 and both texts to
            // R.color.text, then sets B to 1, but B's text stays R.color.text until onClickItem or
            // a rebind recolours it.
            channel.setSelected(1);
            onClickItem(textViews, holder.ll, holder.text, channel);
        });
    }

    /**
     * 初始化颜色
     */
    public void initTextColor() {
        for (ChannelBean bean : channels) {
            bean.setSelected(0);
        }
        for (TextView view : textViews) {
            view.setTextColor(activity.getResources().getColor(R.color.text));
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
            text = (TextView) view.findViewById(R.id.tv_text);
            ll = (LinearLayout) view.findViewById(R.id.ll);
        }
    }

    /**
     * 实现该方法给外部点击事件
     */
    protected abstract void onClickItem(List<TextView> textViews, LinearLayout ll, TextView text, ChannelBean bean);
}
