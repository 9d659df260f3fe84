/*
 * Adapter for a list of CruiseRecord entries, where tapping a row's marker opens
 * Activity_Patrol_Detail_Record. Before starting it, the record is copied field by field into a
 * RiverPatrolModel.CruiseRecordsBean, the same type the other marker adapter sends under
 * "cruiseRecord". The whole media list is sent as a Gson JSON string under "mediaImage". The same
 * media list goes out with every row, whichever marker is tapped.
 */
package com.allarix.lib_map.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.allarix.lib_common_ui.R;
import com.allarix.lib_map.activity.patrolrecorddetail.Activity_Patrol_Detail_Record;
import com.allarix.lib_map.activity.riverpatrol.model.RiverPatrolModel;
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_network.net.requestEntity.CruiseRecord;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewRecordQqslMarkerListAdapter extends RecyclerView.Adapter<RecyclerViewRecordQqslMarkerListAdapter.ViewHolder> {

    private List<CruiseRecord> cruiseRecords;
    private Activity activity;
    boolean orderOnly;
    /**
     * Set from the constructor and serialized to JSON on each click, so later changes to this list
     * appear in the next detail screen opened.
     */
    private List<MediaImage> mediaImageList;

    public RecyclerViewRecordQqslMarkerListAdapter(Activity activity, List<CruiseRecord> cruiseRecords,
                                                   ArrayList<MediaImage> mediaImageList,
                                                   boolean orderOnly) {
        this.cruiseRecords = cruiseRecords;
        this.activity = activity;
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
        // Read once per bind and captured by the listener, so a click uses the record bound at
        // this position.
        final CruiseRecord cruiseRecord = cruiseRecords.get(position);
        holder.tv_marker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes eight values, from getTypeMessage through getInstanceId, in the order the
                // constructor takes them.
                RiverPatrolModel.CruiseRecordsBean cruiseRecordsBean = new RiverPatrolModel.CruiseRecordsBean(cruiseRecord.getTypeMessage(),
                        cruiseRecord.getDescription(), cruiseRecord.getContent(), cruiseRecord.getLon(), cruiseRecord.getLat(), cruiseRecord.getEle(), cruiseRecord.getAddress(),
                        cruiseRecord.getInstanceId());

                Intent recordDetailIntent = new Intent(activity, Activity_Patrol_Detail_Record.class);
                recordDetailIntent.putExtra("cruiseRecord", cruiseRecordsBean);
                // A null list serializes to the JSON text null rather than throwing.
                recordDetailIntent.putExtra("mediaImage", new Gson().toJson(mediaImageList));
                activity.startActivity(recordDetailIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cruiseRecords.size();
    }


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
