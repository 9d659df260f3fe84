/*
 * Fetches a page of department logs for a request and exposes the result as LiveData.
 * getMyLogsModel makes a new MutableLiveData on each call, starts either the work log or the
 * supervisor log request, and returns the LiveData at once. The response arrives later through the
 * BaseObserver. Success sets the response, and failure sets null so the caller's observer can
 * react.
 */
package com.allarix.qqslcloudtest.activity.workloglist.supervisorloglist;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestNewProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.requestEntity.WorkLogsDepartmentRequest;
import com.allarix.lib_network.net.response_entity.WorkLogListResponse;

public class OfflineDepartmentLogListViewModel extends ViewModel {
    private final HttpService retrofitServer = RetrofitQqslTestNewProvider.getInstance().getRetrofitServer();
    private MutableLiveData<WorkLogListResponse> myLogsModel;

    public LiveData<WorkLogListResponse> getMyLogsModel(Activity activity, WorkLogsDepartmentRequest request,String type) {
        // A new LiveData is made on each call. Each response is set on the instance that was
        // current when its request started.
        myLogsModel = new MutableLiveData<>();
        // Only the exact value "workLog" selects department work logs; any other value, null
        // included, selects supervisor logs.
        if ("workLog".equals(type)){
            getDeptWorkLogs(activity,request);
        }else {
            getDeptSupervisorLogs(activity,request);
        }
        return myLogsModel;
    }

    private void getDeptSupervisorLogs(Activity activity, WorkLogsDepartmentRequest request) {
        // Captured now so this response goes to the LiveData returned by this call, even if a
        // later call has replaced myLogsModel before the response arrives.
        final MutableLiveData<WorkLogListResponse> target = myLogsModel;
        HttpManager.getInstance().doHttpDeal(retrofitServer.getMyDepartmentSupervisorLogList(request), new BaseObserver<WorkLogListResponse>(activity) {
            @Override
            protected void onSuccess(WorkLogListResponse response) {
                Log.d("ServeOrderDetail", response.toString());
                target.setValue(response);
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
     * Same flow as getDeptSupervisorLogs, against the department work log list endpoint.
     */
    private void getDeptWorkLogs(Activity activity, WorkLogsDepartmentRequest request) {
        final MutableLiveData<WorkLogListResponse> target = myLogsModel;
        HttpManager.getInstance().doHttpDeal(retrofitServer.getMyDepartmentWorkLogList(request), new BaseObserver<WorkLogListResponse>(activity) {
            @Override
            protected void onSuccess(WorkLogListResponse response) {
                Log.d("ServeOrderDetail", response.toString());
                target.setValue(response);
            }

            @Override
            public void onError(Throwable e) {
                // super runs first so BaseObserver's error handling still happens; the null then
                // reaches the observer as a failed load.
                super.onError(e);
                target.setValue(null);
            }
        });
    }
}
