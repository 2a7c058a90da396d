package com.dravenix.bussiness.video.event;

/**
 * The follow state of a public account changed on another page.
 */
public class FollowStateEditEvent {
    private final long publicId;
    private final boolean followState;

    public FollowStateEditEvent(long publicId, boolean followState) {
        this.publicId = publicId;
        this.followState = followState;
    }

    public long getPublicId() {
        return publicId;
    }

    public boolean getFollowState() {
        return followState;
    }
}
