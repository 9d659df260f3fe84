/*
 * Shows a list of project entries as rows with one name text each and passes clicks to a subclass.
 * onBindViewHolder sets each row's name, resets its color and records its name view in textViews.
 * A click first returns every recorded view to the default color through initTextColor, then calls
 * onClickItem with that list, the row layout, the clicked view and its item. getItemCount and
 * binding read whichever list was last given to the constructor or setData.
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
import com.allarix.lib_network.net.response_entity.ProjectListItem;

import java.util.ArrayList;
import java.util.List;

public abstract class ProjectListAdapter extends RecyclerView.Adapter<ProjectListAdapter.ViewHolder> {
    private Activity activity;
    /**
     * getItemCount calls size() on this, so it must not be null once the adapter is attached.
     */
    private List<ProjectListItem.ContentBean> mList;

    protected ProjectListAdapter(Activity activity, List<ProjectListItem.ContentBean> mList) {
        this.activity = activity;
        this.mList = mList;
        textViews = new ArrayList<>();
    }

    /**
     * Only swaps the reference; nothing here notifies the RecyclerView, so the caller must call a
     * notify method for the new rows to show.
     */
    public void setData(List<ProjectListItem.ContentBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.project_list_view, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Grows with each distinct name view bound, so its size follows how many holders are created,
     * not the list size; a recycled view in it may now show any row.
     */
    private List<TextView> textViews;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProjectListItem.ContentBean bean = mList.get(position);
        // Every bound name view is kept once so initTextColor can reach it later, including views
        // now showing other rows.
        if (!textViews.contains(holder.projectName)) {
            textViews.add(holder.projectName);
        }
        holder.projectName.setText(bean.getName());
        // Because binding resets the color, a highlight set in onClickItem lasts only until that
        // view is rebound, for example after scrolling away and back.
        holder.projectName.setTextColor(activity.getResources().getColor(R.color.text));
        // The listener is replaced on each bind, so a click always reports the bean most recently
        // bound to this holder.
        holder.projectName.setOnClickListener(view -> {
            initTextColor();
            onClickItem(textViews, holder.ll, holder.projectName, bean);
        });
    }

    public void initTextColor() {
        for (TextView textView : textViews) {
            textView.setTextColor(activity.getResources().getColor(R.color.text));
        }
    }

    /**
     * Called after the reset, so an implementation that colors the clicked view ends with exactly
     * that view highlighted.
     */
    protected abstract void onClickItem(List<TextView> textViews, LinearLayout ll, TextView textView, ProjectListItem.ContentBean bean);

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView projectName;
        LinearLayout ll;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            projectName = itemView.findViewById(R.id.projectName);
            ll = itemView.findViewById(R.id.ll);
        }
    }
}
