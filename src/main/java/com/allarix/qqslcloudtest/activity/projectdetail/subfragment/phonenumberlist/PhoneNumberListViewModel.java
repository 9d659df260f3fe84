/*
 * Fetches data for the phone number list screen and exposes the results as LiveData. Each public
 * method starts a request through HttpManager with a BaseObserver bound to the calling Activity.
 * That observer's onSuccess writes into a MutableLiveData that the caller observes.
 * getPhoneNumberListModel makes a new LiveData on every call, while submitOnlineFilesModel creates
 * its LiveData once and reuses it.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.phonenumberlist;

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
import com.allarix.lib_network.net.response_entity.PhoneNumberItemResponse;
import com.allarix.lib_network.net.response_entity.ProjectUnitResponse;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidingdocument.model.ProjectUnit;

import java.util.List;

public class PhoneNumberListViewModel extends ViewModel {

    private ProjectUnit mProjectUnit = new ProjectUnit();

    private MutableLiveData<Integer> mSubmitOnlineFiles;

    private MutableLiveData<List<PhoneNumberItemResponse>> phoneNumberList;

    private Gson gson = new Gson();

    /**
     * Taken from RetrofitQqslTestProvider.getInstance() when the view model is built, then reused
     * for both requests.
     */
    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();


    LiveData<List<PhoneNumberItemResponse>> getPhoneNumberListModel(int projectId, String type, Activity activity){
        // A new LiveData on every call, so observers of an earlier call's LiveData receive nothing
        // further.
        phoneNumberList = new MutableLiveData<>();
        getPhoneNumberList(projectId, type, activity);
        return phoneNumberList;
    }

    LiveData<Integer> submitOnlineFilesModel(OlineFiles olineFiles, Activity activity) {
        // Created lazily and kept, so repeated submits post to the same LiveData and an observer
        // attached once sees each success.
        if (mSubmitOnlineFiles == null) {
            mSubmitOnlineFiles = new MutableLiveData<>();
        }
        submitOnlineFiles(olineFiles, activity);
        return mSubmitOnlineFiles;
    }


    private void getPhoneNumberList(int projectId, String type, Activity activity) {
        HttpManager
                .getInstance()
                .doHttpDeal(retrofitServer.getPhoneNumberList(projectId, type), new BaseObserver<List<PhoneNumberItemResponse>>(activity) {
                    @Override
                    protected void onSuccess(List<PhoneNumberItemResponse> phoneNumberItemResponses) {
                        // An empty list is never posted, so the fragment's observer does not fire
                        // and no adapter is installed. A list of size 3 is posted unchanged.
                        if (phoneNumberItemResponses.size() > 0) {
                            phoneNumberList.setValue(phoneNumberItemResponses);
                        }
                    }
                });

    }

    private void submitOnlineFiles(OlineFiles olineFiles, Activity activity) {
        // The JSON is only printed to standard output; the request itself is sent with the
        // OlineFiles object.
        String olineFilesJson = gson.toJson(olineFiles);
        System.out.println(olineFilesJson);

        HttpManager
                .getInstance()
                .doHttpDeal(retrofitServer.submitElementGroup(olineFiles), new BaseObserver<ProjectUnitResponse>(activity) {
                    @Override
                    protected void onSuccess(ProjectUnitResponse projectUnitResponse) {
                        // Posts the constant 200 on every success regardless of the response body,
                        // so observers get a signal, not data.
                        mSubmitOnlineFiles.setValue(200);
                    }
                });
    }
}
