/*
 * Mutable record of one film review as listed: id, whether the writer has seen the film, the
 * linked object, the writer's nickname and picture, summary, title, and a rating held as text.
 * Accessors read or replace single fields without checks.
 */
package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class ReviewBean {
    private int id;
    /**
     * Defaults to false when never set. The accessor follows the isX form, which gives isHasSeen.
     */
    private boolean hasSeen;
    /**
     * The type is named with its full package instead of an import. The object is stored by
     * reference, so changes made through getRelatedObj show in this bean.
     */
    private com.dravenix.bussiness.home.filmreview.bean.FilmReviewRelatedObjBean relatedObj;
    private String nickname;
    private String summary;
    private String title;
    private String userImage;
    /**
     * The rating is text, so readers must parse it and handle null or empty values themselves.
     */
    private String rating;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isHasSeen() {
        return hasSeen;
    }

    public void setHasSeen(boolean hasSeen) {
        this.hasSeen = hasSeen;
    }

    public com.dravenix.bussiness.home.filmreview.bean.FilmReviewRelatedObjBean getRelatedObj() {
        return relatedObj;
    }

    public void setRelatedObj(com.dravenix.bussiness.home.filmreview.bean.FilmReviewRelatedObjBean relatedObj) {
        this.relatedObj = relatedObj;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }
}
