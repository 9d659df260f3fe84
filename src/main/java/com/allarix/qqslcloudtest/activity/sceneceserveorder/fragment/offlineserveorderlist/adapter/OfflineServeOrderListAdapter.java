/*
 * Feeds a RecyclerView with one data-bound row per OfflineServeOrderModel and turns taps on a row
 * into calls to two abstract hooks that a subclass supplies. onBindViewHolder binds the model to
 * the row, then sets touch, long-click and click listeners on its consEntire view. The touch
 * listener stores the finger's screen position in fields that the long-click handler reads later,
 * so a long press reports where the finger went down.
 */
package com.allarix.qqslcloudtest.activity.sceneceserveorder.fragment.offlineserveorderlist.adapter;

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

public abstract class OfflineServeOrderListAdapter extends RecyclerView.Adapter<OfflineServeOrderListAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, so changes the caller makes appear after
     * notifyDataSetChanged; binding and getItemCount both read it directly.
     */
    private List<OfflineServeOrderModel> mList;

    public OfflineServeOrderListAdapter(List<OfflineServeOrderModel> list) {
        mList=list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemOfflineServeOrderListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_offline_serve_order_list, parent,false);
        return new  ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Marks each bound holder as not recyclable, so RecyclerView does not hand it to another
        // position while it is marked; the listeners below are set again on every bind.
        holder.setIsRecyclable(false);
        OfflineServeOrderModel model = mList.get(position);
        holder.mBinding.setViewModel(model);

        // remember the touch position so the long-click callback can place its popup there
        holder.mBinding.consEntire.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    rawX = event.getRawX();
                    rawY = event.getRawY();
                }
                // Returning false leaves the event unconsumed, so the view's own click and
                // long-click handling still runs after the position is stored.
                return false;
            }
        });
        holder.mBinding.consEntire.setOnLongClickListener(v -> {
            // The float screen coordinates are cut to int here. Returning true consumes the long
            // press, so releasing the finger does not also deliver the click.
            onLongclick(v,model,(int)rawX,(int)rawY);
            return true;
        });
        holder.mBinding.consEntire.setOnClickListener(v -> {
            onclick(model);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * One pair for the whole adapter, shared by every row: it holds the screen position of the
     * latest ACTION_DOWN on any row, which is the row that then gets long-pressed.
     */
    private float rawX ;
    private float rawY ;




    /**
     * Subclass hooks: onLongclick receives the pressed row view, its model and the ACTION_DOWN
     * screen position in pixels, while onclick receives only the model.
     */
    public abstract void onLongclick(View view, OfflineServeOrderModel model, int positionX, int positionY);
    public abstract void onclick(OfflineServeOrderModel model);
    /**
     * Keeps the binding so onBindViewHolder can reach consEntire and setViewModel without looking
     * views up.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemOfflineServeOrderListBinding mBinding;

        ViewHolder(@NonNull ItemOfflineServeOrderListBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
        public ItemOfflineServeOrderListBinding getBinding(){
            return mBinding;
        }
    }
}
