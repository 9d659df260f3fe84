/*
 * Fetches one supervisor log by its id and passes the parsed response to the attached detail view.
 * HttpManager runs the Retrofit call, and a BaseObserver tied to the calling activity receives the
 * result. Only the success callback is overridden here.
 */
package com.allarix.qqslcloudtest.activity.supervisorlogdetail;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestNewProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.SupervisorLogDetailResponse;
import com.allarix.lib_network.net.response_entity.WorkLogDetailResponse;

public class Presenter_Work_Supervisor_Detail extends MvpBasePresenter<View_Work_SuperVisor_Detail> {

    private        MutableLiveData<WorkLogDetailResponse> myLogsModel;
    /**
     * Read once from the provider singleton when the presenter is constructed, and reused for
     * every request.
     */
    private final  HttpService                             retrofitServer = RetrofitQqslTestNewProvider.getInstance().getRetrofitServer();

    //工作日志
    public void getMyLogs(Activity activity, int id) {
        // The activity goes to BaseObserver, so the observer is tied to the screen that issued the
        // request.
        HttpManager.getInstance().doHttpDeal(
                retrofitServer.getSupervisorLog(id),
                new BaseObserver<SupervisorLogDetailResponse>(activity) {
                    @Override
                    protected void onSuccess(SupervisorLogDetailResponse response) {
                        Log.d("ServeOrderDetail", response.toString());
                        // ifViewAttached runs the callback only while a view is attached, so a
                        // response that arrives after the screen detaches is dropped rather than
                        // delivered.
                        ifViewAttached( view -> view.getMyLogsSuccess(response));
                    }
                });
    }
}
