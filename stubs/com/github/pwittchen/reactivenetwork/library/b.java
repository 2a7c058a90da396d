// Stand-in for ReactiveNetwork 0.x (com.github.pwittchen.reactivenetwork, not served): the network status from the
// platform ConnectivityManager, once or as an RxJava 1 stream, under the readable and the minified names.
package com.github.pwittchen.reactivenetwork.library;

import android.content.Context;

import rx.Observable;

/** ReactiveNetwork as the minified code names it: a(context, check) is the status now, a(context) the stream. */
public class b extends ReactiveNetwork {
    public ConnectivityStatus a(Context context, boolean checkInternet) {
        return getConnectivityStatus(context, checkInternet);
    }

    public Observable<ConnectivityStatus> a(Context context) {
        return observeConnectivity(context);
    }
}
