/*
 * Shows PeoplesUser rows bound to item_app_recycler_member_place_detail, each with a delete
 * control. Confirming the dialog removes the entry from the backing list and redraws every row.
 * getList hands out the list in use, so a caller sees deletions made here.
 */
package com.allarix.qqslcloudtest.activity.worklogdetail.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_network.net.response_entity.PeoplesUser;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemAppRecyclerMemberPlaceDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class MemberPlaceAdapter extends RecyclerView.Adapter<MemberPlaceAdapter.ViewHolder> {

    private List<PeoplesUser> peoplesUsers;
    private Activity activity;

    public MemberPlaceAdapter(Activity activity,List<PeoplesUser> peoplesUsers){
        // A null argument becomes a new empty list, so the adapter shows zero rows and getList
        // returns a list not shared with the caller. A non-null list is shared and edited in
        // place.
        if (peoplesUsers!=null){
            this.peoplesUsers = peoplesUsers;
        }else {
            this.peoplesUsers =new ArrayList<>();
        }

        this.activity = activity;
    }

    public List<PeoplesUser> getList(){
        return peoplesUsers;
    }

    //创建viewHolder，相当于listview中getView中的新建view
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemAppRecyclerMemberPlaceDetailBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_app_recycler_member_place_detail, parent, false);
        return new ViewHolder(binding);
    }

    //绑定viewHolder，相当于每个条目的view加载数据
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final PeoplesUser peoplesUser = peoplesUsers.get(position);
        holder.mBinding.setItem(peoplesUser);
        holder.mBinding.ffDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.getmInstance().getConfirmAlertDialog(activity, "是否删除?", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Removes by the index captured when this row was bound, and
                        // notifyDataSetChanged rebinds all rows, so every remaining listener gets
                        // its new index. With two users, deleting position 0 leaves the second
                        // user rebound as position 0.
                        peoplesUsers.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return peoplesUsers.size();
    }

    /**
     * Keeps the binding so each bind can set the item and attach the ffDelete listener.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemAppRecyclerMemberPlaceDetailBinding mBinding;

        ViewHolder(ItemAppRecyclerMemberPlaceDetailBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public ItemAppRecyclerMemberPlaceDetailBinding getBinding() {
            return mBinding;
        }

    }
}
