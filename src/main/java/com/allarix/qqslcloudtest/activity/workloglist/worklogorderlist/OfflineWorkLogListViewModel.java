/*
 * Fetches a page of the user's work logs or supervisor logs through the Retrofit service from
 * RetrofitQqslTestNewProvider and hands the result to the caller as LiveData. getMyLogsModel makes
 * a new MutableLiveData for each call, picks the endpoint by type, and returns that LiveData
 * before the response comes back. The request helpers capture it and set it to the response on
 * success or to null on error, and the null is how the fragment tells a failed load from a
 * successful one.
 */
package com.allarix.qqslcloudtest.activity.workloglist.worklogorderlist;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestNewProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.requestEntity.WorkLogsRequest;
import com.allarix.lib_network.net.response_entity.WorkLogListResponse;

public class OfflineWorkLogListViewModel extends ViewModel {

    private final HttpService retrofitServer = RetrofitQqslTestNewProvider.getInstance().getRetrofitServer();
    /**
     * Holds only the latest LiveData; the helpers read it right after getMyLogsModel assigns it,
     * so they must be called from inside that method.
     */
    private MutableLiveData<WorkLogListResponse> myLogsModel;

    /**
     * Each call replaces myLogsModel with a new LiveData. Observers of an earlier call never see
     * later responses. Any type other than "workLog", null included, selects supervisor logs.
     */
    public LiveData<WorkLogListResponse> getMyLogsModel(Activity activity, WorkLogsRequest workLogsRequest,String type) {
        myLogsModel = new MutableLiveData<>();
        if("workLog".equals(type)){
            getMyLogs(activity, workLogsRequest);
        }else{
            getMySupervisorLogs(activity, workLogsRequest);
        }
        return myLogsModel;
    }

    private void getMySupervisorLogs(Activity activity,WorkLogsRequest workLogsRequest) {
        // Captured now because a later getMyLogsModel call may replace myLogsModel before this
        // response arrives.
        final MutableLiveData<WorkLogListResponse> target = myLogsModel;
        HttpManager.getInstance().doHttpDeal(
                retrofitServer.getMySupervisorLogList(workLogsRequest), new BaseObserver<WorkLogListResponse>(activity) {
                    @Override
                    protected void onSuccess(WorkLogListResponse workLogListResponses) {
                        Log.d("ServeOrderDetail", workLogListResponses.toString());
                        // This writes to the LiveData returned by this request, even if another
                        // call has started since.
                        target.setValue(workLogListResponses);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request sets null, so its observer still runs.
                        target.setValue(null);
                    }
                });
    }
    /**
     * Same flow as getMySupervisorLogs against the work log endpoint; the null on error lets the
     * fragment stop its spinner and step the page back.
     */
    private void getMyLogs(Activity activity,WorkLogsRequest workLogsRequest) {
        final MutableLiveData<WorkLogListResponse> target = myLogsModel;
        HttpManager.getInstance().doHttpDeal(
                retrofitServer.getMyWorkLogList(workLogsRequest), new BaseObserver<WorkLogListResponse>(activity) {
                    @Override
                    protected void onSuccess( WorkLogListResponse workLogListResponses) {
                        Log.d("ServeOrderDetail", workLogListResponses.toString());
                        target.setValue(workLogListResponses);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        target.setValue(null);
                    }
                });
    }
}
