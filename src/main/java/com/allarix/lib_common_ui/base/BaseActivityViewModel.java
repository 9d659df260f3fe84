/*
 * Base class for screens without an MVP presenter that extends AppCompatActivity directly. Its
 * start-up sequence is close to BaseActivity's, except that the back button is wired before the
 * subclass hooks. onCreate configures the window, lets the subclass inflate its layout, looks up
 * the title-bar views, sets the back handler and then calls the title, view, data and event hooks.
 * Activity results reach attached fragments first and then the initActivityResult hook.
 */
package com.allarix.lib_common_ui.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.cy.translucentparent.StatusNavUtils;
import com.allarix.lib_common_ui.R;
import com.allarix.lib_common_ui.utils.AnimationUtils;

import java.util.List;

/**
 * <p>
 * 类文件描述：MvvmActivity基类封装，增加base相关的所有方法和变量
 */
public abstract class BaseActivityViewModel extends AppCompatActivity {

    public String TAG = getClass().getSimpleName();

    /**
     * Read once in onCreate: true requests portrait, false landscape.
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
    private TextView right = null;
    private ConstraintLayout rightButon = null;

    /**
     * mvvm+baseMVC+baseAll结合
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //设置是否横屏
        if (!isAllowScreenRoate) {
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
        // Comes after onCreateView so the subclass content exists when findViewById runs; before
        // that every lookup would return null.
        baseInit();
        // Wired before the hooks, so a hook that sets its own listener on fl_back replaces this
        // one; setBack is private here and cannot be overridden.
        setBack();
        initTitle();
        initView();
        initData();
        initEvent();
    }

    private void baseInit() {
        mToobar = findViewById(R.id.toolbar);
        mTitle = findViewById(R.id.tv_title);
        mIv_back = findViewById(R.id.iv_back);
        mIv_back_button = findViewById(R.id.fl_back);
        rightButon = findViewById(R.id.cons_right);
        right = findViewById(R.id.tv_right);
    }


    private void setBack() {
        if (mIv_back_button != null) {
            // The click hands iv_back to AnimationUtils.backShrinkScleY and closes the page only
            // from that animation's completion callback.
            mIv_back_button.setOnClickListener(view -> {
                //返回按钮动画结束后关闭页面
                AnimationUtils.getInstance().backShrinkScleY(mIv_back, new AnimationUtils.FinishCallBack() {
                    @Override
                    public void complete() {
                        // Subclass hook for cleanup, run just before finish().
                        finishActivity();
                        finish();
                    }
                });
            });
        }
    }

    public abstract void onCreateView(Bundle savedInstanceState);

    public void initActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void finishActivity() {
    }

    public abstract void initTitle();

    public abstract void initView();

    public abstract void initEvent();

    public abstract void initData();

    /**
     * 跳转到其他activity 不应该涉及id
     *
     * @param targetActivity
     */
    public void startAppcompatActivity(Class<?> targetActivity) {
        startActivity(new Intent(this, targetActivity));
    }

    public void startAppcompatActivity(Class<?> targetActivity, int was) {
        Intent intent = new Intent(this, targetActivity);
        // Stores the int under BaseConstant.ID for the started activity to read back.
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

    /**
     * Unlike BaseActivity.getBack, this returns the fl_back container that holds the click
     * listener, not the icon.
     */
    public View getBack() {
        return mIv_back_button;
    }

    public TextView getmRight() {
        return right;
    }

    /**
     * Needs an iv_back view in the layout; GONE also frees the icon's layout space.
     */
    public void setIv_back(boolean iv_back) {
        if (iv_back) {
            mIv_back.setVisibility(View.VISIBLE);
        } else {
            mIv_back.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only fragments of this activity's own manager are reached; child fragments nested inside
        // them are not.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        // Runs after the fragments, so the subclass sees the result last.
        initActivityResult(requestCode, resultCode, data);
    }
}
