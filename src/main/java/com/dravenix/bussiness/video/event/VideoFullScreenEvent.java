package com.dravenix.bussiness.video.event;

/**
 * Posted when a video list's player goes full screen or back; true asks for the list of
 * recommended videos beside the full-screen player.
 */
public class VideoFullScreenEvent {
    public final boolean showRecommendList;

    public VideoFullScreenEvent(boolean showRecommendList) {
        this.showRecommendList = showRecommendList;
    }
}
