// Stand-in for ReactiveNetwork 0.x (com.github.pwittchen.reactivenetwork, not served): the network status from the
// platform ConnectivityManager, once or as an RxJava 1 stream, under the readable and the minified names.
package com.github.pwittchen.reactivenetwork.library;

public enum ConnectivityStatus {
    UNKNOWN, WIFI_CONNECTED, WIFI_CONNECTED_HAS_INTERNET, WIFI_CONNECTED_HAS_NO_INTERNET, MOBILE_CONNECTED, OFFLINE
}
