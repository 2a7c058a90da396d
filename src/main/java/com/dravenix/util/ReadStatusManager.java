package com.dravenix.util;

/**
 * The messages the user has read: {@link ReadStatusStore} under the name the notification list
 * uses.
 */
public class ReadStatusManager extends ReadStatusStore {

    private static ReadStatusManager instance;

    public static synchronized ReadStatusManager getInstance() {
        if (instance == null) {
            instance = new ReadStatusManager();
        }
        return instance;
    }
}
