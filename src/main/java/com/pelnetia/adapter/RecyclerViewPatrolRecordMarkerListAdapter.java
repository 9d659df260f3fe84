/*
 * Lists cruise records as numbered markers. Tapping a marker toasts the record's description and
 * opens the warning-details screen for that record. The record id and build name come from the
 * tapped record. The cruise type, both work-order values and the river id are fixed at
 * construction and forwarded unchanged with every launch.
 */
package com.pelnetia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.bean.CruiseRecord;
import com.allarix.xining.R;
import com.vondear.rxtool.view.RxToast;
import com.pelnetia.xining.activity.PatrolRecordWarningDetails;

import java.util.List;

public class RecyclerViewPatrolRecordMarkerListAdapter extends RecyclerView.Adapter<RecyclerViewPatrolRecordMarkerListAdapter.ViewHolder> {

    private List<CruiseRecord> cruiseRecords;
    private Activity activity;
    /**
     * Forwarded as the "cruiseType" extra on every tap, whichever record is tapped.
     */
    private int cruiseType;
    /**
     * Kept apart from the int hasOrder below, and sent under its own "hasWorkOrder" key.
     */
    private boolean hasWorkOrder;
    private int hasOrder;
    private String riverId;

    //构造方法 传值
    public RecyclerViewPatrolRecordMarkerListAdapter(Activity activity, List<CruiseRecord> cruiseRecords, int cruiseType, boolean hasWorkOrder, int hasOrder, String riverId) {
        this.cruiseRecords = cruiseRecords;
        this.activity = activity;
        this.cruiseType = cruiseType;
        this.hasWorkOrder = hasWorkOrder;
        this.hasOrder = hasOrder;
        this.riverId = riverId;
    }

    @Override
    public RecyclerViewPatrolRecordMarkerListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_marker, parent, false);
        return new RecyclerViewPatrolRecordMarkerListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Only the 1-based index is shown, so position 0 reads "1". String.valueOf stops
        // setText(int) from treating the number as a resource id.
        holder.tv_marker.setText(String.valueOf(position + 1));

        holder.tv_marker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast pairs the same index with the description, so position 1 gives "2 : "
                // followed by the second record's description.
                RxToast.success((position + 1) + " : " + cruiseRecords.get(position).getDescription());
                Intent intent = new Intent(activity, PatrolRecordWarningDetails.class);
                // The same record id is also put under "criuseId" below, so a receiver reading
                // either key gets the same value.
                intent.putExtra("cruiseRecordId", cruiseRecords.get(position).getId());
                intent.putExtra("hasOrder", hasOrder);
                intent.putExtra("criuseId", cruiseRecords.get(position).getId());
                intent.putExtra("buildName", cruiseRecords.get(position).getBuildName());
                intent.putExtra("cruiseType", cruiseType);
                intent.putExtra("hasWorkOrder", hasWorkOrder);
                intent.putExtra("riverId", riverId);
                // Request code 1 sends the details screen's result back to the host activity's
                // onActivityResult.
                activity.startActivityForResult(intent, 1);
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
            tv_marker = view.findViewById(R.id.tv_marker);
        }

    }
}
