/*
 * Binds a list of cruise record details to a RecyclerView where each row shows a numbered marker
 * label, and tapping a label opens the record details screen for that row's record. The activity
 * given to the constructor supplies the label string, and it also starts the details screen, so
 * that screen's result comes back to the same activity with request code 1.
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
import com.garnoro.activity.LookPatrolRecordDetailsIrrigation;
import com.garnoro.activity.bean.CruiseRecordDetail;

import java.io.Serializable;
import java.util.List;

public class RecyclerViewLookPatrolRecordMarkerListAdapter extends RecyclerView.Adapter<RecyclerViewLookPatrolRecordMarkerListAdapter.ViewHolder> {
    private Activity activity ;
    private List<CruiseRecordDetail> cruiseRecords;
    private String riverId;

    public RecyclerViewLookPatrolRecordMarkerListAdapter(Activity activity, List<CruiseRecordDetail> cruiseRecords){
        this.cruiseRecords = cruiseRecords;
        this.activity = activity;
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
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Labels are 1-based: position 0 shows the record_point string followed by 1, position 2
        // shows it followed by 3.
        holder.tv_marker.setText(activity.getResources().getString(R.string.record_point)+(position + 1));
        holder.tv_marker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, LookPatrolRecordDetailsIrrigation.class);
                // The position is the one captured at bind time, so the list must not change
                // without notifying the adapter, or a different or missing record is read; the
                // cast needs the element to be Serializable, or the click fails with
                // ClassCastException.
                intent.putExtra("cruiseRecord",(Serializable) cruiseRecords.get(position));
                activity.startActivityForResult(intent,1);
            }
        });
    }

    @Override
    public int getItemCount() {
       // The count reads the caller's list directly, so anyone changing that list must notify the
       // adapter.
       return cruiseRecords.size();
    }


}
