package com.dravenix.constant;

/**
 * Values the app keeps for its session: the reach id of the push message that opened a page, which
 * the page statistics carry on.
 */
public class AppConstants {

    private static final AppConstants INSTANCE = new AppConstants();

    private String pushReachId;

    public static AppConstants getInstance() {
        return INSTANCE;
    }

    public String getPushReachId() {
        return pushReachId;
    }

    public void setPushReachId(String pushReachId) {
        this.pushReachId = pushReachId;
    }
}
