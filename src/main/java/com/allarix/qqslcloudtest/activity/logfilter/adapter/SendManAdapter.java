/*
 * Adapter for the row of chosen people. Position 0 is always drawn as an add tile whose tap calls
 * the abstract onclick. Every later position binds its SendManResponse to the item layout. clear
 * and setAllList put an empty SendManResponse at index 0 to fill that tile's slot. Of the
 * list-changing methods, only clear and deleteSwitch redraw; after addList, addAllList, setAllList
 * or setList the caller must notify.
 */
package com.allarix.qqslcloudtest.activity.logfilter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.SendManResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemSendmanPictureBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：选择人员界面的list适配器
 */
public abstract class SendManAdapter extends RecyclerView.Adapter<SendManAdapter.ViewHolder> {

    public final static int PICTURE = 0x00;
    public final static int VIDEO = 0X01;
    public final static int AUDIO = 0X02;

    private Activity activity;
    private boolean isDelete;
    private List<SendManResponse> list;
    private String currentPhotoPath;
    private int type = PICTURE;

    /**
     * Copies sendManList into a new list, so later changes to sendManList are not seen. No placeholder is added,
     * so the first element of sendManList is drawn as the add tile.
     */
    public SendManAdapter(Activity activity, List<SendManResponse> sendManList, int type) {
        list = new ArrayList<>();
        list.addAll(sendManList);
        this.isDelete = false;
        this.activity = activity;
        this.type = type;
    }

    /**
     * Leaves only the placeholder, so getItemCount becomes 1 and only the add tile is shown.
     */
    public void clear() {
        list.clear();
        list.add(new SendManResponse());
        notifyDataSetChanged();
    }

    //list增加一员工
    public void addList(SendManResponse sendManResponse) {
        // Appends at the end and does not notify.
        list.add(sendManResponse);
    }

    //增加全部员工
    public void addAllList(List<SendManResponse> sendManResponse) {
        // Appends after the current entries, so the entry at position 0 stays the add tile. No notify.
        list.addAll(sendManResponse);
    }

    /**
     * Rebuilds the list as placeholder plus the selected entries, in their original order.
     * Example: 3 responses with 2 selected gives a size of 3, the tile plus 2 people. No redraw.
     */
    public void setAllList(List<SendManResponse> responseList) {
        list.clear();
        list.add(new SendManResponse());
        for (SendManResponse l : responseList) {
            if (l.getSelected())
                list.add(l);
        }
    }

    /**
     * Flips isDelete and redraws every row. onBindViewHolder hides ivDelete on every row either
     * way.
     */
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

    /**
     * No copy and no placeholder is added, so element 0 of the given list is drawn as the add
     * tile.
     */
    public void setList(List<SendManResponse> list) {
        this.list = list;
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    @Override
    public SendManAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        ItemSendmanPictureBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_sendman_picture, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        // Holders are never reused, so each bind gets a fresh view and no listener or visibility
        // carries over from another position.
        viewHolder.setIsRecyclable(false);//禁用复用功能
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final SendManAdapter.ViewHolder holder, final int position) {
        final SendManResponse item = list.get(position);
        // The entry at index 0 is never bound to the layout; only the add icon and its click are
        // set up.
        if (position == 0) {
            holder.getBinding().ivDelete.setVisibility(View.GONE);
            holder.getBinding().ivBigPicture.setBackgroundColor(activity.getResources().getColor(R.color.white));
            holder.getBinding().ivPicture.setVisibility(View.VISIBLE);
            holder.getBinding().ivBigPicture.setBackground(activity.getResources().getDrawable(R.drawable.circle_grey));
            holder.getBinding().ivPicture.setImageResource(R.mipmap.add_grey);
            // Only the add tile gets a click listener, so onclick is only ever called with 0 from
            // this adapter.
            holder.getBinding().ivPicture.setOnClickListener(view -> {
                onclick(position);
            });
        } else {
            holder.getBinding().ivDelete.setVisibility(View.GONE);
            holder.mBinding.setItem(item);
        }
    }

    public abstract void onclick(int position);

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSendmanPictureBinding mBinding;

        public ViewHolder(ItemSendmanPictureBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;

        }

        public ItemSendmanPictureBinding getBinding() {
            return mBinding;
        }
    }

}
