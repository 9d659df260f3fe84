/*
 * Shows one station's details by inflating the station info layout and passing the
 * StationDetailResponse to its binding. The model comes only from the two-argument constructor.
 * With the no-argument constructor the binding is given null, and the layout has no station to
 * show.
 */
package com.allarix.qqslcloudtest.activity.hydrology.fragment.stationdetail;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_network.net.response_entity.StationDetailResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ItemStationDetailInfoBinding;

public class StationDetailFragment extends BaseFragment {
    private ItemStationDetailInfoBinding mBinding;
    private StationDetailResponse stationModel;
    private Activity activity;

    public StationDetailFragment() {
        super();
    }

    public StationDetailFragment(Activity activity,StationDetailResponse stationModel) {
        super();
        this.stationModel = stationModel;
        this.activity = activity;
    }
    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_station_detail_info, container, false);
        // Set once at inflation; the layout reads the station through this binding variable.
        mBinding.setStationModel(stationModel);
        return mBinding.getRoot();
    }
}
