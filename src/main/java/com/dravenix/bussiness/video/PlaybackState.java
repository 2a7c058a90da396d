package com.dravenix.bussiness.video;

/**
 * Play state shared by the video list's covers.
 */
public class PlaybackState {

    private static PlaybackState instance;

    public static synchronized PlaybackState getInstance() {
        if (instance == null) {
            instance = new PlaybackState();
        }
        return instance;
    }

    /** The finished state (replay, next) shows when no further video of the list plays on. */
    public boolean shouldShowCompleteState() {
        return VideoPlayListManager.getInstance().isLastVideo();
    }
}
