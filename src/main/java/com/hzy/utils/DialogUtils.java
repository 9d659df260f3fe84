/*
 * Builds two list dialogs of patrol notes. Each one inflates the same RecyclerView layout, gives
 * it a vertical LinearLayoutManager and an adapter, then shows it as the view of an AlertDialog
 * with the marker icon. The two differ only in adapter and title. One lists notes from the current
 * patrol with their media images. The other lists a finished patrol's notes for track playback,
 * passing patrol type, work-order and owner values to its adapter.
 */
package com.hzy.utils;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.adaper.RecyclerViewPatrolRecordMarkerListAdapter;
import com.hzy.adaper.RecyclerViewRecordMarkerExecuteListAdapter;
import com.hzy.bean.CruiseRecord;
import com.hzy.bean.MediaImage;
import com.mirerio.hzy.android.xin.R;

import java.util.List;

public class DialogUtils {

    /**
     * Private constructor, because the class is used only through its static methods.
     */
    private DialogUtils() {
    }

    /**
     * 巡河中记下的巡河小记列表, 点一条查看详情
     *
     * @param orderOnly 只看工单, 原样交给详情页面
     */
    public static void getMarkerListDialog(Activity activity, List<com.hzy.entity.CruiseRecord> cruiseRecordList, List<MediaImage> mediaImageList, boolean orderOnly) {
        // Inflated with a null parent because the dialog, not a layout, will host the view. As a
        // result, layout params declared on the XML root are not applied.
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(activity).inflate(R.layout.recycler_record_markers_hzy, null);
        // A RecyclerView without a layout manager lays out no items, so this must be set for the
        // list to appear.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new RecyclerViewRecordMarkerExecuteListAdapter(activity, cruiseRecordList, mediaImageList, orderOnly));
        // The activity must still be running when show() is called, because the dialog attaches to
        // its window.
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setIcon(R.mipmap.maker);
        dialog.setTitle(activity.getString(R.string.own_patrol));
        dialog.setView(recyclerView);
        dialog.show();
    }

    /**
     * 已完成巡河的巡河小记列表(轨迹回放页面), 点一条查看详情
     *
     * @param cruiseType   巡河类型, 0 日常, 1 专项, 2 工单
     * @param hasWorkOrder 巡河是否带工单
     * @param hasOrder     0 为本人的巡河, -1 为他人的
     * @param riverId      河段 id
     */
    public static void getPatrolMarkerListDialog(Activity activity, List<CruiseRecord> cruiseRecordList, int cruiseType, boolean hasWorkOrder, int hasOrder, String riverId) {
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(activity).inflate(R.layout.recycler_record_markers_hzy, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new RecyclerViewPatrolRecordMarkerListAdapter(activity, cruiseRecordList, cruiseType, hasWorkOrder, hasOrder, riverId));
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setIcon(R.mipmap.maker);
        // The track playback title tells this dialog apart from the live-patrol one, which uses
        // own_patrol.
        dialog.setTitle(activity.getString(R.string.track_playback));
        dialog.setView(recyclerView);
        dialog.show();
    }
}
