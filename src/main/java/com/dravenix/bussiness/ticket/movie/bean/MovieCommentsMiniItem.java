/*
 * Holds one short comment as parsed: its id, the writer's nickname and avatar, the content,
 * rating, date, praise and reply counts, and whether the user praised it. The comments adapter
 * shows only the nickname and the content.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/** One short comment of a movie. */
public class MovieCommentsMiniItem extends MBaseBean {
    private int commentId;
    private String nickname;
    private String headImg;
    private String content;
    private double rating;
    private long commentDate;
    private int praiseCount;
    private int replyCount;
    /**
     * This flag is read through isPraise() and is stored apart from praiseCount, which it does not
     * change.
     */
    private boolean isPraise;

    public int getCommentId() { return commentId; }
    public String getNickname() { return nickname; }
    public String getHeadImg() { return headImg; }
    public String getContent() { return content; }
    public double getRating() { return rating; }
    public long getCommentDate() { return commentDate; }
    public int getPraiseCount() { return praiseCount; }
    public int getReplyCount() { return replyCount; }
    public boolean isPraise() { return isPraise; }
}
