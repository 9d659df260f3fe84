/*
 * Lists cruise record entities as numbered labels showing each record's type message. Tapping a
 * label toasts the description and starts PatrolRecordDetailsHzy. The intent carries the record's
 * text, coordinates and ids, the record itself as a Serializable, the adapter-wide image list as
 * JSON and the orderOnly flag. It also carries an EnforceRecord rebuilt from the record's stored
 * coordinate JSON, build area and maximum distance.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mirerio.hzy.android.xin.R;
import com.hzy.entity.CruiseRecord;
import com.hzy.entity.EnforceRecord;
import com.hzy.bean.MediaImage;
import com.hzy.map.PatrolRecordDetailsHzy;
import com.vondear.rxtool.view.RxToast;

import java.io.Serializable;
import java.util.List;

public class RecyclerViewRecordMarkerExecuteListAdapter extends RecyclerView.Adapter<RecyclerViewRecordMarkerExecuteListAdapter.ViewHolder> {
    /**
     * Reused to parse coordinate JSON on each click; the image list is serialized with a separate
     * new Gson instance.
     */
    Gson gson = new Gson();
    private List<CruiseRecord> cruiseRecords;
    private Activity activity;
    /**
     * One list for the whole adapter: every row sends the same images, not images belonging to its
     * own record.
     */
    private List<MediaImage> mediaImageList;
    boolean orderOnly;

    public static class ViewHolder extends RecyclerView.ViewHolder{
        View RecyclerViewRecordMarkerListView;
        TextView tv_marker;

        public ViewHolder(View view){
            super(view);
            RecyclerViewRecordMarkerListView = view;
            tv_marker = view.findViewById(R.id.tv_marker);

        }
    }

    public RecyclerViewRecordMarkerExecuteListAdapter(Activity activity,List<CruiseRecord> cruiseRecords, List<MediaImage> mediaImageList,boolean orderOnly) {
        this.cruiseRecords = cruiseRecords;
        this.activity = activity;
        this.mediaImageList = mediaImageList;
        this.orderOnly = orderOnly;
    }

    @NonNull
    @Override
    public RecyclerViewRecordMarkerExecuteListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_marker,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewRecordMarkerExecuteListAdapter.ViewHolder holder, int position) {

        // 1-based label: position 2 shows "3 : " followed by the type message.
        holder.tv_marker.setText(position + 1 + " : " + cruiseRecords.get(position).getTypeMessage());
        holder.tv_marker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxToast.success(position + 1 + " : " + cruiseRecords.get(position).getDescription());
                Intent intent = new Intent(activity, PatrolRecordDetailsHzy.class);
                intent.putExtra("typeMessage", cruiseRecords.get(position).getTypeMessage());
                intent.putExtra("description", cruiseRecords.get(position).getDescription());
                intent.putExtra("content", cruiseRecords.get(position).getContent());
                // The longitude from getLon travels under the key "lng".
                intent.putExtra("lng", cruiseRecords.get(position).getLon());
                intent.putExtra("lat", cruiseRecords.get(position).getLat());
                intent.putExtra("ele", cruiseRecords.get(position).getEle());
                intent.putExtra("address", cruiseRecords.get(position).getAddress());
                intent.putExtra("concernId", cruiseRecords.get(position).getConcernId());
                intent.putExtra("mediaImage", new Gson().toJson(mediaImageList));
                intent.putExtra("index", cruiseRecords.get(position).getInstanceId());
                intent.putExtra("workOrder", cruiseRecords.get(position).getWorkOrder());
                // The cast selects putExtra's Serializable overload; an entity that does not
                // implement Serializable fails here at runtime with ClassCastException.
                intent.putExtra("cruiseRecord", (Serializable) cruiseRecords.get(position));
                intent.putExtra("orderOnly", orderOnly);
                EnforceRecord enforceRecord = new EnforceRecord();
                // The record keeps its illegal-build polygon as a JSON string. The TypeToken keeps
                // the generic List type, so Gson builds IllegalBuildAreaCoorGcjBean elements
                // instead of generic maps; a null string yields a null list.
                enforceRecord.setIllegalBuildAreaCoorGcj(gson.fromJson(cruiseRecords.get(position).getIllegalBuildAreaCoorGcj(), new TypeToken<List<EnforceRecord.IllegalBuildAreaCoorGcjBean>>() {
                }.getType()));
                enforceRecord.setMaxDistance(cruiseRecords.get(position).getMaxDistance());
                enforceRecord.setEnforceBuildArea(cruiseRecords.get(position).getEnforceBuildArea());
                intent.putExtra("enforceRecord", enforceRecord);
                // Extras are keyed by name, so these three puts overwrite the identical values set
                // above.
                intent.putExtra("workOrder", cruiseRecords.get(position).getWorkOrder());
                intent.putExtra("cruiseRecord", (Serializable) cruiseRecords.get(position));
                intent.putExtra("orderOnly", orderOnly);

                // Started without a request code, so no result comes back to the list's Activity.
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cruiseRecords.size();
    }
}
