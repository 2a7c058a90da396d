/*
 * Callback for connectivity changes. onChanged receives the previous and current status, and the
 * constants number six transitions between wifi, mobile and no network.
 */
package com.dravenix.mlive.common;

import com.github.pwittchen.reactivenetwork.library.ConnectivityStatus;

public interface NetworkChangeListener {


    int WIFI_TO_MOBILE = 1;
    int WIFI_TO_NoNetwork = 2;
    int MOBILE_TO_WIFI = 3;
    int MOBILE_TO_NoNetwork = 4;
    int NoNetwork_TO_MOBILE = 5;
    int NoNetwork_TO_WIFI = 6;


    boolean onChanged(ConnectivityStatus oldStatus, ConnectivityStatus currentStatus);


}
