/*
 * Requests the multimedia files for a given type and tree path and hands them to the caller
 * through LiveData. getMultimediaListModel makes a new LiveData on each call, starts the request
 * and returns at once. The list is set later, only when the request succeeds with a non-null
 * result. The getter is package-private, so only classes in this package can call it.
 */
package com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.baseinfofragment;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.MultimediasFilesResponse;

import java.util.List;

public class FieldOnlineBaseInfoViewModel extends ViewModel {
    private final HttpService retrofitServer;
    private Gson gson;

    /**
     * Replaced on each call; the success callback writes to whatever LiveData this field holds
     * when the callback fires.
     */
    private MutableLiveData<List<MultimediasFilesResponse>> mMultimediaList;

    public FieldOnlineBaseInfoViewModel() {
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
        gson = new Gson();
    }

    LiveData<List<MultimediasFilesResponse>> getMultimediaListModel(String multimediaType, String treePath, Activity activity) {
        mMultimediaList = new MutableLiveData<>();
        getMultimediaList(multimediaType, treePath, activity);
        return mMultimediaList;
    }

    private void getMultimediaList(String multimediaType, String treePath, Activity activity) {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getMultimediaFiles(multimediaType, treePath), new BaseObserver<List<MultimediasFilesResponse>>(activity) {
            @Override
            protected void onSuccess(List<MultimediasFilesResponse> multimediasFilesResponses) {
                // A null result leaves the LiveData unset, so observers are never called with
                // null.
                if (multimediasFilesResponses != null) {
                    mMultimediaList.setValue(multimediasFilesResponses);
                }
            }
        });
    }
}
