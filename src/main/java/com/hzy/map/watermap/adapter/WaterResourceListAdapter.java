/*
 * Lists river names in a RecyclerView and leaves tap handling to a subclass. It tracks the name
 * TextViews of rows on screen. On a tap it resets all of them to the default text colour, then
 * passes that list, the row layout, the tapped view and the river's name-value data to
 * onClickItem.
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
import com.hzy.entity.RiverBean;

import java.util.ArrayList;
import java.util.List;

public abstract class WaterResourceListAdapter extends RecyclerView.Adapter<WaterResourceListAdapter.ViewHolder> {

    private List<RiverBean> mList;
    private Activity activity;
    /**
     * Name views of rows that are currently bound or attached. They are added on bind and on
     * attach and removed on detach, and the contains checks stop one view from being listed twice.
     */
    private List<TextView> textViews;

    protected WaterResourceListAdapter(Activity activity, List<RiverBean> mList) {
        this.activity = activity;
        this.mList = mList;
        textViews = new ArrayList<>();
    }

    /**
     * Swaps only the list reference and triggers no refresh, so rows change only after the caller
     * notifies the adapter.
     */
    public void setData(List<RiverBean> beans) {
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
        // This holder is never reused for another position, so the TextView kept in textViews and
        // the bean captured by the listener stay tied to this one row.
        holder.setIsRecyclable(false);

        final RiverBean bean = mList.get(position);
        // Each name view on screen is kept once for initTextColor; it is dropped when detached.
        if (!textViews.contains(holder.projectName)) {
            textViews.add(holder.projectName);
        }
        holder.projectName.setText(bean.getNameValuePairs().getName());

        // The colour reset runs first, so any highlight that onClickItem applies to the tapped
        // view is not overwritten.
        holder.projectName.setOnClickListener(view -> {
            initTextColor();
            onClickItem(textViews, holder.ll, holder.projectName, bean.getNameValuePairs());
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
     * The subclass receives every tracked name view, so it can restyle other rows as well as the
     * tapped one.
     */
    protected abstract void onClickItem(List<TextView> textViews,
                                        LinearLayout ll, TextView projectName,
                                        RiverBean.NameValuePairsBeanX bean);

    /**
     * Affects only the views tracked in textViews; detached rows keep whatever colour they had.
     */
    public void initTextColor() {
        for (TextView view : textViews) {
            view.setTextColor(activity.getResources().getColor(R.color.text));
        }
    }

    @Override
    public int getItemCount() {
        // mList must not be null, both from the constructor and after setData; otherwise this call
        // and binding fail.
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
