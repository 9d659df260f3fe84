package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.iwgang.countdownview.CountdownView;
import com.allarix.lib_common_ui.databinding.ToolbarOriginBinding;
import com.allarix.lib_water_base.manager.manager_entity.User;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.login.model.LoginInfoModel;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edUsername;

  @NonNull
  public final ToolbarOriginBinding include;

  @NonNull
  public final RadioButton rbChildAccount;

  @NonNull
  public final RadioButton rbEnterpriseAccount;

  @NonNull
  public final RadioGroup rdGroup;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVerificationCode;

  @Bindable
  protected LoginInfoModel mLoginInfoModel;

  @Bindable
  protected User mUser;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btSubmit, CountdownView countdownView, EditText edPassword, EditText edUsername, ToolbarOriginBinding include, RadioButton rbChildAccount, RadioButton rbEnterpriseAccount, RadioGroup rdGroup, TextView tvUserName, TextView tvVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.countdownView = countdownView;
    this.edPassword = edPassword;
    this.edUsername = edUsername;
    this.include = include;
    setContainedBinding(this.include);
    this.rbChildAccount = rbChildAccount;
    this.rbEnterpriseAccount = rbEnterpriseAccount;
    this.rdGroup = rdGroup;
    this.tvUserName = tvUserName;
    this.tvVerificationCode = tvVerificationCode;
  }

  public abstract void setLoginInfoModel(@Nullable LoginInfoModel loginInfoModel);

  @Nullable
  public LoginInfoModel getLoginInfoModel() {
    return mLoginInfoModel;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
