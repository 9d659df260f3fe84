/*
 * Callbacks the complaint detail presenter uses to deliver the work order and the complaint once
 * each request succeeds.
 */
package com.hzy.map.complaintorderdetail;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hzy.cruiseentidy.TicketDetail;
import com.hzy.map.complaintorderdetail.bean.ComplaintDetail;

interface ComplaintOrderDetailView extends MvpView {

	/**
	 * 获取巡河工单信息成功
	 * @param ticketDetail
	 */
	void getCruisOrderDetailSuccess(TicketDetail ticketDetail);

	/**
	 * 获取投诉工单信息成功
	 * @param complaintDetail
	 */
	void getComplaintDetailSuccess(ComplaintDetail complaintDetail);

}
