/*
 * Maps the device's active network to one of four labels: "no_network" when there is none or it is
 * neither connected nor connecting, "WIFI", "4G" for LTE mobile data and "3G" for any other mobile
 * subtype.
 */
package com.allarix.lib_network.net.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {
    private Context context;
    public NetworkUtils(Context context) {
        this.context = context;
    }

    public String getNetworkStatus(){
        String networkStatus = "no_network";
        ConnectivityManager systemService = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = systemService.getActiveNetworkInfo();
        if(activeNetworkInfo==null){
            return networkStatus;
        }
        if(!activeNetworkInfo.isConnectedOrConnecting()){
            return networkStatus;
        }
        int type = activeNetworkInfo.getType();
        // Any type other than Wi-Fi or mobile, such as Ethernet, falls to the default branch and
        // keeps "no_network".
        switch (type){
            case ConnectivityManager.TYPE_WIFI:
                networkStatus = "WIFI";
                break;
            case ConnectivityManager.TYPE_MOBILE:
                int networkType = activeNetworkInfo.getSubtype();
                switch (networkType){
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        networkStatus = "4G";
                        break;
                    // Every mobile subtype that is not LTE, newer or older, is reported as "3G".
                    default:
                        networkStatus = "3G";
                }
                break;
            default:
        }

        return networkStatus;
    }

}
