package com.dravenix.bussiness.ticket.movie.comment.bean;

/**
 * One row of the movie comment editor: 0 score, 1 title, 2 text, 3 picture.
 */
public abstract class BaseCommentBean {

    public abstract int getType();

    public abstract boolean isEmpty();

    public abstract BaseCommentBean copy();
}
