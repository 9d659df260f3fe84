/*
 * Binds the same kind of Item list as editable rows from item_offline_serve_edit_order, using the
 * same colon-stripped hint. Each bind also attaches a touch listener to the row's et_content
 * field. While that field can scroll vertically, the listener asks the parent not to intercept
 * touches, so the text scrolls inside the field instead of moving the list. It lifts that request
 * when the finger comes up.
 */
package com.allarix.qqslcloudtest.activity.offline_serve_order.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_water_base.Utils.CommonUtils;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.offline_serve_order.adapter.model.Item;
import com.allarix.qqslcloudtest.databinding.ItemOfflineServeEditOrderBinding;

import java.util.List;

public class OfflineServeOrderEditAdapter extends RecyclerView.Adapter<OfflineServeOrderEditAdapter.ViewHolder> {
    private Activity activity;
    private List<Item> mList;

    public OfflineServeOrderEditAdapter(Activity activity, List<Item> mList) {
        this.mList = mList;
        this.activity = activity;
    }

    @Override
    public OfflineServeOrderEditAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOfflineServeEditOrderBinding itemOfflineServeEditOrderBinding = (ItemOfflineServeEditOrderBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_offline_serve_edit_order, parent, false);
        return new ViewHolder(itemOfflineServeEditOrderBinding);
    }

    @Override
    public void onBindViewHolder(OfflineServeOrderEditAdapter.ViewHolder holder, int position) {
        Item item = mList.get(position);
        String replace = (activity.getString(R.string.please_input) + item.getTitle()).replace(":", "");
        item.setHint(replace);
        //对Edittext滑动的TouchListener
        holder.mBinding.etContent.setOnTouchListener((v, event) -> {
            // Scroll handling only applies when CommonUtils reports that the field can scroll
            // vertically. Otherwise the parent keeps its normal touch handling and the list
            // scrolls as usual.
            if (v.getId() == R.id.et_content && CommonUtils.getInstance().canVerticalScroll(holder.mBinding.etContent)) {
                //禁止父布局拦截触摸事件，由EditText自身滑动
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // On ACTION_UP the request is lifted, so the parent list can intercept and
                    // scroll again on the next gesture.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            // Returning false leaves the event to the EditText's own handling, so cursor placement
            // and its internal scrolling still work.
            return false;
        });
        holder.getBinding().setItem(item);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    /**
     * Keeps the binding so onBindViewHolder can reach etContent and set the item directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemOfflineServeEditOrderBinding mBinding;

        ViewHolder(ItemOfflineServeEditOrderBinding binding){
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public ItemOfflineServeEditOrderBinding getBinding(){
            return mBinding;
        }
    }
}
