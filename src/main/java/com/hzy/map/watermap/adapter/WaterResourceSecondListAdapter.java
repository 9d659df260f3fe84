/*
 * Lists water-resource line names in a RecyclerView and leaves tap handling to a subclass. It
 * tracks the name TextViews of rows on screen. On a tap it resets all of them to the default text
 * colour, then passes that list, the row layout, the tapped view and the tapped row's
 * WaterResourceLineBean to onClickItem.
 */
package com.hzy.map.watermap.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirerio.hzy.android.xin.R;
import com.hzy.entity.WaterResourceLineBean;

import java.util.ArrayList;
import java.util.List;

public abstract class WaterResourceSecondListAdapter extends RecyclerView.Adapter<WaterResourceSecondListAdapter.ViewHolder> {

    private List<WaterResourceLineBean> mList;
    private Activity activity;
    /**
     * Name views of rows that are bound or attached now. They are added on bind and attach and
     * removed on detach, with contains checks so a view is never listed twice.
     */
    private List<TextView> textViews;

    protected WaterResourceSecondListAdapter(Activity activity, List<WaterResourceLineBean> mList) {
        this.activity = activity;
        this.mList = mList;
        textViews = new ArrayList<>();
    }

    /**
     * Replaces only the reference and does not notify the adapter, so the caller must trigger a
     * refresh for the rows to change.
     */
    public void setData(List<WaterResourceLineBean> beans) {
        this.mList = beans;
    }

    @NonNull
      @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hzy_project_list_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Turning off recycling keeps this holder on one position, so its tracked TextView and the
        // bean captured by the click listener always belong to the same row.
        holder.setIsRecyclable(false);

        final WaterResourceLineBean bean = mList.get(position);
        // Each name view on screen is kept once for initTextColor; it is dropped when detached.
        if (!textViews.contains(holder.projectName)) {
            textViews.add(holder.projectName);
        }
        holder.projectName.setText(bean.getName());

        holder.projectName.setOnClickListener(view -> {
            // The reset runs before onClickItem, so a colour the subclass sets on the tapped view
            // survives.
            initTextColor();
            onClickItem(textViews, holder.ll, holder.projectName, bean);
        });
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (!textViews.contains(holder.projectName)) {
            textViews.add(holder.projectName);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        textViews.remove(holder.projectName);
    }

    /**
     * Unlike the river adapter, this one passes the whole bean, not just a nested part of it,
     * along with all tracked name views.
     */
    protected abstract void onClickItem(List<TextView> textViews,
                                        LinearLayout ll, TextView projectName,
                                        WaterResourceLineBean bean);

    /**
     * Only the tracked views are reset; views of detached rows keep their last colour.
     */
    public void initTextColor() {
        for (TextView view : textViews) {
            view.setTextColor(activity.getResources().getColor(R.color.text));
        }
    }

    @Override
    public int getItemCount() {
        // mList must be non-null, both from the constructor and after setData, or counting and
        // binding fail.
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
