/*
 * Shows ChannelBean names in a RecyclerView and leaves the click highlight to subclasses. Binding
 * sets the name, resets its colour to the default text colour and records the TextView in a shared
 * list. A click first resets every recorded TextView to that colour, then calls onClickItem with
 * the list, the row's layout and text, and the channel, so a subclass can colour only the chosen
 * row.
 */
package com.allarix.lib_water_supply.activity.drinkingsecondwatermap.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.ChannelBean;
import com.allarix.lib_water_supply.R;

import java.util.ArrayList;
import java.util.List;

public abstract class Recycler1Adapter extends RecyclerView.Adapter<Recycler1Adapter.ViewHolder> {

    /**
     * Held by reference, not copied, so getItemCount reflects the caller's list as it is now; it
     * must be non-null.
     */
    private List<ChannelBean> channels;
    private List<TextView> textViews;
    private Activity activity;

    protected Recycler1Adapter(Activity activity, List<ChannelBean> channels) {
        this.channels = channels;
        textViews = new ArrayList<>();
        this.activity = activity;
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


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drinking_app_recycler_single_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChannelBean channel = channels.get(position);
        // Each bound TextView is stored once so that initTextColor can reset its colour later.
        if (!textViews.contains(holder.text)) {
            textViews.add(holder.text);
        }
        holder.text.setText(channel.getName());
        // Reset on every bind because holders are reused; without it a recycled row would keep the
        // highlight of a channel clicked earlier.
        holder.text.setTextColor(this.activity.getResources().getColor(R.color.text));
        holder.ll.setOnClickListener(view -> {
            // Runs before onClickItem so that the subclass starts with every recorded row in the
            // default colour.
            initTextColor();
            onClickItem(textViews, holder.ll, holder.text, channel);
        });
    }


    /**
     * 每个对应元素的Ui颜色操作
     *
     * @param tvs   集合
     * @param ll    线性布局
     * @param tv    文本
     * @param channel ChannelBean类
     */
    protected abstract void onClickItem(List<TextView> tvs, LinearLayout ll, TextView tv, ChannelBean channel);


    public void initTextColor() {
        for (TextView textView : textViews) {
            textView.setTextColor(this.activity.getResources().getColor(R.color.text));
        }
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }
}
