package com.dravenix.beans;

/** A month's movie-going guide (command 1812): its news item, month and summary. */
public class GuideDetailMainBean {
    private int newsId;
    private int month;
    private String summary;

    public int getNewsId() {
        return newsId;
    }

    public int getMonth() {
        return month;
    }

    public String getSummary() {
        return summary;
    }
}
