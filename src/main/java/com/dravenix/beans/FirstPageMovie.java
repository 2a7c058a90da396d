package com.dravenix.beans;

/** The movie of the old home page's movie of the day. */
public class FirstPageMovie {
    private int movieId;
    private String titleCn;
    private String titleEn;
    private String desc;
    private String image;

    public int getMovieId() {
        return movieId;
    }

    public String getTitleCn() {
        return titleCn;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }
}
