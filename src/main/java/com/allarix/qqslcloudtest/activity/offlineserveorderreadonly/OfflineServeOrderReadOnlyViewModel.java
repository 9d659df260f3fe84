/*
 * Fetches serve order data over HTTP and exposes it as LiveData. Each public getter first replaces
 * its MutableLiveData field with a new instance, then starts the request, then returns that
 * instance to the caller. The success callback later writes into whatever instance the field holds
 * at that moment. Callers therefore get the result only on the LiveData returned by the most
 * recent call. Requests run through HttpManager.doHttpDeal, with a BaseObserver bound to the
 * Activity passed in.
 */
package com.allarix.qqslcloudtest.activity.offlineserveorderreadonly;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.MultimediasFilesResponse;
import com.allarix.lib_network.net.response_entity.OfflineServeOrderModel;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.lib_water_base.manager.manager_entity.User;

import java.util.List;

public class OfflineServeOrderReadOnlyViewModel extends ViewModel {

    private MutableLiveData<OfflineServeOrderModel> mOfflineServeOrderModel;
    private MutableLiveData<List<MultimediasFilesResponse>> mOfflineServeOrderMediaModel;
    private Activity activity;
    /**
     * The Retrofit service is taken once, when the ViewModel is constructed, and shared by both
     * requests.
     */
    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();

    public LiveData<OfflineServeOrderModel> gerOfflineServeOrderModel(Activity activity, int serveOrderId) {
        // A fresh LiveData per call means observers of an earlier call's LiveData receive nothing
        // from this request.
        mOfflineServeOrderModel = new MutableLiveData<>();
        getOfflineServeOrderDetail(activity, serveOrderId);
        return mOfflineServeOrderModel;
    }

    public LiveData<List<MultimediasFilesResponse>> getOfflineServeOrderMediaModel(Activity activity, String sceneId, String serveOrderId) {
        mOfflineServeOrderMediaModel = new MutableLiveData<>();
        getServeOrderMedia(activity, sceneId, serveOrderId);
        return mOfflineServeOrderMediaModel;
    }

    //根据服务单Id，获取服务单明细
    private void getOfflineServeOrderDetail(Activity activity, int serveOrderId) {
        // Only the success path is handled here; failures are left to BaseObserver.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getConstructionSite(serveOrderId),
                new BaseObserver<OfflineServeOrderModel>(activity) {
                    @Override
                    protected void onSuccess(OfflineServeOrderModel model) {
                        Log.d("ServeOrderDetail", model.toString());
                        // LiveData.setValue must run on the main thread, so this depends on
                        // BaseObserver delivering onSuccess there.
                        mOfflineServeOrderModel.setValue(model);
                    }
                });
    }

    // 获取工作单媒体资料列表
    private  void  getServeOrderMedia(Activity activity, String sceneId, String serveOrderId){
        // The current user's private bucket is sent together with the key to pick the storage
        // location.
        User user = UserManager.getInstance().getUser();
        // Example: sceneId "12" and serveOrderId "34" give "project/12/site/34/". The trailing
        // slash marks it as a folder prefix.
        String key = "project/"+sceneId+"/site/"+serveOrderId+"/";
        HttpManager.getInstance().doHttpDeal(retrofitServer.getServeOrderMedia(key,user.getPrivateBucket()),new BaseObserver<List<MultimediasFilesResponse>>(activity){
            @Override
            protected void onSuccess(List<MultimediasFilesResponse> list) {
                Log.d("ServeOrderDetail", String.valueOf(list));
                // A null list leaves the LiveData unset, so observers get no callback at all.
                if (list!=null){
                    mOfflineServeOrderMediaModel.setValue(list);
                }
            }
        });
    }
}
