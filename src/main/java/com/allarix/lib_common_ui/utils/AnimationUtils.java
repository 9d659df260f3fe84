package com.allarix.lib_common_ui.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹窗展开、收缩与渐变动画。与 com.pelnetia.utils.AnimationUtils 是同一个类（同样的成员），
 * 公共界面库与其他模块通过这个包使用它。
 */
public class AnimationUtils {
    private static AnimationUtils instance;

    protected AnimationUtils() {
    }

    public static AnimationUtils getInstance() {
        if (instance == null) {
            instance = new AnimationUtils();
        }
        return instance;
    }

    private List<Integer> symbolList = new ArrayList<>();//放各种弹窗标识的集合
    private int selectSymbol = -1;//现打开窗口的标识
    /***
     * 展开窗口
     * @param v 需要展开的View
     * @param view 需要显示的背景View
     */
    public void expandScleY(final View v, final View view){
        //按中间为缩放循环，根据传入的数据也就是ScaleY的数据进行缩放
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "scaleY", 0f, 1f);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                v.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                if (view!= null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        v.setTag(1);
        animator.start();
        v.requestFocus();
    }

    /***
     * 收缩窗口
     * @param v 需要收缩的View
     * @param view 需要隐藏的背景View
     */
    public void shrinkScleY(final View v, final View view){
        //按中间为缩放循环，根据传入的数据也就是ScaleY的数据进行缩放
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "scaleY", 1f, 0f);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (view!= null) {
                    view.setVisibility(View.GONE);
                }
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                v.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        v.setTag(0);
        animator.start();
        v.requestFocus();
    }

    /***
     * 收缩窗口2
     * @param v 需要收缩的View
     */
    public void backShrinkScleY(final View v, final FinishCallBack finishCallBack){
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "scaleY", 1f, 0f);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                v.setVisibility(View.GONE);
                finishCallBack.complete();
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        v.setTag(0);
        animator.setDuration(100);
        animator.start();
        v.requestFocus();
    }
    public interface FinishCallBack {
        void complete();
    }

    /**
     * 弹窗
     *
     * @param v                 需要弹出的View
     * @param selectSymbol      需要弹出的View标识
     * @param visibilityView    需要掩盖或者需要显示的View
     */
    public void toggleScleY(final View v, int selectSymbol ,final View visibilityView) {
        if (AnimationUtils.this.selectSymbol == selectSymbol){
            //如果窗口点过处于打开状态,就收缩窗口
            toggleScleY(v, visibilityView);
        }else {
            //第一次打开到新窗口,所以是展开显示窗口
            this.selectSymbol = selectSymbol;
            expandScleY(v,visibilityView);
        }
    }
    /**
     * 弹窗
     *
     * @param v                 需要弹出的View
     * @param visibilityView    需要掩盖或者需要显示的View
     */
    public void toggleScleY(final View v ,final View visibilityView) {
        if (v.getTag() != null && (int)v.getTag()!= 0){
            shrinkScleY(v,visibilityView);
        }else {
            expandScleY(v, visibilityView);
        }
    }


    /**
     * 视图渐变循环
     * @param view 执行渐变动画的视图
     * @param duration  间隔时间
     * @return 执行中的动画
     */
    public ObjectAnimator loopFade(final View view,int duration) {
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f, 1.0f);
        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        mAnimator.setDuration(duration);
        mAnimator.setRepeatCount(-1);
        mAnimator.start();
        return mAnimator;
    }
}
