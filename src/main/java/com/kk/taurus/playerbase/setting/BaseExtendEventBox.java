/*
 * Watches connectivity broadcasts and forwards them to a listener as player events. The
 * constructor registers a NetChangeReceiver on the given context, and destroy detaches the
 * listener and unregisters the receiver. The receiver remembers whether the network was last seen
 * down. It sends 90042000 on loss, 90042002 when coming back after a loss, and 90042001 on a
 * change while already connected. With a connection it sets int_data to 2 for Wi-Fi and 1
 * otherwise.
 */
package com.kk.taurus.playerbase.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import com.kk.taurus.playerbase.inter.OnBindPlayerEventListener;
import com.kk.taurus.playerbase.utils.NetworkUtils;

public class BaseExtendEventBox {

    private Context context;
    private NetChangeReceiver receiver;
    private OnBindPlayerEventListener listener;

    public BaseExtendEventBox(Context context, OnBindPlayerEventListener listener) {
        this.context = context;
        this.listener = listener;
        // init runs inside the constructor, so a subclass override runs before that subclass's own
        // fields are initialised.
        init();
    }

    protected void init() {
        this.registerReceiver();
    }

    /**
     * 注册网络变化广播
     */
    private void registerReceiver() {
        // With a null context no receiver is registered, and destroy then does nothing.
        if (context != null) {
            receiver = new NetChangeReceiver(context, listener);
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * 销毁，取消注册网络变化广播
     */
    public void destroy() {
        this.unregisterReceiver();
    }

    /**
     * 取消注册广播
     */
    private void unregisterReceiver() {
        try {
            if (context != null && receiver != null) {
                // The listener is cleared first, so any later onReceive call finds it null and
                // dispatches nothing.
                receiver.detach();
                context.unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            // Failures from unregistering are only printed; calling destroy a second time makes
            // Android throw, and that ends here.
            e.printStackTrace();
        }
    }

    /**
     * Lets subclasses send their own events to the same listener; nothing is sent if the listener
     * is null.
     */
    protected void dispatchEvent(int eventCode, Bundle bundle) {
        if (listener != null) {
            listener.onBindPlayerEvent(eventCode, bundle);
        }
    }

    public static class NetChangeReceiver extends BroadcastReceiver {

        private OnBindPlayerEventListener listener;
        /**
         * One Bundle is reused for every event, so a listener that keeps it sees it cleared and
         * refilled on the next change.
         */
        private Bundle bundle;
        private boolean netUnavailable;

        public NetChangeReceiver(Context context, OnBindPlayerEventListener listener) {
            this.listener = listener;
            // The starting state comes from the connectivity at construction time, checked with
            // the application context.
            this.netUnavailable = !NetworkUtils.isNetConnected(context.getApplicationContext());
        }

        private void dispatchEvent(int eventCode,Bundle bundle) {
            if (listener != null) {
                listener.onBindPlayerEvent(eventCode, bundle);
            }
        }

        public void detach() {
            listener = null;
        }

        protected Bundle resetBundle(){
            // Created lazily and cleared on each use, so no key survives from an earlier event.
            if (bundle == null){
                bundle = new Bundle();
            }
            bundle.clear();
            return bundle;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                Log.d("NetChangeReceiver", "CONNECTIVITY_ACTION");
                //如果网络可用
                if (NetworkUtils.isNetConnected(context)) {//有网连接执行
                    int netType = NetworkUtils.isWifi(context) ? 2 : 1;
                    // Example: starting offline sets the flag; joining Wi-Fi sends 90042002 with
                    // int_data 2 and clears it; a later change while on mobile data sends 90042001
                    // with 1.
                    if (netUnavailable) {
                        netUnavailable = false;
                        Bundle bundle = resetBundle();
                        bundle.putInt("int_data",netType);
                        dispatchEvent(90042002, bundle);
                    }else{
                        Bundle bundle = resetBundle();
                        bundle.putInt("int_data",netType);
                        dispatchEvent(90042001, bundle);
                    }
                } else {//无网络连接执行
                    netUnavailable = true;
                    // Loss events carry no bundle, so the listener gets null here.
                    dispatchEvent(90042000, null);
                }
            }
        }
    }

}
