package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class NewsRecommendBean implements BeanTypeInterface {
    /** Kind 3 in APIStack's notice queue: the important-news dialog. */
    @Override
    public int getBeanType() {
        return 3;
    }

    private int id;
    private String title;
    private String date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
