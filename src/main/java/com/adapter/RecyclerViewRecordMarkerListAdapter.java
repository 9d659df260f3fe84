/*
 * Lists cruise records as numbered rows of the form "index : type message", with indexes starting
 * at 1. Rows are inflated from item_record_marker and filled directly from the caller's record
 * list.
 */
package com.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.irrigation.mobile.R;
import com.garnoro.activity.bean.CruiseRecord;
import com.garnoro.activity.bean.MediaImage;

import java.util.List;

public class RecyclerViewRecordMarkerListAdapter extends RecyclerView.Adapter<RecyclerViewRecordMarkerListAdapter.ViewHolder> {
    private Activity activity ;
    private List<CruiseRecord> cruiseRecords;
    boolean orderOnly;
    private List<MediaImage> mediaImageList;
    public RecyclerViewRecordMarkerListAdapter(Activity activity, List<CruiseRecord> cruiseRecords, List<MediaImage> mediaImageList, boolean orderOnly){
        this.cruiseRecords = cruiseRecords;
        this.activity = activity;
        this.mediaImageList = mediaImageList;
        this.orderOnly = orderOnly;
    }
    /**
     * The holder caches the inflated row and its tv_marker lookup, so findViewById runs once per
     * created view instead of on every bind.
     */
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
        // Converts the 0-based position into a 1-based label: position 4 yields "5 : " followed by
        // the record's type message.
        int index = position+1;
        holder.tv_marker.setText(index+" : "+cruiseRecords.get(position).getTypeMessage());
        holder.tv_marker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count reads the caller's list directly, so changes to that list need an adapter
        // notification.
        return cruiseRecords.size();
    }
}
