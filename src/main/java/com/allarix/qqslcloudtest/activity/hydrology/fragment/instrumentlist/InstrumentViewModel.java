/*
 * Fetches a camera's connection details by id and hands them back through LiveData. getCameraInfo
 * creates the LiveData and calls initCamera. initCamera sends the request through the shared
 * HttpManager. The BaseObserver's onSuccess then sets the response on the LiveData that the caller
 * received. Failures never reach the LiveData, so an observer simply gets no value.
 */
package com.allarix.qqslcloudtest.activity.hydrology.fragment.instrumentlist;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.YsCloudCameraInfoResponse;

public class InstrumentViewModel extends ViewModel {
    private HttpService retrofitServer;
    private MutableLiveData<YsCloudCameraInfoResponse> mCameraInfo;

    public InstrumentViewModel() {
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
    }

    /**
     * Each call replaces the field with a new LiveData and starts a request. The response is set
     * on the LiveData the field held when that request started.
     */
    public LiveData<YsCloudCameraInfoResponse> getCameraInfo(Activity activity, int id) {
        mCameraInfo = new MutableLiveData<>();
        initCamera(activity, id);
        return mCameraInfo;
    }

    /**
     * Called directly, this needs getCameraInfo to have run first, because mCameraInfo starts null
     * and only getCameraInfo assigns it.
     */
    public void initCamera(Activity activity, int id) {
        // The local copy pins this request to its own LiveData. Without it, a second getCameraInfo
        // call made before the first reply arrives would swap the field, and the first reply would
        // land on the newer LiveData.
        final MutableLiveData<YsCloudCameraInfoResponse> target = mCameraInfo;
        HttpManager.getInstance().doHttpDeal(retrofitServer.getCameraDetails(id),
                new BaseObserver<YsCloudCameraInfoResponse>(activity) {
                    @Override
                    protected void onSuccess(YsCloudCameraInfoResponse ysCloudCameraInfoResponse) {
                        // LiveData.setValue must run on the main thread, so this depends on
                        // onSuccess being delivered there.
                        target.setValue(ysCloudCameraInfoResponse);
                    }

                });

    }

}
