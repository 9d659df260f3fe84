/*
 * Builds and shows the app's common dialogs: confirmations, single-choice lists, text input,
 * recycler-backed lists, small positioned menus and an image preview. One lazily created instance
 * is shared, but it keeps no other state. Every method takes the Activity to build on, so the
 * shared instance holds no Activity. Each method hides the soft keyboard, builds an androidx
 * AlertDialog, shows it and routes user choices back through the OnClick, OnClickBinding and
 * CallBack interfaces at the bottom. List dialogs report the tapped position, which indexes the
 * list the caller passed in.
 */
package com.allarix.lib_common_ui.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.R;
import com.allarix.lib_common_ui.adapter.BindingDeleteViewAdapter;
import com.allarix.lib_common_ui.adapter.BindingOfflineCollectionViewAdapter;
import com.allarix.lib_common_ui.adapter.CheckAcceptListRecyclerViewAdapter;
import com.allarix.lib_common_ui.adapter.ProjectListRecyclerViewAdapter;
import com.allarix.lib_common_ui.adapter.StringListRecyclerViewAdapter;
import com.allarix.lib_common_ui.base.model.BindingDeleteBean;
import com.allarix.lib_image_loader.app.ImageLoaderManager;
import com.allarix.lib_network.net.response_entity.CheckAcceptItemResponse;
import com.allarix.lib_water_base.entity.Point;
import com.vondear.rxtool.RxKeyboardTool;

import java.util.List;

/**
 * @describe 弹框工具类
 */
public class DialogUtils {

    /**
     * The only field; methods share no data through the instance.
     */
    private static DialogUtils mInstance;

    /**
     * Private, so getmInstance is the only way to get an instance.
     */
    private DialogUtils(){

    }

    public static DialogUtils getmInstance() {
        //优化性能
        if (mInstance == null) {
            //同步锁 DialogUtils.class 有且只有一份
            synchronized (DialogUtils.class) {
                //避免同时进来两个线程都创建实例
                if (mInstance == null) {
                    mInstance = new DialogUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * @param context         上下文
     * @param alertInfo       提示信息
     * @param positiveButText 按钮内容
     * @param positiveButEvent   确认按钮事件
     * @return 返回dialog
     */
    public AlertDialog getConfirmAlertDialog(Activity context, String alertInfo,String positiveButText, DialogInterface.OnClickListener positiveButEvent) {
        // Hides the keyboard first so it does not stay open behind the dialog.
        RxKeyboardTool.hideSoftInput(context);
        // The negative button has no listener, so cancel just dismisses without telling the
        // caller; setCancelable(true) lets a back press close it without calling either button's
        // handler.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(alertInfo)
                .setPositiveButton(positiveButText,positiveButEvent)
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(true)
                .create();
        dialog.show();

        // Returned already showing, so the caller can dismiss it later.
        return dialog;
    }

    /**
     * @param context         上下文
     * @param alertInfo       提示信息
     * @param positiveButText 按钮内容
     * @param positiveButEvent   确认按钮事件
     * @param negativeButEvent 取消按钮事件
     * @return 返回dialog
     */
    public AlertDialog getUpdateAlertDialog(Activity context, String alertInfo,String positiveButText, DialogInterface.OnClickListener positiveButEvent, DialogInterface.OnClickListener negativeButEvent) {
        RxKeyboardTool.hideSoftInput(context);
        // Same as getConfirmAlertDialog, except that the negative button uses the not_update label
        // and reports to the caller's negativeButEvent.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(alertInfo)
                .setPositiveButton(positiveButText,positiveButEvent)
                .setNegativeButton(R.string.not_update,negativeButEvent)
                .setCancelable(true)
                .create();
        dialog.show();

        return dialog;
    }


    /**
     * 单按钮弹框
     * @param context         上下文
     * @param alertInfo       提示信息
     * @param positiveButText 按钮内容
     * @param positiveButEvent   确认按钮事件
     */
    public void getSingleConfirmAlertDialog(Activity context, String alertInfo, String positiveButText, DialogInterface.OnClickListener positiveButEvent) {
        RxKeyboardTool.hideSoftInput(context);
        // No negative button; a back press closes it without calling positiveButEvent.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(alertInfo)
                .setPositiveButton(positiveButText, positiveButEvent)
                .setCancelable(true)
                .create();
        dialog.show();
    }


    /**
     * @param context         上下文
     * @param titleInfo       提示信息
     * @param stringItems       对话框item子项
     * @param onClick   点击item事件
     */
    public void getListSingleStringAlertDialog(Activity context, String titleInfo, String[] stringItems,  OnClick onClick) {
        RxKeyboardTool.hideSoftInput(context);
        new AlertDialog.Builder(context)
                .setTitle(titleInfo)
                .setItems(stringItems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dia, int i) {
                        onClick.onclick(i);
                    }
                })
                .create()
                .show();
    }

    /**
     * @param context         上下文
     * @param titleInfo       提示信息
     * @param text            输入框初始内容
     * @param callBack        确认后回调输入内容
     */
    public void getInputSingleTextAlertDialog(Activity context, String titleInfo, String text, TextView textView, CallBack callBack) {
        RxKeyboardTool.hideSoftInput(context);
        // Inflated fresh on each call; the EditText is read only when confirm is pressed.
        View view = View.inflate(context, R.layout.item_single_edittext,null);
        EditText editText = view.findViewById(R.id.edit);
        editText.setText(text);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(titleInfo)
                .setView(view)
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        // The callback gets the edited text, which may be empty; the cancel button dismisses
        // without calling it.
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            String s = editText.getText().toString();
            callBack.callBack(s);
        });
        builder.show();
    }

