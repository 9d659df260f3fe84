/*
 * Shows Approval records as rows in a RecyclerView and passes each tapped row's Approval to the
 * subclass through the abstract onclick. The constructor copies the given items into a new
 * ArrayList, while setList adopts the caller's list as is and does not refresh the view. Rows
 * whose status is "pending" hide the delete icon and the time text; every other status, null
 * included, shows both.
 */
package com.allarix.qqslcloudtest.activity.checkacceptdetail.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.Approval;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemAcceptFlowPictureBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class AcceptFlowAdapter extends RecyclerView.Adapter<AcceptFlowAdapter.ViewHolder> {
    private Activity activity;
    private List<Approval> list;

    public AcceptFlowAdapter(Activity activity, List<Approval> list) {
        // Copying keeps later changes to the caller's list from reaching the rows; a null list
        // throws from addAll.
        this.list = new ArrayList<>();
        this.list.addAll(list);
        this.activity = activity;
    }

    public void clear() {
        list.clear();
        // After clear the list holds one blank Approval, so getItemCount returns 1, not 0.
        list.add(new Approval());
        notifyDataSetChanged();
    }

    public List<Approval> getList() {
        return this.list;
    }

    public void setList(List<Approval> list) {
        // Nothing is notified here, so the caller must call notifyDataSetChanged before the new
        // rows appear.
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAcceptFlowPictureBinding mBinding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_accept_flow_picture,parent,false);
        ViewHolder viewHolder=new ViewHolder(mBinding);
        // Non-recyclable holders are not put back in the pool for reuse by other rows.
        viewHolder.setIsRecyclable(false);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Approval approval = list.get(position);
        holder.getBinding().setItem(approval);
        if ("pending".equals(approval.getStatus())) {
            holder.getBinding().ivDelete.setVisibility(View.GONE);
            holder.getBinding().tvTime.setVisibility(View.GONE);
        } else {
            holder.getBinding().ivDelete.setVisibility(View.VISIBLE);
            holder.getBinding().tvTime.setVisibility(View.VISIBLE);
        }
        holder.getBinding().consAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener captures the Approval bound at this position, so a tap reports that
                // item.
                onclick(approval);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public abstract void onclick(Approval approval) ;

    public static class ViewHolder extends RecyclerView.ViewHolder {


        private ItemAcceptFlowPictureBinding mBinding;

        public ViewHolder(ItemAcceptFlowPictureBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding; }

        public ItemAcceptFlowPictureBinding getBinding() {
            return mBinding;
        }
    }
}
