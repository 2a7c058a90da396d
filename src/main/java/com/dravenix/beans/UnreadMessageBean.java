/*
 * Counts a user's unread broadcasts, notifications and reviews. All three start at 0, and the
 * review count has a getter but no setter here, so callers of this class can only read it.
 */
package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class UnreadMessageBean {
    private int unreadBroadcastCount;
    private int unreadNotificationCount;
    private int unreadReviewCount;

    public int getUnreadReviewCount() {
        return unreadReviewCount;
    }

    public int getUnreadBroadcastCount() {
        return unreadBroadcastCount;
    }

    public void setUnreadBroadcastCount(int unreadBroadcastCount) {
        this.unreadBroadcastCount = unreadBroadcastCount;
    }

    public int getUnreadNotificationCount() {
        return unreadNotificationCount;
    }

    public void setUnreadNotificationCount(int unreadNotificationCount) {
        this.unreadNotificationCount = unreadNotificationCount;
    }
}
