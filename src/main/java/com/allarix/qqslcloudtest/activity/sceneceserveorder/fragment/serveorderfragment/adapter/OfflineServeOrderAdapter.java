/*
 * Shows a list of Item records in rows inflated from item_offline_serve_order_fragment through
 * data binding. On each bind the adapter writes a hint into the Item itself, built from a
 * localized prompt and the item's title, and then gives the Item to the row binding, so the layout
 * reads its texts from the model. The list is held by reference, so changes the caller makes to it
 * appear once the caller notifies the adapter.
 */
package com.allarix.qqslcloudtest.activity.sceneceserveorder.fragment.serveorderfragment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.sceneceserveorder.fragment.serveorderfragment.adapter.model.Item;
import com.allarix.qqslcloudtest.databinding.ItemOfflineServeOrderFragmentBinding;

import java.util.List;

public class OfflineServeOrderAdapter extends RecyclerView.Adapter<OfflineServeOrderAdapter.ViewHolder> {

    private List<Item> mList;
    private Activity activity;

    public OfflineServeOrderAdapter(Activity activity, List<Item> list) {
        mList = list;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOfflineServeOrderFragmentBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_offline_serve_order_fragment, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Item item = mList.get(position);
        // The hint is rebuilt on every bind and stored on the shared Item. Every ASCII colon is
        // removed, including any in the prompt, so a title "Address:" gives the prompt followed by
        // "Address"; a full-width colon is left in place.
        item.setHint((activity.getString(R.string.please_input) + item.getTitle()).replace(":", ""));
        holder.mBinding.setItem(item);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemOfflineServeOrderFragmentBinding mBinding;

        ViewHolder(ItemOfflineServeOrderFragmentBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemOfflineServeOrderFragmentBinding getBinding() {
            return mBinding;
        }
    }

}
