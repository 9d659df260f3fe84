/*
 * Presenter for the approval detail screen. It gets the network service from the shared Retrofit
 * provider when it is built and holds a LiveData field, but declares no methods of its own.
 */
package com.allarix.qqslcloudtest.activity.approvedetail;

import androidx.lifecycle.MutableLiveData;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestNewProvider;
import com.allarix.lib_network.net.response_entity.WorkLogDetailResponse;

public class Presenter_Approve_Detail extends MvpBasePresenter<View_Approve_Detail> implements MvpView {

    private MutableLiveData<WorkLogDetailResponse> myLogsModel;
    private final HttpService retrofitServer = RetrofitQqslTestNewProvider.getInstance().getRetrofitServer();
}
