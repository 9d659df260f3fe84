/*
 * Exposes an offline service order as LiveData and holds a shared HttpService taken from
 * RetrofitQqslTestProvider. It also declares an Activity field.
 */
package com.allarix.qqslcloudtest.activity.offline_serve_order;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.response_entity.OfflineServeOrderModel;

public class OfflineServeOrderViewModel extends ViewModel {

    /**
     * 离线服务工单
     */
    private MutableLiveData<OfflineServeOrderModel> mOfflineServeOrderModel;
    /**
     * 获取后台通用实例
     */
    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
    private Activity activity;

    /**
     * Creates and stores a new empty MutableLiveData on every call. A caller holding an earlier
     * result keeps a stream this class no longer writes to.
     */
    public LiveData<OfflineServeOrderModel> gerOfflineServeOrderModel() {
        mOfflineServeOrderModel = new MutableLiveData<>();
        return mOfflineServeOrderModel;
    }



}
