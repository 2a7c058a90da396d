/*
 * Holds the message center's unread counts, one int per tab, plus the title of the first unread
 * invite. It does not extend MBaseBean. All six fields are written through setters, and the
 * review, praise, invite and notification counts are read back through getters.
 */
package com.dravenix.bussiness.mine.bean;

/**
 * Unread counts of the message center tabs; a tab's count is zeroed once the tab is read.
 */
public class UnreadMessageCount {

    /**
     * Ints start at 0, so any count that is never set reads as no unread messages.
     */
    private int unreadBroadcastCount;
    private int unreadReviewCount;
    private int unreadPraiseCount;
    private int unreadInviteTopicCount;
    private int unreadNotificationCount;
    /** Title of the first unread topic invite ("" when none). */
    private String unreadInviteTopicTitle;

    /**
     * This is set separately from unreadInviteTopicCount, and nothing here keeps the two in step.
     */
    public void setUnreadInviteTopicTitle(String unreadInviteTopicTitle) {
        this.unreadInviteTopicTitle = unreadInviteTopicTitle;
    }

    public void setUnreadBroadcastCount(int unreadBroadcastCount) {
        this.unreadBroadcastCount = unreadBroadcastCount;
    }

    public void setUnreadReviewCount(int unreadReviewCount) {
        this.unreadReviewCount = unreadReviewCount;
    }

    public void setUnreadPraiseCount(int unreadPraiseCount) {
        this.unreadPraiseCount = unreadPraiseCount;
    }

    public void setUnreadInviteTopicCount(int unreadInviteTopicCount) {
        this.unreadInviteTopicCount = unreadInviteTopicCount;
    }

    public void setUnreadNotificationCount(int unreadNotificationCount) {
        this.unreadNotificationCount = unreadNotificationCount;
    }
    public int getUnreadReviewCount() {
        return unreadReviewCount;
    }

    public int getUnreadPraiseCount() {
        return unreadPraiseCount;
    }

    public int getUnreadInviteTopicCount() {
        return unreadInviteTopicCount;
    }

    public int getUnreadNotificationCount() {
        return unreadNotificationCount;
    }
}
