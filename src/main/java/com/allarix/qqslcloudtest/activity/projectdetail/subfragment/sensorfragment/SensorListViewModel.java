/*
 * Loads the online sensor list for a project and hands it to the fragment as LiveData.
 * getProjectUnitModel creates a new MutableLiveData, starts the request through HttpManager and
 * returns that LiveData at once. The BaseObserver's onSuccess later logs the list and posts it.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.sensorfragment;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.SensorResponse;

import java.util.List;

public class SensorListViewModel extends ViewModel {

    private MutableLiveData<List<SensorResponse>> mItem;

    private Gson gson = new Gson();

    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();


    LiveData<List<SensorResponse>> getProjectUnitModel(int projectId, String unitInstanceId, String groupInstanceId, Activity activity){
        mItem = new MutableLiveData<>();
        // The request is keyed by projectId alone.
        getOnlineSensorList(projectId, activity);
        return mItem;
    }

    private void getOnlineSensorList(int projectId, Activity activity) {
        HttpManager
                .getInstance()
                .doHttpDeal(retrofitServer.getQqslOnlineSensorList(projectId), new BaseObserver<List<SensorResponse>>(activity) {
                    @Override
                    protected void onSuccess(List<SensorResponse> sensorResponses) {
                        Log.d("Sensor", sensorResponses.toString());
                        // An empty list is posted too, unlike the phone number list. The fragment
                        // therefore still installs an adapter, which shows no rows.
                        mItem.setValue(sensorResponses);
                    }
                });

    }

}