    /**
     * @param context         上下文
     * @param titleInfo       提示信息
     * @param pointList       对话框item子项
     * @param onClick   点击item事件
     *
     * @return 返回dialog
     */
    public AlertDialog getListWithDeleteIconAlertDialog(Activity context, String titleInfo, List<Point> pointList,  OnClick onClick) {
        // This list stays open on item taps; only the cancel button or a back press closes it.
        View view = View.inflate(context, R.layout.dialog_recycler_view,null);
        //找到需要填充的recyclerview
        RecyclerView myRecyclerView = view.findViewById(R.id.recycler);
        //找到需要填充的Textview
        TextView recyclerTitle = view.findViewById(R.id.tv_title);
        //找到需要改变状态的textview
        TextView edit = view.findViewById(R.id.tv_edit);
        //填充数据
        recyclerTitle.setText(titleInfo);
        myRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        ProjectListRecyclerViewAdapter projectListRecyclerViewAdapter = new ProjectListRecyclerViewAdapter(context, pointList) {
            @Override
            protected void onClickItem(int index, View v) {
                //点击事件监听
                onClick.onclick(index);
            }
        };
        myRecyclerView.setAdapter(projectListRecyclerViewAdapter);
        // The label doubles as the mode flag: if it matches R.string.edit, the dialog enters
        // delete mode (delete icons shown, label set to complete), otherwise it leaves that mode.
        edit.setOnClickListener(view1 -> {
            //先判断edit的内容
            if(context.getString(R.string.edit).equals(edit.getText().toString())) {
                edit.setText(context.getString(R.string.complete));
                //展示所有的删除图标
                projectListRecyclerViewAdapter.setStatus(true);
            } else {
                //点击完成
                edit.setText(context.getString(R.string.edit));
                projectListRecyclerViewAdapter.setStatus(false);
            }
            // Rebinds every row so the visible rows pick up the new status.
            projectListRecyclerViewAdapter.notifyDataSetChanged();
        });

        //填充好数据后再显示
        RxKeyboardTool.hideSoftInput(context);
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(context.getString(R.string.cancel),(dialog, which) -> dialog.cancel() )
                .setView(view)
                .create();
        alertDialog.show();
        return alertDialog;
    }



