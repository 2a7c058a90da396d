package com.dravenix.player.bean;

import com.kk.taurus.playerbase.setting.VideoData;

/**
 * A video to play, named by its id and its source type; the data provider asks the server for its
 * address.
 */
public class MTimeVideoData extends VideoData {
    private String videoId;
    private int source;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
