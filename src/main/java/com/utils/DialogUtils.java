/*
 * Builds and shows an AlertDialog whose whole content is a RecyclerView, which lists patrol
 * records through their adapter.
 */
package com.utils;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.RecyclerViewLookPatrolRecordMarkerListAdapter;
import com.allarix.irrigation.mobile.R;
import com.garnoro.activity.bean.CruiseRecordDetail;

import java.util.List;

/**
 * 灌区巡查的弹窗
 */
public class DialogUtils {

    private DialogUtils() {
    }

    /**
     * 查看巡航记录
     *
     * @param activity               上下文
     * @param cruiseRecordDetailList 航行记录
     */
    public static void getLookPatrolMarkerListDialog(Activity activity, List<CruiseRecordDetail> cruiseRecordDetailList) {
        // Inflated with no parent, so the RecyclerView is the layout root and becomes the dialog's
        // view.
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(activity).inflate(R.layout.recycler_record_markers, null);
        // A RecyclerView lays out nothing without a layout manager; this one stacks the records
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new RecyclerViewLookPatrolRecordMarkerListAdapter(activity, cruiseRecordDetailList));
        // No buttons are added, so the icon, title and list are all the dialog shows.
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setIcon(R.drawable.maker);
        dialog.setTitle(activity.getResources().getString(R.string.routing_record));
        dialog.setView(recyclerView);
        dialog.show();
    }
}
