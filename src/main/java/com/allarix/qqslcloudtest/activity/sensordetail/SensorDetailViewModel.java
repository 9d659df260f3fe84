/*
 * Loads one sensor's details over HTTP for the detail screen. The Retrofit service comes from
 * RetrofitQqslTestProvider. Each getSensorDetail call starts a request through HttpManager and
 * returns new LiveData, which gets the response once BaseObserver reports success.
 */
package com.allarix.qqslcloudtest.activity.sensordetail;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.QqslSensorDetailResponse;

public class SensorDetailViewModel extends ViewModel {

    private final HttpService retrofitServer;
    private MutableLiveData<QqslSensorDetailResponse> mSensorDetailLiveData;

    public SensorDetailViewModel() {
        this.retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
    }

    public LiveData<QqslSensorDetailResponse> getSensorDetail(int sensorId, Activity activity) {
        // Each call makes a new LiveData and keeps it in the field, which is where the success
        // callback writes the result.
        mSensorDetailLiveData = new MutableLiveData<>();
        getSensorDetailRequest(sensorId, activity);
        return mSensorDetailLiveData;
    }

    private void getSensorDetailRequest(int sensorId, Activity activity) {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslSensorDetail(sensorId), new BaseObserver<QqslSensorDetailResponse>(activity) {

            @Override
            protected void onSuccess(QqslSensorDetailResponse response) {
                // Only the success path sets a value; nothing here writes to the LiveData on
                // failure, so observers are not called then.
                mSensorDetailLiveData.setValue(response);
            }
        });
    }
}
