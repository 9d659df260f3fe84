/*
 * Lists river entries by name and leaves click handling to a subclass. The adapter keeps its own
 * list of the name TextViews now attached. It adds them on bind and on attach and drops them on
 * detach. A click can then first reset every attached name to the default colour and hand the
 * subclass that same list with the clicked row.
 */
package com.allarix.lib_map.activity.waterresourcemap.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_map.R;
import com.allarix.lib_network.net.response_entity.WaterResourceRiverList;

import java.util.ArrayList;
import java.util.List;

public abstract class WaterResourceListAdapter extends RecyclerView.Adapter<WaterResourceListAdapter.ViewHolder> {

    private Activity activity;
    private List<WaterResourceRiverList> mList;
    /**
     * Name views of rows currently on screen; initTextColor and onClickItem both work over it.
     */
    private List<TextView> textViews;

    protected WaterResourceListAdapter(Activity activity, List<WaterResourceRiverList> waterResourceRiverLists) {
        this.activity = activity;
        this.mList = waterResourceRiverLists;
        textViews = new ArrayList<>();
    }

    /**
     * Replaces the list read by getItemCount and onBindViewHolder; nothing here redraws rows.
     */
    public void setData(List<WaterResourceRiverList> waterResourceRiverLists) {
        this.mList = waterResourceRiverLists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.project_list_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Turned off because every attached TextView is kept in textViews. A recycled holder would
        // put one TextView under several rows.
        holder.setIsRecyclable(false);
        WaterResourceRiverList waterResourceRiverList = mList.get(position);
        // The contains check stops a duplicate, since onViewAttachedToWindow may add the same view
        // too.
        if (!textViews.contains(holder.projectName)) {
            textViews.add(holder.projectName);
        }
        holder.projectName.setText(waterResourceRiverList.getName());
        holder.projectName.setOnClickListener(v -> {
            // Colours are reset before the subclass runs, so any highlight it sets on the clicked
            // name is not wiped.
            initTextColor();
            onClickItem(textViews, holder.ll, holder.projectName, waterResourceRiverList);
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
        // Leaving detached views out keeps initTextColor to rows on screen.
        textViews.remove(holder.projectName);
    }

    /**
     * Receives the attached name views, the row layout, the clicked name and its entry.
     */
    protected abstract void onClickItem(List<TextView> textViews, LinearLayout ll, TextView projectName, WaterResourceRiverList waterResourceRiverList);

    /**
     * Resets every title currently attached to R.color.text.
     */
    public void initTextColor() {
        for (TextView textView : textViews) {
            textView.setTextColor(activity.getResources().getColor(R.color.text));
        }
    }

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
