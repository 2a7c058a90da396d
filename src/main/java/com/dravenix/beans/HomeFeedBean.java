package com.dravenix.beans;

/** One item of the old home tab's recommendation feed. */
public class HomeFeedBean {
    private int comSpecialObjId;
    private String title;
    private String img;

    public int getComSpecialObjId() {
        return comSpecialObjId;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }
}
