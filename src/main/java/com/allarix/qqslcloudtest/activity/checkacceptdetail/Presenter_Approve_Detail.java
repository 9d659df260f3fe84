/*
 * Loads one check-accept record through the shared network service and hands it to the attached
 * view. The HttpManager call runs the request, and the BaseObserver success callback forwards the
 * result to the view only if the view is still attached.
 */
package com.allarix.qqslcloudtest.activity.checkacceptdetail;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestNewProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.ProjectAcceptDetail;
import com.allarix.lib_network.net.response_entity.WorkLogDetailResponse;

public class Presenter_Approve_Detail extends MvpBasePresenter<View_Check_Accept_Detail> implements MvpView {


    private MutableLiveData<WorkLogDetailResponse> myLogsModel;

    /**
     * Taken once from the provider singleton, so every request from this presenter uses the same
     * service instance.
     */
    private final HttpService retrofitServer;
    public Presenter_Approve_Detail() {
        retrofitServer = RetrofitQqslTestNewProvider.getInstance().getRetrofitServer();

    }





    /**
     * Only success is handled here. The activity goes to BaseObserver, which deals with any other
     * outcome.
     */
    public void getProjectAccept(Activity activity,int accepId) {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getCheckAccept(accepId), new BaseObserver<ProjectAcceptDetail
                >(activity) {


            @Override
            protected void onSuccess(ProjectAcceptDetail projectAcceptDetail) {
                Log.d("ServeOrderDetail",projectAcceptDetail.toString());
                // If the screen has already detached when the response arrives, the result is
                // dropped.
                ifViewAttached(mView ->{
                    mView.getProjectAcceptSuccess(projectAcceptDetail);
                });

            }

        });


    }



}
