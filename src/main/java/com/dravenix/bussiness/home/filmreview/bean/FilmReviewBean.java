/*
 * Holds one film review item: id, author nickname and avatar, rating, title, two summary texts,
 * comment count, a related object and a seen flag. Values are stored by setters and returned
 * unchanged by getters, except getNickname, which turns null into an empty string.
 */
package com.dravenix.bussiness.home.filmreview.bean;

import com.helen.obfuscator.b_2;
import com.kk.taurus.uiframe.b.c;

/**
 * 影评数据实体
 */

public class FilmReviewBean implements b_2, c {

    private int id;
    private String nickname;
    /**
     * Kept as text rather than a number; null stays null.
     */
    private String rating;
    private String summary;
    private String title;
    private String summaryInfo;
    private String userImage;
    private int commentCount;
    /**
     * Read in the fragment's related-click handler, where its type chooses a movie or person
     * detail page.
     */
    private FilmReviewRelatedObjBean relatedObj;
    /**
     * The list holder sets this to true when a saved seen record has this review's id; the shown
     * code never sets it back to false.
     */
    private boolean hasSeen;

    public int getCommentCount() {
        return commentCount;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        // A null nickname becomes "", so callers can call length() on the result without a null
        // check.
        return nickname == null ? "" : nickname;
    }

    public String getRating() {
        return rating;
    }

    public FilmReviewRelatedObjBean getRelatedObj() {
        return relatedObj;
    }

    public String getSummary() {
        return summary;
    }

    public String getSummaryInfo() {
        return summaryInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getUserImage() {
        return userImage;
    }


    public boolean isHasSeen() {
        return hasSeen;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setHasSeen(boolean hasSeen) {
        this.hasSeen = hasSeen;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRelatedObj(FilmReviewRelatedObjBean relatedObj) {
        this.relatedObj = relatedObj;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSummaryInfo(String summaryInfo) {
        this.summaryInfo = summaryInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }


}
