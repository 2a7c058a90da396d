package com.dravenix.beans;

/** The answer of the feedback list (RemoteService.getFeedBackList): how many replies are unread. */
public class FeedBackMainBean {
    private int unreadCount;

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
