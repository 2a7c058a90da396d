// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.setting;

import com.kk.taurus.playerbase.entity.DataSource;

/** A video to play (the StandardPlayer API's data source): its address, and the definition chosen. */
public class VideoData extends DataSource {
    private int currentIndex;
    private Rate rate;

    public VideoData() {
    }

    public VideoData(String data) {
        super(data);
    }

    public VideoData(String data, Rate rate) {
        super(data);
        this.rate = rate;
    }

    public VideoData(String data, int currentIndex, Rate rate) {
        super(data);
        this.currentIndex = currentIndex;
        this.rate = rate;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public Rate getRate() {
        return rate;
    }

    public void setRate(Rate rate) {
        this.rate = rate;
    }
}
