package com.dravenix.bussiness.community.group.widget;

import com.dravenix.common.utils.PrefsManager;
import com.frame.activity.FrameApplication;

/**
 * How many posts of each group the user has read, kept in the app's preferences under
 * "group_read_<groupId>" (0 for a group never read).
 */
public class GroupReadRecorder {

    private static final GroupReadRecorder INSTANCE = new GroupReadRecorder();

    public static GroupReadRecorder getInstance() {
        return INSTANCE;
    }

    private GroupReadRecorder() {
    }

    public int getReadCount(long groupId) {
        return PrefsManager.get(FrameApplication.getInstance()).getInt("group_read_" + groupId, 0);
    }
}
