/*
 * Builds and shows AlertDialogs for patrol and cruise records. Three methods inflate the same
 * RecyclerView layout, give it a vertical linear layout and a record adapter, and set it as the
 * dialog body under a shared marker icon and a string-resource title; they differ only in adapter
 * and title. The fourth asks a yes/no question and forwards the answer to a DialogButton listener.
 * No method returns its dialog, so callers cannot dismiss one later.
 */
package com.pelnetia.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.bean.CruiseRecord;
import com.allarix.lib_network.net.bean.CruiseRecordDetail;
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.xining.R;
import com.pelnetia.adapter.RecyclerViewLookPatrolRecordMarkerListAdapter;
import com.pelnetia.adapter.RecyclerViewPatrolRecordMarkerListAdapter;
import com.pelnetia.adapter.RecyclerViewRecordMarkerListAdapter;

import java.util.List;

public class DialogUtils {

    /**
     * 航行记录弹窗
     * @param activity 上下文
     * @param cruiseRecordList  巡航列表
     * @param mediaImageList  媒体信息
     * @param isOperation  是否操作,操作后展示媒体信息
     */
    public static void getMarkerListDialog(Activity activity, List<CruiseRecord> cruiseRecordList, List<MediaImage> mediaImageList,boolean isOperation) {
        // Inflated with no parent, so the root's layout params are dropped and the dialog sizes
        // it; the cast needs the layout's root to be a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(activity).inflate(R.layout.recycler_record_markers, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The lists and flag are handed to the adapter as given; nothing here copies or checks
        // them.
        recyclerView.setAdapter(new RecyclerViewRecordMarkerListAdapter(activity, cruiseRecordList, mediaImageList, isOperation));
        // The dialog is created first, then icon, title and view are set on it before showing.
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setIcon(R.drawable.maker);
        dialog.setTitle(activity.getResources().getString(R.string.routing_record));
        dialog.setView(recyclerView);
        dialog.show();
    }

    /**
     * 重要的 让用户决定是否还原现在的巡查记录
     * @param activity 上下文
     * @param dialogButtonListener 监听设置
     */
    public static void getCruiseOrderDialog(Activity activity, DialogButton dialogButtonListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Both buttons call into the captured listener without a check, so it must be non-null.
        builder.setPositiveButton(activity.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogButtonListener.confirm();
            }
        });
        builder.setNegativeButton(activity.getResources().getString(R.string.not), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogButtonListener.cancel();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setIcon(R.drawable.maker);
        dialog.setTitle(activity.getResources().getString(R.string.whether_restore_patrol_record));
        // Not cancelable, so back and outside taps do nothing; the dialog closes only through a
        // button, calling exactly one of confirm or cancel.
        dialog.setCancelable(false);
        dialog.show();
    }
    /**
     * Receives the yes or no answer from getCruiseOrderDialog.
     */
    public interface DialogButton {
        void confirm();
        void cancel();
    }
    /**
     * 巡航记录弹窗
     * @param activity 上下文
     * @param cruiseRecordList  巡航列表
     * @param cruiseType  巡河类型, 0 日常, 1 专项, 2 工单
     * @param hasWorkOrder  巡河是否带工单
     * @param hasOrder  0 为本人的巡河, -1 为他人的
     * @param riverId 河段 id
     */
    public static void getPatrolMarkerListDialog(Activity activity, List<CruiseRecord> cruiseRecordList, int cruiseType, boolean hasWorkOrder, int hasOrder, String riverId) {
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(activity).inflate(R.layout.recycler_record_markers, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Type, work-order flag, ownership value and river id go to the adapter unchanged; the
        // dialog itself does not read them.
        recyclerView.setAdapter(new RecyclerViewPatrolRecordMarkerListAdapter(activity, cruiseRecordList, cruiseType, hasWorkOrder, hasOrder, riverId));
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setIcon(R.drawable.maker);
        dialog.setTitle(activity.getResources().getString(R.string.patrol_record));
        dialog.setView(recyclerView);
        dialog.show();
    }
    /**
     * 查看巡航记录
     * @param activity 上下文
     * @param cruiseRecordDetailList  航行记录
     */
    public static void getLookPatrolMarkerListDialog(Activity activity, List<CruiseRecordDetail> cruiseRecordDetailList) {
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(activity).inflate(R.layout.recycler_record_markers, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Same layout, icon and title as getMarkerListDialog, but it takes detail records with
        // their own adapter.
        recyclerView.setAdapter(new RecyclerViewLookPatrolRecordMarkerListAdapter(activity, cruiseRecordDetailList));
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setIcon(R.drawable.maker);
        dialog.setTitle(activity.getResources().getString(R.string.routing_record));
        dialog.setView(recyclerView);
        dialog.show();
    }
}
