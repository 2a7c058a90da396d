/*
 * Carries a play-again request through the event bus: the role flag plus the invite id that the
 * waiting page acts on.
 */
package com.dravenix.rankgame.event;

/**
 * 好友对战的再来一局：isInviter 一方加入 inviteId 的邀请，另一方发出它
 */
public class PlayAgainEvent {
    public final boolean isInviter;
    public final String inviteId;

    public PlayAgainEvent(boolean isInviter, String inviteId) {
        this.isInviter = isInviter;
        this.inviteId = inviteId;
    }
}
