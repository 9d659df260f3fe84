/*
 * Holds two strings for a form and notifies bound views when either changes. Each setter stores
 * its value, then calls notifyPropertyChanged with its BR id, so the binding rereads the matching
 * @Bindable getter.
 */
package com.allarix.qqslcloudtest.activity.login.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.allarix.qqslcloudtest.BR;

/**
 * 登录表单：手机号（username）与短信验证码（password），与布局双向绑定。
 */
public class LoginInfoModel extends BaseObservable {
    private String username;
    private String password;

    @Bindable
    public String getUsername() {
        return username;
    }

    /**
     * The setter notifies even when the value is unchanged.
     */
    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(BR.username);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }
}
