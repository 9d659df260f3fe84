/*
 * Fetches one work order by id through the shared Retrofit service and hands the result to the
 * attached view. The activity passed to the constructor is given to the response callback and to
 * RxTool. The failure callback is empty, so the view hears back only on success.
 */
package com.hzy.map.cruiseorderdetail;

import android.app.Activity;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hzy.cruiseentidy.TicketDetail;
import com.hzy.net.HttpService;
import com.hzy.net.RetrofitEntityCallBack;
import com.hzy.net.RetrofitProvider;
import com.vondear.rxtool.RxTool;

public class CruiseOrderDetailPresenter extends MvpBasePresenter<CruiseOrderDetailView> {
    private final HttpService retrofitServer = RetrofitProvider.getInstance().getRetrofitServer();
    private Activity activity;

    public CruiseOrderDetailPresenter(Activity activity) {
        this.activity = activity;
        RxTool.init(activity);
    }

    /**
     * 根据ID获取巡河工单
     *
     * @param id
     */
    public void getCruisOrderDetail(int id) {
        retrofitServer.getTicketdetail(id).enqueue(new RetrofitEntityCallBack<TicketDetail>(activity) {
            @Override
            public void success(TicketDetail ticketDetail) {
                // The request is asynchronous and the screen may have closed before it finished,
                // so the view is called only while it is still attached.
                if (CruiseOrderDetailPresenter.this.isViewAttached()) {
                    CruiseOrderDetailPresenter.this.getView().getCruisOrderDetailSuccess(ticketDetail);
                }
            }

            @Override
            public void failure(int i, String s) {

            }
        });
    }
}
