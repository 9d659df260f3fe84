/*
 * Base Retrofit callback that converts each HTTP outcome into one of two abstract hooks, success
 * or failure, after showing a toast for known error statuses. A 401 starts a token refresh whose
 * result is written into the shared Control singleton, and the shared RxDialogTool loading dialog
 * is dismissed after handling.
 */
package com.allarix.callback;

import android.app.Activity;
import android.util.Log;

import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitBaseUrlProvider;
import com.allarix.lib_network.net.response_entity.JwtToken;
import com.allarix.lib_water_base.config.Control;
import com.allarix.wisdomqqslcloud.custom.CustomDialog;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RetrofitEntityCallBack<T> implements Callback<T> {

    /**
     * May be null; onResponse dismisses the loading dialog only when an activity was given, while
     * onFailure dismisses it either way.
     */
    private Activity activity = null;

    public static final float SUCCESS_CODE = 2000;
    public static final float NO_SESSIONID_CODE = 4011;

    private HttpService retrofitServer;
    private CustomDialog dialog = null;

    public RetrofitEntityCallBack(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Only one of these branches runs, and success is reached only for a 200 with a non-null
        // body.
        if (response.code() == 401) {
            refreshJwtToken(Control.getInstance().getPhone());
        } else if (response.code() == 404) {
            RxToast.error("资源不存在");
        } else if (response.code() == 500) {
            RxToast.error("后台服务出错");
        } else if (response.code() == 0) {
            RxToast.error("请求超时");
        } else if (response.code() == 200 && response.body() != null) {
            success(response.body());
        }
        // Runs for every non-200 status and for a 200 with an empty body, so a 404 shows its toast
        // and then calls failure(404, message), and a 401 both refreshes and fails.
        if (response.code() != 200 || response.body() == null) {
            failure(response.code(), response.message());
        }
        if (activity != null) {
            RxDialogTool.loadingHttpCancel();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        RxDialogTool.loadingHttpCancel();
        // String.valueOf logs a null message as the text null instead of throwing.
        if (t instanceof SocketTimeoutException) {
            Log.e("error", String.valueOf(t.getMessage()));
        } else if (t instanceof ConnectException) {
            Log.e("error", String.valueOf(t.getMessage()));
        } else if (t instanceof UnknownError) {
            Log.e("error", String.valueOf(t.getMessage()));
        } else {
            Log.e("error", String.valueOf(t.getMessage()));
        }
        // Transport errors report code 0, the same code onResponse toasts as a timeout.
        failure(0, t.getMessage());
    }

    public abstract void success(T t);

    public abstract void failure(int errorCode, String msg);

    /**
     * Only stores the new token; the request that got the 401 is not re-sent here.
     */
    public void refreshJwtToken(String phone) {
        retrofitServer = RetrofitBaseUrlProvider.getInstance().getRetrofitServer();
        // The refresh call uses this same class with the same activity, so its own response goes
        // through the same status handling, except that a 401 does not start another refresh.
        retrofitServer.getJWT(phone).enqueue(new RetrofitEntityCallBack<JwtToken>(activity) {
            @Override
            public void refreshJwtToken(String phone) {
            }

            @Override
            public void success(JwtToken jwtToken) {
                Log.d("JWT", jwtToken.getJwtToken());
                Control.getInstance().setJwtToken(jwtToken.getJwtToken());
                RxToast.success("token 过期,重新获取成功");
            }

            @Override
            public void failure(int errorCode, String msg) {
                RxToast.error("token 过期,重新获取失败,请重新登陆");
            }
        });
    }
}
