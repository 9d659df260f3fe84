/*
 * Shows a list of Item objects as read-only rows, inflating one data-bound layout per row and
 * handing each row its Item through the binding. The list is kept by reference, and each bind
 * reads its position straight from it. Each row's text field is made non-focusable, and a touch
 * listener lets a multi-line field scroll its own text inside the scrolling list.
 */
package com.allarix.qqslcloudtest.activity.offlineserveorderreadonly.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_water_base.Utils.CommonUtils;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.offlineserveorderreadonly.adapter.model.Item;
import com.allarix.qqslcloudtest.databinding.ItemOfflineServeEditOrderReadOnlyBinding;

import java.util.List;

/**
 * 修改线下维修单-输入框的适配器(只读)
 */
public class OfflineServeOrderEditReadOnlyAdapter extends RecyclerView.Adapter<OfflineServeOrderEditReadOnlyAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Stored as given, not copied; getItemCount and onBindViewHolder read it directly, so it must
     * be non-null before the first layout pass.
     */
    private List<Item> mList;//数据

    public OfflineServeOrderEditReadOnlyAdapter(Activity activity, List<Item> mList) {
        this.mList = mList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public OfflineServeOrderEditReadOnlyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself when it lays out
        // the holder.
        ItemOfflineServeEditOrderReadOnlyBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_offline_serve_edit_order_read_only, parent, false);
        return new OfflineServeOrderEditReadOnlyAdapter.ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final OfflineServeOrderEditReadOnlyAdapter.ViewHolder holder, int position) {
        final Item item = mList.get(position);

        //使EditText不可编辑，和光标消失
        holder.mBinding.etContent.setFocusable(false);

        //解决EditText和RecyclerView滑动冲突
        holder.mBinding.etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A new listener is set on every bind and replaces the one left from the row's
                // previous position.
                if (v.getId() == R.id.et_content) {//保证是该EditText控件
                    // When CommonUtils reports the field can scroll vertically, the parent is told
                    // not to intercept touches, so a drag moves the text instead of the list.
                    if (CommonUtils.getInstance().canVerticalScroll(holder.mBinding.etContent)) {
                        //说明当前是大于一行
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        // The disallow request is made on every event of the gesture; on ACTION_UP
                        // it is lifted so the next touch can scroll the list again.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                // Returning false leaves the event to the EditText's own handling, which does the
                // text scrolling.
                return false;
            }
        });

        holder.mBinding.setItem(item);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemOfflineServeEditOrderReadOnlyBinding mBinding;

        ViewHolder(@NonNull ItemOfflineServeEditOrderReadOnlyBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public ItemOfflineServeEditOrderReadOnlyBinding getBinding() {
            return mBinding;
        }
    }
}
