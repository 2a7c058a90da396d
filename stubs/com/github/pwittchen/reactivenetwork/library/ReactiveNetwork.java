// Stand-in for ReactiveNetwork 0.x (com.github.pwittchen.reactivenetwork, not served): the network status from the
// platform ConnectivityManager, once or as an RxJava 1 stream, under the readable and the minified names.
package com.github.pwittchen.reactivenetwork.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public class ReactiveNetwork {
    /**
     * The current status. With checkInternet a Wi-Fi connection is reported as having internet when the platform
     * has validated it, else as having none.
     */
    @SuppressWarnings("deprecation")
    public ConnectivityStatus getConnectivityStatus(Context context, boolean checkInternet) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return ConnectivityStatus.UNKNOWN;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return ConnectivityStatus.OFFLINE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            if (!checkInternet) {
                return ConnectivityStatus.WIFI_CONNECTED;
            }
            android.net.NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            return caps != null && caps.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ? ConnectivityStatus.WIFI_CONNECTED_HAS_INTERNET : ConnectivityStatus.WIFI_CONNECTED_HAS_NO_INTERNET;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return ConnectivityStatus.MOBILE_CONNECTED;
        }
        return ConnectivityStatus.UNKNOWN;
    }

    /** The status now and at every change of the connection (repeats left out). */
    @SuppressWarnings("deprecation")
    public Observable<ConnectivityStatus> observeConnectivity(final Context context) {
        return Observable.create(new Observable.OnSubscribe<ConnectivityStatus>() {
            @Override
            public void call(final Subscriber<? super ConnectivityStatus> subscriber) {
                final BroadcastReceiver receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context c, Intent intent) {
                        subscriber.onNext(getConnectivityStatus(c, false));
                    }
                };
                context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        try {
                            context.unregisterReceiver(receiver);
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                }));
                subscriber.onNext(getConnectivityStatus(context, false));
            }
        }).distinctUntilChanged();
    }
}
