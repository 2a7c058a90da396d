package com.dravenix.player.bean;

import java.io.Serializable;

/**
 * What the player's covers report a video's play under: the video, its source type, and the page
 * it plays on with where that page was opened from.
 */
public class StatisticsInfo implements Serializable {
    private final String videoId;
    private final int videoType;
    private final String refer;
    private final String pageName;

    public StatisticsInfo(String videoId, int videoType, String refer, String pageName) {
        this.videoId = videoId;
        this.videoType = videoType;
        this.refer = refer;
        this.pageName = pageName;
    }
}
