/*
 * Fetches the multimedia files for a given geo and type through the shared Retrofit service and
 * exposes them as LiveData.
 */
package com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.attributeinfofragment.baseinfofragment;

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

public class AttributeBaseInfoViewModel extends ViewModel {

    private final HttpService retrofitServer;
    private Gson gson;
    private MutableLiveData<List<MultimediasFilesResponse>> mMultimediaList;


    public AttributeBaseInfoViewModel() {
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
        gson = new Gson();
    }

    /**
     * Returns a new holder per call, filled asynchronously when the request succeeds. Callers must
     * observe the returned instance, because the next call replaces the field.
     */
    LiveData<List<MultimediasFilesResponse>> getMultimediaListModel(String geo, String type, Activity activity) {
        mMultimediaList = new MutableLiveData<>();
        getMultimediaList(geo, type, activity);
        return mMultimediaList;
    }

    private void getMultimediaList(String geo, String type, Activity context) {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getMultimediaFiles(geo, type), new BaseObserver<List<MultimediasFilesResponse>>(context) {
            @Override
            protected void onSuccess(List<MultimediasFilesResponse> body) {
                // A null body leaves the holder without a value, so observers are never called
                // instead of receiving null.
                if (body != null) {
                    mMultimediaList.setValue(body);
                }
            }
        });
    }


}
