/*
 * Shows patrol records in a dialog: a vertically scrolling RecyclerView, filled by the record
 * marker list adapter, becomes the content of an AlertDialog with an icon and a title, and the
 * list's parameters pass straight through to the adapter.
 */
package com.allarix.lib_map.utils;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_map.R;
import com.allarix.lib_map.activity.riverpatrol.model.RiverPatrolModel;
import com.allarix.lib_map.adapter.RecyclerViewRecordMarkerListAdapter;

import java.util.List;

/**
 * 巡查回放页的对话框
 */
public class DialogUtils {

    /**
     * No instances; the class only offers its static method.
     */
    private DialogUtils() {
    }

    /**
     * 巡查记录列表；点一条打开它的记录详情
     *
     * @param projectTreePath 传给记录详情页的工程路径
     * @param orderOnly       交给列表适配器
     */
    public static void getMarkerListDialog(Activity activity, List<RiverPatrolModel.CruiseRecordsBean> cruiseRecordList,
                                           String projectTreePath, boolean orderOnly) {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new RecyclerViewRecordMarkerListAdapter(activity, cruiseRecordList, projectTreePath, orderOnly));
        // The dialog is created first and its icon, title and view are set before show(), so the
        // list is in place when the dialog first appears.
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setIcon(R.mipmap.maker);
        dialog.setTitle("巡查记录");
        dialog.setView(recyclerView);
        dialog.show();
    }
}
