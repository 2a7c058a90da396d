/*
 * Listens for connectivity broadcasts and, when it finds a usable network, tells the upload
 * manager singleton that the network changed, passing the application context and null.
 */
package com.kotlin.android.app.api.upload.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.util.Log;

public class TVCNetWorkStateReceiver extends BroadcastReceiver {
    private static final String TAG = "TVC-NetWorkMonitor";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "TVCNetWorkStateReceiver onReceive");
        boolean isConnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        Network[] allNetworks = connectivityManager.getAllNetworks();
        // With no networks reported, the device is still treated as connected, so the upload
        // manager is notified anyway.
        if (allNetworks == null || allNetworks.length <= 0) {
            isConnected = true;
        } else {
            for (int i = 0; i < allNetworks.length; i++) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(allNetworks[i]);
                if (networkInfo != null) {
                    new StringBuilder().append(networkInfo.getTypeName()).append(" connect is ").append(networkInfo.isConnected());
                    if (!networkInfo.isConnected()) {
                        continue;
                    }
                }
                // Reached for a connected network and also when a network's NetworkInfo is null;
                // the loop does not stop early once one is found.
                isConnected = true;
            }
        }
        if(isConnected){ // 有网络连接
            TVCUploadManager.getInstance().onNetworkChanged(context.getApplicationContext(), null);
        }
    }
}
