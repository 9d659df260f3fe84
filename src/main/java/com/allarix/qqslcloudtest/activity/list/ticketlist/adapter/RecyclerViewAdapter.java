/*
 * Binds TicketListModel items to item_work_order_list rows through data binding. The status badge
 * is red when the status is exactly "未完成" and blue for any other status. Tapping a card shows a
 * warning for accounts whose role is "user". Other roles record the tapped model and open the
 * "/map/cruiseMap" route with request code 0, passing the model as "ticketListModel". removeItem
 * later drops the recorded model from the backing list.
 */
package com.allarix.qqslcloudtest.activity.list.ticketlist.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_common_entity.TicketListModel;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemWorkOrderListBinding;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    /**
     * Stored by reference, so changes the caller makes to this list show up here and removeItem
     * changes the caller's list.
     */
    private List<TicketListModel> mList;
    private Activity activity;
    /**
     * Set only by a card tap from a non-"user" account; until then removeItem has nothing to
     * remove.
     */
    private TicketListModel remvoeItem;

    public RecyclerViewAdapter(Activity activity, List<TicketListModel> list) {
        mList = list;
        this.activity = activity;
    }

    /**
     * Removes the first element equal to the last tapped model and does not notify the adapter, so
     * the caller must call a notify method afterwards.
     */
    public void removeItem() {
        mList.remove(remvoeItem);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemWorkOrderListBinding mBinding;

        ViewHolder(ItemWorkOrderListBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemWorkOrderListBinding getBinding() {
            return mBinding;
        }
    }

    @Override
    public RecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemWorkOrderListBinding itemWorkOrderListBinding = DataBindingUtil.inflate(inflater, R.layout.item_work_order_list, parent, false);
        return new RecyclerViewAdapter.ViewHolder(itemWorkOrderListBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerViewAdapter.ViewHolder holder, int position) {
        final TicketListModel model = mList.get(position);
        holder.getBinding().setTicketListModel(model);

        holder.getBinding().tvProjectName.setSelected(true);

        // Exact string match: any other status value gets the blue background.
        if (model.getOrderStatus().equals("未完成")) {
            holder.getBinding().tvStatus.setBackgroundResource(R.drawable.round_red_background);
        } else {
            holder.getBinding().tvStatus.setBackgroundResource(R.drawable.round_blue_background);
        }

        holder.getBinding().cardItem.setOnClickListener(v -> {
            if ("user".equals(UserManager.getInstance().getUser().getRoles())) {//企业账号不能巡查工单
                RxToast.warning("企业账号不能巡查工单");
            } else {
                // Recorded before navigating so that removeItem can later drop this model once the
                // cruise-map screen returns.
                remvoeItem = model;
                // Started with request code 0, so the result comes back to the host activity's
                // onActivityResult with that code.
                ARouter.getInstance().build("/map/cruiseMap").withSerializable("ticketListModel", model).navigation(activity, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
