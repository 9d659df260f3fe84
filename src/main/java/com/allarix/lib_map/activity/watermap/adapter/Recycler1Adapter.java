/*
 * Lists channels as single-line text rows with one selectable entry, keeping the selection in each
 * ChannelBean's selected flag. Binding colors a row blue when its flag is nonzero and in the
 * default text color when it is zero, so the selection survives scrolling and view recycling. A
 * click on the row layout runs initTextColor, which clears every flag and recolors every tracked
 * view, then sets the clicked bean's flag to 1 and calls onClickItem. textViews collects each
 * distinct text view bound so far.
 */
package com.allarix.lib_map.activity.watermap.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_map.R;
import com.allarix.lib_network.net.response_entity.ChannelBean;

import java.util.ArrayList;
import java.util.List;

public abstract class Recycler1Adapter extends RecyclerView.Adapter<Recycler1Adapter.ViewHolder> {

    /**
     * The same objects the caller passed in; selection flags are written straight into them, so
     * the caller sees the change.
     */
    private List<ChannelBean> channels;
    private List<TextView> textViews;
    private Activity activity;

    protected Recycler1Adapter(Activity activity, List<ChannelBean> channels) {
        this.channels = channels;
        textViews = new ArrayList<>();
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_single_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChannelBean bean = channels.get(position);
        if (!textViews.contains(holder.text)) {
            textViews.add(holder.text);
        }
        holder.text.setText(bean.getName());
        // Example: flags 0, 1, 0 give only the second row blue; any nonzero value counts as
        // selected.
        if (bean.getSelected() == 0) {
            holder.text.setTextColor(activity.getResources().getColor(R.color.text));
        } else {
            holder.text.setTextColor(activity.getResources().getColor(R.color.blue));
        }
        // The reset must come before setSelected(1), or clearing all flags would wipe the new
        // selection. No blue is set here, so the clicked text stays in the default color until
        // onClickItem recolors it or the row is rebound.
        holder.ll.setOnClickListener(view -> {
            initTextColor();
            bean.setSelected(1);
            onClickItem(textViews, holder.ll, holder.text, bean);
        });
    }

    public void initTextColor() {
        for (ChannelBean item : channels) {
            item.setSelected(0);
        }
        for (TextView textView : textViews) {
            textView.setTextColor(activity.getResources().getColor(R.color.text));
        }
    }

    protected abstract void onClickItem(List<TextView> textViews, LinearLayout ll, TextView textView, ChannelBean bean);

    @Override
    public int getItemCount() {
        return channels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll;
        TextView text;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_text);
            ll = itemView.findViewById(R.id.ll);
        }
    }
}
