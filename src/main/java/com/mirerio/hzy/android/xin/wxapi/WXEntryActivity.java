/*
 * Receives WeChat's reply to a login request and turns an approved authorization code into stored
 * user data. onCreate builds the API object from WE_ID and hands it the launching intent, which
 * calls back into onResp. On success the code is exchanged for an access token and openid, which
 * are used to fetch the user profile. The profile's unionid and the raw profile JSON are then
 * saved in Control. Refusal, cancellation, an unlisted code, a network error and unparsable JSON
 * all end in finish(), as does success.
 */
package com.mirerio.hzy.android.xin.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.hzy.Config;
import com.hzy.utils.OkHttpUtils;
import com.allarix.lib_water_base.config.Control;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler  {

    private IWXAPI iwxapi; //微信api
    /**
     * Set only from the profile reply; the openid local in the token callback shadows this field.
     */
    private String openid;
    private String unionid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen flag, so this short-lived screen shows no status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        iwxapi = WXAPIFactory.createWXAPI(this, Config.WE_ID, false);
        // Parses the WeChat result from the launching intent and calls onReq or onResp on this
        // Activity.
        iwxapi.handleIntent(getIntent(), this);

    }

    @Override
    public void onReq(BaseReq baseReq) {     //第三方一般这个方法是不用写代码的

    }

    @Override
    public void onResp(BaseResp baseResp) {
        //微信返回错误码
        switch (baseResp.errCode) {
            // Denied, cancelled and any unlisted code all close the screen without a message.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                    finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // Only this branch casts to SendAuth.Resp, reading the one-time code that the
                // token exchange needs.
                getAccessToken(((SendAuth.Resp) baseResp).code);
                break;
            default:
                finish();
                break;
        }

    }

    /**
     * 获取accessToken
     */
    private void getAccessToken(final String code) {
        StringBuffer loginUrl = new StringBuffer();
        loginUrl.append("https://api.weixin.qq.com/sns/oauth2/access_token")
                .append("?appid=").append(Config.WE_ID)
                .append("&secret=").append(Config.WE_SECRET)
                .append("&code=").append(code)
                .append("&grant_type=authorization_code");

        OkHttpUtils.ResultCallback<String> callback = new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                String access_token = null;
                String openid = null;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when a key is absent, so a reply lacking
                    // access_token or openid lands in the catch.
                    access_token = jsonObject.getString("access_token");
                    openid = jsonObject.getString("openid");
                }catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(WXEntryActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                    finish();
                    // Returning here keeps the profile request from running with null values.
                    return;
                }
                String getUserInfoUrl = "https://api.weixin.qq.com/sns/userinfo"
                        + "?access_token=" + access_token + "&openid=" + openid;

                // Nested in the token callback so the profile request runs only after a token and
                // openid have been parsed.
                OkHttpUtils.get(getUserInfoUrl, new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            //解析获取的用户信息
                            JSONObject jsonObject = new JSONObject(response);
                            WXEntryActivity.this.openid =jsonObject.getString("openid");
                            String nickname=jsonObject.getString("nickname");
                            String sex=jsonObject.getString("sex");
                            String city=jsonObject.getString("city");
                            String province=jsonObject.getString("province");
                            String country=jsonObject.getString("country");
                            String headimgurl=jsonObject.getString("headimgurl");
                            WXEntryActivity.this.unionid = jsonObject.getString("unionid");
                            // Control is written only after every getString above has succeeded,
                            // so a profile missing any of those fields stores nothing.
                            Control.getInstance().setUnionid(WXEntryActivity.this.unionid);
                            Control.getInstance().setUserMessage(response);
                            // finish() only schedules closing, so the print below still runs.
                            finish();
                            System.out.println("====>>" + headimgurl + "=====>>" + response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(WXEntryActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Toast.makeText(WXEntryActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {
                // A failed token request ends the same way as a failed profile request: a toast,
                // then finish.
                Toast.makeText(WXEntryActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                finish();
            }
        };

        OkHttpUtils.get(loginUrl.toString(), callback);
    }
    @Override
    protected void onPause() {
        // Zero animations make the screen close without a transition; they are set before
        // super.onPause.
        overridePendingTransition(0, 0);
        super.onPause();
    }
}
