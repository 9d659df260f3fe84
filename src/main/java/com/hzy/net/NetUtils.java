/*
 * Reports whether the device has a connected network right now, through one shared instance that
 * is created lazily.
 */
package com.hzy.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具
 */
public class NetUtils {
    private static NetUtils netUtils;

    private NetUtils() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static NetUtils getInstance() {
        if (netUtils == null) {
            netUtils = new NetUtils();
        }
        return netUtils;
    }

    /**
     * 判断是否有可用的网络连接
     */
    public boolean isNetworkConnected(Context context) {
        // Returns false when the system gives no ConnectivityManager or no active network. A
        // network that exists but is still connecting also counts as not connected, because
        // isConnected() must be true.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
