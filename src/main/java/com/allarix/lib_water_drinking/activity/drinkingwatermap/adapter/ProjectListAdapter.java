/*
 * Shows each ProjectListItem.ContentBean name as a tappable row and hands clicks to a subclass
 * through onClickItem. onBindViewHolder fills the shared textViews list. A click first calls
 * initTextColor to paint every collected name in R.color.text. It then passes that list, the row
 * layout, the clicked TextView and its bean to onClickItem, so the subclass can mark the chosen
 * row afterwards.
 */
package com.allarix.lib_water_drinking.activity.drinkingwatermap.adapter;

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

/**
 * 饮用水水源地地图详情列表
 */
public abstract class ProjectListAdapter extends RecyclerView.Adapter<ProjectListAdapter.ViewHolder> {

    /**
     * Read on every bind and every count, so it must be non-null: getItemCount calls size on it
     * directly.
     */
    private List<ProjectListItem.ContentBean> mList;
    private Activity activity;
    /**
     * Every TextView passed to onBindViewHolder is kept here once and never removed;
     * initTextColor resets all entries.
     */
    private List<TextView> textViews;

    protected ProjectListAdapter(Activity activity, List<ProjectListItem.ContentBean> mList) {
        this.activity = activity;
        this.mList = mList;
        textViews = new ArrayList<>();

    }

    /**
     * 设置列表数据
     *
     * @param mList
     */
    public void setData(List<ProjectListItem.ContentBean> mList) {
        // Swaps the list reference only; later getItemCount and onBindViewHolder calls read the
        // new list.
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.project_list_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProjectListItem.ContentBean contentBean = mList.get(position);
        // Holders are recycled, so the same TextView comes back for other positions; the contains
        // check keeps it listed once.
        if (!textViews.contains(holder.projectName)) {
            textViews.add(holder.projectName);
        }
        holder.projectName.setText(contentBean.getName());
        // Resets the colour on every bind, so a recycled view does not keep a highlight that was
        // set for another item.
        holder.projectName.setTextColor(activity.getResources().getColor(R.color.text));
        holder.projectName.setOnClickListener(v -> {
            initTextColor();
            onClickItem(textViews, holder.ll, holder.projectName, contentBean);
        });

    }


    /**
     * 初始化颜色
     */
    public void initTextColor() {
        for (TextView view : textViews) {
            view.setTextColor(activity.getResources().getColor(R.color.text));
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
            projectName = (TextView) view.findViewById(R.id.projectName);
            ll = (LinearLayout) view.findViewById(R.id.ll);
        }
    }

    /**
     * 实现该方法给外部点击事件
     */
    protected abstract void onClickItem(List<TextView> textViews, LinearLayout ll, TextView text, ProjectListItem.ContentBean bean);
}
