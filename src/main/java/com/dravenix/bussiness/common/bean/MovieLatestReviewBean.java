package com.dravenix.bussiness.common.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The user's latest review of a movie; attitude 0 means the user has given none yet.
 */
public class MovieLatestReviewBean extends MBaseBean {

    private int attitude;
    public Comment shortComment;
    public Comment longComment;
    public UserInfo userInfo;

    public int getAttitude() {
        return attitude;
    }

    public boolean hasShortComment() {
        return shortComment != null && shortComment.commentId > 0;
    }

    public boolean hasLongComment() {
        return longComment != null && longComment.commentId > 0;
    }

    public static class Comment {
        public long commentId;
        public String content;
        public String commentImg;
    }

    /** The user's whole score and item scores of the movie. */
    public static class UserInfo {
        public float rating;
        public float showRating;
        public float storyRating;
        public float directorRating;
        public float pictureRating;
        public float musicRating;
        public float impressionRating;

        /** The whole score is used when no item score is given. */
        public boolean useWholdScore() {
            return showRating <= 0 && storyRating <= 0 && directorRating <= 0 && pictureRating <= 0
                    && musicRating <= 0 && impressionRating <= 0;
        }
    }
}
