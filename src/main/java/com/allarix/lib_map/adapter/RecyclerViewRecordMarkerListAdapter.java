/*
 * Adapter for patrol record markers. Tapping a row's tv_marker shows a success toast with the
 * record's 1-based number and description, then opens Activity_Patrol_Detail_Record. The detail
 * screen receives the tapped CruiseRecordsBean under "cruiseRecord" and the project path under
 * "projectTreePath". Binding sets only the click listener.
 */
package com.allarix.lib_map.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.R;
import com.allarix.lib_map.activity.patrolrecorddetail.Activity_Patrol_Detail_Record;
import com.allarix.lib_map.activity.riverpatrol.model.RiverPatrolModel;
import com.allarix.lib_network.net.bean.MediaImage;
import com.vondear.rxtool.view.RxToast;

import java.io.Serializable;
import java.util.List;

public class RecyclerViewRecordMarkerListAdapter extends RecyclerView.Adapter<RecyclerViewRecordMarkerListAdapter.ViewHolder> {

    private List<RiverPatrolModel.CruiseRecordsBean> cruiseRecords;
    private Activity activity;
    /**
     * Passed unchanged to the detail activity as the "projectTreePath" extra for every row.
     */
    private String projectTreePath;
    boolean orderOnly;
    private List<MediaImage> mediaImageList;

    public RecyclerViewRecordMarkerListAdapter(Activity activity, List<RiverPatrolModel.CruiseRecordsBean> cruiseRecords,
                                               String projectTreePath,
                                               boolean orderOnly) {
        this.cruiseRecords = cruiseRecords;
        this.activity = activity;
        this.projectTreePath = projectTreePath;
        this.mediaImageList = mediaImageList;
        this.orderOnly = orderOnly;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_marker, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position is captured as final, so the listener uses the index from this bind. For
        // example, position 2 gives the toast "3 : " followed by that record's description.
        holder.tv_marker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxToast.success((position + 1) + " : " + cruiseRecords.get(position).getDescription());
                Intent recordDetailIntent = new Intent(activity, Activity_Patrol_Detail_Record.class);
                // The cast to Serializable selects the Intent overload that stores the bean by
                // serialization. It throws ClassCastException if the bean does not implement
                // Serializable.
                recordDetailIntent.putExtra("cruiseRecord", (Serializable) cruiseRecords.get(position));
                recordDetailIntent.putExtra("projectTreePath", projectTreePath);
                activity.startActivity(recordDetailIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cruiseRecords.size();
    }


    /**
     * Keeps the whole row view alongside the marker TextView that receives the click listener.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View RecyclerViewRecordMarkerListView;
        TextView tv_marker;

        public ViewHolder(View view) {
            super(view);
            RecyclerViewRecordMarkerListView = view;
            tv_marker = (TextView) view.findViewById(R.id.tv_marker);
        }
    }


}
