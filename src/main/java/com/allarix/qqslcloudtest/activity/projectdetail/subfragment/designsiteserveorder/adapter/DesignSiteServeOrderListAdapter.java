/*
 * Shows serve-order rows inflated from item_design_serve_order_list through data binding, and
 * opens Activity_Offline_Serve_Order_ReadOnly for the tapped row. The list and the tree path are
 * supplied by the fragment each time a response arrives. onBindViewHolder binds the row item and
 * wires the click, and getItemCount reports the list size.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.designsiteserveorder.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.ServeOrderItemResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.offlineserveorderreadonly.Activity_Offline_Serve_Order_ReadOnly;
import com.allarix.qqslcloudtest.databinding.ItemDesignServeOrderListBinding;

import java.util.List;

public class DesignSiteServeOrderListAdapter extends RecyclerView.Adapter<DesignSiteServeOrderListAdapter.ViewHolder> {

    /**
     * Must not be null, because getItemCount calls size() on it.
     */
    private List<ServeOrderItemResponse> mList;
    private Activity activity;
    /**
     * The same tree path is used for every row and is forwarded unchanged as the treePath extra.
     */
    private String treePath;


    public DesignSiteServeOrderListAdapter(Activity activity, List<ServeOrderItemResponse> mList, String treePath) {
        this.mList = mList;
        this.activity = activity;
        this.treePath = treePath;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDesignServeOrderListBinding mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_design_serve_order_list,
                parent,
                false
        );
        return new ViewHolder(mBinding);
    }

    /**
     * When clicked, the listener looks up the item at the bound position and sends its id as
     * serveOrderId along with treePath. The stored activity starts the screen, so it must be
     * non-null.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.getBinding().setItem(mList.get(position));
        holder.getBinding().consEntire.setOnClickListener(v -> {
            Intent intent = new Intent(activity, Activity_Offline_Serve_Order_ReadOnly.class);
            intent.putExtra("serveOrderId", mList.get(position).getId());
            intent.putExtra("treePath", treePath);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the row binding so setItem and consEntire can be reached without lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemDesignServeOrderListBinding mBinding;

        ViewHolder(ItemDesignServeOrderListBinding mDataBinding) {
            super(mDataBinding.getRoot());
            this.mBinding = mDataBinding;
        }

        public ItemDesignServeOrderListBinding getBinding() {
            return mBinding;
        }
    }
}
