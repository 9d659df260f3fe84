/*
 * Shows a list of Item records in a RecyclerView, one data-bound row per record, and opens
 * Activity_Field_Online_Look_Over when a row is tapped. Every row shares the Activity, list and
 * tree path passed to the constructor. onCreateViewHolder inflates the row layout.
 * onBindViewHolder binds the record and sets a click handler, and that handler starts the next
 * screen with the record and the tree path as extras.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.fieldinfolistfragment.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_entity.Item;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.fieldonlinelookover.Activity_Field_Online_Look_Over;
import com.allarix.qqslcloudtest.databinding.ItemFieldInfoListBinding;

import java.util.List;

public class FieldInfoListAdapter extends RecyclerView.Adapter<FieldInfoListAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's list reference as is, and every bind and count reads it.
     */
    private List<Item> mList;

    private Activity activity;

    private String treePath;

    public FieldInfoListAdapter(Activity activity, List<Item> list, String treePath) {

        mList = list;
        this.activity = activity;
        this.treePath = treePath;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemFieldInfoListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_field_info_list, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mBinding.setItem(mList.get(position));
        holder.mBinding.consEntire.setOnClickListener(v->{
            Intent intent = new Intent(activity, Activity_Field_Online_Look_Over.class);
            // The started activity must read the same keys, "point" and "treePath". Item has to be
            // Parcelable or Serializable for this putExtra overload to compile. The record is read
            // again by its bind-time position when the click happens.
            intent.putExtra("point", mList.get(position));
            intent.putExtra("treePath", treePath);
            activity.startActivity(intent);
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
        ItemFieldInfoListBinding mBinding;

        ViewHolder(ItemFieldInfoListBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemFieldInfoListBinding getBinding() {
            return mBinding;
        }
    }
}
