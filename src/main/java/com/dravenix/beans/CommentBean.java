/*
 * Holds one comment for display: its author's nickname and image, its text, counts of comments and
 * replies, a rating held both as a double and as a string, and an address. It is Serializable, so
 * it can be written out with Java serialization.
 */
package com.dravenix.beans;

import java.io.Serializable;

/** A bean of the old movie screens, with the members their callers read. */
public class CommentBean implements Serializable {
    private String nickname;
    /**
     * ratingDouble and rating are separate fields that no method keeps in step; setting one leaves
     * the other unchanged.
     */
    private double ratingDouble;
    private String content;
    private String userImage;
    private int commentCount;
    private int replyCount;
    private String rating;
    /**
     * Has a setter but no getter, so nothing outside this class can read it back through an
     * accessor.
     */
    private String address;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public double getRatingDouble() {
        return ratingDouble;
    }

    public void setRatingDouble(double ratingDouble) {
        this.ratingDouble = ratingDouble;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
