/*
 * Base Retrofit callback that sorts each reply into a success or failure hook for subclasses,
 * shows toasts for common HTTP errors and closes the shared loading dialog. A 401 triggers
 * refreshJwtToken, which sends a token request through RetrofitBaseUrlProvider and stores the new
 * token in Control. Transport errors arrive in onFailure and are reported as failure with code 0.
 */
package com.net;

import android.app.Activity;
import android.util.Log;

import com.custom.CustomDialog;
import com.plugin.pluginentity.JwtTokenIrrigation;
import com.allarix.lib_water_base.config.Control;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RetrofitEntityCallBack<T> implements Callback<T> {
    private CustomDialog dialog = null;
    private HttpService retrofitServer;
    // 异常码：登录失效 4011，成功 2000
    public static final float NO_SESSIONID_CODE = 4011f;
    public static final float SUCCESS_CODE = 2000f;
    // 不为空时，请求结束后关闭加载框
    private Activity activity = null;
    public RetrofitEntityCallBack(Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Only the 200 branch calls success. The error branches toast and then fall through to the
        // separate check below, so a 404, for example, shows its toast and still reaches
        // failure(404, message).
        if(response.code()==401){
            // token 失效，用手机号重新获取
            refreshJwtToken(Control.getInstance().getPhone());

        }else if(response.code()==404) {
            RxToast.error("资源不存在");

        }
        else if(response.code()==500) {

            RxToast.error("后台服务出错");
        }
        else if(response.code()==0) {

            RxToast.error("请求超时");
        }
        else if (response.code()==200&& response.body()!=null){
            success(response.body());
        }
        // This check is independent of the chain above. Any non-200 code, or a 200 with a null
        // body, ends in failure, so a subclass gets exactly one of success or failure per
        // response.
        if (response.code()!=200|| response.body()==null){
            failure(response.code(), response.message());
        }
        // Here the dialog is closed only when an Activity was given, whereas onFailure closes it
        // unconditionally.
        if (activity != null) {

            RxDialogTool.loadingHttpCancel();
        }
    }
    @Override
    public void onFailure(Call<T> call, Throwable t) {
            RxDialogTool.loadingHttpCancel();

        if (t instanceof SocketTimeoutException) {// 请求超时
            Log.e("error",String.valueOf(t.getMessage()));

        } else if (t instanceof ConnectException) {// 连接错误
            Log.e("error",String.valueOf(t.getMessage()));
        } else if (t instanceof UnknownError) {
            Log.e("error",String.valueOf(t.getMessage()));
        } else {
            Log.e("error",String.valueOf(t.getMessage()));
            // 其他错误
        }
        // Code 0 marks a transport failure that has no HTTP status.
        failure(0, String.valueOf(t.getMessage()));
    }
    public abstract void success(T result);
    public  void refreshJwtToken(String phone) {
        retrofitServer = RetrofitBaseUrlProvider.getInstance().getRetrofitServer();

        retrofitServer.getJWT(phone).enqueue(
                new RetrofitEntityCallBack<JwtTokenIrrigation>(activity) {

                    // Overridden as empty so that a 401 on the token request itself does not start
                    // another refresh, which would loop.
                    @Override
                    public void refreshJwtToken(String phone) {
                    }

                    @Override
                    public void success(JwtTokenIrrigation jwtTokenIrrigation) {
                        Log.d("JWT","token refreshed");
                        Control.getInstance().setJwtToken(jwtTokenIrrigation.getJwtToken());
                        RxToast.success("token 过期,重新获取成功");

                    }

                    @Override
                    public void failure(int i, String msg) {
                        RxToast.error("token 过期,重新获取失败,请重新登陆");


                    }
                }

        );

    }
    public abstract void failure(int code, String msg);

}
