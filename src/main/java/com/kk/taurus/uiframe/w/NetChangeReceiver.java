/*
 * Turns connectivity broadcasts into listener calls. Each broadcast without a connection reports a
 * disconnect. A connection is reported only after a disconnect was seen, so the receiver instance
 * keeps state across broadcasts.
 */
package com.kk.taurus.uiframe.w;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import k0.NetStateListener;

import m0.NetUtils;

public class NetChangeReceiver extends BroadcastReceiver {

    private boolean wasDisconnected;//记录上次网络状态，如果报过断网，才进行通知。否则避免重复的状态变化
    private NetStateListener listener;

    public NetChangeReceiver(NetStateListener netStateListener) {
        this.listener = netStateListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            if (NetUtils.isNetConnected(context)) {
                // wasDisconnected starts false, so a connected broadcast before any disconnect
                // calls nothing. The connection type from NetUtils is passed along with a fixed 0
                // as the second argument.
                if (wasDisconnected) {
                    wasDisconnected = false;
                    if (listener != null) {
                        listener.onNetConnected(NetUtils.getNetState(context), 0);
                    }
                }
            } else {
                wasDisconnected = true;
                if (listener != null) {
                    listener.onNetDisconnected();
                }
            }
        }
    }
}
