/*
 * Binds each top-level hydrology model to one row of the item layout and opens the detail screen
 * when a row is tapped. Rows are inflated through data binding in onCreateViewHolder and kept in
 * ViewHolder. onBindViewHolder hands the item to the binding's model and attaches the click
 * handler.
 */
package com.allarix.qqslcloudtest.activity.list.hydrologymodellist.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.databinding.ItemHydrologyStrip2ElementTextImageHorizonBinding;
import com.allarix.lib_network.net.response_entity.HydrologyModelResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.hydrology.Activity_Hydrology_Model;
import com.allarix.qqslcloudtest.activity.list.hydrologymodellist.Activity_Hydrology_Model_List;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    private static final String TAG = "InstrumentRecyclerViewAdapter";

    private List<HydrologyModelResponse> mList;

    private Activity_Hydrology_Model_List activity;

    /**
     * Swaps the backing list without any notify call, so rows on screen stay as they were until
     * the adapter is told the data changed.
     */
    public void setList(List<HydrologyModelResponse> list) {
        this.mList = list;
    }

    /**
     * 构造函数
     *
     * @param list list
     */
    public RecyclerViewAdapter(Activity_Hydrology_Model_List activity, List<HydrologyModelResponse> list) {
        mList = list;
        this.activity = activity;
    }


    @NonNull
    @Override
    public RecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHydrologyStrip2ElementTextImageHorizonBinding mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_hydrology_strip_2_element_text_image_horizon, parent, false);

        return new RecyclerViewAdapter.ViewHolder(mBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerViewAdapter.ViewHolder holder, int position) {

        HydrologyModelResponse hydrologyModelResponse = mList.get(position);

        // The listener is replaced on each bind, so a recycled row always opens the item it
        // currently shows.
        holder.mBinding.consStrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, Activity_Hydrology_Model.class);
                // The detail screen gets the whole item under the key hydrologyModelResponse;
                // passing it this way requires HydrologyModelResponse to be Serializable or
                // Parcelable.
                intent.putExtra("hydrologyModelResponse", hydrologyModelResponse);
                activity.startActivity(intent);
            }
        });

        holder.mBinding.setModel(hydrologyModelResponse);

    }

    @Override
    public int getItemCount() {
        // The count follows the list given at construction or by setList, so a null list throws
        // here.
        return mList.size();
    }

    static public class ViewHolder extends RecyclerView.ViewHolder {

        ItemHydrologyStrip2ElementTextImageHorizonBinding mBinding;

        ViewHolder(ItemHydrologyStrip2ElementTextImageHorizonBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemHydrologyStrip2ElementTextImageHorizonBinding getBinding() {
            return mBinding;
        }

    }
}
