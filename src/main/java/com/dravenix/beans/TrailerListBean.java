/*
 * Carries one trailer for a list row: its cover picture, movie name, summary, address and id. Each
 * is set and read through plain accessors with no checks.
 */
package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class TrailerListBean {
    private String coverImg;
    private String movieName;
    private String summary;
    /**
     * A separate string from coverImg; neither is checked against or derived from the other.
     */
    private String url;
    private int id;

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getMovieName() {
        return movieName;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
