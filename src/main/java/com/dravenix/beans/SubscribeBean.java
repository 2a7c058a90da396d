package com.dravenix.beans;

/** One official broadcast: its type and whether the user is subscribed to it. */
public class SubscribeBean {
    private int broadcastType;
    private boolean isSubscribe;

    public int getBroadcastType() {
        return broadcastType;
    }

    public boolean getIsSubscribe() {
        return isSubscribe;
    }
}
