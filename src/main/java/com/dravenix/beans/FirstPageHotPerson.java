package com.dravenix.beans;

/** The old home page's person of the day: cover, title, text, the person and the news about them (newsId, 0 for none). */
public class FirstPageHotPerson {
    private String title;
    private String desc;
    private String topCover;
    private int newsId;
    private FirstPagePerson person;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getTopCover() {
        return topCover;
    }

    public int getNewsId() {
        return newsId;
    }

    public FirstPagePerson getPerson() {
        return person;
    }
}
