/*
 * Map screen that receives an id through ARouter injection, sets up a data-bound AMap MapView, and
 * shows that id in a toast. Each activity lifecycle callback is forwarded by hand to the MapView,
 * which needs these calls to manage its rendering and resources.
 */
package com.allarix.lib_map.activity.projectmeasuremap;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_map.R;
import com.allarix.lib_map.databinding.ActivityProjectMeasureMapBinding;
import com.vondear.rxtool.view.RxToast;

/**
 * 工程计量 地图页面
 */
public class Activity_Project_Measure_Map extends BaseActivityViewModel {
   /**
    * Written by ARouter.inject from the Intent extra "id". It stays 0 when the extra is absent.
    */
   @Autowired
    long id;

    private ActivityProjectMeasureMapBinding mBinding;
    private AMap aMap;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_project_measure_map);
        // id holds the injected value only after this call. Any code reading it earlier sees 0.
        ARouter.getInstance().inject(this);
        // The MapView must receive onCreate with the saved state before its map is used in
        // initView.
        mBinding.amap.onCreate(savedInstanceState);
    }

    @Override
    public void initTitle() {
        getmTitle().setText("");
        getmRight().setText("上传");
        getmRight().setVisibility(View.VISIBLE);
        getmRight().setBackgroundResource(R.drawable.round_null_white_background);
    }

    @Override
    public void initView() {
        // Uses mBinding, so this only works once onCreateView has set the content view.
        aMap = mBinding.amap.getMap();
    }

    @Override
    public void initData() {
        RxToast.success("获取巡查Id: " + id);
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.amap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.amap.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view's resources. mBinding.amap must not be used after this point.
        mBinding.amap.onDestroy();
    }
}
