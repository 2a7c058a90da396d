package com.dravenix.player.db;

/**
 * Where a video was left: its id, the position (ms) and its duration (ms).
 */
public class VideoRecordInfo {
    private String vid;
    private int current;
    private int duration;

    public String getVid() {
        return vid;
    }

    public VideoRecordInfo setVid(String vid) {
        this.vid = vid;
        return this;
    }

    public int getCurrent() {
        return current;
    }

    public VideoRecordInfo setCurrent(int current) {
        this.current = current;
        return this;
    }

    public int getDuration() {
        return duration;
    }

    public VideoRecordInfo setDuration(int duration) {
        this.duration = duration;
        return this;
    }
}
