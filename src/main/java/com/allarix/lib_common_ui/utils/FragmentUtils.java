package com.allarix.lib_common_ui.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Fragment 切换工具
 */
public class FragmentUtils {

    private FragmentUtils() {
    }

    /**
     * 用 fragment 替换容器 containerId 中当前的内容
     *
     * @param activity    宿主页面
     * @param fragment    要显示的 fragment
     * @param containerId 容器布局 id
     */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment, int containerId) {
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(containerId, fragment)
                .commit();
    }
}
