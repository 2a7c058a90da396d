package com.dravenix.bussiness.ticket.movie.comment.bean;

/** Posted when the editor deleted the user's short or long comment of a movie. */
public class MovieCommentDeleteEvent {
    public final boolean isLongComment;
    public final long commentId;

    public MovieCommentDeleteEvent(boolean isLongComment, long commentId) {
        this.isLongComment = isLongComment;
        this.commentId = commentId;
    }
}
