/*
 * Backs an editable RecyclerView of member/place rows. The starting names come from the caller's
 * list, and each name is paired with a MemberPlaceItem whose second value starts empty. addMember
 * and removeMember edit both lists by name, and the row's delete button removes by position after
 * the user confirms. Every change redraws all rows. getList returns the MemberPlaceItems for the
 * caller to read back.
 */
package com.allarix.qqslcloudtest.activity.worklog.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_common_ui.entity.MemberPlaceItem;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemAppRecyclerMemberPlaceTextBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Editable member and place list. members holds the names, and memberPlaceItems holds one
 * MemberPlaceItem per name in the same order, so both lists must change together.
 */
public class MemberPlaceAdapter extends RecyclerView.Adapter<MemberPlaceAdapter.ViewHolder> {

    /**
     * Assigned directly from the constructor argument, so this adapter and its caller share and
     * change one list object.
     */
    private List<String>          members;

    private List<MemberPlaceItem> memberPlaceItems = new ArrayList<>();
    private Activity              activity;

    /**
     * Creates items in the same order as the names. Repeated names in the input each get their own
     * item.
     */
    public MemberPlaceAdapter(Activity activity,List<String> materials) {
        members = materials;
        this.activity = activity;
        for (String text : members) {
            memberPlaceItems.add(new MemberPlaceItem(text,""));
        }
    }

    /**
     * A name already present is ignored, so a row is added only the first time a given string
     * arrives.
     */
    public void addMember(String text){
        if(!members.contains(text)){
            members.add(text);
            memberPlaceItems.add(new MemberPlaceItem(text,""));
            notifyDataSetChanged();
        }
    }
    
    /**
     * members.remove(Object) drops the name from members. The loop then removes every item whose
     * getName equals it. Removing through the iterator keeps the traversal from throwing
     * ConcurrentModificationException.
     */
    public void removeMember(String text){
        if(members.contains(text)){
            members.remove(text);
            Iterator<MemberPlaceItem> iterator = memberPlaceItems.iterator();
            while (iterator.hasNext()) {
                if(text.equals(iterator.next().getName())){
                    iterator.remove();
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<MemberPlaceItem> getList() {
        return memberPlaceItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the inflated row itself.
        ItemAppRecyclerMemberPlaceTextBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_app_recycler_member_place_text
                , parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MemberPlaceItem memberPlaceItem = memberPlaceItems.get(position);
        holder.mBinding.setItem(memberPlaceItem);
        holder.mBinding.ffDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is deleted until the user confirms in the dialog.
                DialogUtils.getmInstance().getConfirmAlertDialog(activity, "是否删除?", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The int position selects the remove-by-index overload. The same slot
                        // therefore comes out of both lists, and they stay in the same order.
                        members.remove(position);
                        memberPlaceItems.remove(position);
                        // A full refresh rebinds every row, so each row's delete listener is
                        // registered again with its current position.
                        notifyDataSetChanged();
                    }
                });

            }
        });
    }


    @Override
    public int getItemCount() {
        // The count comes from members, which always matches memberPlaceItems in size.
        return members.size();
    }

    /**
     * Keeps the binding so each bind can set the item directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemAppRecyclerMemberPlaceTextBinding mBinding;
        public ViewHolder(@NonNull ItemAppRecyclerMemberPlaceTextBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
        }

        public ItemAppRecyclerMemberPlaceTextBinding getBinding() {
            return mBinding;
        }
    }

}
