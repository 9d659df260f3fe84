/*
 * Shows one single-text row per ChannelBean and leaves click handling to a subclass. Each bound
 * row's TextView is recorded in a list kept by the adapter. When a row is clicked, every recorded
 * TextView is first reset to the default text color. onClickItem then receives that list, the
 * clicked row's layout and label, and the row's ChannelBean, so a subclass can mark the selection.
 */
package com.garnoro.activity.watermap.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.irrigation.mobile.R;
import com.garnoro.activity.watermap.mapEntity.ChannelBean;

import java.util.ArrayList;
import java.util.List;

public abstract class Recycler1Adapter extends RecyclerView.Adapter<Recycler1Adapter.ViewHolder> {

        private List<ChannelBean> channels;
        /**
         * Holders are recycled, so this grows with the number of created holders, not with the
         * number of channels; ten channels shown through six holders leave six entries.
         */
        private List<TextView> textViews;
        private Activity activity;
        protected Recycler1Adapter(Activity activity, List<ChannelBean> channels) {
                // The list is stored as passed, not copied, so changes made by the caller are what
                // getItemCount and binding see.
                this.channels = channels;
                this.textViews = new ArrayList<>();
                this.activity = activity;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_single_text, parent, false);
                return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
                final ChannelBean  channelBean = channels.get(position);
                // A recycled holder is bound again for another position; the contains check keeps
                // its TextView from being added twice.
                if (!textViews.contains(holder.text)) {
                        textViews.add(holder.text);
                }
                holder.text.setText(channelBean.getName());

                // The lambda captures this bind's channelBean; rebinding a recycled row replaces
                // the listener, so a click always reports the channel currently shown.
                holder.ll.setOnClickListener((v) -> {
                                // Runs before onClickItem so the subclass starts from every row in
                                // the default color and only has to mark the clicked one.
                                initTextColor();
                                onClickItem(textViews,holder.ll,holder.text,channelBean);
                        }

                );


        }
        public  void initTextColor(){
                // Covers every tracked view, including rows scrolled off screen and waiting for
                // reuse, so a stale highlight doesn't return when a holder is rebound.
                for (TextView view:textViews) {
                        view.setTextColor(activity.getResources().getColor(R.color.text));
                }
        }
        /**
         * views is the adapter's tracked TextView list itself, not a copy. ll and text
         * belong to the clicked row.
         */
        protected abstract void onClickItem(List<TextView> views,LinearLayout ll, TextView text,ChannelBean channelBean);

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
}
