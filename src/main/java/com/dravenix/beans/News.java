/*
 * Carries one news entry as a mutable bean: an int type, a text newsID, a title and an image url,
 * each behind a getter and a setter that store the value unchanged.
 */
package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class News {
    private int type;
    /**
     * The id is a String, not an int.
     */
    private String newsID;
    private String title;
    private String imageUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNewsID() {
        return newsID;
    }

    public void setNewsID(String newsID) {
        this.newsID = newsID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
