/*
 * Fetches the design list of a project over the network and exposes it as LiveData. Each call to
 * getProjectUnitModel replaces mItem with a new MutableLiveData, starts the request through
 * HttpManager, and returns that new object. The success callback writes to whatever mItem holds
 * when the response arrives. Failures are left to BaseObserver, so the returned LiveData keeps no
 * value.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.designfragment;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.DesignResponse;

import java.util.List;

public class DesignListViewModel extends ViewModel {
    private MutableLiveData<List<DesignResponse>> mItem;
    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
    private Gson gson = new Gson();

    LiveData<List<DesignResponse>> getProjectUnitModel(int projectId, String unitInstanceId, String groupInstanceId, Activity activity) {
        // A fresh holder per call means an observer never receives the result of an earlier
        // request that already finished.
        mItem = new MutableLiveData<>();
        getOnlineDesignList(projectId, activity);
        return mItem;
    }

    private void getOnlineDesignList(int projectId, Activity activity) {
        // BaseObserver receives the activity, and only the success case is overridden here.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslOnlineFieldWorkShapeList(projectId), new BaseObserver<List<DesignResponse>>(activity) {
            @Override
            protected void onSuccess(List<DesignResponse> designResponses) {
                mItem.setValue(designResponses);
            }

        });
    }

}
