/*
 * Shows one marker row per cruise record; tapping a row toasts the record's description and opens
 * the patrol record details screen with request code 1. The cruise type, work-order values and
 * river id given to the constructor are held unchanged and forwarded as intent extras together
 * with the tapped record's id and build name, so every row hands the details screen the same
 * context plus its own record.
 */
package com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.irrigation.mobile.R;
import com.vondear.rxtool.view.RxToast;
import com.garnoro.activity.PatrolRecordDetailsIrrigation;
import com.garnoro.activity.bean.CruiseRecord;

import java.util.List;

public class RecyclerViewPatrolRecordMarkerListAdapter extends RecyclerView.Adapter<RecyclerViewPatrolRecordMarkerListAdapter.ViewHolder> {
    private Activity activity ;
    private List<CruiseRecord> cruiseRecords;
    private String riverId;
    private int cruiseType;//巡河类型
    /**
     * hasWorkOrder and hasOrder are separate values, a boolean and an int, and each is forwarded
     * under its own extra key.
     */
    private boolean hasWorkOrder;
    private int hasOrder;
    public RecyclerViewPatrolRecordMarkerListAdapter(Activity activity, List<CruiseRecord> cruiseRecords, int cruiseType, boolean hasWorkOrder,int hasOrder,String riverId){
        this.cruiseRecords = cruiseRecords;
        this.activity = activity;
        this.cruiseType = cruiseType;
        this.hasWorkOrder = hasWorkOrder;
        this.hasOrder = hasOrder;
        this.riverId = riverId;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View RecyclerViewRecordMarkerListView;
        TextView tv_marker;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            RecyclerViewRecordMarkerListView =  itemView;
            tv_marker=(TextView)itemView.findViewById(R.id.tv_marker);
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_marker,parent,false);
        ViewHolder holder=new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // No text is set on tv_marker here, so rows show whatever the item_record_marker layout
        // itself provides.
        holder.tv_marker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast numbers records from 1: position 0 shows "1 : " followed by that
                // record's description.
                RxToast.success((position+1)+" : "+cruiseRecords.get(position).getDescription());
                Intent intent = new Intent(activity, PatrolRecordDetailsIrrigation.class);
                // The same record id goes out under two keys, cruiseRecordId and criuseId; extras
                // are looked up by exact key string, so these names must match what the details
                // screen reads.
                intent.putExtra("cruiseRecordId",cruiseRecords.get(position).getId());
                intent.putExtra("hasOrder",hasOrder);
                intent.putExtra("criuseId",cruiseRecords.get(position).getId());
                intent.putExtra("buildName",cruiseRecords.get(position).getBuildName());
                intent.putExtra("cruiseType",cruiseType);
                intent.putExtra("hasWorkOrder",hasWorkOrder);
                intent.putExtra("riverId",riverId);
                activity.startActivityForResult(intent,1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cruiseRecords.size();
    }
}
