/*
 * Loads one point's detail from the network and hands it to the screen through LiveData.
 * getPointDetail makes a new LiveData, starts the request and returns that LiveData at once. The
 * value is set later, and only when the response succeeds.
 */
package com.allarix.qqslcloudtest.activity.fieldonlinelookover;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.WorkFieldShowDetailResponse;

public class FieldOnlineLookOverViewModel extends ViewModel {

    private final HttpService retrofitServer;
    private WorkFieldShowDetailResponse mPointDetail;
    /**
     * Replaced on every getPointDetail call. The success callback reads this field when it fires,
     * so a reply to an earlier request is set on whichever LiveData is current at that moment.
     */
    private MutableLiveData<WorkFieldShowDetailResponse> mPointDetailModel;
    private Gson gson;

    public FieldOnlineLookOverViewModel() {
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
        mPointDetail = new WorkFieldShowDetailResponse();

        gson = new Gson();
    }

    public LiveData<WorkFieldShowDetailResponse> getPointDetail(int pointId, Activity activity) {
        mPointDetailModel = new MutableLiveData<>();
        getPointDetailRequest(pointId, activity);
        return mPointDetailModel;
    }

    private void getPointDetailRequest(int pointId, Activity activity) {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getWorkPoint(pointId), new BaseObserver<WorkFieldShowDetailResponse>(activity) {

            @Override
            protected void onSuccess(WorkFieldShowDetailResponse workFieldShowDetailResponse) {
                mPointDetail = workFieldShowDetailResponse;
                // Only the success path sets a value; on any other outcome observers receive
                // nothing from this view model.
                mPointDetailModel.setValue(mPointDetail);
            }
        });
    }

}
