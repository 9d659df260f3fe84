/*
 * Lists ChannelBean names in a RecyclerView and keeps the selection in each bean's selected flag
 * rather than in the views. Binding colors a row blue when the flag is non-zero and in the default
 * color when it is 0, so recycled rows show the right state. A row click clears every flag and
 * every recorded view color, marks the tapped bean 1, and then calls the subclass hook
 * onClickItem.
 */
package com.allarix.lib_water_supply.activity.drinkingwatermap.adapter;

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
 * Describe: 单文本适配器
 */
public abstract class Recycler1Adapter extends RecyclerView.Adapter<Recycler1Adapter.ViewHolder> {

    private List<ChannelBean> channels;
    /**
     * Collects each distinct TextView ever bound, with no duplicates and no removal, so that
     * initTextColor can recolor all of them.
     */
    private List<TextView> textViews;
    private Activity activity;


    protected Recycler1Adapter(Activity activity, List<ChannelBean> list) {
        channels = list;
        textViews = new ArrayList<>();
        this.activity = activity;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_single_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ChannelBean channel = channels.get(position);
        if (!textViews.contains(holder.text)) {
            textViews.add(holder.text);
        }
        holder.text.setText(channel.getName());

        // Any value other than 0 counts as selected, not only 1.
        if (channel.getSelected() == 0) {
            holder.text.setTextColor(activity.getResources().getColor(R.color.text));
        } else {
            holder.text.setTextColor(activity.getResources().getColor(R.color.blue));
        }

        // The listener sits on the whole row layout, so a tap anywhere in the row selects it.
        holder.ll.setOnClickListener(v -> {
            initTextColor();
            // Set after initTextColor has cleared every bean to 0. The tapped text still shows the
            // default color until the row is bound again or onClickItem colors it.
            channel.setSelected(1);
            onClickItem(textViews, holder.ll, holder.text, channel);
        });
    }

    /**
     * Public, so a caller can clear the selection without a click. It resets both the beans and
     * every recorded view.
     */
    public void initTextColor() {
        for (ChannelBean bean : channels) {
            bean.setSelected(0);
        }
        for (TextView tv : textViews) {
            tv.setTextColor(activity.getResources().getColor(R.color.text));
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

    protected abstract void onClickItem(List<TextView> textViews, LinearLayout layout, TextView tv, ChannelBean bean);
}
