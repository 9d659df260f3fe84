/*
 * Holds a LiveData of OfflineServeOrderModel that callers get through gerOfflineServeOrderModel,
 * plus an HttpService taken from RetrofitQqslTestProvider when the ViewModel is created.
 */
package com.allarix.qqslcloudtest.activity.sceneceserveorder.fragment.serveorderfragment;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.response_entity.OfflineServeOrderModel;

public class OfflineServeOrderViewModel extends ViewModel {

    private MutableLiveData<OfflineServeOrderModel> mOfflineServeOrderModel;

    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();


    private Activity activity;


    /**
     * Each call builds a new MutableLiveData and overwrites the field, so observers from an
     * earlier call hold an instance this class no longer references.
     */
    public LiveData<OfflineServeOrderModel> gerOfflineServeOrderModel() {
        mOfflineServeOrderModel = new MutableLiveData<>();
        return mOfflineServeOrderModel;
    }


}
