package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A long review (answer of the review detail): title, HTML content, author's nickname and head picture,
 * the author's rating (text), when it was written, how many comments it has and what it is about.
 */
public class ReviewDetailMainBean extends MBaseBean {

    private String title;
    private String content;
    private String nickname;
    private String userImage;
    private String rating;
    private String time;
    private int commentCount;
    private ReviewRelatedObjBean relatedObj;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getRating() {
        return rating;
    }

    public String getTime() {
        return time;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public ReviewRelatedObjBean getRelatedObj() {
        return relatedObj;
    }
}
