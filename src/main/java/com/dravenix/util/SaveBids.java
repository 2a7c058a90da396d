package com.dravenix.util;

import com.frame.activity.FrameApplication;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The ids of the broadcast messages already read, kept in the app's preferences (comma separated under
 * "read_broadcast_ids"), so that the message list shows them as read.
 */
public class SaveBids {

    private static final SaveBids INSTANCE = new SaveBids();

    public static SaveBids getInstance() {
        return INSTANCE;
    }

    private SaveBids() {
    }

    private Set<String> ids() {
        String kept = FrameApplication.getInstance().getPrefsManager().getString("read_broadcast_ids");
        return new HashSet<>(Arrays.asList(kept == null ? new String[0] : kept.split(",")));
    }

    public boolean contains(String id) {
        return ids().contains(id);
    }

    public synchronized void markRead(String id) {
        Set<String> ids = ids();
        if (ids.add(id)) {
            FrameApplication.getInstance().getPrefsManager().putString("read_broadcast_ids", android.text.TextUtils.join(",", ids));
        }
    }
}
