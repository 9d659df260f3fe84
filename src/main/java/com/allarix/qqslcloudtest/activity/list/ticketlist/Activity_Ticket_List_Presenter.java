/*
 * Presenter that posts a cruise submission through HttpManager using the Retrofit service and, on
 * success, tells the attached view to start media upload. The media JSON and tree path are not
 * sent; they are carried through the callback unchanged together with the cruise begin time.
 */
package com.allarix.qqslcloudtest.activity.list.ticketlist;

import android.app.Activity;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.requestEntity.SubmitCruise;
import com.allarix.lib_network.net.response_entity.TicketListItem;

import java.util.List;

class Activity_Ticket_List_Presenter extends MvpBasePresenter<Activity_Ticket_List_View>{

    private Activity activity;

    /**
     * Service taken once from the RetrofitQqslTestProvider singleton when the presenter is built.
     */
    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();

    Activity_Ticket_List_Presenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * 上传信息
     */
    void upload(SubmitCruise submitCruise,String mediaImageList,String treePath) {


        HttpManager.getInstance().doHttpDeal(retrofitServer.submitCruise(submitCruise), new BaseObserver<List<TicketListItem>>(activity) {
            @Override
            protected void onSuccess(List<TicketListItem> ticketListItems) {
                System.out.println(ticketListItems);
                // The view is called only if still attached, so a finished activity gets no
                // callback.
                ifViewAttached(httpView -> httpView.onloadSuccess(submitCruise.getCruise().getBeginTime(),mediaImageList,treePath));
            }
        });
    }

}
