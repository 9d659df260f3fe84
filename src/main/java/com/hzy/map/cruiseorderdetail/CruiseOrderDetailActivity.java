/*
 * Shows one work order's details. onCreate reads the order id, destination coordinates and
 * navigation type from the launching intent, then asks the presenter to fetch the order. When the
 * presenter calls back getCruisOrderDetailSuccess, the views are filled and the contact phone is
 * stored. The call button uses that stored phone, so it has no number until the fetch has
 * succeeded. The navigation button passes on the coordinates from the intent rather than anything
 * from the fetched detail.
 */
package com.hzy.map.cruiseorderdetail;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.mirerio.hzy.android.xin.R;
import com.mirerio.hzy.android.xin.databinding.ActivityCruiseOrderDetailBinding;
import com.hzy.cruiseentidy.TicketDetail;
import com.hzy.map.NavigationViewActivity;
import com.hzy.utils.TimeUtils;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxTool;

public class CruiseOrderDetailActivity extends MvpActivity<CruiseOrderDetailView, CruiseOrderDetailPresenter> implements CruiseOrderDetailView {
    private ActivityCruiseOrderDetailBinding mBinding;
    /**
     * Set only in getCruisOrderDetailSuccess, so it stays null until the detail arrives.
     */
    private String phoneNum;
    private int ticketId;
    private double mLat;
    private double mLng;
    private String naviType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cruise_order_detail);
        RxTool.init(this);
        // Missing extras fall back to 0, or null for naviType, so a launch without them requests
        // id 0 and navigates to 0,0.
        ticketId = getIntent().getIntExtra("ticketId", 0);
        mLat = getIntent().getDoubleExtra("lat", 0);
        mLng = getIntent().getDoubleExtra("lon", 0);
        naviType = getIntent().getStringExtra("naviType");
        // Must run after the extras are read, because initView passes ticketId straight to the
        // presenter.
        initView();
        initEvent();

    }

    private void initEvent() {
        mBinding.back.setOnClickListener(v -> {
            finish();
        });

        mBinding.ivCall.setOnClickListener(v -> {
            //拨打电话
            RxDeviceTool.callPhone(this, phoneNum);
        });

        mBinding.llNav.setOnClickListener(v -> {
            //导航
            Intent intent = new Intent(this, NavigationViewActivity.class);
            // Coordinates are forwarded under the same "lat"/"lon" keys, but the type is passed on
            // under the key "navigationType".
            intent.putExtra("lat", mLat);
            intent.putExtra("lon", mLng);
            intent.putExtra("navigationType", naviType);
            startActivity(intent);
        });
    }

    private void initView() {
        presenter.getCruisOrderDetail(ticketId);
    }

    @Override
    public CruiseOrderDetailPresenter createPresenter() {
        return new CruiseOrderDetailPresenter(this);
    }

    @Override
    public void getCruisOrderDetailSuccess(TicketDetail ticketDetail) {
        mBinding.orderTitle.setText(ticketDetail.getTitle());
        // The HTML body is rendered with a null base URL, so relative references inside it have no
        // page address to resolve against.
        mBinding.wvContent.loadDataWithBaseURL(null, ticketDetail.getContent(), "text/html", "utf-8", null);
        mBinding.wvContent.setInitialScale(245);
        // Begin and end dates come as strings that are parsed with Long.valueOf and handed to
        // TimeUtils as milliseconds; a non-numeric string throws NumberFormatException here.
        mBinding.orderStartDateTextview.setText(TimeUtils.getDateTimeFromMillisecond(Long.valueOf(ticketDetail.getBeginDate())));
        mBinding.orderEndDateTextview.setText(TimeUtils.getDateTimeFromMillisecond(Long.valueOf(ticketDetail.getEndDate())));
        // For example, user "A", region "B" and role "C" are shown as "A(B : C)".
        mBinding.orderSpRoles.setText(ticketDetail.getUserName() + "(" + ticketDetail.getRegionName() + " : " + ticketDetail.getRoleC() + ")");
        phoneNum = ticketDetail.getUserPhone();
        mBinding.tvCruiseResult.setText(ticketDetail.getCruiseResult());
    }
}
