/*
 * Shows a list of ShapeBuildBean entries in a RecyclerView, one row per entry with its name and
 * type text, and passes a tapped entry to the subclass through the abstract onClickItem. The list
 * is kept by reference: the constructor and setList store it, and getItemCount and
 * onBindViewHolder both read it, so it must not be null once the RecyclerView asks for a count.
 */
package com.allarix.lib_map.activity.amapdesign.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.R;
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;

import java.util.List;

public abstract class RecyclerViewDesignListAdapter extends RecyclerView.Adapter<RecyclerViewDesignListAdapter.ViewHolder> {

    private List<ShapeBuildBean> shapeBuildBeans;//底部列表数据
    boolean orderOnly;
    /**
     * Looks up the two text views by id once, when the row is created, and keeps the row root so
     * that a click listener can cover the whole row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type;//类型
        TextView tv_name;
        View RecyclerViewDesignMarkerListView;
        public ViewHolder(View view) {
            super(view);
            RecyclerViewDesignMarkerListView = view;
            tv_name = view.findViewById(R.id.name);
            tv_type = view.findViewById(R.id.type);
        }
    }


    private Activity activity;

    public RecyclerViewDesignListAdapter(Activity activity, List<ShapeBuildBean> shapeBuildBeans) {
        this.shapeBuildBeans = shapeBuildBeans;
        this.activity = activity;
    }

    /**
     * Only the reference is replaced and no notify call is made here, so the rows on screen change
     * only after the caller notifies the adapter.
     */
    public void setList(List<ShapeBuildBean> shapeBuildBeans) {
        this.shapeBuildBeans = shapeBuildBeans;
    }

    private String projectTreePath;
    private List<MediaImage> mediaImageList;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes the list directly, so it must lie between 0 and size minus 1, which
        // holds while getItemCount reads this same list.
        ShapeBuildBean shapeBuildBean = shapeBuildBeans.get(position);
        holder.tv_name.setText(shapeBuildBean.getName());
        holder.tv_type.setText(shapeBuildBean.getTypeC());
        // Each bind sets a new listener that replaces the one left from the row's previous entry,
        // so a recycled row always reports the entry it now shows.
        holder.RecyclerViewDesignMarkerListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItem(shapeBuildBean);
            }
        });
    }

    public abstract void onClickItem(ShapeBuildBean shapeBuildBean);


    @Override
    public int getItemCount() {
        return shapeBuildBeans.size();
    }
}
