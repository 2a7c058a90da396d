// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.setting;

import java.io.Serializable;

/** A video to play: its address, and the definition chosen. */
public class VideoData implements Serializable {
    private String data;
    private int currentIndex;
    private Rate rate;

    public VideoData() {
    }

    public VideoData(String data) {
        this.data = data;
    }

    public VideoData(String data, Rate rate) {
        this.data = data;
        this.rate = rate;
    }

    public VideoData(String data, int currentIndex, Rate rate) {
        this.data = data;
        this.currentIndex = currentIndex;
        this.rate = rate;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Rate getRate() {
        return rate;
    }

    public void setRate(Rate rate) {
        this.rate = rate;
    }
}
