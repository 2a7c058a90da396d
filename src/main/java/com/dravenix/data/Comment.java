/*
 * Read-only holder of a movie comment: all five fields have getters only, so they stay 0.0 or null
 * unless filled from outside a constructor.
 */
package com.dravenix.data;

/** A user's short comment on a movie. */
public class Comment {
    private double ratingScore;
    private String content;
    private String authorNickname;
    private String location;
    private String authorImgSrc;

    public double getRatingScore() {
        return ratingScore;
    }

    public String getContent() {
        return content;
    }

    public String getAuthorNickname() {
        return authorNickname;
    }

    public String getLocation() {
        return location;
    }

    public String getAuthorImgSrc() {
        return authorImgSrc;
    }
}
