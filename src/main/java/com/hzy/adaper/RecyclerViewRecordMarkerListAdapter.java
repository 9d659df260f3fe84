/*
 * Lists cruise record entities as numbered labels showing each record's type message. Tapping a
 * label toasts the description and starts PatrolRecordDetailsHzy. The intent carries that record's
 * text, coordinates, ids and work order, the record itself as a Serializable, the adapter's whole
 * image list as JSON, and the orderOnly flag.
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

public class RecyclerViewRecordMarkerListAdapter extends RecyclerView.Adapter<RecyclerViewRecordMarkerListAdapter.ViewHolder> {
    Gson gson = new Gson();
    private List<CruiseRecord> cruiseRecords;
    private Activity activity;
    private List<MediaImage> mediaImageList;
    /**
     * Package-private flag forwarded unchanged to every detail screen opened from this list.
     */
    boolean orderOnly;

    public static class ViewHolder extends RecyclerView.ViewHolder{
        View RecyclerViewRecordMarkerListView;
        TextView tv_marker;

        public ViewHolder(View view){
            super(view);
            RecyclerViewRecordMarkerListView = view;
            // Looked up once per holder and reused across rebinds.
            tv_marker = view.findViewById(R.id.tv_marker);

        }
    }

    public RecyclerViewRecordMarkerListAdapter(Activity activity,List<CruiseRecord> cruiseRecords, List<MediaImage> mediaImageList,boolean orderOnly) {
        this.cruiseRecords = cruiseRecords;
        this.activity = activity;
        this.mediaImageList = mediaImageList;
        this.orderOnly = orderOnly;
    }

    @NonNull
    @Override
    public RecyclerViewRecordMarkerListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_marker,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewRecordMarkerListAdapter.ViewHolder holder, int position) {

        // position+1 is added as ints before concatenation, so the first row reads "1 : " followed
        // by its type message.
        holder.tv_marker.setText(position+1 +" : "+cruiseRecords.get(position).getTypeMessage());
        // Each bind installs a new listener, so a recycled row acts on the record it currently
        // shows.
        holder.tv_marker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxToast.success(position+1 +" : "+cruiseRecords.get(position).getDescription());
                Intent intent = new Intent(activity, PatrolRecordDetailsHzy.class);
                intent.putExtra("typeMessage",cruiseRecords.get(position).getTypeMessage());
                intent.putExtra("description",cruiseRecords.get(position).getDescription());
                intent.putExtra("content",cruiseRecords.get(position).getContent());
                // Longitude from getLon is sent under the key "lng"; latitude and elevation go
                // under their own names.
                intent.putExtra("lng",cruiseRecords.get(position).getLon());
                intent.putExtra("lat",cruiseRecords.get(position).getLat());
                intent.putExtra("ele",cruiseRecords.get(position).getEle());
                intent.putExtra("address",cruiseRecords.get(position).getAddress());
                intent.putExtra("concernId",cruiseRecords.get(position).getConcernId());
                // Serialized on each click; every row passes the same list, since it belongs to
                // the adapter, not to a record.
                intent.putExtra("mediaImage",new Gson().toJson(mediaImageList));
                intent.putExtra("index",cruiseRecords.get(position).getInstanceId());
                intent.putExtra("workOrder",cruiseRecords.get(position).getWorkOrder());
                // The cast picks putExtra's Serializable overload; an entity that does not
                // implement Serializable fails here with ClassCastException.
                intent.putExtra("cruiseRecord", (Serializable) cruiseRecords.get(position));
                intent.putExtra("orderOnly", orderOnly);
                EnforceRecord enforceRecord=new EnforceRecord();
                enforceRecord.setIllegalBuildAreaCoorGcj(gson.fromJson(cruiseRecords.get(position).getIllegalBuildAreaCoorGcj(),new TypeToken<List<EnforceRecord.IllegalBuildAreaCoorGcjBean>>(){}.getType()));
                enforceRecord.setMaxDistance(cruiseRecords.get(position).getMaxDistance());
                enforceRecord.setEnforceBuildArea(cruiseRecords.get(position).getEnforceBuildArea());
                // A plain startActivity: the detail screen returns no result to this list.
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows.
        return cruiseRecords.size();
    }
}
