/*
 * Base RxJava observer for network calls that sends results and errors on to subclass hooks.
 * onNext passes each non-null value to the abstract onSuccess. onError closes the HTTP loading
 * dialog and logs the message. For a timeout it also shows a toast. Only unrecognised errors go on
 * to onfail(4001) and then onfailByMessage. A subclass must implement onSuccess and may override
 * the two failure hooks.
 */
package com.allarix.lib_network.net.base_entity;

import android.app.Activity;
import android.util.Log;

import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;

import io.reactivex.observers.DefaultObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * 网络请求Observer封装
 */

public abstract class BaseObserver<T> extends DefaultObserver<T> {
    private static final float SUCCESS_CODE = 2000; // 成功
    private static final float NO_SESSIONID_CODE = 4011; // 未携带sessionid
    private Activity activity;
    /**
     * Instantiates a new Base observer.
     *
     */
    public BaseObserver(Activity activity) {
        this.activity=activity;
    }

    @Override
    public void onNext(T data) {
        // A null value is dropped without any callback, so onSuccess never receives null.
        if (data != null) {
            onSuccess(data);
        }
    }

    /**
     * 请求失败回调，关闭加载框
     *
     * @param errorCode the responseThrowable code
     */
    protected void onfail(int errorCode) {
        // Overriding onfail without calling super drops this dialog cancel.
        RxDialogTool.loadingHttpCancel();
    }

    @Override
    public void onError(Throwable e) {
        RxDialogTool.loadingHttpCancel();
        if (e instanceof SocketTimeoutException) {//请求超时
            RxToast.error("请求超时");
            Log.e("error", String.valueOf(e.getMessage()));
        } else if (e instanceof ConnectException) {//网络连接失败
            Log.e("error", String.valueOf(e.getMessage()));
        }else if (e instanceof UnknownError){

            Log.e("error", String.valueOf(e.getMessage()));

        }
        else {
            Log.e("error", String.valueOf(e.getMessage()));
            onfail(4001);
            onfailByMessage(e.getMessage());
        }
        RxDialogTool.loadingHttpCancel();
    }

    /**
     * Empty by default; it gets the raw exception message, which may be null.
     */
    protected void onfailByMessage(String error) {

    }

    @Override
    public void onComplete() {

    }

    /**
     * 成功后回调方法
     *
     * @param data the data
     */
    protected abstract void onSuccess(T data);
}
