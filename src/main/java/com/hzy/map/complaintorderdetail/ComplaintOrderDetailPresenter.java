/*
 * Issues the two detail requests for the complaint screen, one for the patrol work order and one
 * for the complaint. Each success is forwarded to the view only if it is still attached, so
 * results that arrive after the screen is gone are dropped. Failures are ignored here, leaving the
 * matching part of the screen unfilled.
 */
package com.hzy.map.complaintorderdetail;

import android.app.Activity;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hzy.cruiseentidy.TicketDetail;
import com.hzy.map.complaintorderdetail.bean.ComplaintDetail;
import com.hzy.net.HttpService;
import com.hzy.net.RetrofitEntityCallBack;
import com.hzy.net.RetrofitProvider;
import com.vondear.rxtool.RxTool;

public class ComplaintOrderDetailPresenter extends MvpBasePresenter<ComplaintOrderDetailView> {

	private final HttpService retrofitServer = RetrofitProvider.getInstance().getRetrofitServer();
	private Activity activity;
	public ComplaintOrderDetailPresenter(Activity activity) {
		this.activity = activity;
		RxTool.init(activity);
	}

	/**
	 * 获取巡河工单信息
	 * @param ticketId
	 */
	public void getCruisOrderDetail(int ticketId) {
		// Each request is enqueued asynchronously and returns at once; the two may complete in
		// either order.
		retrofitServer.getTicketdetail(ticketId).enqueue(new RetrofitEntityCallBack<TicketDetail>(activity) {
			@Override
			public void success(TicketDetail ticketDetail) {
				if (isViewAttached()) {
					getView().getCruisOrderDetailSuccess(ticketDetail);
				}
			}

			@Override
			public void failure(int code, String message) {

			}
		});
	}

	/**
	 * 获取投诉工单信息
	 * @param complaintId
	 */
	public void getComplaintDetail(int complaintId) {
		retrofitServer.getComplaintDetail(complaintId).enqueue(new RetrofitEntityCallBack<ComplaintDetail>(activity) {
			@Override
			public void success(ComplaintDetail complaintDetail) {
				if (isViewAttached()) {
					getView().getComplaintDetailSuccess(complaintDetail);
				}
			}

			@Override
			public void failure(int code, String message) {

			}
		});
	}
}
