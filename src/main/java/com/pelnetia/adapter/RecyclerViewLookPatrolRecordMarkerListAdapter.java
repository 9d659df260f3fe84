/*
 * Shows one clickable marker per cruise record detail, labelled with a localized record-point
 * prefix plus a 1-based index, and opens the detail screen for the tapped record. The item count
 * and the click handler read the same list, so the caller's changes to it show up once the adapter
 * is notified.
 */
package com.pelnetia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.bean.CruiseRecordDetail;
import com.allarix.xining.R;
import com.pelnetia.xining.activity.LookPatrolRecordDetails;

import java.io.Serializable;
import java.util.List;

public class RecyclerViewLookPatrolRecordMarkerListAdapter extends RecyclerView.Adapter<RecyclerViewLookPatrolRecordMarkerListAdapter.ViewHolder> {

    /**
     * Assigned by reference in the constructor, not copied.
     */
    private List<CruiseRecordDetail> cruiseRecords;
    private Activity activity;
    private String riverId;

    //构造方法 传值
    public RecyclerViewLookPatrolRecordMarkerListAdapter(Activity activity, List<CruiseRecordDetail> cruiseRecords) {
        this.cruiseRecords = cruiseRecords;
        this.activity = activity;
    }

    @Override
    public RecyclerViewLookPatrolRecordMarkerListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_marker, parent, false);
        return new RecyclerViewLookPatrolRecordMarkerListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // The label is the string resource with position + 1 appended, so position 2 shows the
        // prefix followed by 3.
        holder.tv_marker.setText(activity.getResources().getString(R.string.record_point)+(position+1));

        holder.tv_marker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, LookPatrolRecordDetails.class);
                // The cast selects the putExtra overload that carries the whole record object.
                intent.putExtra("cruiseRecord", (Serializable) cruiseRecords.get(position));
                // Request code 1 routes the result to the host activity's onActivityResult.
                activity.startActivityForResult(intent,1);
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
