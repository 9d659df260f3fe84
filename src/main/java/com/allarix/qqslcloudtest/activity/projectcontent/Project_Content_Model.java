/*
 * Exposes a LiveData carrying a CruiseManagerModel titled with the current user's name. The first
 * getMineViewModel call creates the LiveData and starts a project-count request. When that request
 * succeeds, the model built in the constructor is published, and later calls return the same
 * LiveData without a new request.
 */
package com.allarix.qqslcloudtest.activity.projectcontent;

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

public class Project_Content_Model extends ViewModel {
    //region 变量
    private MutableLiveData<CruiseManagerModel> mMineViewmode;
    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
    private CruiseManagerModel mMinemodel = new CruiseManagerModel();

    //endregion

    //region 方法
    public Project_Content_Model() {
        // Requires UserManager to hold a user at the moment this ViewModel is created.
        mMinemodel.setTitle(UserManager.getInstance().getUser().getUserName());
    }

    LiveData<CruiseManagerModel> getMineViewModel(Activity activity) {
        // Lazy creation makes the request run once per ViewModel instance, so observers
        // re-attaching later reuse the published value.
        if (mMineViewmode == null) {
            mMineViewmode = new MutableLiveData<>();
            getProjectNum(activity);
        }
        return mMineViewmode;
    }

    /**
     * 获取项目数量
     */
    private void getProjectNum(Activity activity) {
        // Sent with arguments 0, 10 and null; the LiveData holds no value until onSuccess runs,
        // and the Activity is passed to BaseObserver.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getProjectNum(0, 10, null), new BaseObserver<ProjectListItem>(activity) {
            @Override
            protected void onSuccess(ProjectListItem t) {
                mMineViewmode.setValue(mMinemodel);
            }
        });
    }
    //endregion
}
