/*
 * Supplies the login result as LiveData. getUser and getChildUser each create a new holder in
 * mUser, run the matching loader, and return that holder for the activity to observe. Network
 * services and UserManager are fetched once, in the constructor, from their singletons.
 */
package com.allarix.qqslcloudtest.activity.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.response_entity.ChildUserInfo;
import com.allarix.lib_network.net.response_entity.UserInfo;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.lib_water_base.manager.manager_entity.User;
import com.allarix.qqslcloudtest.activity.login.model.LoginInfoModel;

public class UserViewModel extends ViewModel {
    private final HttpService retrofitServer;
    private final HttpService retrofitServerNoSession;
    /**
     * Both getters share this field, so only the holder from the latest login attempt is kept
     * here.
     */
    private MutableLiveData<User> mUser;
    private final UserManager userManager;

    public UserViewModel() {
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
        retrofitServerNoSession = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
        userManager = UserManager.getInstance();
    }

    /**
     * The loader runs after mUser has been replaced, so anything it posts to mUser reaches the
     * holder returned by this call. Observers of earlier attempts get nothing from it.
     */
    LiveData<User> getUser(LoginInfoModel loginInfoModel) {
        mUser = new MutableLiveData<>();
        loadUser(loginInfoModel);
        return mUser;
    }

    /**
     * Same as getUser, but it runs the child-account loader.
     */
    LiveData<User> getChildUser(LoginInfoModel loginInfoModel) {
        mUser = new MutableLiveData<>();
        loadChildUser(loginInfoModel);
        return mUser;
    }

    private User transformChildUser(ChildUserInfo childUserInfo) {
        return new User();
    }

    private User transformUser(UserInfo userInfo) {
        return new User();
    }

    private void loadChildUser(LoginInfoModel loginInfoModel) {

    }

    private void loadUser(LoginInfoModel loginInfoModel) {
    }
}
