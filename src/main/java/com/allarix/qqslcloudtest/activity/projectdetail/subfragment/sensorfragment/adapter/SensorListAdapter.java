/*
 * Shows a list of sensor responses in a RecyclerView. Each row inflates the sensor item layout
 * through data binding and gets its SensorResponse set as the binding's item. Tapping anywhere on
 * the row opens the sensor detail route through ARouter, passing that sensor's id. The list is
 * kept by reference, so the row count always follows its current size.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.sensorfragment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_network.net.response_entity.SensorResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.projectdetail.subfragment.sensorfragment.SensorListViewModel;
import com.allarix.qqslcloudtest.databinding.ItemSensorInfoListBinding;

import java.util.List;

public class SensorListAdapter extends RecyclerView.Adapter<SensorListAdapter.ViewHolder> {
    private Activity activity;
    private SensorListViewModel viewModel;
    /**
     * This is the same list object the caller passed in, so after changing it the caller must
     * notify the adapter for the rows to update.
     */
    private List<SensorResponse> mList;

    public SensorListAdapter(Activity activity, List<SensorResponse> mList, SensorListViewModel viewModel) {
        this.mList = mList;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        ItemSensorInfoListBinding mbinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_sensor_info_list, viewGroup, false);
        return new ViewHolder(mbinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.getBinding().setItem(mList.get(i));
        // The listener is set on every bind, so a recycled holder replaces the listener from its
        // previous row. The lambda uses the position given to this bind.
        viewHolder.getBinding().consEntire.setOnClickListener(v->{
            ARouter.getInstance().build("/hydraulic/activity_sensor_detail")
                    .withSerializable("sensorId", mList.get(i).getId()).navigation(activity);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemSensorInfoListBinding mBinding;

        ViewHolder(@NonNull ItemSensorInfoListBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public ItemSensorInfoListBinding getBinding() {
            return mBinding;
        }
    }
}
