/*
 * Base class for MVP screens on Mosby's MvpActivity that fixes the start-up order every subclass
 * goes through. onCreate sets window options and lets the subclass inflate its layout in
 * onCreateView. It then looks up the shared title-bar views and calls the title, view, data and
 * event hooks before wiring the back button. The looked-up views stay in fields and are exposed
 * through getters so subclasses can fill the title bar. Activity results go to attached fragments
 * before the subclass's own initActivityResult hook.
 */
package com.allarix.lib_common_ui.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.cy.translucentparent.StatusNavUtils;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.allarix.lib_common_ui.R;
import com.allarix.lib_common_ui.utils.AnimationUtils;

import java.util.List;

/**
 * mvp模式下的Activity基类
 */
public abstract class BaseActivity<V extends MvpView, P extends MvpPresenter<V>> extends MvpActivity<V, P>{

    public String TAG = getClass().getSimpleName();

    /**
     * Read only in onCreate: true locks the screen to portrait, false to landscape.
     */
    private boolean isAllowScreenRoate = true;  //默认正常竖屏

    /**
     * toolbar
     */
    private Toolbar mToobar = null;
    /**
     * 标题
     */
    private TextView mTitle = null;
    /**
     * 返回
     */
    private View mIv_back;
    private FrameLayout mIv_back_button;
    /**
     * Like the other title-bar fields, filled by baseInit and left null when the subclass layout
     * has no view with that id.
     */
    private ImageView mMenu = null;
    private ImageView mTriangle = null;
    private TextView right = null;
    private ConstraintLayout rightButon = null;

    /**
     * mvp+baseMVC+baseAll结合
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden when the screen opens, and pans the window instead of resizing
        // it when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //设置是否横屏
        if(!isAllowScreenRoate) {
            //设置横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            //设置竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        //调用第三方自定义沉浸式状态栏
        StatusNavUtils.setStatusBarColor(this, 0x00000000);
        //初始化布局文件
        onCreateView(savedInstanceState);
        // Must follow onCreateView, because findViewById only searches content that has already
        // been set; calling it earlier would leave every title-bar field null.
        baseInit();
        initTitle();
        initView();
        initData();
        initEvent();
        // Runs after all the subclass hooks, so a click listener that a hook put on fl_back is
        // replaced here unless setBack is overridden.
        setBack();
    }

    private void baseInit() {
        mToobar = findViewById(R.id.toolbar);
        mTitle = findViewById(R.id.tv_title);
        mIv_back = findViewById(R.id.iv_back);
        mIv_back_button = findViewById(R.id.fl_back);
        mMenu = findViewById(R.id.iv_menu);
        right = findViewById(R.id.tv_right);
        rightButon = findViewById(R.id.cons_right);
        mTriangle = findViewById(R.id.tv_triangle);
    }

    /**
     * Returns the iv_back icon, not the fl_back container that receives the click.
     */
    public View getBack(){
        return mIv_back;
    }
    public void setBack(){
        if(mIv_back_button != null){
            mIv_back_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //返回按钮动画结束后关闭页面
                    AnimationUtils.getInstance().backShrinkScleY(mIv_back, new AnimationUtils.FinishCallBack() {
                        @Override
                        public void complete() {
                            // finishActivity runs only from the animation's completion callback,
                            // so the page closes once backShrinkScleY reports complete.
                            finishActivity();
                            finish();
                        }
                    });
                }
            });
        }
    }

    /**
     * 设置背景
     * @param resId
     */
    public void setBackgroundColor(int resId){
        // Takes a color resource id, resolved through getResources; a layout without a toolbar
        // makes this a no-op.
        if(mToobar != null){
            mToobar.setBackgroundColor(getResources().getColor(resId));
        }
    }

    public abstract void onCreateView(Bundle savedInstanceState);

    public void initActivityResult(int requestCode, int resultCode, Intent data){

    }

    /**
     * Empty hook, run just before finish() when the back animation completes.
     */
    public void finishActivity(){

    }

    public abstract void initTitle();

    public abstract void initView();

    public abstract void initEvent();

    public abstract void initData();

    /**
     * 跳转到其他activity 不应该涉及id
     * @param targetActivity
     */
    public void startAppcompatActivity(Class<?> targetActivity) {
        startActivity(new Intent(this, targetActivity));
    }

    public void startAppcompatActivity(Class<?> targetActivity, int was) {
        Intent intent = new Intent(this, targetActivity);
        // The int is stored under the BaseConstant.ID key, so the target activity reads it back
        // with that key.
        intent.putExtra(BaseConstant.ID, was);
        startActivity(intent);
    }

    /**
     * 防止用户高频率点击
     */
    private boolean fastClick() {
        long mLastClickTime = 0;
        long currentTime = System.currentTimeMillis();
        long interval = currentTime - mLastClickTime;
        if (interval <= 1000) {
            return false;
        }
        mLastClickTime = System.currentTimeMillis();
        return true;
    }

    public TextView getmTitle() {
        return mTitle;
    }

    public TextView getmRight() {
        return right;
    }
    public ImageView getMenu() {
        return mMenu;
    }
    public ImageView getTriangle() {
        return mTriangle;
    }

    public void setIv_back(boolean iv_back) {
        if(iv_back){
            // Needs an iv_back view in the layout, as mIv_back is dereferenced directly; GONE also
            // frees the icon's layout space.
            mIv_back.setVisibility(View.VISIBLE);
        }else {
            mIv_back.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getFragments lists only fragments added to this activity's own manager, so nested child
        // fragments get nothing from this loop.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        initActivityResult(requestCode, resultCode, data);
    }
}
