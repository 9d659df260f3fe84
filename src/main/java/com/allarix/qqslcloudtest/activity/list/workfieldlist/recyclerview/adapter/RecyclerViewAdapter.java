/*
 * Shows Point records as field-work rows through data binding, with each row's acquisition date
 * formatted as text. A tap opens the detail screen for that point with request code 10. A long
 * press opens a popup menu placed at the last touch-down point. Choosing its delete entry asks for
 * confirmation, then marks the point deleted and not uploaded, saves it asynchronously, and calls
 * the onLongclick hook. That hook is empty here, so an overriding class decides what happens to
 * the row.
 */
package com.allarix.qqslcloudtest.activity.list.workfieldlist.recyclerview.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_common_ui.base.model.BindingDeleteBean;
import com.allarix.lib_water_base.Utils.DateUtils;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.list.workfieldlist.Activity_Field_Work_List;
import com.allarix.qqslcloudtest.databinding.ItemQqslLookoverFieldWorkBinding;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.callback.SaveCallback;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    private Activity_Field_Work_List activity;
    /**
     * Held by reference: the caller's list is used directly, and setList only swaps the reference
     * without notifying.
     */
    private List<Point> mList;
    private AlertDialog bindingDeleteAlertDialog;
    private ArrayList<BindingDeleteBean> bindingDeleteBeanList;
    private boolean binding;
    /**
     * Shared by every row. The touch listener writes them on ACTION_DOWN and the long-press
     * handler reads them to place the menu. The down event of the same gesture always comes before
     * the long press, so they refer to the row being pressed.
     */
    private int rawX;
    private int rawY;

    public void setBindingStauts(boolean binding) {
        this.binding = binding;
    }

    public List<Point> getList() {
        return mList;
    }

    public RecyclerViewAdapter(Activity_Field_Work_List activity, List<Point> mList) {
        this.mList = mList;
        this.activity = activity;
    }

    public void setList(List<Point> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemQqslLookoverFieldWorkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_qqsl_lookover_field_work, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Log.d("adapter", "drawSuccess");
        final Point point = mList.get(position);
        // Turns the point's acquisition date into the text shown in editTime.
        String date = DateUtils.getDateTimeFromMillisecond(point.getAcquisitionDate());
        holder.getBinding().setPoint(point);
        holder.getBinding().editTime.setText(date);
        // Forces the background back to white, because a bound view may still carry the gray set
        // during a long press.
        holder.getBinding().consEntire.setBackgroundColor(activity.getResources().getColor(R.color.white));

        // Rebuilt on every bind and kept in one field, so the menu reads whichever list was built
        // last. Every copy holds the single entry with id 1.
        bindingDeleteBeanList = new ArrayList<>();
        bindingDeleteBeanList.add(new BindingDeleteBean(1, "删除"));

        // Returns false so the event still reaches the click and long-click listeners below.
        holder.getBinding().consEntire.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                //绑定按下时的X坐标
                rawX = (int) motionEvent.getRawX();
                //绑定按下时的Y坐标
                rawY = (int) motionEvent.getRawY();
            }
            return false;
        });
        // position and point are captured at bind time. navigation with request code 10 starts the
        // detail screen for a result returned to the activity.
        holder.getBinding().consEntire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转监测界面
                ARouter.getInstance().build("/hydraulic/activity_field_detail")
                        .withBoolean("fromList", true)
                        .withInt("position", position)
                        .withSerializable("point", point)
                        .navigation(activity, 10);
            }
        });
        holder.getBinding().consEntire.setOnLongClickListener(view -> {
            // The row stays gray while the menu is open. It turns white again once the menu
            // closes.
            view.setBackgroundColor(activity.getResources().getColor(R.color.gray_prompt));
            //绑定弹框
            bindingDeleteAlertDialog = DialogUtils.getmInstance().getBindingDeleteAlertDialog(activity, view, bindingDeleteBeanList, rawX, rawY, (index, itemDialogbindingdeleteBinding) -> {
                //按下的删除按钮
                if (bindingDeleteBeanList.get(index).getId() == 1) {
                    // Restores the row color before the confirm dialog opens, because the menu is
                    // dismissed just below.
                    view.setBackgroundColor(activity.getResources().getColor(R.color.white));
                    // The delete steps run only when the user confirms. Cancelling leaves the
                    // point unchanged.
                    DialogUtils.getmInstance().getConfirmAlertDialog(activity, activity.getString(com.allarix.lib_common_ui.R.string.whether_delete), activity.getString(com.allarix.lib_common_ui.R.string.confirm), (dialog, which) -> {
                        //更新数据库删除状态
                        point.setDelete(true);
                        // The point is flagged as deleted and not yet uploaded rather than removed
                        // from the database.
                        point.setUploaded(false);
                        // The condition updates the stored row whose id matches. onFinish receives
                        // the success flag, but onLongclick is called whether it is true or false.
                        point.saveOrUpdateAsync("id=?", String.valueOf(point.getId()))
                                .listen(new SaveCallback() {
                                    @Override
                                    public void onFinish(boolean success) {
                                        //删除状态已更新
                                        onLongclick(position, point);
                                    }
                                });

                    });
                    // Closes the menu as soon as delete is chosen, before the user answers the
                    // confirm dialog.
                    bindingDeleteAlertDialog.dismiss();
                }
            });
            bindingDeleteAlertDialog.setOnDismissListener(dialog -> view.setBackgroundColor(activity.getResources().getColor(R.color.white)));
            // Returning true consumes the long press, so the click navigation does not also fire.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Called after the deleted flag has been saved. It does nothing here and is meant to be
     * overridden to update the list.
     */
    public void onLongclick(int position, Point point) {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemQqslLookoverFieldWorkBinding mBinding;

        ViewHolder(ItemQqslLookoverFieldWorkBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public ItemQqslLookoverFieldWorkBinding getBinding() {
            return mBinding;
        }
    }
}
