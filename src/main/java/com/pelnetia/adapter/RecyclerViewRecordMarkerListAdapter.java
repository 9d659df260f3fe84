/*
 * Lists cruise records as numbered markers labelled with their type message. Tapping a marker
 * toasts the description and opens the warning-details screen with that record's fields copied
 * into the intent. Besides the separate extras (texts, coordinates, address, ids, work order and
 * build name), the whole record is attached as a Serializable object. The full media image list
 * goes along as a Gson JSON string. Unlike the other marker adapters, it starts the screen without
 * asking for a result, and it forwards the orderOnly flag given at construction.
 */
package com.pelnetia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.allarix.lib_network.net.bean.CruiseRecord;
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.xining.R;
import com.vondear.rxtool.view.RxToast;
import com.pelnetia.xining.activity.PatrolRecordWarningDetails;

import java.io.Serializable;
import java.util.List;

public class RecyclerViewRecordMarkerListAdapter extends RecyclerView.Adapter<RecyclerViewRecordMarkerListAdapter.ViewHolder> {

    private List<CruiseRecord> cruiseRecords;
    /**
     * Not indexed by position: the whole list goes into every launch, whichever marker is tapped.
     */
    private List<MediaImage> mediaImageList;
    private Activity activity;
    /**
     * Package-private, unlike the other fields, and forwarded unchanged as the "orderOnly" extra.
     */
    boolean orderOnly;


    //构造方法 传值
    public RecyclerViewRecordMarkerListAdapter(Activity activity, List<CruiseRecord> cruiseRecords, List<MediaImage> mediaImageList,boolean orderOnly) {
        this.cruiseRecords = cruiseRecords;
        this.activity = activity;
        this.mediaImageList = mediaImageList;
        this.orderOnly = orderOnly;
    }

    @Override
    public RecyclerViewRecordMarkerListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_marker, parent, false);
        return new RecyclerViewRecordMarkerListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A record at position 0 with type message "X" is labelled "1 : X".
        holder.tv_marker.setText((position + 1) + " : " + cruiseRecords.get(position).getTypeMessage());
        holder.tv_marker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxToast.success((position + 1) + " : " + cruiseRecords.get(position).getDescription());
                Intent intent = new Intent(activity, PatrolRecordWarningDetails.class);
                intent.putExtra("typeMessage", cruiseRecords.get(position).getTypeMessage());
                intent.putExtra("description", cruiseRecords.get(position).getDescription());
                intent.putExtra("content", cruiseRecords.get(position).getContent());
                // Longitude is read with getLon but stored under the key "lng", so receivers must
                // read "lng".
                intent.putExtra("lng", cruiseRecords.get(position).getLon());
                intent.putExtra("lat", cruiseRecords.get(position).getLat());
                intent.putExtra("ele", cruiseRecords.get(position).getEle());
                intent.putExtra("address", cruiseRecords.get(position).getAddress());
                intent.putExtra("concernId", cruiseRecords.get(position).getConcernId());
                // A new Gson serializes the entire list on each tap. A null list becomes the
                // string "null".
                intent.putExtra("mediaImage", new Gson().toJson(mediaImageList));
                // The key "index" carries the record's instance id, not the adapter position.
                intent.putExtra("index",cruiseRecords.get(position).getInstanceId());
                intent.putExtra("workOrder",cruiseRecords.get(position).getWorkOrder());
                // Sends the whole record object, which overlaps the individual extras above.
                intent.putExtra("cruiseRecord", (Serializable) cruiseRecords.get(position));
                intent.putExtra("orderOnly",orderOnly);
                intent.putExtra("buildName",cruiseRecords.get(position).getBuildName());
                // Plain startActivity, so the host activity gets no result back from this screen.
                activity.startActivity(intent);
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
