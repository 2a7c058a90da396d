package com.dravenix.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravenix.frame.App;

import java.util.HashSet;
import java.util.Set;

/**
 * Which messages (by id) the user has read, kept on the device, so that the message lists mark
 * them and their "all read" buttons know what is left. ReadStatusManager is this class under
 * another name.
 */
public class ReadStatusStore {

    private static final String PREFS = "message_read_status";
    private static final String KEY_IDS = "read_ids";
    private static ReadStatusStore instance;

    private final SharedPreferences prefs;

    protected ReadStatusStore() {
        prefs = App.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized ReadStatusStore getInstance() {
        if (instance == null) {
            instance = new ReadStatusStore();
        }
        return instance;
    }

    public boolean isRead(String id) {
        return prefs.getStringSet(KEY_IDS, new HashSet<>()).contains(id);
    }

    public void markRead(String id) {
        Set<String> ids = new HashSet<>(prefs.getStringSet(KEY_IDS, new HashSet<>()));
        if (ids.add(id)) {
            prefs.edit().putStringSet(KEY_IDS, ids).apply();
        }
    }
}
