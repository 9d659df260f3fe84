/*
 * Lists a patrol's cruise records as numbered, tappable labels, each showing the record's
 * classification text. Tapping a label toasts its description and opens PatrolRecordDetailsHzy for
 * a result. The intent carries that record's ids and fields together with the cruise type,
 * work-order flags and river id the adapter was built with, which are the same for every row.
 */
package com.hzy.adaper;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirerio.hzy.android.xin.R;
import com.hzy.bean.CruiseRecord;
import com.hzy.map.PatrolRecordDetailsHzy;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class RecyclerViewPatrolRecordMarkerListAdapter extends RecyclerView.Adapter<RecyclerViewPatrolRecordMarkerListAdapter.ViewHolder> {

    /**
     * Stored as passed, not copied, so the owner's later changes show up once the adapter is
     * notified.
     */
    private List<CruiseRecord> cruiseRecords;
    private int cruiseType;
    private boolean hasWorkOrder;
    private int hasOrder;
    private Activity activity;
    private String riverId;

    /**
     * Caches the row's TextView so findViewById runs once per holder rather than on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        View RecyclerViewRecordMarkerListView;
        TextView tv_marker;

        public ViewHolder(View view){
            super(view);
            RecyclerViewRecordMarkerListView = view;
            tv_marker = view.findViewById(R.id.tv_marker);

        }
    }

    public RecyclerViewPatrolRecordMarkerListAdapter(Activity activity,List<CruiseRecord> cruiseRecords ,int cruiseType,boolean hasWorkOrder,int hasOrder,String riverId) {
        this.cruiseRecords = cruiseRecords;
        this.activity = activity;
        this.cruiseType = cruiseType;
        this.hasWorkOrder = hasWorkOrder;
        this.hasOrder = hasOrder;
        this.riverId = riverId;
    }

    @NonNull
    @Override
    public RecyclerViewPatrolRecordMarkerListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still applies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_marker,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewPatrolRecordMarkerListAdapter.ViewHolder holder, int position) {

        // Numbering is 1-based: position+1 is summed as ints before string concatenation, so
        // position 0 shows "1 : " followed by the classification.
        holder.tv_marker.setText(position+1 +" : "+cruiseRecords.get(position).getClassifyC());
        // A fresh listener replaces the old one on each bind, so a recycled row opens the record
        // it now shows.
        holder.tv_marker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String typeMesage =cruiseRecords.get(position).getClassifyC();//事件类型
                RxToast.success(position+1 +" : "+cruiseRecords.get(position).getDescription());

                int ticketId = cruiseRecords.get(position).getTicketId();//关联默认工单id
                int matterId = cruiseRecords.get(position).getMatterId();
                Intent intent = new Intent(activity,PatrolRecordDetailsHzy.class);
                intent.putExtra("cruiseRecordId",cruiseRecords.get(position).getId());
                intent.putExtra("hasOrder",hasOrder);
                // The same record id is sent under both cruiseRecordId and criuseId.
                intent.putExtra("criuseId",cruiseRecords.get(position).getId());
                intent.putExtra("index",cruiseRecords.get(position).getCode());//巡检id
                intent.putExtra("ticketId",ticketId);
                intent.putExtra("buildName",cruiseRecords.get(position).getBuildName());
                intent.putExtra("matterId",matterId);
                intent.putExtra("cruiseType",cruiseType);
                intent.putExtra("hasWorkOrder",hasWorkOrder);
                intent.putExtra("riverId",riverId);
                intent.putExtra("typeMessage",typeMesage);
                intent.putExtra("enforceRecord",cruiseRecords.get(position).getEnforceRecord());
                // Request code 1 routes the detail screen's result back to the hosting Activity's
                // onActivityResult.
                activity.startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list simply yields no rows.
        return cruiseRecords.size();
    }
}
