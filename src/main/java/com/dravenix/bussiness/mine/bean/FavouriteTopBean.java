package com.dravenix.bussiness.mine.bean;

/** One collected top list; each row of a page carries the total of the user's collected lists. */
public class FavouriteTopBean {
    private int id;
    private String title;
    private int totalCount;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
