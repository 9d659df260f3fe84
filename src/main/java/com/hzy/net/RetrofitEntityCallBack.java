/*
 * Turns Retrofit's callback into success(data) and failure(code, msg) for subclasses, deciding
 * first by HTTP status and then by the BaseModel envelope status. On a 401 it reports failure and
 * requests a new JWT using the phone stored in Control. On a 200 whose envelope is not successful
 * but carries a token, it stores that token before failure runs. The loading dialog is dismissed
 * after every transport failure, and after each response when an activity was given.
 */
package com.hzy.net;

import android.app.Activity;
import android.util.Log;

import com.hzy.NetEntity.BaseModel;
import com.hzy.custom.CustomDialog;
import com.plugin.pluginentity.JwtToken;
import com.allarix.lib_water_base.config.Control;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RetrofitEntityCallBack<T> implements Callback<BaseModel<T>> {
    //应用正常请求返回代码
    public final static float SUCCESS_CODE = 2000.0f;
     //登陆状态 code
    public final static float NO_SESSIONID_CODE = 4011.0f;
    private HttpService retrofitServer;
    private Activity activity = null;
    private CustomDialog dialog = null;
   /**
    * activity may be null. It only decides whether onResponse dismisses the loading dialog, and it
    * is handed on to the token-refresh callback.
    */
   public RetrofitEntityCallBack(Activity activity) {
        this.activity = activity;
    }
    /**
     * 请求成功 需要做的业务
     */
    public abstract  void success(T t);

    /**
     * 请求失败 需要做的业务
     */
    public abstract void failure(int code, String msg);

    @Override
    public void onResponse(Call<BaseModel<T>> call, Response<BaseModel<T>> response) {
        // A 401 is reported to failure first, and then a new token is fetched asynchronously. The
        // original request is not sent again.
        if(response.code()==401){
            failure(response.code(), response.message());
            refreshJwtToken(Control.getInstance().getPhone());
        }else if(response.code()==404){
            //404 不做处理
        }else if(response.code()==500 ){
            // The 404, 500 and 0 branches, and any status not matched here, call neither success
            // nor failure.
            RxToast.error("\u540e\u53f0\u670d\u52a1\u51fa\u9519");
        }else if(response.code()==0){
            RxToast.error("\u8bf7\u6c42\u8d85\u65f6");
        }else if(response.code()==200){
            if(response.body()!=null){
                // The envelope status decides the outcome. A status of 2000 passes getData() to
                // success even when it is null, while 4011 becomes failure(4011, message) with the
                // HTTP reason phrase as the message.
                if (response.body().getStatus() == SUCCESS_CODE) {
                    success(response.body().getData());
                }else {
                    if(response.body().getJwtToken()!=null){
                        Control.getInstance().setJwtToken(response.body().getJwtToken());
                        Log.d("callBack", "jwt token updated");
                        RxToast.success("token \u8fc7\u671f,\u73b0\u5df2\u66f4\u65b0\u6210\u529f");
                    }
                    failure(response.body().getStatus(), response.message());
                }
            }else {
                failure(response.code(), response.message());
            }
        }
        if (activity != null) {
            RxDialogTool.loadingHttpCancel();
        }
    }
    @Override
    public void onFailure(Call<BaseModel<T>> call, Throwable t) {
        RxDialogTool.loadingHttpCancel();
        if (t instanceof SocketTimeoutException) {
            //请求超时
            Log.e("error",String.valueOf(t.getMessage()));
        } else if (t instanceof ConnectException) {
            //连接错误
            Log.e("error",String.valueOf(t.getMessage()));
        } else if (t instanceof UnknownError) {
            //未知错误
            Log.e("error",String.valueOf(t.getMessage()));
        } else {
            //错误
            Log.e("error",String.valueOf(t.getMessage()));
        }
        // Transport errors reach failure with code 0. A throwable without a message yields the
        // text "null" because of String.valueOf.
        failure(0, String.valueOf(t.getMessage()));
    }


    //token 过期时候 重新获取

    public void refreshJwtToken(String phone) {
        retrofitServer = RetrofitBaseUrlProvider.getInstance().getRetrofitServer();
        Call<BaseModel<JwtToken>> call = retrofitServer.getJWT(phone);
        // The anonymous callback overrides refreshJwtToken with an empty body, so a 401 on the
        // refresh request itself ends in failure instead of starting another refresh.
        call.enqueue(new RetrofitEntityCallBack<JwtToken>(activity) {
            @Override
            public void refreshJwtToken(String phone) {
            }

            @Override
            public void success(JwtToken model) {
                Log.d("JWT", "jwt token refreshed");
                Control.getInstance().setJwtToken(model.getJwtToken());
                RxToast.success("token \u8fc7\u671f,\u91cd\u65b0\u83b7\u53d6\u6210\u529f");
            }

            @Override
            public void failure(int status, String desMsg) {
                RxToast.error("token \u8fc7\u671f,\u91cd\u65b0\u83b7\u53d6\u5931\u8d25,\u8bf7\u91cd\u65b0\u767b\u9646");
            }
        });
    }

}