    /**
     * @param context         上下文
     * @param titleInfo       提示信息
     * @param stringItems       对话框item子项
     * @param onClick   点击item事件
     * @return 返回dialog
     */
    public AlertDialog getMemberPlaceListWithDeleteIconAlertDialog(Activity context, String titleInfo, List<String> stringItems,  OnClick onClick) {
        View view = View.inflate(context, R.layout.dialog_recycler_view,null);
        //找到需要填充的recyclerview
        RecyclerView myRecyclerView = view.findViewById(R.id.recycler);
        //找到需要填充的Textview
        TextView recyclerTitle = view.findViewById(R.id.tv_title);
        //找到需要改变状态的textview
        TextView edit = view.findViewById(R.id.tv_edit);
        //填充数据
        recyclerTitle.setText(titleInfo);
        myRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // This variant has no edit toggle, so the header's edit label is hidden.
        edit.setVisibility(View.GONE);
        RxKeyboardTool.hideSoftInput(context);
        // Created and shown before the adapter because the adapter's click handler captures
        // alertDialog, which must already be declared.
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(view).create();
        alertDialog.show();
        // Each tap cancels the dialog and then reports the index into stringItems.
        StringListRecyclerViewAdapter stringListRecyclerViewAdapter = new StringListRecyclerViewAdapter(context, stringItems) {
            @Override
            protected void onClickItem(int index, View v) {
                //点击后关闭弹框并回调
                alertDialog.cancel();
                onClick.onclick(index);
            }
        };
        myRecyclerView.setAdapter(stringListRecyclerViewAdapter);

        return alertDialog;
    }

    /**
     * @param context         上下文
     * @param titleInfo       提示信息
     * @param checkAcceptItemResponseList       对话框item子项
     * @param onClick   点击item事件
     * @return 返回dialog
     */
    public AlertDialog getCheckAcceptLisIconAlertDialog(Activity context, String titleInfo, List<CheckAcceptItemResponse> checkAcceptItemResponseList,  OnClick onClick) {
        View view = View.inflate(context, R.layout.dialog_recycler_view,null);
        //找到需要填充的recyclerview
        RecyclerView myRecyclerView = view.findViewById(R.id.recycler);
        //找到需要填充的Textview
        TextView recyclerTitle = view.findViewById(R.id.tv_title);
        //找到需要改变状态的textview
        TextView edit = view.findViewById(R.id.tv_edit);
        //填充数据
        recyclerTitle.setText(titleInfo);
        myRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        edit.setVisibility(View.GONE);
        RxKeyboardTool.hideSoftInput(context);
        // Same pattern as the member-place list: shown first, then an adapter whose taps cancel
        // the dialog and report the index into checkAcceptItemResponseList.
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(view).create();
        alertDialog.show();
        CheckAcceptListRecyclerViewAdapter checkAcceptListRecyclerViewAdapter = new CheckAcceptListRecyclerViewAdapter(context, checkAcceptItemResponseList) {
            @Override
            protected void onClickItem(int index, View v) {
                //点击后关闭弹框并回调
                alertDialog.cancel();
                onClick.onclick(index);
            }
        };
        myRecyclerView.setAdapter(checkAcceptListRecyclerViewAdapter);

        return alertDialog;
    }

