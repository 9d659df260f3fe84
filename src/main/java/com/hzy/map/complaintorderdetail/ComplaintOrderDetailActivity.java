/*
 * Shows a patrol work order and a complaint on one screen. onCreate reads the two ids and a
 * coordinate pair from the intent, then starts two independent requests whose callbacks fill
 * separate parts of the layout in whichever order they return. The call button dials the phone
 * from the work order, and the navigation row opens walking navigation at the intent's
 * coordinates.
 */
package com.hzy.map.complaintorderdetail;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cy.translucentparent.StatusNavUtils;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.mirerio.hzy.android.xin.R;
import com.mirerio.hzy.android.xin.databinding.ActivityComplaintOrderDetailBinding;
import com.hzy.cruiseentidy.TicketDetail;
import com.hzy.map.NavigationViewActivity;
import com.hzy.map.complaintorderdetail.adapter.RecyclerAdapter;
import com.hzy.map.complaintorderdetail.bean.ComplaintDetail;
import com.hzy.utils.TimeUtils;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxTool;

import java.util.List;

public class ComplaintOrderDetailActivity extends MvpActivity<ComplaintOrderDetailView, ComplaintOrderDetailPresenter>
		implements ComplaintOrderDetailView {


	private int ticketId;
	private int complaintId;
	private ActivityComplaintOrderDetailBinding mBinding;
	private String phoneNum;
	/**
	 * 地址的纬度
	 */
	private double mLat;

	/**
	 * 地址的经度
	 */
	private double mLng;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this,R.layout.activity_complaint_order_detail);
		StatusNavUtils.setStatusBarColor(this, 0);
		RxTool.init(this);
		// Missing extras default to 0, and that 0 is still sent as the id in the requests.
		ticketId = getIntent().getIntExtra("ticketId",0);
		complaintId = getIntent().getIntExtra("complaintId",0);
		// The keys "lat" and "lon" are read here and passed on under the same keys to the
		// navigation screen.
		mLat = getIntent().getDoubleExtra("lat",0);
		mLng = getIntent().getDoubleExtra("lon",0);
		initView();
		initEvent();
	}

	/**
	 * The presenter is usable here because the base activity creates it through createPresenter
	 * during super.onCreate.
	 */
	private void initView() {
		presenter.getCruisOrderDetail(ticketId);
		presenter.getComplaintDetail(complaintId);
	}

	@Override
	public ComplaintOrderDetailPresenter createPresenter() {
		return new ComplaintOrderDetailPresenter(this);
	}

	@Override
	public void getCruisOrderDetailSuccess(TicketDetail ticketDetail) {
		mBinding.orderTitle.setText(ticketDetail.getTitle());
		mBinding.wvContent.loadDataWithBaseURL(null, ticketDetail.getContent(), "text/html", "utf-8", null);
		mBinding.wvContent.setInitialScale(245);
		// The begin and end dates arrive as strings of milliseconds; Long.valueOf throws if either
		// is not a decimal number.
		mBinding.orderStartDateTextview.setText(TimeUtils.getDateTimeFromMillisecond(Long.valueOf(ticketDetail.getBeginDate())));
		mBinding.orderEndDateTextview.setText(TimeUtils.getDateTimeFromMillisecond(Long.valueOf(ticketDetail.getEndDate())));
		// Shown as name(region : role), for example Li(East : Inspector).
		mBinding.orderSpRoles.setText(ticketDetail.getUserName()+"("+ticketDetail.getRegionName()+" : "+ticketDetail.getRoleC()+")");
		// Until this callback runs, phoneNum is null, so a tap on the call button before then
		// passes null.
		phoneNum = ticketDetail.getUserPhone();
		mBinding.tvCruiseResult.setText(ticketDetail.getCruiseResult());
	}

	@Override
	public void getComplaintDetailSuccess(ComplaintDetail complaintDetail) {
		mBinding.tvComplaintNum.setText(complaintDetail.getCode());
		mBinding.tvComplaintTitle.setText(complaintDetail.getTitle());
		mBinding.tvComplaintName.setText(complaintDetail.getName());
		// The view named description holds the complaint's phone number, not its text.
		mBinding.description.setText(complaintDetail.getPhone());
		// Complaint dates are already long milliseconds and go straight to the formatter, unlike
		// the string dates of the work order.
		mBinding.tvComplaintDate.setText(TimeUtils.getDateTimeFromMillisecond(complaintDetail.getCreateDate()));
		mBinding.tvComplaintAddress.setText(complaintDetail.getAddress());
		mBinding.tvComplaintSegment.setText(complaintDetail.getSegmentName());
		mBinding.tvComplaintContent.setText(complaintDetail.getContent());
		mBinding.tvUndertakerName.setText(complaintDetail.getHandleName());
		mBinding.tvUndertakerDate.setText(TimeUtils.getDateTimeFromMillisecond(complaintDetail.getHandleDate()));
		List<ComplaintDetail.ImageBean> beans = complaintDetail.getImage();
		// Photos are laid out six per row; the layout manager and adapter are replaced each time
		// this callback runs.
		mBinding.recyPhoto.setLayoutManager(new GridLayoutManager(this,6));
		mBinding.recyPhoto.setAdapter(new RecyclerAdapter(beans,this));
	}

	private void initEvent() {
		mBinding.back.setOnClickListener(v -> finish());
		// phoneNum is read at click time, so the call uses whatever the latest work order callback
		// stored.
		mBinding.ivCall.setOnClickListener(v -> RxDeviceTool.callPhone(this,phoneNum));
		// 事件跳转到地理位置界面
		mBinding.llNav.setOnClickListener(v ->{
			// The destination comes from the intent's coordinates, not from the complaint's own
			// coordinate fields.
			Intent intent = new Intent(this, NavigationViewActivity.class);
			intent.putExtra("lat", mLat);
			intent.putExtra("lon", mLng);
			intent.putExtra("navigationType", "walk");
			startActivity(intent);
		});
	}
}
