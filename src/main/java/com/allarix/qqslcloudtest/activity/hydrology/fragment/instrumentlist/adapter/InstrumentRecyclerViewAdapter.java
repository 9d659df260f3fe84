/*
 * Binds each HydrologyModelResponse to a strip item and routes a tap on the strip by the item's
 * type. A "camera" item asks the shared InstrumentViewModel for its camera details. When they
 * arrive, the handler stores the key and secret in Control and opens Activity_YsCloud with the
 * name, app code, key and secret. Every other type opens Activity_Hydrology_Chart with the item
 * itself and the station. The adapter reads the list it was given directly, so a changed list
 * shows only after the RecyclerView is told to redraw.
 */
package com.allarix.qqslcloudtest.activity.hydrology.fragment.instrumentlist.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.databinding.ItemHydrologyStrip2ElementTextImageHorizonBinding;
import com.allarix.lib_network.net.response_entity.HydrologyModelResponse;
import com.allarix.lib_network.net.response_entity.StationDetailResponse;
import com.allarix.lib_network.net.response_entity.YsCloudCameraInfoResponse;
import com.allarix.lib_water_base.config.Control;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.hydrology.fragment.instrumentlist.InstrumentViewModel;
import com.allarix.qqslcloudtest.activity.hydrologychart.Activity_Hydrology_Chart;
import com.allarix.qqslcloudtest.activity.yscloud.Activity_YsCloud;

import java.util.List;

public class InstrumentRecyclerViewAdapter extends RecyclerView.Adapter<InstrumentRecyclerViewAdapter.ViewHolder> {

    private static final String TAG = "InstrumentRecyclerViewAdapter";
    /**
     * Kept by reference; getItemCount and onBindViewHolder both read it at call time.
     */
    private List<HydrologyModelResponse> mList;
    private Activity activity;
    private StationDetailResponse stationModel;
    private InstrumentViewModel instrumentViewModel;

    /**
     * Only swaps the reference; nothing here notifies the RecyclerView, so the rows on screen stay
     * as they were until the caller triggers a redraw.
     */
    public void setList(List<HydrologyModelResponse> mList) {
        this.mList = mList;
    }

    public InstrumentRecyclerViewAdapter(Activity activity, List<HydrologyModelResponse> mList,
                                         StationDetailResponse stationModel, InstrumentViewModel instrumentViewModel) {
        super();
        this.mList = mList;
        this.activity = activity;
        this.stationModel = stationModel;
        this.instrumentViewModel = instrumentViewModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHydrologyStrip2ElementTextImageHorizonBinding itemHydrologyStrip2ElementTextImageHorizonBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_hydrology_strip_2_element_text_image_horizon,
                        parent, false);
        return new ViewHolder(itemHydrologyStrip2ElementTextImageHorizonBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listener below captures this item, so when a recycled holder is bound again, its
        // listener is replaced by one for the new item.
        HydrologyModelResponse hydrologyModelResponse = mList.get(position);
        holder.getBinding().consStrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The match is exact and case-sensitive; equals is called on the literal, so a
                // null type falls through to the chart branch.
                if ("camera".equals(hydrologyModelResponse.getType())) {
                    // The activity must implement LifecycleOwner or this cast throws
                    // ClassCastException. Each tap gets a fresh LiveData, so this observer fires
                    // only for its own request and stops once the activity is destroyed.
                    instrumentViewModel.getCameraInfo(activity, hydrologyModelResponse.getId()).observe(((LifecycleOwner) activity), new Observer<YsCloudCameraInfoResponse>() {
                        @Override
                        public void onChanged(YsCloudCameraInfoResponse ysCloudCameraInfoResponse) {
                            Intent intent = new Intent(activity, Activity_YsCloud.class);
                            intent.putExtra("name", ysCloudCameraInfoResponse.getName());
                            intent.putExtra("appCode", ysCloudCameraInfoResponse.getAppCode());
                            intent.putExtra("appKey", ysCloudCameraInfoResponse.getAppKey());
                            intent.putExtra("secret", ysCloudCameraInfoResponse.getSecret());

                            // The key and secret go into the Control singleton as well as the
                            // extras, and both are set before the activity starts.
                            Control.getInstance().setYsyAppkey(ysCloudCameraInfoResponse.getAppKey());
                            Control.getInstance().setYsyAppSecret(ysCloudCameraInfoResponse.getSecret());

                            activity.startActivity(intent);
                        }
                    });

                } else {
                    Intent intent = new Intent(activity, Activity_Hydrology_Chart.class);
                    // Passing the whole response as an extra requires it to be Serializable or
                    // Parcelable.
                    intent.putExtra("hydrologyModelResponse", hydrologyModelResponse);
                    // The qualified this reaches the adapter's field from inside the anonymous
                    // listener; it is null when the list fragment came from its no-argument
                    // constructor.
                    intent.putExtra("stationModel", InstrumentRecyclerViewAdapter.this.stationModel);
                    activity.startActivity(intent);
                }

            }
        });
        holder.getBinding().setModel(hydrologyModelResponse);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the inflated item binding so each bind reaches consStrip and setModel without looking
     * views up.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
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
