/*
 * Holds one CruiseManagerModel whose title is the current user's name, and publishes it through
 * LiveData after a project-count request succeeds. The LiveData and the request are created
 * lazily, on the first getMineViewModel call. Later calls return the same LiveData without sending
 * a new request. The response body is ignored, so a successful response only triggers emitting the
 * model prepared in the constructor.
 */
package com.allarix.qqslcloudtest.activity.main.fragment.bottomcruisemanager;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.ProjectListItem;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.qqslcloudtest.activity.main.fragment.bottomcruisemanager.model.CruiseManagerModel;

public class CruiseManagerViewModel extends ViewModel {
    private final HttpService retrofitServer;
    private CruiseManagerModel mMinemodel;
    private MutableLiveData<CruiseManagerModel> mMineViewmode;

    public CruiseManagerViewModel() {
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
        mMinemodel = new CruiseManagerModel();
        // Dereferences UserManager's current user, so a user must be set before this ViewModel is
        // built.
        mMinemodel.setTitle(UserManager.getInstance().getUser().getUserName());
    }


    LiveData<CruiseManagerModel> getMineViewModel(Activity activity) {
        // The null check ties the request to the first call, so one request is sent per ViewModel
        // instance.
        if (mMineViewmode == null) {
            mMineViewmode = new MutableLiveData<>();
            getProjectNum(activity);
        }
        return mMineViewmode;

    }


    /**
     * @param activity
     * @return void
     * 请求获取工程的数量
     */
    private void getProjectNum(Activity activity) {

        HttpManager.getInstance().doHttpDeal(retrofitServer.getProjectNum(0, 10, null), new BaseObserver<ProjectListItem>(activity) {
            @Override
            protected void onSuccess(ProjectListItem projectListItem) {
                // Emits the model built in the constructor; projectListItem is not read.
                mMineViewmode.setValue(mMinemodel);
            }
        });
    }
}
