/*
 * Adapts Retrofit's Callback into two abstract hooks. onResponse sends an HTTP 200 with a non-null
 * body to success and every other response to failure, passing the HTTP code and message.
 * onFailure reports transport errors as failure with code 0. Error toasts are shown for some
 * status codes, and the shared loading dialog is closed after each outcome.
 */
package com.allarix.lib_network.net.callback;

import android.app.Activity;
import android.util.Log;

import com.allarix.lib_network.net.HttpService;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RetrofitEntityCallBack<T> implements Callback<T> {
    private HttpService retrofitServer;
    private Activity activity =null;

    public RetrofitEntityCallBack(Activity activity) {
        this.activity=activity;
    }

    /**
     *
     * 成功情况下的返回码
     */
    public static final float SUCCESS_CODE = 2000;// 请求成功,

    /**
     * 会话失效
     */
    public static final float NO_SESSIONID_CODE = 4011;// 会话过期


    //收到响应时调用此方法
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A 401 gets no toast here but still reaches failure below, because its code is not 200;
        // 404, 500 and 0 likewise show a toast and then also reach failure.
        if (response.code() == 401) {
            // 未授权时不做处理
        } else if (response.code() == 404) {
            RxToast.error("资源不存在");
        } else if (response.code() == 500) {
            RxToast.error("后台服务出错");
        } else if (response.code() == 0) {
            RxToast.error("请求超时");
        } else {
            if (response.code() == 200 && null != response.body()) {
                success(response.body());
            }
        }
        // Runs independently of the chain above, so a 200 with a null body skips success and calls
        // failure(200, message) instead.
        if (response.code() != 200 || response.body() == null) {
            failure(response.code(), response.message());
        }
        // The dialog is closed here only when an Activity was passed to the constructor; onFailure
        // closes it unconditionally.
        if (activity!=null){
            RxDialogTool.loadingHttpCancel();
        }
    }
    //请求成功调用此方法
    public abstract void success(T body);

    //请求出错时的回调
    public abstract void failure(int code, String message);

    //请求失败时回调
    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        RxDialogTool.loadingHttpCancel();
        // Code 0 marks a transport error, the same value the response branch toasts as a timeout.
        failure(0, throwable.getMessage());
        if (throwable instanceof SocketTimeoutException) {
            Log.e("error", String.valueOf(throwable.getMessage()));
        } else if (throwable instanceof ConnectException) {
            Log.e("error", String.valueOf(throwable.getMessage()));
        } else if (throwable instanceof UnknownError) {
            Log.e("error", String.valueOf(throwable.getMessage()));
        } else {
            Log.e("error", String.valueOf(throwable.getMessage()));
        }
    }
}
