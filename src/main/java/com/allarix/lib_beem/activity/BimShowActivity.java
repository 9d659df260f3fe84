/*
 * Shows a BIM model by placing the Unity player inside this screen's layout and keeping the screen
 * on while it runs. onCreate reads the model id and a resolution string from the launching Intent
 * before it wires the views. The Unity side later pulls those values by calling getId and
 * getPhoneResolution. Tapping the edit area or pressing back requests portrait and closes the
 * screen.
 */
package com.allarix.lib_beem.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.Gson;
import com.allarix.lib_beem.R;
import com.allarix.lib_beem.bean.BimResponseBean;
import com.allarix.lib_water_base.BaseApplication;
import com.unity3d.player.UnityPlayerActivity;

/**
 * 加载BIM
 */
public class BimShowActivity extends UnityPlayerActivity implements View.OnClickListener {

//------------------声明-------------------------
    int bimId;
    private LinearLayout bimLayout,edit_layout,edit_drawerLayout;
    private DrawerLayout drawerLayout;
    private String phoneResolution;
    private Gson gson;


//------------------生命周期-------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already on the window when the base activity's
        // setup runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bim_show);
        // initEven sets a listener on edit_layout, which initView looks up. Calling initEven first
        // would hit a null field.
        initData();
        initView();
        initEven();
    }

    /**
     * 检测一下当前手机所处的模式，看看是否是横屏
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Toast.makeText(this, "landscape", Toast.LENGTH_SHORT).show();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Toast.makeText(this, "portrait", Toast.LENGTH_SHORT).show();
        }
    }

//------------------普通方法-------------------------
    private void initView() {
        bimLayout = (LinearLayout) findViewById(R.id.bimLayout);
        // mUnityPlayer is set up by the base activity; here it is placed inside bimLayout so it
        // renders within this layout.
        bimLayout.addView(mUnityPlayer);//将UnityPlayer加到布局中

        edit_layout = (LinearLayout) findViewById(R.id.edit_layout);
        edit_drawerLayout = (LinearLayout) findViewById(R.id.edit_drawerLayout);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout) ;

    }


    /**
     * If an extra is missing, bimId becomes 0 and phoneResolution becomes null, and the two
     * getters pass these values on as they are.
     */
    private void initData() {
        //BIM 模型id
        bimId=getIntent().getIntExtra("bimId",0);
        //手机分辨率
        phoneResolution=getIntent().getStringExtra("phoneResolution");

    }

//------------------点击事件-------------------------
    private void initEven() {
        edit_layout.setOnClickListener(this);

    }

    /**
     * Unity端 获取BIM模型id
     */
    public String getId(){

        gson = new Gson();

        //输出BIM模型id
        Log.d("-------------------->","--------------------------------------------------------->"+"BIM:"+bimId);
        BimResponseBean bimBean=new BimResponseBean(String.valueOf(bimId),
                BaseApplication.BASE_URL.split("//")[1].split(":")[0]);

        return gson.toJson(bimBean);
    }

    /**
     * Unity端 获取手机分辨率
     */
    public String getPhoneResolution(){
        return phoneResolution;
    }

//------------------接口回调-------------------------
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.edit_layout) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  //切换竖屏
            finish();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here instead of by the base class: portrait is requested and the
        // activity finishes. Any other key goes to the base handler.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  //切换竖屏
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
