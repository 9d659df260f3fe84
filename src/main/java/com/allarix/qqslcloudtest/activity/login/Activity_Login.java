/*
 * Runs the login screen for an enterprise account or a child account. If UserManager already
 * reports a login, it starts MainActivity and still sets the layout. Otherwise the layout is bound
 * to a fresh LoginInfoModel, and the radio group changes the submit button's label. Submitting
 * with a six-character code asks UserViewModel for a LiveData user and opens MainActivity once a
 * non-zero user id arrives. Tapping the code link starts a countdown and asks the presenter to
 * request a code. requestFailed ends that countdown so another request can be made.
 */
package com.allarix.qqslcloudtest.activity.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.allarix.lib_common_ui.base.BaseActivity;
import com.allarix.lib_network.net.requestEntity.HeadImage;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.login.model.LoginInfoModel;
import com.allarix.qqslcloudtest.activity.main.MainActivity;
import com.allarix.qqslcloudtest.databinding.ActivityLoginBinding;
import com.vondear.rxtool.view.RxToast;

public class Activity_Login extends BaseActivity<Activity_Login_View, Activity_Login_Presenter> implements Activity_Login_View {

    private ActivityLoginBinding binding;
    private UserViewModel userViewModel;


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        UserManager mInstance = UserManager.getInstance();
        if (mInstance.hasLogin()) {
            Intent intent = new Intent(this, MainActivity.class);
            // Inside this branch the extra is always true.
            intent.putExtra("hasLogin", mInstance.hasLogin());
            startActivity(intent);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setLoginInfoModel(new LoginInfoModel());
    }

    @Override
    public void initTitle() {
        getmTitle().setText(getString(R.string.login));
    }

    @Override
    public void initView() {
        // The presenter's setVerificationVisible works on this binding, so it must be handed over
        // before the code link can be tapped.
        getPresenter().setmBinding(binding);
        setIv_back(false);
    }

    @Override
    public void initData() {
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
    }

    @Override
    public void initEvent() {
        binding.rdGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_enterprise_account) {
                binding.btSubmit.setText(getString(R.string.enterprise_login));
            } else if (i == R.id.rb_child_account) {
                binding.btSubmit.setText(getString(R.string.child_login));
            }
        });

        binding.btSubmit.setOnClickListener(view -> {
            // The two branches differ only in which UserViewModel call they use. The checked radio
            // button picks it, and nothing is sent when neither button is checked.
            if (binding.rbEnterpriseAccount.isChecked()) {
                LoginInfoModel loginInfoModel = binding.getLoginInfoModel();
                String password = loginInfoModel.getPassword();
                // The code must be exactly six characters long, so "12345" or a null password
                // shows the format warning toast instead.
                if (password != null && password.length() == 6) {
                    // Each call returns a new LiveData tied to this activity's lifecycle. A user
                    // whose id is 0 counts as a failed login and keeps the screen open.
                    userViewModel.getUser(loginInfoModel).observe(this, user -> {
                        binding.setUser(user);
                        if (user.getUserId() == 0) {
                            return;
                        }
                        getPresenter().getMedia(this);
                        startAppcompatActivity(MainActivity.class);
                    });
                } else {
                    RxToast.warning("验证码格式有误");
                }
            } else if (binding.rbChildAccount.isChecked()) {
                LoginInfoModel loginInfoModel = binding.getLoginInfoModel();
                String password = loginInfoModel.getPassword();
                if (password != null && password.length() == 6) {
                    userViewModel.getChildUser(loginInfoModel).observe(this, user -> {
                        binding.setUser(user);
                        if (user.getUserId() == 0) {
                            return;
                        }
                        getPresenter().getMedia(this);
                        startAppcompatActivity(MainActivity.class);
                    });
                } else {
                    RxToast.warning("验证码格式有误");
                }
            }
        });

        binding.tvVerificationCode.setOnClickListener(view -> {
            binding.edPassword.requestFocus();
            // A second counting above zero means a countdown is still running, so taps are ignored
            // until it ends or requestFailed resets it.
            if (binding.countdownView.getSecond() <= 0) {
                getPresenter().setVerificationVisible(true);
                binding.countdownView.start(60000);

                if (binding.rbEnterpriseAccount.isChecked()) {
                    getPresenter().requestVerification(binding.getLoginInfoModel().getUsername());
                } else if (binding.rbChildAccount.isChecked()) {
                    getPresenter().requestChildVerification(binding.getLoginInfoModel().getUsername());
                }

                // When the countdown ends, it hides itself again, so the next tap passes the check
                // above.
                binding.countdownView.setOnCountdownEndListener(cv -> getPresenter().setVerificationVisible(false));
            }
        });
    }

    @Override
    public Activity_Login_Presenter createPresenter() {
        return new Activity_Login_Presenter();
    }


    /**
     * Restarting with 1 makes the countdown run out at once, which re-enables the code link, and
     * then the countdown is hidden.
     */
    @Override
    public void requestFailed() {
        binding.countdownView.start(1);
        getPresenter().setVerificationVisible(false);
    }

    @Override
    public void getMediaSuccess(HeadImage headImages) {

    }
}
