/*
 * Checkbox list for picking people. Each row binds a SendManResponse, and toggling its checkbox
 * writes the new state straight into that object. The objects are shared with the list given to
 * the constructor, so the caller sees each selection without copying back. clearSelect clears
 * every selection and redraws, and addList puts a new person at the top.
 */
package com.allarix.qqslcloudtest.activity.logfilter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.SendManResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemSendmanSelectBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：选择人员界面的list适配器
 */
public abstract class SendManSelectAdapter extends RecyclerView.Adapter<SendManSelectAdapter.ViewHolder> {

    public final static int PICTURE = 0x00;
    public final static int VIDEO = 0X01;
    public final static int AUDIO = 0X02;

    private Activity activity;
    private boolean isDelete;
    private List<SendManResponse> list;
    private String currentPhotoPath;
    private int type = PICTURE;

    /**
     * Copies the references into a new list. The items are the same objects as in sendManList, so
     * selection changes are shared.
     */
    public SendManSelectAdapter(Activity activity, List<SendManResponse> sendManList, int type) {
        list = new ArrayList<>();
        list.addAll(sendManList);
        this.isDelete = false;
        this.activity = activity;
        this.type = type;
    }

    //list增加一员工
    public void addList(SendManResponse sendManResponse) {
        // Inserts at index 0 so the new person is listed first. No notify, so the caller must
        // redraw.
        list.add(0, sendManResponse);
    }

    /**
     * Changes the shared objects, so selections in the caller's list are cleared too.
     */
    public void clearSelect() {
        for (SendManResponse sendMan : list) {
            sendMan.setSelected(false);
        }
        notifyDataSetChanged();
    }

    public void deleteSwitch() {
        if (isDelete) {
            isDelete = false;
        } else {
            isDelete = true;
        }
        notifyDataSetChanged();
    }

    public List<SendManResponse> getList() {
        return list;
    }

    public void setList(List<SendManResponse> list) {
        this.list = list;
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    @Override
    public SendManSelectAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        ItemSendmanSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_sendman_select, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        // Holders are never reused, so no checkbox listener from another position is left on a
        // bound view.
        viewHolder.setIsRecyclable(false);//禁用复用功能
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final SendManSelectAdapter.ViewHolder holder, final int position) {
        final SendManResponse item = list.get(position);
        holder.mBinding.setItem(item);
        // The listener is attached before the state is restored. The setChecked below therefore
        // calls it with the item's own value, which leaves selected unchanged.
        holder.mBinding.selectCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setSelected(isChecked);
        });
        // Sets the view's selected state, used for drawables, separately from its checked state on
        // the next line.
        holder.mBinding.selectCheckbox.setSelected(item.getSelected());
        holder.mBinding.selectCheckbox.setChecked(item.getSelected());
    }

    public abstract void onclick(int position);

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSendmanSelectBinding mBinding;

        public ViewHolder(ItemSendmanSelectBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;

        }

        public ItemSendmanSelectBinding getBinding() {
            return mBinding;
        }
    }

}
