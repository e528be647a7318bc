/*
 * Reports whether the device's active network is Wi-Fi; no connectivity service, no active network
 * or a mobile network all give false.
 */
package com.example.zhugeyouliao.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkState {

    /**
     * True when the active network is Wi-Fi.
     */
    public static boolean isWifiState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
