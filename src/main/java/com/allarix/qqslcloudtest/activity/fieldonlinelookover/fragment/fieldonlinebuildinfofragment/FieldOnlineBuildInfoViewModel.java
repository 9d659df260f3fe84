/*
 * Sends an OlineFiles entity to the server through the shared Retrofit service and reports success
 * through LiveData. submitOnlineFilesModel creates the LiveData on its first call, starts a
 * request on every call, and always returns that same LiveData instance.
 */
package com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.fieldonlinebuildinfofragment;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.requestEntity.OlineFiles;
import com.allarix.lib_network.net.response_entity.ProjectUnitResponse;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidingdocument.model.ProjectUnit;

public class FieldOnlineBuildInfoViewModel extends ViewModel {
    /**
     * Taken once per view model instance from the singleton provider.
     */
    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
    private MutableLiveData<Integer> mSubmitOnlineFiles;        //提交单元信息
    private ProjectUnit mProjectUnit;
    private MutableLiveData<ProjectUnit>mProjectUnitModel;
    private Gson gson;

    public FieldOnlineBuildInfoViewModel() {
        this.mProjectUnit = new ProjectUnit();
        this.gson = new Gson();
    }



    /**
     * Because the same LiveData is returned each time, observers registered on earlier calls also
     * see later results. Only a successful response sets a value, so a failure leaves the last
     * value unchanged.
     */
    LiveData<Integer> submitOnlineFilesModel(OlineFiles entity, Activity activity) {
        if (mSubmitOnlineFiles==null){
            mSubmitOnlineFiles = new MutableLiveData<>();
        }
        submitOnlineFiles(entity, activity);
        return mSubmitOnlineFiles;
    }

    private void submitOnlineFiles(OlineFiles entity, Activity activity){
        String jsonString = gson.toJson(entity);
        // The entity is serialised with Gson here only for printing; the request itself is built
        // from the entity object.
        System.out.println(jsonString);
        HttpManager.getInstance().doHttpDeal(retrofitServer.submitElementGroup(entity)
                , new BaseObserver<ProjectUnitResponse>(activity) {
                    @Override
                    protected void onSuccess(ProjectUnitResponse response) {
                        // Success is signalled by the fixed value 200. Because setValue is used,
                        // this callback must run on the main thread.
                        mSubmitOnlineFiles.setValue(200);
                    }

        });
    }

}
