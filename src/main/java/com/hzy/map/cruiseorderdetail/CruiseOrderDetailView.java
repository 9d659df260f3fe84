/*
 * Contract the presenter calls once a work order detail has loaded.
 */
package com.hzy.map.cruiseorderdetail;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hzy.cruiseentidy.TicketDetail;

interface CruiseOrderDetailView extends MvpView {
    void getCruisOrderDetailSuccess(TicketDetail ticketDetail);
}
