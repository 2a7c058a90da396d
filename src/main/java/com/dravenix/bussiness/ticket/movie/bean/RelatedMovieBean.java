/*
 * Holds one related movie as its row shows it: id, poster, rating as text, titles, first director,
 * two actors, and release date and area, each with a getter. The groupEnd flag is the only field
 * with a setter.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A related movie as its row shows it; groupEnd marks the last row of its group (no divider).
 */
public class RelatedMovieBean extends MBaseBean {
    private long movieID;
    private String img;
    private String rating;
    private String title;
    private String nameEn;
    private String director1;
    private String actor1;
    private String actor2;
    private String releaseDate;
    private String releaseArea;
    /**
     * Marked transient, so Java serialization skips it. It is set through setGroupEnd rather than
     * carried with the row's other data, and it stays false until then.
     */
    private transient boolean groupEnd;

    public long getMovieID() {
        return movieID;
    }

    public String getImg() {
        return img;
    }

    public String getRating() {
        return rating;
    }

    public String getTitle() {
        return title;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getDirector1() {
        return director1;
    }

    public String getActor1() {
        return actor1;
    }

    public String getActor2() {
        return actor2;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getReleaseArea() {
        return releaseArea;
    }

    public boolean isGroupEnd() {
        return groupEnd;
    }

    public void setGroupEnd(boolean groupEnd) {
        this.groupEnd = groupEnd;
    }
}
