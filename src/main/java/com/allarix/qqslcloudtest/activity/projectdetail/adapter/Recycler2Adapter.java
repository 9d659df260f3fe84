/*
 * Shows ChapterItem objects as single-text rows and forwards taps to a subclass. Each bind records
 * the row's TextView in a shared list and sets a click listener that calls onClickItem with that
 * list, the tapped view and its ChapterItem, so the subclass can change every recorded row at
 * once, for example to highlight the chosen one.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.projectdetail.model.ChapterItem;

import java.util.ArrayList;
import java.util.List;

public abstract class Recycler2Adapter extends RecyclerView.Adapter<Recycler2Adapter.ViewHolder> {

    /**
     * Kept by reference; position indexes it and its size is the item count, so it must not be
     * null.
     */
    private List<ChapterItem> chapters;
    private List<TextView> textViews;

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        ViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.tv_text);
        }
    }

    /**
     * A subclass must implement onClickItem and hand its list here; the TextView list starts empty
     * and fills as rows are bound.
     */
    protected Recycler2Adapter(List<ChapterItem> chapters) {
        this.chapters = chapters;
        textViews = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_qqsl_recycler_single_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ChapterItem chapterItem = chapters.get(position);
        // Holders are reused while scrolling; each TextView is kept once and nothing here removes
        // entries.
        if (!textViews.contains(holder.text)) {
            textViews.add(holder.text);
        }
        holder.text.setText(chapterItem.getName());
        // Rebinding a reused holder overwrites its listener, so a tap always reports the
        // ChapterItem last bound to that row.
        holder.text.setOnClickListener(v -> onClickItem(textViews, holder.text, chapterItem));
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    //点击回调
    protected abstract void onClickItem(List<TextView> textViews, TextView text, ChapterItem chapterItem);
}
