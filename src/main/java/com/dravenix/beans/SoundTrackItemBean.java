package com.dravenix.beans;

/** One track of a movie's soundtrack album. */
public class SoundTrackItemBean {
    private String name;
    private String singer;

    public String getName() {
        return name;
    }

    public String getSinger() {
        return singer;
    }
}
