/*
 * Holds one long review, read only through its getters: id, title, content, the writer's nickname
 * and avatar, rating and reply count. Unlike the short comment, it has a title and no praise or
 * date fields.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/** One long comment (review) of a movie. */
public class MovieCommentsPlusItem extends MBaseBean {
    private int commentId;
    private String title;
    private String content;
    private String nickname;
    private String headImg;
    private double rating;
    private int replyCount;

    public int getCommentId() { return commentId; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getNickname() { return nickname; }
    public String getHeadImg() { return headImg; }
    public double getRating() { return rating; }
    public int getReplyCount() { return replyCount; }
}
