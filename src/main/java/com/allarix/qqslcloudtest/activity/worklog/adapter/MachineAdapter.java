/*
 * Backs an editable RecyclerView of machine rows. The names come from the caller's list, and each
 * name gets a MachineItem with two empty strings. Rows can be added by name, removed by name, or
 * deleted by tapping with confirmation. Each change edits both lists and then redraws every row.
 * getList hands back the MachineItems the rows are bound to, so the caller can read what was
 * entered.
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
import com.allarix.lib_common_ui.entity.MachineItem;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemAppRecyclerMachineTextBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Editable machine list. members holds the names, and machineItems holds one MachineItem per name
 * in the same order, so both lists must change together.
 */
public class MachineAdapter extends RecyclerView.Adapter<MachineAdapter.ViewHolder> {

    /**
     * This is the caller's own list object, not a copy, so every add or remove here also changes
     * the list the caller holds.
     */
    private List<String>      members;

    private List<MachineItem> machineItems = new ArrayList<>();
    private Activity          activity;

    /**
     * Builds one item per name in iteration order. A name that appears twice in the input gets two
     * items.
     */
    public MachineAdapter(Activity activity,List<String> materials) {
        members = materials;
        this.activity = activity;
        for (String text : members) {
            machineItems.add(new MachineItem(text,"",""));
        }
    }

    /**
     * Duplicates are rejected through equals, so calling addMember("Crane") twice leaves a single
     * "Crane" row.
     */
    public void addMember(String text){
        if(!members.contains(text)){
            members.add(text);
            machineItems.add(new MachineItem(text,"",""));
            notifyDataSetChanged();
        }
    }
    
    /**
     * The name is dropped from members, and then every MachineItem with that name is dropped
     * through the iterator. Calling iterator.remove() inside the loop avoids the
     * ConcurrentModificationException that a direct list removal would cause.
     */
    public void removeMember(String text){
        if(members.contains(text)){
            members.remove(text);
            Iterator<MachineItem> iterator = machineItems.iterator();
            while (iterator.hasNext()) {
                if(text.equals(iterator.next().getName())){
                    iterator.remove();
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, so changes the caller makes show up in the adapter.
     */
    public List<MachineItem> getList() {
        return machineItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemAppRecyclerMachineTextBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_app_recycler_machine_text
                , parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MachineItem machineItem = machineItems.get(position);
        holder.mBinding.setItem(machineItem);
        holder.mBinding.ffDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion waits for the user's confirmation and happens only in the dialog's
                // positive callback.
                DialogUtils.getmInstance().getConfirmAlertDialog(activity, "是否删除?", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // An int argument selects List.remove(int index), not remove(Object). The
                        // same index therefore comes out of both lists, keeping them aligned.
                        members.remove(position);
                        machineItems.remove(position);
                        // A full refresh rebinds every row, so each delete listener is registered
                        // again with its current position.
                        notifyDataSetChanged();
                    }
                });

            }
        });
    }


    @Override
    public int getItemCount() {
        // The count comes from members, which always matches machineItems in size.
        return members.size();
    }

    /**
     * Holds the row binding so onBindViewHolder can set the item without looking up views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemAppRecyclerMachineTextBinding mBinding;
        public ViewHolder(@NonNull ItemAppRecyclerMachineTextBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
        }

        public ItemAppRecyclerMachineTextBinding getBinding() {
            return mBinding;
        }
    }

}
