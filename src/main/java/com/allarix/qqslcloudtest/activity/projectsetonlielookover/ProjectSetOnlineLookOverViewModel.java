/*
 * Loads one building's detail from the server and delivers it as LiveData, showing a loading
 * dialog while the request runs. getBuildingDetail starts the request and returns the holder that
 * the success callback will fill.
 */
package com.allarix.qqslcloudtest.activity.projectsetonlielookover;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.allarix.lib_map.R;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.ProjectSetBuildResponse;
import com.allarix.lib_network.net.response_entity.QqslBuildResponse;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.ArrayList;
import java.util.List;

public class ProjectSetOnlineLookOverViewModel extends ViewModel {

    private final HttpService retrofitServer;
    private Gson gson;
    private List<ProjectSetBuildResponse> mAttributes;
    private MutableLiveData<QqslBuildResponse> mBuildingDetail;

    public ProjectSetOnlineLookOverViewModel() {
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
        mAttributes = new ArrayList<>();
        gson = new Gson();
    }

    /**
     * Each call replaces mBuildingDetail with a fresh holder. Because the callback reads the field
     * when it succeeds, a result lands in the most recently created holder.
     */
    public LiveData<QqslBuildResponse> getBuildingDetail(int buildingId, Activity activity) {
        mBuildingDetail = new MutableLiveData<>();
        getPointBuildingRequest(buildingId, activity);
        return mBuildingDetail;
    }

    private void getPointBuildingRequest(int buildingId, Activity activity) {
        // The dialog is dismissed only in onSuccess, and only after setValue has notified the
        // observers.
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslBuildBuild(buildingId), new BaseObserver<QqslBuildResponse>(activity) {
            @Override
            protected void onSuccess(QqslBuildResponse o) {
                mAttributes = o.getAttributes();
                mBuildingDetail.setValue(o);
                RxDialogTool.loadingHttpCancel();
            }
        });
    }
}
