/*
 * Shows each ChannelBean's name in a single-text row and leaves click handling to a subclass
 * through onClickItem. Binding gathers every row label into one shared list. A click first resets
 * all gathered labels to the R.color.text color, then passes that list, the row layout, its label
 * and the bean to onClickItem, so the subclass can mark the chosen row afterwards.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity.watermap.adapter;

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
     * This list only grows. A recycled holder reuses its TextView, so the list holds at most one
     * entry per created holder, not one per channel.
     */
    private List<TextView> textViews;
    private Activity activity;


    /**
     * The channels list is kept by reference, not copied, so getItemCount and binding follow later
     * changes to it.
     */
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_recycler_single_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //根据position 获取当前item的 ChannelBean 实例
        final ChannelBean bean = channels.get(position);
        // The label is recorded once so initTextColor can reach every item shown so far.
        if (!textViews.contains(holder.text)) {
            textViews.add(holder.text);
        }
        holder.text.setText(bean.getName());
        // The listener captures the holder and bean of this bind. A later bind of the same holder
        // replaces it, so a click reports the channel that row currently shows.
        holder.ll.setOnClickListener(view -> {
            // The reset runs before onClickItem; the other way round, any color the subclass sets
            // on the clicked label would be overwritten.
            initTextColor();
            onClickItem(textViews, holder.ll, holder.text, bean);
        });
    }


    /**
     * 初始化所有选项颜色
     */
    public void initTextColor() {
        for (TextView textView : textViews) {
            textView.setTextColor(activity.getResources().getColor(R.color.text));
        }
    }

    /**
     * 点击事件
     */
    protected abstract void onClickItem(List<TextView> views, LinearLayout layout, TextView text, ChannelBean channel);

    @Override
    public int getItemCount() {
        return channels.size();
    }

}
