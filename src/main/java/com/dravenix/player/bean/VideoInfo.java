package com.dravenix.player.bean;

import java.io.Serializable;

/**
 * The video a player plays, as its covers read it from the group value "video_info": its id and
 * source type (the danmu of a video are asked by both).
 */
public class VideoInfo implements Serializable {
    private final String vid;
    private final String sourceType;

    public VideoInfo(String vid, String sourceType) {
        this.vid = vid;
        this.sourceType = sourceType;
    }

    public String getVid() {
        return vid;
    }

    public String getSourceType() {
        return sourceType;
    }
}
