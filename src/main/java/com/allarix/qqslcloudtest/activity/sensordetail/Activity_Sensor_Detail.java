/*
 * Shows one sensor's details. The screen binds activity_sensor_detail, lets ARouter fill sensorId
 * from the launch extras, then asks SensorDetailViewModel for that sensor. When the response
 * arrives, it writes the formatted time and binds the whole response to the layout. initData reads
 * sensorId, so it must run after onCreateView has done the injection.
 */
package com.allarix.qqslcloudtest.activity.sensordetail;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_water_base.Utils.DateUtils;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ActivitySensorDetailBinding;

public class Activity_Sensor_Detail extends BaseActivityViewModel {

    private ActivitySensorDetailBinding mBindign;

    // Filled from the intent extra "sensorId"
    @Autowired
    int sensorId;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        mBindign = DataBindingUtil.setContentView(this, R.layout.activity_sensor_detail);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initTitle() {
        getmTitle().setText("仪表详情");
    }

    @Override
    public void initData() {
        SensorDetailViewModel viewModel = ViewModelProviders.of(this).get(SensorDetailViewModel.class);
        viewModel.getSensorDetail(sensorId, this).observe(this, response -> {
            // The time value is taken as milliseconds and formatted by DateUtils. This view is set
            // by hand, while setSensor leaves the other fields to the layout's bindings.
            mBindign.tvTime.setText(DateUtils.getDateTimeFromMillisecond(Long.valueOf(response.getTime())));
            mBindign.setSensor(response);
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {

    }


}
