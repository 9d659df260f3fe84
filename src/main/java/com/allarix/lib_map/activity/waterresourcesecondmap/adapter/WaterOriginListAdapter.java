/*
 * Abstract RecyclerView adapter that lists WaterPlaceSecondResponse items by name and leaves the
 * click action to a subclass through onClickItem. It keeps textViews, a list of the name TextViews
 * now shown: bind and attach add a view if it is absent, and detach removes it. On a click, every
 * tracked name is first reset to the text colour. onClickItem then receives that list, the row's
 * layout, its name view and its item, so a subclass can colour the chosen row after the reset.
 */
package com.allarix.lib_map.activity.waterresourcesecondmap.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_map.R;
import com.allarix.lib_network.net.response_entity.WaterPlaceSecondResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 水资源 原水列表适配器
 **/
public abstract class WaterOriginListAdapter extends RecyclerView.Adapter<WaterOriginListAdapter.ViewHolder> {

    private List<WaterPlaceSecondResponse> mList;
    /**
     * Name views of rows now on screen. The contains checks keep each view in the list at most
     * once.
     */
    private List<TextView> textViews;
    private Activity activity;

    protected WaterOriginListAdapter(Activity activity, List<WaterPlaceSecondResponse> mList) {
        this.mList = mList;
        this.activity = activity;
        textViews = new ArrayList<>();
    }


    /**
     * Swaps the backing list without notifying the RecyclerView. The caller has to trigger a
     * refresh for the change to show.
     */
    public void setData(List<WaterPlaceSecondResponse> mList) {
        this.mList = mList;
    }


    @Override
    public WaterOriginListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.project_list_view, parent, false);
        return new WaterOriginListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WaterOriginListAdapter.ViewHolder holder, int position) {

        // Marks the holder as not recyclable, so RecyclerView does not put it into its pool for
        // reuse by another row.
        holder.setIsRecyclable(false);
        WaterPlaceSecondResponse response = mList.get(position);
        if (!textViews.contains(holder.projectName)) {
            textViews.add(holder.projectName);
        }
        holder.projectName.setText(response.getName());

        // The listener captures response at bind time. initTextColor runs first so that it does
        // not overwrite the colouring the subclass applies.
        holder.projectName.setOnClickListener(v -> {
            //重置文本颜色
            initTextColor();
            onClickItem(textViews, holder.ll, holder.projectName, response);
        });
    }

    @Override
    public void onViewAttachedToWindow(WaterOriginListAdapter.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (!textViews.contains(holder.projectName)) {
            textViews.add(holder.projectName);
        }
    }

    @Override
    public void onViewDetachedFromWindow(WaterOriginListAdapter.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        textViews.remove(holder.projectName);
    }

    protected abstract void onClickItem(List<TextView> textViews, LinearLayout ll, final TextView projectName, final WaterPlaceSecondResponse response);


    /**
     * 重置文本颜色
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

        ViewHolder(View itemView) {
            super(itemView);
            projectName = itemView.findViewById(R.id.projectName);
            ll = itemView.findViewById(R.id.ll);

        }
    }
}
