package com.dravenix.bussiness.video.event;

/**
 * Posted by the full-screen controller's episode button: true opens the list of videos to pick.
 */
public class RecommendVideosEvent {
    public final boolean show;

    public RecommendVideosEvent(boolean show) {
        this.show = show;
    }
}
