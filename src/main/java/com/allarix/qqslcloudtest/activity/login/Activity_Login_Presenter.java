/*
 * Backs the login screen: it holds the login binding and shows or hides its countdown view.
 * Network and user singletons are fetched once, in the constructor.
 */
package com.allarix.qqslcloudtest.activity.login;

import android.app.Activity;
import android.view.View;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.qqslcloudtest.databinding.ActivityLoginBinding;

class Activity_Login_Presenter extends MvpBasePresenter<Activity_Login_View> {

    private final HttpService retrofitServer;
    private final UserManager userManager;
    private ActivityLoginBinding mBinding;

    Activity_Login_Presenter() {
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
        userManager = UserManager.getInstance();
    }

    void getMedia(Activity activity) {
        UserManager.getInstance().getUser();
    }

    /**
     * This must be called before setVerificationVisible, because that method reads mBinding
     * without a null check.
     */
    void setmBinding(ActivityLoginBinding binding) {
        mBinding = binding;
    }

    void requestVerification(String userName) {

    }


    void requestChildVerification(String userName) {

    }


    /**
     * true shows the countdown. false uses GONE, so the view also gives up its space in the
     * layout.
     */
    void setVerificationVisible(boolean b) {
        if (b) {
            mBinding.countdownView.setVisibility(View.VISIBLE);
        } else {
            mBinding.countdownView.setVisibility(View.GONE);
        }
    }

}
