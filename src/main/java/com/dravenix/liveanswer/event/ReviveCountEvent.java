/*
 * Carries the new revive-card count as an immutable event payload.
 */
package com.dravenix.liveanswer.event;

/**
 * 复活卡数量变了
 */
public class ReviveCountEvent {
    public final long reviveCount;

    public ReviveCountEvent(long reviveCount) {
        this.reviveCount = reviveCount;
    }
}
