package com.dravenix.bussiness.ticket.movie.comment.bean;

/** Posted when the editor published a short or long comment. */
public class PublishMovieCommentEvent {
    public final boolean isLongComment;

    public PublishMovieCommentEvent(boolean isLongComment) {
        this.isLongComment = isLongComment;
    }
}
