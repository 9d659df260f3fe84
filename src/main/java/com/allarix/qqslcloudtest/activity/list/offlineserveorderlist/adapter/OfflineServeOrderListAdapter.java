/*
 * RecyclerView adapter that shows one row per offline service order and passes taps and long
 * presses to the hosting screen through two abstract callbacks. onCreateViewHolder inflates a
 * data-bound row. onBindViewHolder binds the order and attaches touch, long-click and click
 * listeners to the row's container. The touch listener records where the finger went down on
 * screen, so the long-click callback can receive that position for placing a popup.
 */
package com.allarix.qqslcloudtest.activity.list.offlineserveorderlist.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.OfflineServeOrderModel;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemOfflineServeOrderListBinding;

import java.util.List;

public abstract class OfflineServeOrderListAdapter  extends RecyclerView.Adapter<OfflineServeOrderListAdapter.ViewHolder> {

    /**
     * Kept as given. getItemCount and onBindViewHolder read this list directly.
     */
    private List<OfflineServeOrderModel> mList;
    public abstract void onclick(OfflineServeOrderModel model);
    public abstract void onLongclick(View view,OfflineServeOrderModel model,int x,int y);

    public OfflineServeOrderListAdapter(List<OfflineServeOrderModel> list) {
        mList = list;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemOfflineServeOrderListBinding mBinding;

        ViewHolder(@NonNull ItemOfflineServeOrderListBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

        }

        public ItemOfflineServeOrderListBinding getBinding() {
            return mBinding;
        }
    }

    @NonNull
    @Override
    public OfflineServeOrderListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOfflineServeOrderListBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_offline_serve_order_list, parent, false);
        return new ViewHolder(mBinding);
    }

    /**
     * Screen coordinates of the last ACTION_DOWN. One pair is shared by all rows, which works
     * because a long press is preceded by the down event of its own gesture.
     */
    private float rawX;
    private float rawY;
    @Override
    public void onBindViewHolder(@NonNull OfflineServeOrderListAdapter.ViewHolder holder, int position) {
        //设置不可循环
        holder.setIsRecyclable(false);

        OfflineServeOrderModel model = mList.get(position);
        holder.getBinding().setViewModel(model);

        // 记录按下位置，供长按弹窗定位
        holder.getBinding().consEntire.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    rawX = event.getRawX();
                    rawY = event.getRawY();
                }
                // Returning false leaves the event unconsumed, so the view's own click and
                // long-click detection still run.
                return false;
            }
        });

        holder.getBinding().consEntire.setOnLongClickListener(v -> {
            // The coordinates are truncated to int, so a press at 540.7 is passed as 540.
            onLongclick(v,model,(int)rawX, (int)rawY);

            // Returning true marks the long press as handled, so lifting the finger afterwards
            // does not fire the click listener.
            return true;
        });
        holder.getBinding().consEntire.setOnClickListener(v -> {
            onclick(model);
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
