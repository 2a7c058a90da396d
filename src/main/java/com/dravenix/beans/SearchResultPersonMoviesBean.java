package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class SearchResultPersonMoviesBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
