/*
 * Supplies the offline-order list screen with the OfflineServeOrderModel rows stored through
 * LitePal. getItems is the only method, and the list screen calls it on each resume and after each
 * delete.
 */
package com.allarix.qqslcloudtest.activity.list.offlineserveorderlist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.response_entity.OfflineServeOrderModel;

import java.util.List;

import org.litepal.LitePal;

public class OfflineServeOrderListViewModel extends ViewModel {
    private final HttpService retrofitServer;

    public OfflineServeOrderListViewModel() {
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
    }

    private MutableLiveData<OfflineServeOrderModel> mOfflineServeOrderModel;


    /**
     * Queries all rows on the calling thread each time it is called, so callers see rows saved
     * since their previous call.
     */
    public List<OfflineServeOrderModel> getItems() {
        return LitePal.findAll(OfflineServeOrderModel.class);
    }

}
