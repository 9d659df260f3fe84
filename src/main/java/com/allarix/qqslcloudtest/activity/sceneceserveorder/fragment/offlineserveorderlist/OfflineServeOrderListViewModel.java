/*
 * View model that supplies the offline service order list.
 */
package com.allarix.qqslcloudtest.activity.sceneceserveorder.fragment.offlineserveorderlist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.response_entity.OfflineServeOrderModel;

import java.util.List;

import org.litepal.LitePal;

public class OfflineServeOrderListViewModel extends ViewModel {
    private final HttpService retrofitServer;//获得接口服务对象
    private MutableLiveData<OfflineServeOrderModel> mOfflineServeOrderModel;
    public OfflineServeOrderListViewModel() {
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
    }

    /**
     * Reads every stored OfflineServeOrderModel row on each call, synchronously on the calling
     * thread, so callers get a new list reflecting the current database.
     */
    public List<OfflineServeOrderModel> getItems() {
        return LitePal.findAll(OfflineServeOrderModel.class);
    }


}
