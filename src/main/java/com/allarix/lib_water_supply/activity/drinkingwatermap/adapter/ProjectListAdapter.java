/*
 * Shows ContentBean names in a RecyclerView, one row per list entry, and leaves the click action
 * to subclasses. Binding fills each row's TextView, resets it to the default text color and
 * records the view in a shared list. A click first returns every recorded view to the default
 * color. It then passes that list, the row layout, the tapped view and its bean to onClickItem,
 * which decides any highlight.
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
import com.allarix.lib_network.net.response_entity.ProjectListItem;

import java.util.ArrayList;
import java.util.List;

public abstract class ProjectListAdapter extends RecyclerView.Adapter<ProjectListAdapter.ViewHolder> {

    /**
     * Held by reference. Both getItemCount and onBindViewHolder read it, so its size sets the
     * range of positions that are bound.
     */
    private List<ProjectListItem.ContentBean> mList;
    /**
     * Gains one entry for each distinct TextView that is bound. Because RecyclerView reuses
     * holders, its size follows the holders created rather than the item count, and nothing
     * removes entries.
     */
    private List<TextView> textViews;
    private Activity activity;


    protected ProjectListAdapter(Activity activity, List<ProjectListItem.ContentBean> list) {
        this.activity = activity;
        mList = list;
        textViews = new ArrayList<>();
    }

    /**
     * Only swaps the reference. RecyclerView redraws after a notify call such as
     * notifyDataSetChanged, and a null list makes getItemCount throw.
     */
    public void setData(List<ProjectListItem.ContentBean> data) {
        mList = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.project_list_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ProjectListItem.ContentBean contentBean = mList.get(position);
        // Each view is kept once, also when a recycled view is bound again. initTextColor resets
        // every entry.
        if (!textViews.contains(holder.projectName)) {
            textViews.add(holder.projectName);
        }
        holder.projectName.setText(contentBean.getName());
        // Reset on every bind so that a recycled view does not keep a color set for an earlier
        // item.
        holder.projectName.setTextColor(activity.getResources().getColor(R.color.text));
        holder.projectName.setOnClickListener(v -> {
            // The reset runs before the hook, so onClickItem receives all views at the default
            // color and only has to color the tapped one.
            initTextColor();
            onClickItem(textViews, holder.ll, holder.projectName, contentBean);
        });
    }

    public void initTextColor() {
        for (TextView tv : textViews) {
            tv.setTextColor(activity.getResources().getColor(R.color.text));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView projectName;
        LinearLayout ll;

        ViewHolder(View view) {
            super(view);
            projectName = view.findViewById(R.id.projectName);
            ll = view.findViewById(R.id.ll);
        }
    }

    protected abstract void onClickItem(List<TextView> textViews, LinearLayout layout, TextView tv, ProjectListItem.ContentBean item);
}