    /**
     * @param context        上下文
     * @param view           触发弹框的view
     * @param bindingDeleteBeanList       对话框item子项
     * @param x              弹出位置x
     * @param y              弹出位置y
     * @param onClickBinding   点击item事件并携带默认数据
     * @return 返回dialog
     */
    public AlertDialog getBindingDeleteAlertDialog(Activity context, View view, List<BindingDeleteBean> bindingDeleteBeanList, int x, int y,  OnClickBinding onClickBinding) {
        // Compact list placed near a point; taps pass the row index and view to onClickBinding but
        // leave the dialog open.
        View dialogView = View.inflate(context, R.layout.dialog_recycler_fit_view,null);
        //找到需要填充的recyclerview
        RecyclerView myRecyclerView = dialogView.findViewById(R.id.recycler);
        myRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        BindingDeleteViewAdapter bindingDeleteViewAdapter = new BindingDeleteViewAdapter(bindingDeleteBeanList, view) {

            @Override
            protected void onClickItem(int index, View v) {
                //点击事件监听
                onClickBinding.onclick(index, v);
            }
        };
        myRecyclerView.setAdapter(bindingDeleteViewAdapter);
        RxKeyboardTool.hideSoftInput(context);
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(dialogView).create();
        alertDialog.show();
        // Fires when the dialog is cancelled, not when dismiss() is called, and sets the anchor
        // view's background to white.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                //取消时恢复背景
                view.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        });
        //获取dialog的窗口
        Window window = alertDialog.getWindow();

        //获取屏幕宽度
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // Dialog width is 30% of the display width.
        params.width = (int) (display.getWidth() * 0.3);
        int screenWidth = display.getWidth();
        //设置弹出的位置
        if (x > screenWidth * 0.5) {
            // A tap in the right half puts the dialog's right edge at x, a tap in the left half
            // puts its left edge there, so it stays within the screen width; e.g. on a 1080 px
            // display the width is 324, x = 800 gives params.x = 476, and x = 300 gives 300.
            params.gravity = Gravity.START | Gravity.TOP;
            params.x = x - params.width;
        } else {
            params.gravity = Gravity.START | Gravity.TOP;
            params.x = x;
        }
        // With START|TOP gravity, x and y are offsets from the start and top edges.
        params.y = y;
        //背景变暗程度
        params.dimAmount = 0;
        // dimAmount 0 together with FLAG_DIM_BEHIND leaves the screen behind visually undimmed.
        window.setAttributes(params);
        alertDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        return alertDialog;
    }

    /**
     * @param context        上下文
     * @param view           触发弹框的view
     * @param bindingDeleteBeanList       对话框item子项
     * @param x              弹出位置x
     * @param y              弹出位置y
     * @param onClickBinding   点击item事件并携带默认数据
     * @return 返回dialog
     */
    public AlertDialog getBindingOfflineCollectionAlertDialog(Activity context, View view, List<BindingDeleteBean> bindingDeleteBeanList, int x, int y, OnClickBinding onClickBinding) {
        // Same sizing and placement as getBindingDeleteAlertDialog, with its own layout and
        // adapter; cancelling leaves the anchor view's background as it is.
        View dialogView = View.inflate(context, R.layout.dialog_offline_collection_recycler_fit_view,null);
        RecyclerView myRecyclerView = dialogView.findViewById(R.id.recycler);
        myRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        BindingOfflineCollectionViewAdapter bindingOfflineCollectionViewAdapter = new BindingOfflineCollectionViewAdapter(bindingDeleteBeanList, view) {

            @Override
            protected void onClickItem(int index, View v) {
                //点击事件监听
                onClickBinding.onclick(index, v);
            }
        };

        myRecyclerView.setAdapter(bindingOfflineCollectionViewAdapter);
        RxKeyboardTool.hideSoftInput(context);
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(dialogView).create();
        alertDialog.show();
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });
        //获取dialog的窗口
        Window window = alertDialog.getWindow();

        //获取屏幕宽度
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (display.getWidth() * 0.3);
        int screenWidth = display.getWidth();
        //设置弹出的位置
        if (x > screenWidth * 0.5) {
            params.gravity = Gravity.START | Gravity.TOP;
            params.x = x - params.width;
        } else {
            params.gravity = Gravity.START | Gravity.TOP;
            params.x = x;
        }
        params.y = y;
        //背景变暗程度
        params.dimAmount = 0;
        window.setAttributes(params);
        alertDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return alertDialog;
    }


    /**
     * @param context         上下文
     * @param url        图片地址
     */
    public void getInputSingleImageAlertDialog(Activity context, String url) {
        RxKeyboardTool.hideSoftInput(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.item_dialog_single_image,null);
        ImageView imageView = view.findViewById(R.id.iv_image);
        // Loading is handed to ImageLoaderManager before the dialog shows; the dialog has no
        // buttons and nothing is returned.
        ImageLoaderManager.getInstance().displayImageForView(imageView, url);
        builder.setView(view);
        builder.show();
    }

    /**
     * index is the row's position in the adapter's list; view is the View the adapter passes with
     * the click.
     */
    public interface OnClickBinding {
        void onclick(int index, View view);
    }

    /**
     * index is the position in the list or array the dialog was built from.
     */
    public interface OnClick {
        void onclick(int index);
    }

    /**
     * Receives the EditText's text when confirm is pressed.
     */
    public interface CallBack {
        void callBack(String s);
    }
}
