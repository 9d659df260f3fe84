/*
 * Lists ChapterItem names in single-text rows and passes each tap to an abstract callback.
 * onBindViewHolder fills the row, records its TextView once in a list shared by all rows, and
 * attaches a listener that hands that list, the tapped view and the item to onClickItem. The
 * subclass can then restyle every recorded row, for example to show which one is selected.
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

/**
 * 大章节的单项适配器
 */
public abstract class Recycler3Adapter extends RecyclerView.Adapter<Recycler3Adapter.ViewHolder> {

    /**
     * Used by reference; getItemCount reads its size, so a null list fails on the first layout
     * pass.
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
     * Public, but the class is abstract, so callers still create it as a subclass or an anonymous
     * class that implements onClickItem.
     */
    public Recycler3Adapter(List<ChapterItem> chapters) {
        this.chapters = chapters;
        this.textViews = new ArrayList<>();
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
        // The listener is replaced on every bind, so a recycled row reports the item bound to it
        // most recently rather than the one it showed first.
        holder.text.setOnClickListener(view -> onClickItem(textViews, holder.text, chapterItem));
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    /**
     * 抽象回调方法
     *
     * @param textViews   当前recyclerView绑定的所有 text
     * @param text        index位置的textview
     * @param chapterItem 当前index位置的ChapterItem对象
     */
    protected abstract void onClickItem(List<TextView> textViews, TextView text, ChapterItem chapterItem);
}
