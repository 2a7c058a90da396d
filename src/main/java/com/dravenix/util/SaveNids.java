package com.dravenix.util;

import com.frame.activity.FrameApplication;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The ids of the notification messages already read, kept in the app's preferences (comma separated under
 * "read_notification_ids"), so that the message list shows them as read.
 */
public class SaveNids {

    private static final SaveNids INSTANCE = new SaveNids();

    public static SaveNids getInstance() {
        return INSTANCE;
    }

    private SaveNids() {
    }

    private Set<String> ids() {
        String kept = FrameApplication.getInstance().getPrefsManager().getString("read_notification_ids");
        return new HashSet<>(Arrays.asList(kept == null ? new String[0] : kept.split(",")));
    }

    public boolean contains(String id) {
        return ids().contains(id);
    }

    public synchronized void markRead(String id) {
        Set<String> ids = ids();
        if (ids.add(id)) {
            FrameApplication.getInstance().getPrefsManager().putString("read_notification_ids", android.text.TextUtils.join(",", ids));
        }
    }
}
