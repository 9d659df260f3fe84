/*
 * Loads one work log's detail from the server and hands it to the attached view. getMyLogs sends
 * the request for the given id through HttpManager with a BaseObserver bound to the activity. On
 * success the response is logged and passed to getMyLogsSuccess, but only if a view is attached at
 * that moment.
 */
package com.allarix.qqslcloudtest.activity.worklogdetail;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestNewProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.WorkLogDetailResponse;

public class Presenter_Work_Log_Detail extends MvpBasePresenter<View_Work_Log_Detail> {
    private final HttpService retrofitServer = RetrofitQqslTestNewProvider.getInstance().getRetrofitServer();
    private MutableLiveData<WorkLogDetailResponse> myLogsModel;

    public void getMyLogs(Activity activity, int id){
        HttpManager.getInstance().doHttpDeal(retrofitServer.getWorkLog(id), new BaseObserver<WorkLogDetailResponse>(activity) {
            @Override
            protected void onSuccess(WorkLogDetailResponse response) {
                Log.d("ServeOrderDetail", response.toString());
                // ifViewAttached skips the call when no view is attached, so a response that
                // arrives after the view has detached is not delivered.
                ifViewAttached(new ViewAction<View_Work_Log_Detail>() {
                    @Override
                    public void run(@NonNull View_Work_Log_Detail detail) {
                        detail.getMyLogsSuccess(response);
                    }
                });
            }
        });
    }
}
