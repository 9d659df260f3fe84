/*
 * Lists PhoneNumberItemResponse entries in a RecyclerView with data-bound rows. Tapping a row
 * hands that entry's phone number to RxDeviceTool.callPhone with the stored Activity.
 * onCreateViewHolder inflates item_phone_number_list, onBindViewHolder sets the row's item and its
 * click handler, and getItemCount reports the size of the list given to the constructor.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.phonenumberlist.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.PhoneNumberItemResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemPhoneNumberListBinding;
import com.vondear.rxtool.RxDeviceTool;

import java.util.List;

public class PhonenumberListAdapter extends RecyclerView.Adapter<PhonenumberListAdapter.ViewHolder> {

    private List<PhoneNumberItemResponse> mList;

    private Activity activity;

    private String treePath;

    public PhonenumberListAdapter(Activity activity, List<PhoneNumberItemResponse> list, String treePath) {

        mList = list;
        this.activity = activity;
        this.treePath = treePath;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemPhoneNumberListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_phone_number_list, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mBinding.setItem(mList.get(position));
        holder.mBinding.consEntire.setOnClickListener(v->{
            // The position captured at bind time picks the entry, so the number passed on is the
            // one bound to this row.
            RxDeviceTool.callPhone(activity, mList.get(position).getPhone());
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can set the item and reach consEntire
     * without looking up views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemPhoneNumberListBinding mBinding;

        ViewHolder(ItemPhoneNumberListBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemPhoneNumberListBinding getBinding() {
            return mBinding;
        }
    }
}
