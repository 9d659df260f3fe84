/*
 * Loads a project's multimedia file list over HTTP and exposes it as LiveData.
 * getMultimediaListModel creates a fresh MutableLiveData on each call, starts the request and
 * returns the LiveData at once. The value arrives later in onSuccess. The observer writes through
 * the mMultimediaList field at callback time, so a late reply from an earlier call lands in
 * whichever LiveData the field then holds.
 */
package com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.baseinfofragment;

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

public class ProjectSetOnlineBaseInfoViewModel extends ViewModel {

    private MutableLiveData<List<MultimediasFilesResponse>> mMultimediaList;
    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
    private Gson gson;

    public ProjectSetOnlineBaseInfoViewModel() {
        gson = new Gson();
    }

    /**
     * 获取多媒体列表
     */
    LiveData<List<MultimediasFilesResponse>> getMultimediaListModel(String token, String projectId, Activity activity) {
        mMultimediaList = new MutableLiveData();
        getMultimediaList(token,projectId,activity);
        return mMultimediaList;
    }
    /**
     * 获取多媒体列表
     */
    private void getMultimediaList(String token, String projectId, Activity activity) {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getMultimediaFiles(token,projectId),new BaseObserver<List<MultimediasFilesResponse>>(activity) {

            @Override
            protected void onSuccess(List<MultimediasFilesResponse> days) {
                // A null response body leaves the LiveData without a value, so observers are not
                // called.
                if (days != null){
                    mMultimediaList.setValue(days);
                }
            }
        });
    }

}
